/*
 * Lets the user pick a date range, a list grouping and optionally a set of branch, agency, BA or
 * SM names, then opens ViewRenewalOrBusinessListActivity with those choices. onCreate reads the
 * report kind from the "PremiumReport" extra and the user role from shared preferences to decide
 * the title and which radio options show. The name-type radio group sets itvRenewalListName, which
 * getData passes to the database query and also uses to pick the name column. Chosen names are
 * read back as JSON from the "product" shared preferences under "productArray". clearJsonArray
 * resets that stored array whenever the name type changes, and the View button checks the reloaded
 * array before calling CallIntent.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.NameSelectionAdapter;
import vj.satyam.investments.adapter.SelectedNameAdapter;
import vj.satyam.investments.model.NameSelectionItems;
import vj.satyam.investments.model.SelectedNameItems;

/**
 * The fields below are shared between onCreate's anonymous listeners and the helper methods; each
 * listener reads what an earlier user action left in them.
 */
public class RenewalOrBusinessActivity extends AppCompatActivity
{
    TextView tvRenewalListFromDate,tvRenewalListToDate,tvRenewalListName;
    RadioButton rbRenewalListAll, rbRenewalListAgency, rbRenewalListBA, rbRenewalListDueDateWise, rbRenewalListGroupWise, rbRenewalListSM;
    /**
     * Names rebuilt from the stored JSON each time the dialog's add button is pressed, and shown
     * in lvRenewalList.
     */
    ArrayList<SelectedNameItems> multiSelectedNameItems = new ArrayList<>();
    /**
     * Search results for the name dialog, refilled by getData and emptied by
     * clearNameSelectionItem.
     */
    ArrayList<NameSelectionItems> nameSelectionItems = new ArrayList<>();
    ArrayList<SelectedNameItems> selectedNameItems = new ArrayList<>();
    EditText etSearchText;
    DatabaseHandler dbHelper;
    /**
     * Report kind from the launching intent; "RenewalList" selects the renewal layout, and any
     * other value selects the business or policy list.
     */
    String PremiumReport;

    LinearLayout llViewRadio,llRenewalListAgencyName;
    JSONObject jsonObject;
    /**
     * Parsed chosen names; clearJsonArray replaces it with an empty array and the add button with
     * the stored array, and its length gates the View button.
     */
    JSONArray jsonArrayProducts;
    SelectedNameItems multiItems;
    NameSelectionAdapter nameSelectionAdapter;
    SelectedNameAdapter multiSelectedNameAdapter;
    boolean bLlRenewalListAgencyName;
    /**
     * Name type from the first radio group: 0 all, 1 agency or branch, 2 BA, 3 SM; it is passed to
     * the database query and used to pick the name column.
     */
    int itvRenewalListName = 0;
    /**
     * Label of the chosen name type, used in dialog titles and hints and passed on as an extra;
     * the View button compares it against fixed strings, so the labels set in the radio listener
     * must match those.
     */
    String selected_All_Agency_BA_name = "All",selected_DUE_DATE_OR_GROUP_WISE = "DueDate";
    ListView lvViewSelectionName, lvRenewalList;
    SharedPreferences productSharedPref,preference;
    /**
     * productIdJsonArray holds the raw stored JSON; selectedRole is read once in onCreate.
     */
    String productIdJsonArray,selectedProducts,selectedRole="";
    SharedPreferences.Editor productSharedPrefEditor;
    LinearLayout llRenewalListSelection;
    SelectedNameAdapter selectedNameAdapter;
    RadioGroup rGRenewalList1, rGRenewalList2;
    Context con;
    String selectedFromDate, selectedToDate;
    long duration;

    /**
     * Dialog ids handed to showDialog and matched in onCreateDialog.
     */
    static final int DATE_DIALOG_ID_FROM = 999;
    /**
     * The month starts 0-based from Calendar and becomes 1-based after a pick; see
     * pickerListenerFrom.
     */
    int yearFrom, monthFrom, dayFrom;
    static final int DATE_DIALOG_ID_TO = 9999;
    int yearTo, monthTo, dayTo;

    /**
     * Stores the picked from-date and redraws its label.
     */
    private DatePickerDialog.OnDateSetListener pickerListenerFrom = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
        {
            yearFrom = selectedYear;
            // DatePicker months run 0 to 11; adding 1 gives the calendar month that viewMonthFrom
            // prints, so March arrives as 2 and is stored as 3.
            monthFrom = selectedMonth + 1;
            dayFrom = selectedDay;
            viewMonthFrom(yearFrom, (monthFrom), (dayFrom));

        }
    };
    /**
     * Same as pickerListenerFrom, for the to-date.
     */
    private DatePickerDialog.OnDateSetListener pickerListenerTo = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            yearTo = selectedYear;
            monthTo = selectedMonth + 1;
            dayTo = selectedDay;
            viewMonthTo(yearTo, (monthTo), (dayTo));

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal_or_business);
        con = RenewalOrBusinessActivity.this;

        // The editor and the reader share the "product" preferences file that holds the
        // chosen-name array.
        productSharedPrefEditor = con.getSharedPreferences("product", 0).edit();
        productSharedPref = con.getSharedPreferences("product",0);
        PremiumReport = getIntent().getStringExtra("PremiumReport");

        // Must run before anything below, since it binds every view the role and radio logic touch
        // and sets the date fields.
        getReference();

        // Renewal lists show llViewRadio, which holds the due-date or group-wise choice read by
        // the View button.
        if(PremiumReport.equals("RenewalList"))
        {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Renewal List</b></font>"));
            llViewRadio.setVisibility(View.VISIBLE);
        }
        else
        {
            // Clients see "Policy List", every other role "Business List".
            preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, MODE_PRIVATE);
            if(preference.getString(VariableDeclare.USER_ROLE,"").equals("Client"))
            {
                setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Policy List</b></font>"));
            }
            else
            {
                setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Business List</b></font>"));
            }
            llViewRadio.setVisibility(View.GONE);
        }

        // The role decides the radio group: Admin, SE and SM see it, and for everyone else it is
        // hidden, so the name type stays on "All".
        preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, MODE_PRIVATE);
        selectedRole = preference.getString("USER_ROLE","");
        if(selectedRole.equals("Admin"))
        {
            LinearLayout llRadioGroup = (LinearLayout) findViewById(R.id.llRg);
            llRadioGroup.setVisibility(View.VISIBLE);
            selected_All_Agency_BA_name="All";
            itvRenewalListName = 0;
            llRenewalListAgencyName.setVisibility(View.GONE);
            bLlRenewalListAgencyName = false;
        }
        else if(selectedRole.equals("SE") || selectedRole.equals("SM"))
        {
            // SE and SM keep the group but lose the Agency and SM buttons; INVISIBLE keeps their
            // space in the layout.
            LinearLayout llRadioGroup = (LinearLayout) findViewById(R.id.llRg);
            llRadioGroup.setVisibility(View.VISIBLE);
            selected_All_Agency_BA_name="All";
            itvRenewalListName = 0;
            llRenewalListAgencyName.setVisibility(View.GONE);
            bLlRenewalListAgencyName = false;
            rbRenewalListAgency.setVisibility(View.INVISIBLE);
            rbRenewalListSM.setVisibility(View.INVISIBLE);

        }
        else
        {
            // Without the group the name type stays at its initial "All" and 0.
            LinearLayout llRadioGroup = (LinearLayout) findViewById(R.id.llRg);
            llRadioGroup.setVisibility(View.GONE);
        }
        // Maps the checked button's position in rGRenewalList1 to a name type; any change drops
        // previously chosen names.
        rGRenewalList1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Clearing here keeps jsonArrayProducts in step with the name type, so names
                // picked for one type do not stay chosen after switching.
                clearJsonArray();
                llRenewalListSelection.setVisibility(View.GONE);
                lvRenewalList.setVisibility(View.GONE);
                // indexOfChild counts every child of the group, so the indices 0 to 3 rely on the
                // buttons being its first four children in layout order.
                if ((rGRenewalList1.indexOfChild(findViewById(checkedId))) == 1)
                {
                    if(selectedRole.equals("Admin"))
                    {
                        // For Admin the second button means branch, and its text is relabelled to
                        // match.
                        tvRenewalListName.setText("Branch Name");
                        selected_All_Agency_BA_name="Branch Name";
                        rbRenewalListAgency.setText("Branch");
                    }
                    else
                    {
                        tvRenewalListName.setText("Agency Name");
                        selected_All_Agency_BA_name="Agency Name";
                    }
                    // Value 1 makes getData read the branch column for Admin and the agency column
                    // otherwise.
                    itvRenewalListName = 1;
                    llRenewalListAgencyName.setVisibility(View.VISIBLE);
                    bLlRenewalListAgencyName = true;
                }
                else if ((rGRenewalList1.indexOfChild(findViewById(checkedId))) == 2)
                {
                    tvRenewalListName.setText("BA Name");
                    selected_All_Agency_BA_name="BA Name";
                    // Value 2 falls through to the BA name column in getData.
                    itvRenewalListName = 2;
                    llRenewalListAgencyName.setVisibility(View.VISIBLE);
                    bLlRenewalListAgencyName = true;
                }
                else if ((rGRenewalList1.indexOfChild(findViewById(checkedId))) == 3)
                {
                    tvRenewalListName.setText("SM");
                    selected_All_Agency_BA_name="SM Name";
                    itvRenewalListName = 3;
                    llRenewalListAgencyName.setVisibility(View.VISIBLE);
                    bLlRenewalListAgencyName = true;
                }
                else if ((rGRenewalList1.indexOfChild(findViewById(checkedId))) == 0)
                {
                    // Back to "All": no name picker and no name check on View.
                    tvRenewalListName.setText("");
                    selected_All_Agency_BA_name="All";
                    itvRenewalListName = 0;
                    llRenewalListAgencyName.setVisibility(View.GONE);
                    bLlRenewalListAgencyName = false;
                }
                else
                {
                    // Any other position is treated the same as "All".
                    tvRenewalListName.setText("");
                    selected_All_Agency_BA_name="All";
                    itvRenewalListName = 0;
                    llRenewalListAgencyName.setVisibility(View.GONE);
                    bLlRenewalListAgencyName = false;
                }
            }
        });

        // Opens the name picker dialog for the current name type, filtering as the user types.
        tvRenewalListName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog is inflated fresh on each tap, so lvViewSelectionName and
                // etSearchText point at the newest dialog's views.
                View Dialog_view = LayoutInflater.from(con).inflate(R.layout.view_selection_name, null);
                lvViewSelectionName = (ListView) Dialog_view.findViewById(R.id.lvViewSelectionName);
                final Dialog dialogDisplayParameter = new Dialog(con);
                dialogDisplayParameter.setContentView(Dialog_view);
                dialogDisplayParameter.setCancelable(true);
                dialogDisplayParameter.setTitle("Select "+ selected_All_Agency_BA_name);
                dialogDisplayParameter.show();
                etSearchText = (EditText) Dialog_view.findViewById(R.id.etSearchText);
                etSearchText.setHint("Enter "+selected_All_Agency_BA_name);
                etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener()
                {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus)
                    {
                        // Hides the keyboard once the search box loses focus.
                        if (!hasFocus)
                        {
                            InputMethodManager Im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            Im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                });
                etSearchText.addTextChangedListener(new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {

                    }

                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        // Each edit reruns the database search with the whole current text.
                        getData(etSearchText.getText().toString());
                    }
                });
                Button btnBack = (Button) Dialog_view.findViewById(R.id.btnBack);
                btnBack.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Cancelling discards every pick: the stored array is reset and the result
                        // list emptied.
                        dialogDisplayParameter.cancel();
                        clearJsonArray();
                        clearNameSelectionItem();
                    }
                });

                Button btnAddSelectedName = (Button) Dialog_view.findViewById(R.id.btnAddSelectedName);
                btnAddSelectedName.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialogDisplayParameter.cancel();
                        // Reads the picks stored under "productArray"; the only write to that key
                        // in this screen is the empty array from clearJsonArray.
                        productIdJsonArray = productSharedPref.getString("productArray", null);

                        // An empty string or "[]" means nothing was picked, so the lists are
                        // hidden again.
                        if (productIdJsonArray.equals("") || productIdJsonArray.equals(null) || productIdJsonArray.equals("[]"))
                        {
                            clearNameSelectionItem();

                        }
                        else
                        {
                            llRenewalListSelection.setVisibility(View.VISIBLE);
                            lvRenewalList.setVisibility(View.VISIBLE);
                            try
                            {
                                // Cleared first so that pressing add twice does not list the names
                                // twice.
                                multiSelectedNameItems.clear();
                                // Replacing jsonArrayProducts here is what lets the View button
                                // see a non-empty selection.
                                jsonArrayProducts = new JSONArray(productIdJsonArray);

                                for (int i = 0; i < jsonArrayProducts.length(); i++)
                                {
                                    jsonObject = jsonArrayProducts.getJSONObject(i);
                                    selectedProducts += jsonObject.getString("productName");

                                    SelectedNameItems items = new SelectedNameItems();

                                    // Each stored entry must carry a productName field;
                                    // JSONObject.getString throws for a missing one, which ends
                                    // the loop.
                                    items.setName(jsonObject.getString("productName"));

                                    multiSelectedNameItems.add(items);
                                }
                                multiSelectedNameAdapter = new SelectedNameAdapter(multiSelectedNameItems, con);
                                multiSelectedNameAdapter.notifyDataSetChanged();
                                lvRenewalList.setAdapter(multiSelectedNameAdapter);
                            }
                            catch (Exception e)
                            {

                            }
                        }

                    }
                });
                // Fills the list once with an empty search before the user types.
                getData(etSearchText.getText().toString());
            }
        });


        // Validates the dates and the name selection, then opens the list screen.
        Button btnRenewalListView = (Button) findViewById(R.id.btnRenewalListView);
        btnRenewalListView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same dd-MM-yyyy layout that viewMonthFrom and viewMonthTo write, so the labels
                // parse back exactly.
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                Date d1;
                Date d2;

                try
                {
                    d1 = format.parse(((TextView) findViewById(R.id.tvRenewalListFromDate)).getText().toString());
                    d2 = format.parse(((TextView) findViewById(R.id.tvRenewalListToDate)).getText().toString());

                    Log.d("ADTAG234", "D1 : " + d1.toString() + "\nD2 = " + d2);
                    Log.d("ADTAG234", "D1 : " + ((TextView) findViewById(R.id.tvRenewalListFromDate)).getText().toString() + "\nD2 = " + ((TextView) findViewById(R.id.tvRenewalListToDate)).getText().toString());

                    // Equal dates pass; only a from-date later than the to-date is rejected.
                    if (d1.after(d2))
                    {
                        AppsVar.showErrorMessage(con, "Date Selection Error", "From Date Must Less Than To Date");
                    }
                    else
                    {
                        // Group-wise applies whenever the due-date button is not checked,
                        // including when llViewRadio is hidden for business lists.
                        if(rbRenewalListDueDateWise.isChecked())
                        {
                            selected_DUE_DATE_OR_GROUP_WISE = "DueDate";
                        }
                        else
                        {
                            selected_DUE_DATE_OR_GROUP_WISE = "GroupWise";

                        }
                        // These four labels are the ones that require at least one chosen name.
                        if(selected_All_Agency_BA_name.equals("Agency Name") || selected_All_Agency_BA_name.equals("BA Name") || selected_All_Agency_BA_name.equals("SM Name") || selected_All_Agency_BA_name.equals("Branch Name"))
                        {
                            // The only way to reach the Branch, Agency, BA or SM names is through
                            // the radio listener, and it calls clearJsonArray first, so
                            // jsonArrayProducts is never null here. The list screen needs at least
                            // one chosen name for each of them.
                            if(jsonArrayProducts.length()>0)
                            {
                                CallIntent();
                            }
                            else
                            {
                                // Error dialog built from row_error_message, titled with the
                                // current name type.
                                View displayerror = LayoutInflater.from(con).inflate(R.layout.row_error_message, null);
                                final Dialog dialogDisplayParameter = new Dialog(con, R.style.FullHeightDialog);
                                dialogDisplayParameter.setContentView(displayerror);
                                dialogDisplayParameter.show();

                                TextView tvErrorMessageHeading = (TextView) displayerror.findViewById(R.id.tvErrorMessageHeading);
                                tvErrorMessageHeading.setText("No " + selected_All_Agency_BA_name + " Selected");
                                TextView tvErrorMessageText = (TextView) displayerror.findViewById(R.id.tvErrorMessageText);
                                tvErrorMessageText.setText("Please Select " + selected_All_Agency_BA_name + " First");
                                Button btnErrorMessageOk = (Button) displayerror.findViewById(R.id.btnErrorMessageOk);
                                btnErrorMessageOk.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        dialogDisplayParameter.cancel();
                                    }
                                });
                            }
                        }
                        else
                        {
                            // "All" needs no names, so the list opens straight away.
                            CallIntent();
                        }
                    }
                }
                catch (ParseException e)
                {
                    // An unparsable date only prints the stack trace; nothing is shown to the
                    // user.
                    e.printStackTrace();
                }


            }
        });

        // Calendar months are 0-based here, so adding 1 shows today's month; the month fields
        // themselves stay 0-based until a date is picked.
        viewMonthFrom(yearFrom, (monthFrom + 1), (dayFrom));
        viewMonthTo(yearTo, (monthTo + 1), (dayTo));

        final TextView tvRenewalListFromDate = (TextView) findViewById(R.id.tvRenewalListFromDate);
        tvRenewalListFromDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // showDialog with these ids reaches onCreateDialog the first time each one is
                // shown.
                showDialog(DATE_DIALOG_ID_FROM);
            }
        });

        final TextView tvRenewalListToDate = (TextView) findViewById(R.id.tvRenewalListToDate);
        tvRenewalListToDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDialog(DATE_DIALOG_ID_TO);
            }
        });
    }

    /**
     * Runs the name search for the current type and loads the results into the dialog list; it
     * needs lvViewSelectionName from an open dialog.
     */
    public void getData(String EnteredText)
    {
        Cursor cursor = dbHelper.getCustomerName(itvRenewalListName, EnteredText);
        // A null cursor or one with no rows empties the list through clearNameSelectionItem rather
        // than leaving old results.
        if (cursor != null && cursor.getCount() > 0)
        {
            Log.d("TAG", "SELECTION NAME COUNT : " + cursor.getCount());
            nameSelectionItems.clear();
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {

                NameSelectionItems items = new NameSelectionItems();

                // Column choice: 1 is branch for Admin or agency otherwise, 3 is SM, and 0 or 2
                // read the BA name.
                if(itvRenewalListName==1)
                {
                   if(selectedRole.equals("Admin"))
                   {
                       items.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_BN)));
                   }
                   else
                   {
                       items.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
                   }
                }
                else if(itvRenewalListName==3)
                {
                    items.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_SEN)));
                }
                else
                {
                    items.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                }


                // Each row also keeps its POLICY_MASTER_ID value as the item's product id.
                items.setProductId(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));

                // Rows with an empty name are skipped, so the list can be shorter than the cursor
                // count.
                if (!items.getName().equals(""))
                    nameSelectionItems.add(items);

                cursor.moveToNext();
            }

            // A new adapter on each search replaces the old list contents.
            nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con, 0);
            nameSelectionAdapter.notifyDataSetChanged();
            lvViewSelectionName.setAdapter(nameSelectionAdapter);
        }
        else
        {
            clearNameSelectionItem();
        }
        // Closed on both paths once the rows are copied into items.
        if (cursor != null)
        {
            cursor.close();
        }
    }

    /**
     * Starts the list screen with the name type, both date strings, the report kind and the
     * grouping as extras; the chosen names themselves are not among them.
     */
    public void CallIntent()
    {
        Intent goRenewalOrBusinessList = new Intent(con, ViewRenewalOrBusinessListActivity.class);
        goRenewalOrBusinessList.putExtra("selected_All_Agency_BA_name", selected_All_Agency_BA_name);
        goRenewalOrBusinessList.putExtra("selectedFromDate", selectedFromDate);
        goRenewalOrBusinessList.putExtra("selectedToDate", selectedToDate);
        goRenewalOrBusinessList.putExtra("selectedList", PremiumReport);
        goRenewalOrBusinessList.putExtra("selected_DUE_DATE_OR_GROUP_WISE", selected_DUE_DATE_OR_GROUP_WISE);
        startActivity(goRenewalOrBusinessList);
        // Slide-in animation, paired with the reverse one used when leaving.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Sets both dates to today, opens the database helper and binds the views; onCreate calls it
     * before any view is used.
     */
    public void getReference()
    {
        Calendar calFrom = Calendar.getInstance();
        yearFrom = calFrom.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January is stored as 0 here.
        monthFrom = calFrom.get(Calendar.MONTH);
        dayFrom = calFrom.get(Calendar.DAY_OF_MONTH);

        Calendar calTo = Calendar.getInstance();
        yearTo = calTo.get(Calendar.YEAR);
        monthTo = calTo.get(Calendar.MONTH);
        dayTo = calTo.get(Calendar.DAY_OF_MONTH);

        // Needs con, which onCreate sets before calling this.
        dbHelper = new DatabaseHandler(con);

        selectedNameItems.clear();

        llViewRadio = (LinearLayout) findViewById(R.id.llViewRadio);
        llRenewalListAgencyName = (LinearLayout) findViewById(R.id.llRenewalListAgencyName);

        rbRenewalListAgency = (RadioButton) findViewById(R.id.rbRenewalListAgency);
        rbRenewalListAll = (RadioButton) findViewById(R.id.rbRenewalListAll);
        rbRenewalListBA = (RadioButton) findViewById(R.id.rbRenewalListBA);
        rbRenewalListDueDateWise = (RadioButton) findViewById(R.id.rbRenewalListDueDateWise);
        rbRenewalListGroupWise = (RadioButton) findViewById(R.id.rbRenewalListGroupWise);
        rGRenewalList1 = (RadioGroup) findViewById(R.id.rGRenewalList1);
        rGRenewalList2 = (RadioGroup) findViewById(R.id.rGRenewalList2);
        tvRenewalListName = (TextView) findViewById(R.id.tvRenewalListName);
        rbRenewalListSM = (RadioButton) findViewById(R.id.rbRenewalListSM);

        lvRenewalList = (ListView) findViewById(R.id.lvRenewalList);
        llRenewalListSelection = (LinearLayout) findViewById(R.id.llRenewalListSelection);
        // The chosen-names area starts hidden until the add button finds picks.
        llRenewalListSelection.setVisibility(View.GONE);

        llRenewalListAgencyName.setVisibility(View.GONE);
    }

    /**
     * Builds the date picker for each id, seeded from the current date fields; any other id gets
     * null.
     */
    @Override
    protected Dialog onCreateDialog(int id)
    {
        switch (id)
        {
            case DATE_DIALOG_ID_FROM:
                return new DatePickerDialog(this, pickerListenerFrom, yearFrom, monthFrom,
                        dayFrom);
            case DATE_DIALOG_ID_TO:
                return new DatePickerDialog(this, pickerListenerTo, yearTo, monthTo,
                        dayTo);
        }
        return null;
    }

    /**
     * Writes the to-date as dd-MM-yyyy into selectedToDate and its label; month must already be
     * 1-based.
     */
    public void viewMonthTo(int year, int month, int day)
    {
        // Pads a day or month below 10 with a zero: day 5 and month 3 give "05-03-" followed by
        // the year, while day 12 and month 11 give "12-11-".
        if (month < 10)
        {
            if (day < 10)
            {
                selectedToDate = "" + "0" + day + "-" + "0" + month + "-" + year;
            }
            else
            {
                selectedToDate = "" + day + "-" + "0" + month + "-" + year;
            }
        }
        else
        {
            if (day < 10)
            {
                selectedToDate = "" + "0" + day + "-" + month + "-" + year;
            }
            else
            {
                selectedToDate = "" + day + "-" + month + "-" + year;
            }
        }

        ((TextView) findViewById(R.id.tvRenewalListToDate)).setText(selectedToDate);

    }

    /**
     * Same formatting as viewMonthTo, for selectedFromDate and the from-date label.
     */
    public void viewMonthFrom(int year, int month, int day)
    {

        if (month < 10)
        {
            if (day < 10)
            {
                selectedFromDate = "" + "0" + day + "-" + "0" + month + "-" + year;
            }
            else
            {
                selectedFromDate = "" + day + "-" + "0" + month + "-" + year;
            }
        }
        else
        {
            if (day < 10)
            {
                selectedFromDate = "" + "0" + day + "-" + month + "-" + year;
            }
            else
            {
                selectedFromDate = "" + day + "-" + month + "-" + year;
            }
        }
        ((TextView) findViewById(R.id.tvRenewalListFromDate)).setText(selectedFromDate);
    }

    /**
     * Closes the screen with the slide-out animation.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    /**
     * Resets the chosen names to an empty array in both the field and the "product" preferences,
     * with saved set to true and count to 0.
     */
    public void clearJsonArray()
    {
        jsonArrayProducts = new JSONArray();
        Log.d("TAG", "JSON ARRAY LENGTH : " + jsonArrayProducts.length());
        productSharedPrefEditor.putBoolean("saved", true);
        productSharedPrefEditor.putInt("count", jsonArrayProducts.length());
        productSharedPrefEditor.putString("productArray", jsonArrayProducts.toString());
        // commit writes synchronously, so the next read of "productArray" already sees "[]".
        productSharedPrefEditor.commit();
    }

    /**
     * Empties the search list and hides the chosen-names area; a name dialog must have been opened
     * so that lvViewSelectionName is set.
     */
    public void clearNameSelectionItem()
    {
        nameSelectionItems.clear();
        nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con, 0);
        nameSelectionAdapter.notifyDataSetChanged();
        lvViewSelectionName.setAdapter(nameSelectionAdapter);
        llRenewalListSelection.setVisibility(View.GONE);
        lvRenewalList.setVisibility(View.GONE);
    }

    /**
     * Adds the back menu whose goBack item is handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The toolbar home button and the goBack item both leave the screen with the same animation;
     * goBack goes through onBackPressed.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {

            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;

            case R.id.goBack:
                onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }
}
