package vj.satyam.investments.DatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class DatabaseHandler extends SQLiteOpenHelper {
    // All Static variables

    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";

    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_NET_PREMIUM_AMOUNT = "GrossPremiumAmount";
    public static String POLICY_MASTER_NEW_PREMIUM_AMOUNT = "NPAmt";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_AREA_NAME = "AreaName";

    String selectedRole,selectedIdx;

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
}
