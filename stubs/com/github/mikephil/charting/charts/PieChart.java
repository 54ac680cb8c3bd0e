// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.charts.PieChart (not served here).
// It draws the pie with Canvas arcs.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * A pie of the data set's entries, each slice's angle in proportion to its value, starting at the
 * rotation angle and going clockwise, with a hole in the middle. A drag turns it; after the drag it
 * keeps turning and slows down by the friction coefficient each frame.
 */
public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();

    private PieData data;
    /** Sum of the entries' absolute values, taken when the data is set. */
    private float total;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float frictionCoef = 0.9f;
    private float rotationAngle = 270f;
    private boolean highlightPerTap = true;
    private int entryLabelColor = Color.WHITE;
    private boolean drawEntryLabels = true;
    private float phase = 1f;
    private int highlighted = -1;

    private float lastTouchAngle;
    private float angularVelocity;
    private long lastTouchTime;
    private boolean dragging;
    private float downX;
    private float downY;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setColor(Color.WHITE);
    }

    public void setData(PieData data) {
        this.data = data;
        total = 0f;
        if (data != null && data.getDataSet() != null) {
            for (PieEntry e : data.getDataSet().getEntries()) {
                total += Math.abs(e.getValue());
            }
        }
        highlighted = -1;
        invalidate();
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    /** Radius, in percent, of the half-transparent ring around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    /** 0 stops at once after a drag, values near 1 keep turning longer. */
    public void setDragDecelerationFrictionCoef(float coef) {
        frictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        // Java's % keeps the sign, so a negative angle stays negative here (-30 stays -30, -390
        // becomes -30), whereas MPAndroidChart normalises the rotation angle into 0 to 360.
        rotationAngle = angle % 360f;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Whether a tap on a slice pulls it out. */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
        if (!enabled) {
            highlighted = -1;
            invalidate();
        }
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    public void setDrawEntryLabels(boolean draw) {
        drawEntryLabels = draw;
        invalidate();
    }

    /** Grows the slices from nothing over the given time (upstream animateY(millis, easing)). */
    public void a(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        phase = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (total <= 0f) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(12 * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float legendHeight = legendHeight();
        float shift = highlightPerTap ? 12 * density : 0f;
        float cx = getWidth() / 2f;
        float cy = centerY();
        float radius = Math.max(0f, Math.min(getWidth(), getHeight() - legendHeight) / 2f
                - Math.max(getPaddingLeft(), getPaddingTop()) - shift);
        float gap = radius > 0 ? (float) Math.toDegrees(set.getSliceSpace() * density / radius) : 0f;

        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * phase;
            float r = i == highlighted ? radius + shift : radius;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, slicePaint);
            angle += sweep;
        }
        float transparent = radius * transparentCircleRadiusPercent / 100f;
        float hole = radius * holeRadiusPercent / 100f;
        if (transparent > hole) {
            holePaint.setAlpha(100);
            canvas.drawCircle(cx, cy, transparent, holePaint);
        }
        holePaint.setAlpha(255);
        if (hole > 0) {
            canvas.drawCircle(cx, cy, hole, holePaint);
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * density);
        float textRadius = (radius + hole) / 2f;
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (textRadius * Math.cos(mid));
            float y = cy + (float) (textRadius * Math.sin(mid));
            String value = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(e.getValue()) : String.valueOf(e.getValue());
            textPaint.setColor(Color.BLACK);
            canvas.drawText(value, x, y, textPaint);
            if (drawEntryLabels && e.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                canvas.drawText(e.getLabel(), x, y + textPaint.getTextSize(), textPaint);
            }
            angle += sweep;
        }

        if (legend.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(legend.getTextSize() * density);
            float x = getPaddingLeft();
            float y = getHeight() - 4 * density;
            float box = textPaint.getTextSize() * 0.8f;
            for (int i = 0; i < entries.size(); i++) {
                slicePaint.setColor(set.getColor(i));
                canvas.drawRect(x, y - box, x + box, y, slicePaint);
                x += box + 4 * density;
                String label = entries.get(i).getLabel() != null ? entries.get(i).getLabel() : "";
                textPaint.setColor(Color.BLACK);
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + 12 * density;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float angleNow = touchAngle(event.getX(), event.getY());
        long now = event.getEventTime();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(decelerate);
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                lastTouchAngle = angleNow;
                lastTouchTime = now;
                angularVelocity = 0f;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float delta = wrap(angleNow - lastTouchAngle);
                    long dt = Math.max(1, now - lastTouchTime);
                    angularVelocity = delta / dt * 16f;
                    setRotationAngle(rotationAngle + delta);
                    lastTouchAngle = angleNow;
                    lastTouchTime = now;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (frictionCoef > 0f) {
                        postOnAnimation(decelerate);
                    }
                } else {
                    performClick();
                    if (highlightPerTap) {
                        // The slice is chosen by angle alone, so a tap in the hole or outside the
                        // pie still picks the slice in that direction; MPAndroidChart drops the
                        // highlight when the tap lies farther from the centre than the pie's
                        // radius.
                        int slice = sliceAt(angleNow);
                        highlighted = slice == highlighted ? -1 : slice;
                        invalidate();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private final Runnable decelerate = new Runnable() {
        @Override
        public void run() {
            // Each frame turns the pie by the velocity itself (degrees per about 16 ms, as the
            // move branch scales it) without looking at how much time passed, while MPAndroidChart
            // scales each step by the measured frame time.
            angularVelocity *= frictionCoef;
            if (Math.abs(angularVelocity) < 0.05f) {
                return;
            }
            setRotationAngle(rotationAngle + angularVelocity);
            postOnAnimation(this);
        }
    };

    private float legendHeight() {
        return legend.isEnabled() ? (legend.getTextSize() + 8) * getResources().getDisplayMetrics().density : 0f;
    }

    /** The pie is centred in the part of the view above the legend (drawing and touches alike). */
    private float centerY() {
        return (getHeight() - legendHeight()) / 2f;
    }

    private float touchAngle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY(), x - getWidth() / 2f));
    }

    private static float wrap(float delta) {
        while (delta > 180f) {
            delta -= 360f;
        }
        while (delta < -180f) {
            delta += 360f;
        }
        return delta;
    }

    private int sliceAt(float touchAngle) {
        if (total <= 0f) {
            return -1;
        }
        PieDataSet set = data.getDataSet();
        float a = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            start += Math.abs(set.getEntries().get(i).getValue()) / total * 360f;
            if (a < start) {
                return i;
            }
        }
        return set.getEntries().size() - 1;
    }
}
