/*
 * Binds WishesItems messages to single-text rows, reusing rows through a ViewHolder kept in the
 * row's tag. Tapping a message builds a plain-text email addressed to VariableDeclare.CLIENT_EMAIL
 * with the subject "Birthday Greetings". The email body greets userName and combines the tapped
 * message with wisherInfo. The email is handed to a chooser titled with selectedName.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;

import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.model.WishesItems;

public class WishesAdapter extends BaseAdapter {

    private ArrayList<WishesItems> productItemList;
    private Context mcontext;
    private LayoutInflater inflater = null;
    JSONArray allProductArray;
    int productId;
    ViewHolder holder;
    String wisherInfo = "";
    /**
     * Both are used only when a message is tapped: selectedName as the chooser title and userName
     * in the greeting line.
     */
    String selectedName, userName;

    /**
     * The context must be non-null because the inflater is fetched from it here, once, for all
     * rows.
     */
    public WishesAdapter(ArrayList<WishesItems> productItemsArray, Context context, String wisherInfo, String selectedName, String userName) {
        this.productItemList = productItemsArray;
        this.mcontext = context;
        inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.wisherInfo = wisherInfo;
        this.selectedName = selectedName;
        this.userName = userName;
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
            convertView = inflater.inflate(R.layout.row_wishes, null);

            Log.d("TAG", "POSITION : "+position);

            holder = new ViewHolder();
            holder.tvBirthDayWishMessage = (TextView) convertView.findViewById(R.id.tvBirthDayWishMessage);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind because rows are recycled.
        holder.tvBirthDayWishMessage.setText(productItemList.get((position)).getMessage());

        // A new listener replaces the old one on every bind, so a recycled row emails the message
        // at its current position.
        holder.tvBirthDayWishMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Log.i("Send email", "");
                // The recipient is read from shared static state at click time, so it follows
                // whatever CLIENT_EMAIL holds at that moment.
                String[] TO = {VariableDeclare.CLIENT_EMAIL};


                Intent emailIntent = new Intent(Intent.ACTION_SEND);

                emailIntent.setType("text/plain");
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Birthday Greetings");
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // For userName X, message M and wisherInfo W, the body is "Dear X,", a blank line,
                // then M followed directly by W with nothing between them.
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear "+ userName + ",\n\n" + productItemList.get((position)).getMessage() + wisherInfo);

                // The chooser lets the user pick the app that sends the email, with selectedName
                // shown as its title.
                mcontext.startActivity(Intent.createChooser(emailIntent, selectedName));

            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView tvBirthDayWishMessage;
    }

}
