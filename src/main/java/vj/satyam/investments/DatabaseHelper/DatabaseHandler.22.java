package vj.satyam.investments.DatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Helper over the app's local SQLite database, covering PolicyMaster, LifePolicyMaster,
 * UserInformation, ClientDetails, WhatsNew and Wishes. Every Cursor returned here belongs to the
 * caller, who must close it.
 */
public class DatabaseHandler extends SQLiteOpenHelper
{
    /**
     * Must be set before any getGroupMember* call, since those call equals() on it and would throw
     * on null. "Client", "SubBroker", "Branch", "RM", "RE" and "SE" each pick a scope column; any
     * other value means no scope filter.
     */
    String selectedRole;
    /**
     * Bound as the scope value in the role-filtered queries. Because String.valueOf is applied, a
     * null here binds the text "null" rather than SQL NULL.
     */
    String selectedIdx;
    /**
     * These constants are spliced straight into SQL text, so renaming one changes every query that
     * uses it. Both CLIENT_DETAILS_CLIENT_NAME and LIFE_POLICY_MASTER_CLIENT_NAME are
     * "ClientName", but they live in different tables.
     */
    public static String CLIENT_DETAILS_CLIENT_INDEX   = "ClientIndex";
    public static String CLIENT_DETAILS_CLIENT_NAME    = "ClientName";
    public static String CLIENT_DETAILS_MOBILE_NO      = "MobileNo";
    public static String CLIENT_DETAILS_EMAIL          = "Email";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX    = "GroupIndex";
    public static String LIFE_POLICY_MASTER_GROUP_NAME     = "GroupName";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME    = "ClientName";
    public static String POLICY_MASTER_GROUP_ID              = "GI";
    public static String POLICY_MASTER_GROUP_HEAD_NAME       = "GroupHeadName";
    public static String POLICY_MASTER_BI                    = "BI";
    public static String POLICY_MASTER_RI                    = "RI";
    public static String POLICY_MASTER_SI                    = "SI";
    public static String POLICY_MASTER_RE_NEW              = "RENew";
    public static String POLICY_MASTER_SUB_BROKER_ID             = "SBI";
    public static String POLICY_MASTER_STATUS                = "Status";
    public static String POLICY_MASTER_GI_MUST_INDEX               = "GIMustIndex";
    public static String POLICY_MASTER_FULL_NM_LA            = "Full_NM_LA";
    public static String POLICY_MASTER_SA_AMT             = "SaAmt";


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


}
