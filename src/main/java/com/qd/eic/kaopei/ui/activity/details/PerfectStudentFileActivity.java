/*
 * Loads a student's profile from the server, merges it into a form template read from the asset
 * file from_model.json, and shows the form as two pages in a RecyclerView so the edited values can
 * be sent back. initRecyclerView must run before loadStudentInfo, because the load's response
 * handler fills formModels and hands it to the adapter. formValues is shared state:
 * loadStudentInfo replaces it with the server's JSON fields, fillFormData copies those values into
 * the form beans, and collectAndSubmit writes edited values back into its existing keys before
 * submitting. The left and right buttons move currentPage between 0 and 1. On page 1 the right
 * button validates the form and asks for confirmation before submitting.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PerfectStudentAdapter;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.FormModeltype;
import com.qd.eic.kaopei.model.GradeBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.StudentErrorBean;
import com.qd.eic.kaopei.model.StudentInfo2Bean;
import com.qd.eic.kaopei.model.StudentInfoBean;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ImageConfirmDialog;
import com.qd.eic.kaopei.dialog.ScorePointsDialog;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSON;

public class PerfectStudentFileActivity extends BaseActivity {
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.ll_no_view)
    RelativeLayout ll_no_view;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_index)
    TextView tv_index;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;

    PerfectStudentAdapter adapter;
    /**
     * Form sections parsed from the asset. Section 0 is shown on page 0 and every other section on
     * page 1. Sections whose t_fieldname is Learn_Aim_Experience are submitted as array entries
     * rather than as flat fields.
     */
    List<FormModeltype> formModels = new ArrayList<>();
    /**
     * Deep copy of section 2, made by fillFormData unless pageType is 3, and cloned again by
     * createTemplateModel for each added section. It stays null until fillFormData has run.
     */
    FormModeltype templateModel = null;
    /**
     * Only ever 0 or 1. onRightClick stops incrementing at 1 and onBackClick stops decrementing at
     * 0.
     */
    int currentPage = 0;
    /**
     * Holds the keys the server returned. collectAndSubmit only overwrites keys already present,
     * so a form field with no matching key is not sent. Learn_Aim_Experience is the one key added
     * there.
     */
    HashMap<String, Object> formValues = new HashMap<>();
    Gson gson = new Gson();
    /**
     * Set by a successful loadStudentInfo. fillFormData and validateForm both dereference it.
     */
    StudentInfo2Bean studentInfo;

    /**
     * Selects which optionalFillingArr and isShowfieldnameArr lists apply in fillFormData. A value
     * of 3 also cuts the form down to two sections.
     */
    int pageType;

    @Override
    public void onDone() {
        pageTitle = "完善学员档案";

        // Must come first: the load's response handler walks formModels and uses adapter, and this
        // call creates both.
        initRecyclerView();

        loadStudentInfo();

        loadingDialog.dismiss();
    }

    @Override
    public void k() {

        super.k();

        // throttleFirst ignores repeated taps within one second, so a double tap cannot step two
        // pages or open two dialogs.
        RxView.clicks(ll_left).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));
        RxView.clicks(ll_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onRightClick(event));

    }

    /**
     * Page 0 advances with no validation; the required-field check only runs when saving from page
     * 1. The confirmation dialog's listener is what finally starts collectAndSubmit.
     */
    private void onRightClick(Unit event) {
        if (currentPage == 1) {//提交

            if(!validateForm()){
                return;
            }

            ImageConfirmDialog dialog = new ImageConfirmDialog(context);
            dialog.setListener(s -> onSaveConfirmed(s));
            dialog.show();


        } else {
            currentPage += 1;
            refreshPage();
        }
    }

    /**
     * The string the dialog passes back is ignored; confirming always submits the whole form.
     */
    private void onSaveConfirmed(String s) {
        collectAndSubmit();
    }

    /**
     * Signs the map with RequestSigner.sign and posts it through saveStudentInfo. On success it
     * shows ScorePointsDialog and reloads, which re-reads formValues and refills the form from the
     * server. On failure response.data is parsed as a StudentErrorBean and its error is passed to
     * w().c; if that parse throws, nothing is shown.
     */
    private void submitStudentFile(HashMap<String, Object> formValues) {
        ApiClient.getApi().saveStudentInfo(RequestSigner.sign(formValues))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(this.<OKDataResponse<String>>r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<String>>() {
                    @Override
                    public void onNext(OKDataResponse<String> response) {
                        if (response.succ) {
                            new ScorePointsDialog(context).show();
                            loadStudentInfo();
                        } else {
                            try {
                                StudentErrorBean bean = gson.fromJson(response.data, StudentErrorBean.class);
                                w().c(bean.error);
                            } catch (Exception e) {

                            }

                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                    }
                });
    }

    /**
     * On page 0 a back tap does nothing; from page 1 it returns to page 0 and redraws.
     */
    private void onBackClick(Unit event) {
        if (currentPage == 0) {

        } else {
            currentPage -= 1;
            refreshPage();
        }
    }

    /**
     * Handles two kinds of sections. Each Learn_Aim_Experience section becomes one
     * LearnAimExperienceBean. Every other section converts its display texts back to codes and
     * copies field values into the matching formValues keys. The bean list is then stored under
     * Learn_Aim_Experience and the whole map is submitted.
     */
    public void collectAndSubmit() {
        List<StudentInfoBean.LearnAimExperienceBean> list = new ArrayList();

        for (FormModeltype bean :
                formModels) {
            if (!TextUtils.isEmpty(bean.t_fieldname) && bean.t_fieldname.equalsIgnoreCase("Learn_Aim_Experience")) {
                StudentInfoBean.LearnAimExperienceBean studentInfoBean = new StudentInfoBean.LearnAimExperienceBean();
                // Takes the display value of the Teaching_Item_Code field and prefixes it to each
                // subject entry. It is only set when that field is visited, so if Type_Name comes
                // earlier in formData the prefix is still empty.
                String links = "";
                for (FormModeltype.FormDataBean bean2 :
                        bean.formData) {

                    if (bean2.fieldname.equalsIgnoreCase("Teaching_Item_Code")) {
                        studentInfoBean.teaching_Item_Code = bean2.value1;
                        links = bean2.value;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Total_Score_Dest")) {
                        studentInfoBean.total_Score_Dest = bean2.value;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Plan_Sumbit_Score_Month")) {
                        studentInfoBean.plan_Sumbit_Score_Month = bean2.value;
                    }

                    // Grade index 0 becomes total_Score; every later grade is appended as prefix,
                    // name, comma, value and semicolon. Example: prefix "P" with grades [total
                    // "100", "L" "25", "R" "30"] gives total_Score "100" and history_Subject_Score
                    // "PL,25;PR,30;". fillFormData reads this back by splitting on ';' and keeping
                    // the text after the first comma.
                    if (bean2.fieldname.equalsIgnoreCase("Type_Name")) {
                        studentInfoBean.type_Name = bean2.value;
                        studentInfoBean.history_Subject_Score = "";
                        if (bean2.grade != null && bean2.grade.size() > 0) {
                            for (int i = 0; i < bean2.grade.size(); i++) {
                                if (i == 0) {
                                    studentInfoBean.total_Score = bean2.grade.get(0).value;
                                } else {
                                    studentInfoBean.history_Subject_Score += links + bean2.grade.get(i).name + "," + bean2.grade.get(i).value + ";";
                                }
                            }

                        }
                    }

                    if (bean2.fieldname.equalsIgnoreCase("Wish_Improve_Weak_Item_Desc")) {
                        studentInfoBean.wish_Improve_Weak_Item_Desc = bean2.value;
                    }

                    if (bean2.fieldname.equalsIgnoreCase("Plan_Exam_Month")) {
                        studentInfoBean.plan_Exam_Month = bean2.value;
                    }

                    if (bean2.fieldname.equalsIgnoreCase("Is_Need_Dai_Register")) {
                        studentInfoBean.is_Need_Dai_Register = bean2.value;
                    }

                    if (bean2.fieldname.equalsIgnoreCase("Is_Need_Dai_Register")) {
                        studentInfoBean.is_Need_Dai_Register = bean2.value;
                    }

                }
                list.add(studentInfoBean);
            } else {
                // The conversions sit inside the loop over formValues keys, so they run once per
                // key. Each pass maps an already converted value to itself, so repeating them is
                // harmless. If formValues is empty, no field is converted or copied.
                for (String key :
                        formValues.keySet()) {
                    for (FormModeltype.FormDataBean bean2 :
                            bean.formData) {
                        // Keeps only the picker texts found in the current value, in pickerData
                        // order, each followed by ';'. Example: value "A;C" with picker texts A,
                        // B, C becomes "A;C;", and a second pass gives "A;C;" again.
                        if (bean2.fieldname.equalsIgnoreCase("Foreign_Country")) {
                            String temp = "";
                            for (FormModeltype.FormDataBean.PickerDataBean bean3 :
                                    bean2.pickerData) {
                                if (bean2.value.contains(bean3.text)) {
                                    temp += bean3.text + ";";
                                }
                            }
                            bean2.value = temp;
                        }
                        if (bean2.fieldname.equalsIgnoreCase("Apply_Foreign_Status")) {
                            // These codes are the reverse of the mapping in fillFormData, which
                            // also reads 0 as "暂无".
                            if (bean2.value.equalsIgnoreCase("暂无")) {
                                bean2.value = "1";
                            }
                            if (bean2.value.equalsIgnoreCase("已报名星桥留学")) {
                                bean2.value = "2";
                            }
                            if (bean2.value.equalsIgnoreCase("已报名其他留学机构")) {
                                bean2.value = "3";
                            }
                        }

                        // Maps 男 to "0" and 女 to "2". fillFormData shows 男 only when
                        // studentInfo.sex is 0 and 女 for any other number.
                        if (bean2.fieldname.equalsIgnoreCase("Sex")) {
                            if (bean2.value.equalsIgnoreCase("男")) {
                                bean2.value = "0";
                            }
                            if (bean2.value.equalsIgnoreCase("女")) {
                                bean2.value = "2";
                            }
                        }

                        // The match ignores case, but the stored key keeps the server's spelling,
                        // so the request uses the same key names it received.
                        if (key.equalsIgnoreCase(bean2.fieldname)) {
                            formValues.put(key, bean2.value);
                        }

                    }
                }


            }


        }

        // Gson serialises the beans using their Java field names, and fastjson parses that text,
        // so the map holds a JSONArray rather than a JSON string.
        JSONArray learnAimArray = JSON.parseArray(gson.toJson(list));

        formValues.put("Learn_Aim_Experience", learnAimArray);

        submitStudentFile(formValues);
    }

    /**
     * Reads mobileNumber and studentNo from UserManager's current user. On success the same data
     * is parsed twice: once into the typed StudentInfo2Bean and once into a raw map that replaces
     * formValues. On failure only ll_no_view is shown, and the form keeps whatever it held before.
     */
    public void loadStudentInfo() {

        String mobileNum = UserManager.getInstance().getUserInfo().mobileNumber;
        String studentNo = UserManager.getInstance().getUserInfo().studentNo;
        ApiClient.getApi().getStudentInfo(mobileNum, studentNo)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(this.<OKDataResponse<String>>r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<String>>() {
                    @Override
                    public void onNext(OKDataResponse<String> response) {
                        if (response.succ) {

                            ll_no_view.setVisibility(View.GONE);

                            Gson gson = new Gson();
                            studentInfo = gson.fromJson(response.data, StudentInfo2Bean.class);
                            // formValues.getClass() is a raw HashMap, so Gson uses its default
                            // types: numbers arrive as Double, and nested objects and arrays
                            // arrive as maps and lists. This is why fillFormData strips
                            // whole-number doubles.
                            formValues = gson.fromJson(response.data, formValues.getClass());

                            pageType = studentInfo.form_Type;

                            pageType = 1;

                            // When is_TX is true the tip says editing is closed, and validateForm
                            // refuses to submit.
                            if (studentInfo.is_TX) {
                                tv_tips.setText("*提示：本页面已关闭编辑");
                            } else {
                                tv_tips.setText("*提示：本页面将在2023-9-22 00:00关闭，请在此之前保存提交～");
                            }

                            fillFormData();

                        } else {
                            ll_no_view.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                    }

                });
    }

    /**
     * The Gson round trip is a deep copy, so each added section gets its own formData beans
     * instead of sharing the template's. It requires templateModel to be non-null.
     */
    public FormModeltype createTemplateModel() {
        FormModeltype templateModel = gson.fromJson(gson.toJson(this.templateModel), FormModeltype.class);
        templateModel.isDel = true;
        templateModel.show = true;
        return templateModel;
    }


    public void initRecyclerView() {
        // The asset defines the sections, their fields and the per-pageType optional and hidden
        // lists that fillFormData reads.
        String strFile = RequestSigner.readAssetFile(this, "from_model.json");

        formModels = gson.fromJson(strFile, new TypeToken<List<FormModeltype>>() {
        }.getType());

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PerfectStudentAdapter(context);
        recycler_view.setAdapter(adapter);

        // The adapter reports an action for a section: action 1 appends a fresh template copy, and
        // any other action removes the reported model. Either way, the changed list is passed to
        // adapter.i.
        adapter.k(new cn.droidlover.xrecyclerview.b<FormModeltype, PerfectStudentAdapter.ViewHolder>() {
            @Override
            public void a(int position, FormModeltype model, int action, PerfectStudentAdapter.ViewHolder holder) {
                super.a(position, model, action, holder);

                if (action == 1) {
                    formModels.add(createTemplateModel());
                } else {
                    formModels.remove(model);
                }

                adapter.i(formModels);
            }
        });
    }


    /**
     * For every field in every section, this copies the matching formValues entry, then overrides
     * some values from studentInfo and sets isrequired, isShow and isdisabled by rule. Rules that
     * come later win, so the Major, parent and emergency rules override the pageType lists. It
     * then either trims the sections or builds templateModel, and hands the list to the adapter.
     */
    public void fillFormData() {
        for (FormModeltype bean :
                formModels) {

            for (FormModeltype.FormDataBean bean2 :
                    bean.formData) {

                for (String key :
                        formValues.keySet()) {
                    // The key match ignores case. A null value becomes "", and whole numbers,
                    // which Gson parses as doubles, are shown without a trailing ".0".
                    if (bean2.fieldname.equalsIgnoreCase(key)) {
                        Object raw = formValues.get(key);
                        // Example: 3.0 becomes the long 3 and shows as "3"; 3.5 is left as a
                        // double and shows as "3.5".
                        if (raw instanceof Double && (Double) raw % 1 == 0) {
                            raw = ((Double) raw).longValue();
                        }
                        bean2.value = raw == null ? "" : raw + "";
                    }
                }

                // This overrides whatever formValues held for Sex: sex 0 shows 男 and any other
                // number shows 女.
                if (bean2.fieldname.equalsIgnoreCase("Sex")) {
                    if (studentInfo.sex == 0) {
                        bean2.value = "男";
                    } else {
                        bean2.value = "女";
                    }
                }

                // Codes "0" and "1" both display 暂无, and "2" and "3" each get their own text. An
                // empty or unknown code keeps the value copied from formValues.
                if (bean2.fieldname.equalsIgnoreCase("Apply_Foreign_Status")) {
                    if (!TextUtils.isEmpty(studentInfo.apply_Foreign_Status)) {
                        if (studentInfo.apply_Foreign_Status.equalsIgnoreCase("0")) {
                            bean2.value = "暂无";
                        }
                        if (studentInfo.apply_Foreign_Status.equalsIgnoreCase("1")) {
                            bean2.value = "暂无";
                        }
                        if (studentInfo.apply_Foreign_Status.equalsIgnoreCase("2")) {
                            bean2.value = "已报名星桥留学";
                        }
                        if (studentInfo.apply_Foreign_Status.equalsIgnoreCase("3")) {
                            bean2.value = "已报名其他留学机构";
                        }
                    }
                }

                // A field named in the active optional list is not required, and a field named in
                // the active hidden list is not shown. The lists for the active pageType must be
                // present in the asset.
                if (pageType == 1) {
                    bean2.isrequired = !bean.optionalFillingArr1.contains(bean2.fieldname);
                    bean2.isShow = !bean.isShowfieldnameArr1.contains(bean2.fieldname);
                }
                if (pageType == 2) {
                    bean2.isrequired = !bean.optionalFillingArr2.contains(bean2.fieldname);
                    bean2.isShow = !bean.isShowfieldnameArr2.contains(bean2.fieldname);
                }
                if (pageType == 3) {
                    bean2.isrequired = !bean.optionalFillingArr3.contains(bean2.fieldname);
                    bean2.isShow = !bean.isShowfieldnameArr3.contains(bean2.fieldname);
                }


                // The grade name is matched as a substring of the concatenated grade list. A match
                // hides Major and makes it optional; any other name shows Major and requires it.
                if ("初一初二初三高一高二高三G1G2G3G4G5G6G7G8G9G10G11G12".contains(studentInfo.student_Grade_Name)) {
                    if (bean2.fieldname.equalsIgnoreCase("Major")) {
                        bean2.isrequired = false;
                        bean2.isShow = false;
                    }
                } else {
                    if (bean2.fieldname.equalsIgnoreCase("Major")) {
                        bean2.isrequired = true;
                        bean2.isShow = true;
                    }
                }
                // If the server has a parent name, the field is shown read-only and is not
                // required; otherwise it is hidden.
                if (!TextUtils.isEmpty(studentInfo.parent_Name)) {
                    if (bean2.fieldname.equalsIgnoreCase("Parent_Name")) {
                        bean2.isShow = true;
                        bean2.isdisabled = true;
                        bean2.isrequired = false;
                    }
                } else {
                    if (bean2.fieldname.equalsIgnoreCase("Parent_Name")) {
                        bean2.isShow = false;
                        bean2.isdisabled = false;
                        bean2.isrequired = false;
                    }
                }

                // Only the first learn_Aim_Experience entry is read. It is applied to every
                // section that has these field names, and any further entries are not shown.
                if (studentInfo.learn_Aim_Experience != null && studentInfo.learn_Aim_Experience.size() > 0) {
                    String code = studentInfo.learn_Aim_Experience.get(0).teaching_Item_Code;

                    if (bean2.fieldname.equalsIgnoreCase("History_Subject_Score")) {
                        bean2.value = studentInfo.learn_Aim_Experience.get(0).history_Subject_Score;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Teaching_Item_Code")) {
                        // Both value1 and value get the code here, and collectAndSubmit uses value
                        // as the history prefix. So after a load, each subject entry is prefixed
                        // with the code itself.
                        bean2.value1 = bean2.value = studentInfo.learn_Aim_Experience.get(0).teaching_Item_Code;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Total_Score_Dest")) {
                        bean2.value = studentInfo.learn_Aim_Experience.get(0).total_Score_Dest;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Plan_Sumbit_Score_Month")) {
                        bean2.value = studentInfo.learn_Aim_Experience.get(0).plan_Sumbit_Score_Month;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Type_Name")) {
                        bean2.value = studentInfo.learn_Aim_Experience.get(0).type_Name;
                        // The teaching code picks a grade template in which index 0 is always the
                        // total. Any code not listed falls back to a single-entry template.
                        if (!TextUtils.isEmpty(code)) {

                            if (code.equals("02") || code.equals("01")) {
                                bean2.grade = gson.fromJson("[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"听力\"},{\"id\":3,\"value\":\"\",\"name\":\"阅读\"},{\"id\":4,\"value\":\"\",\"name\":\"写作\"},{\"id\":5,\"value\":\"\",\"name\":\"口语\"}]", new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (code.equals("14")) {
                                bean2.grade = gson.fromJson("[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"语文\"},{\"id\":3,\"value\":\"\",\"name\":\"数学\"},{\"id\":4,\"value\":\"\",\"name\":\"写作\"}]", new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (code.equals("13")) {
                                bean2.grade = gson.fromJson("[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"语文\"},{\"id\":3,\"value\":\"\",\"name\":\"数学\"},{\"id\":4,\"value\":\"\",\"name\":\"综合推理\"},{\"id\":5,\"value\":\"\",\"name\":\"写作\"}]", new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (code.equals("03")) {
                                bean2.grade = gson.fromJson("[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"阅读+文法\"},{\"id\":3,\"value\":\"\",\"name\":\"数学\"}]", new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (code.equals("12")) {
                                bean2.grade = gson.fromJson("[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"数学\"},{\"id\":3,\"value\":\"\",\"name\":\"写作\"},{\"id\":4,\"value\":\"\",\"name\":\"阅读\"},{\"id\":5,\"value\":\"\",\"name\":\"词汇\"}]", new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (code.equals("06")) {
                                bean2.grade = gson.fromJson("[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"英语\"},{\"id\":3,\"value\":\"\",\"name\":\"数学\"},{\"id\":4,\"value\":\"\",\"name\":\"阅读\"},{\"id\":5,\"value\":\"\",\"name\":\"科学推理\"},{\"id\":6,\"value\":\"\",\"name\":\"写作\"}]", new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else {
                                bean2.grade = gson.fromJson("[{\"id\":1,\"value\":\"\",\"name\":\"成绩\"}]", new TypeToken<List<GradeBean>>() {
                                }.getType());
                            }

                            // Index 0 takes total_Score, and index i takes the (i-1)th ';' piece
                            // of history_Subject_Score, keeping the text after its first comma.
                            // Example: "PL,25;PR,30;" splits into ["PL,25", "PR,30"], so grade 1
                            // gets "25" and grade 2 gets "30". A missing piece or a null history
                            // is caught, and that grade keeps its empty value.
                            for (int i = 0; i < bean2.grade.size(); i++) {

                                if (i == 0) {
                                    bean2.grade.get(0).value = studentInfo.learn_Aim_Experience.get(0).total_Score;
                                } else {
                                    try {
                                        String temp = (String) Arrays.asList(studentInfo.learn_Aim_Experience.get(0).history_Subject_Score.split(";")).get(i - 1);
                                        String value = temp.substring(temp.indexOf(",") + 1);
                                        bean2.grade.get(i).value = value;
                                    } catch (Exception e) {

                                    }

                                }
                            }

                        }
                    }

                    if (bean2.fieldname.equalsIgnoreCase("Wish_Improve_Weak_Item_Desc")) {
                        bean2.value = studentInfo.learn_Aim_Experience.get(0).wish_Improve_Weak_Item_Desc;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Plan_Exam_Month")) {
                        bean2.value = studentInfo.learn_Aim_Experience.get(0).plan_Exam_Month;
                    }

                    if (bean2.fieldname.equalsIgnoreCase("Is_Need_Dai_Register")) {
                        bean2.value = studentInfo.learn_Aim_Experience.get(0).is_Need_Dai_Register;
                    }

                    if (bean2.fieldname.equalsIgnoreCase("Total_Score")) {
                        bean2.value = studentInfo.learn_Aim_Experience.get(0).total_Score;
                    }
                }

                // With no parent phone, the parent phone field is hidden and the emergency contact
                // is shown, with its phone required. Otherwise the parent phone is shown read-only
                // and both emergency fields are hidden.
                if (TextUtils.isEmpty(studentInfo.parent_Phone)) {
                    if (bean2.fieldname.equalsIgnoreCase("Parent_Phone")) {
                        bean2.isShow = false;
                        bean2.isrequired = false;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Emergency_Name")) {
                        bean2.isShow = true;
                        bean2.isrequired = false;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Emergency_Phone")) {
                        bean2.isShow = true;
                        bean2.isrequired = true;
                    }
                } else {
                    if (bean2.fieldname.equalsIgnoreCase("Parent_Phone")) {
                        bean2.isShow = true;
                        bean2.isdisabled = true;
                        bean2.isrequired = false;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Emergency_Name")) {
                        bean2.isShow = false;
                        bean2.isrequired = false;
                    }
                    if (bean2.fieldname.equalsIgnoreCase("Emergency_Phone")) {
                        bean2.isShow = false;
                        bean2.isrequired = false;
                    }
                }


            }

        }

        // pageType 3 keeps only sections 0 and 1 and builds no template. Otherwise section 2 is
        // copied after it has been filled above, so sections added later start with the first
        // learn-aim entry's values. The asset must then hold at least three sections.
        if (pageType == 3) {
            formModels = formModels.subList(0, 2);
        } else {
            templateModel = gson.fromJson(gson.toJson(formModels.get(2)), FormModeltype.class);
            templateModel.isDel = true;
            templateModel.show = true;
        }

        adapter.i(formModels);
    }


    /**
     * Checks every section, not just the current page, and never looks at isShow, so a hidden
     * field that is still required blocks saving. The first empty required field stops the check
     * and its label is reported through w().c.
     */
    public boolean validateForm() {

        if(studentInfo.is_TX){
            w().c("已经提交的档案信息无法进行编辑哦，特殊情况请联系您的顾问进行后台操作!");
            return false;
        }

        for (FormModeltype bean :
                formModels) {
            for (FormModeltype.FormDataBean data :
                    bean.formData) {
                if (data.isrequired && TextUtils.isEmpty(data.value)) {
                    w().c(data.label + "是必填项！");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * tv_index shows the 1-based page number. The left button uses its page-0 icon on page 0, and
     * the right button shows save on page 1 and next on page 0. Section 0 is shown only on page 0,
     * and all other sections only on page 1. Resetting section 0 inside the loop gives the same
     * result as doing it once, and an empty list is left untouched.
     */
    public void refreshPage() {
        tv_index.setText((currentPage + 1) + "");

        iv_left.setImageResource(currentPage == 0 ? R.mipmap.icon_studentfile_backyellow : R.mipmap.icon_studentfile_back);
        tv_left.setTextColor(Color.parseColor(currentPage == 0 ? "#A4AAB2" : "#0D96FF"));

        iv_right.setImageResource(currentPage == 1 ? R.mipmap.icon_studentfile_save : R.mipmap.icon_studentfile_next);
        tv_right.setText(currentPage == 1 ? "保存" : "下一页");

        for (int i = 0; i < formModels.size(); i++) {
            if (currentPage == 0) {
                formModels.get(i).show = false;
                formModels.get(0).show = true;
            } else {
                formModels.get(i).show = true;
                formModels.get(0).show = false;
            }
        }

        adapter.i(formModels);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_student_file;
    }
}
