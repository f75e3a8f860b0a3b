package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class DatabaseHandler extends SQLiteOpenHelper {

    public static String LIFE_POLICY_MASTER_COMPANY_NAME = "CompanyName";
    public static String LIFE_POLICY_MASTER_SUM_ASSURED = "Sum_Assured";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_ANNUAL_PREMIUM = "Annual_Premium";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_GROSS_PREMIUM_AMT = "PremAmt";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_NEW_PREMIUM_AMOUNT = "NPAmt";

    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_STATUS = "Status";
    String selectedIdx, selectedRole;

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

}
