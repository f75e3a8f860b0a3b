/*
 * Displays a list of brokerage records for a date range, together with totals for the brokerage or
 * referral fee and the OD premium. onCreate first calls DeclareVar to read the intent extras,
 * create the database handler and find the list view. It then picks one of three DatabaseHandler
 * queries based on the grouping choice and the list type. It walks the returned cursor, turning
 * each row into a BrokerageModel, adding to the running totals and marking where each agency or BA
 * group starts. Finally it binds the rows to the ListView through BrokerageAdapter and writes the
 * totals into the summary TextViews.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.BrokerageAdapter;
import vj.satyam.investments.model.BrokerageModel;

public class ViewBrokerageList extends AppCompatActivity {

    Context con;
    Cursor cGetRenewalList;
    DatabaseHandler dbHelper;

    /**
     * List type read from the "selectedList" extra; "Receiveable" and "Payable" are the values the
     * code tests for, and it decides which amount column is shown and summed.
     */
    String selectedList = "";
    /**
     * Grouping choice: "All", "Agency Name" or "BA Name". It chooses the query and whether group
     * headings are added.
     */
    String selected_All_Agency_BA_name = "";
    String selectedFromDate = "", selectedToDate = "";

    BrokerageAdapter searchAdapter;
    ArrayList<BrokerageModel> searchModel = new ArrayList<>();

    String PremiumReport = "";
    /**
     * Name of the group whose heading was last emitted while walking the cursor; it starts empty.
     */
    String selectedname = "";
    /**
     * Comma-separated list of SQL-escaped product names from the "product" preferences, with a
     * trailing comma until it is trimmed off.
     */
    String selectednameForShare = "";
    String selectedProducts = "";
    /**
     * Sum of each row's rounded brokerage or referral amount; it keeps growing across the cursor
     * loop.
     */
    double totalPremium=0;
    double totalODPremium=0;

    ListView lvViewRenewalList;
    SharedPreferences productSharedPref, preference;
    SharedPreferences.Editor productSharedPrefEditor;
    String productIdJsonArray;
    JSONArray jsonArrayProducts;
    JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_brokerage_list);

        DeclareVar();

        // Reads the same "selectedList" extra that DeclareVar already stored in selectedList, so
        // both fields hold the same value.
        PremiumReport = getIntent().getStringExtra("selectedList");
        Log.d("ADTAG234","PremiumReport : " + PremiumReport);
        // The grouping extra must be present, because equals is called on it directly. "All" uses
        // the unfiltered three-argument query.
        if (selected_All_Agency_BA_name.equals("All"))
        {
            cGetRenewalList = dbHelper.getBrokerageReceivableList(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate), AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),selectedList);
            Log.d("TAG", "cGetRenewalList.getCount() : " + cGetRenewalList.getCount());
        }
        else
        {
            if (PremiumReport.equals("Receiveable"))
            {
                // Product filter: the "productArray" key holds a JSON array of objects, each with
                // a "productName" field.
                productSharedPref = con.getSharedPreferences("product", 0);
                productIdJsonArray = productSharedPref.getString("productArray", "");

                // An empty string or "[]" means no filter, and selectedProducts stays empty.
                if (!productIdJsonArray.equals("") && !productIdJsonArray.equals(null) && !productIdJsonArray.equals("[]"))
                {
                    try {
                        jsonArrayProducts = new JSONArray(productIdJsonArray);

                        for (int i = 0; i < jsonArrayProducts.length(); i++) {
                            jsonObject = jsonArrayProducts.getJSONObject(i);
                            // sqlEscapeString wraps each name in single quotes and doubles any
                            // embedded quotes. Two products A and B build 'A','B', here, and the
                            // trailing comma is removed before the query.
                            selectedProducts += DatabaseUtils.sqlEscapeString(jsonObject.getString("productName")) + ",";
                        }

                        Log.d("TAG", "SelectedProducts : " + selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1));
                    } catch (JSONException e) {
                        // A parse failure is only printed. Any names appended before the bad
                        // element stay in selectedProducts.
                        e.printStackTrace();
                    }
                }

                // An empty product list is passed as "", and otherwise the last comma is dropped.
                // With 'A','B', the query receives 'A','B'.
                cGetRenewalList = dbHelper.getBrokerageReceivableList(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate), AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),selected_All_Agency_BA_name,selectedProducts.trim().isEmpty() ? "" : selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1),selectedList);
            }
            else
            {
                // The non-receivable branch reassigns preference to the BA_NAME preferences file.
                // It passes the stored BA name, trimmed and defaulting to "", to the second query
                // variant.
                preference = con.getSharedPreferences(VariableDeclare.BA_NAME, 0);
                cGetRenewalList = dbHelper.getBrokerageReceivableList2(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate), AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),selected_All_Agency_BA_name,preference.getString(VariableDeclare.BA_NAME,"").trim(),selectedList);
            }

            Log.d("TAG", "cGetRenewalList.getCount() : " + cGetRenewalList.getCount());
        }

        searchModel.clear();
        // A null cursor and an empty cursor are both handled by the else branch below.
        if (cGetRenewalList != null && cGetRenewalList.getCount() > 0)
        {
            lvViewRenewalList.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);
            // Rows are read from first to last until isAfterLast; moveToNext at the end of each
            // pass advances the loop.
            cGetRenewalList.moveToFirst();
            while (!cGetRenewalList.isAfterLast()) {
                BrokerageModel model = new BrokerageModel();

                model.setAgencyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
                model.setBaName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                model.setCompany(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                model.setMobileNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_MOBILE_NO)));
                model.setId(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
                model.setPolicyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                model.setPolicyNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                // Stored dates are passed through returnWithDateFormat with the yyyy-MM-dd and
                // dd-MMM-yyyy patterns before display.
                model.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));
                model.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                model.setLoginDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
                model.setPolicyRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                // The net premium text is parsed and rounded to a whole number, so "1234.5"
                // becomes "1235". The column must hold numeric text, or parseDouble throws.
                model.setPremium("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_NET_PREMIUM_AMOUNT)))));
                model.setProduct(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME)));
                model.setRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                model.setNcb(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_NCB_PER)));
                model.setDiscount(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_DISCOUNT)));
                // This value can be overwritten further down with a group heading or an empty
                // string when a grouping is selected.
                model.setPolicyType(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
                model.setSa("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_SUMASSYRED)))));


                // Column choice: a receivable list grouped by BA name uses SubBrokerageAmt, any
                // other receivable list uses BROKERAGEAMT, and every other list uses
                // SubBrokerageAmt. The same choice is repeated for the total below and must stay
                // in step with it.
                if (selectedList.equals("Receiveable") && selected_All_Agency_BA_name.equals("BA Name")) {
                    model.setBrokerageAmt(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt)));
                } else  if (selectedList.equals("Receiveable")) {
                    model.setBrokerageAmt(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BROKERAGEAMT)));
                } else {
                    model.setBrokerageAmt(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt)));
                }

                model.setTDSAmt(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_TDSAmt)));
                model.setFinalAmt(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_FinalAmt)));
                model.setSubBrokerageAmt(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt)));

                model.setExtraChargeAmt(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_ExtraChargeAmt)));
                model.setFinalSBAmt(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_FinalSBAmt)));

                // Each row is rounded before it is added, so two rows of 10.4 add up to 20 rather
                // than the 21 that rounding their sum would give.
                if (selectedList.equals("Receiveable") && selected_All_Agency_BA_name.equals("BA Name")) {
                    totalPremium += Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt))));
                }else if (selectedList.equals("Receiveable")) {
                    totalPremium += Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BROKERAGEAMT))));
                } else {
                    totalPremium += Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt))));
                }

                // The OD premium is summed with the same round-per-row rule, whatever list type is
                // shown.
                totalODPremium += Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM))));

                // Only the first row of each agency / BA group carries the group heading
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    // A heading is emitted whenever the agency name differs from the previous
                    // heading's name. Headings therefore mark runs of consecutive rows, and a name
                    // that appears again later gets a second heading.
                    if (selectedname.equals(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)))) {
                        // Rows that continue a group get an empty policy type, so the sub-type
                        // read above is not shown for them.
                        model.setPolicyType("");
                    } else {
                        selectedname = cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME));
                        model.setPolicyType("Agency Name : " + selectedname);
                    }
                } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                    // Grouping by BA name follows the same run-based heading rule, using the BA
                    // name column.
                    if (selectedname.equals(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)))) {
                        model.setPolicyType("");
                    } else {
                        selectedname = cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME));
                        model.setPolicyType("BA Name : " + selectedname);
                    }
                }
                searchModel.add(model);
                cGetRenewalList.moveToNext();
            }

            // The adapter also receives the grouping and the list type, alongside the row models.
            searchAdapter = new BrokerageAdapter(searchModel, con, selected_All_Agency_BA_name,selectedList);
            searchAdapter.notifyDataSetChanged();
            lvViewRenewalList.setAdapter(searchAdapter);
        }
        else
        {
            // No rows: the list is hidden and the "no policy" text is shown. An empty adapter is
            // still attached and both totals are reset to zero.
            lvViewRenewalList.setVisibility(View.GONE);
            ((TextView)findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);

            searchModel.clear();
            searchAdapter = new BrokerageAdapter(searchModel, con, selected_All_Agency_BA_name,selectedList);
            searchAdapter.notifyDataSetChanged();
            lvViewRenewalList.setAdapter(searchAdapter);

            totalPremium  = 0;
            totalODPremium = 0;
        }

        // A receivable list grouped by BA name and a payable list label the total "Referral Fee";
        // any other case labels it "Brokerage Amt". Both show the same rounded total.
        if ((selectedList.equals("Receiveable") && selected_All_Agency_BA_name.equals("BA Name")) || (selectedList.equals("Payable"))){
            ((TextView)findViewById(R.id.tvHeadingViewTotalPremium)).setText("Referral Fee");
            ((TextView)findViewById(R.id.tvViewTotalPremium)).setText("" + Math.round(totalPremium));
        } else {
            ((TextView)findViewById(R.id.tvHeadingViewTotalPremium)).setText("Brokerage Amt");
            ((TextView)findViewById(R.id.tvViewTotalPremium)).setText("" +Math.round(totalPremium));
        }

        ((TextView)findViewById(R.id.tvViewTotalODPremium)).setText("" + Math.round(totalODPremium));
    }

    /**
     * Must run after setContentView, because it looks up the list view. It must also run before
     * any query, because it sets the dates, the list type, the grouping and dbHelper.
     */
    public void DeclareVar()
    {
        con = this;
        // The intent must carry "selectedList", because equals is called on it just below.
        selectedList = getIntent().getStringExtra("selectedList");
        selected_All_Agency_BA_name = getIntent().getStringExtra("selected_All_Agency_BA_name");
        Log.d("ADTAG111", "selectedList : " + selectedList);
        if (!selectedList.equals("Receiveable")) {
            preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, 0);
            preference.getString("USER_ROLE", "");
        }
        productSharedPrefEditor = con.getSharedPreferences("product", 0).edit();
        productSharedPref = con.getSharedPreferences("product", 0);

        // Looked up from the layout that onCreate inflated just before calling this method.
        lvViewRenewalList = (ListView)findViewById(R.id.lvViewRenewalList);
        dbHelper = new DatabaseHandler(con);

        // Dates are expected in dd-MM-yyyy, the source pattern onCreate uses when converting them
        // for the query.
        selectedFromDate = getIntent().getStringExtra("selectedFromDate");
        selectedToDate = getIntent().getStringExtra("selectedToDate");

        Log.d("TAG",selectedFromDate + "\n" + selectedToDate);
        Log.d("TAG",selectedFromDate + "\n" + selectedToDate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        // Returns the superclass result after the back menu has been inflated into the given menu.
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The action bar home button closes the activity and then applies the
            // right_out/right_in transition.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;

            // The goBack item delegates to onBackPressed and then falls through to the superclass
            // result instead of returning true.
            case R.id.goBack:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
