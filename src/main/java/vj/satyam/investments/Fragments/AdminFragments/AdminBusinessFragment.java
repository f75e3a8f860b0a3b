/*
 * Builds a twelve-month bar chart and matching figures of new business, each month opening a
 * calendar for that month. onCreateView sets the shared statics that the queries and later screens
 * read. For bar positions 0 to 11 it then maps the position to a month with monthAt and sums that
 * month's premium with getMonthlyBusiness over the range GetDate builds. It also fills the month's
 * text views and click handler. callIntent sets the statics and extras the calendar screen reads
 * to open on that month. Subclasses change the data set, premium column and target screen through
 * the three protected getters.
 */
package vj.satyam.investments.Fragments.AdminFragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import vj.satyam.investments.CallFormHomeRenewalListActivity;
import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Business GI page: the premium of the new business logged in each of the last twelve months, as
 * a bar chart and as per-month figures, on the renewal pages' layout. Business lies in the past,
 * so the months run back from the current one: in June 2026 they are July 2025 to June 2026, and
 * the current month is the last bar. Tapping a month's figure or heading opens the business
 * calendar of that month. AdminBusinessFragmentLI is the same for life business.
 */
public class AdminBusinessFragment extends Fragment {

    Context con;
    DatabaseHandler dbHelper;

    // Indexed by calendar month - 1.
    private static final int[] VALUE_IDS = {R.id.tvJan, R.id.tvFeb, R.id.tvMar, R.id.tvApr, R.id.tvMay,
            R.id.tvJun, R.id.tvJul, R.id.tvAug, R.id.tvSep, R.id.tvOct, R.id.tvNov, R.id.tvDec};
    private static final int[] HEADING_IDS = {R.id.tvHeadingJan, R.id.tvHeadingFeb, R.id.tvHeadingMar,
            R.id.tvHeadingApr, R.id.tvHeadingMay, R.id.tvHeadingJun, R.id.tvHeadingJul, R.id.tvHeadingAug,
            R.id.tvHeadingSep, R.id.tvHeadingOct, R.id.tvHeadingNov, R.id.tvHeadingDec};
    private static final String[] LABELS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep",
            "Oct", "Nov", "Dec"};

    public AdminBusinessFragment() {
        // Required empty public constructor
    }

    /** The data set this page shows: "GI" here. */
    protected String getInsurance() {
        return "GI";
    }

    /** The premium summed per month: the gross premium, as in the Home page's business totals. */
    protected String getPremiumColumn() {
        return DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT;
    }

    /** The month calendar a tap opens. */
    protected Class<?> getListActivity() {
        return CallFormHomeRenewalListActivity.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_admin_renewal, container, false);

        // getRenewalList reads the data set from this shared static, so it is set before the
        // queries below.
        VariableDeclare.SELECTED_INSURANCE = getInsurance();
        VariableDeclare.CALL_FROM_HOME_SCREEN = false;
        getActivity().setTitle("View Business");

        con = getActivity();
        dbHelper = new DatabaseHandler(con);

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // The bar at position i is drawn at x index i under LABELS[month - 1], while the text
            // views are found by month, so the chart runs oldest to newest but each month's
            // figures keep their fixed place in the layout.
            final int month = monthAt(i);
            double amt = getMonthlyBusiness(month);
            entries.add(new BarEntry((float) amt, i));
            labels.add(LABELS[month - 1]);

            TextView tvValue = (TextView) v.findViewById(VALUE_IDS[month - 1]);
            // Rounded to a whole number with no separators, e.g. 12345.6 shows as 12346.
            tvValue.setText(String.format("%.0f", amt));
            TextView tvHeading = (TextView) v.findViewById(HEADING_IDS[month - 1]);
            // The year is reformatted from yyyy to yy and appended, so June 2026 reads as its
            // heading plus " - 26".
            tvHeading.setText(tvHeading.getText() + " - " + AppsVar.returnWithDateFormat("yyyy", "yy", "" + yearOf(month)));

            View.OnClickListener openMonth = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // month is final, so each handler keeps its own month.
                    callIntent(month);
                }
            };
            tvValue.setOnClickListener(openMonth);
            tvHeading.setOnClickListener(openMonth);
        }

        BarDataSet dataset = new BarDataSet(entries, "");
        dataset.setColors(ColorTemplate.VORDIPLOM_COLORS);
        BarChart chart = (BarChart) v.findViewById(R.id.chart);
        chart.setData(new BarData(labels, dataset));
        // The bars grow upward over 5000 milliseconds.
        chart.animateY(5000);

        VariableDeclare.selectedType = "Business";
        return v;
    }

    /**
     * Sums the premium of the business whose login (GI) or commencement (LI) date falls in the
     * month. A blank premium counts as 0.
     */
    public double getMonthlyBusiness(int month) {
        double amt = 0;
        // The range is the month's first and last day, e.g. "2026-02-01" to "2026-02-28", with the
        // same "DueDate" and "BusinessList" selectors that callIntent sends.
        Cursor cur = dbHelper.getRenewalList(GetDate(month, true), GetDate(month, false), "DueDate", "BusinessList");
        // A null cursor or one with no rows leaves the sum at 0.
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            while (!cur.isAfterLast()) {
                amt += cur.getDouble(cur.getColumnIndex(getPremiumColumn()));
                cur.moveToNext();
            }
        }
        if (cur != null) {
            cur.close();
        }
        return amt;
    }

    /**
     * Opens the business calendar on the month, with the statics and extras the renewal pages
     * send, and the list "BusinessList".
     */
    public void callIntent(int month) {
        VariableDeclare.selectedType = "Business";
        VariableDeclare.selectedMonth = month;
        // Makes the calendar screen take its range from the extras below.
        VariableDeclare.isRenwalOrBusinessCalCall = true;
        VariableDeclare.selectedDate = GetDate(month, true);

        Intent intent = new Intent(con, getListActivity());
        intent.putExtra("selected_All_Agency_BA_name", "All");
        // The same first and last day that getMonthlyBusiness sums, so the calendar lists the
        // business behind the tapped figure.
        intent.putExtra("selectedFromDate", GetDate(month, true));
        intent.putExtra("selectedToDate", GetDate(month, false));
        intent.putExtra("selectedList", "BusinessList");
        intent.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
        con.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /** Bar position i (0 to 11) to its month (1 to 12): the month after the current one first. */
    public int monthAt(int i) {
        // Calendar.MONTH counts from 0. In June it is 5, so i = 0 gives (5 + 1 + 0) % 12 + 1 = 7
        // (July) and i = 11 gives (5 + 1 + 11) % 12 + 1 = 6 (June).
        return (Calendar.getInstance().get(Calendar.MONTH) + 1 + i) % 12 + 1;
    }

    /** The year of a month of the page: this year up to the current month, last year after it. */
    public int yearOf(int month) {
        Calendar now = Calendar.getInstance();
        // In June 2026, month 6 gives 2026 and month 7 gives 2025, which matches the order monthAt
        // produces.
        return month <= now.get(Calendar.MONTH) + 1 ? now.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 1;
    }

    /** The first or last day of a month of the page, as yyyy-MM-dd. */
    public String GetDate(int month, boolean isFirstDay) {
        Calendar c = Calendar.getInstance();
        // clear drops the current time and day, so only the year, month and day set below count.
        c.clear();
        c.set(yearOf(month), month - 1, 1);
        if (!isFirstDay) {
            // getActualMaximum follows the year, so February gives 28 or 29, e.g. "2024-02-29".
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        // Locale.US keeps the digits ASCII in the dates used for queries and extras.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }
}
