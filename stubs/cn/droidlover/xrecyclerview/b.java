// Stand-in for XRecyclerView's item-click callback (not served here): adapters call a(..) on the
// callback set with RecyclerAdapter.k(..). RecItemClick and RecyclerItemCallback extend it.
package cn.droidlover.xrecyclerview;

public abstract class b<T, F> {
    /** onItemClick: the item at position was tapped; tag tells which part of the item. */
    public void a(int position, T model, int tag, F holder) {
    }
}
