/*
 * Robolectric tests of the policy details screen: each test stores a policy through TestData, sets
 * VariableDeclare.SELECTED_INSURANCE, opens ViewSelectedPolicyDetailsActivity with the SelectedId
 * and selectedList extras, and reads back the lines shown in llPolicyDetails. SELECTED_INSURANCE
 * is a static field, so every test sets it before open() and the screen then shows the GI fields
 * or the LI fields.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/** Policy details as the lists start it: extras SelectedId, selectedList and sometimes MustIndex. */
@RunWith(RobolectricTestRunner.class)
public class ViewSelectedPolicyDetailsActivityTest {

    private Context con;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        // Runs before every test, so each screen is opened after TestData.login with these admin
        // values.
        TestData.login(con, "admin", "admin@123", "Admin", "", "");
    }

    private Activity open(long id) {
        // The row id goes in as text, and every test opens the screen as if from RenewalList.
        Intent intent = new Intent(con, ViewSelectedPolicyDetailsActivity.class)
                .putExtra("SelectedId", String.valueOf(id)).putExtra("selectedList", "RenewalList");
        // setup() takes the activity through create, start and resume, so the details are already
        // laid out when get() returns it.
        return Robolectric.buildActivity(ViewSelectedPolicyDetailsActivity.class, intent).setup().get();
    }

    private String shown(Activity screen) {
        LinearLayout ll = (LinearLayout) screen.findViewById(R.id.llPolicyDetails);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ll.getChildCount(); i++) {
            // Every child is cast to TextView, so any other kind of child would throw
            // ClassCastException. Ending each line with '\n' lets a test match a whole value such
            // as "Sum Insured: 1234567\n" rather than only its start.
            text.append(((TextView) ll.getChildAt(i)).getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void giPolicyShowsItsFieldsAndOpensItsDocuments() {
        // The arguments after the name alternate column and value, for example PED "2030-03-15"
        // and MI "1001", and the call returns the new row's id.
        long id = TestData.gi(con, "FNL", "Anil Sharma", "NP", "3001/MC/1001", "CN", "Acme General",
                "PED", "2030-03-15", "MI", "1001", "SUA", "1234567", "SA", "1234567");
        VariableDeclare.SELECTED_INSURANCE = "GI";
        Activity screen = open(id);
        String text = shown(screen);
        assertTrue(text, text.contains("Policy No: 3001/MC/1001"));
        assertTrue(text, text.contains("Company: Acme General"));
        // The stored PED "2030-03-15" is expected back as "15-Mar-2030", in day-month-year form.
        assertTrue(text, text.contains("Due Date: 15-Mar-2030"));
        assertTrue(text, text.contains("Sum Insured: 1234567\n"));

        screen.findViewById(R.id.btnPolicyCopy).performClick();
        Intent copy = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewPolicyCopyActivity.class.getName(), copy.getComponent().getClassName());
        // The copy screen receives the policy's MI value, 1001, as MustIndex.
        assertEquals("1001", copy.getStringExtra("MustIndex"));
    }

    @Test
    public void liPolicyShowsTheLifeFieldsWithoutDocuments() {
        long id = TestData.li(con, "ClientName", "Ravi Kumar", "Policy_No", "LI-77", "Payment_Mode", "Yearly", "Sum_Assured", "10000000");
        VariableDeclare.SELECTED_INSURANCE = "LI";
        Activity screen = open(id);
        String text = shown(screen);
        assertTrue(text, text.contains("Policy No: LI-77"));
        assertTrue(text, text.contains("Mode: Yearly"));
        assertTrue(text, text.contains("Sum Assured: 10000000\n"));
        assertEquals(View.GONE, screen.findViewById(R.id.btnPolicyCopy).getVisibility());
    }

    @Test
    public void unknownIdSaysTheDetailsAreNotFound() {
        VariableDeclare.SELECTED_INSURANCE = "GI";
        // This test stores no policy, so id 99 matches no row.
        Activity screen = open(99);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoDetails).getVisibility());
        assertEquals(0, ((LinearLayout) screen.findViewById(R.id.llPolicyDetails)).getChildCount());
    }
}
