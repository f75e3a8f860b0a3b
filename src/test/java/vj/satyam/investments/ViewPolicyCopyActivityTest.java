/*
 * Runs the policy-document screen against a local StubServer. start() binds the server to a free
 * port, which start(0) returns, and points the static JSONParser.SERVER_URL at it. stop() shuts
 * the server down after each test. open() builds the screen with a MustIndex extra and polls until
 * the list's adapter is set, because the adapter is not set before the server's answer has been
 * handled. The tests check the listed file, the view intent a tap starts, the blank text for a
 * policy without documents, and the offline alert.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import vj.satyam.investments.JsonParser.JSONParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Policy documents: ViewPolicyCopyActivity (extra MustIndex) listing GetPolicyImages; a tap opens the URL. */
@RunWith(RobolectricTestRunner.class)
public class ViewPolicyCopyActivityTest {

    private StubServer server;
    private Context con;

    @Before
    public void start() throws Exception {
        con = RuntimeEnvironment.getApplication();
        server = new StubServer();
        // SERVER_URL is static, so every JSONParser request in the test goes to the stub. Port 0
        // lets the system pick any free port.
        JSONParser.SERVER_URL = "http://localhost:" + server.start(0) + "/";
    }

    @After
    public void stop() {
        server.stop();
    }

    private Activity open(String mustIndex) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(ViewPolicyCopyActivity.class,
                new Intent(con, ViewPolicyCopyActivity.class).putExtra("MustIndex", mustIndex)).setup().get();
        ListView lv = (ListView) screen.findViewById(R.id.lvViewPolicyCopy);
        // Polls at most 500 times, 10 ms apart, or about 5 seconds. Each idle runs the main-looper
        // tasks the background work has posted. If the adapter is still null afterwards, open
        // returns anyway and the caller's getAdapter fails.
        for (int i = 0; i < 500 && lv.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void documentsOfThePolicyAreListedAndATapOpensTheFile() throws Exception {
        // The stub answers "1005" with two files. Only one of them is of a kind the screen lists.
        Activity screen = open("1005");
        ListView lv = (ListView) screen.findViewById(R.id.lvViewPolicyCopy);
        // notes_1005.txt is not a document type the screen keeps.
        assertEquals(1, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("policy_1005.PDF", ((TextView) row.findViewById(R.id.tvPolicyCopyName)).getText().toString());
        row.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The tap opens the document's URL with ACTION_VIEW, and the URL ends in the file's path
        // under /files/.
        assertTrue(view.getDataString(), view.getDataString().endsWith("/files/policy_1005.PDF"));
    }

    @Test
    public void policyWithoutDocumentsShowsTheBlankText() throws Exception {
        // For "1003" the adapter is set but empty, and tvBlank is shown instead.
        Activity screen = open("1003");
        assertEquals(0, ((ListView) screen.findViewById(R.id.lvViewPolicyCopy)).getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvBlank).getVisibility());
    }

    @Test
    public void offlineShowsTheInternetAlertAndFetchesNothing() {
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // This test does not use open(), which would poll for the full timeout for an adapter that
        // is never set.
        Activity screen = Robolectric.buildActivity(ViewPolicyCopyActivity.class,
                new Intent(con, ViewPolicyCopyActivity.class).putExtra("MustIndex", "1001")).setup().get();
        assertEquals("No Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // A null adapter shows the screen never fetched or filled the list.
        assertNull(((ListView) screen.findViewById(R.id.lvViewPolicyCopy)).getAdapter());
    }
}
