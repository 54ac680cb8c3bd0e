// Stand-in for Android-PickerView 4.1.9 OnOptionsSelectListener (mangled name com.bigkoo.pickerview.d.e_2,
// the name most callers use). Not served here.
package com.bigkoo.pickerview.d;

import android.view.View;

/** Told the chosen index of each options wheel (0 for a wheel that is not shown). */
public interface e_2 {
    void a(int options1, int options2, int options3, View v);
}
