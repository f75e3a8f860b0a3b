/*
 * Lets the user pick an incentive scheme and, for roles other than RE or RM, a user type and a
 * person, then opens the incentive report. onCreate calls declareVar to bind the views and hide or
 * show the person pickers, starts GetScheme to fetch schemes over the network into the scheme
 * spinner, and fills the name spinner from the local database through getName. The spinner
 * listeners and the button write the current choices into static fields of VariableDeclare before
 * ViewIncetiveReportActivity is started. The role stored under VariableDeclare.USER_ROLE decides
 * which listeners are attached and whether the person is picked or read from preferences.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.JsonParser.JSONParser;
import vj.satyam.investments.VariableDeclare.AlertDialogManager;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.SchemeAdapter;
import vj.satyam.investments.adapter.UserTypeAdapter;
import vj.satyam.investments.model.SchemeModel;
import vj.satyam.investments.model.UserTypeModel;

public class IncentiveActivity extends AppCompatActivity {
    Spinner spnSearchScheme, spnSelectName;
    RadioButton rbRM, rbRE;
    /**
     * Default type, used by the first getName call in onCreate before the stored role is read and
     * before any radio button changes.
     */
    String selectedUserType = "RM";

    DatabaseHandler dbHelper;
    Context con;

    SchemeAdapter schemeAdapter;
    UserTypeAdapter userTypeAdapter;
    /**
     * Backing list for the name spinner; its listener indexes this list by position, so it must
     * stay the list given to the current UserTypeAdapter.
     */
    ArrayList<UserTypeModel> userTypeModels = new ArrayList<>();
    /**
     * Filled by GetScheme and indexed by position in the scheme spinner listener, so its order
     * must match the adapter built from it.
     */
    ArrayList<SchemeModel> schemeModel = new ArrayList<>();

    SharedPreferences preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incentive);
        // Must run first: it sets con and dbHelper, which the connectivity check and getName below
        // rely on.
        declareVar();

        // A status of 0 is treated as offline; GetScheme is then skipped, so the scheme spinner
        // gets no adapter and no scheme is selected.
        if (NetworkUtils.getConnectivityStatus(con) == 0) {
            AlertDialogManager.showInternetEnableAlertToUser(con);
        } else {
            new GetScheme().execute();
        }

        // Runs with the default type RM, because the stored role only changes selectedUserType
        // further down.
        getName();

        preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, MODE_PRIVATE);
        // RE and RM users get their own id and name from stored preferences instead of picking
        // them. In this branch the type and name listeners are not attached.
        if (preference.getString(VariableDeclare.USER_ROLE, "").equals("RE") || preference.getString(VariableDeclare.USER_ROLE, "").equals("RM")) {
            if (preference.getString(VariableDeclare.USER_ROLE, "").equals("RE")) {
                selectedUserType = "RE";
            } else {
                selectedUserType = "RM";
            }

            preference = con.getSharedPreferences(VariableDeclare.MAIN_IDX, MODE_PRIVATE);
            // A missing preference yields "", so USER_ID becomes an empty string rather than null.
            VariableDeclare.USER_ID = "" + preference.getString(VariableDeclare.MAIN_IDX, "");

            preference = con.getSharedPreferences(VariableDeclare.BA_NAME, MODE_PRIVATE);
            VariableDeclare.USER_TYPE_NAME = "" + preference.getString(VariableDeclare.BA_NAME, "");
        } else {
            // Each listener also handles its unchecked case by setting the opposite type, so a
            // switch between the buttons ends with the type of the checked one and a reloaded name
            // list.
            rbRE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedUserType = "RE";
                    } else {
                        selectedUserType = "RM";
                    }

                    getName();

                }
            });

            rbRM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedUserType = "RM";
                    } else {
                        selectedUserType = "RE";
                    }

                    getName();

                }
            });
            spnSelectName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position maps straight into userTypeModels, which works because getName
                    // builds the adapter from that same list.
                    VariableDeclare.USER_ID = userTypeModels.get(position).getId();
                    VariableDeclare.USER_TYPE_NAME = userTypeModels.get(position).getName();


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Spinner reports a selection once an adapter with items is set, so the first scheme is
        // stored without the user touching it.
        spnSearchScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VariableDeclare.SchemeId = schemeModel.get(position).getSchemeIndex();
                VariableDeclare.SchemeName = schemeModel.get(position).getSchemeName();
                VariableDeclare.SchemeFromDate = schemeModel.get(position).getSchemeFromDate();
                VariableDeclare.SchemeToDate = schemeModel.get(position).getSchemeToDate();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        Button btnCalculateIncentive = (Button) findViewById(R.id.btnCalculateIncentive);
        btnCalculateIncentive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copied at click time so the report sees the type that is selected now, not the
                // one from startup.
                VariableDeclare.USER_TYPE = selectedUserType;
                // Connectivity is checked again here because it may have changed since the scheme
                // fetch in onCreate.
                if (NetworkUtils.getConnectivityStatus(con) == 0) {
                    AlertDialogManager.showInternetEnableAlertToUser1(con);
                } else {
                    Intent incentive = new Intent(con, ViewIncetiveReportActivity.class);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    startActivity(incentive);
                }
            }
        });


    }

    /**
     * Binds the layout and views and sets con and dbHelper; for RE and RM roles it hides the type
     * and name rows, matching the branch in onCreate that reads those values from preferences
     * instead.
     */
    public void declareVar() {
        setContentView(R.layout.activity_incentive);
        setTitle(Html.fromHtml("<b>Incentive</b>"));

        con = this;
        dbHelper = new DatabaseHandler(con);

        spnSearchScheme = (Spinner) findViewById(R.id.spnSearchScheme);
        rbRM = (RadioButton) findViewById(R.id.rbRM);
        rbRE = (RadioButton) findViewById(R.id.rbRE);
        spnSelectName = (Spinner) findViewById(R.id.spnSelectName);


        preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, MODE_PRIVATE);
        if (preference.getString(VariableDeclare.USER_ROLE, "").equals("RE") || preference.getString(VariableDeclare.USER_ROLE, "").equals("RM")) {
            LinearLayout llUserType = (LinearLayout) findViewById(R.id.llUserType);
            llUserType.setVisibility(LinearLayout.GONE);

            LinearLayout llUserName = (LinearLayout) findViewById(R.id.llUserName);
            llUserName.setVisibility(LinearLayout.GONE);
        } else {
            LinearLayout llUserType = (LinearLayout) findViewById(R.id.llUserType);
            llUserType.setVisibility(LinearLayout.VISIBLE);

            LinearLayout llUserName = (LinearLayout) findViewById(R.id.llUserName);
            llUserName.setVisibility(LinearLayout.VISIBLE);
        }

    }

    /**
     * Rebuilds the person list for selectedUserType from the local database; the id and name come
     * from different columns per type, e.g. for RM the id is POLICY_MASTER_RI and the name
     * POLICY_MASTER_REN, trimmed. A null or empty cursor leaves the list empty.
     */
    public void getName() {
        Cursor c = dbHelper.getRMOrREDetails(selectedUserType);
        if (c != null && c.getCount() > 0) {

            userTypeModels.clear();
            // Rows are walked from the first until isAfterLast, adding one UserTypeModel per row.
            c.moveToFirst();

            while (!c.isAfterLast()) {
                UserTypeModel userTypeModel = new UserTypeModel();

                // A type other than RM or RE would add models with no id or name set.
                if (selectedUserType.equals("RM")) {
                    userTypeModel.setId(c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_RI)));
                    userTypeModel.setName(c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_REN)).trim());
                } else if (selectedUserType.equals("RE")) {
                    userTypeModel.setId(c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_RE_NEW)));
                    userTypeModel.setName(c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_RENM)).trim());
                }

                userTypeModels.add(userTypeModel);
                c.moveToNext();
            }
        } else {
            userTypeModels.clear();
        }

        // A new adapter is set on every call, which resets the spinner's selection and fires its
        // listener again for the first entry.
        userTypeAdapter = new UserTypeAdapter(userTypeModels, con);
        userTypeAdapter.notifyDataSetChanged();
        spnSelectName.setAdapter(userTypeAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The back item reuses onBackPressed so both routes play the same exit animation.
        if (id == R.id.goBack) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the left_in and left_out transition used when opening the report.
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    /**
     * Fetches schemes in three steps: onPreExecute shows a non-cancellable dialog and clears
     * schemeModel on the UI thread, doInBackground fetches and parses the JSON array into
     * schemeModel, and onPostExecute dismisses the dialog and binds a new SchemeAdapter. The
     * JSONObject result is always null and onPostExecute does not read it.
     */
    public class GetScheme extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog p_dialog;
        JSONArray jArray = new JSONArray();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Get Scheme...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(false);
            p_dialog.show();

            // Cleared before fetching so a rerun does not append to schemes from an earlier load.
            schemeModel.clear();

        }

        @Override
        protected JSONObject doInBackground(String... args) {

            // A null array skips parsing, leaving schemeModel empty and the spinner with an empty
            // adapter.
            jArray = JSONParser.GetScheme();
            try {
                if (jArray != null) {

                    for (int i = 0; i < jArray.length(); i++) {
                        SchemeModel scheme = new SchemeModel();
                        // getString throws when a key is missing, which ends the loop; schemes
                        // parsed before the bad entry stay in the list.
                        scheme.setRemarks(jArray.getJSONObject(i).getString("Remarks").toString());
                        scheme.setSchemeName(jArray.getJSONObject(i).getString("SchemeName").toString());

                        scheme.setSchemeIndex(jArray.getJSONObject(i).getString("SchemeIndex").toString());

                        scheme.setSchemeFromDate(jArray.getJSONObject(i).getString("SchemeFromDate").toString());
                        scheme.setSchemeToDate(jArray.getJSONObject(i).getString("SchemeToDate").toString());

                        scheme.setUpdateDateTime(jArray.getJSONObject(i).getString("UpdateDateTime").toString());

                        schemeModel.add(scheme);

                    }

                }

            } catch (Exception e) {
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }
            return null;
        }


        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            p_dialog.dismiss();

            // Built after the fetch so the spinner only sees the finished list.
            schemeAdapter = new SchemeAdapter(schemeModel, con);
            schemeAdapter.notifyDataSetChanged();
            spnSearchScheme.setAdapter(schemeAdapter);
        }
    }
}
