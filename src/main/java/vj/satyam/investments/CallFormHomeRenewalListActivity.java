/*
 * Shows a month summary of general insurance renewals or new business, choosing between the two by
 * the selectedList intent extra. onCreate sets the shared insurance type to GI and works out a
 * month range, either from the intent or from the current month. It then fills the totals through
 * BindData and marks dated rows on the calendar through AddEventInCal. BindData runs paired
 * check-then-fetch queries on DatabaseHandler and writes rounded sums into TextViews, or zero when
 * a check finds no rows. Tapping a day opens the detail list for that day, and paging the calendar
 * recomputes the month range and refreshes both totals and marks.
 */
package vj.satyam.investments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import vj.satyam.investments.CalendarLibrary.MFCalendarView;
import vj.satyam.investments.CalendarLibrary.onMFCalendarViewListener;
import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class CallFormHomeRenewalListActivity extends AppCompatActivity {

    Context con;
    MFCalendarView calViewRenewalCalendar;
    DatabaseHandler dbHelper;
    /**
     * selectedDate records the last day tapped on the calendar, in the string form the calendar
     * listener delivers.
     */
    String selectedDate = "", selectedList = "", selected_All_Agency_BA_name = "";
    String selectedFromDate = "", selectedToDate = "",selected_DUE_DATE_OR_GROUP_WISE = "";
    String selectedProducts = "";
    SharedPreferences preference;
    Cursor cGetRenewalList;
    /**
     * Dates handed to the calendar as event marks; AddEventInCal appends to this list on each call
     * without clearing it first.
     */
    ArrayList<String> eventDays = new ArrayList<>();
    Cursor cGetSelectedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_form_home_renewal_list);

        /**
         * INSURANCE TYPE
         * GI --> GENERAL INSURANCE
         */
        VariableDeclare.SELECTED_INSURANCE = "GI";

        // selectedList must be present, because it is compared with equals here and in every
        // method, so a missing extra would throw a NullPointerException; any value other than
        // RenewalList is treated as the business list.
        selectedList = getIntent().getStringExtra("selectedList");

        con = this;
        dbHelper = new DatabaseHandler(con);

        if(selectedList.equals("RenewalList")
                ){
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Renewal List</b></font>"));
        }else {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Business List</b></font>"));
        }


            // The business list uses the same layout, so its two headings are relabelled Proposal
            // and Policy; the renewal list keeps the layout's own heading text.
            if(selectedList.equals("RenewalList")
                ){
            } else {
                String Pending = "Proposal";
                String Renewed = "Policy";
                ((TextView) findViewById(R.id.tvHeadingPending)).setText(Pending);
                ((TextView) findViewById(R.id.tvHeadingRenewed)).setText(Renewed);
            }

        calViewRenewalCalendar = (MFCalendarView) findViewById(R.id.calViewRenewalCalendar);
        // Calendar.MONTH is zero-based, so one is added and a single digit is padded, e.g. MONTH 3
        // becomes "04".
        String STmonth = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
        if (STmonth.length() < 2) {
            STmonth = "0" + STmonth;
        }

        // The first and last day of the current month are padded the same way, e.g. 1 becomes "01"
        // and a 30-day month gives "30", so the range reads year-04-01 to year-04-30.
        String STminimumDate = "" + Calendar.getInstance().getActualMinimum(Calendar.DATE);
        if (STminimumDate.length() < 2) {
            STminimumDate = "0" + STminimumDate;
        }

        String STmaximumDate = "" + Calendar.getInstance().getActualMaximum(Calendar.DATE);
        if (STmaximumDate.length() < 2) {
            STmaximumDate = "0" + STmaximumDate;
        }

        String fromDate1 = Calendar.getInstance().get(Calendar.YEAR) + "-" + STmonth + "-" + STminimumDate;
        String toDate1 = Calendar.getInstance().get(Calendar.YEAR) + "-" + STmonth + "-" + STmaximumDate;
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("yyyy-MM-dd");

        String fromDate = "";
        String toDate = "";
        // When the static isRenwalOrBusinessCalCall flag is set, the range comes from the caller's
        // selectedFromDate and selectedToDate extras. These must already be in yyyy-MM-dd form,
        // because the month label and BindData read them in that pattern; otherwise the current
        // month computed above is used.
        if(VariableDeclare.isRenwalOrBusinessCalCall) {

            fromDate = getIntent().getStringExtra("selectedFromDate");
            toDate = getIntent().getStringExtra("selectedToDate");

                formatter = new SimpleDateFormat("yyyy-MM-dd");

        }else{
            fromDate = Calendar.getInstance().get(Calendar.YEAR) + "-" + STmonth + "-" + STminimumDate;
            toDate = Calendar.getInstance().get(Calendar.YEAR) + "-" + STmonth + "-" + STmaximumDate;
            formatter = new SimpleDateFormat("yyyy-MM-dd");
        }


        // Only fromDate drives the label, so a range that spans months shows the first month's
        // name.
        String monthName = AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM", fromDate);
        ((TextView) findViewById(R.id.tvCurrentMonth)).setText("Month - " + monthName);

        // Totals are filled before the event marks are loaded, and both depend on selectedList
        // having been read above.
        BindData(fromDate, toDate);

        AddEventInCal();

        calViewRenewalCalendar.setOnCalendarViewListener(new onMFCalendarViewListener() {
            @Override
            public void onDateChanged(String selDate) {
                // Sets the shared CALL_FROM_HOME_SCREEN flag to false before the detail screen
                // starts, so that screen reads it as false.
                VariableDeclare.CALL_FROM_HOME_SCREEN = false;
                Intent intent1 = new Intent(con, ViewRenewalOrBusinessListActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("selected_All_Agency_BA_name", "All");
                // The tapped day is both the start and the end of the range, passed with the
                // pattern pair yyyy-MM-dd to dd-MM-yyyy; the agency filter is fixed to All and the
                // grouping to DueDate.
                intent1.putExtra("selectedFromDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", selDate));
                intent1.putExtra("selectedToDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", selDate));
                intent1.putExtra("selectedList", getIntent().getStringExtra("selectedList"));

                intent1.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");

                startActivity(intent1);

                selectedDate = selDate;

            }

            @Override
            public void onDisplayedMonthChanged(int month, int year, String monthName) {
                // Re-reads the selection list and adds its event dates again before the totals for
                // the new month are rebuilt.
                AddEventInCal();

                String monthh = ""+month;

                if(month<9){
                    monthh ="0"+month;
                }

                // month arrives one-based, as the month-1 passed to Calendar.set shows; moving to
                // the actual maximum day gives the month's last date, e.g. month 2 of a leap year
                // yields day 29.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month-1, 1);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                ((TextView) findViewById(R.id.tvCurrentMonth)).setText("Month - " + monthName);
                // The start date is built as 01-monthName-year and passed with the pattern
                // dd-MMMM-yyyy, so monthName must be a full month name; both ends reach BindData
                // as yyyy-MM-dd.
                BindData(AppsVar.returnWithDateFormat("dd-MMMM-yyyy","yyyy-MM-dd","01-"+monthName +"-"+year), sdf.format(calendar.getTime()));
            }
        });
    }

    /**
     * Loads every row of the renewal or business selection list and adds one date per row to
     * eventDays: the policy end date for renewals and the login date for business. Rows are added
     * only while the shared static SELECTED_INSURANCE is GI, a value that the LI screen sets to
     * LI. The calendar is updated only when the cursor has rows.
     */
    public void AddEventInCal(){

        if(selectedList.equals("RenewalList")
                ){
            cGetSelectedList = dbHelper.getSelectionList2();
        }else {
            cGetSelectedList = dbHelper.getBusinessSelectionList();
        }
        Log.d("TAG","cGetSelectedList.getCount() : "+cGetSelectedList.getCount());

        if (cGetSelectedList != null && cGetSelectedList.getCount() > 0) {
            cGetSelectedList.moveToFirst();

            while (!cGetSelectedList.isAfterLast()) {

                if(vj.satyam.investments.VariableDeclare.VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                    if (selectedList.equals("RenewalList")
                            ) {
                        eventDays.add(cGetSelectedList.getString(cGetSelectedList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE)));
                    } else {
                        eventDays.add(cGetSelectedList.getString(cGetSelectedList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE)));
                    }
                }

                cGetSelectedList.moveToNext();
            }


            calViewRenewalCalendar.setEvents(eventDays);
        }
    }

    /**
     * Fills three summary blocks for the fromDate to toDate range, each through a Check query that
     * decides whether to run the matching get query. The boolean argument tells the handler
     * whether renewal or business data applies. Only the first row of each result is read, and
     * each text value is parsed as a double and rounded, e.g. "1234.6" shows as 1235.
     */
    public void BindData(String fromDate, String toDate){
        Cursor cShowRenewalDateWise = dbHelper.CheckDataToShowMonthWise(fromDate, toDate,selectedList.equals("RenewalList"));
        if (cShowRenewalDateWise.getCount() > 0 && cShowRenewalDateWise != null) {
            // If this second query returns no rows, the three premium fields keep whatever text
            // they had before.
            cShowRenewalDateWise = dbHelper.getDataToShowMonthWise(fromDate, toDate,selectedList.equals("RenewalList"));
            if (cShowRenewalDateWise.getCount() > 0 && cShowRenewalDateWise != null) {
                cShowRenewalDateWise.moveToFirst();

                /*Set Duelist data*/
                ((TextView) findViewById(R.id.tvODPremium)).setText(Math.round(Double.parseDouble(cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("ODPremium"))))) + "");
                ((TextView) findViewById(R.id.tvNetPremium)).setText(Math.round(Double.parseDouble(cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("NetPremiumAmount"))))) + "");
                ((TextView) findViewById(R.id.tvGrossPremium)).setText(Math.round(Double.parseDouble(cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("GrossPremiumAmount"))))) + "");

                /*until here*/
            }
        } else {
            ((TextView) findViewById(R.id.tvODPremium)).setText("0");
            ((TextView) findViewById(R.id.tvNetPremium)).setText("0");
            ((TextView) findViewById(R.id.tvGrossPremium)).setText("0");
        }

        // This is the renewed or policy block, which reads the TotalPolicy count and the
        // TotalPremium sum.
        cShowRenewalDateWise = dbHelper.CheckRenewedPolicyToShowMonthWise(fromDate, toDate,selectedList.equals("RenewalList"));
        if (cShowRenewalDateWise.getCount() > 0 && cShowRenewalDateWise != null) {
            cShowRenewalDateWise = dbHelper.getRenewedPolicyToShowMonthWise(fromDate, toDate,selectedList.equals("RenewalList"));
            if (cShowRenewalDateWise.getCount() > 0 && cShowRenewalDateWise != null) {
                cShowRenewalDateWise.moveToFirst();

                /*Set Duelist data*/

                String RenewedPremium = "";
                // A null or empty TotalPremium is shown as 0 rather than passed to parseDouble,
                // which would throw on either value.
                if (cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("TotalPremium"))) == null || cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("TotalPremium"))).equals("")) {
                    RenewedPremium = "0";
                } else {
                    RenewedPremium = cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("TotalPremium")));
                }

                ((TextView) findViewById(R.id.tvRenewedPolicy)).setText(Math.round(Double.parseDouble(cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("TotalPolicy"))))) + "");
                ((TextView) findViewById(R.id.tvRenewedPremium)).setText(Math.round(Double.parseDouble(RenewedPremium)) + "");

                /*until here*/
            }
        } else {
            ((TextView) findViewById(R.id.tvRenewedPolicy)).setText("0");
            ((TextView) findViewById(R.id.tvRenewedPremium)).setText("0");
        }

        // This is the pending or proposal block, read the same way; its TotalPremium gets the same
        // null-or-empty fallback, while TotalPolicy is parsed directly.
        cShowRenewalDateWise = dbHelper.CheckPendingPolicyToShowMonthWise(fromDate, toDate,selectedList.equals("RenewalList"));
        if (cShowRenewalDateWise.getCount() > 0 && cShowRenewalDateWise != null) {
            cShowRenewalDateWise = dbHelper.getPendingPolicyToShowMonthWise(fromDate, toDate,selectedList.equals("RenewalList"));
            if (cShowRenewalDateWise.getCount() > 0 && cShowRenewalDateWise != null) {
                cShowRenewalDateWise.moveToFirst();

                /*Set Duelist data*/
                ((TextView) findViewById(R.id.tvPendingPolicy)).setText(Math.round(Double.parseDouble(cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("TotalPolicy"))))) + "");

                String PendPrem = "";
                if (cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("TotalPremium"))) == null || cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("TotalPremium"))).equals("")) {
                    PendPrem = "0";
                } else {
                    PendPrem = cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("TotalPremium")));
                }
                ((TextView) findViewById(R.id.tvPendingPremium)).setText(Math.round(Double.parseDouble(PendPrem)) + "");

                /*until here*/
            }
        } else {
            ((TextView) findViewById(R.id.tvPendingPremium)).setText("0");
            ((TextView) findViewById(R.id.tvPendingPolicy)).setText("0");
        }

    }

}
