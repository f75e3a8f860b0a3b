/*
 * Screen for sending a service request by email, in one of four forms (collect premium, collect
 * document, meeting, or feedback) chosen by the integer extra "selected". onCreate shows the
 * matching input section, fills the payment-mode spinner, and prefills the date-time label with
 * today's date and zero hours and minutes. Tapping the label opens a date picker and then a time
 * picker, whose callbacks rewrite the label through the shared dT, mT and yT fields. The send
 * button joins the stored user's details and the visible inputs into a message body and opens an
 * email chooser. After that, clearData resets the shared static VariableDeclare fields.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.SearchPolicySelectionAdapter;
import vj.satyam.investments.model.SearchPolicySelectionModel;

public class ViewServiceRequestActivity extends AppCompatActivity {

    /**
     * Set from today's Calendar values in onCreate, where the month is zero-based; the
     * pickerListenerFrom callback later stores a one-based month here.
     */
    int yearFrom, monthFrom, dayFrom;
    /**
     * Target date and time shown in tvDateTime; monthTo holds the zero-based Calendar month until
     * pickerListenerTo stores selectedMonth + 1.
     */
    int yearTo, monthTo, dayTo, HoursTo, MinuteTo;

    static final int DATE_DIALOG_ID_FROM = 999;
    static final int DATE_DIALOG_ID_TO = 9999;
    static final int TIME_DIALOG_ID = 0;

    /**
     * Zero-padded day, padded month and year strings written by viewMonthTo and read later by the
     * time-picker callback, so a date must be set before a time is combined.
     */
    String dT, mT, yT;

    String selectedFromDate = "";
    String selectedToDate = "";

    Context con;

    DatabaseHandler dbHelper;

    ListView lvViewSelectionName;

    /**
     * Request kind from the launching intent: 1 collect premium, 2 collect document, 3 meeting, 4
     * feedback; any other value leaves the layout as inflated and sends client details plus the
     * heading.
     */
    int selected = 0;

    Spinner spnMOP;

    /**
     * Payment modes offered in spnMOP; each one becomes a SearchPolicySelectionModel so the
     * adapter and the listener index the same list.
     */
    String[] arrSelectSearchType = {"Cash", "Cheque", "DD"};

    SearchPolicySelectionAdapter searchPolicySelectionAdapter;
    ArrayList<SearchPolicySelectionModel> searchPolicySelectionModels = new ArrayList<>();

    EditText etSearchText;

    long duration;

    String selectedSearchType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_service_request);
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Service Request</b></font>"));
        con = this;
        dbHelper = new DatabaseHandler(con);
        selected = getIntent().getIntExtra("selected", 0);
        spnMOP = (Spinner) findViewById(R.id.spnMOP);
        // Clearing first keeps the list at exactly three entries, even if onCreate runs again for
        // a recreated activity.
        searchPolicySelectionModels.clear();
        for (int i = 0; i < arrSelectSearchType.length; i++) {
            SearchPolicySelectionModel searchPolicySelectionModel = new SearchPolicySelectionModel();
            searchPolicySelectionModel.setName(arrSelectSearchType[i]);
            searchPolicySelectionModels.add(searchPolicySelectionModel);
        }
        searchPolicySelectionAdapter = new SearchPolicySelectionAdapter(searchPolicySelectionModels, getApplicationContext());
        searchPolicySelectionAdapter.notifyDataSetChanged();
        spnMOP.setAdapter(searchPolicySelectionAdapter);
        spnMOP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports its initial selection after layout, so this normally holds
                // "Cash" before the user changes anything.
                selectedSearchType = searchPolicySelectionModels.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final Calendar c = Calendar.getInstance();
        yearFrom = c.get(Calendar.YEAR);
        monthFrom = c.get(Calendar.MONTH);
        dayFrom = c.get(Calendar.DAY_OF_MONTH);

        final Calendar c1 = Calendar.getInstance();
        yearTo = c1.get(Calendar.YEAR);
        monthTo = c1.get(Calendar.MONTH);
        dayTo = c1.get(Calendar.DAY_OF_MONTH);
        HoursTo = c1.get(Calendar.HOUR_OF_DAY);
        MinuteTo = c1.get(Calendar.MINUTE);

        // Adds 1 because Calendar months are zero-based and the formatters expect 1 to 12.
        viewMonthFrom(yearFrom, monthFrom + 1, dayFrom);
        // Starts the label with the current hour and minute.
        viewMonthTo(yearTo, monthTo + 1, dayTo, HoursTo, MinuteTo);

        // Only one of llCP, llCD and llMM stays visible; case 4 also hides the date-time row and
        // relabels the remarks box as feedback.
        if (selected == 1) {

            ((LinearLayout) findViewById(R.id.llCP)).setVisibility(LinearLayout.VISIBLE);
            ((LinearLayout) findViewById(R.id.llCD)).setVisibility(LinearLayout.GONE);
            ((LinearLayout) findViewById(R.id.llMM)).setVisibility(LinearLayout.GONE);
            ((TextView) findViewById(R.id.tvHeading)).setText("Collect Premium");
        } else if (selected == 2) {

            ((LinearLayout) findViewById(R.id.llCP)).setVisibility(LinearLayout.GONE);
            ((LinearLayout) findViewById(R.id.llCD)).setVisibility(LinearLayout.VISIBLE);
            ((LinearLayout) findViewById(R.id.llMM)).setVisibility(LinearLayout.GONE);
            ((TextView) findViewById(R.id.tvHeading)).setText("Collect Document");
        } else if (selected == 3) {

            ((LinearLayout) findViewById(R.id.llCP)).setVisibility(LinearLayout.GONE);
            ((LinearLayout) findViewById(R.id.llCD)).setVisibility(LinearLayout.GONE);
            ((LinearLayout) findViewById(R.id.llMM)).setVisibility(LinearLayout.VISIBLE);
            ((TextView) findViewById(R.id.tvHeading)).setText("Meet Me");
        } else if (selected == 4) {

            ((LinearLayout) findViewById(R.id.llCP)).setVisibility(LinearLayout.GONE);
            ((LinearLayout) findViewById(R.id.llCD)).setVisibility(LinearLayout.GONE);
            ((LinearLayout) findViewById(R.id.llMM)).setVisibility(LinearLayout.GONE);
            ((LinearLayout) findViewById(R.id.llDateAndTime)).setVisibility(LinearLayout.GONE);
            ((TextView) findViewById(R.id.tvHeadingRemarks)).setText("Feedback");
            ((TextView) findViewById(R.id.tvHeading)).setText("Others");
        }

        ((TextView) findViewById(R.id.tvDateTime)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onCreateDialog builds the date picker for this id; picking a date then chains
                // into the time picker inside pickerListenerTo.
                showDialog(DATE_DIALOG_ID_TO);
            }
        });

        ((Button) findViewById(R.id.btnSendMail)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String clientName = "";
                String contactNo = "";
                String emailId = "";

                // Only the first row of the user cursor is read; with no rows, name, number and
                // email stay empty strings in the body and subject.
                Cursor cur = dbHelper.getUserAvailableOrNot();

                if (cur.getCount() > 0) {

                    cur.moveToFirst();

                    clientName += cur.getString(cur.getColumnIndex("name"));
                    contactNo += cur.getString(cur.getColumnIndex("phone_number"));
                    emailId += cur.getString(cur.getColumnIndex("email_id"));
                }

                String composeMail = "";

                composeMail += "----------CLIENT DETAILS----------";
                composeMail += "\nClient Name : " + clientName;
                composeMail += "\nContact No : " + contactNo;
                composeMail += "\nEmail Id : " + emailId;
                // The heading text set for the request kind doubles as the section title here and
                // as the start of the subject line.
                composeMail += "\n\n----------" + ((TextView) findViewById(R.id.tvHeading)).getText().toString() + "----------";

                // Each kind adds its own fields; optional text inputs are added only when their
                // trimmed text is non-empty, so blank boxes leave no empty labels.
                if (selected == 1) {
                    // Sends the label text as shown, for example "05-03-yyyy : 9-5" after picking
                    // day 5 of month 3 at 09:05.
                    composeMail += "\nDate & Time : " + ((TextView) findViewById(R.id.tvDateTime)).getText().toString();
                    composeMail += "\nMode Of Payment : " + selectedSearchType;
                    if (!((EditText) findViewById(R.id.etRemarks)).getText().toString().trim().equals("") && !((EditText) findViewById(R.id.etRemarks)).getText().toString().equals(null)) {
                        composeMail += "\nRemarks : " + ((EditText) findViewById(R.id.etRemarks)).getText().toString();
                    }
                } else if (selected == 2) {
                    composeMail += "\nDate & Time : " + ((TextView) findViewById(R.id.tvDateTime)).getText().toString();
                    if (!((EditText) findViewById(R.id.etNOD)).getText().toString().trim().equals("") && !((EditText) findViewById(R.id.etNOD)).getText().toString().equals(null)) {
                        composeMail += "\nNo of Document : " + ((EditText) findViewById(R.id.etNOD)).getText().toString();
                    }
                    if (!((EditText) findViewById(R.id.etDT)).getText().toString().trim().equals("") && !((EditText) findViewById(R.id.etDT)).getText().toString().equals(null)) {
                        composeMail += "\nDocument TypeDocument Type : " + ((EditText) findViewById(R.id.etDT)).getText().toString();
                    }
                    if (!((EditText) findViewById(R.id.etRemarks)).getText().toString().trim().equals("") && !((EditText) findViewById(R.id.etRemarks)).getText().toString().equals(null)) {
                        composeMail += "\nRemarks : " + ((EditText) findViewById(R.id.etRemarks)).getText().toString();
                    }
                } else if (selected == 3) {
                    composeMail += "\nDate & Time : " + ((TextView) findViewById(R.id.tvDateTime)).getText().toString();
                    if (!((EditText) findViewById(R.id.eRFM)).getText().toString().trim().equals("") && !((EditText) findViewById(R.id.eRFM)).getText().toString().equals(null)) {
                        composeMail += "\nReason For Meeting : " + ((EditText) findViewById(R.id.eRFM)).getText().toString();
                    }
                } else if (selected == 4) {
                    if (!((EditText) findViewById(R.id.etRemarks)).getText().toString().trim().equals("") && !((EditText) findViewById(R.id.etRemarks)).getText().toString().equals(null)) {
                        composeMail += "\nFeedback : " + ((EditText) findViewById(R.id.etRemarks)).getText().toString();
                    }
                }

                // The mailto address comes from the shared CFH_COMPANY_MAIL field, which clearData
                // empties below, while EXTRA_EMAIL adds the address from resources.
                Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", VariableDeclare.CFH_COMPANY_MAIL, null));
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.CompanyContactEmail)});
                Email.putExtra(Intent.EXTRA_SUBJECT, ((TextView) findViewById(R.id.tvHeading)).getText().toString() + " - (Name : " + clientName + " - " + contactNo + ")");
                Email.putExtra(Intent.EXTRA_TEXT, composeMail);
                // The chooser lets the user pick a mail app; startActivity returns at once, so
                // clearData runs before the mail is actually sent.
                startActivity(Intent.createChooser(Email, "Send email..."));

                clearData();
            }
        });
    }

    /**
     * Resets every shared claim and request field on VariableDeclare to an empty string, except
     * CFH_HOSPITAL_NETWORK, which goes back to "YES".
     */
    public void clearData() {

        VariableDeclare.CFH_CLIENT_NAME = "";
        VariableDeclare.CFH_POLICY_NO = "";
        VariableDeclare.CFH_COMPANY_NAME = "";
        VariableDeclare.CFH_COMPANY_MAIL = "";
        VariableDeclare.CFH_PRODUCT_NAME = "";
        VariableDeclare.CFH_PATIENT_NAME = "";
        VariableDeclare.CFH_PATIENT_AGE = "";
        VariableDeclare.CFH_PATIENT_CLAIM_DATE = "";
        VariableDeclare.CFH_PATIENT_PHOTO_ID_NO = "";
        VariableDeclare.CFH_HOSPITAL_NAME = "";
        VariableDeclare.CFH_HOSPITAL_ADDRESS = "";
        VariableDeclare.CFH_HOSPITAL_CONTACT_NO = "";
        VariableDeclare.CFH_HOSPITAL_NETWORK = "YES";
        VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = "";
        VariableDeclare.CFH_HOSPITAL_DR_NAME = "";

        VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES = "";
        VariableDeclare.CFH_HOSPITAL_CLAIM_NO = "";
        VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY = "";
        VariableDeclare.CFH_HOSPITAL_REMARKS = "";

        VariableDeclare.CFH_REGISTRATION_NO = "";
        VariableDeclare.CFH_MANUFACTURING_YEAR = "";
        VariableDeclare.CFH_MODEL = "";
        VariableDeclare.CFH_SA = "";
        VariableDeclare.CFH_START_DATE = "";
        VariableDeclare.CFH_END_DATE = "";
        VariableDeclare.CFH_PLACE_OF_ACCIDENT = "";
        VariableDeclare.CFH_ACCIDENT_DATE_TIME = "";
        VariableDeclare.CFH_GARAGE = "";
        VariableDeclare.CFH_SURVEYOR = "";
        VariableDeclare.CFH_ESTIMATE_AMOUNT = "";
        VariableDeclare.CFH_HOSPITAL_REMARKS = "";
    }

          /*----------------------------------Date and Time----------------------------------------------------------------------*/

    @Override
    protected Dialog onCreateDialog(int id) {

        // Each id gets a DatePickerDialog seeded from its own year, month and day fields.
        switch (id) {
            case DATE_DIALOG_ID_FROM:

                return new DatePickerDialog(this, pickerListenerFrom, yearFrom, monthFrom, dayFrom);

            case DATE_DIALOG_ID_TO:

                return new DatePickerDialog(this, pickerListenerTo, yearTo, monthTo, dayTo);
        }
        // Any other id, TIME_DIALOG_ID included, gets no dialog from this method.
        return null;
    }

    // From Date Picker
    private DatePickerDialog.OnDateSetListener pickerListenerFrom = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDate) {

            yearFrom = selectedYear;
            // The picker gives a zero-based month; storing selectedMonth + 1 matches what
            // viewMonthFrom expects.
            monthFrom = selectedMonth + 1;
            dayFrom = selectedDate;
            viewMonthFrom(yearFrom, monthFrom, dayFrom);
        }
    };

    // To Date Picker
    private DatePickerDialog.OnDateSetListener pickerListenerTo = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDate) {

            yearTo = selectedYear;
            // Stored one-based so viewMonthTo pads and prints it directly, e.g. picker month 2
            // becomes "03".
            monthTo = selectedMonth + 1;
            dayTo = selectedDate;
            // Shows the picked date at once with zero hours and minutes and sets dT, mT and yT,
            // which the time callback reuses.
            viewMonthTo(yearTo, monthTo, dayTo, 0, 0);

            final Calendar c1 = Calendar.getInstance();
            int mHour = c1.get(Calendar.HOUR_OF_DAY);
            int mMinute = c1.get(Calendar.MINUTE);
            // The time picker opens at the current clock time in 24-hour mode, not at the earlier
            // HoursTo and MinuteTo.
            TimePickerDialog tp = new TimePickerDialog(con, new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute)

                {
                    HoursTo = hourOfDay;
                    MinuteTo = minute;
                    // Rebuilt from the padded date parts set by viewMonthTo; hours and minutes are
                    // not padded, so 09:05 becomes "9-5".
                    selectedToDate = dT + "-" + mT + "-" + yT + " : " + HoursTo + "-" + MinuteTo;

                    // The combined text is also kept in the shared admission date-time field,
                    // which clearData empties after sending.
                    VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = selectedToDate;

                    ((TextView) findViewById(R.id.tvDateTime)).setText(VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME);
                }

            }, mHour, mMinute, true);
            tp.setTitle("Select Time");
            tp.show();

            // The time dialog does not block, so this runs right away with the previous HoursTo
            // and MinuteTo; onTimeSet overwrites the label once a time is chosen.
            viewMonthTo(yearTo, monthTo, dayTo, HoursTo, MinuteTo);
        }
    };

    /**
     * Formats a one-based month and a day as dd-mm-yyyy followed by " : hours-minutes", padding
     * day and month below 10 with a leading zero; it sets dT, mT and yT as well as selectedToDate
     * and writes the result to tvDateTime.
     */
    public void viewMonthTo(int selectedYear, int selectedMonth, int selectedDate, int HoursTo, int MinuteTo) {

        // The four branches cover padded or unpadded month crossed with padded or unpadded day;
        // for example, day 7 of month 11 gives "07-11-yyyy".
        if (selectedMonth < 10) {

            if (selectedDate < 10) {
                dT = "0" + selectedDate;
                mT = "0" + selectedMonth;
                yT = "" + selectedYear;
                selectedToDate = "0" + selectedDate + "-" + "0" + selectedMonth + "-" + selectedYear + " : " + HoursTo + "-" + MinuteTo;
            } else {
                dT = "" + selectedDate;
                mT = "0" + selectedMonth;
                yT = "" + selectedYear;
                selectedToDate = selectedDate + "-" + "0" + selectedMonth + "-" + selectedYear + " : " + HoursTo + "-" + MinuteTo;
            }

        } else {

            if (selectedDate < 10) {
                dT = "0" + selectedDate;
                mT = "" + selectedMonth;
                yT = "" + selectedYear;
                selectedToDate = "0" + selectedDate + "-" + selectedMonth + "-" + selectedYear + " : " + HoursTo + "-" + MinuteTo;
            } else {
                dT = "" + selectedDate;
                mT = "" + selectedMonth;
                yT = "" + selectedYear;
                selectedToDate = selectedDate + "-" + selectedMonth + "-" + selectedYear + " : " + HoursTo + "-" + MinuteTo;
            }

        }
        ((TextView) findViewById(R.id.tvDateTime)).setText(selectedToDate);
    }


    /**
     * Same dd-mm-yyyy padding as viewMonthTo, without a time part, and only stores the result in
     * selectedFromDate without updating any view.
     */
    public void viewMonthFrom(int selectedYear, int selectedMonth, int selectedDate) {

        if (selectedMonth < 10) {

            if (selectedDate < 10) {

                selectedFromDate = "0" + selectedDate + "-" + "0" + selectedMonth + "-" + selectedYear;

            } else {

                selectedFromDate = selectedDate + "-" + "0" + selectedMonth + "-" + selectedYear;
            }

        } else {

            if (selectedDate < 10) {

                selectedFromDate = "0" + selectedDate + "-" + selectedMonth + "-" + selectedYear;

            } else {

                selectedFromDate = selectedDate + "-" + selectedMonth + "-" + selectedYear;
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the back menu, which supplies the goBack item handled below.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The action-bar home button closes the screen with a right-side slide animation.
            case android.R.id.home:

                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;

            case R.id.goBack:

                // After onBackPressed, control drops out of the switch and the item is passed on
                // to the superclass as well.
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
