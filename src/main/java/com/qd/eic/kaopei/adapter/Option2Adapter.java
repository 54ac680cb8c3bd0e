/*
 * Lists ChildQuestionListBean sub-questions, each row with its title and a nested grid of the
 * shared optionList, one column per option. The mode sets the nested adapter. Mode 1 uses
 * Options1Adapter preset with the child's selectId and writes the chosen option id back into it.
 * Mode 2 uses Options1CheckboxAdapter, which edits the child's own optionList of ids. Row clicks
 * are throttled and passed with mode to the object from h().
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ProjectDetailsBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class Option2Adapter extends b<ProjectDetailsBean.QuestionListBean.ChildQuestionListBean, Option2Adapter.ViewHolder> {


    /**
     * Only 1 and 2 build a nested grid; any other value leaves the nested RecyclerView with
     * whatever adapter and layout manager it already had.
     */
    int mode;
    /**
     * Handed to the nested adapter of every row and used as the grid's span count, so its size
     * sets the width for all rows.
     */
    List<ProjectDetailsBean.QuestionListBean.OptionListBean> optionList;
    public Option2Adapter(Context context,int mode,List<ProjectDetailsBean.QuestionListBean.OptionListBean> optionList) {
        super(context);
        this.mode=mode;
        this.optionList=optionList;
    }

    @Override
    public int l(int viewType) {
        return 2131558754;
    }

    @Override
    public ViewHolder m(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ProjectDetailsBean.QuestionListBean.ChildQuestionListBean model = b_3.get(position);
        //单选
        if(mode==1)
        {
            // A new nested adapter and layout manager are made on each bind, so the grid always
            // starts from the current child's selectId.
            Options1Adapter option1Adapter=new Options1Adapter(a_5,model.selectId,2131558752);
            // One column per option places all options in one line, so four options give a
            // four-column grid; an empty optionList gives span count 0, which GridLayoutManager
            // rejects with IllegalArgumentException.
            holder.recycler_view.setLayoutManager(new GridLayoutManager(a_5,optionList.size()));
            holder.recycler_view.setAdapter(option1Adapter);
            option1Adapter.i(optionList);
            option1Adapter.k(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1Adapter.ViewHolder>() {
                @Override
                public void a(int pos, ProjectDetailsBean.QuestionListBean.OptionListBean module, int mode, Options1Adapter.ViewHolder holder) {
                    super.a(pos, module, mode, holder);
                    // Stores the chosen id in the child model itself, so the answer survives
                    // rebinding because each bind reads selectId again.
                    model.selectId=module.id;
                }
            });
        }
        if(mode==2)
        {
            // model.optionList is passed in as the list of selected ids, and
            // Options1CheckboxAdapter adds and removes ids in that same list, so the child's
            // answer changes in place.
            Options1CheckboxAdapter option1Adapter=new Options1CheckboxAdapter(a_5,model.optionList);
            holder.recycler_view.setLayoutManager(new GridLayoutManager(a_5,optionList.size()));
            holder.recycler_view.setAdapter(option1Adapter);
            option1Adapter.i(optionList);
            option1Adapter.k(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1CheckboxAdapter.ViewHolder>() {
                @Override
                public void a(int pos, ProjectDetailsBean.QuestionListBean.OptionListBean module, int mode, Options1CheckboxAdapter.ViewHolder holder) {
                    // Only calls the base a method; multi-select answers are already recorded
                    // through the shared list.
                    super.a(pos, module, mode, holder);
                }
            });
        }

        holder.tv_title.setText(model.title);

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            dispatchChildClick(position, model, holder, event);
        });
    }

    private void dispatchChildClick(final int pos,
                                    final ProjectDetailsBean.QuestionListBean.ChildQuestionListBean module,
                                    Option2Adapter.ViewHolder holder,
                                    Unit event) {
        if (h() != null) {
            // Sends this adapter's mode as the third argument, where the other adapters send a
            // fixed 0 or 1.
            h().a(pos, module, mode, holder);
        }
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }


}
