package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class DatabaseHandler extends SQLiteOpenHelper {
    public static String LIFE_POLICY_MASTER_ID = "_id";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_GROUP_NAME = "GroupName";

	

	String selectedRole, selectedIdx;

	public static String POLICY_MASTER_ID = "_id";
	public static String POLICY_MASTER_GROUP_ID = "GI";
	public static String POLICY_MASTER_GROUP_HEAD_NAME = "GroupHeadName",POLICY_MASTER_BI = "BI",POLICY_MASTER_RI = "RI",POLICY_MASTER_RE_NEW = "RENew",POLICY_MASTER_SUB_BROKER_ID = "SBI",POLICY_MASTER_SI = "SI", POLICY_MASTER_FULL_NM_LA = "Full_NM_LA", POLICY_MASTER_STATUS = "Status";
	
	/**
	 * Returns a cursor of client or group names, filtered by the selected role,
	 * the selected insurance type and an optional search term.
	 */
	public Cursor getClientOrGroupName(String listType, String search) {
		SQLiteDatabase db = this.getReadableDatabase();
		if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) { // General Insurance
			if(selectedRole.equals("Client")) {
				if(search.equals("") || search.equals(null)) {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, null); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, null); 
					}
				} else {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " + POLICY_MASTER_GROUP_ID + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " + POLICY_MASTER_GROUP_ID + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					}
				}
			} else if(selectedRole.equals("SubBroker")) {
				if(search.equals("") || search.equals(null)) {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, null); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, null); 
					}
				} else {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					}
				}
			} else if(selectedRole.equals("Branch")) {
				if(search.equals("") || search.equals(null)) {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, null); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, null); 
					}
				} else {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " + POLICY_MASTER_BI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " + POLICY_MASTER_BI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					}
				}
			} else if(selectedRole.equals("RM")) {
				if(search.equals("") || search.equals(null)) {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, null); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, null); 
					}
				} else {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " + POLICY_MASTER_RI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " + POLICY_MASTER_RI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					}
				}
			} else if(selectedRole.equals("RE")) {
				if(search.equals("") || search.equals(null)) {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, null); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, null); 
					}
				} else {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " + POLICY_MASTER_RE_NEW + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " + POLICY_MASTER_RE_NEW + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					}
				}
			} else if(selectedRole.equals("SE")) {
				if(search.equals("") || search.equals(null)) {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, null); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, null); 
					}
				} else {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " + POLICY_MASTER_SI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " + POLICY_MASTER_SI + " = '"+selectedIdx+"' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					}
				}
			} else {
				if(search.equals("") || search.equals(null)) {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, null); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, null); 
					}
				} else {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " LIKE ? GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" ORDER BY " + POLICY_MASTER_FULL_NM_LA;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					} else {
						String selectQuery = "SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? GROUP BY "+ POLICY_MASTER_GROUP_HEAD_NAME +" ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					}
				}
			}
		} else { // Life Insurance
			if(selectedRole.equals("Client")) {
				if(search.equals("") || search.equals(null)) {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster WHERE "+LIFE_POLICY_MASTER_GROUP_INDEX+" = '"+selectedIdx+"' GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +" ORDER BY "+ LIFE_POLICY_MASTER_CLIENT_NAME;
						return db.rawQuery(selectQuery, null); 
					} else {
						String selectQuery = "SELECT " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster WHERE "+LIFE_POLICY_MASTER_GROUP_INDEX+" = '"+selectedIdx+"' GROUP BY " + LIFE_POLICY_MASTER_GROUP_NAME +" ORDER BY "+ LIFE_POLICY_MASTER_GROUP_NAME;
						Log.d("ADTAG", selectQuery);
						return db.rawQuery(selectQuery, null);
					}
				} else {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_CLIENT_NAME + " LIKE ? AND "+LIFE_POLICY_MASTER_GROUP_INDEX+" = '"+selectedIdx+"' GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +" ORDER BY "+ LIFE_POLICY_MASTER_CLIENT_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					} else {
						String selectQuery = "SELECT " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_GROUP_NAME + " LIKE ? AND "+LIFE_POLICY_MASTER_GROUP_INDEX+" = '"+selectedIdx+"' GROUP BY " + LIFE_POLICY_MASTER_GROUP_NAME +" ORDER BY "+ LIFE_POLICY_MASTER_GROUP_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"});
					}
				}
			} else {
				if(search.equals("") || search.equals(null)) {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +" ORDER BY "+ LIFE_POLICY_MASTER_CLIENT_NAME;
						return db.rawQuery(selectQuery, null); 
					} else {
						String selectQuery = "SELECT " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster GROUP BY " + LIFE_POLICY_MASTER_GROUP_NAME +" ORDER BY "+ LIFE_POLICY_MASTER_GROUP_NAME;
						return db.rawQuery(selectQuery, null);
					}
				} else {
					if(listType.equals("Client")) { // For getting Client or Group List
						String selectQuery = "SELECT " + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_CLIENT_NAME + " LIKE ? GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME +" ORDER BY "+ LIFE_POLICY_MASTER_CLIENT_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"}); 
					} else {
						String selectQuery = "SELECT " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_GROUP_NAME + " LIKE ? GROUP BY " + LIFE_POLICY_MASTER_GROUP_NAME +" ORDER BY "+ LIFE_POLICY_MASTER_GROUP_NAME;
						return db.rawQuery(selectQuery, new String[]{"%" + search + "%"});
					}
				}
			}
		}
    }

}
