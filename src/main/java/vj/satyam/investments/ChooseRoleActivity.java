/*
 * A login screen where the user picks one of seven roles, enters a user name and password, and is
 * checked against the server before `FirstScreenAcitivity` opens. The login button validates the
 * fields and connectivity, then starts `CheckLogin`. That task calls `JSONParser.checkLogin`,
 * reads a `Key` flag plus a role-specific name and id, and on success saves the login flag,
 * credentials, role, name and id into `SharedPreferences`. A second button opens a dialog that
 * collects name, city, contact and email, validates them and sends them through `SendMailToAdmin`.
 * The fields `key`, `BAName`, `IDX` and `selectedRole` are written on the background thread and
 * read in `onPostExecute`, and each task's `onPreExecute` resets `key` first.
 */
package vj.satyam.investments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.JsonParser.JSONParser;
import vj.satyam.investments.VariableDeclare.AlertDialogManager;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class ChooseRoleActivity extends AppCompatActivity{
    /**
     * Each listener in onCreate unchecks the other six when its button becomes checked, so at most
     * one of these stays checked.
     */
    RadioButton rbAdmin, rbClient, rbRE, rbRM, rbSE, rbBA, rbBranch;
    EditText etLoginPassword, etLoginUserName, etName, etEmailId, etContactNo, etCity;
    /**
     * selectedRole starts as Client and is the role string sent to the server. key receives the
     * response's Key value, and only "1" counts as success. BAName and IDX are filled per role by
     * CheckLogin; for example, Branch takes BranchName and BranchID.
     */
    String selectedRole = "Client", UserName, Password, key = "",BAName = "",IDX = "";
    DatabaseHandler dbHelper;
    /**
     * Assigned in declareVar and used as the Context for progress dialogs, preference lookups and
     * the connectivity check, so declareVar must run before any click can happen.
     */
    Context con;
    Cursor cInsertIntoDB;
    /**
     * Reused in turn for each separate preferences file written after a successful login.
     */
    SharedPreferences preference;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_role);


        // Must run before the listeners below are attached, because it assigns the radio button
        // and login EditText fields they use.
        declareVar();
        // Unchecking the other buttons fires their listeners with b false, which the if ignores,
        // so the handlers do not bounce between each other.
        rbAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    rbAdmin.setChecked(true);
                    rbBA.setChecked(false);
                    rbBranch.setChecked(false);
                    rbClient.setChecked(false);
                    rbRE.setChecked(false);
                    rbRM.setChecked(false);
                    rbSE.setChecked(false);
                    // Admin has no branch of its own in CheckLogin, so it reaches the final else
                    // there: BAName is cleared and IDX keeps whatever it held before.
                    selectedRole = "Admin";
                }
            }
        });

        rbBA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    rbAdmin.setChecked(false);
                    rbBA.setChecked(true);
                    rbBranch.setChecked(false);
                    rbClient.setChecked(false);
                    rbRE.setChecked(false);
                    rbRM.setChecked(false);
                    rbSE.setChecked(false);
                    // The BA button maps to the role string SubBroker, which CheckLogin matches to
                    // read BAName and SubBrokerID.
                    selectedRole = "SubBroker";
                }
            }
        });

        rbBranch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    rbAdmin.setChecked(false);
                    rbBA.setChecked(false);
                    rbBranch.setChecked(true);
                    rbClient.setChecked(false);
                    rbRE.setChecked(false);
                    rbRM.setChecked(false);
                    rbSE.setChecked(false);
                    selectedRole = "Branch";
                }
            }
        });

        rbClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    rbAdmin.setChecked(false);
                    rbBA.setChecked(false);
                    rbBranch.setChecked(false);
                    rbClient.setChecked(true);
                    rbRE.setChecked(false);
                    rbRM.setChecked(false);
                    rbSE.setChecked(false);
                    // For Client, only GroupIndex is read after login and BAName is left
                    // unchanged.
                    selectedRole = "Client";
                }
            }
        });

        rbRE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    rbAdmin.setChecked(false);
                    rbBA.setChecked(false);
                    rbBranch.setChecked(false);
                    rbClient.setChecked(false);
                    rbRE.setChecked(true);
                    rbRM.setChecked(false);
                    rbSE.setChecked(false);
                    selectedRole = "RE";
                }
            }
        });

        rbRM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    rbAdmin.setChecked(false);
                    rbBA.setChecked(false);
                    rbBranch.setChecked(false);
                    rbClient.setChecked(false);
                    rbRE.setChecked(false);
                    rbRM.setChecked(true);
                    rbSE.setChecked(false);
                    selectedRole = "RM";
                }
            }
        });

        rbSE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    rbAdmin.setChecked(false);
                    rbBA.setChecked(false);
                    rbBranch.setChecked(false);
                    rbClient.setChecked(false);
                    rbRE.setChecked(false);
                    rbRM.setChecked(false);
                    rbSE.setChecked(true);
                    // The stored role stays SE, both here and in the saved preferences; only the
                    // request in doInBackground sends a different string.
                    selectedRole = "SE";
                }
            }
        });


        Button btnLogin = (Button)findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Copied into fields because CheckLogin's background thread reads UserName and
                // Password, not the views.
                UserName = etLoginUserName.getText().toString();
                Password = etLoginPassword.getText().toString();
                // If either field is blank, each blank field gets its own error and no request is
                // sent.
                if(TextUtils.isEmpty(etLoginUserName.getText().toString()) || TextUtils.isEmpty(etLoginPassword.getText().toString())|| selectedRole == "")
                {
                    if (TextUtils.isEmpty(etLoginPassword.getText().toString()))
                        etLoginPassword.setError("Enter Password");
                    if (TextUtils.isEmpty(etLoginUserName.getText().toString()))
                        etLoginUserName.setError("Enter User Name");
                }
                else
                {
                    // A status of 0 is treated as offline: the user gets the enable-internet alert
                    // and no login task starts.
                    if (NetworkUtils.getConnectivityStatus(con) == 0) {
                        AlertDialogManager.showInternetEnableAlertToUser(con);
                    } else {
                        checkLogin();
                    }
                }
            }
        });

        Button btnRequestForGeneratePassword = (Button)findViewById(R.id.btnRequestForGeneratePassword);
        btnRequestForGeneratePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A fresh dialog is inflated on every click, and etName, etCity, etContactNo and
                // etEmailId are repointed to its views. SendMailToAdmin later reads these fields
                // from its background thread.
                LayoutInflater inflater = LayoutInflater.from(ChooseRoleActivity.this);
                final View content = inflater.inflate(R.layout.activity_registeruser_details, null);

                final Dialog dialog = new Dialog(ChooseRoleActivity.this, R.style.FullHeightDialog);
                dialog.setContentView(content);
                etName = (EditText)content.findViewById(R.id.etName);
                etCity = (EditText)content.findViewById(R.id.etCity);
                etContactNo = (EditText)content.findViewById(R.id.etContactNo);
                etEmailId = (EditText)content.findViewById(R.id.etEmailId);
                dialog.show();
                ((Button)content.findViewById(R.id.btnRegisterUserDetail)).setText("Send Mail");
                ((Button)content.findViewById(R.id.btnRegisterUserDetail)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is sent only if all four fields are non-empty, the contact
                        // matches Patterns.PHONE, the email matches Patterns.EMAIL_ADDRESS, and
                        // the trimmed name and city contain only letters and spaces. For example,
                        // the city "New Delhi" passes but "Delhi1" fails.
                        if ((!TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etCity.getText().toString()) &&
                                !TextUtils.isEmpty(etContactNo.getText().toString())
                                && !TextUtils.isEmpty(etEmailId.getText().toString()) && Patterns.PHONE.matcher(etContactNo.getText()
                                .toString()).matches() && Patterns.EMAIL_ADDRESS.matcher
                                (etEmailId.getText().toString()).matches())
                                && etName.getText().toString().trim().matches("[a-zA-Z ]+")
                                && etCity.getText().toString().trim().matches("[a-zA-Z ]+")) {

                            if (NetworkUtils.getConnectivityStatus(con) == 0) {
                                AlertDialogManager
                                        .showInternetEnableAlertToUser(con);
                            } else {
                                new SendMailToAdmin().execute();
                            }
                        }


                        else {
                            // The four fields are checked independently, so several errors can
                            // show at once. Focus moves in the order email, contact, city, name,
                            // so it ends on the last failing field. An empty email already fails
                            // the pattern and gets Required... from the first branch.
                            if (!Patterns.EMAIL_ADDRESS.matcher(etEmailId.getText().toString()).matches()) {
                                etEmailId.requestFocus();
                                etEmailId.setError("Required...");
                            } else if (TextUtils.isEmpty(etEmailId.getText().toString())) {
                                etEmailId.requestFocus();
                                etEmailId.setError("Required...");
                            }
                            // An empty contact number also fails the PHONE pattern, so it is
                            // flagged with NOT VALID CONTACT NO...
                            if (!Patterns.PHONE.matcher(etContactNo.getText().toString()).matches()) {
                                etContactNo.requestFocus();
                                etContactNo.setError("NOT VALID CONTACT NO...");
                            } else if (TextUtils.isEmpty(etContactNo.getText().toString())) {
                                etContactNo.requestFocus();
                                etContactNo.setError("Required...");
                            }
                            // The first condition catches both empty input and non-letter input,
                            // so a city such as Pune2 is flagged with Required...
                            if (TextUtils.isEmpty(etCity.getText().toString()) || !etCity.getText().toString().trim().matches("[a-zA-Z ]+")) {
                                etCity.requestFocus();
                                etCity.setError("Required...");
                            } else if (!etCity.getText().toString().trim().matches("[a-zA-Z ]+")) {
                                etCity.requestFocus();
                                etCity.setError("Please Enter only a to z OR A to Z...");
                            }

                            // The name follows the same rule as the city: empty text or anything
                            // beyond letters and spaces gets Required...
                            if (TextUtils.isEmpty(etName.getText().toString()) || !etName.getText().toString().trim().matches("[a-zA-Z ]+")) {
                                etName.requestFocus();
                                etName.setError("Required...");
                            }
                            else if (!etName.getText().toString().trim().matches("[a-zA-Z ]+")) {
                                etName.requestFocus();
                                etName.setError("Please Enter only a to z OR A to Z...");
                            }
                        }

                    }
                });

            }
        });
    }

    /**
     * Calling setContentView again replaces the hierarchy set in onCreate. All lookups here and
     * afterwards, including the two buttons in onCreate, resolve against this second inflation,
     * which is the one on screen.
     */
    public void declareVar()
    {
        setContentView(R.layout.activity_choose_role);
        rbAdmin =(RadioButton)findViewById(R.id.rbAdmin);
        rbClient =(RadioButton)findViewById(R.id.rbClient);
        rbRE =(RadioButton)findViewById(R.id.rbRE);
        rbRM =(RadioButton)findViewById(R.id.rbRM);
        rbSE =(RadioButton)findViewById(R.id.rbSE);
        rbBA =(RadioButton)findViewById(R.id.rbBA);
        rbBranch =(RadioButton)findViewById(R.id.rbBranch);
        etLoginPassword = (EditText)findViewById(R.id.etLoginPassword);
        etLoginUserName = (EditText)findViewById(R.id.etLoginUserName);
        con = this;
    }

    /**
     * Creates a new CheckLogin on each call, since an AsyncTask instance can run only once.
     */
    public void checkLogin(){
        new CheckLogin().execute();
    }

    /**
     * The task always returns null. Its outcome travels through the outer fields key, BAName and
     * IDX, which onPostExecute reads on the UI thread.
     */
    public class CheckLogin extends AsyncTask<String, String, JSONObject> {

        private ProgressDialog p_dialog;
        JSONArray jArray;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The non-cancelable dialog blocks the screen until the result arrives. Resetting key
            // stops an earlier "1" from counting as success if this request returns nothing.
            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Please Wait ...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(false);
            p_dialog.show();
            key = "";
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            JSONParser jParser = new JSONParser();

            // The server expects "SM" for the SE role
            if(selectedRole.equals("SE"))
            {
                jArray = jParser.checkLogin("SM", UserName, Password);
            }
            else
            {
                jArray = jParser.checkLogin(selectedRole, UserName, Password);
            }


            Log.d("TAG", "JSON ARRAY FOR DEVICE ID : " + jArray);

            try {
                // The response holds Key in element 0; when Key is "1", element 1 holds the role's
                // name and id. For example, RM expects element 1 to carry RMName and RMID. A null
                // array leaves key empty, which leads to the failure message.
                if (jArray != null) {
                    key = jArray.getJSONObject(0).getString(
                            "Key").toString();

                    if(key.equals("1"))
                    {
                        if(selectedRole.equals("SubBroker"))
                        {
                            BAName = jArray.getJSONObject(1).getString(
                                    "BAName").toString();

                            IDX = jArray.getJSONObject(1).getString(
                                    "SubBrokerID").toString();
                        }

                        else if(selectedRole.equals("Branch"))
                        {
                            BAName = jArray.getJSONObject(1).getString(
                                    "BranchName").toString();

                            IDX = jArray.getJSONObject(1).getString(
                                    "BranchID").toString();
                        }

                        else if(selectedRole.equals("RM"))
                        {
                            BAName = jArray.getJSONObject(1).getString(
                                    "RMName").toString();

                            IDX = jArray.getJSONObject(1).getString(
                                    "RMID").toString();
                        }

                        else if(selectedRole.equals("RE"))
                        {
                            BAName = jArray.getJSONObject(1).getString(
                                    "REName").toString();

                            IDX = jArray.getJSONObject(1).getString(
                                    "REID").toString();
                        }

                        else if(selectedRole.equals("SE"))
                        {
                            BAName = jArray.getJSONObject(1).getString(
                                    "SEName").toString();

                            IDX = jArray.getJSONObject(1).getString(
                                    "SEID").toString();
                        }

                        else if(selectedRole.equals("Client"))
                        {
                            IDX = jArray.getJSONObject(1).getString(
                                    "GroupIndex").toString();
                        }

                        else
                        {
                            BAName = "";
                        }
                    }
                }
            } catch (Exception e) {
                // Any JSON error, such as a missing element 1 or a missing field, is only logged.
                // If Key had already been read as "1", onPostExecute still proceeds with whatever
                // BAName and IDX hold.
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            p_dialog.dismiss();
            // Runs on the UI thread after doInBackground, and success depends only on key.
            if(key.equals("1")) {
                // Each value goes into its own preferences file named by the matching constant.
                // commit writes synchronously, so the values are on disk before the next activity
                // starts.
                preference = con.getSharedPreferences(
                        VariableDeclare.DATA_IS_LOGIN, MODE_PRIVATE);
                editor = preference.edit();
                editor.putBoolean(VariableDeclare.DATA_IS_LOGIN, true);
                editor.commit();


                preference = con.getSharedPreferences(
                        VariableDeclare.USER_NAME, MODE_PRIVATE);
                editor = preference.edit();
                // The user name and password are read again from the EditTexts rather than from
                // the UserName and Password fields.
                editor.putString(VariableDeclare.USER_NAME, etLoginUserName.getText().toString());
                editor.commit();


                preference = con.getSharedPreferences(
                        VariableDeclare.USER_PASSWORD, MODE_PRIVATE);
                editor = preference.edit();
                editor.putString(VariableDeclare.USER_PASSWORD, etLoginPassword.getText().toString());
                editor.commit();

                preference = con.getSharedPreferences(
                        VariableDeclare.USER_ROLE, MODE_PRIVATE);
                editor = preference.edit();
                editor.putString(VariableDeclare.USER_ROLE, selectedRole);
                editor.commit();


                preference = con.getSharedPreferences(
                        VariableDeclare.BA_NAME, MODE_PRIVATE);
                editor = preference.edit();
                editor.putString(VariableDeclare.BA_NAME, BAName);
                editor.commit();




                preference = con.getSharedPreferences(
                        VariableDeclare.MAIN_IDX, MODE_PRIVATE);
                editor = preference.edit();
                editor.putString(VariableDeclare.MAIN_IDX, IDX);
                editor.commit();


                // These reads feed only the debug log below. selectedRole is replaced by whatever
                // is stored under the literal key USER_ROLE in that file.
                preference = con.getSharedPreferences(
                        VariableDeclare.USER_NAME, MODE_PRIVATE);
                String savedUserName = preference.getString("USER_NAME", "");

                preference = con.getSharedPreferences(
                        VariableDeclare.USER_ROLE, MODE_PRIVATE);
                selectedRole = preference.getString("USER_ROLE", "");

                preference = con.getSharedPreferences(
                        VariableDeclare.BA_NAME, MODE_PRIVATE);

                Log.d("ADTAG234", "Name : " + savedUserName + "\nRole : "+ selectedRole + "\nBA NAME : " + preference.getString("BA_NAME",""));

                // Finishing this activity after starting the next one keeps the login screen off
                // the back stack; the transition animations are applied afterwards.
                Intent i = new Intent(con, FirstScreenAcitivity.class);
                startActivity(i);
                ChooseRoleActivity.this.finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
            }
            else
            {
                // Every non-success case lands here with the same text, including a null response,
                // a network failure and a wrong password.
                showErrorMessage("Incorrect userName or Password", "Incorrect userName or Password");
            }

        }
    }


    /**
     * A shared message dialog used by both tasks for success and failure; OK cancels it. The text
     * is set after show, on views inside the inflated content.
     */
    public void showErrorMessage(String heading, String msg) {
        LayoutInflater inflater = LayoutInflater.from(ChooseRoleActivity.this);
        final View content = inflater.inflate(R.layout.row_error_message,
                null);
        final Dialog dialog = new Dialog(ChooseRoleActivity.this, R.style.FullHeightDialog);
        dialog.setContentView(content);
        dialog.show();
        ((TextView) content.findViewById(R.id.tvErrorMessageHeading)).setText(heading);
        ((TextView) content.findViewById(R.id.tvErrorMessageText)).setText(msg);
        ((Button) content.findViewById(R.id.btnErrorMessageOk))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        dialog.cancel();
                    }
                });
    }


    /**
     * Sends the registration dialog's four values to the server and reports the result through
     * showErrorMessage.
     */
    public class SendMailToAdmin extends AsyncTask<String, String, JSONObject> {

        private ProgressDialog p_dialog;

        JSONArray jArray;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Please Wait ...");
            p_dialog.setIndeterminate(false);
            // Unlike the login task, this progress dialog can be dismissed by the user while the
            // request runs.
            p_dialog.setCancelable(true);
            p_dialog.show();
            // Reset so a stale "1" from a previous request is not reported as success.
            key = "";
        }

        @Override
        protected JSONObject doInBackground(String... params) {

            // Reads the EditTexts of the most recently opened registration dialog directly from
            // the background thread.
            jArray = JSONParser
                    .GenerateUserNameAndPasswordRequest(etName.getText().toString(),etEmailId.getText().toString(), etContactNo.getText().toString(), etCity.getText().toString());

            Log.d("TAG", "JSON ARRAY FEED BACK : " + jArray);

            try {
                if (jArray != null) {
                    // Every element's Key overwrites key, so only the last element decides. For
                    // example, [{"Key":"0"},{"Key":"1"}] ends as "1".
                    for (int i = 0; i < jArray.length(); i++) {
                        Log.d("TAG", "come in for loop");
                        key = jArray.getJSONObject(i).getString(
                                "Key").toString();
                    }
                } else {
                    Log.d("TAG", "Send Licence Already Syncd....");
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
            // The registration dialog is not dismissed on either path; the result dialog opens on
            // top of it.
            if(key.equals("1"))
            {
                showErrorMessage("Success", "Mail Send Successfully");
            }
            else
            {
                showErrorMessage("Fail", "Please try again later");
            }
        }
    }

}
