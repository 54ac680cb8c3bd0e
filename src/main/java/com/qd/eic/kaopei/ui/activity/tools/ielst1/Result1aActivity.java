/*
 * Shows the outcome of an IELTS ability test. onDone reads the "result" JSON and "time" extras,
 * parses the JSON into IELTSAnsBean and shows the counts of correct and wrong answers. It then
 * posts these to the server and fills in the vocabulary and score that come back. k() wires the
 * screen's controls: the left and right labels each open another activity and finish this one,
 * ll_down opens an image dialog, and a long press on ll_down_1 asks for storage permission before
 * saving a drawable to the gallery.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielst1;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 雅思能力测评结果
 */

public class Result1aActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_false)
    TextView tv_false;
    @BindView(R.id.tv_true)
    TextView tv_true;
    @BindView(R.id.ll_down_1)
    RelativeLayout ll_down_1;
    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    /**
     * Raw JSON from the "result" extra. It is parsed into answers, and the same unparsed string is
     * sent to the server and handed on when leaving through tv_left.
     */
    String resultJson;
    /**
     * Stays null until onDone parses resultJson. submitResult reads the sizes of its correct,
     * error and ansowr lists, so it must run after parsing.
     */
    IELTSAnsBean answers;
    /**
     * Taken from the "time" extra and passed to submitResult unchanged. It is null if the extra is
     * absent.
     */
    String time;

    @Override
    public int getLayoutId() {
        return 2131558484;
    }

    @Override
    public void onDone() {
        pageTitle = "雅思能力测评";
        ll_collection.setVisibility(View.GONE);
        resultJson = getIntent().getStringExtra("result");
        time = getIntent().getStringExtra("time");
        Gson gson = new Gson();
        // Parsing has to finish before the counts below are shown and before submitResult reads
        // the same three lists.
        answers = gson.fromJson(resultJson, IELTSAnsBean.class);
        // The "" concatenation makes the size a String, so setText(CharSequence) is called instead
        // of setText(int), which would treat the number as a resource id. For example, 12 correct
        // entries display "12".
        tv_true.setText(answers.correct.size() + "");
        tv_false.setText(answers.error.size() + "");
        // Submitted last, so the local counts are already on screen while the request runs.
        submitResult();
    }

    public void submitResult() {
        // Sends the time, the correct count, the error count, the ansowr count, the fixed 34 and
        // the full JSON. For example, 12 correct, 8 wrong and 20 answered send 12, 8 and 20. The
        // loading transformer shows progress for the duration of the request.
        ApiClient.getApi().submitResult("hello", time, answers.correct.size(), answers.error.size(), answers.ansowr.size(), 34, resultJson).
                compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(context)).subscribe(new cn.droidlover.xdroidmvp.i.a<GetResultBen>() {
            @Override
            protected void d(e_2 message) {

            }

            @Override
            public void onNext(GetResultBen model) {
                tv_all.setText(model.vocabulary + "");
                tv_score.setText(model.score);
            }
        });
    }

    @Override
    public void k() {
        super.k();
        // Each stream keeps only the first event in any one-second window, so a double tap cannot
        // open two screens or two dialogs.
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openTextActivity);
        RxView.clicks(ll_down).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showPracticeDialog);
        // Saving is bound to a long press, not a click. The permission request comes first, on
        // every long press.
        RxView.longClicks(ll_down_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::requestStoragePermission);
    }

    private void openTextActivity(Unit ev) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(IELTSTextActivity.class);
        navigator.b();
        finish();
    }

    private void showPracticeDialog(Unit ev) {
        ImageSaveDialog dialog = new ImageSaveDialog(context);
        dialog.loadImage("/pagesB/tools/childPage/ieltscp/index/index", null, 23);
        dialog.show();
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission(Unit ev) {
        // The permission result arrives as a Boolean and goes to saveBitmap.
        new e.i.a.b(context).l(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::saveBitmap);
    }

    /**
     * On true, a fixed drawable is read and added to the gallery. The resource must be a bitmap
     * image, because the cast to BitmapDrawable fails for any other drawable type. On false, only
     * a toast is shown.
     */
    private void saveBitmap(Boolean success) {
        if (success) {
            Drawable drawable=getResources().getDrawable(2131689721);
            Bitmap bitmap=((BitmapDrawable) drawable).getBitmap();
            RequestSigner.saveImageToGallery(context,bitmap);
        } else {
            Toast.makeText(context, "保存失败,请打开存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bound to tv_left. It targets IELTSWrongActivity with the raw resultJson under "result", then
     * finishes so this result screen leaves the back stack.
     */
    private void onBackClick(Unit ev) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(IELTSWrongActivity.class);
        navigator.f("result", resultJson);
        navigator.b();
        finish();
    }

}
