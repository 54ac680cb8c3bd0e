/*
 * Shows the details of one check-in activity and starts the practice screen it links to. onDone
 * reads the ids from the launching intent, then loadDetails sends a signed request, and a
 * successful reply is kept in details and drawn by showDetails. The button click subscription set
 * up in k routes by urlType to word recitation or AI speaking practice, using the stored ids.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.ActivityDetailsBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.ReciteWordsActivity;

import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyClockDetailsActivity extends BaseActivity {
    @BindView(2131362220)
    ImageView iv_icon;
    @BindView(2131362221)
    ImageView iv_icon_1;
    @BindView(2131362860)
    TextView tv_btn;
    @BindView(2131362923)
    TextView tv_description;
    @BindView(2131362978)
    TextView tv_intro;
    @BindView(2131363118)
    TextView tv_size;
    @BindView(2131363123)
    TextView tv_size_all;
    @BindView(2131363124)
    TextView tv_size_wn;
    @BindView(2131363155)
    TextView tv_title;
    @BindView(2131363167)
    TextView tv_title_r;
    

    /**
     * All three ids come from intent extras and default to 0 when missing; details stays null
     * until a successful response arrives.
     */
    int activityId;
    int urlType;
    int bookId;
    ActivityDetailsBean details;

    // urlType 1 opens word recitation for the book, anything else opens AI speaking practice
    private void onStartClick(Unit event) {
        if (urlType == 1) {
            // The two ids are stored under fixed string keys rather than put on the route, so
            // these key names must stay in step with whatever reads them on the other screen.
            cn.droidlover.xdroidmvp.c.a.c(context).h("backWordBookId", bookId);
            cn.droidlover.xdroidmvp.c.a.c(context).h("backBookActivityId", activityId);
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(context);
            router.g(ReciteWordsActivity.class);
            router.b();
        } else {
            cn.droidlover.xdroidmvp.c.a.c(context).h("aiActivityId", activityId);
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(context);
            router.g(AiSpokenActivity.class);
            router.d("optionId", 888);
            router.b();
        }
    }

    public void loadDetails() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getActivityDetails(RequestSigner.sign(params))
                .compose(h_2.b()).compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<ActivityDetailsBean>>() {
                    @Override
                    public void onNext(OKResponse<ActivityDetailsBean> oKResponse) {
                        // Replies with succ false leave details and the views unchanged; only a
                        // successful reply triggers showDetails.
                        if (oKResponse.succ) {
                            details = oKResponse.results;
                            showDetails();
                        }
                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }

    public void showDetails() {

        tv_title.setText(details.title);
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, details.coverPhoto, null);
        // Description and introduction arrive as HTML and are rendered with Html.fromHtml, so tags
        // show as formatting rather than as literal text.
        tv_description.setText(Html.fromHtml(details.description));
        tv_intro.setText(Html.fromHtml(details.introduction));
        // If initialNumber and userCount are both numeric, Java adds them before appending the
        // suffix, so 100 and 25 give 125 followed by the "people taking part" text.
        tv_size.setText(details.initialNumber + details.userCount + "人正在参与");
        tv_size_all.setText("打卡规则：每天打卡1次，总需打卡" + details.rule + "次");
        // Without relationInfo, the linked item's title, cover and word count keep their layout
        // defaults.
        if (details.relationInfo != null) {
            tv_title_r.setText(details.relationInfo.name);
            cn.droidlover.xdroidmvp.e.b.a().c(iv_icon_1, details.relationInfo.coverPhoto, null);
            // Concatenating with a string turns the word count into text, so setText does not
            // treat a number as a string resource id.
            tv_size_wn.setText("" + details.relationInfo.wordsNumber);
        }
        if (details.userRecordInfo != null) {
            ActivityDetailsBean.RelationInfoBean relationInfo = details.relationInfo;
        }
    }

    @Override
    public void onDone() {
        pageTitle = "活动详情";
        activityId = getIntent().getIntExtra("activityId", 0);
        bookId = getIntent().getIntExtra("bookId", 0);
        urlType = getIntent().getIntExtra("urlType", 0);
        loadDetails();
    }

    @Override
    public int getLayoutId() {
        return 2131558508;
    }

	@Override
    public void k() {
        super.k();
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap does not open the target screen twice.
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onStartClick);
    }
}
