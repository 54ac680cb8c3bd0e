/*
 * Lets the user view and edit profile details. fillUserInfo copies the cached UserInfo into fields
 * and views when a ReloadEvent reaches the callback that q registers right after asking
 * UserManager to refresh. Taps, throttled in k, open pickers whose callbacks write the chosen
 * value both into a field and onto its TextView, while the push toggle and the target-exam grid
 * update their fields directly. On submit, saveUserInfo reads the three edit boxes, packs six
 * profile values into a Gson JSON array and passes it, with the exam fields, to saveSettings on
 * the object u() returns. The fields are the state shared by loading, picking and saving.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.bigkoo.pickerview.d.f_2;
import com.bigkoo.pickerview.d.g_2;
import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.adapter.PopupCountry2Adapter;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.EnumBeanRepository;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.SelectInfoBean;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.model.UserInfoValue;
import com.qd.eic.kaopei.present.ProfilePresenter;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;
import org.apache.commons.lang3.StringUtils;
import com.google.gson.Gson;

public class DetailsInfoActivity extends e_2<ProfilePresenter> {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_adu)
    TextView tv_adu;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.tv_exam_size)
    TextView tv_exam_size;

    @BindView(R.id.tv_exam_time)
    TextView tv_exam_time;
    @BindView(R.id.et_bk_score)
    EditText et_bk_score;
    @BindView(R.id.et_bk_time)
    EditText et_bk_time;

    /**
     * 0 is shown as 女 (female) and any other value as 男 (male); showSexPicker stores the picked
     * index, where 0 is 女 and 1 is 男, so both sides agree.
     */
    private int sexIndex;
    /**
     * Holds yyyy-MM-dd after a pick, but otherwise whatever format UserInfo supplied; fillUserInfo
     * trims a T suffix only for display, so a value that was never picked is saved untrimmed.
     */
    private String birthDate;
    private String email;
    private String education;
    /**
     * Built in onRegionClick and sent as the Region value.
     */
    private String region;
    private String examSize;
    private String examTime;
    private boolean isPushMessage;
    /**
     * Selected exam names joined with semicolons, e.g. 托福;GRE, or an empty string when none are
     * selected.
     */
    private String targetExam;
    private String bkScore;
    private String bkTime;

    /**
     * The g_2 callback formats the picked date as yyyy-MM-dd, e.g. 2000-01-05, stores it in
     * birthDate and shows it in tv_birthday; the f_2 callback and the click listener do nothing.
     */
    private void showBirthdayPicker() {
        com.bigkoo.pickerview.b.b pvTime = new com.bigkoo.pickerview.b.b(this,new g_2() {
                    @Override
                    public void a(Date date, View v) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        birthDate  = dateFormat.format(date);
                        tv_birthday.setText(birthDate);
                    }
                })
                .h(new f_2() {
                    @Override
                    public void a(Date date) {
                    }
                })
                .j(new boolean[]{true, true, true, false, false,
                        false})
                .a(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).d(getResources().getColor(2131099684))
                .i(Color.WHITE)
                .g(getResources().getColor(2131099682)).c(20)
                .f("完成");
        com.bigkoo.pickerview.f.b timePickerView = pvTime.b();
        timePickerView.u();
    }

    /**
     * Same picker setup as showBirthdayPicker, but the formatted date goes to examTime and
     * tv_exam_time.
     */
    private void showExamTimePicker() {
        com.bigkoo.pickerview.b.b pvTime = new com.bigkoo.pickerview.b.b(this,new g_2() {
                    @Override
                    public void a(Date date, View v) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        examTime = dateFormat.format(date);
                        tv_exam_time.setText(examTime);

                    }
                })
                .h(new f_2() {
                    @Override
                    public void a(Date date) {
                    }
                })
                .j(new boolean[]{true, true, true, false, false,
                        false})
                .a(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).d(getResources().getColor(2131099684))
                .i(Color.WHITE)
                .g(getResources().getColor(2131099682)).c(20)
                .f("完成");
        com.bigkoo.pickerview.f.b timePickerView = pvTime.b();
        timePickerView.u();
    }

    @Override
    public int getLayoutId() {
        return 2131558474;
    }

    @Override
    public ProfilePresenter h() {
        return new ProfilePresenter();
    }

    /**
     * Wires the back, picker, submit and push-toggle views to handlers through RxView click
     * streams; the handlers below only forward to picker, save or finish calls.
     */
    @Override
    public void k() {
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap opens one picker or sends one save, not two.
        TimeUnit seconds = TimeUnit.SECONDS;
        RxView.clicks(iv_back)
                .throttleFirst(1, seconds)
                .subscribe(this::onBackClick);
        RxView.clicks(tv_sex)
                .throttleFirst(1, seconds)
                .subscribe(this::onSexClick);
        RxView.clicks(tv_exam_size)
                .throttleFirst(1, seconds)
                .subscribe(this::onExamSizeClick);
        RxView.clicks(tv_adu)
                .throttleFirst(1, seconds)
                .subscribe(this::onEducationClick);

        RxView.clicks(tv_birthday)
                .throttleFirst(1, seconds)
                .subscribe(this::onBirthdayClick);
        RxView.clicks(tv_exam_time)
                .throttleFirst(1, seconds)
                .subscribe(this::onExamTimeClick);
        RxView.clicks(tv_birthday)
                .throttleFirst(1, seconds)
                .subscribe(this::onBirthdayLabelClick);
        RxView.clicks(tv_city)
                .throttleFirst(1, seconds)
                .subscribe(this::onRegionClick);
        RxView.clicks(tv_btn)
                .throttleFirst(1, seconds)
                .subscribe(this::onSubmitClick);
        RxView.clicks(iv_select)
                .throttleFirst(1, seconds)
                .subscribe(this::onPushToggleClick);
    }

    /* listen onBackClick in k() */
    private void onBackClick(Unit event) {
        finish();
    }

    /* listen onSexClick in k() */
    private void onSexClick(Unit event) {
        showSexPicker();
    }

    /* listen onExamSizeClick in k() */
    private void onExamSizeClick(Unit event) {
        showExamSizePicker();
    }

    /* listen onEducationClick in k() */
    private void onEducationClick(Unit event) {
        loadEducationLevels();
    }

    /* listen onBirthdayClick in k() */
    private void onBirthdayClick(Unit event) {
        showBirthdayPicker();
    }

    /* listen onExamTimeClick in k() */
    private void onExamTimeClick(Unit event) {
        showExamTimePicker();
    }

    /* listen onBirthdayLabelClick in k() */
    private void onBirthdayLabelClick(Unit event) {
        showBirthdayPicker();
    }

    /* listen onRegionClick in k() */
    private void onRegionClick(Unit event) {
        com.qd.eic.kaopei.helper.CityPickerHelper helper = com.qd.eic.kaopei.helper.CityPickerHelper.getInstance();
        helper.show(g, new com.qd.eic.kaopei.helper.CityPickerHelper.OnCitySelectedListener() {
            @Override
            public void onCitySelected(String province, String city, String district) {
                // The three parts are joined with hyphens; e.g. Zhejiang, Hangzhou and Xihu give
                // Zhejiang-Hangzhou-Xihu.
                region = province + "-" + city + "-" + district;
                tv_city.setText(region);
            }
        });
    }

    /* listen onSubmitClick in k() */
    private void onSubmitClick(Unit event) {
        saveUserInfo();
    }

    /* listen onPushToggleClick in k() */
    private void onPushToggleClick(Unit event) {
        // Flips the flag and mirrors it in the view's selected state; nothing is sent until
        // submit.
        this.isPushMessage = !this.isPushMessage;
        iv_select.setSelected(this.isPushMessage);
    }

    /**
     * items holds EnumBean entries delivered by loadEducationLevels. Only the first column's
     * index, options1, is read, and the chosen Name is stored in education and shown in tv_adu.
     */
    private void showEducationPicker(final List items) {

        com.bigkoo.pickerview.b.a options = new com.bigkoo.pickerview.b.a(g,new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                DetailsInfoActivity.this.education=((EnumBean)items.get(options1)).Name;
                tv_adu.setText(((EnumBean)items.get(options1)).Name);
            }
        });
        options.c(g.getResources().getColor(2131099684));
        options.e(g.getResources().getColor(2131099682));
        options.f(Color.WHITE);
        options.b(20);
        options.d("完成");
        com.bigkoo.pickerview.f.b pickerview = options.a();
        pickerview.z(items);
        pickerview.u();
    }

    /**
     * Offers twelve labels from one month to twelve months and stores the label text itself, not a
     * number: picking index 2 puts 三个月 (three months) into examSize.
     */
    private void showExamSizePicker() {
        final List items = new ArrayList();
        items.add("一个月");
        items.add("二个月");
        items.add("三个月");
        items.add("四个月");
        items.add("五个月");
        items.add("六个月");
        items.add("七个月");
        items.add("八个月");
        items.add("九个月");
        items.add("十个月");
        items.add("十一个月");
        items.add("十二个月");

        com.bigkoo.pickerview.b.a options = new com.bigkoo.pickerview.b.a(g,new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                DetailsInfoActivity.this.examSize=(String)(items.get(options1));
                tv_exam_size.setText((String)(items.get(options1)));
            }
        });
        options.c(g.getResources().getColor(2131099684));
        options.e(g.getResources().getColor(2131099682));
        options.f(Color.WHITE);
        options.b(20);
        options.d("完成");
        com.bigkoo.pickerview.f.b pickerview = options.a();
        pickerview.z(items);
        pickerview.u();
    }

    private void loadEducationLevels() {
        // The picker is opened from the repository callback, so it appears only after the
        // EducationLevel children have been delivered.
        EnumBeanRepository.getInstance().loadChildrenByCode("EducationLevel", list -> showEducationPicker(list));
    }

    private void showSexPicker() {
        final List items = new ArrayList();
        items.add("女");
        items.add("男");
        com.bigkoo.pickerview.b.a options = new com.bigkoo.pickerview.b.a(g,new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                DetailsInfoActivity.this.sexIndex=options1;
                tv_sex.setText((String) items.get(options1));
            }
        });
        options.c(g.getResources().getColor(2131099684));
        options.e(g.getResources().getColor(2131099682));
        options.f(Color.WHITE);
        options.b(20);
        options.d("完成");
        com.bigkoo.pickerview.f.b pickerview = options.a();
        pickerview.z(items);
        pickerview.u();
    }

    /**
     * Fills a three-column grid with thirteen exams. AP has id 13 but sits before ids 10 to 12, so
     * list order, not id, sets the display order. Saved names in targetExam are split on
     * semicolons to preselect them, e.g. 托福;GRE gives two names.
     */
    public void initTargetExamList() {
        List<SelectInfoBean> arrayList = new ArrayList<>();
        arrayList.add(new SelectInfoBean(1, "托福"));
        arrayList.add(new SelectInfoBean(2, "雅思"));
        arrayList.add(new SelectInfoBean(3, "GRE"));
        arrayList.add(new SelectInfoBean(4, "GMAT"));
        arrayList.add(new SelectInfoBean(5, "SAT"));
        arrayList.add(new SelectInfoBean(6, "ACT"));
        arrayList.add(new SelectInfoBean(7, "IGCSE"));
        arrayList.add(new SelectInfoBean(8, "Alevel"));
        arrayList.add(new SelectInfoBean(9, "IB"));

        arrayList.add(new SelectInfoBean(13, "AP"));
        arrayList.add(new SelectInfoBean(10, "国际竞赛"));
        arrayList.add(new SelectInfoBean(11, "G5笔面试辅导"));
        arrayList.add(new SelectInfoBean(12, "国际学校择校备考"));


        final GridLayoutManager layoutManager = new GridLayoutManager(g, 3);
        recycler_view.setLayoutManager(layoutManager);

        final PopupCountry2Adapter adapter = new PopupCountry2Adapter(g);
        recycler_view.setAdapter(adapter);
        adapter.i(arrayList);

        // With no saved names, selectedNames is left as the adapter set it.
        if(!TextUtils.isEmpty(targetExam)) {
            // The split result is copied into a new ArrayList because Arrays.asList alone is
            // fixed-size and could not have names added or removed.
            adapter.selectedNames = new ArrayList<String>(Arrays.asList(targetExam.split(";")));
        }

        adapter.k(new cn.droidlover.xrecyclerview.b<SelectInfoBean, PopupCountry2Adapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean o, int type, PopupCountry2Adapter.ViewHolder viewHolder) {
                // targetExam is rebuilt from selectedNames after super.a runs, on every item
                // click.
                super.a( position, o, type, viewHolder);

                targetExam=adapter.selectedNames.size()>0? StringUtils.join(adapter.selectedNames,";"):"";
            }

        });

    }

    /**
     * Takes email, score and time from the edit boxes at submit, while the other values come from
     * pickers or from fillUserInfo. Six profile keys are serialized into one Gson JSON array of
     * UserInfoValue, and the push flag, exam size, score, time and exam date are passed to
     * saveSettings beside it.
     */
    public void saveUserInfo(){

       email=et_email.getText().toString();
       bkTime =et_bk_time.getText().toString();
        bkScore=et_bk_score.getText().toString();
        List<UserInfoValue> list=new ArrayList<>() ;

        // Sex is sent as the numeric index, so 男 goes out as 1.
        list.add(new UserInfoValue("Sex",sexIndex));
        list.add(new UserInfoValue("BirthDate",birthDate));
        list.add(new UserInfoValue("Email",email));
        list.add(new UserInfoValue("Education",education));
        list.add(new UserInfoValue("Region",region));
        list.add(new UserInfoValue("TargetExam",targetExam));
        String values= new Gson().toJson(list);

        u().saveSettings(isPushMessage,examSize,bkScore,bkTime,examTime,values);



    }

    /**
     * Copies the cached UserInfo into the fields that saveUserInfo later sends, then writes them
     * into the views.
     */
    public void fillUserInfo(){
        UserInfo userInfo= UserManager.getInstance().getUserInfo();
        String id = userInfo.id;
             sexIndex = userInfo.sex;
             birthDate  = userInfo.birthDate;
             email  = userInfo.email;
             education = userInfo.degree;
             region = userInfo.region;
             isPushMessage  = userInfo.isPushMessage;
             targetExam  = userInfo.targetName;
             examSize  = userInfo.period;
             bkScore  = userInfo.historyScore;
             bkTime =userInfo.targetGrade;
             examTime =userInfo.examTime;

        tv_phone.setText( userInfo.mobile);
        tv_sex.setText( sexIndex == 0 ? "女" : "男");
        String str="";
        if(birthDate != null){
            // The birth date is expected in a form like "2000-01-01T00:00:00", keeping the part
            // before "T"; with no "T" it is kept whole.
            str=birthDate.indexOf("T")<0?birthDate:birthDate.substring(0,birthDate.indexOf("T"));
        }else {
            str = "";
        }
        tv_birthday.setText(str);
        et_email.setText( email);
        tv_adu.setText( education);
        tv_city.setText( region);

        // iv_select mirrors the loaded push flag, the same state that onPushToggleClick later
        // flips.
        iv_select.setSelected(isPushMessage);
        tv_btn.setSelected(true);

        // The exam section is made visible and filled only for users whose isEicEmpe is false; the
        // exam fields are still loaded above and saved for every user.
        if (!userInfo.isEicEmpe) {
            ll_1.setVisibility(View.VISIBLE);
            initTargetExamList();
            tv_exam_size.setText(examSize);
            et_bk_time.setText(bkTime);
            et_bk_score.setText(bkScore);
            tv_exam_time.setText(examTime);
        }

    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("完善详细信息");
        UserManager.getInstance().refreshUser();
        // Fields and views are filled only when a ReloadEvent reaches this callback, not directly
        // in q, so the form holds no user data until one arrives after refreshUser.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent o) {
                fillUserInfo();
            }
        });


    }
}
