/*
 * Shows MySelectBean groups, each as a title over a four-column grid of its string options driven
 * by a MySelectTabPopChildAdapter. Each group's current choice is kept in its own def1 field. That
 * field seeds the grid's selection on bind, is overwritten when an option is picked, and is read
 * back by getSelectedValue. A pick is also forwarded to this adapter's h() with the group bean.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.MySelectBean;

public class MySelectTabPopChild2Adapter extends c_2<MySelectBean, MySelectTabPopChild2Adapter.ViewHolder> {

    public MySelectTabPopChild2Adapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558720;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MySelectBean bean = b_3.get(position);
        holder.tv_title.setText(bean.name);

        // A new child adapter and layout manager are made on every bind, so nothing carries over
        // from the holder's previous group. The grid's state comes only from bean.def1 and
        // bean.list.
        final MySelectTabPopChildAdapter adapter = new MySelectTabPopChildAdapter(a_5, 2131558721);
        holder.recycler_view.setLayoutManager(new GridLayoutManager(a_5, 4));
        holder.recycler_view.setAdapter(adapter);
        // A null def1 becomes "" because the child adapter calls selectedValue.equalsIgnoreCase on
        // every bind and would throw on null.
        adapter.setSelectedValue(bean.def1 == null ? "" : bean.def1);
        adapter.j(bean.list);
        adapter.k(new b<String, MySelectTabPopChildAdapter.ViewHolder>() {
            @Override
            public void a(int position, String item, int type, MySelectTabPopChildAdapter.ViewHolder holder) {
                super.a(position, item, type, holder);
                // Writes the choice straight into the group bean, so getSelectedValue sees it
                // without any refresh of this adapter.
                bean.def1 = item;
                if (MySelectTabPopChild2Adapter.this.h() != null) {
                    MySelectTabPopChild2Adapter.this.h().a(position, bean, 0, null);
                }

            }
        });
    }

    /**
     * The choice of every group in list order, comma-separated (e.g. "全部,英国,本科"): what the
     * filter popup of MySelectBox reports when its confirm button is pressed.
     */
    public String getSelectedValue() {
        StringBuilder values = new StringBuilder();
        for (MySelectBean bean : b_3) {
            // A comma goes before every value except the first, so the result has no leading or
            // trailing comma.
            if (values.length() > 0) {
                values.append(',');
            }
            // A null choice leaves an empty slot: def1 values "A", null and "C" give "A,,C", and
            // an empty list gives an empty string.
            values.append(bean.def1 == null ? "" : bean.def1);
        }
        return values.toString();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
