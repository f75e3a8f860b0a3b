/*
 * Lists the app's "what's new" entries read from the local database, and clears a pending
 * notification when the screen opens. On view creation it sets the activity title, walks every row
 * of the update cursor into WhatsNewItems, and hands the list to WhatsNewAdapter for the ListView;
 * with no rows it shows a toast instead. The go-back menu item runs the activity's back handling,
 * then opens the home screen and finishes this activity.
 */
package vj.satyam.investments.Fragments.OtherFragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.HomeScreenActivity;
import vj.satyam.investments.R;
import vj.satyam.investments.adapter.WhatsNewAdapter;
import vj.satyam.investments.model.WhatsNewItems;

public class WhatsNewFragment extends Fragment{
    ListView llView;
    Cursor cGetWhatsNew;
    DatabaseHandler dbh;

    /**
     * Filled during onCreateView and handed to the adapter, which displays items in cursor order.
     */
    ArrayList<WhatsNewItems> productItemList = new ArrayList<WhatsNewItems>();
    WhatsNewAdapter whatsNewAdapter;

    /**
     * Uses the host activity's NotificationManager, so the fragment must be attached; cancelling
     * an ID with no posted notification does nothing.
     */
    public void cancelNotification(int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(ns);
        mNotificationManager.cancel(notifyId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_whats_new, container, false);
        // The title is the app name in bold, wrapped in a font tag carrying the header color
        // resource.
        getActivity().setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>" + getString(R.string.app_name) + "</b></font>"));
        dbh = new DatabaseHandler(getActivity());
        llView = (ListView) v.findViewById(R.id.llViewWhatsNew);

        cGetWhatsNew = dbh.getWhatsNew();
        // The adapter is created only when the cursor has rows; otherwise the list gets no adapter
        // and a toast says there is nothing new.
        if(cGetWhatsNew !=null && cGetWhatsNew.getCount() > 0) {
            Log.d("TAG", "TOTAL wHATSnEW : " + cGetWhatsNew.getCount());
            cGetWhatsNew.moveToFirst();
            // Reads from the first row until the cursor passes the last, turning each row into one
            // item from the Changes, ReleaseDate and VersionID columns, all read as strings.
            while (cGetWhatsNew.isAfterLast() == false) {
                WhatsNewItems item = new WhatsNewItems();
                item.setChanges(cGetWhatsNew.getString(cGetWhatsNew.getColumnIndex("Changes")));
                item.setReleaseDate(cGetWhatsNew.getString(cGetWhatsNew.getColumnIndex("ReleaseDate")));
                item.setVersionID(cGetWhatsNew.getString(cGetWhatsNew.getColumnIndex("VersionID")));
                productItemList.add(item);
                cGetWhatsNew.moveToNext();
            }
            Log.d("TAG", "TOTAL LIKE Whats New SIZE : " + productItemList.size());
            whatsNewAdapter = new WhatsNewAdapter(productItemList, getActivity());
            whatsNewAdapter.notifyDataSetChanged();
            llView.setAdapter(whatsNewAdapter);
        }
        else{
            Toast.makeText(getActivity(), "No New Updates", Toast.LENGTH_LONG).show();
        }
        // Runs in both branches, so opening this screen always clears notification ID 0.
        cancelNotification(0);
        return v;
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the goBack item is handled here; the result still comes from the superclass, which
        // by default reports the item as not consumed.
        switch(item.getItemId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Order matters: the activity's own back handling runs first, then the home screen is started
     * and this activity finished, with the transition override applied last.
     */
    public void onBackPressed() {
        super.getActivity().onBackPressed();
        startActivity(new Intent(getActivity(), HomeScreenActivity.class));
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }
}
