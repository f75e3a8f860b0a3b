/*
 * Shows the stored user profile in four editable fields and lets the user save changes or return
 * to the home screen. On view creation it checks that a user exists, takes the highest user ID,
 * loads that user's row and fills the fields from it. The update button validates all four fields
 * together and either writes them through DatabaseHandler or marks each failing field with an
 * error. declareVar must run before any of this, because it creates the database helper and binds
 * the fields the rest of the code uses.
 */
package vj.satyam.investments.Fragments.OtherFragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.HomeScreenActivity;
import vj.satyam.investments.R;

public class MyProfileFragment extends Fragment{

    EditText  etMyProfileUserName, etMyProfileCity, etMyProfileMobNo, etMyProfileEmail ;

    DatabaseHandler dbHelper;
    /**
     * Used in sequence during view creation: the availability check, then the highest-ID lookup,
     * then the detail row for that ID.
     */
    Cursor cViewDetails, cGetMaximumUserId, cCheckUserAvailableOrNot;
    String userId, key;

    Context con;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_my_profile, container, false);
        // Must come first: it sets con, dbHelper and the four EditText fields that every later
        // line dereferences.
        declareVar(v);
        // The profile loads only if this cursor has at least one row; otherwise the fields keep
        // whatever the layout gives them.
        cCheckUserAvailableOrNot = dbHelper.getUserAvailableOrNot();
        if(cCheckUserAvailableOrNot != null && cCheckUserAvailableOrNot.getCount() > 0){
            cCheckUserAvailableOrNot.moveToFirst();
            cGetMaximumUserId = dbHelper.getMaximumUserId();
            Log.d("TAG", "GET MAX USER ID :" + cGetMaximumUserId.getCount());
            if(cGetMaximumUserId != null && cGetMaximumUserId.getCount() > 0){
                cGetMaximumUserId.moveToFirst();
                // The ID column is read as a string and passed straight to getUserDetails; the
                // other cursor's column names come from the same database layer.
                userId = cGetMaximumUserId.getString(cGetMaximumUserId.getColumnIndex("ID"));
                cViewDetails = dbHelper.getUserDetails(userId);
                if(cViewDetails != null && cViewDetails.getCount() > 0){
                    cViewDetails.moveToFirst();
                    // Columns map one to one: name, city, phone_number and email_id fill the four
                    // fields.
                    etMyProfileUserName.setText(cViewDetails.getString(cViewDetails.getColumnIndex("name")));
                    etMyProfileCity.setText(cViewDetails.getString(cViewDetails.getColumnIndex("city")));
                    etMyProfileMobNo.setText(cViewDetails.getString(cViewDetails.getColumnIndex("phone_number")));
                    etMyProfileEmail.setText(cViewDetails.getString(cViewDetails.getColumnIndex("email_id")));
                    etMyProfileUserName.setText(cViewDetails.getString(cViewDetails.getColumnIndex("name")));
                    etMyProfileCity.setText(cViewDetails.getString(cViewDetails.getColumnIndex("city")));
                    etMyProfileMobNo.setText(cViewDetails.getString(cViewDetails.getColumnIndex("phone_number")));
                    etMyProfileEmail.setText(cViewDetails.getString(cViewDetails.getColumnIndex("email_id")));
                }
            }
        }

        Button btnMyProfileOk = (Button) v.findViewById(R.id.btnMyProfileOk);
        btnMyProfileOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home screen and finishes the host activity, so back does not return
                // here; the transition override is applied after finish.
                Intent mainIntent = new Intent(con,HomeScreenActivity.class);
                startActivity(mainIntent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.right_out,R.anim.right_in);
            }
        });
        Button btnMyProfileUpdate = (Button) v.findViewById(R.id.btnMyProfileUpdate);
        btnMyProfileUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All conditions must hold on the trimmed text: none empty, phone matches
                // Patterns.PHONE, email matches Patterns.EMAIL_ADDRESS, and name and city contain
                // only ASCII letters and spaces. For example a city of "Green Park" passes, while
                // "Park-2" fails on the hyphen and digit.
                if(!TextUtils.isEmpty(etMyProfileUserName.getText().toString().trim())&& !TextUtils.isEmpty(etMyProfileCity.getText().toString().trim())
                        && !TextUtils.isEmpty(etMyProfileMobNo.getText().toString().trim()) && !TextUtils.isEmpty(etMyProfileEmail.getText().toString().trim())
                        && Patterns.PHONE.matcher(etMyProfileMobNo.getText().toString().trim()).matches()
                        && Patterns.EMAIL_ADDRESS.matcher(etMyProfileEmail.getText().toString().trim()).matches()
                        && etMyProfileUserName.getText().toString().trim().matches("[a-zA-Z ]+")
                        && etMyProfileCity.getText().toString().trim().matches("[a-zA-Z ]+")){

                    // Validation used trimmed text, but the raw field text is what is passed on;
                    // no user ID is passed here.
                    dbHelper.updateUserInformation(etMyProfileUserName.getText().toString(),etMyProfileCity.getText().toString(),etMyProfileMobNo.getText().toString(),
                            etMyProfileEmail.getText().toString());
                    // Shown once the update call returns without throwing.
                    Toast.makeText(con, "Update Successfully", Toast.LENGTH_LONG).show();
                }
                else{
                    // Every failing field gets its own error, checked in the order email, phone,
                    // city, name. Each requestFocus moves focus, so the last failing field in that
                    // order keeps it; with a bad email and an empty name, both show errors and
                    // focus ends on the name field.
                    if(!Patterns.EMAIL_ADDRESS.matcher(etMyProfileEmail.getText().toString()).matches()) {
                        etMyProfileEmail.requestFocus();
                        etMyProfileEmail.setError("Required...");
                    }else if(TextUtils.isEmpty(etMyProfileEmail.getText().toString())){
                        etMyProfileEmail.requestFocus();
                        etMyProfileEmail.setError("Required...");
                    }
                    if(!Patterns.PHONE.matcher(etMyProfileMobNo.getText().toString()).matches()) {
                        etMyProfileMobNo.requestFocus();
                        etMyProfileMobNo.setError("NOT VALID CONTACT NO...");
                    }else if(TextUtils.isEmpty(etMyProfileMobNo.getText().toString())) {
                        etMyProfileMobNo.requestFocus();
                        etMyProfileMobNo.setError("Required...");
                    }
                    // The empty check comes before the pattern check so an empty city gets
                    // "Required..." rather than the letters-only message; the name check below
                    // follows the same order.
                    if (TextUtils.isEmpty(etMyProfileCity.getText().toString().trim())) {
                        etMyProfileCity.requestFocus();
                        etMyProfileCity.setError("Required...");
                    } else if (!etMyProfileCity.getText().toString().trim().matches("[a-zA-Z ]+")) {
                        etMyProfileCity.requestFocus();
                        etMyProfileCity.setError("Please Enter only a to z OR A to Z...");
                    }
                    if (TextUtils.isEmpty(etMyProfileUserName.getText().toString().trim())) {
                        etMyProfileUserName.requestFocus();
                        etMyProfileUserName.setError("Required...");
                    }else if (!etMyProfileUserName.getText().toString().trim().matches("[a-zA-Z ]+")) {
                        etMyProfileUserName.requestFocus();
                        etMyProfileUserName.setError("Please Enter only a to z OR A to Z...");
                    }
                }
            }
        });
        // Runs after the fields were filled, so the cursor sits at the end of any loaded text;
        // with nothing loaded the length is 0 and it sits at the start.
        etMyProfileUserName.setSelection(etMyProfileUserName.length());
        etMyProfileCity.setSelection(etMyProfileCity.length());
        etMyProfileMobNo.setSelection(etMyProfileMobNo.length());
        etMyProfileEmail.setSelection(etMyProfileEmail.length());
        return v;
    }
    public void declareVar(View v){
        // Taken from the host activity, so the fragment must already be attached; the database
        // helper is built on this context.
        con = getActivity();
        dbHelper = new DatabaseHandler(con);
        etMyProfileUserName = (EditText)v.findViewById(R.id.etMyProfileUserName);
        etMyProfileCity = (EditText)v.findViewById(R.id.etMyProfileCity);
        etMyProfileMobNo = (EditText)v.findViewById(R.id.etMyProfileMobNo);
        etMyProfileEmail = (EditText)v.findViewById(R.id.etMyProfileEmail);
    }
}
