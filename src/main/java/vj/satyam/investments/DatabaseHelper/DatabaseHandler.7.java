package vj.satyam.investments.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * This is a query helper over the LifePolicyMaster and PolicyMaster tables, with their column
 * names held in the constants. Both tables use "_id" as their key column.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    //LifePolicyMaster
    public static String LIFE_POLICY_MASTER_ID = "_id";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";


    //PolicyMaster
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";

    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_REG_NO = "RegNo";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_STATUS = "Status";

    /**
     * Both fields must be set before any query runs. selectedRole.equals throws
     * NullPointerException when it is null. A null selectedIdx passes through String.valueOf as
     * the text "null" and only matches rows holding that text.
     */
    String selectedRole,selectedIdx;

    /**
     * Returns the policies falling on one date: premium due date for life, end date for GI. The
     * table follows the global VariableDeclare.SELECTED_INSURANCE, compared exactly with "GI"; a
     * null value there throws.
     */
    public Cursor getSelectionList(String date) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;


        if (!VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
            if (selectedRole.equals("Client"))
            {
               // Outside GI, only the Client role narrows by GroupIndex. Every other role,
               // including SubBroker or Branch, sees all LifePolicyMaster rows due on that date.
               cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_PRODUCT_NAME +  "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM  + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " = ? AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                // The ORDER BY column is the one matched against a single date, so all rows tie
                // and SQLite decides their order.
                cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_PRODUCT_NAME +  "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM  + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, new String[]{String.valueOf(date)});

            }
        }
        else  {
            if (selectedRole.equals("Client"))
            {
                // Every GI query keeps only rows whose Status equals '1'.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE +  "," + POLICY_MASTER_POLICY_START_DATE+ "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("SubBroker"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE +  "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("Branch"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO +"," + POLICY_MASTER_POLICY_LOGIN_DATE +  " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("RM"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("RE"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("SE"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else {
                // Any role other than the six named ones gets every active row for the date, with
                // no id filter.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date)});
            }
        }

        // The caller owns the returned cursor and must close it. The database itself stays with
        // the helper.
        return cursor;
    }

    /**
     * Only the GI branch runs a query, so for any other SELECTED_INSURANCE value this returns null
     * and callers must check before using the cursor. BETWEEN includes both bounds, so a startDate
     * equal to endDate returns that single day.
     */
    public Cursor getSelectionListNew(String startDate, String endDate) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;

        // column holding the id of the selected role
        String role="";

        // This maps the selected role to the PolicyMaster column holding its id. The match is
        // case-sensitive, so "client" falls through and leaves role empty.
        if (selectedRole.equals("Client"))
        {
           role = POLICY_MASTER_GROUP_ID;
        }else if (selectedRole.equals("SubBroker"))
        {
            role=POLICY_MASTER_SUB_BROKER_ID;
        }else if (selectedRole.equals("Branch"))
        {
            role = POLICY_MASTER_BI;
        }else if (selectedRole.equals("RM"))
        {
            role = POLICY_MASTER_RI;
        }else if (selectedRole.equals("RE"))
        {
            role = POLICY_MASTER_RE_NEW;
        }else if (selectedRole.equals("SE"))
        {
            role = POLICY_MASTER_SI;
        }

        if (VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
            // For any role outside these six, role stays empty, and this guard keeps that empty
            // column name out of the SQL. The list must name the same roles as the mapping above.
            if (selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
            {
                // The column name is concatenated rather than bound because SQLite placeholders
                // can carry only values, never identifiers. role only ever holds one of the column
                // constants.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ role +" = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(selectedIdx)});
            }else {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
            }
        }

        return cursor;
    }

    /**
     * Filters on Original_Comm_Date for life policies and on LoginDate for GI, instead of the due
     * or end dates used by getSelectionList.
     */
    public Cursor getBusinessSelectionList(String date) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;

        // column holding the id of the selected role
        String role="";

        if (selectedRole.equals("Client"))
        {
            role = POLICY_MASTER_GROUP_ID;
        }else if (selectedRole.equals("SubBroker"))
        {
            role=POLICY_MASTER_SUB_BROKER_ID;
        }else if (selectedRole.equals("Branch"))
        {
            role = POLICY_MASTER_BI;
        }else if (selectedRole.equals("RM"))
        {
            role = POLICY_MASTER_RI;
        }else if (selectedRole.equals("RE"))
        {
            role = POLICY_MASTER_RE_NEW;
        }else if (selectedRole.equals("SE"))
        {
            role = POLICY_MASTER_SI;
        }



        // Here the insurance check is negated compared with the range overloads: non-GI reads
        // LifePolicyMaster and GI reads PolicyMaster, so both paths return a cursor.
        if (!VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
            if (selectedRole.equals("Client"))
            {
                // This adds Original_Comm_Date and puts Quoted_Premium before ProductName, unlike
                // getSelectionList. Index-based readers depend on this order.
                cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," +  LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + ","+ LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE+ "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "," + LIFE_POLICY_MASTER_PRODUCT_NAME +   " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " = ? AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," +  LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + ","+ LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE+ "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "," + LIFE_POLICY_MASTER_PRODUCT_NAME +   " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(date)});

            }
        }
        else  {
            if (selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
            {
                // LoginDate comes before RegNo here, the reverse of getSelectionList, so callers
                // reading columns by index must follow the query they actually called.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +   " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ role +" = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +   " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(date)});
            }
        }

        return cursor;
    }

    /**
     * Works like getSelectionListNew but filters and sorts on LoginDate instead of PolicyEndDate.
     * Outside GI it also returns null.
     */
    public Cursor getBusinessSelectionList(String startDate, String endDate) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;

        // column holding the id of the selected role
        String role="";

        if (selectedRole.equals("Client"))
        {
            role = POLICY_MASTER_GROUP_ID;
        }else if (selectedRole.equals("SubBroker"))
        {
            role=POLICY_MASTER_SUB_BROKER_ID;
        }else if (selectedRole.equals("Branch"))
        {
            role = POLICY_MASTER_BI;
        }else if (selectedRole.equals("RM"))
        {
            role = POLICY_MASTER_RI;
        }else if (selectedRole.equals("RE"))
        {
            role = POLICY_MASTER_RE_NEW;
        }else if (selectedRole.equals("SE"))
        {
            role = POLICY_MASTER_SI;
        }

        // BETWEEN compares the values as SQLite stores them. For text dates, the bounds and the
        // column must share a format that sorts in date order, otherwise rows inside the range are
        // skipped.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
             if (selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +   " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ role +" = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(selectedIdx)});
            }else {
                 cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +   " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
            }
        }

        return cursor;
    }
}
