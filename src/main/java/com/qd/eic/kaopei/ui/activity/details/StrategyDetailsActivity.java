/*
 * Shows one strategy article chosen by the inherited contentId. onPause2 hooks a reload listener,
 * refreshes the collection state for a logged-in user and calls fetchStrategy. A successful reply
 * is kept in strategy, and populateViews renders it into the header texts, the avatar and a
 * transparent WebView. A failed request or an unsuccessful reply shows a message and closes the
 * screen. share and showPoster both send a logged-out user to the login screen first.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.StrategyBean;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;

public class StrategyDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    /**
     * Null until fetchStrategy succeeds; share checks it before sharing.
     */
    StrategyBean strategy;

    public void fetchStrategy() {
        ApiClient.getApi()
                .getStrategyDetails(UserManager.getInstance().getToken(),
                        contentId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<StrategyBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        // Error code 1 gets a fixed message, and any other code gets one with the
                        // exception text appended; either way the screen finishes because there is
                        // nothing to show.
                        if (e.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<StrategyBean> s) {
                        // When succ is false the server's msg is shown and the screen closes
                        // instead of rendering.
                        if (s.succ) {
                            strategy = s.data;
                            populateViews();
                        } else {
                            w().c(s.msg);
                            finish();
                        }
                    }
                });
    }

    public void populateViews() {
        // Logs the visit with the article id, a category label and a page path built from the id,
        // e.g. id 42 gives a path ending in ?id=42.
        recordHistory(contentId, 1, "攻略", "/pagesB/strategy/childPage/strategy-details/strategy-details?id=" + contentId, strategy.title);

        tv_title.setText("      " + strategy.title);
        tv_name.setText(strategy.author);
        tv_school_name.setText(strategy.authorSchoolName);
        // The upper time line parses and reformats releaseTime through helpers, while the footer
        // below takes its date by plain string slicing.
        tv_time.setText(d_2.j(d_2.a(strategy.releaseTime).getTime()));
        // Keeps only the date part before the "T" of an ISO time, e.g. "2020-05-01T08:00:00" gives
        // "2020-05-01"; a value with no "T" is kept whole.
        String editDate = strategy.releaseTime == null ? "" : (strategy.releaseTime.indexOf("T") < 0 ? strategy.releaseTime : strategy.releaseTime.substring(0, strategy.releaseTime.indexOf("T")));
        tv_time_end.setText("编辑于" + editDate + "·著作权归平台和作者所有");

        cn.droidlover.xdroidmvp.e.b.a().a(strategy.authorHeadUrl, iv_icon, null);

        // Colour 0 is fully transparent ARGB, and the background drawable's alpha is zeroed too,
        // so whatever is behind shows through the page.
        web_view.setBackgroundColor(0);
        web_view.getBackground().setAlpha(0);
        // A null base URL loads the wrapped article HTML as inline data in UTF-8.
        web_view.loadDataWithBaseURL(null, wrapHtml(strategy.content), "text/html", "utf-8", null);
    }

    @Override
    public void share() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
            return;
        }
        if (strategy == null) {
            return;
        }

        WxShareHelper.getInstance().shareMiniProgram(context,
                "/pages/strategy/childPage/strategy-details/strategy-details?id=" + contentId,
                strategy.title);
    }


    @Override
    public void onPause2() {
        // Each ReloadEvent received after this re-reads the collection state.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                refreshCollectionState();
            }
        });
        // Collection state is fetched here only for a logged-in user; the reload callback above
        // makes no such check.
        if (UserManager.getInstance().isLoggedIn()) {
            refreshCollectionState();
        }

        fetchStrategy();

        setContentType(2);
    }

    @Override
    public void showPoster() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
            return;
        }
        // The dialog receives the page path, the loaded article and a fixed type number.
        ImageSaveDialog imageSaveDialog = new ImageSaveDialog(context);
        imageSaveDialog.loadImage("/pages/strategy/childPage/strategy-details/strategy-details?id=" + contentId, strategy, 6);
        imageSaveDialog.show();
    }

    @Override
    public int getLayoutId() {
        return 2131558582;
    }
}
