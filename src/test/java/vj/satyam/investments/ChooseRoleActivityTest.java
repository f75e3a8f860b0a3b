/*
 * Robolectric tests that drive ChooseRoleActivity through an Admin login with a full sync, a
 * rejected password and the credential request form. Before each test, up() brings the server up
 * through FirstScreenAcitivityTest, stores one user row in the local database and only then
 * creates the activity. down() takes the server down again. Server calls finish off the main
 * thread, so a test asserts on a dialog only after message() has pumped the main looper until that
 * dialog's text appears.
 */
package vj.satyam.investments;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.JsonParser.JSONParser;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseRoleActivityTest {

    ChooseRoleActivity login;

    @Before
    public void up() throws Exception {
        FirstScreenAcitivityTest.serverUp();
        new DatabaseHandler(RuntimeEnvironment.getApplication()).insertUserInformation2("Ravi Kumar", "Pune",
                "9822000000", "ravi@example.com", "aa", "2016-01-01", "5000-12-31", "");
        login = Robolectric.setupActivity(ChooseRoleActivity.class);
    }

    @After
    public void down() {
        FirstScreenAcitivityTest.serverDown();
    }

    /** Runs the main looper until the latest dialog shows a message; returns that message. */
    static String message() throws InterruptedException {
        // Each round idles the main looper so results posted from the background call run, then
        // sleeps 10 ms; 1000 rounds bound the wait to roughly ten seconds.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a dialog holding tvErrorMessageText counts; any other latest dialog, or none,
            // keeps the loop going.
            if (d != null && d.findViewById(R.id.tvErrorMessageText) != null) {
                return ((TextView) d.findViewById(R.id.tvErrorMessageText)).getText().toString();
            }
            Thread.sleep(10);
        }
        // fail throws an AssertionError, so the return below is never reached and only satisfies
        // the compiler.
        fail("no message");
        return null;
    }

    @Test
    public void anAdminLogsInAndSyncsEveryPage() throws Exception {
        HomeScreenActivity home = FirstScreenAcitivityTest.login(login, R.id.rbAdmin, "admin", "admin@123");
        // Before the first sync the label reads "No Last Update Found"; after it, the text starts
        // with "Last Update On :".
        assertEquals("No Last Update Found", ((TextView) home.findViewById(R.id.tvLastSyncOn)).getText().toString());
        home = FirstScreenAcitivityTest.sync(home);
        assertTrue(((TextView) home.findViewById(R.id.tvLastSyncOn)).getText().toString().startsWith("Last Update On :"));
        DatabaseHandler db = new DatabaseHandler(home);
        // server may be null here, so the counts are checked only when it is set; they match only
        // if the paged Admin sync fetched every row of "gi", "li" and "fd".
        if (FirstScreenAcitivityTest.server != null) {
            assertEquals(FirstScreenAcitivityTest.server.data().getJSONArray("gi").length(), db.CheckGIDataAvailableOrNot().getCount());
            assertEquals(FirstScreenAcitivityTest.server.data().getJSONArray("li").length(), db.CheckLIDataAvailableOrNot().getCount());
            assertEquals(FirstScreenAcitivityTest.server.data().getJSONArray("fd").length(), db.getSelectionListForFD("", "").getCount());
        }
    }

    @Test
    public void aWrongPasswordShowsItsMessage() throws Exception {
        ((EditText) login.findViewById(R.id.etLoginUserName)).setText("client1");
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();

        // The shown message alone is not enough: no screen may start and DATA_IS_LOGIN must stay
        // false.
        assertEquals("Incorrect userName or Password", message());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE)
                .getBoolean(VariableDeclare.DATA_IS_LOGIN, false));
    }

    @Test
    public void aUserNameAndPasswordAreRequestedByMail() throws Exception {
        login.findViewById(R.id.btnRequestForGeneratePassword).performClick();
        // The click opens the request form as the latest dialog, so its fields are read from it.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.etName)).setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.etCity)).setText("Pune");
        ((EditText) form.findViewById(R.id.etContactNo)).setText("9822000000");
        ((EditText) form.findViewById(R.id.etEmailId)).setText("ravi@example.com");
        form.findViewById(R.id.btnRegisterUserDetail).performClick();

        assertEquals("Mail Send Successfully", message());
        if (FirstScreenAcitivityTest.server != null) {
            // Index 0 is this test's request, the only one sent since up().
            assertEquals("ravi@example.com", FirstScreenAcitivityTest.server.getCredentialRequests().get(0).getString("email"));
        }

        // The mail's answer does not log in a user whose login gets no answer.
        ShadowDialog.reset();
        // reset clears the earlier "Mail Send Successfully" dialog so message() cannot return it;
        // port 1 refuses the connection, so the login call gets no reply and must still end in the
        // wrong-password message.
        JSONParser.SERVER_URL = "http://localhost:1/";
        ((EditText) login.findViewById(R.id.etLoginUserName)).setText("client1");
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("client1@123");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Incorrect userName or Password", message());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
