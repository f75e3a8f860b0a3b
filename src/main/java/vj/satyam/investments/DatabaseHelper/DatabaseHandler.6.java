package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Reads policy lists from two tables, PolicyMaster and LifePolicyMaster, scoped by the
 * selectedRole and selectedIdx fields. Every method returns an open Cursor that the caller must
 * close.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    //Life Policy Table
    public static String LIFE_POLICY_MASTER_ID = "_id";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";

    //Policy Details Table
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String POLICY_MASTER_EMAIl_ID = "EmailId";
    public static String POLICY_MASTER_REG_NO = "RegNo";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_DOB = "DOB";
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";

    /**
     * Both fields must be set before any list method is called. A null selectedRole throws a
     * NullPointerException at the first equals. A null selectedIdx is bound as the text "null",
     * because String.valueOf takes the Object overload.
     */
    String selectedRole, selectedIdx;



    /**
     * Returns active GI policies ordered by PolicyEndDate, or life policies ordered by
     * Premium_Due_Date. The column order is id, name, policy no, end date, start date, RegNo,
     * LoginDate. It differs from getBusinessSelectionList, so index-based readers must not be
     * shared between the two.
     */
    public android.database.Cursor getSelectionList2() {
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = this.getReadableDatabase();
        android.database.Cursor cursor = null;
        String selectSQL;
        // selectedIdx is bound as a parameter instead of being concatenated into the SQL
        String[] selectArgs = null;

        // Any value other than "GI" falls through to the life table, not just one specific life
        // value.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

            // The role picks the filter column: Client uses GI, SubBroker uses SBI, Branch uses
            // BI, RM uses RI, RE uses RENew, and SE uses SI. For example, role "RM" with index
            // "42" returns active rows where RI = '42'.
            if (selectedRole.equals("Client")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                // The single '?' in the query needs exactly one bound argument, so each filtered
                // branch sets one value.
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("SubBroker")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("Branch")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("RM")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("RE")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("SE")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else {
                // An unrecognised role applies no scope filter and returns every active policy.
                // selectArgs stays null here because this SQL has no placeholder.
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            }

            // ORDER BY compares stored values, so the order is chronological only if the stored
            // date format sorts that way.
            cursor = sqLiteDatabase.rawQuery(
                    selectSQL, selectArgs);
        } else {

            // In the life table only the Client role is scoped, by GroupIndex. No Status filter is
            // applied to this table.
            if (selectedRole.equals("Client")) {
                selectSQL = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else {
                // Every non-Client role, including all the broker and staff roles, gets the whole
                // life table.
                selectSQL = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE;
            }

            cursor = sqLiteDatabase.rawQuery(
                    selectSQL, selectArgs);
        }
        return cursor;
    }

    /**
     * Starting Business List
     **/


    public android.database.Cursor getBusinessSelectionList() {
        // Uses the same role-to-column mapping as getSelectionList2, but orders GI rows by
        // LoginDate and life rows by Original_Comm_Date. The GI columns come back with LoginDate
        // before RegNo, which is the reverse of getSelectionList2.
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = this.getReadableDatabase();
        android.database.Cursor cursor = null;
        String selectSQL;
        // selectedIdx is bound as a parameter instead of being concatenated into the SQL
        String[] selectArgs = null;

        // As in getSelectionList2, any insurance value other than "GI" reads LifePolicyMaster.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

            if (selectedRole.equals("Client")) {
                // Status '1' is the only state returned here, so policies with any other status
                // never appear in this list.
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("SubBroker")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("Branch")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("RM")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("RE")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("SE")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else {
                // With no recognised role there is no placeholder, and rawQuery receives null
                // arguments.
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
            }

            cursor = sqLiteDatabase.rawQuery(
                    selectSQL, selectArgs);
        } else {

            // Life rows keep the same six columns as getSelectionList2; only the sort key changes.
            if (selectedRole.equals("Client")) {
                selectSQL = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else {
                selectSQL = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE;
            }

            cursor = sqLiteDatabase.rawQuery(
                    selectSQL, selectArgs);
        }
        return cursor;
    }

    /**
     * Always reads PolicyMaster whatever SELECTED_INSURANCE holds, so life-only clients never
     * appear in this list. Rows are ordered by PolicyEndDate, not by DOB.
     */
    public android.database.Cursor getBirthDayList() {
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = this.getReadableDatabase();
        android.database.Cursor cursor = null;
        String selectSQL;
        // selectedIdx is bound as a parameter instead of being concatenated into the SQL
        String[] selectArgs = null;

        // The same role-to-column mapping as the other two lists applies here, so a role string
        // added in one method needs adding to all three.
        if (selectedRole.equals("Client")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("SubBroker")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("Branch")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("RM")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("RE")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("SE")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else {
            // Unrecognised roles see DOB, mobile number and email for every active policy, with no
            // scope filter.
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
        }

        // Selected columns are id, name, DOB, mobile and email, in that order. Callers read them
        // by that position or by name.
        cursor = sqLiteDatabase.rawQuery(
                selectSQL, selectArgs);

        return cursor;
    }

}
