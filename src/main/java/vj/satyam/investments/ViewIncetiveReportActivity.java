/*
 * Fetches and shows one incentive report per start of the screen. onCreate fills the header from
 * the statics and starts GetIncentiveReport. That task shows a blocking progress dialog, asks
 * JSONParser for the rows on a background thread and fills viewIncentiveReportModels. Then, on the
 * main thread, it binds the list and either sums the commission columns or shows a message. The
 * AsyncTask order (onPreExecute, doInBackground, onPostExecute) keeps the writes to the shared
 * model list apart from its reads. Nothing is cached, so every start sends a new request.
 */
package vj.satyam.investments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.JsonParser.JSONParser;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.adapter.ViewIncentiveReportAdapter;
import vj.satyam.investments.model.ViewIncentiveReportModel;

/**
 * The incentive of one RM or RE for one scheme, asked from the server. IncentiveActivity starts it
 * with no extras: the scheme (VariableDeclare.SchemeId, SchemeName, SchemeFromDate, SchemeToDate)
 * and the person (USER_TYPE "RM" or "RE", USER_ID, USER_TYPE_NAME) come from the statics it sets.
 * Lists one row per product type with the commission totals below.
 */
public class ViewIncetiveReportActivity extends AppCompatActivity {

    Context con;
    ListView lvIncentiveReport;
    TextView tvNoIncentiveFound;
    LinearLayout llIncentiveTotals;
    ViewIncentiveReportAdapter viewIncentiveReportAdapter;
    /**
     * Cleared in onPreExecute and filled in doInBackground; onPostExecute reads it only after the
     * background step has ended.
     */
    ArrayList<ViewIncentiveReportModel> viewIncentiveReportModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_incetive_report);
        declareVar();

        // The request starts after declareVar, because onPostExecute writes into the views that
        // declareVar looked up.
        new GetIncentiveReport().execute();
    }

    public void declareVar() {
        con = this;
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Incentive Report</b></font>"));

        lvIncentiveReport = (ListView) findViewById(R.id.lvIncentiveReport);
        tvNoIncentiveFound = (TextView) findViewById(R.id.tvNoIncentiveFound);
        llIncentiveTotals = (LinearLayout) findViewById(R.id.llIncentiveTotals);

        ((TextView) findViewById(R.id.tvIncentiveSchemeName)).setText(VariableDeclare.SchemeName);
        // Scheme dates arrive from the server as yyyy-MM-dd.
        ((TextView) findViewById(R.id.tvIncentiveSchemePeriod)).setText(
                AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", VariableDeclare.SchemeFromDate) + " to "
                        + AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", VariableDeclare.SchemeToDate));
        ((TextView) findViewById(R.id.tvIncentiveUserName)).setText(VariableDeclare.USER_TYPE + " : " + VariableDeclare.USER_TYPE_NAME);
    }

    /**
     * Hides the list and totals and shows the message in their place.
     */
    public void showMessage(String message) {
        // Used both for a failed request and for an empty result, so the list and totals are
        // hidden in either case.
        lvIncentiveReport.setVisibility(View.GONE);
        llIncentiveTotals.setVisibility(View.GONE);
        tvNoIncentiveFound.setText(message);
        tvNoIncentiveFound.setVisibility(View.VISIBLE);
    }

    /**
     * A blank or non-numeric amount counts as 0 in the totals.
     */
    private double amount(String value) {
        try {
            // For example, "1250.50" gives 1250.5, while "" or "NA" give 0.
            // Double.parseDouble(null) throws NullPointerException, which the broad catch also
            // turns into 0.
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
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
                finish();
                // overridePendingTransition right after finish() sets the exit animation for this
                // activity.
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
        // Called after super, so it applies to the exit that super.onBackPressed began.
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    public class GetIncentiveReport extends AsyncTask<String, String, JSONObject> {
        /**
         * The dialog is not cancelable, so the screen stays blocked until onPostExecute dismisses
         * it.
         */
        private ProgressDialog p_dialog;
        /**
         * Kept as a field so onPostExecute can tell a failed request (null) from a reply with no
         * rows, since doInBackground returns null in both cases.
         */
        JSONArray jArray;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Get Incentive Report...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(false);
            p_dialog.show();

            // Cleared on the main thread before the background step adds rows, so running the task
            // again does not append to old rows.
            viewIncentiveReportModels.clear();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            // Reads the three statics on the background thread, so IncentiveActivity must have set
            // them before starting this screen.
            jArray = JSONParser.GetIncentiveReport(VariableDeclare.SchemeId, VariableDeclare.USER_TYPE, VariableDeclare.USER_ID);
            try {
                if (jArray != null) {
                    // Rows from index 0, no header; a row that lacks a key ends the loop and the
                    // rows read before it are kept.
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject row = jArray.getJSONObject(i);
                        ViewIncentiveReportModel model = new ViewIncentiveReportModel();
                        model.setId(row.getString("id"));
                        model.setType(row.getString("type"));
                        model.setAmt(row.getString("amt"));
                        model.setComPer(row.getString("ComPer"));
                        model.setCommision(row.getString("Commision"));
                        model.setExCharge(row.getString("ExCharge"));
                        model.setFnlAmount(row.getString("FnlAmount"));
                        model.setInc_Target(row.getString("Inc_Target"));
                        model.setInc_Achieve(row.getString("Inc_Achieve"));
                        model.setInc_Per(row.getString("Inc_Per"));
                        viewIncentiveReportModels.add(model);
                    }
                }
            } catch (Exception e) {
                // A missing key or a row that is not an object ends the loop here. jArray stays
                // non-null, so onPostExecute shows the rows read so far or, if there are none, the
                // no-incentive message.
                Log.e("TAG", "Warn :" + e.getMessage());
            }
            // Always null; the result travels through viewIncentiveReportModels and jArray
            // instead.
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            p_dialog.dismiss();

            // The adapter is built and set even when a message will hide the list.
            viewIncentiveReportAdapter = new ViewIncentiveReportAdapter(viewIncentiveReportModels, con);
            viewIncentiveReportAdapter.notifyDataSetChanged();
            lvIncentiveReport.setAdapter(viewIncentiveReportAdapter);

            // Three outcomes: no reply gives the error message, a reply with no usable rows gives
            // the no-incentive message, and otherwise the totals are shown.
            if (jArray == null) {
                showMessage("Could not get the incentive report. Please try again later.");
            } else if (viewIncentiveReportModels.isEmpty()) {
                showMessage("No Incentive Found For This Scheme");
            } else {
                // Totals are summed over all rows and rounded once at the end. For example,
                // commissions "100.4" and "200.4" sum to 300.8 and show 301, whereas rounding each
                // row first would show 200.
                double commission = 0, exCharge = 0, finalAmount = 0;
                for (ViewIncentiveReportModel model : viewIncentiveReportModels) {
                    commission += amount(model.getCommision());
                    exCharge += amount(model.getExCharge());
                    finalAmount += amount(model.getFnlAmount());
                }
                ((TextView) findViewById(R.id.tvTotalCommission)).setText("" + Math.round(commission));
                ((TextView) findViewById(R.id.tvTotalExCharge)).setText("" + Math.round(exCharge));
                ((TextView) findViewById(R.id.tvTotalFinalAmount)).setText("" + Math.round(finalAmount));

                // Only this branch has data for the list and totals, so it is the one that makes
                // them visible and hides the message.
                tvNoIncentiveFound.setVisibility(View.GONE);
                lvIncentiveReport.setVisibility(View.VISIBLE);
                llIncentiveTotals.setVisibility(View.VISIBLE);
            }
        }
    }
}
