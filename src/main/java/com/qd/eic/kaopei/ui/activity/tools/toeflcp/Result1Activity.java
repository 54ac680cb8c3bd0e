/*
 * Result screen used when every quiz answer was correct. It parses the answer record from the
 * "result" JSON extra and shows the local correct and wrong counts at once. It then posts those
 * counts, the "time" extra and the unchanged JSON to the test-result API, and fills the vocabulary
 * figure and the score from the reply.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.GetResultBen;
import com.qd.eic.kaopei.model.IELTSAnsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.google.gson.Gson;

public class Result1Activity extends BaseActivity {
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_false)
    TextView tv_false;
    @BindView(R.id.tv_true)
    TextView tv_true;

    /**
     * Answer record in JSON form as read from the intent; it is parsed here and also sent back to
     * the server unchanged.
     */
    String resultJson;
    /**
     * Elapsed seconds as a string; the quiz screen builds it by integer division of milliseconds,
     * and it is forwarded without parsing.
     */
    String timeSpent;
    IELTSAnsBean answers;

    @Override
    public int getLayoutId() {
        return 2131558598;
    }


    @Override
    public void onDone() {
        pageTitle = "托福能力测评";
        resultJson = getIntent().getStringExtra("result");
        timeSpent = getIntent().getStringExtra("time");
        answers = new Gson().fromJson(resultJson, IELTSAnsBean.class);
        // In the JSON, correct or error may be missing when no answer of that kind was recorded,
        // so a null list counts as zero.
        tv_true.setText("" + (answers.correct == null ? 0 : answers.correct.size()));
        tv_false.setText("" + (answers.error == null ? 0 : answers.error.size()));
        loadResult();
    }

    /**
     * Needs onDone to have set answers and timeSpent first. If the request fails, tv_all and
     * tv_score keep whatever text the layout gave them.
     */
    public void loadResult() {
        ApiClient.getApi()
                .getTestResult("hello",
                        timeSpent,
                        answers.correct == null ? 0 : answers.correct.size(),
                        answers.error == null ? 0 : answers.error.size(), answers.ansowr.size(), 34,
                        resultJson)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<GetResultBen>() {
                    @Override
                    public void onNext(GetResultBen recordBen) {
                        tv_all.setText("" + recordBen.vocabulary);
                        tv_score.setText(recordBen.score);
                    }

                    @Override
                    protected void d(e_2 error) {
                        // 请求失败时不做处理
                    }
                });
    }
}
