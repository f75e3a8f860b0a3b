/*
 * Tests the client renewal screen as the home month cell opens it. It has a GI tab and an LI tab,
 * each a fragment with its own list, and list() finds a tab's list by its fragment class. The test
 * logs in as group "7", seeds rows for groups 7 and 8, and sets the statics that the month cell
 * would set. It then checks both tabs and the GI total, opens the day list from a GI row, and
 * opens a policy from that list.
 */
package vj.satyam.investments;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import vj.satyam.investments.Fragments.ClientsFragments.RenewalListGIFragment;
import vj.satyam.investments.Fragments.ClientsFragments.RenewalListLIFragment;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A client's month list as HomeFragmentClinet's month cell starts it (selectedType
 * "Renewal", selectedMonth this month), on to the day's list and a policy.
 */
@RunWith(RobolectricTestRunner.class)
public class RenealListForClientActivityTest {

    Context con = RuntimeEnvironment.getApplication();

    /**
     * Looks through the attached fragments for the first one of the given class and returns its
     * lvViewAll list. The tab's view must already be created, and the method throws AssertionError
     * when no such fragment is attached.
     */
    static ListView list(RenealListForClientActivity a, Class<?> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.lvViewAll);
            }
        }
        throw new AssertionError("no " + tab);
    }

    @Test
    public void monthTabsListTheClientsDaysAndOpenADay() {
        TestData.login(con, "client", "pw", "Client", "7", "");
        // Group 7 matches the login, so this row's NPAmt of 300 is expected in the total. NSAmt is
        // set to a different value so the test would catch the wrong column being summed.
        TestData.gi(con, "NP", "P-7", "GI", "7", "NPAmt", "300", "NSAmt", "9000", "OD", "30");
        // Group 8 is another client's group. Its row must be missing from the list and the total.
        TestData.gi(con, "NP", "P-8", "GI", "8", "NPAmt", "999", "NSAmt", "1", "OD", "1");
        TestData.li(con, "Policy_No", "L-7", "GroupIndex", "7", "Quoted_Premium", "50", "Annual_Premium", "600", "Sum_Assured", "1");
        VariableDeclare.selectedType = "Renewal";
        // The screen reads these statics instead of intent extras, as the home cell leaves them:
        // renewal mode and this month, one-based.
        VariableDeclare.selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        RenealListForClientActivity a = Robolectric.buildActivity(RenealListForClientActivity.class,
                new Intent(con, RenealListForClientActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView gi = list(a, RenewalListGIFragment.class);
        assertEquals(1, gi.getAdapter().getCount());
        assertEquals(1, list(a, RenewalListLIFragment.class).getAdapter().getCount());
        // The total sits in the tab's layout next to its list, so it is found through the list's
        // parent view.
        assertEquals("300", ((TextView) ((View) gi.getParent()).findViewById(R.id.tvViewTotalPremium)).getText().toString());

        gi.getAdapter().getView(0, null, gi).findViewById(R.id.tvViewDate).performClick();
        Intent day = shadowOf(a).getNextStartedActivity();
        // dd-MM-yyyy in Locale.US is the date format carried in the selectedFromDate extra.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        assertEquals(ViewRenewalOrBusinessListActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(today, day.getStringExtra("selectedFromDate"));
        assertEquals("RenewalList", day.getStringExtra("selectedList"));
        // Opening a day from the GI tab also sets SELECTED_INSURANCE to "GI" for the next screen.
        assertEquals("GI", VariableDeclare.SELECTED_INSURANCE);

        ViewRenewalOrBusinessListActivity l = Robolectric.buildActivity(ViewRenewalOrBusinessListActivity.class, day).setup().get();
        ListView policies = l.findViewById(R.id.lvViewRenewalList);
        assertEquals(1, policies.getAdapter().getCount());
        policies.getAdapter().getView(0, null, policies).findViewById(R.id.tvViewPolicyNo).performClick();
        assertEquals(ViewSelectedPolicyDetailsActivity.class.getName(),
                shadowOf(l).getNextStartedActivity().getComponent().getClassName());
    }
}
