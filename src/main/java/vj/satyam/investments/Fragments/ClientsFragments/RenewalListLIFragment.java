/*
 * Shows one month of life-insurance policies, either renewals or new business, as a day-by-day
 * list with totals, in the same layout as the GI list. onCreateView sets the shared
 * VariableDeclare.SELECTED_INSURANCE to "LI" and passes the view to DeclareVar. DeclareVar renames
 * the two premium headings, turns VariableDeclare.selectedMonth into a start and end date with
 * GetDate, sets the title, and calls getList. getList reads the rows for that range from
 * DatabaseHandler, fills one SelectedSearchModel per row from the life-policy date columns, sums
 * premium, OD premium and NOP, and binds them to the list and the total fields. The static
 * selectedType and selectedMonth must be set before the view is created.
 */
package vj.satyam.investments.Fragments.ClientsFragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.ViewMonthlyDayByDayRenewalOrBusinessListAdapter;
import vj.satyam.investments.model.SelectedSearchModel;

/**
 * A simple {@link Fragment} subclass.
 */

public class RenewalListLIFragment extends Fragment {

    /**
     * Context, list view and database handler are assigned in DeclareVar, which must run before
     * getList.
     */
    Context con;
    ListView lvViewAll;
    DatabaseHandler dbHelper;
    ViewMonthlyDayByDayRenewalOrBusinessListAdapter searchAdapter;
    /**
     * Holds the rows of the shown month; getList empties and refills this same list each time and
     * gives it to the adapter.
     */
    ArrayList<SelectedSearchModel> searchModel = new ArrayList<SelectedSearchModel>();

    /**
     * Month totals, zeroed at the start of each getList and built from rounded row values.
     */
    Double totalPremium = 0.00;
    Double totalODPremium = 0.00;
    Double totalNOP = 0.00;

    public RenewalListLIFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_renewal_list, container, false);
        // Must be set before DeclareVar: getList fills row fields only while this shared value is
        // "LI", and the GI list overwrites it with "GI".
        VariableDeclare.SELECTED_INSURANCE="LI";

        DeclareVar(rootView);

        return rootView;
    }

    public void DeclareVar(View rootView) {

        con = getActivity();
        lvViewAll = (ListView) rootView.findViewById(R.id.lvViewAll);

        ((TextView) rootView.findViewById(R.id.tvPremiumHeading1)).setText("Install Premium");
        ((TextView) rootView.findViewById(R.id.tvPremiumHeading2)).setText("Annual Premium");

        dbHelper = new DatabaseHandler(con);

        // For a renewal month earlier than the current one, the year becomes next year while
        // GetDate's month and day are kept. Otherwise GetDate's own dates are used, and for
        // renewals those already fall in the current year. In May 2024, month 3 gives 2025-03-01
        // to 2025-03-31 with title "Mar - 2025", and month 8 gives 2024-08-01 to 2024-08-31 with
        // title "Aug-2024".
        if (VariableDeclare.selectedType.equals("Renewal")) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // Calendar.MONTH is zero-based; adding 1 lines it up with selectedMonth's 1 to 12.
            int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

            if (currentMonth > VariableDeclare.selectedMonth){
                int year = currentYear + 1;

                // Title shows the month abbreviation of GetDate's start date and then the
                // substituted year.
                getActivity().setTitle(AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM", GetDate(VariableDeclare.selectedMonth + "", true)).toString()+" - " + year);

                getList(year+"-"+AppsVar.returnWithDateFormat("yyyy-MM-dd", "MM-dd", GetDate(VariableDeclare.selectedMonth + "", true)), year+"-"+AppsVar.returnWithDateFormat("yyyy-MM-dd", "MM-dd", GetDate(VariableDeclare.selectedMonth + "", false)), rootView);

            } else {

                // Current or later renewal month: GetDate's dates are used whole. In February
                // 2024, month 3 gives 2024-03-01 to 2024-03-31.
                getList(GetDate(VariableDeclare.selectedMonth + "", true), GetDate(VariableDeclare.selectedMonth + "", false), rootView);

                getActivity().setTitle(AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM-yyyy", GetDate(VariableDeclare.selectedMonth + "", true)).toString());

            }

        } else {

            // The business list takes GetDate's range unchanged.
            getList(GetDate(VariableDeclare.selectedMonth + "", true), GetDate(VariableDeclare.selectedMonth + "", false), rootView);

            getActivity().setTitle(AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM-yyyy", GetDate(VariableDeclare.selectedMonth + "", true)).toString());

        }
    }


    /**
     * Gives the first day (isStartDate true) or last day of the given month, 1 to 12, as
     * yyyy-MM-dd. A non-numeric string throws NumberFormatException. The year follows an
     * April-to-March window around today. In May 2024, "3" gives 2025-03-01 to 2025-03-31 and "8"
     * gives 2024-08-01 to 2024-08-31; in January 2024, "8" gives 2023-08-01 to 2023-08-31, or
     * 2024-08-01 to 2024-08-31 for renewals.
     */
    public String GetDate(String date, Boolean isStartDate) {

        String selectedDateStart="";
        String selectedDateEnd="";

        int year = Calendar.getInstance().get(Calendar.YEAR);;

        // For renewals in January to March, a month from April on starts from year + 1, which the
        // window logic below lowers by one. As a result April to December land in the current
        // year; in January 2024, "8" gives 2024-08 rather than 2023-08.
        if (VariableDeclare.selectedType.equals("Renewal")){

            if ((Calendar.getInstance().get(Calendar.MONTH) + 1) < 4 && Integer.parseInt(date) >= 4) {
                year= Calendar.getInstance().get(Calendar.YEAR)+1;
            } else {
                year= Calendar.getInstance().get(Calendar.YEAR);
            }
        } else{
            year= Calendar.getInstance().get(Calendar.YEAR);
        }


        int currentMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1);
        int selectedMonth = Integer.parseInt(date);
        // Adds a leading zero so month 7 is written "07" in the date string; selectedMonth keeps
        // the number.
        if (selectedMonth < 10) {
            date = "0"+date;
        }
        // In January to March the window runs from last April, so April to December are built with
        // year - 1 and January to March with year.
        if (currentMonth < 4) {

            if (selectedMonth < 4) {

                if (selectedMonth == 2) {

                    selectedDateStart = year + "-02-01";

                    // February gets 29 days when the year divides by 4 and 28 days otherwise; for
                    // example 2024 ends on 02-29.
                    int newYearLeap = year % 4;
                    if (newYearLeap == 0) {
                        selectedDateEnd = year + "-02-29";
                    } else {
                        selectedDateEnd = year + "-02-28";
                    }
                } else {
                    if (selectedMonth == 1 || selectedMonth == 3) {
                        selectedDateStart = year + "-" + date + "-01";
                        selectedDateEnd = year + "-" + date + "-31";

                    } else if (selectedMonth == 4 || selectedMonth == 6 || selectedMonth == 9
                            || selectedMonth == 11) {

                        selectedDateStart = (year - 1) + "-" + date + "-01";
                        selectedDateEnd = (year - 1) + "-" + date + "-30";
                    } else {

                        selectedDateStart = (year - 1) + "-" + date + "-01";
                        selectedDateEnd = (year - 1) + "-" + date + "-31";
                    }
                }
            } else if (selectedMonth == 4 || selectedMonth == 6 || selectedMonth == 9
                    || selectedMonth == 11) {

                selectedDateStart = (year - 1) + "-" + date + "-01";
                selectedDateEnd = (year - 1) + "-" + date + "-30";

            } else {
                selectedDateStart = (year - 1) + "-" + date + "-01";
                selectedDateEnd = (year - 1) + "-" + date + "-31";

            }

        } else if (selectedMonth < 4) {

            // From April to December, January to March are placed in year + 1 and the other months
            // in year.
            if (selectedMonth == 2) {

                selectedDateStart = (year + 1) + "-02-01";

                // Next year is checked for a leap day because February goes into year + 1 here; in
                // May 2023 the end is 2024-02-29.
                int newYearLeap = (year + 1) % 4;
                if (newYearLeap == 0) {
                    selectedDateEnd = (year + 1) + "-02-29";
                } else {
                    selectedDateEnd = (year + 1) + "-02-28";
                }
            } else if (selectedMonth == 1 || selectedMonth == 3) {
                selectedDateStart = (year + 1) + "-" + date + "-01";
                selectedDateEnd = (year + 1) + "-" + date + "-31";

            } else if (selectedMonth == 4 || selectedMonth == 6 || selectedMonth == 9
                    || selectedMonth == 11) {
                // Thirty-day months are April, June, September and November; the remaining months
                // apart from February get 31 days.
                selectedDateStart = year + "-" + date + "-01";
                selectedDateEnd = year + "-" + date + "-30";

            } else {

                selectedDateStart = year + "-" + date + "-01";
                selectedDateEnd = year + "-" + date + "-31";
            }

        } else if (selectedMonth == 4 || selectedMonth == 6 || selectedMonth == 9
                || selectedMonth == 11) {

            selectedDateStart = year + "-" + date + "-01";
            selectedDateEnd = year + "-" + date + "-30";

        } else {

            selectedDateStart = year + "-" + date + "-01";
            selectedDateEnd = year + "-" + date + "-31";
        }

        // Both dates are built on every call and only the requested one is returned, so a range
        // needs two calls.
        if (isStartDate) {
            return selectedDateStart;
        } else {
            return selectedDateEnd;
        }

    }

    /**
     * Loads the rows for startDate to endDate, shows them or the no-policy text, and writes the
     * three totals either way; with no rows the totals read 0.
     */
    public void getList(String startDate, String endDate, View rootView) {

        Cursor cursor;

        if (VariableDeclare.selectedType.equals("Renewal")) {
            // Renewals pass false as the last argument and the business list passes true.
            cursor = dbHelper.getBusinessOrRenewalSelectionListDateWise(startDate, endDate, false);
        } else {
            cursor = dbHelper.getBusinessOrRenewalSelectionListDateWise(startDate, endDate, true);
        }

        // Emptying the list and the totals first keeps figures from an earlier call out of this
        // month.
        searchModel.clear();

        totalPremium = 0.00;
        totalODPremium = 0.00;
        totalNOP = 0.00;

        // A null cursor is handled like an empty result.
        if (cursor != null && cursor.getCount() > 0) {

            lvViewAll.setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                SelectedSearchModel searchRow = new SelectedSearchModel();

                    // Fields are filled only while SELECTED_INSURANCE is "LI"; an empty model is
                    // added otherwise, so the list still has one entry per cursor row.
                    if (VariableDeclare.SELECTED_INSURANCE.equals("LI")) {

                        searchRow.setTotalNOP(cursor.getString(cursor.getColumnIndex("TotalNOP")));

                        if (VariableDeclare.selectedType.equals("Renewal")) {
                            // Renewal rows use the premium due date and business rows the original
                            // commencement date, first as the day alone and then as dd-MM-yyyy.
                            searchRow.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd", cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE))));
                        } else {
                            searchRow.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd", cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE))));
                        }

                        if (VariableDeclare.selectedType.equals("Renewal")) {
                            searchRow.setPolicyDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE))));
                        } else {
                            searchRow.setPolicyDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE))));
                        }

                        // Premium and sum assured are rounded to whole numbers for display; a null
                        // or non-numeric column value throws here.
                        searchRow.setPolicyTotalPremium(Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("PremiumAmount")))) + "");
                        searchRow.setSa(Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("SA")))) + "");

                        // Each row adds its rounded amount, so premiums of 100.4 and 100.4 total
                        // 200 rather than 201.
                        totalPremium = totalPremium+Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("PremiumAmount"))));
                        totalNOP = totalNOP+Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("TotalNOP"))));
                        totalODPremium = totalODPremium+Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("ODPremiumAmount"))));

                    }

                searchModel.add(searchRow);
                cursor.moveToNext();
            }

            if (VariableDeclare.selectedType.equals("Renewal")) {
                // The adapter receives "RenewalList" or "BusinessList", the date range and "LI".
                searchAdapter = new ViewMonthlyDayByDayRenewalOrBusinessListAdapter(searchModel, con, startDate, endDate,"RenewalList", "LI");
            } else {
                searchAdapter = new ViewMonthlyDayByDayRenewalOrBusinessListAdapter(searchModel, con, startDate, endDate,"BusinessList", "LI");
            }

            searchAdapter.notifyDataSetChanged();
            lvViewAll.setAdapter(searchAdapter);

        } else {
            lvViewAll.setVisibility(View.GONE);
            ((TextView) rootView.findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);

            searchModel.clear();

            // When nothing is found, the adapter gets the emptied list and the range, with the
            // selectedType value itself as its tag.
            searchAdapter = new ViewMonthlyDayByDayRenewalOrBusinessListAdapter(searchModel, con, startDate, endDate, VariableDeclare.selectedType, "LI");
            searchAdapter.notifyDataSetChanged();
            lvViewAll.setAdapter(searchAdapter);
        }

        ((TextView) rootView.findViewById(R.id.tvViewTotalNOP)).setText(Math.round(totalNOP)+"");
        ((TextView) rootView.findViewById(R.id.tvViewTotalPremium)).setText(""+ Math.round(totalPremium));
        ((TextView) rootView.findViewById(R.id.tvViewTotalODPremium)).setText(""+ Math.round(totalODPremium));
    }

}
