package vj.satyam.investments.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class DatabaseHandler extends SQLiteOpenHelper {

	//Table Client Details
	public static String CLIENT_DETAILS_ID = "_id";
	public static String CLIENT_DETAILS_CLIENT_INDEX = "ClientIndex";
	public static String CLIENT_DETAILS_CLIENT_NAME = "ClientName";
	public static String CLIENT_DETAILS_MOBILE_NO = "MobileNo";
	public static String CLIENT_DETAILS_EMAIL = "Email";
	
	//Table Policy Master
	public static String POLICY_MASTER_ID = "_id";
	public static String POLICY_MASTER_GI_MUST_INDEX= "GIMustIndex";
	public static String POLICY_MASTER_GI_MASTER_NAME = "GIMasterName";
	public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
	public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
	public static String POLICY_MASTER_COMPANY_MAIL = "GICompanyMail";
	public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
	public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
	public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
	public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
	public static String POLICY_MASTER_STATUS = "Status";
	public static String POLICY_MASTER_REG_NO = "RegNo";
	public static String POLICY_MASTER_SA_AMT = "SaAmt";
	public static String POLICY_MASTER_REN = "REN";
	public static String POLICY_MASTER_RI = "RI";
	public static String POLICY_MASTER_RENM = "RENM";
	public static String POLICY_MASTER_RE_NEW = "RENew";
	public static String POLICY_MASTER_MANU_YEAR = "ManuYear";
	public static String POLICY_MASTER_MODEL = "Model";

	String selectedRole;
	
	//Brochures Table
	public Cursor getLastIndexOfBrochures() {
		SQLiteDatabase db = this.getReadableDatabase();
		// MAX over an empty table still returns one row whose ID is NULL, so the cursor is never
		// empty. Callers read the value through the alias ID.
		return db.rawQuery("SELECT MAX(birthday_image_id) ID FROM birthday_image_table", null);
	}
	
	public Cursor getLastMaxDateOfBrochure() {
		SQLiteDatabase db = this.getReadableDatabase();
		// MAX compares the stored values. For text date-times this is the latest one only when the
		// format sorts as text, e.g. "2019-03-05 10:00:00" sorts after "2019-02-28 23:59:59".
		return db.rawQuery("SELECT MAX(birthday_image_DateTime) DT FROM birthday_image_table", null);
	}
	
	/**
	 * Writes one row into birthday_image_table; all values are stored as given, with no check for
	 * duplicates.
	 */
	public long insertBrochure(String imageId, String type, String title, String smallUrl, String largeUrl,
							  String status, String dateTime) {
		SQLiteDatabase db = this.getReadableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("birthday_image_id", imageId);
		contentValues.put("birthday_image_type", type);
		contentValues.put("birthday_image_title", title);
		contentValues.put("birthday_image_small_url", smallUrl);
		contentValues.put("birthday_image_large_url", largeUrl);
		contentValues.put("birthday_image_status", status);
		contentValues.put("birthday_image_DateTime", dateTime);
		// insert returns the new row id, or -1 if the row could not be written.
		long status_1 = db.insert("birthday_image_table", null,
				contentValues);
		return status_1;
	}
	
	public long updateBrochure(String imageId, String type, String title, String smallUrl, String largeUrl,
							  String status, String dateTime) {
		SQLiteDatabase db = this.getReadableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("birthday_image_id", imageId);
		contentValues.put("birthday_image_type", type);
		contentValues.put("birthday_image_title", title);
		contentValues.put("birthday_image_small_url", smallUrl);
		contentValues.put("birthday_image_large_url", largeUrl);
		contentValues.put("birthday_image_status", status);
		contentValues.put("birthday_image_DateTime", dateTime);
		// Returns the number of rows whose birthday_image_id matched, so 0 means nothing was
		// updated. The id column is also rewritten with the same value.
		long status_2 = db.update("birthday_image_table",
				contentValues, "birthday_image_id = ?", new String[]{String.valueOf(imageId)});
		return status_2;
	}

	//POLICY MASTER
	// Check GI and LI Records Available or Not in DataBase
	public Cursor CheckGIDataAvailableOrNot() {
		SQLiteDatabase db = this.getReadableDatabase();
		String countQuery = "SELECT * FROM PolicyMaster";
		Cursor cursor = db.rawQuery(countQuery, null);
		return cursor;
	}

	/**
	 * Same check against LifePolicyMaster.
	 */
	public Cursor CheckLIDataAvailableOrNot() {
		SQLiteDatabase db = this.getReadableDatabase();
		String countQuery = "SELECT * FROM LifePolicyMaster";
		Cursor cursor = db.rawQuery(countQuery, null);
		return cursor;
	}

	public Cursor getPolicyCopy(String selectedCompanyName) {
		SQLiteDatabase db = this.getReadableDatabase();
		// Status is matched against the literal '2'. The selectedCompanyName argument is bound to
		// GIMustIndex.
		String query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '2'" + " AND "
				+ POLICY_MASTER_GI_MUST_INDEX + " = ?" + " order by " + POLICY_MASTER_GI_MUST_INDEX;
		// Logs the query with its ? placeholder, not the bound value.
		Log.d("ADADTAG", query);
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(selectedCompanyName)});
		return cursor;
	}

	//Get RM or RE List
	public Cursor getRMOrREDetails(String selectedRole){
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor;
		// Uses the parameter, not the field of the same name. A null role throws, and any value
		// other than "RM" takes the RE branch.
		if(selectedRole.equals("RM"))
		{
			// The concatenation gives "RI >0". NOT IN('') drops empty REN values, and NULL REN
			// rows drop out too, because NULL NOT IN ('') is not true. GROUP BY returns one row
			// per REN, with the other columns taken from some row of that group.
			String query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RI + " >"+0
					+ " " + " AND " + POLICY_MASTER_REN + " NOT IN('')  GROUP BY " + POLICY_MASTER_REN  + " ORDER BY " + POLICY_MASTER_REN;
			cursor = db.rawQuery(query, null);
		} else {
			// Same shape as the RM query, but filters on RENew and groups by RENM.
			String query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RE_NEW + " >"+0
					+ " " + " AND " + POLICY_MASTER_RENM + " NOT IN('')  GROUP BY " + POLICY_MASTER_RENM  + " ORDER BY " + POLICY_MASTER_RENM;
			cursor = db.rawQuery(query, null);
		}
		return cursor;
	}

	/**
	 * Returns all PolicyMaster rows; the count comes from the cursor, not from SQL COUNT.
	 */
	public Cursor getTotalRecordsCount() {
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor;
		String query = "SELECT * FROM PolicyMaster";
		cursor = db.rawQuery(query, null);
		return cursor;
	}

	//Get ClientsName List, filtered by name when one is given
	public Cursor getAllClientList (String clientName){
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor;
		String query;

		// clientName must be non-null, because equals("") runs on it before anything else. An
		// empty string lists clients without a name filter.
		if (!clientName.equals("") && !clientName.equals(null)) {
			query = "SELECT * FROM ClientDetails" +
					" WHERE " + CLIENT_DETAILS_CLIENT_NAME + " LIKE ?  LIMIT 50";
			// The term is wrapped as %term% and bound, so it matches anywhere in ClientName. A %
			// or _ typed by the user also acts as a wildcard.
			cursor = db.rawQuery(query, new String[]{"%" + clientName + "%"});
		} else {
			query = "SELECT * FROM ClientDetails" + "  LIMIT 50";
			cursor = db.rawQuery(query, null);
		}

		return cursor;
	}
	public Cursor getAllClientList2 (String clientName){
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor;
		String query;

		if (!clientName.equals("") && !clientName.equals(null)) {
			query = "SELECT * FROM ClientDetails" +
					" WHERE " + CLIENT_DETAILS_CLIENT_NAME + " LIKE ?  ";
			cursor = db.rawQuery(query, new String[]{"%" + clientName + "%"});
		} else {
			query = "SELECT * FROM ClientDetails" + " ";
			cursor = db.rawQuery(query, null);
		}

		return cursor;
	}
	public void CreateClientTable() {
		SQLiteDatabase db = this.getReadableDatabase();
		Log.d("ADADADTAG", "Create Table Query");
		// IF NOT EXISTS makes repeat calls harmless. An existing ClientDetails table keeps its
		// columns even if they differ from these.
		String create_Table_ClientDetails = " CREATE TABLE IF NOT EXISTS ClientDetails(" + CLIENT_DETAILS_ID +
				" INTEGER PRIMARY KEY AUTOINCREMENT," + CLIENT_DETAILS_CLIENT_INDEX + " INTEGER," +
				CLIENT_DETAILS_CLIENT_NAME + " TEXT," + CLIENT_DETAILS_MOBILE_NO + " TEXT," + CLIENT_DETAILS_EMAIL + " TEXT)";
		db.execSQL(create_Table_ClientDetails);
	}
	public void CreateClientTable(Context context) {
		SQLiteDatabase db = this.getReadableDatabase();
		// Removes the database named DB_2018_2 through the context. The table is then created on
		// the handle obtained on the line above.
		context.deleteDatabase("DB_2018_2");
		Log.d("ADADADTAG", "Create Table Query");
		String create_Table_ClientDetails = " CREATE TABLE IF NOT EXISTS ClientDetails(" + CLIENT_DETAILS_ID +
				" INTEGER PRIMARY KEY AUTOINCREMENT," + CLIENT_DETAILS_CLIENT_INDEX + " INTEGER," +
				CLIENT_DETAILS_CLIENT_NAME + " TEXT," + CLIENT_DETAILS_MOBILE_NO + " TEXT," + CLIENT_DETAILS_EMAIL + " TEXT)";
		db.execSQL(create_Table_ClientDetails);
	}

	// Clients Policy Numbers
	public Cursor getCustomerPolicyNo(String policyNo, String selectedRadioTab) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor= null;
		String query;

		if(selectedRadioTab.equals("Motor")){
			if(VariableDeclare.SELECTED_INSURANCE.equals("GI")){
				// Reads the selectedRole field rather than a parameter, so the field must be
				// non-null here or equals throws. "Client" and "SubBroker" build the same queries;
				// every other role falls to the last branch.
				if(selectedRole.equals("Client")){
					// policyNo must be non-null, because equals("") is called on it first. An
					// empty string means no policy-number filter.
					if (!policyNo.equals("") && !policyNo.equals(null)) {
						// GROUP BY PolicyNo keeps one row per policy number. The _id and other
						// non-grouped columns then come from some row of that group, not a chosen
						// one.
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," +
								POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," +
								POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Motor" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"  + " and " + POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " AND "
								+ POLICY_MASTER_POLICY_NO + " like ?" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;
						// The client name fills the Full_NM_LA placeholder and %policyNo% fills
						// the PolicyNo LIKE, in that order.
						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + policyNo + "%"});
					} else {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," +
								POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," +
								POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Motor" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"  + " AND " + POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'"
								+ " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;

						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)});
					}
				} else if(selectedRole.equals("SubBroker")) {
					if (!policyNo.equals("") && !policyNo.equals(null)) {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," +
								POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," +
								POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Motor" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"  + " and " +POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " AND "
								+ POLICY_MASTER_POLICY_NO + " like ?" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;
						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + policyNo + "%"});
					} else {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," +
								POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," +
								POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Motor" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"  + " AND " +POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;

						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)});
					}
				}
				else {
					if (!policyNo.equals("") && !policyNo.equals(null)) {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," +
								POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," +
								POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Motor" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"  + " and " + POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " AND "
								+ POLICY_MASTER_POLICY_NO + " like ?" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_FULL_NM_LA;
						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + policyNo + "%"});
					} else {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," +
								POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," +
								POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Motor" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"  + " AND " +POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;
						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)});
					}
				}

			} else {
				// Non-GI insurance yields the null cursor set above.
				return cursor;
			}

		} else {

			if(VariableDeclare.SELECTED_INSURANCE.equals("GI")){
				if(selectedRole.equals("Client")){
					if (!policyNo.equals("") && !policyNo.equals(null)) {

						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," +
								POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Health Insurance" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"
								+ " and " + POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " AND "
								+ POLICY_MASTER_POLICY_NO + " like ?" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;
						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + policyNo + "%"});
					} else {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," +
								POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Health Insurance" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"  + " AND " +POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;

						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)});
					}
				} else if(selectedRole.equals("SubBroker")){
					if (!policyNo.equals("") && !policyNo.equals(null)) {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," +
								POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Health Insurance" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"
								+ " and " + POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " AND "
								+ POLICY_MASTER_POLICY_NO + " like ?" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;
						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + policyNo + "%"});
					} else {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," +
								POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Health Insurance" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"  + " AND " +POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;
						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)});
					}
				}
				else {
					if (!policyNo.equals("") && !policyNo.equals(null)) {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," +
								POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Health Insurance" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"
								+ " and " + POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " AND "
								+ POLICY_MASTER_POLICY_NO + " like ?" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_FULL_NM_LA;
						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + policyNo + "%"});
					} else {
						query = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","+ POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," +
								POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," +
								POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster"
								+ " where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'" + "%" + "Health Insurance" + "%" + "'" + " and " + POLICY_MASTER_FULL_NM_LA + " = "
								+ "?"  + " AND " +POLICY_MASTER_STATUS + " "
								+ "=" + "'" + "1" + "'" + " group by " + POLICY_MASTER_POLICY_NO + " ORDER BY "
								+ POLICY_MASTER_POLICY_NO;
						cursor = db.rawQuery(query, new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)});
					}
				}
			} else {
				// Non-GI insurance yields the null cursor set above.
				return cursor;
			}

		}
		return cursor;
	}
}
