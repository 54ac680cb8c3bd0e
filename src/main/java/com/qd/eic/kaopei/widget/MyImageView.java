/*
 * An image view forced square: it measures normally, then sets its height equal to the width taken
 * from the parent's width spec, whatever the image's own size.
 */
package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(width, (int) (Math.round(width))); // 强制宽高比为 1:1
    }
}
