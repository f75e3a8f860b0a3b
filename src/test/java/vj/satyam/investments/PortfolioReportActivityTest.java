/*
 * Tests the portfolio flow: choose clients in a picker dialog, open the report and share it. setUp
 * logs in as Admin, selects GI and seeds three policies across two clients, two of them for the
 * first client. The main test picks the first client, asks for the detailed report, follows the
 * started intent into ViewPortfolioReport, and checks both the listed rows and the shared text.
 * The second test shows that viewing without a selected client is refused with an error dialog.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Portfolio: PortfolioReportActivity (pick a client) -> ViewPortfolioReport (list, share). */
@RunWith(RobolectricTestRunner.class)
public class PortfolioReportActivityTest {

    private Context con;
    private Activity portfolio;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        TestData.login(con, "admin", "admin@123", "Admin", "", "");
        // The portfolio screens read SELECTED_INSURANCE to pick the GI data, so it is set before
        // the activity is built.
        VariableDeclare.SELECTED_INSURANCE = "GI";
        TestData.gi(con, "FNL", "Anil Sharma", "NP", "MC-1", "MI", "1001", "NetP", "8500", "SUA", "550000");
        // A second policy for the same client, so the report must list two rows, while the picker
        // still shows that client only once.
        TestData.gi(con, "FNL", "Anil Sharma", "NP", "HL-1", "MI", "1002", "NetP", "21000");
        TestData.gi(con, "FNL", "Sunil Patil", "NP", "MC-2", "MI", "1004", "NetP", "9000");
        portfolio = Robolectric.buildActivity(PortfolioReportActivity.class, new Intent(con, PortfolioReportActivity.class)).setup().get();
    }

    @Test
    public void pickedClientsPoliciesAreListedInDetailAndShared() {
        portfolio.findViewById(R.id.imgViewSelectedClient).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView names = (ListView) picker.findViewById(R.id.lvViewSelectionName);
        // Three policies but only two distinct clients, so the picker has two entries.
        assertEquals(2, names.getAdapter().getCount());
        // Clicking the inflated row selects the first client, as a user's tap on the list item
        // would.
        names.getAdapter().getView(0, null, names).performClick();
        picker.findViewById(R.id.btnAddSelectedName).performClick();
        portfolio.findViewById(R.id.rbDetailsReport).performClick();
        portfolio.findViewById(R.id.btnRenewalListView).performClick();

        Intent next = shadowOf(portfolio).getNextStartedActivity();
        // The Details radio with a client selection gives these two extras, which
        // ViewPortfolioReport reads when it starts.
        assertEquals("Group Detail Report", next.getStringExtra("selectedPortfolioReport"));
        assertEquals("Client", next.getStringExtra("selectedClientOrGroup"));
        Activity report = Robolectric.buildActivity(ViewPortfolioReport.class, next).setup().get();
        ListView lv = (ListView) report.findViewById(R.id.lvViewPortFolioReport);
        assertEquals(2, lv.getAdapter().getCount());
        TextView heading = (TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tvPortfolioHeading);
        assertEquals("Client Name : Anil Sharma", heading.getText().toString());

        // Share is driven through onOptionsItemSelected with a fake menu item, because no real
        // options menu is inflated in the test.
        report.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent share = shadowOf(report).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text must include both of the chosen client's policy numbers and exclude the other
        // client's, which shows the share is filtered by the selection.
        assertTrue(text, text.contains("MC-1") && text.contains("HL-1") && !text.contains("MC-2"));
    }

    @Test
    public void viewWithoutAMemberAsksForOne() {
        portfolio.findViewById(R.id.btnRenewalListView).performClick();
        // The error dialog is shown only after the looper runs, so the looper is drained before
        // the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView heading = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvErrorMessageHeading);
        assertEquals("No Member Selected", heading.getText().toString());
        assertNull(shadowOf(portfolio).getNextStartedActivity());
    }
}
