package vj.satyam.investments.CalendarLibrary;

/**
 * Callbacks of MFCalendarView. Neither fires when the calendar is first shown or when the
 * listener is set: the screens build their first state themselves before setting it.
 */
public interface onMFCalendarViewListener {

    /** A day cell was tapped; date is that day as "yyyy-MM-dd". */
    void onDateChanged(String date);

    /**
     * The previous or next month button changed the displayed month.
     *
     * @param month     the new month, 1 (January) to 12 (December)
     * @param year      its year, e.g. 2025
     * @param monthName its full name in the default locale ("MMMM"), e.g. "March"
     */
    void onDisplayedMonthChanged(int month, int year, String monthName);
}
