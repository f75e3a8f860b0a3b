/*
 * Drives a two-step pick, client then policy, and turns the picked policy into a mail to its
 * insurer. onCreate fills the client spinner once. Picking a client runs loadPolicies, which lists
 * that client's policies and calls selectPolicy for the first one. selectPolicy writes the
 * policy's row into the shared VariableDeclare.CFH_* statics and shows them. sendMail reads those
 * statics back after the subclass has copied its own fields in through readClaimFields. Subclasses
 * plug in through the abstract and overridable hooks, and clearData resets all the statics.
 */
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
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.SearchPolicySelectionAdapter;
import vj.satyam.investments.model.SearchPolicySelectionModel;

/**
 * Base of the claim screens (HealthClaimActivity, VehicleClaimActivity): the user picks a client
 * holding a policy of the screen's product (DatabaseHandler.getCustomerName(name, productTab()))
 * and one of that client's policies (getCustomerPolicyNo(policyNo, productTab())), whose number,
 * insurer, insurer's mail, product and dates go into VariableDeclare.CFH_*; Send Mail opens a
 * mail to the insurer's address of that policy (CFH_COMPANY_MAIL). The CFH_* fields are emptied
 * when the screen opens and closes. Each screen gives its layout, product, own fields and its part
 * of the mail through the methods below.
 */
public abstract class ClaimActivity extends AppCompatActivity {

    Context con;
    DatabaseHandler dbHelper;
    Spinner spnClientName, spnPolicyNo;
    TextView tvPolicyDetails;
    SearchPolicySelectionAdapter clientAdapter, policyAdapter;
    /**
     * These are the same list objects the two adapters hold, so they are changed in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    ArrayList<SearchPolicySelectionModel> clientNames = new ArrayList<>();
    ArrayList<SearchPolicySelectionModel> policyNos = new ArrayList<>();

    /** The screen's layout, holding spnClientName, spnPolicyNo, tvPolicyDetails, tvNoClient and btnSendMail. */
    protected abstract int layoutId();

    /** The product the policies are searched with ("Health", "Motor"); the title is it + " Claim". */
    protected abstract String productTab();

    /** Copies the screen's own fields into CFH_*. */
    protected abstract void readClaimFields();

    /** The screen's part of the mail body, following the policy's period. */
    protected abstract String claimMailText();

    /** Empties the CFH_* fields of the screen's own fields. */
    protected abstract void clearClaimFields();

    /** Empties the CFH_* fields this product adds to the picked policy. */
    protected void clearPolicyDetails() {
    }

    /** Copies the fields this product adds to the picked policy from its row into CFH_*. */
    protected void readPolicyDetails(Cursor cur) {
    }

    /** The lines this product adds to the picked policy's details, before the insurer's mail. */
    protected String policyDetailsText() {
        return "";
    }

    /** What this product puts in the mail subject before the policy number. */
    protected String subjectDetails() {
        return "";
    }

    /** The screen's title, also the title of its messages and the start of the mail subject. */
    protected String claimTitle() {
        return productTab() + " Claim";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any findViewById, and clearData runs before the spinners are
        // wired, so CFH_* holds nothing from an earlier claim when the first pick fills it.
        setContentView(layoutId());
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>" + claimTitle() + "</b></font>"));
        con = this;
        dbHelper = new DatabaseHandler(con);
        clearData();

        spnClientName = (Spinner) findViewById(R.id.spnClientName);
        spnPolicyNo = (Spinner) findViewById(R.id.spnPolicyNo);
        tvPolicyDetails = (TextView) findViewById(R.id.tvPolicyDetails);

        // Every client with an active policy of this product; the client's policies follow the pick.
        Cursor cur = dbHelper.getCustomerName("", productTab());
        // A null cursor is treated as no clients, which leaves the list empty and shows
        // tvNoClient.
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
                // The spinner also reports its first selection, so the first client's policies
                // load without a tap; with no clients nothing is selected and the policy list
                // stays empty.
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
        // The old list and the old policy's fields are emptied first, so a client with no policies
        // shows blank details instead of the previous client's.
        policyNos.clear();
        selectPolicy("");
        Cursor cur = dbHelper.getCustomerPolicyNo("", productTab());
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
            // selectPolicy is also called directly rather than left to the spinner's callback, so
            // CFH_* holds the first policy as soon as the list is filled.
            spnPolicyNo.setSelection(0);
            selectPolicy(policyNos.get(0).getName());
        }
    }

    /**
     * Copies the picked policy's number, insurer, insurer's mail, product, dates and this
     * product's own details into CFH_*.
     */
    public void selectPolicy(String policyNo) {
        // Clearing first means that an empty number, or one with no exact match, leaves every
        // field empty.
        clearPolicy();
        if (!policyNo.equals("")) {
            Cursor cur = dbHelper.getCustomerPolicyNo(policyNo, productTab());
            if (cur != null) {
                // If several rows carry the exact number, each one overwrites the fields, so the
                // last row read wins.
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
                        // The cursor is still on the matching row, so the subclass reads its extra
                        // columns from the same policy.
                        readPolicyDetails(cur);
                    }
                }
                cur.close();
            }
        }
        // Built from the statics rather than the cursor, so when nothing matched the labels show
        // with empty values.
        tvPolicyDetails.setText("Company : " + VariableDeclare.CFH_COMPANY_NAME
                + "\nProduct : " + VariableDeclare.CFH_PRODUCT_NAME
                + "\nPeriod : " + VariableDeclare.CFH_START_DATE + " to " + VariableDeclare.CFH_END_DATE
                + policyDetailsText()
                + "\nInsurer Mail : " + VariableDeclare.CFH_COMPANY_MAIL);
    }

    /** Empties the picked policy's fields in CFH_*. */
    private void clearPolicy() {
        VariableDeclare.CFH_POLICY_NO = "";
        VariableDeclare.CFH_COMPANY_NAME = "";
        VariableDeclare.CFH_COMPANY_MAIL = "";
        VariableDeclare.CFH_PRODUCT_NAME = "";
        VariableDeclare.CFH_START_DATE = "";
        VariableDeclare.CFH_END_DATE = "";
        clearPolicyDetails();
    }

    protected String text(int id) {
        // Helper for the subclasses' readClaimFields: the id must belong to an EditText, and the
        // value is trimmed, so "  abc " becomes "abc".
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** Opens the mail to the insurer, with the picked policy and the screen's own fields. */
    public void sendMail() {
        // Runs first so the subclass's fields are in CFH_* before claimMailText builds its part of
        // the body.
        readClaimFields();

        String composeMail = "----------POLICY DETAILS----------";
        composeMail += "\nClient Name : " + VariableDeclare.CFH_CLIENT_NAME;
        composeMail += "\nPolicy No : " + VariableDeclare.CFH_POLICY_NO;
        composeMail += "\nCompany : " + VariableDeclare.CFH_COMPANY_NAME;
        composeMail += "\nProduct : " + VariableDeclare.CFH_PRODUCT_NAME;
        composeMail += "\nPeriod : " + VariableDeclare.CFH_START_DATE + " to " + VariableDeclare.CFH_END_DATE;
        composeMail += claimMailText();
        composeMail += "\n\n" + AppsVar.returnValue(con, "NAME") + "\n" + AppsVar.returnValue(con, "NO");

        // SENDTO with a mailto URI offers only apps that handle mailto. The insurer's address is
        // repeated in EXTRA_EMAIL, and the contact address from the string resources is copied in.
        Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", VariableDeclare.CFH_COMPANY_MAIL, null));
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{VariableDeclare.CFH_COMPANY_MAIL});
        Email.putExtra(Intent.EXTRA_CC, new String[]{getResources().getString(R.string.CompanyContactEmail)});
        // With an empty subjectDetails, policy P1 of client A on the Health screen gives the
        // subject "Health Claim - (Policy No : P1 - Name : A)".
        Email.putExtra(Intent.EXTRA_SUBJECT, claimTitle() + " - (" + subjectDetails() + "Policy No : " + VariableDeclare.CFH_POLICY_NO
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
        clearPolicy();
        clearClaimFields();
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
                // Up navigation finishes the screen with its own transition and reports the item
                // as handled; goBack instead goes through onBackPressed and then still passes the
                // item on to the superclass.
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
