package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.SearchPolicySelectionAdapter;
import vj.satyam.investments.model.SearchPolicySelectionModel;

/**
 * Health claim: the user picks a client holding a Health Insurance policy
 * (DatabaseHandler.getCustomerName(name, "Health")) and one of that client's policies
 * (getCustomerPolicyNo(policyNo, "Health")), fills the patient and hospital fields
 * (VariableDeclare.CFH_*), and Send Mail opens a mail to the insurer's address of that policy
 * (CFH_COMPANY_MAIL), the way ViewServiceRequestActivity mails a request. Started from the client
 * home with SELECTED_INSURANCE "GI".
 */
public class HealthClaimActivity extends AppCompatActivity {

    Context con;
    DatabaseHandler dbHelper;
    Spinner spnClientName, spnPolicyNo;
    TextView tvPolicyDetails;
    SearchPolicySelectionAdapter clientAdapter, policyAdapter;
    ArrayList<SearchPolicySelectionModel> clientNames = new ArrayList<>();
    ArrayList<SearchPolicySelectionModel> policyNos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_claim);
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Health Claim</b></font>"));
        con = this;
        dbHelper = new DatabaseHandler(con);
        clearData();

        spnClientName = (Spinner) findViewById(R.id.spnClientName);
        spnPolicyNo = (Spinner) findViewById(R.id.spnPolicyNo);
        tvPolicyDetails = (TextView) findViewById(R.id.tvPolicyDetails);

        // Every client with an active Health Insurance policy; the client's policies follow the pick.
        Cursor cur = dbHelper.getCustomerName("", "Health");
        if (cur != null) {
            while (cur.moveToNext()) {
                SearchPolicySelectionModel model = new SearchPolicySelectionModel();
                model.setName(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                clientNames.add(model);
            }
            cur.close();
        }
        if (clientNames.size() == 0) {
            ((TextView) findViewById(R.id.tvNoClient)).setVisibility(View.VISIBLE);
        }
        clientAdapter = new SearchPolicySelectionAdapter(clientNames, con);
        spnClientName.setAdapter(clientAdapter);
        spnClientName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VariableDeclare.CFH_CLIENT_NAME = clientNames.get(position).getName();
                loadPolicies();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        policyAdapter = new SearchPolicySelectionAdapter(policyNos, con);
        spnPolicyNo.setAdapter(policyAdapter);
        spnPolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectPolicy(policyNos.get(position).getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ((Button) findViewById(R.id.btnSendMail)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMail();
            }
        });
    }

    /** Lists the policies of the client in CFH_CLIENT_NAME; the first one is picked. */
    public void loadPolicies() {
        policyNos.clear();
        selectPolicy("");
        Cursor cur = dbHelper.getCustomerPolicyNo("", "Health");
        if (cur != null) {
            while (cur.moveToNext()) {
                SearchPolicySelectionModel model = new SearchPolicySelectionModel();
                model.setName(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                policyNos.add(model);
            }
            cur.close();
        }
        policyAdapter.notifyDataSetChanged();
        if (policyNos.size() > 0) {
            spnPolicyNo.setSelection(0);
            selectPolicy(policyNos.get(0).getName());
        }
    }

    /** Copies the picked policy's number, insurer, insurer's mail, product and dates into CFH_*. */
    public void selectPolicy(String policyNo) {
        VariableDeclare.CFH_POLICY_NO = "";
        VariableDeclare.CFH_COMPANY_NAME = "";
        VariableDeclare.CFH_COMPANY_MAIL = "";
        VariableDeclare.CFH_PRODUCT_NAME = "";
        VariableDeclare.CFH_START_DATE = "";
        VariableDeclare.CFH_END_DATE = "";
        if (!policyNo.equals("")) {
            Cursor cur = dbHelper.getCustomerPolicyNo(policyNo, "Health");
            if (cur != null) {
                while (cur.moveToNext()) {
                    // The LIKE filter may also match longer numbers; only the exact one is taken.
                    if (cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)).equals(policyNo)) {
                        VariableDeclare.CFH_POLICY_NO = policyNo;
                        VariableDeclare.CFH_COMPANY_NAME = cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME));
                        VariableDeclare.CFH_COMPANY_MAIL = cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_MAIL));
                        VariableDeclare.CFH_PRODUCT_NAME = cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME));
                        VariableDeclare.CFH_START_DATE = AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                                cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE)));
                        VariableDeclare.CFH_END_DATE = AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                                cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE)));
                    }
                }
                cur.close();
            }
        }
        tvPolicyDetails.setText("Company : " + VariableDeclare.CFH_COMPANY_NAME
                + "\nProduct : " + VariableDeclare.CFH_PRODUCT_NAME
                + "\nPeriod : " + VariableDeclare.CFH_START_DATE + " to " + VariableDeclare.CFH_END_DATE
                + "\nInsurer Mail : " + VariableDeclare.CFH_COMPANY_MAIL);
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** Checks the picks and the patient's name, then opens the mail to the insurer. */
    public void sendMail() {
        if (VariableDeclare.CFH_POLICY_NO.equals("")) {
            AppsVar.showErrorMessage(con, "Health Claim", "Please select the client and the policy");
            return;
        }
        if (VariableDeclare.CFH_COMPANY_MAIL == null || VariableDeclare.CFH_COMPANY_MAIL.trim().equals("")) {
            AppsVar.showErrorMessage(con, "Health Claim", "The insurer's mail address is not available for this policy");
            return;
        }
        if (text(R.id.etPatientName).equals("")) {
            ((EditText) findViewById(R.id.etPatientName)).setError("Enter the patient's name");
            return;
        }

        VariableDeclare.CFH_PATIENT_NAME = text(R.id.etPatientName);
        VariableDeclare.CFH_PATIENT_AGE = text(R.id.etPatientAge);
        VariableDeclare.CFH_PATIENT_CLAIM_DATE = text(R.id.etClaimDate);
        VariableDeclare.CFH_PATIENT_PHOTO_ID_NO = text(R.id.etPhotoIdNo);
        VariableDeclare.CFH_HOSPITAL_NAME = text(R.id.etHospitalName);
        VariableDeclare.CFH_HOSPITAL_ADDRESS = text(R.id.etHospitalAddress);
        VariableDeclare.CFH_HOSPITAL_CONTACT_NO = text(R.id.etHospitalContactNo);
        VariableDeclare.CFH_HOSPITAL_NETWORK = ((RadioButton) findViewById(R.id.rbNetworkNo)).isChecked() ? "NO" : "YES";
        VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = text(R.id.etAdmissionDateTime);
        VariableDeclare.CFH_HOSPITAL_DR_NAME = text(R.id.etDoctorName);
        VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES = text(R.id.etTypeOfDisease);
        VariableDeclare.CFH_HOSPITAL_CLAIM_NO = text(R.id.etClaimNo);
        VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY = text(R.id.etRoomCategory);
        VariableDeclare.CFH_HOSPITAL_REMARKS = text(R.id.etRemarks);

        String composeMail = "----------POLICY DETAILS----------";
        composeMail += "\nClient Name : " + VariableDeclare.CFH_CLIENT_NAME;
        composeMail += "\nPolicy No : " + VariableDeclare.CFH_POLICY_NO;
        composeMail += "\nCompany : " + VariableDeclare.CFH_COMPANY_NAME;
        composeMail += "\nProduct : " + VariableDeclare.CFH_PRODUCT_NAME;
        composeMail += "\nPeriod : " + VariableDeclare.CFH_START_DATE + " to " + VariableDeclare.CFH_END_DATE;
        composeMail += "\n\n----------PATIENT DETAILS----------";
        composeMail += "\nPatient Name : " + VariableDeclare.CFH_PATIENT_NAME;
        composeMail += "\nAge : " + VariableDeclare.CFH_PATIENT_AGE;
        composeMail += "\nClaim Date : " + VariableDeclare.CFH_PATIENT_CLAIM_DATE;
        composeMail += "\nPhoto ID No : " + VariableDeclare.CFH_PATIENT_PHOTO_ID_NO;
        composeMail += "\n\n----------HOSPITAL DETAILS----------";
        composeMail += "\nHospital Name : " + VariableDeclare.CFH_HOSPITAL_NAME;
        composeMail += "\nAddress : " + VariableDeclare.CFH_HOSPITAL_ADDRESS;
        composeMail += "\nContact No : " + VariableDeclare.CFH_HOSPITAL_CONTACT_NO;
        composeMail += "\nNetwork Hospital : " + VariableDeclare.CFH_HOSPITAL_NETWORK;
        composeMail += "\nAdmission Date & Time : " + VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME;
        composeMail += "\nDoctor Name : " + VariableDeclare.CFH_HOSPITAL_DR_NAME;
        composeMail += "\nType Of Disease : " + VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES;
        composeMail += "\nClaim No : " + VariableDeclare.CFH_HOSPITAL_CLAIM_NO;
        composeMail += "\nRoom Category : " + VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY;
        composeMail += "\nRemarks : " + VariableDeclare.CFH_HOSPITAL_REMARKS;
        composeMail += "\n\n" + AppsVar.returnValue(con, "NAME") + "\n" + AppsVar.returnValue(con, "NO");

        Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", VariableDeclare.CFH_COMPANY_MAIL, null));
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{VariableDeclare.CFH_COMPANY_MAIL});
        Email.putExtra(Intent.EXTRA_CC, new String[]{getResources().getString(R.string.CompanyContactEmail)});
        Email.putExtra(Intent.EXTRA_SUBJECT, "Health Claim - (Policy No : " + VariableDeclare.CFH_POLICY_NO
                + " - Name : " + VariableDeclare.CFH_CLIENT_NAME + ")");
        Email.putExtra(Intent.EXTRA_TEXT, composeMail);
        startActivity(Intent.createChooser(Email, "Send email..."));
    }

    /**
     * The shared claim fields are emptied when the screen goes, so no later screen (the service
     * request mails to CFH_COMPANY_MAIL too) sees this claim's insurer.
     */
    @Override
    protected void onDestroy() {
        clearData();
        super.onDestroy();
    }

    /** Resets the shared claim fields this screen fills to their starting values. */
    public void clearData() {
        VariableDeclare.CFH_CLIENT_NAME = "";
        VariableDeclare.CFH_POLICY_NO = "";
        VariableDeclare.CFH_COMPANY_NAME = "";
        VariableDeclare.CFH_COMPANY_MAIL = "";
        VariableDeclare.CFH_PRODUCT_NAME = "";
        VariableDeclare.CFH_START_DATE = "";
        VariableDeclare.CFH_END_DATE = "";
        VariableDeclare.CFH_PATIENT_NAME = "";
        VariableDeclare.CFH_PATIENT_AGE = "";
        VariableDeclare.CFH_PATIENT_CLAIM_DATE = "";
        VariableDeclare.CFH_PATIENT_PHOTO_ID_NO = "";
        VariableDeclare.CFH_HOSPITAL_NAME = "";
        VariableDeclare.CFH_HOSPITAL_ADDRESS = "";
        VariableDeclare.CFH_HOSPITAL_CONTACT_NO = "";
        VariableDeclare.CFH_HOSPITAL_NETWORK = "YES";
        VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = "";
        VariableDeclare.CFH_HOSPITAL_DR_NAME = "";
        VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES = "";
        VariableDeclare.CFH_HOSPITAL_CLAIM_NO = "";
        VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY = "";
        VariableDeclare.CFH_HOSPITAL_REMARKS = "";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onOptionsItemSelected(MenuItem item) {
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
}
