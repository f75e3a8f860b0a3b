/*
 * Shows an admin birthday screen with a calendar, a list of the birthdays on one day, and twelve
 * monthly birthday counts. On creation it marks the current month's birthday days, lists today's
 * birthdays and fills each month's counter. The data comes from DatabaseHandler cursors of GI and
 * LI policy rows. Static VariableDeclare fields are written before several queries and before
 * opening ViewBirthdayListActivity, so the month, day and insurance in force are whatever was set
 * last. getReference must run first, because every other method uses the handler, calendar and
 * list view it assigns.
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
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import vj.satyam.investments.CalendarLibrary.MFCalendarView;
import vj.satyam.investments.CalendarLibrary.onMFCalendarViewListener;
import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.ViewBirthdayListActivity;
import vj.satyam.investments.adapter.BirthdayListViewAdapter;
import vj.satyam.investments.model.BirthDayCalendarModel;

public class AdminWishesFragment extends Fragment {
    BirthdayListViewAdapter birthdayListViewAdapter;
    /**
     * Date strings in "yyyy-MM-dd" form given to the calendar as markers; AddEventInCal clears and
     * refills this list.
     */
    ArrayList<String> eventDays = new ArrayList<>();
    MFCalendarView calBirthdayCalendar;
    ListView lvViewBirthdayList;
    DatabaseHandler dbHelper;
    /**
     * Host activity captured in getReference; used to open the database, start activities and
     * build the list adapter.
     */
    Context con;
    /**
     * Rows shown in the list view; BindData clears and refills this same list object on each call.
     */
    ArrayList<BirthDayCalendarModel> birthDayCalendarModel = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_admin_wishes, container, false);

        // Must come before the calls below, which would otherwise find dbHelper, the calendar and
        // the list view null.
        getReference(v);

        // Calendar.MONTH counts from zero, so the increment gives 1 to 12; for March, 2 becomes 3
        // and is padded to "03".
        int intFirstDt = Calendar.getInstance().get(Calendar.MONTH);
        intFirstDt++;
        String strMM = "" + intFirstDt;
        if(strMM.length() < 2){
            strMM = "0" + strMM;
        }

        // The actual minimum day is 1, giving "01"; the actual maximum depends on the month, e.g.
        // "28" for February outside a leap year.
        intFirstDt = Calendar.getInstance().getActualMinimum(Calendar.DAY_OF_MONTH);
        String strMnDt = "" + intFirstDt;
        if(strMnDt.length() < 2){
            strMnDt = "0" + strMnDt;
        }

        intFirstDt = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        String strMxDt = "" + intFirstDt;
        if(strMxDt.length() < 2){
            strMxDt = "0" + strMxDt;
        }

        // Gives the first and last day of the current month, e.g. YYYY-03-01 and YYYY-03-31 in
        // March.
        String strFromDate = Calendar.getInstance().get(Calendar.YEAR) + "-" +
                strMM + "-" +strMnDt;

        String strToDate = Calendar.getInstance().get(Calendar.YEAR) + "-" +
                strMM + "-" +strMxDt;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // The month is passed 1-based here, matching the month numbers read from the calendar's
        // date strings.
        AddEventInCal(Calendar.getInstance().get(Calendar.YEAR),
                (Calendar.getInstance().get(Calendar.MONTH) + 1));

        // Today's month and day as plain numbers, e.g. "03" and "09" parse to 3 and 9, so the list
        // starts on today's birthdays.
        int m = Integer.parseInt(new SimpleDateFormat("MM", Locale.getDefault()).format(new Date()));
        int d = Integer.parseInt(new SimpleDateFormat("dd", Locale.getDefault()).format(new Date()));

        BindData(m, d);
        calBirthdayCalendar.setOnCalendarViewListener(new onMFCalendarViewListener() {
            @Override
            public void onDateChanged(String date) {

                // The date string is read as "yyyy-MM-dd": characters 0-4 are the year, 5-7 the
                // month and 8-10 the day, so "YYYY-07-15" yields month 7 and day 15.
                AddEventInCal(Integer.parseInt(date.substring(0,4)),
                        Integer.parseInt(date.substring(5,7)));
                BindData(Integer.parseInt(date.substring(5,7)), Integer.parseInt(date.substring(8,10)));

                // Unlike callIntent, selectedDt holds the tapped day here, so the opened activity
                // gets a single date rather than a whole month.
                VariableDeclare.selectedMonth = Integer.parseInt(date.substring(5,7));
                VariableDeclare.selectedYear = Integer.parseInt(date.substring(0,4));
                VariableDeclare.selectedDt = Integer.parseInt(date.substring(8,10));

                Intent intent = new Intent(con , ViewBirthdayListActivity.class);
                startActivity(intent);
            }

            @Override
            public void onDisplayedMonthChanged(int date, int year , String strDate) {
                // The first argument is the newly shown month number; the list then shows
                // birthdays on day 1 of that month.
                AddEventInCal(year, date);
                BindData(date, 1);
            }
        });


        ((TextView)v.findViewById(R.id.tvJan)).setText(""+getMonthlyWishes(1));
        ((TextView)v.findViewById(R.id.tvFeb)).setText(""+getMonthlyWishes(2));
        ((TextView)v.findViewById(R.id.tvMar)).setText(""+getMonthlyWishes(3));
        ((TextView)v.findViewById(R.id.tvApr)).setText(""+getMonthlyWishes(4));
        ((TextView)v.findViewById(R.id.tvMay)).setText(""+getMonthlyWishes(5));
        ((TextView)v.findViewById(R.id.tvJun)).setText(""+getMonthlyWishes(6));
        ((TextView)v.findViewById(R.id.tvJul)).setText(""+getMonthlyWishes(7));
        ((TextView)v.findViewById(R.id.tvAug)).setText(""+getMonthlyWishes(8));
        ((TextView)v.findViewById(R.id.tvSep)).setText(""+getMonthlyWishes(9));
        ((TextView)v.findViewById(R.id.tvOct)).setText(""+getMonthlyWishes(10));
        ((TextView)v.findViewById(R.id.tvNov)).setText(""+getMonthlyWishes(11));
        ((TextView)v.findViewById(R.id.tvDec)).setText(""+getMonthlyWishes(12));

        ((TextView)v.findViewById(R.id.tvJan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count and the heading of each month both open the month list, with the
                // months numbered 1 for January to 12 for December.
                callIntent(1);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingJan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(1);
            }
        });
        ((TextView)v.findViewById(R.id.tvFeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingFeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });
        ((TextView)v.findViewById(R.id.tvMar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingMar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });
        ((TextView)v.findViewById(R.id.tvApr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingApr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });
        ((TextView)v.findViewById(R.id.tvMay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingMay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });
        ((TextView)v.findViewById(R.id.tvJun)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingJun)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });
        ((TextView)v.findViewById(R.id.tvJul)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingJul)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });
        ((TextView)v.findViewById(R.id.tvAug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingAug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });
        ((TextView)v.findViewById(R.id.tvSep)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingSep)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });
        ((TextView)v.findViewById(R.id.tvOct)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingOct)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });
        ((TextView)v.findViewById(R.id.tvNov)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingNov)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });
        ((TextView)v.findViewById(R.id.tvDec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });
        ((TextView)v.findViewById(R.id.tvHeadingDec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });


        // All listeners registered above call back into this fragment's methods and fields.
        return v;
    }

    /**
     * s is a month from 1 to 12. selectedDt is set to 0, so ViewBirthdayListActivity lists everyone
     * born in that month, not one day. getActivity() must be non-null, so this only works while
     * the fragment is attached.
     */
    public void callIntent(int s){

        VariableDeclare.selectedMonth = s;
        VariableDeclare.selectedDt = 0;
        Intent intent = new Intent(con , ViewBirthdayListActivity.class);
        con.startActivity(intent);
        // Called right after startActivity so the slide animation applies to this transition.
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public void getReference(View v){
        // getActivity() is non-null only while attached, which holds during onCreateView.
        con = getActivity();
        dbHelper = new DatabaseHandler(con);
        lvViewBirthdayList = (ListView)v.findViewById(R.id.lvViewBirthdayList);
        calBirthdayCalendar = (MFCalendarView)v.findViewById(R.id.calBirthdayCalendar);

    }

    /**
     * Returns GI plus LI birthday rows for month intMM by calling getBirthDayList twice, with
     * SELECTED_INSURANCE set to "GI" and then to "LI". Both branches leave SELECTED_INSURANCE at
     * "LI". For example, 3 GI and 2 LI rows give 5, while 0 GI and 2 LI rows take the else branch
     * and give 2.
     */
    public int getMonthlyWishes(int intMM){

        VariableDeclare.SELECTED_INSURANCE = "GI";
        Cursor cGI = dbHelper.getBirthDayList(intMM);

        if(cGI.getCount()>0 && cGI != null){
            cGI.moveToFirst();

            VariableDeclare.SELECTED_INSURANCE = "LI";
            Cursor cLI = dbHelper.getBirthDayList(intMM);

            if(cGI.getCount()>0 && cGI != null){
                cLI.moveToFirst();

            }
            int total = cGI.getCount() + cLI.getCount();
            // Both cursors are closed before returning, so each call leaves no open cursor.
            cGI.close();
            cLI.close();
            return total;
        } else {
            cGI.close();
            // A month with life birthdays only still counts them.
            VariableDeclare.SELECTED_INSURANCE = "LI";
            Cursor cLI = dbHelper.getBirthDayList(intMM);
            int total = cLI.getCount();
            cLI.close();
            return total;
        }
    }

    // First or last date of the given month, placed in the April-March year around today
    public String GetDate(String month, Boolean boolFirstDateLastDate){
        String DATEFROM = "", DATETO = "";
        int intYear = Calendar.getInstance().get(Calendar.YEAR);
        int intMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        // The month must come unpadded: "7" becomes "07", but "07" would also get a zero put in
        // front because it parses to 7.
        int intOpt = Integer.parseInt(month);
        if(intOpt <10){
            month = "0" + month;
        }

        // Months are placed in an April-to-March year. If today is in January to March, months
        // April to December fall in the previous calendar year; otherwise January to March fall in
        // the next one. For example, in February of year Y, "5" gives (Y-1)-05-01; in June of Y,
        // "2" gives February of Y+1.
        if(intMonth < 4){
            // Enter Prev Year
            if(intOpt < 4){
                // Enter Curr Year

                if (intOpt == 2) {
                    DATEFROM = intYear + "-" + "02" + "-01";

                    // February ends on the 29th when the chosen year divides by 4, otherwise on
                    // the 28th.
                    if (intYear % 4 == 0) {
                        DATETO = intYear + "-" + "02" + "-29";
                    } else {
                        DATETO = intYear + "-" + "02" + "-28";
                    }

                } else if (intOpt == 1 || intOpt == 3) {
                    DATEFROM = intYear + "-" + month + "-01";
                    DATETO = intYear + "-" + month + "-31";
                } else if (intOpt == 4 || intOpt == 6 || intOpt == 9 || intOpt == 11) {
                    DATEFROM = (intYear - 1) + "-" + month + "-01";
                    DATETO = (intYear - 1) + "-" + month + "-30";
                } else {
                    DATEFROM = (intYear - 1) + "-" + month + "-01";
                    DATETO = (intYear - 1) + "-" + month + "-31";
                }
            } else {
                if (intOpt == 4 || intOpt == 6 || intOpt == 9 || intOpt == 11) {
                    DATEFROM = (intYear - 1) + "-" + month + "-01";
                    DATETO = (intYear - 1) + "-" + month + "-30";
                } else {
                    DATEFROM = (intYear - 1) + "-" + month + "-01";
                    DATETO = (intYear - 1) + "-" + month + "-31";
                }
            }
        } else {
            // Enter Curr Year
            if(intOpt < 4){
                //Enter Next Year

                if (intOpt == 2) {
                    DATEFROM = (intYear + 1) + "-" + "02" + "-01";
                    if ((intYear + 1) % 4 == 0) {
                        DATETO = (intYear + 1) + "-" + "02" + "-29";
                    } else {
                        DATETO = (intYear + 1) + "-" + "02" + "-28";
                    }

                } else if (intOpt == 1 || intOpt == 3) {
                    DATEFROM = (intYear + 1) + "-" + month + "-01";
                    DATETO = (intYear + 1) + "-" + month + "-31";
                } else if (intOpt == 4 || intOpt == 6 || intOpt == 9 || intOpt == 11) {
                    DATEFROM = intYear + "-" + month + "-01";
                    DATETO = intYear + "-" + month + "-30";
                } else {
                    DATEFROM = intYear + "-" + month + "-01";
                    DATETO = intYear + "-" + month + "-31";
                }
            } else {
                if (intOpt == 4 || intOpt == 6 || intOpt == 9 || intOpt == 11) {
                    DATEFROM = intYear + "-" + month + "-01";
                    DATETO = intYear + "-" + month + "-30";
                } else {
                    DATEFROM = intYear + "-" + month + "-01";
                    DATETO = intYear + "-" + month + "-31";
                }
            }

        }

        // true returns the first day and false the last; e.g. in June of year Y, GetDate("4",
        // false) returns Y-04-30.
        if(boolFirstDateLastDate){
            return DATEFROM;
        } else {
            return DATETO;
        }


    }

    /**
     * Rebuilds eventDays from scratch. Every GI and LI row born in the given month is marked at its
     * birthDate day inside the given year and month. For example, year 2024, month 3 and
     * birthDate "7" give "2024-03-07".
     */
    public void AddEventInCal(int year, int month){
        // Clearing first stops markers from earlier months piling up when the displayed month
        // changes.
        eventDays.clear();
        // getBirthDayListGI() and getBirthDayListLI() read the month from this static.
        VariableDeclare.selectedMonth = month;

        Cursor cGI = dbHelper.getBirthDayListGI();

        if(cGI.getCount()>0 && cGI != null){

            Log.e("ADADAD ADADAD ADADAD", "ADADAD cGI : " + cGI.getCount());

            cGI.moveToFirst();

            while(!cGI.isAfterLast()){

                // The day comes from the birthDate column and is parsed as an integer only to
                // decide the padding, so a non-numeric value there throws NumberFormatException.
                String strCompDate = year + "-";

                if(month>=10){
                    strCompDate = strCompDate + month + "";
                } else {
                    strCompDate = strCompDate + "0" + month;
                }
                strCompDate = strCompDate + "-";

                if(Integer.parseInt(cGI.getString(cGI.getColumnIndex("birthDate"))) >= 10){
                    strCompDate = strCompDate + cGI.getString(cGI.getColumnIndex("birthDate")) + "";
                } else {
                    strCompDate = strCompDate + "0" + cGI.getString(cGI.getColumnIndex("birthDate"));
                }

                eventDays.add(strCompDate);
                cGI.moveToNext();
            }
            // setEvents is called only when this cursor has rows; it is called again after the LI
            // loop with the combined list.
            calBirthdayCalendar.setEvents(eventDays);
        }

        cGI.close();

        // LI days are appended after the GI ones in the same format; two people born on the same
        // day add the same string twice.
        Cursor cLI = dbHelper.getBirthDayListLI();

        if(cLI.getCount()>0 && cLI != null){

            Log.e("ADADAD ADADAD ADADAD", "ADADAD cLI : " + cLI.getCount());

            cLI.moveToFirst();

            while(!cLI.isAfterLast()){

                String strCompDate = year + "-";

                if(month>=10){
                    strCompDate = strCompDate + month + "";
                } else {
                    strCompDate = strCompDate + "0" + month;
                }
                strCompDate = strCompDate + "-";

                if(Integer.parseInt(cLI.getString(cLI.getColumnIndex("birthDate"))) >= 10){
                    strCompDate = strCompDate + cLI.getString(cLI.getColumnIndex("birthDate")) + "";
                } else {
                    strCompDate = strCompDate + "0" + cLI.getString(cLI.getColumnIndex("birthDate"));
                }

                eventDays.add(strCompDate);
                cLI.moveToNext();
            }
            calBirthdayCalendar.setEvents(eventDays);
        }
        cLI.close();


    }

    /**
     * Fills the list with the people born on the given month and day. GI rows read the
     * POLICY_MASTER columns including email. LI rows read LIFE_POLICY_MASTER columns and get an
     * empty email. For example, BindData(3, 9) lists GI rows first, then LI rows, for 9 March.
     */
    public void BindData(int month, int day){

        birthDayCalendarModel.clear();
        // Made visible first and hidden again below only if both queries return nothing.
        lvViewBirthdayList.setVisibility(View.VISIBLE);

        Cursor cGI = dbHelper.getBirthDayListGI(month, day);

        if(cGI.getCount()>0 && cGI != null){
            cGI.moveToFirst();
            while(!cGI.isAfterLast()){
                Log.e("ADADADAD", cGI.getString(cGI.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)) + " :: " +
                        cGI.getString(cGI.getColumnIndex(DatabaseHandler.POLICY_MASTER_DOB)));

                BirthDayCalendarModel bdm = new BirthDayCalendarModel();

                bdm.setCustomerBirthDate(cGI.getString(cGI.getColumnIndex(DatabaseHandler.POLICY_MASTER_DOB)));
                bdm.setCustomerEmail(cGI.getString(cGI.getColumnIndex(DatabaseHandler.POLICY_MASTER_EMAIl_ID)));
                bdm.setCustomerMobile(cGI.getString(cGI.getColumnIndex(DatabaseHandler.POLICY_MASTER_MOBILE_NO)));
                bdm.setCustomerName(cGI.getString(cGI.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));

                birthDayCalendarModel.add(bdm);
                cGI.moveToNext();
            }
        }
        Cursor cLI = dbHelper.getBirthDayListLI(month, day);

        if(cLI.getCount()>0 && cLI != null){
            cLI.moveToFirst();
            while(!cLI.isAfterLast()){

                BirthDayCalendarModel bdm = new BirthDayCalendarModel();
                bdm.setCustomerBirthDate(cLI.getString(cLI.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_DOB_LA)));
                bdm.setCustomerEmail("");
                bdm.setCustomerMobile(cLI.getString(cLI.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_MOBILE_NO)));
                bdm.setCustomerName(cLI.getString(cLI.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)));

                birthDayCalendarModel.add(bdm);
                cLI.moveToNext();
            }
        }

        // With one or more rows from either cursor the list stays visible; with none it is hidden
        // and the model list emptied.
        if(!(cGI.getCount()>0 && cGI != null) &&
                !(cLI.getCount()>0 && cLI != null)){
            lvViewBirthdayList.setVisibility(View.GONE);
            birthDayCalendarModel.clear();
        }
        cGI.close();
        cLI.close();

        // A new adapter is built on each call over the same model list and set on the list view.
        birthdayListViewAdapter = new BirthdayListViewAdapter(birthDayCalendarModel, con);

        birthdayListViewAdapter.notifyDataSetChanged();
        lvViewBirthdayList.setAdapter(birthdayListViewAdapter);

    }

}
