/*
 * Collects a feedback form (a question, a proposal, one of two types, and up to three images and
 * three videos), uploads the media, then posts the form. A tap on tv_update runs submitIfValid,
 * which checks the input and resets the upload state. It then uploads every image, one request at
 * a time, before any video, and each successful upload appends its returned URL to a comma-joined
 * string. Only after the last video does submitSuggestion send the signed parameter map, and the
 * screen closes when the server reports success. Picker results come back through onActivityResult
 * under request code 1 for images and 2 for videos, matching openPicker.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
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
import com.qd.eic.kaopei.helper.GlideImageLoader;
import com.qd.eic.kaopei.helper.LoadingDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.UpFileBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import com.jakewharton.rxbinding4.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Post Suggestions to Server
 */
public class SuggestActivity extends BaseActivity {

    /**
     * Filled in by SuggestActivity_ViewBinding, which looks up each view by the id given here.
     */
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.et_question)
    EditText et_question;
    @BindView(R.id.et_deal)
    EditText et_deal;
    @BindView(R.id.tv_question_size)
    TextView tv_question_size;
    @BindView(R.id.tv_video_size)
    TextView tv_video_size;
    @BindView(R.id.tv_image_size)
    TextView tv_image_size;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_update)
    TextView tv_update;
    /**
     * The full current selection for each kind; a picker result replaces it, a delete removes one
     * entry by position, and the upload reads it by index.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    private List<LocalMedia> videoList = new ArrayList<>();
    SuggestAdapter imageAdapter;
    SuggestAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public void onDone() {
        this.pageTitle = "意见反馈";
        // Runs before any tap so the first type option starts selected and type starts at 0.
        selectType(0);
        imageAdapter = new SuggestAdapter(g, 1);
        videoAdapter = new SuggestAdapter(g, 2);
        setupGrid(rv_image, imageAdapter);
        setupGrid(rv_video, videoAdapter);
        imageAdapter.i(imageList);
        // Both adapters get their own listener of the same kind; the listener picks which list to
        // edit from the tapped item's choose model, not from the adapter.
        imageAdapter.k(createItemListener());
        videoAdapter.i(videoList);
        videoAdapter.k(createItemListener());
        et_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the counter in step with the question text: empty shows "0/300", 12
                // characters show "12/300", and past 300 the early return leaves the last count
                // shown.
                if (TextUtils.isEmpty(charSequence)) {
                    tv_question_size.setText("0/300");
                } else {
                    if (charSequence.length() > 300) return;
                    tv_question_size.setText(charSequence.length() + "/300");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets through the first tap and drops further taps for one second, so a
        // quick double tap on tv_update starts only one upload chain.
        RxView.clicks(tv_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onType1Click(o));
        RxView.clicks(tv_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onType2Click(o));
        RxView.clicks(tv_update).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onUpdateClick(o));
    }

    /**
     * Stores the value later sent as "Type" and marks exactly one of the two type views selected:
     * 0 selects tv_type_1, 1 selects tv_type_2.
     */
    public void selectType(int type) {
        this.type = type;
        tv_type_1.setSelected(type == 0);
        tv_type_2.setSelected(type == 1);
    }

    private void onUpdateClick(Unit clickEvent) {
        submitIfValid();
    }

    private void onType2Click(Unit clickEvent) {
        selectType(1);
    }

    private void onType1Click(Unit clickEvent) {
        selectType(0);
    }

    private void setupGrid(RecyclerView recyclerView, SuggestAdapter adapter) {
        // Lays out the picked items three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(g, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 图片、视频、音频选择结果回调
                    imageList = PictureSelector.obtainMultipleResult(data);
                    imageAdapter.i(imageList);
                    tv_image_size.setText(imageList.size() + "/3");
                    break;
                case 2:
                    // 图片、视频、音频选择结果回调
                    videoList = PictureSelector.obtainMultipleResult(data);
                    videoAdapter.i(videoList);
                    tv_video_size.setText(videoList.size() + "/3");
                    break;
            }
        }
    }

    /**
     * Index of the next file to upload in each list; both are reset on every submit and advanced
     * only after a successful upload.
     */
    int imageIndex;
    int videoIndex;
    /**
     * Comma-joined URLs returned by the server, sent as ImageUrls and VideoUrls; a kind with no
     * files stays an empty string.
     */
    String imageUrls = "";
    String videoUrls = "";
    int type;

    /**
     * Each text must be non-empty and at least 10 characters, with a separate prompt for each
     * case: "abc" has length 3 and gets the minimum-length prompt. At least one image or video is
     * also required. Resetting the indices and URL strings lets a retry start again from the first
     * file.
     */
    public void submitIfValid() {
        if (TextUtils.isEmpty(et_question.getText().toString()) || et_question.getText().toString().length() < 10) {
            w().c(TextUtils.isEmpty(et_question.getText().toString()) ? "请输入问题描述" : "问题描述最少输入10个字");
            return;
        }
        if (TextUtils.isEmpty(et_deal.getText().toString()) || et_deal.getText().toString().length() < 10) {
            w().c(TextUtils.isEmpty(et_deal.getText().toString()) ? "请输入方案建议" : "方案建议最少输入10个字");
            return;
        }
        if (imageList.size() + videoList.size() == 0) {
            w().c("图片或视频需要您至少上传一项");
            return;
        }
        imageIndex = 0;
        videoIndex = 0;
        imageUrls = "";
        videoUrls = "";
        LoadingDialog.getInstance().show(g, "上传图片中");
        // The images finish first, then onImagesUploaded starts the videos, then onVideosUploaded
        // closes the dialog and posts the form.
        this.uploadImages(o -> this.onImagesUploaded(o));
    }

    private void onImagesUploaded(Object o) {
        this.uploadVideos(o2 -> this.onVideosUploaded(o2));
    }

    private void onVideosUploaded(Object o) {
        LoadingDialog.getInstance().dismiss();
        this.submitSuggestion();
    }

    // Uploads the images one after another, then calls back
    private void uploadImages(final ResultCallback resultCallback) {
        if (imageList.size() == 0) {
            resultCallback.onResult(null);
            return;
        }
        // Uses getUploadPath, so a compressed or cropped copy is sent instead of the original when
        // one exists.
        File file = new File(getUploadPath(imageList.get(imageIndex)));
        final int imageCount = imageList.size();
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
        // The numeric argument is 1 for images here and 4 for videos below.
        ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), 1, part)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<UpFileBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onNext(OKDataResponse<UpFileBean> data) {
                        if (data.succ) {
                            if (TextUtils.isEmpty(imageUrls)) {
                                imageUrls = data.data.url;
                            } else {
                                imageUrls += "," + data.data.url;
                            }
                            imageIndex++;
                            if (imageIndex < imageCount) {
                                uploadImages(resultCallback);
                                // The message is set just after the next request starts and counts
                                // finished files, e.g. "1/3" after the first of three.
                                LoadingDialog.getInstance().setMessage("完成" + imageIndex + "/" + imageCount + "张图片");
                            } else {
                                resultCallback.onResult(null);
                            }
                        } else {
                            LoadingDialog.getInstance().dismiss();
                            w().c(data.msg);
                        }
                    }
                });
    }

    // Uploads the videos one after another, then calls back
    private void uploadVideos(final ResultCallback resultCallback) {
        // Follows the same sequential scheme as uploadImages, but it reads each video's real path
        // and sends the video's own MIME type.
        if (videoList.size() == 0) {
            resultCallback.onResult(null);
            return;
        }
        File file = new File(videoList.get(videoIndex).getRealPath());
        final int videoCount = videoList.size();
        LoadingDialog.getInstance().setMessage("上传视频中");
        // The part's media type comes from the picked item, unlike the fixed image type used for
        // images.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse(videoList.get(videoIndex).getMimeType()), file));
        ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), 4, part)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<UpFileBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onNext(OKDataResponse<UpFileBean> data) {
                        if (data.succ) {
                            if (TextUtils.isEmpty(videoUrls)) {
                                videoUrls = data.data.url;
                            } else {
                                videoUrls += "," + data.data.url;
                            }
                            videoIndex++;
                            if (videoIndex < videoCount) {
                                uploadVideos(resultCallback);
                                LoadingDialog.getInstance().setMessage("完成" + videoIndex + "/" + videoCount + "个视频");
                            } else {
                                resultCallback.onResult(null);
                            }
                        } else {
                            w().c(data.msg);
                            LoadingDialog.getInstance().dismiss();
                        }
                    }
                });
    }

    /**
     * Compressed media uses its compressed path, cropped media its cut path, and anything else the
     * original path.
     */
    public String getUploadPath(LocalMedia media) {
        // When an item is both cropped and compressed, the compressed path wins.
        String filterPath = "";
        if (media.isCut() || media.isCompressed()) { //裁剪过,压缩过
            filterPath = media.isCompressed() ? media.getCompressPath() : media.getCutPath();
        } else {//原图
            filterPath = media.getPath();
        }
        return filterPath;
    }

    /**
     * Opens the picker: 1 for images, otherwise videos.
     */
    public void openPicker(int type) {
        // The argument is the adapter's action value. 1 opens an image gallery with a camera
        // option and at most three picks under request code 1. Any other value opens a video
        // gallery with preview and at most three videos under request code 2, which
        // onActivityResult maps back to the right list.
        if (type == 1) {
            PictureSelectionModel selector = PictureSelector.create(g).openGallery(PictureMimeType.ofImage());
            selector.imageEngine(GlideImageLoader.getInstance());
            selector.maxSelectNum(3);
            selector.minSelectNum(1);
            selector.isCamera(true);
            selector.selectionMode(2);
            selector.isPreviewVideo(false);
            selector.forResult(type);
        } else {
            PictureSelectionModel selector = PictureSelector.create(g).openGallery(PictureMimeType.ofVideo());
            selector.imageEngine(GlideImageLoader.getInstance());
            selector.maxVideoSelectNum(3);
            selector.minSelectNum(1);
            selector.selectionMode(2);
            selector.isPreviewVideo(true);
            selector.forResult(2);
        }
    }

    /**
     * 添加点击监听
     */
    public cn.droidlover.xrecyclerview.b createItemListener() {
        // Action 0 deletes the tapped item from the list that matches its choose model and hands
        // the shortened list back to that adapter. Any other action is passed on to openPicker.
        return new cn.droidlover.xrecyclerview.b() {
            @Override
            public void a(int position, Object item, int action, Object obj) {
                super.a(position, item, action, obj);
                if (action == 0) {
                    //删除图片或视频
                    if (((LocalMedia) item).getChooseModel() == PictureMimeType.ofImage()) {
                        imageList.remove(position);
                        imageAdapter.i(imageList);
                    } else {
                        videoList.remove(position);
                        videoAdapter.i(videoList);
                    }
                } else {
                    //选择图片，视频
                    openPicker(action);
                }
            }
        };
    }

    /**
     * Submit the suggestions to server
     */
    public void submitSuggestion() {
        // Sends both texts, both URL strings and the selected type through RequestSigner.sign. The
        // server's message is shown whatever the outcome, and the activity closes only when succ
        // is true.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Desc", et_question.getText().toString());
        paramsMap.put("Proposal", et_deal.getText().toString());
        paramsMap.put("ImageUrls", imageUrls);
        paramsMap.put("VideoUrls", videoUrls);
        paramsMap.put("Type", type);
        ApiClient.getApi().addSuggest(UserManager.getInstance().getToken(), com.qd.eic.kaopei.util.RequestSigner.sign(paramsMap))
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKDataResponse data) {
                        w().c(data.msg);
                        if (data.succ) {
                            finish();
                        }
                    }
                });
    }
}
