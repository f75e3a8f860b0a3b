/*
 * Turns a list of birthday records into list rows, reusing recycled row views through a holder
 * kept on each view's tag. A tap on a row first stores the wish kind and the customer's e-mail in
 * shared statics, then starts the wish chooser with the name as extras. The list is kept by
 * reference, so the caller's later changes to it show up on the next rebind.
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

import vj.satyam.investments.BirthDayWishSelectActivity;
import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.model.BirthDayCalendarModel;

/**
 * Lists the customers whose birthday it is (AdminWishesFragment, ViewBirthdayListActivity): name,
 * birth date and mobile. A tap on a row opens BirthDayWishSelectActivity to mail that customer a
 * birthday wish.
 */
public class BirthdayListViewAdapter extends BaseAdapter {

    /**
     * Kept as given. getCount and getView read it on every call, so it must not be null and every
     * position must be in range.
     */
    private ArrayList<BirthDayCalendarModel> productItemList;
    private Context mcontext;
    private LayoutInflater inflater = null;
    /**
     * One field shared by all getView calls. It only holds the holder of the row being bound at
     * that moment, not state for each row.
     */
    ViewHolder holder;

    public BirthdayListViewAdapter(ArrayList<BirthDayCalendarModel> productItemsArray, Context context) {
        this.productItemList = productItemsArray;
        this.mcontext = context;
        // Fetched once from the context, so every row is inflated with that context's theme.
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
        // The id is only the position, so ids do not stay the same for a record when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // No recycled view means the row is inflated and its three text views are cached in a
        // holder. Otherwise the cached holder is reused and the findViewById lookups are skipped.
        if (convertView == null) {
            // Inflated with a null parent, so the inflater does not apply the layout parameters
            // set on the row's XML root.
            convertView = inflater.inflate(R.layout.row_birthday_list, null);

            Log.d("TAG", "POSITION : " + position);

            holder = new ViewHolder();
            holder.tvBirthdayName = (TextView) convertView.findViewById(R.id.tvBirthdayName);
            holder.tvBirthdayDate = (TextView) convertView.findViewById(R.id.tvBirthdayDate);
            holder.tvBirthdayMobile = (TextView) convertView.findViewById(R.id.tvBirthdayMobile);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvBirthdayName.setText(productItemList.get(position).getCustomerName());
        // Birth dates are stored as yyyy-MM-dd (text after the date is ignored).
        holder.tvBirthdayDate.setText(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", productItemList.get(position).getCustomerBirthDate()));
        holder.tvBirthdayMobile.setText(productItemList.get(position).getCustomerMobile());

        // A new listener is set on every bind, so the captured position follows the row that the
        // recycled view now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        return convertView;
    }

    /**
     * BirthDayWishSelectActivity reads the kind of wish and the address from the statics, so they
     * are set before it starts: birthday templates (WISHES 1) mailed to the customer's e-mail ("" for
     * life policies, which carry none). "name" titles the chooser, "userName" is the greeting's name.
     */
    public void callIntent(int position) {
        String customerName = productItemList.get(position).getCustomerName();
        String customerEmail = productItemList.get(position).getCustomerEmail();

        VariableDeclare.WISHES = 1;
        // A null e-mail is stored as "", so this static never holds null.
        VariableDeclare.CLIENT_EMAIL = customerEmail == null ? "" : customerEmail;

        Intent intent = new Intent(mcontext, BirthDayWishSelectActivity.class);
        // NEW_TASK lets startActivity work even when mcontext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The title is the fixed prefix followed by the name. A null name appears as the text
        // "null", because that is how Java string concatenation renders null.
        intent.putExtra("name", "Birthday Wish To " + customerName);
        intent.putExtra("userName", customerName);
        mcontext.startActivity(intent);
    }

    /**
     * Caches a row's three text views, so a rebind only has to set their text.
     */
    class ViewHolder {
        TextView tvBirthdayName, tvBirthdayDate, tvBirthdayMobile;
    }
}
