/*
 * Lists stored policies that match the text typed in a search box and opens the chosen one in
 * ViewSelectedPolicyDetailsActivity. onCreate creates the database handler through getReference,
 * loads the list with an empty search, and then re-queries after every text change.
 * getCellContactsFromDB runs the query and turns each row into a SelectedSearchModel. It reads
 * either the general-insurance or the life-policy column layout, chosen by
 * VariableDeclare.SELECTED_INSURANCE, and then replaces the list adapter. The searchModel list is
 * shared by the adapter and the item click listener, so a clicked position indexes straight into
 * it.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.SearchPolicySelectionAdapter;
import vj.satyam.investments.adapter.SelectedSearchAdapter;
import vj.satyam.investments.model.SearchPolicySelectionModel;
import vj.satyam.investments.model.SelectedSearchModel;

public class SearchPolicyActivity extends AppCompatActivity {

    // ========================================================================
    // DECLARING VARIABLES
    // ========================================================================
    Context con;
    ArrayList<SearchPolicySelectionModel> searchPolicySelectionModels = new ArrayList<SearchPolicySelectionModel>();
    SearchPolicySelectionAdapter searchPolicySelectionAdapter;
    ListView lvViewSearchList;
    /**
     * Passed to every query as the insurance type; this class does not assign it.
     */
    String selectedSearchType;
    EditText etSearchText;
    DatabaseHandler dbHelper;
    SelectedSearchAdapter searchAdapter;
    /**
     * Emptied and refilled on each query, then read by position in the item click listener.
     */
    ArrayList<SelectedSearchModel> searchModel = new ArrayList<SelectedSearchModel>();

    // ========================================================================
    // ON CREATE METHOD
    // ========================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_policy);

        // ========================================================================
        // GET REFERENCE
        // ========================================================================
        getReference();
        etSearchText = (EditText) findViewById(R.id.etSearchText);
        lvViewSearchList = (ListView) findViewById(R.id.lvViewSearchList);

        searchPolicySelectionModels.clear();

        // The first load uses empty search text, before the user types anything. It depends on
        // getReference having already created dbHelper.
        getCellContactsFromDB("", selectedSearchType);

        // ========================================================================
        // SEARCH EDIT TEXT ON FOCUS CHANGE LISTENER
        // ========================================================================
        etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When the box loses focus, the soft keyboard is hidden using this view's window
                // token.
                if (!hasFocus) {
                    // close the soft keyboard
                    InputMethodManager imm = (InputMethodManager) SearchPolicyActivity.this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });


        // ========================================================================
        // SEARCH EDIT TEXT ON TEXT CHANGE LISTENER
        // ========================================================================
        etSearchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // ========================================================================
                // CHECK WHETHER SEARCH EDIT TEXT IS EMPTY OR NOT
                // ========================================================================
                if (!etSearchText.getText().toString().equals("") && !etSearchText.getText().toString().equals(null)) {
                    // Every edit, deletions included, re-runs the query with the current text;
                    // clearing the box falls back to the empty search.
                    getCellContactsFromDB(etSearchText.getText().toString(), selectedSearchType);
                } else {
                    getCellContactsFromDB("", selectedSearchType);
                }

            }
        });
    }

    // ========================================================================
    // GET REFERENCE
    // ========================================================================
    public void getReference() {
        // Html.fromHtml renders the bold tags, so the title appears in bold rather than as literal
        // markup.
        setTitle(Html.fromHtml("<b>Search Policy</b>"));
        con = SearchPolicyActivity.this;
        dbHelper = new DatabaseHandler(con);
    }

    // ========================================================================
    // METHOD TO GET LIST OF SEARCH ACCORDING TO SEARCH TEXT
    // ========================================================================
    public void getCellContactsFromDB(String shearchText, String insuranceType) {
        // dbHelper must already be set by getReference, since this method is first called from
        // onCreate.
        Cursor cGetSelectionLocationList = dbHelper.getSelectionList(shearchText, insuranceType);
        Log.d("TAG", "cGetSelectionLocationList.getCount() : " + cGetSelectionLocationList.getCount());
        // Clearing first makes each call replace the previous results instead of appending to
        // them.
        searchModel.clear();

        if (cGetSelectionLocationList != null && cGetSelectionLocationList.getCount() > 0) {

            cGetSelectionLocationList.moveToFirst();

            while (!cGetSelectionLocationList.isAfterLast()) {
                SelectedSearchModel modEV = new SelectedSearchModel();

                // SELECTED_INSURANCE picks the column layout. "GI" reads the POLICY_MASTER columns
                // and any other value reads the LIFE_POLICY_MASTER columns, so the cursor must
                // hold the matching columns or getColumnIndex finds none.
                if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

                    modEV.setId(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
                    modEV.setPolicyName(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                    modEV.setMustIndex(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MUST_INDEX)));
                    modEV.setPolicyNo(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                    // The stored pattern yyyy-MM-dd and the display pattern dd-MMM-yyyy are passed
                    // to AppsVar.returnWithDateFormat for the login, end and start dates.
                    modEV.setLoginDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
                    modEV.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                    modEV.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));
                    modEV.setPolicyRegNo(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                    modEV.setBaName(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                    searchModel.add(modEV);
                } else {
                    // Life rows put other data into the model's general slots. The start-date slot
                    // holds the product name and the reg-no slot holds the raw quoted premium. The
                    // login-date and ncb slots hold the payment mode, reg no holds the PPT,
                    // discount holds the term, and product holds the group name.
                    modEV.setAgencyName("");
                    modEV.setBaName("");
                    modEV.setCompany(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_COMPANY_NAME)));
                    modEV.setMobileNo(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_MOBILE_NO)));
                    modEV.setId(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_ID)));
                    modEV.setPolicyName(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_CLIENT_NAME)));
                    modEV.setPolicyNo(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_POLICY_NO)));
                    modEV.setPolicyStartDate(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PRODUCT_NAME)));
                    modEV.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON))));
                    modEV.setPolicyRegNo(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM)));
                    // The premium is parsed as a double and rounded to a whole number, so
                    // "1234.56" becomes "1235". A null or non-numeric value throws here, and
                    // nothing in this method catches it.
                    modEV.setPremium("" + Math.round(Double.parseDouble(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM)))));
                    modEV.setProduct(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_GROUP_NAME)));
                    modEV.setRegNo(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PPT)));
                    modEV.setNcb(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PAYMENT_MODE)));
                    modEV.setDiscount(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_TERM)));
                    modEV.setPolicyType("");
                    // Sum assured is rounded the same way; for example, "99999.5" becomes
                    // "100000".
                    modEV.setSa("" + Math.round(Double.parseDouble(cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_SUM_ASSURED)))));
                    modEV.setLoginDate("" + cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PAYMENT_MODE)));
                    // Overwrites the empty BA name set above with the policy status.
                    modEV.setBaName("" + cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_STATUS)));
                    modEV.setStDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetSelectionLocationList.getString(cGetSelectionLocationList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE))));

                    searchModel.add(modEV);
                }
                cGetSelectionLocationList.moveToNext();
            }

            // A new adapter is built over the same searchModel list on every call and set on the
            // list view, which then shows the new rows.
            searchAdapter = new SelectedSearchAdapter(searchModel, SearchPolicyActivity.this);
            searchAdapter.notifyDataSetChanged();

            lvViewSearchList.setAdapter(searchAdapter);
        } else {

            // With no rows, the adapter is still reset on the now-empty list, so results from the
            // previous search disappear.
            searchModel.clear();

            searchAdapter = new SelectedSearchAdapter(searchModel, SearchPolicyActivity.this);
            searchAdapter.notifyDataSetChanged();

            lvViewSearchList.setAdapter(searchAdapter);
        }
        // The cursor is closed only after all values have been copied into models.
        cGetSelectionLocationList.close();

        // ========================================================================
        // SEARCH LIST VIEW ITEM CLICK LISTENER
        // ========================================================================
        lvViewSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // This listener is set again on every query. Position indexes searchModel, which
                // holds the same rows the current adapter shows. The policy id goes in
                // "SelectedId", and "selectedList" is sent empty.
                Intent intent = new Intent(SearchPolicyActivity.this, ViewSelectedPolicyDetailsActivity.class);
                intent.putExtra("SelectedId", searchModel.get(position).getId());
                intent.putExtra("selectedList", "");
                startActivity(intent);

                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
    }

    // ===================================================================
    // ON BACK PRESSED
    // ===================================================================
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed and uses the right_out/right_in pair, the reverse
        // direction of the left_in/left_out pair used when opening the details screen.
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    // ===================================================================
    // ON CREATE OPTION MENU TO SET MENU ITEMS IN TOOL BAR
    // ===================================================================
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the back menu, whose goBack item is handled in onOptionsItemSelected.
        this.getMenuInflater().inflate(R.menu.back, menu);

        return super.onCreateOptionsMenu(menu);
    }

    // ===================================================================
    // ON OPTION ITEM SELECTED LISTENER
    // ===================================================================
    @TargetApi(11)
    @SuppressLint("NewApi")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home finishes with the slide animation and consumes the event. goBack delegates to
        // onBackPressed and then still falls through to the super call.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            case R.id.goBack:
                onBackPressed();
                break;

        }

        return super.onOptionsItemSelected(item);
    }
}
