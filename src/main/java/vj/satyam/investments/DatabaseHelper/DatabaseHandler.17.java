package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler extends SQLiteOpenHelper {
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_STATUS = "Status";

    //get List from Database according to from Date and To Date
    //  only rows with Status = 1 are returned
    //  it takes searchText for Agency Name or BA Name
    //  Order By is applied according to Agency Name or BA Name, Full_NM_LA and Policy Login Date

    public Cursor getBrokerageReceivableList2(String startDate, String endDate,
                                              String spinText, String searchText, String declareFrom) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Both branches run the same queries; only the else branch also logs the SQL. A null
        // declareFrom, spinText or searchText throws NullPointerException.
        if (declareFrom.equals("RenewalList")) {
            // Any spinText other than "Agency Name", including a different spelling or case,
            // filters and sorts by BaName.
            if (spinText.equals("Agency Name")) {
                // BETWEEN includes both endpoints. The surrounding % makes this a contains-match,
                // so an empty or all-space search matches every row whose name is not NULL. % or _
                // typed in the search also act as wildcards.
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                        new String[]{String.valueOf(startDate), String.valueOf(endDate), "%" + searchText.trim() + "%"});
            } else {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_BA_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                        new String[]{String.valueOf(startDate), String.valueOf(endDate), "%" + searchText.trim() + "%"});
            }
        } else {

            if (spinText.equals("Agency Name")) {
                // Only the SQL template is logged; the ? placeholders are not filled with the
                // dates or search text.
                Log.d("TAG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                        new String[]{String.valueOf(startDate), String.valueOf(endDate), "%" + searchText.trim() + "%"});
            } else {
                Log.d("TAGGG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_BA_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_BA_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                        new String[]{String.valueOf(startDate), String.valueOf(endDate), "%" + searchText.trim() + "%"});
            }

        }
        // Every path assigns a cursor from rawQuery. The caller owns it and must close it.
        return cursor;
    }
}
