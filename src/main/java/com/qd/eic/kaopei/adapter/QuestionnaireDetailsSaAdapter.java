/*
 * Shows a questionnaire as numbered question rows whose kind and binding follow each question's
 * type name. getItemViewType maps the type name to a code from 1 to 7, l maps that code to a
 * per-kind int, and m wraps every row view in the single ViewHolder class. onBindViewHolder then
 * builds nested option adapters, a text field or a picker for the row. For single-choice,
 * dropdown, free-text and rating questions, answers go directly into the item's selectId, so the
 * item list holds the answers. The free-text watcher is kept on the holder so a rebind can detach
 * it, and row taps go to the listener from h().
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bigkoo.pickerview.d.e_2;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ProjectDetailsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * a_5, inherited from the base class, is used as the Context for layout managers, child adapters
 * and resources; b_3 is the question list read by adapter position.
 */
public class QuestionnaireDetailsSaAdapter extends b<ProjectDetailsBean.QuestionListBean, QuestionnaireDetailsSaAdapter.ViewHolder> {
    public QuestionnaireDetailsSaAdapter(Context context) {
        super(context);
    }



    @Override
    public int getItemViewType(int position) {
        // questionTypeName must be non-null, because equalsIgnoreCase is called on it. The
        // returned codes must match the branches in l and onBindViewHolder.
        ProjectDetailsBean.QuestionListBean bean = b_3.get(position);
        if (bean.questionTypeName.equalsIgnoreCase("单选题")){//单选题
            return 1;
        }else if (bean.questionTypeName.equalsIgnoreCase("下拉题")){//下拉题
            return 2;
        }else if (bean.questionTypeName.equalsIgnoreCase("多选题")){//多选题
            return 3;
        }else if (bean.questionTypeName.equalsIgnoreCase("问答题")){//问答题
            return 4;
        }else if (bean.questionTypeName.equalsIgnoreCase("评分题")){//评分题
            return 5;
        }else if (bean.questionTypeName.equalsIgnoreCase("矩阵单选")){//矩阵单选
            return 6;
        }else if (bean.questionTypeName.equalsIgnoreCase("矩阵多选")){//矩阵多选
            return 7;
        }


        // Unknown type names get code 1, yet no bind branch matches them, so their rows show only
        // the numbered title plus the row click handler.
        return 1;

    }

    /**
     * viewType is ignored because every row kind uses the same holder class.
     */
    @Override
    public ViewHolder m(View view, int viewType) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProjectDetailsBean.QuestionListBean item = b_3.get(position);
        // Titles are numbered from 1, so position 0 shows "1." followed by the title; the number
        // follows the adapter position at bind time.
        holder.tv_title.setText((position + 1) + "." + item.title);
        if (item.questionTypeName.equalsIgnoreCase("单选题")){//单选题
            // A new child adapter is made on each bind and given mode 1 and the stored selectId.
            OptionAdapter adapter = new OptionAdapter(a_5, 1, item.selectId);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.optionList);
            // A tap on an option stores its id as the answer once the base listener has run.
            adapter.k(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionAdapter.ViewHolder>() {
                @Override
                public void a(int position, ProjectDetailsBean.QuestionListBean.OptionListBean bean, int childPosition, OptionAdapter.ViewHolder holder) {
                    super.a(position, bean, childPosition, holder);
                    item.selectId = bean.id;
                }

            });

        }else if (item.questionTypeName.equalsIgnoreCase("下拉题")) {//下拉题
            //下拉
            holder.et_info.setText("");
            // With no stored answer, the loop is skipped and the field stays empty. Otherwise
            // selectId.equals(option.id) picks the matching option, a null option id never
            // matches, and the last match wins.
            if (item.selectId != null) {
                for (ProjectDetailsBean.QuestionListBean.OptionListBean option : item.optionList) {
                    if (item.selectId.equals(option.id)) {
                        holder.et_info.setText(option.title);
                    }
                }
            }
            // Only the first tap in any one-second window reaches onInfoClick, so a double tap
            // does not open two pickers.
            RxView.clicks(holder.et_info).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onInfoClick(holder,item,clickEvent));


        } else if (item.questionTypeName.equalsIgnoreCase("多选题")) {//多选题
            // Multi-choice passes mode 2 with no selectId and sets no listener, so this adapter
            // records no answer for this type.
            OptionAdapter adapter = new OptionAdapter(a_5,2);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.optionList);

        }else if (item.questionTypeName.equalsIgnoreCase("问答题")){//问答题
            // Restoring the text before adding the watcher keeps this setText from firing the new
            // watcher; the watcher from an earlier bind of a reused field is removed first.
            if (holder.textWatcher != null) {
                holder.et_info.removeTextChangedListener(holder.textWatcher);
            }
            // A null selectId leaves the field empty, since TextView treats null text as empty.
            holder.et_info.setText(item.selectId);
            // A new watcher is made on every bind and kept in the holder field, so the next bind
            // of this holder removes exactly the one added here.
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each change stores the full text, so an emptied field leaves an empty
                    // string, not null.
                    item.selectId = s.toString();
                }
            };
            holder.et_info.addTextChangedListener(holder.textWatcher);


        }else if (item.questionTypeName.equalsIgnoreCase("评分题")){//评分题

            // Both the header grid (mode 1) and the score grid below are built from optionList.
            OptionsTitleAdapter adapter1 = new OptionsTitleAdapter(a_5,1);
            // The span count equals the option count, so all options share one row; for example,
            // four options give four columns. An empty optionList gives span count 0, which
            // GridLayoutManager rejects with an exception.
            holder.recycler_tab.setLayoutManager(new GridLayoutManager(a_5,item.optionList.size()));
            holder.recycler_tab.setAdapter(adapter1);
            adapter1.i(item.optionList);

            // Options1Adapter gets the stored selectId, and a tap on a score stores that option's
            // id as the answer.
            Options1Adapter adapter = new Options1Adapter(a_5,item.selectId);
            holder.recycler_view.setLayoutManager(new GridLayoutManager(a_5,item.optionList.size()));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.optionList);
            adapter.k(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1Adapter.ViewHolder>() {
                @Override
                public void a(int position, ProjectDetailsBean.QuestionListBean.OptionListBean bean, int childPosition, Options1Adapter.ViewHolder holder) {
                    super.a(position, bean, childPosition, holder);
                    item.selectId = bean.id;

                }

            });

        }else if (item.questionTypeName.equalsIgnoreCase("矩阵单选")){//矩阵单选
            // Both matrix branches in this adapter mark ll_view selected, whereas the other
            // adapter does this only for matrix single-choice.
            holder.ll_view.setSelected(true);
            OptionsTitleAdapter adapter1 = new OptionsTitleAdapter(a_5,2);
            holder.recycler_tab.setLayoutManager(new GridLayoutManager(a_5,item.optionList.size()));
            holder.recycler_tab.setAdapter(adapter1);
            adapter1.i(item.optionList);

            // Rows come from childQuestionList, with optionList passed alongside and also used for
            // the header; the two matrix kinds differ here only in mode 1 or 2.
            Option2Adapter adapter = new Option2Adapter(a_5,1,item.optionList);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.childQuestionList);

        }else if (item.questionTypeName.equalsIgnoreCase("矩阵多选")){//矩阵多选
            holder.ll_view.setSelected(true);
            OptionsTitleAdapter adapter1 = new OptionsTitleAdapter(a_5,2);
            holder.recycler_tab.setLayoutManager(new GridLayoutManager(a_5,item.optionList.size()));
            holder.recycler_tab.setAdapter(adapter1);
            adapter1.i(item.optionList);

            Option2Adapter adapter = new Option2Adapter(a_5,2,item.optionList);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.childQuestionList);

        }
        // A throttled click subscription on the whole row is added each bind and passes on the
        // position as it was at bind time.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClick(position, item, holder, clickEvent));

    }



    /**
     * Mirrors getItemViewType: codes 1 and 3 share one value, 6 and 7 share another, and any other
     * code gets the value for 1.
     */
    @Override
    public int l(int viewType) {
        if (viewType ==1){//单选题
            return 2131558786;
        }else if (viewType ==2){//下拉题
            return 2131558787;
        }else if (viewType ==3){//多选题
            return 2131558786;
        }else if (viewType ==4){//问答题
            return 2131558788;
        }else if (viewType ==5){//评分题
            return 2131558789;
        }else if (viewType ==6){//矩阵单选
            return 2131558790;
        }else if (viewType ==7){//矩阵多选
            return 2131558790;
        }
        return 2131558786;

    }


    //下拉题选择
    private void onInfoClick(ViewHolder holder,ProjectDetailsBean.QuestionListBean item, Unit clickEvent) {
        // The click event is unused; each tap that passes the throttle builds and opens a new
        // picker for this question.
        showOptionPicker(holder.et_info,item);


    }

    /**
     * The callback treats options1 as an index into item.optionList, which is also the list given
     * to z, so both must keep one order. For example, picking the second entry gives options1 = 1,
     * and the field shows optionList.get(1).title while selectId takes its id.
     */
    private void showOptionPicker(EditText et_info, ProjectDetailsBean.QuestionListBean item) {
        com.bigkoo.pickerview.b.a pvOptions = new com.bigkoo.pickerview.b.a(a_5, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                et_info.setText(item.optionList.get(options1).title);
                item.selectId =item.optionList.get(options1).id;
            }
        });
        // The colors, white, 20 and the label are set on the builder before a() creates the
        // picker; z() gets the list before u() is called.
        pvOptions.c(a_5.getResources().getColor(2131099684));
        pvOptions.e(a_5.getResources().getColor(2131099682));
        pvOptions.f(Color.WHITE);
        pvOptions.b(20);
        pvOptions.d("完成");
        com.bigkoo.pickerview.f.b pvOptions1 = pvOptions.a();
        pvOptions1.z(item.optionList);
        pvOptions1.u();

    }

    /**
     * Sends a row tap to the listener from h() with child position 0; without a listener, nothing
     * happens.
     */
    private void onItemClick(int position, ProjectDetailsBean.QuestionListBean item, ViewHolder holder, Unit clickEvent) {
        if (h() != null)
            h().a(position,item,0,holder);
    }

    /**
     * Serves all seven row kinds; only tv_title is required by its ViewBinding, so each bind
     * branch uses just the views its type needs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;
        @BindView(R.id.recycler_tab)
        RecyclerView recycler_tab;
        @BindView(R.id.et_info)
        EditText et_info;
        @BindView(R.id.ll_view)
        LinearLayout ll_view;
        /**
         * Stays null until the first free-text bind of this holder; after that, it holds the
         * watcher currently attached to et_info.
         */
        TextWatcher textWatcher;
        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }
}
