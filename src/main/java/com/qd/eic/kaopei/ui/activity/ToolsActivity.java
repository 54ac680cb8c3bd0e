/*
 * Shows a screen of tool entry grids: the top grid holds the user's chosen common tools and the
 * other grids list tools by category. Every grid shares one item listener. That listener adds a
 * tapped tool to the shared tools list or removes one from it, then refreshes the top grid with
 * that list. Tapping rl_edit switches every adapter to edit state and turns on drag sorting of the
 * top grid. Tapping tv_edit accepts the list only when it holds exactly nine tools; it then stores
 * the list as JSON and returns every adapter to normal state.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ToolsEditAdapter;
import com.qd.eic.kaopei.event.LogoutEvent;
import com.qd.eic.kaopei.helper.ToolRepository;
import com.qd.eic.kaopei.model.ToolBean;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ToolsActivity extends BaseActivity {

    @BindView(R.id.rv_common)
    RecyclerView rv_common;
    @BindView(R.id.rv_tools_1)
    RecyclerView rv_tools_1;
    @BindView(R.id.rv_tools_2)
    RecyclerView rv_tools_2;
    @BindView(R.id.rv_tools_3)
    RecyclerView rv_tools_3;
    @BindView(R.id.rv_tools_5)
    RecyclerView rv_tools_5;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.rl_edit)
    RelativeLayout rl_edit;


    /**
     * One adapter per grid, by index: 0 is the common grid, built without a type argument, and 1
     * to 5 are built with type 1; onDone binds them by these indexes.
     */
    private List<ToolsEditAdapter> adapters;
    /**
     * Working list of common tools, shared by drag sorting, the add/remove listener and
     * onBackClick, which all read or change this same list.
     */
    private List<ToolBean> tools;

    ItemTouchHelper itemTouchHelper;
    /**
     * Read by getMovementFlags, so dragging works only after enterEditMode and until the next
     * onBackClick.
     */
    private boolean editing = false;

    @Override
    public void onDone() {
        pageTitle = "所有热门入口";
        adapters = new ArrayList<>();
        adapters.add(new ToolsEditAdapter(context));
        adapters.add(new ToolsEditAdapter(context, 1));
        adapters.add(new ToolsEditAdapter(context, 1));
        adapters.add(new ToolsEditAdapter(context, 1));
        adapters.add(new ToolsEditAdapter(context, 1));
        adapters.add(new ToolsEditAdapter(context, 1));
        tools = new ArrayList<>();
        // The list from getCommonTools replaces the empty list created just above, and this same
        // reference is handed to the top grid.
        tools = ToolRepository.getInstance().getCommonTools(context);
        initToolGrid(rv_common, adapters.get(0), tools);
        // Nested scrolling is turned off so this grid does not scroll on its own inside its
        // parent.
        rv_common.setNestedScrollingEnabled(false);
        initDragSort(rv_common, adapters.get(0));
        initToolGrid(rv_tools_1, adapters.get(1), ToolRepository.getInstance().getStudyAbroadTools());

        initToolGrid(rv_tools_2, adapters.get(2), ToolRepository.getInstance().getTestPrepTools());

        initToolGrid(rv_tools_3, adapters.get(3), ToolRepository.getInstance().getExamPrepTools());


        initToolGrid(rv_tools_5, adapters.get(5), ToolRepository.getInstance().getSignTools());


    }

    @Override
    public void k() {
        super.k();
        // Clicks on either view are throttled to the first one per second, so a quick double tap
        // runs the handler once.
        RxView.clicks(tv_edit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onBackClick(object));
        RxView.clicks(rl_edit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> enterEditMode(object));

    }

    private void enterEditMode(Unit object) {
        editing = true;
        rl_edit.setVisibility(View.GONE);
        tv_edit.setVisibility(View.VISIBLE);
        for (ToolsEditAdapter toolsEditAdapter : adapters) {
            // Each adapter gets edit state 1 and is redrawn in full, so the new state reaches
            // every visible item in all grids at once.
            toolsEditAdapter.editState = 1;
            toolsEditAdapter.notifyDataSetChanged();
        }

    }

    private void onBackClick(Unit object) {
        editing = false;
        // The list must hold exactly nine tools. With 10 tools the first branch returns, and with
        // 8 the second does; either way nothing is saved and the adapters stay in edit state.
        if (tools.size() > 9) {
            w().c("最多选择9个工具");
            return;
        } else if (tools.size() < 9) {
            w().c("最少选择9个工具");
            return;
        }
        // Only a nine-tool list reaches this point: its Gson JSON is passed with the key
        // "tool-test", the list goes back to the top grid adapter, and a new LogoutEvent follows.
        cn.droidlover.xdroidmvp.c.a.c(context).j("tool-test", new Gson().toJson(tools));
        adapters.get(0).i(tools);
        cn.droidlover.xdroidmvp.d.a.a().b(new LogoutEvent());

        rl_edit.setVisibility(View.VISIBLE);
        tv_edit.setVisibility(View.GONE);
        for (ToolsEditAdapter toolsEditAdapter : adapters) {
            toolsEditAdapter.editState = 0;
            toolsEditAdapter.notifyDataSetChanged();
        }

    }

    public void initDragSort(RecyclerView recyclerView, ToolsEditAdapter mAdapter) {
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (editing) {
                    // Drag is allowed in all four directions because items sit in a grid; swipe
                    // flags are 0, so no swipe starts and onSwiped stays empty.
                    int flag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return ItemTouchHelper.Callback.makeMovementFlags(flag, 0);
                } else {
                    return 0;
                }

            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Positions are read from the adapter at move time, and the swap changes the
                // shared tools list itself. A drag from position 2 to 3 therefore puts the third
                // tool second in the order onBackClick saves.
                Collections.swap(tools, fromPosition, toPosition);
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public void initToolGrid(RecyclerView recyclerView, c_2 adapter, List datas) {
        // Every grid uses four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        adapter.i(datas);
        adapter.k(new b() {
            @Override
            public void a(int pos, Object itemData, int action, Object extra) {
                super.a(pos, itemData, action, extra);
                // Action 1 adds itemData unless tools already holds a tool with the same text,
                // ignoring case, so "Mock" and "mock" count as duplicates. Any other action
                // removes the tool at pos from tools, whichever grid raised it.
                if (action == 1) {
                    for (int i = 0; i < tools.size(); i++) {
                        if (tools.get(i).text.equalsIgnoreCase(((ToolBean) itemData).text)) {
                            w().c("此工具已存在");
                            return;
                        }
                    }
                    tools.add((ToolBean) itemData);
                    w().c("添加工具成功");
                } else {
                    tools.remove(pos);

                }
                // After either branch the top grid adapter receives the updated list, so a change
                // made from any grid shows up there.
                adapters.get(0).i(tools);


            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tools;
    }

}
