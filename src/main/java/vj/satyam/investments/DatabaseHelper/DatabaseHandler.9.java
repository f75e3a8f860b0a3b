package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * This class runs read queries against PolicyMaster, LifePolicyMaster and TableFDDetails, scoped
 * by selectedRole and selectedIdx. Each method returns a raw Cursor over the result.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Both fields must be set before any query method runs, because every method calls
     * selectedRole.equals. Role names are matched case-sensitively, and any other value, including
     * "", falls through to the unscoped queries that return rows for every owner.
     */
    String selectedIdx, selectedRole;




    /**
     * This lists LifePolicyMaster rows whose DOB_LA falls on the given month (1–12) and day
     * (1–31), sorted by DOB_LA. The six named roles are restricted to selectedIdx in the column
     * named by getSelectedIdLI(). Any other role gets every matching row.
     */
    public Cursor getBirthDayListLI(int month, int day) {
        SQLiteDatabase db = this.getReadableDatabase();
        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||
                selectedRole.equals("Branch") || selectedRole.equals("RM")
                || selectedRole.equals("RE") || selectedRole.equals("SE")) {

            // CAST gives the strftime result INTEGER affinity, so the quoted month and day
            // literals are compared as numbers. For example, a DOB_LA of '1985-03-07' gives '03'
            // and '07', which become 3 and 7, and so it matches month 3 and day 7. A DOB_LA that
            // SQLite's date functions cannot parse yields NULL and never matches.
            return db.rawQuery(
                    "SELECT * " + " FROM " + "LifePolicyMaster"
                            + " WHERE CAST((strftime('%m', " + LIFE_POLICY_MASTER_DOB_LA + ")) AS INTEGER)='" + month + "'" +
                            " AND CAST((strftime('%d', " + LIFE_POLICY_MASTER_DOB_LA + ")) AS INTEGER)='" + day + "'" +
                            " AND  " + getSelectedIdLI() + "" +
                            " = " + "'" + selectedIdx + "'" +
                            " GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +
                            " ORDER BY " + LIFE_POLICY_MASTER_DOB_LA
                    ,
                    null);
        } else {
            return db.rawQuery(
                    "SELECT * " + " FROM " + "LifePolicyMaster"
                            + " WHERE CAST((strftime('%m', " + LIFE_POLICY_MASTER_DOB_LA + ")) AS INTEGER)='" + month + "'" +
                            " AND CAST((strftime('%d', " + LIFE_POLICY_MASTER_DOB_LA + ")) AS INTEGER)='" + day + "'" +
                            "   GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +
                            " ORDER BY " + LIFE_POLICY_MASTER_DOB_LA
                    ,
                    null);

        }
    }



    /**
     * This lists PolicyMaster contacts born in the given month (1–12). Each of the six roles is
     * restricted to selectedIdx in its own owner column.
     */
    public Cursor getBirthDayListMonthly(int month) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectedRoleId = "";
        if (selectedRole.equals("Client")) {
            selectedRoleId = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            selectedRoleId = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            selectedRoleId = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            selectedRoleId = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            selectedRoleId = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            selectedRoleId = POLICY_MASTER_SI;
        }
        // This role list must match the chain above. selectedRoleId is set only for these six
        // roles and stays "" otherwise, which is why the empty value never reaches the scoped
        // query.
        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||
                selectedRole.equals("Branch") || selectedRole.equals("RM")
                || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            return db.rawQuery(
                    "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID +
                            " FROM " + "PolicyMaster"
                            + " WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + month + "' " +
                            "AND " + POLICY_MASTER_STATUS + " = " + "'1' " +
                            "AND " + selectedRoleId + " = '" + selectedIdx + "'" +
                            " GROUP BY " + POLICY_MASTER_FULL_NM_LA +
                            " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)"
                    ,
                    null);
        } else {
            return db.rawQuery(
                    "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID +
                            " FROM " + "PolicyMaster"
                            + " WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + month + "' " +
                            "AND " + POLICY_MASTER_STATUS + " = " + "'1' " +
                            " GROUP BY " + POLICY_MASTER_FULL_NM_LA +
                            " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)"
                    ,
                    null);
        }
    }

    /**
     * This returns policies of the current insurance type, optionally filtered by text, and
     * ordered by PolicyEndDate for PolicyMaster or Premium_Due_Date for LifePolicyMaster.
     */
    public Cursor getSelectionList(String searchFilter, String valueToSearch) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;

        // searchFilter must not be null, because equals is called on it. An empty filter lists the
        // first rows by date: 100 for PolicyMaster and 50 for LifePolicyMaster. A non-empty filter
        // caps both tables at 50.
        if (searchFilter.equals("") || searchFilter.equals(null)) {
            // Only the exact value "GI" reads PolicyMaster. Any other SELECTED_INSURANCE value
            // reads LifePolicyMaster.
            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                if (selectedRole.equals("Client")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" +
                            " AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "'" +
                            " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100"
                    ;
                } else if (selectedRole.equals("SubBroker")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" +
                            " AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100"

                    ;
                } else if (selectedRole.equals("Branch")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" +
                            " AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100"
                    ;
                } else if (selectedRole.equals("RM")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" +
                            " AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100"
                    ;
                } else if (selectedRole.equals("RE")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" +
                            " AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100"
                    ;
                } else if (selectedRole.equals("SE")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" +
                            " AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100"
                    ;
                } else {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE " + POLICY_MASTER_STATUS + " = " + "'1' " +
                            " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100"
                    ;
                }
            } else {
                Log.d("ADTAG", "LInsurance");
                // In the life branch, only the Client role is scoped, through GroupIndex. Every
                // other role sees all LifePolicyMaster rows, and no Status condition is applied.
                if (selectedRole.equals("Client")) {
                    selectQuery = "SELECT * " + " FROM " + "LifePolicyMaster"
                            + " WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = '" + selectedIdx + "'"
                            + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50"
                    ;
                } else {
                    selectQuery = "SELECT * " + " FROM " + "LifePolicyMaster"
                            + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50"
                    ;
                }

            }
        } else {
            // double single quotes so the filter stays inside its SQL string literal
            searchFilter = searchFilter.replace("'", "''");
            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                // The doubled quotes above only protect the literal. A '%' or '_' in the filter
                // still acts as a LIKE wildcard, so "10%" matches any value containing "10".
                // SQLite's LIKE also ignores ASCII case.
                if (selectedRole.equals("Client")) {
                    // The parentheses keep the four LIKE alternatives together so that the status
                    // and scope conditions apply to all of them. Without the parentheses, AND
                    // binds tighter than OR, and the scope would attach only to the last LIKE.
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_POLICY_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_REG_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_BA_NAME + " LIKE " + "'%" + searchFilter + "%' )" +
                            " AND " + POLICY_MASTER_STATUS + "=" + "'1'" +
                            " AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50"
                    ;
                } else if (selectedRole.equals("SubBroker")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_POLICY_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_REG_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_BA_NAME + " LIKE " + "'%" + searchFilter + "%')" +
                            " AND " + POLICY_MASTER_STATUS + "=" + "'1'" +
                            " AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50"
                    ;
                } else if (selectedRole.equals("Branch")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_POLICY_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_REG_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_BA_NAME + " LIKE " + "'%" + searchFilter + "%')" +
                            " AND " + POLICY_MASTER_STATUS + "=" + "'1'" +
                            " AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50"
                    ;
                } else if (selectedRole.equals("RM")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_POLICY_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_REG_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_BA_NAME + " LIKE " + "'%" + searchFilter + "%')" +
                            " AND " + POLICY_MASTER_STATUS + "=" + "'1'" +
                            " AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50"
                    ;
                } else if (selectedRole.equals("RE")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_POLICY_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_REG_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_BA_NAME + " LIKE " + "'%" + searchFilter + "%')" +
                            " AND " + POLICY_MASTER_STATUS + "=" + "'1'" +
                            " AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50"
                    ;
                } else if (selectedRole.equals("SE")) {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_POLICY_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_REG_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_BA_NAME + " LIKE " + "'%" + searchFilter + "%')" +
                            " AND " + POLICY_MASTER_STATUS + "=" + "'1'" +
                            " AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50"
                    ;
                } else {
                    selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                            " WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_POLICY_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_REG_NO + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + POLICY_MASTER_BA_NAME + " LIKE " + "'%" + searchFilter + "%')" +
                            " AND " + POLICY_MASTER_STATUS + "=" + "'1' " +
                            " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50"
                    ;
                }
            } else {
                if (selectedRole.equals("Client")) {
                    selectQuery = "SELECT * " + " FROM " + "LifePolicyMaster" +
                            " WHERE (" + LIFE_POLICY_MASTER_CLIENT_NAME + " LIKE " + "'%" + searchFilter + "%'" +
                            " OR " + LIFE_POLICY_MASTER_POLICY_NO + " LIKE " + "'%" + searchFilter + "%' " +
                            " OR " + LIFE_POLICY_MASTER_PRODUCT_NAME + " LIKE " + "'%" + searchFilter + "%' " +
                            " OR " + LIFE_POLICY_MASTER_STATUS + " LIKE " + "'%" + searchFilter + "%' " +
                            " ) AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = '" + selectedIdx + "'"
                            + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50"
                    ;
                } else {
                    selectQuery = "SELECT * " + " FROM " + "LifePolicyMaster"
                            + " WHERE (" + LIFE_POLICY_MASTER_CLIENT_NAME + " LIKE " + "'%" + searchFilter + "%'"
                            + " OR " + LIFE_POLICY_MASTER_POLICY_NO + " LIKE " + "'%" + searchFilter + "%' "
                            + " OR " + LIFE_POLICY_MASTER_PRODUCT_NAME + " LIKE " + "'%" + searchFilter + "%' "
                            + " OR " + LIFE_POLICY_MASTER_STATUS + " LIKE " + "'%" + searchFilter + "%' "
                            + " ) " + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50"
                    ;
                }
            }
        }
        // The caller owns the returned cursor and must close it.
        return db.rawQuery(selectQuery, null);
    }

    /**
     * This is the fixed-deposit counterpart of getSelectionList, reading TableFDDetails.
     */
    public Cursor getSelectionListForFD(String searchFilter, String valueToSearch) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;

        // An empty filter orders by InvestDate, while a text search orders by MaturityDate. Both
        // are capped at 100 rows, and only the Client role is scoped, through ClientIndex.
        if (searchFilter.equals("") || searchFilter.equals(null)) {
            if (selectedRole.equals("Client")) {
                selectQuery = "SELECT * " + " FROM " + "TableFDDetails"
                        + " WHERE " + FD_DETAILS_CLIENT_INDEX + " = '" + selectedIdx + "'"
                        + " ORDER BY " + FD_DETAILS_INVEST_DATE + " LIMIT 100"
                ;
            } else {
                selectQuery = "SELECT * " + " FROM " + "TableFDDetails"
                        + " ORDER BY " + FD_DETAILS_INVEST_DATE + " LIMIT 100"
                ;
            }

        } else {
            // double single quotes so the filter stays inside its SQL string literal
            searchFilter = searchFilter.replace("'", "''");
            if (selectedRole.equals("Client")) {
                selectQuery = "SELECT * " + " FROM " + "TableFDDetails" +
                        " WHERE (" + FD_DETAILS_FULL_NAME_LA + " LIKE " + "'%" + searchFilter + "%'" +
                        " OR " + FD_DETAILS_OPTION + " LIKE " + "'%" + searchFilter + "%'" +
                        " OR " + FD_DETAILS_SCHEME_NAME + " LIKE " + "'%" + searchFilter + "%' " +
                        " OR " + FD_DETAILS_DEPOSIT_AMT + " LIKE " + "'%" + searchFilter + "%' " +
                        " ) AND " + FD_DETAILS_CLIENT_INDEX + " = '" + selectedIdx + "'"
                        + " ORDER BY " + FD_DETAILS_MATURITY_DATE + " LIMIT 100"
                ;
            } else {
                selectQuery = "SELECT * " + " FROM " + "TableFDDetails"
                        + " WHERE (" + FD_DETAILS_FULL_NAME_LA + " LIKE " + "'%" + searchFilter + "%'" +
                        " OR " + FD_DETAILS_OPTION + " LIKE " + "'%" + searchFilter + "%'" +
                        " OR " + FD_DETAILS_SCHEME_NAME + " LIKE " + "'%" + searchFilter + "%'" +
                        " OR " + FD_DETAILS_DEPOSIT_AMT + " LIKE " + "'%" + searchFilter + "%')" +
                        "  ORDER BY " + FD_DETAILS_MATURITY_DATE + " LIMIT 100"

                ;
            }
        }
        return db.rawQuery(selectQuery, null);
    }

    public Cursor getPolicyDetails(String policy_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            selectQuery = "SELECT * " + " FROM " + "PolicyMaster" +
                    " WHERE " + POLICY_MASTER_ID + " = ? "

            ;
        } else {
            selectQuery = "SELECT * " + " FROM " + "LifePolicyMaster" +
                    " WHERE " + LIFE_POLICY_MASTER_ID + " = ? "

            ;
        }
        // The id is bound as an argument rather than concatenated into the SQL. String.valueOf
        // turns a null id into the text "null".
        return db.rawQuery(selectQuery, new String[]{String.valueOf(policy_id)});
    }

    /**
     * These column-name constants are public and not final. Reassigning one changes every query
     * built after that point.
     */
    public static String LIFE_POLICY_MASTER_ID = "_id",
            LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex",
            LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName",
            LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName",
            LIFE_POLICY_MASTER_STATUS = "Status",
            LIFE_POLICY_MASTER_DOB_LA = "DOB_LA",
            LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date",
            LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";

    public static String FD_DETAILS_CLIENT_INDEX = "ClientIndex",
            FD_DETAILS_FULL_NAME_LA = "Full_NM_LA",
            FD_DETAILS_OPTION = "Option",
            FD_DETAILS_SCHEME_NAME = "SchemeName",
            FD_DETAILS_DEPOSIT_AMT = "DepositAmt",
            FD_DETAILS_MATURITY_DATE = "MaturityDate",
            FD_DETAILS_INVEST_DATE = "InvestDate";
    /**
     * _id is the key column name shared with LifePolicyMaster. getPolicyDetails depends on it in
     * both branches.
     */
    public static String POLICY_MASTER_ID = "_id",
            POLICY_MASTER_FULL_NM_LA = "Full_NM_LA",
            POLICY_MASTER_DOB = "DOB",
            POLICY_MASTER_MOBILE_NO = "MobileNo",
            POLICY_MASTER_EMAIl_ID = "EmailId",
            POLICY_MASTER_STATUS = "Status",
            POLICY_MASTER_GROUP_ID = "GI",
            POLICY_MASTER_SUB_BROKER_ID = "SBI",
            POLICY_MASTER_BI = "BI",
            POLICY_MASTER_RI = "RI",
            POLICY_MASTER_RE_NEW = "RENew",
            POLICY_MASTER_SI = "SI",
            POLICY_MASTER_POLICY_NO = "PolicyNo",
            POLICY_MASTER_REG_NO = "RegNo",
            POLICY_MASTER_BA_NAME = "BaName",
            POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";


}
