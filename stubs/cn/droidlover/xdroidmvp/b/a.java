// Stand-in for XDroidMvp's RecyclerAdapter (not served here): the root of the app's adapters,
// holding the context (a_5), the items (b_3) and the item-click callback.
package cn.droidlover.xdroidmvp.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class a<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    /** context. */
    public Context a_5;
    /** data. */
    public List<T> b_3 = new ArrayList<>();
    private cn.droidlover.xrecyclerview.b<T, F> recItemClick;

    public a(Context context) {
        this.a_5 = context;
    }

    /** setData: replaces the items (null = none). */
    public void i(List<T> data) {
        b_3.clear();
        if (data != null) {
            b_3.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** setData(T[]). */
    public void j(T[] data) {
        i(data == null ? null : Arrays.asList(data));
    }

    /** addData: appends the items. */
    public void c(List<T> data) {
        if (data != null && !data.isEmpty()) {
            b_3.addAll(data);
            notifyDataSetChanged();
        }
    }

    /** setRecItemClick. */
    public void k(cn.droidlover.xrecyclerview.b<T, F> recItemClick) {
        this.recItemClick = recItemClick;
    }

    /** getRecItemClick. */
    public cn.droidlover.xrecyclerview.b<T, F> h() {
        return recItemClick;
    }

    /** getColor. */
    public int d(int resId) {
        return ContextCompat.getColor(a_5, resId);
    }

    /** getDrawable. */
    public Drawable f(int resId) {
        return ContextCompat.getDrawable(a_5, resId);
    }

    @Override
    public int getItemCount() {
        return b_3 == null ? 0 : b_3.size();
    }
}
