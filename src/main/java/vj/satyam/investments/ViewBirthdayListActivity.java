/*
 * Builds and shows a birthday list from the static selectedMonth and selectedDt values, which must
 * be set before this activity starts. onCreate runs declareVar first because BindData needs the
 * ListView and DatabaseHandler that it creates. BindData reads two cursors from the
 * DatabaseHandler in turn and maps each row into a BirthDayCalendarModel in one shared list. A
 * fresh BirthdayListViewAdapter then wraps that list. The options menu lets the user leave the
 * screen.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.adapter.BirthdayListViewAdapter;
import vj.satyam.investments.model.BirthDayCalendarModel;

import static vj.satyam.investments.DatabaseHelper.DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME;
import static vj.satyam.investments.DatabaseHelper.DatabaseHandler.LIFE_POLICY_MASTER_DOB_LA;
import static vj.satyam.investments.DatabaseHelper.DatabaseHandler.LIFE_POLICY_MASTER_MOBILE_NO;
import static vj.satyam.investments.DatabaseHelper.DatabaseHandler.POLICY_MASTER_DOB;
import static vj.satyam.investments.DatabaseHelper.DatabaseHandler.POLICY_MASTER_EMAIl_ID;
import static vj.satyam.investments.DatabaseHelper.DatabaseHandler.POLICY_MASTER_FULL_NM_LA;
import static vj.satyam.investments.DatabaseHelper.DatabaseHandler.POLICY_MASTER_MOBILE_NO;
import static vj.satyam.investments.VariableDeclare.VariableDeclare.selectedDt;
import static vj.satyam.investments.VariableDeclare.VariableDeclare.selectedMonth;

/**
 * Shows one list of birthdays for selectedMonth and selectedDt, built from two queries. Rows from
 * getBirthDayListGI come before rows from getBirthDayListLI. A selectedDt of 0 lists the whole
 * month, as a month count or heading on the Wishes page asks.
 */
public class ViewBirthdayListActivity extends AppCompatActivity  {


	Context con;
	DatabaseHandler dbhelper;
	ListView lvViewBirthdayList;
	BirthdayListViewAdapter birthdayListViewAdapter;
	/**
	 * Shared by both query loops and reused on every BindData call, so it is emptied at the start
	 * of each call.
	 */
	ArrayList<BirthDayCalendarModel> birthDayCalendarModel = new ArrayList<>();



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_birthday_list);
		declareVar();
		BindData(selectedMonth,selectedDt);
	}


	public void BindData(int month,int date){
		birthDayCalendarModel.clear();
		// Resets visibility on each call, so a list hidden by an earlier empty result can show
		// again.
		lvViewBirthdayList.setVisibility(View.VISIBLE);

		// The date picks the query: a date of 0 calls the no-argument version, while month 3 with
		// date 14 calls getBirthDayListGI(3, 14).
		Cursor gicursor = date == 0 ? dbhelper.getBirthDayListGI() : dbhelper.getBirthDayListGI(month, date);
		if(gicursor.getCount() > 0 && gicursor != null){

				// Rows are read from the first to the last, so the list follows the cursor's own
				// order.
				gicursor.moveToFirst();
				while (!gicursor.isAfterLast()){
					// Logs each name and birth date at error level under the tag ADADADAD.
					Log.e("ADADADAD", gicursor.getString(gicursor.getColumnIndex(POLICY_MASTER_FULL_NM_LA)) + " :: " + gicursor.getString(gicursor.getColumnIndex(POLICY_MASTER_DOB)));
					BirthDayCalendarModel findersListModel = new BirthDayCalendarModel();
					findersListModel.setCustomerBirthDate(gicursor.getString(gicursor.getColumnIndex(POLICY_MASTER_DOB)));
					findersListModel.setCustomerEmail(gicursor.getString(gicursor.getColumnIndex(POLICY_MASTER_EMAIl_ID)));
					findersListModel.setCustomerMobile(gicursor.getString(gicursor.getColumnIndex(POLICY_MASTER_MOBILE_NO)));
					findersListModel.setCustomerName(gicursor.getString(gicursor.getColumnIndex(POLICY_MASTER_FULL_NM_LA)));
					birthDayCalendarModel.add(findersListModel);
					gicursor.moveToNext();
				}

		}

		Cursor licursor = date == 0 ? dbhelper.getBirthDayListLI() : dbhelper.getBirthDayListLI(month, date);
		if(licursor.getCount() > 0 && licursor != null){

				licursor.moveToFirst();
				while (!licursor.isAfterLast()) {
					BirthDayCalendarModel findersListModel = new BirthDayCalendarModel();
					findersListModel.setCustomerBirthDate(licursor.getString(licursor.getColumnIndex(LIFE_POLICY_MASTER_DOB_LA)));
					// No email column is read from this cursor, so these entries get an empty
					// email instead of null.
					findersListModel.setCustomerEmail("");
					findersListModel.setCustomerMobile(licursor.getString(licursor.getColumnIndex(LIFE_POLICY_MASTER_MOBILE_NO)));
					findersListModel.setCustomerName(licursor.getString(licursor.getColumnIndex(LIFE_POLICY_MASTER_CLIENT_NAME)));
					birthDayCalendarModel.add(findersListModel);
					licursor.moveToNext();
				}

		}

		// hide the list only when neither source returned birthdays
		if(!(gicursor.getCount() > 0 && gicursor != null)
		&& !(licursor.getCount() > 0 && licursor != null)){
			lvViewBirthdayList.setVisibility(View.GONE);
			// Both loops were skipped here, so the list is already empty and this clear keeps it
			// that way.
			birthDayCalendarModel.clear();
		}

		// A new adapter is made on every call rather than updating the old one.
		birthdayListViewAdapter = new BirthdayListViewAdapter(birthDayCalendarModel,con);
		birthdayListViewAdapter.notifyDataSetChanged();
		lvViewBirthdayList.setAdapter(birthdayListViewAdapter);
		
	}

	public void declareVar() {
		con = ViewBirthdayListActivity.this;
		lvViewBirthdayList = (ListView)findViewById(R.id.lvViewBirthdayList);
		dbhelper = new DatabaseHandler(con);
		
	
		// The month number is passed as text with the patterns MM and MMMM, and the result is
		// followed by " Birthdays" in bold, in the header color.
		setTitle(Html.fromHtml("<font color='"+
				getResources().getColor(R.color.HeaderColor)
				+"'><b>"+AppsVar.returnWithDateFormat("MM", "MMMM",""+selectedMonth)+" Birthdays</b></font>"));
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.back, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			// Called right after finish so that the given animations apply to this screen's exit.
			overridePendingTransition(R.anim.right_out, R.anim.right_in);
			return true;
		case R.id.goBack:
			// There is no return here, so the call falls through to the default branch and the
			// superclass result is returned.
			onBackPressed();
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
