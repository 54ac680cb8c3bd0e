/*
 * Lets a user write a remark about one item. The screen has four required text fields, one
 * optional field, a toggle between two exam-type values, and up to three picked images. onDone
 * reads the intent extras into pageTitle, contentId and recordId, adds a shared character-count
 * watcher to all five fields and sets up the image grid. On submit, uploadImages sends the images
 * one at a time, calling itself until every image is sent, and joins the returned URLs into
 * imageUrls. Its callback then runs postRemark, which sends the signed form; on success it posts
 * an UpdateEvent and shows a dialog that closes the screen.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.SuggestAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.UpdateEvent;
import com.qd.eic.kaopei.helper.GlideImageLoader;
import com.qd.eic.kaopei.helper.LoadingDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.UpFileBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.MessageDialog;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;
import com.jakewharton.rxbinding4.view.RxView;

public class RemarkEditActivity extends BaseActivity {

    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.et_2)
    EditText et_2;
    @BindView(R.id.et_3)
    EditText et_3;
    @BindView(R.id.et_4)
    EditText et_4;
    @BindView(R.id.et_5)
    EditText et_5;
    @BindView(R.id.iv_question)
    ImageView iv_question;
    @BindView(R.id.tv_info)
    TextView tv_info;
    /**
     * Holds one of two literal values and is sent unchanged as "examType". updateExamType checks
     * only for the paper value, so any other value selects the second tab.
     */
    String examType = "纸笔";

    /**
     * Replaced in onDone by the "id" extra. getStringExtra returns null when that extra is absent,
     * so this can become null.
     */
    String recordId = "";

    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    SuggestAdapter imageAdapter;
    /**
     * The images to upload, read by index in uploadImages. A removal changes this list in place,
     * while a picker result replaces it with a new one.
     */
    private List<LocalMedia> selectedImages = new ArrayList<>();

    /**
     * Comma-joined URLs returned by the upload endpoint, for example "u1,u2" after two uploads. It
     * is sent as "imageArray" and is "" when no images are picked.
     */
    String imageUrls = "";

    /**
     * Position of the next image to send. It is shared across the chained upload calls and reset
     * to 0 on each submit.
     */
    int uploadIndex;

    /**
     * Reward wording used in the tip text. It stays "" when no user info is loaded.
     */
    String rewardText = "";
    String contentId;

    @Override
    public int getLayoutId() {
        return 2131558552;
    }

    @Override
    public void onDone() {
        pageTitle = getIntent().getStringExtra("title");
        contentId = getIntent().getStringExtra("kdId");
        recordId = getIntent().getStringExtra("id");
        updateExamType();
        addCounterWatcher(et_1);
        addCounterWatcher(et_2);
        addCounterWatcher(et_3);
        addCounterWatcher(et_4);
        addCounterWatcher(et_5);

        // A three-column grid of the picked images. In the click callback, action 0 removes an
        // image entry and any other action reopens the picker.
        imageAdapter = new SuggestAdapter(g, 1);
        rv_image.setLayoutManager(new GridLayoutManager(g, 3));
        rv_image.setAdapter(imageAdapter);
        imageAdapter.k(new cn.droidlover.xrecyclerview.b<LocalMedia, SuggestAdapter.ViewHolder>() {
            @Override
            public void a(int position, LocalMedia item, int action, SuggestAdapter.ViewHolder vh) {
                super.a(position, item, action, vh);
                if (action == 0) {
                    // Only entries whose chosen mode is image are removed. The adapter is then
                    // refreshed from the same list so that positions stay aligned.
                    if (item.getChooseModel() == PictureMimeType.ofImage()) {
                        selectedImages.remove(position);
                        imageAdapter.i(selectedImages);
                    }
                } else {
                    openImagePicker();
                }
            }
        });
    }

    @Override
    public void k() {
        super.k();

        // throttleFirst drops further taps within one second, so a quick double tap fires a
        // handler only once. tv_type_1 sets the paper value through onBackClick.
        RxView.clicks(tv_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe((q) -> onBackClick(q));
        RxView.clicks(tv_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe((q) -> selectComputerExam(q));

        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe((q) -> submitRemark(q));
        RxView.clicks(iv_question).throttleFirst(1, TimeUnit.SECONDS).subscribe((q) -> openCheckPage(q));

    }

    private void selectComputerExam(Unit q) {
        examType = "机考";
        updateExamType();
    }

    private void submitRemark(Unit q) {
        // et_5 is optional. It is counted toward the 200-character tip but is not required here.
        if (TextUtils.isEmpty(et_1.getText().toString()) || TextUtils.isEmpty(et_2.getText().toString()) || TextUtils.isEmpty(et_3.getText().toString()) || TextUtils.isEmpty(et_4.getText().toString())) {
            w().c("请填写必填项");
        } else {
            // Resetting the shared upload state means a second submit, for example after a failed
            // upload, starts again from the first image with no old URLs.
            uploadIndex = 0;
            imageUrls = "";
            LoadingDialog.getInstance().show(g, "上传图片中");
            // The callback runs once every image has uploaded, or straight away when none are
            // picked. postRemark then reads imageUrls.
            uploadImages(new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    postRemark();
                    LoadingDialog.getInstance().dismiss();
                }
            });
        }
    }

    private void openCheckPage(Unit q) {
        cn.droidlover.xdroidmvp.j.a m = cn.droidlover.xdroidmvp.j.a.c(g);
        m.g(RemarkCheckActivity.class);
        m.b();
    }

    // 逐张上传图片，全部完成后回调
    private void uploadImages(ResultCallback p) {
        // With no images, the callback fires at once, so postRemark sends an empty imageArray.
        if (selectedImages.size() == 0) {
            p.onResult(null);
            return;
        }
        // The file path comes from getImagePath, so a compressed or cropped copy is preferred over
        // the original.
        File file = new File(getImagePath(selectedImages.get(uploadIndex)));
        final int count = selectedImages.size();
        // Each image is sent as a multipart part named "file" with type image/jpg, together with
        // the user token.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), 1, photo).compose(h_2.b()).compose(h_2.h()).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<UpFileBean>>() {
            @Override
            protected void d(e_2 e) {
                LoadingDialog.getInstance().dismiss();
            }

            @Override
            public void onNext(OKDataResponse<UpFileBean> t) {
                if (t.succ) {
                    // The first URL is stored alone and later ones are appended after a comma:
                    // "a", then "a,b".
                    if (TextUtils.isEmpty(imageUrls))
                        imageUrls = t.data.url;
                    else
                        imageUrls = (imageUrls + "," + t.data.url);
                    uploadIndex++;
                    // With count 3, the first success sets uploadIndex to 1, starts image 2 and
                    // shows the progress text "1/3". After the third success uploadIndex is 3, so
                    // the callback runs.
                    if (uploadIndex < count) {
                        uploadImages(p);
                        LoadingDialog.getInstance().setMessage("完成" + uploadIndex + "/" + count + "张图片");
                    } else {
                        p.onResult(null);
                    }
                } else {
                    LoadingDialog.getInstance().dismiss();
                    RemarkEditActivity.this.w().c(t.msg);
                }
            }
        });
    }

    private void onBackClick(Unit q) {
        examType = "纸笔";
        updateExamType();
    }

    /**
     * Opens the gallery for images only: at least 1 and at most 3, with the camera allowed.
     * Request code 1 is the one onActivityResult checks.
     */
    public void openImagePicker() {
        PictureSelectionModel picker = PictureSelector.create(g)
                .openGallery(PictureMimeType.ofImage());
        picker.imageEngine(GlideImageLoader.getInstance());
        picker.maxSelectNum(3);
        picker.minSelectNum(1);
        picker.isCamera(true);
        picker.selectionMode(2);
        picker.isPreviewVideo(false);
        picker.forResult(1);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        //图片选择结果回调
        if (i1 == RESULT_OK) {
            if (i == 1) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(intent);
                selectedImages = list;
                imageAdapter.i(list);
            }
        }
    }

    /**
     * Although the watcher is attached to one field, each change sums the lengths of all five
     * fields. The tip counts down to 200, for example a total of 150 shows 50 remaining.
     * rewardText is chosen from isEicEmpe before the watcher is added.
     */
    public void addCounterWatcher(EditText r) {
        if (UserManager.getInstance().getUserInfo() != null) {
            if (UserManager.getInstance().getUserInfo().isEicEmpe) {
                rewardText = "200启德豆";
            } else {
                rewardText = "100积分";
            }
        }
        r.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int remain = et_1.getText().length() + et_2.getText().length() + et_3.getText().length() + et_4.getText().length() + et_5.getText().length();

                if (remain >= 200) {
                    tv_info.setText(" 发布即可获得" + rewardText + "！");
                } else {
                    String tips = "再写 <font color=\"#FF0659\">" + (200 - remain) + "</font> 字，就能获得" + rewardText + "！";
                    // The remaining count is wrapped in a font tag and rendered through
                    // Html.fromHtml, so only that number appears in color.
                    tv_info.setText(Html.fromHtml(tips));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns the compress path when the media was cut or compressed. Otherwise it returns the
     * real path, falling back to getPath when the real path is empty.
     */
    public String getImagePath(LocalMedia media) {
        String path;
        if (media.isCut() || media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
        }
        return path;
    }

    /**
     * Marks exactly one of the two type tabs as selected from examType, then resets the tip to the
     * publish reward text.
     */
    public void updateExamType() {
        if (examType.equalsIgnoreCase("纸笔")) {
            tv_type_1.setSelected(true);
            tv_type_2.setSelected(false);

        } else {
            tv_type_1.setSelected(false);
            tv_type_2.setSelected(true);
        }
        if (UserManager.getInstance().getUserInfo() != null) {
            if (UserManager.getInstance().getUserInfo().isEicEmpe) {
                rewardText = "200启德豆";
            } else {
                rewardText = "100积分";
            }
        }
        tv_info.setText(" 发布即可获得" + rewardText + "！");
    }

    /**
     * The UpdateEvent is posted before the dialog opens. Confirming the dialog finishes the
     * activity.
     */
    public void showSuccessDialog() {
        cn.droidlover.xdroidmvp.d.a.a().b(new UpdateEvent());
        MessageDialog s = new MessageDialog(g);
        s.setListener(new MessageDialog.MessageCallback() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        s.show();
    }

    /**
     * All five field texts are sent as typed, even when empty, along with the exam type, user
     * details, recordId, contentId and the joined image URLs. The map is signed by
     * RequestSigner.sign before it is sent, and a loading indicator covers the request.
     */
    public void postRemark() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("admissionProcess", et_1.getText().toString());
        params.put("cetEnvironment", et_2.getText().toString());
        params.put("spokenEnvironment", et_3.getText().toString());
        params.put("staffEvaluate", et_4.getText().toString());
        params.put("nearbyTraffic", et_5.getText().toString());
        params.put("examType", examType);
        params.put("nickName", UserManager.getInstance().getUserInfo().nickName);
        params.put("headImage", UserManager.getInstance().getUserInfo().headImage);
        params.put("isEicEmpe", UserManager.getInstance().getUserInfo().isEicEmpe);
        params.put("isMessage", true);
        params.put("id", recordId);
        params.put("contentId", contentId);
        params.put("imageArray", imageUrls);


        ApiClient.getApi().addRemark(RequestSigner.sign(params)).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
            @Override
            protected void d(e_2 e) {
                // Error kind 1 is shown as no network connection. Any other error shows a request
                // error with the exception message.
                if (e.a() == 1) {
                    RemarkEditActivity.this.w().c("无网络连接");
                } else {
                    RemarkEditActivity.this.w().c("请求错误" + e.getMessage());
                }
            }

            @Override
            public void onNext(OKResponse t) {
                if (t.succ) {
                    showSuccessDialog();
                } else {
                    RemarkEditActivity.this.w().c(t.msg);
                }
            }
        });
    }
}
