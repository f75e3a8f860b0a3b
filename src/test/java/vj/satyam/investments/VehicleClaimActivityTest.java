/*
 * Exercises the motor-claim screen as a client. setUp stores a client login with index 101 and
 * sets SELECTED_INSURANCE to GI, and each test inserts a GI row whose GI value is that same 101.
 * open() builds the screen and then drains the main looper, so work the screen posted while
 * loading has run before the checks. One test fills in the accident fields and checks the mail;
 * the other checks the empty state.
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

import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Motor claim as the client home starts it (SELECTED_INSURANCE "GI", no extras), ending in the mail. */
@RunWith(RobolectricTestRunner.class)
public class VehicleClaimActivityTest {

    private Context con;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        TestData.login(con, "client1", "client1@123", "Client", "101", "");
        VariableDeclare.SELECTED_INSURANCE = "GI";
    }

    private Activity open() {
        Activity screen = Robolectric.buildActivity(VehicleClaimActivity.class).setup().get();
        // Without this idle, tasks the screen posted to the main looper during setup would not yet
        // have run.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void accidentOfThePickedVehicleIsMailedToItsInsurer() {
        // An ST of Motor makes the row a pickable vehicle. RN and Model reappear in the mail body,
        // and the GCE value becomes the mail's recipient.
        TestData.gi(con, "FNL", "Anil Sharma", "ST", "Motor", "GI", "101", "NP", "3001/MC/1001", "RN", "MH12AB1234",
                "Model", "Honda City", "ManuYear", "2019", "GCE", "motor@insurer.example");
        Activity screen = open();
        ((EditText) screen.findViewById(R.id.etPlaceOfAccident)).setText("Pune-Mumbai Highway");
        ((EditText) screen.findViewById(R.id.etGarage)).setText("City Motors");
        screen.findViewById(R.id.btnSendMail).performClick();

        // The mail sits inside the chooser's EXTRA_INTENT. Its recipient is carried as the
        // scheme-specific part of the mailto data URI.
        Intent mail = (Intent) shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("motor@insurer.example", mail.getData().getSchemeSpecificPart());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Registration No : MH12AB1234"));
        assertTrue(body, body.contains("Model : Honda City"));
        assertTrue(body, body.contains("Place Of Accident : Pune-Mumbai Highway"));
        assertTrue(body, body.contains("Garage : City Motors"));
    }

    @Test
    public void clientWithoutMotorPoliciesIsToldThereIsNone() {
        // The same client index, but with an ST other than Motor, so no vehicle is found and
        // tvNoClient is shown.
        TestData.gi(con, "FNL", "Anil Sharma", "ST", "Health Insurance", "GI", "101", "NP", "OH-24-1004");
        Activity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoClient).getVisibility());
    }
}
