/*
 * Robolectric tests of the renewal month calendar for GI and LI. The @Before method sets the
 * globals (type Renewal, month 3, the calendar-call flag, date 2031-03-01), and monthIntent
 * supplies extras covering 1 to 31 March 2031, so policies dated in March 2031 count toward the
 * month shown. text reads a TextView's string. mark reads the colour of the calendar cell tagged
 * with a date, where 0 means the day is unmarked.
 */
package vj.satyam.investments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The renewal month calendar, started as the Renewal GI / LI pages' month tiles start it (March 2031).
 */
@RunWith(RobolectricTestRunner.class)
public class CallFormHomeRenewalListActivityTest {

    Context con = RuntimeEnvironment.getApplication();

    @Before
    public void statics() {
        TestData.login(con, "admin", "pw", "Admin", "1", "");
        VariableDeclare.selectedType = "Renewal";
        VariableDeclare.selectedMonth = 3;
        VariableDeclare.isRenwalOrBusinessCalCall = true;
        VariableDeclare.selectedDate = "2031-03-01";
    }

    static Intent monthIntent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("selected_All_Agency_BA_name", "All")
                .putExtra("selectedFromDate", "2031-03-01")
                .putExtra("selectedToDate", "2031-03-31")
                .putExtra("selectedList", "RenewalList")
                .putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Expects the cell's background to be a ColorDrawable; any other background makes the cast
     * throw.
     */
    static int mark(View calendar, String date) {
        return ((ColorDrawable) calendar.findViewWithTag(date).getBackground()).getColor();
    }

    @Test
    public void giMonthShowsTotalsMarksDaysOpensTappedDayAndFollowsMonth() {
        // P1 is renewed (status 1, NPAmt 1000) and P2 is pending (status 0, NPAmt 500). The
        // expected totals trace as GP 1200 + 600 = 1800, one renewed policy worth 1000 and one
        // pending policy worth 500.
        TestData.gi(con, "NP", "P1", "PED", "2031-03-10", "NPAmt", "1000", "GP", "1200", "NetP", "1100", "OD", "300", "PolicyRenewalStatus", "1");
        TestData.gi(con, "NP", "P2", "PED", "2031-03-20", "NPAmt", "500", "GP", "600", "NetP", "550", "OD", "100", "PolicyRenewalStatus", "0");
        CallFormHomeRenewalListActivity a = Robolectric.buildActivity(CallFormHomeRenewalListActivity.class,
                monthIntent(CallFormHomeRenewalListActivity.class)).setup().get();

        assertEquals("Month - Mar", text(a, R.id.tvCurrentMonth));
        assertEquals("1800", text(a, R.id.tvGrossPremium));
        assertEquals("1", text(a, R.id.tvRenewedPolicy));
        assertEquals("1000", text(a, R.id.tvRenewedPremium));
        assertEquals("1", text(a, R.id.tvPendingPolicy));
        assertEquals("500", text(a, R.id.tvPendingPremium));
        View cal = a.findViewById(R.id.calViewRenewalCalendar);
        // A day with a policy gets a non-zero colour, while the 11th, which has none, stays 0.
        assertNotEquals(0, mark(cal, "2031-03-10"));
        assertEquals(0, mark(cal, "2031-03-11"));

        cal.findViewWithTag("2031-03-10").performClick();
        Intent day = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewRenewalOrBusinessListActivity.class.getName(), day.getComponent().getClassName());
        // The tapped day is passed as dd-MM-yyyy, so tag 2031-03-10 becomes 10-03-2031, used for
        // both ends of the range.
        assertEquals("10-03-2031", day.getStringExtra("selectedFromDate"));
        assertEquals("10-03-2031", day.getStringExtra("selectedToDate"));
        assertEquals("RenewalList", day.getStringExtra("selectedList"));

        ArrayList<View> next = new ArrayList<>();
        // The next-month control is found by its content description.
        cal.findViewsWithText(next, "Next month", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        next.get(0).performClick();
        // After the looper runs, the label reads "Month - April", the full name where March showed
        // "Mar". The totals drop to 0 because no policy is dated in April.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Month - April", text(a, R.id.tvCurrentMonth));
        assertEquals("0", text(a, R.id.tvRenewedPolicy));
        assertEquals("0", text(a, R.id.tvGrossPremium));
    }

    @Test
    public void liMonthShowsTotalsAndMarksDueDays() {
        // One life policy due on 15 March. NOP counts it as 1, Quoted_Premium 200 shows as the
        // instalment premium and Annual_Premium 800 as the annual premium.
        TestData.li(con, "Policy_No", "L1", "Premium_Due_Date", "2031-03-15", "Quoted_Premium", "200", "Annual_Premium", "800", "Sum_Assured", "100000");
        CallFormHomeRenewalListActivityLI a = Robolectric.buildActivity(CallFormHomeRenewalListActivityLI.class,
                monthIntent(CallFormHomeRenewalListActivityLI.class)).setup().get();

        assertEquals("1", text(a, R.id.tvNOP));
        assertEquals("200", text(a, R.id.tvInstallPremium));
        assertEquals("800", text(a, R.id.tvAnnualPremium));
        assertNotEquals(0, mark(a.findViewById(R.id.calViewRenewalCalendar), "2031-03-15"));
    }
}
