package vj.satyam.investments.DatabaseHelper;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler extends SQLiteOpenHelper {

    // Life Policy Master Table Columns names
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";

    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";

    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_BI = "BI";// Branch ----------
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI"; // SubBroker ---------------
    public static String POLICY_MASTER_GROUP_ID = "GI";// Client ------------------
    /**
     * selectedRole must be non-null before either delete method runs, since it is logged and
     * compared first.
     */
    String selectedIdx;
    String selectedRole;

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


}
