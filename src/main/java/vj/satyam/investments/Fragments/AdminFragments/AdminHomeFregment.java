/*
 * Builds the admin home dashboard: tiles showing general (GIC) and life (LIC) business totals for
 * the current financial year and current month, plus monthly renewals, all read from the local
 * database. onCreateView first works out the current month's date range, then calls getData, which
 * sets the tile labels, works out the financial-year range and fills each tile from
 * DatabaseHandler cursors. It then shows the last sync time and attaches click listeners that open
 * report or policy-search screens. The listeners read the date-range fields when tapped, so they
 * see whatever getData stored. setDataForPieChart reuses the dbHelper and financial-year range
 * that getData leaves behind.
 */
package vj.satyam.investments.Fragments.AdminFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import vj.satyam.investments.CallFormHomeRenewalListActivity;
import vj.satyam.investments.CallFormHomeRenewalListActivityLI;
import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.PieChartViewAdapter;
import vj.satyam.investments.R;
import vj.satyam.investments.SearchPolicyActivity;
import vj.satyam.investments.SearchPolicyActivityFD;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.model.PieChartModel;

public class AdminHomeFregment extends Fragment {

    /**
     * Activity context captured in onCreateView; used to build intents, open the database and read
     * preferences, so it is only valid after onCreateView has run.
     */
    Context con;
    SharedPreferences preference;

    /**
     * Full month name for the current month, shared by every instance because it is static;
     * onCreateView must set it before getData builds the tile labels from it.
     */
    static String CurrMonth = null;
    /**
     * Pie-slice palette of 34 colors; slice i takes entry i, so a chart can show at most this many
     * product rows before the index runs past the end.
     */
    public static final int[] MY_COLORS = {
            Color.rgb(106, 167, 134),  // SEA GREEN
            Color.rgb(53, 194, 209),   // DARK TURQUOISE 1
            Color.rgb(217, 80, 138),   // Medium Violet Red 2
            Color.rgb(193, 37, 82),    // Dark Red
            Color.rgb(255, 102, 0),    // Orange Red1
            Color.rgb(245, 199, 0),    // The Yellow
            Color.rgb(106, 150, 31),   // YellowGreen
            Color.rgb(42, 109, 130),   // Medium Turquoise
            Color.rgb(136, 180, 187),  // Dark Grey3
            Color.rgb(118, 174, 175),  // Medium Aquamarine
            Color.rgb(179, 100, 53),   // Chocolate3
            Color.rgb(207, 248, 246),  // Aqua Marine 1

            Color.rgb(148, 0, 211),    // Violet
            Color.rgb(0, 139, 139),    // Mix Blue 2
            Color.rgb(75, 0, 130),     // Indigo
            Color.rgb(255, 127, 0),    // Orange Red 2
            Color.rgb(100, 149, 237),  // CornFlower
            Color.rgb(32, 178, 170),   // LightSeaGreen
            Color.rgb(254, 149, 7),    // Orange
            Color.rgb(255, 0, 0),      // Red Red

            Color.rgb(64, 89, 128),    // Dark Grey 1
            Color.rgb(149, 165, 124),  // Darkseagreen
            Color.rgb(217, 184, 162),  // Chocolate 1
            Color.rgb(148, 212, 212),  // Powder Blue
            Color.rgb(191, 134, 134),  // Rosy Brown 2
            Color.rgb(179, 48, 80),    // Pale VioletRed3
            Color.rgb(115, 124, 101),  // Dark sea Green4
            Color.rgb(120, 64, 64),    // Indian Red4
            Color.rgb(133, 19, 0),     // FireBrick4
            Color.rgb(138, 40, 53),    // Dark Red Shade
            Color.rgb(215, 60, 155),
            Color.rgb(58, 140, 153),
            Color.rgb(215, 150, 255),
            Color.rgb(215, 50, 155),
    };
    /**
     * Financial-year premium total used as the denominator when each product's share is turned
     * into a percentage in setDataForPieChart.
     */
    double totalPolicyPremiumAmount = 0.00;
    /**
     * Last computed product share, rounded to a whole percent; overwritten for each row in the pie
     * loop.
     */
    double totalPolicyPremiumAmountInPer = 0.00;
    /**
     * Created anew by each getData call and kept so setDataForPieChart can run its queries on the
     * same handler.
     */
    DatabaseHandler dbHelper;

    PieChartViewAdapter pieChartViewAdapter;
    /**
     * Pie-slice labels indexed by row number; setDataForPieChart writes one empty string per
     * product row, so rows past 100 would not fit.
     */
    private String[] xValues = new String[100];

    /**
     * Legend rows for the pie chart, one per product type; setDataForPieChart clears it before
     * refilling and on every empty-result path.
     */
    ArrayList<PieChartModel> pieChartModels = new ArrayList<>();

    /**
     * Financial-year range in yyyy-MM-dd, copied in by getData only when the database has records;
     * while it stays empty the yearly tiles open nothing, because callReport skips empty dates.
     */
    String FromDateBusinessYearly = "";
    String ToDateBusinessYearly = "";
    /**
     * Current calendar month's first and last day in yyyy-MM-dd, set in onCreateView before
     * getData queries with them.
     */
    String FromDateMonthly = "";
    String ToDateMonthly = "";

    /**
     * Financial-year bounds written by getData inside its records check and read by the life
     * queries and by setDataForPieChart; they keep their earlier value, empty on the first run,
     * when that check fails.
     */
    String financiyalYearFrom = "", financiyalYearTo = "";


    public AdminHomeFregment() {
        // Required empty public constructor
    }


    /**
     * Inflates the dashboard, computes the month range, fills the tiles through getData, shows the
     * last sync time and wires taps on every tile part (row layouts, texts, icons) to the matching
     * report or search screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.admin_home_fregment, container, false);

        // getActivity is non-null while the view is being created, which is why the context is
        // taken here and not in the constructor.
        con = getActivity();

        Calendar now = Calendar.getInstance();
        // SimpleDateFormat with "MMMM" yields the month's full name in the device's default
        // locale, so the label language follows the device setting.
        CurrMonth = new SimpleDateFormat("MMMM").format(now.getTime());
        Log.e("ADADTAG", "CurrMonth Month ::: " + CurrMonth);

        // The first day of any month is 1, which becomes "01" after padding; the maximum depends
        // on the month, e.g. 28, 29, 30 or 31.
        String minValue = "" + Calendar.getInstance().getActualMinimum(Calendar.DAY_OF_MONTH);
        if (minValue.length() < 2) {
            minValue = "0" + minValue;
        }
        String maxValue = "" + Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxValue.length() < 2) {
            maxValue = "0" + maxValue;
        }
        // Calendar.MONTH counts from zero, so one is added; the sixth month reads 5 and becomes
        // "06" after padding.
        String month_ = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1); //Month
        if (month_.length() < 2) {
            month_ = "0" + month_;
        }
        // Assembles yyyy-MM-dd bounds by hand; for a 30-day sixth month of year Y this yields
        // "Y-06-01" and "Y-06-30". Each part calls Calendar.getInstance separately, so a run that
        // crosses midnight at month's end could mix months.
        String Min_Date = "" + Calendar.getInstance().get(Calendar.YEAR) + "-" + month_ + "-" + minValue;
        String Max_Date = "" + Calendar.getInstance().get(Calendar.YEAR) + "-" + month_ + "-" + maxValue;
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");

        FromDateMonthly = Min_Date;
        ToDateMonthly = Max_Date;
        Log.e("ADADTAG", "FromDateMonthly ::: " + FromDateMonthly);
        Log.e("ADADTAG", "ToDateMonthly ::: " + ToDateMonthly);

        Log.e("ADADTAG", "Min Date ::: " + Min_Date);
        Log.e("ADADTAG", "Max Date ::: " + Max_Date);

        // Must run after FromDateMonthly and ToDateMonthly are set, because getData passes them
        // straight into its monthly queries.
        getData(view);

        // The preferences file and the key inside it share the same name; a missing or empty value
        // selects the "No Last Update Found" text.
        preference = con.getSharedPreferences(VariableDeclare.LastSyncDate, 0); // 0 - for private mode
        if (preference.getString(VariableDeclare.LastSyncDate, "").equals("")) {
            TextView tvLastSyncOn = (TextView) view.findViewById(R.id.tvLastSyncOn);
            tvLastSyncOn.setText("No Last Update Found");

        } else {
            TextView tvLastSyncOn = (TextView) view.findViewById(R.id.tvLastSyncOn);
            tvLastSyncOn.setText("Last Update On :" + preference.getString(VariableDeclare.LastSyncDate, ""));
        }


        //----------------------------------------------------------------------------------------------FD Policy On Click --------------------------------------------

        LinearLayout llFDSearchPolicy = (LinearLayout) view.findViewById(R.id.llFDSearchPolicy);
        // The row layout, its text and its icon each get an identical listener, so a tap anywhere
        // on the FD tile sets the FD flag and opens the FD search screen.
        llFDSearchPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VariableDeclare.SELECTED_INSURANCE = "FD";
                callSearchPolicyFD();
            }
        });

        TextView tvFDSearchPolicy = (TextView) view.findViewById(R.id.tvFDSearchPolicy);
        tvFDSearchPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VariableDeclare.SELECTED_INSURANCE = "FD";
                callSearchPolicyFD();
            }
        });

        ImageView ivFDSearchPolicy = (ImageView) view.findViewById(R.id.ivFDSearchPolicy);
        ivFDSearchPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VariableDeclare.SELECTED_INSURANCE = "FD";
                callSearchPolicyFD();
            }
        });

        //----------------------------------------------------------------------------------------------GI Policy On Click --------------------------------------------

        LinearLayout llGISearchPolicy = (LinearLayout) view.findViewById(R.id.llGISearchPolicy);
        // GI taps set the flag here and callSearchPolicyGI sets it again before launching, so the
        // value is "GI" either way.
        llGISearchPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VariableDeclare.SELECTED_INSURANCE = "GI";
                callSearchPolicyGI();
            }
        });

        TextView tvGISearchPolicy = (TextView) view.findViewById(R.id.tvGISearchPolicy);
        tvGISearchPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VariableDeclare.SELECTED_INSURANCE = "GI";
                callSearchPolicyGI();
            }
        });

        final ImageView ivGISearchPolicy = (ImageView) view.findViewById(R.id.ivGISearchPolicy);
        ivGISearchPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VariableDeclare.SELECTED_INSURANCE = "GI";
                callSearchPolicyGI();
            }
        });

        //----------------------------------------------------------------------------------------------LI Policy On Click --------------------------------------------

        LinearLayout llLISearchPolicy = (LinearLayout) view.findViewById(R.id.llLISearchPolicy);
        // LI taps share the same search screen as GI; only the static SELECTED_INSURANCE value set
        // beforehand differs.
        llLISearchPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VariableDeclare.SELECTED_INSURANCE = "LI";
                callSearchPolicyLI();
            }
        });

        TextView tvLISearchPolicy = (TextView) view.findViewById(R.id.tvLISearchPolicy);
        tvLISearchPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VariableDeclare.SELECTED_INSURANCE = "LI";
                callSearchPolicyLI();

            }
        });
        ImageView ivLISearchPolicy = (ImageView) view.findViewById(R.id.ivLISearchPolicy);
        ivLISearchPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VariableDeclare.SELECTED_INSURANCE = "LI";
                callSearchPolicyLI();
            }
        });

        //----------------------------------------------------------------------------------------------YEARLY BUSINESS On Click --------------------------------------------

        LinearLayout ll1YB = (LinearLayout) view.findViewById(R.id.ll1YB);
        // General yearly tile: reads the financial-year fields at tap time and passes true to open
        // the general report screen with the business list. If getData found no records the fields
        // are empty and nothing opens.
        ll1YB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", true);

            }
        });
        LinearLayout ll2YB = (LinearLayout) view.findViewById(R.id.ll2YB);
        ll2YB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", true);
            }
        });
        TextView tvYearlyBusinessName = (TextView) view.findViewById(R.id.tvYearlyBusinessPremium);
        tvYearlyBusinessName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", true);
            }
        });
        TextView tvYearlyBusinessName1 = (TextView) view.findViewById(R.id.tvYearlyBusinessName);
        tvYearlyBusinessName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", true);
            }
        });
        TextView tvYearlyBusinessName3 = (TextView) view.findViewById(R.id.tvYearlyBusinessNOP);
        tvYearlyBusinessName3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", true);
            }
        });
        ImageView ivYB = (ImageView) view.findViewById(R.id.ivYB);
        ivYB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", true);
            }
        });

        //----------------------------------------------------------------------------------------------MONTHLY BUSINESS On Click --------------------------------------------

        LinearLayout ll1MB = (LinearLayout) view.findViewById(R.id.ll1MB);
        // General monthly business tile: same report screen as the yearly tile, limited to the
        // current month's range computed in onCreateView.
        ll1MB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", true);

            }
        });
        LinearLayout ll2MB = (LinearLayout) view.findViewById(R.id.ll2MB);
        ll2MB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", true);

            }
        });
        TextView tvMonthlyBusinessPremium = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium);
        tvMonthlyBusinessPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", true);

            }
        });
        TextView tvMonthlyBusinessName = (TextView) view.findViewById(R.id.tvMonthlyBusinessName);
        tvMonthlyBusinessName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", true);

            }
        });
        TextView tvMonthlyBusinessNOP = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP);
        tvMonthlyBusinessNOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", true);

            }
        });
        ImageView ivMB = (ImageView) view.findViewById(R.id.ivMB);
        ivMB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", true);

            }
        });


        //----------------------------------------------------------------------------------------------MONTHLY RENEWAL On Click --------------------------------------------

        LinearLayout ll1MR = (LinearLayout) view.findViewById(R.id.ll1MR);
        // General monthly renewal tile: passes "RenewalList" so the report screen receives the
        // renewal list type for the month instead of business.
        ll1MR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", true);

            }
        });
        LinearLayout ll2MR = (LinearLayout) view.findViewById(R.id.ll2MR);
        ll2MR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", true);

            }
        });
        TextView tvMonthlyRenewalPremium = (TextView) view.findViewById(R.id.tvMonthlyRenewalPremium);
        tvMonthlyRenewalPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", true);

            }
        });
        TextView tvMonthlyRenewalName = (TextView) view.findViewById(R.id.tvMonthlyRenewalName);
        tvMonthlyRenewalName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", true);

            }
        });
        TextView tvMonthlyRenewalNOP = (TextView) view.findViewById(R.id.tvMonthlyRenewalNOP);
        tvMonthlyRenewalNOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", true);

            }
        });
        ImageView ivMR = (ImageView) view.findViewById(R.id.ivMR);
        ivMR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", true);

            }
        });

        /*LIFE 2nd row*/
        //----------------------------------------------------------------------------------------------YEARLY BUSINESS On Click --------------------------------------------

        LinearLayout ll1YB2 = (LinearLayout) view.findViewById(R.id.ll1YB2);
        // Life row: these listeners mirror the general ones above but pass false, so callReport
        // opens the life report activity.
        ll1YB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", false);

            }
        });
        LinearLayout ll2YB2 = (LinearLayout) view.findViewById(R.id.ll2YB2);
        ll2YB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", false);

            }
        });
        TextView tvYearlyBusinessPremium2 = (TextView) view.findViewById(R.id.tvYearlyBusinessPremium2);
        tvYearlyBusinessPremium2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", false);

            }
        });
        TextView tvYearlyBusinessName2 = (TextView) view.findViewById(R.id.tvYearlyBusinessName2);
        tvYearlyBusinessName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", false);

            }
        });
        TextView tvYearlyBusinessName23 = (TextView) view.findViewById(R.id.tvYearlyBusinessNOP2);
        tvYearlyBusinessName23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", false);

            }
        });
        ImageView ivYB2 = (ImageView) view.findViewById(R.id.ivYB2);
        ivYB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList", false);

            }
        });
        //----------------------------------------------------------------------------------------------MONTHLY BUSINESS On Click --------------------------------------------

        LinearLayout ll1MB2 = (LinearLayout) view.findViewById(R.id.ll1MB2);
        // Life monthly business tile, using the same month range with the life activity.
        ll1MB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", false);

            }
        });
        LinearLayout ll2MB2 = (LinearLayout) view.findViewById(R.id.ll2MB2);
        ll2MB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", false);

            }
        });
        TextView tvMonthlyBusinessPremium2 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium2);
        tvMonthlyBusinessPremium2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", false);

            }
        });
        TextView tvMonthlyBusinessName2 = (TextView) view.findViewById(R.id.tvMonthlyBusinessName2);
        tvMonthlyBusinessName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", false);

            }
        });
        TextView tvMonthlyBusinessNOP2 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP2);
        tvMonthlyBusinessNOP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", false);

            }
        });
        ImageView ivMB2 = (ImageView) view.findViewById(R.id.ivMB2);
        ivMB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "BusinessList", false);

            }
        });


        //----------------------------------------------------------------------------------------------MONTHLY RENEWAL On Click --------------------------------------------

        LinearLayout ll1MR2 = (LinearLayout) view.findViewById(R.id.ll1MR2);
        // Life monthly renewal tile: "RenewalList" over the current month, routed to the life
        // activity by the false flag.
        ll1MR2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", false);

            }
        });
        LinearLayout ll2MR2 = (LinearLayout) view.findViewById(R.id.ll2MR2);
        ll2MR2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", false);

            }
        });
        TextView tvMonthlyRenewalPremium2 = (TextView) view.findViewById(R.id.tvMonthlyRenewalPremium2);
        tvMonthlyRenewalPremium2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", false);

            }
        });
        TextView tvMonthlyRenewalName2 = (TextView) view.findViewById(R.id.tvMonthlyRenewalName2);
        tvMonthlyRenewalName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", false);

            }
        });
        TextView tvMonthlyRenewalNOP2 = (TextView) view.findViewById(R.id.tvMonthlyRenewalNOP2);
        tvMonthlyRenewalNOP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", false);

            }
        });
        ImageView ivMR2 = (ImageView) view.findViewById(R.id.ivMR2);
        ivMR2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callReport(FromDateMonthly, ToDateMonthly, "RenewalList", false);

            }
        });
        return view;
    }


    /**
     * Opens the general or life report screen for a date range; nothing happens unless both dates
     * are non-empty, so taps made before getData found data are ignored. callFrom becomes the
     * "selectedList" extra, e.g. "BusinessList" or "RenewalList".
     */
    public void callReport(final String FROM_DATE, final String TO_DATE, String callFrom, boolean isGIData) {
        if (!FROM_DATE.equals("") && !FROM_DATE.equals(null)) {

            if (!TO_DATE.equals("") && !TO_DATE.equals(null)) {

                // The static flag is cleared before launching, so the opened screen sees it false
                // when started from this dashboard.
                VariableDeclare.isRenwalOrBusinessCalCall = false;

                Intent intent;
                // isGIData is the only switch between the general and life report activities;
                // every extra is the same for both.
                if (isGIData) {
                    intent = new Intent(con, CallFormHomeRenewalListActivity.class);
                } else {
                    intent = new Intent(con, CallFormHomeRenewalListActivityLI.class);
                }

                intent.putExtra("selected_All_Agency_BA_name", "All");
                // Stored ranges are yyyy-MM-dd; the pattern pair passed asks
                // AppsVar.returnWithDateFormat for dd-MM-yyyy, so "Y-06-01" is sent as "01-06-Y".
                intent.putExtra("selectedFromDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", FROM_DATE));
                intent.putExtra("selectedToDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", TO_DATE));
                intent.putExtra("selectedList", callFrom);
                // Agency filter "All" and grouping "DueDate" are fixed here; the caller can vary
                // only the range and list type.
                intent.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
                startActivity(intent);
                // overridePendingTransition only affects the transition just started, so it must
                // follow startActivity directly.
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        }
    }

    /**
     * Same checks and extras as callReport but always opens the life report activity; the isGIData
     * argument is not read.
     */
    public void callReportLI(final String FROM_DATE, final String TO_DATE, String callFrom, boolean isGIData) {
        if (!FROM_DATE.equals("") && !FROM_DATE.equals(null)) {

            if (!TO_DATE.equals("") && !TO_DATE.equals(null)) {

                VariableDeclare.isRenwalOrBusinessCalCall = false;


                Intent intent = new Intent(con, CallFormHomeRenewalListActivityLI.class);


                intent.putExtra("selected_All_Agency_BA_name", "All");
                intent.putExtra("selectedFromDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", FROM_DATE));
                intent.putExtra("selectedToDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", TO_DATE));
                intent.putExtra("selectedList", callFrom);
                intent.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        }
    }


    /**
     * Sets the "GI" flag and launches the shared search activity through the activity context,
     * then applies the slide-in animation.
     */
    public void callSearchPolicyGI() {
        VariableDeclare.SELECTED_INSURANCE = "GI";
        Intent intent = new Intent(con, SearchPolicyActivity.class);
        con.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * The FD search has its own activity; this method sets no flag, so the caller sets
     * SELECTED_INSURANCE to "FD" first.
     */
    public void callSearchPolicyFD() {
        Intent intent = new Intent(con, SearchPolicyActivityFD.class);
        con.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Identical to callSearchPolicyGI apart from the "LI" value placed in the static flag before
     * launch.
     */
    public void callSearchPolicyLI() {
        VariableDeclare.SELECTED_INSURANCE = "LI";
        Intent intent = new Intent(con, SearchPolicyActivity.class);
        con.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Fills every tile from the database in four blocks: general yearly and monthly business
     * (gated on records existing), life yearly and monthly business, general monthly renewal and
     * life monthly renewal. Each value comes from a chain of availability cursors; any empty step
     * writes "0" and "NOP - 0" to that tile. It also stores dbHelper and the financial-year range
     * for later use.
     */
    public void getData(View view) {


        //---------------------------------------GENERAL----------------------------------------

        TextView tvMonthlyBusinessName = (TextView) view.findViewById(R.id.tvMonthlyBusinessName);
        // Labels combine a prefix, the month name from CurrMonth and a line break, e.g. "GIC
        // June\nBUSINESS" when the locale gives English names.
        tvMonthlyBusinessName.setText("GIC " + CurrMonth + "\nBUSINESS");

        TextView tvMonthlyRenewalName = (TextView) view.findViewById(R.id.tvMonthlyRenewalName);
        tvMonthlyRenewalName.setText("GIC " + CurrMonth + "\nRENEWAL");

        //--------------------------------------LIFE-----------------------------------------

        TextView tvMonthlyBusinessName2 = (TextView) view.findViewById(R.id.tvMonthlyBusinessName2);
        tvMonthlyBusinessName2.setText("LIC " + CurrMonth + "\nBUSINESS");

        TextView tvMonthlyRenewalName2 = (TextView) view.findViewById(R.id.tvMonthlyRenewalName2);
        tvMonthlyRenewalName2.setText("LIC " + CurrMonth + "\nRENEWAL");


        // A fresh handler is created each time the view is built, replacing any earlier one kept
        // in the field.
        dbHelper = new DatabaseHandler(con);

        Cursor c = dbHelper.checkRecordsAvailableorNot();
        // Only when this check finds rows are the financial-year range and the yearly shortcut
        // dates set; otherwise the general tiles keep whatever the layout shows and the range
        // fields stay as they were.
        if (c != null && c.getCount() > 0) {

            //------------------------------------------------------------------------------------------------General START ---------------------------------
            final Calendar CAL = Calendar.getInstance();
            int year = CAL.get(Calendar.YEAR);
            final int MONTH = CAL.get(Calendar.MONTH) + 1;

            // financial year runs from April 1st to March 31st
            if (MONTH < 4) {
                // Worked cases: in month 2 of year Y the range is (Y-1)-04-01 to Y-03-31; in month
                // 5 it is Y-04-01 to (Y+1)-03-31.
                financiyalYearFrom = (year - 1) + "-04-01";
                financiyalYearTo = (year) + "-03-31";
            } else {
                financiyalYearFrom = (year) + "-04-01";
                financiyalYearTo = (year + 1) + "-03-31";
            }

            // Copies the range into the fields the yearly tile listeners read, so those taps open
            // the same period the tile shows.
            FromDateBusinessYearly = financiyalYearFrom;
            ToDateBusinessYearly = financiyalYearTo;

            // Three nested checks, data in range, business in range, total row present; each miss
            // falls to a branch that writes zeros.
            Cursor cAvailableOrNot = dbHelper.getDataAvailableOrNot(financiyalYearFrom, financiyalYearTo);
            if (cAvailableOrNot != null && cAvailableOrNot.getCount() > 0) {
                Cursor cFDPolicy1 = dbHelper.getTotalBusinessIsAvailableOrNot(financiyalYearFrom, financiyalYearTo);
                if (cFDPolicy1.getCount() > 0 && cFDPolicy1 != null) {
                    Cursor totalSyntheticBusiness = dbHelper.getTotalBusiness(financiyalYearFrom, financiyalYearTo);
                    if (totalSyntheticBusiness != null && totalSyntheticBusiness.getCount() > 0) {
                        // The totals query is read from its first row only: "AMT" holds the
                        // premium sum and "TotalNOP" the policy count.
                        totalSyntheticBusiness.moveToFirst();
                        String AMOUNT = totalSyntheticBusiness.getString((totalSyntheticBusiness.getColumnIndex("AMT"))).toString();
                        Log.d("ADADAD", "AMT1 ::: " + AMOUNT);
                        // A text value of "null" or "NULL" is replaced by "0" so parseDouble below
                        // gets a number.
                        if (AMOUNT.equals(null) || AMOUNT.equals("null") || AMOUNT.equals("NULL")) {
                            AMOUNT = "0";
                        }
                        TextView tv1 = (TextView) view.findViewById(R.id.tvYearlyBusinessPremium);
                        // Rounds to a whole amount for display, e.g. "12345.6" shows as 12346.
                        tv1.setText("" + Math.round(Double.parseDouble(AMOUNT)));
                        TextView tvNOP1 = (TextView) view.findViewById(R.id.tvYearlyBusinessNOP);
                        tvNOP1.setText("NOP - " + totalSyntheticBusiness.getString((totalSyntheticBusiness.getColumnIndex("TotalNOP"))));
                    } else {
                        TextView tv1 = (TextView) view.findViewById(R.id.tvYearlyBusinessPremium);
                        tv1.setText("0");
                        TextView tvNOP1 = (TextView) view.findViewById(R.id.tvYearlyBusinessNOP);
                        tvNOP1.setText("NOP - " + 0);
                    }
                } else {
                    TextView tv1 = (TextView) view.findViewById(R.id.tvYearlyBusinessPremium);
                    tv1.setText("0");
                    TextView tvNOP1 = (TextView) view.findViewById(R.id.tvYearlyBusinessNOP);
                    tvNOP1.setText("NOP - " + 0);
                }


                Calendar now = Calendar.getInstance();
                now.add(Calendar.MONTH, 0);
                now.set(Calendar.DATE, now.getActualMinimum(Calendar.DATE));
                //---------------------------------------TOTAL BUSINESS ---------------------------------------------------
                Cursor cFDPolicy11 = dbHelper.getTotalBusinessIsAvailableOrNot(FromDateMonthly, ToDateMonthly);
                if (cFDPolicy11.getCount() > 0 && cFDPolicy11 != null) {
                    Cursor totalSyntheticBusiness = dbHelper.getTotalBusiness(FromDateMonthly, ToDateMonthly);
                    if (totalSyntheticBusiness != null && totalSyntheticBusiness.getCount() > 0) {
                        totalSyntheticBusiness.moveToFirst();
                        String AMOUNT = totalSyntheticBusiness.getString((totalSyntheticBusiness.getColumnIndex("AMT"))).toString();
                        Log.d("ADADAD", "AMT2 ::: " + AMOUNT);
                        if (AMOUNT.equals(null) || AMOUNT.equals("null") || AMOUNT.equals("NULL")) {
                            AMOUNT = "0";
                        }
                        TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium);
                        tv1.setText("" + Math.round(Double.parseDouble(AMOUNT)));
                        TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP);
                        tvNOP1.setText("NOP - " + totalSyntheticBusiness.getString((totalSyntheticBusiness.getColumnIndex("TotalNOP"))));
                    } else {
                        TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium);
                        tv1.setText("0");
                        TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP);
                        tvNOP1.setText("NOP - " + 0);
                    }
                } else {
                    TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium);
                    tv1.setText("0");
                    TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP);
                    tvNOP1.setText("NOP - " + 0);

                }
                //---------------------------------------TOTAL BUSINESS ---------------------------------------------------

            }
        }

        //------------------------------------------------------------------------------------------------General END ---------------------------------

        Cursor cAvailableOrNotLI = dbHelper.getLifeDataAvailableOrNot(financiyalYearFrom, financiyalYearTo);
        if (cAvailableOrNotLI != null && cAvailableOrNotLI.getCount() > 0) {
            Cursor cFDPolicy1 = dbHelper.getTotalLifeBusinessIsAvailableOrNot(financiyalYearFrom, financiyalYearTo);

            if (cFDPolicy1.getCount() > 0 && cFDPolicy1 != null) {

                Cursor totalSyntheticBusiness = dbHelper.getTotalLifeBusiness(financiyalYearFrom, financiyalYearTo);
                if (totalSyntheticBusiness != null && totalSyntheticBusiness.getCount() > 0) {

                    totalSyntheticBusiness.moveToFirst();
                    // Prefixing "" turns a null column into the text "null", which the check below
                    // then maps to "0".
                    String AMOUNT = "" + totalSyntheticBusiness.getString((totalSyntheticBusiness.getColumnIndex("AMT")));
                    Log.d("ADADAD", "AMT1 ::: " + totalSyntheticBusiness.getString((totalSyntheticBusiness.getColumnIndex("AMT"))));
                    if (AMOUNT.equals(null) || AMOUNT.equals("null") || AMOUNT.equals("NULL") || AMOUNT.equals("null")) {
                        AMOUNT = "0";
                    }
                    TextView tv1 = (TextView) view.findViewById(R.id.tvYearlyBusinessPremium2);
                    tv1.setText("" + Math.round(Double.parseDouble(AMOUNT)));
                    TextView tvNOP1 = (TextView) view.findViewById(R.id.tvYearlyBusinessNOP2);
                    tvNOP1.setText("NOP - " + totalSyntheticBusiness.getString((totalSyntheticBusiness.getColumnIndex("TotalNOP"))));
                } else {
                    TextView tv1 = (TextView) view.findViewById(R.id.tvYearlyBusinessPremium2);
                    tv1.setText("0");
                    TextView tvNOP1 = (TextView) view.findViewById(R.id.tvYearlyBusinessNOP2);
                    tvNOP1.setText("NOP - " + 0);
                }
            } else {
                TextView tv1 = (TextView) view.findViewById(R.id.tvYearlyBusinessPremium2);
                tv1.setText("0");
                TextView tvNOP1 = (TextView) view.findViewById(R.id.tvYearlyBusinessNOP2);
                tvNOP1.setText("NOP - " + 0);
            }


            Calendar now = Calendar.getInstance();
            now.add(Calendar.MONTH, 0);
            now.set(Calendar.DATE, now.getActualMinimum(Calendar.DATE));
            //---------------------------------------TOTAL BUSINESS ---------------------------------------------------
            Cursor cFDPolicy11 = dbHelper.getTotalBusinessIsAvailableOrNot(FromDateMonthly, ToDateMonthly);
            if (cFDPolicy11.getCount() > 0 && cFDPolicy11 != null) {
                Cursor totalSyntheticBusiness = dbHelper.getTotalBusiness(FromDateMonthly, ToDateMonthly);
                if (totalSyntheticBusiness != null && totalSyntheticBusiness.getCount() > 0) {
                    totalSyntheticBusiness.moveToFirst();
                    String AMOUNT = totalSyntheticBusiness.getString((totalSyntheticBusiness.getColumnIndex("AMT"))).toString();
                    Log.d("ADADAD", "AMT2 ::: " + AMOUNT);
                    if (AMOUNT.equals(null) || AMOUNT.equals("null") || AMOUNT.equals("NULL")) {
                        AMOUNT = "0";
                    }
                    TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium);
                    tv1.setText("" + Math.round(Double.parseDouble(AMOUNT)));
                    TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP);
                    tvNOP1.setText("NOP - " + totalSyntheticBusiness.getString((totalSyntheticBusiness.getColumnIndex("TotalNOP"))));
                } else {
                    TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium);
                    tv1.setText("0");
                    TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP);
                    tvNOP1.setText("NOP - " + 0);
                }
            } else {
                TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium);
                tv1.setText("0");
                TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP);
                tvNOP1.setText("NOP - " + 0);

            }
            //---------------------------------------TOTAL BUSINESS ---------------------------------------------------


            //---------------------------------------TOTAL BUSINESS LIFE ---------------------------------------------------
            Cursor cFDPolicy11LI = dbHelper.getTotalLifeBusinessIsAvailableOrNot(FromDateMonthly, ToDateMonthly);
            if (cFDPolicy11LI.getCount() > 0 && cFDPolicy11LI != null) {
                Cursor totalSyntheticBusinessLI = dbHelper.getTotalLifeBusiness(FromDateMonthly, ToDateMonthly);
                if (totalSyntheticBusinessLI != null && totalSyntheticBusinessLI.getCount() > 0) {
                    totalSyntheticBusinessLI.moveToFirst();
                    String AMOUNT = totalSyntheticBusinessLI.getString((totalSyntheticBusinessLI.getColumnIndex("AMT"))).toString();
                    Log.d("ADADAD", "AMT2 ::: " + AMOUNT);
                    if (AMOUNT.equals(null) || AMOUNT.equals("null") || AMOUNT.equals("NULL")) {
                        AMOUNT = "0";
                    }
                    TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium2);
                    tv1.setText("" + Math.round(Double.parseDouble(AMOUNT)));
                    TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP2);
                    tvNOP1.setText("NOP - " + totalSyntheticBusinessLI.getString((totalSyntheticBusinessLI.getColumnIndex("TotalNOP"))));
                } else {
                    TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium2);
                    tv1.setText("0");
                    TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP2);
                    tvNOP1.setText("NOP - " + 0);
                }
            } else {
                TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessPremium2);
                tv1.setText("0");
                TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyBusinessNOP2);
                tvNOP1.setText("NOP - " + 0);

            }
            //---------------------------------------TOTAL BUSINESS LIFE ---------------------------------------------------

        }
//        ---------------------------------------TOTAL RENEWAL ---------------------------------------------------

        Cursor cFDPolicyD11_ = dbHelper.getMonthlyRenewalIsAvailableOrNot(FromDateMonthly, ToDateMonthly);
        if (cFDPolicyD11_.getCount() > 0 && cFDPolicyD11_ != null) {
            Cursor TotalRenewal = dbHelper.getMonthlyRenewal(FromDateMonthly, ToDateMonthly);
            if (TotalRenewal.getCount() > 0 && TotalRenewal != null) {
                TotalRenewal.moveToFirst();
                String AMOUNT = TotalRenewal.getString((TotalRenewal.getColumnIndex("AMT"))).toString();
                Log.d("ADADAD", "AMT3 ::: " + TotalRenewal.getString((TotalRenewal.getColumnIndex("AMT"))));
                if (AMOUNT.equals(null) || AMOUNT.equals("null") || AMOUNT.equals("NULL")) {
                    AMOUNT = "0";
                }
                TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalPremium);
                tv1.setText("" + Math.round(Double.parseDouble(AMOUNT)));
                TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalNOP);
                // The trailing empty string adds nothing; the tile reads e.g. "NOP - 7" from the
                // first row's TotalNOP column.
                tvNOP1.setText("NOP - " + TotalRenewal.getString((TotalRenewal.getColumnIndex("TotalNOP"))) + "");

            } else {
                TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalPremium);
                tv1.setText("0");
                TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalNOP);
                tvNOP1.setText("NOP - 0");
            }

        } else {
            TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalPremium);
            tv1.setText("0");
            TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalNOP);
            tvNOP1.setText("NOP - 0");
        }

//        ---------------------------------------TOTAL RENEWAL LI---------------------------------------------------

        Cursor cFDPolicyD11_LI = dbHelper.getMonthlyRenewalIsAvailableOrNotLI(FromDateMonthly, ToDateMonthly);
        if (cFDPolicyD11_LI.getCount() > 0 && cFDPolicyD11_LI != null) {
            Cursor TotalRenewal = dbHelper.getMonthlyRenewalLI(FromDateMonthly, ToDateMonthly);
            if (TotalRenewal.getCount() > 0 && TotalRenewal != null) {
                TotalRenewal.moveToFirst();
                String AMOUNT = TotalRenewal.getString((TotalRenewal.getColumnIndex("AMT"))).toString();
                Log.d("ADADAD", "AMT3 ::: " + TotalRenewal.getString((TotalRenewal.getColumnIndex("AMT"))));
                if (AMOUNT.equals(null) || AMOUNT.equals("null") || AMOUNT.equals("NULL")) {
                    AMOUNT = "0";
                }
                TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalPremium2);
                tv1.setText("" + Math.round(Double.parseDouble(AMOUNT)));
                TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalNOP2);
                tvNOP1.setText("NOP - " + TotalRenewal.getString((TotalRenewal.getColumnIndex("TotalNOP"))) + "");

            } else {
                TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalPremium2);
                tv1.setText("0");
                TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalNOP2);
                tvNOP1.setText("NOP - 0");
            }

        } else {
            TextView tv1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalPremium2);
            tv1.setText("0");
            TextView tvNOP1 = (TextView) view.findViewById(R.id.tvMonthlyRenewalNOP2);
            tvNOP1.setText("NOP - 0");
        }


    }

    /**
     * Chart value formatter that prints slice values as whole numbers grouped in threes.
     */
    public class MyValueFormatter implements ValueFormatter {

        private DecimalFormat mFormat;

        public MyValueFormatter() {
            // No fraction digits are kept and grouping repeats every three digits, so 1234567.4
            // prints as "1,234,567" with the locale's separator.
            mFormat = new DecimalFormat("###,###,##0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "" + mFormat.format(value);
        }


    }

    /**
     * Builds pie data for the financial year: reads the total premium, then one row per product
     * type, turning each product's premium into a rounded percentage of the total. Each row adds a
     * legend model (color plus "name (NN%)") and a chart entry. It needs getData to have run first
     * for dbHelper and the financial-year range.
     */
    public void setDataForPieChart() {

        // Gate query: with no rows for the year, the legend list is cleared and nothing else is
        // computed.
        Cursor c = dbHelper.getTotalPolicyPremiumAll(financiyalYearFrom, financiyalYearTo);
        if (c != null && c.getCount() > 0) {
            Cursor t = dbHelper.getTotalPolicyPremium(financiyalYearFrom, financiyalYearTo);
            Log.e("ADADADTAG", "Count ::: " + t.getCount());

            if (t != null && t.getCount() > 0) {
                t.moveToFirst();
                if (t.getString(t.getColumnIndex("premiumAmount")).toString().equals(null)) {
                    totalPolicyPremiumAmount = 0.00;
                } else {

                    Log.d("TAGADADTAGADAD", "premiumAmount ::: " + Double.parseDouble(t.getString(t.getColumnIndex("premiumAmount")).toString()));
                    // Parsed total becomes the denominator for every product share below.
                    totalPolicyPremiumAmount = Double.parseDouble(t.getString(t.getColumnIndex("premiumAmount")).toString());
                }
            } else {
                totalPolicyPremiumAmount = 0.00;
            }

            Cursor tp = dbHelper.getProductTypeWiseRecords(financiyalYearFrom, financiyalYearTo);
            Log.d("TAGADAD", "Count ::: " + tp.getCount());
            // Cleared before the loop so a repeat call does not append duplicate legend rows.
            pieChartModels.clear();
            if (tp != null && tp.getCount() > 0) {

                ArrayList<String> xVals = new ArrayList<String>();
                ArrayList<Entry> yVals2 = new ArrayList<>();
                tp.moveToFirst();
                // Row counter used as the color index, the entry x-index and the label slot, which
                // keeps slice i and legend row i aligned.
                int i = 0;
                while (!tp.isAfterLast()) {
                    PieChartModel p1 = new PieChartModel();
                    // Share = premium × 100 / total, formatted with no decimals and parsed back.
                    // Example: 2500 of 10000 gives 25.0, so the name ends in "(25%)" and the entry
                    // value is 25.
                    totalPolicyPremiumAmountInPer = Double.parseDouble(String.format("%.0f", ((Double.parseDouble("" + Double.parseDouble(tp.getString(tp.getColumnIndex("premiumAmount")))) * 100) / (Double.parseDouble("" + totalPolicyPremiumAmount)))));
                    p1.setselectedColor(MY_COLORS[i]);
                    p1.setName(tp.getString(tp.getColumnIndex("ProductTypeName")) + " (" + String.format("%.0f", totalPolicyPremiumAmountInPer) + "%)");
                    yVals2.add(new Entry((int) (totalPolicyPremiumAmountInPer), i));
                    // Slice labels are left empty; product names are carried only by the legend
                    // models.
                    xValues[i] = "";
                    xVals.add(xValues[i]);
                    pieChartModels.add(p1);
                    i++;
                    tp.moveToNext();
                }
                PieDataSet dataSet = new PieDataSet(yVals2, "");
                dataSet.setSliceSpace(3f);
                dataSet.setSelectionShift(5f);
                ArrayList<Integer> colors = new ArrayList<Integer>();
                // The full palette is handed over in order, so slice i is drawn in MY_COLORS[i],
                // matching its legend row.
                for (int c1 : MY_COLORS)
                    colors.add(c1);


                dataSet.setColors(colors);

                // Values are shown in white at size 14 using MyValueFormatter, so a 25 slice reads
                // "25".
                PieData data = new PieData(xVals, dataSet);
                data.setValueFormatter(new MyValueFormatter());
                data.setValueTextSize(14f);
                data.setValueTextColor(Color.WHITE);

            } else {
                // Product query returned no rows, so the legend is left empty.
                pieChartModels.clear();
            }
        } else {
            pieChartModels.clear();
        }

    }
}
