// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.data.PieData (not served here).
package com.github.mikephil.charting.data;

import e.d.a.a.d.c_2;

/** A pie's data set and how its values are written. */
public class PieData {
    private final PieDataSet dataSet;
    private c_2 valueFormatter;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setValueFormatter(c_2 formatter) {
        valueFormatter = formatter;
    }

    /** Read by PieChart. */
    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** Read by PieChart; null writes the plain number. */
    public c_2 getValueFormatter() {
        return valueFormatter;
    }
}
