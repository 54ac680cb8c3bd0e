package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Label-and-value block of the major page ("入学要求" / "语言要求" over their text). The label is
 * the layout's android:text and is hidden when the layout gives none; the value is set in code.
 */
public class TextTitleItem extends LinearLayout {
    private final TextView titleView;
    private final TextView valueView;

    public TextTitleItem(Context context) {
        this(context, null);
    }

    public TextTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Only android:text is read here. The text is taken out before recycle() hands the array
        // back for reuse.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Fake bold thickens the strokes of the current font without needing a bold typeface.
        titleView.getPaint().setFakeBoldText(true);
        titleView.setText(title);
        // GONE takes no space, so without a label the value sits at the top, apart from its 6dp
        // top margin.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        valueView = new TextView(context);
        valueView.setTextColor(Color.parseColor("#666666"));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Extra spacing is 0 with a multiplier of 1.3, so 13sp text gets lines about 17sp apart.
        valueView.setLineSpacing(0, 1.3f);
        LayoutParams valueParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        valueParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        addView(valueView, valueParams);
    }

    /** The value text; null or empty shows "暂无" (none). */
    public void setValue(String value) {
        valueView.setText(TextUtils.isEmpty(value) ? "暂无" : value);
    }
}
