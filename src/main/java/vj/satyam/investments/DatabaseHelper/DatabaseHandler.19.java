package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Reads the PolicyMaster table. getRenewalListTotalPremium also reads the instance fields
 * selectedRole and selectedIdx, so the results depend on what those fields hold when it is called.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

/**
 * Column names of the PolicyMaster table. They are spliced into the SQL text rather than bound, so
 * changing one changes every statement that uses it.
 */
public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    /**
     * BI, GI, RENew, RI, SI and SBI are the id columns compared with selectedIdx. The role decides
     * which one: Branch uses BI, Client GI, RE RENew, RM RI, SE SI and SubBroker SBI.
     */
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";

    /**
     * Both fields must be set before getRenewalListTotalPremium is called. A null selectedRole
     * throws NullPointerException at the first equals call. A null selectedIdx does not throw:
     * String.valueOf turns it into the text "null", which is then bound as the id and matches only
     * rows whose id column holds that text.
     */
    String selectedIdx,selectedRole;
  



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
}
