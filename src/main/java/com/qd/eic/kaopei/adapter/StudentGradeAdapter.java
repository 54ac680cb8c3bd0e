/*
 * Shows editable grade rows: each row labels a GradeBean by name and lets the user type its value
 * into an EditText. Typed text is written straight back into the bean by a TextWatcher, so the
 * bean list itself holds the entered values. The holder keeps its current watcher so the next bind
 * can detach it before the field is reused.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.GradeBean;

public class StudentGradeAdapter extends c_2<GradeBean, StudentGradeAdapter.ViewHolder> {

    public StudentGradeAdapter(Context context) {
        super(context);

    }

    @Override
    public int l() {
        return 2131558844;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GradeBean model = b_3.get(position);
        // Adds a trailing " |" to the name, so a name of Math shows as "Math |".
        holder.tv_title.setText(model.name + " |");

        // The old watcher must come off before setText below, since setText fires afterTextChanged
        // and would copy this bean's value into the bean the row showed before.
        if (holder.watcher != null) {
            holder.et_value.removeTextChangedListener(holder.watcher);
        }
        holder.et_value.setText(model.value);

        // Adds a watcher on every bind after removing the earlier one, so a recycled field writes
        // only into the bean it is currently bound to.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                model.value = editable.toString();
            }
        };
        holder.et_value.addTextChangedListener(holder.watcher);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.et_value)
        EditText et_value;
        /**
         * Null until the first bind; after that it is the watcher currently attached to et_value.
         */
        TextWatcher watcher;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
