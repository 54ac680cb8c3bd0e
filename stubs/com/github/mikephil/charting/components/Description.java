// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.components.Description (not served here).
package com.github.mikephil.charting.components;

/** The chart's description text; this stand-in has none to show, so only the switch is kept. */
public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
