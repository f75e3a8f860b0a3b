package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class DatabaseHandler extends SQLiteOpenHelper {

    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_COMPANY_NAME = "CompanyName";

    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";

    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";

    String selectedRole;
    String selectedIdx;


    public Cursor getSelectedCompanyListForNotAll(String start_date, String end_date, String sortOrder, String selected_All_Agency_BA_name, String selectedName) {
        SQLiteDatabase db = this.getReadableDatabase();
        String roletoSet = "";
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                roletoSet = POLICY_MASTER_GROUP_ID;
            } else if (selectedRole.equals("SubBroker")) {
                roletoSet = POLICY_MASTER_SUB_BROKER_ID;
            } else if (selectedRole.equals("Branch")) {
                roletoSet = POLICY_MASTER_BI;
            } else if (selectedRole.equals("RM")) {
                roletoSet = POLICY_MASTER_RI;
            } else if (selectedRole.equals("RE")) {
                roletoSet = POLICY_MASTER_RE_NEW;
            } else if (selectedRole.equals("SE")) {
                roletoSet = POLICY_MASTER_SI;
            }

            Log.i("ADADADTAG", "selected_All_Agency_BA_name : " + selected_All_Agency_BA_name);
            Log.i("ADADADTAG", "selectedName : " + selectedName);
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE") || selectedRole.equals("SM")) {
                if (sortOrder.equals("DueDate")) {
                    if (selected_All_Agency_BA_name.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedName + ") " + " AND " + roletoSet + " = " + "'" + selectedIdx + "'" + " GROUP BY " + POLICY_MASTER_COMPANY_NAME + "  ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                    } else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedName + ") " + " AND " + roletoSet + " = " + "'" + selectedIdx + "'" + " GROUP BY " + POLICY_MASTER_COMPANY_NAME + "  ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                    }
                } else {
                    if (selected_All_Agency_BA_name.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedName + ") " + " AND " + roletoSet + " = " + "'" + selectedIdx + "'" + " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                    } else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedName + ") " + " AND " + roletoSet + " = " + "'" + selectedIdx + "'" + " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                    }
                }
            } else if (sortOrder.equals("DueDate")) {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedName + ") " + " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                } else if (selected_All_Agency_BA_name.equals("Branch Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_BN + " IN(" + selectedName + ") " + " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                } else if (selected_All_Agency_BA_name.equals("SM Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_SEN + " IN(" + selectedName + ") " + " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedName + ") " + " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                }

            } else {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedName + ") GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                } else if (selected_All_Agency_BA_name.equals("Branch Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_BN + " IN(" + selectedName + ") GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                } else if (selected_All_Agency_BA_name.equals("SM Name")) {
                    Log.e("ADDATATEST", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_SEN + " IN(" + selectedName + ") GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME);
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_SEN + " IN(" + selectedName + ") GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedName + ") GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " ", null);
                }
            }
        } else {
            String roletoSet1 = "";
            if (selectedRole.equals("Client")) {
                roletoSet1 = POLICY_MASTER_GROUP_ID;
            }
            Log.i("ADADADTAG", "selected_All_Agency_BA_name : " + selected_All_Agency_BA_name);
            Log.i("ADADADTAG", "selectedName : " + selectedName);
            if (selectedRole.equals("Client")) {
                if (sortOrder.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " AND " + roletoSet1 + " = " + "'" + selectedIdx + "'" + " GROUP BY " + LIFE_POLICY_MASTER_COMPANY_NAME + "  ORDER BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ", null);
                } else {
                    return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "' " + " AND " + roletoSet1 + " = " + "'" + selectedIdx + "'" + " GROUP BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ORDER BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ", null);
                }
            } else if (sortOrder.equals("DueDate")) {
                return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "' " + " GROUP BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ORDER BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ", null);
            } else {
                return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " GROUP BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ORDER BY " + LIFE_POLICY_MASTER_COMPANY_NAME + " ", null);
            }
        }
    }


    //product
    public Cursor getSelectedProductListForAll(String start_date, String end_date, String sortOrder) {
        SQLiteDatabase db = this.getReadableDatabase();
        String roletoSet = "";
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                roletoSet = POLICY_MASTER_GROUP_ID;
            } else if (selectedRole.equals("SubBroker")) {
                roletoSet = POLICY_MASTER_SUB_BROKER_ID;
            } else if (selectedRole.equals("Branch")) {
                roletoSet = POLICY_MASTER_BI;
            } else if (selectedRole.equals("RM")) {
                roletoSet = POLICY_MASTER_RI;
            } else if (selectedRole.equals("RE")) {
                roletoSet = POLICY_MASTER_RE_NEW;
            } else if (selectedRole.equals("SE")) {
                roletoSet = POLICY_MASTER_SI;
            }

            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                if (sortOrder.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "' " + " AND " + roletoSet + " = " + "'" + selectedIdx + "'" + " " + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ", null);
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "' " + " AND " + roletoSet + " = " + "'" + selectedIdx + "'" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + "  ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ", null);
                }
            } else {
                if (sortOrder.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ", null);
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN " + "'" + start_date + "'" + " AND " + "'" + end_date + "'" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ", null);
                }
            }
        } else {
            return null;
        }
    }

}
