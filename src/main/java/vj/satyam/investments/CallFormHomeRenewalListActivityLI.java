/*
 * Shows a month summary of life insurance renewals or new business, chosen by the selectedList
 * intent extra. onCreate sets the shared insurance type to LI and works out a month range, either
 * from the intent or from the current month. BindData fills one block of policy count, instalment
 * premium and annual premium through a check-then-fetch query pair. AddEventInCal marks premium
 * due dates or original commencement dates on the calendar. Tapping a day opens the detail list
 * for that day, and paging to another month recomputes the range and refreshes the totals and
 * marks.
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

public class CallFormHomeRenewalListActivityLI extends AppCompatActivity {

    Context con;
    MFCalendarView calViewRenewalCalendar;
    DatabaseHandler dbHelper;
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
        setContentView(R.layout.activity_call_form_home_renewal_list_li);

        /**
         * INSURANCE TYPE
         * LI --> LIFE INSURANCE
         */
        VariableDeclare.SELECTED_INSURANCE = "LI";

        // selectedList must be present, since equals is called on it throughout; any value other
        // than RenewalList selects the business data.
        selectedList = getIntent().getStringExtra("selectedList");

        con = this;
        dbHelper = new DatabaseHandler(con);

        if(selectedList.equals("RenewalList")
                ){
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Renewal List</b></font>"));
        }else {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Business List</b></font>"));
        }


        calViewRenewalCalendar = (MFCalendarView) findViewById(R.id.calViewRenewalCalendar);
        // Calendar.MONTH is zero-based, so one is added and a single digit padded, e.g. MONTH 0
        // becomes "01".
        String STmonth = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
        if (STmonth.length() < 2) {
            STmonth = "0" + STmonth;
        }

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
        // When the static isRenwalOrBusinessCalCall flag is set, the caller supplies the range as
        // yyyy-MM-dd extras; otherwise the current month's first and last days are used.
        if(VariableDeclare.isRenwalOrBusinessCalCall) {

            fromDate = getIntent().getStringExtra("selectedFromDate");
            toDate = getIntent().getStringExtra("selectedToDate");

                formatter = new SimpleDateFormat("yyyy-MM-dd");

        }else{
            fromDate = Calendar.getInstance().get(Calendar.YEAR) + "-" + STmonth + "-" + STminimumDate;
            toDate = Calendar.getInstance().get(Calendar.YEAR) + "-" + STmonth + "-" + STmaximumDate;
            formatter = new SimpleDateFormat("yyyy-MM-dd");
        }


        // The label comes from fromDate alone, passed with the pattern pair yyyy-MM-dd to MMM.
        String monthName = AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM", fromDate);
        ((TextView) findViewById(R.id.tvCurrentMonth)).setText("Month - " + monthName);

        BindData(fromDate, toDate);

        AddEventInCal();

        calViewRenewalCalendar.setOnCalendarViewListener(new onMFCalendarViewListener() {
            @Override
            public void onDateChanged(String selDate) {
                // Sets the shared CALL_FROM_HOME_SCREEN flag to false, then opens the detail list
                // with the tapped day as both ends of the range, in dd-MM-yyyy form.
                VariableDeclare.CALL_FROM_HOME_SCREEN = false;
                Intent intent1 = new Intent(con, ViewRenewalOrBusinessListActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("selected_All_Agency_BA_name", "All");
                intent1.putExtra("selectedFromDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", selDate));
                intent1.putExtra("selectedToDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", selDate));
                intent1.putExtra("selectedList", getIntent().getStringExtra("selectedList"));

                intent1.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");

                startActivity(intent1);

                selectedDate = selDate;

            }

            @Override
            public void onDisplayedMonthChanged(int month, int year, String monthName) {
                // Adds the event dates again before the totals for the newly shown month are
                // rebuilt.
                AddEventInCal();

                String monthh = ""+month;

                if(month<9){
                    monthh ="0"+month;
                }

                // month is one-based here; setting the day to the actual maximum gives the last
                // date, e.g. month 4 gives day 30.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month-1, 1);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                ((TextView) findViewById(R.id.tvCurrentMonth)).setText("Month - " + monthName);
                // The start date is built from the full month name using dd-MMMM-yyyy and passed
                // on as yyyy-MM-dd.
                BindData(AppsVar.returnWithDateFormat("dd-MMMM-yyyy","yyyy-MM-dd","01-"+monthName +"-"+year), sdf.format(calendar.getTime()));
            }
        });
    }

    /**
     * Adds one date per selection-list row: the premium due date for renewals and the original
     * commencement date for business. Rows count only while the shared static SELECTED_INSURANCE
     * is LI, and the calendar is updated only when the cursor has rows.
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

                if(vj.satyam.investments.VariableDeclare.VariableDeclare.SELECTED_INSURANCE.equals("LI")) {
                    if (selectedList.equals("RenewalList")
                            ) {
                        eventDays.add(cGetSelectedList.getString(cGetSelectedList.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE)));
                    } else {
                        eventDays.add(cGetSelectedList.getString(cGetSelectedList.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE)));
                    }
                }

                cGetSelectedList.moveToNext();
            }


            calViewRenewalCalendar.setEvents(eventDays);
        }
    }

    /**
     * Runs a check query and, only if it has rows, the matching get query, then reads NOP,
     * QuotedPremium and AnnualPremium from its first row, each parsed as a double and rounded,
     * e.g. "999.5" shows as 1000.
     */
    public void BindData(String fromDate, String toDate){
        Cursor cShowRenewalDateWise = dbHelper.CheckDataToShowMonthWise(fromDate, toDate,selectedList.equals("RenewalList"));
        if (cShowRenewalDateWise.getCount() > 0 && cShowRenewalDateWise != null) {
            // If this second query returns no rows, the three fields keep their earlier text; only
            // an empty check query resets them to 0.
            cShowRenewalDateWise = dbHelper.getDataToShowMonthWise(fromDate, toDate,selectedList.equals("RenewalList"));
            if (cShowRenewalDateWise.getCount() > 0 && cShowRenewalDateWise != null) {
                cShowRenewalDateWise.moveToFirst();

                /*Set Duelist data*/
                ((TextView) findViewById(R.id.tvNOP)).setText(Math.round(Double.parseDouble(cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("NOP"))))) + "");
                ((TextView) findViewById(R.id.tvInstallPremium)).setText(Math.round(Double.parseDouble(cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("QuotedPremium"))))) + "");
                ((TextView) findViewById(R.id.tvAnnualPremium)).setText(Math.round(Double.parseDouble(cShowRenewalDateWise.getString(cShowRenewalDateWise.getColumnIndex(("AnnualPremium"))))) + "");

                /*until here*/
            }
        } else {
            ((TextView) findViewById(R.id.tvNOP)).setText("0");
            ((TextView) findViewById(R.id.tvInstallPremium)).setText("0");
            ((TextView) findViewById(R.id.tvAnnualPremium)).setText("0");
        }

    }

}
