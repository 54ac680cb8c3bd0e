/*
 * A ViewPager whose touch paging can be turned off. Swiping stays off until setCanSwipe(true) is
 * called.
 */
package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * viewpage 是否可以左右滑动
 */
public class NoSwipeViewPager extends ViewPager {

    private boolean canSwipe = false; //true可以滑动   false不可以

    public NoSwipeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * When canSwipe is false, the && skips the pager's own handling and returns false, so it
     * neither intercepts nor consumes drags and touches go on to its children. setCurrentItem
     * still changes pages.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent intercepted) {
        /* 不可滑动 return false，可以滑动 return super()*/
        return canSwipe && super.onInterceptTouchEvent(intercepted);
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {
        /* 不可滑动 return false，可以滑动 return super()*/
        return canSwipe && super.onTouchEvent(touchEvent);
    }

    /**
     * @param swipe 是否可以左右滑动
     */
    public void setCanSwipe(boolean swipe) {
        this.canSwipe = swipe;
    }
}
