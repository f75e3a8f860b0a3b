/*
 * Shows one row per day of a summary list, each with a date and the NOP, SA and premium totals
 * from a SelectedSearchModel, and turns a tap anywhere on a row into a drill-down for that single
 * day. getView inflates or recycles a row, fills it from the list entry at that position and
 * attaches click listeners that all lead to callIntent. callIntent writes the chosen insurance
 * into the shared VariableDeclare.SELECTED_INSURANCE before it starts
 * ViewRenewalOrBusinessListActivity, so the opened screen finds that global value already set. The
 * list passed in is held by reference and must be non-null for getCount and getView to work.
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

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.ViewRenewalOrBusinessListActivity;
import vj.satyam.investments.model.SelectedSearchModel;

public class ViewMonthlyDayByDayRenewalOrBusinessListAdapter extends BaseAdapter {
    /**
     * callIntent reads selectedType, which it sends on as the "selectedList" extra, and
     * selectedInsurance, which it copies into the global insurance choice.
     */
    String selectedList, selected_All_Agency_BA_name, selectedFromDate, selectedToDate, selectedType, selectedInsurance;
    private Context mcontext;
    /**
     * Holds the holder of whichever row getView bound last; each call overwrites it before use, so
     * it carries nothing from one row to the next.
     */
    ViewHolder holder;
    DatabaseHandler dbh;
    private ArrayList<SelectedSearchModel> productItemList;
    private LayoutInflater inflater = null;

    public ViewMonthlyDayByDayRenewalOrBusinessListAdapter(ArrayList<SelectedSearchModel> productItemList, Context mcontext, String selectedFromDate, String selectedToDate, String selectedType, String selectedInsurance) {
        this.productItemList = productItemList;
        this.mcontext = mcontext;
        // The inflater is fetched once from the context and reused for every newly created row.
        inflater = (LayoutInflater) this.mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
        this.selectedList = selectedList;
        this.selectedFromDate = selectedFromDate;
        this.selectedToDate = selectedToDate;
        this.selectedType = selectedType;
        this.selectedInsurance = selectedInsurance;
    }

    @Override
    public int getCount() {
        // One row per model entry, so an empty list gives an empty view.
        return productItemList.size();
    }

    @Override
    public Object getItem(int i) {
        return productItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names the same entry only while the list is not
        // reordered or changed.
        return i;
    }

    @Override
    public View getView(final int position, View vi, ViewGroup group) {
        // A null view means no recycled row is available, so a new row is inflated and its child
        // views are looked up once and cached in a ViewHolder stored as the view's tag; a recycled
        // row gets its holder back from that tag instead.
        if (vi == null) {
            vi = inflater.inflate(R.layout.row_view_monthly_day_by_day_list, null);
            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            holder.tvViewDate = (TextView) vi.findViewById(R.id.tvViewDate);
            holder.tvNOP = (TextView) vi.findViewById(R.id.tvTotalNOP);
            holder.tvTotalSA = (TextView) vi.findViewById(R.id.tvTotalSA);
            holder.tvTotalPremium = (TextView) vi.findViewById(R.id.tvTotalPremium);
            holder.tvHeadingTotalSA = (TextView) vi.findViewById(R.id.tvHeadingTotalSA);
            holder.tvHeadingTotalNOP = (TextView) vi.findViewById(R.id.tvHeadingTotalNOP);
            holder.tvHeadingTotalPremium = (TextView) vi.findViewById(R.id.tvHeadingTotalPremium);
            holder.ll1 = (LinearLayout) vi.findViewById(R.id.ll1);
            holder.ll2 = (LinearLayout) vi.findViewById(R.id.ll2);
            holder.ll3 = (LinearLayout) vi.findViewById(R.id.ll3);
            holder.ll4 = (LinearLayout) vi.findViewById(R.id.ll4);
            holder.ll5 = (LinearLayout) vi.findViewById(R.id.ll5);
            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();

        // The row shows getPolicyStartDate, while callIntent sends getPolicyDate as the filter, so
        // the shown date and the sent date come from different fields of the model.
        holder.tvViewDate.setText(productItemList.get(position).getPolicyStartDate());
        holder.tvNOP.setText(productItemList.get(position).getTotalNOP());
        holder.tvTotalSA.setText(productItemList.get(position).getSa());
        holder.tvTotalPremium.setText(productItemList.get(position).getPolicyTotalPremium());

        // Listeners are set on every bind, not only when the row is created, so each captured
        // position matches the entry now shown; otherwise a recycled row would open the day it
        // first displayed. All twelve targets, four values, three headings and five layouts, lead
        // to the same callIntent.
        holder.tvViewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvNOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvTotalSA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvTotalPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvHeadingTotalNOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvHeadingTotalSA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvHeadingTotalPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        return vi;
    }

    /**
     * Opens the list for the tapped row's day. The global insurance choice is written first so it
     * is in place when the next activity starts. "selectedFromDate" and "selectedToDate" both get
     * the same getPolicyDate value, so a row whose policy date is D asks for the range D to D. The
     * agency name is fixed to "All" and the grouping to "DueDate", whatever the constructor
     * received.
     */
    public void callIntent(int position) {
        VariableDeclare.SELECTED_INSURANCE=selectedInsurance;
        Intent intent = new Intent(mcontext, ViewRenewalOrBusinessListActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity,
        // such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selected_All_Agency_BA_name", "All");
        Log.d("AASASAS",productItemList.get(position).getPolicyDate());
        intent.putExtra("selectedFromDate", productItemList.get(position).getPolicyDate());
        intent.putExtra("selectedToDate", productItemList.get(position).getPolicyDate());
        intent.putExtra("selectedList", selectedType);
        intent.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
        mcontext.startActivity(intent);
    }

    /**
     * Caches a row's child views so a recycled row is refilled without repeating the findViewById
     * lookups.
     */
    class ViewHolder {
        TextView tvViewDate, tvNOP,tvTotalSA, tvTotalPremium,tvHeadingTotalSA, tvHeadingTotalNOP,tvHeadingTotalPremium;
        LinearLayout ll1,ll2,ll3,ll4,ll5;
    }
}
