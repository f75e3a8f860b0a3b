/*
 * Builds a launcher page for the report screens. onCreateView fills the two date fields with the
 * current April-to-March year and connects each button to one of three launch paths.
 * callPremiumReport tags an intent with a report kind. callCompanyWiseReport checks the two dates
 * first. Both paths end in callReport, which copies getInsurance into the shared static
 * SELECTED_INSURANCE just before the screen starts. Subclasses change only getInsurance.
 */
package vj.satyam.investments.Fragments.AdminFragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import vj.satyam.investments.BrochureActivity;
import vj.satyam.investments.BrokerageActivity;
import vj.satyam.investments.IncentiveActivity;
import vj.satyam.investments.R;
import vj.satyam.investments.RenewalOrBusinessActivity;
import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.ViewCompanyWiseReportActivity;

/**
 * Reports GI page: the start of the report screens, each opened with SELECTED_INSURANCE "GI":
 * brokerage receivable and payable (BrokerageActivity), renewal and business lists
 * (RenewalOrBusinessActivity), incentive, brochures, and the company-wise and product-type-wise
 * reports (ViewCompanyWiseReportActivity) for the dates and date kind entered here.
 * AdminReportFragmentLI is the same page for life insurance.
 */
public class AdminReportFragment extends Fragment {

    /**
     * Set in onCreateView, and every launcher builds its intents from it, so the launchers only
     * work once the view has been created.
     */
    Context con;
    /**
     * Read at tap time by callCompanyWiseReport, so they hold whatever the user has typed over the
     * prefilled year.
     */
    EditText etFromDate, etToDate;
    RadioButton rbDueDate;

    public AdminReportFragment() {
        // Required empty public constructor
    }

    /** The data set the report screens open on: "GI" here. */
    protected String getInsurance() {
        // Not used when the page is built, only when a button is tapped, so a subclass's value
        // takes effect on its next launch.
        return "GI";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_admin_report, container, false);
        con = getActivity();

        etFromDate = (EditText) v.findViewById(R.id.etFromDate);
        etToDate = (EditText) v.findViewById(R.id.etToDate);
        rbDueDate = (RadioButton) v.findViewById(R.id.rbDueDate);

        // The company and product type reports start on the current April-to-March year.
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12. January to March belong to
        // the year that began the previous April. In February of year Y the range is 01-04-(Y-1)
        // to 31-03-Y; from April it is 01-04-Y to 31-03-(Y+1).
        int fromYear = now.get(Calendar.MONTH) + 1 < 4 ? now.get(Calendar.YEAR) - 1 : now.get(Calendar.YEAR);
        // Written as dd-MM-yyyy, which is the pattern callCompanyWiseReport parses, so the
        // prefilled range passes the check unchanged.
        etFromDate.setText("01-04-" + fromYear);
        etToDate.setText("31-03-" + (fromYear + 1));

        v.findViewById(R.id.btnBrokerageReceivable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPremiumReport(BrokerageActivity.class, "Receiveable");
            }
        });
        v.findViewById(R.id.btnBrokeragePayable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPremiumReport(BrokerageActivity.class, "Payable");
            }
        });
        v.findViewById(R.id.btnRenewalList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPremiumReport(RenewalOrBusinessActivity.class, "RenewalList");
            }
        });
        v.findViewById(R.id.btnBusinessList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPremiumReport(RenewalOrBusinessActivity.class, "BusinessList");
            }
        });
        v.findViewById(R.id.btnIncentive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These screens get no extra, but they still go through callReport so
                // SELECTED_INSURANCE is set for them too.
                callReport(new Intent(con, IncentiveActivity.class));
            }
        });
        v.findViewById(R.id.btnBrochure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callReport(new Intent(con, BrochureActivity.class));
            }
        });
        v.findViewById(R.id.btnCompanyWise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both wise buttons share the same date check and intent. They differ only in the
                // SelectedWise value.
                callCompanyWiseReport("CompanyWise");
            }
        });
        v.findViewById(R.id.btnProductTypeWise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCompanyWiseReport("ProductTypeWise");
            }
        });
        return v;
    }

    /** Opens a screen that takes its report kind from the "PremiumReport" extra. */
    public void callPremiumReport(Class<?> screen, String premiumReport) {
        Intent intent = new Intent(con, screen);
        // The string passed by the button goes into the extra exactly as given.
        intent.putExtra("PremiumReport", premiumReport);
        callReport(intent);
    }

    /**
     * Opens the company-wise ("CompanyWise") or product-type-wise report for all names, over the
     * dd-MM-yyyy dates entered, by due date or by issue date. Dates that are not real dd-MM-yyyy
     * dates, or a from date after the to date, show a message instead.
     */
    public void callCompanyWiseReport(String selectedWise) {
        String fromDate = etFromDate.getText().toString().trim();
        String toDate = etToDate.getText().toString().trim();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Not lenient, so a day of 32 or a month of 13 throws ParseException instead of rolling
        // over into the next month or year.
        format.setLenient(false);
        try {
            // after is strict, so equal dates pass and a single-day range is allowed.
            if (format.parse(fromDate).after(format.parse(toDate))) {
                AppsVar.showErrorMessage(con, "Report", "Please enter the From and To dates as dd-MM-yyyy, the From date first.");
                return;
            }
        } catch (ParseException e) {
            AppsVar.showErrorMessage(con, "Report", "Please enter the From and To dates as dd-MM-yyyy, the From date first.");
            return;
        }

        Intent intent = new Intent(con, ViewCompanyWiseReportActivity.class);
        intent.putExtra("SelectedWise", selectedWise);
        // These two values are fixed, since this page has no name or company picker.
        intent.putExtra("selected_All_Agency_BA_name", "All");
        intent.putExtra("selectedCompanyName", "");
        intent.putExtra("selectedFromDate", fromDate);
        intent.putExtra("selectedToDate", toDate);
        // Anything other than a checked due-date button gives IssueDate, including the case where
        // no button is checked.
        intent.putExtra("selected_DUE_DATE_OR_GROUP_WISE", rbDueDate.isChecked() ? "DueDate" : "IssueDate");
        callReport(intent);
    }

    /**
     * Sets this page's data set at tap time, since the neighbouring pages change the shared static
     * when they are built, and opens the screen.
     */
    public void callReport(Intent intent) {
        // Written before startActivity, so the new screen already sees this page's value when it
        // is created.
        VariableDeclare.SELECTED_INSURANCE = getInsurance();
        startActivity(intent);
        // Called right after startActivity so that the slide animation applies to this launch.
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
