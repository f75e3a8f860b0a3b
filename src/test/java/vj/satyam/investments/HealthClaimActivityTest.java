/*
 * Opens HealthClaimActivity as the client home does and checks that the claim mail is built from
 * the chosen health policy. setUp logs in a client of group "101", sets the static
 * SELECTED_INSURANCE to "GI", and stores two GI policies for one client, a health policy and a
 * motor policy. This shows whether the screen's spinners leave the motor policy out. The send
 * click must start an activity whose EXTRA_INTENT extra is the mail, with recipient, subject and
 * body taken from the health row and the typed fields.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Health claim as the client home starts it (SELECTED_INSURANCE "GI", no extras), ending in the mail. */
@RunWith(RobolectricTestRunner.class)
public class HealthClaimActivityTest {

    private Context con;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        TestData.login(con, "client1", "client1@123", "Client", "101", "");
        VariableDeclare.SELECTED_INSURANCE = "GI";
        // Key/value pairs for the row; the value under "GCE" is the address the claim is expected
        // to go to.
        TestData.gi(con, "FNL", "Anil Sharma", "ST", "Health Insurance", "GI", "101", "NP", "OH-24-1004",
                "CN", "Star Health", "GCE", "claims@insurer.example");
        TestData.gi(con, "FNL", "Anil Sharma", "ST", "Motor", "GI", "101", "NP", "3001/MC/1001");
    }

    private Activity open() {
        // The idle after setup runs whatever the screen posted while it was being created, before
        // the spinners are read.
        Activity screen = Robolectric.buildActivity(HealthClaimActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void claimOfThePickedPolicyIsMailedToItsInsurer() {
        Activity screen = open();
        // Both spinners hold one entry: the client, and only the health policy, with the motor row
        // left out.
        assertEquals(1, ((Spinner) screen.findViewById(R.id.spnClientName)).getAdapter().getCount());
        assertEquals(1, ((Spinner) screen.findViewById(R.id.spnPolicyNo)).getAdapter().getCount());
        ((EditText) screen.findViewById(R.id.etPatientName)).setText("Sunita Sharma");
        ((EditText) screen.findViewById(R.id.etHospitalName)).setText("City Hospital");
        screen.findViewById(R.id.btnSendMail).performClick();

        // The mail intent rides inside the started intent; its data URI's scheme-specific part is
        // the recipient address.
        Intent mail = (Intent) shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("claims@insurer.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Health Claim - (Policy No : OH-24-1004 - Name : Anil Sharma)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Company : Star Health"));
        assertTrue(body, body.contains("Patient Name : Sunita Sharma"));
        assertTrue(body, body.contains("Hospital Name : City Hospital"));
        // The test never touches the network-hospital choice, so YES is the screen's default.
        assertTrue(body, body.contains("Network Hospital : YES"));
    }
}
