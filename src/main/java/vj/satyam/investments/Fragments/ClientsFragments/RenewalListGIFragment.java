/*
 * Shows one month of general-insurance policies, either renewals or new business, as a day-by-day
 * list with totals. onCreateView sets the shared VariableDeclare.SELECTED_INSURANCE to "GI" and
 * hands the inflated view to DeclareVar. DeclareVar turns the static VariableDeclare.selectedMonth
 * and selectedType into a yyyy-MM-dd start and end date through GetDate, sets the activity title,
 * and calls getList. getList queries DatabaseHandler for that range, builds one
 * SelectedSearchModel per row, sums premium, OD premium and NOP, and binds the list and the totals
 * to the view. Every choice reads those static VariableDeclare values, so they must be set before
 * the view is created.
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

public class RenewalListGIFragment extends Fragment {

    /**
     * Context, list view and database handler are assigned in DeclareVar, so getList must not run
     * before DeclareVar.
     */
    Context con;
    ListView lvViewAll;
    DatabaseHandler dbHelper;
    ViewMonthlyDayByDayRenewalOrBusinessListAdapter searchAdapter;
    /**
     * Row models for the shown month; getList clears and refills this one list on each call and
     * passes it to the adapter.
     */
    ArrayList<SelectedSearchModel> searchModel = new ArrayList<SelectedSearchModel>();

    /**
     * Running totals for the month, reset at the start of each getList and built from per-row
     * rounded values.
     */
    Double totalPremium = 0.00;
    Double totalODPremium = 0.00;
    Double totalNOP = 0.00;

    public RenewalListGIFragment() {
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
        // Set before DeclareVar because getList fills a row only while this shared value is "GI";
        // the LI list writes "LI" into the same field.
        VariableDeclare.SELECTED_INSURANCE="GI";

        DeclareVar(rootView);

        return rootView;
    }

    public void DeclareVar(View rootView) {

        con = getActivity();
        lvViewAll = (ListView) rootView.findViewById(R.id.lvViewAll);

        dbHelper = new DatabaseHandler(con);

        // For renewals, GetDate supplies the month and day and the year is replaced here. A month
        // earlier than the current one is shown for next year, and the current and later months
        // for this year. In May 2024, month 3 gives 2025-03-01 to 2025-03-31 with title "Mar -
        // 2025", and month 8 gives 2024-08-01 to 2024-08-31.
        if (VariableDeclare.selectedType.equals("Renewal")) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to compare with selectedMonth, which
            // runs 1 to 12.
            int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

            if (currentMonth > VariableDeclare.selectedMonth){

                int year = currentYear + 1;

                // Title is the month abbreviation of GetDate's start date followed by the year
                // used for the query.
                getActivity().setTitle(AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM", GetDate(VariableDeclare.selectedMonth + "", true)).toString()+" - " + year);

                getList(year+"-"+AppsVar.returnWithDateFormat("yyyy-MM-dd", "MM-dd", GetDate(VariableDeclare.selectedMonth + "", true)), year+"-"+AppsVar.returnWithDateFormat("yyyy-MM-dd", "MM-dd", GetDate(VariableDeclare.selectedMonth + "", false)), rootView);

            } else {

                getList(currentYear+"-"+AppsVar.returnWithDateFormat("yyyy-MM-dd", "MM-dd", GetDate(VariableDeclare.selectedMonth + "", true)), currentYear+"-"+AppsVar.returnWithDateFormat("yyyy-MM-dd", "MM-dd", GetDate(VariableDeclare.selectedMonth + "", false)), rootView);

                // Title is rebuilt from the same current-year start date passed to getList and
                // formatted as month and year, for example "Aug-2024".
                getActivity().setTitle(AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM-yyyy", currentYear+"-"+AppsVar.returnWithDateFormat("yyyy-MM-dd", "MM-dd", GetDate(VariableDeclare.selectedMonth + "", true))).toString());

            }

        } else {

            // The business list uses GetDate's dates as they are, year included.
            getList(GetDate(VariableDeclare.selectedMonth + "", true), GetDate(VariableDeclare.selectedMonth + "", false), rootView);

            getActivity().setTitle(AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM-yyyy", GetDate(VariableDeclare.selectedMonth + "", true)).toString());

        }
    }


    /**
     * Maps a month number to its first day (isStartDate true) or last day as yyyy-MM-dd, placed
     * inside an April-to-March window around today. In May 2024, "3" gives 2025-03-01 to
     * 2025-03-31 and "8" gives 2024-08-01 to 2024-08-31. In January 2024, "8" gives 2023-08-01 to
     * 2023-08-31 and "2" gives 2024-02-01 to 2024-02-29. A non-numeric string throws
     * NumberFormatException.
     */
    public String GetDate(String date, Boolean isStartDate) {

        String selectedDateStart="";
        String selectedDateEnd="";

        int year = Calendar.getInstance().get(Calendar.YEAR);;

        // For any current year of 4 or more, year is the current calendar year in both branches.
        if (VariableDeclare.selectedType.equals("Renewal")){

            if (Calendar.getInstance().get(Calendar.YEAR) < 4) {
                year= Calendar.getInstance().get(Calendar.YEAR)+1;
            } else {
                year= Calendar.getInstance().get(Calendar.YEAR);
            }
        } else{
            year= Calendar.getInstance().get(Calendar.YEAR);
        }


        int currentMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1);
        int selectedMonth = Integer.parseInt(date);
        // Pads single-digit months, so "5" becomes "05" and the result keeps the yyyy-MM-dd shape;
        // selectedMonth keeps the numeric value.
        if (selectedMonth < 10) {
            date = "0"+date;
        }
        // When today falls in January to March, the window began last April, so January to March
        // use this year and April to December use last year.
        if (currentMonth < 4) {

            if (selectedMonth < 4) {

                if (selectedMonth == 2) {

                    selectedDateStart = year + "-02-01";

                    // February ends on the 29th when the year divides by 4 and on the 28th
                    // otherwise; 2024 gives 02-29 and 2023 gives 02-28.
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

            // When today falls in April to December, January to March belong to next year and the
            // other months to this year.
            if (selectedMonth == 2) {

                selectedDateStart = (year + 1) + "-02-01";

                // The leap check uses next year because February is placed in year + 1 here; in
                // May 2023 that gives 2024-02-29.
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
                // April, June, September and November end on the 30th; the other months apart from
                // February end on the 31st.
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

        // Both dates are built on every call and only the requested one is returned, so DeclareVar
        // calls this twice per range.
        if (isStartDate) {
            return selectedDateStart;
        } else {
            return selectedDateEnd;
        }

    }

    /**
     * Fills the list for startDate to endDate, or shows the no-policy text when the query returns
     * nothing. The three totals are written in both cases and read 0 when nothing is found.
     */
    public void getList(String startDate, String endDate, View rootView) {

        Cursor cursor;

        if (VariableDeclare.selectedType.equals("Renewal")) {
            // The last argument is false for renewals and true for the business list.
            cursor = dbHelper.getBusinessOrRenewalSelectionListDateWise(startDate, endDate, false);
        } else {
            cursor = dbHelper.getBusinessOrRenewalSelectionListDateWise(startDate, endDate, true);
        }

        // Clearing the list and the totals here keeps a repeated call from adding to the previous
        // figures.
        searchModel.clear();

        totalPremium = 0.00;
        totalODPremium = 0.00;
        totalNOP = 0.00;

        // A null cursor takes the same path as an empty one.
        if (cursor != null && cursor.getCount() > 0) {

            lvViewAll.setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                SelectedSearchModel searchRow = new SelectedSearchModel();

                    // Rows are filled only while SELECTED_INSURANCE is "GI"; otherwise an empty
                    // model is still added, so the row count always matches the cursor.
                    if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

                        searchRow.setTotalNOP(cursor.getString(cursor.getColumnIndex("TotalNOP")));

                        if (VariableDeclare.selectedType.equals("Renewal")) {
                            // Renewals show the day of the policy end date and business rows the
                            // day of the login date; the full date follows as dd-MM-yyyy.
                            searchRow.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd", cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                        } else {
                            searchRow.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd", cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
                        }

                        if (VariableDeclare.selectedType.equals("Renewal")) {
                            searchRow.setPolicyDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                        } else {
                            searchRow.setPolicyDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
                        }

                        // Premium and sum assured are shown rounded to whole numbers. A null or
                        // non-numeric column value throws here.
                        searchRow.setPolicyTotalPremium(Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("PremiumAmount")))) + "");
                        searchRow.setSa(Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("SA")))) + "");

                        // Totals add each row's rounded value, so two premiums of 100.4 total 200,
                        // not the 201 that rounding 200.8 would give.
                        totalPremium = totalPremium+Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("PremiumAmount"))));
                        totalNOP = totalNOP+Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("TotalNOP"))));
                        totalODPremium = totalODPremium+Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex("ODPremiumAmount"))));

                    }

                searchModel.add(searchRow);
                cursor.moveToNext();
            }

            if (VariableDeclare.selectedType.equals("Renewal")) {
                // The adapter gets the list tag "RenewalList" or "BusinessList", the date range
                // and "GI".
                searchAdapter = new ViewMonthlyDayByDayRenewalOrBusinessListAdapter(searchModel, con, startDate, endDate,"RenewalList", "GI");
            } else {
                searchAdapter = new ViewMonthlyDayByDayRenewalOrBusinessListAdapter(searchModel, con, startDate, endDate,"BusinessList", "GI");
            }

            searchAdapter.notifyDataSetChanged();
            lvViewAll.setAdapter(searchAdapter);

        } else {
            lvViewAll.setVisibility(View.GONE);
            ((TextView) rootView.findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);

            searchModel.clear();

            // With no rows the adapter still gets the empty list and the range; its tag here is
            // the selectedType value itself.
            searchAdapter = new ViewMonthlyDayByDayRenewalOrBusinessListAdapter(searchModel, con, startDate, endDate, VariableDeclare.selectedType, "GI");
            searchAdapter.notifyDataSetChanged();
            lvViewAll.setAdapter(searchAdapter);
        }

        ((TextView) rootView.findViewById(R.id.tvViewTotalNOP)).setText(Math.round(totalNOP)+"");
        ((TextView) rootView.findViewById(R.id.tvViewTotalPremium)).setText(""+ Math.round(totalPremium));
        ((TextView) rootView.findViewById(R.id.tvViewTotalODPremium)).setText(""+ Math.round(totalODPremium));

    }

    @Override
    public void onResume()
    {

        super.onResume();

    }

}
