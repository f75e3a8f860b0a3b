/*
 * Backs a list widget with an ArrayList of SchemeModel rows, showing each row's scheme name in the
 * single-text row layout. The list widget calls getCount and getView. getView inflates the row
 * layout only when no recycled view is passed in, and caches its text view in a ViewHolder stored
 * as the view's tag, so later binds skip the lookup.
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
import vj.satyam.investments.model.SchemeModel;

public class SchemeAdapter extends BaseAdapter {

	/**
	 * Reassigned on every getView call to the holder of the row being bound, so it only refers to
	 * that row during that call.
	 */
	ViewHolder holder;
	private LayoutInflater inflater = null;
	private ArrayList<SchemeModel> productItemList;
	private Context mcontext;

	public SchemeAdapter(ArrayList<SchemeModel> categoryList, Context context) {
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

		holder.tvRowName.setText(productItemList.get(position).getSchemeName());

		return convertView;
	}

	class ViewHolder {
		TextView tvRowName;
	}
}
