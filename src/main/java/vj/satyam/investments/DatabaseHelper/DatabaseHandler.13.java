package vj.satyam.investments.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
    String selectedRole,selectedIdx;

    public static String POLICY_MASTER_GROUP_ID = "GI";

    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_SEN = "SEN";

    /*
     * Active policies whose due date or login date lies in the given range and whose
     * search column is in listOfId, grouped by sub type. For the known roles the
     * result is also limited to the selected user's id.
     */
    public Cursor getSelectedProductListForNotAll(String fromdate, String todate,String selectedDateTYpe,String selectedSearch,String listOfId){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "";
        String selectedTableUser = "";

        // Bound instead of concatenated; String.valueOf keeps the old "null" text for null values
        String[] dateArgs = {String.valueOf(fromdate), String.valueOf(todate)};
        String[] dateAndIdArgs = {String.valueOf(fromdate), String.valueOf(todate), String.valueOf(selectedIdx)};

        if (selectedRole.equals("Client")) {
            selectedTableUser = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            selectedTableUser = POLICY_MASTER_SUB_BROKER_ID;

        } else if (selectedRole.equals("Branch")) {
            selectedTableUser = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            selectedTableUser = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            selectedTableUser = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            selectedTableUser = POLICY_MASTER_SI;
        }

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM")
                || selectedRole.equals("RE") || selectedRole.equals("SE")){
            if (selectedDateTYpe.equals("DueDate")){
                if (selectedSearch.equals("Agency Name")){
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME +
                            " IN(" + listOfId + ")  AND " + selectedTableUser +  " = ?" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                    return db.rawQuery(selectQuery, dateAndIdArgs);
                }else {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME +
                            " IN(" + listOfId + ")  AND " + selectedTableUser +  " = ?" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                    return db.rawQuery(selectQuery, dateAndIdArgs);
                }
            }else {
                if (selectedSearch.equals("Agency Name")){
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME +
                            " IN(" + listOfId + ")  AND " + selectedTableUser +  " = ?" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                    return db.rawQuery(selectQuery, dateAndIdArgs);
                }else {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME +
                            " IN(" + listOfId + ")  AND " + selectedTableUser +  " = ?" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                    return db.rawQuery(selectQuery, dateAndIdArgs);
                }
            }
        }else { if (selectedDateTYpe.equals("DueDate")){
            if (selectedSearch.equals("Agency Name")){
                selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME +
                        " IN(" + listOfId + ")" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                return db.rawQuery(selectQuery, dateArgs);
            }else if (selectedSearch.equals("Branch Name")){
                selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BN +
                        " IN(" + listOfId + ")" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                return db.rawQuery(selectQuery, dateArgs);
            }else if (selectedSearch.equals("SM Name")){
                selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_SEN +
                        " IN(" + listOfId + ")" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                return db.rawQuery(selectQuery, dateArgs);
            }else {
                selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME +
                        " IN(" + listOfId + ")" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                return db.rawQuery(selectQuery, dateArgs);
            }
        }else {
            if (selectedSearch.equals("Agency Name")){
                selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME +
                        " IN(" + listOfId + ")" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                return db.rawQuery(selectQuery, dateArgs);
            } else if (selectedSearch.equals("Branch Name")){
                selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BN +
                        " IN(" + listOfId + ")" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                return db.rawQuery(selectQuery, dateArgs);
            }else if (selectedSearch.equals("SM Name")){
                selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_SEN +
                        " IN(" + listOfId + ")" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                return db.rawQuery(selectQuery, dateArgs);
            }else {
                selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME +
                        " IN(" + listOfId + ")" + " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                return db.rawQuery(selectQuery, dateArgs);
            }
        }   }
    }

}
