// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.formatter.PercentFormatter, under its
// mangled name e.d.a.a.d.c_2 (the only name the code uses). Not served here.
package e.d.a.a.d;

import java.text.DecimalFormat;

/** Writes a slice's value as a percentage, e.g. 12.5 as "12.5 %". */
public class c_2 {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
