/*
 * Lists speaking subjects in pages, in one of two variants chosen by the "optionId" extra. With
 * 888, loadDakaSubjects loads one grouped unit and ll_1 is hidden; with any other value,
 * loadSubjects loads flat pages and two sort tabs are shown. Both loaders read the shared page,
 * order, pageSize and searchName fields and the three filter ids, and both feed showSubjects,
 * which treats page 1 as a fresh list and later pages as additions. Search and the filter dialog
 * reset page to 1 and reload through the variant's own loader. The sort tabs always use
 * loadSubjects. Reaching the bottom of the scroll view raises page by one.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.SubjectAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.SubjectBean;
import com.qd.eic.kaopei.model.SubjectDakaBean;
import com.qd.eic.kaopei.model.SubjectListBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.dialog.TagSelectDialog;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiPageActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.ll_no_view)
    LinearLayout ll_no_view;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    /**
     * Typed as the library base class; both init methods fill it with a SubjectAdapter, so
     * showSubjects works for either variant.
     */
    public cn.droidlover.xdroidmvp.b.a adapter;
    /**
     * Null until the first search, and sent as it stands in both requests.
     */
    private String searchName;
    /**
     * The three filter ids use 0 for no filter, and the loaders send 0 as an empty string.
     */
    public int setQuestionsId;
    public int oralType;
    public int themeId;
    /**
     * Holds the "optionId" extra; 888 selects the grouped variant, and the value is also sent as
     * the type field.
     */
    public int type;
    /**
     * Page 1 means a fresh list in showSubjects; each bottom-of-scroll event adds one.
     */
    public int page = 1;
    /**
     * 1 or 2, set by the two sort tabs and sent with every request.
     */
    public int order = 1;
    public int pageSize = 6;

    TagSelectDialog filterDialog;
    List<EnumBean> themeTypes;
    List<EnumBean> seasonTopics;
    List<EnumBean> questionTypes;
    @Override
    public int getLayoutId() {
        return 2131558437;
    }
    public void initList() {
        adapter = new SubjectAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when the content height equals the scroll offset plus the
                // visible height; for example, 2000 px of content in an 800 px viewport hits this
                // at scrollY 1200.
                if (scrollView.getChildAt(0).getMeasuredHeight() == scrollY + scrollView.getMeasuredHeight()) {// 判断是否滑动到了底端
                    //滑动到底后处理的动作
                    page = ++page;
                    loadSubjects();

                }
            }
        });

        // Reset so the first load replaces the list and can show the empty view.
        page = 1;
        loadSubjects();
    }
    public void initPagedList() {
        adapter = new SubjectAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Same bottom test as initList, but the next page goes to loadDakaSubjects.
                if (scrollView.getChildAt(0).getMeasuredHeight() == scrollY + scrollView.getMeasuredHeight()) {// 判断是否滑动到了底端
                    //滑动到底后处理的动作
                    page = ++page;
                    loadDakaSubjects();

                }
            }
        });

        page = 1;
        loadDakaSubjects();
    }
    public void loadDakaSubjects(){
        HashMap map = new HashMap();
        // The activity id goes out as a string under both keys, and it is looked up again on each
        // request rather than kept in a field.
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("aiActivityId",0)+"");
        map.put("ai_activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("aiActivityId",0)+"");
        // A filter left at 0 is sent as an empty string instead of the number.
        map.put("oralType", oralType == 0 ? "" : oralType);
        map.put("order", order);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("searchName", searchName);
        map.put("setQuestionsId", setQuestionsId == 0 ? "" : setQuestionsId);
        map.put("themeId", themeId == 0 ? "" : themeId);
        map.put("token", UserManager.getInstance().getToken());
        map.put("type",type);
        ApiClient.getApi().getDakaSubjectList(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(this.context))
                .subscribe(new a<OKResponse<SubjectDakaBean>>() {
                    @Override
                    public void onNext(OKResponse<SubjectDakaBean> response) {
                        // Nothing is shown unless the call succeeded and both results and unitInfo
                        // are present; subjectList must also be non-null, because its size is
                        // taken below.
                        if (response.succ && response.results != null && response.results.unitInfo!=null) {
                            List list  = new ArrayList();
                            SubjectBean bean = new SubjectBean();
                            bean.name = response.results.unitInfo.name;
                            bean.count = response.results.unitInfo.subjectList.size();
                            bean.subjectList = response.results.unitInfo.subjectList;
                            // Entries whose sort is above the response's own sort get isAble
                            // false; with results.sort at 3, entries sorted 4 and 5 are disabled
                            // and entries 1 to 3 keep their value.
                            for (SubjectListBean subjectListBean:bean.subjectList) {
                                if(subjectListBean.sort>response.results.sort){
                                    subjectListBean.isAble = false;
                                }
                            }
                            // The whole unit becomes a single SubjectBean, so showSubjects always
                            // receives a one-element list from this loader.
                            list.add(bean);
                            showSubjects(list);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }
    public void loadSubjects(){
        HashMap map = new HashMap();
        map.put("oralType", oralType == 0 ? "" : oralType);
        map.put("order", order);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("searchName", searchName);
        map.put("setQuestionsId", setQuestionsId == 0 ? "" : setQuestionsId);
        map.put("themeId", themeId == 0 ? "" : themeId);
        map.put("token", UserManager.getInstance().getToken());
        map.put("type",type);
        ApiClient.getApi().getSubjectList(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(this.context))
                .subscribe(new a<OKResponse<List<SubjectBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<SubjectBean>> response) {
                        if (response.succ) {
                            showSubjects(response.results);
                            // The total comes from response.count, not from the size of the page
                            // just shown.
                            tv_size.setText("共" + response.count + "道口语");
                        }

                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }


    public void showSubjects(List list) {
        // The empty view is decided only on page 1; later pages leave it as it was, even when
        // empty.
        if (page == 1) {
            if (list == null || list.size() == 0) {
                ll_no_view.setVisibility(View.VISIBLE);
            } else {
                ll_no_view.setVisibility(View.GONE);
            }
        }
        // Page 1 and later pages go through different adapter calls, i and c.
        if (page == 1) {
            adapter.i(list);
        } else {
            adapter.c(list);
        }
    }
    @Override
    public void onDone() {
        // Both extras come from the starting intent; a missing optionId gives type 0 and the flat
        // variant.
        pageTitle =  getIntent().getStringExtra("title");
        type =  getIntent().getIntExtra("optionId",0);
        // The grouped variant hides ll_1 and does not set the sort tab states.
        if(type == 888){
            initPagedList();
            ll_1.setVisibility(View.GONE);
        }else{
            initList();
            // The tab highlight follows order, which starts at 1.
            tv_tab_1.setSelected(order == 1);
            tv_tab_2.setSelected(order == 2);
        }

    }
    @Override
    public void k() {
        super.k();

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a reload; the new text replaces
                // searchName and page restarts at 1.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = et_search.getText().toString();
                    page = 1;
                    // Search reloads through the loader that matches the screen variant.
                    if (type == 888) {
                        loadDakaSubjects();
                    } else {
                        loadSubjects();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // throttleFirst lets only the first tap in each one-second window through, so rapid taps
        // fire one reload.
        RxView.clicks(tv_tab_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onTab1Click);
        RxView.clicks(tv_tab_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onTab2Click);
        RxView.clicks(iv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showFilterDialog);
    }
    /**
     * Sets order 1, flips the tab highlights and reloads from page 1 through loadSubjects,
     * whichever variant is showing.
     */
    private void onTab1Click(Unit event) {
        order = 1;
        tv_tab_1.setSelected(true);
        tv_tab_2.setSelected(false);
        page = 1;
        loadSubjects();
    }

    /**
     * Mirrors onTab1Click with order 2.
     */
    private void onTab2Click(Unit event) {
        order = 2;
        tv_tab_1.setSelected(false);
        tv_tab_2.setSelected(true);
        page = 1;
        loadSubjects();
    }
    /**
     * The option lists are rebuilt on every open, and the dialog receives the current three filter
     * ids along with them.
     */
    private void showFilterDialog(Unit event) {
        themeTypes = new ArrayList<>();
        // Each option pairs a fixed id with its label; the chosen id is what later goes into the
        // request.
        themeTypes.add(new EnumBean(196, "人物类", ""));
        themeTypes.add(new EnumBean(197, "地点类", ""));
        themeTypes.add(new EnumBean(198, "事件类", ""));
        themeTypes.add(new EnumBean(199, "事物类", ""));
        seasonTopics = new ArrayList<>();
        seasonTopics.add(new EnumBean(206, "当季话题", ""));
        seasonTopics.add(new EnumBean(207, "上季话题", ""));
        questionTypes = new ArrayList<>();
        questionTypes.add(new EnumBean(1, "单词", ""));
        questionTypes.add(new EnumBean(2, "句子", ""));
        questionTypes.add(new EnumBean(3, "文章", ""));


        filterDialog = new TagSelectDialog(context, themeId,
                setQuestionsId,
                oralType,
                themeTypes, seasonTopics, questionTypes);
        filterDialog.setOnSelectListener(new TagSelectDialog.TagSelectListener() {
            @Override
            public void onSelected(int themeId, int setQuestionsId, int oralType) {
                AiPageActivity.this.themeId = themeId;
                AiPageActivity.this.setQuestionsId = setQuestionsId;
                AiPageActivity.this.oralType = oralType;
                page = 1;
                if (type == 888) {
                    loadDakaSubjects();
                } else {
                    loadSubjects();
                }
            }
        });
        filterDialog.show();
    }
}
