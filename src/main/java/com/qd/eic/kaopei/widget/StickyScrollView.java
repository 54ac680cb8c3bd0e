package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view of the test centre, speaking and writing screens. The release build's widget
 * pinned rows tagged "sticky" under the top edge; no layout or screen here tags a row, so it is a
 * plain NestedScrollView (the screens scroll it with scrollTo and listen with
 * setOnScrollChangeListener).
 */
public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(Context context) {
        this(context, null);
    }

    /**
     * attrs are passed on so NestedScrollView attributes such as fillViewport still apply when the
     * view is inflated.
     */
    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
