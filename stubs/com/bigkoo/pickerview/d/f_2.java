// Stand-in for Android-PickerView 4.1.9 OnTimeSelectChangeListener (mangled name com.bigkoo.pickerview.d.f_2,
// the only name the code uses). Not served here.
package com.bigkoo.pickerview.d;

import java.util.Date;

/** Told the Date each time a wheel of a time picker moves. */
public interface f_2 {
    void a(Date date);
}
