/*
 * Binds brokerage records to list rows. For each row it picks the amount label and decides whether
 * to show a group heading, based on the two strings fixed at construction. Rows are recycled
 * through a holder kept on the view's tag. Each bind reattaches the click listener on the row
 * layout so that it carries the current position. A tap passes only the report kind and the
 * record's id to the details screen, as extras.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.R;
import vj.satyam.investments.ViewSelectedBrokerageDetailsActivity;
import vj.satyam.investments.model.BrokerageModel;

/**
 * Backs ViewBrokerageList: one row per policy with its premium and brokerage (or referral fee)
 * amount, under an agency or BA heading on the first row of each group. A tap on a row opens
 * ViewSelectedBrokerageDetailsActivity for that policy.
 */
public class BrokerageAdapter extends BaseAdapter {

    private ArrayList<BrokerageModel> productItemList;
    private Context mcontext;
    private LayoutInflater inflater = null;
    /**
     * Shared by all getView calls. It only holds the holder of the row being bound.
     */
    ViewHolder holder;
    /**
     * Set in the constructor only. getView reads both strings on every bind.
     */
    String selected_All_Agency_BA_name;
    String selectedList;

    /**
     * selected_All_Agency_BA_name is "All", "Agency Name" or "BA Name"; selectedList is the report,
     * "Receiveable" or "Payable". Both must be non-null, since getView calls equals on them.
     */
    public BrokerageAdapter(ArrayList<BrokerageModel> productItemsArray, Context context, String selected_All_Agency_BA_name, String selectedList) {
        this.productItemList = productItemsArray;
        this.mcontext = context;
        inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
        this.selectedList = selectedList;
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
            // A null parent means the inflater does not apply the layout parameters of the row's
            // XML root.
            convertView = inflater.inflate(R.layout.row_brokerage_list, null);

            Log.d("TAG", "POSITION : " + position);

            holder = new ViewHolder();
            holder.tvHeadingName = (TextView) convertView.findViewById(R.id.tvHeadingName);
            holder.tvPolicyName = (TextView) convertView.findViewById(R.id.tvPolicyName);
            holder.tvPolicyNo = (TextView) convertView.findViewById(R.id.tvPolicyNo);
            holder.tvLoginDate = (TextView) convertView.findViewById(R.id.tvLoginDate);
            holder.tvPremium = (TextView) convertView.findViewById(R.id.tvPremium);
            holder.tvHeadingBrokerageAmt = (TextView) convertView.findViewById(R.id.tvHeadingBrokerageAmt);
            holder.tvBrokerageAmt = (TextView) convertView.findViewById(R.id.tvBrokerageAmt);
            holder.llBrokerageRow = (LinearLayout) convertView.findViewById(R.id.llBrokerageRow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Read once per bind, so every setter below uses the same record.
        BrokerageModel model = productItemList.get(position);

        // Values are shown exactly as stored, with no formatting of dates or amounts.
        holder.tvPolicyName.setText(model.getPolicyName());
        holder.tvPolicyNo.setText(model.getPolicyNo());
        holder.tvLoginDate.setText(model.getLoginDate());
        holder.tvPremium.setText(model.getPremium());
        holder.tvBrokerageAmt.setText(model.getBrokerageAmt());

        // ViewBrokerageList sums sub-brokerage amounts for the BA report and for "Payable", and
        // labels that total "Referral Fee"; the row uses the same label for the same amount.
        if ((selectedList.equals("Receiveable") && selected_All_Agency_BA_name.equals("BA Name")) || selectedList.equals("Payable")) {
            // Worked cases: ("Receiveable", "BA Name") and ("Payable", "All") land here.
            // ("Receiveable", "Agency Name") and ("Receiveable", "All") take the else branch and
            // show "Brokerage".
            holder.tvHeadingBrokerageAmt.setText("Referral Fee");
        } else {
            holder.tvHeadingBrokerageAmt.setText("Brokerage");
        }

        // For Agency Name and BA Name, ViewBrokerageList puts the group heading into the policy
        // type of the first row of each group and "" into the rest; with "All" it holds the
        // product type, which is no heading.
        if (!selected_All_Agency_BA_name.equals("All") && model.getPolicyType() != null && !model.getPolicyType().equals("")) {
            // A null or "" policy type hides the heading, so rows after the first of a group show
            // none. On a recycled view, the else branch is also what hides a heading left over
            // from an earlier row.
            holder.tvHeadingName.setText(model.getPolicyType());
            holder.tvHeadingName.setVisibility(View.VISIBLE);
        } else {
            holder.tvHeadingName.setVisibility(View.GONE);
        }

        // Only taps on llBrokerageRow open the details. The listener is replaced on every bind, so
        // the captured position matches the row shown now.
        holder.llBrokerageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        return convertView;
    }

    /**
     * Opens the details of the row's policy. FLAG_ACTIVITY_NEW_TASK lets this work when mcontext
     * is not an Activity.
     */
    public void callIntent(int position) {
        Intent intent = new Intent(mcontext, ViewSelectedBrokerageDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The details screen receives the same report string this adapter was built with, together
        // with the tapped record's id.
        intent.putExtra("selectedList", selectedList);
        intent.putExtra("SelectedId", productItemList.get(position).getId());
        mcontext.startActivity(intent);
    }

    /**
     * Caches the row's views, so a rebind only sets text and visibility.
     */
    class ViewHolder {
        TextView tvHeadingName, tvPolicyName, tvPolicyNo, tvLoginDate, tvPremium, tvHeadingBrokerageAmt, tvBrokerageAmt;
        LinearLayout llBrokerageRow;
    }
}
