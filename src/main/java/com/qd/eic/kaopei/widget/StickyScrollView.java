package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView whose header rows stick to the top: a descendant tagged "sticky"
 * (android:tag="sticky") stays pinned under the top edge once it has scrolled past it, until the
 * next sticky row pushes it out. The pinned copy is drawn over the content and takes taps, which
 * are passed to the real row. Without tagged rows it is a plain NestedScrollView (the test centre,
 * speaking and writing screens scroll it with scrollTo and listen with setOnScrollChangeListener).
 */
public class StickyScrollView extends NestedScrollView {
    /** Tag value that marks a sticky header row. */
    public static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();
    /** The pinned row, or null. */
    private View stuck;
    /** How far the next sticky row has pushed the pinned one up (0 or negative). */
    private int pushOffset;
    /** Vertical shift applied to the current gesture when it started on the pinned row. */
    private float touchShift;
    private boolean redirecting;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyViews.clear();
        if (getChildCount() > 0) {
            collect(getChildAt(0));
        }
        updateStuck();
    }

    private void collect(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStuck();
    }

    /** Top of the view in the scrolled content's coordinates. */
    private int contentTop(View view) {
        int top = 0;
        View current = view;
        while (current != null && current != this) {
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }

    private int contentLeft(View view) {
        int left = 0;
        View current = view;
        while (current != null && current != this) {
            left += current.getLeft();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return left;
    }

    private void updateStuck() {
        int edge = getScrollY() + getPaddingTop();
        View candidate = null;
        View next = null;
        for (View view : stickyViews) {
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            int top = contentTop(view);
            if (top <= edge) {
                if (candidate == null || top > contentTop(candidate)) {
                    candidate = view;
                }
            } else if (next == null || top < contentTop(next)) {
                next = view;
            }
        }
        int offset = 0;
        if (candidate != null && next != null) {
            offset = Math.min(0, contentTop(next) - edge - candidate.getHeight());
        }
        if (candidate != stuck || offset != pushOffset) {
            stuck = candidate;
            pushOffset = offset;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (stuck == null) {
            return;
        }
        canvas.save();
        canvas.translate(contentLeft(stuck), getScrollY() + getPaddingTop() + pushOffset);
        canvas.clipRect(0, 0, stuck.getWidth(), stuck.getHeight());
        stuck.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            redirecting = false;
            if (stuck != null) {
                float pinnedTop = getPaddingTop() + pushOffset;
                if (event.getY() >= pinnedTop && event.getY() < pinnedTop + stuck.getHeight()) {
                    // move the gesture onto the real row, which lies above the visible area
                    redirecting = true;
                    touchShift = contentTop(stuck) - getScrollY() - pinnedTop;
                }
            }
        }
        if (!redirecting) {
            return super.dispatchTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            redirecting = false;
        }
        MotionEvent shifted = MotionEvent.obtain(event);
        shifted.offsetLocation(0, touchShift);
        boolean handled = super.dispatchTouchEvent(shifted);
        shifted.recycle();
        return handled;
    }
}
