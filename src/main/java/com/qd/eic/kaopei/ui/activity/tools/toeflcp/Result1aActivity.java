/*
 * Result screen used when not every quiz answer was correct. Like the all-correct screen, it
 * parses the "result" JSON, shows the local correct and wrong counts, and fills the vocabulary
 * figure and the score from the test-result API. It adds throttled buttons for reviewing the
 * recorded answers, starting the quiz screen again, and showing an image dialog, plus a long press
 * that saves a bundled image to the gallery once storage permission is granted.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.GetResultBen;
import com.qd.eic.kaopei.model.IELTSAnsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;

public class Result1aActivity extends BaseActivity {
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_false)
    TextView tv_false;
    @BindView(R.id.tv_true)
    TextView tv_true;
    @BindView(R.id.tv_right)
    TextView tv_right;

    String resultJson;
    String timeSpent;
    IELTSAnsBean answers;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.ll_down_1)
    RelativeLayout ll_down_1;
    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;

    @Override
    public int getLayoutId() {
        return 2131558599;
    }


    @Override
    public void onDone() {
        pageTitle = "托福能力测评";
        // The collection section is hidden on this screen; nothing else here changes its
        // visibility.
        ll_collection.setVisibility(View.GONE);
        resultJson = getIntent().getStringExtra("result");
        timeSpent = getIntent().getStringExtra("time");
        // correct or error may be null if no answer of that kind was recorded, so an empty list
        // stands in for it.
        answers = new Gson().fromJson(resultJson, IELTSAnsBean.class);
        if (answers.correct == null) {
            answers.correct = new ArrayList<>();
        }
        if (answers.error == null) {
            answers.error = new ArrayList<>();
        }
        tv_true.setText("" + answers.correct.size());
        tv_false.setText("" + answers.error.size());
        loadResult();
    }


    /**
     * Reads the list sizes directly because onDone has already replaced null lists with empty
     * ones, so onDone must run before this method.
     */
    public void loadResult() {
        ApiClient.getApi()
                .getTestResult("hello",
                        timeSpent,
                        answers.correct.size(), answers.error.size(), answers.ansowr.size(), 34,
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


    /**
     * Each handler keeps only the first click in any one-second window, so a double tap cannot
     * start the same action twice.
     */
    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_left).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            // Passes the unchanged result JSON under the "result" key so the answer-review screen
            // gets the same record, then finishes this screen.
            cn.droidlover.xdroidmvp.j.a activityNavigator = cn.droidlover.xdroidmvp.j.a.c(context);
            activityNavigator.g(ToeflcpWrongActivity.class);
            activityNavigator.f("result", resultJson);
            activityNavigator.b();
            finish();
        });

        // Passes no extras, because the quiz screen builds a fresh answer record in its own
        // onDone; this screen then finishes.
        RxView.clicks(tv_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            cn.droidlover.xdroidmvp.j.a activityNavigator = cn.droidlover.xdroidmvp.j.a.c(context);
            activityNavigator.g(ToclfcpTextActivity.class);
            activityNavigator.b();
            finish();
        });

        RxView.clicks(ll_down).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            ImageSaveDialog dialog = new ImageSaveDialog(context);
            // The path, the null and 22 are handed to ImageSaveDialog as they are; how they are
            // used is up to that dialog.
            dialog.loadImage("/pagesB/tools/childPage/toeflcp/index/index",
                    null, 22);
            dialog.show();
        });

        // A long press first asks for WRITE_EXTERNAL_STORAGE, and the result arrives as a boolean
        // in the inner subscriber.
        RxView.longClicks(ll_down_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event ->
                new e.i.a.b(context).l("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                    // When granted, the bundled drawable is cast to BitmapDrawable and its bitmap
                    // saved to the gallery. When refused, a toast asks the user to allow storage
                    // access, and nothing is saved.
                    if (granted) {
                        RequestSigner.saveImageToGallery(context,
                                ((BitmapDrawable) getResources().getDrawable(2131689905)).getBitmap());
                    } else {
                        Toast.makeText(context, "保存失败,请打开存储权限", Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
