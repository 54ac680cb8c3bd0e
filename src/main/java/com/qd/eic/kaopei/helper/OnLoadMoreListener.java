/*
 * Fires onLoadMore once for each item count, when the last item becomes fully visible in a
 * LinearLayoutManager list. Any other layout manager only gets an error log.
 */
package com.qd.eic.kaopei.helper;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动加载更多监听器
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;
    /**
     * 上次触发加载更多时的Item总数
     */
    private int lastLoadedCount;
    /**
     * 当前Item总数
     */
    private int itemCount;
    /**
     * 当前完全可见的最后一项Item Position
     */
    private int lastVisiblePosition;
    /**
     * 滚动距离标志
     */
    private int scrollDistance = 0;
    /**
     * 手势方向标志
     */
    private boolean scrollingDown = true;

    public OnLoadMoreListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // The flag flips after more than 20 px have built up in its current direction. Example:
        // with scrollingDown true, dy 15 then 10 makes the distance 25, and the next event flips
        // the flag to false and resets the distance to 0.
        if (scrollDistance > 20 && scrollingDown) {
            scrollingDown = false;
            scrollDistance = 0;
        } else if (scrollDistance < -20 && !scrollingDown) {
            scrollingDown = true;
            scrollDistance = 0;
        }
        if ((scrollingDown && dy > 0) || (!scrollingDown && dy < 0)) {
            scrollDistance += dy;
        }

        RecyclerView.LayoutManager rlm = recyclerView.getLayoutManager();
        if (rlm instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            itemCount = layoutManager.getItemCount();
            lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

            //最后一个完全可见的ITEM是最后一项 && 本次触发长度与上次触发长度不同
            if (lastLoadedCount != itemCount && lastVisiblePosition == (itemCount - 1)) {
                lastLoadedCount = itemCount;
                onLoadMore();
            }
        } else {
            Log.e("OnLoadMoreListener", "The OnLoadMoreListener only support LinearLayoutManager");
        }
    }

    public abstract void onLoadMore();
}
