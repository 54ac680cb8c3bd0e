/*
 * Lets the user edit a profile's nickname, introduction and head image, and opens further screens
 * from its rows. Clicks reach the private handlers through RxBinding streams throttled to one per
 * second. The head row shows an ActionSheetDialog whose two choices launch the picture selector
 * from the gallery (request 188) or the camera (request 909), and onActivityResult uploads the one
 * image returned. bindUserInfo fills the fields on each ReloadEvent and sends an edit as a
 * one-element name/value JSON array when a field loses focus or gets an editor action; onDestroy
 * sends changed, non-empty text once more through UserManager.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.GlideImageLoader;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.present.ProfilePresenter;
import com.qd.eic.kaopei.dialog.ActionSheetDialog;

import kotlin.Unit;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;
import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxbinding4.view.RxView;

public class BaseInfoActivity extends e_2<ProfilePresenter> {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.et_intro)
    EditText et_intro;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;
    @BindView(R.id.rl_service)
    RelativeLayout rl_service;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;


    /**
     * Dialog built by onHeadClicked; an earlier one is cancelled and replaced, so at most one
     * exists at a time.
     */
    private ActionSheetDialog photoDialog;
    /**
     * Picker selection: cleared before each launch and passed as the preselection, then replaced
     * in onActivityResult by the returned list, whose first element is read.
     */
    private List<LocalMedia> selectedPhotos = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    private void onBackClicked(Unit click) {
        finish();
    }

    private void onContentClicked(Unit click) {
        // Moving focus to the container takes it off the text fields, which fires their focus-loss
        // listeners and so submits a pending edit.
        ll_view.requestFocus();
    }

    private void onHeadClicked(Unit click) {
        // Same focus move, so an edit in progress is submitted before the dialog appears.
        ll_view.requestFocus();
        if (photoDialog != null) {
            photoDialog.cancel();
            photoDialog = null;
        }
        photoDialog = new ActionSheetDialog(g);
        photoDialog.setListener(new ActionSheetDialog.ActionListener() {
            @Override
            public void onConfirm() {
                selectedPhotos.clear();
                PictureSelectionModel s = PictureSelector.create(g)
                        .openGallery(PictureMimeType.ofImage());

                s.imageEngine(GlideImageLoader.getInstance());

                // With max and min both 1 the picker returns exactly one image, which
                // onActivityResult relies on when it reads index 0.
                s.maxSelectNum(1);

                s.minSelectNum(1);

                s.selectionMode(1);

                s.isEnableCrop(true);

                s.circleDimmedLayer(true);

                s.isCamera(true);

                // A 160 by 160 crop with a 1:1 ratio and a circular dim layer gives a square head
                // image.
                s.cropImageWideHigh(160, 160);

                s.withAspectRatio(1, 1);

                s.isCompress(true);

                s.showCropFrame(false);

                s.showCropGrid(false);

                s.hideBottomControls(false);

                // Together with isCompress(true), this decides whether the result carries a
                // compressed path, which onActivityResult checks first.
                s.minimumCompressSize(100);

                s.isPreviewImage(true);

                s.selectionMedia(selectedPhotos);

                s.isPreviewVideo(true);

                // 188 marks the gallery path; onActivityResult accepts this code and 909.
                int request = 188;

                s.forResult(request);
            }

            @Override
            public void onCancel() {
                selectedPhotos.clear();
                // Same settings as the gallery branch, except that no image engine is set and the
                // camera opens directly.
                PictureSelectionModel s = PictureSelector.create(g).openCamera(PictureMimeType.ofImage());

                s.maxSelectNum(1);

                s.minSelectNum(1);

                s.selectionMode(1);

                s.isEnableCrop(true);

                s.circleDimmedLayer(true);

                s.isCamera(true);

                s.cropImageWideHigh(160, 160);

                s.withAspectRatio(1, 1);

                s.isCompress(true);

                s.showCropFrame(false);

                s.showCropGrid(false);

                s.hideBottomControls(false);

                s.minimumCompressSize(100);

                s.isPreviewImage(true);

                s.selectionMedia(selectedPhotos);

                s.isPreviewVideo(true);

                // 909 marks the camera path.
                int request = 909;

                s.forResult(request);
            }
        });
        photoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("uploadFile", "uploadFile");
        // Only successful results with one of the two picker codes are handled; other requests and
        // cancelled pickers do nothing here.
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            // Index 0 is read below without a size check; the one-image limit set at launch is
            // what provides that element.
            selectedPhotos = PictureSelector.obtainMultipleResult(data);
            File file;
            // Prefers the compressed file; otherwise the cropped path is used, since crop is
            // enabled in both launch branches.
            if (selectedPhotos.get(0).isCompressed()) {
                file = new File(selectedPhotos.get(0).getCompressPath());
            } else {
                file = new File(selectedPhotos.get(0).getCutPath());
            }
            u().uploadHeadImage(file);
        }
    }

    private void onAddressClicked(Unit click) {
        cn.droidlover.xdroidmvp.j.a anv = cn.droidlover.xdroidmvp.j.a.c(g);
        anv.g(AddressActivity.class);
        anv.b();
    }


    private void onInfoClicked(Unit click) {
        cn.droidlover.xdroidmvp.j.a anv = cn.droidlover.xdroidmvp.j.a.c(g);
        anv.g(DetailsInfoActivity.class);
        anv.b();
    }

    private void onSettingClicked(Unit click) {
        cn.droidlover.xdroidmvp.j.a anv = cn.droidlover.xdroidmvp.j.a.c(g);
        anv.g(DetailsInfoActivity.class);
        anv.b();
    }

    private void onServiceClicked(Unit click) {
        cn.droidlover.xdroidmvp.j.a anv = cn.droidlover.xdroidmvp.j.a.c(g);
        anv.g(DetailsInfoActivity.class);
        anv.b();
    }

    @Override
    public void q(Bundle savedInstanceState) {

        tv_header_title.setText("基础信息");

        UserManager.getInstance().refreshUser();

        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent loaded) {
                // Each ReloadEvent rebinds the fields from the user info UserManager holds at that
                // moment.
                bindUserInfo();
            }
        });
    }


    @Override
    public ProfilePresenter h() {
        return new ProfilePresenter();
    }

    /**
     * Runs on every ReloadEvent, so the four listeners are installed again each time; each setter
     * replaces the listener set before, so none pile up.
     */
    public void bindUserInfo() {
        et_nickname.setText(UserManager.getInstance().getUserInfo().nickName);
        et_intro.setText(UserManager.getInstance().getUserInfo().introduction);
        cn.droidlover.xdroidmvp.e.b.a().a(UserManager.getInstance().getUserInfo().headImage, iv_icon, null);

        et_nickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Submits on every focus loss, even when the text is unchanged.
                if (!hasFocus) {
                    // JSONObject.quote escapes the text and adds the quotes, so nickname Tom gives
                    // [{"name":"NickName","value":"Tom"}], and quotes or backslashes typed by the
                    // user still yield valid JSON.
                    String json = "[{\"name\":\"NickName\",\"value\":" + JSONObject.quote(et_nickname.getText().toString()) + "}]";
                    u().submitJson(json);
                }
            }
        });

        et_intro.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String json = "[{\"name\":\"Introduction\",\"value\":" + JSONObject.quote(et_intro.getText().toString()) + "}]";
                    u().submitJson(json);
                }
            }
        });

        et_nickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search and done IME actions and a hardware Enter key-down; event may
                // be null, so it is checked before use.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // Shift+Enter falls through and returns false, leaving the key to default
                    // handling; a plain Enter or IME action submits and consumes the event.
                    if (event == null || !event.isShiftPressed()) {
                        String json = "[{\"name\":\"NickName\",\"value\":" + JSONObject.quote(et_nickname.getText().toString()) + "}]";
                        u().submitJson(json);
                        return true;
                    }
                }
                return false;
            }
        });

        et_intro.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same rules as the nickname listener, with Introduction as the field name.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    if (event == null || !event.isShiftPressed()) {
                        String json = "[{\"name\":\"Introduction\",\"value\":" + JSONObject.quote(et_intro.getText().toString()) + "}]";
                        u().submitJson(json);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void k() {
        Observable<Unit> backClicks = RxView.clicks(iv_back);
        TimeUnit unit = TimeUnit.SECONDS;
        backClicks.throttleFirst(1L, unit).subscribe(click -> onBackClicked(click));
        RxView.clicks(ll_view).throttleFirst(1L, unit).subscribe(click -> onContentClicked(click));
        RxView.clicks(rl_head).throttleFirst(1L, unit).subscribe(click -> onHeadClicked(click));
        RxView.clicks(rl_address).throttleFirst(1L, unit).subscribe(click -> onAddressClicked(click));
        RxView.clicks(rl_info).throttleFirst(1L, unit).subscribe(click -> onInfoClicked(click));
        RxView.clicks(rl_setting).throttleFirst(1L, unit).subscribe(click -> onSettingClicked(click));
        RxView.clicks(rl_service).throttleFirst(1L, unit).subscribe(click -> onServiceClicked(click));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!TextUtils.isEmpty(et_nickname.getText().toString())
                && !et_nickname.getText().toString().equalsIgnoreCase(UserManager.getInstance().getUserInfo().nickName)) {
            String json = "[{\"name\":\"NickName\",\"value\":" + JSONObject.quote(et_nickname.getText().toString()) + "}]";
            UserManager.getInstance().submitJson(json);
        }
        if (!TextUtils.isEmpty(et_intro.getText().toString())
                && !et_intro.getText().toString().equalsIgnoreCase(UserManager.getInstance().getUserInfo().introduction)) {
            String json = "[{\"name\":\"Introduction\",\"value\":" + JSONObject.quote(et_intro.getText().toString()) + "}]";
            UserManager.getInstance().submitJson(json);
        }
    }

}
