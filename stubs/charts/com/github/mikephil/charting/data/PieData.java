/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), written for
 * this project from its callers. It has only the members the app calls.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** The x-labels of a pie chart, its data set and how its values are written. */
public class PieData {

    private final List<String> xVals;
    private final PieDataSet dataSet;
    private ValueFormatter valueFormatter;
    private float valueTextSize;
    private int valueTextColor;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        // Only stored here, whereas MPAndroidChart passes the formatter on to each of its data
        // sets.
        this.valueFormatter = valueFormatter;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }
}
