package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

// Query helpers for the PolicyMaster table: policy search, business totals, renewals and
// product-type summaries, filtered by the selected role and id.
public class DatabaseHandler extends SQLiteOpenHelper{


    /**
     * Queries use the string values as SQL column names; the constant names do not always match
     * them. For example, POLICY_MASTER_NET_PREMIUM_AMOUNT is the GrossPremiumAmount column.
     */
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_NEW_PREMIUM_AMOUNT = "NPAmt";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_GROSS_PREMIUM_AMT = "PremAmt";
    public static String POLICY_MASTER_NET_PREMIUM_AMOUNT = "GrossPremiumAmount";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    /**
     * selectedRole must be set before any query; every method calls equals on it, so a null role
     * throws NullPointerException.
     */
    String selectedRole;
    /**
     * Bound as a query argument in the role-filtered branches. Android rejects null bind values,
     * so it must be non-null whenever selectedRole is one of the six roles.
     */
    String selectedIdx;


    /**
     * Returns one row per distinct Full_NM_LA with Status '1'. Any motor_renewal other than
     * "Motor" selects the Health Insurance branch. Returns null, not an empty cursor, when
     * SELECTED_INSURANCE is not "GI". customerName and motor_renewal must be non-null. The caller
     * owns and closes the cursor.
     */
    public Cursor getCustomerName(String customerName, String motor_renewal) {
        SQLiteDatabase db = this.getReadableDatabase();

        if (motor_renewal.equals("Motor")) {


            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

                if (selectedRole.equals("Client")) {
                    // An empty name drops the name filter and lists every matching policy holder.
                    // The name is wrapped as %name%, so "ram" also matches "Sriram".
                    if (!customerName.equals("") && !customerName.equals(null)) {
                        // GROUP BY collapses policies of the same holder to one row. SQLite takes
                        // _id from one row of that group, so it identifies some policy of that
                        // holder, not a fixed one. Keeping the _id column lets the cursor back a
                        // CursorAdapter, which requires it.
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Motor%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_FULL_NM_LA + " like" +
                                " ? AND " + POLICY_MASTER_GROUP_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA,
                                new String[]{"%" + customerName + "%", selectedIdx});

                    } else {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Motor%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_GROUP_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA, new String[]{selectedIdx});

                    }
                } else if (selectedRole.equals("SubBroker")) {
                    if (!customerName.equals("") && !customerName.equals(null)) {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Motor%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_FULL_NM_LA + " like" +
                                " ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA,
                                new String[]{"%" + customerName + "%", selectedIdx});

                    } else {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Motor%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA, new String[]{selectedIdx});

                    }
                } else {
                    // Roles other than Client and SubBroker, including Branch, RM, RE and SE, get
                    // no id filter in this method and see all holders.
                    if (!customerName.equals("") && !customerName.equals(null)) {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Motor%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_FULL_NM_LA + " like" +
                                " ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA,
                                new String[]{"%" + customerName + "%"});

                    } else {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Motor%' and " + POLICY_MASTER_STATUS + " ='1' group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA, null);

                    }
                }
            }
        } else {
            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                if (selectedRole.equals("Client")) {

                    if (!customerName.equals("") && !customerName.equals(null)) {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Health Insurance%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_FULL_NM_LA + " like" +
                                " ? AND " + POLICY_MASTER_GROUP_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA,
                                new String[]{"%" + customerName + "%", selectedIdx});

                    } else {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Health Insurance%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_GROUP_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA, new String[]{selectedIdx});

                    }

                } else if (selectedRole.equals("SubBroker")) {
                    if (!customerName.equals("") && !customerName.equals(null)) {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Health Insurance%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_FULL_NM_LA + " like" +
                                " ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA,
                                new String[]{"%" + customerName + "%", selectedIdx});

                    } else {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Health Insurance%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA, new String[]{selectedIdx});

                    }
                } else {
                    if (!customerName.equals("") && !customerName.equals(null)) {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Health Insurance%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_FULL_NM_LA + " like" +
                                " ? group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA,
                                new String[]{"%" + customerName + "%"});

                    } else {
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"
                                + "'%Health Insurance%' and " + POLICY_MASTER_STATUS + " ='1' group by " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA, null);

                    }
                }
            }
        }

        return null;
    }



    /**
     * Always returns exactly one row. AMT is SUM of PremAmt and TotalNOP is the policy count. With
     * rows of 100 and 250 in range, AMT is 350 and TotalNOP is 2. With no rows, AMT is NULL and
     * TotalNOP is 0.
     */
    public Cursor getTotalBusiness(String fromDate, String toDate) {
        SQLiteDatabase db = this.getReadableDatabase();

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            // The column name is concatenated rather than bound because "?" placeholders can only
            // carry values, not identifiers. Only the id value goes through selectionArgs.
            return db.rawQuery("SELECT SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") AMT,count(*) TotalNOP FROM PolicyMaster"
                    + " WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ? AND "
                    + " STATUS='1'", new String[]{fromDate, toDate, selectedIdx});

        } else {
            // Roles outside the six listed are not filtered by any id column and total every row
            // with Status '1'.
            return db.rawQuery("SELECT SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") AMT,count(*) TotalNOP FROM PolicyMaster"
                    + " WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND "
                    + " STATUS='1'", new String[]{fromDate, toDate});
        }
    }

    /**
     * Renewals are chosen by PolicyEndDate, not LoginDate, and sum NPAmt rather than PremAmt. The
     * result is one row; AMT is NULL when nothing falls in the range.
     */
    public Cursor getMonthlyRenewal(String fromDate, String toDate) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res;
        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {

            res = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT,count(*) TotalNOP FROM PolicyMaster WHERE "
                    + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" +
                    " AND " + getSelectedId() + " = ? "
                    + " AND STATUS='1'", new String[]{fromDate, toDate, selectedIdx});
        } else {
            res = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT,count(*) TotalNOP FROM PolicyMaster WHERE "
                    + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" +
                    "  AND  STATUS='1'", new String[]{fromDate, toDate});

        }

        return res;
    }

    /**
     * Returns one row per policy with no SUM, for callers that iterate the amounts. The
     * parentheses around the column do not change the value. It reads the GrossPremiumAmount
     * column.
     */
    public Cursor getTotalPolicyPremiumAll(String fromDate, String toDate) {

        SQLiteDatabase db = this.getReadableDatabase();

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            return db.rawQuery("SELECT (" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") premiumAmount FROM PolicyMaster"
                    + " WHERE  STATUS='1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                    + " AND " + getSelectedId() + " = ?", new String[]{fromDate, toDate, selectedIdx});

        } else {
            return db.rawQuery("SELECT (" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") premiumAmount FROM PolicyMaster"
                    + " WHERE  STATUS='1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ", new String[]{fromDate, toDate});
        }

    }

    /**
     * Same filter as getTotalPolicyPremiumAll, summed into a single row. premiumAmount is NULL
     * when no row matches.
     */
    public Cursor getTotalPolicyPremium(String fromDate, String toDate) {

        SQLiteDatabase db = this.getReadableDatabase();

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            return db.rawQuery("SELECT SUM(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") premiumAmount FROM PolicyMaster"
                    + " WHERE  STATUS='1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ?", new String[]{fromDate, toDate, selectedIdx});

        } else {
            return db.rawQuery("SELECT SUM(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") premiumAmount FROM PolicyMaster"
                    + " WHERE  STATUS='1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ", new String[]{fromDate, toDate});
        }

    }

    /**
     * Returns one row per GISubType value. totalPolicy counts that type's policies in the range
     * and premiumAmount sums their GrossPremiumAmount.
     */
    public Cursor getProductTypeWiseRecords(String fromDate, String toDate) {

        SQLiteDatabase db = this.getReadableDatabase();

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            Log.e("ADADTAG", "SELECT count(*) totalPolicy, sum(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") premiumAmount,sum(" + POLICY_MASTER_GIS_SUB_TYPE + ") ProductType, "
                    + POLICY_MASTER_GIS_SUB_TYPE + " ProductTypeName FROM PolicyMaster WHERE  STATUS='1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + getSelectedId() + " = '" + selectedIdx + "'"
                    + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE);
            return db.rawQuery("SELECT count(*) totalPolicy, sum(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") premiumAmount,sum(" + POLICY_MASTER_GIS_SUB_TYPE + ") ProductType, "
                    + POLICY_MASTER_GIS_SUB_TYPE + " ProductTypeName FROM PolicyMaster WHERE  STATUS='1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ? AND " + getSelectedId() + " = ?"
                    + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE, new String[]{fromDate, toDate, selectedIdx});

        } else {
            return db.rawQuery("SELECT count(*) totalPolicy, sum(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") premiumAmount,sum(" + POLICY_MASTER_GIS_SUB_TYPE + ") ProductType, "
                    + POLICY_MASTER_GIS_SUB_TYPE + " ProductTypeName FROM PolicyMaster WHERE  STATUS='1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ?"
                    + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE, new String[]{fromDate, toDate});
        }

    }

    /**
     * Maps a role to the PolicyMaster column that holds that role's id. Any other role gives "",
     * so callers only use this after checking the same six roles. A role added here without being
     * added to those checks, or the other way round, produces SQL with an empty column name.
     */
    public String getSelectedId() {
        String id = "";
        if (selectedRole.equals("Client")) {
            id = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            id = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            id = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            id = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            id = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            id = POLICY_MASTER_SI;
        }
        return id;
    }

    /**
     * Single row; MAX_MAST_INDEX is NULL when PolicyMaster is empty.
     */
    public Cursor getMastIndex() {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res;
        res = db.rawQuery("SELECT MAX(" + POLICY_MASTER_GI_MUST_INDEX + ") MAX_MAST_INDEX FROM PolicyMaster", null);

        return res;
    }


    /**
     * The role branch counts only rows with Status '1'. The other branch returns every row
     * whatever its Status, so the two can disagree on the same data.
     */
    public Cursor checkRecordsAvailableorNot() {
        SQLiteDatabase db = this.getReadableDatabase();

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            return db.rawQuery("SELECT * FROM PolicyMaster"
                    + " WHERE  STATUS='1' "
                    + " AND " + getSelectedId() + " = ? ", new String[]{selectedIdx});

        } else {
            return db.rawQuery("SELECT * FROM PolicyMaster", null);
        }

    }



    /**
     * Uses the same filter as getMonthlyRenewal but returns the individual NPAmt rows. An empty
     * cursor therefore means no renewals, whereas the SUM query always has one row.
     */
    public Cursor getMonthlyRenewalIsAvailableOrNot(String fromDate, String toDate) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res;
        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {

            res = db.rawQuery("SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + "  FROM PolicyMaster WHERE "
                    + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" +
                    " AND " + getSelectedId() + " = ?"
                    + " AND  STATUS='1'", new String[]{fromDate, toDate, selectedIdx});
        } else {
            res = db.rawQuery("SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + "  FROM PolicyMaster WHERE "
                    + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" +
                    " AND  STATUS='1'", new String[]{fromDate, toDate});

        }

        return res;
    }

    /**
     * Row-level counterpart of getTotalBusiness, with one row per policy. It reads
     * GrossPremiumAmount, whereas getTotalBusiness sums PremAmt.
     */
    public Cursor getTotalBusinessIsAvailableOrNot(String fromDate, String toDate) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res;
        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {

            res = db.rawQuery("SELECT (" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE "
                    + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" +
                    " AND " + getSelectedId() + " = ?"
                    + " AND  STATUS='1'", new String[]{fromDate, toDate, selectedIdx});
        } else {
            res = db.rawQuery("SELECT (" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE "
                    + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" +
                    " AND  STATUS='1'", new String[]{fromDate, toDate});

        }


        return res;
    }

    /**
     * Ignores selectedRole and selectedIdx, so it reports data for the whole table in the date
     * range whatever the role.
     */
    public Cursor getDataAvailableOrNot(String fromDate, String toDate) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res;
        res = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND "
                    + " STATUS='1'", new String[]{fromDate, toDate});

        return res;
    }

}
