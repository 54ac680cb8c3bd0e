package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Practice progress bar of the speaking and writing lists: a rounded track filled to
 * progress / max ("12 of 40 questions practised" fills 30 %). Used from layouts
 * (activity_speaking_list, activity_write_list).
 */
public class CustomView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final int trackColor = Color.parseColor("#f5f6f6");
    private final int progressColor = Color.parseColor("#2F80ED");
    /**
     * max starts at 100, so without setMax the progress reads as a percentage.
     */
    private int max = 100;
    private int progress;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Total count; zero or less shows an empty bar. */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** Done count, shown against max and clamped to 0..max. */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: as wide as the parent allows, 6dp high
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        // The width is the parent's size for both match_parent and wrap_content. resolveSize keeps
        // 6dp plus vertical padding unless the parent sets an exact or smaller height.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn while padding leaves no room, for example at width 0 before the first
        // layout.
        if (right <= left || bottom <= top) {
            return;
        }
        // A radius of half the height gives full semicircle ends on both the track and the fill.
        float radius = (bottom - top) / 2;
        paint.setColor(trackColor);
        bounds.set(left, top, right, bottom);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        // With no progress, or with max zero or less, only the track is drawn. This also keeps the
        // division below from using a zero max.
        if (max <= 0 || progress <= 0) {
            return;
        }
        // Float division is capped at 1 so that progress above max just fills the track: 12 of 40
        // gives 0.3.
        float fraction = Math.min(1f, progress / (float) max);
        paint.setColor(progressColor);
        bounds.set(left, top, left + (right - left) * fraction, bottom);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
