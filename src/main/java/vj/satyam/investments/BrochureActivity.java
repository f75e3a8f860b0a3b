/*
 * Shows the stored brochure images in a grid whose column count follows the screen width. onCreate
 * first calls declareVar, which sets the context, database handler, title and grid columns, and
 * then showBrochure. That order matters because showBrochure uses dbHelper and gridView.
 * showBrochure maps each row from dbHelper.getBrochures() to a BrochureItems and attaches a new
 * BrochureAdapter. When no rows are found it attaches an adapter over an empty list. The menu and
 * back handling close the screen with a slide animation.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.adapter.BrochureAdapter;
import vj.satyam.investments.model.BrochureItems;

public class BrochureActivity extends AppCompatActivity {
	DatabaseHandler dbHelper;
	ArrayList<BrochureItems> brochureItems = new ArrayList<BrochureItems>();
	Context con;
	GridView gridView;
	BrochureAdapter brochureAdapter;
	/**
	 * When true the grid uses width-based columns; when false it uses a single column.
	 */
	boolean viewWithCatalog = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brochure);
		
		declareVar();
		
		
		
		showBrochure();
	}

	public void showBrochure(){
		Cursor imageCursor = dbHelper.getBrochures();

		Log.d("TAG", "CURSOR IMAGE URL : " + imageCursor.getCount());
		// Clearing first keeps rows from being added twice if showBrochure runs again.
		brochureItems.clear();

		if (imageCursor != null && imageCursor.getCount() > 0) {
			for (imageCursor.moveToFirst(); !imageCursor.isAfterLast(); imageCursor.moveToNext()) {
				BrochureItems brochureItem = new BrochureItems();

				// The id comes from "_id" and the other fields from the birthday_image_* columns.
				brochureItem.setBrochure_id(imageCursor.getString(imageCursor
						.getColumnIndex("_id")));

				brochureItem.setBrochure_DateTime(imageCursor.getString(imageCursor
						.getColumnIndex("birthday_image_DateTime")));

				brochureItem.setBrochure_large_url(imageCursor.getString(imageCursor
						.getColumnIndex("birthday_image_large_url")));

				brochureItem.setBrochure_small_url(imageCursor.getString(imageCursor
						.getColumnIndex("birthday_image_small_url")));

				brochureItem.setBrochure_status(imageCursor.getString(imageCursor
						.getColumnIndex("birthday_image_status")));

				brochureItem.setBrochure_title(imageCursor.getString(imageCursor
						.getColumnIndex("birthday_image_title")));

				brochureItem.setBrochure_type(imageCursor.getString(imageCursor
						.getColumnIndex("birthday_image_type")));

				brochureItems.add(brochureItem);
			}

		
			// A new adapter is built and attached on each call rather than refreshing the old one.
			brochureAdapter = new BrochureAdapter(brochureItems, con);
			brochureAdapter.notifyDataSetChanged();
			gridView.setAdapter(brochureAdapter);
			
			
			
		}else{
			
			// A fresh empty list makes the grid show no cells.
			brochureItems = new ArrayList<BrochureItems>();
			brochureAdapter = new BrochureAdapter(brochureItems, con);
			brochureAdapter.notifyDataSetChanged();
			gridView.setAdapter(brochureAdapter);
		}
	}
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void declareVar() {
		con = this;
		dbHelper = new DatabaseHandler(con);
		setTitle(Html.fromHtml("<font color='"
				+ getResources().getColor(R.color.HeaderColor)
				+ "'><b>" + getString(R.string.app_name) + "</b></font>"));

		gridView = (GridView) findViewById(R.id.dashboard_GridView1);
		
		// One column per 160dp of screen width
		float scalefactor = getResources().getDisplayMetrics().density * 160;

		int width = getWindowManager().getDefaultDisplay().getWidth();

		int columns = viewWithCatalog ? (int) (width / scalefactor) : 1;
		
		gridView.setNumColumns(columns);
		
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
		// Home finishes with the slide and consumes the event. goBack reuses onBackPressed and
		// then also reaches the superclass.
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
		// Applied after super so the slide replaces the default exit transition.
		overridePendingTransition(R.anim.right_out, R.anim.right_in);
	}

}
