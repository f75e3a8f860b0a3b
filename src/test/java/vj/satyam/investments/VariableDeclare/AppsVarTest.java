/*
 * Checks AppsVar.returnWithDateFormat both ways: a yyyy-MM-dd input comes back as dd-MMM-yyyy with
 * an English month abbreviation, and a string that does not parse is returned unchanged.
 */
package vj.satyam.investments.VariableDeclare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppsVarTest {

    @Test
    public void returnWithDateFormatConvertsAGoodDateAndKeepsABadOne() {
        assertEquals("05-Mar-2026", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", "2026-03-05"));
        assertEquals("not a date", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", "not a date"));
    }
}
