/*
 * Checks DatabaseHandler's SQLite schema and two of its group-filtered queries under Robolectric.
 * The schema test lists the tables in sqlite_master once the database has first been opened. The
 * query tests store a login whose group index is "5" through TestData, insert one policy row for
 * group "5" and one for group "6", and expect only the logged-in group's row back.
 */
package vj.satyam.investments.DatabaseHelper;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import vj.satyam.investments.TestData;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final Context con = RuntimeEnvironment.getApplication();

    @Test
    public void onCreateBuildsEveryTable() {
        // Opening the database creates it on first use, which runs onCreate, so the listed tables
        // are the ones onCreate builds.
        Cursor c = new DatabaseHandler(con).getReadableDatabase()
                .rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        Set<String> tables = new HashSet<>();
        while (c.moveToNext()) {
            tables.add(c.getString(0));
        }
        for (String t : new String[]{"settings", "birthday_image_table", "ClientDetails", "PolicyMaster",
                "LifePolicyMaster", "TableFDDetails", "UserInformation", "WhatsNew", "Wishes"}) {
            // The table name is the assertion message, so a failure names the missing table.
            assertTrue(t, tables.contains(t));
        }
    }

    @Test
    public void clientSeesOnlyItsOwnGroup() {
        TestData.login(con, "client", "pw", "Client", "5", "");
        TestData.gi(con, "NP", "GI-5", "GI", "5", "GP", "100", "NetP", "100");
        TestData.gi(con, "NP", "GI-6", "GI", "6", "GP", "900", "NetP", "900");
        // Of the two GI rows (100 and 900) only the group "5" row belongs to the client. The
        // totals must therefore be one policy and 100, not two and 1000.
        Cursor c = new DatabaseHandler(con).getTotalBusiness(TestData.day(-1), TestData.day(1));
        c.moveToFirst();
        assertEquals(1, c.getInt(c.getColumnIndex("TotalNOP")));
        assertEquals(100, c.getInt(c.getColumnIndex("AMT")));
    }

    @Test
    public void clientsLifeCompanyListFiltersOnGroupIndex() {
        TestData.login(con, "client", "pw", "Client", "5", "");
        TestData.li(con, "GroupIndex", "5", "CompanyName", "Life A", "Policy_No", "L-5");
        TestData.li(con, "GroupIndex", "6", "CompanyName", "Life B", "Policy_No", "L-6");
        // The query reads the static SELECTED_INSURANCE, so it must be set before the call; static
        // fields also keep their value into later tests.
        VariableDeclare.SELECTED_INSURANCE = "LI";
        Cursor c = new DatabaseHandler(con).getSelectedCompanyListForNotAll(TestData.day(-1), TestData.day(1),
                "DueDate", "", "");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        // L-6 carries GroupIndex "6", so only L-5 may come back.
        assertEquals("L-5", c.getString(c.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_POLICY_NO)));
    }
}
