/*
 * Robolectric tests of the incentive screens against a StubServer on a free port, which setUp
 * starts and tearDown stops. IncentiveActivity loads the schemes, chooses the first one and the
 * person, and hands them to ViewIncetiveReportActivity through VariableDeclare statics, SchemeId,
 * USER_TYPE and USER_ID. Because those statics outlive an activity, tests clear or set them before
 * each screen is built. waitFor pumps the main looper while server replies arrive. Tests cover an
 * RM report, an RE's own report, a scheme with no rows and the offline case.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubserver.StubServer;
import vj.satyam.investments.JsonParser.JSONParser;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Incentive: IncentiveActivity (schemes from the server, the RM) -> ViewIncetiveReportActivity. */
@RunWith(RobolectricTestRunner.class)
public class IncentiveActivityTest {

    private StubServer server;
    private Context con;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // start(0) returns the free port it took; the trailing "/" is needed because JSONParser
        // appends "api/" to SERVER_URL.
        JSONParser.SERVER_URL = "http://localhost:" + server.start(0) + "/";
        con = RuntimeEnvironment.getApplication();
        TestData.login(con, "admin", "admin@123", "Admin", "", "");
    }

    @After
    public void tearDown() {
        // Stopping frees the port and thread pool, so the next setUp starts a new server that
        // loads its data afresh.
        server.stop();
    }

    /** Lets the main looper run (frames included) until the condition holds, for at most 10 s. */
    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 10 ms and advances the looper clock by 20 ms, so delayed and frame
        // callbacks run too; 1000 rounds cap the wait, and the assertTrue below fails the test if
        // the condition never held.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The report screen as IncentiveActivity leaves the statics for it. */
    private Activity openReport(String schemeId) {
        // Sets the statics as IncentiveActivity leaves them, so the report screen can be built
        // directly without the scheme and RM pickers.
        VariableDeclare.SchemeId = schemeId;
        VariableDeclare.SchemeName = "Annual Incentive";
        VariableDeclare.USER_TYPE = "RM";
        VariableDeclare.USER_ID = "21";
        VariableDeclare.USER_TYPE_NAME = "Rahul Mehta";
        return Robolectric.buildActivity(ViewIncetiveReportActivity.class, new Intent(con, ViewIncetiveReportActivity.class)).setup().get();
    }

    @Test
    public void schemeAndRmGiveTheIncentivePerProductType() throws Exception {
        // Adds a GI row whose RI is "21", the id the screen is expected to choose below.
        TestData.gi(con, "FNL", "Anil Sharma", "RI", "21", "REN", "Rahul Mehta");
        // Cleared so the waits below pass only on values the new activity sets, not on ones left
        // by another test.
        VariableDeclare.SchemeId = "";
        VariableDeclare.USER_ID = "";
        Activity incentive = Robolectric.buildActivity(IncentiveActivity.class, new Intent(con, IncentiveActivity.class)).setup().get();
        final Spinner schemes = (Spinner) incentive.findViewById(R.id.spnSearchScheme);
        // Waits until the scheme reply has filled the spinner, three entries with this server
        // data, and scheme "1" is chosen.
        waitFor(() -> schemes.getAdapter() != null && schemes.getAdapter().getCount() == 3 && VariableDeclare.SchemeId.equals("1"));
        assertEquals("21", VariableDeclare.USER_ID);

        incentive.findViewById(R.id.btnCalculateIncentive).performClick();
        Intent next = shadowOf(incentive).getNextStartedActivity();
        assertEquals(ViewIncetiveReportActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records the started Intent without starting it, so the report activity is
        // built from that Intent here.
        Activity report = Robolectric.buildActivity(ViewIncetiveReportActivity.class, next).setup().get();
        final ListView lv = (ListView) report.findViewById(R.id.lvIncentiveReport);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        // The server returns one row per rate of the scheme, four for scheme "1", with "Motor"
        // first.
        assertEquals(4, lv.getAdapter().getCount());
        TextView type = (TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tvType);
        assertEquals("Motor", type.getText().toString());
        // Only checks that a total is shown; its value follows from the server's data.
        assertTrue(((TextView) report.findViewById(R.id.tvTotalFinalAmount)).getText().length() > 0);

        // An RE has no pickers: the scheme is still chosen and the button opens the RE's own report.
        TestData.login(con, "re1", "re1@123", "RE", "31", "Amit Joshi");
        // Cleared again so the wait below needs the RE's own screen to choose the scheme.
        VariableDeclare.SchemeId = "";
        Activity own = Robolectric.buildActivity(IncentiveActivity.class, new Intent(con, IncentiveActivity.class)).setup().get();
        final Spinner ownSchemes = (Spinner) own.findViewById(R.id.spnSearchScheme);
        waitFor(() -> ownSchemes.getAdapter() != null && VariableDeclare.SchemeId.equals("1"));
        own.findViewById(R.id.btnCalculateIncentive).performClick();
        assertEquals(ViewIncetiveReportActivity.class.getName(), shadowOf(own).getNextStartedActivity().getComponent().getClassName());
        // With no pickers, the button fills USER_TYPE and USER_ID from the RE login, not from a
        // selection.
        assertEquals("RE", VariableDeclare.USER_TYPE);
        assertEquals("31", VariableDeclare.USER_ID);
    }

    @Test
    public void schemeWithoutRowsSaysSo() throws Exception {
        // The server has no scheme "99" and replies with an empty array, so the screen shows its
        // no-incentive text.
        Activity report = openReport("99");
        final TextView message = (TextView) report.findViewById(R.id.tvNoIncentiveFound);
        waitFor(() -> message.getText().length() > 0);
        assertEquals("No Incentive Found For This Scheme", message.getText().toString());
    }

    @Test
    public void offlineShowsTheInternetAlertAndAsksNothing() {
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the activity.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity incentive = Robolectric.buildActivity(IncentiveActivity.class, new Intent(con, IncentiveActivity.class)).setup().get();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // Checked right after setup without waiting: the spinner has no adapter, so no scheme list
        // was loaded.
        assertNull(((Spinner) incentive.findViewById(R.id.spnSearchScheme)).getAdapter());
    }
}
