/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), written for
 * this project from its callers. It has only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * A plain bar chart: one bar per entry, in the slot of its x-index, its height scaled to the
 * largest value, in the data set's colours.
 */
public class BarChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** No animation here: the bars are simply redrawn. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub leaves the view blank, where MPAndroidChart writes its no-data
        // text; with data it draws only the bars, with no axes, grid lines, labels, legend or
        // description.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getYVals();
        if (entries.isEmpty()) {
            return;
        }

        int slots = data.getXVals().size();
        float max = 0f;
        for (BarEntry e : entries) {
            max = Math.max(max, e.getVal());
            slots = Math.max(slots, e.getXIndex() + 1);
        }
        if (max <= 0f) {
            return;
        }

        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float chartHeight = bottom - getPaddingTop();
        float slotWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) slots;
        float gap = slotWidth * 0.15f;

        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            if (e.getVal() <= 0f || e.getXIndex() < 0) {
                continue;
            }
            float x = left + e.getXIndex() * slotWidth;
            paint.setColor(set.getColor(i));
            canvas.drawRect(x + gap, bottom - chartHeight * e.getVal() / max, x + slotWidth - gap, bottom, paint);
        }
    }
}
