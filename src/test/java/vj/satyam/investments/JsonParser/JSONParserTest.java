/*
 * Calls JSONParser directly against the stub server. It checks how login and GI sync replies are
 * shaped and how failures are reported. Every sync reply carries a header object at index 0, and
 * data rows start at index 1. The admin test pages through GI rows by sending back the largest MI
 * seen so far. The last test shows that both an error answer and an unreachable server come back
 * as null.
 */
package vj.satyam.investments.JsonParser;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer();
        JSONParser.SERVER_URL = "http://localhost:" + server.start(0) + "/";
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginRepliesAreReadAsChooseRoleActivityReadsThem() throws Exception {
        // In a login reply, object 0 holds the Key ("1" for success, "0" for failure) and object 1
        // holds the client's GroupIndex.
        JSONArray ok = new JSONParser().checkLogin("Client", "client1", "client1@123");
        assertEquals("1", ok.getJSONObject(0).getString("Key"));
        assertEquals("101", ok.getJSONObject(1).getString("GroupIndex"));
        JSONArray bad = new JSONParser().checkLogin("Client", "client1", "wrong");
        assertEquals("0", bad.getJSONObject(0).getString("Key"));
    }

    @Test
    public void adminSyncPagesUntilIsMoreValueIsFalse() throws Exception {
        // Paging cursor: each request sends the highest MI received so far as a string, "0.0" on
        // the first call, and the next page must contain only higher MI values.
        double max = 0;
        int rows = 0;
        boolean more = true;
        while (more) {
            JSONArray page = new JSONParser().DataSyncGI("Admin", "admin", "admin@123", max + "");
            // The header's isMoreValue flag decides whether another page is requested.
            more = page.getJSONObject(0).getBoolean("isMoreValue");
            for (int i = 1; i < page.length(); i++) {
                double mi = Double.parseDouble(page.getJSONObject(i).getString("MI"));
                // MI must rise strictly across all pages, so no row repeats and none goes
                // backwards between pages.
                assertTrue(mi > max);
                max = mi;
                rows++;
            }
            // Caps the loop at 1000 rows, so a server that keeps reporting more rows ends the test
            // instead of hanging it.
            assertTrue(rows < 1000);
        }
        assertTrue(rows > 3);
    }

    @Test
    public void clientSyncHoldsOnlyItsOwnGroup() throws Exception {
        JSONArray gi = new JSONParser().DataSyncGI("Client", "client1", "client1@123", "0.0");
        // At least the header plus one data row.
        assertFalse(gi.length() < 2);
        for (int i = 1; i < gi.length(); i++) {
            // GI arrives as a decimal string, so it is parsed and truncated before being compared
            // with the client's group 101.
            assertEquals(101, (int) Double.parseDouble(gi.getJSONObject(i).getString("GI")));
        }
    }

    @Test
    public void nullWhenTheServerIsDownOrAnswersAnError() {
        String base = JSONParser.SERVER_URL;
        // An unknown path makes the server answer with an error, and GetScheme must return null
        // for it.
        JSONParser.SERVER_URL = base + "no-such-path/";
        assertNull(JSONParser.GetScheme());
        // The base URL is restored before stopping, so the second null comes from the closed
        // connection and not from the bad path.
        JSONParser.SERVER_URL = base;
        server.stop();
        assertNull(JSONParser.GetScheme());
    }
}
