/*
 * Builds a read-only "label: value" list for one policy row at runtime, not from a fixed layout.
 * DeclareVar reads the extras and fetches the row through DatabaseHandler, then adds one TextView
 * per field to llPolicyDetails in a fixed order. getPolicyDetails and the GI/life branch both read
 * SELECTED_INSURANCE during the same call, so the branch's column names match the table the row
 * came from. value formats every cell, addDateRow also re-formats dates, and the cursor is closed
 * once all rows have been added.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AlertDialogManager;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Shows one policy's stored fields, found by the row id passed as "SelectedId". The table is the
 * one DatabaseHandler.getPolicyDetails reads for VariableDeclare.SELECTED_INSURANCE: PolicyMaster
 * for "GI", LifePolicyMaster otherwise. For a GI policy the "View Policy Copy" button opens
 * ViewPolicyCopyActivity with the policy's MustIndex (the "MustIndex" extra when the caller sent
 * one, else the row's GIMustIndex).
 */
public class ViewSelectedPolicyDetailsActivity extends AppCompatActivity {
    DatabaseHandler dbhHelper;
    Context con;
    /**
     * mustIndex may be replaced in DeclareVar by the row's GIMustIndex, and it is read later by
     * the copy button's click listener.
     */
    String SelectedId, selectedList, mustIndex;
    LinearLayout llPolicyDetails;
    TextView tvNoDetails;
    Button btnPolicyCopy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_selected_policy_details);

        DeclareVar();
    }

    public void DeclareVar() {
        setTitle(Html.fromHtml("<b>Policy Details</b>"));
        con = ViewSelectedPolicyDetailsActivity.this;
        dbhHelper = new DatabaseHandler(con);

        // These keys must match the extras the starting screens put in the intent.
        SelectedId = getIntent().getStringExtra("SelectedId");
        selectedList = getIntent().getStringExtra("selectedList");
        // MustIndex is optional; a null or empty extra falls back to the row's column further
        // down.
        mustIndex = getIntent().getStringExtra("MustIndex");

        llPolicyDetails = (LinearLayout) findViewById(R.id.llPolicyDetails);
        tvNoDetails = (TextView) findViewById(R.id.tvNoDetails);
        btnPolicyCopy = (Button) findViewById(R.id.btnPolicyCopy);

        // A null cursor, or one with no row, means the id was not found. Only tvNoDetails is then
        // shown, and the early return means the copy button is never made visible.
        Cursor c = dbhHelper.getPolicyDetails(SelectedId);
        if (c == null || !c.moveToFirst()) {
            tvNoDetails.setVisibility(View.VISIBLE);
            if (c != null) {
                c.close();
            }
            return;
        }

        // Compared with the literal "GI"; any other value, such as "LI" or "FD", takes the life
        // branch.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            addRow("Name", c, DatabaseHandler.POLICY_MASTER_FULL_NM_LA);
            addRow("Policy No", c, DatabaseHandler.POLICY_MASTER_POLICY_NO);
            addRow("Company", c, DatabaseHandler.POLICY_MASTER_COMPANY_NAME);
            addRow("Product", c, DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME);
            addRow("Product Type", c, DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE);
            addRow("Sum Insured", c, DatabaseHandler.POLICY_MASTER_SA_AMT);
            addRow("Premium", c, DatabaseHandler.POLICY_MASTER_NET_PREMIUM_AMOUNT);
            addDateRow("Start Date", c, DatabaseHandler.POLICY_MASTER_POLICY_START_DATE);
            addDateRow("Due Date", c, DatabaseHandler.POLICY_MASTER_POLICY_END_DATE);
            addDateRow("Login Date", c, DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE);
            addRow("Reg No", c, DatabaseHandler.POLICY_MASTER_REG_NO);
            addRow("NCB %", c, DatabaseHandler.POLICY_MASTER_NCB_PER);
            addRow("Group Head", c, DatabaseHandler.POLICY_MASTER_GROUP_HEAD_NAME);
            addRow("Mobile No", c, DatabaseHandler.POLICY_MASTER_MOBILE_NO);
            addRow("Email", c, DatabaseHandler.POLICY_MASTER_EMAIl_ID);
            addRow("Agency", c, DatabaseHandler.POLICY_MASTER_AGENCY_NAME);
            addRow("BA Name", c, DatabaseHandler.POLICY_MASTER_BA_NAME);

            if (mustIndex == null || mustIndex.equals("")) {
                // Falls back to the row's GIMustIndex. value gives "" for a null cell, so
                // mustIndex is never null after this line.
                mustIndex = value(c, DatabaseHandler.POLICY_MASTER_GI_MUST_INDEX);
            }
            // Only a non-empty MustIndex makes the button visible; otherwise the button keeps the
            // visibility the layout gives it.
            if (!mustIndex.equals("")) {
                btnPolicyCopy.setVisibility(View.VISIBLE);
                btnPolicyCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 0 means no network connection
                        if (NetworkUtils.getConnectivityStatus(con) == 0) {
                            AlertDialogManager.showInternetEnableAlertToUser(con);
                        } else {
                            Intent intent = new Intent(con, ViewPolicyCopyActivity.class);
                            // mustIndex is read when the button is clicked, after DeclareVar has
                            // finished, so any fallback value is the one that is sent.
                            intent.putExtra("MustIndex", mustIndex);
                            startActivity(intent);
                            overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        }
                    }
                });
            }
        } else {
            addRow("Name", c, DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME);
            addRow("Group", c, DatabaseHandler.LIFE_POLICY_MASTER_GROUP_NAME);
            addRow("Policy No", c, DatabaseHandler.LIFE_POLICY_MASTER_POLICY_NO);
            addRow("Company", c, DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME);
            addRow("Product", c, DatabaseHandler.LIFE_POLICY_MASTER_PRODUCT_NAME);
            addRow("Status", c, DatabaseHandler.LIFE_POLICY_MASTER_STATUS);
            addRow("Sum Assured", c, DatabaseHandler.LIFE_POLICY_MASTER_SUM_ASSURED);
            addRow("Premium", c, DatabaseHandler.LIFE_POLICY_MASTER_QUOTED_PREMIUM);
            addRow("Annual Premium", c, DatabaseHandler.LIFE_POLICY_MASTER_ANNUAL_PREMIUM);
            addRow("Mode", c, DatabaseHandler.LIFE_POLICY_MASTER_PAYMENT_MODE);
            addRow("Term", c, DatabaseHandler.LIFE_POLICY_MASTER_TERM);
            addRow("PPT", c, DatabaseHandler.LIFE_POLICY_MASTER_PPT);
            addDateRow("Due Date", c, DatabaseHandler.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE);
            addDateRow("Last Date", c, DatabaseHandler.LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON);
            addDateRow("Commencement", c, DatabaseHandler.LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE);
            addDateRow("Date of Birth", c, DatabaseHandler.LIFE_POLICY_MASTER_DOB_LA);
            addRow("Mobile No", c, DatabaseHandler.LIFE_POLICY_MASTER_MOBILE_NO);
            addRow("Agency", c, DatabaseHandler.LIFE_POLICY_MASTER_AGENCY_NAME);
        }
        // Closed only after every value call, because those calls read the cursor's current row.
        c.close();
    }

    /**
     * The column's text on the cursor's current row; "" for a missing column or a null. Amounts
     * (REAL values) are rounded to whole numbers, as the list screens show them.
     */
    private String value(Cursor c, String column) {
        // getColumnIndex gives -1 when the row lacks the column, so that row prints "Label: "
        // instead of throwing.
        int index = c.getColumnIndex(column);
        if (index < 0 || c.isNull(index)) {
            return "";
        }
        // getType reports each cell's stored type. A REAL premium of 1234.56 shows as 1235 and
        // 1234.4 as 1234, while text and integer cells come back as getString gives them.
        if (c.getType(index) == Cursor.FIELD_TYPE_FLOAT) {
            return "" + Math.round(c.getDouble(index));
        }
        return c.getString(index);
    }

    private void addRow(String label, Cursor c, String column) {
        addRow(label, value(c, column));
    }

    /** Dates are stored as yyyy-MM-dd and shown as dd-MMM-yyyy. */
    private void addDateRow(String label, Cursor c, String column) {
        // A yyyy-MM-dd cell is shown day first with a short month name in the default locale. An
        // empty cell stays "", and text that does not parse is shown as stored.
        addRow(label, AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", value(c, column)));
    }

    private void addRow(String label, String value) {
        // Rows are plain TextViews appended in call order, so the order of the addRow calls is the
        // order on screen. setPadding takes pixels, not dp.
        TextView tv = new TextView(con);
        tv.setText(label + ": " + value);
        tv.setPadding(0, 6, 0, 6);
        llPolicyDetails.addView(tv);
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
                ViewSelectedPolicyDetailsActivity.this.finish();
                // The exit animation is set right after finish(), so it replaces the default
                // transition for this activity.
                super.overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            case R.id.goBack:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
