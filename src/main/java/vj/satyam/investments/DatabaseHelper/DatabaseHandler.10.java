package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Role-dependent queries read selectedRole and selectedIdx, and those fields must be set before
 * any query method runs. A null selectedRole throws at the first role check, and a null
 * selectedIdx is bound as the text "null", which matches no real id.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_NET_PREMIUM_AMOUNT = "GrossPremiumAmount";
    public static String POLICY_MASTER_NEW_PREMIUM_AMOUNT = "NPAmt";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_GROUP_NAME = "GroupName";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String POLICY_MASTER_GROUP_HEAD_NAME = "GroupHeadName";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";

    String selectedRole;
    String selectedIdx;

    /**
     * Any flag other than "RenewalList" filters on the login date (General) or the original
     * commencement date (Life) instead of the end or premium due date. Any selection other than
     * "DueDate" sorts by group head, then name, then that date. The caller owns the returned
     * cursor and must close it.
     */
    public Cursor getRenewalList(final String startDate, final String endDate, String selection, final String flag) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Values are bound as query arguments; String.valueOf keeps a null value as the text "null"
        String[] dateArgs = {String.valueOf(startDate), String.valueOf(endDate)};
        // The argument order must match the placeholder order: start date, end date, then id.
        String[] dateIdxArgs = {String.valueOf(startDate), String.valueOf(endDate), String.valueOf(selectedIdx)};
        // SELECTED_INSURANCE, selectedRole, flag and selection are dereferenced directly, so none
        // may be null.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // Only these roles are restricted to their own id. Any other role sees every status
            // '1' policy in the date range.
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE") ||
                    selectedRole.equals("AM") || selectedRole.equals("MBA") || selectedRole.equals("SBA") || selectedRole.equals("BA")) {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" +
                                " AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" +
                                " AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA +
                                "," + POLICY_MASTER_POLICY_END_DATE, dateIdxArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" +
                                " AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" +
                                " AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA +
                                "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateIdxArgs);
                }
            } else {
                // No id filter is applied here, so this branch binds only the two dates.
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_POLICY_END_DATE + " ", dateArgs);

                    else
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateArgs);

                    else
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);

                }

            }
        } else

        {
            // For Life insurance only Client is filtered, by GroupIndex. Every other role gets all
            // LifePolicyMaster rows in range, and there is no status filter on this table.
            if (selectedRole.equals("Client")) {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " +
                                LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" +
                                " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" +
                                " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," +
                                LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, dateIdxArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +
                                " BETWEEN ? AND ?" +
                                " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " +
                                LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?" +
                                " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," +
                                LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, dateIdxArgs);
                }

            } else {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" +
                                " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", dateArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" +
                                " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, dateArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?" +
                                " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ", dateArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?" +
                                " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, dateArgs);
                }
            }
        }
        // The database is left open because the returned cursor still reads from it.
        return cursor;

    }

    /**
     * This method returns a single-row total named AMT instead of policy rows. For any insurance
     * other than "GI" no query runs and null is returned, so callers must check for null. The
     * cursor must be closed by the caller.
     */
    public Cursor getRenewalListMonthWise(final String startDate, final String endDate, final String selection, final String flag) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String roleColumn = "";
        if (selectedRole.equals("Client"))
            roleColumn = POLICY_MASTER_GROUP_ID;
        else if (selectedRole.equals("SubBroker"))
            roleColumn = POLICY_MASTER_SUB_BROKER_ID;
        else if (selectedRole.equals("Branch"))
            roleColumn = POLICY_MASTER_BI;
        else if (selectedRole.equals("RM"))
            roleColumn = POLICY_MASTER_RI;
        else if (selectedRole.equals("RE"))
            roleColumn = POLICY_MASTER_RE_NEW;
        else if (selectedRole.equals("SE"))
            roleColumn = POLICY_MASTER_SI;
        // Values are bound as query arguments; String.valueOf keeps a null value as the text "null"
        String[] dateArgs = {String.valueOf(startDate), String.valueOf(endDate)};
        // The argument order must match the placeholders: start date, end date, then id.
        String[] dateIdxArgs = {String.valueOf(startDate), String.valueOf(endDate), String.valueOf(selectedIdx)};
        // SUM always yields exactly one row. AMT is NULL, not 0, when no policy matches the range.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE") ||
                    selectedRole.equals("AM") || selectedRole.equals("MBA") || selectedRole.equals("SBA") || selectedRole.equals("BA")) {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ? ORDER BY " +
                                POLICY_MASTER_POLICY_END_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ?" +
                                " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateIdxArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ?" +
                                " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ?" +
                                " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateIdxArgs);

                }
            } else {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_POLICY_END_DATE + " ", dateArgs);

                    else
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateArgs);

                    else
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);

                }

            }
        }
        return cursor;

    }

    /**
     * This method has no role or id filter, so every active policy in range is returned whatever
     * the selected role. Both flags filter on the login date and differ only in the final sort
     * key. The caller must close the cursor.
     */
    public Cursor getBrokerageReceivableList(final String startDate, final String endDate, final String flag) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Values are bound as query arguments; String.valueOf keeps a null value as the text "null"
        String[] dateArgs = {String.valueOf(startDate), String.valueOf(endDate)};

        if (flag.equals("RenewalList")) {
            // The log shows the SQL with its placeholders, not the bound dates, so the actual
            // range has to be checked from the arguments.
            Log.d("ADADTAG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                    POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," +
                    POLICY_MASTER_POLICY_END_DATE);
            // Here the last sort key is the policy end date, even though rows are selected by
            // login date.
            cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                    POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," +
                    POLICY_MASTER_POLICY_END_DATE, dateArgs);
        } else {
            Log.d("ADADTAG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                    POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," +
                    POLICY_MASTER_POLICY_LOGIN_DATE);

            cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                    POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," +
                    POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);

        }
        return cursor;

    }

}
