/*
 * Shows a company-wise or product-type-wise summary of policies in a date range, as a list with
 * per-row and overall premium, OD premium and policy-count totals. Declarevar reads the filters
 * from the launching Intent and, unless the agency/BA filter is "All", builds a quoted
 * product-name list from the "product" shared preferences. It then asks DatabaseHandler for the
 * companies or product sub-types to list, and for each one runs a check query and an aggregate
 * query. Each listed row becomes a model and its rounded figures are added to the running totals.
 * The totals are shown in footer TextViews and passed, with the model list, to
 * ViewCompanyNameSAPremiumAdapter.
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
import vj.satyam.investments.adapter.ViewCompanyNameSAPremiumAdapter;
import vj.satyam.investments.model.ViewCompanyNameSAPremiumModel;

/**
 * Screen state lives in fields because Declarevar fills them once, from onCreate, and reuses them
 * across the whole report build.
 */
public class ViewCompanyWiseReportActivity extends AppCompatActivity {
	Context con;
	/**
	 * Filter values copied from Intent extras; selectedProducts starts empty and is grown by
	 * appending one quoted name plus a comma per saved product.
	 */
	String SelectedWise = "", selectedList = "", selected_All_Agency_BA_name = "", selectedFromDate = "",
			selectedToDate = "", selected_DUE_DATE_OR_GROUP_WISE = "", selectedProducts = "";
	ListView lvViewRenewalList;
	SharedPreferences productSharedPref;
	DatabaseHandler dbHelper;
	ViewCompanyNameSAPremiumAdapter viewCompanyNameSAPremiumAdapter;
	/**
	 * Rows handed to the adapter; one entry is added per company or sub-type whose check query
	 * returned rows.
	 */
	ArrayList<ViewCompanyNameSAPremiumModel> viewCompanyNameSAPremiumModel = new ArrayList<ViewCompanyNameSAPremiumModel>();
	Cursor cGetRenewalList;
	/**
	 * productIdJsonArray holds the raw JSON array text read from the "productArray" preference.
	 */
	String selectedname = "", productIdJsonArray;
	JSONArray jsonArrayProducts;
	JSONObject jsonObject;
	SharedPreferences.Editor productSharedPrefEditor;
	/**
	 * Running sums of rounded per-row values; they start at zero and are only increased while the
	 * report is built.
	 */
	double totalPremium = 0, totalODPremium = 0, totalNOP = 0;
	String selectedCompanyName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_company_wise_report);
		// All data loading and list binding happens here, on the UI thread, before the first frame
		// is drawn.
		Declarevar();
	}

	@SuppressWarnings("deprecation")
	public void Declarevar() {
		con = this;
		// getStringExtra returns null when the extra is absent, so the equals call below needs the
		// launcher to always pass "SelectedWise".
		SelectedWise = getIntent().getStringExtra("SelectedWise");
		// Exactly "CompanyWise" picks the company report; any other value is treated as the
		// product-type report.
		if (SelectedWise.equals("CompanyWise"))
			setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor)
					+ "><b>Company Wise Report</b></font>"));
		else
			setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor)
					+ "><b>Product Type Wise Report</b></font>"));

		// For life insurance the two premium column headings are relabelled; other insurance types
		// keep the layout's own text.
		if (VariableDeclare.SELECTED_INSURANCE.equals("LI")) {
			((TextView) findViewById(R.id.tvHeadingPremium1)).setText("Install Premim");
			((TextView) findViewById(R.id.tvHeadingPremium2)).setText("Annual Premim");
		}

		productSharedPrefEditor = getSharedPreferences("product", MODE_PRIVATE).edit();
		productSharedPref = getSharedPreferences("product", Context.MODE_PRIVATE);
		lvViewRenewalList = (ListView) findViewById(R.id.lvViewRenewalList);
		dbHelper = new DatabaseHandler(con);

		// Dates arrive as dd-MM-yyyy text and are converted to yyyy-MM-dd for every database call
		// below.
		selected_All_Agency_BA_name = getIntent().getStringExtra("selected_All_Agency_BA_name");
		selectedCompanyName = getIntent().getStringExtra("selectedCompanyName");
		selectedFromDate = getIntent().getStringExtra("selectedFromDate");
		selectedToDate = getIntent().getStringExtra("selectedToDate");
		selected_DUE_DATE_OR_GROUP_WISE = getIntent().getStringExtra("selected_DUE_DATE_OR_GROUP_WISE");

		// "All" uses the queries without an agency/BA or product filter; any other value narrows
		// by that name and by the saved product list.
		if (selected_All_Agency_BA_name.equals("All")) {
			if (SelectedWise.equals("CompanyWise")) {
				cGetRenewalList = dbHelper.getSelectedCompanyListForAll(
						AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
						AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
						selected_DUE_DATE_OR_GROUP_WISE);
				Log.d("ASASTAG", "cGetRenewalList.getCount() : " + cGetRenewalList.getCount());
			} else {
				cGetRenewalList = dbHelper.getSelectedProductListForAll(
						AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
						AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
						selected_DUE_DATE_OR_GROUP_WISE);
			}
		} else {
			productSharedPref = getSharedPreferences("product", Context.MODE_PRIVATE);
			// Defaults to the empty string when no product list has been saved, which skips the
			// parsing below.
			productIdJsonArray = productSharedPref.getString("productArray", "");
			// Parsing is skipped for an empty string or an empty JSON array, leaving
			// selectedProducts empty.
			if (!productIdJsonArray.equals("") && !productIdJsonArray.equals(null) && !productIdJsonArray.equals("[]")) {
				try {
					jsonArrayProducts = new JSONArray(productIdJsonArray);
					for (int i = 0; i < jsonArrayProducts.length(); i++) {
						jsonObject = jsonArrayProducts.getJSONObject(i);
						// sqlEscapeString wraps each name in single quotes and doubles any quote
						// inside it, so names "A" and "B" build "'A','B',".
						selectedProducts += DatabaseUtils.sqlEscapeString(jsonObject.getString("productName")) + ",";
					}
					Log.d("TAG", "SelectedProducts : "
							+ selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			if (SelectedWise.equals("CompanyWise")) {
				// The trailing comma is cut off, turning "'A','B'," into "'A','B'"; Math.max keeps
				// substring(0, 0) valid when no products were saved, passing "".
				cGetRenewalList = dbHelper.getSelectedCompanyListForNotAll(
						AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
						AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
						selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name,
						selectedProducts.trim().substring(0, Math.max(0, selectedProducts.trim().length() - 1)));
			} else {
				cGetRenewalList = dbHelper.getSelectedProductListForNotAll(
						AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
						AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
						selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name,
						selectedProducts.trim().substring(0, Math.max(0, selectedProducts.trim().length() - 1)));
			}

		}

		// A null or empty cursor from the list query shows the no-policy message instead of the
		// list.
		if (cGetRenewalList != null && cGetRenewalList.getCount() > 0) {
			lvViewRenewalList.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);
			viewCompanyNameSAPremiumModel.clear();
			// Walks every company or sub-type returned by the list query; each iteration must
			// reach moveToNext at the end or the loop never finishes.
			cGetRenewalList.moveToFirst();
			while (!cGetRenewalList.isAfterLast()) {
				ViewCompanyNameSAPremiumModel viewCompanyNamePremiumModel = new ViewCompanyNameSAPremiumModel();
				if (SelectedWise.equals("CompanyWise")) {
					// Check query for this company: the name column read depends on
					// SELECTED_INSURANCE, "GI" using the general policy column and any other value
					// the life policy column. The product filter is "" under "All".
					Cursor cGetSelectedCompanySAAndPremium = dbHelper.CheckSelectedCompanySAAndPremium(
							AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
							AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
							selected_DUE_DATE_OR_GROUP_WISE,
							(VariableDeclare.SELECTED_INSURANCE.equals("GI")
									? cGetRenewalList.getString(
											cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME))
									: cGetRenewalList.getString(cGetRenewalList
											.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME))),
							selected_All_Agency_BA_name,
							selected_All_Agency_BA_name.equals("All") ? ""
									: selectedProducts.trim().substring(0, Math.max(0, selectedProducts.trim().length() - 1)));
					// A company whose check query is null or empty is skipped: no model is added
					// and the totals are untouched.
					if (cGetSelectedCompanySAAndPremium != null && cGetSelectedCompanySAAndPremium.getCount() > 0) {
						// Same arguments as the check query, but this call returns the aggregated
						// ODPremium, Premium, SA and TotalPolicy values read from its first row.
						Cursor cGetCompanyList = dbHelper.getSelectedCompanySAAndPremium(
								AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
								AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
								selected_DUE_DATE_OR_GROUP_WISE,
								(VariableDeclare.SELECTED_INSURANCE.equals("GI")
										? cGetRenewalList.getString(cGetRenewalList
												.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME))
										: cGetRenewalList.getString(cGetRenewalList
												.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME))),
								selected_All_Agency_BA_name,
								selected_All_Agency_BA_name.equals("All") ? ""
										: selectedProducts.trim().substring(0,
												Math.max(0, selectedProducts.trim().length() - 1)));
						if (cGetCompanyList != null && cGetCompanyList.getCount() > 0) {
							cGetCompanyList.moveToFirst();
							// Only non-empty values are rounded and added to the totals; for
							// example an ODPremium of "1234.5" adds 1235.
							if (!cGetCompanyList
									.getString(cGetCompanyList.getColumnIndex("ODPremium")).equals("")
									&& !cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("ODPremium"))
											.equals(null))
								totalODPremium += Math
										.round(Double.parseDouble(cGetCompanyList
												.getString(cGetCompanyList.getColumnIndex("ODPremium"))));
							else
								totalODPremium += 0;
							if (!cGetCompanyList
									.getString(cGetCompanyList.getColumnIndex("Premium")).equals("")
									&& !cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("Premium"))
											.equals(null))
								totalPremium += Math.round(Double.parseDouble(cGetCompanyList
										.getString(cGetCompanyList.getColumnIndex("Premium"))));
							else
								totalPremium += 0;
							if (!cGetCompanyList
									.getString(cGetCompanyList.getColumnIndex("TotalPolicy")).equals("")
									&& !cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("TotalPolicy"))
											.equals(null))
								totalNOP += Math
										.round(Double.parseDouble(cGetCompanyList
												.getString(cGetCompanyList.getColumnIndex("TotalPolicy"))));
							else
								totalNOP += 0;
							// Each figure is stored on the model as whole-number text, so "1234.5"
							// becomes "1235" because Math.round rounds halves up.
							viewCompanyNamePremiumModel.setODPremium("" + Math.round(Double
									.parseDouble(cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("ODPremium")))));
							viewCompanyNamePremiumModel
									.setSA("" + Math.round(Double.parseDouble(cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("SA")))));
							viewCompanyNamePremiumModel
									.setPremium("" + Math.round(Double.parseDouble(cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("Premium")))));
							if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
								viewCompanyNamePremiumModel.setCompanyName(cGetRenewalList.getString(
										cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
								// The display label appends the unrounded TotalPolicy text, giving
								// for example "Name(NOP - 3)".
								viewCompanyNamePremiumModel.setCompanyWisePolicy(cGetRenewalList.getString(
										cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)) + "(NOP - "
										+ cGetCompanyList.getString(
												cGetCompanyList.getColumnIndex("TotalPolicy"))
										+ ")");
							} else {
								viewCompanyNamePremiumModel.setCompanyName(cGetRenewalList.getString(
										cGetRenewalList.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME)));
								viewCompanyNamePremiumModel.setCompanyWisePolicy(cGetRenewalList.getString(
										cGetRenewalList.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME))
										+ "(NOP - "
										+ cGetCompanyList.getString(
												cGetCompanyList.getColumnIndex("TotalPolicy"))
										+ ")");
							}
							viewCompanyNamePremiumModel
									.setNOP("" + Math.round(Double.parseDouble(cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("TotalPolicy")))));
						} else {
							if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
								viewCompanyNamePremiumModel.setCompanyName(cGetRenewalList.getString(
										cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
								viewCompanyNamePremiumModel.setCompanyWisePolicy(cGetRenewalList.getString(
										cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
							} else {
								viewCompanyNamePremiumModel.setCompanyName(cGetRenewalList.getString(
										cGetRenewalList.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME)));
								viewCompanyNamePremiumModel.setCompanyWisePolicy(cGetRenewalList.getString(
										cGetRenewalList.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME)));
							}
							// When the aggregate query is empty the row is still listed with all
							// figures at "0" and adds nothing to the totals.
							viewCompanyNamePremiumModel.setPremium("0");
							viewCompanyNamePremiumModel.setODPremium("0");
							viewCompanyNamePremiumModel.setSA("0");
							viewCompanyNamePremiumModel.setNOP("0");
						}
						// Added only after the check query succeeded, so list order follows the
						// list query minus skipped entries.
						viewCompanyNameSAPremiumModel.add(viewCompanyNamePremiumModel);
					}
				} else {// ProductWise
					// Product-type branch: the sub-type column is read from the list cursor
					// whatever the insurance type, and passed to the product check query.
					Cursor cGetSelectedCompanySAAndPremium = dbHelper.CheckSelectedProductSAAndPremium(
							AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
							AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
							selected_DUE_DATE_OR_GROUP_WISE, cGetRenewalList.getString(cGetRenewalList
									.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)),
							selected_All_Agency_BA_name,
							selected_All_Agency_BA_name.equals("All") ? ""
									: selectedProducts.trim().substring(0, Math.max(0, selectedProducts.trim().length() - 1)));
					// As in the company branch, a sub-type with no check-query rows is left out of
					// the list and the totals.
					if (cGetSelectedCompanySAAndPremium != null && cGetSelectedCompanySAAndPremium.getCount() > 0) {
						Cursor cGetCompanyList = dbHelper.getSelectedProductSAAndPremium(
								AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
								AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
								selected_DUE_DATE_OR_GROUP_WISE, cGetRenewalList.getString(cGetRenewalList
										.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)),
								selected_All_Agency_BA_name,
								selected_All_Agency_BA_name.equals("All") ? ""
										: selectedProducts.trim().substring(0, Math.max(0, selectedProducts.trim().length() - 1)));
						if (cGetCompanyList != null && cGetCompanyList.getCount() > 0) {
							cGetCompanyList.moveToFirst();
							// Same accumulation rule as the company branch: empty text contributes
							// nothing, other values are rounded before adding.
							if (!cGetCompanyList
									.getString(cGetCompanyList.getColumnIndex("ODPremium")).equals("")
									&& !cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("ODPremium"))
											.equals(null))
								totalODPremium += Math
										.round(Double.parseDouble(cGetCompanyList
												.getString(cGetCompanyList.getColumnIndex("ODPremium"))));
							else
								totalODPremium += 0;
							if (!cGetCompanyList
									.getString(cGetCompanyList.getColumnIndex("Premium")).equals("")
									&& !cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("Premium"))
											.equals(null))
								totalPremium += Math.round(Double.parseDouble(cGetCompanyList
										.getString(cGetCompanyList.getColumnIndex("Premium"))));
							else
								totalPremium += 0;
							if (!cGetCompanyList
									.getString(cGetCompanyList.getColumnIndex("TotalPolicy")).equals("")
									&& !cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("TotalPolicy"))
											.equals(null))
								totalNOP += Math
										.round(Double.parseDouble(cGetCompanyList
												.getString(cGetCompanyList.getColumnIndex("TotalPolicy"))));
							else
								totalNOP += 0;
							viewCompanyNamePremiumModel.setODPremium("" + Math.round(Double
									.parseDouble(cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("ODPremium")))));
							viewCompanyNamePremiumModel
									.setSA("" + Math.round(Double.parseDouble(cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("SA")))));
							viewCompanyNamePremiumModel
									.setPremium("" + Math.round(Double.parseDouble(cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("Premium")))));
							// The sub-type text fills the company-name slot so the same model and
							// adapter serve both report kinds.
							viewCompanyNamePremiumModel.setCompanyName(cGetRenewalList.getString(
									cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
							viewCompanyNamePremiumModel.setCompanyWisePolicy(cGetRenewalList.getString(
									cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)) + "(NOP - "
									+ cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("TotalPolicy"))
									+ ")");
							viewCompanyNamePremiumModel
									.setNOP("" + Math.round(Double.parseDouble(cGetCompanyList
											.getString(cGetCompanyList.getColumnIndex("TotalPolicy")))));
						} else {
							viewCompanyNamePremiumModel.setCompanyName(cGetRenewalList.getString(
									cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
							viewCompanyNamePremiumModel.setCompanyWisePolicy(cGetRenewalList.getString(
									cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
							// No aggregate row: the sub-type is still shown, with every figure set
							// to "0".
							viewCompanyNamePremiumModel.setPremium("0");
							viewCompanyNamePremiumModel.setSA("0");
							viewCompanyNamePremiumModel.setODPremium("0");
							viewCompanyNamePremiumModel.setNOP("0");
						}
						viewCompanyNameSAPremiumModel.add(viewCompanyNamePremiumModel);
					}
				}
				// Advancing here is what ends the loop once the cursor passes its last row.
				cGetRenewalList.moveToNext();
			}
		} else {
			lvViewRenewalList.setVisibility(View.GONE);
			viewCompanyNameSAPremiumModel.clear();
			((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);
			// With nothing to list the totals are forced to zero so the footer shows "0" for each.
			totalPremium = 0;
			totalODPremium = 0;
			totalNOP = 0;
		}

		((TextView) findViewById(R.id.tvViewTotalODPremium)).setText("" + Math.round(totalODPremium));
		((TextView) findViewById(R.id.tvViewTotalPremium)).setText("" + Math.round(totalPremium));
		((TextView) findViewById(R.id.tvViewTotalNOP)).setText("" + Math.round(totalNOP));

		// The adapter gets the converted dates, the filters and the totals as plain double text,
		// so a total of 1235 is passed as "1235.0" while the footer shows "1235".
		viewCompanyNameSAPremiumAdapter = new ViewCompanyNameSAPremiumAdapter(viewCompanyNameSAPremiumModel, con,
				AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
				AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate), selected_DUE_DATE_OR_GROUP_WISE,
				selected_All_Agency_BA_name, SelectedWise, "" + totalODPremium, "" + totalPremium, "" + totalNOP);
		viewCompanyNameSAPremiumAdapter.notifyDataSetChanged();
		lvViewRenewalList.setAdapter(viewCompanyNameSAPremiumAdapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the back-navigation menu defined in the back menu resource.
		getMenuInflater().inflate(R.menu.back, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home (up) item closes the screen with a slide animation; the goBack item routes
		// through onBackPressed and then falls through to the superclass handler.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			// Must run right after finish so the exit transition replaces the default one.
			overridePendingTransition(R.anim.right_out, R.anim.right_in);
			return true;

		case R.id.goBack:
			onBackPressed();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
