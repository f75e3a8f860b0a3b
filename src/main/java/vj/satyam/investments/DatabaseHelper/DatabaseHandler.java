package vj.satyam.investments.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Holds the schema for the app's local SQLite file and the column names that callers use to read
 * and write it. Each constant's string value is the name actually stored, so queries must use the
 * constant rather than its wording.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * This is the name of the database file. A new name opens a new, empty file, and the file
     * under the old name stays on the device.
     */
    public static final String DATABASE_NAME = "DB_2018_2";
    /**
     * On existing installs, raising this makes SQLiteOpenHelper call onUpgrade. That drops the
     * tables listed there and rebuilds them through onCreate, so their local rows are lost.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * These are read once in the constructor. Later changes to the preferences are not seen by an
     * existing instance.
     */
    SharedPreferences preference;
    String selectedRole, selectedIdx;

    // Tables Name

    public static final String TABLE_ALL_WISHES = "Wishes";
    /**
     * Every table here uses "_id" as its key column. Android's CursorAdapter requires a column
     * with exactly that name.
     */
    public static final String WISHES_ID = "_id";
    public static final String WISHES_SERVER_INDEX = "UniqueIndex";
    public static final String WISHES_TEMPLATE_TYPE = "TemplateType";
    public static final String WISHES_TEMPLATE = "Template";
    public static final String WISHES_UPDATE_DATE_TIME = "UpdateDateTime";

    public static final String TABLE_WHATS_NEW = "WhatsNew";
    public static final String WHATS_NEW_ID = "_id";
    public static final String WHATS_NEW_SERVER_INDEX = "WhatsNewIndex";
    public static final String WHATS_NEW_NAME = "Name";
    public static final String WHATS_NEW_RELEASE_DATE = "ReleaseDate";
    public static final String WHATS_NEW_CHANGES = "Changes";
    public static final String WHATS_NEW_VERSION_ID = "VersionID";
    public static final String WHATS_NEW_UPDATE_DATE_TIME = "UpdateDateTime";

    public static final String TABLE_USER_INFORMATION = "UserInformation";
    public static final String USER_INFORMATION_ID = "_id";
    public static final String USER_INFORMATION_NAME = "name";
    public static final String USER_INFORMATION_CITY = "city";
    public static final String USER_INFORMATION_PHONE_NUMBER = "phone_number";
    public static final String USER_INFORMATION_EMAIL_ID = "email_id";
    public static final String USER_INFORMATION_DEVICE_ID = "device_id";
    public static final String USER_INFORMATION_START_DATE = "start_date";
    public static final String USER_INFORMATION_END_DATE = "end_date";
    public static final String USER_INFORMATION_SERIAL_KEY = "registration_key";

    public static final String TABLE_SETTINGS = "settings";
    /**
     * This column name and several below are not final. They are read when onCreate builds its
     * SQL, so a value assigned before then becomes part of the schema.
     */
    public static String SETTINGS_LAST_SYNC_TIME = "last_sync_time";

    public static final String TABLE_CLIENT_DETAILS = "ClientDetails";
    public static String CLIENT_DETAILS_ID = "_id";
    public static String CLIENT_DETAILS_CLIENT_INDEX = "ClientIndex";
    public static String CLIENT_DETAILS_CLIENT_NAME = "ClientName";
    public static String CLIENT_DETAILS_MOBILE_NO = "MobileNo";
    public static String CLIENT_DETAILS_EMAIL = "Email";

    public static final String TABLE_POLICY_MASTER = "PolicyMaster";
    public static String POLICY_MASTER_ID = "_id";
    public static String COMMON_ID = "id";
    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_REN = "REN";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_COMPANY_MAIL = "GICompanyMail";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RENM = "RENM";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_MANU_YEAR = "ManuYear";
    public static String POLICY_MASTER_MODEL = "Model";
    public static String POLICY_MASTER_AGENT_MOBILE_NO = "AgentContactNo";
    public static String POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus";
    public static String POLICY_MASTER_POLICY_STATUS = "PolicyStatus";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_GI_MASTER_NAME = "GIMasterName";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_POLICY_MAIN_PERSON = "MainPerson";
    public static String POLICY_MASTER_POLICY_SUMASSYRED = "SumAssured";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    /**
     * The stored column is "GrossPremiumAmount", while POLICY_MASTER_GROSS_PREMIUM_AMT stores
     * "PremAmt". Go by the string values, not the constant names.
     */
    public static String POLICY_MASTER_NET_PREMIUM_AMOUNT = "GrossPremiumAmount";
    public static String POLICY_MASTER_DISCOUNT = "Discount";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_NEW_PREMIUM_AMOUNT = "NPAmt";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";

    public static String POLICY_MASTER_REG_NO = "RegNo";

    public static String POLICY_MASTER_REMARKS = "Remarks";
    public static String POLICY_MASTER_GST = "ServiceTax";
    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String POLICY_MASTER_GROSS_PREMIUM_AMT = "PremAmt";
    public static String POLICY_MASTER_GROUP_HEAD_NAME = "GroupHeadName";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_AREA_NAME = "AreaName";
    public static String POLICY_MASTER_OLD_POLICY_NO = "OldPolicyNo";
    /**
     * "MobileNo" is also a column in ClientDetails and LifePolicyMaster. A query joining those
     * tables must qualify it with the table name.
     */
    public static String POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String POLICY_MASTER_NCB_PER = "NCBPer";
    public static String POLICY_MASTER_TOTAL_LIABILITY_PREM = "TotalLiabilityPrem";
    /**
     * LifePolicyMaster also has a column named "Status", so a join must qualify it.
     */
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_DOB = "DOB";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String  POLICY_MASTER_GROUP_ID= "GI";
    public static String POLICY_MASTER_EMAIl_ID = "EmailId";
    public static String POLICY_MASTER_BROKERAGEAMT = "BrokerageAmt";
    public static String POLICY_MASTER_TDSAmt = "TDSAmt";
    public static String POLICY_MASTER_FinalAmt = "FinalAmt";
    public static String POLICY_MASTER_SubBrokerageAmt = "SubBrokerageAmt";
    public static String POLICY_MASTER_ExtraChargeAmt = "ExtraChargeAmt";
    public static String POLICY_MASTER_FinalSBAmt = "FinalSBAmt";


    public static final String TABLE_LIFE_POLICY_MASTER = "LifePolicyMaster";
    public static String LIFE_POLICY_MASTER_ID = "_id";
    /**
     * The stored name is "ClientleIndex", unlike the "ClientIndex" column of ClientDetails and
     * TableFDDetails. Only this constant matches the column.
     */
    public static String LIFE_POLICY_MASTER_CLIENT_INDEX = "ClientleIndex";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_INFO_INDEX = "ClientInfoIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_GROUP_NAME = "GroupName";
    public static String LIFE_POLICY_MASTER_PRODUCT_INDEX = "ProductIndex";
    public static String LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName";
    public static String LIFE_POLICY_MASTER_COMPANY_INDEX = "CompanyIndex";
    public static String LIFE_POLICY_MASTER_COMPANY_NAME = "CompanyName";
    public static String LIFE_POLICY_MASTER_DOB_LA = "DOB_LA";
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON = "Grace_Period_Ends_On";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_STATUS = "Status";
    public static String LIFE_POLICY_MASTER_SUM_ASSURED = "Sum_Assured";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_ANNUAL_PREMIUM = "Annual_Premium";
    public static String LIFE_POLICY_MASTER_PAYMENT_MODE = "Payment_Mode";
    public static String LIFE_POLICY_MASTER_TERM = "Term";
    public static String LIFE_POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String LIFE_POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String LIFE_POLICY_MASTER_PPT = "PPT";

    public static final String TABLE_FD_DETAILS = "TableFDDetails";
    public static  String FD_DETAILS_ID = "_id";
    public static  String FD_DETAILS_SERVER_ID = "tempIndex";
    /**
     * This is the same column name as POLICY_MASTER_FULL_NM_LA. Qualify it when both tables appear
     * in one query.
     */
    public static  String FD_DETAILS_FULL_NAME_LA = "Full_NM_LA";
    public static  String FD_DETAILS_SCHEME_NAME = "SchemeName";
    public static  String FD_DETAILS_DEPOSIT_AMT = "DepositAmt";
    public static  String FD_DETAILS_INVEST_DATE = "InvestDate";
    public static  String FD_DETAILS_SCHEME_INDEX = "SchemeIndex";
    public static  String FD_DETAILS_CLIENT_INDEX = "ClientIndex";
    public static  String FD_DETAILS_MATURITY_DATE = "MaturityDate";
    public static  String FD_DETAILS_MATURITY_AMT = "MaturityAmt";
    public static  String FD_DETAILS_DIVREC = "Divrec";
    public static  String FD_DETAILS_OPTION = "Option";
    public static  String FD_DETAILS_DURATION_YEAR = "Duration_Year";
    public static  String FD_DETAILS_DURATION_MONTH = "Duration_Month";
    public static  String FD_DETAILS_INVEST_RATE = "InterestRate";

    public static final String TABLE_BIRTH_DAY_IMAGES = "birthday_image_table";

    /**
     * The local key is "_id". The column literally named "birthday_image_id" is
     * birthday_image_server_id.
     */
    public static final String birthday_image_id ="_id";
    public static final String birthday_image_server_id ="birthday_image_id";
    public static final String birthday_image_type ="birthday_image_type";
    public static final String birthday_image_title ="birthday_image_title";
    public static final String birthday_image_small_url ="birthday_image_small_url";
    public static final String birthday_image_large_url ="birthday_image_large_url";
    public static final String birthday_image_status ="birthday_image_status";
    public static final String birthday_image_DateTime ="birthday_image_DateTime";



    /**
     * Opening the database is deferred until getReadableDatabase or getWritableDatabase is first
     * called, so onCreate and onUpgrade run then, not here.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Mode 0 is Context.MODE_PRIVATE. If a key is absent, the field gets "".
        preference = context.getSharedPreferences(VariableDeclare.USER_ROLE, 0);
        selectedRole = preference.getString("USER_ROLE", "");
        // The preference field is reused, so after this line it refers to the MAIN_IDX file and
        // not the role file.
        preference = context.getSharedPreferences(VariableDeclare.MAIN_IDX, 0);
        selectedIdx = preference.getString(VariableDeclare.MAIN_IDX, "");
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction and then records the version.
        // Because exceptions are caught here, a failing statement still lets the tables created
        // before it commit. The tables after it are never created, and onCreate does not run again
        // for this version.
        try {

            // This table has no key column, so each sync time written adds a row unless the caller
            // clears or updates the existing ones.
            String createTable_settings = "CREATE TABLE " + TABLE_SETTINGS + "("
                    + SETTINGS_LAST_SYNC_TIME + " TEXT" + ")";

            db.execSQL(createTable_settings);

            // With AUTOINCREMENT, SQLite never reuses a deleted _id in this or the other tables
            // below.
            String birthday = " CREATE TABLE " + TABLE_BIRTH_DAY_IMAGES
                    + "(" + birthday_image_id + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + birthday_image_server_id + " INTEGER,"
                    + birthday_image_type + " INTEGER,"
                    + birthday_image_title + " TEXT,"
                    + birthday_image_small_url + " TEXT,"
                    + birthday_image_large_url + " TEXT,"
                    + birthday_image_status + " INTEGER,"
                    + birthday_image_DateTime + " TEXT"
                    + ")";

            db.execSQL(birthday);

            String CREATE_TABLE_CLIENT_DETAILS = " CREATE TABLE " + TABLE_CLIENT_DETAILS
                    + "(" + CLIENT_DETAILS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + CLIENT_DETAILS_CLIENT_INDEX + " INTEGER,"
                    + CLIENT_DETAILS_CLIENT_NAME + " TEXT,"
                    + CLIENT_DETAILS_MOBILE_NO + " TEXT,"
                    + CLIENT_DETAILS_EMAIL + " TEXT"
                    + ")";

            db.execSQL(CREATE_TABLE_CLIENT_DETAILS);

            // DOUBLE is not a native SQLite type name. It gets REAL affinity, so amount columns
            // hold floating-point values, and so do SBI and GI.
            String createTable_policy_master = " CREATE TABLE " + TABLE_POLICY_MASTER
                    + "(" + POLICY_MASTER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + POLICY_MASTER_GI_MUST_INDEX + " INTEGER,"
                    + POLICY_MASTER_RI + " INTEGER,"
                    + POLICY_MASTER_REN + " TEXT,"
                    + POLICY_MASTER_BI + " INTEGER,"
                    + POLICY_MASTER_BN + " TEXT,"
                    + POLICY_MASTER_COMPANY_MAIL + " TEXT,"
                    + POLICY_MASTER_RE_NEW + " INTEGER,"
                    + POLICY_MASTER_RENM + " TEXT,"
                    + POLICY_MASTER_SI + " INTEGER,"
                    + POLICY_MASTER_SEN + " TEXT,"
                    + POLICY_MASTER_MANU_YEAR + " TEXT,"
                    + POLICY_MASTER_MODEL + " TEXT,"
                    + POLICY_MASTER_AGENT_MOBILE_NO + " TEXT,"
                    + POLICY_MASTER_RENEWAL_STATUS + " TEXT,"
                    + POLICY_MASTER_POLICY_STATUS + " TEXT,"
                    + POLICY_MASTER_FULL_NM_LA + " TEXT,"
                    + POLICY_MASTER_GI_MASTER_NAME + " TEXT,"
                    + POLICY_MASTER_POLICY_NO + " TEXT,"
                    + POLICY_MASTER_GIS_SUB_TYPE + " TEXT,"
                    + POLICY_MASTER_POLICY_MAIN_PERSON + " TEXT,"
                    + POLICY_MASTER_POLICY_SUMASSYRED + " DOUBLE,"
                    + POLICY_MASTER_POLICY_LOGIN_DATE + " TEXT,"
                    + POLICY_MASTER_POLICY_START_DATE + " TEXT,"
                    + POLICY_MASTER_POLICY_END_DATE + " TEXT,"
                    + POLICY_MASTER_NET_PREMIUM_AMOUNT + " DOUBLE,"
                    + POLICY_MASTER_DISCOUNT + " DOUBLE,"
                    + POLICY_MASTER_SA_AMT + " DOUBLE,"
                    + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " DOUBLE,"
                    + POLICY_MASTER_SA_AMT_NEW + " DOUBLE,"
                    + POLICY_MASTER_COMPANY_NAME + " TEXT,"
                    + POLICY_MASTER_REG_NO + " TEXT,"
                    + POLICY_MASTER_REMARKS + " TEXT,"
                    + POLICY_MASTER_GST + " DOUBLE,"
                    + POLICY_MASTER_OD_PREMIUM + " DOUBLE,"
                    + POLICY_MASTER_GROSS_PREMIUM_AMT + " DOUBLE,"
                    + POLICY_MASTER_GROUP_HEAD_NAME + " TEXT,"
                    + POLICY_MASTER_AGENCY_NAME + " TEXT,"
                    + POLICY_MASTER_BA_NAME + " TEXT,"
                    + POLICY_MASTER_AREA_NAME + " TEXT,"
                    + POLICY_MASTER_OLD_POLICY_NO + " TEXT,"
                    + POLICY_MASTER_MOBILE_NO + " TEXT,"
                    + POLICY_MASTER_NCB_PER + " DOUBLE,"
                    + POLICY_MASTER_TOTAL_LIABILITY_PREM + " DOUBLE,"
                    + POLICY_MASTER_STATUS + " TEXT,"
                    + POLICY_MASTER_DOB + " TEXT,"
                    + POLICY_MASTER_SUB_BROKER_ID + " DOUBLE,"
                    + POLICY_MASTER_GROUP_ID + " DOUBLE,"
                    + POLICY_MASTER_EMAIl_ID + " TEXT,"
                    + POLICY_MASTER_BROKERAGEAMT + " DOUBLE,"
                    + POLICY_MASTER_TDSAmt + " DOUBLE,"
                    + POLICY_MASTER_FinalAmt + " DOUBLE,"
                    + POLICY_MASTER_SubBrokerageAmt + " DOUBLE,"
                    + POLICY_MASTER_ExtraChargeAmt + " DOUBLE,"
                    + POLICY_MASTER_FinalSBAmt + " DOUBLE"
                    + ")";

            db.execSQL(createTable_policy_master);

            // creating life master table

            String createTable_life_master = " CREATE TABLE " + TABLE_LIFE_POLICY_MASTER
                    + "(" + LIFE_POLICY_MASTER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + LIFE_POLICY_MASTER_CLIENT_INDEX + " INTEGER,"
                    + LIFE_POLICY_MASTER_GROUP_INDEX + " INTEGER,"
                    + LIFE_POLICY_MASTER_CLIENT_INFO_INDEX + " INTEGER,"
                    + LIFE_POLICY_MASTER_CLIENT_NAME + " TEXT,"
                    + LIFE_POLICY_MASTER_GROUP_NAME + " TEXT,"
                    + LIFE_POLICY_MASTER_PRODUCT_INDEX + " INTEGER,"
                    + LIFE_POLICY_MASTER_PRODUCT_NAME + " TEXT,"
                    + LIFE_POLICY_MASTER_COMPANY_INDEX + " INTEGER,"
                    + LIFE_POLICY_MASTER_COMPANY_NAME + " TEXT,"
                    + LIFE_POLICY_MASTER_DOB_LA + " TEXT,"
                    + LIFE_POLICY_MASTER_POLICY_NO + " TEXT,"
                    + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " TEXT,"
                    + LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON + " TEXT,"
                    + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " TEXT,"
                    + LIFE_POLICY_MASTER_STATUS + " TEXT,"
                    + LIFE_POLICY_MASTER_SUM_ASSURED + " DOUBLE,"
                    + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " DOUBLE,"
                    + LIFE_POLICY_MASTER_ANNUAL_PREMIUM + " DOUBLE,"
                    + LIFE_POLICY_MASTER_PAYMENT_MODE + " TEXT,"
                    + LIFE_POLICY_MASTER_TERM + " INTEGER,"
                    + LIFE_POLICY_MASTER_MOBILE_NO + " TEXT,"
                    + LIFE_POLICY_MASTER_AGENCY_NAME + " TEXT,"
                    + LIFE_POLICY_MASTER_PPT + " DOUBLE"
                    + ")";

            db.execSQL(createTable_life_master);

            // deleteFDTable empties this table, but AUTOINCREMENT keeps its counter. For example,
            // if rows 1 to 5 are deleted, the next insert gets _id 6.
            String CREATE_TABLE_FD = " CREATE TABLE " + TABLE_FD_DETAILS
                    + "(" + FD_DETAILS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + FD_DETAILS_SERVER_ID + " INTEGER,"
                    + FD_DETAILS_FULL_NAME_LA + " TEXT,"
                    + FD_DETAILS_SCHEME_NAME + " TEXT,"
                    + FD_DETAILS_DEPOSIT_AMT + " DOUBLE,"
                    + FD_DETAILS_INVEST_DATE + " TEXT,"
                    + FD_DETAILS_SCHEME_INDEX + " INTEGER,"
                    + FD_DETAILS_CLIENT_INDEX + " INTEGER,"
                    + FD_DETAILS_MATURITY_DATE + " TEXT,"
                    + FD_DETAILS_MATURITY_AMT + " DOUBLE,"
                    + FD_DETAILS_DIVREC + " DOUBLE,"
                    + FD_DETAILS_OPTION + " TEXT,"
                    + FD_DETAILS_DURATION_YEAR + " DOUBLE,"
                    + FD_DETAILS_DURATION_MONTH + " DOUBLE,"
                    + FD_DETAILS_INVEST_RATE + " DOUBLE"
                    + ")";

            db.execSQL(CREATE_TABLE_FD);

            // Only this table uses IF NOT EXISTS. Every other CREATE TABLE here throws if its
            // table is already present, which ends the whole block.
            String CREATE_PRODUCT_DETAILS_TABLE = "CREATE TABLE IF NOT EXISTS "
                    + TABLE_USER_INFORMATION + " ("
                    + USER_INFORMATION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + USER_INFORMATION_NAME + " TEXT,"
                    + USER_INFORMATION_CITY + " TEXT,"
                    + USER_INFORMATION_PHONE_NUMBER + " TEXT,"
                    + USER_INFORMATION_EMAIL_ID + " TEXT,"
                    + USER_INFORMATION_DEVICE_ID + " TEXT,"
                    + USER_INFORMATION_START_DATE + " TEXT,"
                    + USER_INFORMATION_END_DATE + " TEXT,"
                    + USER_INFORMATION_SERIAL_KEY + " TEXT" + ")";

            db.execSQL(CREATE_PRODUCT_DETAILS_TABLE);

            String CREATE_WHATS_NEW = " CREATE TABLE " + TABLE_WHATS_NEW + "("
                    + WHATS_NEW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + WHATS_NEW_SERVER_INDEX + " INTEGER,"
                    + WHATS_NEW_NAME + " TEXT,"
                    + WHATS_NEW_RELEASE_DATE + " TEXT,"
                    + WHATS_NEW_CHANGES + " TEXT,"
                    + WHATS_NEW_VERSION_ID + " TEXT,"
                    + WHATS_NEW_UPDATE_DATE_TIME + " TEXT" + ")";

            db.execSQL(CREATE_WHATS_NEW);

            String CREATE_WISHES = " CREATE TABLE " + TABLE_ALL_WISHES + "("
                    + WISHES_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + WISHES_SERVER_INDEX + " INTEGER,"
                    + WISHES_TEMPLATE_TYPE + " TEXT,"
                    + WISHES_TEMPLATE + " TEXT,"
                    + WISHES_UPDATE_DATE_TIME + " TEXT" + ")";

            db.execSQL(CREATE_WISHES);
        } catch (Exception e) {
            Log.d("TAG", e.getMessage());
        }
    }

    // Upgrading Databases Table
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SETTINGS);
        // Any table that onCreate makes with plain CREATE TABLE must be dropped before onCreate
        // runs. Otherwise its CREATE fails and every table after it is skipped.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLIENT_DETAILS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_POLICY_MASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LIFE_POLICY_MASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER_INFORMATION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WHATS_NEW);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ALL_WISHES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BIRTH_DAY_IMAGES);
        // Create tables again
        onCreate(db);
    }

    /**
     * Removes every PolicyMaster row whose GIMustIndex equals the argument, so duplicates all go
     * together. The value is bound as text, and the column's INTEGER affinity converts it for the
     * comparison: "12" matches stored 12. A null argument becomes the text "null" and matches no
     * integer row.
     */
    public void deletePolicyMasterTableRow(String poliTypeId) {
        //Get Database
        SQLiteDatabase database = getReadableDatabase();
        //Delete
        database.delete(TABLE_POLICY_MASTER, POLICY_MASTER_GI_MUST_INDEX + " = ?", new String[]{String.valueOf(poliTypeId)});
    }

    /**
     * Removes every FD row but keeps the table and its AUTOINCREMENT counter.
     */
    public void deleteFDTable() {
        SQLiteDatabase database = getReadableDatabase(); //Get Database
        database.delete(TABLE_FD_DETAILS,null,null); //Delete
    }

    public void deletePolicyMasterTableRowForLife(String pno) {
        SQLiteDatabase db;
        db = this.getReadableDatabase();

        db.delete("LifePolicyMaster", LIFE_POLICY_MASTER_POLICY_NO + " = ?", new String[]{String.valueOf(pno)});

    }

    public void deleteAllRecordsGI() {
        SQLiteDatabase db;
        db = this.getReadableDatabase();

        // A null where clause deletes every row.
        db.delete("PolicyMaster", null, null);
    }

    /**
     * Maps the role to the PolicyMaster column holding selectedIdx, e.g. "SE" deletes rows whose
     * SI equals it.
     */
    public void deleteSelectedRecordsGI() {

        Log.d("ADTAG", selectedRole);
        SQLiteDatabase db;
        db = this.getReadableDatabase();

        // Any role not listed, including a differently cased one, falls through to deleting every
        // PolicyMaster row.
        if (selectedRole.equals("SE")) {

            // A null selectedIdx is bound as the text "null".
            db.delete("PolicyMaster", POLICY_MASTER_SI + " = ?", new String[]{String.valueOf(selectedIdx)});

        } else if (selectedRole.equals("RE")) {

            db.delete("PolicyMaster", POLICY_MASTER_RE_NEW + " = ?", new String[]{String.valueOf(selectedIdx)});

        } else if (selectedRole.equals("RM")) {

            db.delete("PolicyMaster", POLICY_MASTER_RI + " = ?", new String[]{String.valueOf(selectedIdx)});

        } else if (selectedRole.equals("SubBroker")) {

            db.delete("PolicyMaster", POLICY_MASTER_SUB_BROKER_ID + " = ?", new String[]{String.valueOf(selectedIdx)});

        } else if (selectedRole.equals("Branch")) {

            db.delete("PolicyMaster", POLICY_MASTER_BI + " = ?", new String[]{String.valueOf(selectedIdx)});

        } else if (selectedRole.equals("Client")) {

            db.delete("PolicyMaster", POLICY_MASTER_GROUP_ID + " = ?", new String[]{String.valueOf(selectedIdx)});

        } else {
            //if belongs to none of the mentioned roles then delete all records :
            db.delete("PolicyMaster", null, null);
        }
    }

    /**
     * Only "Client" filters, by GroupIndex; every other role clears LifePolicyMaster entirely.
     */
    public void deleteSelectedRecordsLI() {
        Log.d("ADTAG", selectedRole);
        SQLiteDatabase db;
        db = this.getReadableDatabase();

        if (selectedRole.equals("Client")) {
            db.delete("LifePolicyMaster", LIFE_POLICY_MASTER_GROUP_INDEX + " = ?", new String[]{String.valueOf(selectedIdx)});
        } else {
            db.delete("LifePolicyMaster", null, null);
        }
    }

    /**
     * Inserts one PolicyMaster row from 54 string arguments matched by position, so callers must
     * keep the exact order. Every argument must be non-null, since equals is called on each one.
     * "", "null" and "NULL" count as blank. The check is case-sensitive, so "Null" or " " is
     * stored as given. Returns the row id from SQLiteDatabase.insert, or -1 if the insert fails.
     */
    public long insertPolicyMaster(String Full_NM_LA, String GIMasterName, String PolicyNo, String GISubType, String MainPerson, String SumAssured, String LoginDate, String PolicyStartDate, String PolicyEndDate, String GrossPremiumAmount, String SaAmt, String GICompanyName, String RegNo, String Remarks, String ServiceTax, String ODPremium, String PremAmt, String GroupHeadName, String AgencyName, String BaName, String AreaName, String OldPolicyNo, String MobileNo, String NCBPer, String TotalLiabilityPrem, String Status, String DOB, String EmailID, String Discount, String BrokerageAmt, String TDSAmt, String FinalAmt, String SubBrokerageAmt, String ExtraChargeAmt, String FinalSBAmt, String SBI, String GI, String GIMustIndex, String RI, String REN, String BI, String BN, String RENew, String RENM, String SI, String SEN, String GICompanyMail, String ManuYear, String ModelRegNo, String NPAmt, String NSAmt, String AgentContactNo, String PolicyRenewalStatus, String PolicyStatus) {

        SQLiteDatabase db = this.getReadableDatabase();
        // All values are gathered before the single insert at the end. A NumberFormatException
        // from any parse below leaves the table untouched rather than half-filled.
        ContentValues cv = new ContentValues();
        // A blank policy status defaults to "1", not to "".
        if (PolicyStatus.equals(null) | PolicyStatus.equals("") || PolicyStatus.equals("null") || PolicyStatus.equals("NULL")) {

            cv.put(POLICY_MASTER_POLICY_STATUS, "1");

        } else {
            cv.put(POLICY_MASTER_POLICY_STATUS, PolicyStatus);
        }
        // A blank renewal status also defaults to "1".
        if (PolicyRenewalStatus.equals(null) | PolicyRenewalStatus.equals("") || PolicyRenewalStatus.equals("null") || PolicyRenewalStatus.equals("NULL")) {

            cv.put(POLICY_MASTER_RENEWAL_STATUS, "1");

        } else {
            cv.put(POLICY_MASTER_RENEWAL_STATUS, PolicyRenewalStatus);
        }
        if (AgentContactNo.equals(null) | AgentContactNo.equals("") || AgentContactNo.equals("null") || AgentContactNo.equals("NULL")) {

            cv.put(POLICY_MASTER_AGENT_MOBILE_NO, "");

        } else {
            cv.put(POLICY_MASTER_AGENT_MOBILE_NO, AgentContactNo);
        }
        if (ManuYear.equals(null) | ManuYear.equals("") || ManuYear.equals("null") || ManuYear.equals("NULL")) {

            cv.put(POLICY_MASTER_MANU_YEAR, "");

        } else {
            cv.put(POLICY_MASTER_MANU_YEAR, ManuYear);
        }
        // The ModelRegNo argument fills the Model column. RegNo has its own argument further down.
        if (ModelRegNo.equals(null) | ModelRegNo.equals("") || ModelRegNo.equals("null") || ModelRegNo.equals("NULL")) {

            cv.put(POLICY_MASTER_MODEL, "");

        } else {
            cv.put(POLICY_MASTER_MODEL, ModelRegNo);
        }
        // RENew defaults to "0" when blank, unlike the text fields around it, which default to "".
        if (RENew.equals(null) | RENew.equals("") || RENew.equals("null") || RENew.equals("NULL")) {

            cv.put(POLICY_MASTER_RE_NEW, "0");

        } else {
            cv.put(POLICY_MASTER_RE_NEW, RENew);
        }
        if (RENM.equals(null) | RENM.equals("") || RENM.equals("null") || RENM.equals("NULL")) {

            cv.put(POLICY_MASTER_RENM, "");

        } else {
            cv.put(POLICY_MASTER_RENM, RENM);
        }
        if (SI.equals(null) | SI.equals("") || SI.equals("null") || SI.equals("NULL")) {

            cv.put(POLICY_MASTER_SI, "");

        } else {
            cv.put(POLICY_MASTER_SI, SI);
        }
        if (SEN.equals(null) | SEN.equals("") || SEN.equals("null") || SEN.equals("NULL")) {

            cv.put(POLICY_MASTER_SEN, "");

        } else {
            cv.put(POLICY_MASTER_SEN, SEN);
        }
        if (GICompanyMail.equals(null) | GICompanyMail.equals("") || GICompanyMail.equals("null") || GICompanyMail.equals("NULL")) {

            cv.put(POLICY_MASTER_COMPANY_MAIL, "");

        } else {
            cv.put(POLICY_MASTER_COMPANY_MAIL, GICompanyMail);
        }
        // RI also defaults to "0" when blank.
        if (RI.equals(null) | RI.equals("") || RI.equals("null") || RI.equals("NULL")) {

            cv.put(POLICY_MASTER_RI, "0");

        } else {
            cv.put(POLICY_MASTER_RI, RI);
        }
        if (REN.equals(null) | REN.equals("") || REN.equals("null") || REN.equals("NULL")) {

            cv.put(POLICY_MASTER_REN, "");

        } else {
            cv.put(POLICY_MASTER_REN, REN);
        }
        if (BI.equals(null) | BI.equals("") || BI.equals("null") || BI.equals("NULL")) {

            cv.put(POLICY_MASTER_BI, "");

        } else {
            cv.put(POLICY_MASTER_BI, BI);
        }
        if (BN.equals(null) | BN.equals("") || BN.equals("null") || BN.equals("NULL")) {

            cv.put(POLICY_MASTER_BN, "");

        } else {
            cv.put(POLICY_MASTER_BN, BN);
        }
        if (Full_NM_LA.equals(null) | Full_NM_LA.equals("") || Full_NM_LA.equals("null") || Full_NM_LA.equals("NULL")) {

            cv.put(POLICY_MASTER_FULL_NM_LA, "");

        } else {
            cv.put(POLICY_MASTER_FULL_NM_LA, Full_NM_LA);
        }
        if (GISubType.equals(null) | GISubType.equals("") || GISubType.equals("null") || GISubType.equals("NULL")) {

            cv.put(POLICY_MASTER_GIS_SUB_TYPE, "");

        } else {
            cv.put(POLICY_MASTER_GIS_SUB_TYPE, GISubType);
        }
        if (PolicyNo.equals(null) | PolicyNo.equals("") || PolicyNo.equals("null") || PolicyNo.equals("NULL")) {

            cv.put(POLICY_MASTER_POLICY_NO, "");

        } else {
            cv.put(POLICY_MASTER_POLICY_NO, PolicyNo);
        }
        if (GIMasterName.equals(null) | GIMasterName.equals("") || GIMasterName.equals("null") || GIMasterName.equals("NULL")) {

            cv.put(POLICY_MASTER_GI_MASTER_NAME, "");

        } else {
            cv.put(POLICY_MASTER_GI_MASTER_NAME, GIMasterName);
        }
        if (MainPerson.equals(null) | MainPerson.equals("") || MainPerson.equals("null") || MainPerson.equals("NULL")) {

            cv.put(POLICY_MASTER_POLICY_MAIN_PERSON, "");

        } else {
            cv.put(POLICY_MASTER_POLICY_MAIN_PERSON, MainPerson);
        }
        // The EmailID argument is written to the column "EmailId".
        if (EmailID.equals(null) | EmailID.equals("") || EmailID.equals("null") || EmailID.equals("NULL")) {

            cv.put(POLICY_MASTER_EMAIl_ID, "");

        } else {
            cv.put(POLICY_MASTER_EMAIl_ID, EmailID);
        }
        if (GIMustIndex.equals(null) | GIMustIndex.equals("") || GIMustIndex.equals("null") || GIMustIndex.equals("NULL")) {

            cv.put(POLICY_MASTER_GI_MUST_INDEX, "");

        } else {
            cv.put(POLICY_MASTER_GI_MUST_INDEX, GIMustIndex);
        }
        if (LoginDate.equals(null) | LoginDate.equals("") || LoginDate.equals("null") || LoginDate.equals("NULL")) {

            cv.put(POLICY_MASTER_POLICY_LOGIN_DATE, "");

        } else {
            cv.put(POLICY_MASTER_POLICY_LOGIN_DATE, LoginDate);
        }
        if (PolicyStartDate.equals(null) | PolicyStartDate.equals("") || PolicyStartDate.equals("null") || PolicyStartDate.equals("NULL")) {

            cv.put(POLICY_MASTER_POLICY_START_DATE, "");

        } else {
            cv.put(POLICY_MASTER_POLICY_START_DATE, PolicyStartDate);
        }
        if (PolicyEndDate.equals(null) | PolicyEndDate.equals("") || PolicyEndDate.equals("null") || PolicyEndDate.equals("NULL")) {

            cv.put(POLICY_MASTER_POLICY_END_DATE, "");

        } else {
            cv.put(POLICY_MASTER_POLICY_END_DATE, PolicyEndDate);
        }
        // From here the amount fields are stored as doubles. A blank value becomes 0.0. Any other
        // text must parse as a double: "1500" is stored as 1500.0, while "1,500" or "Rs 1500"
        // throws NumberFormatException and aborts the whole insert.
        if (SumAssured.equals(null) | SumAssured.equals("") || SumAssured.equals("null") || SumAssured.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_POLICY_SUMASSYRED, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(SumAssured);
            cv.put(POLICY_MASTER_POLICY_SUMASSYRED, getSanitizedAmount);
        }
        // SBI and GI go through the same double parse, so "12" is stored as 12.0, and a
        // non-numeric value throws.
        if (SBI.equals(null) | SBI.equals("") || SBI.equals("null") || SBI.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_SUB_BROKER_ID, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(SBI);
            cv.put(POLICY_MASTER_SUB_BROKER_ID, getSanitizedAmount);
        }
        if (GI.equals(null) | GI.equals("") || GI.equals("null") || GI.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_GROUP_ID, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(GI);
            cv.put(POLICY_MASTER_GROUP_ID, getSanitizedAmount);
        }
        // The GrossPremiumAmount argument is written to the column "GrossPremiumAmount", the value
        // held by POLICY_MASTER_NET_PREMIUM_AMOUNT.
        if (GrossPremiumAmount.equals(null) | GrossPremiumAmount.equals("") || GrossPremiumAmount.equals("null") || GrossPremiumAmount.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_NET_PREMIUM_AMOUNT, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(GrossPremiumAmount);
            cv.put(POLICY_MASTER_NET_PREMIUM_AMOUNT, getSanitizedAmount);
        }
        // A blank Discount is stored as "", not 0, so this column can hold either an empty string
        // or a double, and readers must accept both. A non-blank value must still parse as a
        // double.
        if (Discount.equals(null) | Discount.equals("") || Discount.equals("null") || Discount.equals("NULL")) {

            cv.put(POLICY_MASTER_DISCOUNT, "");

        } else {
            Double getSanitizedAmount = Double.parseDouble(Discount);
            cv.put(POLICY_MASTER_DISCOUNT, getSanitizedAmount);
        }
        if (SaAmt.equals(null) | SaAmt.equals("") || SaAmt.equals("null") || SaAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_SA_AMT, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(SaAmt);
            cv.put(POLICY_MASTER_SA_AMT, getSanitizedAmount);
        }
        if (NPAmt.equals(null) | NPAmt.equals("") || NPAmt.equals("null") || NPAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_NEW_PREMIUM_AMOUNT, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(NPAmt);
            cv.put(POLICY_MASTER_NEW_PREMIUM_AMOUNT, getSanitizedAmount);
        }
        if (NSAmt.equals(null) | NSAmt.equals("") || NSAmt.equals("null") || NSAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_SA_AMT_NEW, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(NSAmt);
            cv.put(POLICY_MASTER_SA_AMT_NEW, getSanitizedAmount);
        }
        // The ServiceTax argument is written to the column "ServiceTax", the value held by
        // POLICY_MASTER_GST.
        if (ServiceTax.equals(null) | ServiceTax.equals("") || ServiceTax.equals("null") || ServiceTax.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_GST, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(ServiceTax);
            cv.put(POLICY_MASTER_GST, getSanitizedAmount);
        }
        if (ODPremium.equals(null) | ODPremium.equals("") || ODPremium.equals("null") || ODPremium.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_OD_PREMIUM, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(ODPremium);
            cv.put(POLICY_MASTER_OD_PREMIUM, getSanitizedAmount);
        }
        // The PremAmt argument is written to the column "PremAmt", the value held by
        // POLICY_MASTER_GROSS_PREMIUM_AMT.
        if (PremAmt.equals(null) | PremAmt.equals("") || PremAmt.equals("null") || PremAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_GROSS_PREMIUM_AMT, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(PremAmt);
            cv.put(POLICY_MASTER_GROSS_PREMIUM_AMT, getSanitizedAmount);
        }
        if (BrokerageAmt.equals(null) | BrokerageAmt.equals("") || BrokerageAmt.equals("null") || BrokerageAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_BROKERAGEAMT, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(BrokerageAmt);
            cv.put(POLICY_MASTER_BROKERAGEAMT, getSanitizedAmount);
        }
        if (TDSAmt.equals(null) | TDSAmt.equals("") || TDSAmt.equals("null") || TDSAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_TDSAmt, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(TDSAmt);
            cv.put(POLICY_MASTER_TDSAmt, getSanitizedAmount);
        }
        if (FinalAmt.equals(null) | FinalAmt.equals("") || FinalAmt.equals("null") || FinalAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_FinalAmt, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(FinalAmt);
            cv.put(POLICY_MASTER_FinalAmt, getSanitizedAmount);
        }
        if (SubBrokerageAmt.equals(null) | SubBrokerageAmt.equals("") || SubBrokerageAmt.equals("null") || SubBrokerageAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_SubBrokerageAmt, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(SubBrokerageAmt);
            cv.put(POLICY_MASTER_SubBrokerageAmt, getSanitizedAmount);
        }
        if (ExtraChargeAmt.equals(null) | ExtraChargeAmt.equals("") || ExtraChargeAmt.equals("null") || ExtraChargeAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_ExtraChargeAmt, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(ExtraChargeAmt);
            cv.put(POLICY_MASTER_ExtraChargeAmt, getSanitizedAmount);
        }
        if (FinalSBAmt.equals(null) | FinalSBAmt.equals("") || FinalSBAmt.equals("null") || FinalSBAmt.equals("NULL")) {
            Double getSanitizedAmount = Double.parseDouble("0");
            cv.put(POLICY_MASTER_FinalSBAmt, getSanitizedAmount);
        } else {
            Double getSanitizedAmount = Double.parseDouble(FinalSBAmt);
            cv.put(POLICY_MASTER_FinalSBAmt, getSanitizedAmount);
        }
        // From here back to plain text fields: a blank value is stored as "" and anything else is
        // stored unchanged.
        if (GroupHeadName.equals(null) | GroupHeadName.equals("") || GroupHeadName.equals("null") || GroupHeadName.equals("NULL")) {

            cv.put(POLICY_MASTER_GROUP_HEAD_NAME, "");

        } else {
            cv.put(POLICY_MASTER_GROUP_HEAD_NAME, GroupHeadName);
        }
        if (AgencyName.equals(null) | AgencyName.equals("") || AgencyName.equals("null") || AgencyName.equals("NULL")) {

            cv.put(POLICY_MASTER_AGENCY_NAME, "");

        } else {
            cv.put(POLICY_MASTER_AGENCY_NAME, AgencyName);
        }
        if (BaName.equals(null) | BaName.equals("") || BaName.equals("null") || BaName.equals("NULL")) {

            cv.put(POLICY_MASTER_BA_NAME, "");

        } else {
            cv.put(POLICY_MASTER_BA_NAME, BaName);
        }
        if (Status.equals(null) | Status.equals("") || Status.equals("null") || Status.equals("NULL")) {

            cv.put(POLICY_MASTER_STATUS, "");

        } else {
            cv.put(POLICY_MASTER_STATUS, Status);
        }
        if (AreaName.equals(null) | AreaName.equals("") || AreaName.equals("null") || AreaName.equals("NULL")) {

            cv.put(POLICY_MASTER_AREA_NAME, "");

        } else {
            cv.put(POLICY_MASTER_AREA_NAME, AreaName);
        }
        if (OldPolicyNo.equals(null) | OldPolicyNo.equals("") || OldPolicyNo.equals("null") || OldPolicyNo.equals("NULL")) {

            cv.put(POLICY_MASTER_OLD_POLICY_NO, "");

        } else {
            cv.put(POLICY_MASTER_OLD_POLICY_NO, OldPolicyNo);
        }
        if (MobileNo.equals(null) | MobileNo.equals("") || MobileNo.equals("null") || MobileNo.equals("NULL")) {

            cv.put(POLICY_MASTER_MOBILE_NO, "");

        } else {
            cv.put(POLICY_MASTER_MOBILE_NO, MobileNo);
        }
        if (GICompanyName.equals(null) | GICompanyName.equals("") || GICompanyName.equals("null") || GICompanyName.equals("NULL")) {

            cv.put(POLICY_MASTER_COMPANY_NAME, "");

        } else {
            cv.put(POLICY_MASTER_COMPANY_NAME, GICompanyName);
        }
        if (RegNo.equals(null) | RegNo.equals("") || RegNo.equals("null") || RegNo.equals("NULL")) {

            cv.put(POLICY_MASTER_REG_NO, "");

        } else {
            cv.put(POLICY_MASTER_REG_NO, RegNo);
        }
        if (Remarks.equals(null) | Remarks.equals("") || Remarks.equals("null") || Remarks.equals("NULL")) {

            cv.put(POLICY_MASTER_REMARKS, "");

        } else {
            cv.put(POLICY_MASTER_REMARKS, Remarks);
        }
        // NCBPer follows the Discount rule. Blank is stored as "", otherwise the value is parsed
        // to a double, so "20" becomes 20.0.
        if (NCBPer.equals(null) | NCBPer.equals("") || NCBPer.equals("null") || NCBPer.equals("NULL")) {

            cv.put(POLICY_MASTER_NCB_PER, "");

        } else {
            cv.put(POLICY_MASTER_NCB_PER, Double.parseDouble(NCBPer));
        }
        if (DOB.equals(null) | DOB.equals("") || DOB.equals("null") || DOB.equals("NULL")) {

            cv.put(POLICY_MASTER_DOB, "");

        } else {
            cv.put(POLICY_MASTER_DOB, DOB);
        }
        // TotalLiabilityPrem is stored as "" when blank and as a whole number otherwise.
        if (TotalLiabilityPrem.equals(null) | TotalLiabilityPrem.equals("") || TotalLiabilityPrem.equals("null") || TotalLiabilityPrem.equals("NULL")) {

            cv.put(POLICY_MASTER_TOTAL_LIABILITY_PREM, "");

        } else {
            Double sanitizeLiability = Double.parseDouble(TotalLiabilityPrem);
            // Math.round returns a long, rounding halves toward positive infinity: 1234.5 gives
            // 1235, 1234.49 gives 1234, and -2.5 gives -2.
            cv.put(POLICY_MASTER_TOTAL_LIABILITY_PREM, Math.round(sanitizeLiability));
        }
        // The table name is a literal here and must match the table the helper creates.
        return db.insert("PolicyMaster", null, cv);
    }

///table for fd details
    public long insertFDMaster(String server_id, String full_name_la, String scheme_name, String deposit_amt, String invest_date,
                               String scheme_index, String client_index, String maturity_date, String maturity_amt,
                               String divrec, String option, String duration_year, String duration_month,
                               String interest_rate){
        SQLiteDatabase db=this.getReadableDatabase();

        //Check values

        ContentValues values= new ContentValues();


        // A missing server id is stored as the string "0", not the integer 0 used for the other
        // numeric columns.
        if (server_id.equals(null) | server_id.equals("") |server_id.equals("null") |server_id.equals("NULL") ) {
            values.put(FD_DETAILS_SERVER_ID, "0");
        }else {
            values.put(FD_DETAILS_SERVER_ID, server_id);
        }

        if (full_name_la.equals(null) | full_name_la.equals("") |full_name_la.equals("null") |full_name_la.equals("NULL") ) {
            values.put(FD_DETAILS_FULL_NAME_LA, "");
        }else {
            values.put(FD_DETAILS_FULL_NAME_LA, full_name_la);
        }

        if (scheme_name.equals(null) | scheme_name.equals("") | scheme_name.equals("null")|scheme_name.equals("NULL")) {
            values.put(FD_DETAILS_SCHEME_NAME, "");
        }else {
            values.put(FD_DETAILS_SCHEME_NAME, scheme_name);
        }

        if (deposit_amt.equals(null) | deposit_amt.equals("") | deposit_amt.equals("null")|deposit_amt.equals("NULL")) {
            values.put(FD_DETAILS_DEPOSIT_AMT, 0);
        }else {
            values.put(FD_DETAILS_DEPOSIT_AMT, deposit_amt);
        }

        if (invest_date.equals(null) | invest_date.equals("") |invest_date.equals("null")|invest_date.equals("NULL")) {
            // Missing dates get a fixed placeholder in yyyy-MM-dd HH:mm:ss form rather than "", so
            // date text in this column always keeps that shape.
            values.put(FD_DETAILS_INVEST_DATE, "1950-01-01 12:00:00");
        }else {
            values.put(FD_DETAILS_INVEST_DATE, invest_date);
        }

        if (scheme_index.equals(null) | scheme_index.equals("") | scheme_index.equals("null")|scheme_index.equals("NULL")) {
            values.put(FD_DETAILS_SCHEME_INDEX, 0);
        }else {
            values.put(FD_DETAILS_SCHEME_INDEX, scheme_index);
        }

        if (client_index.equals(null) | client_index.equals("") | client_index.equals("null")|client_index.equals("NULL")) {
            values.put(FD_DETAILS_CLIENT_INDEX, 0);
        }else {
            values.put(FD_DETAILS_CLIENT_INDEX, client_index);
        }

        if (maturity_date.equals(null) | maturity_date.equals("" )| maturity_date.equals("null")|maturity_date.equals("NULL")) {
            values.put(FD_DETAILS_MATURITY_DATE, "1950-01-01 12:00:00");
        }else {
            values.put(FD_DETAILS_MATURITY_DATE, maturity_date);
        }

        if (maturity_amt.equals(null) | maturity_amt.equals("") |maturity_amt.equals("null")|maturity_amt.equals("NULL")) {
            values.put(FD_DETAILS_MATURITY_AMT, 0);
        }else {
            values.put(FD_DETAILS_MATURITY_AMT, maturity_amt);
        }

        if (divrec.equals(null) | divrec.equals("") | divrec.equals("null")|divrec.equals("NULL")) {
            values.put(FD_DETAILS_DIVREC, 0);
        }else {
            values.put(FD_DETAILS_DIVREC, divrec);
        }

        if (option.equals(null) | option.equals("") | option.equals("null")|option.equals("NULL")) {
            values.put(FD_DETAILS_OPTION, "");
        }else {
            values.put(FD_DETAILS_OPTION, option);
        }

        if (duration_year.equals(null) | duration_year.equals("") | duration_year.equals("null")|duration_year.equals("NULL")) {
            values.put(FD_DETAILS_DURATION_YEAR, 0);
        }else {
            values.put(FD_DETAILS_DURATION_YEAR, duration_year);
        }

        if (duration_month.equals(null) | duration_month.equals("") | duration_month.equals("null")|duration_month.equals("NULL")) {
            values.put(FD_DETAILS_DURATION_MONTH, 0);
        }else {
            values.put(FD_DETAILS_DURATION_MONTH, duration_month);
        }

        if (interest_rate.equals(null) | interest_rate.equals("") | interest_rate.equals("null")|interest_rate.equals("NULL")) {
            values.put(FD_DETAILS_INVEST_RATE, 0);
        }else {
            values.put(FD_DETAILS_INVEST_RATE, interest_rate);
        }



        // Nothing is written until this call, so no partial row exists if anything above throws.
        long result =db.insert("TableFDDetails", null, values);
        return result;
    }

//LifePolicy Master table
    public long insertPolicyMasterForLife(String client_index, String group_index, String client_info_index,
                                     String client_name, String group_name, String product_index, String product_name,
                                          String company_index,String company_name,String dob_la,String policy_no, String premium_due_date,
                                          String grace_period_ends_on, String original_comm_date, String status, String sum_assured,
                                          String quoted_premium, String annual_premium, String payment_mode, String term,
                                          String ppt, String mobile_no, String agency_name) {
        SQLiteDatabase db=this.getReadableDatabase();

        //Check for Null Value
        ContentValues values= new ContentValues();



        // The text columns come first and are stored unchanged when present.
        if (agency_name.equals(null) | agency_name.equals("") |agency_name.equals("null")|agency_name.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_AGENCY_NAME, "");
        }else {
            values.put(LIFE_POLICY_MASTER_AGENCY_NAME, agency_name);
        }

        if (mobile_no.equals(null) | mobile_no.equals("") |mobile_no.equals("null")| mobile_no.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_MOBILE_NO, "");
        }else {
            values.put(LIFE_POLICY_MASTER_MOBILE_NO, mobile_no);
        }

        if (client_name.equals(null) | client_name.equals("") |client_name.equals("null") |client_name.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_CLIENT_NAME, "");
        }else {
            values.put(LIFE_POLICY_MASTER_CLIENT_NAME, client_name);
        }

        if (group_name.equals(null) | group_name.equals("") |group_name.equals("null") |group_name.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_GROUP_NAME, "");
        }else {
            values.put(LIFE_POLICY_MASTER_GROUP_NAME, group_name);
        }

        if (product_name.equals(null) | product_name.equals("") |product_name.equals("null") |product_name.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_PRODUCT_NAME, "");
        }else {
            values.put(LIFE_POLICY_MASTER_PRODUCT_NAME, product_name);
        }

        if (company_name.equals(null) | company_name.equals("") |company_name.equals("null") |company_name.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_COMPANY_NAME, "");
        }else {
            values.put(LIFE_POLICY_MASTER_COMPANY_NAME, company_name);
        }

        if (dob_la.equals(null) | dob_la.equals("") |dob_la.equals("null") |dob_la.equals("NULL")  ) {
            values.put(LIFE_POLICY_MASTER_DOB_LA, "");
        }else {
            values.put(LIFE_POLICY_MASTER_DOB_LA, dob_la);
        }

        if (policy_no.equals(null) | policy_no.equals("") |policy_no.equals("null") |policy_no.equals("NULL")  ) {
            values.put(LIFE_POLICY_MASTER_POLICY_NO, "");
        }else {
            values.put(LIFE_POLICY_MASTER_POLICY_NO, policy_no);
        }

        // Dates here are stored exactly as received, with no format check or placeholder.
        if (premium_due_date.equals(null) | premium_due_date.equals("") |premium_due_date.equals("null") |premium_due_date.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, "");
        }else {
            values.put(LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, premium_due_date);
        }

        if (grace_period_ends_on.equals(null) | grace_period_ends_on.equals("") |grace_period_ends_on.equals("null") |grace_period_ends_on.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON, "");
        }else {
            values.put(LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON, grace_period_ends_on);
        }

        if (original_comm_date.equals(null) | original_comm_date.equals("") |original_comm_date.equals("null") |original_comm_date.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, "");
        }else {
            values.put(LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, original_comm_date);
        }

        if (status.equals(null) | status.equals("") |status.equals("null") |status.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_STATUS, "");
        }else {
            values.put(LIFE_POLICY_MASTER_STATUS, status);
        }

        if (payment_mode.equals(null) | payment_mode.equals("") | payment_mode.equals("null") |payment_mode.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_PAYMENT_MODE, "");
        }else {
            values.put(LIFE_POLICY_MASTER_PAYMENT_MODE, payment_mode);
        }

        // The numeric columns from here on are parsed with Double.parseDouble. Text that is not a
        // number throws NumberFormatException before the insert, so no row is written.
        // Whole-number strings are stored as doubles, for example "42" becomes 42.0.
        if (sum_assured.equals(null) | sum_assured.equals("")|sum_assured.equals("null")|sum_assured.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_SUM_ASSURED, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_SUM_ASSURED, Double.parseDouble(sum_assured));
        }

        // Index values are stored as doubles too, so "7" is written as 7.0 rather than an integer.
        if (client_index.equals(null) | client_index.equals("") |client_index.equals("null")|client_index.equals("NULL")  ) {
            values.put(LIFE_POLICY_MASTER_CLIENT_INDEX, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_CLIENT_INDEX, Double.parseDouble(client_index));
        }

        if (group_index.equals(null) | group_index.equals("") |group_index.equals("null") |group_index.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_GROUP_INDEX, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_GROUP_INDEX, Double.parseDouble(group_index));
        }

        if (client_info_index.equals(null) | client_info_index.equals("") |client_info_index.equals("null") |client_info_index.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_CLIENT_INFO_INDEX, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_CLIENT_INFO_INDEX, Double.parseDouble(client_info_index));
        }

        if (product_index.equals(null) | product_index.equals("") |product_index.equals("null") |product_index.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_PRODUCT_INDEX, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_PRODUCT_INDEX, Double.parseDouble(product_index));
        }

        if (company_index.equals(null) | company_index.equals("") |company_index.equals("null")|company_index.equals("NULL")  ) {
            values.put(LIFE_POLICY_MASTER_COMPANY_INDEX, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_COMPANY_INDEX, Double.parseDouble(company_index));
        }

        if (quoted_premium.equals(null) | quoted_premium.equals("") |quoted_premium.equals("null") |quoted_premium.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_QUOTED_PREMIUM, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_QUOTED_PREMIUM, Double.parseDouble(quoted_premium));
        }

        if (annual_premium.equals(null) | annual_premium.equals("") |annual_premium.equals("null") |annual_premium.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_ANNUAL_PREMIUM, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_ANNUAL_PREMIUM, Double.parseDouble(annual_premium));
        }

        // Term and PPT follow the same rule: "20" becomes 20.0, and a missing value becomes 0.0.
        if (term.equals(null) | term.equals("") |term.equals("null") |term.equals("NULL") ) {
            values.put(LIFE_POLICY_MASTER_TERM, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_TERM, Double.parseDouble(term));
        }

        if (ppt.equals(null) | ppt.equals("") |ppt.equals("null")|ppt.equals("NULL")  ) {
            values.put(LIFE_POLICY_MASTER_PPT, 0.0);
        }else {
            values.put(LIFE_POLICY_MASTER_PPT, Double.parseDouble(ppt));
        }

        // This runs only after every parse above has succeeded.
        long result =db.insert("LifePolicyMaster", null, values);

        return result;
    }

    /**
     * Returns a cursor over every row of PolicyMaster. The caller owns the cursor and must close
     * it. The table read here is PolicyMaster, while insertPolicyMasterForLife writes to
     * LifePolicyMaster.
     */
    public Cursor getTotalPolicyMaster(){

        Cursor res;

        SQLiteDatabase db= this.getReadableDatabase();
        res =db.rawQuery("SELECT * FROM PolicyMaster",null);
        return res;
    }

    /**
     * Returns one row per distinct name among the rows the current role may see. i picks the name
     * column, and a non-empty Filter narrows it by substring. SELECTED_INSURANCE and selectedRole
     * must both be non-null, since equals is called on each.
     */
    public Cursor getCustomerName(int i, String Filter) {
            SQLiteDatabase db = this.getReadableDatabase();
            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                // Each role matches selectedIdx against its own column: Client against GI,
                // SubBroker against SBI, Branch against BI, RM against RI, RE against RENew and SE
                // against SI. With i == 1 the rows are grouped by AgencyName; any other i groups
                // them by BaName.
                if (selectedRole.equals("Client")) {
                    // An empty Filter means no name filter. Only the empty-string check decides
                    // here. Filter must be non-null because its own equals method is called first.
                    if (!Filter.equals("") && !Filter.equals(null)) {
                        if (i == 1) {
                            // GROUP BY with SELECT * gives one row per distinct agency name, and
                            // SQLite takes the other columns from some row of that group, so two
                            // policies under "Alpha" yield one row. The "%" on both sides makes
                            // the bound Filter a substring match: "alp" finds "Alpha", since
                            // SQLite LIKE ignores ASCII case. A "%" or "_" inside Filter still
                            // acts as a wildcard.
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_GROUP_ID + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_GROUP_ID + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        }
                    } else {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_GROUP_ID + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_GROUP_ID + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});
                        }
                    }
                } else if (selectedRole.equals("SubBroker")) {
                    if (!Filter.equals("") && !Filter.equals(null)) {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        }
                    } else {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SUB_BROKER_ID + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SUB_BROKER_ID + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});
                        }
                    }
                } else if (selectedRole.equals("Branch")) {
                    if (!Filter.equals("") && !Filter.equals(null)) {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_BI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_BI + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        }
                    } else {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BI + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});
                        }
                    }
                } else if (selectedRole.equals("RM")) {
                    if (!Filter.equals("") && !Filter.equals(null)) {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_RI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_RI + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        }
                    } else {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RI + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});
                        }
                    }
                } else if (selectedRole.equals("RE")) {
                    if (!Filter.equals("") && !Filter.equals(null)) {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_RE_NEW + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_RE_NEW + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        }
                    } else {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RE_NEW + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RE_NEW + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});
                        }
                    }
                } else if (selectedRole.equals("SE")) {
                    if (!Filter.equals("") && !Filter.equals(null)) {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_SI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_SI + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + Filter + "%", selectedIdx});
                        }
                    } else {
                        if (i == 1) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                        } else {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SI + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});
                        }
                    }
                } else {
                    // Roles not matched above, Admin included, are not limited by selectedIdx and
                    // see every row. In this branch i == 3 groups by SEN as well.
                    Log.d("ADADADTAG", "itvRenewalListName : " + i);
                    Log.d("ADADADTAG", "selectedRole : " + selectedRole);
                    Log.d("ADADADTAG", "selectedIdx : " + selectedIdx);
                    if (!Filter.equals("") && !Filter.equals(null)) {
                        if (i == 1) {
                            // Only Admin groups i == 1 by BN; other unmatched roles group by
                            // AgencyName.
                            if (selectedRole.equals("Admin")) {
                                return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BN + " LIKE ? GROUP BY " + POLICY_MASTER_BN, new String[]{"%" + Filter + "%"});
                            } else {
                                return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + Filter + "%"});
                            }
                        } else if (i == 3) {
                            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SEN + " LIKE ? GROUP BY " + POLICY_MASTER_SEN, new String[]{"%" + Filter + "%"});
                        }
                        // The logged text inlines Filter for display only; the query run below
                        // binds it as an argument.
                        Log.d("TAGADAD", "Name : " + "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE '%" + Filter + "%' GROUP BY " + POLICY_MASTER_BA_NAME);
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + Filter + "%"});
                    } else {
                        if (i == 1) {
                            if (selectedRole.equals("Admin")) {
                                // GROUP BY already leaves one row per BN value, so DISTINCT
                                // removes nothing further.
                                return db.rawQuery("SELECT DISTINCT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_BN, null);
                            } else {
                                return db.rawQuery("SELECT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_BA_NAME, null);
                            }
                        } else if (i == 3) {
                            return db.rawQuery("SELECT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_SEN, null);
                        }
                        Log.d("TAGADAD", "Name : " + "SELECT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_BA_NAME);
                        return db.rawQuery("SELECT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_BA_NAME, null);
                    }
                }
            }
            // Reached only when SELECTED_INSURANCE is not "GI". Callers then get null instead of a
            // cursor and must check for it before use.
            return null;
    }

    /**
     * Lists policies whose Status is '1' for the current role, sorted by end date. Any
     * SELECTED_INSURANCE other than "GI" reads LifePolicyMaster instead. The caller owns the
     * returned cursor and must close it.
     */
    public Cursor getSelectionAllList() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                // Status is compared with the text '1'. Rows are ordered by the stored
                // PolicyEndDate value, so the stored date format decides the order.
                return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{selectedIdx});
            } else if (selectedRole.equals("SubBroker")) {
                return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{selectedIdx});
            } else if (selectedRole.equals("Branch")) {
                return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{selectedIdx});
            } else if (selectedRole.equals("RM")) {
                return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{selectedIdx});
            } else if (selectedRole.equals("RE")) {
                return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{selectedIdx});
            } else if (selectedRole.equals("SE")) {
                return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{selectedIdx});
            } else {
                // Roles not matched above, Admin included, see all rows with Status '1' without a
                // selectedIdx filter.
                return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", null);
            }
        } else {
            // Any insurance value other than "GI" lands here. This query does not filter on Status
            // and is capped at the first 50 rows by premium due date.
            Log.d("ADTAG", "LInsurance");
            if (selectedRole.equals("Client")) {
                // Only six columns are selected, _id among them; Android's CursorAdapter requires
                // a column named _id.
                return db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50", new String[]{selectedIdx});
            } else {
                // Every role other than Client sees the first 50 life policies across all group
                // indexes.
                return db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50", null);
            }
        }
    }

    /**
     * Returns active GI policies ordered by PolicyEndDate, or life policies ordered by
     * Premium_Due_Date. The column order is id, name, policy no, end date, start date, RegNo,
     * LoginDate. It differs from getBusinessSelectionList, so index-based readers must not be
     * shared between the two.
     */
    public android.database.Cursor getSelectionList2() {
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = this.getReadableDatabase();
        android.database.Cursor cursor = null;
        String selectSQL;
        // selectedIdx is bound as a parameter instead of being concatenated into the SQL
        String[] selectArgs = null;

        // Any value other than "GI" falls through to the life table, not just one specific life
        // value.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

            // The role picks the filter column: Client uses GI, SubBroker uses SBI, Branch uses
            // BI, RM uses RI, RE uses RENew, and SE uses SI. For example, role "RM" with index
            // "42" returns active rows where RI = '42'.
            if (selectedRole.equals("Client")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                // The single '?' in the query needs exactly one bound argument, so each filtered
                // branch sets one value.
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("SubBroker")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("Branch")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("RM")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("RE")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("SE")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else {
                // An unrecognised role applies no scope filter and returns every active policy.
                // selectArgs stays null here because this SQL has no placeholder.
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            }

            // ORDER BY compares stored values, so the order is chronological only if the stored
            // date format sorts that way.
            cursor = sqLiteDatabase.rawQuery(
                    selectSQL, selectArgs);
        } else {

            // In the life table only the Client role is scoped, by GroupIndex. No Status filter is
            // applied to this table.
            if (selectedRole.equals("Client")) {
                selectSQL = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else {
                // Every non-Client role, including all the broker and staff roles, gets the whole
                // life table.
                selectSQL = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE;
            }

            cursor = sqLiteDatabase.rawQuery(
                    selectSQL, selectArgs);
        }
        return cursor;
    }

    /**
     * Starting Business List
     **/


    public android.database.Cursor getBusinessSelectionList() {
        // Uses the same role-to-column mapping as getSelectionList2, but orders GI rows by
        // LoginDate and life rows by Original_Comm_Date. The GI columns come back with LoginDate
        // before RegNo, which is the reverse of getSelectionList2.
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = this.getReadableDatabase();
        android.database.Cursor cursor = null;
        String selectSQL;
        // selectedIdx is bound as a parameter instead of being concatenated into the SQL
        String[] selectArgs = null;

        // As in getSelectionList2, any insurance value other than "GI" reads LifePolicyMaster.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

            if (selectedRole.equals("Client")) {
                // Status '1' is the only state returned here, so policies with any other status
                // never appear in this list.
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("SubBroker")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("Branch")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("RM")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("RE")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else if (selectedRole.equals("SE")) {
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else {
                // With no recognised role there is no placeholder, and rawQuery receives null
                // arguments.
                selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE;
            }

            cursor = sqLiteDatabase.rawQuery(
                    selectSQL, selectArgs);
        } else {

            // Life rows keep the same six columns as getSelectionList2; only the sort key changes.
            if (selectedRole.equals("Client")) {
                selectSQL = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE;
                selectArgs = new String[]{String.valueOf(selectedIdx)};
            } else {
                selectSQL = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE;
            }

            cursor = sqLiteDatabase.rawQuery(
                    selectSQL, selectArgs);
        }
        return cursor;
    }

    /**
     * Always reads PolicyMaster whatever SELECTED_INSURANCE holds, so life-only clients never
     * appear in this list. Rows are ordered by PolicyEndDate, not by DOB.
     */
    public android.database.Cursor getBirthDayList() {
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = this.getReadableDatabase();
        android.database.Cursor cursor = null;
        String selectSQL;
        // selectedIdx is bound as a parameter instead of being concatenated into the SQL
        String[] selectArgs = null;

        // The same role-to-column mapping as the other two lists applies here, so a role string
        // added in one method needs adding to all three.
        if (selectedRole.equals("Client")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("SubBroker")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("Branch")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("RM")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("RE")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else if (selectedRole.equals("SE")) {
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
            selectArgs = new String[]{String.valueOf(selectedIdx)};
        } else {
            // Unrecognised roles see DOB, mobile number and email for every active policy, with no
            // scope filter.
            selectSQL = "SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE;
        }

        // Selected columns are id, name, DOB, mobile and email, in that order. Callers read them
        // by that position or by name.
        cursor = sqLiteDatabase.rawQuery(
                selectSQL, selectArgs);

        return cursor;
    }

    /**
     * Returns the policies falling on one date: premium due date for life, end date for GI. The
     * table follows the global VariableDeclare.SELECTED_INSURANCE, compared exactly with "GI"; a
     * null value there throws.
     */
    public Cursor getSelectionList(String date) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;


        if (!VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
            if (selectedRole.equals("Client"))
            {
               // Outside GI, only the Client role narrows by GroupIndex. Every other role,
               // including SubBroker or Branch, sees all LifePolicyMaster rows due on that date.
               cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_PRODUCT_NAME +  "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM  + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " = ? AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                // The ORDER BY column is the one matched against a single date, so all rows tie
                // and SQLite decides their order.
                cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_PRODUCT_NAME +  "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM  + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, new String[]{String.valueOf(date)});

            }
        }
        else  {
            if (selectedRole.equals("Client"))
            {
                // Every GI query keeps only rows whose Status equals '1'.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE +  "," + POLICY_MASTER_POLICY_START_DATE+ "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("SubBroker"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE +  "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("Branch"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO +"," + POLICY_MASTER_POLICY_LOGIN_DATE +  " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("RM"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("RE"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else if (selectedRole.equals("SE"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else {
                // Any role other than the six named ones gets every active row for the date, with
                // no id filter.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date)});
            }
        }

        // The caller owns the returned cursor and must close it. The database itself stays with
        // the helper.
        return cursor;
    }

    /**
     * Only the GI branch runs a query, so for any other SELECTED_INSURANCE value this returns null
     * and callers must check before using the cursor. BETWEEN includes both bounds, so a startDate
     * equal to endDate returns that single day.
     */
    public Cursor getSelectionListNew(String startDate, String endDate) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;

        // column holding the id of the selected role
        String role="";

        // This maps the selected role to the PolicyMaster column holding its id. The match is
        // case-sensitive, so "client" falls through and leaves role empty.
        if (selectedRole.equals("Client"))
        {
           role = POLICY_MASTER_GROUP_ID;
        }else if (selectedRole.equals("SubBroker"))
        {
            role=POLICY_MASTER_SUB_BROKER_ID;
        }else if (selectedRole.equals("Branch"))
        {
            role = POLICY_MASTER_BI;
        }else if (selectedRole.equals("RM"))
        {
            role = POLICY_MASTER_RI;
        }else if (selectedRole.equals("RE"))
        {
            role = POLICY_MASTER_RE_NEW;
        }else if (selectedRole.equals("SE"))
        {
            role = POLICY_MASTER_SI;
        }

        if (VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
            // For any role outside these six, role stays empty, and this guard keeps that empty
            // column name out of the SQL. The list must name the same roles as the mapping above.
            if (selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
            {
                // The column name is concatenated rather than bound because SQLite placeholders
                // can carry only values, never identifiers. role only ever holds one of the column
                // constants.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ role +" = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(selectedIdx)});
            }else {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
            }
        }

        return cursor;
    }

    /**
     * Filters on Original_Comm_Date for life policies and on LoginDate for GI, instead of the due
     * or end dates used by getSelectionList.
     */
    public Cursor getBusinessSelectionList(String date) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;

        // column holding the id of the selected role
        String role="";

        if (selectedRole.equals("Client"))
        {
            role = POLICY_MASTER_GROUP_ID;
        }else if (selectedRole.equals("SubBroker"))
        {
            role=POLICY_MASTER_SUB_BROKER_ID;
        }else if (selectedRole.equals("Branch"))
        {
            role = POLICY_MASTER_BI;
        }else if (selectedRole.equals("RM"))
        {
            role = POLICY_MASTER_RI;
        }else if (selectedRole.equals("RE"))
        {
            role = POLICY_MASTER_RE_NEW;
        }else if (selectedRole.equals("SE"))
        {
            role = POLICY_MASTER_SI;
        }



        // Here the insurance check is negated compared with the range overloads: non-GI reads
        // LifePolicyMaster and GI reads PolicyMaster, so both paths return a cursor.
        if (!VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
            if (selectedRole.equals("Client"))
            {
                // This adds Original_Comm_Date and puts Quoted_Premium before ProductName, unlike
                // getSelectionList. Index-based readers depend on this order.
                cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," +  LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + ","+ LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE+ "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "," + LIFE_POLICY_MASTER_PRODUCT_NAME +   " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " = ? AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," +  LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + ","+ LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE+ "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "," + LIFE_POLICY_MASTER_PRODUCT_NAME +   " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(date)});

            }
        }
        else  {
            if (selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
            {
                // LoginDate comes before RegNo here, the reverse of getSelectionList, so callers
                // reading columns by index must follow the query they actually called.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +   " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ role +" = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }else {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +   " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " = ? AND " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(date)});
            }
        }

        return cursor;
    }

    /**
     * Works like getSelectionListNew but filters and sorts on LoginDate instead of PolicyEndDate.
     * Outside GI it also returns null.
     */
    public Cursor getBusinessSelectionList(String startDate, String endDate) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;

        // column holding the id of the selected role
        String role="";

        if (selectedRole.equals("Client"))
        {
            role = POLICY_MASTER_GROUP_ID;
        }else if (selectedRole.equals("SubBroker"))
        {
            role=POLICY_MASTER_SUB_BROKER_ID;
        }else if (selectedRole.equals("Branch"))
        {
            role = POLICY_MASTER_BI;
        }else if (selectedRole.equals("RM"))
        {
            role = POLICY_MASTER_RI;
        }else if (selectedRole.equals("RE"))
        {
            role = POLICY_MASTER_RE_NEW;
        }else if (selectedRole.equals("SE"))
        {
            role = POLICY_MASTER_SI;
        }

        // BETWEEN compares the values as SQLite stores them. For text dates, the bounds and the
        // column must share a format that sorts in date order, otherwise rows inside the range are
        // skipped.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
             if (selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
            {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +   " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND "+ role +" = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(selectedIdx)});
            }else {
                 cursor = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX +","+ POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +   " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
            }
        }

        return cursor;
    }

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
            // name rather than birth date. Only the roles getSelectedIdLI() has a column for are
            // filtered; the server already scopes the others' life rows.
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker")) {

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

    /**
     * This lists LifePolicyMaster rows whose DOB_LA falls on the given month (1–12) and day
     * (1–31), sorted by DOB_LA. Client and SubBroker, the roles getSelectedIdLI() has a column
     * for, are restricted to selectedIdx in it. Any other role gets every matching row.
     */
    public Cursor getBirthDayListLI(int month, int day) {
        SQLiteDatabase db = this.getReadableDatabase();
        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker")) {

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
     * Any flag other than "RenewalList" filters on the login date (General) or the original
     * commencement date (Life) instead of the end or premium due date. Any selection other than
     * "DueDate" sorts by group head, then name, then that date. The caller owns the returned
     * cursor and must close it.
     */
    public Cursor getRenewalList(final String startDate, final String endDate, String selection, final String flag) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Values are bound as query arguments; String.valueOf keeps a null value as the text "null"
        String[] dateArgs = {String.valueOf(startDate), String.valueOf(endDate)};
        // The argument order must match the placeholder order: start date, end date, then id.
        String[] dateIdxArgs = {String.valueOf(startDate), String.valueOf(endDate), String.valueOf(selectedIdx)};
        // SELECTED_INSURANCE, selectedRole, flag and selection are dereferenced directly, so none
        // may be null.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // Only these roles are restricted to their own id. Any other role sees every status
            // '1' policy in the date range.
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE") ||
                    selectedRole.equals("AM") || selectedRole.equals("MBA") || selectedRole.equals("SBA") || selectedRole.equals("BA")) {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" +
                                " AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?" +
                                " AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA +
                                "," + POLICY_MASTER_POLICY_END_DATE, dateIdxArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" +
                                " AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" +
                                " AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA +
                                "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateIdxArgs);
                }
            } else {
                // No id filter is applied here, so this branch binds only the two dates.
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_POLICY_END_DATE + " ", dateArgs);

                    else
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateArgs);

                    else
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);

                }

            }
        } else

        {
            // For Life insurance only Client is filtered, by GroupIndex. Every other role gets all
            // LifePolicyMaster rows in range, and there is no status filter on this table.
            if (selectedRole.equals("Client")) {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " +
                                LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" +
                                " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" +
                                " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," +
                                LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, dateIdxArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +
                                " BETWEEN ? AND ?" +
                                " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " +
                                LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?" +
                                " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," +
                                LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, dateIdxArgs);
                }

            } else {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" +
                                " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", dateArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" +
                                " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, dateArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?" +
                                " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ", dateArgs);
                    else
                        cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?" +
                                " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, dateArgs);
                }
            }
        }
        // The database is left open because the returned cursor still reads from it.
        return cursor;

    }

    /**
     * This method returns a single-row total named AMT instead of policy rows. For any insurance
     * other than "GI" no query runs and null is returned, so callers must check for null. The
     * cursor must be closed by the caller.
     */
    public Cursor getRenewalListMonthWise(final String startDate, final String endDate, final String selection, final String flag) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String roleColumn = "";
        if (selectedRole.equals("Client"))
            roleColumn = POLICY_MASTER_GROUP_ID;
        else if (selectedRole.equals("SubBroker"))
            roleColumn = POLICY_MASTER_SUB_BROKER_ID;
        else if (selectedRole.equals("Branch"))
            roleColumn = POLICY_MASTER_BI;
        else if (selectedRole.equals("RM"))
            roleColumn = POLICY_MASTER_RI;
        else if (selectedRole.equals("RE"))
            roleColumn = POLICY_MASTER_RE_NEW;
        else if (selectedRole.equals("SE"))
            roleColumn = POLICY_MASTER_SI;
        // Values are bound as query arguments; String.valueOf keeps a null value as the text "null"
        String[] dateArgs = {String.valueOf(startDate), String.valueOf(endDate)};
        // The argument order must match the placeholders: start date, end date, then id.
        String[] dateIdxArgs = {String.valueOf(startDate), String.valueOf(endDate), String.valueOf(selectedIdx)};
        // SUM always yields exactly one row. AMT is NULL, not 0, when no policy matches the range.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE") ||
                    selectedRole.equals("AM") || selectedRole.equals("MBA") || selectedRole.equals("SBA") || selectedRole.equals("BA")) {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ? ORDER BY " +
                                POLICY_MASTER_POLICY_END_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS +
                                " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ?" +
                                " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateIdxArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ?" +
                                " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateIdxArgs);
                    else
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ?" +
                                " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateIdxArgs);

                }
            } else {
                if (flag.equals("RenewalList")) {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_POLICY_END_DATE + " ", dateArgs);

                    else
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateArgs);
                } else {
                    if (selection.equals("DueDate"))
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateArgs);

                    else
                        cursor = db.rawQuery("SELECT SUM(" + POLICY_MASTER_NET_PREMIUM_AMOUNT + ") AMT FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? ORDER BY " +
                                POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);

                }

            }
        }
        return cursor;

    }

    /**
     * This method has no role or id filter, so every active policy in range is returned whatever
     * the selected role. Both flags filter on the login date and differ only in the final sort
     * key. The caller must close the cursor.
     */
    public Cursor getBrokerageReceivableList(final String startDate, final String endDate, final String flag) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Values are bound as query arguments; String.valueOf keeps a null value as the text "null"
        String[] dateArgs = {String.valueOf(startDate), String.valueOf(endDate)};

        if (flag.equals("RenewalList")) {
            // The log shows the SQL with its placeholders, not the bound dates, so the actual
            // range has to be checked from the arguments.
            Log.d("ADADTAG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                    POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," +
                    POLICY_MASTER_POLICY_END_DATE);
            // Here the last sort key is the policy end date, even though rows are selected by
            // login date.
            cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                    POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," +
                    POLICY_MASTER_POLICY_END_DATE, dateArgs);
        } else {
            Log.d("ADADTAG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                    POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," +
                    POLICY_MASTER_POLICY_LOGIN_DATE);

            cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                    POLICY_MASTER_POLICY_LOGIN_DATE
                    + " BETWEEN ? AND ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," +
                    POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);

        }
        return cursor;

    }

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
                roletoSet1 = LIFE_POLICY_MASTER_GROUP_INDEX;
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

    public Cursor getSelectedCompanySAAndPremium(String fromDate, String toDate,String dateType,
                                                 String selectedCompanyName,String factorGroupType,
                                                 String allReportingPerson) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Company, dates and selected id are bound as arguments rather than spliced into the SQL text
        String[] companyDateArgs = {String.valueOf(selectedCompanyName), String.valueOf(fromDate), String.valueOf(toDate)};
        String[] companyDateIdArgs = {String.valueOf(selectedCompanyName), String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)};

        if(VariableDeclare.SELECTED_INSURANCE.equals("GI")){
            if(!allReportingPerson.trim().equals("") && !allReportingPerson.trim().equals(null)) {
                if(!selectedRole.equals("Client") && !selectedRole.equals("SubBroker") && !selectedRole.equals("Branch") &&
                        !selectedRole.equals("RM") && !selectedRole.equals("RE") && !selectedRole.equals("SE")) {
                    if(dateType.equals("DueDate")){
                        if(factorGroupType.equals("Agency Name")){
                            cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT_NEW+") SA,SUM("+DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+ POLICY_MASTER_COMPANY_NAME +" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_END_DATE+" BETWEEN ? AND ? AND "+DatabaseHandler.POLICY_MASTER_AGENCY_NAME+" IN("+allReportingPerson+")  ",companyDateArgs);
                        }else{
                            cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT_NEW+") SA,SUM("+DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+POLICY_MASTER_COMPANY_NAME+" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_END_DATE+" BETWEEN ? AND ? AND "+DatabaseHandler.POLICY_MASTER_BA_NAME+" IN("+allReportingPerson+")  ",companyDateArgs);
                        }
                    }else{
                        if(factorGroupType.equals("Agency Name")){
                            cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT+") SA,SUM("+DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+ POLICY_MASTER_COMPANY_NAME +" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ? AND "+DatabaseHandler.POLICY_MASTER_AGENCY_NAME+" IN("+allReportingPerson+")",companyDateArgs);
                        }else{
                            cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT+") SA,SUM("+DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+POLICY_MASTER_COMPANY_NAME+" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ? AND "+DatabaseHandler.POLICY_MASTER_BA_NAME+" IN("+allReportingPerson+")",companyDateArgs);
                        }
                    }
                }else {
                    if(dateType.equals("DueDate")){
                        if(factorGroupType.equals("Agency Name")){
                            cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT_NEW+") SA,SUM("+DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+ POLICY_MASTER_COMPANY_NAME +" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_END_DATE+" BETWEEN ? AND ?  AND "+getSelectedId()+" = ? AND "+DatabaseHandler.POLICY_MASTER_AGENCY_NAME+" IN("+allReportingPerson+")  ",companyDateIdArgs);
                        }else{
                            cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT_NEW+") SA,SUM("+DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+POLICY_MASTER_COMPANY_NAME+" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_END_DATE+" BETWEEN ? AND ?  AND "+getSelectedId()+" = ? AND "+DatabaseHandler.POLICY_MASTER_BA_NAME+" IN("+allReportingPerson+")",companyDateIdArgs);
                        }
                    }else{
                        if(factorGroupType.equals("Agency Name")){
                            cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT+") SA,SUM("+DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+ POLICY_MASTER_COMPANY_NAME +" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ?  AND "+getSelectedId()+" = ? AND "+DatabaseHandler.POLICY_MASTER_AGENCY_NAME+" IN("+allReportingPerson+")  ",companyDateIdArgs);
                        }else{
                            cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT+") SA,SUM("+DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+POLICY_MASTER_COMPANY_NAME+" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ?  AND "+getSelectedId()+" = ? AND "+DatabaseHandler.POLICY_MASTER_BA_NAME+" IN("+allReportingPerson+")",companyDateIdArgs);
                        }
                    }
                }
            }else{
                if(!selectedRole.equals("Client") && !selectedRole.equals("SubBroker") && !selectedRole.equals("Branch") &&
                        !selectedRole.equals("RM") && !selectedRole.equals("RE") && !selectedRole.equals("SE")) {
                    if(dateType.equals("DueDate")){
                        cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT_NEW+") SA,SUM("+DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+POLICY_MASTER_COMPANY_NAME+" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_END_DATE+" BETWEEN ? AND ?  ",companyDateArgs);
                    }else{
                        cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT+") SA,SUM("+DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+POLICY_MASTER_COMPANY_NAME+" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ?",companyDateArgs);
                    }
                }else {
                    if(dateType.equals("DueDate")){
                        cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT_NEW+") SA,SUM("+DatabaseHandler.POLICY_MASTER_NEW_PREMIUM_AMOUNT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+POLICY_MASTER_COMPANY_NAME+" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_END_DATE+" BETWEEN ? AND ?  AND "+getSelectedId()+" = ?  ",companyDateIdArgs);
                    }else{
                        cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+DatabaseHandler.POLICY_MASTER_SA_AMT+") SA,SUM("+DatabaseHandler.POLICY_MASTER_GROSS_PREMIUM_AMT+") Premium,SUM("+DatabaseHandler.POLICY_MASTER_OD_PREMIUM+") ODPremium FROM PolicyMaster WHERE "+DatabaseHandler.POLICY_MASTER_STATUS+" = '1' AND "+POLICY_MASTER_COMPANY_NAME+" = ? AND "+DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ?  AND "+getSelectedId()+" = ?",companyDateIdArgs);
                    }
                }
            }
        } else{
            if(!allReportingPerson.trim().equals("") && !allReportingPerson.trim().equals(null)) {
                // No life insurance totals when a reporting-person list is given
                return null;
            }else{
                if(selectedRole.equals("Client")){
                    if(dateType.equals("DueDate")){
                        cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+LIFE_POLICY_MASTER_SUM_ASSURED+") SA,SUM("+LIFE_POLICY_MASTER_QUOTED_PREMIUM+") Premium,SUM("+LIFE_POLICY_MASTER_ANNUAL_PREMIUM+") ODPremium FROM LifePolicyMaster WHERE "+LIFE_POLICY_MASTER_COMPANY_NAME+" = ? AND "+LIFE_POLICY_MASTER_PREMIUM_DUE_DATE+" BETWEEN ? AND ?  AND "+getSelectedIdLI()+" = ?  ",companyDateIdArgs);
                    }else{
                        cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+LIFE_POLICY_MASTER_SUM_ASSURED+") SA,SUM("+LIFE_POLICY_MASTER_QUOTED_PREMIUM+") Premium,SUM("+LIFE_POLICY_MASTER_ANNUAL_PREMIUM+") ODPremium FROM LifePolicyMaster WHERE "+LIFE_POLICY_MASTER_COMPANY_NAME+" = ? AND "+LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE+" BETWEEN ? AND ?  AND "+getSelectedIdLI()+" = ?",companyDateIdArgs);
                    }
                }else {
                    if(dateType.equals("DueDate")){
                        cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+LIFE_POLICY_MASTER_SUM_ASSURED+") SA,SUM("+LIFE_POLICY_MASTER_QUOTED_PREMIUM+") Premium,SUM("+LIFE_POLICY_MASTER_ANNUAL_PREMIUM+") ODPremium FROM LifePolicyMaster WHERE "+LIFE_POLICY_MASTER_COMPANY_NAME+" = ? AND "+LIFE_POLICY_MASTER_PREMIUM_DUE_DATE+" BETWEEN ? AND ?  ",companyDateArgs);
                    }else{
                        cursor = db.rawQuery("SELECT COUNT(*) TotalPolicy,SUM("+LIFE_POLICY_MASTER_SUM_ASSURED+") SA,SUM("+LIFE_POLICY_MASTER_QUOTED_PREMIUM+") Premium,SUM("+LIFE_POLICY_MASTER_ANNUAL_PREMIUM+") ODPremium FROM LifePolicyMaster WHERE "+LIFE_POLICY_MASTER_COMPANY_NAME+" = ? AND "+LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE+" BETWEEN ? AND ?",companyDateArgs);
                    }
                }
            }

        }
        return cursor;
    }

    public Cursor getSelectedProductSAAndPremium(String fromPolicyEndDate, String toPolicyEndDate, String dateType, String selectedProduct, String selectedGroupBy, String selectedList)
    {
        SQLiteDatabase db = this.getReadableDatabase();


        // Column that restricts the policies to the selected role's id
        String roleCount = "";
        if (selectedRole.equals("Client"))
        {
            roleCount = POLICY_MASTER_GROUP_ID;
        }
        else if (selectedRole.equals("SubBroker"))
        {
            roleCount = POLICY_MASTER_SUB_BROKER_ID;
        }
        else if (selectedRole.equals("Branch"))
        {
            roleCount = POLICY_MASTER_BI;
        }
        else if (selectedRole.equals("RM"))
        {
            roleCount = POLICY_MASTER_RI;
        }
        else if (selectedRole.equals("RE"))
        {
            roleCount = POLICY_MASTER_RE_NEW;
        }
        else if (selectedRole.equals("SE"))
        {
            roleCount = POLICY_MASTER_SI;
        }

        if (!selectedList.trim().equals("") && !selectedList.trim().equals(null))
        {
            if (!selectedRole.equals("Client") && !selectedRole.equals("SubBroker") && !selectedRole.equals("Branch") && !selectedRole.equals("RM") && !selectedRole.equals("RE") && !selectedRole.equals("SE"))
            {
                if (dateType.equals("DueDate"))
                {
                    if (selectedGroupBy.equals("Agency Name"))
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedList + ") ", null);
                    }
                    else if (selectedGroupBy.equals("Branch Name"))
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "' AND " + POLICY_MASTER_BN + " IN(" + selectedList + ") ", null);
                    }
                    else if (selectedGroupBy.equals("SM Name"))
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "' AND " + POLICY_MASTER_SEN + " IN(" + selectedList + ") ", null);
                    }
                    else
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedList + ") ", null);
                    }
                }
                else
                {
                    if (selectedGroupBy.equals("Agency Name"))
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT + ") SA," + "SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedList + ")", null);
                    }
                    else
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT + ") SA," + "SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedList + ")", null);
                    }
                }
            }
            else
            {
                if (dateType.equals("DueDate"))
                {
                    if (selectedGroupBy.equals("Agency Name"))
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "'  AND " + roleCount + " = '" + selectedIdx + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedList + ") ", null);
                    }
                    else if (selectedGroupBy.equals("Branch Name"))
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "'  AND " + roleCount + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BN + " IN(" + selectedList + ") ", null);
                    }
                    else if (selectedGroupBy.equals("SM Name"))
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "'  AND " + roleCount + " = '" + selectedIdx + "' AND " + POLICY_MASTER_SEN + " IN(" + selectedList + ") ", null);
                    }
                    else
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "'  AND " + roleCount + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedList + ") ", null);
                    }
                }
                else
                {
                    if (selectedGroupBy.equals("Agency Name"))
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT + ") SA," + "SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "'  AND " + roleCount + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedList + ")", null);
                    }
                    else
                    {
                        return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT + ") SA," + "SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "'  AND " + roleCount + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedList + ")", null);
                    }
                }
            }
        }
        else
        {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE") || selectedRole.equals("SM"))
            {
                if (dateType.equals("DueDate"))
                {
                    return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "'  AND " + roleCount + " = '" + selectedIdx + "' ", null);
                }
                else
                {
                    return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT + ") SA," + "SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "'  AND " + roleCount + " = '" + selectedIdx + "'", null);
                }
            }
            else
            {
                if (dateType.equals("DueDate"))
                {
                    return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," + "SUM(" + POLICY_MASTER_NEW_PREMIUM_AMOUNT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "' ", null);
                }
                else
                {
                    return db.rawQuery("SELECT COUNT(*) TotalPolicy," + "SUM(" + POLICY_MASTER_SA_AMT + ") SA," + "SUM(" + POLICY_MASTER_GROSS_PREMIUM_AMT + ") Premium," + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + selectedProduct + "' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + fromPolicyEndDate + "' AND '" + toPolicyEndDate + "'", null);
                }
            }
        }
    }

	public Cursor CheckSelectedCompanySAAndPremium(String startdate,
			String enddate, String datetype, String companyid, String type,
			String idlist) {

		SQLiteDatabase db = this.getReadableDatabase();
		if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

			if ((!idlist.trim().equals("") && !idlist.trim().equals(null))) {

				if (!selectedRole.equals("Client")
						&& !selectedRole.equals("SubBroker")
						&& !selectedRole.equals("Branch")
						&& !selectedRole.equals("RM")
						&& !selectedRole.equals("RE")
						&& !selectedRole.equals("SE")) {

					if (datetype.equals("DueDate")) {

						if (type.equals("Agency Name")) {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_END_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "' AND "
									+ POLICY_MASTER_AGENCY_NAME
									+ " IN("
									+ idlist + ") ", null);

						} else {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_END_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "' AND "
									+ POLICY_MASTER_BA_NAME
									+ " IN("
									+ idlist + ") ", null);
						}

					} else {

						if (type.equals("Agency Name")) {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "' AND "
									+ POLICY_MASTER_AGENCY_NAME
									+ " IN("
									+ idlist + ")", null);

						} else {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "' AND "
									+ POLICY_MASTER_BA_NAME
									+ " IN("
									+ idlist + ")", null);

						}

					}

				} else {

					if (datetype.equals("DueDate")) {

						if (type.equals("Agency Name")) {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_END_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "'  AND "
									+ getSelectedId()
									+ " = '"
									+ selectedIdx
									+ "' AND "
									+ POLICY_MASTER_AGENCY_NAME
									+ " IN("
									+ idlist + ") ", null);
						} else {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_END_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "'  AND "
									+ getSelectedId()
									+ " = '"
									+ selectedIdx
									+ "' AND "
									+ POLICY_MASTER_BA_NAME
									+ " IN("
									+ idlist + ") ", null);
						}

					} else {
						if (type.equals("Agency Name")) {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "'  AND "
									+ getSelectedId()
									+ " = '"
									+ selectedIdx
									+ "' AND "
									+ POLICY_MASTER_AGENCY_NAME
									+ " IN("
									+ idlist + ")", null);
						} else {

							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "'  AND "
									+ getSelectedId()
									+ " = '"
									+ selectedIdx
									+ "' AND "
									+ POLICY_MASTER_BA_NAME
									+ " IN("
									+ idlist + ")", null);
						}

					}

				}

			} else {

				if (!selectedRole.equals("Client")
						&& !selectedRole.equals("SubBroker")
						&& !selectedRole.equals("Branch")
						&& !selectedRole.equals("RM")
						&& !selectedRole.equals("RE")
						&& !selectedRole.equals("SE")) {

					if (datetype.equals("DueDate")) {
						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_COMPANY_NAME
										+ " = '"
										+ companyid
										+ "' AND "
										+ POLICY_MASTER_POLICY_END_DATE
										+ " BETWEEN '" + startdate + "' AND '"
										+ enddate + "' ", null);
					} else {
						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_COMPANY_NAME
										+ " = '"
										+ companyid
										+ "' AND "
										+ POLICY_MASTER_POLICY_LOGIN_DATE
										+ " BETWEEN '" + startdate + "' AND '"
										+ enddate + "'", null);
					}

				} else {

					if (datetype.equals("DueDate")) {
						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_COMPANY_NAME
										+ " = '"
										+ companyid
										+ "' AND "
										+ POLICY_MASTER_POLICY_END_DATE
										+ " BETWEEN '" + startdate + "' AND '"
										+ enddate + "'  AND " + getSelectedId()
										+ " = '" + selectedIdx + "' ", null);
					} else {
						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_COMPANY_NAME
										+ " = '"
										+ companyid
										+ "' AND "
										+ POLICY_MASTER_POLICY_LOGIN_DATE
										+ " BETWEEN '" + startdate + "' AND '"
										+ enddate + "'  AND " + getSelectedId()
										+ " = '" + selectedIdx + "'", null);
					}

				}

			}

		} else {

			if ((idlist.trim().equals("") || idlist.trim().equals(null))) {

				if (selectedRole.equals("Client")) {

					if (datetype.equals("DueDate")) {
						return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  "
								+ LIFE_POLICY_MASTER_COMPANY_NAME + " = '" + companyid
								+ "' AND " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + getSelectedIdLI() + " = '" + selectedIdx
								+ "' ", null);
					} else {
						return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  "
								+ LIFE_POLICY_MASTER_COMPANY_NAME + " = '" + companyid
								+ "' AND " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + getSelectedIdLI() + " = '" + selectedIdx
								+ "'", null);
					}

				} else {

					if (datetype.equals("DueDate")) {
						return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  "
								+ LIFE_POLICY_MASTER_COMPANY_NAME + " = '" + companyid
								+ "' AND " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "' ", null);
					} else {
						return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  "
								+ LIFE_POLICY_MASTER_COMPANY_NAME + " = '" + companyid
								+ "' AND " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'", null);
					}

				}

			}

		}

		// Life insurance with an id list is not supported
		return null;
	}

	public Cursor CheckSelectedProductSAAndPremium(String startdate,
			String enddate, String datetype, String companyname, String type,
			String idlist) {
		SQLiteDatabase db = this.getReadableDatabase();

		// column that holds the id for the selected role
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
		if ((!idlist.trim().equals("") && !idlist.trim().equals(null))) {
			if (!selectedRole.equals("Client")
					&& !selectedRole.equals("SubBroker")
					&& !selectedRole.equals("Branch")
					&& !selectedRole.equals("RM") && !selectedRole.equals("RE")
					&& !selectedRole.equals("SE")) {

				if (datetype.equals("DueDate")) {

					if (type.equals("Agency Name")) {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_END_DATE + " BETWEEN '"
								+ startdate + "' AND '" + enddate + "' AND "
								+ POLICY_MASTER_BA_NAME + " IN(" + idlist
								+ ")  ", null);
					} else {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_END_DATE + " BETWEEN '"
								+ startdate + "' AND '" + enddate + "' AND "
								+ POLICY_MASTER_BA_NAME + " IN(" + idlist
								+ ")  ", null);
					}

				} else {
					if (type.equals("Agency Name")) {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_LOGIN_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")", null);
					} else {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_LOGIN_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")", null);
					}

				}

			} else {
				if (datetype.equals("DueDate")) {
					if (type.equals("Agency Name")) {

						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_GIS_SUB_TYPE
										+ " = '"
										+ companyname
										+ "' AND "
										+ POLICY_MASTER_POLICY_END_DATE
										+ " BETWEEN '"
										+ startdate
										+ "' AND '"
										+ enddate
										+ "'  AND "
										+ id
										+ " = '"
										+ selectedIdx
										+ "' AND "
										+ POLICY_MASTER_BA_NAME
										+ " IN("
										+ idlist
										+ ")  ", null);

					} else {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_END_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + id + " = '" + selectedIdx
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")  ", null);

					}
				} else {
					if (type.equals("Agency Name")) {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_LOGIN_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + id + " = '" + selectedIdx
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")", null);
					} else {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_LOGIN_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + id + " = '" + selectedIdx
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")", null);
					}

				}

			}

		} else {

			if (!selectedRole.equals("Client")
					&& !selectedRole.equals("SubBroker")
					&& !selectedRole.equals("Branch")
					&& !selectedRole.equals("RM") && !selectedRole.equals("RE")
					&& !selectedRole.equals("SE")) {
				if (datetype.equals("DueDate")) {
					return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
							+ POLICY_MASTER_STATUS + " = '1' AND "
							+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
							+ companyname + "' AND "
							+ POLICY_MASTER_POLICY_END_DATE + " BETWEEN '"
							+ startdate + "' AND '" + enddate + "' ", null);
				} else {
					return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
							+ POLICY_MASTER_STATUS + " = '1' AND "
							+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
							+ companyname + "' AND "
							+ POLICY_MASTER_POLICY_LOGIN_DATE
							+ " BETWEEN '" + startdate + "' AND '" + enddate
							+ "'", null);
				}

			} else {
				if (datetype.equals("DueDate")) {
					return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
							+ POLICY_MASTER_STATUS + " = '1' AND "
							+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
							+ companyname + "' AND "
							+ POLICY_MASTER_POLICY_END_DATE + " BETWEEN '"
							+ startdate + "' AND '" + enddate + "'  AND " + id
							+ " = '" + selectedIdx + "' ", null);
				} else {
					return db.rawQuery(
							"SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS + " = '1' AND "
									+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
									+ companyname + "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '" + startdate + "' AND '"
									+ enddate + "'  AND " + id + " = '"
									+ selectedIdx + "'", null);

				}

			}

		}

	}

	public Cursor getBrokerageReceivableList(String startDate, String endDate,
			String type, String agencyName, String reportType) {

		SQLiteDatabase db = this.getReadableDatabase();
		if (reportType.equals("RenewalList")) {
			if (type.equals("Agency Name")) {
				return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_AGENCY_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_AGENCY_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE, null);
			} else {
				return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_BA_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_BA_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE, null);
			}
		} else {
			if (type.equals("Agency Name")) {
 
				Log.d("TAG", "SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_AGENCY_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_AGENCY_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE);
				return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_AGENCY_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_AGENCY_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE, null);
			} else {
				Log.d("TAG", "SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_BA_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_BA_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE);
				return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_BA_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_BA_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE, null);
			}
		}

	}

    //get List from Database according to from Date and To Date
    //  only rows with Status = 1 are returned
    //  it takes searchText for Agency Name or BA Name
    //  Order By is applied according to Agency Name or BA Name, Full_NM_LA and Policy Login Date

    public Cursor getBrokerageReceivableList2(String startDate, String endDate,
                                              String spinText, String searchText, String declareFrom) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Both branches run the same queries; only the else branch also logs the SQL. A null
        // declareFrom, spinText or searchText throws NullPointerException.
        if (declareFrom.equals("RenewalList")) {
            // Any spinText other than "Agency Name", including a different spelling or case,
            // filters and sorts by BaName.
            if (spinText.equals("Agency Name")) {
                // BETWEEN includes both endpoints. The surrounding % makes this a contains-match,
                // so an empty or all-space search matches every row whose name is not NULL. % or _
                // typed in the search also act as wildcards.
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                        new String[]{String.valueOf(startDate), String.valueOf(endDate), "%" + searchText.trim() + "%"});
            } else {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_BA_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                        new String[]{String.valueOf(startDate), String.valueOf(endDate), "%" + searchText.trim() + "%"});
            }
        } else {

            if (spinText.equals("Agency Name")) {
                // Only the SQL template is logged; the ? placeholders are not filled with the
                // dates or search text.
                Log.d("TAG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_AGENCY_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                        new String[]{String.valueOf(startDate), String.valueOf(endDate), "%" + searchText.trim() + "%"});
            } else {
                Log.d("TAGGG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_BA_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                        POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?" + " AND " + POLICY_MASTER_BA_NAME + " like ?" + " ORDER BY " + POLICY_MASTER_BA_NAME +
                        "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                        new String[]{String.valueOf(startDate), String.valueOf(endDate), "%" + searchText.trim() + "%"});
            }

        }
        // Every path assigns a cursor from rawQuery. The caller owns it and must close it.
        return cursor;
    }

    // Builds the policy list query for the current role, the date column (end date for the renewal
    // screen, login date otherwise), the grouping column and the selected names.
    public Cursor getRenewalList(String formattedStartDate, String formattedEndDate, String selectedList, String BABranch, String selectedNames, String selectedScreen) {
        Log.d("TAG", "Selected List : === asd" + selectedScreen);
        Log.d("ADADADTAG", "selectedRole selectedRole : " + selectedRole);
        String Query;

        SQLiteDatabase db = this.getReadableDatabase();


        if (selectedRole.equals("Client")) {

            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("SubBroker")) {

            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }

                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }

                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("Branch")) {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("RM")) {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("RE")) {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("SE")) {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }
        } else {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        if (selectedRole.equals("Admin")) {
                            Query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                    "' AND '" + formattedEndDate + "' " +
                                    "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                    "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                        } else {
                            Query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                    "' AND '" + formattedEndDate + "' " +
                                    "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                    "ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                        }
                    } else if (BABranch.equals("Branch Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else if (BABranch.equals("SM Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_SEN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        if (selectedRole.equals("Admin")) {
                            Query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                    "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                    "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                        } else {
                            Query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                    "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                    "ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                        }
                    } else if (BABranch.equals("Branch Name")) {
                        Log.d("ADADADTAG", "selected_All_Agency_BA_name : " + BABranch);
                        Log.d("ADADADTAG", "selectedName : " + selectedNames);
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else if (BABranch.equals("SM Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_SEN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_SEN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else if (BABranch.equals("Branch Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else if (BABranch.equals("SM Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_SEN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else if (BABranch.equals("Branch Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("ADADADTAG", Query);
                    } else if (BABranch.equals("SM Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_SEN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                    }
                }
            }
        }

        return db.rawQuery(
                Query, null);
    }

/**
 * Returns every column of PolicyMaster rows with Status '1' whose chosen date lies between
 * strDateFrom and strDateTo, inclusive at both ends. The rows must also have a group column equal
 * to nm and, for the six known roles, a role id column equal to selectedIdx. No sum or other
 * aggregate is computed here; the cursor holds the rows themselves. Branches are chosen by exact
 * string matches on selectedRole, selectedList, dateType and groupName. A null in any of those
 * that is reached throws NullPointerException. A null nm or date is bound as the text "null".
 */
public Cursor getRenewalListTotalPremium(String nm,  String strDateFrom,
                                           String strDateTo, String dateType,String groupName,String selectedFilter,String selectedList) {

    // The database is not closed here because the returned cursor reads through it. The caller
    // owns the cursor and is responsible for closing it.
    SQLiteDatabase db = this.getReadableDatabase();
    Log.d("TAG","Selected List : === asd"+selectedList);
    // Values bound to the "?" placeholders: date range, group name and, where the role filters by it, the selected id
    String[] args = {String.valueOf(strDateFrom), String.valueOf(strDateTo), String.valueOf(nm), String.valueOf(selectedIdx)};
    // Used only by the last branch, for roles not listed, whose statements have three
    // placeholders. Android rejects more bind arguments than placeholders with an
    // IllegalArgumentException, so passing the four-value args there would fail. The opposite
    // mistake does not throw: a four-placeholder statement given argsWithoutId leaves the id
    // unbound, which is NULL, and "= NULL" matches no row.
    String[] argsWithoutId = {String.valueOf(strDateFrom), String.valueOf(strDateTo), String.valueOf(nm)};
    // Role names are matched exactly and case-sensitively. Each known role adds one condition on
    // its own id column, and any other value falls through to the final branch. Every role branch
    // holds the same eight statements: two date columns × two group columns × two sort orders. Six
    // roles plus the fallback make 7 × 8 = 56 statements, and a change to one query shape has to
    // be repeated in each branch.
    if (selectedRole.equals("Client")) {



        // Only the exact value "RenewalList" filters on PolicyEndDate. Every other value of
        // selectedList, in every role, filters on LoginDate instead.
        if (selectedList.equals("RenewalList")) {
      // dateType changes only the ORDER BY, never which date column is filtered. "DueDate" sorts
      // by the group column and then the date. Any other value puts Full_NM_LA between them.
      if (dateType.equals("DueDate")) {
                // Only the exact text "Agency Name" selects AgencyName. Any other groupName
                // filters and sorts on BaName.
                if(groupName.equals("Agency Name")) {
                    // Placeholders are filled by position, so the WHERE clauses must stay in the
                    // order from-date, to-date, name, id to line up with args. Because AgencyName
                    // is fixed to nm here, every row shares the first sort key, and the result is
                    // in effect ordered by PolicyEndDate alone.
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_GROUP_ID + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }else{
                    // Same filter as the branch above with BaName in place of AgencyName. Here too
                    // the first sort key is the same for every returned row, so the order is in
                    // effect by PolicyEndDate alone.
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_GROUP_ID + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }
            }else {

                // Since every row already shares AgencyName, this order is in effect Full_NM_LA,
                // then PolicyEndDate within each name.
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }
            }
        } else {

            // Outside the renewal list the range applies to LoginDate. The sort still follows
            // dateType as described for the renewal branches.
            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_GROUP_ID + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_GROUP_ID + " = ?"

                                    + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }
            } else {

                if(groupName.equals("Agency Name")) {
                    // The logged statement inlines the values in quotes for reading only. The
                    // statement executed below binds the same values through placeholders. The two
                    // are separate strings, so editing one does not change the other.
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_AGENCY_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    // If the date columns store text, BETWEEN compares character by character. The
                    // range is then in date order only when the stored dates and both bounds share
                    // one format whose text order matches date order, such as zero-padded
                    // year-month-day.
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }else{
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_BA_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "'"
                            + " ORDER BY "+ POLICY_MASTER_BA_NAME+ ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME+ ","+ POLICY_MASTER_FULL_NM_LA  + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }
            }
        }
    }else if (selectedRole.equals("SubBroker")) {



        // SubBroker uses the same eight statements as Client, with SBI as the id column bound to
        // selectedIdx.
        if (selectedList.equals("RenewalList")) {
            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }
            }else {

                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }
            }
        } else {

            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"

                                    + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }
            } else {

                if(groupName.equals("Agency Name")) {
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_AGENCY_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }else{
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_BA_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "'"
                            + " ORDER BY "+ POLICY_MASTER_BA_NAME+ ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SUB_BROKER_ID+ " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME+ ","+ POLICY_MASTER_FULL_NM_LA  + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }
            }
        }
    }
    else if (selectedRole.equals("Branch")) {



        // Branch uses the same eight statements as Client, with BI as the id column bound to
        // selectedIdx.
        if (selectedList.equals("RenewalList")) {
            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_BI + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_BI + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }
            }else {

                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_BI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_BI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }
            }
        } else {

            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_BI + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_BI + " = ?"

                                    + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }
            } else {

                if(groupName.equals("Agency Name")) {
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_AGENCY_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_BI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }else{
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_BA_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "'"
                            + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_BI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","+ POLICY_MASTER_FULL_NM_LA  + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }
            }
        }
    }
    else if (selectedRole.equals("RM")) {



        // RM uses the same eight statements as Client, with RI as the id column bound to
        // selectedIdx.
        if (selectedList.equals("RenewalList")) {
            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RI + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RI + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }
            }else {

                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }
            }
        } else {

            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RI + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RI + " = ?"

                                    + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }
            } else {

                if(groupName.equals("Agency Name")) {
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_AGENCY_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }else{
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_BA_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "'"
                            + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }
            }
        }
    }
    else if (selectedRole.equals("RE")) {

        // RE uses the same eight statements as Client, with RENew as the id column bound to
        // selectedIdx.
        if (selectedList.equals("RenewalList")) {
            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RE_NEW + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RE_NEW + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }
            }else {

                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }
            }
        } else {

            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RE_NEW + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RE_NEW + " = ?"

                                    + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }
            } else {

                if(groupName.equals("Agency Name")) {
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_AGENCY_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }else{
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_BA_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "'"
                            + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }
            }
        }
    }
    else if (selectedRole.equals("SE")) {



        // SE uses the same eight statements as Client, with SI as the id column bound to
        // selectedIdx.
        if (selectedList.equals("RenewalList")) {
            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SI + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SI + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , args);
                }
            }else {

                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            args);
                }
            }
        } else {

            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SI + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SI + " = ?"

                                    + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            args);
                }
            } else {

                if(groupName.equals("Agency Name")) {
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_AGENCY_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "'"
                            + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }else{
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_BA_NAME + " = '" + nm + "'"
                            + " AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "'"
                            + " ORDER BY "+ POLICY_MASTER_BA_NAME+ ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " AND " + POLICY_MASTER_SI + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            args);
                }
            }
        }
    }
    else {
        // Any role not matched above lands here with no id condition at all, so rows for every id
        // are returned. The date, group and sort choices are the same as in the other roles. These
        // statements have three placeholders and must receive argsWithoutId, not args.
        if (selectedList.equals("RenewalList")) {
            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE+" "

                                , argsWithoutId);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_END_DATE + " "

                                , argsWithoutId);
                }
            }else {

                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            argsWithoutId);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE,
                            argsWithoutId);
                }
            }
        } else {

            if (dateType.equals("DueDate")) {
                if(groupName.equals("Agency Name")) {
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"

                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            argsWithoutId);
                }else{
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"

                                    + " ORDER BY "+ POLICY_MASTER_BA_NAME + ","
                                    + POLICY_MASTER_POLICY_LOGIN_DATE + " "

                                ,
                            argsWithoutId);
                }
            } else {

                if(groupName.equals("Agency Name")) {
                    // Unlike the role branches, this logged statement has no id condition,
                    // matching the three-placeholder query it precedes.
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_AGENCY_NAME + " = '" + nm + "'"
                            + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            argsWithoutId);
                }else{
                    Log.d("TAG", "SELECT * FROM " + "PolicyMaster" + " WHERE "

                            + POLICY_MASTER_STATUS + " = '1'"

                            + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + strDateFrom + "' AND "+"'"+strDateTo+"'"
                            + " AND " + POLICY_MASTER_BA_NAME + " = '" + nm + "'"
                            + " ORDER BY "+ POLICY_MASTER_BA_NAME+ ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                    return db
                            .rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE "

                                    + POLICY_MASTER_STATUS + " = '1'"

                                    + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?"
                                    + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                    + " ORDER BY " + POLICY_MASTER_BA_NAME + ","+ POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE,
                            argsWithoutId);
                }
            }
        }
    }

}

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
                        String selectQuery = "SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ? AND ?" + " AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ";
                        return db.rawQuery(selectQuery, new String[]{startDate, endDate, company_Name, this.selectedIdx});
                    } else {
                        String selectQuery = "SELECT * FROM LifePolicyMaster WHERE  " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ? AND ?" + " AND " + LIFE_POLICY_MASTER_COMPANY_NAME + " = ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ";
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

    /**
     * Returns one row per insured name (Full_NM_LA, or ClientName for life) inside the given group
     * head, limited to what the current role may see. VariableDeclare.SELECTED_INSURANCE must be
     * non-null; "GI" reads PolicyMaster and any other value reads LifePolicyMaster.
     */
    public Cursor getGroupMember(String groupHeadName)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        if(VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
            // For general insurance the role picks the scope column. Client matches GI, SubBroker
            // matches SBI, Branch matches BI, RM matches RI, RE matches RENew and SE matches SI,
            // each compared with selectedIdx.
            if(selectedRole.equals("Client"))
            {
                // Only rows with Status '1' are listed here, while getSubDetails reads the Status
                // '0' rows. GROUP BY with SELECT * makes SQLite return one row per Full_NM_LA,
                // with the other columns taken from one row of that group.
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+ POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME +" = ?  AND "+
                                POLICY_MASTER_GROUP_ID + " = ?" +
                                " GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" order by " + POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(groupHeadName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SubBroker"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+ POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME +" = ? AND "+
                                POLICY_MASTER_SUB_BROKER_ID + " = ?" +
                                " GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" order by " + POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(groupHeadName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("Branch"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+ POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME +" = ? AND "+
                                POLICY_MASTER_BI + " = ?" +
                                " GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" order by " + POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(groupHeadName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RM"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+ POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME +" = ? AND "+
                                POLICY_MASTER_RI + " = ?" +
                                " GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" order by " + POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(groupHeadName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RE"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+ POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME +" = ? AND "+
                                POLICY_MASTER_RE_NEW + " = ?" +
                                " GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" order by " + POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(groupHeadName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SE"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+ POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME +" = ? AND "+
                                POLICY_MASTER_SI + " = ?" +
                                " GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" order by " + POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(groupHeadName), String.valueOf(selectedIdx)});
            }
            else
            {
                // Roles not listed above see every active row for the group head, and selectedIdx
                // is not bound.
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+ POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME +" = ?" +
                                " GROUP BY "+ POLICY_MASTER_FULL_NM_LA +" order by " + POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(groupHeadName)});
            }
        }
        else
        {
            // Life policies are scoped only for the Client role, which matches GroupIndex against
            // selectedIdx. Every other role sees the whole group.
            if(selectedRole.equals("Client"))
            {
                cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE "+ LIFE_POLICY_MASTER_GROUP_NAME +
                                " = ?  AND "+
                                LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" +
                                " GROUP BY "+ LIFE_POLICY_MASTER_CLIENT_NAME +
                                " order by " + LIFE_POLICY_MASTER_CLIENT_NAME,
                        new String[]{String.valueOf(groupHeadName), String.valueOf(selectedIdx)});
            }
            else
            {
                // This branch groups by GroupIndex, not by ClientName, so it yields one row per
                // group index. Each row carries one ClientName from that group, and the rows are
                // then sorted by that name.
                cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE "+ LIFE_POLICY_MASTER_GROUP_NAME +
                                " = ? GROUP BY "+ LIFE_POLICY_MASTER_GROUP_INDEX +
                                " order by " + LIFE_POLICY_MASTER_CLIENT_NAME,
                        new String[]{String.valueOf(groupHeadName)});
            }

        }


        return cursor;
    }

    /**
     * Like getGroupMember, but with no GROUP BY, so every matching row comes back, including
     * several rows for the same insured name. It uses the same role-to-column scoping.
     */
    public Cursor getGroupMembers(String companyName)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        if(VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
            if(selectedRole.equals("Client"))
            {
                // Every row here shares the filtered GroupHeadName, so this ORDER BY does not fix
                // the order among them.
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND "+
                                POLICY_MASTER_GROUP_ID + " = ?" +"  order by " +
                                POLICY_MASTER_GROUP_HEAD_NAME,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SubBroker"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND "+
                                POLICY_MASTER_SUB_BROKER_ID + " = ?" + "  order by " +
                                POLICY_MASTER_GROUP_HEAD_NAME,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("Branch"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                        POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND "+
                        POLICY_MASTER_BI + " = ?" + "  order by " +
                        POLICY_MASTER_GROUP_HEAD_NAME,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RM"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND "+
                                POLICY_MASTER_RI + " = ?" + "  order by " +
                                POLICY_MASTER_GROUP_HEAD_NAME,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RE"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND "+
                                POLICY_MASTER_RE_NEW + " = ?" + "  order by " +
                                POLICY_MASTER_GROUP_HEAD_NAME,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SE"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND "+
                                POLICY_MASTER_SI + " = ?" + "  order by " +
                                POLICY_MASTER_GROUP_HEAD_NAME,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else
            {
                // Roles outside the known list get every active row for this group head.
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                        POLICY_MASTER_GROUP_HEAD_NAME + " = ? "
                        + " order by " +  POLICY_MASTER_GROUP_HEAD_NAME,
                        new String[]{String.valueOf(companyName)});
            }
        }
        else
        {
            if(selectedRole.equals("Client"))
            {
                cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE "+ LIFE_POLICY_MASTER_GROUP_NAME +
                                " = ? AND "+
                                LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" +
                                "  order by " +LIFE_POLICY_MASTER_GROUP_NAME,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else
            {
                // Non-Client life roles are not narrowed by GroupIndex.
                cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE "+ LIFE_POLICY_MASTER_GROUP_NAME +
                                " = ? "
                                + " order by " + LIFE_POLICY_MASTER_GROUP_NAME,
                        new String[]{String.valueOf(companyName)});
            }
        }


        return cursor;
    }

    /**
     * Same shape as getGroupMembers, but the argument is matched against the insured name column
     * (Full_NM_LA, or ClientName for life) instead of the group head.
     */
    public Cursor getGroupMembers2(String companyName)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor   = null;

        if(VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {
            if(selectedRole.equals("Client"))
            {
                // Active (Status '1') rows for one insured name, scoped by the role column as in
                // getGroupMember.
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_FULL_NM_LA + " = ? AND "+
                                POLICY_MASTER_GROUP_ID + " = ?" +"  order by " +
                                POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SubBroker"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_FULL_NM_LA + " = ? AND "+
                                POLICY_MASTER_SUB_BROKER_ID + " = ?" + "  order by " +
                                POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("Branch"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                        POLICY_MASTER_FULL_NM_LA + " = ? AND "+
                        POLICY_MASTER_BI + " = ?" + "  order by " +
                        POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RM"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_FULL_NM_LA + " = ? AND "+
                                POLICY_MASTER_RI + " = ?" + "  order by " +
                                POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RE"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_FULL_NM_LA + " = ? AND "+
                                POLICY_MASTER_RE_NEW + " = ?" + "  order by " +
                                POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SE"))
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                                POLICY_MASTER_FULL_NM_LA + " = ? AND "+
                                POLICY_MASTER_SI + " = ?" + "  order by " +
                                POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else
            {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+1+"' AND "+
                        POLICY_MASTER_FULL_NM_LA + " = ? "
                        + " order by " +  POLICY_MASTER_FULL_NM_LA,
                        new String[]{String.valueOf(companyName)});
            }
        }
        else
        {
            Log.d("ADTAG", "Selected Role : "+selectedRole);
            if(selectedRole.equals("Client"))
            {
                // The Client role is the only life role that also needs GroupIndex to equal
                // selectedIdx.
                cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE "+ LIFE_POLICY_MASTER_CLIENT_NAME +
                                " = ? AND "+
                                LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" +
                                "  order by " + LIFE_POLICY_MASTER_CLIENT_NAME,
                        new String[]{String.valueOf(companyName), String.valueOf(selectedIdx)});
            }
            else
            {
                cursor = db.rawQuery("SELECT * FROM LifePolicyMaster WHERE "+ LIFE_POLICY_MASTER_CLIENT_NAME +
                                " = ? "
                                + " order by " + LIFE_POLICY_MASTER_CLIENT_NAME,
                        new String[]{String.valueOf(companyName)});
            }
        }


        return cursor;
    }

    /**
     * Lists the Status '0' PolicyMaster rows linked through GIMustIndex to the given index.
     * selectedPolicy must be non-null because trim() is called on it.
     */
    public Cursor getSubDetails(String groupIndex, String selectedPolicy)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor   = null;
        Log.d("ADTAG234", "Policy Type : "+selectedPolicy);
        // The match ignores surrounding spaces but is case-sensitive. Only exactly "Health
        // Insurance" keeps rows whose SaAmt is zero or less.
        if(selectedPolicy.trim().equals("Health Insurance"))
        {
            // Health insurance keeps every linked row, whatever its sum assured.
            cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+0+"' AND "+
                            POLICY_MASTER_GI_MUST_INDEX + " = ? order by " +
                            POLICY_MASTER_GI_MUST_INDEX,
                    new String[]{String.valueOf(groupIndex)});
        }
        else
        {
            // Other policy types only list entries with a positive sum assured.
            cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_STATUS + " = '"+0+"' AND "+
                            POLICY_MASTER_GI_MUST_INDEX + " = ? AND "+
                            POLICY_MASTER_SA_AMT + "> 0 "
                            + " order by " +  POLICY_MASTER_GI_MUST_INDEX,
                    new String[]{String.valueOf(groupIndex)});
        }

        return cursor;
    }

    /**
     * Returns every UserInformation row. A cursor count of 0 means no user has been stored yet.
     */
    public Cursor checkUserInformation()
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String querySelect = "SELECT * FROM UserInformation";
        Cursor cursor   = db.rawQuery(querySelect, null);

        return cursor;
    }

    // Called to check end date from user information.
    public Cursor checkEndDate()
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String querySelect = "SELECT end_date FROM UserInformation";
        Cursor cursor   = db.rawQuery(querySelect, null);

        return cursor;
    }

    /**
     * MAX over an empty table still yields one row, with a NULL ID. Callers must check for null,
     * not only for an empty cursor.
     */
    public Cursor getkMaxUserId()
    {

        SQLiteDatabase db = this.getReadableDatabase();

        // The alias ID is the column name callers must read.
        String querySelect = "SELECT MAX(_id) ID FROM UserInformation";
        Cursor cursor   = db.rawQuery(querySelect, null);

        return cursor;
    }

    /**
     * Because i is an int, the concatenation can only form a numeric literal. SQLite treats _ID
     * and _id as the same column.
     */
    public Cursor getMaxUserInformation(int i) {
        SQLiteDatabase db = this.getReadableDatabase();

        String querySelect = "SELECT * FROM UserInformation WHERE _ID = "+i;
        Cursor cursor   = db.rawQuery(querySelect, null);

        return cursor;
    }

    /**
     * Adds a new user row rather than replacing one. db.insert returns the new row id, or -1 if
     * the insert failed.
     */
    public long insertUserInformation(String name, String city, String phoneNumber, String emailId, String deviceId,
        String startDate, String endDate, String regKey)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("name",          name);
        values.put("city",          city);
        values.put("phone_number",  phoneNumber);
        values.put("email_id",      emailId);
        values.put("device_id",     deviceId);
        values.put("start_date",    startDate);
        values.put("end_date",      endDate);
        values.put("registration_key",      regKey);

        return db.insert("UserInformation", null, values);
    }

    /**
     * Adds one ClientDetails row. Earlier rows are kept until deleteClientMasterDetails clears
     * them.
     */
    public long insertClientMaster(String clientIndex, String clientName, String mobileNo, String email)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put(CLIENT_DETAILS_CLIENT_INDEX, clientIndex);
        values.put(CLIENT_DETAILS_CLIENT_NAME,  clientName);
        values.put(CLIENT_DETAILS_MOBILE_NO,    mobileNo);
        values.put(CLIENT_DETAILS_EMAIL,        email);

        return db.insert("ClientDetails", null, values);
    }

    public void deleteClientMasterDetails()
    {
        SQLiteDatabase db   = this.getReadableDatabase();

        // A null where clause deletes every row in ClientDetails.
        db.delete("ClientDetails", null, null);
    }

    public Cursor getClientDetails()
    {
        SQLiteDatabase db   = this.getReadableDatabase();

        String query    = "SELECT * FROM ClientDetails";

        Cursor cursor   = db.rawQuery(query, null);

        return cursor;
    }

    /**
     * Writes the same eight columns as insertUserInformation and likewise returns the row id, or
     * -1.
     */
    public long insertUserInformation2(String name, String city, String phoneNumber, String emailId, String deviceId,
                                      String startDate, String endDate, String regKey)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("name",          name);
        values.put("city",          city);
        values.put("phone_number",  phoneNumber);
        values.put("email_id",      emailId);
        values.put("device_id",     deviceId);
        values.put("start_date",    startDate);
        values.put("end_date",      endDate);
        values.put("registration_key",      regKey);

        return db.insert("UserInformation", null, values);
    }

    /**
     * Same query as getkMaxUserId, so an empty table gives one row with a NULL ID.
     */
    public Cursor getMaximumUserId()
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String query    = "SELECT MAX(_id) ID FROM UserInformation";
        Cursor cursor   = db.rawQuery(query, null);

        return cursor;
    }

    public Cursor getUserAvailableOrNot()
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM UserInformation";
        Cursor cursor   = db.rawQuery(selectQuery, null);

        return cursor;
    }

    /**
     * The id is bound as a parameter, so its text is never parsed as SQL.
     */
    public Cursor getUserDetails(String userIndex)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String query  = "SELECT * FROM UserInformation WHERE _id = ?";
        Cursor cursor   = db.rawQuery(query, new String[]{String.valueOf(userIndex)});

        return cursor;
    }

    public long updateUserInformation(String endDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("end_date",     endDate);

        // A null where clause sets end_date on every UserInformation row. The return value is the
        // number of rows changed.
        long updateStatus   = db.update("UserInformation", values, null, null);

        return updateStatus;
    }

    /**
     * Overwrites the contact fields on every UserInformation row. The device, date and key columns
     * are left unchanged.
     */
    public long updateUserInformation(String name, String city, String phoneNumber, String emailId)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("name",          name);
        values.put("city",         city);
        values.put("phone_number",          phoneNumber);
        values.put("email_id",          emailId);

        long updateStatus   = db.update("UserInformation", values, null, null);

        return updateStatus;
    }

    /**
     * Overwrites all eight user columns on every row and inserts nothing. A result of 0 means the
     * table was empty.
     */
    public long updateUserInformation2(String name, String city, String phoneNumber, String emailId, String deviceId, String startDate, String endDate, String regKey)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("name",          name);
        values.put("city",         city);
        values.put("phone_number",          phoneNumber);
        values.put("email_id",          emailId);
        values.put("device_id",          deviceId);
        values.put("start_date",          startDate);
        values.put("end_date",          endDate);
        values.put("registration_key",          regKey);

        long updateStatus   = db.update("UserInformation", values, null, null);

        return updateStatus;
    }

    /**
     * Stores one WhatsNew row. getWhatsNew later sorts by WhatsNewIndex and returns only the top
     * five.
     */
    public long insertWhatsNew(String whatsNewIndex, String name, String releaseDate,
                               String changes, String versionId, String updateDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("WhatsNewIndex",     whatsNewIndex);
        values.put("Name",              name);
        values.put("ReleaseDate",       releaseDate);
        values.put("Changes",           changes);
        values.put("VersionID",         versionId);
        // A missing update time falls back to a fixed default.
        if(updateDate == null || updateDate.equals("") || updateDate.equals("null") || updateDate.equals("NULL"))
        {
            values.put("UpdateDateTime",    "1950-01-01 12:00:00");
        }
        else
        {
            values.put("UpdateDateTime",    updateDate);
        }

        return db.insert("WhatsNew", null, values);
    }

    /**
     * template and templatetype must be non-null, because trim() is called on both.
     */
    public long insertAllWhISH(String uniqueIndex, String templatetype ,String template, String updateDate){
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("UniqueIndex",       uniqueIndex);
        values.put("Template",          template.trim());
        // TemplateType is stored trimmed. getBirthDayWishes and checkWISHAvailableOrNot compare it
        // with "=", so stray spaces would stop it matching.
        values.put("TemplateType",      templatetype.trim());
        // Null, empty, "null" and "NULL" all fall back to the fixed timestamp. Other spellings
        // such as "Null" are stored as given.
        if(updateDate == null || updateDate.equals("") || updateDate.equals("null") || updateDate.equals("NULL"))
        {
            values.put("UpdateDateTime",    "1950-01-01 12:00:00");
        }
        else
        {
            values.put("UpdateDateTime",    updateDate);
        }

        long rowId = db.insert("Wishes", null, values);
        return rowId;
    }

    /**
     * Updates the Wishes rows whose UniqueIndex matches. It never inserts, so a 0 result means
     * there was no such row.
     */
    public long updateWhISH(String uniqueIndex, String templatetype ,String template, String updateDate){
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("UniqueIndex",       uniqueIndex);
        values.put("Template",          template.trim());
        values.put("TemplateType",      templatetype.trim());
        if(updateDate == null || updateDate.equals("") || updateDate.equals("null") || updateDate.equals("NULL"))
        {
            values.put("UpdateDateTime",    "1950-01-01 12:00:00");
        }
        else
        {
            values.put("UpdateDateTime",    updateDate);
        }

        // The where clause matches on UniqueIndex and also rewrites UniqueIndex to the same value.
        long updateStatus = db.update("Wishes", values, "UniqueIndex = ?", new String[]{String.valueOf(uniqueIndex)});
        return updateStatus;
    }

    public Cursor getWhatsNew()
    {
        SQLiteDatabase db   = this.getReadableDatabase();

        // Returns the five rows with the highest WhatsNewIndex, highest first. Fewer rows come
        // back when the table holds fewer.
        String query    = "SELECT * FROM WhatsNew ORDER BY WhatsNewIndex DESC LIMIT 5";

        Cursor cursor   = db.rawQuery(query, null);

        return cursor;
    }

    public Cursor getBirthDayWishes(){
        SQLiteDatabase db   = this.getReadableDatabase();

        // VariableDeclare.WISHES is placed inside a quoted SQL literal, so it must not contain a
        // single quote.
        String query    = "SELECT * FROM Wishes WHERE TemplateType = '"+ VariableDeclare.WISHES+"' ORDER BY UniqueIndex";

        Cursor cursor   = db.rawQuery(query, null);

        return cursor;
    }

    public Cursor checkWhatsNewIsAvailableOrNot()
    {
        SQLiteDatabase db   = this.getReadableDatabase();

        String query    = "SELECT * FROM WhatsNew";

        Cursor cursor   = db.rawQuery(query, null);

        return cursor;
    }

    /**
     * A count above 0 means at least one wish template of type VariableDeclare.WISHES is stored.
     */
    public Cursor checkWISHAvailableOrNot(){
        SQLiteDatabase db   = this.getReadableDatabase();

        String query    = "SELECT * FROM Wishes WHERE TemplateType = '"+VariableDeclare.WISHES+"'";

        Cursor cursor   = db.rawQuery(query, null);

        return cursor;
    }

    public Cursor getLastIndexOfWhatsNew() {
        String selectQuery = "SELECT MAX(WhatsNewIndex) ID FROM WhatsNew";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public Cursor getLastIndexOfWISHNew(){
        String selectQuery = "SELECT MAX(UniqueIndex) ID FROM Wishes";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public Cursor checkWhatsNewAvailableOrNot(){
        String selectQuery = "SELECT * FROM WhatsNew";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public Cursor getLastMaxDateOfWhatsNew(){
        String selectQuery = "SELECT MAX(UpdateDateTime) DT FROM WhatsNew";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public Cursor getLastMaxDateOfWISHES(){
        String selectQuery = "SELECT MAX(UpdateDateTime) DT FROM Wishes";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public long updateWhatsNew(String whatsNewIndex, String whatsNewName, String releaseData, String changes, String versionId, String updateDateTime) {
        long affectedRows;
        // Get reference to DB
        SQLiteDatabase db = this.getReadableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("WhatsNewIndex", whatsNewIndex);
        values.put("Name", whatsNewName);
        values.put("ReleaseDate", releaseData);
        values.put("Changes", changes);
        values.put("VersionID", versionId);
        if (updateDateTime.equals(null) | updateDateTime.equals("") | updateDateTime.equals("null") | updateDateTime.equals("NULL")) {
            values.put("UpdateDateTime", "1950-01-01 12:00:00");
        } else {
            values.put("UpdateDateTime", updateDateTime);
        }

        // Which row to update, based on the ID
        String selection = "WhatsNewIndex = ?";

        int count = db.update(
                "WhatsNew",
                values,
                selection,
                new String[]{whatsNewIndex});

        affectedRows = count;
        return affectedRows;
    }

    public Cursor getTotalPremiumOfAgencyName(String fromDate, String toDate, String radioSelection, String groupType, String Agencies, String  selectedItem,String radioButton,String selectedName) {
        String selectQuery;
        SQLiteDatabase db = this.getReadableDatabase();

        // Roles outside this list see all rows; listed roles are limited to their own id
        if (!(selectedRole.equals("Client") || selectedRole.equals("SubBroker")|| selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE") || selectedRole.equals("AM") || selectedRole.equals("MBA") || selectedRole.equals("SBA")|| selectedRole.equals("BA"))) {
            if (radioButton.equals("CompanyWise")) {
                if (radioSelection.equals("DueDate")) {
                    if (groupType.equals("Agency Name")) {
                        selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (groupType.equals("Agency Name")) {
                        selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                    } else {
                        selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                    }
                }
            }else{
                if (radioButton.equals("CompanyWise")) {
                    if (radioSelection.equals("DueDate")) {
                        if (groupType.equals("Agency Name")) {
                            selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                        } else {
                            selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                        }
                    } else {
                        if (groupType.equals("Agency Name")) {
                            selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                        } else {
                            selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                        }
                    }
                } else {
                    if (radioSelection.equals("DueDate")) {
                        if (groupType.equals("Agency Name")) {
                            selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_AREA_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                        } else {
                            selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_AREA_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                        }
                    } else {
                        if (groupType.equals("Agency Name")) {
                            selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_AREA_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                        } else {
                            selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_AREA_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                        }
                    }
                }
            }

        } else {
            if (radioButton.equals("CompanyWise")) {
                if (radioSelection.equals("DueDate")) {

                    if (groupType.equals("Agency Name")) {
                        selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' AND " + getSelectedId() + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' AND " + getSelectedId() + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (groupType.equals("Agency Name")) {
                        selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' AND " + getSelectedId() + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                    } else {
                        selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_COMPANY_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' AND " + getSelectedId() + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                    }
                }
            } else {
                if (radioSelection.equals("DueDate")) {
                    if (groupType.equals("Agency Name")) {
                        selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_AREA_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' AND " + getSelectedId() + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        selectQuery = "SELECT " + POLICY_MASTER_NEW_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_AREA_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' AND " + getSelectedId() + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {

                    if (groupType.equals("Agency Name")) {
                        selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_AREA_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_AGENCY_NAME + " = '" + selectedName + "' AND " + getSelectedId() + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                    } else {
                        selectQuery = "SELECT " + POLICY_MASTER_NET_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + Agencies + ") AND " + POLICY_MASTER_AREA_NAME + " = '" + selectedItem + "' AND " + POLICY_MASTER_BA_NAME + " = '" + selectedName + "' AND " + getSelectedId() + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE;
                    }
                }
            }
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public Cursor CheckSBAvailableOrNot(String baName){
        String selectQuery = "SELECT * FROM PolicyMaster WHERE "+POLICY_MASTER_BA_NAME+" = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{baName});
        return cursor;
    }

    //For Wishes images
    public Cursor checkBrochuresAvailableOrNot(){
        String selectQuery = "SELECT * FROM birthday_image_table";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public Cursor getBrochures(){
        String selectQuery;
        SQLiteDatabase db = this.getReadableDatabase();
        if(VariableDeclare.WISHES == 1){
            selectQuery = "SELECT * FROM birthday_image_table WHERE birthday_image_status='1'";
        }else if(VariableDeclare.WISHES == 2){
            selectQuery = "SELECT * FROM birthday_image_table WHERE birthday_image_status='0' AND birthday_image_type='1'";
        }else{
            selectQuery = "SELECT * FROM birthday_image_table WHERE birthday_image_status='0' AND birthday_image_type='"+VariableDeclare.WISHES+"'";
        }
        Cursor cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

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

        // Only a Client's life rows carry its id (GroupIndex). LifePolicyMaster has no branch, RM,
        // RE or SE column, and the server already sends those roles only their own life rows.
        if (selectedRole.equals("Client")) {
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
        if (selectedRole.equals("Client")) {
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

        if (selectedRole.equals("Client")) {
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
        if (selectedRole.equals("Client")) {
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
