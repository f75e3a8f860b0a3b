/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), written for
 * this project from its callers. It has only the members the app calls.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The bars of a bar chart and the colours they are drawn in. */
public class BarDataSet {

    private final List<BarEntry> yVals;
    private final String label;
    private int[] colors = {0xFF4A90C2};

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<BarEntry>() : yVals;
        this.label = label;
    }

    /** Bar i is drawn in colors[i % colors.length]. */
    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
        }
    }

    public List<BarEntry> getYVals() {
        return yVals;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
