/*
 * Sums renewal premiums per month over an April-to-March year and shows them as a twelve-bar chart
 * plus one amount and one year-suffixed heading per month. onCreateView queries DatabaseHandler
 * once per month, using date ranges from GetDate (April to December) or GetDateFor1_2_3 (January
 * to March). Tapping a month's amount or heading calls callIntent. callIntent writes static fields
 * shared through VariableDeclare and opens CallFormHomeRenewalListActivity with that same range.
 * The con field is set in onCreateView, so callIntent depends on the view having been created
 * first.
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

import vj.satyam.investments.CallFormHomeRenewalListActivity;
import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.R;

import static vj.satyam.investments.VariableDeclare.AppsVar.returnWithDateFormat;
import static vj.satyam.investments.VariableDeclare.VariableDeclare.CALL_FROM_HOME_SCREEN;
import static vj.satyam.investments.VariableDeclare.VariableDeclare.SELECTED_INSURANCE;
import static vj.satyam.investments.VariableDeclare.VariableDeclare.isRenwalOrBusinessCalCall;
import static vj.satyam.investments.VariableDeclare.VariableDeclare.selectedDate;
import static vj.satyam.investments.VariableDeclare.VariableDeclare.selectedMonth;
import static vj.satyam.investments.VariableDeclare.VariableDeclare.selectedType;

public class AdminRenewalFragment extends Fragment {
    /**
     * Activity context stored by onCreateView; callIntent builds and starts its intent from it.
     */
    Context con;
    /**
     * Created on each onCreateView call; used only for the twelve getRenewalList queries.
     */
    DatabaseHandler dbHelper;

    /**
     * Order of work: shared statics and title first, then the monthly queries feeding both chart
     * and texts, then headings, then 24 click listeners (12 amounts, 12 headings).
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_admin_renewal, container, false);

        // These are statics, so each time this view is built they overwrite whatever another
        // screen left in them.
        SELECTED_INSURANCE = "GI";
        CALL_FROM_HOME_SCREEN = false;
        getActivity().setTitle("View Renewals");

        con = getActivity();

        dbHelper = new DatabaseHandler(con);

        final BarChart chart = (BarChart) v.findViewById(R.id.chart);

        // One entry per month. Its x index comes from i, not from the month number, so entry order
        // must match the label order built below.
        ArrayList<BarEntry> entries = new ArrayList<>();

        // i runs 0 to 8 for April to December and 9 to 11 for January to March, giving twelve
        // entries.
        int i = 0;
        // Per-month totals for the text views; a month whose cursor has no rows keeps 0.0.
        double jan = 0.0, feb = 0.0, mar = 0.0, apr = 0.0, may = 0.0, jun = 0.0, jul = 0.0, aug = 0.0, sep = 0.0, oct = 0.0, nov = 0.0, dec = 0.0;
        // Running sum, reset to 0 only when a month has rows; the empty branch adds a zero bar
        // directly and never reads amt.
        double amt = 0.0;

        // Financial year order: April to December first, then January to March
        for (int month = 4; month <= 12; month++) {
            // Both ends of the range come from GetDate for the same month, e.g. in June 2024 month
            // 8 gives 2024-08-01 to 2024-08-31. The last two arguments are the same strings
            // callIntent later sends as extras.
            Cursor cur = dbHelper.getRenewalList(GetDate(month + "", true), GetDate(month + "", false), "DueDate", "RenewalList");
            Log.d("AD_COUNT", "Count ::: " + cur.getCount());
            // Rows are summed only when the cursor has at least one. Otherwise the else branch
            // adds a zero bar at the same index, so every month still takes its slot.
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                amt = 0;
                while (cur.isAfterLast() == false) {
                    // Each row's premium is read as a string and parsed as a double; text that is
                    // not a number throws NumberFormatException out of onCreateView.
                    amt += Double.parseDouble(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT)).toString());
                    cur.moveToNext();
                }
                // The chain copies the month's sum into its named variable for the text views; the
                // bar itself is built from amt right after.
                if (month == 4) {
                    apr = amt;
                } else if (month == 5) {
                    may = amt;
                } else if (month == 6) {
                    jun = amt;
                } else if (month == 7) {
                    jul = amt;
                } else if (month == 8) {
                    aug = amt;
                } else if (month == 9) {
                    sep = amt;
                } else if (month == 10) {
                    oct = amt;
                } else if (month == 11) {
                    nov = amt;
                } else if (month == 12) {
                    dec = amt;
                }
                // The double sum reaches float through its string form, e.g. amt 12500.0 gives a
                // bar of height 12500 at x index i.
                entries.add(new BarEntry((float) Float.parseFloat(amt + ""), i));
            } else {
                entries.add(new BarEntry((float) 0, i));
            }
            // Advanced in both branches, so the index stays aligned with the twelve labels.
            i++;
        }
        // Second pass for January to March uses GetDateFor1_2_3, whose year rule differs from
        // GetDate, and continues i from 9.
        for (int month = 1; month <= 3; month++) {
            // E.g. in June 2024, month 2 yields 2025-02-01 to 2025-02-28, since 2025 is not
            // divisible by 4.
            Cursor cur = dbHelper.getRenewalList(GetDateFor1_2_3(month + "", true), GetDateFor1_2_3(month + "", false), "DueDate", "RenewalList");
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                amt = 0;
                while (cur.isAfterLast() == false) {
                    amt += Double.parseDouble(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT)).toString());
                    cur.moveToNext();
                }
                Log.d("AD_DATE AD_DATE", "I Value: " + month + " D Value: " + amt);
                if (month == 1) {
                    jan = amt;
                } else if (month == 2) {
                    feb = amt;
                } else if (month == 3) {
                    mar = amt;
                }
                // Same float conversion as the first loop; these bars land at indices 9, 10 and
                // 11.
                entries.add(new BarEntry((float) Float.parseFloat(amt + ""), i));
            } else {
                entries.add(new BarEntry((float) 0, i));
            }
            i++;
        }

        ((TextView) v.findViewById(R.id.tvJan)).setText(String.format("%.0f", jan));
        ((TextView) v.findViewById(R.id.tvFeb)).setText(String.format("%.0f", feb));
        ((TextView) v.findViewById(R.id.tvMar)).setText(String.format("%.0f", mar));
        ((TextView) v.findViewById(R.id.tvApr)).setText(String.format("%.0f", apr));
        ((TextView) v.findViewById(R.id.tvMay)).setText(String.format("%.0f", may));
        ((TextView) v.findViewById(R.id.tvJun)).setText(String.format("%.0f", jun));
        ((TextView) v.findViewById(R.id.tvJul)).setText(String.format("%.0f", jul));
        ((TextView) v.findViewById(R.id.tvAug)).setText(String.format("%.0f", aug));
        ((TextView) v.findViewById(R.id.tvSep)).setText(String.format("%.0f", sep));
        ((TextView) v.findViewById(R.id.tvOct)).setText(String.format("%.0f", oct));
        ((TextView) v.findViewById(R.id.tvNov)).setText(String.format("%.0f", nov));
        ((TextView) v.findViewById(R.id.tvDec)).setText(String.format("%.0f", dec));

        // Empty legend label; the set holds all twelve bars in entry order.
        BarDataSet dataset = new BarDataSet(entries, "");

        // Labels follow the financial-year order of the loops, so label k names the bar at x index
        // k.
        ArrayList<String> labels = new ArrayList<>();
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
        // Twelve labels against indices 0 to 11, so every bar gets a label.
        BarData data = new BarData(labels, dataset);
        // VORDIPLOM_COLORS is a fixed palette from the charting library, applied to this set's
        // bars.
        dataset.setColors(ColorTemplate.VORDIPLOM_COLORS);
        chart.setData(data);
        // Bars grow along the y axis over 5000 ms.
        chart.animateY(5000);

        // Set here as well as in callIntent, so selectedType already reads "Renewal" before any
        // tap.
        selectedType = "Renewal";

        ((TextView) v.findViewById(R.id.tvHeadingJan)).setText(viewTextViewText(1, ((TextView) v.findViewById(R.id.tvHeadingJan)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingFeb)).setText(viewTextViewText(2, ((TextView) v.findViewById(R.id.tvHeadingFeb)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingMar)).setText(viewTextViewText(3, ((TextView) v.findViewById(R.id.tvHeadingMar)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingApr)).setText(viewTextViewText(4, ((TextView) v.findViewById(R.id.tvHeadingApr)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingMay)).setText(viewTextViewText(5, ((TextView) v.findViewById(R.id.tvHeadingMay)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingJun)).setText(viewTextViewText(6, ((TextView) v.findViewById(R.id.tvHeadingJun)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingJul)).setText(viewTextViewText(7, ((TextView) v.findViewById(R.id.tvHeadingJul)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingAug)).setText(viewTextViewText(8, ((TextView) v.findViewById(R.id.tvHeadingAug)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingSep)).setText(viewTextViewText(9, ((TextView) v.findViewById(R.id.tvHeadingSep)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingOct)).setText(viewTextViewText(10, ((TextView) v.findViewById(R.id.tvHeadingOct)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingNov)).setText(viewTextViewText(11, ((TextView) v.findViewById(R.id.tvHeadingNov)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingDec)).setText(viewTextViewText(12, ((TextView) v.findViewById(R.id.tvHeadingDec)).getText().toString()));

        ((TextView) v.findViewById(R.id.tvJan)).setOnClickListener(new View.OnClickListener() {
            // Amount texts pass the calendar month number (1 for January), not the chart index, so
            // this January tap passes 1 even though January's bar sits at index 9.
            public void onClick(View arg0) {
                callIntent(1);
            }
        });
        ((TextView) v.findViewById(R.id.tvFeb)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(2);
            }
        });
        ((TextView) v.findViewById(R.id.tvMar)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(3);
            }
        });
        ((TextView) v.findViewById(R.id.tvApr)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(4);
            }
        });
        ((TextView) v.findViewById(R.id.tvMay)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(5);
            }
        });
        ((TextView) v.findViewById(R.id.tvJun)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(6);
            }
        });
        ((TextView) v.findViewById(R.id.tvJul)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(7);
            }
        });
        ((TextView) v.findViewById(R.id.tvAug)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(8);
            }
        });
        ((TextView) v.findViewById(R.id.tvSep)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(9);
            }
        });
        ((TextView) v.findViewById(R.id.tvOct)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(10);
            }
        });
        ((TextView) v.findViewById(R.id.tvNov)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(11);
            }
        });
        ((TextView) v.findViewById(R.id.tvDec)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(12);
            }
        });


        ((TextView) v.findViewById(R.id.tvHeadingJan)).setOnClickListener(new View.OnClickListener() {
            // Heading taps use the same month mapping as the amount taps above, so either text for
            // a month opens the same list.
            public void onClick(View arg0) {
                callIntent(1);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingFeb)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(2);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingMar)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(3);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingApr)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(4);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingMay)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(5);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingJun)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(6);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingJul)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(7);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingAug)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(8);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingSep)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(9);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingOct)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(10);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingNov)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(11);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingDec)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                callIntent(12);
            }
        });
        // The returned view already holds the totals; nothing in this class updates them
        // afterward.
        return v;
    }

    /**
     * Writes the shared statics and then starts the renewal list activity for one calendar month.
     * The from/to extras come from GetDate, or from GetDateFor1_2_3 for January to March, as the
     * month totals do.
     */
    public void callIntent(int selectedMonthInt) {
        Intent mainAgencycode;
        // These statics are written before startActivity, so the started activity can read them.
        // selectedMonth keeps the calendar number, 1 to 12.
        selectedType = "Renewal";
        selectedMonth = selectedMonthInt;
        isRenwalOrBusinessCalCall = true;
        // E.g. tapping December in June 2024 gives from 2024-12-01 and to 2024-12-31, the range
        // its total was summed over.
        String fromDate = selectedMonth <= 3 ? GetDateFor1_2_3(selectedMonth + "", true) : GetDate(selectedMonth + "", true);
        String toDate = selectedMonth <= 3 ? GetDateFor1_2_3(selectedMonth + "", false) : GetDate(selectedMonth + "", false);
        // selectedDate keeps only the range start, passed through returnWithDateFormat with
        // identical input and output patterns.
        selectedDate = returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd", fromDate);
        mainAgencycode = new Intent(con, CallFormHomeRenewalListActivity.class);
        // "All" is sent as the agency name, and the list and ordering extras repeat the strings
        // the totals query used.
        mainAgencycode.putExtra("selected_All_Agency_BA_name", "All");
        mainAgencycode.putExtra("selectedFromDate", returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd", fromDate));
        mainAgencycode.putExtra("selectedToDate", returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd", toDate));
        mainAgencycode.putExtra("selectedList", "RenewalList");
        mainAgencycode.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
        // Started from con, so this needs onCreateView to have run.
        con.startActivity(mainAgencycode);
    }

    /**
     * Appends " - " and the year in the "yy" pattern to the heading text. The year is the current
     * year, or from April on the next one when the month has already passed this calendar year, as
     * in the month's totals. Example: in June, month 3 gets the current year + 1. Months 6 and 8
     * keep the current year. In February every month keeps the current year.
     */
    public String viewTextViewText(int month, String tv) {
        // FY starts at the current calendar year. Calendar.MONTH counts from 0, hence the +1
        // below.
        int FY = Calendar.getInstance().get(Calendar.YEAR);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // currentMonth >= 4 limits the bump to April to December, so from January to March every
        // heading gets the current year.
        if (currentMonth >= 4 && currentMonth > month) {
            FY = currentYear + 1;
        }
        tv = tv + " - " + returnWithDateFormat("yyyy", "yy", FY + "").toString();
        return tv;
    }

    /**
     * Returns the first or last day of a month as yyyy-MM-dd; callers here pass only 4 to 12. Two
     * bumps set the year: currentYear rises by one when today is January to March and the month is
     * April or later. FY then moves one past currentYear when the month has already passed this
     * calendar year. E.g. in February 2024, month 4 gives currentYear 2025 and FY 2025, and the
     * branch below subtracts one, returning 2024-04-01 to 2024-04-30.
     */
    public String GetDate(String monthInt, Boolean isFirstDay) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        if ((Calendar.getInstance().get(Calendar.MONTH) + 1) < 4 && Integer.parseInt(monthInt) >= 4) {
            currentYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        }

        int FY = currentYear;
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int Month = Integer.parseInt(monthInt);

        // Months 1 to 9 get a leading zero so the string fits yyyy-MM-dd, e.g. 4 becomes 04; the
        // int Month keeps the numeric value for the comparisons.
        if (Month < 10) {
            monthInt = "0" + monthInt;
        }

        // E.g. in June 2024, month 4 has passed, so FY becomes 2025 and April 2025 is returned;
        // month 6 has not, so June 2024 stays.
        if (currentMonth > Month) {
            FY = currentYear + 1;
        }

        String str = "";
        String fromDay = "";
        String toDay = "";
        // When today is January to March, the April-to-December paths subtract one from FY, which
        // undoes the earlier currentYear bump and leaves the current year.
        if (currentMonth < 4) {
            if (Month < 4) {
                if (Month == 2) {
                    fromDay = FY + "-02-01";
                    // The leap day is chosen by divisibility by 4 alone: 2024 gives 02-29, 2025
                    // gives 02-28.
                    if (FY % 4 == 0)
                        toDay = FY + "-02-29";
                    else
                        toDay = FY + "-02-28";
                } else if (Month == 1 || Month == 3) {
                    fromDay = FY + "-" + monthInt + "-01";
                    toDay = FY + "-" + monthInt + "-31";
                } else if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                    fromDay = (FY - 1) + "-" + monthInt + "-01";
                    toDay = (FY - 1) + "-" + monthInt + "-30";
                } else {
                    fromDay = (FY - 1) + "-" + monthInt + "-01";
                    toDay = (FY - 1) + "-" + monthInt + "-31";
                }
            } else {
                // April, June, September and November end on day 30; the other months from April
                // to December end on day 31.
                if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                    fromDay = (FY - 1) + "-" + monthInt + "-01";
                    toDay = (FY - 1) + "-" + monthInt + "-30";
                } else {
                    fromDay = (FY - 1) + "-" + monthInt + "-01";
                    toDay = (FY - 1) + "-" + monthInt + "-31";
                }
            }
        } else {

            if (Month < 4) {
                if (Month == 2) {
                    fromDay = (FY + 1) + "-02-01";
                    if ((FY + 1) % 4 == 0)
                        toDay = (FY + 1) + "-02-29";
                    else
                        toDay = (FY + 1) + "-02-28";
                } else if (Month == 1 || Month == 3) {
                    fromDay = (FY + 1) + "-" + monthInt + "-01";
                    toDay = (FY + 1) + "-" + monthInt + "-31";
                } else if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                    fromDay = (FY) + "-" + monthInt + "-01";
                    toDay = (FY) + "-" + monthInt + "-30";
                } else {
                    fromDay = (FY) + "-" + monthInt + "-01";
                    toDay = (FY) + "-" + monthInt + "-31";
                }
            } else {
                // From April on, the year is FY itself, already moved forward when the month has
                // passed.
                if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                    fromDay = (FY) + "-" + monthInt + "-01";
                    toDay = (FY) + "-" + monthInt + "-30";
                } else {
                    fromDay = (FY) + "-" + monthInt + "-01";
                    toDay = (FY) + "-" + monthInt + "-31";
                }
            }
        }
        // Both range ends are built on every call, and isFirstDay picks one of them. A null
        // Boolean here throws on unboxing.
        if (isFirstDay)
            str = fromDay;
        else
            str = toDay;
        return str;
    }

    /**
     * Returns the first or last day of January, February or March as yyyy-MM-dd, with no year bump
     * before branching. If today is January to March the current year is kept; from April on, next
     * year is used. E.g. in February 2024, month 2 gives 2024-02-01 to 2024-02-29. In June 2024,
     * month 3 gives 2025-03-01 to 2025-03-31.
     */
    public String GetDateFor1_2_3(String monthInt, Boolean isFirstDay) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int FY = currentYear;
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int Month = Integer.parseInt(monthInt);

        if (Month < 10) {
            monthInt = "0" + monthInt;
        }

        String str = "";
        String fromDay = "";
        String toDay = "";
        // Callers in this class pass only 1 to 3, so only the Month < 4 paths of each branch are
        // taken.
        if (currentMonth < 4) {
            if (Month < 4) {
                if (Month == 2) {
                    fromDay = FY + "-02-01";
                    if (FY % 4 == 0)
                        toDay = FY + "-02-29";
                    else
                        toDay = FY + "-02-28";
                } else if (Month == 1 || Month == 3) {
                    fromDay = FY + "-" + monthInt + "-01";
                    toDay = FY + "-" + monthInt + "-31";
                } else if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                    fromDay = (FY - 1) + "-" + monthInt + "-01";
                    toDay = (FY - 1) + "-" + monthInt + "-30";
                } else {
                    fromDay = (FY - 1) + "-" + monthInt + "-01";
                    toDay = (FY - 1) + "-" + monthInt + "-31";
                }
            } else {
                if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                    fromDay = (FY - 1) + "-" + monthInt + "-01";
                    toDay = (FY - 1) + "-" + monthInt + "-30";
                } else {
                    fromDay = (FY - 1) + "-" + monthInt + "-01";
                    toDay = (FY - 1) + "-" + monthInt + "-31";
                }
            }
        } else {

            if (Month < 4) {
                if (Month == 2) {
                    fromDay = (FY + 1) + "-02-01";
                    // The leap test uses FY + 1 because the February returned falls in next year.
                    if ((FY + 1) % 4 == 0)
                        toDay = (FY + 1) + "-02-29";
                    else
                        toDay = (FY + 1) + "-02-28";
                } else if (Month == 1 || Month == 3) {
                    // January and March both end on day 31.
                    fromDay = (FY + 1) + "-" + monthInt + "-01";
                    toDay = (FY + 1) + "-" + monthInt + "-31";
                } else if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                    fromDay = (FY) + "-" + monthInt + "-01";
                    toDay = (FY) + "-" + monthInt + "-30";
                } else {
                    fromDay = (FY) + "-" + monthInt + "-01";
                    toDay = (FY) + "-" + monthInt + "-31";
                }
            } else {
                if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                    fromDay = (FY) + "-" + monthInt + "-01";
                    toDay = (FY) + "-" + monthInt + "-30";
                } else {
                    fromDay = (FY) + "-" + monthInt + "-01";
                    toDay = (FY) + "-" + monthInt + "-31";
                }
            }
        }
        if (isFirstDay)
            str = fromDay;
        else
            str = toDay;
        return str;
    }
}
