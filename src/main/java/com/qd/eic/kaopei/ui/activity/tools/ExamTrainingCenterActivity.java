/*
 * A training-centre landing page. onDone loads a background, three images sized by their own
 * aspect ratio and a video player. It then requests tab categories for the type codes 146, 147 and
 * 162. Each category response becomes a horizontal tab strip. The strip selects its first entry
 * and fetches that entry's page content at once. Content is routed by type code: 146 fills
 * horizontalAdapter, 147 fills verticalAdapter, and 162 fills a title, an image and a button that
 * opens ClassDetailsActivity. The player follows the activity's pause, resume, back and destroy
 * events.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ExamTrainingHAdapter;
import com.qd.eic.kaopei.adapter.ExamTrainingTAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ExamTrainingCenterActivity extends BaseActivity {


    @BindView(R.id.iv_bg_1)
    ImageView iv_bg_1;
    @BindView(R.id.iv_1)
    MyRatImageView iv_1;
    @BindView(R.id.iv_2)
    MyRatImageView iv_2;
    @BindView(R.id.iv_3)
    MyRatImageView iv_3;
    @BindView(R.id.jz_video)
    StandardGSYVideoPlayer jz_video;
    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
    @BindView(R.id.rv_h_1)
    RecyclerView rv_h_1;
    @BindView(R.id.rv_h_3)
    RecyclerView rv_h_3;
    /**
     * These lists stay null until their loadTabs response arrives. tab1Items belongs to type 146,
     * tab2Items to 162 and tab3Items to 147.
     */
    public List<EnumBean> tab1Items;
    public List<EnumBean> tab2Items;
    public List<EnumBean> tab3Items;
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    @BindView(R.id.rv_tab_3)
    RecyclerView rv_tab_3;
    /**
     * Created in onDone before any request is sent, so it already exists when a type-146 content
     * response arrives.
     */
    ExamTrainingHAdapter horizontalAdapter;
    @BindView(R.id.tv_btn)
     TextView tv_btn;
    @BindView(R.id.tv_btn_2)
    TextView tv_btn_2;
    /**
     * Bound to rv_h_3 in onDone and filled only by type-147 content responses.
     */
    ExamTrainingTAdapter verticalAdapter;
    private void showInfoDialog(Unit event) {
        new SaveImageDialog(context).show();
    }
    @Override
    public void k() {
        super.k();
        // clicks are throttled to one per second
        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onBackClick(event));
        RxView.clicks(iv_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> showInfoDialog(event));
    }
    /**
     * Wired to tv_btn; it opens the same dialog as a tap on iv_2.
     */
    private void onBackClick(Unit event) {
       new SaveImageDialog(context).show();
    }

    /**
     * The type passed in comes back into every loadTabContent call, which is how content for this
     * strip reaches the right section. With a non-empty list, the first entry's Name is marked
     * selected and its content is requested without waiting for a tap. With an empty list, nothing
     * is selected and nothing is loaded.
     */
    public void setupTabRecycler(int type,List<EnumBean> lists,RecyclerView recyclerView){
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(ms);
        LookTabValueAdapter allCountryAdapter = new LookTabValueAdapter(context, R.layout.item_allcountry);
        allCountryAdapter.k(new RecyclerItemCallback<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean ite, int viewType, LookTabValueAdapter.ViewHolder viewHolder) {
                super.a(position, ite, viewType, viewHolder);
                // Each tab tap requests content for that entry's Id under the strip's own type,
                // replacing what that section showed before.
                loadTabContent(type,ite.Id);
            }
        });
        recyclerView.setAdapter(allCountryAdapter);
        allCountryAdapter.i(lists);
        if(lists.size()>0){
            allCountryAdapter.setSelectedValue(lists.get(0).Name);
            loadTabContent(type,lists.get(0).Id);
        }
    }
    /**
     * The second request argument, 3, is fixed for every type. Only onNext acts on the result, and
     * the routing below depends entirely on the type given by setupTabRecycler.
     */
    public void loadTabContent(int type,int classifyId){
        ApiClient.getApi().getPageInfoList(classifyId, 3).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void d(e_2 exception) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> entity) {
                        // Each type updates its own section, so responses for different types may
                        // arrive in any order. Example: a type-162 response with two items shows
                        // only the first item's Title and image.
                        if(type ==146){
                            horizontalAdapter.i(entity.data);
                        }
                        if(type ==147){
                            verticalAdapter.i(entity.data);
                        }
                        if(type ==162){
                            if(entity.data.size()>0){
                                tv_title.setText(entity.data.get(0).Title);
                                cn.droidlover.xdroidmvp.e.b.a().b(entity.data.get(0).ImageArrays,iv_view_2,30,null);
                                RxView.clicks(tv_btn_2)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe(event -> openDetail(entity,event));
                            }
                        }
                    }
                });
    }
    /**
     * Uses the first item's JumpUrl as the "id" extra. This is only reached through the button
     * bound after the data was checked to be non-empty.
     */
    private void openDetail(OKDataResponse<List<PageInfoBean>>  result,Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(ClassDetailsActivity.class);
        navigator.f("id", result.data.get(0).JumpUrl);
        navigator.b();
    }
    @BindView(R.id.iv_view_2)
    ImageView iv_view_2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The type selects both the field and the strip: 146 goes to tab1Items and rv_tab_1, 162 to
     * tab2Items and rv_tab_2, and 147 to tab3Items and rv_tab_3. Any other type code is requested
     * but then ignored.
     */
    public void loadTabs(int type){
        ApiClient.getApi().getCompanyEnumList(type)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    protected void d(e_2 exception) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> entity) {
                        if(type ==146){
                            tab1Items =entity.data;
                            setupTabRecycler(type,tab1Items,rv_tab_1);
                        }if(type ==162){
                            tab2Items =entity.data;
                            setupTabRecycler(type,tab2Items,rv_tab_2);
                        }if(type ==147){
                            tab3Items =entity.data;
                            setupTabRecycler(type,tab3Items,rv_tab_3);
                        }
                    }
                });
    }
    /**
     * Loads the URL as a bitmap and sets the view's ratio to height divided by width before
     * showing it. For example, a 600×300 bitmap gives a ratio of 0.5.
     */
    public void loadRatioImage(MyRatImageView icon,String url){
        RequestBuilder<Bitmap> requestBuilder
                = Glide.with(this.context).asBitmap();
        requestBuilder.load(url);
        requestBuilder.into(new SimpleTarget<Bitmap>(){

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                float bi = (float) (resource.getHeight()*1.0/(resource.getWidth()*1.0));
                icon.setRat(bi);
                icon.setImageBitmap(resource);
            }
        });
    }
    /**
     * The 16:9 display type is set through GSYVideoType before the player is set up. The thumbnail
     * is a new ImageView that loads its own image. The player's back button is hidden because
     * leaving full screen is handled in onBackPressed.
     */
    public void setupVideo(){
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        ImageView imageView = new ImageView(this.context);
        cn.droidlover.xdroidmvp.e.b.a().b("https://images.cdn.example/img/3d9a51f99bb74a69a401b2f1791675b6", imageView, 30, null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        jz_video.setThumbImageView(imageView);
        jz_video.setUp("https://streams.cdn.example/video/4b1a93764b62b3f5e98de144eb66726d.mov", true, "");
        jz_video.getBackButton().setVisibility(View.GONE);
    }
    /**
     * The two content adapters must be in place before the three loadTabs calls, because those
     * responses trigger content requests that write into the adapters.
     */
    @Override
    public void onDone() {
        pageTitle ="星光学苑";
        cn.droidlover.xdroidmvp.e.b.a().c(iv_bg_1, "https://images.cdn.example/img/d8030911dddd4f2597771215a12964f9", null);
        loadRatioImage(iv_1,"https://images.cdn.example/img/c95fb37dde9a4b1d8b09163d8e06ac16");
        loadRatioImage(iv_2,"https://images.cdn.example/img/ad20013bcdf94434bfa9a1118d5e6083");
        loadRatioImage(iv_3,"https://images.cdn.example/img/1002b3bb09be4699bc6a7b49c42d3957");
        setupVideo();

        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_h_1.setLayoutManager(ms);
        horizontalAdapter = new ExamTrainingHAdapter(context);
        rv_h_1.setAdapter(horizontalAdapter);

        LinearLayoutManager ms3 = new LinearLayoutManager(context);
        ms3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_h_3.setLayoutManager(ms3);
        verticalAdapter = new ExamTrainingTAdapter(context);
        rv_h_3.setAdapter(verticalAdapter);

        // These three requests are independent and may finish in any order.
        loadTabs(146);
        loadTabs(147);
        loadTabs(162);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_training_center;
    }

    /**
     * When the video is in full-screen mode, back only leaves full screen; the activity closes on
     * the next back press.
     */
    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * All players managed by GSYVideoManager are released here so playback does not go on after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Pausing the activity also pauses playback through GSYVideoManager.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    /**
     * Playback state is handed back to GSYVideoManager whenever the activity returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }
}
