/*
 * Lets the user pick clients or groups from the local database and choose a summary or detail
 * report, then opens ViewPortfolioReport with those choices. onCreate binds the views through
 * getReference, resets the stored selection through clearJsonArray, and attaches the listeners.
 * Tapping the client or group image opens a search dialog (callGetData) whose list callSUBData
 * refills on every text change. Its Add button reads the JSON array stored under "productArray" in
 * the "product" preferences, expands each group entry into its members and shows the names below.
 * The View button opens the report only when the array rebuilt by Add is non-empty; the report
 * type is kept in both VariableDeclare.selectedType and selectedPortfolioReport.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.NameSelectionAdapter;
import vj.satyam.investments.adapter.SelectedNameAdapter;
import vj.satyam.investments.model.NameSelectionItems;
import vj.satyam.investments.model.SelectedNameItems;

/**
 * All screen state sits in fields that the anonymous listeners share, so a value set in one
 * handler (for example selectedClientOrGroup in callGetData) is what a later handler (CallIntent)
 * sends on.
 */
public class PortfolioReportActivity extends AppCompatActivity {
    //***************************************************************************************/
    //***********************     VARIABLE DECLARATION     **********************************/
    //***************************************************************************************/

    //........................Adapter Variable..........................//
    NameSelectionAdapter nameSelectionAdapter;
    SelectedNameAdapter selectedNameAdapter;
    /**
     * Adapter for lvRenewalList, created anew on every Add so it always wraps the freshly rebuilt
     * multiSelectedNameItems.
     */
    SelectedNameAdapter multiSelectedNameAdapter;

    //........................Model Variable..........................//
    ArrayList<SelectedNameItems> multiSelectedNameItems = new ArrayList<SelectedNameItems>();
    /**
     * Rows of the search dialog's list; the same list instance is cleared and refilled in place
     * and handed to each new NameSelectionAdapter.
     */
    ArrayList<NameSelectionItems> nameSelectionItems = new ArrayList<NameSelectionItems>();
    ArrayList<SelectedNameItems> selectedNameItems = new ArrayList<SelectedNameItems>();


    //........................Other Variable..........................//
    Context con;
    ListView lvRenewalList;
    /**
     * Assigned only when callGetData inflates the dialog, so clearNameSelectionItem and
     * callSUBData must not run before a dialog has been opened.
     */
    ListView lvViewSelectionName;
    ImageView imgBtnSelectedClient;
    ImageView imgBtnSelectedGroup;
    /**
     * Hidden at start-up and whenever the selection is cleared; shown only after Add finds a
     * non-empty stored array.
     */
    LinearLayout llRenewalListSelection;
    /**
     * This reader and the editor below both point at the same "product" preferences file, so
     * values committed through the editor are what getString returns later.
     */
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    String productIdJsonArray;
    /**
     * Emptied by clearJsonArray and rebuilt from preferences on Add; its length is the only check
     * the View button makes before opening the report.
     */
    JSONArray jsonArrayProducts;
    JSONObject jsonObject;
    EditText etSearchText;
    String selectedProducts;
    DatabaseHandler dbHelper;
    /**
     * Replaced by a new query on every search, so it always reflects the current search text.
     */
    Cursor cSelectName;
    RadioButton rbSummaryReport, rbDetailsReport;

    /**
     * Starts empty but getReference immediately sets it to the summary report, so CallIntent never
     * sends an empty type.
     */
    String selectedPortfolioReport = "";
    String selectedClientGroup = "";
    /**
     * Either "Client" or "Group", set each time the search dialog opens and passed to the report
     * screen as an extra.
     */
    String selectedClientOrGroup = "";


    //***************************************************************************************/
    //***********************     ON CREATE FUNCTION     **********************************/
    //***************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio_report);
        // getReference must run first: it assigns productSharedPrefEditor, which clearJsonArray
        // writes through, and the views that the listeners below are attached to.
        getReference();      // Get References Function
        // Starts every visit with an empty stored selection, so a choice left from an earlier
        // visit cannot enable the View button.
        clearJsonArray();
        imgBtnSelectedClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both image buttons share one dialog routine; the string chooses the query and
                // the labels.
                callGetData("Client");
            }
        });

        imgBtnSelectedGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callGetData("Group");
            }
        });


        Button btnRenewalView = (Button) findViewById(R.id.btnRenewalListView);
        btnRenewalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array is filled only by the Add handler, so pressing View before adding
                // anything, or after reopening a dialog, shows this message instead of opening the
                // report.
                if (jsonArrayProducts.length() <= 0) {
                    View viewErrorMessage;
                    // Inflated with no parent because the dialog supplies its own window.
                    viewErrorMessage = LayoutInflater.from(con).inflate(R.layout.row_error_message, null);
                    // The dialog is local to this click; its OK button holds the only reference
                    // needed to close it.
                    final Dialog dialog = new Dialog(con, R.style.FullHeightDialog);
                    dialog.setContentView(viewErrorMessage);
                    dialog.show();

                    TextView tvErrorMessageHeading = (TextView) viewErrorMessage.findViewById(R.id.tvErrorMessageHeading);
                    tvErrorMessageHeading.setText("No Member Selected");

                    TextView tvErrorMessageText = (TextView) viewErrorMessage.findViewById(R.id.tvErrorMessageText);
                    tvErrorMessageText.setText("Please Select Member First");

                    Button btnErrorMessageOk = (Button) viewErrorMessage.findViewById(R.id.btnErrorMessageOk);
                    btnErrorMessageOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                } else {
                    // A non-empty selection exists, so the report screen can be opened.
                    CallIntent();
                }

            }
        });


        // Both radio listeners write the same pair of values, so whichever fires and in whatever
        // order, the result matches the checked state: checking Details gives "Group Detail
        // Report" here, and Summary unchecking gives the same value in its listener.
        rbDetailsReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    VariableDeclare.selectedType = "Group Detail Report";
                    selectedPortfolioReport = VariableDeclare.selectedType;
                } else {
                    VariableDeclare.selectedType = "Group Summary Report";
                    selectedPortfolioReport = VariableDeclare.selectedType;
                }
            }
        });

        // Mirror of the Details listener: checked means summary, unchecked means detail.
        rbSummaryReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    VariableDeclare.selectedType = "Group Summary Report";
                    selectedPortfolioReport = VariableDeclare.selectedType;
                } else {
                    VariableDeclare.selectedType = "Group Detail Report";
                    selectedPortfolioReport = VariableDeclare.selectedType;
                }
            }
        });

    }
    //***************************************************************************************/
    //***********************   GET REFERENCES FUNCTION    ********************************/
    //***************************************************************************************/
    public void getReference() {
        // Set first because the database handler and both preference objects below are built from
        // this context.
        con = this;
        rbSummaryReport = (RadioButton) findViewById(R.id.rbSummaryReport);
        rbDetailsReport = (RadioButton) findViewById(R.id.rbDetailsReport);
        // The title is prefixed with the insurance type held in VariableDeclare, the same value
        // callSUBData uses to pick columns.
        setTitle(VariableDeclare.SELECTED_INSURANCE + " - portfolio");

        // Default report type, so a report opened without touching either radio button is a
        // summary.
        VariableDeclare.selectedType = "Group Summary Report";
        selectedPortfolioReport = VariableDeclare.selectedType;


        imgBtnSelectedClient = (ImageView) findViewById(R.id.imgViewSelectedClient);
        imgBtnSelectedGroup = (ImageView) findViewById(R.id.imgViewSelectedGroup);

        lvRenewalList = (ListView) findViewById(R.id.lvRenewalList);
        llRenewalListSelection = (LinearLayout) findViewById(R.id.llRenewalListSelection);
        // The selected-names area stays hidden until Add produces a non-empty list.
        llRenewalListSelection.setVisibility(View.GONE);
        dbHelper = new DatabaseHandler(con);

        // The editor is created once and reused for every later clearJsonArray call.
        productSharedPrefEditor = con.getSharedPreferences("product", MODE_PRIVATE).edit();
        productSharedPref = con.getSharedPreferences("product", MODE_PRIVATE);
    }

    //***************************************************************************************/
    //***********************  CLEAR ARRAY FUNCTION    ********************************/
    //***************************************************************************************/
    public void clearJsonArray() {
        // A fresh empty array replaces any previous selection in memory, which makes the View
        // button refuse until Add rebuilds it.
        jsonArrayProducts = new JSONArray();
        Log.d("TAG", "JSON ARRAY LENGTH : " + jsonArrayProducts.length());
        // Writes saved=true, count=0 and productArray="[]"; commit saves synchronously, so a
        // following read of "productArray" already sees the empty array.
        productSharedPrefEditor.putBoolean("saved", true);
        productSharedPrefEditor.putInt("count", jsonArrayProducts.length());
        productSharedPrefEditor.putString("productArray", jsonArrayProducts.toString());
        productSharedPrefEditor.commit();
    }

    //***************************************************************************************/
    //***********************  CLEAR NAME SELECTION FUNCTION    ********************************/
    //***************************************************************************************/
    public void clearNameSelectionItem() {
        // Clears the shared list in place and rebinds a new adapter so the dialog list shows no
        // rows.
        nameSelectionItems.clear();
        nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con,1);
        nameSelectionAdapter.notifyDataSetChanged();
        lvViewSelectionName.setAdapter(nameSelectionAdapter);
        // Hides both the selection area and its list, matching the empty state.
        llRenewalListSelection.setVisibility(View.GONE);
        lvRenewalList.setVisibility(View.GONE);
    }

    //***************************************************************************************/
    //***********************  CallIntent FUNCTION    ********************************/
    //***************************************************************************************/
    public void CallIntent() {
        // Sends the report type and the client/group choice; the names themselves travel only
        // through the stored preferences, not through this intent.
        Intent intPortfolioReport = new Intent(con, ViewPortfolioReport.class);
        intPortfolioReport.putExtra("selectedPortfolioReport", selectedPortfolioReport);
        intPortfolioReport.putExtra("selectedClientOrGroup", selectedClientOrGroup);
        startActivity(intPortfolioReport);
        // Slide-in animation paired with the right_in/right_out pair used when leaving through the
        // home button.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }


    //***************************************************************************************/
    //***********************  callGetData FUNCTION    ********************************/
    //***************************************************************************************/
    public void callGetData(final String selectedBtn) {

        // Opening a dialog discards the earlier selection both in memory and in preferences, so
        // each client or group search starts from nothing.
        clearJsonArray();
        llRenewalListSelection.setVisibility(View.GONE);
        lvRenewalList.setVisibility(View.GONE);

        final View viewSelectionName = LayoutInflater.from(con).inflate(R.layout.view_selection_name, null);
        lvViewSelectionName = (ListView) viewSelectionName.findViewById(R.id.lvViewSelectionName);
        etSearchText = (EditText) viewSelectionName.findViewById(R.id.etSearchText);
        // Cancelable, so the back key closes the dialog without running the Back button's clearing
        // steps.
        final Dialog dialogClient = new Dialog(con, R.style.FullHeightDialog);
        dialogClient.setContentView(viewSelectionName);
        dialogClient.setCancelable(true);
        // Any value other than "Client" is treated as a group search.
        if (selectedBtn.equals("Client")) {
            selectedClientOrGroup = "Client";
            dialogClient.setTitle("Select Client");
            etSearchText.setHint("Enter Client Name");
        } else {
            selectedClientOrGroup = "Group";
            dialogClient.setTitle("Select Group");
            etSearchText.setHint("Enter Group Name");
        }
        dialogClient.show();

        // Fills the list once with the fresh, empty search field before the user types.
        callSUBData(selectedBtn);

        // Hides the soft keyboard as soon as the search field loses focus.
        etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) con.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        etSearchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the database query with the full current text, so the list
                // always matches what is typed.
                callSUBData(selectedBtn);
            }
        });

        Button btnBack = (Button) viewSelectionName.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the dialog and throws away both the stored selection and the dialog
                // rows.
                dialogClient.cancel();

                clearJsonArray();
                clearNameSelectionItem();
            }
        });

        Button btnAddSelectedName = (Button) viewSelectionName.findViewById(R.id.btnAddSelectedName);
        btnAddSelectedName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClient.cancel();

                // The stored array is the selection record that this handler turns into the list
                // shown on the main screen.
                productIdJsonArray = productSharedPref.getString("productArray", null);
                if (productIdJsonArray.equals("") || productIdJsonArray.equals(null) || productIdJsonArray.equals("[]")) {
                    // An empty stored array means nothing was chosen, so the area is cleared and
                    // hidden again.
                    clearNameSelectionItem();
                } else {
                    llRenewalListSelection.setVisibility(View.VISIBLE);
                    lvRenewalList.setVisibility(View.VISIBLE);
                    try {
                        // Cleared first so pressing Add again does not append a second copy of the
                        // same names.
                        multiSelectedNameItems.clear();

                        // Rebuilding the field from the stored string is what later lets the View
                        // button through.
                        jsonArrayProducts = new JSONArray(productIdJsonArray);
                        SelectedNameItems multiSelectedNames;
                        for (int i = 0; i < jsonArrayProducts.length(); i++) {
                            jsonObject = jsonArrayProducts.getJSONObject(i);

                            // A group entry expands into one row per member returned by the
                            // database; for example one group with three members plus one client
                            // entry gives four rows.
                            if (jsonObject.getString("productCLientOrGroup").equals("Group")) {
                                Cursor cGetGroupMember = dbHelper.getGroupMember(jsonObject.getString("productName"));
                                Log.d("TAG", "cGetGroupMember.getCount()  : " + cGetGroupMember.getCount());

                                // Standard cursor walk from first row until past the last.
                                cGetGroupMember.moveToFirst();
                                while (!cGetGroupMember.isAfterLast()) {
                                    multiSelectedNames = new SelectedNameItems();
                                    // General insurance reads the full-name column, any other type
                                    // reads the life client-name column.
                                    if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                                        multiSelectedNames.setName(cGetGroupMember.getString(cGetGroupMember.getColumnIndex(dbHelper.POLICY_MASTER_FULL_NM_LA)));
                                    } else {
                                        multiSelectedNames.setName(cGetGroupMember.getString(cGetGroupMember.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_CLIENT_NAME)));
                                    }
                                    multiSelectedNameItems.add(multiSelectedNames);
                                    cGetGroupMember.moveToNext();
                                }
                            } else {
                                selectedProducts = selectedProducts + jsonObject.getString("productName");

                                // A client entry is shown under its stored name with no database
                                // lookup.
                                multiSelectedNames = new SelectedNameItems();

                                multiSelectedNames.setName(jsonObject.getString("productName"));
                                multiSelectedNameItems.add(multiSelectedNames);
                            }

                        }

                        // A new adapter over the rebuilt list replaces whatever lvRenewalList
                        // showed before.
                        multiSelectedNameAdapter = new SelectedNameAdapter(multiSelectedNameItems, con);
                        multiSelectedNameAdapter.notifyDataSetChanged();
                        lvRenewalList.setAdapter(multiSelectedNameAdapter);
                    } catch (Exception e) {
                    }

                }
            }
        });

    }

    /**
     * Queries names matching the search text for the given kind and rebuilds the dialog list; it
     * reads etSearchText and lvViewSelectionName, so it needs a dialog from callGetData.
     */
    public void callSUBData(String selectedBtn) {
        // A value that is neither "Client" nor "Group" leaves the cursor from the previous search
        // in place.
        if (selectedBtn.equals("Client")) {
            cSelectName = dbHelper.getClientOrGroupName("Client", etSearchText.getText().toString());
        } else if (selectedBtn.equals("Group")) {
            cSelectName = dbHelper.getClientOrGroupName("Group", etSearchText.getText().toString());
        }


        Log.d("TAG", "SELECTION NAME COUNT :" + cSelectName.getCount());

        // With no matching rows the list is emptied rather than left showing stale results.
        if (cSelectName != null && cSelectName.getCount() > 0) {
            Log.d("TAG", "SELECTION NAME COUNT : " + cSelectName.getCount());
            // The old rows are removed before the loop, so the list holds only this query's
            // matches.
            nameSelectionItems.clear();
            for (cSelectName.moveToFirst(); !cSelectName.isAfterLast(); cSelectName.moveToNext()) {
                NameSelectionItems selectedNames = new NameSelectionItems();
                // Column names depend on the insurance type: general insurance uses the
                // policy-master columns, everything else the life columns.
                if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                    if (selectedBtn.equals("Client")) {
                        selectedNames.setName(cSelectName.getString(cSelectName.getColumnIndex(dbHelper.POLICY_MASTER_FULL_NM_LA)));
                        selectedNames.setSelectedUser("Client");
                    } else {
                        selectedNames.setName(cSelectName.getString(cSelectName.getColumnIndex(dbHelper.POLICY_MASTER_GROUP_HEAD_NAME)));
                        selectedNames.setSelectedUser("Group");
                    }
                    // The row id is stored with each name so the adapter can identify the policy
                    // row behind it.
                    selectedNames.setProductId(cSelectName.getString(cSelectName.getColumnIndex(dbHelper.POLICY_MASTER_ID)));

                    // Rows whose name column is empty are skipped, so the list never shows blank
                    // entries.
                    if (!selectedNames.getName().equals("")) {
                        nameSelectionItems.add(selectedNames);
                    }

                } else {
                    if (selectedBtn.equals("Client")) {
                        selectedNames.setName(cSelectName.getString(cSelectName.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_CLIENT_NAME)));
                        selectedNames.setSelectedUser("Client");
                    } else {
                        selectedNames.setName(cSelectName.getString(cSelectName.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_GROUP_NAME)));
                        selectedNames.setSelectedUser("Group");
                    }
                    selectedNames.setProductId(cSelectName.getString(cSelectName.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_ID)));
                    if (!selectedNames.getName().equals("")) {
                        nameSelectionItems.add(selectedNames);
                    }

                }

            }

            // A fresh adapter over the refilled list is set on the dialog's ListView.
            nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con,1);
            nameSelectionAdapter.notifyDataSetChanged();
            lvViewSelectionName.setAdapter(nameSelectionAdapter);


        } else {
            // Reached when the query returns no rows; this also hides the selection area on the
            // main screen.
            clearNameSelectionItem();
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////  ADD MENU ////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();
        // Adds the back item from the menu resource to the action bar.
        mi.inflate(R.menu.back, menu);
        return(super.onCreateOptionsMenu(menu));
    }

    /////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////  ON MENU ITEM CLICK ////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////

    @Override
    @SuppressLint("NewApi") @TargetApi(11)
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu back item runs the normal back handling and then falls through to the
        // superclass; the home button finishes directly with a reverse slide and reports the event
        // as handled.
        switch(item.getItemId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case android.R.id.home:
                this.finish();
                // Reverse of the animation CallIntent uses, so leaving slides the opposite way
                // from entering.
                overridePendingTransition( R.anim.right_out,R.anim.right_in);
                return true;

        }

        return(super.onOptionsItemSelected(item));
    }


}
