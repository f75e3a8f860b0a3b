/*
 * Builds a client home screen that totals renewal premiums by due month for two kinds of insurance
 * and sends taps on to other screens. onCreateView first calls declareVar, which sets the context
 * and database handler that every later step uses. declareVar then runs four month loops: GetDate
 * supplies the April to December ranges and GetDateFor1_2_3 the January to March ranges, and each
 * range is summed from getRenewalList and written into one cell per month. Month headings get a
 * year suffix from viewTextViewText, which follows the same rolling-year rule as the date ranges.
 * Taps only set shared static fields in VariableDeclare, such as SELECTED_INSURANCE, selectedType
 * and selectedMonth, and then start an activity.
 */
package vj.satyam.investments.Fragments.ClientsFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.HealthClaimActivity;
import vj.satyam.investments.PortfolioReportActivity;
import vj.satyam.investments.R;
import vj.satyam.investments.RenealListForClientActivity;
import vj.satyam.investments.SearchPolicyActivity;
import vj.satyam.investments.SearchPolicyActivityFD;
import vj.satyam.investments.ServiceRequestActivity;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.VehicleClaimActivity;

/**
 * Fragment whose displayed data lives in the layout's TextViews. Its fields are the context, the
 * database handler and the preferences, which onCreateView and declareVar fill before any tap
 * handler can run.
 */
public class HomeFragmentClinet extends Fragment {
    private static final String TAG = "HomeFragmentClinet";
    /**
     * Host activity context, assigned in declareVar. It stays null until onCreateView has called
     * declareVar, so the preference read and every call* method rely on that order.
     */
    Context con;
    /**
     * Created in declareVar from con and used only there, for the 24 month queries.
     */
    DatabaseHandler dbHelper;

    /**
     * Preferences opened in onCreateView. The same constant names both the preferences file and
     * the key read from it.
     */
    SharedPreferences preference;

    /**
     * Inflates the layout, fills the premium cells and headings, and wires every tap target. As an
     * Android fragment callback this runs on the UI thread, so all 24 renewal queries in
     * declareVar finish before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_clinet, container, false);

        // Must come first, because declareVar assigns con, which the preference lookup below and
        // every call* method use.
        declareVar(view);

        // MODE_PRIVATE keeps this preferences file to the app's own process and user.
        preference = con.getSharedPreferences(VariableDeclare.LastSyncDate, Context.MODE_PRIVATE);

        // A missing key and a stored empty value both lead to the first message. Any other stored
        // string is shown as it is, after the label.
        if (preference.getString(VariableDeclare.LastSyncDate, "").equals("")) {

            ((TextView) view.findViewById(R.id.tvLastSyncOn)).setText("No Last Update Found");

        } else {

            ((TextView) view.findViewById(R.id.tvLastSyncOn)).setText("Last Update On :" + preference.getString(VariableDeclare.LastSyncDate, ""));
        }

        // Set on every view creation. callIntent sets the same value again before each launch of
        // the renewal list.
        VariableDeclare.selectedType = "Renewal";

        ((TextView) view.findViewById(R.id.tvHeadingJan)).setText(viewTextViewText(1, ((TextView) view.findViewById(R.id.tvHeadingJan)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingFeb)).setText(viewTextViewText(2, ((TextView) view.findViewById(R.id.tvHeadingFeb)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingMar)).setText(viewTextViewText(3, ((TextView) view.findViewById(R.id.tvHeadingMar)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingApr)).setText(viewTextViewText(4, ((TextView) view.findViewById(R.id.tvHeadingApr)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingMay)).setText(viewTextViewText(5, ((TextView) view.findViewById(R.id.tvHeadingMay)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingJun)).setText(viewTextViewText(6, ((TextView) view.findViewById(R.id.tvHeadingJun)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingJul)).setText(viewTextViewText(7, ((TextView) view.findViewById(R.id.tvHeadingJul)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingAug)).setText(viewTextViewText(8, ((TextView) view.findViewById(R.id.tvHeadingAug)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingSep)).setText(viewTextViewText(9, ((TextView) view.findViewById(R.id.tvHeadingSep)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingOct)).setText(viewTextViewText(10, ((TextView) view.findViewById(R.id.tvHeadingOct)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingNov)).setText(viewTextViewText(11, ((TextView) view.findViewById(R.id.tvHeadingNov)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingDec)).setText(viewTextViewText(12, ((TextView) view.findViewById(R.id.tvHeadingDec)).getText().toString()));


        /* GI Data */
        ((TextView) view.findViewById(R.id.tvJanGI)).setOnClickListener(new View.OnClickListener() {
            // Each month cell passes its calendar month, 1 for January through 12 for December,
            // not its column position, so the order of columns in the layout does not change what
            // callIntent receives.
            @Override
            public void onClick(View view) {

                callIntent(1);
            }
        });

        ((TextView) view.findViewById(R.id.tvFebGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2);
            }
        });

        ((TextView) view.findViewById(R.id.tvMarGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3);
            }
        });

        ((TextView) view.findViewById(R.id.tvAprGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4);
            }
        });

        ((TextView) view.findViewById(R.id.tvMayGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(5);

            }
        });

        ((TextView) view.findViewById(R.id.tvJunGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(6);

            }
        });

        ((TextView) view.findViewById(R.id.tvJulGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(7);

            }
        });

        ((TextView) view.findViewById(R.id.tvAugGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(8);

            }
        });

        ((TextView) view.findViewById(R.id.tvSepGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(9);

            }
        });

        ((TextView) view.findViewById(R.id.tvOctGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(10);

            }
        });

        ((TextView) view.findViewById(R.id.tvNovGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(11);

            }
        });

        ((TextView) view.findViewById(R.id.tvDecGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(12);

            }
        });


        /* GI Header */

        ((TextView) view.findViewById(R.id.tvHeadingJanGI)).setOnClickListener(new View.OnClickListener() {
            // The GI heading cells repeat the data-cell calls, so a tap on either a month's
            // heading or its amount leads to the same callIntent call.
            @Override
            public void onClick(View view) {

                callIntent(1);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingFebGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingMarGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingAprGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingMayGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(5);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingJunGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(6);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingJulGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(7);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingAugGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(8);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingSepGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(9);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingOctGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(10);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingNovGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(11);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingDecGI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(12);

            }
        });


        /* LI Data */
        ((TextView) view.findViewById(R.id.tvJanLI)).setOnClickListener(new View.OnClickListener() {
            // The LI cells pass the same month numbers as the GI cells. callIntent leaves
            // SELECTED_INSURANCE as it is, so these taps launch with whatever value it holds at
            // that moment; right after declareVar that value is LI.
            @Override
            public void onClick(View view) {

                callIntent(1);
            }
        });

        ((TextView) view.findViewById(R.id.tvFebLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2);
            }
        });

        ((TextView) view.findViewById(R.id.tvMarLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3);
            }
        });

        ((TextView) view.findViewById(R.id.tvAprLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4);
            }
        });

        ((TextView) view.findViewById(R.id.tvMayLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(5);

            }
        });

        ((TextView) view.findViewById(R.id.tvJunLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(6);

            }
        });

        ((TextView) view.findViewById(R.id.tvJulLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(7);

            }
        });

        ((TextView) view.findViewById(R.id.tvAugLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(8);

            }
        });

        ((TextView) view.findViewById(R.id.tvSepLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(9);

            }
        });

        ((TextView) view.findViewById(R.id.tvOctLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(10);

            }
        });

        ((TextView) view.findViewById(R.id.tvNovLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(11);

            }
        });

        ((TextView) view.findViewById(R.id.tvDecLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(12);

            }
        });


        /* LI Header */

        ((TextView) view.findViewById(R.id.tvHeadingJanLI)).setOnClickListener(new View.OnClickListener() {
            // LI headings mirror the LI data cells month for month.
            @Override
            public void onClick(View view) {

                callIntent(1);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingFebLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingMarLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingAprLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingMayLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(5);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingJunLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(6);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingJulLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(7);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingAugLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(8);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingSepLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(9);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingOctLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(10);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingNovLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(11);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingDecLI)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(12);

            }
        });

        /* Month headings */
        ((TextView) view.findViewById(R.id.tvHeadingJan)).setOnClickListener(new View.OnClickListener() {
            // These plain headings had their text rewritten by viewTextViewText earlier in this
            // method. Only the text changed, and a tap still opens the renewal list for that
            // heading's month.
            @Override
            public void onClick(View view) {

                callIntent(1);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingFeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingMar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingApr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingMay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(5);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingJun)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(6);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingJul)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(7);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingAug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(8);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingSep)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callIntent(9);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingOct)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(10);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingNov)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(11);

            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingDec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(12);

            }
        });

        ((LinearLayout) view.findViewById(R.id.llGIFolio)).setOnClickListener(new View.OnClickListener() {
            // Each tile has three views (layout, label, icon) that share one action, so changing
            // what a tile does means changing all three listeners.
            @Override
            public void onClick(View view) {
                // Set before callPortfolio so the static already holds GI when the new activity is
                // started.
                VariableDeclare.SELECTED_INSURANCE = "GI";
                callPortfolio();
            }
        });

        ((TextView) view.findViewById(R.id.tvGIFolio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";
                callPortfolio();
            }
        });

        ((ImageView) view.findViewById(R.id.ivGIFolio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";
                callPortfolio();
            }
        });

        ((LinearLayout) view.findViewById(R.id.llLIFolio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same portfolio screen as the GI tile; only the stored value differs.
                VariableDeclare.SELECTED_INSURANCE = "LI";

                callPortfolio();
            }
        });

        ((TextView) view.findViewById(R.id.tvLIFolio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "LI";

                callPortfolio();
            }
        });

        ((ImageView) view.findViewById(R.id.ivLIFolio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "LI";

                callPortfolio();
            }
        });

        ((LinearLayout) view.findViewById(R.id.llFDSearchPolicy)).setOnClickListener(new View.OnClickListener() {
            // The FD tile stores FD and opens a separate search activity, not the one used by the
            // GI and LI search tiles.
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "FD";

                callFDSearchPolicy();
            }
        });

        ((TextView) view.findViewById(R.id.tvFDSearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "FD";

                callFDSearchPolicy();
            }
        });

        ((ImageView) view.findViewById(R.id.ivFDSearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "FD";

                callFDSearchPolicy();
            }
        });


        ((LinearLayout) view.findViewById(R.id.llGISearchPolicy)).setOnClickListener(new View.OnClickListener() {
            // The GI and LI search tiles both call callSearchPolicy. The value stored just before
            // the call is the only difference between them.
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";

                callSearchPolicy();
            }
        });

        ((TextView) view.findViewById(R.id.tvGISearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";

                callSearchPolicy();
            }
        });

        ((ImageView) view.findViewById(R.id.ivGISearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";

                callSearchPolicy();
            }
        });


        ((LinearLayout) view.findViewById(R.id.llLISearchPolicy)).setOnClickListener(new View.OnClickListener() {
            // Same activity as the GI search tile, with LI stored first.
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "LI";

                callSearchPolicy();
            }
        });

        ((TextView) view.findViewById(R.id.tvLISearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "LI";

                callSearchPolicy();
            }
        });

        ((ImageView) view.findViewById(R.id.ivLISearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "LI";

                callSearchPolicy();
            }
        });

        ((ImageView) view.findViewById(R.id.ivHCR)).setOnClickListener(new View.OnClickListener() {
            // The health claim report icon and label both store GI before launching.
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";
                callHealthClaimReport();
            }
        });


        ((TextView) view.findViewById(R.id.tvHCR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";

                callHealthClaimReport();
            }
        });
        ((ImageView) view.findViewById(R.id.ivMCR)).setOnClickListener(new View.OnClickListener() {
            // The icon's id is ivMCR while its label's id is tvVCR; both lead to
            // callVehicleClaimReport with GI stored.
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";

                callVehicleClaimReport();
            }
        });

        ((TextView) view.findViewById(R.id.tvVCR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";

                callVehicleClaimReport();
            }
        });

        ((ImageView) view.findViewById(R.id.ivSR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callServiceRequest();
            }
        });

        ((TextView) view.findViewById(R.id.tvSR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VariableDeclare.SELECTED_INSURANCE = "GI";

                callServiceRequest();
            }
        });
        // By this point declareVar has already written the premium totals into this view and all
        // listeners are attached.
        return view;
    }

    /**
     * Starts the policy search through the activity context, then swaps the default animation for
     * the left_in and left_out pair. overridePendingTransition has to follow startActivity
     * directly for the swap to apply to that launch.
     */
    public void callSearchPolicy() {
        Intent intent = new Intent(con, SearchPolicyActivity.class);
        con.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Same launch pattern as callSearchPolicy, for the FD search activity.
     */
    public void callFDSearchPolicy() {
        Intent intent = new Intent(con, SearchPolicyActivityFD.class);
        con.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Uses the fragment's own startActivity rather than con, and overrides the transition in the
     * same way as the search launches.
     */
    public void callPortfolio() {
        startActivity(new Intent(con, PortfolioReportActivity.class));
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens the health claim activity with the same slide animation.
     */
    public void callHealthClaimReport() {
        startActivity(new Intent(con, HealthClaimActivity.class));
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens the vehicle claim activity with the same slide animation.
     */
    public void callVehicleClaimReport() {
        startActivity(new Intent(con, VehicleClaimActivity.class));
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens the service request activity with the same slide animation.
     */
    public void callServiceRequest() {
        startActivity(new Intent(con, ServiceRequestActivity.class));
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Sets up con and dbHelper, then fills 24 premium cells. For each kind of insurance it runs
     * one getRenewalList query per month over a first-day to last-day range, sums one premium
     * column over the rows returned, and writes the total as a whole number.
     */
    public void declareVar(View view) {
        con = getActivity();
        dbHelper = new DatabaseHandler(con);
        ArrayList<BarEntry> valueSet1 = new ArrayList<>();

        // Each total starts at 0, so a month whose query returns no rows still shows "0".
        double aprAD = 0, mayAD = 0, junAD = 0, julAD = 0, augAD = 0, sepAD = 0, octAD = 0, novAD = 0, decAD = 0;
        double aprLI = 0, mayLI = 0, junLI = 0, julLI = 0, augLI = 0, sepLI = 0, octLI = 0, novLI = 0, decLI = 0;

        // SELECTED_INSURANCE is GI for the first two loops and LI for the last two. The queries
        // pass identical arguments in both passes, so between the passes only this shared static
        // and the premium column read are different.
        VariableDeclare.SELECTED_INSURANCE = "GI";

        int i = 0;

        // Covers April through December. January to March come from the second loop because their
        // ranges are built by GetDateFor1_2_3.
        for (int I = 4; I <= 12; I++) {

            String fromDate = GetDate("" + I, true);
            String toDate = GetDate("" + I, false);
            Cursor mCursor = dbHelper.getRenewalList(fromDate, toDate, "DueDate", "RenewalList");
            Log.d("AD_COUNT", "Count ::: " + mCursor.getCount());
            // A null or empty cursor takes the else branch and leaves this month at 0.
            if (mCursor != null && mCursor.getCount() > 0) {

                double d = 0;

                // The cursor must be placed on the first row before the isAfterLast loop can read
                // it.
                mCursor.moveToFirst();
                while (!mCursor.isAfterLast()) {

                    // Each row's premium is read as text and parsed. A null value or non-numeric
                    // text throws here without being caught, so one bad row stops the screen from
                    // being built. Example: rows 1200.50 and 800 give d = 2000.5, which the cell
                    // shows as "2001".
                    d = d + Double.parseDouble(mCursor.getString(mCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT)).toString());

                    mCursor.moveToNext();
                }

                // The total is only stored in its month variable here; the cells are written after
                // both GI loops finish.
                if (I == 4) {

                    aprAD = d;
                } else if (I == 5) {

                    mayAD = d;
                } else if (I == 6) {

                    junAD = d;
                } else if (I == 7) {

                    julAD = d;
                } else if (I == 8) {

                    augAD = d;
                } else if (I == 9) {

                    sepAD = d;
                } else if (I == 10) {

                    octAD = d;
                } else if (I == 11) {

                    novAD = d;
                } else if (I == 12) {

                    decAD = d;
                }
                valueSet1.add(new BarEntry(Float.parseFloat("" + d), i));

            } else {

                valueSet1.add(new BarEntry(0f, i));

            }

            i++;
        }

        // Declared here, not with the other months, because only the second loop fills them.
        double janAD = 0, febAD = 0, marAD = 0;

        // j is the calendar month, 1 to 3. GetDateFor1_2_3 puts these months in next year once the
        // current month is April or later, and in this year otherwise.
        for (int j = 1; j <= 3; j++) {

            String fromDate = GetDateFor1_2_3("" + j, true);
            String toDate = GetDateFor1_2_3("" + j, false);

            Cursor mCursor = dbHelper.getRenewalList(fromDate, toDate, "DueDate", "RenewalList");

            // Same empty-or-null rule as the first loop: no rows leave the month at 0.
            if (mCursor != null && mCursor.getCount() > 0) {

                double d = 0;

                mCursor.moveToFirst();
                while (!mCursor.isAfterLast()) {

                    d = d + Double.parseDouble(mCursor.getString(mCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT)).toString());

                    mCursor.moveToNext();
                }

                Log.d("AD_DATE AD_DATE", "I Value: " + j + " D Value: " + d);

                // Stores this month's total so the GI cells below can show it.
                if (j == 1) {

                    janAD = d;
                } else if (j == 2) {

                    febAD = d;
                } else if (j == 3) {

                    marAD = d;
                }

                valueSet1.add(new BarEntry(Float.parseFloat("" + d), i));
            } else {
                valueSet1.add(new BarEntry(0f, i));
            }
            i++;
        }

        ((TextView) view.findViewById(R.id.tvJanGI)).setText(String.format("%.0f", janAD));
        ((TextView) view.findViewById(R.id.tvFebGI)).setText(String.format("%.0f", febAD));
        ((TextView) view.findViewById(R.id.tvMarGI)).setText(String.format("%.0f", marAD));
        ((TextView) view.findViewById(R.id.tvAprGI)).setText(String.format("%.0f", aprAD));
        ((TextView) view.findViewById(R.id.tvMayGI)).setText(String.format("%.0f", mayAD));
        ((TextView) view.findViewById(R.id.tvJunGI)).setText(String.format("%.0f", junAD));
        ((TextView) view.findViewById(R.id.tvJulGI)).setText(String.format("%.0f", julAD));
        ((TextView) view.findViewById(R.id.tvAugGI)).setText(String.format("%.0f", augAD));
        ((TextView) view.findViewById(R.id.tvSepGI)).setText(String.format("%.0f", sepAD));
        ((TextView) view.findViewById(R.id.tvOctGI)).setText(String.format("%.0f", octAD));
        ((TextView) view.findViewById(R.id.tvNovGI)).setText(String.format("%.0f", novAD));
        ((TextView) view.findViewById(R.id.tvDecGI)).setText(String.format("%.0f", decAD));


        // The GI cells above were filled with %.0f, which rounds half up to a whole number, so
        // 1499.5 shows as "1500". From here the LI pass repeats the same steps, but it reads
        // LIFE_POLICY_MASTER_QUOTED_PREMIUM and writes to the LI cells.
        VariableDeclare.SELECTED_INSURANCE = "LI";

        i = 0;

        // Same April to December ranges as the GI pass, since GetDate depends only on the month
        // and today's date.
        for (int I = 4; I <= 12; I++) {

            String fromDate = GetDate("" + I, true);
            String toDate = GetDate("" + I, false);
            Cursor mCursor = dbHelper.getRenewalList(fromDate, toDate, "DueDate", "RenewalList");
            Log.d("AD_COUNT", "Count ::: " + mCursor.getCount());
            if (mCursor != null && mCursor.getCount() > 0) {

                double d = 0;

                mCursor.moveToFirst();
                while (!mCursor.isAfterLast()) {

                    // The LI pass sums the quoted premium column instead of the GI premium column,
                    // with the same parse rules.
                    d = d + Double.parseDouble(mCursor.getString(mCursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_QUOTED_PREMIUM)).toString());

                    mCursor.moveToNext();
                }

                if (I == 4) {

                    aprLI = d;
                } else if (I == 5) {

                    mayLI = d;
                } else if (I == 6) {

                    junLI = d;
                } else if (I == 7) {

                    julLI = d;
                } else if (I == 8) {

                    augLI = d;
                } else if (I == 9) {

                    sepLI = d;
                } else if (I == 10) {

                    octLI = d;
                } else if (I == 11) {

                    novLI = d;
                } else if (I == 12) {

                    decLI = d;
                }
                valueSet1.add(new BarEntry(Float.parseFloat("" + d), i));

            } else {

                valueSet1.add(new BarEntry(0f, i));

            }

            i++;
        }

        double janLI = 0, febLI = 0, marLI = 0;

        // Same January to March ranges as the GI pass.
        for (int j = 1; j <= 3; j++) {

            String fromDate = GetDateFor1_2_3("" + j, true);
            String toDate = GetDateFor1_2_3("" + j, false);

            Cursor mCursor = dbHelper.getRenewalList(fromDate, toDate, "DueDate", "RenewalList");

            if (mCursor != null && mCursor.getCount() > 0) {

                double d = 0;

                mCursor.moveToFirst();
                while (!mCursor.isAfterLast()) {

                    // Same column as the LI April to December loop, so all twelve LI cells sum one
                    // field.
                    d = d + Double.parseDouble(mCursor.getString(mCursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_QUOTED_PREMIUM)).toString());

                    mCursor.moveToNext();
                }

                Log.d("AD_DATE AD_DATE", "I Value: " + j + " D Value: " + d);

                if (j == 1) {

                    janLI = d;
                } else if (j == 2) {

                    febLI = d;
                } else if (j == 3) {

                    marLI = d;
                }
                valueSet1.add(new BarEntry(Float.parseFloat("" + d), i));
            } else {
                valueSet1.add(new BarEntry(0f, i));
            }
            i++;
        }

        ((TextView) view.findViewById(R.id.tvJanLI)).setText(String.format("%.0f", janLI));
        ((TextView) view.findViewById(R.id.tvFebLI)).setText(String.format("%.0f", febLI));
        ((TextView) view.findViewById(R.id.tvMarLI)).setText(String.format("%.0f", marLI));
        ((TextView) view.findViewById(R.id.tvAprLI)).setText(String.format("%.0f", aprLI));
        ((TextView) view.findViewById(R.id.tvMayLI)).setText(String.format("%.0f", mayLI));
        ((TextView) view.findViewById(R.id.tvJunLI)).setText(String.format("%.0f", junLI));
        ((TextView) view.findViewById(R.id.tvJulLI)).setText(String.format("%.0f", julLI));
        ((TextView) view.findViewById(R.id.tvAugLI)).setText(String.format("%.0f", augLI));
        ((TextView) view.findViewById(R.id.tvSepLI)).setText(String.format("%.0f", sepLI));
        ((TextView) view.findViewById(R.id.tvOctLI)).setText(String.format("%.0f", octLI));
        ((TextView) view.findViewById(R.id.tvNovLI)).setText(String.format("%.0f", novLI));
        ((TextView) view.findViewById(R.id.tvDecLI)).setText(String.format("%.0f", decLI));
    }

    /**
     * Sets the two shared statics and starts the renewal list. SELECTED_INSURANCE is left as it
     * is, so its current value goes along with the launch, and no custom transition is applied
     * here.
     */
    public void callIntent(int month) {

        VariableDeclare.selectedType = "Renewal";
        // Stores the calendar month, 1 to 12, passed by the tapped cell.
        VariableDeclare.selectedMonth = month;

        Intent intent = new Intent(con, RenealListForClientActivity.class);
        con.startActivity(intent);

    }

    /**
     * Appends the two-digit year that the column's month refers to. From April on, a month earlier
     * than the current one belongs to next year; before April, every month belongs to this year.
     * In July, "Mar" gets next year's yy, while "Jul" and later months get this year's.
     */
    public String viewTextViewText(int I, String date) {
        // onCreateView passes each heading's current text, so calling this a second time on the
        // same view would add a second suffix.
        int y1 = Calendar.getInstance().get(Calendar.YEAR);
        String dateSet = "";
        int currentM = Calendar.getInstance().get(Calendar.MONTH);
        // Calendar.MONTH counts from 0 for January, so adding 1 makes it comparable with I, which
        // runs 1 to 12.
        currentM = currentM + 1;

        if (currentM >= 4 && currentM > I) {

            y1 = y1 + 1;

            dateSet = "" + y1;

        } else {

            dateSet = "" + y1;

        }
        String m = AppsVar.returnWithDateFormat("yyyy", "yy", dateSet);
        // With heading text "Jan", the result is "Jan - " followed by the two-digit year chosen
        // above.
        return date + " - " + m;
    }

    // Returns the first (isStartDate) or last day of the given month as yyyy-MM-dd
    public String GetDate(String I, Boolean isStartDate) {

        // y starts as the current year, or as next year when today is January to March and the
        // requested month is April or later. The currentM < 4 branch below takes that extra year
        // back.
        int y = Calendar.getInstance().get(Calendar.YEAR);
        if (Calendar.getInstance().get(Calendar.MONTH) + 1 < 4 && Integer.parseInt(I) >= 4) {

            y = Calendar.getInstance().get(Calendar.YEAR) + 1;
        } else {

            y = Calendar.getInstance().get(Calendar.YEAR);
        }

        // Converted from 0-based to 1-based so it can be compared with m.
        int currentM = Calendar.getInstance().get(Calendar.MONTH);
        currentM = currentM + 1;

        int m = Integer.parseInt(I);

        if (m < 10) {

            I = "0" + I;
        }
        // Months earlier than the current month move to next year, which keeps a rolling
        // twelve-month window starting at the current month. In July, I = 5 gives next year's May
        // and I = 9 gives this year's September.
        if (currentM > m) {

            y = y + 1;
        }

        // Every path below assigns both values, whatever month is passed.
        String startDate = null;
        String endDate = null;
        // Day counts follow the month: 30 for months 4, 6, 9 and 11, 31 for the others, with
        // February handled separately.
        if (currentM < 4) {
//Current month is before April
            if (m < 4) {

                if (m == 2) {

                    startDate = y + "-02-01";
                    // February ends on the 29th when y is divisible by 4 and on the 28th
                    // otherwise.
                    if (y % 4 == 0) {

                        endDate = y + "-02-29";
                    } else {

                        endDate = y + "-02-28";
                    }

                } else if (m == 1 || m == 3) {

                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                } else if (m == 4 || m == 6 || m == 9 || m == 11) {

                    y = y - 1;
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-30";
                } else {

                    y = y - 1;
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                }


            } else {//month is April or later
                // Before April, y was set to next year for these months, so the y - 1 below keeps
                // them in this calendar year. The shift above never applies here, because m is then
                // always above currentM. In February, m 6 gives June of this year.
                if (m == 4 || m == 6 || m == 9 || m == 11) {

                    y = y - 1;
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-30";
                } else {

                    y = y - 1;

                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                }
            }
        } else { //Current month is April or later

            // With today in April or later, y already holds the rolling-window year from the shift
            // above when this branch is reached.
            if (m < 4) {

                if (m == 2) {

                    y = y + 1;
                    startDate = y + "-02-01";
                    if (y % 4 == 0) {

                        endDate = y + "-02-29";
                    } else {

                        endDate = y + "-02-28";
                    }
                } else if (m == 1 || m == 3) {

                    y = y + 1;
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                } else if (m == 4 || m == 6 || m == 9 || m == 11) {

                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-30";

                } else {
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                }
            } else {//month is April or later
                // The months declareVar asks for while today is April or later arrive here with y
                // as set by the shift. In October, I = 12 gives this year's December and I = 6
                // gives next year's June.
                if (m == 4 || m == 6 || m == 9 || m == 11) {

                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-30";
                } else {

                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                }
            }
        }
        // isStartDate is a boxed Boolean, so a null argument would throw when it is unboxed here.
        // Each call returns one end only, so declareVar calls this twice per month.
        if (isStartDate) {

            return startDate;
        } else {

            return endDate;
        }
    }

    // Same as GetDate but without the year shift, used for January to March
    public String GetDateFor1_2_3(String I, Boolean isStartDate) {

        // y is just the current year here. Only the branches below change it.
        int y = 0;
        y = Calendar.getInstance().get(Calendar.YEAR);
        // Converted from 0-based to 1-based in the same way as in GetDate.
        int currentM = Calendar.getInstance().get(Calendar.MONTH);
        currentM = currentM + 1;

        int m = Integer.parseInt(I);

        // Pads single-digit months so "2" is written as "02" in the date.
        if (m < 10) {

            I = "0" + I;
        }

        String startDate = null;
        String endDate = null;
        // With today in January to March, months 1 to 3 stay in the current year. In February, I =
        // 3 gives this year's March 1 to 31.
        if (currentM < 4) {
//Current month is before April
            if (m < 4) {

                if (m == 2) {

                    startDate = y + "-02-01";
                    if (y % 4 == 0) {

                        endDate = y + "-02-29";
                    } else {

                        endDate = y + "-02-28";
                    }

                } else if (m == 1 || m == 3) {

                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                } else if (m == 4 || m == 6 || m == 9 || m == 11) {

                    y = y - 1;
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-30";
                } else {

                    y = y - 1;
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                }


            } else {//month is April or later
                if (m == 4 || m == 6 || m == 9 || m == 11) {

                    y = y - 1;
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-30";
                } else {

                    y = y - 1;
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                }
            }
        } else { //Current month is April or later

            // With today in April or later, months 1 to 3 belong to next year. In August, I = 2
            // gives next year's February, which ends on the 29th if that year is divisible by 4.
            if (m < 4) {

                if (m == 2) {

                    y = y + 1;
                    startDate = y + "-02-01";
                    if (y % 4 == 0) {

                        endDate = y + "-02-29";
                    } else {

                        endDate = y + "-02-28";
                    }
                } else if (m == 1 || m == 3) {

                    y = y + 1;
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                } else if (m == 4 || m == 6 || m == 9 || m == 11) {

                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-30";

                } else {
                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                }
            } else {//month is April or later
                // Months 4 to 12 stay in the current year in this method; declareVar requests only
                // 1 to 3 here.
                if (m == 4 || m == 6 || m == 9 || m == 11) {

                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-30";
                } else {

                    startDate = y + "-" + I + "-01";
                    endDate = y + "-" + I + "-31";
                }
            }
        }
        // As in GetDate, each call returns only one end of the range.
        if (isStartDate) {

            return startDate;
        } else {

            return endDate;
        }
    }

}
