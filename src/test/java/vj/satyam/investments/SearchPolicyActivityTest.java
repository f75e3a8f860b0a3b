/*
 * Drives the policy search screens under Robolectric. Rows are written through TestData into the
 * app's database, and an admin is logged in. Each test seeds rows and, for the GI and LI screen,
 * sets the static VariableDeclare.SELECTED_INSURANCE before building the activity. It then types
 * into the search field through search() and checks the filtered adapter count and the text of the
 * first row. The GI test also clicks a row and checks the details intent that the click starts.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Policy search: SearchPolicyActivity (GI, LI) -> ViewSelectedPolicyDetailsActivity; SearchPolicyActivityFD. */
@RunWith(RobolectricTestRunner.class)
public class SearchPolicyActivityTest {

    private Context con;

    @Before
    public void setUp() {
        // Stores an admin login in shared preferences before any activity is built, so every
        // screen starts as a logged-in admin.
        con = RuntimeEnvironment.getApplication();
        TestData.login(con, "admin", "admin@123", "Admin", "", "");
    }

    /**
     * Sets the search text and returns the result list. The callers read the adapter straight
     * after setText, so they rely on the list being filtered as the text changes, with no button
     * press.
     */
    private ListView search(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.etSearchText)).setText(text);
        return (ListView) screen.findViewById(R.id.lvViewSearchList);
    }

    @Test
    public void giSearchNarrowsTheListAndOpensThePickedPolicy() {
        TestData.gi(con, "FNL", "Anil Sharma", "NP", "3001/MC/1001", "MI", "1001");
        long meena = TestData.gi(con, "FNL", "Meena Rao", "NP", "OG-24-1003", "MI", "1003");
        // SELECTED_INSURANCE is a static, so it is set before buildActivity. It also keeps its
        // value into later tests.
        VariableDeclare.SELECTED_INSURANCE = "GI";
        Activity screen = Robolectric.buildActivity(SearchPolicyActivity.class).setup().get();
        // An empty query lists every seeded row, here 2.
        assertEquals(2, search(screen, "").getAdapter().getCount());

        // The lower-case query matches only the second row's mixed-case FNL value and still gives
        // 1 row, so the match ignores case.
        ListView lv = search(screen, "meena");
        assertEquals(1, lv.getAdapter().getCount());
        TextView no = (TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tvPolicyNo);
        assertEquals("OG-24-1003", no.getText().toString());
        // Clicking position 0 with a null view is enough. The screen passes the inserted row id,
        // as a string, in the SelectedId extra.
        lv.performItemClick(null, 0, 0);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewSelectedPolicyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(meena), details.getStringExtra("SelectedId"));

        // A query that matches no row leaves the adapter empty, not null.
        assertEquals(0, search(screen, "nobody").getAdapter().getCount());
    }

    @Test
    public void liSearchListsLifePoliciesWithTheirDueDate() {
        // The Premium_Due_Date value is given as yyyy-MM-dd and is expected back in tvSTDate as
        // dd-MMM-yyyy.
        TestData.li(con, "ClientName", "Ravi Kumar", "Policy_No", "LI-77", "Quoted_Premium", "12000",
                "Sum_Assured", "500000", "Premium_Due_Date", "2030-01-15");
        VariableDeclare.SELECTED_INSURANCE = "LI";
        Activity screen = Robolectric.buildActivity(SearchPolicyActivity.class).setup().get();
        // The search matches on the Policy_No value here.
        ListView lv = search(screen, "LI-77");
        assertEquals(1, lv.getAdapter().getCount());
        TextView due = (TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tvSTDate);
        assertEquals("15-Jan-2030", due.getText().toString());
    }

    @Test
    public void fdSearchFiltersDepositsBySchemeOrName() {
        TestData.fd(con, "Full_NM_LA", "Anil Sharma", "SchemeName", "Bajaj FD", "DepositAmt", "100000");
        TestData.fd(con, "Full_NM_LA", "Meena Rao", "SchemeName", "Shriram FD", "DepositAmt", "50000");
        // The FD screen is its own activity, and no insurance kind is set for it.
        Activity screen = Robolectric.buildActivity(SearchPolicyActivityFD.class).setup().get();
        assertEquals(2, search(screen, "").getAdapter().getCount());
        // The query matches a SchemeName value, while the row's tvName shows that row's Full_NM_LA
        // value.
        ListView lv = search(screen, "Shriram");
        assertEquals(1, lv.getAdapter().getCount());
        TextView name = (TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tvName);
        assertEquals("Meena Rao", name.getText().toString());
        assertEquals(0, search(screen, "nothing").getAdapter().getCount());
    }
}
