/*
 * Binds a list of SelectedSearchModel policy records to list rows, reusing each inflated row
 * through a ViewHolder stored in the row's tag. getView fills the row's text, then relabels
 * headings and shows or hides the extra date row depending on the global
 * VariableDeclare.SELECTED_INSURANCE ("LI" or anything else). It shows a renewed or pending image
 * only for the "RenewalList" list under "GI". Taps on the row's text fields and view icon all go
 * through callIntent to open the details screen with the record's id. The download icon opens the
 * copy screen with the record's MustIndex after a connectivity check.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.AlertDialogManager;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.ViewPolicyCopyActivity;
import vj.satyam.investments.ViewSelectedPolicyDetailsActivity;
import vj.satyam.investments.model.SelectedSearchModel;

public class ViewRenewalOrBusinessListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up here on the
     * next bind.
     */
    private ArrayList<SelectedSearchModel> productItemList;
    private Context mcontext;
    private LayoutInflater inflater = null;
    /**
     * Shared across calls and reassigned on every getView, so it only ever points at the holder of
     * the row bound last; click listeners rely on the captured position, not on this field.
     */
    ViewHolder holder;
    String selectedList = "";
    /**
     * Compared with "All" on every bind by calling equals on it, so it must not be null.
     */
    String selected_All_Agency_BA_name;


    /**
     * The context must be non-null because the inflater is fetched from it here, once, and reused
     * for every row.
     */
    public ViewRenewalOrBusinessListAdapter(ArrayList<SelectedSearchModel> productItemsArray, Context context, String selected_All_Agency_BA_name, String selectedList) {
        this.productItemList = productItemsArray;
        this.mcontext = context;
        inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
        this.selectedList = selectedList;
    }


    @Override
    public int getCount() {
        // getView and getItem index the list directly, so positions must stay within 0 to size
        // minus 1.
        return productItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return productItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The view lookups run only when a row is newly inflated; a recycled row gets its holder
        // back from the tag instead.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_renewal_or_business_list, null);

            Log.d("TAG", "POSITION : "+position);

            holder = new ViewHolder();
            holder.tvPolicyName = (TextView) convertView.findViewById(R.id.tvPolicyName);
            holder.tvBAName = (TextView) convertView.findViewById(R.id.tvBAName);
            holder.tvPolicyNo = (TextView) convertView.findViewById(R.id.tvPolicyNo);
            holder.tvDueDate = (TextView) convertView.findViewById(R.id.tvDueDate);
            holder.tvStartDate = (TextView) convertView.findViewById(R.id.tvStartDate);
            holder.tvRegNo = (TextView) convertView.findViewById(R.id.tvRegNo);
            holder.tvViewDetails = (TextView) convertView.findViewById(R.id.tvViewDetails);
            holder.tvHeadingName = (TextView) convertView.findViewById(R.id.tvHeadingName);
            holder.tvLoginDate = (TextView) convertView.findViewById(R.id.tvLoginDate);
            holder.ivDownloadPolicy = (ImageView) convertView.findViewById(R.id.ivDownloadPolicy);
            holder.ivViewPolicy = (ImageView) convertView.findViewById(R.id.ivViewPolicy);
            holder.ivViewPolicyRenewalStatus = (ImageView) convertView.findViewById(R.id.ivViewPolicyRenewalStatus);
            holder.tvHeadingPolicyName = (TextView) convertView.findViewById(R.id.tvHeadingPolicyName);
            holder.tvHeadingLoginDate = (TextView) convertView.findViewById(R.id.tvHeadingLoginDate);
            holder.tvHeadingPolicyNo = (TextView) convertView.findViewById(R.id.tvHeadingPolicyNo);
            holder.tvHeadingDueDate = (TextView) convertView.findViewById(R.id.tvHeadingDueDate);
            holder.tvHeadingStartDate = (TextView) convertView.findViewById(R.id.tvHeadingStartDate);
            holder.tvHeadingRegNo = (TextView) convertView.findViewById(R.id.tvHeadingRegNo);
            holder.tvHeadingBAName = (TextView) convertView.findViewById(R.id.tvHeadingBAName);
            holder.tvHeadingSTDate = (TextView) convertView.findViewById(R.id.tvHeadingSTDate);
            holder.llSTDate = (LinearLayout) convertView.findViewById(R.id.llSTDate);
            holder.tvSTDate = (TextView) convertView.findViewById(R.id.tvSTDate);
            // Storing the holder in the tag is what lets the else branch skip all the findViewById
            // calls on recycled rows.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Rows are recycled, so every value a row shows must be set on each bind; anything left
        // unset keeps the content of whichever record the row showed before.
        holder.tvPolicyName.setText(productItemList.get((position)).getPolicyName());
        holder.tvPolicyNo.setText(productItemList.get((position)).getPolicyNo());
        holder.tvBAName.setText(productItemList.get((position)).getBaName());
        holder.tvDueDate.setText(productItemList.get((position)).getPolicyDueDate());
        holder.tvStartDate.setText(productItemList.get((position)).getPolicyStartDate());
        holder.tvRegNo.setText(productItemList.get((position)).getPolicyRegNo());


        // Read from shared static state at bind time, so changing the insurance selection only
        // takes effect on rows bound afterwards; equals is called on it, so it must be non-null.
        if (VariableDeclare.SELECTED_INSURANCE.equals("LI")) {

            //last date, product, premium, mode
            holder.tvHeadingDueDate.setText("Last Date");
            // In this branch the same text views get new heading labels, so the value from
            // getPolicyStartDate sits under "Product" and the one from getPolicyRegNo under
            // "Premium".
            holder.tvHeadingStartDate.setText("Product");
            holder.tvHeadingRegNo.setText("Premium");
            holder.tvHeadingLoginDate.setText("Mode");

            //Mode
            holder.tvHeadingLoginDate.setText("Mode");
            //Status
            holder.tvHeadingBAName.setText("Status");
            //Due Date
            holder.tvHeadingSTDate.setText("Due Date");

            // The extra date row is made visible only under "LI", holding getStDate under the
            // heading "Due Date"; the other branch hides it again so recycled rows do not carry it
            // over.
            holder.llSTDate.setVisibility(View.VISIBLE);
            holder.tvSTDate.setText(productItemList.get((position)).getStDate());

            //Hide Download copy icon
            holder.ivDownloadPolicy.setVisibility(View.GONE);

            //Set Mode
            holder.tvLoginDate.setText(productItemList.get((position)).getLoginDate());

        } else {

            //Set login date
            holder.tvLoginDate.setText(productItemList.get((position)).getLoginDate());

            //Hide Due Date
            holder.llSTDate.setVisibility(View.GONE);

        }


        //hide or show dropdown text
        if (selected_All_Agency_BA_name.equals("All")) {
            // With "All" selected, the type heading is hidden on every row regardless of each
            // record's policy type.
            holder.tvHeadingName.setVisibility(View.GONE);
        } else {
            // The null test must come first so equals is never called on a null type; both null
            // and "" hide the heading, and any other text is shown as the heading.
            if ((productItemList.get((position)).getPolicyType() == null) || (productItemList.get((position)).getPolicyType().equals(""))) {
                holder.tvHeadingName.setVisibility(View.GONE);
            } else {
                holder.tvHeadingName.setText(productItemList.get((position)).getPolicyType());
                holder.tvHeadingName.setVisibility(View.VISIBLE);
            }
        }


        //Set renewal status image
        if ((selectedList.equals("RenewalList")) && (VariableDeclare.SELECTED_INSURANCE.equals("GI"))) {

            // A status of exactly "1" gives the renewed image and any other value gives the
            // pending one; equals is called on the status, so it must be non-null. Outside this
            // branch the image is not set here, so it keeps whatever the layout or an earlier
            // binding of the recycled row gave it.
            if ((productItemList.get((position)).getPolicyRenewalStatus().equals("1"))) {
                holder.ivViewPolicyRenewalStatus.setImageResource(R.drawable.policy_renewed);
            } else {
                holder.ivViewPolicyRenewalStatus.setImageResource(R.drawable.policy_pending);
            }

        }


        //Open on more details
        holder.tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener is attached on every bind, so a recycled row always opens the
                // record at its current position rather than the one it showed first.
                callIntent(position);
            }
        });


        //Open on more details
        holder.tvPolicyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        //Open on more details
        holder.tvPolicyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        //Open on more details
        holder.tvDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        //Open on more details
        holder.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        //Open on more details
        holder.tvRegNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });


        // The view icon leads to the same details screen as tapping the row's text fields.
        holder.ivViewPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        holder.ivDownloadPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A status of 0 shows the alert asking the user to enable internet, and no screen
                // is opened.
                if (NetworkUtils.getConnectivityStatus(mcontext) == 0) {
                    AlertDialogManager.showInternetEnableAlertToUser(mcontext);
                } else {
                    Intent intent = new Intent(mcontext, ViewPolicyCopyActivity.class);
                    // Needed because starting an activity from a context that is not an Activity
                    // requires a new task; the adapter may hold any kind of context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The MustIndex is read from the list at click time, not at bind time.
                    intent.putExtra("MustIndex", productItemList.get((position)).getMustIndex());
                    mcontext.startActivity(intent);
                }

            }
        });


        return convertView;

    }


    /**
     * Opens the details screen with the record's id and the list name as extras. It also writes
     * the list name into the shared static VariableDeclare.selectedType before starting, so that
     * global reflects the adapter tapped last.
     */
    public void callIntent(int position){
        Intent intent = new Intent(mcontext, ViewSelectedPolicyDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selectedList", selectedList);
        VariableDeclare.selectedType = selectedList;
        intent.putExtra("SelectedId", productItemList.get((position)).getId());
        mcontext.startActivity(intent);
    }

    /**
     * Caches the row's child views so each bind sets values without repeating view lookups.
     */
    class ViewHolder {

        TextView tvPolicyName, tvBAName, tvPolicyNo, tvDueDate, tvStartDate, tvRegNo, tvViewDetails, tvHeadingName, tvLoginDate, tvHeadingPolicyName, tvHeadingLoginDate, tvHeadingPolicyNo, tvHeadingDueDate, tvHeadingStartDate, tvHeadingRegNo, tvHeadingBAName, tvHeadingTotalPremium, tvHeadingSTDate, tvSTDate;
        ImageView ivViewPolicy, ivDownloadPolicy, ivViewPolicyRenewalStatus;
        LinearLayout llSTDate;
    }

}
