// Stand-in for Android-PickerView 4.1.9 OnTimeSelectListener (mangled name com.bigkoo.pickerview.d.g_2,
// the only name the code uses). Not served here.
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

/** Told the Date the user confirmed in a time picker. */
public interface g_2 {
    void a(Date date, View v);
}
