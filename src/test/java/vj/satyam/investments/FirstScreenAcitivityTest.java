/*
 * Runs the app from its launch screen through registration, login, sync and the home screen. It
 * also holds the static helpers the other screen tests reuse: serverUp and serverDown choose and
 * stop the server, while next, start, login, drawer and sync follow the chain of started
 * activities by polling the main looper. The static server field and JSONParser.SERVER_URL are
 * global state, so serverUp must run before any activity is created and serverDown after each
 * test. Checks that compare against server data are skipped when server is null, which happens
 * when -Dserver.url names an outside server.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.JsonParser.JSONParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it starts: from the launcher through registration, login, sync and home. Against
 * the stand-in server started here, or the one at -Dserver.url (README: how the app runs here).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenAcitivityTest {

    /**
     * Non-null only while a local StubServer runs; null means -Dserver.url was given and its data
     * cannot be inspected.
     */
    static StubServer server;

    @Before
    public void up() throws Exception {
        serverUp();
    }

    @After
    public void down() {
        serverDown();
    }

    /** Points the app at -Dserver.url, else at a stand-in started here. */
    static void serverUp() throws Exception {
        // With an empty default, a missing property and an empty one both lead to a local server.
        String url = System.getProperty("server.url", "");
        if (url.isEmpty()) {
            server = new StubServer();
            // start(0) returns the port the server listens on, and that port is built into the URL
            // the app uses.
            url = "http://localhost:" + server.start(0) + "/";
        }
        JSONParser.SERVER_URL = url;
    }

    static void serverDown() {
        if (server != null) {
            server.stop();
            // Resetting the field to null tells later tests that no local server is running.
            server = null;
        }
    }

    /** Runs the main looper (AsyncTasks run on real threads) until the activity starts another. */
    static Intent next(Activity a) throws InterruptedException {
        // Up to 2000 passes of 10 ms, about twenty seconds, because network work runs on real
        // threads and posts its result back to the main looper. getNextStartedActivity removes the
        // intent it returns, so each started activity is seen once.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(a).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        // Reaching this means no activity was started within the wait.
        throw new AssertionError("nothing started by " + a);
    }

    /** Creates the activity the Intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class comes from the intent's component. Passing the same intent hands its
        // extras to the new activity, setup runs its creation through resume, and the idle then
        // runs whatever was posted during startup.
        T a = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Logs in on the login screen; the launcher it returns to then opens the home screen. */
    static HomeScreenActivity login(ChooseRoleActivity login, int role, String user, String password) throws Exception {
        ((RadioButton) login.findViewById(role)).setChecked(true);
        ((EditText) login.findViewById(R.id.etLoginUserName)).setText(user);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // The login screen starts the launcher again, and the launcher starts the home screen, so
        // two hops are followed.
        FirstScreenAcitivity first = start(next(login));
        return start(next(first));
    }

    /** Picks a drawer item and runs the fragment change it posts. */
    static void drawer(HomeScreenActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sync from the drawer, confirmed; returns the home screen the sync chain ends on. */
    static HomeScreenActivity sync(HomeScreenActivity home) throws Exception {
        drawer(home, R.id.MenuSync);
        // The sync item shows a confirmation dialog; its OK button starts the sync, which ends by
        // starting a new home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnErrorMessageOk).performClick();
        return start(next(home));
    }

    @Test
    public void firstStartRegistersThenAClientLogsInAndSyncs() throws Exception {
        FirstScreenAcitivity first = Robolectric.setupActivity(FirstScreenAcitivity.class);
        // On first start the launcher starts the registration screen.
        RegisteruserDetails register = start(next(first));
        ((EditText) register.findViewById(R.id.etName)).setText("Ravi Kumar");
        ((EditText) register.findViewById(R.id.etCity)).setText("Pune");
        ((EditText) register.findViewById(R.id.etContactNo)).setText("9822000000");
        ((EditText) register.findViewById(R.id.etEmailId)).setText("ravi@example.com");
        register.findViewById(R.id.btnRegisterUserDetail).performClick();
        // Registration ends by starting the login screen; a local server records it, and the first
        // recorded registration must carry the typed name.
        ChooseRoleActivity login = start(next(register));
        if (server != null) {
            assertEquals("Ravi Kumar", server.getRegistrations().get(0).getString("name"));
        }

        HomeScreenActivity home = login(login, R.id.rbClient, "client1", "client1@123");
        // The home title is built from the registered name.
        assertEquals("Welcome Ravi Kumar", home.getSupportActionBar().getTitle().toString());
        assertEquals("No Last Update Found", ((TextView) home.findViewById(R.id.tvLastSyncOn)).getText().toString());

        home = sync(home);
        assertTrue(((TextView) home.findViewById(R.id.tvLastSyncOn)).getText().toString().startsWith("Last Update On :"));
        DatabaseHandler db = new DatabaseHandler(home);
        assertTrue(db.CheckGIDataAvailableOrNot().getCount() > 0);
        assertTrue(db.CheckLIDataAvailableOrNot().getCount() > 0);
    }

    @Test
    public void theServersContentIsFetchedAndAnEditedRowUpdated() throws Exception {
        // Assume skips the test instead of failing it with an outside server, because every
        // expected count comes from the local server's data.
        Assume.assumeTrue(server != null);
        // Starting the launcher fetches the server content; by the time it starts its next
        // activity the rows are expected to be stored.
        next(Robolectric.setupActivity(FirstScreenAcitivity.class));
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertEquals(server.data().getJSONArray("whatsNew").length(), db.checkWhatsNewIsAvailableOrNot().getCount());
        int birthdayWishes = 0;
        // Only wishes with TemplateType "1" are expected in the local table. For example, three
        // wishes of which two have type "1" should leave two rows.
        for (int i = 0; i < server.data().getJSONArray("wishes").length(); i++) {
            birthdayWishes += server.data().getJSONArray("wishes").getJSONObject(i).getString("TemplateType").equals("1") ? 1 : 0;
        }
        assertEquals(birthdayWishes, db.checkWISHAvailableOrNot().getCount());
        assertEquals(server.data().getJSONArray("images").length(), db.checkBrochuresAvailableOrNot().getCount());

        JSONObject edited = server.data().getJSONArray("whatsNew").getJSONObject(0);
        // The server's data is changed in place, so the next fetch serves it. UpdateDateTime is
        // set to tomorrow so the row is newer than the stored copy.
        edited.put("Changes", "Edited").put("UpdateDateTime", TestData.day(1) + " 10:00:00");
        next(Robolectric.setupActivity(FirstScreenAcitivity.class));
        // An unchanged row count shows that the edited entry replaced its row instead of adding
        // one.
        assertEquals(server.data().getJSONArray("whatsNew").length(), db.checkWhatsNewIsAvailableOrNot().getCount());
        Cursor c = db.getWhatsNew();
        c.moveToLast();
        // The edited entry is expected last in the order getWhatsNew returns.
        assertEquals("Edited", c.getString(c.getColumnIndex("Changes")));
    }

    @Test
    public void aLoggedInUserGoesStraightHomeAndOfflineNothingIsFetched() throws Exception {
        Context con = RuntimeEnvironment.getApplication();
        new DatabaseHandler(con).insertUserInformation2("Ravi Kumar", "Pune", "9822000000", "ravi@example.com",
                "aa", "2016-01-01", "5000-12-31", "");
        TestData.login(con, "client1", "client1@123", "Client", "101", "");
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        FirstScreenAcitivity first = Robolectric.setupActivity(FirstScreenAcitivity.class);
        // With a stored user and login, the launcher goes straight to the home screen and finishes
        // itself.
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        // No rows after the offline start confirm that nothing was fetched.
        assertEquals(0, new DatabaseHandler(con).checkWhatsNewIsAvailableOrNot().getCount());
    }
}
