// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.data.PieEntry (not served here).
package com.github.mikephil.charting.data;

/** One slice: its value and label. */
public class PieEntry {
    /**
     * Unlike MPAndroidChart, no Entry superclass.
     */
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    /** Read by PieChart. */
    public float getValue() {
        return value;
    }

    /** Read by PieChart. */
    public String getLabel() {
        return label;
    }
}
