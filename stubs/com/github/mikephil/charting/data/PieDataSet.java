// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.data.PieDataSet (not served here).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The slices and their colours; colours repeat when there are more slices than colours. */
public class PieDataSet {
    private final List<PieEntry> entries;
    private int[] colors = {0xFF8CEAFF};
    private float sliceSpace;

    /** The label (the set's name in upstream's legend) is not used: the legend here lists the slices. */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
        }
    }

    /**
     * Mangled setter, called once with 0 (WriteListActivity). Which upstream setter it is cannot
     * be told from the code; here it is the gap between slices in dp (upstream setSliceSpace).
     */
    public void g0(float space) {
        // No clamp here; upstream setSliceSpace keeps the value between 0 and 20 dp.
        sliceSpace = space;
    }

    /** Read by PieChart. */
    public List<PieEntry> getEntries() {
        return entries;
    }

    /** Read by PieChart. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    /** Read by PieChart. */
    public float getSliceSpace() {
        return sliceSpace;
    }
}
