/*
 * Binds company rows, each showing a company label with its SA and premium, and opens a
 * per-company report when any part of a row is tapped. The constructor stores the report filters
 * and the list. getView builds or recycles row views through ViewHolder and wires each tappable
 * view to callIntent. callIntent joins the stored filters with the tapped row's company name, OD
 * premium, premium and NOP, and starts ViewSelectedCompanyReportActivity, so the filters given at
 * construction reach the next screen unchanged.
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
import vj.satyam.investments.ViewSelectedCompanyReportActivity;
import vj.satyam.investments.model.ViewCompanyNameSAPremiumModel;

public class ViewCompanyNameSAPremiumAdapter extends BaseAdapter
{
    /**
     * These filter values are only used as intent extras in callIntent, passed on exactly as
     * received.
     */
    String selectedFromDate, selectedToDate, selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, SelectedWise;

    private LayoutInflater inflater = null;
    private ArrayList<ViewCompanyNameSAPremiumModel> productItemList;
    private Context mcontext;
    /**
     * Shared across calls and reassigned on every getView, so it refers only to the row being
     * bound at that moment; click handlers rely on the captured position, not on this field.
     */
    ViewHolder holder;

    String totalODPremium, totalPremium, totalNOP;

    DatabaseHandler dbh;

    public ViewCompanyNameSAPremiumAdapter(ArrayList<ViewCompanyNameSAPremiumModel> filteredArrayList, Context context, String selectedFromDate,
                                           String selectedToDate, String selected_DUE_DATE_OR_GROUP_WISE, String selected_All_Agency_BA_name,
                                           String SelectedWise, String totalODPremium, String totalPremium, String totalNOP)
    {
        // Kept by reference, not copied, so getCount and every get(position) read the caller's
        // current list.
        productItemList = filteredArrayList;
        mcontext = context;
        inflater = (LayoutInflater) mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.selectedFromDate = selectedFromDate;
        this.selectedToDate = selectedToDate;
        this.selected_DUE_DATE_OR_GROUP_WISE = selected_DUE_DATE_OR_GROUP_WISE;
        this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
        this.SelectedWise = SelectedWise;
        this.totalODPremium = totalODPremium;
        this.totalPremium = totalPremium;
        this.totalNOP = totalNOP;
    }

    public int getCount()
    {
        return productItemList.size();
    }

    public Object getItem(int position)
    {
        return productItemList.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // A null convertView means no recycled row is available, so one is inflated and its child
        // views are cached in a ViewHolder tag; otherwise the cached holder is reused and the
        // findViewById lookups are skipped.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.row_view_name_premium, null);
            Log.d("TAG", "" + "POSITION : " + position);

            holder = new ViewHolder();
            holder.tvTotalPremium = (TextView) convertView.findViewById(R.id.tvTotalPremium);
            holder.tvTotalSA = (TextView) convertView.findViewById(R.id.tvTotalSA);
            holder.tvCompanyName = (TextView) convertView.findViewById(R.id.tvCompanyName);

            holder.ll1 = (LinearLayout) convertView.findViewById(R.id.ll1);
            holder.ll2 = (LinearLayout) convertView.findViewById(R.id.ll2);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // The label shows getCompanyWisePolicy, while callIntent sends getCompanyName as the
        // selected company, so the shown text and the value passed on come from different model
        // fields.
        holder.tvCompanyName.setText(productItemList.get(position).getCompanyWisePolicy());
        holder.tvTotalSA.setText("SA : " + productItemList.get(position).getSA());
        holder.tvTotalPremium.setText("Premium : " + productItemList.get(position).getPremium());

        // Listeners are set again on every bind, so a recycled row opens the report for its
        // current position. The three labels and both layouts all lead to callIntent.
        holder.tvCompanyName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });
        holder.tvTotalSA.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });
        holder.tvTotalPremium.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });
        holder.ll1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });

        holder.ll2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });
        return convertView;
    }

    public void callIntent(int position)
    {
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the stored context is not an
        // Activity.
        Intent intent = new Intent(mcontext, ViewSelectedCompanyReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selectedFromDate", selectedFromDate);
        intent.putExtra("selectedToDate", selectedToDate);
        intent.putExtra("selected_DUE_DATE_OR_GROUP_WISE", selected_DUE_DATE_OR_GROUP_WISE);
        intent.putExtra("selectedCompanyName", productItemList.get(position).getCompanyName());
        intent.putExtra("selected_All_Agency_BA_name", selected_All_Agency_BA_name);
        intent.putExtra("SelectedWise", SelectedWise);
        // These three totals are read from the tapped row's model, so each company's report
        // receives that company's own figures.
        intent.putExtra("totalODPremium", productItemList.get(position).getODPremium());
        intent.putExtra("totalPremium", productItemList.get(position).getPremium());
        intent.putExtra("totalNOP", productItemList.get(position).getNOP());
        mcontext.startActivity(intent);
    }

    class ViewHolder
    {
        TextView tvCompanyName, tvTotalPremium, tvTotalSA;
        LinearLayout ll1, ll2;
    }
}
