/*
 * Shows the saved birthday or anniversary wish templates so one can be sent, or shares a default
 * wish at once when none are saved. onCreate reads the mode from VariableDeclare.WISHES, loads the
 * sender's name and number through AppsVar, and turns each row of dbh.getBirthDayWishes() into a
 * WishesItems for a WishesAdapter. The adapter also gets a "Greetings From" signature and the
 * "name" and "userName" intent extras. The options menu and the back key close the screen with the
 * same slide animation.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.WishesAdapter;
import vj.satyam.investments.model.WishesItems;

public class BirthDayWishSelectActivity extends AppCompatActivity {
	Cursor cGetMaximumUserId,cViewDetails, cGetWishes,cCheckUserAvailableOrNot;
	Context con;
	DatabaseHandler dbh;
	ListView llView;
	ArrayList<WishesItems> productItemList = new ArrayList<WishesItems>();
	WishesAdapter wishAdapter;
	/**
	 * Start empty so the signature text never shows "null" before the stored values are read.
	 */
	String userId, userName = "", userNo = "";
	DatabaseHandler dbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
			setContentView(R.layout.activity_birth_day_wish_select);
			con = this;
			
			// Any value other than 1 or 2 leaves the activity's default title in place.
			if(VariableDeclare.WISHES == 1){
				setTitle(Html.fromHtml("<font color='"
				+ getResources().getColor(R.color.HeaderColor)
				+ "'><b>Birthday Wish Template</b></font>"));
			}else if(VariableDeclare.WISHES == 2){
				setTitle(Html.fromHtml("<font color='"
				+ getResources().getColor(R.color.HeaderColor)
				+ "'><b>Anniversary Wish Template</b></font>"));
			}
			dbh = new DatabaseHandler(this);
			
			llView = (ListView) findViewById(R.id.llViewWhatsNew);

			

			// The sender's name and number are read with the keys "NAME" and "NO" and are appended
			// to every message as a signature.
			userName = AppsVar.returnValue(BirthDayWishSelectActivity.this, "NAME");
			userNo = AppsVar.returnValue(BirthDayWishSelectActivity.this, "NO");


			cGetWishes = dbh.getBirthDayWishes();
			
			// A null cursor and an empty cursor both take the default-wish branch below.
			if (cGetWishes != null && cGetWishes.getCount() > 0) {
				Log.d("ADTAG", "TOTAL WISHES : " + cGetWishes.getCount());
				// Each row becomes one list item. "UniqueIndex" becomes its id and "Template"
				// becomes its message text.
				for (cGetWishes.moveToFirst(); !cGetWishes
						.isAfterLast(); cGetWishes.moveToNext()) {

					WishesItems item = new WishesItems();
					
					item.setId(cGetWishes.getString(cGetWishes
							.getColumnIndex("UniqueIndex")));
					item.setMessage(cGetWishes.getString(cGetWishes
							.getColumnIndex("Template")));
					

					productItemList.add(item);
				}
						Log.d("TAG", "TOTAL LIKE WISHES SIZE : "
								+ productItemList.size());
						// The adapter gets the signature built from the sender's details and the
						// two intent extras, so each template can be sent with them.
						wishAdapter = new WishesAdapter(productItemList,
								BirthDayWishSelectActivity.this,
								"\n\nGreetings From\n" + userName
										+ "\n" + userNo,getIntent().getStringExtra("name"),getIntent().getStringExtra("userName"));
						wishAdapter.notifyDataSetChanged();
						llView.setAdapter(wishAdapter);
					
				
			} else {
				
				// No templates stored: share a default wish directly
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				// Only WISHES == 2 selects the anniversary text; 1 and any other value fall back
				// to the birthday text.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, (VariableDeclare.WISHES == 2 ? "Wishing u a Happy Anniversary" : "Wishing u a Happy Birth Day") + "\n\nGreetings From\n" + userName
								+ "\n" + userNo);
				// The chooser is titled with the "name" extra. The activity then finishes, so the
				// user never returns to an empty list.
				startActivity(Intent.createChooser(shareIntent, getIntent().getStringExtra("name")));
				finish();
				
				
			}

		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.back, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home finishes directly with the slide animation and consumes the event. goBack goes
		// through onBackPressed and then falls through to the superclass.
		switch (item.getItemId()) {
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

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super so the slide replaces the default exit transition.
		overridePendingTransition(R.anim.right_out, R.anim.right_in);
	}

	
}
