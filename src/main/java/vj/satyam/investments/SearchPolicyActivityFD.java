/*
 * Shows a searchable list of fixed-deposit records from the local database, refreshed on every
 * edit of the search box. onCreate first builds the database handler through getReference, then
 * loads the list once with an empty search text, and then hooks a text watcher that re-runs the
 * same query whenever the text changes. Each query fills the shared searchModel list from a Cursor
 * and attaches a new adapter to the ListView. The menu and back handling close the screen with a
 * right-side slide animation.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.adapter.SelectedSearchAdapterForFD;
import vj.satyam.investments.model.SelectedSearchModelForFD;

public class SearchPolicyActivityFD extends AppCompatActivity {
    Context con;
    EditText etSearchText;
    ListView lvViewSearchList;
    String selectedSearchType;
    /**
     * Replaced on every query, so it always wraps the latest contents of searchModel.
     */
    SelectedSearchAdapterForFD searchAdapter;
    /**
     * Created in getReference; getCellContactsFromDB uses it, so it must exist before the first
     * query.
     */
    DatabaseHandler dbHelper;
    /**
     * One list reused by every query: it is cleared first and then refilled, and each new adapter
     * is given this same instance.
     */
    ArrayList<SelectedSearchModelForFD> searchModel = new ArrayList<SelectedSearchModelForFD>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_policy);
        // Must run before the first getCellContactsFromDB call, which reads dbHelper.
        getReference();
        etSearchText = (EditText)findViewById(R.id.etSearchText);
        lvViewSearchList = (ListView)findViewById(R.id.lvViewSearchList);
        // The first load uses an empty search text before the user types anything;
        // selectedSearchType is passed unchanged as the type.
        getCellContactsFromDB("",selectedSearchType);

        //--------------------Method to hide keyboard on focus change-----------------------------
        etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Closes the soft keyboard only when the field loses focus; gaining focus leaves
                // it alone.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        //----------------------------get search text from Edittext box---------------------------------------//
        etSearchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke issues a new database query; empty text
                // falls back to the same empty-string query used at start-up.
                if(!etSearchText.getText().toString().equals("") && !etSearchText.getText().toString().equals(null))
                    getCellContactsFromDB(etSearchText.getText().toString(),selectedSearchType);
                else
                    getCellContactsFromDB("",selectedSearchType);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });

    }
    public void getReference()
    {
        setTitle(Html.fromHtml("<b>Search Policy</b>"));
        con = this;
        dbHelper = new DatabaseHandler(con);

    }

    /**
     * Runs the database search for search_value and type, rebuilds searchModel row by row from the
     * cursor, and shows the result in lvViewSearchList; a null or empty cursor produces an empty
     * list.
     */
    public void getCellContactsFromDB(String search_value, String type) {

        // The cursor may be null or have no rows; both cases lead to the empty-list branch below.
        Cursor cur = dbHelper.getSelectionListForFD(search_value,type);
        searchModel.clear();
        if (cur != null && cur.getCount() > 0) {
            String sDate;
            cur.moveToFirst();
            // Reads rows from first to last; every column is read as a string, with indexes looked
            // up by the handler's column-name constants.
            while (!cur.isAfterLast()) {
                SelectedSearchModelForFD sl = new SelectedSearchModelForFD();
                sl.setId(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_ID)));
                sl.setClientIndex(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_CLIENT_INDEX)));
                sl.setDepositAmt(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_DEPOSIT_AMT)));
                sl.setDivrec(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_DIVREC)));
                // Both dates are stored with the pattern yyyy-MM-dd and handed to AppsVar with the
                // display pattern dd-MMM-yyyy.
                sDate = cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_INVEST_DATE));
                sl.setInvestDate(AppsVar.returnWithDateFormat("yyyy-MM-dd","dd-MMM-yyyy",sDate));
                sDate = cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_MATURITY_DATE));
                sl.setMaturityDate(AppsVar.returnWithDateFormat("yyyy-MM-dd","dd-MMM-yyyy",sDate));
                sl.setDuration_Month(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_DURATION_MONTH)));
                sl.setDuration_Year(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_DURATION_YEAR)));
                sl.setFull_NM_LA(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_FULL_NAME_LA)));
                sl.setInterestRate(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_INVEST_RATE)));
                sl.setMaturityAmt(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_MATURITY_AMT)));
                sl.setOption(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_OPTION)));
                sl.setSchemeIndex(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_SCHEME_INDEX)));
                sl.setSchemeName(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_SCHEME_NAME)));
                // The server id column is kept in the model's tmpIndex field.
                sl.setTmpIndex(cur.getString(cur.getColumnIndex(DatabaseHandler.FD_DETAILS_SERVER_ID)));
                searchModel.add(sl);
                cur.moveToNext();
            }
            searchAdapter = new SelectedSearchAdapterForFD(searchModel,con);

        } else {
            // The list was already cleared above, so this branch only needs to build an adapter
            // over the empty list.
            searchModel.clear();
            searchAdapter = new SelectedSearchAdapterForFD(searchModel,con);

        }
        // Closed only after all rows are copied into model objects, because the models hold
        // strings, not the cursor.
        if (cur != null)
            cur.close();
        searchAdapter.notifyDataSetChanged();
        // The adapter is attached again after each query, so the ListView always shows the adapter
        // that was just built.
        lvViewSearchList.setAdapter(searchAdapter);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mif=getMenuInflater();
        mif.inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId()){
            // The action-bar home button finishes the screen directly and consumes the event.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            // After going back, the goBack item falls through to the superclass handler rather
            // than returning true.
            case R.id.goBack:
                onBackPressed();
                break;
            default:break;


        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same slide-out animation used by the home button, so both ways of leaving
        // look alike.
        overridePendingTransition(R.anim.right_out, R.anim.right_in) ;
    }
}
