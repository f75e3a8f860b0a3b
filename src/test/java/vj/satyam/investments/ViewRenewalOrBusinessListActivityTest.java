/*
 * Checks the renewal list for a single day, started with the extras the month calendar's day tap
 * sets. dayIntent puts the same dd-MM-yyyy date in both from and to, with all agencies, the
 * RenewalList list and due-date mode. The first test seeds rows on two adjacent PED days and
 * follows the matching row to the details screen, the document screen and the share menu. The
 * second shows the empty state.
 */
package vj.satyam.investments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The renewal day list, started as the month calendar's day tap starts it: the policies, on to their
 * details and documents, and the list by mail.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewRenewalOrBusinessListActivityTest {

    /**
     * JUnit makes a new instance for each test, so this runs once per test.
     */
    Context con = RuntimeEnvironment.getApplication();

    @Before
    public void statics() {
        TestData.login(con, "admin", "pw", "Admin", "1", "");
        // SELECTED_INSURANCE is static and would otherwise keep whatever an earlier test set.
        VariableDeclare.SELECTED_INSURANCE = "GI";
    }

    /**
     * Static and built on RuntimeEnvironment, so it needs no test instance.
     */
    static Intent dayIntent(String ddMMyyyy) {
        return new Intent(RuntimeEnvironment.getApplication(), ViewRenewalOrBusinessListActivity.class)
                .putExtra("selected_All_Agency_BA_name", "All")
                .putExtra("selectedFromDate", ddMMyyyy)
                .putExtra("selectedToDate", ddMMyyyy)
                .putExtra("selectedList", "RenewalList")
                .putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
    }

    @Test
    public void dayListOpensDetailsDocumentsAndMail() {
        // Only this row's PED equals the requested day. The second row lies one day later and must
        // stay out.
        long id = TestData.gi(con, "FNL", "Asha Rao", "NP", "P-77", "MI", "501", "PED", "2031-03-10", "NPAmt", "1000", "NSAmt", "50000", "OD", "300");
        TestData.gi(con, "FNL", "Other Day", "NP", "P-78", "PED", "2031-03-11", "NPAmt", "9", "NSAmt", "9", "OD", "9");
        ViewRenewalOrBusinessListActivity a = Robolectric.buildActivity(ViewRenewalOrBusinessListActivity.class,
                dayIntent("10-03-2031")).setup().get();

        ListView lv = a.findViewById(R.id.lvViewRenewalList);
        assertEquals(1, lv.getAdapter().getCount());
        // tvViewTotalPremium sums NPAmt over the listed rows only: 1000. If the other row were
        // included it would read 1009.
        assertEquals("1000", ((android.widget.TextView) a.findViewById(R.id.tvViewTotalPremium)).getText().toString());
        View row = lv.getAdapter().getView(0, null, lv);
        // tvPolicyName carries its own click listener, which opens the details with the inserted
        // row id.
        row.findViewById(R.id.tvPolicyName).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewSelectedPolicyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(id), details.getStringExtra("SelectedId"));
        // ivDownloadPolicy opens the document screen, passing the row's MI value as MustIndex.
        row.findViewById(R.id.ivDownloadPolicy).performClick();
        Intent documents = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewPolicyCopyActivity.class.getName(), documents.getComponent().getClassName());
        assertEquals("501", documents.getStringExtra("MustIndex"));

        // The options menu has 2 items, and share is clicked through the shadow.
        assertEquals(2, shadowOf(a).getOptionsMenu().size());
        shadowOf(a).clickMenuItem(R.id.share);
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject repeats the from and to dates of the request.
        assertEquals("Policy Report For Policy Renewal Date Between 10-03-2031 to 10-03-2031",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Policy No : P-77"));
    }

    @Test
    public void noPolicyInThePeriodSaysSo() {
        ViewRenewalOrBusinessListActivity a = Robolectric.buildActivity(ViewRenewalOrBusinessListActivity.class,
                dayIntent("10-03-2031")).setup().get();

        // With no rows the list is hidden and the no-policy text is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvNoPolicyFound).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lvViewRenewalList).getVisibility());
    }
}
