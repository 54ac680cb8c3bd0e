// Stand-in for Android-PickerView 4.1.9 OptionsPickerBuilder (mangled name com.bigkoo.pickerview.b.a,
// the name most callers use). Not served here.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.e_2;

/** Collects the options picker's texts and colours; a() builds the picker. */
public class a {
    private final Context context;
    private final e_2 listener;
    private int cancelColor;
    private int submitColor;
    private int titleBgColor;
    private int contentTextSize;
    private String submitText;

    public a(Context context, e_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Builds the picker (upstream build()). */
    public <T> com.bigkoo.pickerview.f.b<T> a() {
        return new com.bigkoo.pickerview.f.b<>(context, listener, null, null, null, cancelColor,
                submitColor, titleBgColor, contentTextSize, 0, submitText, null);
    }

    /** Wheel text size in sp (upstream setContentTextSize). */
    public a b(int sizeSp) {
        contentTextSize = sizeSp;
        return this;
    }

    /** Cancel text colour (upstream setCancelColor). */
    public a c(int color) {
        cancelColor = color;
        return this;
    }

    /** Submit text (upstream setSubmitText). */
    public a d(String text) {
        submitText = text;
        return this;
    }

    /** Submit text colour (upstream setSubmitColor). */
    public a e(int color) {
        submitColor = color;
        return this;
    }

    /** Background colour of the bar with the two buttons (upstream setTitleBgColor). */
    public a f(int color) {
        titleBgColor = color;
        return this;
    }
}
