// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.components.Legend (not served here).
package com.github.mikephil.charting.components;

/** The list of labels and colours under the pie. */
public class Legend {
    private boolean enabled = true;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Read by PieChart. */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Mangled setter, called once with 20 (WriteListActivity). Which upstream setter it is cannot
     * be told from the code; here it is the legend text size in dp (upstream setTextSize).
     */
    public void F(float size) {
        textSize = size;
    }

    /** Read by PieChart. */
    public float getTextSize() {
        return textSize;
    }
}
