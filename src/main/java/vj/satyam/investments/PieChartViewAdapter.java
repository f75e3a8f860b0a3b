/*
 * Binds a list of PieChartModel items to rows that show each item's name in its own colour next to
 * a swatch filled with the same colour. getView reuses recycled rows through a ViewHolder stored
 * as the row's tag, and getItemId returns the position because items have no id of their own.
 */
package vj.satyam.investments;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.model.PieChartModel;

public class PieChartViewAdapter extends BaseAdapter {
    private ArrayList<PieChartModel> productItemList;
    private Context mcontext;
    private LayoutInflater inflater = null;
    DatabaseHandler dbh;
    /**
     * One shared holder field, reassigned on every getView call, so it only refers to the row
     * currently being bound.
     */
    ViewHolder holder;

    public PieChartViewAdapter(ArrayList<PieChartModel> productItemList, Context mcontext) {

        this.productItemList = productItemList;
        this.mcontext = mcontext;
        inflater = (LayoutInflater) this.mcontext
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
            // Inflated with a null parent, so layout params on the root of the row layout are
            // ignored.
            convertView = inflater.inflate(R.layout.row_view_pie_char_item, null);
            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            holder.tvRowName = (TextView) convertView.findViewById(R.id.tvRowName);
            holder.tvProductTypeColor = (TextView) convertView.findViewById(R.id.tvProductTypeColor);

            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so the child views are not looked up
            // again.
            holder = (ViewHolder) convertView.getTag();
        }
        // Colours are applied on every bind so recycled rows show their own item's colour
        holder.tvRowName.setTextColor(productItemList.get(position).getselectedColor());
        holder.tvProductTypeColor.setBackgroundColor(productItemList.get(position).getselectedColor());
        // Text is set on every bind, just like the colours, so recycled rows show the current
        // item's name.
        holder.tvRowName.setText(productItemList.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView tvRowName;
        TextView tvProductTypeColor;
    }
}
