/*
 * Adapts an ArrayList of SelectedNameItems for a list widget, one row per item showing its name in
 * the shared single-text row layout. getCount and getItem read straight from the list, and
 * getItemId uses the position itself as the id. getView fills either a recycled row or a newly
 * inflated one, and keeps the row's ViewHolder in the view tag.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.R;
import vj.satyam.investments.model.SelectedNameItems;

public class SelectedNameAdapter extends BaseAdapter {

    ViewHolder holder;
    DatabaseHandler dbh;
    private LayoutInflater inflater = null;
    private ArrayList<SelectedNameItems> productItemList;
    private Context mcontext;

    public SelectedNameAdapter(ArrayList<SelectedNameItems> categoryList, Context context) {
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
        // The id is just the position, so an item's id changes if items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_get_only_name, null);
            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            holder.tvRowName = (TextView) convertView
                    .findViewById(R.id.tvRowName);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, not only on inflation, because a recycled view still carries the text
        // of the item it showed before.
        holder.tvRowName.setText(productItemList.get(position).getName());

        return convertView;
    }

    class ViewHolder {
        TextView tvRowName;
    }
}
