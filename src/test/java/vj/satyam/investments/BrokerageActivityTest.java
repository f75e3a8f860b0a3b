/*
 * Robolectric tests of the brokerage report flow. Each test logs in as an admin through TestData,
 * inserts policy rows and drives the screens with clicks, building each next activity from the
 * intent the previous one asked to start. openList starts BrokerageActivity with PremiumReport
 * "Receiveable", presses View and builds the ViewBrokerageList it asked for. The picker tests work
 * through the latest dialog shown. SELECTED_INSURANCE is a global, so setUp resets it to "GI"
 * before each test and the life test overrides it.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Brokerage report: BrokerageActivity -> ViewBrokerageList -> ViewSelectedBrokerageDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class BrokerageActivityTest {

    private Context con;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        TestData.login(con, "admin", "admin@123", "Admin", "", "");
        VariableDeclare.SELECTED_INSURANCE = "GI";
    }

    /** Starts BrokerageActivity for the brokerage report, presses View, and opens the list it starts. */
    private Activity openList() {
        Activity brokerage = Robolectric.buildActivity(BrokerageActivity.class,
                new Intent(con, BrokerageActivity.class).putExtra("PremiumReport", "Receiveable")).setup().get();
        brokerage.findViewById(R.id.btnRenewalListView).performClick();
        // Robolectric records the intent without launching it, so the test builds the next screen
        // from it.
        Intent list = shadowOf(brokerage).getNextStartedActivity();
        assertEquals(ViewBrokerageList.class.getName(), list.getComponent().getClassName());
        return Robolectric.buildActivity(ViewBrokerageList.class, list).setup().get();
    }

    @Test
    public void todaysPolicyIsListedWithItsBrokerageAndOpensItsDetails() {
        // The row is dated today with BAm 1062.5. The list total reads 1063 while the detail
        // screen shows 1062.5, so the total is the rounded BAm and the detail keeps the stored
        // text.
        TestData.gi(con, "FNL", "Anil Sharma", "NP", "3001/MC/1001", "LD", TestData.day(0), "NetP", "8500", "BAm", "1062.5");
        Activity list = openList();
        ListView lv = (ListView) list.findViewById(R.id.lvViewRenewalList);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("1063", ((TextView) list.findViewById(R.id.tvViewTotalPremium)).getText().toString());

        lv.getAdapter().getView(0, null, lv).findViewById(R.id.llBrokerageRow).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewSelectedBrokerageDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ViewSelectedBrokerageDetailsActivity.class, details).setup().get();
        assertEquals("3001/MC/1001", ((TextView) detail.findViewById(R.id.tvPolicyNo)).getText().toString());
        assertEquals("1062.5", ((TextView) detail.findViewById(R.id.tvBROKERAGEAMT)).getText().toString());
    }

    @Test
    public void noPolicyInThePeriodShowsNoPolicyFound() {
        // Dated 40 days back, the only row falls outside the report's period, so the list is empty
        // and the total is 0.
        TestData.gi(con, "FNL", "Anil Sharma", "LD", TestData.day(-40), "BAm", "500");
        Activity list = openList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoPolicyFound).getVisibility());
        assertEquals("0", ((TextView) list.findViewById(R.id.tvViewTotalPremium)).getText().toString());
    }

    @Test
    public void agencyReportWithoutAnAgencyPickedAsksForOne() {
        Activity brokerage = Robolectric.buildActivity(BrokerageActivity.class,
                new Intent(con, BrokerageActivity.class).putExtra("PremiumReport", "Receiveable")).setup().get();
        brokerage.findViewById(R.id.rbRenewalListAgency).performClick();
        brokerage.findViewById(R.id.btnRenewalListView).performClick();
        // Runs pending main-looper work before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView heading = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvErrorMessageHeading);
        assertEquals("No Agency Name Selected", heading.getText().toString());
        // null means pressing View started no activity.
        assertEquals(null, shadowOf(brokerage).getNextStartedActivity());
    }

    @Test
    public void agencyTakenOffAfterItWasAddedListsNoPolicy() {
        TestData.gi(con, "FNL", "Anil Sharma", "AN", "Acme", "LD", TestData.day(0), "BAm", "500");
        Activity brokerage = Robolectric.buildActivity(BrokerageActivity.class,
                new Intent(con, BrokerageActivity.class).putExtra("PremiumReport", "Receiveable")).setup().get();
        brokerage.findViewById(R.id.rbRenewalListAgency).performClick();
        // The same first name is picked and added twice. The test expects the second add to take
        // it off the selection, which leaves no agency and so no policies.
        for (int i = 0; i < 2; i++) {
            brokerage.findViewById(R.id.tvRenewalListName).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            ListView names = picker.findViewById(R.id.lvViewSelectionName);
            names.getAdapter().getView(0, null, names).performClick();
            picker.findViewById(R.id.btnAddSelectedName).performClick();
        }
        brokerage.findViewById(R.id.btnRenewalListView).performClick();
        Activity list = Robolectric.buildActivity(ViewBrokerageList.class, shadowOf(brokerage).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoPolicyFound).getVisibility());
    }

    @Test
    public void lifeBaNamePickerOpensEmpty() {
        // Switches the global to life before the screen is built, so the picker is filled from
        // life rows.
        VariableDeclare.SELECTED_INSURANCE = "LI";
        // The life row has an AgencyName, yet the BA picker is expected to list nothing.
        TestData.li(con, "ClientName", "Ravi Kumar", "AgencyName", "Acme");
        Activity brokerage = Robolectric.buildActivity(BrokerageActivity.class,
                new Intent(con, BrokerageActivity.class).putExtra("PremiumReport", "Receiveable")).setup().get();
        brokerage.findViewById(R.id.rbRenewalListBA).performClick();
        brokerage.findViewById(R.id.tvRenewalListName).performClick();
        ListView names = ShadowDialog.getLatestDialog().findViewById(R.id.lvViewSelectionName);
        assertEquals(0, names.getAdapter().getCount());
    }
}
