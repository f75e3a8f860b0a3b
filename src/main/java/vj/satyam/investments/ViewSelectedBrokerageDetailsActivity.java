/*
 * Shows one policy record as a read-only detail screen: onCreate inflates the layout and then
 * calls DeclareVar, which reads the policy id from the launching intent, queries DatabaseHandler
 * and copies the first row's columns into the layout's text views. The saved user role in
 * SharedPreferences decides which brokerage column and heading are shown. A call icon appears only
 * when a mobile number ended up on screen. The action bar offers two ways back: the home button
 * finishes with a slide animation, and the goBack item defers to the normal back behaviour.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class ViewSelectedBrokerageDetailsActivity extends AppCompatActivity {
    DatabaseHandler dbhHelper;
    Context con;

    Cursor cGetMaximumUserId,cCheckUserAvailableOrNot,cViewDetails;
    String SelectedId,userId,ownerName,selectedList;
    SharedPreferences preference;
    int shareClickCount = 0,illViewDetailSaveImageHeader = 0;
    String strHeading = "", strFooter ="",strFooterDetails ="", strProposal ="", strSpouse ="";
    String strChild1 ="", strChild2 ="", strChild3 ="", strMother ="", strMother2 ="";
    String strFather ="", strFather2 ="",userName="",userNo="";

    TextView tvSaveImageFooter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_selected_brokerage_details);

        // Must run after setContentView, because every findViewById call in DeclareVar needs the
        // inflated layout and would return null before it.
        DeclareVar();
    }

    public void DeclareVar(){
        dbhHelper = new DatabaseHandler(ViewSelectedBrokerageDetailsActivity.this);
        con = ViewSelectedBrokerageDetailsActivity.this;

        // Mode 0 is Context.MODE_PRIVATE; the same constant names both the preferences file and
        // the key read from it further down.
        preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, 0);

        // Extras absent from the intent come back as null, and SelectedId is passed straight into
        // the policy query below.
        selectedList            = getIntent().getStringExtra("selectedList");
        SelectedId              = getIntent().getStringExtra("SelectedId");

        tvSaveImageFooter            = (TextView) findViewById(R.id.tvSaveImageFooter);

        // Kept in fields only; nothing later in this method reads userName or userNo.
        userName                = AppsVar.returnValue(con,"NAME");
        userNo                  = AppsVar.returnValue(con,"NO");


        // Only the first row of the returned cursor is used, so if the query matches several rows
        // the extra ones are ignored.
        Cursor cGetPolicyDetails = dbhHelper.getPolicyDetails(SelectedId);
        Log.d("TAG", "cGetPolicyDetails.getCount() : " + cGetPolicyDetails.getCount());
        // On a null or empty cursor the whole block is skipped, so llBrokerageDetails keeps its
        // layout visibility and every text view keeps whatever text the layout gives it.
        if (null !=cGetPolicyDetails && cGetPolicyDetails.getCount()>0) {
            // Positions the cursor on the first row; getString on the fresh cursor without this
            // move would fail because it starts before the first row.
            cGetPolicyDetails.moveToFirst();

            ((LinearLayout) findViewById(R.id.llBrokerageDetails)).setVisibility(View.VISIBLE);

                    ((TextView) findViewById(R.id.tvPolicyNo))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                    ((TextView) findViewById(R.id.tvCompanyName))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                    ((TextView) findViewById(R.id.tvProductName))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME)));
                    ((TextView) findViewById(R.id.tvNameOfLA1))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                    ((TextView) findViewById(R.id.tvPremium))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_NET_PREMIUM_AMOUNT)));
                    ((TextView) findViewById(R.id.tvSA))
                            .setText(Math.round(Double.parseDouble(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_SA_AMT)))) + "");
                    ((TextView) findViewById(R.id.tvDueDate))
                            .setText(AppsVar.returnWithDateFormat("yyyy-MM-dd","dd-MMM-yyyy",cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                    ((TextView) findViewById(R.id.tvStartDate))
                            .setText(AppsVar.returnWithDateFormat("yyyy-MM-dd","dd-MMM-yyyy",cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));
            ((TextView) findViewById(R.id.tvLoginDate))
                    .setText(AppsVar.returnWithDateFormat("yyyy-MM-dd","dd-MMM-yyyy",cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));

                    ((TextView) findViewById(R.id.tvRegNo))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                    ((TextView) findViewById(R.id.tvNCB))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_NCB_PER)));
                    ((TextView) findViewById(R.id.tvMobileNo))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_MOBILE_NO)));
                    ((TextView) findViewById(R.id.tvAgencyName))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
                    ((TextView) findViewById(R.id.tvBAName))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                    ((TextView) findViewById(R.id.tvProductType))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));

                    ((TextView) findViewById(R.id.tvDiscount))
                            .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_DISCOUNT)));


            // The role defaults to "" when absent, so only the exact strings "Admin" and
            // "SubBroker" pick a column. Admin sees POLICY_MASTER_BROKERAGEAMT and SubBroker sees
            // POLICY_MASTER_SubBrokerageAmt; any other role leaves tvBROKERAGEAMT untouched.
            if (preference.getString(VariableDeclare.USER_ROLE, "").equals("Admin")) {
                ((TextView) findViewById(R.id.tvBROKERAGEAMT))
                        .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_BROKERAGEAMT)));

            } else if (preference.getString(VariableDeclare.USER_ROLE, "").equals("SubBroker")) {
                ((TextView) findViewById(R.id.tvBROKERAGEAMT))
                        .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt)));
            }

            // Pairs the heading with the column chosen above: "BROKERAGE" for Admin, "Referral
            // Fee" for SubBroker, and no change for other roles. Editing one chain without the
            // other would mislabel the amount.
            if (preference.getString(VariableDeclare.USER_ROLE, "").equals("Admin")) {
                ((TextView) findViewById(R.id.tvHeadingBROKERAGEAMT))
                        .setText("BROKERAGE");
            }else if (preference.getString(VariableDeclare.USER_ROLE, "").equals("SubBroker")) {
                ((TextView) findViewById(R.id.tvHeadingBROKERAGEAMT))
                        .setText("Referral Fee");
            }
            ((TextView) findViewById(R.id.tvTDSAMT))
                    .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_TDSAmt)));
            ((TextView) findViewById(R.id.tvFINALAMT))
                    .setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_FinalAmt)));



        }



        // Show the call icon only when a mobile number is present
        if (!((TextView) findViewById(R.id.tvMobileNo)).getText().toString().trim().equals("")
                && !((TextView) findViewById(R.id.tvMobileNo)).getText().toString().trim().equals(null)) {
            ((ImageView) findViewById(R.id.imgCall)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) findViewById(R.id.imgCall)).setVisibility(View.GONE);
        }


    }

    /**
     * Inflates R.menu.back, which supplies the goBack item handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * These annotations only silence lint's API-level checks for this method; they change nothing
     * at run time.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's home/up button.
            case android.R.id.home:
                ViewSelectedBrokerageDetailsActivity.this.finish();
                // Called right after finish so the right_out/right_in animation replaces the
                // default exit transition; placed elsewhere it would not apply to this exit.
                super.overridePendingTransition(R.anim.right_out, R.anim.right_in);
                // Returning true marks the event as consumed, so the superclass handler is not
                // reached for home.
                return true;
            case R.id.goBack:
                // Leaves through the normal back handling instead of calling finish directly, so
                // any back behaviour of the activity still applies.
                onBackPressed();
                // Unlike the home case this does not return; control falls out of the switch and
                // the superclass result is what gets returned.
                break;
        }
        // Reached for goBack and for any item id not listed in the switch.
        return super.onOptionsItemSelected(item);
    }
}
