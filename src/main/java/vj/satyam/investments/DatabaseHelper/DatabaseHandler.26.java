package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Query helper over the PolicyMaster and LifePolicyMaster tables. Every method returns an open
 * Cursor, and the caller owns it and must close it.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * selectedRole must be set before any role-filtered method runs, because calling equals on a
     * null role throws. selectedIdx is bound as text, so a null index binds as the string "null".
     */
    String selectedIdx, selectedRole;

    public static String POLICY_MASTER_POLICY_STATUS = "PolicyStatus",
            POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus",
            POLICY_MASTER_GROSS_PREMIUM_AMT = "PremAmt",
            POLICY_MASTER_NEW_PREMIUM_AMOUNT = "NPAmt",
            POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate",
            POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    /**
     * The constant named NET_PREMIUM holds the column name "GrossPremiumAmount". The SQL uses
     * these strings as they are, so renaming a column means changing its constant.
     */
    public static String POLICY_MASTER_NET_PREMIUM_AMOUNT = "GrossPremiumAmount",
            POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date",
            LIFE_POLICY_MASTER_ANNUAL_PREMIUM = "Annual_Premium",
            LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium",
            LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date",
            LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex",
            LIFE_POLICY_MASTER_CLIENT_INFO_INDEX = "ClientInfoIndex";

    /**
     * Returns one row per matching policy. An empty cursor means nothing falls in the range.
     * BETWEEN includes both ends, and a null date binds as the text "null".
     */
    public Cursor CheckDataToShowMonthWise(String startDate, String endDate, boolean isRenewal) {
        SQLiteDatabase database = this.getReadableDatabase();
        String date = "", status = "", query;
        Cursor cursor;
        // Any value other than "GI" goes to LifePolicyMaster. A null SELECTED_INSURANCE throws.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (isRenewal) {
                date = POLICY_MASTER_POLICY_END_DATE;
                status = POLICY_MASTER_RENEWAL_STATUS;
            } else {
                date = POLICY_MASTER_POLICY_LOGIN_DATE;
                status = POLICY_MASTER_POLICY_STATUS;
            }
            // STATUS is compared with the text literal '1'. In every PolicyMaster query here, only
            // rows with that status are counted.
            query = "SELECT * FROM PolicyMaster WHERE " + date + " BETWEEN ? AND ? AND  STATUS='1'";
        } else {
            if (isRenewal) {
                date = LIFE_POLICY_MASTER_PREMIUM_DUE_DATE;
            } else {
                date = LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE;
            }
            // LifePolicyMaster has no STATUS filter, so all of its rows in the date range match.
            query = "SELECT * FROM LifePolicyMaster WHERE " + date + " BETWEEN ? AND ?";
        }
        cursor = database.rawQuery(query, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        return cursor;
    }

    /**
     * This aggregate always returns exactly one row. SUM is NULL when nothing matches, so use the
     * Check variant to test whether any data exists.
     */
    public Cursor getDataToShowMonthWise(String startDate, String endDate, boolean isRenewal) {
        SQLiteDatabase database = this.getReadableDatabase();
        String date = "", status = "", query;
        Cursor cursor;
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (isRenewal) {
                date = POLICY_MASTER_POLICY_END_DATE;
                status = POLICY_MASTER_RENEWAL_STATUS;
            } else {
                date = POLICY_MASTER_POLICY_LOGIN_DATE;
                status = POLICY_MASTER_POLICY_STATUS;
            }
            // Callers read values by these aliases. PremiumAmount and GrossPremiumAmount both sum
            // PremAmt, while NetPremiumAmount sums the column named GrossPremiumAmount.
            query = "SELECT SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium,SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") " +
                    "PremiumAmount,SUM(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") NetPremiumAmount,SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") " +
                    "GrossPremiumAmount FROM PolicyMaster WHERE " + date + " BETWEEN ? AND ? AND  STATUS='1'";
        } else {
            if (isRenewal) {
                date = LIFE_POLICY_MASTER_PREMIUM_DUE_DATE;
            } else {
                date = LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE;
            }
            // With no matches, this returns QuotedPremium and AnnualPremium as NULL and NOP as 0.
            query = "SELECT SUM(" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") QuotedPremium,SUM(" + LIFE_POLICY_MASTER_ANNUAL_PREMIUM + ") " +
                    "AnnualPremium,COUNT(*) NOP FROM LifePolicyMaster WHERE " + date + " BETWEEN ? AND ?";
        }
        cursor = database.rawQuery(query, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        return cursor;
    }

    /**
     * This always reads PolicyMaster, whatever SELECTED_INSURANCE holds.
     */
    public Cursor CheckRenewedPolicyToShowMonthWise(String startDate, String endDate, boolean isRenewal) {
        SQLiteDatabase database = this.getReadableDatabase();
        String date = "", status = "", query;
        Cursor cursor;
        if (isRenewal) {
            date = POLICY_MASTER_POLICY_END_DATE;
            status = POLICY_MASTER_RENEWAL_STATUS;
        } else {
            date = POLICY_MASTER_POLICY_LOGIN_DATE;
            status = POLICY_MASTER_POLICY_STATUS;
        }
        // The status column is compared with the number 1. A row whose status is NULL matches
        // neither this query nor the pending one.
        query = "SELECT * FROM PolicyMaster WHERE " + date + " BETWEEN ? AND ? AND  STATUS='1' AND " + status + " = 1";
        cursor = database.rawQuery(query, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        return cursor;
    }

    /**
     * Returns one row: TotalPolicy is 0 and TotalPremium is NULL when nothing matches.
     */
    public Cursor getRenewedPolicyToShowMonthWise(String startDate, String endDate, boolean isRenewal) {
        SQLiteDatabase database = this.getReadableDatabase();
        String date = "", status = "", query;
        Cursor cursor;
        if (isRenewal) {
            date = POLICY_MASTER_POLICY_END_DATE;
            status = POLICY_MASTER_RENEWAL_STATUS;
        } else {
            date = POLICY_MASTER_POLICY_LOGIN_DATE;
            status = POLICY_MASTER_POLICY_STATUS;
        }
        query = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") TotalPremium  FROM PolicyMaster WHERE " + date + " BETWEEN ? AND ? AND  STATUS='1' AND " + status + " = 1";
        cursor = database.rawQuery(query, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        return cursor;
    }

    /**
     * Pending is the complement of renewed, apart from rows with a NULL status.
     */
    public Cursor CheckPendingPolicyToShowMonthWise(String startDate, String endDate, boolean isRenewal) {
        SQLiteDatabase database = this.getReadableDatabase();
        String date = "", status = "", query;
        Cursor cursor;
        if (isRenewal) {
            date = POLICY_MASTER_POLICY_END_DATE;
            status = POLICY_MASTER_RENEWAL_STATUS;
        } else {
            date = POLICY_MASTER_POLICY_LOGIN_DATE;
            status = POLICY_MASTER_POLICY_STATUS;
        }
        // NULL != 1 gives NULL in SQLite, so rows with a NULL status are left out here.
        query = "SELECT * FROM PolicyMaster WHERE " + date + " BETWEEN ? AND ? AND  STATUS='1' AND " + status + " != 1";
        cursor = database.rawQuery(query, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        return cursor;
    }

    public Cursor getPendingPolicyToShowMonthWise(String startDate, String endDate, boolean isRenewal) {
        SQLiteDatabase database = this.getReadableDatabase();
        String date = "", status = "", query;
        Cursor cursor;
        if (isRenewal) {
            date = POLICY_MASTER_POLICY_END_DATE;
            status = POLICY_MASTER_RENEWAL_STATUS;
        } else {
            date = POLICY_MASTER_POLICY_LOGIN_DATE;
            status = POLICY_MASTER_POLICY_STATUS;
        }
        query = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") TotalPremium  FROM PolicyMaster WHERE " + date + " BETWEEN ? AND ? AND  STATUS='1' AND " + status + " != 1";
        cursor = database.rawQuery(query, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        return cursor;
    }

    /**
     * Returns one row. MAX_MAST_INDEX is NULL when the table is empty.
     */
    public Cursor getLIMastIndex() {
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "SELECT MAX(" + LIFE_POLICY_MASTER_CLIENT_INFO_INDEX + ") MAX_MAST_INDEX FROM LifePolicyMaster";
        Cursor cursor = database.rawQuery(query, null);
        return cursor;
    }

    /**
     * Filters on the commencement date only, with no role filter.
     */
    public Cursor getLifeDataAvailableOrNot(String fromDate, String toDate) {
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
        return cursor;
    }

    /**
     * Returns one row per policy rather than a total, so the row count shows whether business
     * exists.
     */
    public Cursor getTotalLifeBusinessIsAvailableOrNot(String fromDate, String toDate) {
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "SELECT (" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") AMT FROM LifePolicyMaster WHERE " +
                LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ? ";
        String[] args = new String[]{String.valueOf(fromDate), String.valueOf(toDate)};
        Cursor cursor;

        Log.e("ADADADAD", query);

        // These roles only see the policies linked to the selected index
        if (selectedRole.equals("Client") || selectedRole.equals("Branch") || selectedRole.equals("RM")
                || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            // The column named by getSelectedIdLI must line up with the third bind argument,
            // selectedIdx.
            query = "SELECT (" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") AMT FROM LifePolicyMaster WHERE " +
                    LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ? AND " +
                    getSelectedIdLI() + " = ? ";
            args = new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)};
        }
        cursor = database.rawQuery(query, args);
        return cursor;
    }

    /**
     * Returns one row. AMT is NULL and TotalNOP is 0 for an empty range.
     */
    public Cursor getTotalLifeBusiness(String fromDate, String toDate) {
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "SELECT SUM(" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") AMT,count(*) TotalNOP FROM LifePolicyMaster WHERE " +
                LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?";
        String[] args = new String[]{String.valueOf(fromDate), String.valueOf(toDate)};

        Log.e("AD AD AD", "AD AD AD " + query);

        // This role list must match the other role-filtered methods so the totals and the
        // existence checks agree.
        if (selectedRole.equals("Client") || selectedRole.equals("Branch") || selectedRole.equals("RM")
                || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            query = "SELECT SUM(" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") AMT,count(*) TotalNOP FROM LifePolicyMaster WHERE " +
                    LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ? AND " +
                    getSelectedIdLI() + " = ?";
            args = new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)};
        }
        Cursor cursor = database.rawQuery(query, args);
        return cursor;
    }

    /**
     * Filters on the premium due date, so this covers renewals rather than new business.
     */
    public Cursor getMonthlyRenewalIsAvailableOrNotLI(String fromDate, String toDate) {
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "SELECT " + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "  FROM LifePolicyMaster WHERE " +
                LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?";
        String[] args = new String[]{String.valueOf(fromDate), String.valueOf(toDate)};
        Cursor cursor;

        if (selectedRole.equals("Client") || selectedRole.equals("Branch") || selectedRole.equals("RM")
                || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            query = "SELECT " + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "  FROM LifePolicyMaster WHERE " +
                    LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ? AND " +
                    getSelectedIdLI() + " = ?";
            args = new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)};
        }
        cursor = database.rawQuery(query, args);
        return cursor;
    }

    /**
     * Returns one row. AMT is NULL and TotalNOP is 0 when no premium falls due in the range.
     */
    public Cursor getMonthlyRenewalLI(String fromDate, String toDate) {
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "SELECT SUM(" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") AMT,count(*) TotalNOP FROM LifePolicyMaster WHERE " +
                LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?";
        String[] args = new String[]{String.valueOf(fromDate), String.valueOf(toDate)};
        Cursor cursor;
        if (selectedRole.equals("Client") || selectedRole.equals("Branch") || selectedRole.equals("RM")
                || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            query = "SELECT SUM(" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") AMT,count(*) TotalNOP FROM LifePolicyMaster WHERE " +
                    LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ? AND " +
                    getSelectedIdLI() + " = ? ";
            args = new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)};
        }
        cursor = database.rawQuery(query, args);
        return cursor;
    }

    /**
     * Client and SubBroker both map to GroupIndex. Any other role returns an empty string, which
     * is spliced into the SQL as it is.
     */
    public String getSelectedIdLI() {
        String selectedId = "";
        if (selectedRole.equals("Client")) {
            selectedId = LIFE_POLICY_MASTER_GROUP_INDEX;
        } else if (selectedRole.equals("SubBroker")) {
            selectedId = LIFE_POLICY_MASTER_GROUP_INDEX;
        }
        return selectedId;
    }

}
