/*
 * Shows one answer identified by the inherited contentId. onPause2 reads idType from the intent;
 * loadAnswer then fetches the answer through one of two endpoints, and showAnswer fills the views
 * from the shared answer field. share and showPoster both send users who are not logged in to
 * LoginActivity, and they use the same mini-program path built from contentId. A ReloadEvent
 * subscription refreshes the collection state each time the event arrives.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.TextUtils;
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
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.XYPAnswerBean;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;

import java.util.List;

public class AnswerDetailsActivity extends BaseDetailsActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_name_1)
    TextView tv_name_1;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_time_end)
    TextView tv_time_end;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    /**
     * Null until a response arrives; showAnswer, share and showPoster read it.
     */
    XYPAnswerBean answer;

    /**
     * A value of 1 selects the endpoint that returns a list; any other value, including the
     * default 0, selects the single-result endpoint.
     */
    private int idType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_answer_details;
    }

    public void loadAnswer() {
        // Branches on idType, which onPause2 must set before calling this.
        if (idType == 1) {
            ApiClient.getApi().getAnswerData(UserManager.getInstance().getToken(), contentId)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(LoadingTransformer.applyLoading(g))
                    .compose(r())
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<XYPAnswerBean>>>(){
                        @Override
                        public void onNext(OKDataResponse<List<XYPAnswerBean>> xypAnswerBeanOKDataResponse) {

                            // Only the first element of the returned list is used.
                            answer = xypAnswerBeanOKDataResponse.data.get(0);

                            showAnswer();
                        }

                        @Override
                        protected void d(e_2 error) {

                        }
                    });
        } else {
            ApiClient.getApi().getAnswerDetails(UserManager.getInstance().getToken(), contentId)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(LoadingTransformer.applyLoading(g))
                    .compose(r())
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<XYPAnswerBean>>() {
                        @Override
                        protected void d(e_2 error) {
                            // error type 1: no network connection
                            if (error.a() == 1)
                                AnswerDetailsActivity.this.w().c("无网络连接");
                            else
                                AnswerDetailsActivity.this.w().c("请求错误" + error.getMessage());

                            AnswerDetailsActivity.this.finish();
                        }

                        @Override
                        public void onNext(OKResponse<XYPAnswerBean> answerBeanOKResponse) {
                            // When succ is false the server responded but reported failure, so its
                            // msg is shown and the screen closes.
                            if (answerBeanOKResponse.succ) {
                                answer = answerBeanOKResponse.results;
                                showAnswer();
                            } else {
                                AnswerDetailsActivity.this.w().c(answerBeanOKResponse.msg);
                                AnswerDetailsActivity.this.finish();
                            }
                        }
                    });

        }
    }

    public void showAnswer() {
        // Six leading spaces indent the title's first line.
        tv_title.setText("      " + answer.questionTitle);
        tv_name.setText(answer.nickName);
        // Writes the fallback back into answer, so later readers of answer see the same name.
        answer.nickName2 = TextUtils.isEmpty(answer.nickName2) ? answer.nickName : answer.nickName2;
        tv_name_1.setText(answer.nickName2);
        tv_content.setText(answer.contentText);
        tv_time.setText(d_2.j(d_2.a(answer.addTime).getTime()));

        // date part of the timestamp, before the "T"
        String timeEdit = "";
        // For example, "yyyy-MM-ddTHH:mm:ss" keeps "yyyy-MM-dd".
        if (answer.addTime == null) {
            timeEdit = "";
        } else {
            // Keeps addTime whole when it contains no "T".
            timeEdit = answer.addTime.indexOf("T") < 0 ? answer.addTime : answer.addTime.substring(0, answer.addTime.indexOf("T"));
        }
        tv_time_end.setText("编辑于" + timeEdit + "·著作权归平台和作者所有");

        cn.droidlover.xdroidmvp.e.b.a().a(answer.headUrl, iv_icon, null);
    }


    @Override
    public void onPause2() {
        pageTitle = "回答详情";
        // Read before loadAnswer, which branches on it; a missing extra gives 0.
        idType = getIntent().getIntExtra("idType", 0);
        setContentType(3);
        loadAnswer();

        // Each ReloadEvent posted on the bus triggers refreshCollectionState.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                refreshCollectionState();
            }
        });

        // Only logged-in users get an initial state query; others wait for a ReloadEvent.
        if (UserManager.getInstance().isLoggedIn()) {
            refreshCollectionState();
        }
    }

    @Override
    public void share() {
        // Sharing needs a login, so the user is sent to LoginActivity and nothing is shared.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }

        String url = "/pagesC/answer/childPage/answer-details/answer-details?id=" + contentId;
        // Before the answer has loaded there is no title to share, so a tap on share does nothing.
        if (answer == null) {
            return;
        }
        WxShareHelper.getInstance().shareMiniProgram(g, url, answer.questionTitle);

    }

    @Override
    public void showPoster() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        // Passes the same path that share uses, plus the loaded answer and the value 7.
        ImageSaveDialog dialog = new ImageSaveDialog(g);
        String url = "/pagesC/answer/childPage/answer-details/answer-details?id=" + contentId;
        dialog.loadImage(url, answer, 7);
        dialog.show();
    }

}
