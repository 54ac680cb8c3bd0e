// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.components.Description (not served here).
package com.github.mikephil.charting.components;

/** The chart's description text; this stand-in draws none, so switching it off changes nothing. */
public class Description {
    /**
     * Ignored here; upstream hides the description text it draws at the lower right.
     */
    public void setEnabled(boolean enabled) {
    }
}
