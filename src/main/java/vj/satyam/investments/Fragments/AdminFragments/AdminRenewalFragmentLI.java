/*
 * Totals the quoted premium of renewal records for each month and shows each total twice: as text,
 * and as one bar of an MPAndroidChart bar chart ordered April to March. Tapping a month's total or
 * heading opens a renewal list for that month. onCreateView does the work each time the view is
 * built: it sets shared static flags, asks DatabaseHandler.getRenewalList for each month's
 * first-to-last-day range and sums the rows, then appends a two-digit year to each heading.
 * GetDate serves months 4-12 and GetDateFor1_2_3 serves months 1-3, and both pick the year from
 * today's date. callIntent reuses them, so a tapped month lists the same range its total covers.
 */
package vj.satyam.investments.Fragments.AdminFragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;

import vj.satyam.investments.CallFormHomeRenewalListActivityLI;
import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class AdminRenewalFragmentLI extends Fragment {

    /**
     * Activity context captured in onCreateView. callIntent builds its Intent with it and starts
     * the activity through it, so it must be set before any tap. That holds because the listeners
     * are attached only after it is assigned.
     */
    Context con;
    /**
     * Database access, created again on every onCreateView from con and used only for the twelve
     * month queries.
     */
    DatabaseHandler dbHelper;

    /**
     * The framework recreates fragments through this no-argument constructor, so no state can
     * arrive through constructor arguments.
     */
    public AdminRenewalFragmentLI() {
        // Required empty public constructor
    }

    /**
     * Runs all twelve month queries one after another while building the view, so their cost is
     * paid before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_admin_renewal, container, false);

        // Global state in VariableDeclare is written again each time the view is built: insurance
        // type "LI" and the home-screen call flag off.
        VariableDeclare.SELECTED_INSURANCE = "LI";
        VariableDeclare.CALL_FROM_HOME_SCREEN = false;

        getActivity().setTitle("View Renewals");
        con = getActivity();
        dbHelper = new DatabaseHandler(con);

        BarChart chart = (BarChart) v.findViewById(R.id.chart);

        // One entry per month. The x index i runs 0-8 for April to December in the first loop and
        // continues 9-11 for January to March in the second, matching the order of labels below.
        ArrayList<BarEntry> entries = new ArrayList<>();
        int i = 0;
        // Month totals are kept apart from the chart entries so the text views can show them. A
        // month with no rows keeps 0.
        double totalApr = 0, totalMay = 0, totalJun = 0, totalJul = 0, totalAug = 0, totalSep = 0, totalOct = 0, totalNov = 0, totalDec = 0, totalJan = 0, totalFeb = 0, totalMar = 0;
        // Example: in month 6 of 2024, m = 9 queries 2024-09-01 to 2024-09-30, and m = 5 queries
        // 2025-05-01 to 2025-05-31, because GetDate moves months already past into the next year.
        for (int m = 4; m <= 12; m++, i++) {

            // Bounds are yyyy-MM-dd strings for the month's first and last day. callIntent passes
            // the same "DueDate" and "RenewalList" values as extras, so a tapped list matches this
            // query.
            Cursor suspenseCursor = dbHelper.getRenewalList(GetDate("" + m, true), GetDate("" + m, false), "DueDate", "RenewalList");
            Log.d("AD_COUNT", "Count ::: " + suspenseCursor.getCount());

            double d = 0;
            // A null or empty cursor leaves d at 0, and the else branch adds a zero bar.
            if (suspenseCursor != null && suspenseCursor.getCount() > 0) {
                suspenseCursor.moveToFirst();
                // Process the list
                while (!suspenseCursor.isAfterLast()) {
                    // Each row's quoted premium is read as text and parsed here, so a null or
                    // non-numeric value throws and stops the view from being built. Example: rows
                    // "1200.50" and "800" give d = 2000.5.
                    d += Double.parseDouble(suspenseCursor.getString(suspenseCursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_QUOTED_PREMIUM)).toString());
                    suspenseCursor.moveToNext();
                }
                // m chooses which month total receives d. This runs only when the cursor has rows.
                if (m == 4) {
                    totalApr = d;
                } else if (m == 5) {
                    totalMay = d;
                } else if (m == 6) {
                    totalJun = d;
                } else if (m == 7) {
                    totalJul = d;
                } else if (m == 8) {
                    totalAug = d;
                } else if (m == 9) {
                    totalSep = d;
                } else if (m == 10) {
                    totalOct = d;
                } else if (m == 11) {
                    totalNov = d;
                } else if (m == 12) {
                    totalDec = d;
                }
                // The bar holds d converted to a float through its string form, while the text
                // view below formats the double total.
                entries.add(new BarEntry(Float.parseFloat("" + d), i));
            } else {
                entries.add(new BarEntry(0, i));
            }
        }

        // i continues from 9, so January to March take the last three bar slots. Example: in month
        // 6 of 2024, m = 2 queries 2025-02-01 to 2025-02-28, since 2025 is not divisible by 4.
        for (int m = 1; m <= 3; m++, i++) {

            // Ranges come from GetDateFor1_2_3, which starts from today's year and adds no shift
            // for months already past.
            Cursor suspenseCursor = dbHelper.getRenewalList(GetDateFor1_2_3("" + m, true), GetDateFor1_2_3("" + m, false), "DueDate", "RenewalList");
            double d = 0;
            if (suspenseCursor != null && suspenseCursor.getCount() > 0) {
                suspenseCursor.moveToFirst();
                // Process the list
                while (!suspenseCursor.isAfterLast()) {
                    d += Double.parseDouble(suspenseCursor.getString(suspenseCursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_QUOTED_PREMIUM)).toString());
                    suspenseCursor.moveToNext();
                }
                Log.d("AD_DATE AD_DATE", "I Value: " + m + " D Value: " + d);
                if (m == 1) {
                    totalJan = d;
                } else if (m == 2) {
                    totalFeb = d;
                } else if (m == 3) {
                    totalMar = d;
                }
                entries.add(new BarEntry(Float.parseFloat("" + d), i));
            } else {
                entries.add(new BarEntry(0, i));
            }
        }

        TextView tvJan = (TextView) v.findViewById(R.id.tvJan);
        // %.0f prints the total with no decimals, so 2000.5 shows as 2001, and a month with no
        // rows shows "0".
        tvJan.setText(String.format("%.0f", totalJan));

        TextView tvFeb = (TextView) v.findViewById(R.id.tvFeb);
        tvFeb.setText(String.format("%.0f", totalFeb));

        TextView tvMar = (TextView) v.findViewById(R.id.tvMar);
        tvMar.setText(String.format("%.0f", totalMar));

        TextView tvApr = (TextView) v.findViewById(R.id.tvApr);
        tvApr.setText(String.format("%.0f", totalApr));

        TextView tvMay = (TextView) v.findViewById(R.id.tvMay);
        tvMay.setText(String.format("%.0f", totalMay));

        TextView tvJun = (TextView) v.findViewById(R.id.tvJun);
        tvJun.setText(String.format("%.0f", totalJun));

        TextView tvJul = (TextView) v.findViewById(R.id.tvJul);
        tvJul.setText(String.format("%.0f", totalJul));

        TextView tvAug = (TextView) v.findViewById(R.id.tvAug);
        tvAug.setText(String.format("%.0f", totalAug));

        TextView tvSep = (TextView) v.findViewById(R.id.tvSep);
        tvSep.setText(String.format("%.0f", totalSep));

        TextView tvOct = (TextView) v.findViewById(R.id.tvOct);
        tvOct.setText(String.format("%.0f", totalOct));

        TextView tvNov = (TextView) v.findViewById(R.id.tvNov);
        tvNov.setText(String.format("%.0f", totalNov));

        TextView tvDec = (TextView) v.findViewById(R.id.tvDec);
        tvDec.setText(String.format("%.0f", totalDec));

        // The data set label is empty; the month names come from labels instead.
        BarDataSet set = new BarDataSet(entries, "");
        ArrayList<String> labels = new ArrayList<String>();
        labels.add("Apr");
        labels.add("May");
        labels.add("Jun");
        labels.add("Jul");
        labels.add("Aug");
        labels.add("Sep");
        labels.add("Oct");
        labels.add("Nov");
        labels.add("Dec");
        labels.add("Jan");
        labels.add("Feb");
        labels.add("Mar");
        // BarData takes the x labels in the same order as the entry indices 0-11, so Apr pairs
        // with i = 0 and Mar with i = 11.
        BarData data = new BarData(labels, set);
        set.setColors(ColorTemplate.VORDIPLOM_COLORS);
        chart.setData(data);
        // animateY takes milliseconds, so the bars grow over five seconds.
        chart.animateY(5000);

        // callIntent sets this again before each list is opened.
        VariableDeclare.selectedType = "Renewal";

        TextView tvHeadingJan = (TextView) v.findViewById(R.id.tvHeadingJan);
        // Each heading keeps its layout text and gains a year suffix. The view is inflated fresh
        // on every call, so the suffix is never added twice.
        tvHeadingJan.setText(viewTextViewText(1, tvHeadingJan.getText().toString()));

        TextView tvHeadingFeb = (TextView) v.findViewById(R.id.tvHeadingFeb);
        tvHeadingFeb.setText(viewTextViewText(2, tvHeadingFeb.getText().toString()));

        TextView tvHeadingMar = (TextView) v.findViewById(R.id.tvHeadingMar);
        tvHeadingMar.setText(viewTextViewText(3, tvHeadingMar.getText().toString()));

        TextView tvHeadingApr = (TextView) v.findViewById(R.id.tvHeadingApr);
        tvHeadingApr.setText(viewTextViewText(4, tvHeadingApr.getText().toString()));

        TextView tvHeadingMay = (TextView) v.findViewById(R.id.tvHeadingMay);
        tvHeadingMay.setText(viewTextViewText(5, tvHeadingMay.getText().toString()));

        TextView tvHeadingJun = (TextView) v.findViewById(R.id.tvHeadingJun);
        tvHeadingJun.setText(viewTextViewText(6, tvHeadingJun.getText().toString()));

        TextView tvHeadingJul = (TextView) v.findViewById(R.id.tvHeadingJul);
        tvHeadingJul.setText(viewTextViewText(7, tvHeadingJul.getText().toString()));

        TextView tvHeadingAug = (TextView) v.findViewById(R.id.tvHeadingAug);
        tvHeadingAug.setText(viewTextViewText(8, tvHeadingAug.getText().toString()));

        TextView tvHeadingSep = (TextView) v.findViewById(R.id.tvHeadingSep);
        tvHeadingSep.setText(viewTextViewText(9, tvHeadingSep.getText().toString()));

        TextView tvHeadingOct = (TextView) v.findViewById(R.id.tvHeadingOct);
        tvHeadingOct.setText(viewTextViewText(10, tvHeadingOct.getText().toString()));

        TextView tvHeadingNov = (TextView) v.findViewById(R.id.tvHeadingNov);
        tvHeadingNov.setText(viewTextViewText(11, tvHeadingNov.getText().toString()));

        TextView tvHeadingDec = (TextView) v.findViewById(R.id.tvHeadingDec);
        tvHeadingDec.setText(viewTextViewText(12, tvHeadingDec.getText().toString()));

        // The total and the heading of the same month share one action, so both open that month's
        // list through callIntent.
        tvJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(1);
            }
        });

        tvFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2);
            }
        });

        tvMar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3);
            }
        });

        tvApr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4);
            }
        });

        tvMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(5);
            }
        });

        tvJun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(6);
            }
        });

        tvJul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(7);
            }
        });

        tvAug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(8);
            }
        });

        tvSep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(9);
            }
        });

        tvOct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(10);
            }
        });

        tvNov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(11);
            }
        });

        tvDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(12);
            }
        });

        tvHeadingJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(1);
            }
        });

        tvHeadingFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2);
            }
        });

        tvHeadingMar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3);
            }
        });

        tvHeadingApr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4);
            }
        });

        tvHeadingMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(5);
            }
        });

        tvHeadingJun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(6);
            }
        });

        tvHeadingJul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(7);
            }
        });

        tvHeadingAug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(8);
            }
        });

        tvHeadingSep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(9);
            }
        });

        tvHeadingOct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(10);
            }
        });

        tvHeadingNov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(11);
            }
        });

        tvHeadingDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(12);
            }
        });

        return v;
    }

    /**
     * Stores the tapped month in VariableDeclare and opens CallFormHomeRenewalListActivityLI for
     * that month's range. It passes "All" as the agency name extra, plus the same list and
     * grouping values the chart query uses.
     */
    public void callIntent(int selectedMonth) {
        VariableDeclare.selectedType = "Renewal";
        VariableDeclare.selectedMonth = selectedMonth;
        // These statics are written before startActivity, so they already hold this month's values
        // when the next screen starts.
        VariableDeclare.isRenwalOrBusinessCalCall = true;
        // Months 1-3 take their range from GetDateFor1_2_3, as the chart totals for 1-3 do.
        String fromDate = selectedMonth <= 3 ? GetDateFor1_2_3("" + selectedMonth, true) : GetDate("" + selectedMonth, true);
        String toDate = selectedMonth <= 3 ? GetDateFor1_2_3("" + selectedMonth, false) : GetDate("" + selectedMonth, false);
        // Example: tapping month 4 in month 6 of 2024 gives a range of 2025-04-01 to 2025-04-30,
        // and selectedDate comes from "2025-04-01".
        VariableDeclare.selectedDate = AppsVar.returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd", fromDate);
        Intent i = new Intent(con, CallFormHomeRenewalListActivityLI.class);

        i.putExtra("selected_All_Agency_BA_name", "All");
        // Both bounds pass through returnWithDateFormat with yyyy-MM-dd on both sides, the format
        // GetDate and GetDateFor1_2_3 already produce.
        i.putExtra("selectedFromDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd", fromDate));
        i.putExtra("selectedToDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd", toDate));
        i.putExtra("selectedList", "RenewalList");
        i.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
        // Starts from the context stored in onCreateView, so this method depends on that method
        // having run first.
        con.startActivity(i);
    }

    // Appends the two-digit year to a month heading, matching the year of the data shown for that month
    public String viewTextViewText(int month, String text) {
        int currentYear;
        // Calendar.MONTH is zero-based. In month 6, headings for months 1-5 get next year's suffix
        // and months 6-12 keep this year's.
        // In months 1-3, every heading keeps this year's suffix.
        if (Calendar.getInstance().get(Calendar.MONTH) + 1 >= 4 && Calendar.getInstance().get(Calendar.MONTH) + 1 > month) {
            currentYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        } else {
            currentYear = Calendar.getInstance().get(Calendar.YEAR);
        }
        // Example: the heading "Jan" built in month 6 of 2024 gets 2025, passed with the patterns
        // yyyy and yy. That matches the 2025 range GetDateFor1_2_3 gives month 1 at that time.
        return text + " - " + AppsVar.returnWithDateFormat("yyyy", "yy", "" + currentYear);
    }

    // Returns the first (b true) or last (b false) day of the given month as yyyy-MM-dd
    public String GetDate(String date, Boolean b) {
        // The year is built in two steps. First it moves forward when today is in months 1-3 and
        // the month asked for is 4-12. Then it moves forward again when today is later than the
        // month asked for.
        int currentYear;

        // Example: in month 2 of 2024, month 5 gets 2025 here, and the branch below takes one off.
        if (Calendar.getInstance().get(Calendar.MONTH) + 1 < 4 && Integer.parseInt(date) >= 4) {
            currentYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        } else {
            currentYear = Calendar.getInstance().get(Calendar.YEAR);
        }
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int selectedMonth = Integer.parseInt(date);


        // Single-digit months are zero-padded, so "5" becomes "05", while 10-12 stay as given.
        // date must be a plain integer string, or parseInt above throws NumberFormatException.
        if (selectedMonth < 10) {
            date = "0" + date;
        }
        // Example: in month 6 of 2024, month 5 becomes 2025 while months 6-12 stay 2024.
        if (currentMonth > selectedMonth) {
            currentYear = currentYear + 1;
        }
        // With the current month in 1-3, selected months 1-3 use the year computed so far and
        // months 4-12 use one year less. In month 2 of year Y, month 5 gives Y-05-01.
        if (currentMonth < 4) {
            if (selectedMonth < 4) {
                if (selectedMonth == 2) {
                    // February's last day depends only on whether the returned year divides by 4:
                    // 2024 ends on the 29th and 2025 on the 28th.
                    if (currentYear % 4 == 0) {
                        // b is unboxed for this comparison, so passing null throws
                        // NullPointerException.
                        return b == true ? currentYear + "-" +
                                "02" + "-" + "01" : currentYear + "-" + "02" + "-" + "29";
                    } else {
                        return b == true ? currentYear + "-" +
                                "02" + "-" + "01" : currentYear + "-" + "02" + "-" + "28";
                    }
                } else if (selectedMonth == 1 || selectedMonth == 3) {
                    return b == true ? currentYear + "-" +
                            date + "-" + "01" : currentYear + "-" + date + "-" + "31";
                } else if (selectedMonth == 4 || selectedMonth == 6
                        || selectedMonth == 9 || selectedMonth == 11) {
                    return b == true ? currentYear - 1 + "-" +
                            date + "-" + "01" : currentYear - 1 + "-" + date + "-" + "30";
                }
                return b == true ? currentYear - 1 + "-" +
                        date + "-" + "01" : currentYear - 1 + "-" + date + "-" + "31";
            } else {
                // Months 4, 6, 9 and 11 end on the 30th, and months 5, 7, 8, 10 and 12 on the
                // 31st. The same rule repeats in each branch of both range helpers.
                if (selectedMonth == 4 || selectedMonth == 6
                        || selectedMonth == 9 || selectedMonth == 11) {
                    return b == true ? currentYear - 1 + "-" +
                            date + "-" + "01" : currentYear - 1 + "-" + date + "-" + "30";
                }
                return b == true ? currentYear - 1 + "-" +
                        date + "-" + "01" : currentYear - 1 + "-" + date + "-" + "31";
            }
        } else {
            // Within this class, GetDate is called only for months 4-12, from the first chart loop
            // and from callIntent. Months 1-3 go to GetDateFor1_2_3 instead.
            if (selectedMonth < 4) {
                if (selectedMonth == 2) {
                    if ((currentYear + 1) % 4 == 0) {
                        return b == true ? currentYear + 1 + "-" +
                                "02" + "-" + "01" : currentYear + 1 + "-" + "02" + "-" + "29";
                    } else {
                        return b == true ? currentYear + 1 + "-" +
                                "02" + "-" + "01" : currentYear + 1 + "-" + "02" + "-" + "28";
                    }
                } else if (selectedMonth == 1 || selectedMonth == 3) {
                    return b == true ? currentYear + 1 + "-" +
                            date + "-" + "01" : currentYear + 1 + "-" + date + "-" + "31";
                } else if (selectedMonth == 4 || selectedMonth == 6
                        || selectedMonth == 9 || selectedMonth == 11) {
                    return b == true ? currentYear + "-" +
                            date + "-" + "01" : currentYear + "-" + date + "-" + "30";
                }
                return b == true ? currentYear + "-" +
                        date + "-" + "01" : currentYear + "-" + date + "-" + "31";
            } else {
                // Example: in month 4 of 2024, month 12 gives 2024-12-01 to 2024-12-31, and month
                // 11 gives 2024-11-01 to 2024-11-30.
                if (selectedMonth == 4 || selectedMonth == 6
                        || selectedMonth == 9 || selectedMonth == 11) {
                    return b == true ? currentYear + "-" +
                            date + "-" + "01" : currentYear + "-" + date + "-" + "30";
                }
                return b == true ? currentYear + "-" +
                        date + "-" + "01" : currentYear + "-" + date + "-" + "31";
            }
        }
    }

    // Same as GetDate, but without shifting the year for months already past
    public String GetDateFor1_2_3(String date, Boolean b) {
        int currentYear;

        // Only today's year is read here; the branches below alone decide whether to move it by
        // one.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);

        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int selectedMonth = Integer.parseInt(date);


        if (selectedMonth < 10) {
            date = "0" + date;
        }
        // When today is in months 1-3, months 1-3 stay in this year and months 4-12 fall in the
        // previous one. Example: in month 2 of 2024, month 2 gives 2024-02-01 to 2024-02-29, and
        // month 7 gives 2023-07-01 to 2023-07-31.
        if (currentMonth < 4) {
            if (selectedMonth < 4) {
                if (selectedMonth == 2) {
                    if (currentYear % 4 == 0) {
                        return b == true ? currentYear + "-" +
                                "02" + "-" + "01" : currentYear + "-" + "02" + "-" + "29";
                    } else {
                        return b == true ? currentYear + "-" +
                                "02" + "-" + "01" : currentYear + "-" + "02" + "-" + "28";
                    }
                } else if (selectedMonth == 1 || selectedMonth == 3) {
                    return b == true ? currentYear + "-" +
                            date + "-" + "01" : currentYear + "-" + date + "-" + "31";
                } else if (selectedMonth == 4 || selectedMonth == 6
                        || selectedMonth == 9 || selectedMonth == 11) {
                    return b == true ? currentYear - 1 + "-" +
                            date + "-" + "01" : currentYear - 1 + "-" + date + "-" + "30";
                }
                return b == true ? currentYear - 1 + "-" +
                        date + "-" + "01" : currentYear - 1 + "-" + date + "-" + "31";
            } else {
                if (selectedMonth == 4 || selectedMonth == 6
                        || selectedMonth == 9 || selectedMonth == 11) {
                    return b == true ? currentYear - 1 + "-" +
                            date + "-" + "01" : currentYear - 1 + "-" + date + "-" + "30";
                }
                return b == true ? currentYear - 1 + "-" +
                        date + "-" + "01" : currentYear - 1 + "-" + date + "-" + "31";
            }
        } else {
            // When today is in months 4-12, months 1-3 fall in the next year and months 4-12 stay
            // in this one, so January to March come after this year's December. Example: in month
            // 10 of 2024, month 3 gives 2025-03-01 to 2025-03-31.
            if (selectedMonth < 4) {
                if (selectedMonth == 2) {
                    // The leap test checks the year actually returned, currentYear + 1, not
                    // today's year.
                    if ((currentYear + 1) % 4 == 0) {
                        return b == true ? currentYear + 1 + "-" +
                                "02" + "-" + "01" : currentYear + 1 + "-" + "02" + "-" + "29";
                    } else {
                        return b == true ? currentYear + 1 + "-" +
                                "02" + "-" + "01" : currentYear + 1 + "-" + "02" + "-" + "28";
                    }
                } else if (selectedMonth == 1 || selectedMonth == 3) {
                    return b == true ? currentYear + 1 + "-" +
                            date + "-" + "01" : currentYear + 1 + "-" + date + "-" + "31";
                } else if (selectedMonth == 4 || selectedMonth == 6
                        || selectedMonth == 9 || selectedMonth == 11) {
                    return b == true ? currentYear + "-" +
                            date + "-" + "01" : currentYear + "-" + date + "-" + "30";
                }
                return b == true ? currentYear + "-" +
                        date + "-" + "01" : currentYear + "-" + date + "-" + "31";
            } else {
                if (selectedMonth == 4 || selectedMonth == 6
                        || selectedMonth == 9 || selectedMonth == 11) {
                    return b == true ? currentYear + "-" +
                            date + "-" + "01" : currentYear + "-" + date + "-" + "30";
                }
                return b == true ? currentYear + "-" +
                        date + "-" + "01" : currentYear + "-" + date + "-" + "31";
            }
        }
    }
}
