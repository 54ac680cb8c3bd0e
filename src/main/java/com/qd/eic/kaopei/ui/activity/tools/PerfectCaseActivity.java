/*
 * Activity for completing one case record. It loads the record for the "id" intent extra, fills
 * the form, lets the user pick language and average-score types from option pickers, upload or
 * remove one notice image, and save an admission image to the gallery, then validates and submits
 * the edited record. The loaded record, the two type lists and the uploaded image URL are fields
 * shared across the asynchronous request callbacks and the click handlers. Submitting and saving
 * the image both read caseDetail, so they depend on loadCaseDetail having succeeded first.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.bigkoo.pickerview.f.b;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.DismissEvent;
import com.qd.eic.kaopei.helper.GlideImageLoader;
import com.qd.eic.kaopei.helper.LoadingDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BaseModel;
import com.qd.eic.kaopei.model.CaseBaseDetailBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.UpFileBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PerfectCaseActivity extends  BaseActivity{
    @BindView(R.id.CounselorName)
    TextView  CounselorName ;
    @BindView(R.id.T_AdmissionId)
    TextView    T_AdmissionId ;
    @BindView(R.id.T_AverageScore)
    EditText   T_AverageScore ;
    @BindView(R.id.T_AverageType)
    TextView   T_AverageType ;
    @BindView(R.id.T_BackgroundAnalyisText)
    EditText  T_BackgroundAnalyisText ;
    @BindView(R.id.T_ConsultantEvaluationText)
    EditText   T_ConsultantEvaluationText ;
    @BindView(R.id.T_ContractNo)
    TextView   T_ContractNo ;
    @BindView(R.id.T_CountryName)
    TextView   T_CountryName ;
    @BindView(R.id.T_CustomerId)
    TextView   T_CustomerId ;
    @BindView(R.id.T_DeptName)
    TextView   T_DeptName ;
    @BindView(R.id.T_EducationCounselor)
    TextView  T_EducationCounselor ;
    @BindView(R.id.T_EducationCounselorEmail)
    TextView    T_EducationCounselorEmail ;
    @BindView(R.id.T_EnrollMajor)
    TextView   T_EnrollMajor ;
    @BindView(R.id.T_EnrollTime)
    TextView   T_EnrollTime ;
    @BindView(R.id.T_IsScholarship)
   EditText    T_IsScholarship ;
    @BindView(R.id.T_LableText)
    TextView  T_LableText ;
    @BindView(R.id.T_LanguageType1)
    TextView   T_LanguageType1 ;
    @BindView(R.id.T_LanguageValue)
    EditText  T_LanguageValue ;
    @BindView(R.id.T_OldMajorName)
    EditText  T_OldMajorName ;
    @BindView(R.id.T_OldSchoolName)
    EditText   T_OldSchoolName ;
    @BindView(R.id.T_ProductLineName)
    TextView   T_ProductLineName ;
    @BindView(R.id.T_ProductName)
    TextView   T_ProductName ;
    @BindView(R.id.T_Scholarship)
    EditText    T_Scholarship ;
    @BindView(R.id.T_SchoolName)
    TextView  T_SchoolName ;
    @BindView(R.id.T_ServerCounselor)
    TextView  T_ServerCounselor ;
    @BindView(R.id.T_StudentName)
    TextView   T_StudentName ;
    @BindView(R.id.T_StudentNameCN)
    TextView   T_StudentNameCN ;
    @BindView(R.id.T_StudyStageName)
    TextView   T_StudyStageName ;
    @BindView(R.id.T_SubjectLargName)
    TextView   T_SubjectLargName ;
    @BindView(R.id.T_SubjectSmallName)
    TextView  T_SubjectSmallName ;
    @BindView(R.id.T_Title)
    EditText   T_Title ;
    @BindView(R.id.rl_T_AverageType)
    RelativeLayout rl_T_AverageType ;
    @BindView(R.id.rl_T_LanguageType1)
    RelativeLayout rl_T_LanguageType1 ;
    @BindView(R.id.tv_update)
    TextView 	tv_update;
    @BindView(R.id.ll_up)
    LinearLayout ll_up;
    @BindView(R.id.ll_down)
    LinearLayout 	ll_down;
    @BindView(R.id.iv_del)
    ImageView 	iv_del;
    @BindView(R.id.rl_img)
    RelativeLayout 	rl_img;
    @BindView(R.id.iv_icon)

    ImageView 	iv_icon;
    @BindView(R.id.T_LanguageValue2)
    EditText  T_LanguageValue2 ;

    @BindView(R.id.T_LanguageType2)
    TextView  T_LanguageType2 ;

    @BindView(R.id.rl_T_LanguageType2)
    RelativeLayout rl_T_LanguageType2 ;

    @BindView(R.id.rl_T_LanguageType3)
    RelativeLayout rl_T_LanguageType3 ;
    @BindView(R.id.T_LanguageType3)
    TextView  T_LanguageType3 ;
    @BindView(R.id.T_LanguageValue3)
    EditText  T_LanguageValue3 ;


    /**
     * Read from the "id" extra in onDone before loadCaseDetail runs, since that request sends it
     * to look up the record.
     */
    private String caseId;
    /**
     * Read from the "status" extra, defaulting to 0; only the value 1 changes behaviour, making
     * the text fields non-focusable in fillViews.
     */
    private  int status;
    /**
     * Set only by a successful loadCaseDetail. submitCase overwrites the edited fields and sends
     * the whole object, and saveImageToGallery reads T_AdmissionId from it.
     */
    CaseBaseDetailBean caseDetail;
    /**
     * Shared by all three language-type pickers. It stays at its previous value, null if never
     * loaded, until loadLanguageTypes returns.
     */
    List<EnumBean> languageTypes;
    /**
     * Filled by loadAverageTypes and used only by the average-type picker.
     */
    List<EnumBean> averageTypes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect;
    }

    /**
     * caseId and status must be read before the loads start. The three requests are independent
     * and may complete in any order.
     */
    @Override
    public void onDone() {
        caseId = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status",0);
        pageTitle="完善案例详情";
        loadCaseDetail();
        loadLanguageTypes();
        loadAverageTypes();
    }

	/**
	 * Each click stream uses throttleFirst, so only the first tap in a window gets through.
	 * Save-image uses a 3-second window and every other control uses 1 second, so quick repeat
	 * taps do not open extra pickers or fire extra requests.
	 */
	@Override
	public void k() {
		super.k();

		// Despite its name, onBackClick opens the picker for the first language type.
		RxView.clicks(rl_T_LanguageType1).throttleFirst(1, TimeUnit.SECONDS)
				.subscribe((clickEvent)-> onBackClick(clickEvent));
		RxView.clicks(rl_T_LanguageType2).throttleFirst(1, TimeUnit.SECONDS)
				.subscribe((clickEvent)-> onLanguageType2Click(clickEvent));
		RxView.clicks(rl_T_LanguageType3).throttleFirst(1, TimeUnit.SECONDS)
				.subscribe((clickEvent)-> onLanguageType3Click(clickEvent));

		RxView.clicks(rl_T_AverageType).throttleFirst(1, TimeUnit.SECONDS)
				.subscribe((clickEvent)-> onAverageTypeClick(clickEvent));
		RxView.clicks(tv_update).throttleFirst(1, TimeUnit.SECONDS)
				.subscribe((clickEvent) -> onUpdateClick(clickEvent));
		RxView.clicks(ll_up).throttleFirst(1, TimeUnit.SECONDS)
				.subscribe((clickEvent) -> onUploadClick(clickEvent));
		RxView.clicks(ll_down).throttleFirst(3, TimeUnit.SECONDS)
				.subscribe((clickEvent) -> onSaveImageClick(clickEvent));
		RxView.clicks(iv_del).throttleFirst(1, TimeUnit.SECONDS)
				.subscribe((clickEvent) -> onDeleteImageClick(clickEvent));
	}
	/**
	 * 上传后得到的图片地址
	 */
	private String noticeUrl;

	/**
	 * 删除图片
	 * @param clickEvent 点击事件
	 */
	@SuppressWarnings("unused")
	private void onDeleteImageClick(Unit clickEvent) {
		// An empty string, not null, is stored on purpose. submitCase copies any non-null
		// noticeUrl into T_Notice, so after a delete the submitted record has its notice cleared.
		noticeUrl = "";
		ll_up.setVisibility(View.VISIBLE);
		rl_img.setVisibility(View.GONE);

	}

	/**
	 * 保存图片
	 * @param clickEvent 点击事件
	 */
	@SuppressWarnings("unused")
	private void onSaveImageClick(Unit clickEvent) {
		saveImageToGallery();
	}

	/**
	 * 上传图片
	 * @param clickEvent 点击事件
	 */
	@SuppressWarnings("unused")
	private void onUploadClick(Unit clickEvent) {
		// Request code 1 must match the check in onActivityResult. Min and max of 1 mean exactly
		// one image comes back, which is why uploadSelectedImage reads only index 0.
		PictureSelectionModel picSelector = PictureSelector.create(g).openGallery(PictureMimeType.ofImage());
		picSelector.imageEngine(GlideImageLoader.getInstance());
		picSelector.maxSelectNum(1);
		picSelector.minSelectNum(1);
		picSelector.isCamera(true);
		picSelector.selectionMode(2);
		picSelector.isPreviewVideo(false);
		picSelector.forResult(1);
	}

	/**
	 * 更新资料
	 * @param clickEvent 点击事件
	 */
	@SuppressWarnings("unused")
	private void onUpdateClick(Unit clickEvent) {
		submitCase();
	}

	/**
	 * 考试的平均分类型
	 * @param clickEvent 点击事件
	 */
	@SuppressWarnings("unused")
	private void onAverageTypeClick(Unit clickEvent) {
		showOptionPicker(T_AverageType,averageTypes);
	}
    private void onLanguageType2Click(Unit clickEvent) {
        showOptionPicker(T_LanguageType2,languageTypes);
    }
	private void onLanguageType3Click(Unit clickEvent) {
        showOptionPicker(T_LanguageType3,languageTypes);
	}
	@SuppressWarnings("unused")
	private void onBackClick(Unit clickEvent) {
        showOptionPicker(T_LanguageType1,languageTypes);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results for request code 1 are handled. A cancelled pick leaves
		// noticeUrl and the views unchanged.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {
				List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
				uploadSelectedImage(selectList);
			}
		}
	}

	/**
	 * Builds and shows an option picker over options. The chosen item's Name text is written into
	 * textView, so submitCase later sends that display text, not any id.
	 */
	private void showOptionPicker(TextView textView, List<EnumBean> options) {
        com.bigkoo.pickerview.b.a   picker = new com.bigkoo.pickerview.b.a(g, new com.bigkoo.pickerview.d.e_2() {
			@Override
			public void a(int options1, int options2, int options3, View v) {
				// options1 indexes the same list that was passed in when the picker opened. For
				// example, picking the third row writes options.get(2).Name.
				textView.setText(options.get(options1).Name);
			}
		});
        picker.c(g.getResources().getColor(R.color.colorAccent));
		picker.e(g.getResources().getColor(R.color.black33));
		picker.f(Color.WHITE);
		picker.b(20);
        picker.d("完成");

		b optionPicker = picker.a();
		optionPicker.z(options);
		optionPicker.u();
	}

	/**
	 * 上传从相册选择的图片
	 * @param selectList 选择的图片
	 */
	private void uploadSelectedImage(List<LocalMedia> selectList){
		// Uses only the first selected item, which the selector's limit of one guarantees is the
		// only one. getImagePath decides between the original path and the compressed path.
		File file = new File(getImagePath(selectList.get(0)));
		MultipartBody.Part mPart;//表单类型
			// The part is always labelled image/jpg and sent under the form field "file" with the
			// local file name, whatever the picked image's real format.
			RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
			//file就是图片的本地地址
			mPart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
			ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), 1,mPart)
					.compose(h_2.b()).compose(h_2.h())
					.compose(this.r()).subscribe(new a<OKDataResponse<UpFileBean>>() {
				@Override
				public void onNext(OKDataResponse<UpFileBean> model) {
					// The loading dialog is dismissed on success, on a failed response and on
					// error alike. Only on success is noticeUrl set and the upload row swapped for
					// the preview.
					if (model.succ){
						LoadingDialog.getInstance().dismiss();
						noticeUrl = model.data.url;
						ll_up.setVisibility(View.GONE);
						rl_img.setVisibility(View.VISIBLE);
						cn.droidlover.xdroidmvp.e.b.a().b(noticeUrl, iv_icon, 20,null);
					}else{
						LoadingDialog.getInstance().dismiss();
						// A failed upload leaves noticeUrl and the visible views as they were and
						// only shows the server message.
						PerfectCaseActivity.this.w().c(model.msg);
					}
				}

				@Override
				protected void d(e_2 e) {
					LoadingDialog.getInstance().dismiss();
				}
			});
	}
    /**
     * Stores results without checking succ. The error callback is empty, so on failure
     * averageTypes keeps its previous value.
     */
    public void loadAverageTypes(){
        ApiClient.getApi().getAverageTypes(UserManager.getInstance().getToken())
            .compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(this.r())
            .subscribe(new a<OKResponse<List<EnumBean>>>() {
                @Override
                public void onNext(OKResponse<List<EnumBean>> model) {
                    averageTypes = model.results;
                }

                @Override
                protected void d(e_2 e) {

                }
            });
    }
    /**
     * Same pattern as loadAverageTypes, but it fills the list shared by the three language
     * pickers.
     */
    public void loadLanguageTypes(){
        ApiClient.getApi().getLanguageTypes(UserManager.getInstance().getToken())
            .compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(this.r())
            .subscribe(new a<OKResponse<List<EnumBean>>>() {
                @Override
                public void onNext(OKResponse<List<EnumBean>> model) {
                    languageTypes = model.results;
                }

                @Override
                protected void d(e_2 e) {

                }
            });
    }
    /**
     * On success it stores the record and fills the form. A failed response or a request error
     * shows a message and finishes the activity, so the form is only left open after a detail has
     * loaded.
     */
    public void loadCaseDetail(){
        ApiClient.getApi().getCaseBaseDetail(UserManager.getInstance().getToken(), caseId)
            .compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(this.r())
            .subscribe(new a<OKResponse<CaseBaseDetailBean>>() {
                @Override
                public void onNext(OKResponse<CaseBaseDetailBean> model) {
                    if (model.succ){
                        caseDetail = model.results;
                        fillViews();
                    }else {
                        PerfectCaseActivity.this.w().c(model.msg);
                        finish();
                    }
                }

                @Override
                protected void d(e_2 e) {
                    // 错误类型 1 表示无网络连接
                    if (e.a()==1)
                    {
                        PerfectCaseActivity.this.w().c("无网络连接");
                    }else{
                        PerfectCaseActivity.this.w().c("请求错误" +e.getMessage());
                    }
                    finish();
                }
            });
    }

    /**
     * 保存图片到相册
     */
    public void saveImageToGallery()
	{
		ApiClient.getApi().getAdmissionImage(caseDetail.T_AdmissionId)
				.compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(this.r())
				.subscribe(new a<OKResponse<String>>() {
					@Override
					public void onNext(OKResponse<String> model) {
						String string =model.results;
						// Only the text after the first comma is Base64-decoded. If there is no
						// comma, indexOf gives -1 and substring(0) decodes the whole string.
						byte bytes[] = Base64.decode(string.substring(string.indexOf(",") + 1), Base64.DEFAULT);
						Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
						// The bitmap is decoded before storage permission is requested. The save
						// runs only when the permission result is granted; otherwise a toast asks
						// the user to enable storage permission.
						new e.i.a.b(PerfectCaseActivity.this.g).l(Manifest.permission.WRITE_EXTERNAL_STORAGE)
								.subscribe((granted) -> {
									if (granted) {
										RequestSigner.saveImageToGallery(PerfectCaseActivity.this.g, bitmap);
									} else {
										Toast.makeText(PerfectCaseActivity.this.g, "保存失败,请打开存储权限", Toast.LENGTH_SHORT).show();
									}
								});
					}

					@Override
					protected void d(e_2 e) {

					}
				});
    }
	/**
	 * The raw path is returned only when the image was neither cropped nor compressed. If either
	 * flag is set, the compressed path is returned; for example, a cropped but uncompressed image
	 * still yields getCompressPath().
	 */
	public String getImagePath(LocalMedia media) {
		return !media.isCut() && !media.isCompressed()
				? media.getPath()
				: media.getCompressPath();
	}

    /**
     * Copies the loaded record into every view. It runs only from a successful loadCaseDetail, so
     * caseDetail is non-null here.
     */
    public void  fillViews(){
        T_CustomerId .setText(caseDetail.T_CustomerId) ;
        T_AdmissionId.setText(caseDetail.T_AdmissionId) ;
        T_ContractNo  .setText(caseDetail.T_ContractNo) ;
        T_LableText  .setText(caseDetail.T_LableText) ;
        T_StudentName .setText(caseDetail.T_StudentName) ;
        T_StudentNameCN  .setText(caseDetail.T_StudentNameCN) ;
        T_ProductLineName  .setText(caseDetail.T_ProductLineName) ;
        T_DeptName  .setText(caseDetail.T_DeptName) ;
        T_CountryName  .setText(caseDetail.T_CountryName) ;
        T_SchoolName  .setText(caseDetail.T_SchoolName) ;
        T_EnrollMajor .setText( caseDetail.T_EnrollMajor) ;
        T_EnrollTime  .setText(caseDetail.T_EnrollTime) ;
        T_SubjectLargName  .setText(caseDetail.T_SubjectLargName) ;
        T_SubjectSmallName  .setText(caseDetail.T_SubjectSmallName) ;
        T_StudyStageName  .setText(caseDetail.T_StudyStageName) ;
        T_ProductName  .setText(caseDetail.T_ProductName) ;
        T_EducationCounselor  .setText(caseDetail.T_EducationCounselor) ;
        T_EducationCounselorEmail  .setText(caseDetail.T_EducationCounselorEmail) ;
        CounselorName  .setText(caseDetail.CounselorName) ;
        T_ServerCounselor  .setText(caseDetail.T_ServerCounselor) ;
        T_IsScholarship  .setText(caseDetail.T_IsScholarship) ;
        T_Scholarship  .setText(caseDetail.T_Scholarship) ;
        T_OldSchoolName.setText(caseDetail.T_OldSchoolName) ;
        T_OldMajorName .setText(caseDetail.T_OldMajorName) ;
        T_AverageScore .setText(caseDetail.T_AverageScore) ;
        T_LanguageValue .setText(caseDetail.T_LanguageValue1) ;
        T_LanguageValue2 .setText(caseDetail.T_LanguageValue2) ;
        T_LanguageValue3 .setText(caseDetail.T_LanguageValue3) ;

        // The two long texts are set only when non-empty, and they go through Html.fromHtml so
        // markup shows as styled text. submitCase reads them back with getText().toString(), so
        // that markup is not sent back.
        if (!TextUtils.isEmpty(caseDetail.T_BackgroundAnalyisText)){
            T_BackgroundAnalyisText .setText(Html.fromHtml(caseDetail.T_BackgroundAnalyisText)) ;
        }
        if (!TextUtils.isEmpty(caseDetail.T_ConsultantEvaluationText)){
            T_ConsultantEvaluationText .setText(Html.fromHtml(caseDetail.T_ConsultantEvaluationText)) ;
        }

        T_Title  .setText(caseDetail.T_Title) ;
        T_LanguageType1  .setText(caseDetail.T_LanguageType1) ;
        T_LanguageType2  .setText(caseDetail.T_LanguageType2) ;
        T_LanguageType3  .setText(caseDetail.T_LanguageType3) ;
        T_AverageType  .setText(caseDetail.T_AverageType) ;
        // Mirrors the state after a successful upload: an existing notice shows the preview and
        // hides the upload row, otherwise the upload row is shown.
        if (!TextUtils.isEmpty(caseDetail.T_Notice))
        {
            ll_up.setVisibility(View.GONE);
            rl_img.setVisibility(View.VISIBLE);
            cn.droidlover.xdroidmvp.e.b.a().b(caseDetail.T_Notice, iv_icon, 20,null);
        }else {
            ll_up.setVisibility(View.VISIBLE);
            rl_img.setVisibility(View.GONE);
        }
        // Status 1 makes the text fields non-focusable so their contents cannot be typed over. The
        // picker rows and the image controls are not touched by this block.
        if (status == 1)
        {
            T_IsScholarship  .setFocusable(false);
            T_IsScholarship  .setFocusable(false);
            T_Scholarship  .setFocusable(false);
            T_OldSchoolName.setFocusable(false);
            T_OldMajorName .setFocusable(false);
            T_AverageScore .setFocusable(false);
            T_LanguageValue .setFocusable(false);
            T_LanguageValue2 .setFocusable(false);
            T_LanguageValue3 .setFocusable(false);

            T_BackgroundAnalyisText .setFocusable(false);
            T_ConsultantEvaluationText .setFocusable(false);
            T_Title  .setFocusable(false);
        }

    }
//submit

    public void submitCase(){
		// Checks run in a fixed order, and the first failing check shows its message and returns
		// before anything is copied or sent.
		if (TextUtils.isEmpty(T_Title.getText().toString())){
			 w().c("请填写捷报标题");
			 return;
		}
		if (TextUtils.isEmpty(T_OldSchoolName.getText().toString())){
			 w().c("请填写原就读学校");
			 return;
		}
		if (TextUtils.isEmpty(T_OldMajorName.getText().toString())){
			 w().c("请填写原就读专业");
			 return;
		}
		if (TextUtils.isEmpty(T_AverageType.getText().toString())) {
			w().c("请选择平均分类型");
			return;
		}
		if (TextUtils.isEmpty(T_AverageScore.getText().toString())){
			 w().c("请填写平均分分数");
			 return;
		}
		if (TextUtils.isEmpty(T_LanguageType1.getText().toString())) {
			w().c("请选择考试类型");
			return;
		}
		if (TextUtils.isEmpty(T_LanguageValue.getText().toString())) {
			w().c("请填写语言考试分数");
			return;
		}
		// The length counts characters of the plain text. For example, 49 characters is rejected
		// with the message and 50 passes.
		if (TextUtils.isEmpty(T_BackgroundAnalyisText.getText().toString())||(T_BackgroundAnalyisText.getText().toString().length() < 50)) {
			w().c("背景分析字数未满50个字");
			return;
		}
		if (TextUtils.isEmpty(T_ConsultantEvaluationText.getText().toString())||(T_ConsultantEvaluationText.getText().toString().length() < 50)) {
			w().c("顾问点评字数未满50个字");
			return;
		}
        // Runs only after every check passes. Only on-screen fields are overwritten, so the rest
        // of caseDetail keeps the values loaded from the server when the whole object is
        // serialized.
        caseDetail.T_Title =T_Title .getText().toString();
        caseDetail.T_IsScholarship =T_IsScholarship .getText().toString();
        caseDetail.T_Scholarship =T_Scholarship .getText().toString();
        caseDetail.T_OldSchoolName =T_OldSchoolName.getText().toString();
        caseDetail.T_OldMajorName =T_OldMajorName.getText().toString();
        caseDetail.T_AverageScore =T_AverageScore.getText().toString();
        caseDetail.T_LanguageValue1 =T_LanguageValue.getText().toString();

        caseDetail.T_LanguageType1 =T_LanguageType1.getText().toString();
        caseDetail.T_LanguageType2 =T_LanguageType2.getText().toString();
        caseDetail.T_LanguageType3=T_LanguageType3.getText().toString();

        caseDetail.T_LanguageValue2 =T_LanguageValue2.getText().toString();
        caseDetail.T_LanguageValue3 =T_LanguageValue3.getText().toString();
        caseDetail.T_BackgroundAnalyisText=T_BackgroundAnalyisText .getText().toString();
        caseDetail.T_ConsultantEvaluationText =T_ConsultantEvaluationText .getText().toString();
        caseDetail.T_AverageType =T_AverageType .getText().toString();

        // noticeUrl is only set by an upload or cleared by delete; if neither happened it is still
        // null here, so a T_Notice loaded from the server is kept.
        if (noticeUrl != null) {
            caseDetail.T_Notice = noticeUrl ;
        }
        // The request body is caseDetail serialized to JSON and passed through RequestSigner.sign
        // before sending.
        ApiClient.getApi().updateCaseDetail(UserManager.getInstance().getToken(),
            RequestSigner.sign(new Gson().toJson( caseDetail)))
            .compose(h_2.b()).compose(h_2.h()).compose(this.r())
            .subscribe(new a<BaseModel>() {
                @Override
                public void onNext(BaseModel model) {
                    // On success a DismissEvent is passed on and the screen closes. A non-success
                    // response or an error leaves the screen open and shows no message.
                    if (model.succ){
                        cn.droidlover.xdroidmvp.d.a.a().b(new DismissEvent());
                        finish();
                    }

                }

                @Override
                protected void d(e_2 e) {

                }
            });
    }
}
