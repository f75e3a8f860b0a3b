/*
 * Binds WhatsNewItems entries to rows showing the change text, release date and version id,
 * reusing rows through a ViewHolder kept in the row's tag. Each time a new row is inflated, the
 * adapter also reopens the "product" shared preferences and reparses the "productArray" string
 * into allProductArray. A missing key parses as an empty array. The parsed array, the preferences
 * and their editor are kept in fields but are not read again here.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import vj.satyam.investments.R;
import vj.satyam.investments.model.WhatsNewItems;

public class WhatsNewAdapter extends BaseAdapter {

    private ArrayList<WhatsNewItems> productItemList;
    private Context mcontext;
    private LayoutInflater inflater = null;
    /**
     * Reassigned on every fresh inflation; it stays null if the first parse fails.
     */
    JSONArray allProductArray;
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    int productId;
    ViewHolder holder;


    public WhatsNewAdapter(ArrayList<WhatsNewItems> productItemsArray, Context context) {
        this.productItemList = productItemsArray;
        this.mcontext = context;
        inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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

        // The preferences work below runs once per newly inflated row, not once per adapter, so a
        // list with several visible rows repeats it several times.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_whats_new, null);

            Log.d("TAG", "POSITION : "+position);

            //SharedPreferences initialization
            productSharedPrefEditor = mcontext.getSharedPreferences("product", Context.MODE_APPEND).edit();
            productSharedPref = mcontext.getSharedPreferences("product", Context.MODE_APPEND);

            //Get all the stored array into allProductArray
            try {
                // The default is new JSONArray().toString(), which is "[]", so an absent key
                // yields an empty array. Stored text that is not a valid JSON array throws
                // JSONException, which is only logged, leaving the previous value of the field in
                // place.
                allProductArray = new JSONArray(productSharedPref.getString("productArray", new JSONArray().toString()));
                Log.d("TAG", "prev prod array : " + allProductArray);
            } catch (JSONException e) {
                Log.d("TAG", "Json Err."+e.getMessage());
            }


            holder = new ViewHolder();
            holder.tvChanges = (TextView) convertView.findViewById(R.id.tvWhatsNewChanges);
            holder.tvReleaseDate = (TextView) convertView.findViewById(R.id.tvWhatsNewReleaseDate);
            holder.tvVersionID = (TextView) convertView.findViewById(R.id.tvWhatsNewVersionID);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind because recycled rows would otherwise keep the text of the record they
        // showed before.
        holder.tvChanges.setText(productItemList.get((position)).getChanges());
        holder.tvReleaseDate.setText(productItemList.get((position)).getReleaseDate());
        holder.tvVersionID.setText(productItemList.get((position)).getVersionID());

        return convertView;

    }

    class ViewHolder {

        TextView tvChanges,tvReleaseDate,tvVersionID;

    }


}
