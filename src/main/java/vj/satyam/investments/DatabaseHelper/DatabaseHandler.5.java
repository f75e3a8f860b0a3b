package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Column names of the policy tables and the queries that build cursors for customer name lookups
 * and for the selection list of policies, filtered by the selected role and insurance type.
 */
public class DatabaseHandler extends SQLiteOpenHelper{
    public static String LIFE_POLICY_MASTER_ID = "_id";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    /**
     * Picks which column selectedIdx is compared with. It must be set before either query method
     * runs, because both call equals on it.
     */
    String selectedRole;
    /**
     * Bound as a query argument against the column chosen by selectedRole. It is unused for roles
     * outside the listed ones.
     */
    String selectedIdx;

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

}
