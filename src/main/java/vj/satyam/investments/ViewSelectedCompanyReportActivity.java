/*
 * Shows a report of policies picked by date range, company or area, and agency or BA grouping, all
 * read from the launching Intent's extras, and can share that report by email. onCreate calls
 * getReference, which sets the title and headings, queries DatabaseHandler, turns each cursor row
 * into a SelectedSearchModel and adds up totalPremium and totalODPremium before giving the list to
 * ViewCompanyWiseAdapter. sharePortFolio reuses searchModel, selectedProducts, the totals and
 * selectedname, so it depends on getReference having run first. selectedname is not reset between
 * the two, so sharePortFolio's first group comparison starts from the last name getReference left
 * in it.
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
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.ViewCompanyWiseAdapter;
import vj.satyam.investments.model.SelectedSearchModel;

public class ViewSelectedCompanyReportActivity extends AppCompatActivity
{
		Context con;
		DatabaseHandler dbHelper;
		/**
		 * Set only by one of the two queries in getReference; it stays null when the filtered
		 * branch gets an empty company name.
		 */
		Cursor cGetData;
		 ViewCompanyWiseAdapter searchAdapter;
		 /**
		  * Rows shown in the list; sharePortFolio later walks the same list to build the email
		  * body.
		  */
		 ArrayList<SelectedSearchModel> searchModel;
		 ListView lvViewRenewalList;
		 /**
		  * Copies of Intent extras; SelectedWise picks company or area wording, and
		  * selected_All_Agency_BA_name picks "All", "Agency Name" or "BA Name" handling.
		  */
		 String selectedFromDate,selectedToDate,selected_DUE_DATE_OR_GROUP_WISE,
			selectedCompanyName,selected_All_Agency_BA_name,SelectedWise;
		 /**
		  * Sums of per-row rounded amounts, so they can differ from rounding the true sum: 10.4
		  * plus 10.4 adds 10 and 10 to give 20, not 21.
		  */
		 double totalPremium=0.0,totalODPremium=0.0;
		 
		 /**
		  * selectedname holds the current group's name while rows are grouped; selectedProducts
		  * collects quoted product names, each followed by a comma.
		  */
		 String selectedname="",selectedProducts="";
		 JSONObject jsonObject;
		 JSONArray jsonArrayProducts;String productIdJsonArray;
		 /**
		  * Preferences file "product", whose "productArray" entry holds the chosen products as
		  * JSON.
		  */
		 SharedPreferences productSharedPref;
		 SharedPreferences.Editor   productSharedPrefEditor;
		
		
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The list is created before getReference because getReference clears it and then fills
		// it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_selected_company_report);
		searchModel=new ArrayList<SelectedSearchModel>();
		getReference();
	}
	
	/**
	 * Does all the loading in one pass: reads the extras, runs the matching query, builds the rows
	 * and totals, and binds the adapter or shows the empty message.
	 */
	public void getReference()
	{
		con=this;
		// One handler instance serves both these queries and the per-group total queries in
		// sharePortFolio.
		dbHelper=new DatabaseHandler(con);
		lvViewRenewalList=(ListView)findViewById(R.id.lvViewRenewalList);
		
		selectedFromDate=getIntent().getStringExtra("selectedFromDate");
		selectedToDate=getIntent().getStringExtra("selectedToDate");
		selected_DUE_DATE_OR_GROUP_WISE=getIntent().getStringExtra("selected_DUE_DATE_OR_GROUP_WISE");
		selectedCompanyName=getIntent().getStringExtra("selectedCompanyName");
		selected_All_Agency_BA_name=getIntent().getStringExtra("selected_All_Agency_BA_name");
		SelectedWise=getIntent().getStringExtra("SelectedWise");
		// Only the exact value "CompanyWise" gives the company title; any other value gives the
		// product type title.
		if(SelectedWise.equals("CompanyWise"))
		{
			// The HeaderColor resource value is placed into the font tag, so the title shows in
			// bold in that color.
			setTitle(Html.fromHtml("<font color="+getResources().getColor(R.color.HeaderColor)+"><b>Company Wise Report</b></font>"));
		}
		else
		{
			setTitle(Html.fromHtml("<font color="+getResources().getColor(R.color.HeaderColor)+"><b>Product Type Wise Report</b></font>"));
		}
		
		((TextView)findViewById(R.id.tvViewTotalNOP)).setText(""+Math.round(Double.parseDouble(""+getIntent().getStringExtra("totalNOP"))));
		((TextView)findViewById(R.id.tvViewTotalPremium)).setText(""+Math.round(Double.parseDouble(""+getIntent().getStringExtra("totalPremium"))));
		((TextView)findViewById(R.id.tvViewTotalODPremium)).setText(""+Math.round(Double.parseDouble(""+getIntent().getStringExtra("totalODPremium"))));
		
		// For "LI" the two premium columns hold installment and annual amounts, which match the
		// totals added up in the LI row branch below.
		if(VariableDeclare.SELECTED_INSURANCE.equals("LI"))
		{
			((TextView)findViewById(R.id.tvHeadingPremium1)).setText("Install Premim");
			((TextView)findViewById(R.id.tvHeadingPremium2)).setText("Annual Premim");
		}
		
		
		// "All" runs a query without a product list; any other grouping needs the products stored
		// in preferences.
		if(selected_All_Agency_BA_name.equals("All"))
		{
			cGetData=dbHelper.getRenewalListWithCompanyOrAreaForAll(selectedFromDate,selectedToDate,
					selected_DUE_DATE_OR_GROUP_WISE,
					selectedCompanyName,SelectedWise);
		}
		else
		{
			// Mode 0 is Context.MODE_PRIVATE.
			productSharedPref = getSharedPreferences("product", 0);
			productIdJsonArray     = productSharedPref.getString("productArray", null);
			// An empty string or "[]" skips parsing, which leaves selectedProducts as "".
			if(productIdJsonArray.equals("") || productIdJsonArray.equals(null) || productIdJsonArray.equals("[]"))
			{
				// Nothing
			}
			else
			{
				try
				{
					jsonArrayProducts = new JSONArray(productIdJsonArray);
					// Two entries named A and B give "'A','B',"; the trailing comma is removed
					// wherever the string is used.
					for (int i = 0; i < jsonArrayProducts.length(); i++)
					{
						jsonObject = jsonArrayProducts.getJSONObject(i);
						selectedProducts=selectedProducts+"'"+jsonObject.getString("productName")+"',";
					}
					// Logs the list with its trailing comma trimmed off.
					Log.e("ADADTAG", "SelectedProducts : "+selectedProducts.trim().substring(0, selectedProducts.trim().length()-1));
				}
				catch (JSONException e)
				{
					// A parse failure is only printed, so selectedProducts keeps whatever names
					// were added before the bad entry.
					e.printStackTrace();
				}
			}
			
			// An empty company name runs no query, so cGetData stays null and the empty-list
			// branch below is taken.
			if(selectedCompanyName.equals(null) || selectedCompanyName.equals(""))
			{
			// Nothing
			}
			else
			{
				// Passes the product list as "'A','B'", with the last character of the trimmed
				// string cut off.
				cGetData=dbHelper.getRenewalListWithCompanyOrArea(selectedFromDate,selectedToDate,
						selected_DUE_DATE_OR_GROUP_WISE,	selected_All_Agency_BA_name,
						selectedProducts.trim().substring(0, selectedProducts.trim().length()-1),	selectedCompanyName,SelectedWise);
				Log.e("ADADTAG", "cGetData.getCount() : "+cGetData.getCount());
			}
		}
		
		
		
		// Clears the list first so it holds only this query's rows.
		searchModel.clear();
		// A null cursor and a cursor with no rows both lead to the "no policy found" view.
		if (cGetData != null && cGetData.getCount() > 0)
		{
			lvViewRenewalList.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);
	
			// Moves to the first row before the loop reads anything.
			cGetData.moveToFirst();
			SelectedSearchModel model;
			
			// Reads one row per pass until the cursor moves past the last row.
			while (cGetData.isAfterLast() == false)
			{
				model = new SelectedSearchModel();
				// "GI" rows read the POLICY_MASTER columns; any other insurance type reads the
				// LIFE_POLICY_MASTER columns.
				if(VariableDeclare.SELECTED_INSURANCE.equals("GI"))
				{
					model.setAgencyName(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME )) 	   );
					model.setBaName(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME))	 	  );
					model.setCompany(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME))  );
					model.setId(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)) 	 		 );
					model.setPolicyName(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA))) ;
					model.setPolicyNo(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO))) 	    ;
					// Dates are stored as yyyy-MM-dd and shown as dd-MMM-yyyy through
					// AppsVar.returnWithDateFormat.
					model.setPolicyStartDate(
						AppsVar.returnWithDateFormat( "yyyy-MM-dd", "dd-MMM-yyyy", 
								cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))	  ));
					model.setPolicyDueDate(AppsVar.returnWithDateFormat( "yyyy-MM-dd", "dd-MMM-yyyy", 
							cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))))  ;
					
					model.setPolicyRegNo(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)))	  ;
					// Shown amounts are whole numbers: "1234.5" parses to 1234.5, Math.round gives
					// 1235, and the string becomes "1235".
					model.setPremium(""+Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT)))));
					model.setProduct(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME))) ;
					model.setRegNo(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)))		;		 	 
					model.setNcb(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_NCB_PER)));
					model.setDiscount(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_DISCOUNT)));
					// The sub type set here is replaced below whenever rows are grouped by agency
					// or BA.
					model.setPolicyType(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
					model.setSa(""+Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_SUMASSYRED)))));
					
					model.setODPremium(""+Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM)))));
					
					// Both totals add the rounded values, matching what each row shows.
					totalODPremium+=Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM))));
					totalPremium+=Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT))));
					
					// For Agency Name or BA Name
					if(selected_All_Agency_BA_name.equals("Agency Name"))
					{
						// The first row of each run of equal agency names gets the header "Agency
						// Name : X" as its policy type, and later rows in the run get "". Rows A,
						// A, B become "Agency Name : A", "", "Agency Name : B", which depends on
						// the query returning equal names next to each other.
						if(selectedname.equals(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME))))
						{
							model.setPolicyType("");
						}
						else
						{
							selectedname=cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME));
							model.setPolicyType("Agency Name : "+selectedname);
						}
					}
					else if(selected_All_Agency_BA_name.equals("BA Name"))
					{
						// Same run-based header as above, keyed on the BA name column.
						if(selectedname.equals(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME))))
						{
							model.setPolicyType("");
						}
						else
						{
							selectedname=cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME));
							model.setPolicyType("BA Name : "+selectedname);
						}
					}
				}
				else
				{
					// Life rows reuse the model's slots for other columns. The start date slot
					// holds the product name, the reg-no slots hold PPT and quoted premium, NCB
					// holds payment mode and discount holds term.
					model.setAgencyName("");
					model.setBaName("");
					model.setCompany(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_COMPANY_NAME))  );
					model.setMobileNo(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_MOBILE_NO))	  );
					model.setId(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_ID))	 );
					model.setPolicyName(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_CLIENT_NAME)));
					model.setPolicyNo(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_POLICY_NO))		  );
					model.setPolicyStartDate(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PRODUCT_NAME)));
					model.setPolicyDueDate(AppsVar.returnWithDateFormat( "yyyy-MM-dd", "dd-MMM-yyyy", 
							cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON))));
					model.setPolicyRegNo(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM)))	  ;
					model.setPremium(""+Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM)))));
					model.setProduct(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_GROUP_NAME))) ;
					model.setRegNo(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PPT)))	 		 ; 	 
					model.setNcb(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PAYMENT_MODE)));
					model.setDiscount(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_TERM)));
					model.setPolicyType("");
					model.setSa(""+Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_SUM_ASSURED)))));
					// ""+ turns a null column into the text "null" rather than leaving null.
					model.setLoginDate(""+cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PAYMENT_MODE)));
					// Replaces the "" set above with the policy status.
					model.setBaName(""+cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_STATUS)));
					model.setStDate(AppsVar.returnWithDateFormat( "yyyy-MM-dd", "dd-MMM-yyyy", 
							cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE))));
					
					// For life rows, totalPremium adds the quoted premium and totalODPremium adds
					// the annual premium, matching the relabelled headings.
					totalPremium+=Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM))));
					totalODPremium+=Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_ANNUAL_PREMIUM))));
				}
				// Adds the row, then moves on; without moveToNext the loop would never reach
				// isAfterLast.
				searchModel.add(model);
				cGetData.moveToNext();
			}
			// The adapter also gets the grouping and date mode along with the rows.
			searchAdapter = new ViewCompanyWiseAdapter(searchModel, con,selected_All_Agency_BA_name,selected_DUE_DATE_OR_GROUP_WISE);
			searchAdapter.notifyDataSetChanged();
			lvViewRenewalList.setAdapter(searchAdapter);
		} 
		else
		{
			// Zeroes the totals so a later share reports 0 for an empty result.
			totalPremium=0.0;
			totalODPremium=0.0;
			
			lvViewRenewalList.setVisibility(View.GONE);
			((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);
			searchModel.clear();
			
			// Binds an empty adapter so any earlier rows are no longer shown.
			searchAdapter = new ViewCompanyWiseAdapter(searchModel, con,selected_All_Agency_BA_name,selected_DUE_DATE_OR_GROUP_WISE);
			searchAdapter.notifyDataSetChanged();
			lvViewRenewalList.setAdapter(searchAdapter);
		}
	}
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
		// Plays the right_out/right_in transition after the activity finishes.
		overridePendingTransition(R.anim.right_out,R.anim.right_in);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.back, menu);
		// Both the back and share menus are added to the action bar.
		getMenuInflater().inflate(R.menu.share, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId())
		{
    		// goBack and share break out of the switch and then return through super; only home
    		// returns true directly.
    		case R.id.goBack:
    			onBackPressed();
    			break;
    			
    		case R.id.share:
    			sharePortFolio();
    			break;
    			
    		case android.R.id.home:
    			// Home finishes with the same transition as the back key.
    			finish();
    			overridePendingTransition(R.anim.right_out,R.anim.right_in);
    			return true;
    		
    		default:
    			break;
		}

		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Builds a mailto intent with an empty address. The body has one block per row, plus a header
	 * carrying a freshly queried total each time the group name changes, then the overall totals
	 * and a signature. The subject depends on SelectedWise, the date mode and the grouping.
	 */
	public void sharePortFolio()
	{
		final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto","", null));
		String Details="",premium,premiumRounded;
		// Reset for each group and written into that group's header.
		double groupPremium=0.0;
		for(int i=0;i<searchModel.size();i++)
		{
			// For Agency Name
			if(selected_All_Agency_BA_name.equals("Agency Name"))
			{
				// A header is added only when the agency name differs from the previous one, so
				// each run of rows gets one header.
				if(selectedname.equals(searchModel.get(i).getAgencyName()))
				{
					// Do Nothing
				}
				else
				{
					selectedname=searchModel.get(i).getAgencyName();
					
					// The selected dates are reformatted from dd-MM-yyyy to yyyy-MM-dd for this
					// query, unlike the getReference queries, which receive them unchanged.
					Cursor cursor=dbHelper.getTotalPremiumOfAgencyName(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
							AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
							selected_DUE_DATE_OR_GROUP_WISE,	selected_All_Agency_BA_name,
							selectedProducts.trim().substring(0, selectedProducts.trim().length()-1),	selectedCompanyName,
							SelectedWise,searchModel.get(i).getAgencyName());
					
					// Adds up the rounded gross premium of every returned row: 100.6 and 200.2
					// give 101 plus 200, which is 301.
					if(cursor.getCount()>0 && cursor!=null)
					{
						groupPremium=0.0;
						cursor.moveToFirst();
						while(cursor.isAfterLast()==false)
						{
							premium=cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT));
							// Rounding, printing and parsing again leaves the same whole number,
							// so each row adds one rounded amount.
							premiumRounded=""+Math.round(Double.parseDouble(premium));
							groupPremium+=Math.round(Double.parseDouble(premiumRounded));
							cursor.moveToNext();
						}
					}
					else
					{
						// A group with no returned rows reports a total of 0.
						groupPremium=0.0;
					}
					Details+="\n----------\nAgency Name : "+selectedname+"\n"+
							 "Total Premium : "+groupPremium+ "\n----------\n";
				}
			}
			else if(selected_All_Agency_BA_name.equals("BA Name"))
			{
				if(selectedname.equals(searchModel.get(i).getBaName()))
				{
					// Do Nothing
				}
				else
				{
					// The BA grouping uses the same total query, with the BA name as its last
					// argument.
					Cursor cursor=dbHelper.getTotalPremiumOfAgencyName(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
							AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
							selected_DUE_DATE_OR_GROUP_WISE,	selected_All_Agency_BA_name,
							selectedProducts.trim().substring(0, selectedProducts.trim().length()-1),	selectedCompanyName,
							SelectedWise,searchModel.get(i).getBaName());
					
					if(cursor.getCount()>0 && cursor!=null)
					{
						groupPremium=0.0;
						cursor.moveToFirst();
						while(cursor.isAfterLast()==false)
						{
							premium=cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT));
							premiumRounded=""+Math.round(Double.parseDouble(premium));
							groupPremium+=Math.round(Double.parseDouble(premiumRounded));
							cursor.moveToNext();
						}
					}
					else
					{
						groupPremium=0.0;
					}
					
					// Updated after the query here but before it in the agency branch; both happen
					// before the header is appended, so the text is the same.
					selectedname=searchModel.get(i).getBaName();
					Details+="\n----------\nBA Name : "+selectedname+"\n"+
							 "Total Premium : "+groupPremium+ "\n----------\n";
				}
			}
			
			Details+="\n"+
					 "Name : "+searchModel.get(i).getPolicyName()+"\n"+
				     "Policy No : "+searchModel.get(i).getPolicyNo()+"\n"+
					 "Product : "+searchModel.get(i).getProduct()+"\n"+
					 "Product Type : "+searchModel.get(i).getPolicyType()+"\n"+
					 "Premium (\u20B9) : "+searchModel.get(i).getPremium()+"\n"+
					 "SA (\u20B9) : "+searchModel.get(i).getSa()+"\n"+
					 "Start Date : "+searchModel.get(i).getPolicyStartDate()+"\n"+
					 "End Date : "+searchModel.get(i).getPolicyDueDate()+"\n"+
					 "NCB (%) : "+searchModel.get(i).getNcb()+"\n"+
					 "Discount (%) : "+searchModel.get(i).getDiscount()+"\n"+
					 "Reg No : "+searchModel.get(i).getPolicyRegNo()+"\n"+
					 "----------";
		}
		
		
		// Subject wording is Company or Area, then Due Date or Issue Date, then Agency, BA or
		// plain. The dates shown are the raw Intent extras.
		if(SelectedWise.equals("CompanyWise"))
		{
			if(selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate"))
			{
				if(selected_All_Agency_BA_name.equals("Agency Name"))
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Company Wise Agency Report For Due Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Company Name : "+selectedCompanyName);
				}
				else if(selected_All_Agency_BA_name.equals("BA Name"))
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Company Wise BA Report For Due Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Company Name : "+selectedCompanyName);
				}
				else
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Company Wise Report For Due Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Company Name : "+selectedCompanyName);
				}
				
				 // All four body variants are the same: the row blocks, both totals, and the
				 // signature from AppsVar.returnValue for "NAME" and "NO".
				 emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,Details+
						     "\n\n"+"----------"+"\n"+
						     "Total Premium : "+totalPremium+"\n"+"----------"+"\n"+
						     "Total OD Premium : "+totalODPremium+"\n"+ "----------"+"\n\n"+
						     "Best Regards"+"\n"+
						     AppsVar.returnValue(con, "NAME")+
						     "\n"+
						     AppsVar.returnValue(con, "NO"));
				 
			}
			else
			{
				if(selected_All_Agency_BA_name.equals("Agency Name"))
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Company Wise Agency Report For Issue Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Company Name : "+selectedCompanyName);
				}
				else if(selected_All_Agency_BA_name.equals("BA Name"))
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Company Wise BA Report For Issue Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Company Name : "+selectedCompanyName);
				}
				else
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Company Wise Report For Issue Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Company Name : "+selectedCompanyName);
				}
				
				 emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,Details+
						     "\n\n"+"----------"+"\n"+
						     "Total Premium : "+totalPremium+"\n"+"----------"+"\n"+
						     "Total OD Premium : "+totalODPremium+"\n"+ "----------"+"\n\n"+
						     "Best Regards"+"\n"+
						     AppsVar.returnValue(con, "NAME")+
						     "\n"+
						     AppsVar.returnValue(con, "NO"));
			}
		}
		else
		{
			if(selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate"))
			{
				if(selected_All_Agency_BA_name.equals("Agency Name"))
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Area Wise Agency Report For Due Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Area Name : "+selectedCompanyName);
				}
				else if(selected_All_Agency_BA_name.equals("BA Name"))
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Area Wise BA Report For Due Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Area Name : "+selectedCompanyName);
				}
				else
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Area Wise Report For Due Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Area Name : "+selectedCompanyName);
				}
				
				 emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, 
						 	 Details+
						     "\n\n"+"----------"+"\n"+
						     "Total Premium : "+totalPremium+"\n"+"----------"+"\n"+
						     "Total OD Premium : "+totalODPremium+"\n"+ "----------"+"\n\n"+
						     "Best Regards"+"\n"+
						     AppsVar.returnValue(con, "NAME")+
						     "\n"+
						     AppsVar.returnValue(con, "NO"));
			}
			else
			{
				if(selected_All_Agency_BA_name.equals("Agency Name"))
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Area Wise Agency Report For Issue Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Area Name : "+selectedCompanyName);
				}
				else if(selected_All_Agency_BA_name.equals("BA Name"))
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Area Wise BA Report For Issue Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Area Name : "+selectedCompanyName);
				}
				else
				{
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Area Wise Report For Issue Date Between "+getIntent().getStringExtra("selectedFromDate")+" to "+getIntent().getStringExtra("selectedToDate")+"\n"+
				     "Area Name : "+selectedCompanyName);
				}
				
				 emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,Details+				 	
						     "\n\n"+"----------"+"\n"+
						     "Total Premium : "+totalPremium+"\n"+"----------"+"\n"+
						     "Total OD Premium : "+totalODPremium+"\n"+ "----------"+"\n\n"+
						     "Best Regards"+"\n"+
						     AppsVar.returnValue(con, "NAME")+
						     "\n"+
						     AppsVar.returnValue(con, "NO"));
			}
		}
		
			 // Opens a chooser so the user picks the email app.
			 startActivity(Intent.createChooser(emailIntent, "Send email..."));
	}
}
