/*
 * Lets the user narrow a major search by country or region, study stage and a two-level major
 * category, then hand those choices to MajorActivity. Each tappable row opens a wheel picker that
 * is built fresh on every tap. The picker's callback writes the chosen label into that row's
 * TextView and into one of the String fields. Those fields are the only state shared between the
 * pickers and the search handler, and a 全部 choice is kept as an empty string. The search handler
 * pairs all five fields with string keys next to MajorActivity.class, while the go handler uses
 * MajorActivity.class alone.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.d.e_2;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MajorIndexActivity extends BaseActivity {
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.et_text)
    EditText et_text;

    @BindView(R.id.tv_see)
    TextView tv_see;

    @BindView(R.id.tv_go)
    TextView tv_go;

    /**
     * Selection state read by onSearchClick. Each field starts empty and goes back to empty
     * whenever its picker's 全部 entry is chosen, so to the search an untouched row and a reset row
     * look the same.
     */
    String countryName = "";
    String stageName = "";
    String majorCategory = "";
    /**
     * Only refreshed inside onSearchClick, so between clicks it holds the text from the last
     * search rather than what is currently typed.
     */
    String searchText = "";
    /**
     * Set together with majorCategory by the major picker, but each can be empty on its own, e.g.
     * a category with no specific subject.
     */
    String majorSubcategory = "";

    private void onDegreeClick(Unit clickEvent) {
        showDegreePicker();
    }

    private void onMajorClick(Unit clickEvent) {
        showMajorPicker();
    }

    private void onSearchClick(Unit clickEvent) {
        // Reads the field at click time so the value paired with "iptVal" matches what is on
        // screen when the button is pressed.
        searchText = et_text.getText().toString();
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(MajorActivity.class);
        navigator.f("countryName", countryName);
        navigator.f("stageName", stageName);
        // The keys do not match the field names: "major" carries majorCategory and "majors"
        // carries majorSubcategory. Any reader of these values must use these exact strings.
        navigator.f("major", majorCategory);
        navigator.f("majors", majorSubcategory);
        navigator.f("iptVal", searchText);
        navigator.b();
    }

    private void onGoClick(Unit clickEvent) {
        // No selection field or typed text is attached here, so the current choices are not
        // carried into MajorActivity from this button.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(MajorActivity.class);
        navigator.b();
    }

    private void showCountryPicker() {
        // The listener turns the selected position back into text with countries.get, so this same
        // list must be the one given to the picker, and 全部 must stay an entry whose match resets
        // the row.
        final List<String> countries = Arrays.asList(
                "全部", "中国澳门",
                "中国香港", "英国",
                "加拿大", "澳洲",
                "新西兰", "新加坡",
                "日本", "意大利",
                "匈牙利", "西班牙",
                "瑞士", "瑞典",
                "挪威", "捷克",
                "荷兰", "芬兰",
                "法国", "俄罗斯",
                "德国", "丹麦",
                "波兰", "比利时",
                "奥地利", "爱尔兰",
                "美国");
        // Example: picking position 0 (全部) restores the grey hint and clears countryName. Picking
        // position 3 shows 英国 in black and stores "英国".
        e_2 listener = new e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (countries.get(options1).equalsIgnoreCase("全部")) {
                    tv_1.setText("请选择国家/地区");
                    tv_1.setTextColor(Color.parseColor("#aaaaaa"));
                    countryName = "";
                } else {
                    tv_1.setText(countries.get(options1));
                    tv_1.setTextColor(Color.parseColor("#000000"));
                    countryName = countries.get(options1);
                }
            }
        };
        // A new builder and picker are made on every tap, so the picker keeps no state of its own
        // between opens. The only record of the last choice is tv_1 and countryName.
        com.bigkoo.pickerview.b.a builder = new com.bigkoo.pickerview.b.a(context, listener);
        builder.c(context.getResources().getColor(2131099684));
        builder.e(context.getResources().getColor(2131099682));
        builder.f(-1);
        builder.b(20);
        builder.d("确定");
        com.bigkoo.pickerview.f.b pickerView = builder.a();
        pickerView.z(countries);
        pickerView.u();
    }

    private void showDegreePicker() {
        // Same reset rule as the country picker: 全部 clears stageName and restores the hint text in
        // grey.
        final List<String> degrees = Arrays.asList(
                "全部", "本科",
                "本科文凭", "本科预科",
                "博士", "硕士",
                "硕士文凭", "硕士预科",
                "小学", "语言",
                "中学", "其他");
        e_2 listener = new e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (degrees.get(options1).equalsIgnoreCase("全部")) {
                    tv_2.setText("请选择申请专业");
                    tv_2.setTextColor(Color.parseColor("#aaaaaa"));
                    stageName = "";
                } else {
                    tv_2.setText(degrees.get(options1));
                    tv_2.setTextColor(Color.parseColor("#000000"));
                    // The stored value is the displayed label itself, e.g. position 5 gives
                    // stageName "硕士".
                    stageName = degrees.get(options1);
                }
            }
        };
        com.bigkoo.pickerview.b.a builder = new com.bigkoo.pickerview.b.a(context, listener);
        builder.c(context.getResources().getColor(2131099684));
        builder.e(context.getResources().getColor(2131099682));
        builder.f(-1);
        builder.b(20);
        builder.d("确定");
        com.bigkoo.pickerview.f.b pickerView = builder.a();
        pickerView.z(degrees);
        pickerView.u();
    }

    private void showMajorPicker() {
        // Position i here lines up with subjects.get(i) in the listener, so the order of
        // categories must match the order in which the sub-lists are added.
        final List<String> categories = Arrays.asList(
                "全部","商科与经济学",
                "工科","艺术设计",
                "人文社科","理科",
                "医学","其他");
        List<List<String>> subjects = new ArrayList<>();

        // every pass appends all eight sub-lists
        for (int i = 0; i < categories.size(); i++) {
            // Holds the entries of the seven lists below, without their own 全部 entries, so the 全部
            // category still offers every subject.
            List<String> firstCategory = Arrays.asList(
                    "全部","旅游与酒店管理",
                    "国际商务","商业分析",
                    "物流与供应链管理",
                    "工商管理","人力资源",
                    "金融工程、金融数学","经济学",
                    "电子商务","其他管理类",
                    "会计","管理信息系统",
                    "管理学","金融",
                    "房地产研究","时尚与奢侈品管理",
                    "运动与休闲管理","企业管理",
                    "其他商务类","市场营销",
                    "其他工程类","工业与系统工程",
                    "环境工程","工程管理类",
                    "物联网","数据科学",
                    "生物工程","电子与计算机工程",
                    "建筑学（偏工科）","石油与天然气工程",
                    "生物医学工程","电子电气工程",
                    "化学工程","土木工程",
                    "机械与能源工程","采矿工程",
                    "计算机科学与信息系统（偏工科）","艺术管理类",
                    "建筑学（偏设计）","艺术表演",
                    "设计","动漫相关",
                    "电影相关","艺术",
                    "工业设计与产品设计","音乐",
                    "游戏相关","其他艺术类",
                    "珠宝设计","图书馆及信息管理",
                    "发展研究","传播学与媒体研究",
                    "文化研究类","历史",
                    "教育学","语言学",
                    "文学","神学与宗教学",
                    "社会工作","城市规划",
                    "公共关系与广告","社会学",
                    "心理学（偏文科）","政治与国际研究",
                    "其他文科类","体育相关专业",
                    "法学","人类学",
                    "社会政策与行政管理","考古学",
                    "哲学","空间科学",
                    "公共卫生","毒理学",
                    "生物科学","数学",
                    "计算机科学与信息系统（偏理科）","其他理科类",
                    "应用数学","食品科学与营养学",
                    "地球与海洋科学","环境科学",
                    "农学与林学","化学",
                    "动物科学","物理学与天文学",
                    "材料科学","统计",
                    "地理与地质学","心理学（偏理科）",
                    "药学与药理学","医学",
                    "其他医学类","牙医学",
                    "护理学","兽医学",
                    "解剖与生理学",
                    "预科","其他","中小学课程","国际教养（日本专用）","语言班");
            subjects.add(firstCategory);
            List<String> secondCategory = Arrays.asList(
                    "全部","旅游与酒店管理",
                    "国际商务","商业分析",
                    "物流与供应链管理","工商管理",
                    "人力资源","金融工程、金融数学",
                    "经济学","电子商务",
                    "其他管理类","会计",
                    "管理信息系统","管理学",
                    "金融","房地产研究",
                    "时尚与奢侈品管理","运动与休闲管理",
                    "企业管理","其他商务类",
                    "市场营销");
            subjects.add(secondCategory);
            List<String> thirdCategory = Arrays.asList(
                    "全部","其他工程类",
                    "工业与系统工程","环境工程",
                    "工程管理类","物联网",
                    "数据科学","生物工程",
                    "电子与计算机工程","建筑学（偏工科）",
                    "石油与天然气工程","生物医学工程",
                    "电子电气工程","化学工程",
                    "土木工程","机械与能源工程",
                    "采矿工程","计算机科学与信息系统（偏工科）");
            subjects.add(thirdCategory);
            List<String> forthCategory = Arrays.asList(
                    "全部","艺术管理类",
                    "建筑学（偏设计）","艺术表演",
                    "设计","动漫相关",
                    "电影相关","艺术",
                    "工业设计与产品设计","音乐",
                    "游戏相关","其他艺术类",
                    "珠宝设计");
            subjects.add(forthCategory);
            List<String> fifthCategory = Arrays.asList(
                    "全部","图书馆及信息管理",
                    "发展研究","传播学与媒体研究",
                    "文化研究类","历史",
                    "教育学","语言学",
                    "文学","神学与宗教学",
                    "社会工作","城市规划",
                    "公共关系与广告","社会学",
                    "心理学（偏文科）","政治与国际研究",
                    "其他文科类","体育相关专业",
                    "法学","人类学",
                    "社会政策与行政管理","考古学",
                    "哲学");
            subjects.add(fifthCategory);
            List<String> sixthCategory = Arrays.asList(
                    "全部","空间科学",
                    "公共卫生","毒理学",
                    "生物科学","数学",
                    "计算机科学与信息系统（偏理科）","其他理科类",
                    "应用数学","食品科学与营养学",
                    "地球与海洋科学","环境科学",
                    "农学与林学","化学",
                    "动物科学","物理学与天文学",
                    "材料科学","统计",
                    "地理与地质学","心理学（偏理科）");
            subjects.add(sixthCategory);
            List<String> seventhCategory = Arrays.asList(
                    "全部","药学与药理学",
                    "医学","其他医学类",
                    "牙医学","护理学",
                    "兽医学","解剖与生理学");
            subjects.add(seventhCategory);
            List<String> eighthCategory = Arrays.asList(
                    "全部","预科",
                    "其他","中小学课程",
                    "国际教养（日本专用）","语言班");
            subjects.add(eighthCategory);
        }
        // Example: options1 = 1 and option2 = 0 shows "商科与经济学 - 全部", sets majorCategory to
        // "商科与经济学" and leaves majorSubcategory empty. options1 = 0 and option2 = 3 reads 商业分析 from
        // the combined list, so majorCategory is empty and majorSubcategory is "商业分析".
        e_2 listener = new e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (categories.get(options1).equalsIgnoreCase("全部") &&
                        subjects.get(options1).get(option2).equalsIgnoreCase("全部")) {
                    // The hint is restored only when both levels are 全部. Any other pair goes to
                    // the else branch.
                    tv_3.setText("请选择专业方向");
                    tv_3.setTextColor(Color.parseColor("#aaaaaa"));
                    majorCategory = "";
                    majorSubcategory = "";
                } else {
                    tv_3.setText(categories.get(options1) + " - " + subjects.get(options1).get(option2));
                    tv_3.setTextColor(Color.parseColor("#000000"));
                    // The label may still show 全部 on one side while the matching field is stored
                    // as empty, so the label and the fields can differ in the text they hold.
                    majorCategory = "全部".equalsIgnoreCase(categories.get(options1)) ? "" : categories.get(options1);
                    majorSubcategory = "全部".equalsIgnoreCase(subjects.get(options1).get(option2)) ? "" : subjects.get(options1).get(option2);
                }
            }
        };
        com.bigkoo.pickerview.b.a builder = new com.bigkoo.pickerview.b.a(context, listener);
        builder.c(context.getResources().getColor(2131099684));
        builder.e(context.getResources().getColor(2131099682));
        builder.f(-1);
        builder.b(20);
        builder.d("确定");
        com.bigkoo.pickerview.f.b pickerView = builder.a();
        // Both lists are passed together. The listener indexes subjects by the first-level
        // position, so subjects must hold a sub-list at every index categories can produce.
        pickerView.A(categories, subjects);
        pickerView.u();
    }

    private void onBackClick(Unit clickEvent) {
        // Handler for rl_1. Its only action is to open the country picker.
        showCountryPicker();
    }

    @Override
    public void onDone() {
        // tv_header_title and pageTitle are inherited from BaseActivity. Here the title text is
        // set to white and the page title string to 专业库.
        tv_header_title.setTextColor(Color.parseColor("#FFFFFF"));
        pageTitle = "专业库";
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first click and drops any others within the next second, so a
        // quick double tap cannot open two pickers or run a handler twice.
        RxView.clicks(rl_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onBackClick(clickEvent));
        RxView.clicks(rl_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onDegreeClick(clickEvent));
        RxView.clicks(rl_3).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onMajorClick(clickEvent));
        RxView.clicks(tv_see).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onSearchClick(clickEvent));
        RxView.clicks(tv_go).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onGoClick(clickEvent));
    }

    @Override
    public int getLayoutId() {
        return 2131558458;
    }
}
