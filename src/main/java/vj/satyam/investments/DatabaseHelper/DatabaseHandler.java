package vj.satyam.investments.DatabaseHelper;

import android.content.Context;
import android.content.SharedPreferences;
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
}
