package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

/**
 * The name field is declared as a TextView, so any view with this id that extends TextView is
 * accepted.
 */
public class EditAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EditAdapter$ViewHolder_ViewBinding(EditAdapter$ViewHolder target, View source) {
        target.et_name = a.d(source, 2131362054, "field 'et_name'", TextView.class);
    }
}
