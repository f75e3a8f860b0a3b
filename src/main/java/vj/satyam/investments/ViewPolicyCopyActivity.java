/*
 * Shows the attachments of one policy as a list. On creation it checks connectivity: with no
 * connection it shows an alert, and otherwise it starts GetPolicyDocuments. That background task
 * fetches an attachment array keyed by the "MustIndex" intent extra. It keeps only entries whose
 * file extension is in a fixed list of document and image types, and refills the shared
 * policyCopyItems list. When the task finishes, the list is bound to a new PolicyCopyAdapter and
 * an empty-state text is shown or hidden to match.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.JsonParser.JSONParser;
import vj.satyam.investments.VariableDeclare.AlertDialogManager;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.adapter.PolicyCopyAdapter;
import vj.satyam.investments.model.PolicyCopyItems;

public class ViewPolicyCopyActivity  extends AppCompatActivity {
    ListView lvViewPolicyCopy;
    Context con;
    PolicyCopyAdapter policyCopyAdapter;
    ArrayList<PolicyCopyItems> policyCopyItems=new ArrayList<PolicyCopyItems>();

    String key="",policyName="",policyUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_policy_copy);
        declareVar();
    }

    public void declareVar(){
        setContentView(R.layout.activity_view_policy_copy);
        lvViewPolicyCopy = (ListView)findViewById(R.id.lvViewPolicyCopy);
        con=this;
        // A status of 0 leads to the enable-internet alert and no fetch at all. Any other value
        // starts the download, so the list stays empty until the task finishes.
        int status = NetworkUtils.getConnectivityStatus(con);
        if (status == 0) {
            AlertDialogManager.showInternetEnableAlertToUser(con);
        } else {
            new GetPolicyDocuments().execute();
        }

    }

    /****
     * Sub Class ForGetPolicyDocuments
     */
    class GetPolicyDocuments extends AsyncTask<Void, Integer, JSONObject> {
        /**
         * The dialog is cancelable, but cancelling it only hides it. The task keeps running and
         * still fills the list and sets the adapter.
         */
        private ProgressDialog p_dialog;
        JSONObject tableData,jObject;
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

        @Override
        protected JSONObject doInBackground(Void... arg0) {
            // This inner class is not static, so it can read the enclosing activity's intent
            // directly. A null array skips parsing and leaves the list as it was.
            jArray = JSONParser.GetPolicyImages(getIntent().getStringExtra("MustIndex"));
            Log.d("TAG", "JSON ARRAY FOR Brochures : "+jArray);
            try {
                if (jArray != null) {
                    policyCopyItems.clear();
                    // The loop starts at index 1, so the element at index 0 never becomes a list
                    // item.
                    for(int i=1;i<jArray.length();i++){
                        PolicyCopyItems policies= new PolicyCopyItems();
                        // The extension is cut from the last dot onward, so "plan.v2.PDF" gives
                        // ".PDF". A name with no dot makes lastIndexOf return -1, and substring
                        // then throws; the catch below ends the loop and keeps the items added so
                        // far.
                        String policyUrl= jArray.getJSONObject(i).getString("Image1").toString();
                        // file extension, including the dot
                        String key = policyUrl.substring(policyUrl.lastIndexOf("."));
                        // The match is case-sensitive and lists only all-lowercase and
                        // all-uppercase forms. ".pdf" and ".PDF" pass, but ".Pdf" is skipped.
                        if (key.equals(".pdf") || key.equals(".PDF") || key.equals(".png")||
                                key.equals(".PNG") || key.equals(".jpg") || key.equals(".JPG") ||
                                key.equals(".jpeg") || key.equals(".JPEG") || key.equals(".bmp") ||
                                key.equals(".BMP") || key.equals(".doc") || key.equals(".DOC") ||
                                key.equals(".docx") || key.equals(".DOCX") || key.equals(".xls") ||
                                key.equals(".XLS") || key.equals(".xlsx") || key.equals(".XLSX") ){
                            // The displayed name comes from "Image1" and the link from "ImagePath"
                            // of the same element.
                            policies.setPolicyName(jArray.getJSONObject(i).getString("Image1").toString());
                            policies.setPolicyURL(jArray.getJSONObject(i).getString("ImagePath").toString());
                            policyCopyItems.add(policies);
                        }
                    }
                    Log.d("TAG", "Policy Data Sync : " + "Nothing Happened...");
                } else {
                    Log.d("TAG", "Policy Data Already Syncd....");
                }
            } catch (Exception e) {
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }
            // The result is always null. onPostExecute reads policyCopyItems instead of its
            // argument.
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            p_dialog.dismiss();
            // A new adapter is built on every run over the same list instance.
            policyCopyAdapter = new PolicyCopyAdapter(policyCopyItems,con);
            policyCopyAdapter.notifyDataSetChanged();
            lvViewPolicyCopy.setAdapter(policyCopyAdapter);
            // tvBlank is visible only when no entry passed the extension filter.
            if(policyCopyItems.size()>0) {
                ((TextView) findViewById(R.id.tvBlank)).setVisibility(View.GONE);
            } else {
                ((TextView) findViewById(R.id.tvBlank)).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Menu
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The home arrow finishes the activity and applies the slide-out animation. goBack
            // goes through onBackPressed and then still reaches the superclass call below.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out,R.anim.right_in);
                return true;

            //Provide ID from xml File
            case R.id.goBack:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The transition is set after finishing so that it applies to this activity's exit.
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }
}
