/*
 * Tests that registration validation stops a submit when one field is empty and another is
 * malformed. The shared stub server runs for the whole test, so any request that slipped through
 * would be recorded by it.
 */
package vj.satyam.investments;

import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * City and contact number are valid, the name is left empty and the email has no @. Both bad
 * fields must get "Required..." errors, no next screen may start, and the server must have no
 * registrations.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisteruserDetailsTest {

    @Before
    public void up() throws Exception {
        FirstScreenAcitivityTest.serverUp();
    }

    @After
    public void down() {
        FirstScreenAcitivityTest.serverDown();
    }

    @Test
    public void anEmptyOrMalformedFieldShowsItsErrorAndSendsNothing() throws Exception {
        RegisteruserDetails register = Robolectric.setupActivity(RegisteruserDetails.class);
        EditText name = register.findViewById(R.id.etName);
        EditText email = register.findViewById(R.id.etEmailId);
        ((EditText) register.findViewById(R.id.etCity)).setText("Pune");
        ((EditText) register.findViewById(R.id.etContactNo)).setText("9822000000");
        email.setText("ravi.example.com");
        register.findViewById(R.id.btnRegisterUserDetail).performClick();
        // The short real sleep and the looper drain give any background submit time to reach the
        // server before the assertions run.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Required...", name.getError().toString());
        assertEquals("Required...", email.getError().toString());
        assertNull(shadowOf(register).getNextStartedActivity());
        // The registration count is checked only when FirstScreenAcitivityTest holds a server
        // instance.
        if (FirstScreenAcitivityTest.server != null) {
            assertEquals(0, FirstScreenAcitivityTest.server.getRegistrations().size());
        }
    }
}
