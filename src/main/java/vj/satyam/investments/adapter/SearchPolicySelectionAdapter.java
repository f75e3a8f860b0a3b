/*
 * Feeds a list widget from an ArrayList of SearchPolicySelectionModel items, showing each item's
 * name in the single-text row layout. Rows are recycled: getView inflates and tags a new view only
 * when convertView is null, and otherwise reuses the ViewHolder stored in the tag. In both cases
 * it rewrites the text for the requested position.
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

import vj.satyam.investments.R;
import vj.satyam.investments.model.SearchPolicySelectionModel;

public class SearchPolicySelectionAdapter extends BaseAdapter {

    ViewHolder holder;
    private LayoutInflater inflater = null;
    private ArrayList<SearchPolicySelectionModel> productItemList;
    private Context mcontext;

    public SearchPolicySelectionAdapter(ArrayList<SearchPolicySelectionModel> categoryList, Context context) {
        // The list is kept by reference, not copied, so getCount and getItem always read the
        // caller's current list; changes the caller makes become visible once the list widget
        // rebinds.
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

            convertView = inflater.inflate(R.layout.row_get_only_name, null);
            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            holder.tvRowName = (TextView) convertView
                    .findViewById(R.id.tvRowName);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Written on every bind, not only after inflation, because a recycled view still shows
        // whichever item it held before.
        holder.tvRowName.setText(productItemList.get(position).getName());

        return convertView;
    }

    class ViewHolder {
        TextView tvRowName;
    }
}
