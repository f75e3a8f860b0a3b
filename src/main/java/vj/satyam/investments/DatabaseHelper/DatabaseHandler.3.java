package vj.satyam.investments.DatabaseHelper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper holding the column names of the PolicyMaster table and the insert that fills one
 * row of it.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Each constant's value is the real column name written by insertPolicyMaster. Changing a
     * value changes which column gets the data, so it must stay in step with the table's schema.
     * The constant's name plays no part.
     */
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_GI_MASTER_NAME = "GIMasterName";
    public static String POLICY_MASTER_POLICY_MAIN_PERSON = "MainPerson";
    public static String POLICY_MASTER_POLICY_SUMASSYRED = "SumAssured";
    public static String POLICY_MASTER_EMAIl_ID = "EmailId";
    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_NET_PREMIUM_AMOUNT = "GrossPremiumAmount";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_NEW_PREMIUM_AMOUNT = "NPAmt";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_GST = "ServiceTax";
    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String POLICY_MASTER_GROSS_PREMIUM_AMT = "PremAmt";
    public static String POLICY_MASTER_BROKERAGEAMT = "BrokerageAmt";
    public static String POLICY_MASTER_DISCOUNT = "Discount";
    public static String POLICY_MASTER_TDSAmt = "TDSAmt";
    public static String POLICY_MASTER_FinalAmt = "FinalAmt";
    public static String POLICY_MASTER_SubBrokerageAmt = "SubBrokerageAmt";
    public static String POLICY_MASTER_ExtraChargeAmt = "ExtraChargeAmt";
    public static String POLICY_MASTER_FinalSBAmt = "FinalSBAmt";
    public static String POLICY_MASTER_GROUP_HEAD_NAME = "GroupHeadName";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_AREA_NAME = "AreaName";
    public static String POLICY_MASTER_OLD_POLICY_NO = "OldPolicyNo";
    public static String POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_COMPANY_MAIL = "GICompanyMail";
    public static String POLICY_MASTER_REG_NO = "RegNo";
    public static String POLICY_MASTER_POLICY_STATUS = "PolicyStatus";
    public static String POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus";
    public static String POLICY_MASTER_AGENT_MOBILE_NO = "AgentContactNo";
    //Remarks
    public static String POLICY_MASTER_REMARKS = "Remarks";
    public static String POLICY_MASTER_NCB_PER = "NCBPer";
    public static String POLICY_MASTER_DOB = "DOB";
    public static String POLICY_MASTER_TOTAL_LIABILITY_PREM = "TotalLiabilityPrem";

    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RENM = "RENM";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_REN = "REN";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_MANU_YEAR = "ManuYear";
    public static String POLICY_MASTER_MODEL = "Model";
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
}
