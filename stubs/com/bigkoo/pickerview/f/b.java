// Stand-in for Android-PickerView 4.1.9 OptionsPickerView / TimePickerView (mangled name
// com.bigkoo.pickerview.f.b, the name most callers use; both builders' build() return it). Not served
// here. It is a plain Dialog with android.widget.NumberPicker wheels, built in code.
package com.bigkoo.pickerview.f;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.d.f_2;
import com.bigkoo.pickerview.d.g_2;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A picker shown at the bottom of the screen: a bar with cancel and submit, then one to three
 * linked option wheels (options mode) or the year/month/day/hour/minute/second wheels that the
 * type flags ask for (time mode). Submit hands the chosen indexes, or the Date, to the listener.
 */
public class b<T> {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Context context;
    private final e_2 optionsListener;
    private final g_2 timeListener;
    private final f_2 timeChangeListener;
    private final boolean[] type;
    private final int cancelColor;
    private final int submitColor;
    private final int titleBgColor;
    private final int textSizeSp;
    private final int centerTextColor;
    private final String submitText;
    private final View.OnClickListener cancelListener;

    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private Dialog dialog;
    private NumberPicker[] wheels;
    private final Calendar time = Calendar.getInstance();

    /**
     * Used by the two builders (com.bigkoo.pickerview.b.a and b.b); exactly one of
     * optionsListener and timeListener is non-null. A colour of 0 keeps the default.
     */
    public b(Context context, e_2 optionsListener, g_2 timeListener, f_2 timeChangeListener,
             boolean[] type, int cancelColor, int submitColor, int titleBgColor, int textSizeSp,
             int centerTextColor, String submitText, View.OnClickListener cancelListener) {
        this.context = context;
        this.optionsListener = optionsListener;
        this.timeListener = timeListener;
        this.timeChangeListener = timeChangeListener;
        this.type = type != null && type.length == 6 ? type.clone()
                : new boolean[]{true, true, true, false, false, false};
        this.cancelColor = cancelColor != 0 ? cancelColor : 0xFF057DFF;
        this.submitColor = submitColor != 0 ? submitColor : 0xFF057DFF;
        this.titleBgColor = titleBgColor != 0 ? titleBgColor : 0xFFF5F5F5;
        this.textSizeSp = textSizeSp > 0 ? textSizeSp : 18;
        this.centerTextColor = centerTextColor;
        this.submitText = submitText != null ? submitText : "确定";
        this.cancelListener = cancelListener;
    }

    /** One-level options (upstream setPicker(List)). */
    public void z(List<T> options) {
        B(options, null, null);
    }

    /** Two linked levels: options2.get(i) lists the second wheel for first-wheel item i. */
    public void A(List<T> options1, List<List<T>> options2) {
        B(options1, options2, null);
    }

    /** Three linked levels: options3.get(i).get(j) lists the third wheel for items i and j. */
    public void B(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 != null ? options1 : Collections.<T>emptyList();
        this.options2 = options2;
        this.options3 = options2 != null ? options3 : null;
        // Setting new options closes a picker that is already built or open, so it has to be shown
        // again with u() and is rebuilt from the new lists; the library instead refills the wheels
        // of the picker in place.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Shows the picker (upstream show()). */
    public void u() {
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
    }

    private Dialog buildDialog() {
        // Shown as a Dialog whose window sits at the bottom of the screen, whereas
        // Android-PickerView by default adds the picker's view to the activity's decor view and
        // opens no dialog.
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(titleBgColor);
        TextView cancel = barButton("取消", cancelColor);
        TextView submit = barButton(submitText, submitColor);
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        if (timeListener != null) {
            buildTimeWheels(row);
        } else {
            buildOptionWheels(row);
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> {
            d.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        submit.setOnClickListener(v -> {
            d.dismiss();
            if (timeListener != null) {
                timeListener.a(time.getTime(), null);
            } else if (optionsListener != null) {
                optionsListener.a(index(0), index(1), index(2), null);
            }
        });

        d.setContentView(root);
        Window w = d.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView barButton(String text, int color) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        int pad = dp(12);
        t.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
        return t;
    }

    private NumberPicker newWheel(LinearLayout row) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(false);
        // NumberPicker has setTextSize and setTextColor only from API 29, so below that the wheels
        // keep NumberPicker's default size and colour in this stub, unlike the library, whose
        // wheels take the content text size on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
            if (centerTextColor != 0) {
                p.setTextColor(centerTextColor);
            }
        }
        row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    // ---- options mode ----

    private void buildOptionWheels(LinearLayout row) {
        int count = options2 == null ? 1 : options3 == null ? 2 : 3;
        wheels = new NumberPicker[count];
        for (int i = 0; i < count; i++) {
            wheels[i] = newWheel(row);
        }
        fill(wheels[0], options1);
        if (count > 1) {
            wheels[0].setOnValueChangedListener((p, oldV, newV) -> refreshLevel2());
            refreshLevel2();
        }
        if (count > 2) {
            wheels[1].setOnValueChangedListener((p, oldV, newV) -> refreshLevel3());
        }
    }

    private void refreshLevel2() {
        int i1 = index(0);
        fill(wheels[1], i1 < options2.size() ? options2.get(i1) : null);
        if (wheels.length > 2) {
            refreshLevel3();
        }
    }

    private void refreshLevel3() {
        int i1 = index(0);
        int i2 = index(1);
        List<T> level3 = null;
        if (i1 < options3.size() && options3.get(i1) != null && i2 < options3.get(i1).size()) {
            level3 = options3.get(i1).get(i2);
        }
        fill(wheels[2], level3);
    }

    private void fill(NumberPicker wheel, List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        if (texts.isEmpty()) {
            texts.add("");
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.size() - 1);
        wheel.setDisplayedValues(texts.toArray(new String[0]));
        wheel.setValue(0);
    }

    private int index(int level) {
        return wheels != null && level < wheels.length ? wheels[level].getValue() : 0;
    }

    // ---- time mode ----

    private void buildTimeWheels(LinearLayout row) {
        final int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
                Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        final String[] units = {"年", "月", "日", "时", "分", "秒"};
        wheels = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            final int field = fields[i];
            final String unit = units[i];
            NumberPicker p = newWheel(row);
            p.setFormatter(v -> String.format("%02d", v) + unit);
            wheels[i] = p;
            int min = field == Calendar.YEAR ? START_YEAR : field == Calendar.DAY_OF_MONTH ? 1
                    : field == Calendar.MONTH ? 1 : 0;
            int max = field == Calendar.YEAR ? END_YEAR : field == Calendar.MONTH ? 12
                    : field == Calendar.DAY_OF_MONTH ? time.getActualMaximum(Calendar.DAY_OF_MONTH)
                    : field == Calendar.HOUR_OF_DAY ? 23 : 59;
            p.setMinValue(min);
            p.setMaxValue(max);
            int value = time.get(field) + (field == Calendar.MONTH ? 1 : 0);
            p.setValue(Math.max(min, Math.min(max, value)));
            p.setOnValueChangedListener((picker, oldV, newV) -> onTimeWheel(field, newV));
        }
    }

    private void onTimeWheel(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = time.get(Calendar.DAY_OF_MONTH);
            time.set(Calendar.DAY_OF_MONTH, 1);
            time.set(field, field == Calendar.MONTH ? value - 1 : value);
            int maxDay = time.getActualMaximum(Calendar.DAY_OF_MONTH);
            time.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay));
            NumberPicker dayWheel = wheels[2];
            if (dayWheel != null) {
                dayWheel.setMaxValue(maxDay);
                dayWheel.setValue(time.get(Calendar.DAY_OF_MONTH));
            }
        } else {
            time.set(field, value);
        }
        if (timeChangeListener != null) {
            Date date = time.getTime();
            timeChangeListener.a(date);
        }
    }

    private int dp(int v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
