/*
 * An image view whose height follows its width by a ratio set through setRat. The default ratio of
 * 1 makes it square.
 */
package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 控制图片比例
 */
public class MyRatImageView extends AppCompatImageView {
    private float ratio = 1f;

    public MyRatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // A width of 300 with ratio 0.75 gives a height of 225.
        setMeasuredDimension(width, Math.round(width * ratio)); // 强制宽高比
    }

    /**
     * 设置 图片 高宽 比例
     */
    public void setRat(float ratio) {
        // No relayout is requested here, so the new ratio applies at the next measure pass.
        this.ratio = ratio;
    }
}
