package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler extends SQLiteOpenHelper {
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";

    String selectedIdx, selectedRole;

    // Builds the policy list query for the current role, the date column (end date for the renewal
    // screen, login date otherwise), the grouping column and the selected names.
    public Cursor getRenewalList(String formattedStartDate, String formattedEndDate, String selectedList, String BABranch, String selectedNames, String selectedScreen) {
        Log.d("TAG", "Selected List : === asd" + selectedScreen);
        Log.d("ADADADTAG", "selectedRole selectedRole : " + selectedRole);
        String Query;

        SQLiteDatabase db = this.getReadableDatabase();


        if (selectedRole.equals("Client")) {

            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("SubBroker")) {

            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }

                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }

                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("Branch")) {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("RM")) {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("RE")) {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }

        } else if (selectedRole.equals("SE")) {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    }
                }
            }
        } else {
            if (selectedScreen.equals("RenewalList")) {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        if (selectedRole.equals("Admin")) {
                            Query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                    "' AND '" + formattedEndDate + "' " +
                                    "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                    "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                        } else {
                            Query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                    "' AND '" + formattedEndDate + "' " +
                                    "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                    "ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                        }
                    } else if (BABranch.equals("Branch Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else if (BABranch.equals("SM Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_SEN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        if (selectedRole.equals("Admin")) {
                            Query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                    "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                    "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                        } else {
                            Query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                    "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                    "ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                        }
                    } else if (BABranch.equals("Branch Name")) {
                        Log.d("ADADADTAG", "selected_All_Agency_BA_name : " + BABranch);
                        Log.d("ADADADTAG", "selectedName : " + selectedNames);
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else if (BABranch.equals("SM Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_SEN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_SEN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedList.equals("DueDate")) {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else if (BABranch.equals("Branch Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else if (BABranch.equals("SM Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_SEN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "" +
                                "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ";
                    }
                } else {
                    if (BABranch.equals("Agency Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", Query);
                    } else if (BABranch.equals("Branch Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("ADADADTAG", Query);
                    } else if (BABranch.equals("SM Name")) {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_SEN + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                    } else {
                        //Query
                        Query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + formattedStartDate + "' AND '" + formattedEndDate + "' " +
                                "AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNames + ") " +
                                "ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                    }
                }
            }
        }

        return db.rawQuery(
                Query, null);
    }

}
