/*
 * Tests the company-wise report as the Reports page starts it. openReport builds an intent with
 * the selection extras and the named grouping, then builds the activity from it. The extras are
 * all agencies, a dd-MM-yyyy range from today to 30 days on, and due-date mode. The main test
 * seeds three GI rows over two CN values and checks the grouped list and totals. It then follows
 * one company row to its policy screen, mails that list and opens one policy's details. The other
 * tests check the empty state, first for a period with no policy and then for the LI product-wise
 * grouping.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import vj.satyam.investments.VariableDeclare.AppsVar;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company-wise report: ViewCompanyWiseReportActivity -> ViewSelectedCompanyReportActivity (mail, details). */
@RunWith(RobolectricTestRunner.class)
public class ViewCompanyWiseReportActivityTest {

    private Context con;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        TestData.login(con, "admin", "admin@123", "Admin", "", "");
        VariableDeclare.SELECTED_INSURANCE = "GI";
    }

    /** The screen as the Reports page starts it: all agencies, due dates of the coming month. */
    private Activity openReport() {
        return openReport("CompanyWise");
    }

    private Activity openReport(String wise) {
        // day() returns yyyy-MM-dd, and this turns it into the dd-MM-yyyy form the screen's date
        // extras use.
        String from = AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", TestData.day(0));
        String to = AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", TestData.day(30));
        Intent intent = new Intent(con, ViewCompanyWiseReportActivity.class)
                .putExtra("SelectedWise", wise).putExtra("selected_All_Agency_BA_name", "All")
                .putExtra("selectedCompanyName", "").putExtra("selectedFromDate", from).putExtra("selectedToDate", to)
                .putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
        return Robolectric.buildActivity(ViewCompanyWiseReportActivity.class, intent).setup().get();
    }

    @Test
    public void companiesAreTotalledAndOneOpensItsPoliciesToMailAndView() {
        // The PED values at +5, +9 and +7 days all fall inside the 0 to 30 day range. Two rows
        // share a CN value and one differs, giving 2 groups and 3 policies.
        TestData.gi(con, "FNL", "Anil Sharma", "NP", "IL-1", "CN", "ICICI Lombard", "PED", TestData.day(5), "NetP", "8500");
        TestData.gi(con, "FNL", "Rohan Sharma", "NP", "IL-2", "CN", "ICICI Lombard", "PED", TestData.day(9), "NetP", "1500");
        TestData.gi(con, "FNL", "Sunil Patil", "NP", "SH-1", "CN", "Star Health", "PED", TestData.day(7), "NetP", "21000");
        Activity report = openReport();
        ListView lv = (ListView) report.findViewById(R.id.lvViewRenewalList);
        assertEquals(2, lv.getAdapter().getCount());
        // tvViewTotalNOP counts policies over all groups: 2 + 1 = 3.
        assertEquals("3", ((TextView) report.findViewById(R.id.tvViewTotalNOP)).getText().toString());

        // The click listener sits on ll1 inside the row. Position 0 is expected to be the group
        // holding the first two rows.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll1).performClick();
        Intent next = shadowOf(report).getNextStartedActivity();
        assertEquals("ICICI Lombard", next.getStringExtra("selectedCompanyName"));
        Activity company = Robolectric.buildActivity(ViewSelectedCompanyReportActivity.class, next).setup().get();
        ListView policies = (ListView) company.findViewById(R.id.lvViewRenewalList);
        assertEquals(2, policies.getAdapter().getCount());

        // Calling onOptionsItemSelected with a RoboMenuItem reaches the share branch without an
        // inflated menu.
        company.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent mail = shadowOf(company).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The mail lists only the chosen company's policies, so the third row's NP value must be
        // absent.
        assertTrue(text, text.contains("IL-1") && text.contains("IL-2") && !text.contains("SH-1"));

        policies.getAdapter().getView(1, null, policies).findViewById(R.id.tvViewDetails).performClick();
        Intent details = shadowOf(company).getNextStartedActivity();
        assertEquals(ViewSelectedPolicyDetailsActivity.class.getName(), details.getComponent().getClassName());
        // "2" is the id of the second inserted row. This relies on the database starting empty in
        // each test and on the list keeping insertion order.
        assertEquals("2", details.getStringExtra("SelectedId"));
    }

    @Test
    public void noPolicyInThePeriodShowsNoPolicyFound() {
        // A PED ten days back lies before the range, so no policy is found and the premium total
        // shows "0".
        TestData.gi(con, "FNL", "Anil Sharma", "CN", "ICICI Lombard", "PED", TestData.day(-10));
        Activity report = openReport();
        assertEquals(View.VISIBLE, report.findViewById(R.id.tvNoPolicyFound).getVisibility());
        assertEquals("0", ((TextView) report.findViewById(R.id.tvViewTotalPremium)).getText().toString());
    }

    @Test
    public void lifeProductTypeReportShowsNoPolicyFound() {
        // Even with an LI row due inside the range, the ProductWise report is expected to show
        // tvNoPolicyFound.
        VariableDeclare.SELECTED_INSURANCE = "LI";
        TestData.li(con, "ClientName", "Ravi Kumar", "ProductName", "Term", "Premium_Due_Date", TestData.day(5));
        Activity report = openReport("ProductWise");
        assertEquals(View.VISIBLE, report.findViewById(R.id.tvNoPolicyFound).getVisibility());
    }
}
