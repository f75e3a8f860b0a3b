/*
 * Renders policy search results from an ArrayList of SelectedSearchModel as rows of the
 * renewal-or-business layout, and turns taps on a row into navigation. getView binds the row's
 * policy fields, then reads the static VariableDeclare.SELECTED_INSURANCE: for "LI" it relabels
 * the headings as Last Date, Product, Premium, Mode, Status and Due Date, shows the extra date row
 * and hides the download icon. Taps on the text fields, the details link or the view icon all go
 * through callIntent, which opens the policy details screen. The download icon first checks
 * connectivity and then opens the policy copy screen.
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

public class SelectedSearchAdapter extends BaseAdapter {

    ViewHolder holder;
    private LayoutInflater inflater = null;
    private ArrayList<SelectedSearchModel> productItemList;
    /**
     * Used both to inflate rows and to start activities. Every intent started from it adds
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is called from a context
     * that is not an Activity.
     */
    private Context mcontext;

    public SelectedSearchAdapter(ArrayList<SelectedSearchModel> categoryList, Context context) {
        this.productItemList = categoryList;
        this.mcontext = context;

        inflater = (LayoutInflater) mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return productItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return productItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_renewal_or_business_list, null);
            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            // Each child view is looked up once, on inflation, and cached in the holder, so
            // binding a recycled row needs no findViewById calls.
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

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // These six fields are filled the same way for every insurance type; only the headings,
        // the extra date row and the download icon depend on the selected type.
        holder.tvPolicyName.setText(productItemList.get(position).getPolicyName());
        holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());
        holder.tvBAName.setText(productItemList.get(position).getBaName());
        holder.tvDueDate.setText(productItemList.get(position).getPolicyDueDate());
        holder.tvStartDate.setText(productItemList.get(position).getPolicyStartDate());
        holder.tvRegNo.setText(productItemList.get(position).getPolicyRegNo());

        // SELECTED_INSURANCE is static state read on each bind, so it must be set before the list
        // is shown; equals is called on it, so a null value would throw a NullPointerException
        // here.
        if (VariableDeclare.SELECTED_INSURANCE.equals("LI")) {
            holder.tvHeadingDueDate.setText("Last Date");
            holder.tvHeadingStartDate.setText("Product");
            holder.tvHeadingRegNo.setText("Premium");
            holder.tvHeadingLoginDate.setText("Mode");

            holder.tvHeadingLoginDate.setText("Mode");
            holder.tvHeadingBAName.setText("Status");
            holder.tvHeadingSTDate.setText("Due Date");

            // The extra date row is made visible only for "LI". The else branch sets it to GONE,
            // so a recycled row cannot keep it from an earlier bind.
            holder.llSTDate.setVisibility(View.VISIBLE);
            holder.tvSTDate.setText(productItemList.get(position).getStDate());
            holder.ivDownloadPolicy.setVisibility(View.GONE);
            // The login date is set in both branches; under "LI" its heading reads Mode.
            holder.tvLoginDate.setText(productItemList.get(position).getLoginDate());
        } else {
            holder.tvLoginDate.setText(productItemList.get(position).getLoginDate());
            holder.llSTDate.setVisibility(View.GONE);
        }

        // The per-row heading is hidden on every row, whatever the insurance type.
        holder.tvHeadingName.setVisibility(View.GONE);

        // Each bind attaches new listeners that capture this call's position, replacing those a
        // recycled view had, so a tap always refers to the item now shown in the row.
        holder.tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(position);
            }
        });
        holder.tvPolicyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(position);
            }
        });
        holder.tvPolicyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(position);
            }
        });
        holder.tvDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(position);
            }
        });
        holder.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(position);
            }
        });
        holder.tvRegNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(position);
            }
        });

        holder.ivViewPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(position);
            }
        });

        holder.ivDownloadPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means no network connection
                int status = NetworkUtils.getConnectivityStatus(mcontext);
                // A zero status shows the alert asking the user to enable internet and starts
                // nothing; any other status goes on to open the copy screen.
                if (status == 0) {
                    AlertDialogManager.showInternetEnableAlertToUser(mcontext);
                } else {
                    Intent intent = new Intent(mcontext, ViewPolicyCopyActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only MustIndex is passed to the copy screen; the row id that callIntent
                    // sends is not included.
                    intent.putExtra("MustIndex", productItemList.get(position).getMustIndex());
                    mcontext.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    /**
     * Shared target of every tap except the download icon. It sends the row's id under both
     * SelectedId and selectedList. It also sets the static VariableDeclare.selectedType to
     * "SearchPolicy" before starting the activity, so that value is already set when the details
     * screen starts.
     */
    public void callIntent(int position) {
        Intent intent = new Intent(mcontext, ViewSelectedPolicyDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SelectedId", productItemList.get(position).getId());
        intent.putExtra("selectedList", productItemList.get(position).getId());
        VariableDeclare.selectedType = "SearchPolicy";
        mcontext.startActivity(intent);
    }

    /**
     * Caches a row's child views. One instance is created per inflated row and stored as that
     * row's tag.
     */
    class ViewHolder {
        TextView tvPolicyName, tvBAName, tvPolicyNo, tvDueDate, tvStartDate, tvRegNo, tvViewDetails, tvHeadingName, tvLoginDate, tvHeadingPolicyName,
                tvHeadingLoginDate, tvHeadingPolicyNo, tvHeadingDueDate, tvHeadingStartDate, tvHeadingRegNo, tvHeadingBAName, tvHeadingTotalPremium, tvHeadingSTDate;
        ImageView ivDownloadPolicy, ivViewPolicy, ivViewPolicyRenewalStatus;
        LinearLayout llSTDate;
        TextView tvSTDate;

    }
}
