/*
 * Builds a portfolio report from the product selections saved in the "product" shared preferences.
 * setData reads the stored JSON array and, for each entry, takes a database cursor of group or
 * client members. getItems turns each cursor row into a PortFolioReportItems, using
 * general-insurance columns when VariableDeclare.SELECTED_INSURANCE is "GI" and life-policy
 * columns otherwise. The fields selectedname and policyCOunt carry across rows and across entries.
 * Because of this, each run of consecutive rows with the same group head or client name gets a
 * header only on its first row, plus a running count. The share action walks the same list to
 * compose a plain-text message and opens a chooser. getReference must run before setData, because
 * it creates the preferences, database handler and list view that setData uses.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.PortfolioDetailsAdapter;
import vj.satyam.investments.adapter.PortfolioReportAdapter;
import vj.satyam.investments.model.PortFolioDetailsItems;
import vj.satyam.investments.model.PortFolioReportItems;


public class ViewPortfolioReport extends AppCompatActivity {

    Context con;
    ListView lvViewPortFolioReport;
    DatabaseHandler dbHelper;
    PortfolioReportAdapter portfolioReportAdapter;
    PortfolioDetailsAdapter portfolioDetailsAdapter;
    ArrayList<PortFolioReportItems> portFolioReportItems=new ArrayList<PortFolioReportItems>();
    ArrayList<PortFolioDetailsItems> portFolioDetailsItems=new ArrayList<PortFolioDetailsItems>();
    /**
     * selectedClientOrGroup comes from the intent and must be "Group" or "Client" to get headers
     * and counts. Any other value, including null, skips that step; null would throw on equals.
     */
    String selectedPortfolioReport,selectedClientOrGroup,selectedProducts;
    JSONArray jsonArrayProducts;
    JSONObject jsonObject;
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    String productIdJsonArray;
    /**
     * policyCOunt resets to 1 whenever the header name changes and increases by 1 for each
     * following row with the same name.
     */
    int policyCOunt=0;
    /**
     * selectedname is the last header name seen while building items, and selectednameForShare is
     * the last header seen while composing the share text. Both start empty and are never reset
     * between calls.
     */
    String selectedname="",selectednameForShare="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_portfolio_report);
        getReference();
        setData();
    }

    public void getReference(){
        setContentView(R.layout.activity_view_portfolio_report);
        con=this;
        selectedPortfolioReport=getIntent().getStringExtra("selectedPortfolioReport");
        selectedClientOrGroup=getIntent().getStringExtra("selectedClientOrGroup");

        lvViewPortFolioReport=(ListView)findViewById(R.id.lvViewPortFolioReport);
        dbHelper = new DatabaseHandler(con);
        // The editor and the reader point at the same "product" preferences file, so values
        // committed through the editor are what setData reads back.
        productSharedPrefEditor=con.getSharedPreferences("product", Context.MODE_APPEND).edit();
        productSharedPref=con.getSharedPreferences("product",Context.MODE_APPEND);
    }

    /**
     * Stores an empty selection: the array "[]", a count of 0 and saved set to true. A later
     * setData sees "[]" and builds no report.
     */
    public void clearJsonArray(){
        jsonArrayProducts = new JSONArray();
        Log.d("TAG", "JSON ARRAY LENGTH : " + jsonArrayProducts.length());
        productSharedPrefEditor.putBoolean("saved", true);
        productSharedPrefEditor.putInt("count", jsonArrayProducts.length());
        productSharedPrefEditor.putString("productArray",jsonArrayProducts.toString());
        productSharedPrefEditor.commit();
    }

    /**
     * Every item comes from the cursors. An exception anywhere, including inside getItems, lands
     * in the catch at the end, and then no adapter is set.
     */
    public void setData(){//Gets all the policies (GI/LI) of the saved products
        try{
            //Getting StringArray (jsonArray)
            productIdJsonArray = productSharedPref.getString("productArray", null);
            Log.d("ADTAG", "productIdJsonArray ::::  "+productIdJsonArray);

            // When nothing was saved, getString returns null and the first equals call throws; the
            // catch below only logs it. An empty string or "[]" skips the report without error.
            if(!productIdJsonArray.equals("") && !productIdJsonArray.equals(null) && !productIdJsonArray.equals("[]")) {
                portFolioReportItems.clear();

                //Getting jsonArray from String jsonArray
                jsonArrayProducts = new JSONArray(productIdJsonArray);

                //Getting jsonObject from jsonArray
                for (int i = 0; i < jsonArrayProducts.length(); i++) {
                    jsonObject = jsonArrayProducts.getJSONObject(i);
                    // Each stored object needs "productCLientOrGroup" and "productName". "Group"
                    // reads members through getGroupMembers, and any other value uses
                    // getGroupMembers2.
                    if (jsonObject.getString("productCLientOrGroup").equals("Group")) {
                        getItems(null, dbHelper.getGroupMembers(jsonObject.getString("productName")));
                    } else {
                        getItems(null, dbHelper.getGroupMembers2(jsonObject.getString("productName")));
                    }
                }
                // The adapter is created once, after every product has added its rows. It receives
                // the same list plus the selected report and client-or-group values.
                Log.d("ADTAG","portFolioReportItems : "+portFolioReportItems.size());
                portfolioReportAdapter = new PortfolioReportAdapter(portFolioReportItems, this, selectedPortfolioReport, selectedClientOrGroup);
                portfolioReportAdapter.notifyDataSetChanged();
                lvViewPortFolioReport.setAdapter(portfolioReportAdapter);
            }
        }catch(Exception e){
            Log.d("TAG","Exception : " +e.toString());
        }
    }

    /**
     * Walks the cursor from the first row until it is past the last, appending one item per row to
     * portFolioReportItems. An empty cursor makes the loop body never run. The first argument is
     * not read.
     */
    public void getItems(PortFolioReportItems portfolios,Cursor portFolioData){
        portFolioData.moveToFirst();
        while (!portFolioData.isAfterLast()){
            PortFolioReportItems portfolio=new PortFolioReportItems();
            Log.d("ADTAG","VariableDeclare.SELECTED_INSURANCE ::::::::::::::: "+VariableDeclare.SELECTED_INSURANCE);
            // The insurance type is read again for every row, but it is a single static value. All
            // rows of one call therefore use the same column set.
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")){

                portfolio.setAgencyName(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
                portfolio.setMustIndex(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MUST_INDEX)));
                portfolio.setCompany(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                // The end date is reformatted from year-month-day digits to day, short month name
                // and year, using the patterns given.
                portfolio.setEndDate(AppsVar.returnWithDateFormat("yyyy-MM-dd","dd-MMM-yyyy",portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                portfolio.setMobileNo(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_MOBILE_NO)));
                portfolio.setName(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                portfolio.setPolicyNo(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                // The premium text is parsed as a double and rounded to the nearest whole number,
                // so "1234.5" becomes "1235" and "1234.4" becomes "1234". A null or non-numeric
                // value throws, and the whole report is abandoned in setData's catch.
                portfolio.setPremium(""+ (Math.round(Double.parseDouble(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_NET_PREMIUM_AMOUNT))))));
                portfolio.setProduct(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME)));
                portfolio.setRegNo(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                portfolio.setNcb(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_NCB_PER)));
                portfolio.setDiscount(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_DISCOUNT)));
                portfolio.setPolicyType(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
                portfolio.setBaName(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                portfolio.setSa(""+(Math.round(Double.parseDouble(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_SUMASSYRED))))));
                portfolio.setStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd","dd-MMM-yyyy",portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));

                // In group mode the header follows the group head name. For rows with heads A, A,
                // B the items get headers "Group Head Name : A", "", "Group Head Name : B" and
                // counts 1, 2, 1. Since selectedname persists, a following product whose first row
                // has head B continues at count 2.
                if(selectedClientOrGroup.equals("Group")){
                    if(selectedname.equals(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GROUP_HEAD_NAME)))){
                        portfolio.setPolicyName("");
                        policyCOunt=policyCOunt+1;
                        portfolio.setPolicyCount(""+policyCOunt);
                    }else{
                        policyCOunt=1;
                        portfolio.setPolicyCount(""+policyCOunt);
                        selectedname = portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GROUP_HEAD_NAME));
                        Log.d("ADTAG",selectedname);
                        portfolio.setPolicyName("Group Head Name : "+selectedname);
                    }
                }else if(selectedClientOrGroup.equals("Client")){
                    // In client mode the same run logic keys on the policy holder's full name and
                    // uses the "Client Name : " prefix.
                    if(selectedname.equals(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)))){
                        portfolio.setPolicyName("");
                        policyCOunt=policyCOunt+1;
                        portfolio.setPolicyCount(""+policyCOunt);
                    }else{
                        policyCOunt=1;
                        portfolio.setPolicyCount(""+policyCOunt);
                        selectedname = portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA));
                        portfolio.setPolicyName("Client Name : "+selectedname);
                    }
                }
                portFolioReportItems.add(portfolio);
            }else{
                Log.d("ADTAG","NAME :::***::: "+portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)));

                    // Life rows reuse the general-insurance setters. regNo holds the
                    // premium-paying term, ncb the payment mode and discount the policy term.
                    // sharePortFolio labels these fields as PPT, Mode and Term.
                    portfolio.setAgencyName("");
                    portfolio.setCompany(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME)));
                    // For life policies the end date shown is the premium due date, reformatted
                    // like the general-insurance dates.
                    portfolio.setEndDate(AppsVar.returnWithDateFormat("yyyy-MM-dd","dd-MMM-yyyy",portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE))));
                    portfolio.setMobileNo(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_MOBILE_NO)));
                    portfolio.setName(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)));
                    portfolio.setPolicyNo(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_POLICY_NO)));
                    portfolio.setPremium("" + (Math.round(Double.parseDouble(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_QUOTED_PREMIUM))))));
                    portfolio.setProduct(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PRODUCT_NAME)));
                    portfolio.setRegNo(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PPT)));
                    portfolio.setNcb(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PAYMENT_MODE)));
                    portfolio.setDiscount(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_TERM)));
                    portfolio.setPolicyType("");
                    portfolio.setBaName(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_ANNUAL_PREMIUM)));
                    portfolio.setSa("" + (Math.round(Double.parseDouble(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_SUM_ASSURED))))));
                    portfolio.setStartDate(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PRODUCT_NAME)));

               // This repeats the run-and-count logic for life rows, keyed on the group name or
               // client name columns.
               if(selectedClientOrGroup.equals("Group")){
                    if(selectedname.equals(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_GROUP_NAME)))){
                        portfolio.setPolicyName("");
                        policyCOunt=policyCOunt+1;
                        portfolio.setPolicyCount(""+policyCOunt);
                    }else{
                        policyCOunt=1;
                        portfolio.setPolicyCount(""+policyCOunt);
                        selectedname = portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_GROUP_NAME));
                        Log.d("ADTAG",selectedname);
                        portfolio.setPolicyName("Group Head Name : "+selectedname);
                    }
                }else if(selectedClientOrGroup.equals("Client")){
                    if(selectedname.equals(portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)))){
                        portfolio.setPolicyName("");
                        policyCOunt=policyCOunt+1;
                        portfolio.setPolicyCount(""+policyCOunt);
                    }else{
                        policyCOunt=1;
                        portfolio.setPolicyCount(""+policyCOunt);
                        selectedname = portFolioData.getString(portFolioData.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME));
                        portfolio.setPolicyName("Client Name : "+selectedname);
                    }
                }
                portFolioReportItems.add(portfolio);
            }
            // Advancing is what ends the loop; without it isAfterLast would never become true.
            portFolioData.moveToNext();
        }
    }

    /**Back Button on BackPress
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.right_out,R.anim.right_in);
    }

    /** Menu
     * */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.back, menu);
        // Both menu resources are inflated into the same menu, so back and share appear together.
        inflater.inflate(R.menu.share,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out,R.anim.right_in);
                return true;

            case R.id.goBack:
                onBackPressed();
                break;

            // Sharing uses whatever portFolioReportItems currently holds, which is empty if
            // setData built nothing.
            case R.id.share:
                sharePortFolio();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Business Message
     */
    public void sharePortFolio(){
        // Composes one text block per item. Items that carry a header start a section with that
        // header. Because follow-on items have an empty policyName, the tracker alternates: for
        // headers A, "", "" the output is a separator with A, then a separator with an empty
        // header, then a single blank line.
        String msg ="";
        for(int i=0;i<portFolioReportItems.size();i++){
            // Group sections also list each item's client name, because the header holds only the
            // group head. Client sections omit it, because the header already names the client.
            if(selectedClientOrGroup.equals("Group")){
                if (selectednameForShare.equals(portFolioReportItems.get(i).getPolicyName())) {
                    selectednameForShare = "";
                    msg+="\n";
                }else{
                    selectednameForShare=portFolioReportItems.get(i).getPolicyName();
                    msg+="\n==========\n"+selectednameForShare;
                }
                msg += "\nClient Name : "+portFolioReportItems.get(i).getName();
            }else if(selectedClientOrGroup.equals("Client")){
                if(selectednameForShare.equals(portFolioReportItems.get(i).getPolicyName())){
                    selectednameForShare = "";
                    msg+="\n";
                }else{
                    selectednameForShare=portFolioReportItems.get(i).getPolicyName();
                    msg+="\n\n"+selectednameForShare;
                }
            }
            // The general-insurance block prints the vehicle and discount fields. The life block
            // prints the reused fields under the labels Mode, Term and PPT, matching how getItems
            // filled them.
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")){
                msg += "\nPolicy No : " + portFolioReportItems.get(i).getPolicyNo()
                        + "\nCompany : " + portFolioReportItems.get(i).getCompany()
                        + "\nProduct : " + portFolioReportItems.get(i).getProduct()
                        + "\nProduct Type : " + portFolioReportItems.get(i).getPolicyType()
                        + "\nPremium (₹) : " + portFolioReportItems.get(i).getPremium()
                        + "\nSA (₹) : " + portFolioReportItems.get(i).getSa()
                        + "\nStart Date : " + portFolioReportItems.get(i).getStartDate()
                        + "\nEnd Date : " + portFolioReportItems.get(i).getEndDate()
                        + "\nNCB (%) : " + portFolioReportItems.get(i).getNcb()
                        + "\nDiscount (%) : " + portFolioReportItems.get(i).getDiscount()
                        + "\nReg No : " + portFolioReportItems.get(i).getRegNo();
            }else{
                msg += "\nPolicy No : " + portFolioReportItems.get(i).getPolicyNo()
                        + "\nCompany : " + portFolioReportItems.get(i).getCompany()
                        + "\nProduct : " + portFolioReportItems.get(i).getProduct()
                        + "\nPremium (₹) : " + portFolioReportItems.get(i).getPremium()
                        + "\nSA (₹) : " + portFolioReportItems.get(i).getSa()
                        + "\nEnd Date : " + portFolioReportItems.get(i).getEndDate()
                        + "\nMode : " + portFolioReportItems.get(i).getNcb()
                        + "\nTerm : " + portFolioReportItems.get(i).getDiscount()
                        + "\nPPT : " + portFolioReportItems.get(i).getRegNo();
            }

        }
        final Intent bmsg = new Intent(Intent.ACTION_SEND);
        bmsg.setType("text/plain");
        bmsg.setAction(Intent.ACTION_SEND);
        bmsg.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // A signature is appended from the stored "NAME" and "NO" values returned by
        // AppsVar.returnValue.
        bmsg.putExtra(Intent.EXTRA_TEXT, msg+ "\n\nBest Regards" +	"\n"
                + AppsVar.returnValue(this, "NAME") + "\n"+ AppsVar.returnValue(this, "NO") );
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(bmsg, "Share Client Details"));
    }
}
