/*
 * Walks the birthday flow. setUp seeds static selection state in VariableDeclare: today's month
 * (1-based) and day, a blank client email, and a WISHES value of 2. It also adds one GI row whose
 * DOB falls on today's day and month. tapBirthday opens the list, taps the only row and checks
 * that the tap set WISHES to 1 and CLIENT_EMAIL to the row's Email. It then builds the wish screen
 * from the started intent. The wish rows each test inserts decide whether a template list or the
 * default share appears.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Birthdays: ViewBirthdayListActivity -> BirthDayWishSelectActivity -> the chosen wish mailed. */
@RunWith(RobolectricTestRunner.class)
public class ViewBirthdayListActivityTest {

    private Context con;
    private DatabaseHandler db;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        TestData.login(con, "admin", "admin@123", "Admin", "", "");
        db = new DatabaseHandler(con);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the +1 gives the 1-to-12 month stored in selectedMonth;
        // for example, a Calendar value of 2 is stored as 3.
        VariableDeclare.selectedMonth = today.get(Calendar.MONTH) + 1;
        VariableDeclare.selectedDt = today.get(Calendar.DAY_OF_MONTH);
        // Blanking CLIENT_EMAIL and setting WISHES to 2 means the checks in tapBirthday can only
        // pass if the row tap itself set them.
        VariableDeclare.CLIENT_EMAIL = "";
        VariableDeclare.WISHES = 2;
        // Born on this day 45 years ago.
        TestData.gi(con, "FNL", "Anil Sharma", "DOB", (today.get(Calendar.YEAR) - 45) + TestData.day(0).substring(4),
                "Email", "anil.sharma@example.com");
    }

    /** Opens today's birthdays and taps the first; returns the wish screen it starts. */
    private Activity tapBirthday() {
        Activity list = Robolectric.buildActivity(ViewBirthdayListActivity.class, new Intent(con, ViewBirthdayListActivity.class)).setup().get();
        ListView lv = (ListView) list.findViewById(R.id.lvViewBirthdayList);
        assertEquals(1, lv.getAdapter().getCount());
        // The click listener is on the row view returned by getView, so clicking that view stands
        // in for tapping the list item.
        lv.getAdapter().getView(0, null, lv).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("Anil Sharma", next.getStringExtra("userName"));
        assertEquals(1, VariableDeclare.WISHES);
        assertEquals("anil.sharma@example.com", VariableDeclare.CLIENT_EMAIL);
        return Robolectric.buildActivity(BirthDayWishSelectActivity.class, next).setup().get();
    }

    @Test
    public void birthdayTemplatesAreListedAndTheChosenOneIsMailedToTheClient() {
        // Only rows whose second value is 1 are listed. The row with 2 stays out, leaving 2
        // entries.
        db.insertAllWhISH("1", "1", "Happy Birthday!", "");
        db.insertAllWhISH("2", "1", "Many happy returns of the day.", "");
        db.insertAllWhISH("3", "2", "Happy Anniversary!", "");
        Activity wishes = tapBirthday();
        ListView lv = (ListView) wishes.findViewById(R.id.llViewWhatsNew);
        assertEquals(2, lv.getAdapter().getCount());

        // Tapping the message of position 1 picks the second template. The mail goes to
        // CLIENT_EMAIL and starts with a greeting to the row's name.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.tvBirthDayWishMessage).performClick();
        Intent mail = shadowOf(wishes).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"anil.sharma@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dear Anil Sharma,\n\nMany happy returns of the day."));
    }

    @Test
    public void noBirthdayTemplateSharesTheDefaultWishAndCloses() {
        // With no row whose second value is 1, the wish screen shares a default text and finishes
        // during setup.
        db.insertAllWhISH("3", "2", "Happy Anniversary!", "");
        Activity wishes = tapBirthday();
        assertTrue(wishes.isFinishing());
        Intent share = shadowOf(wishes).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Wishing u a Happy Birth Day"));
    }

    @Test
    public void noBirthdayOnTheDayHidesTheList() {
        // Swapping between 1 and 2 always gives a day that differs from today and exists in every
        // month, so the seeded birthday no longer matches.
        VariableDeclare.selectedDt = VariableDeclare.selectedDt == 1 ? 2 : 1;
        Activity list = Robolectric.buildActivity(ViewBirthdayListActivity.class, new Intent(con, ViewBirthdayListActivity.class)).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.lvViewBirthdayList).getVisibility());
    }
}
