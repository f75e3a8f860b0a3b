/*
 * Turns each PortFolioReportItems into a row_portfolio_report view for a ListView. getView
 * inflates a row only when none is recycled and caches its child views in a ViewHolder kept as the
 * view's tag. On every call, new or recycled, it rewrites every text and visibility from the item
 * at that position. Two values steer the layout: selectedPortfolioReport, fixed at construction,
 * shows or hides the detail block, and the global VariableDeclare.SELECTED_INSURANCE, read on each
 * call, picks the general-insurance or life labels and whether the copy icon may appear. The
 * icon's listener checks connectivity before starting the copy screen with the row's MustIndex.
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
import vj.satyam.investments.model.PortFolioReportItems;

/**
 * Backs ViewPortfolioReport: one row per policy of the chosen clients or groups, with the client or
 * group heading on the first policy of each. The summary report shows the policy, premium, SA and
 * end date; the detail report adds product type, start date, NCB, discount and reg no (for life
 * policies: mode, term and PPT). For general insurance the copy icon opens ViewPolicyCopyActivity.
 */
public class PortfolioReportAdapter extends BaseAdapter {

    /**
     * The list passed in, kept by reference and not copied; getCount, getItem, getView and the
     * click listener all read it, so its size and order decide the rows.
     */
    private ArrayList<PortFolioReportItems> productItemList;
    private Context mcontext;
    private LayoutInflater inflater = null;
    /**
     * Reassigned on every getView call to the holder of the row being bound, so it carries no
     * state from one row to the next.
     */
    ViewHolder holder;
    String selectedPortfolioReport;
    String selectedClientOrGroup;

    /**
     * selectedPortfolioReport is "Group Summary Report" or "Group Detail Report";
     * selectedClientOrGroup is "Client" or "Group". Both must be non-null.
     */
    public PortfolioReportAdapter(ArrayList<PortFolioReportItems> productItemsArray, Context context, String selectedPortfolioReport, String selectedClientOrGroup) {
        this.productItemList = productItemsArray;
        this.mcontext = context;
        // Needs mcontext assigned on the line above; getView uses this inflater for every row it
        // creates.
        inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedPortfolioReport = selectedPortfolioReport;
        this.selectedClientOrGroup = selectedClientOrGroup;
    }

    @Override
    public int getCount() {
        // One row per item. A heading is drawn inside the first policy's row, not as a row of its
        // own, so it does not add to the count.
        return productItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return productItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Only a fresh row is inflated and its views looked up. A recycled convertView already
        // carries its ViewHolder in the tag, so every field below must be rewritten for the new
        // position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_portfolio_report, null);

            Log.d("TAG", "POSITION : " + position);

            holder = new ViewHolder();
            holder.tvPortfolioHeading = (TextView) convertView.findViewById(R.id.tvPortfolioHeading);
            holder.tvPortfolioCount = (TextView) convertView.findViewById(R.id.tvPortfolioCount);
            holder.tvPortfolioName = (TextView) convertView.findViewById(R.id.tvPortfolioName);
            holder.tvPortfolioPolicyNo = (TextView) convertView.findViewById(R.id.tvPortfolioPolicyNo);
            holder.tvPortfolioCompany = (TextView) convertView.findViewById(R.id.tvPortfolioCompany);
            holder.tvPortfolioProduct = (TextView) convertView.findViewById(R.id.tvPortfolioProduct);
            holder.tvPortfolioPremium = (TextView) convertView.findViewById(R.id.tvPortfolioPremium);
            holder.tvPortfolioSA = (TextView) convertView.findViewById(R.id.tvPortfolioSA);
            holder.tvPortfolioEndDate = (TextView) convertView.findViewById(R.id.tvPortfolioEndDate);
            holder.llPortfolioDetails = (LinearLayout) convertView.findViewById(R.id.llPortfolioDetails);
            holder.tvHeadingPortfolioPolicyType = (TextView) convertView.findViewById(R.id.tvHeadingPortfolioPolicyType);
            holder.tvPortfolioPolicyType = (TextView) convertView.findViewById(R.id.tvPortfolioPolicyType);
            holder.tvHeadingPortfolioStartDate = (TextView) convertView.findViewById(R.id.tvHeadingPortfolioStartDate);
            holder.tvPortfolioStartDate = (TextView) convertView.findViewById(R.id.tvPortfolioStartDate);
            holder.tvHeadingPortfolioNcb = (TextView) convertView.findViewById(R.id.tvHeadingPortfolioNcb);
            holder.tvPortfolioNcb = (TextView) convertView.findViewById(R.id.tvPortfolioNcb);
            holder.tvHeadingPortfolioDiscount = (TextView) convertView.findViewById(R.id.tvHeadingPortfolioDiscount);
            holder.tvPortfolioDiscount = (TextView) convertView.findViewById(R.id.tvPortfolioDiscount);
            holder.tvHeadingPortfolioRegNo = (TextView) convertView.findViewById(R.id.tvHeadingPortfolioRegNo);
            holder.tvPortfolioRegNo = (TextView) convertView.findViewById(R.id.tvPortfolioRegNo);
            holder.ivPortfolioDownloadPolicy = (ImageView) convertView.findViewById(R.id.ivPortfolioDownloadPolicy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PortFolioReportItems item = productItemList.get(position);

        // ViewPortfolioReport sets the heading on the first policy of each client or group and ""
        // on the policies after it.
        if (item.getPolicyName() != null && !item.getPolicyName().equals("")) {
            holder.tvPortfolioHeading.setText(item.getPolicyName());
            holder.tvPortfolioHeading.setVisibility(View.VISIBLE);
        } else {
            // This else matters because a recycled row may still show the previous client's
            // heading.
            holder.tvPortfolioHeading.setVisibility(View.GONE);
        }
        // A null count leaves the label empty; otherwise a count of "2" shows as "Policy 2".
        holder.tvPortfolioCount.setText(item.getPolicyCount() == null ? "" : "Policy " + item.getPolicyCount());

        holder.tvPortfolioName.setText(item.getName());
        holder.tvPortfolioPolicyNo.setText(item.getPolicyNo());
        holder.tvPortfolioCompany.setText(item.getCompany());
        holder.tvPortfolioProduct.setText(item.getProduct());
        holder.tvPortfolioPremium.setText(item.getPremium());
        holder.tvPortfolioSA.setText(item.getSa());
        holder.tvPortfolioEndDate.setText(item.getEndDate());

        // Any name other than exactly "Group Detail Report", such as "Group Summary Report", hides
        // the whole detail block, though its texts below are still filled.
        if (selectedPortfolioReport.equals("Group Detail Report")) {
            holder.llPortfolioDetails.setVisibility(View.VISIBLE);
        } else {
            holder.llPortfolioDetails.setVisibility(View.GONE);
        }

        // Filled the same way for both insurance kinds; only the headings beside them change
        // below.
        holder.tvPortfolioNcb.setText(item.getNcb());
        holder.tvPortfolioDiscount.setText(item.getDiscount());
        holder.tvPortfolioRegNo.setText(item.getRegNo());

        // Any SELECTED_INSURANCE other than "GI" takes the life labels. Both branches set the
        // start-date line's visibility, because a recycled row may come from either branch.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            holder.tvHeadingPortfolioNcb.setText("NCB (%)");
            holder.tvHeadingPortfolioDiscount.setText("Discount (%)");
            holder.tvHeadingPortfolioRegNo.setText("Reg No");
            holder.tvHeadingPortfolioPolicyType.setText("Product Type");
            holder.tvPortfolioPolicyType.setText(item.getPolicyType());
            ((View) holder.tvPortfolioStartDate.getParent()).setVisibility(View.VISIBLE);
            holder.tvPortfolioStartDate.setText(item.getStartDate());
        } else {
            // Life rows reuse the general-insurance fields (see PortFolioReportItems): Ncb is the
            // mode, Discount the term, RegNo the PPT and BaName the annual premium; StartDate
            // repeats the product, so its line is hidden.
            holder.tvHeadingPortfolioNcb.setText("Mode");
            holder.tvHeadingPortfolioDiscount.setText("Term");
            holder.tvHeadingPortfolioRegNo.setText("PPT");
            holder.tvHeadingPortfolioPolicyType.setText("Annual Premium");
            holder.tvPortfolioPolicyType.setText(item.getBaName());
            ((View) holder.tvPortfolioStartDate.getParent()).setVisibility(View.GONE);
        }

        // Documents are kept per GI policy (its MustIndex); life policies have none.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI") && item.getMustIndex() != null && !item.getMustIndex().equals("")) {
            holder.ivPortfolioDownloadPolicy.setVisibility(View.VISIBLE);
        } else {
            // Hiding it here also resets a recycled row that showed the icon for an earlier GI
            // policy.
            holder.ivPortfolioDownloadPolicy.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so that it captures this call's position. A recycled
        // row keeping its old listener would open the previous item's copy. The item is read again
        // from productItemList when the icon is tapped.
        holder.ivPortfolioDownloadPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A status of 0 counts as no connection: the alert is shown and no activity is
                // started.
                if (NetworkUtils.getConnectivityStatus(mcontext) == 0) {
                    AlertDialogManager.showInternetEnableAlertToUser(mcontext);
                } else {
                    Intent intent = new Intent(mcontext, ViewPolicyCopyActivity.class);
                    // Lets startActivity work even when mcontext is not an Activity, for example
                    // the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("MustIndex", productItemList.get(position).getMustIndex());
                    mcontext.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the child views looked up once for a row, so binding a recycled row needs no
     * findViewById calls.
     */
    class ViewHolder {
        TextView tvPortfolioHeading, tvPortfolioCount, tvPortfolioName, tvPortfolioPolicyNo, tvPortfolioCompany, tvPortfolioProduct,
                tvPortfolioPremium, tvPortfolioSA, tvPortfolioEndDate, tvHeadingPortfolioPolicyType, tvPortfolioPolicyType,
                tvHeadingPortfolioStartDate, tvPortfolioStartDate, tvHeadingPortfolioNcb, tvPortfolioNcb, tvHeadingPortfolioDiscount,
                tvPortfolioDiscount, tvHeadingPortfolioRegNo, tvPortfolioRegNo;
        ImageView ivPortfolioDownloadPolicy;
        LinearLayout llPortfolioDetails;
    }
}
