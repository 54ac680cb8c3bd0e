// Stand-in for Android-PickerView 4.1.9 TimePickerBuilder (mangled name com.bigkoo.pickerview.b.b,
// the only name the code uses). Not served here.
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.d.f_2;
import com.bigkoo.pickerview.d.g_2;

/** Collects the time picker's wheels, texts and colours; b() builds the picker. */
public class b {
    private final Context context;
    private final g_2 listener;
    private View.OnClickListener cancelListener;
    private int contentTextSize;
    private int cancelColor;
    private int centerTextColor;
    private String submitText;
    private int submitColor;
    private f_2 changeListener;
    private int titleBgColor;
    private boolean[] type;

    public b(Context context, g_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Called with the cancel button when the user cancels (upstream addOnCancelClickListener). */
    public b a(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /** Builds the picker (upstream build()). */
    public <T> com.bigkoo.pickerview.f.b<T> b() {
        return new com.bigkoo.pickerview.f.b<>(context, null, listener, changeListener, type,
                cancelColor, submitColor, titleBgColor, contentTextSize, centerTextColor, submitText,
                cancelListener);
    }

    /** Wheel text size in sp (upstream setContentTextSize). */
    public b c(int sizeSp) {
        contentTextSize = sizeSp;
        return this;
    }

    /** Cancel text colour (upstream setCancelColor). */
    public b d(int color) {
        cancelColor = color;
        return this;
    }

    /**
     * A colour the code sets once (FormDataAdapter, green). Which upstream setter it is cannot be
     * told from the code; here it colours the wheel text.
     */
    public b e(int color) {
        centerTextColor = color;
        return this;
    }

    /** Submit text (upstream setSubmitText). */
    public b f(String text) {
        submitText = text;
        return this;
    }

    /** Submit text colour (upstream setSubmitColor). */
    public b g(int color) {
        submitColor = color;
        return this;
    }

    /** Told the Date whenever a wheel moves (upstream setTimeSelectChangeListener). */
    public b h(f_2 listener) {
        changeListener = listener;
        return this;
    }

    /** Background colour of the bar with the two buttons (upstream setTitleBgColor). */
    public b i(int color) {
        titleBgColor = color;
        return this;
    }

    /** Which wheels to show: year, month, day, hour, minute, second (upstream setType). */
    public b j(boolean[] type) {
        this.type = type;
        return this;
    }
}
