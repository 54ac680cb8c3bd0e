/*
 * Lets the user pick up to three images for each of two lists, uploads every picked image one at a
 * time, then submits all returned URLs in one request. Picks come back through onActivityResult
 * with request code 1 or 2, which replaces the matching list and its adapter data. onSubmitClick
 * joins both lists into allImages, and uploadNextImage walks that list by uploadIndex. Each next
 * upload is chained from the previous success, and the returned URLs collect in uploadedUrls. When
 * the last upload succeeds, the callback runs submitImageUrls, which closes the screen if the
 * server reports success.
 */
package com.qd.eic.kaopei.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.SuggestAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.GlideImageLoader;
import com.qd.eic.kaopei.helper.LoadingDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.UpFileBean;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.config.PictureMimeType;

public class UpLoadImgActivity extends BaseActivity {
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.rv_image_1)
    RecyclerView rv_image_1;
    @BindView(R.id.tv_update)
    TextView tv_update;
    SuggestAdapter imageAdapter;
    SuggestAdapter imageAdapter1;
    private List<LocalMedia> firstImages = new ArrayList<>();
    private List<LocalMedia> secondImages = new ArrayList<>();
    /**
     * Position in allImages of the image being uploaded; reset to 0 on every submit.
     */
    int uploadIndex;
    private List<LocalMedia> allImages = new ArrayList<>();
    /**
     * Comma-joined URLs of the images uploaded so far in the current submit, in allImages order.
     */
    String uploadedUrls = "";

    @Override
    public void onDone() {
        pageTitle = "使用启德代码报名考试";
        // Adapter types 1 and 2 match the list numbers used by createImageListener and openPicker.
        imageAdapter = new SuggestAdapter(context, 1);
        rv_image.setLayoutManager(new GridLayoutManager(context, 3));
        rv_image.setAdapter(imageAdapter);
        imageAdapter.k(createImageListener(1));
        imageAdapter1 = new SuggestAdapter(context, 2);
        rv_image_1.setLayoutManager(new GridLayoutManager(context, 3));
        rv_image_1.setAdapter(imageAdapter1);
        imageAdapter1.k(createImageListener(2));
        // Nothing is fetched when the screen opens, so loadingDialog is dismissed right away.
        loadingDialog.dismiss();

    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_update).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onSubmitClick(object));

    }



    private void onSubmitClick(Unit object) {
        // State is reset on each tap so a second submit never appends to URLs from an earlier one.
        // First-list images come first: two first-list images and one second-list image give an
        // allImages of size 3.
        uploadIndex = 0;
        uploadedUrls = "";
        allImages = new ArrayList<>();
        allImages.addAll(firstImages);
        allImages.addAll(secondImages);

        LoadingDialog.getInstance().show(context, "上传图片中");
        Log.e("aaa", "------");
        uploadNextImage(o -> onUploadFinished(o));

    }

    private void uploadNextImage(ResultCallback callback) {
        // With no images the callback runs at once, so submitImageUrls sends an empty imageUrl.
        if (allImages.size() == 0) {
            callback.onResult(null);
            return;
        }
        String fiPath = getUploadPath(allImages.get(uploadIndex));
        File file = new File(fiPath);
        // m is the total fixed when this upload starts, and it decides whether another upload
        // follows.
        int m = allImages.size();
        // Each image is sent as a multipart part named "file" with media type image/jpg, whatever
        // its actual format.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), RequestBody
                .create(MediaType.parse("image/jpg"), file));
        ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), 1, filePart).compose(h_2.b()).compose(h_2.h()).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<UpFileBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        LoadingDialog.getInstance().dismiss();

                    }

                    @Override
                    public void onNext(OKDataResponse<UpFileBean> o) {
                        if (o.succ) {
                            // The first URL is stored alone and later ones get a leading comma, so
                            // three uploads give "u1,u2,u3".
                            if (TextUtils.isEmpty(uploadedUrls)) {
                                uploadedUrls = o.data.url;
                            } else {
                                uploadedUrls = uploadedUrls + "," + o.data.url;
                            }
                            uploadIndex++;
                            // With m = 3, indexes 1 and 2 chain the next upload and index 3 ends
                            // the chain with the callback. A failed response or an error stops the
                            // chain, so submitImageUrls is not reached.
                            if (uploadIndex < m) {
                                uploadNextImage(callback);
                                // The progress text reads done uploadIndex/m images, for example
                                // 1/3 after the first upload.
                                LoadingDialog.getInstance().setMessage("完成" + uploadIndex + "/" + m + "张图片");
                            } else {
                                callback.onResult(null);
                            }
                        } else {
                            LoadingDialog.getInstance().dismiss();
                            w().c(o.msg);
                        }
                    }
                });

    }

    private void onUploadFinished(Object o) {
        submitImageUrls();
    }

    public void submitImageUrls() {
        HashMap<String, String> jsonObject = new HashMap<>();
        // All URLs travel in one field as the comma-joined string, and the map passes through
        // RequestSigner.sign before it is sent.
        jsonObject.put("imageUrl", uploadedUrls);

        ApiClient.getApi().submitImages(RequestSigner.sign(jsonObject)).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
            @Override
            public void onNext(OKDataResponse o) {

                if (o.succ) {
                    w().c(o.msg);
                    // The screen closes only when the server reports success.
                    finish();
                } else {
                    w().c(o.msg);

                }
            }

            @Override
            protected void d(e_2 error) {

            }
        });

    }

    public void openPicker(int uploadType) {
        // The request code equals uploadType, which onActivityResult uses to choose the list to
        // replace; any value other than 1 opens the second list's picker. selectionData preloads
        // the current picks, so the result holds the whole new selection of 1 to 3 images, and the
        // camera is offered too.
        if (uploadType == 1) {
            PictureSelectionModel selector = PictureSelector.create(context)
                    .openGallery(PictureMimeType.ofImage());
            selector.imageEngine(GlideImageLoader.getInstance());
            selector
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .selectionData(firstImages)
                    .isCamera(true)
                    .selectionMode(2)
                    .isPreviewVideo(false)
                    .forResult(1);
        } else {
            PictureSelectionModel selector = PictureSelector.create(context)
                    .openGallery(PictureMimeType.ofImage());
            selector.imageEngine(GlideImageLoader.getInstance());
            selector
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .selectionData(secondImages)
                    .isCamera(true)
                    .selectionMode(2)
                    .isPreviewVideo(false)
                    .forResult(2);
        }

    }

    public String getUploadPath(LocalMedia selectedImage) {
        // An image that is neither cut nor compressed uses its real path, or its path when the
        // real path is empty. A compressed image uses its compressed path even if it was also cut;
        // otherwise the cut path is used.
        String imgPath = !selectedImage.isCut() && !selectedImage.isCompressed() ?
                (TextUtils.isEmpty(selectedImage.getRealPath()) ? selectedImage.getPath() : selectedImage.getRealPath())
                : selectedImage.isCompressed() ? selectedImage.getCompressPath() : selectedImage.getCutPath();
        return imgPath;
    }

    public b createImageListener(int imageListType) {
        return new b() {
            @Override
            public void a(int pos, Object item, int action, Object extra) {
                super.a(pos, item, action, extra);
                // Action 0 removes the image at pos from this listener's own list and refreshes
                // that list's adapter. Any other action value goes to openPicker as the list
                // number, so the picker is chosen by action rather than by imageListType.
                switch (action) {
                    case 0:
                        //删除图片
                        if (imageListType == 1) {
                            firstImages.remove(pos);
                            imageAdapter.i(firstImages);
                        } else {
                            secondImages.remove(pos);
                            imageAdapter1.i(secondImages);
                        }


                        break;
                    default:
                        openPicker(action);
                        break;
                }

            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count, and the returned list replaces the stored one as a whole,
        // since the picker started with the current picks preselected.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    firstImages = PictureSelector.obtainMultipleResult(data);
                    imageAdapter.i(firstImages);
                    break;
                }
                case 2: {
                    secondImages = PictureSelector.obtainMultipleResult(data);
                    imageAdapter1.i(secondImages);
                    break;
                }

            }
        }
    }
}
