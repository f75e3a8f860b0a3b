/*
 * Collects a user's name, city, phone number and email, checks them on the device, and sends them
 * to the server once a network connection is present. The register button's listener either marks
 * the invalid fields with errors or starts InsertClientRecord. That task posts the details in the
 * background and stores the server's "Key" reply in the shared key field. When that reply is "1",
 * it writes the details into the local user information table and moves on to ChooseRoleActivity.
 * declareVar must run after setContentView, because it looks up the views that every later step
 * reads.
 */
package vj.satyam.investments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.JsonParser.JSONParser;
import vj.satyam.investments.VariableDeclare.AlertDialogManager;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.VariableDeclare.VersionUpdates;

public class RegisteruserDetails extends AppCompatActivity {
    // ===================================================================
    // DECLARE VARIABLES
    // ===================================================================
    Context con;
    DatabaseHandler dbHelper;
    EditText etUserName, etCity, etPhoneNumber, etEmail;
    /**
     * Fixed licence window written into the local user row on every successful registration; no
     * code in this class changes these two values.
     */
    String LicenceStDt = "2016-01-01";
    String LicenceEndDt = "5000-12-31";
    /**
     * Passed unchanged into the local user row on both the insert and update paths; no code in
     * this class assigns it.
     */
    String serialKey = "";
    /**
     * Holds the last "Key" value returned by the server. It is a field rather than a local so that
     * doInBackground can set it and onPostExecute can read it. It is not reset before a new run,
     * so a null or empty reply leaves the value from an earlier run in place.
     */
    String key = "";
    Cursor cViewDetails, cCheckUserAvailableOrNot, cGetMaximumUserId;

    // ===================================================================
    // ON CREATE METHOD
    // ============================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before declareVar and the findViewById call below, since both
        // look up views inside it.
        setContentView(R.layout.activity_registeruser_details);

        // ===================================================================
        // GET REFERENCE
        // ===================================================================
        declareVar();

        // ===================================================================
        // REGISTER USR DETAILS BUTTON ON CLICK LISTENER
        // ===================================================================
        Button btnRegisterUserDetail = (Button) findViewById(R.id.btnRegisterUserDetail);

        // Submission goes ahead only when all four fields are non-empty, the phone and email match
        // the platform's PHONE and EMAIL_ADDRESS patterns, and the trimmed name and city hold only
        // ASCII letters and spaces. For example, "New Delhi" passes as a city but "Delhi 2" does
        // not.
        btnRegisterUserDetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // ===================================================================
                // VALIDATE EDIT TEXTS USING REGULAR EXPRESSION
                // ===================================================================
                if (!TextUtils.isEmpty(etUserName.getText().toString())
                        && !TextUtils.isEmpty(etCity.getText().toString())
                        && !TextUtils.isEmpty(etPhoneNumber.getText()
                        .toString())
                        && !TextUtils.isEmpty(etEmail.getText().toString())
                        && Patterns.PHONE.matcher(
                        etPhoneNumber.getText().toString()).matches()
                        && Patterns.EMAIL_ADDRESS.matcher(
                        etEmail.getText().toString()).matches()
                        && etUserName.getText().toString().trim()
                        .matches("[a-zA-Z ]+")
                        && etCity.getText().toString().trim().matches("[a-zA-Z ]+")) {

                    // ===================================================================
                    // CHECK WHETHER CONNECTIVITY IS AVAILABLE OR NOT
                    // ===================================================================
                    if (NetworkUtils.getConnectivityStatus(con) == 0) {
                        // A status of 0 is treated as no connection, so the user is asked to
                        // enable the network and nothing is sent.
                        AlertDialogManager.showInternetEnableAlertToUser(RegisteruserDetails.this);
                    } else {

                        // ===================================================================
                        // SYNC USER DETAILS WITH SERVER
                        // ===================================================================
                        new InsertClientRecord().execute();
                    }

                } else {

                    // ===================================================================
                    // IF RULE IS VIOLATED THEN FOCUS IT AND SET ERROR MESSAGE
                    // ===================================================================

                    // VALIDATE EMAIL ID USING REGULAR EXPRESSION
                    if (!Patterns.EMAIL_ADDRESS.matcher(
                            etEmail.getText().toString()).matches()) {
                        // Each failing check below calls requestFocus in turn, so the last failing
                        // field keeps focus. Checks run email, phone, city, then name, so if both
                        // email and name are invalid, both show errors but focus ends on the name.
                        etEmail.requestFocus();
                        etEmail.setError("Required...");
                    } else if (TextUtils.isEmpty(etEmail.getText().toString())) {
                        etEmail.requestFocus();
                        etEmail.setError("Required...");
                    }

                    // VALIDATE PHONE NO
                    if (!Patterns.PHONE.matcher(
                            etPhoneNumber.getText().toString()).matches()) {
                        // An empty phone field also fails the PHONE pattern, so it gets this
                        // message rather than "Required...".
                        etPhoneNumber.requestFocus();
                        etPhoneNumber
                                .setError("NOT VALID CONTACT NO...");
                    } else if (TextUtils.isEmpty(etPhoneNumber.getText()
                            .toString())) {
                        etPhoneNumber.requestFocus();
                        etPhoneNumber.setError("Required...");
                    }

                    // VALIDATE CITY
                    if (!TextUtils.isEmpty(etCity.getText().toString())
                            && etCity.getText().toString().trim()
                            .matches("[a-zA-Z ]+")) {

                        if (!etCity.getText().toString().trim()
                                .matches("[a-zA-Z ]+")) {
                            etCity.requestFocus();
                            etCity.setError("Please Enter only a to z OR A to Z...");
                        }
                    } else {
                        // Reached when the city is empty or contains anything besides letters and
                        // spaces, so "Delhi 2" also shows "Required..." here.
                        etCity.requestFocus();
                        etCity.setError("Required...");
                    }

                    // VALIDATE USER NAME
                    if (!TextUtils.isEmpty(etUserName.getText().toString())
                            && etUserName.getText().toString().trim()
                            .matches("[a-zA-Z ]+")) {

                        if (!etUserName.getText().toString().trim()
                                .matches("[a-zA-Z ]+")) {
                            etUserName.requestFocus();
                            etUserName.setError("Please Enter only a to z OR A to Z...");
                        }
                    } else {
                        // As with the city, an empty name and a name containing digits or
                        // punctuation both land here with "Required...".
                        etUserName.requestFocus();
                        etUserName.setError("Required...");
                    }

                }
            }
        });
    }

    // ===================================================================
    // ASYNC METHOD TO SYNC USER DETAILS
    // ===================================================================
    public class InsertClientRecord extends
            AsyncTask<String, String, JSONObject> {
        /**
         * Shown in onPreExecute and dismissed at the start of onPostExecute; because it is
         * cancelable, the user can hide it while the request is still running.
         */
        private ProgressDialog p_dialog;
        JSONArray jArray;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Please Wait ...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(true);
            p_dialog.show();
        }

        protected JSONObject doInBackground(String... args) {

            // Sends the app name, the device id and the four entered values. The reply is a JSON
            // array or null, and the log line and the null check below handle both.
            jArray = JSONParser.InsertClientRecord(getResources().getString(R.string.app_name), AppsVar.getDeviceId(con), etUserName
                    .getText().toString(), etEmail.getText().toString(),
                    etPhoneNumber.getText().toString(), etCity.getText()
                            .toString());

            Log.d("TAG", "JSON ARRAY FEED BACK : " + jArray);

            try {
                // Looping Through JSON Array
                if (jArray != null) {

                    // Each element overwrites key, so with several objects only the last one's
                    // "Key" counts. An object without "Key" throws; the catch below logs it and
                    // leaves key at its earlier value.
                    for (int i = 0; i < jArray.length(); i++) {
                        Log.d("TAG", "come in for loop");
                        // Storing the Json Object In a Variable
                        key = jArray.getJSONObject(i).getString("Key")
                                .toString();

                    }
                } else {
                    Log.d("TAG", "Send Licence Already Syncd....");
                }

            } catch (Exception e) {
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }

            // The result is always null; the outcome reaches onPostExecute through the key field
            // instead.
            return null;
        }

        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            // The dialog is dismissed before the branch, so it closes on success and failure
            // alike.
            p_dialog.dismiss();

            // ===================================================================
            // TASK TO BE PERFORMED AFTER SYNCING USER DETAILS
            // ===================================================================
            if (key.equals("1")) {
                // EDIT VERSION DETAILS
                VersionUpdates.editVersion(con);

                // INSERT OR UPDATE RECORDS IN USER INFORMATION TABLE
                dbHelper = new DatabaseHandler(con);

                // A non-empty cursor means a user row already exists, so that row is updated in
                // place and no second row is added; otherwise a new row is inserted with the same
                // values.
                Cursor cUserInformation = dbHelper.checkUserInformation();

                if (cUserInformation != null && cUserInformation.getCount() > 0) {
                    cUserInformation.moveToFirst();
                    dbHelper.updateUserInformation2(
                            etUserName.getText().toString(), etCity.getText()
                                    .toString(), etPhoneNumber.getText()
                                    .toString(), etEmail.getText().toString(),
                            "aa", LicenceStDt, LicenceEndDt, serialKey);
                } else {
                    dbHelper.insertUserInformation2(etUserName.getText()
                            .toString(), etCity.getText().toString(),
                            etPhoneNumber.getText().toString(), etEmail
                                    .getText().toString(), "aa", LicenceStDt,
                            LicenceEndDt, serialKey);
                }

                // ===================================================================
                // GO TO CHOOSE ROLE ACTIVITY
                // ===================================================================
                Intent chooseRole = new Intent(con,
                        ChooseRoleActivity.class);

                startActivity(chooseRole);

                overridePendingTransition(R.anim.left_in, R.anim.left_out);

                // finish removes this form from the back stack, so pressing back in
                // ChooseRoleActivity does not return here.
                finish();

            } else {
                // Any reply other than "1" ends here, including a null array or a parse failure
                // that left key unchanged. The form stays open so the user can try again.
                Toast.makeText(con, "Network Eror Please Try Again", Toast.LENGTH_LONG).show();
            }

        }
    }

    // ===================================================================
    // DECLARE VARIABLES
    // ===================================================================
    public void declareVar() {
        // con is shared with InsertClientRecord, which uses it for the progress dialog, the
        // database handler and the Intent.
        con = this;

        Button btnRegisterUserDetail = (Button) findViewById(R.id.btnRegisterUserDetail);
        btnRegisterUserDetail.setEnabled(true);

        // onPostExecute replaces this handler with a fresh one before it writes the user row.
        dbHelper = new DatabaseHandler(con);

        etUserName = (EditText) findViewById(R.id.etName);
        etCity = (EditText) findViewById(R.id.etCity);
        etPhoneNumber = (EditText) findViewById(R.id.etContactNo);
        etEmail = (EditText) findViewById(R.id.etEmailId);

    }

}
