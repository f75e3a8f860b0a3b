/*
 * Shows a renewal list of policies with name, number, due date, start date and registration
 * number, and gives each row two actions: opening the policy details and opening a copy of the
 * policy. getView inflates or recycles a row, relabels and fills it according to the global
 * VariableDeclare.SELECTED_INSURANCE, and binds the listeners. The details path goes through
 * callIntent with the row's id and MustIndex, while the copy path checks connectivity first and
 * then starts ViewPolicyCopyActivity with the MustIndex alone. SELECTED_INSURANCE must be non-null
 * whenever rows are bound, since equals is called on it.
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

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.AlertDialogManager;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.ViewPolicyCopyActivity;
import vj.satyam.investments.ViewSelectedPolicyDetailsActivity;
import vj.satyam.investments.model.SelectedSearchModel;

public class ViewRenewalCalendarAdapter extends BaseAdapter {
    /**
     * Forwarded unchanged to the details screen as the "selectedList" extra.
     */
    String selectedList;
    private Context mcontext;
    ViewHolder holder;
    DatabaseHandler dbh;
    private ArrayList<SelectedSearchModel> productItemList;
    private LayoutInflater inflater = null;

    public ViewRenewalCalendarAdapter(ArrayList<SelectedSearchModel> productItemList, Context mcontext, String selectedList) {
        this.productItemList = productItemList;
        this.mcontext = mcontext;
        this.selectedList = selectedList;
        inflater = (LayoutInflater) this.mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One row per entry; an empty list shows nothing, and the list must be non-null.
        return productItemList.size();
    }

    @Override
    public Object getItem(int i) {
        return productItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, valid only while the list is not reordered.
        return i;
    }

    @Override
    public View getView(final int position, View vi, ViewGroup group) {
        // A null view means a new row: it is inflated and all its child views are cached in a
        // ViewHolder stored as the tag, and a recycled row takes that holder back.
        if (vi == null) {
            vi = inflater.inflate(R.layout.row_view_renewal_list, null);
            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            holder.tvPolicyName = (TextView) vi.findViewById(R.id.tvPolicyName);
            holder.tvPolicyNo = (TextView) vi.findViewById(R.id.tvPolicyNo);
            holder.tvDueDate = (TextView) vi.findViewById(R.id.tvDueDate);
            holder.tvStartDate = (TextView) vi.findViewById(R.id.tvStartDate);
            holder.tvRegNo = (TextView) vi.findViewById(R.id.tvRegNo);
            holder.ivDownloadPolicy = (ImageView) vi.findViewById(R.id.ivDownloadPolicy);
            holder.ivViewPolicy = (ImageView) vi.findViewById(R.id.ivViewPolicy);
            holder.tvLoginDate = (TextView) vi.findViewById(R.id.tvLoginDate);
            holder.tvHeadingPolicyName = (TextView) vi.findViewById(R.id.tvHeadingPolicyName);
            holder.tvHeadingPolicyNo = (TextView) vi.findViewById(R.id.tvHeadingPolicyNo);
            holder.tvHeadingDueDate = (TextView) vi.findViewById(R.id.tvHeadingDueDate);
            holder.tvHeadingStartDate = (TextView) vi.findViewById(R.id.tvHeadingStartDate);
            holder.tvHeadingRegNo = (TextView) vi.findViewById(R.id.tvHeadingRegNo);
            holder.llSTDate = (LinearLayout) vi.findViewById(R.id.llSTDate);
            holder.tvSTDate = (TextView) vi.findViewById(R.id.tvSTDate);
            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();

        // For "LI" three headings are renamed to Due Date, Product and Premium, and the start-date
        // panel is shown with getStDate. Any other value hides that panel and fills the login date
        // instead. The else branch never writes the headings, and the "LI" branch never writes the
        // login date.
        if (VariableDeclare.SELECTED_INSURANCE.equals("LI")) {
            holder.tvHeadingDueDate.setText("Due Date");
            holder.tvHeadingStartDate.setText("Product");
            holder.tvHeadingRegNo.setText("Premium");
            holder.llSTDate.setVisibility(View.VISIBLE);
            holder.tvSTDate.setText(productItemList.get(position).getStDate());
        } else {
            holder.llSTDate.setVisibility(View.GONE);
            holder.tvLoginDate.setText(productItemList.get(position).getLoginDate());
        }
        // These five fields are filled the same way for every insurance type.
        holder.tvPolicyName.setText(productItemList.get(position).getPolicyName());
        holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());
        holder.tvDueDate.setText(productItemList.get(position).getPolicyDueDate());
        holder.tvStartDate.setText(productItemList.get(position).getPolicyStartDate());
        holder.tvRegNo.setText(productItemList.get(position).getPolicyRegNo());
        // Listeners are reattached on each bind so the captured position is the entry currently
        // shown. The view icon and the five value text views all lead to callIntent.
        holder.ivViewPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvPolicyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvPolicyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvRegNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        // The download icon does not go through callIntent. A connectivity status of 0 shows the
        // prompt to enable internet and starts nothing; any other status opens
        // ViewPolicyCopyActivity with only the row's MustIndex.
        holder.ivDownloadPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.getConnectivityStatus(mcontext) == 0)
                    AlertDialogManager.showInternetEnableAlertToUser(mcontext);
                else {
                    Intent intent = new Intent(mcontext, ViewPolicyCopyActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("MustIndex", productItemList.get(position).getMustIndex());
                    mcontext.startActivity(intent);
                }
            }
        });
        return vi;
    }

    /**
     * Opens the details screen with three extras from this adapter and row: selectedList, the
     * row's getId as "SelectedId" and its getMustIndex as "MustIndex". FLAG_ACTIVITY_NEW_TASK lets
     * the start work from a non-Activity context.
     */
    public void callIntent(int position) {
        Intent intent = new Intent(mcontext, ViewSelectedPolicyDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selectedList", selectedList);
        intent.putExtra("SelectedId", productItemList.get(position).getId());
        intent.putExtra("MustIndex", productItemList.get(position).getMustIndex());
        mcontext.startActivity(intent);
    }

    /**
     * Caches the row's views; llSTDate is the panel shown only for "LI" and tvSTDate is the start
     * date inside it.
     */
    class ViewHolder {
        TextView tvPolicyName, tvPolicyNo, tvDueDate, tvStartDate, tvRegNo, tvLoginDate, tvHeadingPolicyName, tvHeadingPolicyNo, tvHeadingDueDate, tvHeadingStartDate, tvHeadingRegNo,tvSTDate;
        ImageView ivDownloadPolicy, ivViewPolicy;
        LinearLayout llSTDate;
    }
}
