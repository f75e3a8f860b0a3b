/*
 * Shows one month as a seven-column day grid, tints the marked dates and reports taps and month
 * changes to one listener. The constructor builds the fixed header and weekday row once, picks the
 * opening month from a shared flag and the host activity's intent, then calls showMonth. showMonth
 * rebuilds the week rows and the dayCells list whenever the month changes. Both setEvents and
 * showMonth end in markEvents, so marks set before or after a month change land on the current
 * cells. shownMonth is the one state that the header, grid and callbacks all read.
 */
package vj.satyam.investments.CalendarLibrary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Month calendar of the renewal and business month screens (CallFormHomeRenewalListActivity and
 * its LI twin) and of the Admin Wishes page. It shows one month as a grid of seven columns,
 * Sunday first, under a header with the month name and year between previous and next month
 * buttons. Each day is a plain TextView holding the day number, tagged with its "yyyy-MM-dd"
 * date. Days whose date was given to setEvents get a coloured background, and today is bold.
 *
 * <p>Tapping a day calls onDateChanged with its date. The month buttons change the displayed
 * month and then call onDisplayedMonthChanged; nothing is called on the first display.
 *
 * <p>The first month shown is the one the host screen shows its figures for: when
 * VariableDeclare.isRenwalOrBusinessCalCall is set, the host activity took its range from its
 * "selectedFromDate" extra (yyyy-MM-dd), so the calendar opens on that month; otherwise, and on
 * screens started without that extra (the Wishes page), it opens on the current month.
 */
public class MFCalendarView extends LinearLayout {

    /**
     * Background of a day cell whose date is in events; markEvents switches between it and
     * NO_COLOR, which has zero alpha and so lets the view behind show through.
     */
    private static final int EVENT_COLOR = 0xFFFFCC80;
    private static final int NO_COLOR = 0x00000000;

    /** Day 1 of the displayed month. */
    private final Calendar shownMonth = Calendar.getInstance();
    /** Marked dates as "yyyy-MM-dd". */
    private final Set<String> events = new HashSet<>();
    /**
     * Only cells that hold a day of the shown month, in day order; blank padding cells are left
     * out, so markEvents only ever sees cells with a date tag.
     */
    private final List<TextView> dayCells = new ArrayList<>();
    private TextView tvMonthHeader;
    private LinearLayout llWeeks;
    private onMFCalendarViewListener listener;

    public MFCalendarView(Context context) {
        this(context, null);
    }

    public MFCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Order matters: addHeader creates tvMonthHeader and llWeeks is added before showMonth
        // writes into them, and setFirstMonth runs first so the first grid is built for the chosen
        // month.
        addHeader(context);
        addWeekdayNames(context);
        llWeeks = new LinearLayout(context);
        llWeeks.setOrientation(VERTICAL);
        addView(llWeeks, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        setFirstMonth(context);
        showMonth();
    }

    public void setOnCalendarViewListener(onMFCalendarViewListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the given dates. Values are "yyyy-MM-dd", optionally followed by a time, which is
     * ignored. Replaces the earlier marks; the list is copied.
     */
    public void setEvents(ArrayList<String> eventDays) {
        events.clear();
        if (eventDays != null) {
            for (String day : eventDays) {
                // Anything shorter than ten characters is dropped; "2025-03-14 10:30:00" is stored
                // as "2025-03-14", the same form showMonth tags cells with.
                if (day != null && day.length() >= 10) {
                    events.add(day.substring(0, 10));
                }
            }
        }
        // Recolours the cells already built, without rebuilding the grid.
        markEvents();
    }

    private void addHeader(Context context) {
        LinearLayout llHeader = new LinearLayout(context);
        llHeader.setOrientation(HORIZONTAL);
        llHeader.setGravity(Gravity.CENTER_VERTICAL);

        Button btnPrevious = new Button(context);
        btnPrevious.setText("<");
        btnPrevious.setContentDescription("Previous month");
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });

        tvMonthHeader = new TextView(context);
        tvMonthHeader.setGravity(Gravity.CENTER);
        tvMonthHeader.setTypeface(Typeface.DEFAULT_BOLD);

        Button btnNext = new Button(context);
        btnNext.setText(">");
        btnNext.setContentDescription("Next month");
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });

        llHeader.addView(btnPrevious, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        llHeader.addView(tvMonthHeader, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        llHeader.addView(btnNext, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(llHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addWeekdayNames(Context context) {
        // getShortWeekdays is indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        LinearLayout llNames = newWeekRow(context);
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            TextView tv = newCell(context);
            tv.setText(names[day]);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            llNames.addView(tv);
        }
        addView(llNames);
    }

    /** Opens on the month of the host activity's "selectedFromDate" when it used that extra. */
    private void setFirstMonth(Context context) {
        // Day 1 is set first so it also holds on the early return; with day 1, the DAY_OF_WEEK
        // read in showMonth is the weekday the month starts on.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        if (!Boolean.TRUE.equals(VariableDeclare.isRenwalOrBusinessCalCall)) {
            return;
        }
        Activity activity = findActivity(context);
        String fromDate = activity == null || activity.getIntent() == null
                ? null : activity.getIntent().getStringExtra("selectedFromDate");
        // The regex guarantees the shape the fixed offsets below rely on. For "2025-03-01" the
        // year is 2025 and the month 3, so shownMonth becomes 1 March 2025 (Calendar months count
        // from 0). A month of 00 or 13 fails the range check, and the current month stays.
        if (fromDate != null && fromDate.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            int year = Integer.parseInt(fromDate.substring(0, 4));
            int month = Integer.parseInt(fromDate.substring(5, 7));
            if (month >= 1 && month <= 12) {
                shownMonth.set(year, month - 1, 1);
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Base contexts are unwrapped until an Activity turns up, since the view may be built with
        // a wrapper around it; a chain with none gives null and the calendar keeps the current
        // month.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void moveMonth(int by) {
        // Calendar.add carries into the year: December plus 1 is January of the next year.
        shownMonth.add(Calendar.MONTH, by);
        showMonth();
        // The grid is rebuilt before the listener runs, so a handler that calls setEvents marks
        // the new month's cells.
        if (listener != null) {
            String monthName = new SimpleDateFormat("MMMM", Locale.getDefault()).format(shownMonth.getTime());
            listener.onDisplayedMonthChanged(shownMonth.get(Calendar.MONTH) + 1,
                    shownMonth.get(Calendar.YEAR), monthName);
        }
    }

    /** Rebuilds the header text and the day grid for shownMonth. */
    private void showMonth() {
        Context context = getContext();
        tvMonthHeader.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));

        llWeeks.removeAllViews();
        // Cleared together with the rows, so markEvents never touches detached views.
        dayCells.clear();

        int year = shownMonth.get(Calendar.YEAR);
        int month = shownMonth.get(Calendar.MONTH) + 1;
        int daysInMonth = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Blank cells before day 1: 0 when the month starts on a Sunday, 6 on a Saturday.
        int leading = shownMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;

        Calendar now = Calendar.getInstance();
        // -1 matches no day number, so no cell is bold unless the shown month is the current one.
        int today = (now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) + 1 == month)
                ? now.get(Calendar.DAY_OF_MONTH) : -1;

        LinearLayout llWeek = null;
        // Rounds up to whole weeks. A month starting on a Wednesday (3 leading) with 31 days gives
        // (3 + 31 + 6) / 7 = 5 rows. One starting on a Saturday (6 leading) gives (6 + 31 + 6) / 7
        // = 6 rows.
        int cells = ((leading + daysInMonth + 6) / 7) * 7;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                llWeek = newWeekRow(context);
                llWeeks.addView(llWeek);
            }
            TextView tvCell = newCell(context);
            // With 3 leading cells, cells 0 to 2 give -2 to 0 and stay blank, and cell 3 is day 1;
            // blanks get no text, tag or click handler.
            int day = i - leading + 1;
            if (day >= 1 && day <= daysInMonth) {
                // Locale.US keeps the digits ASCII whatever the device locale, so the tag equals
                // the keys setEvents stores.
                final String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
                tvCell.setText(String.valueOf(day));
                tvCell.setTag(date);
                if (day == today) {
                    tvCell.setTypeface(Typeface.DEFAULT_BOLD);
                }
                tvCell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDateChanged(date);
                        }
                    }
                });
                dayCells.add(tvCell);
            }
            llWeek.addView(tvCell);
        }
        markEvents();
    }

    private void markEvents() {
        for (TextView tvCell : dayCells) {
            // Every day cell not in events is reset to transparent, which clears marks left by an
            // earlier setEvents.
            tvCell.setBackgroundColor(events.contains(tvCell.getTag()) ? EVENT_COLOR : NO_COLOR);
        }
    }

    private LinearLayout newWeekRow(Context context) {
        LinearLayout llRow = new LinearLayout(context);
        llRow.setOrientation(HORIZONTAL);
        llRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return llRow;
    }

    private TextView newCell(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // Vertical padding of 8 density-independent pixels converted to pixels, e.g. 16 at a
        // density of 2.0.
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        // Width 0 and weight 1 in a horizontal row split it into seven equal columns, so the
        // weekday names line up over the days.
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return tv;
    }
}
