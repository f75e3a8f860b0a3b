/*
 * Renders incentive report rows, each with a type, a rounded amount and a rounded percentage,
 * whose backgrounds alternate between the theme color and white. getView recycles row views
 * through ViewHolder and restyles every row on each bind, because a recycled view may come from a
 * row of the other parity.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.R;
import vj.satyam.investments.model.ViewIncentiveReportModel;

public class ViewIncentiveReportAdapter extends BaseAdapter
{
    private LayoutInflater inflater = null;
    private ArrayList<ViewIncentiveReportModel> productItemList;
    private Context mcontext;
    ViewHolder holder;

    public ViewIncentiveReportAdapter(ArrayList<ViewIncentiveReportModel> filteredArrayList, Context context)
    {
        productItemList = filteredArrayList;
        mcontext = context;
        inflater = (LayoutInflater) mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return productItemList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return productItemList.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.row_incentive_report, null);
            Log.d("TAG", "" + "POSITION : " + position);

            holder = new ViewHolder();
            holder.tvType = (TextView) convertView.findViewById(R.id.tvType);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tvAmount);
            holder.tvPer = (TextView) convertView.findViewById(R.id.tvTotalPer);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Even positions get a theme-colored background with white text, and odd positions get the
        // reverse; for example, positions 0 and 2 are theme and 1 and 3 are white. Both branches
        // set the background and all three text colors, so a recycled view never keeps the other
        // stripe's colors.
        if (position % 2 == 0)
        {
            holder.ll.setBackgroundResource(R.color.theme_color);
            holder.tvAmount.setTextColor(mcontext.getResources().getColor(R.color.white));
            holder.tvPer.setTextColor(mcontext.getResources().getColor(R.color.white));
            holder.tvType.setTextColor(mcontext.getResources().getColor(R.color.white));
        }
        else
        {
            holder.ll.setBackgroundResource(R.color.white);
            holder.tvAmount.setTextColor(mcontext.getResources().getColor(R.color.theme_color));
            holder.tvPer.setTextColor(mcontext.getResources().getColor(R.color.theme_color));
            holder.tvType.setTextColor(mcontext.getResources().getColor(R.color.theme_color));
        }

        holder.tvType.setText(productItemList.get(position).getType());
        // getAmt and getComPer must be numeric strings, since Double.parseDouble throws on null or
        // non-numeric text. The value is rounded half up to a whole number, so "1234.5" becomes
        // 1235 and "12.49" becomes 12. The "" + prefix turns the resulting long into display text.
        holder.tvAmount.setText("" + Math.round(Double.parseDouble(productItemList.get(position).getAmt())));
        holder.tvPer.setText("" + Math.round(Double.parseDouble(productItemList.get(position).getComPer())));

        return convertView;
    }

    class ViewHolder
    {
        TextView tvAmount, tvType, tvPer;
        LinearLayout ll;
    }
}
