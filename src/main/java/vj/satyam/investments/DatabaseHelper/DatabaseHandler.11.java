package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Builds cursors over the PolicyMaster (general insurance) and LifePolicyMaster tables, filtered
 * by date range and by the current user's role. Each returned Cursor belongs to the caller, who
 * must close it.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    //Policy Master and Life Policy Master columns
    public static String POLICY_MASTER_POLICY_LOGIN_DATE="LoginDate";
    public static String POLICY_MASTER_POLICY_END_DATE="PolicyEndDate";
    public static String POLICY_MASTER_COMPANY_NAME="GICompanyName";
    public static String POLICY_MASTER_STATUS="Status";
    public static String LIFE_POLICY_MASTER_COMPANY_NAME="CompanyName";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE="Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE="Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX="GroupIndex";
    public static String POLICY_MASTER_GIS_SUB_TYPE="GISubType";
    /**
     * The role columns below are spliced straight into SQL text, not bound. These fields are not
     * final, so reassigning one changes every query that uses it.
     */
    public static String POLICY_MASTER_GROUP_ID="GI";
    public static String POLICY_MASTER_RI="RI";
    public static String POLICY_MASTER_BI="BI";
    public static String POLICY_MASTER_RE_NEW="RENew";
    public static String POLICY_MASTER_SI="SI";
    public static String POLICY_MASTER_SUB_BROKER_ID="SBI";

    //Role of the current user and the id used to filter by that role
    String selectedRole;
    /**
     * Bound as the value that the role's column must equal. It is not part of the SQL text.
     */
    String selectedIdx;

    /**
     * Returns the active renewals for one company (CompanyWise) or one sub type (any other
     * wiseType) within an inclusive date range. selectedRole and
     * VariableDeclare.SELECTED_INSURANCE must be non-null, or equals throws.
     */
    public Cursor getRenewalListWithCompanyOrAreaForAll(String fromDate,String toDate,String dateType,String companyName,String wiseType) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Stays empty only for unmatched roles. Those roles take the unfiltered branches, so an
        // empty column name never reaches the SQL.
        String groupSaveIndex="";
        if(this.selectedRole.equals("Client")) {
            groupSaveIndex=POLICY_MASTER_GROUP_ID;
        } else if(this.selectedRole.equals("SubBroker")) {
            groupSaveIndex=POLICY_MASTER_SUB_BROKER_ID;
        } else if(this.selectedRole.equals("Branch")) {
            groupSaveIndex=POLICY_MASTER_BI;
        } else if(this.selectedRole.equals("RM")) {
            groupSaveIndex=POLICY_MASTER_RI;
        } else  if(this.selectedRole.equals("RE")) {
            groupSaveIndex=POLICY_MASTER_RE_NEW;
        } else if(this.selectedRole.equals("SE")) {
            groupSaveIndex=POLICY_MASTER_SI;
        }
        // Any value other than "GI" is treated as life insurance.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (wiseType.equals("CompanyWise")) {
                // This role list must match the chain above, so that every role sent to a filtered
                // query has a column.
                if(this.selectedRole.equals("Client") || this.selectedRole.equals("SubBroker") || this.selectedRole.equals("Branch") || this.selectedRole.equals("RM") || this.selectedRole.equals("RE") || this.selectedRole.equals("SE")) {
                    // Any dateType other than "DueDate" filters and sorts by login date instead.
                    if (dateType.equals("DueDate")) {
                        // BETWEEN compares the stored text and includes both ends, so range
                        // filtering follows chronology only if the date format sorts lexically. A
                        // null argument is bound as the text "null", because String.valueOf turns
                        // null into that string. Argument order must follow the ? order.
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND "+groupSaveIndex+" = ?  ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName), String.valueOf(this.selectedIdx)});
                    } else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND "+groupSaveIndex+" = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName), String.valueOf(this.selectedIdx)});
                    }
                } else {
                    if (dateType.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_COMPANY_NAME + " = ?  ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName)});
                    } else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName)});
                    }
                }
            } else {
                // Here companyName is matched against GISubType, so callers pass the sub type in
                // that parameter.
                if(this.selectedRole.equals("Client") || this.selectedRole.equals("SubBroker") || this.selectedRole.equals("Branch") || this.selectedRole.equals("RM") || this.selectedRole.equals("RE") || this.selectedRole.equals("SE")) {
                    if (dateType.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND "+POLICY_MASTER_GIS_SUB_TYPE+" = ? AND "+groupSaveIndex+" = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName), String.valueOf(this.selectedIdx)});
                    } else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND "+POLICY_MASTER_GIS_SUB_TYPE+" = ? AND "+groupSaveIndex+" = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName), String.valueOf(this.selectedIdx)});
                    }
                } else {
                    if (dateType.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND "+POLICY_MASTER_GIS_SUB_TYPE+" = ?  ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName)});
                    } else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND "+POLICY_MASTER_GIS_SUB_TYPE+" = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName)});
                    }
                }
            }
        } else {
            // For life insurance, only CompanyWise produces a query.
            if (wiseType.equals("CompanyWise")) {
                // Life queries filter by id only for Client. Every other role sees all rows in the
                // date range. LifePolicyMaster queries have no Status = '1' filter.
                if(this.selectedRole.equals("Client")) {
                    if (dateType.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ? AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ? AND "+getSelectedIdLI()+" = ?  ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName), String.valueOf(this.selectedIdx)});
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ? AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ? AND "+getSelectedIdLI()+" = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName), String.valueOf(this.selectedIdx)});
                    }
                } else {
                    if (dateType.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ? AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ?  ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName)});
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ? AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(companyName)});
                    }
                }
            }
        }
        // Returned only for life insurance when wiseType is not "CompanyWise". Callers must check
        // for null.
        return null;
    }

    /**
     * Returns one row per company with policies in the date range, sorted by company name, for
     * building a company picker. Active-status filtering applies to PolicyMaster only.
     */
    public Cursor getSelectedCompanyListForAll(String fromDate,String toDate,String dateType) {
        SQLiteDatabase db = this.getReadableDatabase();
        String groupSaveIndex="";
        if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (this.selectedRole.equals("Client")) {
                groupSaveIndex = POLICY_MASTER_GROUP_ID;
            } else if (this.selectedRole.equals("SubBroker")) {
                groupSaveIndex = POLICY_MASTER_SUB_BROKER_ID;
            } else if (this.selectedRole.equals("Branch")) {
                groupSaveIndex = POLICY_MASTER_BI;
            } else if (this.selectedRole.equals("RM")) {
                groupSaveIndex = POLICY_MASTER_RI;
            } else if (this.selectedRole.equals("RE")) {
                groupSaveIndex = POLICY_MASTER_RE_NEW;
            } else if (this.selectedRole.equals("SE")) {
                groupSaveIndex = POLICY_MASTER_SI;
            }
            if (this.selectedRole.equals("Client") || this.selectedRole.equals("SubBroker") || this.selectedRole.equals("Branch") || this.selectedRole.equals("RM") || this.selectedRole.equals("RE") || this.selectedRole.equals("SE")) {
                if (dateType.equals("DueDate")) {
                    // With SELECT * and GROUP BY, SQLite fills the non-grouped columns from one
                    // row of each company's group. Only the company name column is reliable.
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?  AND " + groupSaveIndex + " = ? GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(this.selectedIdx)});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?  AND " + groupSaveIndex + " = ? GROUP BY " + POLICY_MASTER_COMPANY_NAME + "  ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(this.selectedIdx)});
                }
            } else {
                if (dateType.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
                }
            }
        } else {
            // Only Client gets a filter column in the life branch. Other roles leave it empty and
            // take the unfiltered queries below.
            if (this.selectedRole.equals("Client")) {
                groupSaveIndex = LIFE_POLICY_MASTER_GROUP_INDEX;
            }
            if (this.selectedRole.equals("Client")) {

                if (dateType.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?  AND " + groupSaveIndex + " = ? GROUP BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ORDER BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(this.selectedIdx)});
                } else {
                    return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?  AND " + groupSaveIndex + " = ? GROUP BY " + LIFE_POLICY_MASTER_COMPANY_NAME + "  ORDER BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(this.selectedIdx)});
                }
            } else {
                if (dateType.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ? GROUP BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ORDER BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
                } else {
                    return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ? GROUP BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ORDER BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ", new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
                }
            }
        }
    }

}
