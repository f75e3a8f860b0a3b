/*
 * Covers the service-request path. setUp inserts a user whose name and phone end up in the mail
 * subject. form() taps one kind's label on the menu screen and builds the form from the very
 * intent that tap started. send() presses Send Mail and unwraps the mail intent from the chooser.
 * The tests fill in the remarks and check the mail's action, subject and body lines.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service request: ServiceRequestActivity -> ViewServiceRequestActivity -> the mail intent. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestActivityTest {

    private Context con;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        // Inserts the user that the form reads back, giving a subject of the form "Collect Premium
        // - (Name : <name> - <phone>)".
        new DatabaseHandler(con).insertUserInformation2("Anil Sharma", "Pune", "9876543210", "anil@example.com",
                "aa", "2016-01-01", "5000-12-31", "");
    }

    /** Taps the label of one kind on ServiceRequestActivity and opens the form it starts. */
    private Activity form(int labelId) {
        Activity menu = Robolectric.buildActivity(ServiceRequestActivity.class).setup().get();
        // The click only records the started intent in the shadow. Nothing is launched until the
        // test builds the next activity itself.
        menu.findViewById(labelId).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ViewServiceRequestActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands the form every extra the menu chose for this
        // kind.
        return Robolectric.buildActivity(ViewServiceRequestActivity.class, intent).setup().get();
    }

    /** Presses Send Mail and returns the mail intent inside the chooser. */
    private Intent send(Activity form) {
        form.findViewById(R.id.btnSendMail).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        // The chooser wraps the real mail intent in EXTRA_INTENT. This returns null if the started
        // intent carries no such extra.
        return (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void collectPremiumMailsTheDateModeAndRemarks() {
        Activity form = form(R.id.tvCP);
        // Runs the tasks the form posted to the main looper during setup before the remarks are
        // typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.etRemarks)).setText("Please come after 5 pm");
        Intent mail = send(form);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Collect Premium - (Name : Anil Sharma - 9876543210)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("----------Collect Premium----------\nDate & Time : "));
        // Cash is the payment mode in the body when the test picks none.
        assertTrue(body, body.contains("Mode Of Payment : Cash"));
        assertTrue(body, body.contains("Remarks : Please come after 5 pm"));
    }

    @Test
    public void othersMailsOnlyTheFeedback() {
        Activity form = form(R.id.tvOthers);
        // The Others form hides the date and time section.
        assertEquals(View.GONE, form.findViewById(R.id.llDateAndTime).getVisibility());
        ((EditText) form.findViewById(R.id.etRemarks)).setText("Good service");
        String body = send(form).getStringExtra(Intent.EXTRA_TEXT);
        // endsWith checks that the feedback line is the last thing in the body, after the Others
        // header.
        assertTrue(body, body.endsWith("----------Others----------\nFeedback : Good service"));
    }
}
