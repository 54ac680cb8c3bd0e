/*
 * A filter bar: its tabs sit in one grid row with a column per tab, and tapping a tab opens a
 * drop-down PopupWindow whose content depends on the tab bean's type. Picks go out through the
 * TripleCallback as the tab position plus up to two string values, and each final pick and each
 * close view dismisses the popup held in popupWindow. That popup's dismiss listener clears the tab
 * selection, so closing it by any route resets the bar. setTabList must be called to fill the
 * tabs, and setMyListener before any pick.
 */
package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.b;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.MySelectTabAdapter;
import com.qd.eic.kaopei.adapter.MySelectTabPopAdapter;
import com.qd.eic.kaopei.adapter.MySelectTabPopChild2Adapter;
import com.qd.eic.kaopei.adapter.MySelectTabPopChildAdapter;
import com.qd.eic.kaopei.listener.TripleCallback;
import com.qd.eic.kaopei.model.MySelectBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MySelectBox extends LinearLayout {


    private Context context;
    /**
     * Holds the popup opened last. Each showSelectPopup replaces it, and every handler dismisses
     * whatever it holds at that moment.
     */
    PopupWindow popupWindow;
    private RecyclerView tabRecyclerView;
    private MySelectTabAdapter tabAdapter;
    private List<MySelectBean> tabList;
    /**
     * Null until setMyListener is called; it is read only when a pick is reported.
     */
    private TripleCallback listener;


    public MySelectBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;




        // Inflating with this as root attaches the layout to the box, so the lookup finds its tab
        // list.
        View contentView = View.inflate(context, 2131559104, this);
        tabRecyclerView = contentView.findViewById(R.id.recyclerView);
        tabAdapter = new MySelectTabAdapter(context);
        tabRecyclerView.setAdapter(tabAdapter);
        // The callback given to k calls its base a and then opens the popup for the tab position
        // and bean it receives.
        tabAdapter.k(new b<MySelectBean, MySelectTabAdapter.ViewHolder>() {
            @Override
            public void a(final int position, MySelectBean data, int action, MySelectTabAdapter.ViewHolder holder) {
                super.a(position, data, action, holder);


                showSelectPopup(position, data);
            }
        });




    }

    /**
     * 关闭
     */
    private void dismissOnClickType1(Unit v) {
        // The Unit is the item RxView.clicks emits and goes unused; the same holds for the other
        // dismissOnClickType methods.
        popupWindow.dismiss();
    }

    /**
     * 关闭
     */
    private void dismissOnClickType2(Unit v) {
        popupWindow.dismiss();
    }

    /**
     * 选择 点击
     *
     * @param position     坐标
     * @param myAdapterPop 适配器
     * @param v            v
     */
    private void onChildSelected(int position, MySelectTabPopChild2Adapter myAdapterPop, Unit v) {

        // Only type 4 uses this. The third value is always empty, and the listener runs before
        // dismiss, so the tab selection is still set while it runs.
        listener.onTriple(position, myAdapterPop.getSelectedValue(), "");

        popupWindow.dismiss();
    }



    /**
     * 关闭
     */
    private void dismissOnClickType4(Unit v) {
        popupWindow.dismiss();
    }

    /**
     * 关闭
     */
    private void dismissOnClickType5(Unit v) {
        popupWindow.dismiss();
    }

    /**
     * 关闭
     */
    private void dismissOnClickType6(Unit v) {
        popupWindow.dismiss();
    }

    /**
     * 显示 弹框
     */
    private void showSelectPopup(int position, MySelectBean data) {
        View view;


        /**
         * 绑定tab 弹框布局
         */


        if (data.type == 1) {
            // Types 1, 3 and 5 show the flat string list data.list with def1 as the selected
            // value. They differ in item layout id and layout manager (a 4-column grid for 1 and
            // 5, a single column for 3), and only 1 and 5 wire the close view.
            view = LayoutInflater.from(getContext()).inflate(2131559106, null);

            RecyclerView rv = (RecyclerView) view.findViewById(R.id.recyclerView);
            rv.setLayoutManager(new GridLayoutManager(context, 4));
            MySelectTabPopChildAdapter adapter = new MySelectTabPopChildAdapter(context, 2131558718);
            rv.setAdapter(adapter);

            adapter.setSelectedValue(data.def1);
            adapter.j(data.list);


            adapter.k(new b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int p, String subData, int action, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(p, subData, action, holder);
                    // Dismissing first clears the tab selection before the listener runs. The
                    // position reported is the tab's, captured from the outer call, and p is not
                    // reported.
                    popupWindow.dismiss();

                    listener.onTriple(position, subData, "");

                }
            });







            // throttleFirst keeps the first tap and drops any others within the following second.
            RxView.clicks((TextView) view.findViewById(2131363049)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
                dismissOnClickType1(v);
            });


        } else if (data.type == 2) {

            // Type 2 has two levels: a list of parent children and a flexbox child list of the
            // chosen parent's names. def1 is the parent code and def2 the child value, with null
            // turned into an empty string.
            view = LayoutInflater.from(context).inflate(2131559105, null);
            RecyclerView rv = (RecyclerView) view.findViewById(2131362677);
            rv.setLayoutManager(new LinearLayoutManager(context));
            final MySelectTabPopAdapter myAdapterPop = new MySelectTabPopAdapter(context);
            rv.setAdapter(myAdapterPop);

            myAdapterPop.setSelectedCode(data.def1);
            myAdapterPop.i(data.selectBeanChildren);


            RecyclerView rv2 = (RecyclerView) view.findViewById(R.id.recyclerView2);
            rv2.setLayoutManager(new FlexboxLayoutManager(context));
            final MySelectTabPopChildAdapter childAdapterPop = new MySelectTabPopChildAdapter(context);
            rv2.setAdapter(childAdapterPop);

            childAdapterPop.setSelectedValue(data.def2 == null ? "" : data.def2);



            // findNameByCode falls back to index 0, which would throw on an empty list, so the
            // child list is filled only when there are parents. If def1 matches no code, the first
            // parent's names are shown.
            if (data.selectBeanChildren != null && data.selectBeanChildren.size() != 0) {
                childAdapterPop.i(findNameByCode(data.selectBeanChildren, data.def1));
            }



            myAdapterPop.k(new b<MySelectBean.MySelectBeanChild, MySelectTabPopAdapter.ViewHolder>() {
                @Override
                public void a(final int p, MySelectBean.MySelectBeanChild subData, int action, MySelectTabPopAdapter.ViewHolder holder) {
                    super.a(p, subData, action, holder);


                    // If row 0's code equals 全部 (ignoring case), the pick ends at once and empty
                    // strings are reported for both values. Any other row only swaps the child
                    // list to that parent's names and keeps the popup open.
                    if (p == 0 && data.selectBeanChildren.get(0).code.equalsIgnoreCase("全部")) {
                        popupWindow.dismiss();
                        listener.onTriple(position, "", "");
                        return;
                    }

                    childAdapterPop.i(data.selectBeanChildren.get(p).name);

                }
            });
            childAdapterPop.k(new b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int p, String subData, int action, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(p, subData, action, holder);
                    popupWindow.dismiss();

                    // Reports the tab position, the parent code held by the parent adapter, and
                    // the tapped child string.
                    listener.onTriple(position, myAdapterPop.getSelectedCode(), subData);

                }
            });


            RxView.clicks((TextView) view.findViewById(2131363049)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
                dismissOnClickType2(v);
            });


        } else if (data.type == 3) {
            // Type 3 wires no close view, so it closes only through a pick, an outside touch or
            // the back key.
            view = LayoutInflater.from(context).inflate(2131559106, null);

            RecyclerView rv = (RecyclerView) view.findViewById(R.id.recyclerView);
            rv.setLayoutManager(new LinearLayoutManager(context));
            MySelectTabPopChildAdapter adapter = new MySelectTabPopChildAdapter(context, 2131558719);
            rv.setAdapter(adapter);
            adapter.setSelectedValue(data.def1);
            adapter.j(data.list);


            adapter.k(new b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int p, String subData, int action, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(p, subData, action, holder);
                    popupWindow.dismiss();

                    listener.onTriple(position, subData, "");

                }
            });

        } else if (data.type == 4) {

            // Type 4 lists data.mySelectBeans, each row with its own def1, and reports through
            // orderBtn rather than on each tap.
            view = LayoutInflater.from(context).inflate(2131559107, null);
            final RecyclerView rv = (RecyclerView) view.findViewById(R.id.recyclerView);

            final TextView orderAll = (TextView) view.findViewById(R.id.order_all);
            final TextView orderBtn = (TextView) view.findViewById(R.id.order_btn);

            rv.setLayoutManager(new LinearLayoutManager(context));
            final MySelectTabPopChild2Adapter childAdapterPop = new MySelectTabPopChild2Adapter(context);
            rv.setAdapter(childAdapterPop);
            childAdapterPop.i(data.mySelectBeans);




            RxView.clicks(orderAll).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
                // Sets every row's def1 to 全部 in the tab's own data and redraws without closing.
                // The change stays in the bean, so it shows again the next time this tab opens.
                for (int i = 0; i < data.mySelectBeans.size(); i++) {
                    data.mySelectBeans.get(i).def1 = "全部";
                }
                childAdapterPop.notifyDataSetChanged();
            });


            RxView.clicks(orderBtn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
                onChildSelected(position, childAdapterPop, v);
            });


            RxView.clicks((TextView) view.findViewById(2131363049)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
                dismissOnClickType4(v);
            });

        } else if (data.type == 5) {
            view = LayoutInflater.from(getContext()).inflate(2131559106, null);

            RecyclerView rv = (RecyclerView) view.findViewById(R.id.recyclerView);
            rv.setLayoutManager(new GridLayoutManager(context, 4));
            MySelectTabPopChildAdapter adapter = new MySelectTabPopChildAdapter(context, 2131558721);
            rv.setAdapter(adapter);

            adapter.setSelectedValue(data.def1);
            adapter.j(data.list);


            adapter.k(new b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int p, String subData, int action, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(p, subData, action, holder);
                    popupWindow.dismiss();

                    listener.onTriple(position, subData, "");

                }
            });

            RxView.clicks((TextView) view.findViewById(2131363049)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
                dismissOnClickType5(v);
            });
        } else if (data.type == 6) {
            // Type 6 matches type 2 except for its own layout ids and a single-column child list,
            // and row 0 clears the tab whatever its code is.
            view = LayoutInflater.from(context).inflate(2131559108, null);


            RecyclerView rv = (RecyclerView) view.findViewById(2131362677);
            rv.setLayoutManager(new LinearLayoutManager(context));
            final MySelectTabPopAdapter myAdapterPop = new MySelectTabPopAdapter(context);
            rv.setAdapter(myAdapterPop);

            myAdapterPop.setSelectedCode(data.def1);
            myAdapterPop.i(data.selectBeanChildren);


            RecyclerView rv2 = (RecyclerView) view.findViewById(R.id.recyclerView2);
            rv2.setLayoutManager(new LinearLayoutManager(context));
            final MySelectTabPopChildAdapter childAdapterPop = new MySelectTabPopChildAdapter(context, 2131558719);
            rv2.setAdapter(childAdapterPop);

            childAdapterPop.setSelectedValue(data.def2 == null ? "" : data.def2);



            if (data.selectBeanChildren != null && data.selectBeanChildren.size() != 0) {
                childAdapterPop.i(findNameByCode(data.selectBeanChildren, data.def1));
            }


            myAdapterPop.k(new b<MySelectBean.MySelectBeanChild, MySelectTabPopAdapter.ViewHolder>() {
                @Override
                public void a(final int p, MySelectBean.MySelectBeanChild subData, int action, MySelectTabPopAdapter.ViewHolder holder) {
                    super.a(p, subData, action, holder);

                    if (p == 0) {
                        popupWindow.dismiss();
                        listener.onTriple(position, "", "");
                        return;
                    }

                    childAdapterPop.i(data.selectBeanChildren.get(p).name);
                }
            });
            childAdapterPop.k(new b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int p, String subData, int action, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(p, subData, action, holder);
                    popupWindow.dismiss();
                    listener.onTriple(position, myAdapterPop.getSelectedCode(), subData);

                }
            });


            RxView.clicks((TextView) view.findViewById(2131363049)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
                dismissOnClickType6(v);
            });


        } else {

            // Any other type shows the layout with no adapters or handlers attached.
            view = LayoutInflater.from(getContext()).inflate(2131559106, null);
        }

        /**
         * 显示弹框
         */
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the popup is focusable with outside touches enabled, it closes on a tap outside
        // it or on the back key, and either way runs the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Shown just below the tab row's bottom-left corner.
        popupWindow.showAsDropDown(tabRecyclerView);

        // Set after showing but before any tap can arrive, so every way of closing clears the tab
        // selection and redraws the tabs.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tabAdapter.clearSelection();
                tabAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 按 code 查找子项名称列表，找不到时返回第一项的
     */
    public List<String> findNameByCode(List<MySelectBean.MySelectBeanChild> list, String code) {
        // A case-insensitive linear scan in which the first match wins: codes A and b with code B
        // return the second child's names. A null code matches nothing and falls back to index 0,
        // and an empty list throws there.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).code.equalsIgnoreCase(code)) {
                return list.get(i).name;
            }
        }

        return list.get(0).name;
    }

    /**
     * 回调事件
     *
     * @param listener 接口
     */
    public void setMyListener(TripleCallback listener) {
        this.listener = listener;
    }

    /**
     * 对外部 暴露借口
     */
    public void setTabList(List<MySelectBean> tabList) {
        this.tabList = tabList;
        // One span per tab puts all tabs in a single row of equal columns. An empty list gives a
        // span count of 0, which GridLayoutManager rejects with IllegalArgumentException.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), tabList.size()));
        // Done before the new list is passed in, so no earlier tab stays selected.
        tabAdapter.clearSelection(); //清选中状态
        tabAdapter.i(this.tabList);
    }
}
