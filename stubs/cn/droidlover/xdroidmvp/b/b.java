// Stand-in for the XDroidMvp fork's multi-type SimpleRecAdapter (not served here): the item
// layout l(viewType) and holder m(view, viewType) depend on getItemViewType.
package cn.droidlover.xdroidmvp.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class b<T, F extends RecyclerView.ViewHolder> extends a<T, F> {

    public b(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public F onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(l(viewType), parent, false);
        return m(view, viewType);
    }

    public abstract int l(int viewType);

    public abstract F m(View view, int viewType);
}
