/*
 * Hosts HomeFragmentAdmin in a plain AppCompatActivity and checks its ViewPager pages. The GI
 * report, business and renewal pages are at 0, 1 and 2, home at 3, the LI renewal, business and
 * report pages at 4, 5 and 6, and wishes at 7. Each test stores rows through TestData; open then
 * builds the host, page swipes to a position and finds the child fragment of the expected class,
 * and tap clicks a view and returns the activity it started, if any. Dates come from TestData.day
 * and the current month, so the expected values follow the calendar on the day the tests run.
 */
package vj.satyam.investments;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vj.satyam.investments.Fragments.AdminFragments.AdminBusinessFragment;
import vj.satyam.investments.Fragments.AdminFragments.AdminBusinessFragmentLI;
import vj.satyam.investments.Fragments.AdminFragments.AdminHomeFregment;
import vj.satyam.investments.Fragments.AdminFragments.AdminRenewalFragment;
import vj.satyam.investments.Fragments.AdminFragments.AdminRenewalFragmentLI;
import vj.satyam.investments.Fragments.AdminFragments.AdminReportFragment;
import vj.satyam.investments.Fragments.AdminFragments.AdminReportFragmentLI;
import vj.satyam.investments.Fragments.AdminFragments.AdminWishesFragment;
import vj.satyam.investments.Fragments.AdminFragments.HomeFragmentAdmin;
import vj.satyam.investments.VariableDeclare.VariableDeclare;
import vj.satyam.investments.model.BirthDayCalendarModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The admin pager (HomeFragmentAdmin) and its pages, each opened by swiping to it, as HomeScreenActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentAdminTest {

    /**
     * Tile ids in calendar order, so index m - 1 is month m's tile.
     */
    private static final int[] MONTH_IDS = {R.id.tvJan, R.id.tvFeb, R.id.tvMar, R.id.tvApr, R.id.tvMay, R.id.tvJun,
            R.id.tvJul, R.id.tvAug, R.id.tvSep, R.id.tvOct, R.id.tvNov, R.id.tvDec};
    /**
     * Calendar.MONTH counts from zero, so adding one makes January 1 and December 12; it is read
     * once, when the class loads.
     */
    private static final int MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;

    private Context con;
    private AppCompatActivity host;
    private HomeFragmentAdmin home;

    @Before
    public void setUp() {
        con = RuntimeEnvironment.getApplication();
        // Every test starts as an Admin with an empty group index; the Branch and SE test logs in
        // again over it.
        TestData.login(con, "admin", "admin@123", "Admin", "", "");
    }

    /** Shows HomeFragmentAdmin in a plain AppCompat activity, as HomeScreenActivity does. */
    private void open() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // content view is built.
        c.get().setTheme(R.style.AppTheme);
        host = c.setup().get();
        home = new HomeFragmentAdmin();
        // commitNow attaches the fragment synchronously, so the pager exists when open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes to the page and returns its view. */
    private View page(int position, Class<? extends Fragment> type) {
        ((ViewPager) host.findViewById(R.id.viewpager)).setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The page is found by its exact class because the pager also keeps neighbouring pages
        // alive, so the list holds more than the current one.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private Intent tap(View v, int id) {
        v.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing; the returned intent is removed, so each tap sees
        // only its own.
        return shadowOf(host).getNextStartedActivity();
    }

    /** A GI and an LI policy logged, due and born today; the GI one of branch and SE 7. */
    private void syncToday() {
        TestData.gi(con, "FNL", "Anil", "LD", TestData.day(0), "PED", TestData.day(0), "GP", "1000", "NPAmt", "800", "BI", "7", "SI", "7");
        TestData.li(con, "ClientName", "Meena", "Original_Comm_Date", TestData.day(0), "Premium_Due_Date", TestData.day(0), "Quoted_Premium", "500");
    }

    @Test
    public void opensOnHomeWithTheSyncedTotalsAndATileOpensTheMonthList() {
        syncToday();
        // The stored sync time is shown verbatim after "Last Update On :".
        con.getSharedPreferences(VariableDeclare.LastSyncDate, 0).edit().putString(VariableDeclare.LastSyncDate, "15-Dec-2026 10:00:00 AM").commit();
        open();
        // The pager opens on page 3, the home page.
        assertEquals(3, ((ViewPager) host.findViewById(R.id.viewpager)).getCurrentItem());
        View v = page(3, AdminHomeFregment.class);
        assertEquals("Last Update On :15-Dec-2026 10:00:00 AM", text(v, R.id.tvLastSyncOn));
        // From syncToday's rows: GI yearly business 1000 from GP, GI monthly renewal 800 from
        // NPAmt, LI yearly business 500 from Quoted_Premium, and one LI renewal.
        assertEquals("1000", text(v, R.id.tvYearlyBusinessPremium));
        assertEquals("800", text(v, R.id.tvMonthlyRenewalPremium));
        assertEquals("500", text(v, R.id.tvYearlyBusinessPremium2));
        assertEquals("NOP - 1", text(v, R.id.tvMonthlyRenewalNOP2));
        Intent next = tap(v, R.id.ll1MR);
        assertEquals(CallFormHomeRenewalListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RenewalList", next.getStringExtra("selectedList"));
    }

    @Test
    public void branchAndSeUsersSeeTheirHomeWithTheLifeRowsTheServerSent() {
        syncToday();
        for (String role : new String[]{"Branch", "SE"}) {
            // Group index "7" matches the GI row's BI and SI values, so both roles see that row.
            TestData.login(con, "u", "p", role, "7", "");
            open();
            View v = page(3, AdminHomeFregment.class);
            assertEquals(role, "1000", text(v, R.id.tvMonthlyBusinessPremium));
            assertEquals(role, "500", text(v, R.id.tvMonthlyRenewalPremium2));
            assertEquals(role, "2", text(page(7, AdminWishesFragment.class), MONTH_IDS[MONTH - 1]));
        }
    }

    @Test
    public void renewalPagesShowTheMonthsPremiumAndOpenItsCalendar() {
        syncToday();
        open();
        View gi = page(2, AdminRenewalFragment.class);
        assertEquals("800", text(gi, MONTH_IDS[MONTH - 1]));
        Intent next = tap(gi, MONTH_IDS[MONTH - 1]);
        assertEquals(CallFormHomeRenewalListActivity.class.getName(), next.getComponent().getClassName());
        // day(0) is yyyy-MM-dd, so its first eight characters "yyyy-MM-" plus "01" give the first
        // day of this month.
        assertEquals(TestData.day(0).substring(0, 8) + "01", next.getStringExtra("selectedFromDate"));

        View li = page(4, AdminRenewalFragmentLI.class);
        assertEquals("500", text(li, MONTH_IDS[MONTH - 1]));
        assertEquals(CallFormHomeRenewalListActivityLI.class.getName(), tap(li, MONTH_IDS[MONTH - 1]).getComponent().getClassName());
    }

    @Test
    public void januaryTilesOpenTheJanuaryTheyTotal() {
        // January's year is this year while MONTH is 1 to 3, and next year from April on. In May,
        // for example, the tiles cover the following January.
        String january = (Calendar.getInstance().get(Calendar.YEAR) + (MONTH < 4 ? 0 : 1)) + "-01-";
        TestData.gi(con, "FNL", "Ravi", "PED", january + "20", "NPAmt", "300");
        TestData.li(con, "ClientName", "Sita", "Premium_Due_Date", january + "20", "Quoted_Premium", "200");
        open();
        View gi = page(2, AdminRenewalFragment.class);
        assertEquals("300", text(gi, R.id.tvJan));
        assertEquals(january + "01", tap(gi, R.id.tvJan).getStringExtra("selectedFromDate"));
        // The LI January tile passes the 31st as its last day.
        assertEquals(january + "31", tap(page(4, AdminRenewalFragmentLI.class), R.id.tvJan).getStringExtra("selectedToDate"));
    }

    @Test
    public void businessPagesShowTheLastTwelveMonthsAndOpenTheBusinessCalendar() {
        syncToday();
        Calendar before = Calendar.getInstance();
        // Eleven months back is the oldest month of the last twelve, so its tile still shows the
        // 250 stored for that day.
        before.add(Calendar.MONTH, -11);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(before.getTime());
        TestData.gi(con, "FNL", "Ravi", "LD", day, "GP", "250", "NPAmt", "0");
        open();
        View gi = page(1, AdminBusinessFragment.class);
        assertEquals("1000", text(gi, MONTH_IDS[MONTH - 1]));
        assertEquals("250", text(gi, MONTH_IDS[before.get(Calendar.MONTH)]));
        Intent next = tap(gi, MONTH_IDS[before.get(Calendar.MONTH)]);
        assertEquals(CallFormHomeRenewalListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BusinessList", next.getStringExtra("selectedList"));
        // The from date is the first of that earlier month, built the same way as for the renewal
        // page.
        assertEquals(day.substring(0, 8) + "01", next.getStringExtra("selectedFromDate"));

        View li = page(5, AdminBusinessFragmentLI.class);
        assertEquals("500", text(li, MONTH_IDS[MONTH - 1]));
        assertEquals(CallFormHomeRenewalListActivityLI.class.getName(), tap(li, MONTH_IDS[MONTH - 1]).getComponent().getClassName());
    }

    @Test
    public void reportPagesStartTheReportScreensForTheirInsurance() {
        open();
        Intent next = tap(page(0, AdminReportFragment.class), R.id.btnBrokerageReceivable);
        assertEquals(BrokerageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Receiveable", next.getStringExtra("PremiumReport"));
        // Tapping a report page sets the static SELECTED_INSURANCE to that page's insurance, GI
        // here and LI below.
        assertEquals("GI", VariableDeclare.SELECTED_INSURANCE);

        View li = page(6, AdminReportFragmentLI.class);
        next = tap(li, R.id.btnCompanyWise);
        assertEquals(ViewCompanyWiseReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CompanyWise", next.getStringExtra("SelectedWise"));
        // The from date is passed exactly as etFromDate shows it.
        assertEquals(text(li, R.id.etFromDate), next.getStringExtra("selectedFromDate"));
        assertEquals("DueDate", next.getStringExtra("selected_DUE_DATE_OR_GROUP_WISE"));
        assertEquals("LI", VariableDeclare.SELECTED_INSURANCE);

        ((TextView) li.findViewById(R.id.etToDate)).setText("31/03/2027");
        // A to-date written with slashes is rejected: nothing starts, and the dialog names the
        // dd-MM-yyyy format.
        assertNull(tap(li, R.id.btnProductTypeWise));
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("dd-MM-yyyy"));
    }

    @Test
    public void wishesPageListsTodaysBirthdaysAndCountsTheMonth() {
        // substring(4) keeps "-MM-dd", so putting a year in front gives a birthday that falls
        // today.
        String mmdd = TestData.day(0).substring(4);
        TestData.gi(con, "FNL", "Anil", "DOB", "1990" + mmdd);
        TestData.li(con, "ClientName", "Meena", "DOB_LA", "1985" + mmdd);
        // Next month wraps from 12 back to 1, since 12 % 12 + 1 = 1.
        int next = MONTH % 12 + 1;
        TestData.li(con, "ClientName", "Ravi", "DOB_LA", String.format("1980-%02d-10", next));
        TestData.gi(con, "FNL", "Sunil", "DOB", String.format("1975-%02d-20", next));
        open();
        View v = page(7, AdminWishesFragment.class);
        // Only today's two birthdays are listed, while each month tile counts both rows stored for
        // it.
        assertEquals(2, ((ListView) v.findViewById(R.id.lvViewBirthdayList)).getAdapter().getCount());
        assertEquals("2", text(v, MONTH_IDS[MONTH - 1]));
        assertEquals("2", text(v, MONTH_IDS[next - 1]));

        // Today's calendar cell is found through its tag, which is today's yyyy-MM-dd date.
        v.findViewWithTag(TestData.day(0)).performClick();
        assertEquals("[Anil, Meena]", birthdays(shadowOf(host).getNextStartedActivity()));
        // GI names come before LI names. Tapping today again afterwards must still list today's
        // names, so the month tap leaves no selection behind.
        assertEquals("[Sunil, Ravi]", birthdays(tap(v, MONTH_IDS[next - 1])));
        v.findViewWithTag(TestData.day(0)).performClick();
        assertEquals("[Anil, Meena]", birthdays(shadowOf(host).getNextStartedActivity()));
    }

    /** The names the birthday list that the intent starts shows. */
    private static String birthdays(Intent intent) {
        // The activity is built from the intent so its list shows exactly what that intent
        // selects.
        ListView lv = (ListView) Robolectric.buildActivity(ViewBirthdayListActivity.class, intent).setup().get().findViewById(R.id.lvViewBirthdayList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            names.add(((BirthDayCalendarModel) lv.getAdapter().getItem(i)).getCustomerName());
        }
        return names.toString();
    }

    @Test
    public void withNothingSyncedEveryPageShowsZeros() {
        open();
        View v = page(3, AdminHomeFregment.class);
        assertEquals("No Last Update Found", text(v, R.id.tvLastSyncOn));
        assertEquals("0", text(v, R.id.tvYearlyBusinessPremium2));
        // With no rows the tile starts nothing.
        assertNull(tap(v, R.id.ll1YB));
        assertEquals("0", text(page(1, AdminBusinessFragment.class), MONTH_IDS[MONTH - 1]));
        assertEquals("0", text(page(2, AdminRenewalFragment.class), MONTH_IDS[MONTH - 1]));
        assertEquals("0", text(page(7, AdminWishesFragment.class), MONTH_IDS[MONTH - 1]));
    }
}
