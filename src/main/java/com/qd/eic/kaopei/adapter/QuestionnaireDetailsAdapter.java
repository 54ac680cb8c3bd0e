/*
 * Shows a questionnaire as a list of question rows, where each row's kind and binding depend on
 * the question's type name. getItemViewType turns the type name into a code from 1 to 7, and l
 * maps that code to a per-kind int. m wraps each row view in one shared ViewHolder, and
 * onBindViewHolder fills the row with nested option adapters, a text field or a picker.
 * Single-choice, dropdown, free-text and rating answers are written straight into the bound item's
 * selectId, so the item list itself carries the answers. Taps on a whole row go to the listener
 * returned by h().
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
 * The base class supplies the shared state used below: a_5 serves as the Context for layout
 * managers, child adapters and resources, and b_3 is the question list indexed by adapter
 * position.
 */
public class QuestionnaireDetailsAdapter extends b<ProjectDetailsBean.QuestionListBean, QuestionnaireDetailsAdapter.ViewHolder> {


    public QuestionnaireDetailsAdapter(Context context) {
        super(context);
    }


    /**
     * Codes must line up with the branches in l and onBindViewHolder. questionTypeName must not be
     * null, because equalsIgnoreCase is called on it, and these names have no letter case, so each
     * test acts as an exact match.
     */
    @Override
    public int getItemViewType(int position) {
        ProjectDetailsBean.QuestionListBean bean = b_3.get(position);
        if (bean.questionTypeName.equalsIgnoreCase("单选题")) {//单选题
            return 1;
        } else if (bean.questionTypeName.equalsIgnoreCase("下拉题")) {//下拉题
            return 2;
        } else if (bean.questionTypeName.equalsIgnoreCase("多选题")) {//多选题
            return 3;
        } else if (bean.questionTypeName.equalsIgnoreCase("问答题")) {//问答题
            return 4;
        } else if (bean.questionTypeName.equalsIgnoreCase("评分题")) {//评分题
            return 5;
        } else if (bean.questionTypeName.equalsIgnoreCase("矩阵单选")) {//矩阵单选
            return 6;
        } else if (bean.questionTypeName.equalsIgnoreCase("矩阵多选")) {//矩阵多选
            return 7;
        }
        // An unrecognised type name falls back to code 1, but it matches no branch in
        // onBindViewHolder, so such a row gets its title and the row click handler and no answer
        // controls.
        return 1;

    }

    /**
     * viewType goes unused because every row kind shares the same ViewHolder class.
     */
    @Override
    public ViewHolder m(View view, int viewType) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners created below capture this item, so every answer they record goes into the
        // bean at this position and not into the view.
        final ProjectDetailsBean.QuestionListBean item = b_3.get(position);
        // The title is shown as is, without the position number that the Sa variant prepends.
        holder.tv_title.setText(item.title);
        if (item.questionTypeName.equalsIgnoreCase("单选题")) {//单选题
            // A fresh child adapter is made on every bind and is passed mode 1 together with the
            // stored selectId.
            OptionAdapter adapter = new OptionAdapter(a_5, 1, item.selectId);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.optionList);
            // Tapping an option stores that option's id as the question's answer, after the base
            // listener has run.
            adapter.k(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionAdapter.ViewHolder>() {
                @Override
                public void a(int position, ProjectDetailsBean.QuestionListBean.OptionListBean entity, int childPosition, OptionAdapter.ViewHolder holder) {
                    super.a(position, entity, childPosition, holder);
                    item.selectId = entity.id;
                }

            });

        } else if (item.questionTypeName.equalsIgnoreCase("下拉题")) {//下拉题
            //下拉
            holder.et_info.setText("");
            // The field was cleared just above, so a reused row does not keep another question's
            // answer. Objects.equals lets a null selectId match only an option whose id is also
            // null, and if several options share the id, the last one's title wins.
            for (ProjectDetailsBean.QuestionListBean.OptionListBean option : item.optionList) {
                if (java.util.Objects.equals(option.id, item.selectId)) {
                    holder.et_info.setText(option.title);
                }
            }
            // throttleFirst with one second lets the first tap through and drops further taps
            // within that second, so a quick double tap opens only one picker.
            RxView.clicks(holder.et_info).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onInfoClick(holder, item, clickEvent));


        } else if (item.questionTypeName.equalsIgnoreCase("多选题")) {//多选题
            // Multi-choice uses mode 2 with no stored selectId and no click listener here, so this
            // adapter writes no answer into the item for this type.
            OptionAdapter adapter = new OptionAdapter(a_5, 2);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.optionList);

        } else if (item.questionTypeName.equalsIgnoreCase("问答题")) {//问答题
            // A reused EditText drops the watcher of its previous row before the new one is added,
            // so only the current item is updated.
            Object oldWatcher = holder.et_info.getTag();
            if (oldWatcher instanceof TextWatcher) {
                holder.et_info.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // A null selectId shows an empty field; otherwise its string form is restored. This
            // runs after the old watcher is removed and before the new one is added, so restoring
            // the text writes nothing back into any item.
            holder.et_info.setText(item.selectId == null ? "" : item.selectId.toString());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The whole current text replaces the answer on every change, so clearing the
                    // field stores an empty string, not null.
                    item.selectId = s.toString();
                }
            };
            holder.et_info.addTextChangedListener(watcher);
            // Keeping the watcher in the field's tag lets the next bind of this holder find and
            // remove it, so et_info's tag must not hold anything else.
            holder.et_info.setTag(watcher);


        } else if (item.questionTypeName.equalsIgnoreCase("评分题")) {//评分题

            // The header grid in recycler_tab (mode 1) and the score grid in recycler_view are
            // both built from the same optionList.
            OptionsTitleAdapter adapter1 = new OptionsTitleAdapter(a_5, 1);
            // One column per option puts all options in a single row; for example, five options
            // give a 5-column grid. An empty optionList gives a span count of 0, which
            // GridLayoutManager rejects with an exception.
            holder.recycler_tab.setLayoutManager(new GridLayoutManager(a_5, item.optionList.size()));
            holder.recycler_tab.setAdapter(adapter1);
            adapter1.i(item.optionList);

            // Options1Adapter is passed the stored selectId, and the listener below stores the
            // tapped option's id as the answer.
            Options1Adapter adapter = new Options1Adapter(a_5, item.selectId);
            holder.recycler_view.setLayoutManager(new GridLayoutManager(a_5, item.optionList.size()));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.optionList);
            adapter.k(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1Adapter.ViewHolder>() {
                @Override
                public void a(int position, ProjectDetailsBean.QuestionListBean.OptionListBean entity, int childPosition, Options1Adapter.ViewHolder holder) {
                    super.a(position, entity, childPosition, holder);
                    item.selectId = entity.id;

                }

            });

        } else if (item.questionTypeName.equalsIgnoreCase("矩阵单选")) {//矩阵单选
            // Only this branch marks ll_view selected in this adapter; the matrix multi-choice
            // branch leaves its state as it is.
            holder.ll_view.setSelected(true);
            OptionsTitleAdapter adapter1 = new OptionsTitleAdapter(a_5, 2);
            holder.recycler_tab.setLayoutManager(new GridLayoutManager(a_5, item.optionList.size()));
            holder.recycler_tab.setAdapter(adapter1);
            adapter1.i(item.optionList);

            // Matrix rows come from childQuestionList, while optionList is passed alongside and
            // also fills the header grid. Apart from ll_view, the mode (1 here, 2 below) is the
            // only difference between the two matrix kinds in this adapter.
            Option2Adapter adapter = new Option2Adapter(a_5, 1, item.optionList);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.childQuestionList);

        } else if (item.questionTypeName.equalsIgnoreCase("矩阵多选")) {//矩阵多选
            OptionsTitleAdapter adapter1 = new OptionsTitleAdapter(a_5, 2);
            holder.recycler_tab.setLayoutManager(new GridLayoutManager(a_5, item.optionList.size()));
            holder.recycler_tab.setAdapter(adapter1);
            adapter1.i(item.optionList);

            Option2Adapter adapter = new Option2Adapter(a_5, 2, item.optionList);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(item.childQuestionList);

        }

        // Each bind subscribes a throttled click stream on the whole row and passes on the
        // position as it was at bind time.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClick(position, item, holder, clickEvent));

    }


    /**
     * Paired with getItemViewType: codes 1 and 3 return the same value, as do 6 and 7, and any
     * other code falls back to the value for 1.
     */
    @Override
    public int l(int viewType) {
        if (viewType == 1) {//单选题
            return 2131558786;
        } else if (viewType == 2) {//下拉题
            return 2131558787;
        } else if (viewType == 3) {//多选题
            return 2131558786;
        } else if (viewType == 4) {//问答题
            return 2131558788;
        } else if (viewType == 5) {//评分题
            return 2131558789;
        } else if (viewType == 6) {//矩阵单选
            return 2131558790;
        } else if (viewType == 7) {//矩阵多选
            return 2131558790;
        }
        return 2131558786;

    }


    //下拉题选择
    private void onInfoClick(ViewHolder holder, ProjectDetailsBean.QuestionListBean item, Unit clickEvent) {
        // The click event itself is not used; each tap that gets through the throttle opens a new
        // picker for this row's question.
        showOptionPicker(holder.et_info, item);


    }

    /**
     * The callback uses options1 as an index into item.optionList, the same list later given to z,
     * so the two must keep the same order. For example, choosing the third entry gives options1 =
     * 2, which sets the field to optionList.get(2).title and selectId to that option's id.
     */
    private void showOptionPicker(EditText et_info, ProjectDetailsBean.QuestionListBean item) {
        com.bigkoo.pickerview.b.a pvOptions = new com.bigkoo.pickerview.b.a(a_5, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                et_info.setText(item.optionList.get(options1).title);
                item.selectId = item.optionList.get(options1).id;
            }
        });
        // The two resource colors, white, 20 and the label are all set on the builder before a()
        // builds the picker; z() receives the option list before u() is called.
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
     * Forwards a row tap to the listener from h() with child position 0; when no listener is set,
     * the tap does nothing.
     */
    private void onItemClick(int position, ProjectDetailsBean.QuestionListBean item, QuestionnaireDetailsAdapter.ViewHolder holder, Unit clickEvent) {
        if (h() != null)
            h().a(position, item, 0, holder);
    }


    /**
     * One holder class serves every row kind. Its ViewBinding requires only tv_title, so the other
     * four fields can be null, and each bind branch touches only the views its type uses.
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

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }
}
