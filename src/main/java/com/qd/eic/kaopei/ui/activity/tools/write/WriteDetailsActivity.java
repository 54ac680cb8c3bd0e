/*
 * Shows one writing item fetched from the server and lets the user step to neighbouring items,
 * type an answer in a dialog, submit it, and see the records stored for the current item. recordId
 * is the shared state: onDone takes it from the "id" extra, the left and right buttons replace it
 * with detailsBean.front or detailsBean.next, and loadDetails, submitAnswer and loadRecords all
 * send it. A successful loadDetails stores detailsBean, redraws the title, arrows and content,
 * then calls loadRecords, so the record list is refreshed for the item just shown. The edit and
 * save icons change depending on whether the dialog's input held text when it was closed.
 */
package com.qd.eic.kaopei.ui.activity.tools.write;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.RecordListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.WordLimitDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.OralLanguageDetailsBean;
import com.qd.eic.kaopei.model.RecordListBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WriteDetailsActivity extends BaseActivity {
    RecordListAdapter recordAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_no_view)
    LinearLayout ll_no_view;
    /**
     * Created on the first edit tap and kept afterwards, so text typed earlier is still in the
     * input when the dialog is reopened.
     */
    WordLimitDialog dialog;
    String recordId;
    /**
     * Captured only when the dialog is cancelled; submitAnswer sends whatever value was captured
     * last.
     */
    String answerText;
    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;
    /**
     * Null until the first successful loadDetails; the left and right handlers read it, so they
     * rely on that first load having succeeded.
     */
    OralLanguageDetailsBean detailsBean;
    @BindView(R.id.tv_content)
    WebView tv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private void onNextClick(Unit event) {
        // A next value of 0 means there is no following item, and the tap does nothing; otherwise,
        // for example, next = 57 sets recordId to "57" and reloads the screen for that item.
        if (detailsBean.next != 0) {
            recordId = "" + detailsBean.next;
            loadDetails();
        }
    }

    private void onEditClick(Unit event) {
        if (dialog == null) {
            dialog = new WordLimitDialog(context);
        }
        // The listener reads the input through the activity's dialog field because the callback's
        // own parameter, also named dialog, shadows it.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                answerText = WriteDetailsActivity.this.dialog.getInput().getText().toString();
                // Non-empty text shows the save button and switches both icons; empty text hides
                // save and restores the default edit icon.
                if (!TextUtils.isEmpty(answerText)) {
                    iv_save.setVisibility(View.VISIBLE);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_edit, "https://img.example/img/b801e1d0c3264459ba92ac7ae6a005ff", null);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_save, "https://img.example/img/73b3a49e2f374072882fd72037fb60bf", null);
                } else {
                    iv_save.setVisibility(View.GONE);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_edit, "https://img.example/img/ad0532f1d41043c9be913540d023728b", null);
                }
            }
        });
        dialog.show();
    }

    private void onSaveClick(Unit event) {
        submitAnswer();
    }

    private void onBackClick(Unit event) {
        // Mirrors onNextClick using front: 0 means there is no earlier item, and any other value
        // becomes the new recordId before reloading.
        if (detailsBean.front != 0) {
            recordId = "" + detailsBean.front;
            loadDetails();
        }
    }

    public void loadDetails() {
        ApiClient.getApi().getWriteDetails(UserManager.getInstance().getToken(), recordId).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<OralLanguageDetailsBean>>() {
            @Override
            protected void d(e_2 e) {
                // An e.a() value of 1 selects the fixed no-connection message; any other value
                // appends the exception's message. In both cases the screen closes, because there
                // is no item to show.
                if (e.a() == 1) {
                    w().c("无网络连接");
                } else {
                    w().c("请求错误" + e.getMessage());
                }
                finish();
            }

            @Override
            public void onNext(OKResponse<OralLanguageDetailsBean> response) {
                // On success the details are stored and drawn before loadRecords runs; otherwise
                // the server message is shown and the activity closes.
                if (response.succ) {
                    detailsBean = response.results;
                    showDetails();
                    loadRecords();
                } else {
                    w().c(response.msg);
                    finish();
                }
            }
        });
    }

    public void submitAnswer() {
        // The request carries the last captured answer, the integer 2 as platform, the current
        // recordId as relationId, and the token, all passed through RequestSigner.sign before
        // sending.
        HashMap param = new HashMap();
        param.put("answer", answerText);
        param.put("platform", 2);
        param.put("relationId", recordId);
        param.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().submitWriteRecord(UserManager.getInstance().getToken(), RequestSigner.sign(param)).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
            @Override
            public void onNext(OKResponse response) {
                w().c(response.msg);
                // On success the dialog input is cleared, save is hidden, the edit icon is reset,
                // and the records are reloaded so that the new submission appears.
                if (response.succ) {
                    dialog.getInput().setText("");
                    iv_save.setVisibility(View.GONE);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_edit, "https://img.example/img/ad0532f1d41043c9be913540d023728b", null);
                    loadRecords();
                }
            }

            // Submission errors are ignored here, so nothing changes on screen when the request
            // fails.
            @Override
            protected void d(e_2 e) {

            }
        });
    }

    public void loadRecords() {
        ApiClient.getApi().getRecordList(UserManager.getInstance().getToken(), recordId, 2).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<RecordListBean>>>() {
            @Override
            protected void d(e_2 e) {
                if (e.a() == 1) {
                    w().c("无网络连接");
                } else {
                    w().c("请求错误" + e.getMessage());
                }
            }

            @Override
            public void onNext(OKResponse<List<RecordListBean>> response) {
                // The adapter receives the results first; the empty view is then shown when the
                // list is null or has no entries, and hidden otherwise.
                if (response.succ) {
                    recordAdapter.i(response.results);
                    if (response.results != null && response.results.size() > 0) {
                        ll_no_view.setVisibility(View.GONE);
                    } else {
                        ll_no_view.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed record response closes the whole screen, just as a failed details
                    // response does.
                    w().c(response.msg);
                    finish();
                }
            }
        });
    }

    public void showDetails() {
        // A value of 0 in front or next selects the alternate arrow image, so each arrow shows
        // whether stepping in that direction is possible.
        if (detailsBean.front == 0) {
            cn.droidlover.xdroidmvp.e.b.a().c(iv_left, "https://img.example/img/402aabcc011e4e7da00c1347b1c72b91", null);
        } else {
            cn.droidlover.xdroidmvp.e.b.a().c(iv_left, "https://img.example/img/87c8ae0067bf41579ec44c09a04c8309", null);
        }
        if (detailsBean.next == 0) {
            cn.droidlover.xdroidmvp.e.b.a().c(iv_right, "https://img.example/img/c06b99e164fd4ad9a8b2166811cf6a27", null);
        } else {
            cn.droidlover.xdroidmvp.e.b.a().c(iv_right, "https://img.example/img/cf66584748344321ba6a056bc3ec9bf3", null);
        }
        tv_title.setText(detailsBean.title);
        // The content is converted by RequestSigner.toHtml and rendered as UTF-8 HTML with no base
        // URL.
        tv_content.loadDataWithBaseURL(null, RequestSigner.toHtml(detailsBean.content), "text/html", "utf-8", null);
    }

    @Override
    public void onDone() {
        pageTitle = "写作练习页";
        recordId = getIntent().getStringExtra("id");
        // Default arrow and edit icons are set before any data arrives; showDetails replaces the
        // arrows once the item has loaded.
        cn.droidlover.xdroidmvp.e.b.a().c(iv_left, "https://img.example/img/87c8ae0067bf41579ec44c09a04c8309", null);
        cn.droidlover.xdroidmvp.e.b.a().c(iv_right, "https://img.example/img/cf66584748344321ba6a056bc3ec9bf3", null);
        cn.droidlover.xdroidmvp.e.b.a().c(iv_edit, "https://img.example/img/ad0532f1d41043c9be913540d023728b", null);
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load("https://img.example/img/a9f80ccb8eda489184824b1a6b5e437b");
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The 1.0 factors force floating-point division, so the height-to-width ratio is
                // not truncated to 0; for example, a 1080x540 bitmap gives 540/1080 = 0.5, which
                // is passed to setRat.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                iv_icon.setRat(rat);
                iv_icon.setImageBitmap(resource);
            }
        });
        recordAdapter = new RecordListAdapter(context, 1);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(recordAdapter);
        // Runs after the adapter is attached, because its success path calls loadRecords, which
        // fills recordAdapter.
        loadDetails();
    }

    @Override
    public void k() {
        super.k();
        // Each button's clicks are throttled to one per second: left steps to front, right steps
        // to next, edit opens the dialog, and save submits.
        RxView.clicks(iv_left).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));
        RxView.clicks(iv_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onNextClick(event));
        RxView.clicks(iv_edit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onEditClick(event));
        RxView.clicks(iv_save).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onSaveClick(event));
    }

    @Override
    public int getLayoutId() {
        return 2131558610;
    }
}
