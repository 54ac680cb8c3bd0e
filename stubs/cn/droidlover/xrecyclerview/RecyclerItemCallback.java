// Stand-in for XRecyclerView's RecyclerItemCallback (not served here): callers subclass it like
// RecItemClick (overriding onItemClick or a), so it is one.
package cn.droidlover.xrecyclerview;

public abstract class RecyclerItemCallback<T, F> extends RecItemClick<T, F> {
}
