/*
 * A compound empty-state view that inflates a layout into itself and exposes its container, icon
 * and message views as public fields for callers to set directly.
 */
package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qd.eic.kaopei.R;

public class NoDataView extends LinearLayout {

    public LinearLayout container;
    public ImageView icon;
    public TextView message;

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With this as root, the layout is attached to the view, so the lookups below search its
        // new children.
        View view = View.inflate(context, 2131559022, this);
        container = (LinearLayout) view.findViewById(R.id.container);
        icon = (ImageView) view.findViewById(R.id.icon);
        message = (TextView) view.findViewById(2131363049);

    }


}
