/*
 * Binds one word book per row and remembers, across rebinds, which books are unfolded. A throttled
 * tap on the book toggles its id in that set and rebinds the row. A tap in the nested unit list
 * goes to openUnit, which writes three preference values and then starts the unit page.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.BookListCBean;
import com.qd.eic.kaopei.ui.activity.tools.backword.UnitHomeActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The word books of one category (nested in SelectBookAdapter): cover, name, introduction and word
 * count. A tap on a book unfolds its units (UnitListAdapter); a tap on a unit stores book, word
 * activity and unit as the current study position (the keys UnitHomeActivity reads) and opens the
 * unit page.
 */
public class SelectBookCAdapter extends c_2<BookListCBean, SelectBookCAdapter.ViewHolder> {

    /** Ids of the unfolded books. */
    private final Set<Integer> unfolded = new HashSet<>();

    public SelectBookCAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.adapter_select_book_c;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BookListCBean book = b_3.get(position);
        holder.tv_title.setText(book.name);
        holder.tv_info.setText(book.briefIntroduction);
        // TextUtils.isEmpty also treats null as empty, so a book without an introduction hides the
        // line.
        holder.tv_info.setVisibility(TextUtils.isEmpty(book.briefIntroduction) ? View.GONE : View.VISIBLE);
        // E.g. totalCount 1200 reads "共1200词".
        holder.tv_num.setText("共" + book.totalCount + "词");
        cn.droidlover.xdroidmvp.e.b.a().b(book.coverPhoto, holder.iv_icon, 5, null);

        // A book opens only if its id is in the set and it has at least one unit. With a null or
        // empty list the tap still toggles the id, but nothing appears.
        boolean open = unfolded.contains(book.id) && book.unitList != null && !book.unitList.isEmpty();
        holder.recycler_view.setVisibility(open ? View.VISIBLE : View.GONE);
        // A new layout manager and unit adapter on every bind keep a recycled row from showing the
        // units of the book it held before.
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        UnitListAdapter units = new UnitListAdapter(a_5);
        holder.recycler_view.setAdapter(units);
        units.i(book.unitList);
        // The unit listener closes over this bind's book, so the stored book is the one the unit
        // is listed under.
        units.k(new cn.droidlover.xrecyclerview.b<BookListCBean.UnitListBean, UnitListAdapter.ViewHolder>() {
            @Override
            public void a(int unitPosition, BookListCBean.UnitListBean unit, int tag, UnitListAdapter.ViewHolder unitHolder) {
                openUnit(book, unit);
            }
        });
        RxView.clicks(holder.ll_book).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onBookClick(position, book, holder, clickEvent));
    }

    private void onBookClick(int position, BookListCBean book, ViewHolder holder, Unit clickEvent) {
        // remove returns false when the id was absent, so this one test folds an open book or,
        // through add, unfolds a closed one.
        if (!unfolded.remove(book.id)) {
            unfolded.add(book.id);
        }
        // Only the rebind applies the new visibility of the unit list.
        notifyItemChanged(position);
        if (h() != null) {
            h().a(position, book, 0, holder);
        }
    }

    private void openUnit(BookListCBean book, BookListCBean.UnitListBean unit) {
        cn.droidlover.xdroidmvp.c.a prefs = cn.droidlover.xdroidmvp.c.a.c(a_5);
        prefs.h("backWordBookId", book.id);
        prefs.h("backBookActivityId", book.activityId);
        prefs.h("cur_unit_id", unit.id);
        cn.droidlover.xdroidmvp.j.a.c(a_5).g(UnitHomeActivity.class).b();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_book)
        View ll_book;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
