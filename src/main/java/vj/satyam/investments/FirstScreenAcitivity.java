/*
 * Syncs three content tables from the server on each launch, then hands off to the right first
 * screen. Offline, onCreate routes at once. Online, it starts GetServerContent, which pulls What's
 * New, wishes and brochures in turn in the background. Its onPostExecute then routes on the UI
 * thread, whatever the fetches did. Each fetch sends the highest index and latest update time
 * held, read through marker, and writes each returned row by update-or-insert.
 */
package vj.satyam.investments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.JsonParser.JSONParser;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * The launcher. When online it first brings the server's What's New entries, wish templates and
 * brochure and wish images into their tables (only what is newer than the rows held), so the
 * What's New, wishes and brochure screens have something to show. Then it routes: with no
 * registered user to RegisteruserDetails, when not logged in to ChooseRoleActivity, else to
 * HomeScreenActivity, and finishes. ChooseRoleActivity (after a login) and HomeScreenActivity
 * (after a log out) come back here.
 */
public class FirstScreenAcitivity extends AppCompatActivity {
    Context con;
    DatabaseHandler dbHelper;
    SharedPreferences preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        con = this;
        dbHelper = new DatabaseHandler(con);

        // Offline the app still opens with what it holds; the content is fetched on a later start.
        if (NetworkUtils.getConnectivityStatus(con) == 0) {
            goToNextScreen();
        } else {
            new GetServerContent().execute();
        }
    }

    /**
     * Fetches What's New, wish templates and brochure/wish images, each from the markers of the
     * rows held (highest index, latest update time). A failed fetch leaves its table as it was.
     */
    public class GetServerContent extends AsyncTask<String, String, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... params) {
            // Each table has its own try, so a failure in one does not stop the next fetch; rows
            // written before the failure stay.
            try {
                String held = marker(dbHelper.getLastIndexOfWhatsNew(), "ID");
                JSONArray jArray = JSONParser.GetWhatsNew(held, marker(dbHelper.getLastMaxDateOfWhatsNew(), "DT"));
                // An empty table gives "" and so 0, which makes every positive index count as new.
                double lastIndex = number(held);
                for (int i = 0; jArray != null && i < jArray.length(); i++) {
                    JSONObject row = jArray.getJSONObject(i);
                    String index = row.getString("WhatsNewIndex");
                    // A row at or below the highest index held is an edit of a row held.
                    if (number(index) > lastIndex || dbHelper.updateWhatsNew(index, row.getString("Name"),
                            row.getString("ReleaseDate"), row.getString("Changes"), row.getString("VersionID"),
                            row.getString("UpdateDateTime")) == 0) {
                        // With 12 held, a row of index 15 is inserted at once and no update runs;
                        // a row of index 7 is updated, and is inserted only when the update
                        // returns 0.
                        dbHelper.insertWhatsNew(index, row.getString("Name"), row.getString("ReleaseDate"),
                                row.getString("Changes"), row.getString("VersionID"), row.getString("UpdateDateTime"));
                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "What's New : " + e.getMessage());
            }

            try {
                String held = marker(dbHelper.getLastIndexOfWISHNew(), "ID");
                JSONArray jArray = JSONParser.GetWishes(held, marker(dbHelper.getLastMaxDateOfWISHES(), "DT"));
                double lastIndex = number(held);
                for (int i = 0; jArray != null && i < jArray.length(); i++) {
                    JSONObject row = jArray.getJSONObject(i);
                    String index = row.getString("UniqueIndex");
                    // Same update-or-insert rule for wish templates, keyed by UniqueIndex.
                    if (number(index) > lastIndex || dbHelper.updateWhISH(index, row.getString("TemplateType"),
                            row.getString("Template"), row.getString("UpdateDateTime")) == 0) {
                        dbHelper.insertAllWhISH(index, row.getString("TemplateType"), row.getString("Template"),
                                row.getString("UpdateDateTime"));
                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "Wishes : " + e.getMessage());
            }

            try {
                String held = marker(dbHelper.getLastIndexOfBrochures(), "ID");
                JSONArray jArray = JSONParser.GetBrochures(held, marker(dbHelper.getLastMaxDateOfBrochure(), "DT"));
                double lastIndex = number(held);
                for (int i = 0; jArray != null && i < jArray.length(); i++) {
                    JSONObject row = jArray.getJSONObject(i);
                    String index = row.getString("birthday_image_id");
                    // Same rule for brochure rows, keyed by birthday_image_id, with all seven
                    // fields passed to both the update and the insert.
                    if (number(index) > lastIndex || dbHelper.updateBrochure(index, row.getString("birthday_image_type"),
                            row.getString("birthday_image_title"), row.getString("birthday_image_small_url"),
                            row.getString("birthday_image_large_url"), row.getString("birthday_image_status"),
                            row.getString("birthday_image_DateTime")) == 0) {
                        dbHelper.insertBrochure(index, row.getString("birthday_image_type"),
                                row.getString("birthday_image_title"), row.getString("birthday_image_small_url"),
                                row.getString("birthday_image_large_url"), row.getString("birthday_image_status"),
                                row.getString("birthday_image_DateTime"));
                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "Brochures : " + e.getMessage());
            }
            // The result is unused; onPostExecute only routes.
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            // Runs on the UI thread after all three fetches, so the next screen opens once the
            // tables are written, and it opens even if every fetch failed.
            goToNextScreen();
        }
    }

    /** The one value of a marker query (MAX ... ID or DT), "" when the table is empty. */
    private String marker(Cursor cursor, String column) {
        String value = "";
        if (cursor != null) {
            // An empty result fails moveToFirst, and MAX over an empty table is a null value; both
            // give "", which number turns into 0.
            if (cursor.moveToFirst() && !cursor.isNull(cursor.getColumnIndex(column))) {
                value = cursor.getString(cursor.getColumnIndex(column));
            }
            cursor.close();
        }
        return value;
    }

    /** An index as a number, 0 when blank or not numeric. */
    private double number(String value) {
        try {
            // " 15 " gives 15.0; "", "abc" and null (whose trim throws) give 0.
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * No registered user: registration. Registered but not logged in: the login. Else the home
     * screen.
     */
    public void goToNextScreen() {
        Class<?> next;
        Cursor cUserInformation = dbHelper.checkUserInformation();
        // A null cursor counts the same as an empty user table and leads to registration.
        if (cUserInformation == null || cUserInformation.getCount() == 0) {
            next = RegisteruserDetails.class;
        } else {
            // The same constant names both the preferences file and the key in it; a missing key
            // reads as false, so login is the default.
            preference = con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE);
            if (preference.getBoolean(VariableDeclare.DATA_IS_LOGIN, false)) {
                next = HomeScreenActivity.class;
            } else {
                next = ChooseRoleActivity.class;
            }
        }
        if (cUserInformation != null) {
            cUserInformation.close();
        }
        startActivity(new Intent(con, next));
        // finish removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
