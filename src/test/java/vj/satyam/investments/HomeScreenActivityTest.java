/*
 * Drives the home screen's navigation drawer for a registered Client who is logged in. up() starts
 * the shared stub server, stores one user profile, logs in as group "101" and launches
 * HomeScreenActivity. Each test then picks a drawer item through FirstScreenAcitivityTest.drawer
 * and checks the view or started intent that results. Profile, What's New, dialling with its
 * permission step, sharing, contact and logout are each covered, and down() stops the server after
 * every test.
 */
package vj.satyam.investments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vj.satyam.investments.FirstScreenAcitivityTest.drawer;

/** The drawer's items, for a registered Client who is logged in, as the launcher opens home. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    /**
     * Instance fields are rebuilt for every test, so each test gets a fresh handler on the
     * application context.
     */
    Context con = RuntimeEnvironment.getApplication();
    DatabaseHandler db = new DatabaseHandler(con);
    HomeScreenActivity home;

    @Before
    public void up() throws Exception {
        FirstScreenAcitivityTest.serverUp();
        // Stores the single user profile that My Profile later reads, and whose city field the
        // update overwrites.
        db.insertUserInformation2("Ravi Kumar", "Pune", "9822000000", "ravi@example.com", "aa", "2016-01-01",
                "5000-12-31", "");
        TestData.login(con, "client1", "client1@123", "Client", "101", "");
        home = Robolectric.setupActivity(HomeScreenActivity.class);
    }

    @After
    public void down() {
        FirstScreenAcitivityTest.serverDown();
    }

    @Test
    public void myProfileShowsAndUpdatesTheRegisteredUser() {
        drawer(home, R.id.MenuMyProfile);
        EditText city = home.findViewById(R.id.etMyProfileCity);
        assertEquals("Ravi Kumar", ((EditText) home.findViewById(R.id.etMyProfileUserName)).getText().toString());
        city.setText("Nashik");
        home.findViewById(R.id.btnMyProfileUpdate).performClick();
        assertEquals("Update Successfully", ShadowToast.getTextOfLatestToast());
        Cursor user = db.checkUserInformation();
        user.moveToFirst();
        // The edited city must reach the stored profile row, not just the screen and the toast.
        assertEquals("Nashik", user.getString(user.getColumnIndex("city")));
    }

    @Test
    public void whatsNewListsTheStoredEntries() {
        db.insertWhatsNew("1", "Sync", "2024-01-10", "Sync of GI, LI and FD", "1.0", "");
        db.insertWhatsNew("2", "Wishes", "2024-02-10", "Birthday wishes", "1.1", "");
        drawer(home, R.id.MenuWhatsNew);
        // Two stored entries must produce exactly two list rows, one per entry.
        assertEquals(2, ((ListView) home.findViewById(R.id.llViewWhatsNew)).getAdapter().getCount());
    }

    @Test
    public void tollFreeNumbersAskForThePermissionThenAreDialled() {
        drawer(home, R.id.MenuTollFreeNo);
        home.findViewById(R.id.ibSBIGeneral1).performClick();
        // Without CALL_PHONE granted, the first tap only asks for the permission. The started
        // intent that is checked next must not be a direct call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_CALL.equals(shadowOf(home).getNextStartedActivity().getAction()));
        // After the grant, the same button must place the call, and a second button must dial its
        // own number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.findViewById(R.id.ibSBIGeneral1).performClick();
        assertEquals("tel:1800221111", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.ibShriramGeneral1).performClick();
        assertEquals("tel:18001807474", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareAppOffersTheAppsText() {
        drawer(home, R.id.MenuShareApp);
        // Share App starts a chooser. The text actually sent sits in the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(con.getString(R.string.CompanyContactNo)));
    }

    @Test
    public void contactUsCallsAndMailsTheCompany() {
        drawer(home, R.id.MenuContactUs);
        home.findViewById(R.id.tvContactUsNo).performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + con.getString(R.string.CompanyContactNo), call.getDataString());
        home.findViewById(R.id.tvContactUsEmail).performClick();
        // The email link also goes through a chooser, so the mailto address is read from the
        // wrapped intent.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + con.getString(R.string.CompanyContactEmail), mail.getDataString());
    }

    @Test
    public void logOutReturnsToTheLogin() throws Exception {
        drawer(home, R.id.MenuLogOuut);
        // Logout finishes home and starts the first screen. Advancing that screen must lead to
        // role choice, since the login flag is cleared.
        assertTrue(home.isFinishing());
        FirstScreenAcitivity first = FirstScreenAcitivityTest.start(shadowOf(home).getNextStartedActivity());
        assertEquals(ChooseRoleActivity.class.getName(), FirstScreenAcitivityTest.next(first).getComponent().getClassName());
        // The default here is true, so a missing flag would also fail the check. The flag must be
        // stored as false.
        assertFalse(con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE)
                .getBoolean(VariableDeclare.DATA_IS_LOGIN, true));
    }
}
