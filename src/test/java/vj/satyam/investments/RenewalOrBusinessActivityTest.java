/*
 * Tests the renewal list set-up screen, opened with PremiumReport "RenewalList", together with its
 * BA name picker. setUp logs in as Admin under GI and seeds today's policies for two BAs. view()
 * presses the view button and returns the started intent, or null when none starts, and count()
 * opens that intent in ViewRenewalOrBusinessListActivity to count its rows. The picker's selection
 * is stored as a JSON array in the "product" preferences and outlives the dialog, so the tests
 * also cover toggling, re-adding, taking a name off and an empty choice.
 */
package vj.satyam.investments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The renewal list set-up (started with PremiumReport "RenewalList") and its BA name
 * picker, on to the list; today's policies of two BAs.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalOrBusinessActivityTest {

    Context con = RuntimeEnvironment.getApplication();
    /**
     * Today in the same dd-MM-yyyy form that the set-up screen puts in its date extras.
     */
    String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    RenewalOrBusinessActivity a;

    @Before
    public void setUp() {
        TestData.login(con, "admin", "pw", "Admin", "1", "");
        VariableDeclare.SELECTED_INSURANCE = "GI";
        TestData.gi(con, "NP", "P-R", "BA", "Ravi", "NPAmt", "100", "NSAmt", "1", "OD", "1");
        TestData.gi(con, "NP", "P-S", "BA", "Sita", "NPAmt", "200", "NSAmt", "1", "OD", "1");
        a = Robolectric.buildActivity(RenewalOrBusinessActivity.class,
                new Intent(con, RenewalOrBusinessActivity.class).putExtra("PremiumReport", "RenewalList")).setup().get();
    }

    /**
     * The looper is drained after the click because the error dialog or the start may be posted.
     * getNextStartedActivity returns null when nothing started.
     */
    Intent view() {
        a.findViewById(R.id.btnRenewalListView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Builds the list screen from the set-up's intent and counts its rows, so the extras are
     * checked by their effect.
     */
    static int count(Intent list) {
        ViewRenewalOrBusinessListActivity l = Robolectric.buildActivity(ViewRenewalOrBusinessListActivity.class, list).setup().get();
        return ((ListView) l.findViewById(R.id.lvViewRenewalList)).getAdapter().getCount();
    }

    @Test
    public void setUpOpensTheListForItsDatesAndGrouping() {
        ((RadioButton) a.findViewById(R.id.rbRenewalListGroupWise)).setChecked(true);
        Intent list = view();

        assertEquals(ViewRenewalOrBusinessListActivity.class.getName(), list.getComponent().getClassName());
        // With no BA or agency filter, the name scope is "All" and both seeded policies are
        // listed.
        assertEquals("All", list.getStringExtra("selected_All_Agency_BA_name"));
        assertEquals(today, list.getStringExtra("selectedFromDate"));
        assertEquals(today, list.getStringExtra("selectedToDate"));
        assertEquals("RenewalList", list.getStringExtra("selectedList"));
        assertEquals("GroupWise", list.getStringExtra("selected_DUE_DATE_OR_GROUP_WISE"));
        assertEquals(2, count(list));
    }

    @Test
    public void pickedNameIsSavedShownAndNarrowsTheList() {
        ((RadioButton) a.findViewById(R.id.rbRenewalListBA)).setChecked(true);
        a.findViewById(R.id.tvRenewalListName).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView names = picker.findViewById(R.id.lvViewSelectionName);
        assertEquals(2, names.getAdapter().getCount());

        // Each row click toggles one name. The selection is written at once as a JSON array under
        // "productArray", and the first click stores only the first BA's name.
        names.getAdapter().getView(0, null, names).performClick();
        assertEquals("[{\"productName\":\"Ravi\"}]", con.getSharedPreferences("product", 0).getString("productArray", null));
        assertTrue(((CheckBox) names.getAdapter().getView(0, null, names).findViewById(R.id.cbNameSelection)).isChecked());
        // A second click on the same row removes the name, which leaves an empty array. The third
        // click selects it again before Add.
        names.getAdapter().getView(0, null, names).performClick();
        assertEquals("[]", con.getSharedPreferences("product", 0).getString("productArray", null));
        names.getAdapter().getView(0, null, names).performClick();

        picker.findViewById(R.id.btnAddSelectedName).performClick();
        ListView chosen = a.findViewById(R.id.lvRenewalList);
        // Add copies the saved selection into the screen's own list, so exactly one chosen name
        // appears.
        assertEquals(1, chosen.getAdapter().getCount());
        assertEquals("Ravi", ((TextView) chosen.getAdapter().getView(0, null, chosen).findViewById(R.id.tvRowName)).getText().toString());

        Intent list = view();
        // A BA selection switches the scope to "BA Name", and the list keeps only that BA's single
        // policy.
        assertEquals("BA Name", list.getStringExtra("selected_All_Agency_BA_name"));
        assertEquals(1, count(list));
    }

    @Test
    public void nameTakenOffAfterItWasAddedOpensAnEmptyList() {
        ((RadioButton) a.findViewById(R.id.rbRenewalListBA)).setChecked(true);
        // The selection persists between picker openings. The first round adds the name, and the
        // second round's click on the same row clears it again before Add.
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.tvRenewalListName).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            ListView names = picker.findViewById(R.id.lvViewSelectionName);
            names.getAdapter().getView(0, null, names).performClick();
            picker.findViewById(R.id.btnAddSelectedName).performClick();
        }
        assertEquals("[]", con.getSharedPreferences("product", 0).getString("productArray", null));

        // A selection that was emptied after Add still passes the check and opens the list, but
        // the list has no rows.
        assertEquals(0, count(view()));
    }

    @Test
    public void emptyNameChoiceIsRefused() {
        ((RadioButton) a.findViewById(R.id.rbRenewalListBA)).setChecked(true);
        // With BA mode on and no name ever added, nothing starts, and an error dialog names the
        // missing choice.
        Intent list = view();

        assertEquals(null, list);
        assertEquals("No BA Name Selected", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvErrorMessageHeading)).getText().toString());
    }

    @Test
    public void lifeBaNamePickerOpensEmpty() {
        // Under LI, the BA picker lists no names, even though an LI row with an agency name is
        // present.
        VariableDeclare.SELECTED_INSURANCE = "LI";
        TestData.li(con, "ClientName", "Ravi Kumar", "AgencyName", "Acme");
        a = Robolectric.buildActivity(RenewalOrBusinessActivity.class,
                new Intent(con, RenewalOrBusinessActivity.class).putExtra("PremiumReport", "RenewalList")).setup().get();
        ((RadioButton) a.findViewById(R.id.rbRenewalListBA)).setChecked(true);
        a.findViewById(R.id.tvRenewalListName).performClick();
        ListView names = ShadowDialog.getLatestDialog().findViewById(R.id.lvViewSelectionName);
        assertEquals(0, names.getAdapter().getCount());
    }
}
