/*
 * Shows a renewal or business list of policies from the local database for a chosen date range,
 * optionally grouped by agency or BA name, and can send that list by email as plain text. onCreate
 * reads the filter extras from the launching intent and converts the dates from dd-MM-yyyy to
 * yyyy-MM-dd. It then queries DatabaseHandler and turns each cursor row into a
 * SelectedSearchModel, using either general (GI) or life column sets and adding up the premium
 * totals as it goes. The filled model list, the two totals and the last group name are fields that
 * sharePortFolio reads later, so the share action works on whatever onCreate loaded. The adapter
 * is chosen from the stored user role.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.ViewRenealOrBusinessListForClientAdapter;
import vj.satyam.investments.adapter.ViewRenewalOrBusinessListAdapter;
import vj.satyam.investments.model.SelectedSearchModel;

/**
 * All list state is built once in onCreate and never reloaded, so the share menu always works on
 * the rows, totals and group name left by that single pass.
 */
public class ViewRenewalOrBusinessListActivity extends AppCompatActivity {

    Context con;
    ListView lvViewRenewalList;
    DatabaseHandler dbHelper;

    /**
     * Compared against "RenewalList"; any other value is treated as the business list. It selects
     * the title, which premium and sum-assured columns GI rows read, and the email subject.
     */
    String selectedList = "";
    /**
     * The grouping value is "All", "Agency Name" or "BA Name" in the branches below. The dates
     * arrive as dd-MM-yyyy text and are converted to yyyy-MM-dd only when they are passed to the
     * database.
     */
    String selected_All_Agency_BA_name = "", selectedFromDate = "", selectedToDate = "", selected_DUE_DATE_OR_GROUP_WISE = "";

    Cursor cGetRenewalList;
    ViewRenewalOrBusinessListAdapter searchAdapter;
    ViewRenealOrBusinessListForClientAdapter viewRenewalListForClientAdapter;

    SharedPreferences preference;
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    /**
     * Product filter state: the stored JSON array text, its parsed form, and the quoted,
     * comma-joined product names built from it for the grouped queries.
     */
    String productIdJsonArray;
    JSONArray jsonArrayProducts;
    JSONObject jsonObject;
    String selectedProducts = "";

    Cursor cGetSelectedList;
    /**
     * One model per cursor row, in cursor order; filled in onCreate and walked again by
     * sharePortFolio.
     */
    ArrayList<SelectedSearchModel> searchModel = new ArrayList<>();

    /**
     * Last group name seen while walking rows; a row whose name differs from it starts a new
     * group. It is shared by onCreate and sharePortFolio and is not reset between them.
     */
    String selectedname = "", selectednameForShare = "";

    /**
     * Running sums of per-row rounded amounts. For GI rows totalODPremium adds the OD premium; for
     * life rows it adds the annual premium, which matches the renamed headings.
     */
    double totalPremium = 0.0,totalODPremium = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_renewal_or_business_list);

        // Read first because the title, the column choices and the email subject all depend on it.
        selectedList = getIntent().getStringExtra("selectedList");

        con = ViewRenewalOrBusinessListActivity.this;

        // The same handler serves the list query here and the per-group total queries in
        // sharePortFolio.
        dbHelper = new DatabaseHandler(con);

        // Life insurance reuses the same two total columns, so their headings are renamed to
        // instalment and annual premium.
        if (VariableDeclare.SELECTED_INSURANCE.equals("LI")){
            ((TextView)findViewById(R.id.tvHeadingPremium1)).setText("Install Premium");
            ((TextView)findViewById(R.id.tvHeadingPremium2)).setText("Annual Premium");
        }

        if (selectedList.equals("RenewalList")) {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Renewal List</b></font>"));
        } else {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Business List</b></font>"));
        }

        productSharedPrefEditor = con.getSharedPreferences("product", 0).edit();
        productSharedPref = con.getSharedPreferences("product", 0);

        lvViewRenewalList = (ListView) findViewById(R.id.lvViewRenewalList);

        selected_All_Agency_BA_name = getIntent().getStringExtra("selected_All_Agency_BA_name");
        selectedFromDate = getIntent().getStringExtra("selectedFromDate");
        selectedToDate = getIntent().getStringExtra("selectedToDate");

        Log.d("TAG", selectedFromDate + "\n" + selectedToDate);
        Log.d("TAG", selectedFromDate + "\n" + selectedToDate);

        ((LinearLayout) findViewById(R.id.llRenewalOrBusinessList)).setVisibility(View.VISIBLE);

        selected_DUE_DATE_OR_GROUP_WISE = getIntent().getStringExtra("selected_DUE_DATE_OR_GROUP_WISE");

        // With "All", the shorter query runs with no grouping name and no product filter.
        // Otherwise the product filter from preferences is added and the grouping name is passed
        // through.
        if (selected_All_Agency_BA_name.equals("All")) {

            cGetRenewalList = dbHelper.getRenewalList(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),selected_DUE_DATE_OR_GROUP_WISE,selectedList);

        } else {

            productSharedPref = con.getSharedPreferences("product", 0);
            // The product selection is read from the "product" preferences as a JSON array of
            // objects, each holding a productName.
            productIdJsonArray = productSharedPref.getString("productArray", null);

            // Only a non-empty array is parsed; otherwise selectedProducts stays empty and the
            // query below receives an empty product string.
            if (!productIdJsonArray.equals("") && !productIdJsonArray.equals(null) && !productIdJsonArray.equals("[]")) {
                try {
                    jsonArrayProducts = new JSONArray(productIdJsonArray);

                    for (int i = 0; i < jsonArrayProducts.length(); i++) {
                        jsonObject = jsonArrayProducts.getJSONObject(i);
                        // Each name is wrapped in single quotes and followed by a comma, so
                        // products Motor and Health give 'Motor','Health', and the trailing comma
                        // is cut off before use.
                        selectedProducts = selectedProducts + "'" + jsonObject.getString("productName") + "',";
                    }

                    Log.d("TAG", "SelectedProducts : " + selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1));


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The trailing comma is removed with substring(0, length - 1). The isEmpty check skips
            // that cut for an empty string, where the end index would be negative.
            cGetRenewalList = dbHelper.getRenewalList(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, selectedProducts.trim().isEmpty() ? "" : selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1),selectedList);

            Log.d("TAG", "cGetRenewalList.getCount() : " + cGetRenewalList.getCount());

        }

        // Cleared so the list holds only rows from this query.
        searchModel.clear();

        if (cGetRenewalList != null && cGetRenewalList.getCount() > 0) {


            lvViewRenewalList.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);

            // Walks every row from first to last; each row becomes one model appended in order, so
            // list position matches cursor position.
            for (cGetRenewalList.moveToFirst(); !(cGetRenewalList.isAfterLast()); cGetRenewalList.moveToNext()) {

                SelectedSearchModel sm = new SelectedSearchModel();

                // GI rows read the general policy master columns; any other insurance type reads
                // the life policy master columns into the same model type.
                if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                    sm.setAgencyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_AGENCY_NAME)));
                    sm.setBaName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_BA_NAME)));
                    sm.setCompany(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_COMPANY_NAME)));
                    sm.setMobileNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_MOBILE_NO)));
                    sm.setId(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_ID)));
                    sm.setPolicyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_FULL_NM_LA)));
                    sm.setPolicyNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_NO)));
                    // Stored yyyy-MM-dd dates are converted to dd-MMM-yyyy text for display.
                    sm.setLoginDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_LOGIN_DATE))));
                    sm.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_START_DATE))));
                    sm.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_END_DATE))));
                    sm.setPolicyRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_REG_NO)));
                    sm.setPolicyRenewalStatus(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_RENEWAL_STATUS)));

                    // Renewal lists show the new premium and new sum assured; business lists show
                    // the net premium and the original sum assured. Each amount is parsed as a
                    // double and rounded to a whole number, so 4599.5 shows as 4600 and adds 4600
                    // to the total.
                    if (selectedList.equals("RenewalList")) {
                        sm.setPremium("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_NEW_PREMIUM_AMOUNT)))));
                        sm.setSa("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_SA_AMT_NEW)))));
                        totalPremium = totalPremium + (Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_NEW_PREMIUM_AMOUNT)))));
                    } else {
                        sm.setPremium("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_NET_PREMIUM_AMOUNT)))));
                        sm.setSa("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_SUMASSYRED)))));
                        totalPremium = totalPremium + (Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_NET_PREMIUM_AMOUNT)))));
                    }
                    sm.setProduct(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_GI_MASTER_NAME)));
                    sm.setRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_REG_NO)));
                    sm.setNcb(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_NCB_PER)));
                    sm.setDiscount(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_DISCOUNT)));
                    sm.setPolicyType(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_GIS_SUB_TYPE)));
                    sm.setMustIndex(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_GI_MUST_INDEX)));
                    // The OD premium is summed for every GI row, whatever the list type.
                    totalODPremium = totalODPremium + (Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_OD_PREMIUM)))));


                    // When grouping by agency or BA, policyType is overwritten: the first row of
                    // each new name carries a header such as "Agency Name : A", and following rows
                    // with the same name carry an empty string. Rows for agencies A, A, B give
                    // "Agency Name : A", "", "Agency Name : B". A name that comes back after a
                    // different name gets a header again.
                    if (selected_All_Agency_BA_name.equals("Agency Name")) {
                        if (selectedname.equals(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_AGENCY_NAME)))) {
                            sm.setPolicyType("");
                        } else {
                            selectedname = cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_AGENCY_NAME));
                            sm.setPolicyType("Agency Name : " + selectedname);
                        }
                    } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                        if (selectedname.equals(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_BA_NAME)))) {
                            sm.setPolicyType("");
                        } else {
                            selectedname = cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_BA_NAME));
                            sm.setPolicyType("BA Name : " + selectedname);
                        }
                    }

                } else {

                    // Life rows have no agency or BA, and several setters carry life fields:
                    // policyStartDate holds the product name, policyRegNo the quoted premium,
                    // regNo the PPT column, ncb and loginDate the payment mode, discount the term,
                    // and baName the status.
                    sm.setAgencyName("");
                    sm.setBaName("");
                    sm.setCompany(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_COMPANY_NAME)));
                    sm.setMobileNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_MOBILE_NO)));
                    sm.setId(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_ID)));
                    sm.setPolicyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_CLIENT_NAME)));
                    sm.setPolicyNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_POLICY_NO)));
                    sm.setPolicyStartDate(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PRODUCT_NAME)));
                    sm.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON))));
                    sm.setPolicyRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM)));
                    sm.setPremium("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM)))));
                    sm.setProduct(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_GROUP_NAME)));
                    sm.setRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PPT)));
                    sm.setNcb(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PAYMENT_MODE)));
                    sm.setDiscount(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_TERM)));
                    // Life rows never get a group header, so the grouping logic above applies only
                    // to GI rows.
                    sm.setPolicyType("");
                    sm.setSa("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_SUM_ASSURED)))));
                    sm.setLoginDate("" + cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PAYMENT_MODE)));
                    sm.setBaName("" + cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_STATUS)));
                    // The premium due date goes into stDate, separate from the grace-period end
                    // date that is stored as the due date.
                    sm.setStDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE))));
                    // The quoted premium feeds the instalment total and the annual premium feeds
                    // the second total.
                    totalPremium = totalPremium + (Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM)))));
                    totalODPremium = totalODPremium + (Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_ANNUAL_PREMIUM)))));
                }

                searchModel.add(sm);

            }


            // The preference file and the key inside it share the USER_ROLE name. A stored role of
            // "Client" gets the client adapter; any other value, or none, gets the standard
            // adapter. Both adapters receive the same list, grouping mode and list type.
            preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, 0);

            if (preference.getString(VariableDeclare.USER_ROLE, "").equals("Client")) {
                viewRenewalListForClientAdapter = new ViewRenealOrBusinessListForClientAdapter(searchModel, con, selected_All_Agency_BA_name,selectedList);
                viewRenewalListForClientAdapter.notifyDataSetChanged();
                lvViewRenewalList.setAdapter(viewRenewalListForClientAdapter);
            } else {
                searchAdapter = new ViewRenewalOrBusinessListAdapter(searchModel, con, selected_All_Agency_BA_name,selectedList);
                searchAdapter.notifyDataSetChanged();
                lvViewRenewalList.setAdapter(searchAdapter);
            }
        } else {
            // With no rows, the empty message is shown, an empty standard adapter is attached and
            // both totals are forced to zero, so the total fields show 0.
            lvViewRenewalList.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);
            searchModel.clear();
            searchAdapter = new ViewRenewalOrBusinessListAdapter(searchModel, con, selected_All_Agency_BA_name,selectedList);
            searchAdapter.notifyDataSetChanged();
            lvViewRenewalList.setAdapter(searchAdapter);
            totalPremium = 0.0;
            totalODPremium = 0.0;
        }

        ((TextView)findViewById(R.id.tvViewTotalPremium)).setText("" + Math.round(totalPremium));
        ((TextView)findViewById(R.id.tvViewTotalODPremium)).setText("" + Math.round(totalODPremium));
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, the activity finishes with the same slide animation the
        // home button uses.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The back and share menus are both inflated into the one options menu.
        getMenuInflater().inflate(R.menu.back, menu);
        getMenuInflater().inflate(R.menu.share, menu);


        return super.onCreateOptionsMenu(menu);

    }

    @SuppressLint("NewApi")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow finishes directly with the same slide animation as back and consumes
            // the event.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            case R.id.goBack:
                // goBack goes through onBackPressed so it follows the back-button path.
                onBackPressed();
                break;
            case R.id.share:
                sharePortFolio();
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    public void sharePortFolio() {

        // Builds the email body by walking searchModel in order. For grouped lists, a section line
        // with the group total is written before the first row of each new name.
        String str = "";
        // premium total of the current agency / BA group
        double groupPremium = 0.0;

        for (int i = 0; i < searchModel.size(); i++) {

            // selectedname still holds the last name left by onCreate, so if the first row here
            // has that same name, no section header is written for it. After that, headers follow
            // the same name-change rule as in onCreate.
            if (selected_All_Agency_BA_name.equals("Agency Name")) {
                if (selectedname.equals(searchModel.get(i).getAgencyName())) {
                    groupPremium = 0.0;
                } else {
                    selectedname = searchModel.get(i).getAgencyName();
                    // The group total comes from a separate query for each name, not from the
                    // loaded rows. It sums the rounded net-premium column over every returned row,
                    // so 1200.4 and 799.6 give 1200 + 800 = 2000.0, printed as a double.
                    Cursor cGetPremium = dbHelper.getRenewalListTotalPremium(selectedname, AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate), AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate), selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1),selectedList);
                    if (cGetPremium.getCount() > 0 && cGetPremium != null) {

                        groupPremium = 0.0;

                        for (cGetPremium.moveToFirst(); !(cGetPremium.isAfterLast()); cGetPremium.moveToNext()) {

                            groupPremium = groupPremium + (Math.round(Double.parseDouble(cGetPremium.getString(cGetPremium.getColumnIndex(dbHelper.POLICY_MASTER_NET_PREMIUM_AMOUNT)))));

                        }
                    } else {
                        groupPremium = 0.0;
                    }
                    str += "\n----------\nAgency Name : " + selectedname + "\n" + "Total Premium : " + groupPremium + "\n----------\n";
                }

            } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                if (selectedname.equals(searchModel.get(i).getBaName())) {
                    groupPremium = 0.0;
                } else {
                    selectedname = searchModel.get(i).getBaName();
                    // Same steps as the agency branch, but keyed on the BA name stored in each
                    // model.
                    Cursor cGetPremium = dbHelper.getRenewalListTotalPremium(selectedname, AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate), AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate), selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1),selectedList);
                    if (cGetPremium.getCount() > 0 && cGetPremium != null) {

                        groupPremium = 0.0;

                        for (cGetPremium.moveToFirst(); !(cGetPremium.isAfterLast()); cGetPremium.moveToNext()) {

                            groupPremium = groupPremium + (Math.round(Double.parseDouble(cGetPremium.getString(cGetPremium.getColumnIndex(dbHelper.POLICY_MASTER_NET_PREMIUM_AMOUNT)))));

                        }
                    } else {
                        groupPremium = 0.0;
                    }
                    str += "\n----------\nBA Name : " + selectedname + "\n" + "Total Premium : " + groupPremium + "\n----------\n";
                }

            }

            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")){
                str += "\nName : " + searchModel.get(i).getPolicyName() + "\n" + "Policy No : " + searchModel.get(i).getPolicyNo() + "\n" +
                        "Company : " + searchModel.get(i).getCompany() + "\n" + "Product : " + searchModel.get(i).getProduct() + "\n" +
                        "Product Type : " + searchModel.get(i).getPolicyType() + "\n" + "Premium ₹ : " + searchModel.get(i).getPremium() + "\n" +
                        "SA ₹ : " + searchModel.get(i).getSa() + "\n" + "Login Date : " + searchModel.get(i).getLoginDate() + "\n"
                        + "Start Date : " + searchModel.get(i).getPolicyStartDate() + "\n" +
                        "End Date : " + searchModel.get(i).getPolicyDueDate() + "\n" + "NCB (%) : " + searchModel.get(i).getNcb() + "\n" +
                        "Discount (%) : " + searchModel.get(i).getDiscount() + "\n" + "Reg No : " + searchModel.get(i).getPolicyRegNo()+"\n----------";
            } else {
                // Life rows print the setters that carry life fields under life labels: getNcb as
                // Mode, getDiscount as Term and getRegNo as PPT.
                str += "\nName : " + searchModel.get(i).getPolicyName() + "\n" + "Policy No : " + searchModel.get(i).getPolicyNo() + "\n" +
                        "Company : " + searchModel.get(i).getCompany() + "\n" + "Product : " + searchModel.get(i).getProduct() + "\n" +
                        "Premium ₹ : " + searchModel.get(i).getPremium() + "\n" + "SA ₹ : " + searchModel.get(i).getSa() + "\n" + "Start Date : " + searchModel.get(i).getPolicyStartDate() + "\n" +
                        "End Date : " + searchModel.get(i).getPolicyDueDate() + "\n" + "Mode : " + searchModel.get(i).getNcb() + "\n" +
                        "Term : " + searchModel.get(i).getDiscount() + "\n" + "PPT : " + searchModel.get(i).getRegNo()+"\n----------";
            }
        }

        // SENDTO with an empty mailto address limits the chooser to apps that handle mailto and
        // leaves the recipient for the user to fill in.
        final Intent emailintent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts("mailto","", null));

        // The subject names the renewal or issue date range and the grouping. It uses the raw
        // dd-MM-yyyy extras from the intent, not the converted query dates.
        if (selectedList.equals("RenewalList")){

            if (selected_All_Agency_BA_name.equals("Agency Name")){

                emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Agency Wise Policy Report For Policy Renewal Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate"));
            }else if (selected_All_Agency_BA_name.equals("BA Name")){
                emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "BA Wise Policy Report For Policy Renewal Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate"));
            }else {
                emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Policy Report For Policy Renewal Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate"));
            }

        }else {

            if (selected_All_Agency_BA_name.equals("Agency Name")){

                emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Agency Wise Policy Report For Policy Issue Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate"));
            }else if (selected_All_Agency_BA_name.equals("BA Name")){
                emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "BA Wise Policy Report For Policy Issue Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate"));
            }else {
                emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Policy Report For Policy Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate"));
            }

        }

        // The body ends with the overall totals from onCreate, printed as doubles, then a
        // signature built from the stored NAME and NO values.
        emailintent.putExtra(android.content.Intent.EXTRA_TEXT, str+"\n\n----------\nTotal Premium : "+totalPremium+"\n----------\nTotal OD Premium : "+totalODPremium+"\n----------\n\nBest Regards"+"\n"+ AppsVar.returnValue(con,"NAME")+"\n"+ AppsVar.returnValue(con,"NO"));



        // A chooser is always shown, so the user picks the email app each time.
        startActivity(Intent.createChooser(emailintent, "Send Email..."));
    }

}
