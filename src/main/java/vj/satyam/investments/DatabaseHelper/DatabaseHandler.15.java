package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper
{
    // PolicyMaster Table
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";



    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_NEW_PREMIUM_AMOUNT = "NPAmt";
    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";


    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_GROSS_PREMIUM_AMT = "PremAmt";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";



    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";

    String selectedRole, selectedIdx;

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
}
