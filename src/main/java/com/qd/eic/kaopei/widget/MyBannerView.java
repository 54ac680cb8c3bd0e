/*
 * A Banner that is measured square: after the normal measure pass, its height is replaced with the
 * width from the parent's width spec.
 */
package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * banner  重新布局，控制比例大小
 */

public class MyBannerView extends Banner {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec's size is used whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(width, (int) (Math.round(width))); // 强制宽高比为 1:1
    }

    protected MyBannerView() {
        super(null);
    }

    public MyBannerView(Context context) {
        super(context);
    }

    public MyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
