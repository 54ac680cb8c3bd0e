/*
 * A case-search form. Three rows each open a one-column picker: country or region, study stage,
 * and major. Each pick writes the chosen label into a filter string and into the row's text view.
 * The search button collects the three filters plus the text typed in the box and starts
 * CaseActivity with them as extras. The other button starts CaseActivity with no extras. In every
 * picker, choosing the first entry "全部" resets that filter to an empty string and puts back the
 * grey placeholder text.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.b.a;
import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.f.b;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class CaseIndexActivity extends BaseActivity {
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.et_text)
    EditText et_text;
    /**
     * These filter strings start empty and return to empty whenever "全部" is picked, so an
     * untouched filter is sent as an empty string rather than null.
     */
    String country = "";
    String stage = "";
    String major = "";
    String keyword = "";
    @BindView(R.id.tv_see)
    TextView tv_see;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    /**
     * Besides the white header text, this only sets pageTitle; the screen's controls are wired in
     * k(), not here.
     */
    @Override
    public void onDone() {
        tv_header_title.setTextColor(Color.parseColor("#FFFFFF"));
        pageTitle="案例库";
    }

    private void showStagePickerClick(Unit event) {
        showStagePicker();
    }

    private void showMajorPickerClick(Unit event){
        showMajorPicker();
    }

    /**
     * The keyword is read from the box at the moment of the tap, while the three filters hold
     * whatever the pickers last stored. The extra keys countryName, stageName, major and iptVal
     * are what CaseActivity receives, so renaming one here breaks that link.
     */
    private void searchCases(Unit event) {
        keyword = et_text.getText().toString();
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(CaseActivity.class);
        navigator.f("countryName",country);
        navigator.f("stageName",stage);
        navigator.f("major",major);
        navigator.f("iptVal",keyword);
        navigator.b();
    }

    /**
     * Unlike searchCases, no extras are attached, so any picked filters and typed text are ignored
     * on this path.
     */
    private void openCaseList(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(CaseActivity.class);
        navigator.b();
    }

    @Override
    public void k() {
        // The base setup runs before these subscriptions, and each click stream stays bound for
        // the activity's life through its subscription.
        super.k();
        // clicks are throttled to one per second
        RxView.clicks(rl_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onBackClick(event));
        RxView.clicks(rl_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> showStagePickerClick(event));
        RxView.clicks(rl_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> showMajorPickerClick(event));
        RxView.clicks(tv_see)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> searchCases(event));
        RxView.clicks(tv_go)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> openCaseList(event));
    }

    /**
     * Wired to rl_1 in k(); despite the name, it opens the country picker.
     */
    private void onBackClick(Unit event) {
        showCountryPicker();
    }
    private void showCountryPicker(){
        // The picker reports a position, which is looked up in this same list, so order matters.
        // Index 0 must stay "全部" for the reset branch below to work. For example, picking index 2
        // stores "美国" in both tv_1 and country.
        List<String> items = Arrays.asList("全部", "英国", "美国", "澳大利亚","加拿大", "中国香港", "日本","德国", "法国", "新西兰","爱尔兰", "新加坡", "韩国","马来西亚", "中国澳门", "泰国","俄罗斯", "荷兰","意大利","西班牙","瑞士","丹麦","瑞典","挪威","芬兰","比利时","匈牙利","迪拜","中国高考");
        e_2 listener = new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // Comparing the label rather than checking options1 == 0 means the reset still
                // works if "全部" moves, as long as the text matches.
                if(items.get(options1).equalsIgnoreCase("全部")){
                    tv_1.setText("请选择国家/地区");
                    tv_1.setTextColor(Color.parseColor("#aaaaaa"));
                    country = "";
                }else{
                    tv_1.setText(items.get(options1));
                    tv_1.setTextColor(Color.parseColor("#000000"));
                    country = items.get(options1);
                }


            }
        };
        b pvOptions = null;
        // The same builder sequence is repeated in all three picker methods, and a fresh picker is
        // built on every tap; a change to one picker's look has to be copied to the other two to
        // keep them alike.
        a  actionPicker = new a(this.context, listener);
        actionPicker.c(context.getResources().getColor(R.color.textGrayLight));
        actionPicker.e(context.getResources().getColor(R.color.gray));
        actionPicker.f(Color.WHITE);
        actionPicker.b(20);
        actionPicker.d("确定");
        pvOptions = actionPicker.a();
        pvOptions.z(items);
        pvOptions.u();
    }
    private void showStagePicker(){
        // Index 0 is again the reset entry; picking index 3 stores "本科" in both tv_2 and stage.
        List<String> items = Arrays.asList("全部", "博士", "研究生", "本科","预科", "高中", "初中","小学", "幼儿园");
        e_2 listener = new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                if(items.get(options1).equalsIgnoreCase("全部")){
                    tv_2.setText("请选择申请专业");
                    tv_2.setTextColor(Color.parseColor("#aaaaaa"));
                    stage = "";
                }else{
                    tv_2.setText(items.get(options1));
                    tv_2.setTextColor(Color.parseColor("#000000"));
                    stage = items.get(options1);
                }

            }
        };
        b pvOptions = null;
        a  actionPicker = new a(this.context, listener);
        actionPicker.c(context.getResources().getColor(R.color.textGrayLight));
        actionPicker.e(context.getResources().getColor(R.color.gray));
        actionPicker.f(Color.WHITE);
        actionPicker.b(20);
        actionPicker.d("确定");
        pvOptions = actionPicker.a();
        pvOptions.z(items);
        pvOptions.u();
    }
    /**
     * Index 0 is the reset entry; picking index 2 stores "医学" in both tv_3 and major.
     */
    private void showMajorPicker(){
        List<String> items = Arrays.asList("全部", "艺术设计", "医学", "商科与经济学","人文社科", "理科", "工科","其他");
        e_2 listener = new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                if(items.get(options1).equalsIgnoreCase("全部")){
                    tv_3.setText("请选择专业方向");
                    tv_3.setTextColor(Color.parseColor("#aaaaaa"));
                    major = "";
                }else{
                    tv_3.setText(items.get(options1));
                    tv_3.setTextColor(Color.parseColor("#000000"));
                    major =  items.get(options1);
                }

            }
        };
        b pvOptions = null;
        a  actionPicker = new a(this.context, listener);
        actionPicker.c(context.getResources().getColor(R.color.textGrayLight));
        actionPicker.e(context.getResources().getColor(R.color.gray));
        actionPicker.f(Color.WHITE);
        actionPicker.b(20);
        actionPicker.d("确定");
        pvOptions = actionPicker.a();
        pvOptions.z(items);
        pvOptions.u();
    }

    /**
     * The base activity inflates this layout, so it must contain every id bound in
     * CaseIndexActivity_ViewBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_case_index;
    }
}
