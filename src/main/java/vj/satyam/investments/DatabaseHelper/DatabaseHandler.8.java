package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Report queries over two tables: PolicyMaster when VariableDeclare.SELECTED_INSURANCE is "GI",
 * LifePolicyMaster otherwise. Every query is scoped by selectedRole and selectedIdx. Each returned
 * Cursor belongs to the caller, who must close it.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * These names are concatenated into SQL text, not bound. The fields are not final, so
     * reassigning one changes every later query that uses it.
     */
    public static String LIFE_POLICY_MASTER_ID = "_id";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_ANNUAL_PREMIUM = "Annual_Premium";
    public static String LIFE_POLICY_MASTER_SUM_ASSURED = "Sum_Assured";
    public static String LIFE_POLICY_MASTER_DOB_LA = "DOB_LA";
    public static String LIFE_POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_NEW_PREMIUM_AMOUNT = "NPAmt";
    /**
     * Summed as PremiumAmount in the login-date report. The column itself is GrossPremiumAmount.
     */
    public static String POLICY_MASTER_NET_PREMIUM_AMOUNT = "GrossPremiumAmount";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_DOB = "DOB";
    public static String POLICY_MASTER_EMAIl_ID = "EmailId";
    public static String POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";

    /**
     * Both must be set before any query runs. selectedRole is dereferenced with no null check.
     * selectedIdx passes through String.valueOf, so a null becomes the text "null" and matches
     * only rows storing that text.
     */
    String selectedIdx, selectedRole;


    //****************************************************************************************
    //Get Business or Renewal Selection List Date Wise
    public Cursor getBusinessOrRenewalSelectionListDateWise(String fromDate, String toDate, boolean forLoginSelectionList) {
        Cursor cur = null;
        String dateFieldName = "";
        String premiumTotalFieldName = "";
        String satotal = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String mSelectedArgs = "";
        // Any value other than "GI" falls through to the life table. A null SELECTED_INSURANCE
        // throws here.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // Maps each role to the PolicyMaster column holding its id. An unlisted role leaves
            // mSelectedArgs empty. The query choice below checks the same six roles again and uses
            // the unfiltered form, so an empty column name never reaches the SQL.
            if (selectedRole.equals("Client")) {
                mSelectedArgs = POLICY_MASTER_GROUP_ID;
            } else if (selectedRole.equals("SubBroker")) {
                mSelectedArgs = POLICY_MASTER_SUB_BROKER_ID;
            } else if (selectedRole.equals("Branch")) {
                mSelectedArgs = POLICY_MASTER_BI;
            } else if (selectedRole.equals("RM")) {
                mSelectedArgs = POLICY_MASTER_RI;
            } else if (selectedRole.equals("RE")) {
                mSelectedArgs = POLICY_MASTER_RE_NEW;
            } else if (selectedRole.equals("SE")) {
                mSelectedArgs = POLICY_MASTER_SI;
            }
            // The login report reads login date, gross premium and SaAmt. The other report reads
            // end date and the NPAmt and NSAmt columns. Both alias their sums the same way, so the
            // caller reads one set of names.
            if (forLoginSelectionList) {
                dateFieldName = POLICY_MASTER_POLICY_LOGIN_DATE;
                premiumTotalFieldName = POLICY_MASTER_NET_PREMIUM_AMOUNT;
                satotal = POLICY_MASTER_SA_AMT;
            } else {
                dateFieldName = POLICY_MASTER_POLICY_END_DATE;
                premiumTotalFieldName = POLICY_MASTER_NEW_PREMIUM_AMOUNT;
                satotal = POLICY_MASTER_SA_AMT_NEW;
            }
            if (forLoginSelectionList) {
                if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                    // BETWEEN includes both ends. The bounds are bound as text, so the range only
                    // holds if stored dates sort correctly as text, as YYYY-MM-DD does. "(+col)"
                    // is a unary plus, which does nothing in SQLite, so there is one row per
                    // distinct date.
                    cur = db.rawQuery("SELECT " +
                            dateFieldName + ", COUNT(*) TotalNOP," +
                            "SUM(" + premiumTotalFieldName + ") PremiumAmount,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremiumAmount,SUM("+satotal+") SA " +
                            "FROM PolicyMaster WHERE " +
                            dateFieldName + " BETWEEN ? AND ? AND " +
                            POLICY_MASTER_STATUS + " = '1' AND " +
                            mSelectedArgs + " = ?" +
                            " GROUP BY (+" +
                            dateFieldName + ") ORDER BY " +
                            dateFieldName, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)});
                } else {
                    cur = db.rawQuery("SELECT " +
                            dateFieldName + ", COUNT(*) TotalNOP," +
                            "SUM(" + premiumTotalFieldName + ") PremiumAmount,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremiumAmount,SUM("+satotal+") SA " +
                            "FROM PolicyMaster WHERE " +
                            dateFieldName + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' " +
                            "GROUP BY (+" + dateFieldName + ") ORDER BY " + dateFieldName, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
                }
            } else {
                if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                    cur = db.rawQuery("SELECT " +
                            dateFieldName + ", COUNT(*) TotalNOP," +
                            "SUM(" + premiumTotalFieldName + ") PremiumAmount,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremiumAmount,SUM("+satotal+") SA " +
                            "FROM PolicyMaster WHERE " +
                            dateFieldName + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND " + mSelectedArgs + " = ?    " +
                            "GROUP BY (+" + dateFieldName + ") ORDER BY " + dateFieldName, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)});
                } else {
                    cur = db.rawQuery("SELECT " +
                            dateFieldName + ", COUNT(*) TotalNOP," +
                            "SUM(" + premiumTotalFieldName + ") PremiumAmount,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremiumAmount,SUM("+satotal+") SA " +
                            "FROM PolicyMaster WHERE " +
                            dateFieldName + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1'    " +
                            "GROUP BY (+" + dateFieldName + ") ORDER BY " + dateFieldName, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
                }
            }
        } else {
            // The life table has no Status filter, and only the "Client" role narrows it. Every
            // other role, including SubBroker or RM, sees all rows in range.
            if (forLoginSelectionList) {
                dateFieldName = LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE;
            } else {
                dateFieldName = LIFE_POLICY_MASTER_PREMIUM_DUE_DATE;
            }
            if (forLoginSelectionList) {
                if (selectedRole.equals("Client")) {
                    // The aliases match the GI queries, but here PremiumAmount is the quoted
                    // premium and ODPremiumAmount is the annual premium. The filter column comes
                    // from getSelectedIdLI() and is pasted in as SQL text.
                    cur = db.rawQuery("SELECT " +
                            dateFieldName + ", COUNT(*) TotalNOP," +
                            "SUM(" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") PremiumAmount,SUM(" + LIFE_POLICY_MASTER_ANNUAL_PREMIUM + ") ODPremiumAmount,SUM("+LIFE_POLICY_MASTER_SUM_ASSURED+") SA " +
                            "FROM LifePolicyMaster WHERE " +
                            dateFieldName + " BETWEEN ? AND ? AND " +
                            getSelectedIdLI() + " = ?" +
                            " GROUP BY (+" + dateFieldName + ") ORDER BY " + dateFieldName, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)});
                } else {
                    cur = db.rawQuery("SELECT " +
                            dateFieldName + ", COUNT(*) TotalNOP," +
                            "SUM(" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") PremiumAmount,SUM(" + LIFE_POLICY_MASTER_ANNUAL_PREMIUM + ") ODPremiumAmount,SUM("+LIFE_POLICY_MASTER_SUM_ASSURED+") SA " +
                            "FROM LifePolicyMaster WHERE " +
                            dateFieldName + " BETWEEN ? AND ?"
                            + " GROUP BY (+" + dateFieldName + ") ORDER BY " + dateFieldName, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
                }
            } else {
                if (selectedRole.equals("Client")) {
                    cur = db.rawQuery("SELECT " +
                            dateFieldName + ", COUNT(*) TotalNOP," +
                            "SUM(" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") PremiumAmount,SUM(" + LIFE_POLICY_MASTER_ANNUAL_PREMIUM + ") ODPremiumAmount,SUM("+LIFE_POLICY_MASTER_SUM_ASSURED+") SA " +
                            "FROM LifePolicyMaster WHERE " +
                            dateFieldName + " BETWEEN ? AND ? AND " +
                            getSelectedIdLI() + " = ?" +
                            "    GROUP BY (+" + dateFieldName + ") ORDER BY " + dateFieldName, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)});
                } else {
                    cur = db.rawQuery("SELECT " +
                            dateFieldName + ", COUNT(*) TotalNOP," +
                            "SUM(" + LIFE_POLICY_MASTER_QUOTED_PREMIUM + ") PremiumAmount,SUM(" + LIFE_POLICY_MASTER_ANNUAL_PREMIUM + ") ODPremiumAmount,SUM("+LIFE_POLICY_MASTER_SUM_ASSURED+") SA " +
                            "FROM LifePolicyMaster WHERE " +
                            dateFieldName + " BETWEEN ? AND ?" +
                            " GROUP BY (+" + dateFieldName + ") ORDER BY " + dateFieldName, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
                }
            }
        }
        return cur;
    }
    //****************************************************************************************
    //****************************************************************************************
    //Get Birth Day List
    public Cursor getBirthDayList(String date) {
        Cursor cur = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String mSelectedArgs = "";
        // Same role-to-column mapping as the GI branch above. This overload always reads
        // PolicyMaster, whatever SELECTED_INSURANCE holds.
        if (selectedRole.equals("Client")) {
            mSelectedArgs = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            mSelectedArgs = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            mSelectedArgs = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            mSelectedArgs = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            mSelectedArgs = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            mSelectedArgs = POLICY_MASTER_SI;
        }

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            // date is wrapped in % so it matches as a substring anywhere in DOB, and a % or _
            // inside it acts as a wildcard. GROUP BY name keeps one row per person. The other
            // selected columns come from one arbitrary row of that group.
            cur = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID +
                    " FROM PolicyMaster WHERE " +
                    POLICY_MASTER_DOB + " Like ? AND " +
                    POLICY_MASTER_STATUS + " = '1' AND " +
                    mSelectedArgs + " = ?" +
                    " GROUP BY " +
                    POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                    POLICY_MASTER_DOB, new String[]{"%" + date + "%", String.valueOf(selectedIdx)});
        } else {
            cur = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID +
                    " FROM PolicyMaster WHERE " +
                    POLICY_MASTER_DOB + " Like ? AND " +
                    POLICY_MASTER_STATUS + " = '1' GROUP BY " +
                    POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                    POLICY_MASTER_DOB, new String[]{"%" + date + "%"});
        }

        return cur;
    }
    //****************************************************************************************
    //****************************************************************************************
    //Get Birth Day List
    public Cursor getBirthDayList(int month) {
        Cursor cur = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // month is concatenated into the SQL as digits. strftime('%m') gives a two-digit string,
        // so DOB 1990-03-15 gives "03", which is cast to 3. The literal '3' takes the INTEGER
        // affinity of the CAST side, so the two match. A DOB that SQLite's date functions cannot
        // parse gives NULL and the row drops out.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // The filter column here comes from getSelectedId() rather than a local role mapping,
            // but the guard still lists the same six roles.
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {

                cur = db.rawQuery("SELECT " + POLICY_MASTER_DOB + " totalBDList," +
                        "CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER) selectedMonth" +
                        " FROM PolicyMaster WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + month + "'" +
                        " AND " + POLICY_MASTER_STATUS + " = '1' AND " + getSelectedId() + " = ? GROUP BY " +
                        POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, new String[]{String.valueOf(selectedIdx)});
            } else {
                cur = db.rawQuery("SELECT " + POLICY_MASTER_DOB + " totalBDList," +
                        "CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER) selectedMonth " +
                        " FROM PolicyMaster WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) " +
                        "AS INTEGER)='" + month + "'  AND " + POLICY_MASTER_STATUS + " = '1' " +
                        "GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, null);
            }
        } else {
            // Life rows have no Status filter. With no role match, this list is ordered by client
            // name rather than birth date.
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {

                cur = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_DOB_LA + " totalBDList," +
                        "CAST((strftime('%m', " + LIFE_POLICY_MASTER_DOB_LA + ")) AS INTEGER) selectedMonth" +
                        " FROM LifePolicyMaster WHERE CAST((strftime('%m', " + LIFE_POLICY_MASTER_DOB_LA + ")) AS INTEGER)='" + month + "'" +
                        " AND  " + getSelectedIdLI() + " = ? GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +
                        " ORDER BY " + LIFE_POLICY_MASTER_DOB_LA, new String[]{String.valueOf(selectedIdx)});
            } else {
                cur = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_DOB_LA + " totalBDList," +
                        "CAST((strftime('%m', " + LIFE_POLICY_MASTER_DOB_LA + ")) AS INTEGER) selectedMonth " +
                        " FROM LifePolicyMaster WHERE CAST((strftime('%m', " + LIFE_POLICY_MASTER_DOB_LA + ")) " +
                        "AS INTEGER)='" + month + "'   GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +
                        " ORDER BY " + LIFE_POLICY_MASTER_CLIENT_NAME, null);
            }
        }
        return cur;
    }
    //****************************************************************************************
    //****************************************************************************************
    //Get Birth Day List for GI Policy
    public Cursor getBirthDayListGI() {
        Cursor cur = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Only "Client" narrows this list. Every other role gets all active policies whose birth
        // month equals VariableDeclare.selectedMonth, which is pasted into the SQL text.
        if (selectedRole.equals("Client")) {
            // birthDate is the day of the month, so DOB 1985-07-09 gives 9, and rows are ordered
            // by it.
            cur = db.rawQuery("SELECT CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER) birthDate," +
                    POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID +
                    " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) " +
                    "AS INTEGER)='" + VariableDeclare.selectedMonth + "'  AND " + getSelectedId() + " = ? " +
                    "GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)", new String[]{String.valueOf(selectedIdx)});
        } else {
            cur = db.rawQuery("SELECT CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER) birthDate, " +
                    POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID +
                    " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) " +
                    "AS INTEGER)='" + VariableDeclare.selectedMonth + "' GROUP BY " + POLICY_MASTER_FULL_NM_LA +
                    " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)", null);
        }
        return cur;
    }
    //****************************************************************************************
    //****************************************************************************************
    //Get Birth Day List for LI Policy
    public Cursor getBirthDayListLI() {
        Cursor cur = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Same shape as the GI list but on LifePolicyMaster, without a Status filter and without
        // an email column.
        if (selectedRole.equals("Client")) {
            cur = db.rawQuery("SELECT CAST(strftime('%d', " + LIFE_POLICY_MASTER_DOB_LA + ") AS INTEGER) birthDate, " +
                    LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_DOB_LA + "," + LIFE_POLICY_MASTER_MOBILE_NO +
                    " FROM LifePolicyMaster WHERE  " + getSelectedIdLI() + " = ? AND CAST((strftime('%m', " + LIFE_POLICY_MASTER_DOB_LA + ")) " +
                    "AS INTEGER)='" + VariableDeclare.selectedMonth + "'   GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +
                    " ORDER BY CAST(strftime('%d', " + LIFE_POLICY_MASTER_DOB_LA + ") AS INTEGER)", new String[]{String.valueOf(selectedIdx)});
        } else {
            cur = db.rawQuery("SELECT CAST(strftime('%d', " + LIFE_POLICY_MASTER_DOB_LA + ") AS INTEGER) birthDate, " +
                    LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_DOB_LA + "," + LIFE_POLICY_MASTER_MOBILE_NO +
                    " FROM LifePolicyMaster WHERE CAST((strftime('%m', " + LIFE_POLICY_MASTER_DOB_LA + ")) " +
                    "AS INTEGER)='" + VariableDeclare.selectedMonth + "'   GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +
                    " ORDER BY CAST(strftime('%d', " + LIFE_POLICY_MASTER_DOB_LA + ") AS INTEGER)", null);
        }
        return cur;
    }
    //****************************************************************************************
    //****************************************************************************************
    //Get Birth Day List for GI Policy
    public Cursor getBirthDayListGI(int month, int day) {
        Cursor cur = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Matches one calendar day in any year, so month 3 and day 15 match every DOB ending in
        // -03-15. SELECT * with GROUP BY name returns one full row per person, taken from one of
        // that person's policies.
        if (selectedRole.equals("Client")) {
            cur = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' " +
                    "AND CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + month + "' " +
                    " AND " + getSelectedId() + " = ? AND CAST((strftime('%d', " + POLICY_MASTER_DOB + ")) " +
                    "AS INTEGER)='" + day + "' GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)", new String[]{String.valueOf(selectedIdx)});
        } else {
            cur = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' " +
                    "AND CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + month + "' " +
                    "AND CAST((strftime('%d', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + day + "' " +
                    "GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)", null);
        }
        return cur;
    }
    //****************************************************************************************
}
