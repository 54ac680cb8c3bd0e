/*
 * Shows a filterable, paged list of schools on the inherited select-list screen. initAdapter sets
 * the title and adapter, then calls loadSchools, which fetches the destination options and builds
 * three filter tabs: destination, ranking read from rank.json, and school type. When an option is
 * picked, the listener in setupFilters stores it in one of three fields, relabels that tab, resets
 * pageIndex to 1 and calls loadData. loadData sends the keyword, the destination code looked up in
 * schoolList, the rank and the type code to the school-list request, then hands the parsed rows to
 * showResult.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.SchoolAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.listener.TripleCallback;
import com.qd.eic.kaopei.model.MySelectBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.SchoolBean;
import com.qd.eic.kaopei.model.SelectInfoBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public class SchoolActivity extends BaseSelectListActivity {
    /**
     * Destination name as picked in the first tab, possibly 全部; getDestinationCode turns it into a
     * code at request time.
     */
    private String selectedDestination;
    /**
     * Second-level ranking choice; "" means no rank filter.
     */
    private String selectedRank;
    /**
     * Type code sent to the server: "" for 全部, or "0", "1" or "2" for the three labels; null until
     * a type is picked.
     */
    private String selectedType;
    /**
     * Destination options from loadSchools; each Name becomes a tab label and the matching Code is
     * what the request carries.
     */
    private List<SelectInfoBean> schoolList;


    /**
     * Finds the chosen name in schoolList without regard to case and returns its Code, or "" when
     * nothing is chosen or no Name matches. The loop does not stop at a match, so if two entries
     * share a name the last one wins. A destination can only be set after loadSchools has filled
     * schoolList, because the listener is installed there.
     */
    private String getDestinationCode() {
        String des = "";
        if (!TextUtils.isEmpty(selectedDestination)) {
            for (int i = 0; i < schoolList.size(); i++) {
                if (schoolList.get(i).Name.equalsIgnoreCase(selectedDestination)) {
                    des = schoolList.get(i).Code;
                }
            }
        }
        return des;
    }

    /**
     * Hides the count view and starts loadSchools; the tabs and their listener exist only after
     * that request succeeds.
     */
    @Override
    public void initAdapter() {
        pageTitle = "院校库";
        tv_size.setVisibility(View.GONE);
        adapter = new SchoolAdapter(g);
        loadSchools();


    }

    public void loadSchools() {
        ApiClient.getApi().getSelectInfoList(2)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<SelectInfoBean>>>() {
                    // Errors are swallowed, so no tabs are built and schoolList stays null.
                    @Override
                    protected void d(e_2 responeThrowable) {

                    }

                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> model) {
                        // Only a succ response sets schoolList and the tabs; otherwise nothing
                        // changes.
                        if (model.succ) {
                            schoolList = model.results;


                            // Destination labels: 全部 first, then each Name in server order, so two
                            // results give three labels.
                            List<String> sl = new ArrayList<>();
                            sl.add("全部");
                            for (SelectInfoBean s : schoolList) {
                                sl.add(s.Name);
                            }
                            String[] ss = new String[sl.size()];
                            List<MySelectBean> list = new ArrayList<>();
                            list.add(newSelectBean("留学目的地", sl.toArray(ss)));
                            // The ranking tab has two levels, which is why its listener case reads
                            // both o2 and o3.
                            list.add(buildSelectBeanChildren("院校排名", "rank.json"));
                            list.add(newSelectBean("院校类型", new String[]{"全部", "公立", "私立", "国立"}));


                            // The same list goes to setupFilters, which edits its entries in place
                            // and passes it to setTabList again to refresh the labels.
                            my_select_box.setTabList(list);
                            setupFilters(list);

                        }
                    }


                });

    }

    public void setupFilters(List<MySelectBean> tabs) {
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onTriple(Object o1, Object o2, Object o3) {
                // o1 is the tab index: 0 destination, 1 ranking, 2 school type
                switch ((int) o1) {
                    // Destination: only the name is kept; 全部 restores the default tab label.
                    case 0:


                        selectedDestination = (String) o2;
                        if (selectedDestination.equalsIgnoreCase("全部")) {
                            tabs.get(0).name = "留学目的地";
                            tabs.get(0).def1 = "全部";
                        } else {
                            tabs.get(0).name = selectedDestination;
                            tabs.get(0).def1 = selectedDestination;

                        }
                        my_select_box.setTabList(tabs);
                        break;

                    // Ranking: o2 is the first-level choice and o3 the second. An empty second
                    // level, or 全部 at the first level, clears the rank filter and restores the
                    // default label; otherwise the tab shows the rank and keeps both levels as its
                    // defaults.
                    case 1:
                        String ccc = (String) o2;
                        selectedRank = (String) o3;
                        if (TextUtils.isEmpty(selectedRank) || ccc.equalsIgnoreCase("全部")) {
                            tabs.get(1).name = "院校排名";
                            tabs.get(1).def1 = "全部";
                            tabs.get(1).def2 = "";
                            selectedRank = "";

                        } else {
                            tabs.get(1).name = selectedRank;
                            tabs.get(1).def1 = ccc;
                            tabs.get(1).def2 = selectedRank;

                        }
                        my_select_box.setTabList(tabs);
                        break;
                    // Type: each label maps to a code, for example 私立 gives "1". A label outside
                    // the three leaves selectedType and the tab unchanged, but the list still
                    // reloads below.
                    case 2:

                        String c = (String) o2;

                        if (c.equalsIgnoreCase("全部")) {
                            tabs.get(2).name = "院校类型";
                            tabs.get(2).def1 = "全部";
                            selectedType = "";

                        } else if (c.equalsIgnoreCase("公立")) {
                            tabs.get(2).name = c;
                            tabs.get(2).def1 = c;
                            selectedType = "0";

                        } else if (c.equalsIgnoreCase("私立")) {
                            tabs.get(2).name = c;
                            tabs.get(2).def1 = c;
                            selectedType = "1";

                        } else if (c.equalsIgnoreCase("国立")) {
                            tabs.get(2).name = c;
                            tabs.get(2).def1 = c;
                            selectedType = "2";

                        }

                        my_select_box.setTabList(tabs);


                        break;
                }

                // Every filter change restarts paging at page 1 before reloading.
                pageIndex = 1;
                loadData();
            }
        });
    }

    /**
     * Requests ten schools per page using the current keyword and filters; keyword and pageIndex
     * come from the base class. The body arrives as a raw string and Gson parses it into
     * SchoolBean here.
     */
    @Override
    public void loadData() {
        ApiClient.getApi().getSchoolList(keyword, getDestinationCode(), selectedRank, selectedType, pageIndex, 10).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                SchoolBean model = new Gson().fromJson(response.body(), SchoolBean.class);
                // Gson returns null for a null or empty body, so such a response is dropped
                // without calling showResult.
                if (model == null) {
                    return;
                }
                showResult(model.rows);
            }

            // Failures are ignored and the list stays as it was.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }


}
