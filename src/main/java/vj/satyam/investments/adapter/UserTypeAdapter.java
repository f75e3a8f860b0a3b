/*
 * Supplies rows for a list widget from an ArrayList of UserTypeModel entries, each row showing the
 * entry's name in the single-text row layout. getView reuses convertView when the list widget
 * provides one and reads the cached TextView from its ViewHolder tag. It inflates and looks up the
 * view only the first time a row is created.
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
import vj.satyam.investments.model.UserTypeModel;

public class UserTypeAdapter extends BaseAdapter {

    ViewHolder holder;
    private LayoutInflater inflater = null;
    private ArrayList<UserTypeModel> productItemList;
    private Context mcontext;

    public UserTypeAdapter(ArrayList<UserTypeModel> categoryList, Context context) {
        this.productItemList = categoryList;
        this.mcontext = context;

        inflater = (LayoutInflater) mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows, so getView is never called for it.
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

            // Inflated with a null parent, so the root layout parameters from the row XML are not
            // applied against the list widget.
            convertView = inflater.inflate(R.layout.row_get_only_name, null);
            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            holder.tvRowName = (TextView) convertView
                    .findViewById(R.id.tvRowName);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvRowName.setText(productItemList.get(position).getName());

        return convertView;
    }

    class ViewHolder {
        TextView tvRowName;
    }
}
