/*
 * Lists renewal or business entries for clients, one per row with day, month, client name, company
 * and policy number, and opens the policy details for the tapped entry. getView inflates or
 * recycles each row, fills it from the SelectedSearchModel at that position and wires every text
 * view, including the details label, to callIntent. Which date the day and month columns use
 * depends on the global VariableDeclare.SELECTED_INSURANCE, so it must be set before rows are
 * bound. callIntent sends the constructor's selectedList and the row's id to
 * ViewSelectedPolicyDetailsActivity.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.ViewSelectedPolicyDetailsActivity;
import vj.satyam.investments.model.SelectedSearchModel;

public class ViewRenealOrBusinessListForClientAdapter extends BaseAdapter {
    /**
     * selectedList is passed through unchanged to the details screen as the "selectedList" extra.
     */
    String selectedList, selected_All_Agency_BA_name;
    private Context mcontext;
    /**
     * Overwritten by every getView call with the holder of the row being bound.
     */
    ViewHolder holder;
    DatabaseHandler dbh;
    private ArrayList<SelectedSearchModel> productItemList;
    private LayoutInflater inflater = null;

    public ViewRenealOrBusinessListForClientAdapter(ArrayList<SelectedSearchModel> productItemList, Context mcontext, String selected_All_Agency_BA_name, String selectedList) {
        this.productItemList = productItemList;
        this.mcontext = mcontext;
        inflater = (LayoutInflater) this.mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
        this.selectedList = selectedList;
    }

    @Override
    public int getCount() {
        // An empty list gives an empty view; the list must be non-null.
        return productItemList.size();
    }

    @Override
    public Object getItem(int i) {
        return productItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so it stays tied to an entry only while the list is
        // unchanged.
        return i;
    }

    @Override
    public View getView(final int position, View vi, ViewGroup group) {
        // With no recycled view, a new row is inflated and its six text views are cached in a
        // ViewHolder kept as the tag; a recycled row reuses that holder.
        if (vi == null) {
            vi = inflater.inflate(R.layout.row_view_client_renewal_or_business_list, null);
            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            holder.tvViewDate = (TextView) vi.findViewById(R.id.tvViewDate);
            holder.tvViewMonth = (TextView) vi.findViewById(R.id.tvViewMonth);
            holder.tvViewClientName = (TextView) vi.findViewById(R.id.tvViewClientName);
            holder.tvViewCompanyName = (TextView) vi.findViewById(R.id.tvViewCompanyName);
            holder.tvViewPolicyNo = (TextView) vi.findViewById(R.id.tvViewPolicyNo);
            holder.tvDetails = (TextView) vi.findViewById(R.id.tvDetails);
            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();

        // Logs the raw due date before it is split into day and month below.
        Log.d("ADTAG", "" + productItemList.get(position).getPolicyDueDate());
        // The stored dates must be in dd-MMM-yyyy. Only the day part is shown here, and the
        // month part in the next view, so one value fills two views.
        holder.tvViewDate.setText(AppsVar.returnWithDateFormat("dd-MMM-yyyy", "dd", VariableDeclare.SELECTED_INSURANCE.equals("GI") ? productItemList.get(position).getPolicyDueDate() : productItemList.get(position).getStDate()));
        // For "GI" the day and month come from the due date, and for every other value from the
        // start date. SELECTED_INSURANCE must be non-null here or equals throws.
        holder.tvViewMonth.setText(AppsVar.returnWithDateFormat("dd-MMM-yyyy", "MMM", VariableDeclare.SELECTED_INSURANCE.equals("GI") ? productItemList.get(position).getPolicyDueDate() : productItemList.get(position).getStDate()));
        // The client name column is filled from getPolicyName.
        holder.tvViewClientName.setText(productItemList.get(position).getPolicyName());
        holder.tvViewCompanyName.setText(productItemList.get(position).getCompany());
        holder.tvViewPolicyNo.setText(productItemList.get(position).getPolicyNo());

        // Listeners are reattached on each bind so the captured position is the entry now shown,
        // not the one a recycled row first held. All six text views open the same details screen.
        holder.tvViewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvViewMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvViewClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvViewPolicyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvViewCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        return vi;
    }

    /**
     * Opens the details of one policy: the row's getId travels as "SelectedId" and selectedList as
     * "selectedList", and FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
     */
    public void callIntent(int position) {
        Intent intent = new Intent(mcontext, ViewSelectedPolicyDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selectedList", selectedList);
        intent.putExtra("SelectedId", productItemList.get(position).getId());
        mcontext.startActivity(intent);
    }

    /**
     * Caches the row's text views so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        TextView tvViewDate, tvViewMonth, tvViewClientName, tvViewPolicyNo, tvViewCompanyName, tvDetails;
    }
}
