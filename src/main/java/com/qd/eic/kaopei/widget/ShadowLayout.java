package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws a soft drop shadow under a white rounded card behind its children; the
 * school list shows it around the selected row. The shadow needs room, so the layout keeps a
 * padding of the shadow radius on every side.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;
    private final float offsetY;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowRadius = dp(6);
        cornerRadius = dp(8);
        offsetY = dp(2);
        paint.setColor(Color.WHITE);
        // #1A000000 is black at alpha 0x1A, about 10 % opacity. The shadow is cast 2dp downward.
        paint.setShadowLayer(shadowRadius, 0, offsetY, Color.parseColor("#1A000000"));
        // setShadowLayer on shapes needs a software layer; the view must draw itself
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        // Padding is the radius plus the offset, rounded up. At density 3 that is 18 + 6 = 24 px
        // on each side. Larger padding from the layout is kept.
        int pad = (int) Math.ceil(shadowRadius + offsetY);
        setPadding(Math.max(pad, getPaddingLeft()), Math.max(pad, getPaddingTop()),
                Math.max(pad, getPaddingRight()), Math.max(pad, getPaddingBottom()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card fills the padded area, so its shadow falls into the padding. A zero-size view
        // draws nothing.
        card.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (card.width() > 0 && card.height() > 0) {
            canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        }
        // The card is drawn before super.onDraw, and children come later in dispatchDraw, so they
        // sit on top of the card.
        super.onDraw(canvas);
    }
}
