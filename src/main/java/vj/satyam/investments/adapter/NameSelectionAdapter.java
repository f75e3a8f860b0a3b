/*
 * Shows selectable names but keeps the selection in a SharedPreferences JSON string rather than in
 * memory, and every bind and every toggle reads and parses it again. getView checks each row
 * against that saved array. A tap rebuilds the array, either without the matching entry or with a
 * new entry appended, writes it synchronously and then asks the list to rebind. In mode 1 a match
 * needs both the name and the selected user, so the same name can be chosen once for each selected
 * user value.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import vj.satyam.investments.R;
import vj.satyam.investments.model.NameSelectionItems;

/**
 * The name picker of the report screens (RenewalOrBusinessActivity, BrokerageActivity,
 * PortfolioReportActivity). Each row is a name with a check box. A row tap adds the name to, or
 * removes it from, the choice kept in SharedPreferences "product", key "productArray": a JSON array
 * of objects with "productName" and, in mode 1 (the portfolio's client or group picker), also
 * "productCLientOrGroup", the item's selected user. The choice is saved at once ("[]" when empty),
 * so the screens' Add button and the list screens read it from there; rows show it as checked.
 */
public class NameSelectionAdapter extends BaseAdapter {

    /**
     * Shared by all getView calls. It only holds the holder of the row being bound.
     */
    ViewHolder holder;
    private LayoutInflater inflater = null;
    private ArrayList<NameSelectionItems> productItemList;
    private Context mcontext;
    /** 0: names only; 1: names with their "Client" or "Group" kind. */
    private int mode;
    private SharedPreferences productSharedPref;

    public NameSelectionAdapter(ArrayList<NameSelectionItems> categoryList, Context context, int mode) {
        this.productItemList = categoryList;
        this.mcontext = context;
        this.mode = mode;
        // 0 is Context.MODE_PRIVATE.
        productSharedPref = mcontext.getSharedPreferences("product", 0);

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

            convertView = inflater.inflate(R.layout.row_name_selection, null);
            holder = new ViewHolder();
            holder.cbNameSelection = (CheckBox) convertView
                    .findViewById(R.id.cbNameSelection);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.cbNameSelection.setText(productItemList.get(position).getName());
        // The saved array is parsed again on every bind, so a box always reflects what is stored,
        // even if the value changed outside this adapter.
        holder.cbNameSelection.setChecked(indexOf(readChoice(), productItemList.get(position)) >= 0);

        // The whole row toggles the name; the box itself takes no clicks.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(productItemList.get(position));
            }
        });

        return convertView;
    }

    /** Adds the item to the saved choice, or removes it if it is there, and saves at once. */
    private void toggle(NameSelectionItems item) {
        JSONArray choice = readChoice();
        // Built as a copy that leaves out the matched entry. For example, with the choice [A, B,
        // C], tapping B gives [A, C], and tapping D gives [A, B, C, D].
        JSONArray newChoice = new JSONArray();
        int index = indexOf(choice, item);
        try {
            for (int i = 0; i < choice.length(); i++) {
                if (i != index) {
                    newChoice.put(choice.getJSONObject(i));
                }
            }
            // Only a miss appends, so a single tap never both removes and adds, and a new entry
            // always goes at the end.
            if (index < 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("productName", item.getName());
                if (mode == 1) {
                    // In mode 1 the selected user is stored as is. indexOf later compares it as
                    // text through String.valueOf.
                    jsonObject.put("productCLientOrGroup", item.getSelectedUser());
                }
                newChoice.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "productArray : " + newChoice.toString());
        // Same keys as the screens' clearJsonArray.
        productSharedPref.edit()
                .putBoolean("saved", true)
                .putInt("count", newChoice.length())
                .putString("productArray", newChoice.toString())
                .commit();
        // commit writes synchronously before the rebind, so every row's readChoice sees the new
        // array.
        notifyDataSetChanged();
    }

    private JSONArray readChoice() {
        // A missing key defaults to "[]", an empty choice.
        String saved = productSharedPref.getString("productArray", "[]");
        try {
            return new JSONArray(saved == null || saved.equals("") ? "[]" : saved);
        } catch (JSONException e) {
            // Text that cannot be parsed also reads as an empty choice, so every box shows
            // unchecked instead of the bind failing.
            return new JSONArray();
        }
    }

    /** Position of the item's entry in the choice, or -1. */
    private int indexOf(JSONArray choice, NameSelectionItems item) {
        for (int i = 0; i < choice.length(); i++) {
            JSONObject jsonObject = choice.optJSONObject(i);
            // Entries that are not objects, or whose name differs, are skipped. optString gives ""
            // when the name key is missing.
            if (jsonObject == null || !jsonObject.optString("productName").equals(item.getName())) {
                continue;
            }
            // Mode 0 matches on the name alone. Mode 1 also needs the stored user to equal the
            // item's user as text; for example, name X with user 2 does not match an entry for X
            // with user 1.
            if (mode != 1 || jsonObject.optString("productCLientOrGroup").equals(String.valueOf(item.getSelectedUser()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Caches the row's check box, so a rebind only sets its text and checked state.
     */
    class ViewHolder {
        CheckBox cbNameSelection;
    }
}
