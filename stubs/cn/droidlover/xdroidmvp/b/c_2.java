// Stand-in for XDroidMvp's SimpleRecAdapter (not served here): one item layout l(), one holder
// made by m(view).
package cn.droidlover.xdroidmvp.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class c_2<T, F extends RecyclerView.ViewHolder> extends a<T, F> {

    public c_2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public F onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(l(), parent, false);
        return m(view);
    }

    /** getLayoutId. */
    public abstract int l();

    /** newViewHolder. */
    public abstract F m(View view);
}
