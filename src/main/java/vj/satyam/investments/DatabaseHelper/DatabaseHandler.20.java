package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class DatabaseHandler extends SQLiteOpenHelper {

	public static String LIFE_POLICY_MASTER_COMPANY_NAME = "CompanyName";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
	
	public static String POLICY_MASTER_STATUS = "Status";
	public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
	public static String POLICY_MASTER_BA_NAME = "BaName";
	public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
	public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
	public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
	public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
	public static String POLICY_MASTER_AREA_NAME = "AreaName";

	public static String POLICY_MASTER_GROUP_ID = "GI";
	public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
	public static String POLICY_MASTER_BI = "BI";
	public static String POLICY_MASTER_RI = "RI";
	public static String POLICY_MASTER_RE_NEW = "RENew";
	public static String POLICY_MASTER_SI = "SI";
    String selectedIdx, selectedRole;

    public Cursor getRenewalListWithCompanyOrArea(String startDate, String endDate, String date_order, String group_by, String idxArray, String company_Name, String reportWise) {
        SQLiteDatabase db = this.getReadableDatabase();
        String roleType= "";
        // Column that holds the ID for the selected role
        if (this.selectedRole.equals("Client")) {
            roleType = POLICY_MASTER_GROUP_ID;

        } else if (this.selectedRole.equals("SubBroker")) {
            roleType= POLICY_MASTER_SUB_BROKER_ID;

        } else if (this.selectedRole.equals("Branch")) {
            roleType = POLICY_MASTER_BI;

        } else if (this.selectedRole.equals("RM")) {
            roleType = POLICY_MASTER_RI;

        } else if (this.selectedRole.equals("RE")) {
            roleType = POLICY_MASTER_RE_NEW;

        } else if (this.selectedRole.equals("SE")) {
            roleType = POLICY_MASTER_SI;

        }


        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (reportWise.equals("CompanyWise")) {
                if (this.selectedRole.equals("Client") || this.selectedRole.equals("SubBroker") || this.selectedRole.equals("Branch") || this.selectedRole.equals("RM") || this.selectedRole.equals("RE") || this.selectedRole.equals("SE")) {
                    if (date_order.equals("DueDate")) {
                        if (group_by.equals("Agency Name")) {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_COMPANY_NAME + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                        } else {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_COMPANY_NAME + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                        }
                    } else {
                        if (group_by.equals("Agency Name")) {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_COMPANY_NAME + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                        } else {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_COMPANY_NAME + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                        }
                    }
                } else {
                    if (date_order.equals("DueDate")) {
                        if (group_by.equals("Agency Name")) {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_COMPANY_NAME + " = ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                        } else {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_COMPANY_NAME + " = ?" + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                        }
                    } else {
                        if (group_by.equals("Agency Name")) {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_COMPANY_NAME + " = ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                        } else {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_COMPANY_NAME + " = ?" + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                        }
                    }
                }
            } else {
                if (this.selectedRole.equals("Client") || this.selectedRole.equals("SubBroker") || this.selectedRole.equals("Branch") || this.selectedRole.equals("RM") || this.selectedRole.equals("RE") || this.selectedRole.equals("SE")) {
                    if (date_order.equals("DueDate")) {
                        if (group_by.equals("Agency Name")) {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                        } else {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                        }
                    } else {
                        if (group_by.equals("Agency Name")) {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                        } else {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                        }
                    }
                } else {
                    if (date_order.equals("DueDate")) {
                        if (group_by.equals("Agency Name")) {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                        } else {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ?" + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                        }
                    } else {
                        if (group_by.equals("Agency Name")) {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                        } else {
                            String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = " + "'" + 1 + "'" + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " IN(" + idxArray + ")" + " AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ?" + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                            return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                        }
                    }
                }
            }
        } else {
            if (reportWise.equals("CompanyWise")) {
                if (this.selectedRole.equals("Client")) {
                    if (date_order.equals("DueDate")) {
                        String selectQuery = "SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" + " AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ";
                        return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                    } else {
                        String selectQuery = "SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?" + " AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ?" + " AND " + roleType + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ";
                        return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                    }
                } else {
                    if (date_order.equals("DueDate")) {
                        String selectQuery = "SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" + " AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ";
                        return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                    } else {
                        String selectQuery = "SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?" + " AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ";
                        return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name});
                    }
                }

            }
        }
        return null;
    }

    public Cursor getCompanyList(String search_Type, String searched_Name) {

        SQLiteDatabase db = this.getReadableDatabase();

        if (!searched_Name.equals("") && !searched_Name.equals(null)) {
            String selectQuery;
            if (search_Type.equals("CompanyWise")) {
                selectQuery = "SELECT distinct " + POLICY_MASTER_COMPANY_NAME + " FROM PolicyMaster WHERE " + POLICY_MASTER_COMPANY_NAME + " LIKE ?" + " ORDER BY " + POLICY_MASTER_COMPANY_NAME;
            } else {
                selectQuery = "SELECT distinct " + POLICY_MASTER_AREA_NAME + " FROM PolicyMaster WHERE " + POLICY_MASTER_COMPANY_NAME + " LIKE ?" + " ORDER BY " + POLICY_MASTER_AREA_NAME;

            }
            // The search text is bound as an argument instead of being pasted into the SQL
            return db.rawQuery(selectQuery, new String[]{"%" + searched_Name + "%"});

        } else {

            String selectQuery;
            if (search_Type.equals("CompanyWise")) {
                selectQuery = "SELECT distinct " + POLICY_MASTER_COMPANY_NAME + " FROM PolicyMaster ORDER BY " + POLICY_MASTER_COMPANY_NAME;
            } else {
                selectQuery = "SELECT distinct " + POLICY_MASTER_AREA_NAME + " FROM PolicyMaster ORDER BY " + POLICY_MASTER_AREA_NAME;
            }
            return db.rawQuery(selectQuery, null);
        }
    }

}
