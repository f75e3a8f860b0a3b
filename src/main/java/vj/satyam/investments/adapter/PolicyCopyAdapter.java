/*
 * Binds document records to single-text rows, reusing recycled rows through a holder on the view's
 * tag, and turns a tap into an implicit view intent for the document's URL. Beyond the list and
 * the context the adapter keeps no state, and the system chooses which app handles the link.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.R;
import vj.satyam.investments.model.PolicyCopyItems;

/**
 * Lists the documents of one policy (ViewPolicyCopyActivity) by file name; a tap on a row opens
 * that document's URL with an ACTION_VIEW intent, so the device's viewer or browser shows or
 * downloads it.
 */
public class PolicyCopyAdapter extends BaseAdapter {

    /**
     * Shared by all getView calls. It only holds the holder of the row being bound.
     */
    ViewHolder holder;
    private LayoutInflater inflater = null;
    private ArrayList<PolicyCopyItems> productItemList;
    private Context mcontext;

    public PolicyCopyAdapter(ArrayList<PolicyCopyItems> categoryList, Context context) {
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
            // A null parent means the inflater does not apply the layout parameters of the row's
            // XML root.
            convertView = inflater.inflate(R.layout.row_policy_copy, null);
            holder = new ViewHolder();
            holder.tvPolicyCopyName = (TextView) convertView.findViewById(R.id.tvPolicyCopyName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The file name is shown as stored. A recycled view simply has its text replaced.
        holder.tvPolicyCopyName.setText(productItemList.get(position).getPolicyName());

        // Set on every call so the captured position matches the row the view now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDocument(position);
            }
        });

        return convertView;
    }

    /** Opens the document at position by its URL. */
    public void openDocument(int position) {
        // A null URL makes Uri.parse throw. If no app can handle the URI, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(productItemList.get(position).getPolicyURL()));
        // Needed when mcontext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mcontext.startActivity(intent);
    }

    /**
     * Caches the row's text view, so a rebind skips the lookup.
     */
    class ViewHolder {
        TextView tvPolicyCopyName;
    }
}
