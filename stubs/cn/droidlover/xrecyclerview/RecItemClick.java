// Stand-in for XRecyclerView's RecItemClick (not served here): the callback b under its upstream
// name, whose onItemClick(..) receives every a(..) the adapter makes.
package cn.droidlover.xrecyclerview;

public abstract class RecItemClick<T, F> extends b<T, F> {
    @Override
    public void a(int position, T model, int tag, F holder) {
        onItemClick(position, model, tag, holder);
    }

    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
