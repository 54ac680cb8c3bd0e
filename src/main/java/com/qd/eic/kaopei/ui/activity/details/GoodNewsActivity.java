/*
 * Shows admission items for one country. A banner gallery shows the cards, and a horizontal index
 * list under it follows the current page. onDone sets up both adapters and loads the default
 * country. A throttled click on tv_btn fetches the option list and opens a grid popup; picking an
 * option sets country, updates the title and reloads. loadTickets writes the same list into both
 * adapters, and onPageSelected maps the banner position to an index row.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.AirTicketAdapter;
import com.qd.eic.kaopei.adapter.AirTicketIndexAdapter;
import com.qd.eic.kaopei.adapter.MySelectTabPopChildAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.AirTicketBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.SelectInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class GoodNewsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.rv_index)
    RecyclerView rv_index;

    /**
     * Replaced by a new popup on each showSelectPopup call; the item click handler dismisses it.
     */
    PopupWindow popupWindow;
    AirTicketIndexAdapter indexAdapter;

    /**
     * Holds the last successful ticket list; onPageSelected reads its size to map banner
     * positions.
     */
    List<AirTicketBean> airTickets;
    AirTicketAdapter ticketAdapter;

    List<String> optionNames;
    List<SelectInfoBean> selectInfos;
    /**
     * Sent as the query filter by loadTickets and passed to the popup adapter as its selected
     * value.
     */
    String country = "英国";

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_news;
    }

    private void showSelectPopup(List<String> list) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_common, null);

        RecyclerView recyclerView = (RecyclerView) view
                .findViewById(2131362673);
        // The options are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        MySelectTabPopChildAdapter mAdapter = new MySelectTabPopChildAdapter(context, R.layout.tab_sel_child_item);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setSelectedValue(country);
        mAdapter.i(list);
        mAdapter.k(new cn.droidlover.xrecyclerview.b<String, MySelectTabPopChildAdapter.ViewHolder>() {
            @Override
            public void a(int position, String data, int type, MySelectTabPopChildAdapter.ViewHolder holder) {
                super.a(position, data, type, holder);


                // The popup closes before country changes, then loadTickets runs with the new
                // value.
                popupWindow.dismiss();

                country = data;
                tv_title.setText(country+"名校录取展览馆");

                loadTickets();
            }
        });

        // Being focusable and outside-touchable, the popup is dismissed by a touch outside it. It
        // drops down below tv_btn.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(tv_btn);
    }

    /**
     * It opens the option popup by loading the select info, not by leaving the page.
     */
    private void onBackClick(Unit event) {
        loadSelectInfo();
    }

    public void loadTickets(){
        // Requests the first page with up to 30 items for the current country.
        ApiClient.getApi().getAirTicketList(UserManager.getInstance().getToken(), country,1, 30)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<AirTicketBean>>>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<AirTicketBean>> response) {
                        // A failed call or succ false leaves the previous list showing. On success
                        // the banner adapter and the index adapter get the same list, so their
                        // positions match.
                        if(response.succ) {
                            airTickets = response.data;
                            ticketAdapter.setDatas(airTickets);
                            ticketAdapter.notifyDataSetChanged();
                            indexAdapter.i(airTickets);
                        }
                    }
                });
    }


    public void loadSelectInfo() {
        // This call adds no loading transformer or r(). Its results are read from response.results
        // rather than data.
        ApiClient.getApi().getSelectInfoList(2)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> response) {
                        if (response.succ) {
                            selectInfos = response.results;
                            optionNames = new ArrayList<>();
                            // Option names keep the server's order; each SelectInfoBean's Name
                            // becomes one grid cell.
                            for(SelectInfoBean selectInfo : selectInfos){
                                optionNames.add(selectInfo.Name);
                            }
                            showSelectPopup(optionNames);
                        }
                    }
                });
    }

    @Override
    public void onDone() {
        pageTitle = "名校录取展览馆";

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        //设置为水平布局
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
//设置布局管理器
        rv_index.setLayoutManager(mLayoutManager);

        // The banner adapter starts with an empty list, because initBanner attaches it before any
        // data arrives.
        ticketAdapter = new AirTicketAdapter(context, new ArrayList<AirTicketBean>());

        indexAdapter = new AirTicketIndexAdapter(context);
        rv_index.setAdapter(indexAdapter);
        initBanner();
        loadTickets();
    }

    public void initBanner(){
        banner.addBannerLifecycleObserver(this).setAdapter(ticketAdapter)
                .isAutoLoop(false).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int index = banner.getCurrentItem();
                // The banner position is folded back into the list range once. For example, with 5
                // items, position 6 gives index 1 and position 3 stays 3.
                if(banner.getCurrentItem() >= airTickets.size()){
                    index = banner.getCurrentItem() - airTickets.size();
                }
                rv_index.smoothScrollToPosition(index);
                indexAdapter.setSelectedPosition(index);
                indexAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).setBannerGalleryMZ(60, 0.8f);
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so rapid taps do not stack requests and popups.
        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
    }
}
