package vj.satyam.investments.DatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each public constant is the column name used as a ContentValues key. The string value, not the
 * Java name, is what gets written, so renaming a value changes the target column.
 */
public class DatabaseHandler extends SQLiteOpenHelper {


    /**
     * The server id is stored in the "tempIndex" column.
     */
    public static String FD_DETAILS_SERVER_ID = "tempIndex";
    public static String FD_DETAILS_FULL_NAME_LA = "Full_NM_LA";
    public static String FD_DETAILS_SCHEME_NAME = "SchemeName";
    public static String FD_DETAILS_DEPOSIT_AMT = "DepositAmt";
    public static String FD_DETAILS_INVEST_DATE = "InvestDate";
    public static String FD_DETAILS_SCHEME_INDEX = "SchemeIndex";
    public static String FD_DETAILS_CLIENT_INDEX = "ClientIndex";
    public static String FD_DETAILS_MATURITY_DATE = "MaturityDate";
    public static String FD_DETAILS_MATURITY_AMT = "MaturityAmt";
    public static String FD_DETAILS_DIVREC = "Divrec";
    public static String FD_DETAILS_OPTION = "Option";
    public static String FD_DETAILS_DURATION_YEAR = "Duration_Year";
    public static String FD_DETAILS_DURATION_MONTH = "Duration_Month";
    public static String FD_DETAILS_INVEST_RATE = "InterestRate";


    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON = "Grace_Period_Ends_On";

    public static String LIFE_POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String LIFE_POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_GROUP_NAME = "GroupName";
    public static String LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName";
    public static String LIFE_POLICY_MASTER_COMPANY_NAME = "CompanyName";

    public static String LIFE_POLICY_MASTER_DOB_LA = "DOB_LA";


    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";

    public static String LIFE_POLICY_MASTER_STATUS = "Status";
    public static String LIFE_POLICY_MASTER_PAYMENT_MODE = "Payment_Mode";


    public static String LIFE_POLICY_MASTER_SUM_ASSURED = "Sum_Assured";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_ANNUAL_PREMIUM = "Annual_Premium";

    /**
     * Column name is "ClientleIndex" as spelled here; the insert writes to exactly this key.
     */
    public static String LIFE_POLICY_MASTER_CLIENT_INDEX = "ClientleIndex";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_INFO_INDEX = "ClientInfoIndex";
    public static String LIFE_POLICY_MASTER_PRODUCT_INDEX = "ProductIndex";
    public static String LIFE_POLICY_MASTER_COMPANY_INDEX = "CompanyIndex";


    public static String LIFE_POLICY_MASTER_TERM = "Term";
    public static String LIFE_POLICY_MASTER_PPT = "PPT";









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



}
