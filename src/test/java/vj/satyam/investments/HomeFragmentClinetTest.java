/*
 * Checks the client home fragment when it sits alone in a plain AppCompat activity. open() builds
 * the host, adds the fragment synchronously and drains the main looper, so the fragment's text can
 * be read at once. text() reads a cell and tap() clicks one. Both tests depend on the login and
 * GI/LI rows that setUp and the test seed before open() runs. One test checks that this month's
 * renewal totals keep only the logged-in client's group, and the other checks the zero state when
 * nothing is synced.
 */
package vj.satyam.investments;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import vj.satyam.investments.Fragments.ClientsFragments.HomeFragmentClinet;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The client home (HomeFragmentClinet), shown in a plain AppCompat activity as HomeScreenActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentClinetTest {

    /**
     * One-based current month, because Calendar.MONTH counts from 0. The arrays below are indexed
     * with MONTH - 1, so in March MONTH is 3 and index 2 picks tvMarGI / tvMarLI.
     */
    private static final int MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;
    /**
     * GI month cells in calendar order from January to December. The order must match month
     * numbering for the MONTH - 1 lookup to find the current month.
     */
    private static final int[] GI_IDS = {R.id.tvJanGI, R.id.tvFebGI, R.id.tvMarGI, R.id.tvAprGI, R.id.tvMayGI,
            R.id.tvJunGI, R.id.tvJulGI, R.id.tvAugGI, R.id.tvSepGI, R.id.tvOctGI, R.id.tvNovGI, R.id.tvDecGI};
    /**
     * LI month cells in the same January to December order as GI_IDS.
     */
    private static final int[] LI_IDS = {R.id.tvJanLI, R.id.tvFebLI, R.id.tvMarLI, R.id.tvAprLI, R.id.tvMayLI,
            R.id.tvJunLI, R.id.tvJulLI, R.id.tvAugLI, R.id.tvSepLI, R.id.tvOctLI, R.id.tvNovLI, R.id.tvDecLI};

    private Context con;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        // Logs in as a Client of group "5". The fragment's totals are filtered by this group, so
        // rows seeded with another group must not count.
        TestData.login(con, "client", "c@123", "Client", "5", "");
    }

    private void open() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the unstarted activity before setup() runs onCreate, because
        // AppCompat views need an AppCompat theme when they are inflated.
        c.get().setTheme(R.style.AppTheme);
        host = c.setup().get();
        // commitNow attaches the fragment right away instead of on a later looper turn, so its
        // views exist when the test reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragmentClinet()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private Intent tap(int id) {
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap() sees
        // only the activity started by its own click.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void showsTheGroupsRenewalsOfTheMonthAndOpensItsList() {
        TestData.gi(con, "FNL", "Anil", "PED", TestData.day(0), "NPAmt", "800", "GI", "5");
        // Group "6" is not the logged-in group, so its 300 must stay out of the GI total. The
        // expected value is 800, not 1100.
        TestData.gi(con, "FNL", "Other", "PED", TestData.day(0), "NPAmt", "300", "GI", "6");
        TestData.li(con, "ClientName", "Meena", "Premium_Due_Date", TestData.day(0), "Quoted_Premium", "500", "GroupIndex", "5");
        open();
        assertEquals("800", text(GI_IDS[MONTH - 1]));
        assertEquals("500", text(LI_IDS[MONTH - 1]));
        // Tapping the current month's LI cell opens the client renewal list and must leave
        // selectedMonth at this month for that screen to read.
        assertEquals(RenealListForClientActivity.class.getName(), tap(LI_IDS[MONTH - 1]).getComponent().getClassName());
        assertEquals(MONTH, VariableDeclare.selectedMonth);
        assertEquals(HealthClaimActivity.class.getName(), tap(R.id.tvHCR).getComponent().getClassName());
    }

    @Test
    public void withNothingSyncedShowsZerosAndNoUpdate() {
        open();
        // With no sync recorded, the label falls back to this text. The month cell below shows "0"
        // rather than staying blank.
        assertEquals("No Last Update Found", text(R.id.tvLastSyncOn));
        assertEquals("0", text(GI_IDS[MONTH - 1]));
        assertEquals(PortfolioReportActivity.class.getName(), tap(R.id.llGIFolio).getComponent().getClassName());
    }
}
