/*
 * Abstract base for content detail screens: it wires the optional download, share and collection
 * buttons, and keeps the collection icon and label in step with the server. onDone reads the "id"
 * intent extra into contentId and then calls onPause2, where subclasses start their loading.
 * Collection calls depend on contentId, because checkCollected matches collection records against
 * it. collectionId holds the shared state: 0 means not collected, and any other value is the
 * record id that cancelCollection deletes. A successful add or delete re-fetches the whole list
 * rather than flipping the view locally. Subclasses supply share and showPoster.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.StateListener;
import com.qd.eic.kaopei.model.CollectionBean;
import com.qd.eic.kaopei.model.HistoryBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;

public abstract class BaseDetailsActivity extends BaseActivity implements StateListener {

    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    /**
     * Read from the "id" intent extra in onDone and compared case-insensitively with each
     * collection record's contentId.
     */
    public String contentId;
    /**
     * 0 means not collected or not yet checked; otherwise the id of the matching collection
     * record. checkCollected resets it on every refresh.
     */
    public int collectionId;
    /**
     * Sent as the Type of a new collection. Subclasses set it through setContentType.
     */
    public int contentType;

    private void onDownloadClick(Unit event) {
        showPoster();
    }

    private void onShareClick(Unit event) {
        share();
    }

    private void onCollectionClick(Unit event) {
        // When the login check fails, nothing is added or removed.
        if (!UserManager.getInstance().checkLoginOrRedirect(g)) {
            return;
        }
        // 未收藏时添加收藏，已收藏时取消收藏
        if (collectionId == 0) {
            // The branch rests on collectionId as checkCollected last set it. Until the first
            // refresh finishes it is still 0, so the tap takes the add path.
            addCollection(contentId, contentType);
        } else {
            cancelCollection(collectionId);
        }
    }

    /**
     * Deletes by the server record id, not by contentId. On success it re-fetches the list so the
     * icon, label and collectionId change together. On failure it shows the server message and
     * leaves the state unchanged.
     */
    public void cancelCollection(int id) {
        ApiClient.getApi().deleteCollection(UserManager.getInstance().getToken(), id).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKDataResponse response) {
                        if (response.succ) {
                            refreshCollectionState();
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    //判断是否已收藏
    public void refreshCollectionState() {
        // Fetches the user's whole collection list with the token; whether contentId appears in it
        // decides the icon and label.
        ApiClient.getApi().getCollectionList(UserManager.getInstance().getToken()).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<CollectionBean>>>() {

                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<CollectionBean>> response) {
                        if (response.succ) {
                            // checkCollected also rewrites collectionId, so that field matches
                            // what this branch shows.
                            if (checkCollected(response.data)) {
                                iv_collection.setImageResource(R.mipmap.detail_ic_collection_true);
                                tv_collection.setText("已收藏");
                            } else {
                                iv_collection.setImageResource(R.mipmap.detail_ic_collection_false);
                                tv_collection.setText("收藏");
                            }
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    /**
     * The fragment is inserted unescaped between the body tags, inside a page with a device-width,
     * non-zoomable viewport. Images are capped at the container width and paragraph margins are
     * cut to 2px. For example, "<p>a</p>" comes back as the head markup followed by
     * <body><p>a</p></body></html>.
     */
    public String wrapHtml(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>p{margin:2px;padding:0} img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" + html + "</body></html>";
    }

    /**
     * Linear scan in which the first match wins. Example: records [{id 5, contentId "AB"}] with
     * contentId "ab" set collectionId to 5 and return true. An empty list leaves 0 and returns
     * false.
     */
    public boolean checkCollected(List<CollectionBean> records) {
        // The reset comes first so that a stale id from an earlier match does not survive once the
        // content has left the list.
        collectionId = 0;
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).contentId.equalsIgnoreCase(contentId)) {
                collectionId = records.get(i).id;
                return true;
            }
        }
        return false;
    }

    //记录浏览记录
    public void recordHistory(String id, int contentType, String type, String imgUrl, String title) {
        // The display fields are serialized to JSON and sent as jsonStr. contentType goes out
        // twice, under contentType and under moduleType.
        HistoryBean historyBean = new HistoryBean();
        historyBean.id = id;
        historyBean.moduleType = contentType;
        historyBean.type = type;
        historyBean.title = title;
        historyBean.url = imgUrl;

        HashMap<String, Object> doc = new HashMap<>();
        doc.put("contentId", id);
        doc.put("contentType", contentType);
        doc.put("moduleType", contentType);
        doc.put("jsonStr", new Gson().toJson(historyBean));
        // No token is passed here; the map goes through RequestSigner.sign, and the response is
        // never inspected.
        ApiClient.getApi().addBrowseHistory(RequestSigner.sign(doc)).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    @Override
                    protected void d(e_2 e) {

                    }

                    @Override
                    public void onNext(OKDataResponse OKDataResponse) {

                    }
                });
    }

    /**
     * The body keys are capitalized (ContentId, Type), unlike the keys in recordHistory, and the
     * token is sent separately. The new record id is not read from this response; the refresh that
     * follows is what gives collectionId the value a later cancel needs.
     */
    public void addCollection(String contentId, int type) {
        HashMap<String, Object> doc = new HashMap<>();
        doc.put("ContentId", contentId);
        doc.put("Type", type);
        ApiClient.getApi().addCollection(UserManager.getInstance().getToken(), RequestSigner.sign(doc)).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    @Override
                    public void onNext(OKDataResponse response) {
                        if (response.succ) {
                            refreshCollectionState();
                        } else {
                            w().c(response.msg);
                        }
                    }

                    @Override
                    protected void d(e_2 e) {
                    }
                });
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /** ll_share: shares the content (mostly as a WeChat mini program). */
    public abstract void share();

    /** ll_down: shows the poster or save-image dialog of the content. */
    public abstract void showPoster();

    // The load hook is StateListener's onPause2(): onDone calls it once contentId is set.

    @Override
    public void onDone() {
        // With no "id" extra, contentId is null. checkCollected then never matches, because
        // equalsIgnoreCase(null) returns false.
        contentId = getIntent().getStringExtra("id");
        onPause2();
    }

    @Override
    public int getLayoutId() {
        // Subclasses return their own layout in place of this one.
        return R.layout.activity_base_details;
    }

    @Override
    public void k() {
        super.k();
        // The buttons are bound as optional, so a layout may leave out any of them; the null
        // checks skip wiring for the missing ones.
        if (ll_down != null) {
            // throttleFirst passes the first click and drops the rest within the window: 1 s here
            // and for share.
            RxView.clicks(ll_down).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onDownloadClick);
        }
        if (ll_share != null) {
            RxView.clicks(ll_share).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onShareClick);
        }
        if (ll_collection != null) {
            // A second tap within 2 seconds is dropped. A tap after that acts on collectionId as
            // it stands at that moment.
            RxView.clicks(ll_collection).throttleFirst(2, TimeUnit.SECONDS).subscribe(this::onCollectionClick);
        }

    }
}
