/*
 * Builds test fixtures. login() writes each login value into its own shared-preferences file,
 * named after its key. values() turns a fixed key list into an ordered map of defaults and then
 * overlays the key/value pairs a test names. gi, li and fd spread that map's values, in key order,
 * into the positional arguments of DatabaseHandler's insert methods and return what those inserts
 * return. Each key array's order is therefore the parameter order of its insert, and its length
 * (54, 23 and 14) is the number of arguments passed.
 */
package vj.satyam.investments;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Test helper: logs a user in the way ChooseRoleActivity stores it, and writes policy rows through
 * DatabaseHandler's own inserts, keyed by the server's JSON keys (server-contract.md 1.6-1.8), with
 * plain defaults for every key a test does not name.
 */
public final class TestData {

    /**
     * Position n here becomes argument n of insertPolicyMaster. Inserting, removing or reordering
     * a key shifts every later value into the wrong column.
     */
    private static final String[] GI_KEYS = {"FNL", "GMN", "NP", "ST", "MP", "SUA", "LD", "PSD", "PED",
            "NetP", "SA", "CN", "RN", "RM", "GST", "OD", "GP", "GHN", "AN", "BA", "ARN", "OPN", "MN", "NP1",
            "TLP", "Status", "DOB", "Email", "DP", "BAm", "TAM", "FA", "SBAM", "ECAM", "FSBAM", "SBI", "GI",
            "MI", "RI", "REN", "BI", "BN", "RENew", "RENM", "SI", "SEN", "GCE", "ManuYear", "Model", "NPAmt",
            "NSAmt", "AgentContactNo", "PolicyRenewalStatus", "PolicyStatus"};
    private static final String[] LI_KEYS = {"ClientleIndex", "GroupIndex", "ClientInfoIndex", "ClientName",
            "GroupName", "ProductIndex", "ProductName", "CompanyIndex", "CompanyName", "DOB_LA", "Policy_No",
            "Premium_Due_Date", "Grace_Period_Ends_On", "Original_Comm_Date", "Status", "Sum_Assured",
            "Quoted_Premium", "Annual_Premium", "Payment_Mode", "Term", "PPT", "MobileNo", "AgencyName"};
    private static final String[] FD_KEYS = {"tmpIndex", "Full_NM_LA", "SchemeName", "DepositAmt", "InvestDate",
            "SchemeIndex", "ClientIndex", "MaturityDate", "MaturityAmt", "Divrec", "Option", "Duration_Year",
            "Duration_Month", "InterestRate"};

    private TestData() {
    }

    /** Today, or today moved by the given number of days, as yyyy-MM-dd. */
    public static String day(int offset) {
        // Calendar.add rolls over month and year ends, and a negative offset moves back. For
        // example, -10 gives ten days before today.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // Locale.US keeps the digits and separators ASCII whatever the device locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** Stores a login as ChooseRoleActivity does after checkLogin answers Key "1". */
    public static void login(Context con, String userName, String password, String role, String idx, String baName) {
        put(con, VariableDeclare.USER_NAME, userName);
        put(con, VariableDeclare.USER_PASSWORD, password);
        put(con, VariableDeclare.USER_ROLE, role);
        put(con, VariableDeclare.BA_NAME, baName);
        put(con, VariableDeclare.MAIN_IDX, idx);
        // The login flag sits in its own preferences file named DATA_IS_LOGIN, under the same key.
        con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE).edit()
                .putBoolean(VariableDeclare.DATA_IS_LOGIN, true).commit();
    }

    private static void put(Context con, String name, String value) {
        // commit() writes synchronously, so an activity built straight afterwards reads the value.
        con.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(name, value).commit();
    }

    /** Inserts one PolicyMaster row; keyValues are GI JSON keys and values, e.g. "NP", "P1". */
    public static long gi(Context con, String... keyValues) {
        Map<String, String> v = values(GI_KEYS, keyValues);
        // The LinkedHashMap keeps the order the keys were first inserted in. Overwriting a default
        // later does not move its key, so a[i] is always the i-th key's value.
        String[] a = v.values().toArray(new String[0]);
        DatabaseHandler db = new DatabaseHandler(con);
        // The returned value is what the tests compare with the SelectedId extra.
        return db.insertPolicyMaster(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11],
                a[12], a[13], a[14], a[15], a[16], a[17], a[18], a[19], a[20], a[21], a[22], a[23], a[24], a[25],
                a[26], a[27], a[28], a[29], a[30], a[31], a[32], a[33], a[34], a[35], a[36], a[37], a[38], a[39],
                a[40], a[41], a[42], a[43], a[44], a[45], a[46], a[47], a[48], a[49], a[50], a[51], a[52], a[53]);
    }

    /** Inserts one LifePolicyMaster row; keyValues are LI JSON keys and values. */
    public static long li(Context con, String... keyValues) {
        Map<String, String> v = values(LI_KEYS, keyValues);
        String[] a = v.values().toArray(new String[0]);
        DatabaseHandler db = new DatabaseHandler(con);
        return db.insertPolicyMasterForLife(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10],
                a[11], a[12], a[13], a[14], a[15], a[16], a[17], a[18], a[19], a[20], a[21], a[22]);
    }

    /** Inserts one TableFDDetails row; keyValues are FD JSON keys and values. */
    public static long fd(Context con, String... keyValues) {
        // Status is not an FD key, so this map has 15 entries. The extra one comes last and is
        // never passed, as only a[0] to a[13] are used.
        String[] a = values(FD_KEYS, keyValues).values().toArray(new String[0]);
        return new DatabaseHandler(con).insertFDMaster(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9],
                a[10], a[11], a[12], a[13]);
    }

    private static Map<String, String> values(String[] keys, String... keyValues) {
        // Insertion order matters here, because callers turn the values into positional arguments.
        Map<String, String> v = new LinkedHashMap<>();
        for (String k : keys) {
            v.put(k, "");
        }
        // Status is put whether or not the list has it. For LI and GI it overwrites the blank
        // default in place. For FD it adds a trailing entry, which also lets fd accept a Status
        // pair without throwing.
        v.put("Status", "1");
        // Date-like keys default to today rather than blank. The containsKey check stops a list
        // from gaining keys it does not have.
        for (String k : new String[]{"LD", "PSD", "PED", "Premium_Due_Date", "Original_Comm_Date", "DOB", "DOB_LA",
                "InvestDate", "MaturityDate"}) {
            if (v.containsKey(k)) {
                v.put(k, day(0));
            }
        }
        // keyValues are read as pairs. An odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException, and if a key is repeated the later value wins.
        for (int i = 0; i < keyValues.length; i += 2) {
            // An unknown key throws, so a misspelt key fails the test rather than being silently
            // ignored.
            if (!v.containsKey(keyValues[i])) {
                throw new IllegalArgumentException("no such key " + keyValues[i]);
            }
            v.put(keyValues[i], keyValues[i + 1]);
        }
        return v;
    }
}
