/*
 * Runs a report-filter screen that collects a date range and a name filter (All, Agency Name or BA
 * Name), then opens ViewBrokerageList with those choices as intent extras. Tapping the name field
 * opens a search dialog whose list getData fills from DatabaseHandler.getCustomerName, filtered by
 * the typed text and the current mode. After the dialog's Add button, the chosen names are read
 * back as JSON from the "productArray" key of the "product" SharedPreferences and shown on the
 * main screen. The radio group, itvRenewalListName and selected_All_Agency_BA_name must always
 * change together, and clearJsonArray empties the stored selection whenever the mode changes. Any
 * PremiumReport value other than "Receiveable" hides the radio row and fixes the mode to BA Name.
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
import vj.satyam.investments.adapter.NameSelectionAdapter;
import vj.satyam.investments.adapter.SelectedNameAdapter;
import vj.satyam.investments.model.NameSelectionItems;
import vj.satyam.investments.model.SelectedNameItems;

public class BrokerageActivity extends AppCompatActivity{

	Context con;
	LinearLayout llRenewalListAgencyName,llRenewalListSelection;
	RadioButton rbRenewalListAgency,rbRenewalListAll,rbRenewalListBA;
	ListView lvRenewalList;
	RadioGroup rGRenewalList1;
	TextView tvRenewalListName;
	/**
	 * Rows shown in lvRenewalList on the main screen, rebuilt from the stored JSON each time the
	 * dialog's Add button is pressed.
	 */
	ArrayList<SelectedNameItems> multiSelectedNameItems=new ArrayList<SelectedNameItems>();
	SelectedNameAdapter multiSelectedNameAdapter;
	/**
	 * Rows of the search dialog's list; getData replaces them on every query and
	 * clearNameSelectionItem empties them.
	 */
	ArrayList<NameSelectionItems> nameSelectionItems=new ArrayList<NameSelectionItems>();
	NameSelectionAdapter nameSelectionAdapter;
	ListView lvViewSelectionName;
	ArrayList<SelectedNameItems> selectedNameItems=new ArrayList<SelectedNameItems>();
	SelectedNameAdapter selectedNameAdapter;
	/**
	 * Mirrors whether the agency/BA name row is visible; the radio listener sets it to true for
	 * modes 1 and 2 and to false otherwise.
	 */
	boolean bLlRenewalListAgencyName;
	/**
	 * Ids passed to showDialog; onCreateDialog maps each to a DatePickerDialog for the matching
	 * end of the range.
	 */
	static final int DATE_DIALOG_ID_FROM = 999;
	static final int DATE_DIALOG_ID_TO = 9999;
	TextView tvRenewalListFromDate,tvRenewalListToDate;
	/**
	 * Months are zero-based as Calendar and DatePicker report them; one is added only when
	 * formatting the text.
	 */
	int monthFrom,yearFrom,dayFrom;
	int monthTo,yearTo,dayTo;
	/**
	 * Filter mode: 0 for All, 1 for Agency Name, 2 for BA Name; getData passes it to the database
	 * query and uses it to pick the name column.
	 */
	int itvRenewalListName=0;
	long duration;
	/**
	 * Holds exactly one of "All", "Agency Name" or "BA Name"; it feeds the dialog title, the
	 * search hint and the error text, and is sent as an extra.
	 */
	String selected_All_Agency_BA_name="All";
	/**
	 * Taken from the launching intent; "Receiveable" selects the brokerage report, and any other
	 * value selects the referral fee report.
	 */
	String PremiumReport;
	SharedPreferences preference;
	/**
	 * Text in dd-MM-yyyy form, written by viewMonthFrom and viewMonthTo and sent unchanged to the
	 * next screen.
	 */
	String selectedFromDate,selectedToDate;
	
	String selectedProducts;
	JSONObject jsonObject;
	JSONArray allProductArray;
	/**
	 * Parsed copy of the stored selection; in brokerage mode its length decides whether an agency
	 * or BA report may start.
	 */
	JSONArray jsonArrayProducts;
	JSONObject productJsonObject=new JSONObject();
	SharedPreferences productSharedPref;
	SharedPreferences.Editor productSharedPrefEditor;
	DatabaseHandler dbHelper;
	String productIdJsonArray;
	
	EditText etSearchText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run first, because it sets the layout and con; the getSharedPreferences calls below
		// would fail on a null con.
		DeclareVar();
		productSharedPrefEditor = con.getSharedPreferences("product", Context.MODE_PRIVATE).edit();
		productSharedPref = con.getSharedPreferences("product", Context.MODE_PRIVATE);

		// The caller must supply this extra: if it is absent, getStringExtra returns null and the
		// equals call below throws.
		PremiumReport=getIntent().getStringExtra("PremiumReport");

		// Binds the views and sets today's date fields; the listeners registered next rely on
		// these view fields being non-null.
		getReference();

		if (PremiumReport.equals("Receiveable")) {
			setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Brokerage Report</b></font>"));
		} else {
			setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Referral Fee Report</b></font>"));
			// Referral mode: the radio row is hidden, so the mode is fixed here to BA (2) and
			// cannot change.
			LinearLayout llForSelectRadio = (LinearLayout) findViewById(R.id.llForSelectRadio);
			llForSelectRadio.setVisibility(View.GONE);
			selected_All_Agency_BA_name = "BA Name";
			tvRenewalListName.setText("BA Name");
			selected_All_Agency_BA_name = "BA Name";
			itvRenewalListName = 2;
		}

		rGRenewalList1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// Switching mode discards any previous selection, both in memory and in
				// preferences, and hides its list.
				clearJsonArray();
				llRenewalListSelection.setVisibility(View.GONE);
				lvRenewalList.setVisibility(View.GONE);

				// The mode is taken from the checked button's position in the group, so it depends
				// on the layout's child order: 0 All, 1 Agency, 2 BA. Any other position falls
				// back to All.
				if (rGRenewalList1.indexOfChild(findViewById(checkedId)) == 1) {
					tvRenewalListName.setText("Agency Name");
					selected_All_Agency_BA_name = "Agency Name";
					itvRenewalListName = 1;

					llRenewalListAgencyName.setVisibility(View.VISIBLE);
					bLlRenewalListAgencyName = true;
				} else if (rGRenewalList1.indexOfChild(findViewById(checkedId)) == 2) {
					tvRenewalListName.setText("BA Name");
					selected_All_Agency_BA_name = "BA Name";
					itvRenewalListName = 2;

					llRenewalListAgencyName.setVisibility(View.VISIBLE);
					bLlRenewalListAgencyName = true;
				} else if (rGRenewalList1.indexOfChild(findViewById(checkedId)) == 0) {
					tvRenewalListName.setText("");
					selected_All_Agency_BA_name = "All";
					itvRenewalListName = 0;
					llRenewalListAgencyName.setVisibility(View.GONE);
					bLlRenewalListAgencyName = false;
				} else {
					tvRenewalListName.setText("");
					selected_All_Agency_BA_name = "All";
					itvRenewalListName = 0;
					llRenewalListAgencyName.setVisibility(View.GONE);
					bLlRenewalListAgencyName = false;
				}
			}
		});

		tvRenewalListName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LayoutInflater inflate = LayoutInflater.from(con);
				final View vEdit = inflate.inflate(R.layout.view_selection_name,
						null);
				// This field is reassigned each time the dialog opens; getData and
				// clearNameSelectionItem write to it, so they need the dialog to have been opened
				// at least once.
				lvViewSelectionName = (ListView) vEdit
						.findViewById(R.id.lvViewSelectionName);

				final Dialog dialogDisplayParameter = new Dialog(con);
				dialogDisplayParameter.setContentView(vEdit);
				dialogDisplayParameter.setCancelable(true);

				dialogDisplayParameter
						.setTitle("Select "
								+ selected_All_Agency_BA_name);
				dialogDisplayParameter.show();

				etSearchText=(EditText)vEdit.findViewById(R.id.etSearchText);
				etSearchText.setHint("Enter "+selected_All_Agency_BA_name);
				// Hides the soft keyboard when the search box loses focus.
				etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (!hasFocus) {
							InputMethodManager imm =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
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
						// Every edit re-runs the database query with the full current text, so the
						// list follows each keystroke.
						getData(etSearchText.getText().toString());
					}
				});

				Button btnBack = (Button) vEdit.findViewById(R.id.btnBack);
				btnBack.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Back closes the dialog and discards the selection, so nothing carries
						// over to the main screen.
						dialogDisplayParameter.cancel();
						clearJsonArray();
						clearNameSelectionItem();
					}
				});

				Button btnAddSelectedName = (Button) vEdit
						.findViewById(R.id.btnAddSelectedName);
				btnAddSelectedName.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogDisplayParameter.cancel();

						// Reads the selection back from preferences; null, an empty string and
						// "[]" all count as nothing selected.
						productIdJsonArray=productSharedPref.getString("productArray", null);
						if(productIdJsonArray != null && !productIdJsonArray.equals("") && !productIdJsonArray.equals("[]"))
						{
							llRenewalListSelection.setVisibility(View.VISIBLE);
							lvRenewalList.setVisibility(View.VISIBLE);
							try {
									// Rebuilds the main list from scratch, one row per object's
									// productName; for example, two stored objects named A and B
									// give two rows, A then B.
									multiSelectedNameItems.clear();
									jsonArrayProducts = new JSONArray(productIdJsonArray);
									for(int i=0 ; i<jsonArrayProducts.length();i++)
									{
										jsonObject= jsonArrayProducts.getJSONObject(i);
										selectedProducts=selectedProducts+jsonObject.getString("productName");
										SelectedNameItems items = new SelectedNameItems();
										items.setName(jsonObject.getString("productName"));
										multiSelectedNameItems.add(items);
									}
								multiSelectedNameAdapter =new SelectedNameAdapter(multiSelectedNameItems,con);
								multiSelectedNameAdapter.notifyDataSetChanged();
								lvRenewalList.setAdapter(multiSelectedNameAdapter);


							} catch (Exception e) {
							}
						} else {
							clearNameSelectionItem();
						}
					}
				});
				// Fills the list once when the dialog opens, using the search box's current text,
				// which is empty at that point.
				getData(etSearchText.getText().toString());
			}
		});


		Button btnRenewalListView = (Button) findViewById(R.id.btnRenewalListView);
		btnRenewalListView.setOnClickListener(new View.OnClickListener() {
			// Kept as a field of the listener so the nested OK handler can cancel the same dialog.
			Dialog	dialogDisplayParameter2;
			@Override
			public void onClick(View arg0) {
				// The pattern matches the text viewMonthFrom and viewMonthTo write, so parsing
				// those fields succeeds.
				SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");

				Date strFromDate = null;
				try {
					strFromDate = sdfDate.parse(((TextView) findViewById(R.id.tvRenewalListFromDate)).getText().toString());
					Date strToDate = sdfDate.parse(((TextView) findViewById(R.id.tvRenewalListToDate)).getText().toString());
					// after is strict, so equal from and to dates are accepted.
					if (strFromDate.after(strToDate)) {
						AppsVar.showErrorMessage(con, "Date Selection Error", "From Date Must Less Than To Date");
					} else {
						if(PremiumReport.equals("Receiveable")){
							// Only brokerage mode with Agency or BA checks the selection; All
							// mode, and every referral report, goes straight to CallIntent.
							if (selected_All_Agency_BA_name.equals("Agency Name") || selected_All_Agency_BA_name.equals("BA Name")) {
								if (jsonArrayProducts.length() > 0) {
									CallIntent();
								} else {
									LayoutInflater inflate = LayoutInflater.from(con);
									View vEdit = inflate.inflate(R.layout.row_error_message, null);


									dialogDisplayParameter2 = new Dialog(con, R.style.FullHeightDialog);
									dialogDisplayParameter2.setContentView(vEdit);
									dialogDisplayParameter2.show();

									TextView tvErrorMessageHeading = (TextView) vEdit.findViewById(R.id.tvErrorMessageHeading);
									tvErrorMessageHeading.setText("No " + selected_All_Agency_BA_name + " Selected");

									TextView tvErrorMessageText = (TextView) vEdit.findViewById(R.id.tvErrorMessageText);
									tvErrorMessageText.setText("Please Select " + selected_All_Agency_BA_name + " First");

									Button btnErrorMessageOk = (Button) vEdit.findViewById(R.id.btnErrorMessageOk);
									btnErrorMessageOk.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View arg0) {
											dialogDisplayParameter2.cancel();
										}
									});
								}
							}else{
								CallIntent();
							}
						}else{
							CallIntent();
						}



				}
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
			}
		});

		// Shows today's date in both fields before any picker is used; the +1 turns the zero-based
		// month into a calendar month.
		viewMonthFrom(yearFrom, monthFrom + 1, dayFrom);
		viewMonthTo(yearTo, monthTo + 1, dayTo);

		TextView tvRenewalListFromDate = (TextView) findViewById(R.id.tvRenewalListFromDate);
		tvRenewalListFromDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// showDialog calls onCreateDialog only the first time for an id and then reuses
				// that dialog.
				showDialog(DATE_DIALOG_ID_FROM);
			}
		});

		TextView tvRenewalListToDate = (TextView) findViewById(R.id.tvRenewalListToDate);
		tvRenewalListToDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID_TO);
			}
		});
	}

	/**
	 * Loads the names matching the current mode and search text into the dialog list. Mode 1 reads
	 * the agency column, and any other mode reads the BA column. Rows with a blank name are
	 * skipped. A null or empty cursor clears the dialog list and hides the main selection. The
	 * cursor is closed in either case.
	 */
	public void getData(String name){
		Cursor cursor=dbHelper.getCustomerName(itvRenewalListName,name);
		if (cursor == null || cursor.getCount() <= 0) {
			clearNameSelectionItem();
		} else {
			Log.d("TAG", "SELECTION NAME COUNT : " + cursor.getCount());
			nameSelectionItems.clear();
			cursor.moveToFirst();
			// Walks every row from first to last; isAfterLast becomes true after moveToNext passes
			// the final row.
			while (cursor.isAfterLast() == false) {
				NameSelectionItems items = new NameSelectionItems();
				if (itvRenewalListName == 1) {
					items.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
				} else {
					items.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
				}
				items.setProductId(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
				if (!items.getName().equals("")) {
					nameSelectionItems.add(items);
				}
				cursor.moveToNext();
			}
			nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con,0);
			nameSelectionAdapter.notifyDataSetChanged();
			lvViewSelectionName.setAdapter(nameSelectionAdapter);
		}
		if (cursor != null) {
			cursor.close();
		}
	}

	/**
	 * Sets the layout and the shared context and database handler that every other method uses.
	 */
	public void DeclareVar()
	{
		setContentView(R.layout.activity_brokerage);
		con = this;
		dbHelper = new DatabaseHandler(con);
	}

	/**
	 * Starts the report screen with the mode label, both date strings and the report type; the
	 * chosen names are not among these extras.
	 */
	public void CallIntent() {
		Intent intent = new Intent(con, ViewBrokerageList.class);
		intent.putExtra("selected_All_Agency_BA_name", selected_All_Agency_BA_name);
		intent.putExtra("selectedFromDate", selectedFromDate);
		intent.putExtra("selectedToDate", selectedToDate);
		intent.putExtra("selectedList", PremiumReport);
		startActivity(intent);
		overridePendingTransition(R.anim.left_in, R.anim.left_out);
	}

	/**
	 * Sets both date ends to today, binds the main views and hides the selection and name rows
	 * until a mode or selection shows them.
	 */
	public void getReference() {
		final Calendar cFrom = Calendar.getInstance();
		yearFrom = cFrom.get(Calendar.YEAR);
		monthFrom = cFrom.get(Calendar.MONTH);
		dayFrom = cFrom.get(Calendar.DAY_OF_MONTH);
		final Calendar cTo = Calendar.getInstance();
		yearTo = cTo.get(Calendar.YEAR);
		monthTo = cTo.get(Calendar.MONTH);
		dayTo = cTo.get(Calendar.DAY_OF_MONTH);

		dbHelper = new DatabaseHandler(con);
		selectedNameItems.clear();


		llRenewalListAgencyName = (LinearLayout) findViewById(R.id.llRenewalListAgencyName);
		rbRenewalListAgency = (RadioButton) findViewById(R.id.rbRenewalListAgency);
		rbRenewalListAll = (RadioButton) findViewById(R.id.rbRenewalListAll);
		rbRenewalListBA = (RadioButton) findViewById(R.id.rbRenewalListBA);
		rGRenewalList1 = (RadioGroup) findViewById(R.id.rGRenewalList1);
		tvRenewalListName = (TextView) findViewById(R.id.tvRenewalListName);
		lvRenewalList = (ListView) findViewById(R.id.lvRenewalList);
		llRenewalListSelection = (LinearLayout) findViewById(R.id.llRenewalListSelection);

		llRenewalListSelection.setVisibility(View.GONE);
		llRenewalListAgencyName.setVisibility(View.GONE);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID_FROM:
			return new DatePickerDialog(this, pickerListenerFrom, yearFrom,
					monthFrom, dayFrom);
		case DATE_DIALOG_ID_TO:
			return new DatePickerDialog(this, pickerListenerTo, yearTo,
					monthTo, dayTo);
		}
		return null;
	}

	private DatePickerDialog.OnDateSetListener pickerListenerFrom = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			// Stores the zero-based month exactly as the picker reports it; the +1 is applied only
			// for display.
			yearFrom = selectedYear;
			monthFrom = selectedMonth;
			dayFrom = selectedDay;

			viewMonthFrom(yearFrom, monthFrom + 1, dayFrom);
		}
	};

	private DatePickerDialog.OnDateSetListener pickerListenerTo = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			// Same as the from listener, but for the to end of the range.
			yearTo = selectedYear;
			monthTo = selectedMonth;
			dayTo = selectedDay;

			viewMonthTo(yearTo, monthTo + 1, dayTo);
		}
	};

	/**
	 * Builds the to-date text, adding a zero before a day or month under 10; for example, day 7
	 * and month 3 give "07-03-" followed by the year, and day 15 and month 11 give "15-11-"
	 * followed by the year.
	 */
	public void viewMonthTo(int selectedYear, int selectedMonth,int selectedDay) {
		if (selectedMonth < 10) {
			if (selectedDay < 10) {
				selectedToDate = new StringBuilder().append("0")
						.append(selectedDay).append("-").append("0")
						.append(selectedMonth).append("-").append(selectedYear)
						.toString();
			} else {
				selectedToDate = new StringBuilder().append(selectedDay)
						.append("-").append("0").append(selectedMonth)
						.append("-").append(selectedYear).toString();
			}
		} else {
			if (selectedDay < 10) {
				selectedToDate = new StringBuilder().append("0")
						.append(selectedDay).append("-").append(selectedMonth)
						.append("-").append(selectedYear).toString();
			} else {
				selectedToDate = new StringBuilder().append(selectedDay)
						.append("-").append(selectedMonth).append("-")
						.append(selectedYear).toString();
			}
		}
		TextView tvRenewalListToDate = (TextView) findViewById(R.id.tvRenewalListToDate);
		tvRenewalListToDate.setText(selectedToDate);
	}

	/**
	 * Same zero-padding as viewMonthTo, but it writes selectedFromDate and the from field.
	 */
	public void viewMonthFrom(int selectedYear, int selectedMonth,int selectedDay) {
		if (selectedMonth < 10) {
			if (selectedDay < 10) {
				selectedFromDate = new StringBuilder().append("0")
						.append(selectedDay).append("-").append("0")
						.append(selectedMonth).append("-").append(selectedYear)
						.toString();
			} else {
				selectedFromDate = new StringBuilder().append(selectedDay)
						.append("-").append("0").append(selectedMonth)
						.append("-").append(selectedYear).toString();
			}
		} else {
			if (selectedDay < 10) {
				selectedFromDate = new StringBuilder().append("0")
						.append(selectedDay).append("-").append(selectedMonth)
						.append("-").append(selectedYear).toString();
			} else {
				selectedFromDate = new StringBuilder().append(selectedDay)
						.append("-").append(selectedMonth).append("-")
						.append(selectedYear).toString();
			}
		}
		TextView tvRenewalListFromDate = (TextView) findViewById(R.id.tvRenewalListFromDate);
		tvRenewalListFromDate.setText(selectedFromDate);

	}

	@Override
	public void onBackPressed() {
		// The super call already finishes the activity; the slide-out animation is applied
		// afterward.
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.right_out, R.anim.right_in);
	}

	/**
	 * Resets the selection to an empty array in memory and in preferences: saved true, count 0,
	 * productArray "[]". commit writes synchronously, so a later read sees the reset.
	 */
	public void clearJsonArray(){
		jsonArrayProducts = new JSONArray();
		Log.d("TAG", "JSON ARRAY LENGTH : " + jsonArrayProducts.length());
		productSharedPrefEditor.putBoolean("saved", true);
		productSharedPrefEditor.putInt("count", jsonArrayProducts.length());
		productSharedPrefEditor.putString("productArray", jsonArrayProducts.toString());
		productSharedPrefEditor.commit();
	}

	/**
	 * Empties the dialog list and hides the main selection rows; it writes to lvViewSelectionName,
	 * so that list view must already exist.
	 */
	public void clearNameSelectionItem(){
		nameSelectionItems.clear();
		nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con,0);
		nameSelectionAdapter.notifyDataSetChanged();
		lvViewSelectionName.setAdapter(nameSelectionAdapter);

		llRenewalListSelection.setVisibility(View.GONE);
		lvRenewalList.setVisibility(View.GONE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.back, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action-bar home button closes the screen with the same animation as the back button.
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
