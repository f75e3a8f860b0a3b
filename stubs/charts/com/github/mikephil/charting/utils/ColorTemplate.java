/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), written for
 * this project from its callers. It has only the members the app calls.
 */
package com.github.mikephil.charting.utils;

/** Ready-made colour lists. */
public class ColorTemplate {

    /** Five soft pastel colours (ARGB) for bars. */
    public static final int[] VORDIPLOM_COLORS = {
            0xFFB3E5A1, 0xFFFFF3A6, 0xFFFFD1A1, 0xFFA9D8F0, 0xFFF5B3B3
    };

    private ColorTemplate() {
    }
}
