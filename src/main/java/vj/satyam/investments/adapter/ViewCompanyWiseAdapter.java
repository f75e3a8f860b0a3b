/*
 * Shows a list of policies from SelectedSearchModel rows and opens a policy's details when a row
 * element is tapped. getView recycles rows through ViewHolder and fills the policy fields. It then
 * adjusts headings according to the global VariableDeclare.SELECTED_INSURANCE: for "LI" the
 * headings are relabelled and the extra ST date block is shown. The constructor's
 * selected_All_Agency_BA_name decides whether per-row group headings appear. selectedList turns on
 * renewal-status icons for "RenewalList" and is passed on by callIntent. callIntent also copies it
 * into the static VariableDeclare.selectedType before starting ViewSelectedPolicyDetailsActivity
 * with the row's id.
 */
package vj.satyam.investments.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.satyam.investments.R;
import vj.satyam.investments.VariableDeclare.AlertDialogManager;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.ViewPolicyCopyActivity;
import vj.satyam.investments.ViewSelectedPolicyDetailsActivity;
import vj.satyam.investments.model.SelectedSearchModel;

public class ViewCompanyWiseAdapter extends BaseAdapter
{
    /**
     * getView calls equals on both strings, so both must be non-null. selectedList is also
     * forwarded as the selectedList extra and copied into VariableDeclare.selectedType by
     * callIntent.
     */
    String selected_All_Agency_BA_name, selectedList;

    private LayoutInflater inflater = null;
    private ArrayList<SelectedSearchModel> productItemList;
    private Context mcontext;
    /**
     * Reassigned on every getView call, so it points only at the row currently being bound;
     * listeners capture position instead.
     */
    ViewHolder holder;

    public ViewCompanyWiseAdapter(ArrayList<SelectedSearchModel> filteredArrayList, Context context, String selected_All_Agency_BA_name, String selectedList)
    {
        // Kept by reference, so every getCount, getItem and get(position) reads the caller's
        // current list.
        productItemList = filteredArrayList;
        mcontext = context;
        inflater = (LayoutInflater) mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
        this.selectedList = selectedList;
    }

    public int getCount()
    {
        return productItemList.size();
    }

    public Object getItem(int position)
    {
        return productItemList.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Without a recycled view, the row is inflated and all its children are looked up once and
        // cached in the tag; a recycled view reuses that cached holder.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.row__view_renewal_list, null);
            Log.d("TAG", "" + "POSITION : " + position);

            holder = new ViewHolder();
            holder.tvPolicyName = (TextView) convertView.findViewById(R.id.tvPolicyName);
            holder.tvBAName = (TextView) convertView.findViewById(R.id.tvBAName);
            holder.tvPolicyNo = (TextView) convertView.findViewById(R.id.tvPolicyNo);
            holder.tvDueDate = (TextView) convertView.findViewById(R.id.tvDueDate);
            holder.tvStartDate = (TextView) convertView.findViewById(R.id.tvStartDate);
            holder.tvRegNo = (TextView) convertView.findViewById(R.id.tvRegNo);
            holder.tvViewDetails = (TextView) convertView.findViewById(R.id.tvViewDetails);
            holder.tvHeadingName = (TextView) convertView.findViewById(R.id.tvHeadingName);
            holder.tvLoginDate = (TextView) convertView.findViewById(R.id.tvLoginDate);
            holder.ivDownloadPolicy = (ImageView) convertView.findViewById(R.id.ivDownloadPolicy);
            holder.ivViewPolicy = (ImageView) convertView.findViewById(R.id.ivViewPolicy);
            holder.ivViewPolicyRenewalStatus = (ImageView) convertView.findViewById(R.id.ivViewPolicyRenewalStatus);
            holder.tvHeadingPolicyName = (TextView) convertView.findViewById(R.id.tvHeadingPolicyName);
            holder.tvHeadingLoginDate = (TextView) convertView.findViewById(R.id.tvHeadingLoginDate);
            holder.tvHeadingPolicyNo = (TextView) convertView.findViewById(R.id.tvHeadingPolicyNo);
            holder.tvHeadingDueDate = (TextView) convertView.findViewById(R.id.tvHeadingDueDate);
            holder.tvHeadingStartDate = (TextView) convertView.findViewById(R.id.tvHeadingStartDate);
            holder.tvHeadingRegNo = (TextView) convertView.findViewById(R.id.tvHeadingRegNo);
            holder.tvHeadingBAName = (TextView) convertView.findViewById(R.id.tvHeadingBAName);
            holder.tvHeadingSTDate = (TextView) convertView.findViewById(R.id.tvHeadingSTDate);
            holder.llSTDate = (LinearLayout) convertView.findViewById(R.id.llSTDate);
            holder.tvSTDate = (TextView) convertView.findViewById(R.id.tvSTDate);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // set the corresponding value in the view
        holder.tvPolicyName.setText(productItemList.get(position).getPolicyName());
        holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());
        holder.tvBAName.setText(productItemList.get(position).getBaName());
        holder.tvDueDate.setText(productItemList.get(position).getPolicyDueDate());
        holder.tvStartDate.setText(productItemList.get(position).getPolicyStartDate());
        holder.tvRegNo.setText(productItemList.get(position).getPolicyRegNo());
        holder.ivDownloadPolicy.setVisibility(View.GONE);

        // SELECTED_INSURANCE is a static global read on every bind and must be non-null. With "LI"
        // the same heading views are relabelled, for example the RegNo heading reads "Premium" and
        // the StartDate heading reads "Product", while the value views keep showing the same model
        // getters.
        if (VariableDeclare.SELECTED_INSURANCE.equals("LI"))
        {
            holder.tvHeadingDueDate.setText("Last Date");
            holder.tvHeadingStartDate.setText("Product");
            holder.tvHeadingRegNo.setText("Premium");
            holder.tvHeadingLoginDate.setText("Mode");
            holder.tvHeadingLoginDate.setText("Mode");
            holder.tvHeadingBAName.setText("Status");
            holder.tvHeadingSTDate.setText("Due Date");
            // llSTDate is made visible in the LI branch and hidden in the other, so a recycled row
            // never keeps the ST date block from a previous binding.
            holder.llSTDate.setVisibility(View.VISIBLE);
            holder.tvSTDate.setText(productItemList.get(position).getStDate());
            holder.tvLoginDate.setText(productItemList.get(position).getLoginDate());
        }
        else
        {
            // Outside LI only the login date and the ST date block are set; the heading texts are
            // left as they are.
            holder.tvLoginDate.setText(productItemList.get(position).getLoginDate());
            holder.llSTDate.setVisibility(View.GONE);
        }

        // selected_All_Agency_BA_name must be non-null. "All" always hides the heading name.
        // Otherwise it shows only when the row has a non-empty policy type, which then holds the
        // "Agency Name : ..." or "BA Name : ..." group heading.
        if (selected_All_Agency_BA_name.equals("All"))
        {
            holder.tvHeadingName.setVisibility(View.GONE);
        }
        else
        {
            if (productItemList.get(position).getPolicyType() != null &&
                    !productItemList.get(position).getPolicyType().equals(""))
            {
                holder.tvHeadingName.setText(productItemList.get(position).getPolicyType());
                holder.tvHeadingName.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.tvHeadingName.setVisibility(View.GONE);
            }
        }

        // Only the renewal list sets the status icon. A renewal status of exactly "1" shows the
        // renewed drawable, and any other value shows the pending one. getPolicyRenewalStatus must
        // be non-null here because equals is called on it.
        if(selectedList.equals("RenewalList"))
        {
            if(productItemList.get(position).getPolicyRenewalStatus().equals("1"))
            {
                holder.ivViewPolicyRenewalStatus.setImageResource(R.drawable.policy_renewed);
            }
            else {
                holder.ivViewPolicyRenewalStatus.setImageResource(R.drawable.policy_pending);
            }
        }

        // Each tappable field gets its listener again on every bind, so recycled rows use the
        // current position. The details link, policy name, number, due date, start date, reg no
        // and view icon all go to callIntent.
        holder.tvViewDetails.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });

        holder.tvPolicyName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });

        holder.tvPolicyNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });

        holder.tvDueDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });

        holder.tvStartDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });

        holder.tvRegNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });

        holder.ivViewPolicy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callIntent(position);
            }
        });

        holder.ivDownloadPolicy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A connectivity status of 0 shows the enable-internet alert and opens nothing.
                // Any other status starts ViewPolicyCopyActivity with the row's MustIndex, using
                // FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start it.
                if (NetworkUtils.getConnectivityStatus(mcontext) == 0)
                {
                    AlertDialogManager.showInternetEnableAlertToUser(mcontext);
                }
                else
                {
                    Intent intent = new Intent(mcontext, ViewPolicyCopyActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("MustIndex", productItemList.get(position).getMustIndex());
                    mcontext.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    public void callIntent(int position)
    {
        Intent intent = new Intent(mcontext, ViewSelectedPolicyDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selectedList", selectedList);
        // Written to a static field as well as to the extra, so the value stays set after the next
        // screen starts; each tap through any instance of this adapter overwrites it.
        VariableDeclare.selectedType = selectedList;
        // SelectedId carries the id stored in the row's model, not its list position.
        intent.putExtra("SelectedId", productItemList.get(position).getId());
        mcontext.startActivity(intent);
    }

    class ViewHolder
    {
        TextView tvPolicyName, tvPolicyNo, tvDueDate, tvStartDate, tvRegNo, tvHeadingPolicyName, tvHeadingPolicyNo, tvHeadingDueDate,
                tvHeadingStartDate, tvViewDetails, tvHeadingName, tvHeadingRegNo, tvLoginDate, tvHeadingLoginDate, tvBAName,
                tvHeadingBAName, tvHeadingSTDate, tvHeadingTotalPremium, tvSTDate;

        ImageView ivDownloadPolicy, ivViewPolicy, ivViewPolicyRenewalStatus;

        LinearLayout llSTDate;
    }
}
