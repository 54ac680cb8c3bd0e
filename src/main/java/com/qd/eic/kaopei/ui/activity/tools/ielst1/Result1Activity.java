/*
 * Shows the quiz outcome: it parses the "result" JSON back into IELTSAnsBean and shows the correct
 * and wrong counts at once. It then submits the counts, the elapsed time and the raw JSON, and
 * fills the total and score fields from the response. The "time" extra is the whole-second string
 * the quiz screen computed.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielst1;

import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.GetResultBen;
import com.qd.eic.kaopei.model.IELTSAnsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

//答题结果1
public class Result1Activity extends BaseActivity {
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_true)
    TextView tv_true;
    @BindView(R.id.tv_false)
    TextView tv_false;
    IELTSAnsBean answers;
    String resultJson;
    String time;
    @Override
    public int getLayoutId() {
        return 2131558483;
    }

    @Override
    public void onDone() {
        pageTitle="雅思能力测评";
        resultJson=getIntent().getStringExtra("result");
        time=getIntent().getStringExtra("time");
        // Gson rebuilds the lists the quiz serialized; a list that was null at that point was left
        // out of the JSON, since Gson omits nulls by default, so it comes back null.
        answers=new Gson().fromJson(resultJson,IELTSAnsBean.class);
        tv_true.setText(answers.correct.size()+"");
        tv_false.setText(answers.error.size()+"");
        submitResult();
    }

    public void submitResult(){
        // 34 is the quiz's fixed question count, matching the limit in IELTSTextActivity, and
        // ansowr's size is sent as it arrives in the JSON.
        ApiClient.getApi().submitResult("hello",time,answers.correct.size(),
                        answers.error.size(),answers.ansowr.size(),34,resultJson)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<GetResultBen>() {
                    @Override
                    protected void d(e_2 ex) {

                    }

                    @Override
                    public void onNext(GetResultBen getResultBen) {
                      tv_all.setText(getResultBen.vocabulary+"");
                      // The d override above is empty, so after a failed request tv_all and
                      // tv_score keep their layout text.
                      tv_score.setText(getResultBen.score);
                    }
                });
    }

}
