/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), written for
 * this project from its callers. It has only the members the app calls.
 */
package com.github.mikephil.charting.utils;

/** The chart's drawing area; only passed through ValueFormatter here, so it holds nothing. */
public class ViewPortHandler {
}
