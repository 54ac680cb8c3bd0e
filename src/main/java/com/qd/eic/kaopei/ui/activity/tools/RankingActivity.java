/*
 * Shows world-university rankings with a banner, three ranking-kind tabs and a three-part filter
 * box, and loads each result page through the inherited list machinery. Loading is chained:
 * initAdapter fetches the select-info list, its success fetches the ranking tabs for rankingTabId,
 * and that success builds the filter box and calls loadData. Picking a kind tab resets page,
 * region and range, then repeats the tab fetch. Picking in the filter box updates
 * selectedRankingName, selectedRegion or the rank bounds, then reloads page 1. adapter,
 * my_select_box, keyword, pageIndex and showResult are inherited from BaseSelectListActivity.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.PageInfoW690BannerAdapter;
import com.qd.eic.kaopei.adapter.RankingAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.listener.TripleCallback;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.MySelectBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.model.RankingBean;
import com.qd.eic.kaopei.model.RankingTabBean;
import com.qd.eic.kaopei.model.SelectInfoBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RankingActivity extends BaseSelectListActivity {

    @BindView(2131361944)
    Banner banner;

    @BindView(2131362673)
    RecyclerView rv_tab;

    public LookTabValueAdapter tabAdapter;
    /**
     * Set only by loadSelectInfos. initSelectBox iterates it, so the filter box is built only
     * after this list has arrived.
     */
    private List<SelectInfoBean> selectInfos;
    /**
     * Read from the intent extra "type", with a default of 1. Value 2 makes buildCountryFilter
     * default to the second country group, and value 3 makes initTabs start on 专业排名.
     */
    private int listType;
    /**
     * Holds the Chinese name of the chosen ranking list. getSelectedRankingId looks it up to get
     * the id, and loadData sends nothing while it is empty.
     */
    private String selectedRankingName;
    /**
     * Stays null until a region is picked and becomes "" when 全部 is picked. Either way, it is
     * passed to the API as is.
     */
    private String selectedRegion;
    public List<EnumBean> tabItems = new ArrayList<>();

    /**
     * Sent to getRankingTabs. Its value 1 matches the Id of the first kind tab.
     */
    private int rankingTabId = 1;

    @Override
    public void initAdapter() {

        // Read before initTabs and the chained buildCountryFilter, because both branch on it.
        listType = getIntent().getIntExtra("type", 1);

        pageTitle = "世界大学排名";
        adapter = new RankingAdapter(g);
        initBanner();

        initTabs();

        loadSelectInfos();
    }


    /**
     * Null until loadRankingTabs succeeds. It is replaced on every tab switch and read by
     * buildCountryFilter and getSelectedRankingId.
     */
    List<RankingTabBean> rankingTabs;
    /**
     * Sorts rankingTabs by sort, then groups their nameCn values under one child per countryName
     * in first-seen order. For example, tabs (1,US,A), (2,UK,B), (3,US,C) give US:[A,C] and
     * UK:[B]. The default is A, or B when listType is 2, which needs at least two groups. That
     * default sets the box label and selectedRankingName.
     */
    public  MySelectBean buildCountryFilter(){

         MySelectBean retBean = new  MySelectBean();
        retBean.type = 2;

        retBean.selectBeanChildren = new ArrayList<>();

        //排序
        if(rankingTabs!=null){
            // The comparator orders by ascending sort and never returns 0.
            Collections.sort(rankingTabs, (o1, o2) -> {
                if (o1.sort >= o2.sort) {
                    return 1;
                }
                return -1;
            });
        }



        // Records the countries seen so far. The case-sensitive contains check decides whether to
        // open a new group or add to an existing one.
        List<String>countries = new ArrayList<>();
        for(int i=0;i<rankingTabs.size();i++){
            if(!countries.contains(rankingTabs.get(i).countryName)){
                countries.add(rankingTabs.get(i).countryName);

                 MySelectBean.MySelectBeanChild bean = new  MySelectBean.MySelectBeanChild();
                bean.code = rankingTabs.get(i).countryName;
                bean.name = new ArrayList<>();
                bean.name.add(rankingTabs.get(i).nameCn);
                retBean.selectBeanChildren.add(bean);

            }else{

                countries.add(rankingTabs.get(i).countryName);

                 // The country is already in countries, so a child with that code exists, and the
                 // name is appended to that child's list.
                 MySelectBean.MySelectBeanChild bean = findChildByCountry(retBean.selectBeanChildren, rankingTabs.get(i).countryName);

                bean.code = rankingTabs.get(i).countryName;
                bean.name.add(rankingTabs.get(i).nameCn);
             }
        }

        if(listType==2){
            retBean.name = retBean.selectBeanChildren.get(1).name.get(0);
            selectedRankingName = retBean.selectBeanChildren.get(1).name.get(0);

            retBean.def1 = retBean.selectBeanChildren.get(1).code;
            retBean.def2 = retBean.selectBeanChildren.get(1).name.get(0);
        }else{
            retBean.name = rankingTabs.get(0).nameCn;
            selectedRankingName = rankingTabs.get(0).nameCn;

            retBean.def1 = rankingTabs.get(0).countryName;
            retBean.def2 = rankingTabs.get(0).nameCn;
        }

        return retBean;
    }

    /**
     * Returns the first child whose code matches country, ignoring case. If none matches, it
     * returns a new child that is not added to source and whose name list is still unset.
     */
    public  MySelectBean.MySelectBeanChild findChildByCountry(List< MySelectBean.MySelectBeanChild> source, String country){


        for(int i=0;i<source.size();i++){
            if(source.get(i).code.equalsIgnoreCase(country)){
                return source.get(i);
            }
        }
        return new  MySelectBean.MySelectBeanChild();
    }


    /**
     * Fetches the type-2 select-info list that becomes the region options. Only a response with
     * succ set moves the chain on to loadRankingTabs, so a failure leaves the page with no filter
     * box and no data.
     */
    public void loadSelectInfos(){
        ApiClient.getApi().getSelectInfoList(2)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> okResponse) {

                        if(okResponse.succ){
                            selectInfos = okResponse.results;
                            loadRankingTabs();

                        }

                    }

                    @Override
                    protected void d(e_2 ex) {

                    }
                });
    }

    /**
     * Does a linear scan in which the last tab whose nameCn matches, ignoring case, wins. Example:
     * with selectedRankingName "B" and B's id 7, it returns "7". It falls back to "2" when the
     * name is empty or nothing matches.
     */
    private String getSelectedRankingId() {
        String retCode = "2";
        if(!TextUtils.isEmpty(selectedRankingName)) {
            for(int i=0;i<rankingTabs.size();i++){
                if(rankingTabs.get(i).nameCn.equalsIgnoreCase(selectedRankingName)){
                    retCode = rankingTabs.get(i).id + "";
                }
            }
        }
        return retCode;
    }

    /**
     * Each successful response replaces rankingTabs, rebuilds the whole filter box, which resets
     * the ranking default, and loads data. A kind-tab switch therefore starts again from fresh
     * filters.
     */
    public void loadRankingTabs(){
        ApiClient.getApi().getRankingTabs(rankingTabId)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<RankingTabBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<RankingTabBean>> okDataResponse) {

                        if(okDataResponse.succ){

                            rankingTabs = okDataResponse.data;

                            initSelectBox();

                            loadData();

                        }
                    }

                    @Override
                    protected void d(e_2 ex) {

                    }
                });
    }


    /**
     * Builds the three filter tabs in a fixed order: ranking list, region and rank range. Their
     * positions 0, 1 and 2 are the indexes handled in setSelectBoxListener.
     */
    public void initSelectBox() {
        List<String> countries = new ArrayList<>();
        // The region options run 全部, then every select-info Name in server order, then 中国内地 last.
        countries.add("全部");
        for(SelectInfoBean bean: selectInfos){
            countries.add(bean.Name);
        }

        countries.add("中国内地");
        String[] cs = new String[countries.size()];

        List<MySelectBean> tabList = new ArrayList<>();
        tabList.add(buildCountryFilter());
        tabList.add(newSelectBean("国家地区选择", countries.toArray(cs)));
        // Each label here must match a branch in case 2 of setSelectBoxListener, which turns it
        // into rangeMin and rangeMax.
        String[] keyRanges = {"全部","1~50","51~100","101~300","301~1000","1000以上"};
        tabList.add(newSelectBean("区间选择", keyRanges));

        my_select_box.setTabList(tabList);
        setSelectBoxListener(tabList);
    }


    /**
     * The tab Ids 1, 2 and 3 become rankingTabId when clicked. The guard stops duplicates if this
     * runs again.
     */
    public void initTabs() {

        if(tabItems.size()==0){
            tabItems.add(new EnumBean(1, "综合排名", ""));
            tabItems.add(new EnumBean(2, "专业排名", ""));
            tabItems.add(new EnumBean(3, "学院排名", ""));
        }

        LinearLayoutManager lm = new LinearLayoutManager(g);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);

        rv_tab.setLayoutManager(lm);
        tabAdapter = new LookTabValueAdapter(g, 2131558749);
        tabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int viewType, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, viewType, holder);

                // Switching kind restarts at page 1 and clears region and range. Those values
                // apply once the new tabs arrive and loadData runs.
                pageIndex = 1;
                rankingTabId = item.Id;
                selectedRegion = null;
                rangeMin = 0;
                rangeMax = 99999;

                loadRankingTabs();
            }
        });

        rv_tab.setAdapter(tabAdapter);

        // Type 3 starts on 专业排名 and sets rankingTabId to its Id 2. This runs before
        // loadSelectInfos, so the first tab fetch uses it.
        if(listType==3){
            tabAdapter.setSelectedValue("专业排名");
            rankingTabId = 2;
        }else{
            tabAdapter.setSelectedValue("综合排名");
        }
        tabAdapter.i(tabItems);

    }

    private List<PageInfoBean> bpages;

    /**
     * Builds a four-page banner from fixed entries and sizes it to a width-to-height ratio of
     * 345:125.
     */
    public void initBanner() {
        bpages = new ArrayList<>();

        bpages.add(new PageInfoBean(23, "QS2022世界大学排名直播回放", "https://images.example/img/6a205538d6364f089fa3e1f702f70e10", "/pages/class/class-detail?id=3802"));
        bpages.add(new PageInfoBean(23, "各大排名百科", "https://images.example/img/9a2ebb54ce3148489d362735ff9c5600", "/pagesB/tools/childPage/ranking-list/ranking-list?type=1"));
        bpages.add(new PageInfoBean(23, "排名相关视频", "https://images.example/img/9dbc0c8834c54f14ad4a60de0a86a057", "/pagesB/tools/childPage/ranking-list/ranking-list?type=2"));
        bpages.add(new PageInfoBean(23, "排名最新解读", "https://images.example/img/209c06644cb14bc28a538eb0968a7314", "/pagesB/tools/childPage/ranking-list/ranking-list?type=3"));

        //宽高比
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
        // The lifecycle observer ties the banner's playback to this activity. The indicator is a
        // row of rectangles under the pages.
        banner.addBannerLifecycleObserver(this).setAdapter(new PageInfoW690BannerAdapter(g, bpages)).setIndicator(new RectangleIndicator(g));
    }

    /**
     * index is the filter-tab position, code is the picked option's code and name is its label.
     * Each case writes the tab's shown name, def1 and def2, then calls setTabList so the box
     * redraws. All cases then reset to page 1 and call loadData.
     */
    public void setSelectBoxListener(final List<MySelectBean> tabList) {
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onTriple(Object index, Object code, Object name) {
                switch((int)index) {
                    case 0:
                        tabList.get(0).name = (String)name;
                        tabList.get(0).def1 = (String)code;
                        tabList.get(0).def2 = (String)name;

                        // The new ranking name becomes the id lookup key for the next loadData.
                        selectedRankingName = (String)name;
                        my_select_box.setTabList(tabList);
                        break;

                    case 1:
                        selectedRegion = (String)code;
                        // An empty code or 全部 clears the region filter to "" and restores the
                        // placeholder label.
                        if(TextUtils.isEmpty(selectedRegion)||selectedRegion.equalsIgnoreCase("全部")){
                            tabList.get(1).name = "国家地区选择";
                            tabList.get(1).def1 = "全部";
                            tabList.get(1).def2 = "";
                            selectedRegion = "";
                        }

                        else {
                            tabList.get(1).name = selectedRegion;
                            tabList.get(1).def1 = selectedRegion;
                        }

                        my_select_box.setTabList(tabList);
                        break;

                    case 2:

                        // The picked label becomes the tab name. Each known label maps to bounds:
                        // for example, "101~300" gives rangeMin 101 and rangeMax 300, and "1000以上"
                        // gives 1000 and 99999.
                        tabList.get(2).name = (String)code;
                        if (((String)code).equalsIgnoreCase("全部")) {
                            tabList.get(2).name = "区间选择";
                            tabList.get(2).def1 = (String)code;
                            rangeMin = 0;
                            rangeMax = 99999;
                        }else if(((String)code).equalsIgnoreCase("1~50")){
                            tabList.get(2).def1 = (String)code;
                            rangeMin = 1;
                            rangeMax = 50;
                        }else if(((String)code).equalsIgnoreCase("51~100")){
                            tabList.get(2).def1 = (String)code;
                            rangeMin = 51;
                            rangeMax = 100;
                        }else if(((String)code).equalsIgnoreCase("101~300")){
                            tabList.get(2).def1 = (String)code;
                            rangeMin = 101;
                            rangeMax = 300;
                        }else if(((String)code).equalsIgnoreCase("301~1000")){
                            tabList.get(2).def1 = (String)code;
                            rangeMin = 301;
                            rangeMax = 1000;
                        }else if(((String)code).equalsIgnoreCase("1000以上")){
                            tabList.get(2).def1 = (String)code;
                            rangeMin = 1000;
                            rangeMax = 99999;
                        }else{
                            rangeMin = 0;
                            rangeMax = 99999;
                        }


                        my_select_box.setTabList(tabList);
                        break;

                }
                //重新加载数据
                pageIndex = 1;
                loadData();
            }
        });
    }


/**
 * A range of 0 to 99999 means no rank filter. It is the start value and is also restored by 全部 and
 * by a kind-tab switch.
 */
int rangeMin = 0;
int rangeMax = 99999;

    @Override
    public int getLayoutId() {
        return 2131558547;
    }

    @Override
    public void loadData() {
        //先确认有没有选择排名榜
        if(!TextUtils.isEmpty(selectedRankingName)){

            ApiClient.getApi().getRankingList(keyword, getSelectedRankingId(), selectedRegion, rangeMin, rangeMax, pageIndex, 10)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(LoadingTransformer.applyLoading(g))
                    .compose(r())
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<RankingBean>>>() {
                        @Override
                        protected void d(e_2 ex) {
                            showResult(null);
                        }

                        @Override
                        public void onNext(OKDataResponse<List<RankingBean>> okDataResponse) {

                            showResult(okDataResponse.data);

                        }
                    });
        }

    }

}
