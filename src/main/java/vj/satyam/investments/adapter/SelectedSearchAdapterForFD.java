/*
 * Shows fixed deposit search results from an ArrayList of SelectedSearchModelForFD in the
 * row_view_fd_policy layout, one row per deposit. getView inflates a row and caches its nine text
 * views in a ViewHolder only when no recycled view is given. It then writes the option, scheme
 * name, getFull_NM_LA value, maturity date and amount, interest rate, duration in years and
 * months, and investment date for the requested position. getView attaches no click listeners, so
 * rows only display data.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.R;
import vj.satyam.investments.model.SelectedSearchModelForFD;

public class SelectedSearchAdapterForFD extends BaseAdapter {
	
	ViewHolder holder;
	private LayoutInflater inflater = null;
	private ArrayList<SelectedSearchModelForFD> productItemList;
	private Context mcontext;

	public SelectedSearchAdapterForFD(ArrayList<SelectedSearchModelForFD> categoryList,
			Context context) {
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

			// Inflated with a null parent, so the root layout parameters from the row XML are not
			// applied against the list widget.
			convertView = inflater.inflate(R.layout.row_view_fd_policy, null);
			Log.d("TAG", "POSITION : " + position);
			holder = new ViewHolder();

			holder.tvDurationMonth = (TextView) convertView
					.findViewById(R.id.tvDurationMonth);
			holder.tvDurationYear = (TextView) convertView
					.findViewById(R.id.tvDurationYear);
			holder.tvInvestDate = (TextView) convertView
					.findViewById(R.id.tvInvestDate);
			holder.tvInterestRate = (TextView) convertView
					.findViewById(R.id.tvInterestRate);
			holder.tvMaturityAmt = (TextView) convertView
					.findViewById(R.id.tvMaturityAmt);
			holder.tvMaturityDate = (TextView) convertView
					.findViewById(R.id.tvMaturityDate);
			holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
			holder.tvOption = (TextView) convertView
					.findViewById(R.id.tvOption);
			holder.tvSchemeName = (TextView) convertView
					.findViewById(R.id.tvSchemeName);
			
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		// Every field is rewritten on each bind, so a recycled row shows only this position's
		// deposit.
		holder.tvOption.setText(productItemList.get(position).getOption());
		holder.tvSchemeName.setText(productItemList.get(position).getSchemeName());
		holder.tvName.setText(productItemList.get(position).getFull_NM_LA());
		holder.tvMaturityDate.setText(productItemList.get(position).getMaturityDate());
		holder.tvMaturityAmt.setText(productItemList.get(position).getMaturityAmt());
		// The interest rate is blanked in two cases: the exact string "0" and null both show an
		// empty string, while any other value, such as "7.5", is shown as is. The "0" check comes
		// first and cannot throw on null, because equals is called on the literal.
		holder.tvInterestRate.setText("0".equals(productItemList.get(position).getInterestRate())?"":productItemList.get(position).getInterestRate()==null?"":productItemList.get(position).getInterestRate());
		holder.tvDurationYear.setText(productItemList.get(position).getDuration_Year());
		holder.tvDurationMonth.setText(productItemList.get(position).getDuration_Month());
		holder.tvInvestDate.setText(productItemList.get(position).getInvestDate());
		
		return convertView;
	}

	public void callIntent(int position) {
	}

	class ViewHolder {
		TextView tvDurationYear, tvDurationMonth,tvInvestDate,tvInterestRate,tvMaturityAmt,tvMaturityDate,tvName,tvOption,tvSchemeName;
		ImageView ivDownloadPolicy, ivViewPolicy, ivViewPolicyRenewalStatus;

	}
}
