package vj.satyam.investments.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class DatabaseHandler extends SQLiteOpenHelper {

	public static String LIFE_POLICY_MASTER_COMPANY_NAME = "CompanyName";
	public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
	public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
	public static String POLICY_MASTER_GROUP_ID = "GI";
	public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
	public static String POLICY_MASTER_BI = "BI";
	public static String POLICY_MASTER_AGENCY_NAME = "AgencyName"; 
	public static String POLICY_MASTER_BA_NAME = "BaName";
	public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
	public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
	public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
	public static String POLICY_MASTER_RI = "RI";
	public static String POLICY_MASTER_RE_NEW = "RENew";
	public static String POLICY_MASTER_SI = "SI";
	public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
	public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
	public static String POLICY_MASTER_STATUS = "Status";

	String selectedRole;
	String selectedIdx;

	public Cursor CheckSelectedCompanySAAndPremium(String startdate,
			String enddate, String datetype, String companyid, String type,
			String idlist) {

		SQLiteDatabase db = this.getReadableDatabase();
		if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

			if ((!idlist.trim().equals("") && !idlist.trim().equals(null))) {

				if (!selectedRole.equals("Client")
						&& !selectedRole.equals("SubBroker")
						&& !selectedRole.equals("Branch")
						&& !selectedRole.equals("RM")
						&& !selectedRole.equals("RE")
						&& !selectedRole.equals("SE")) {

					if (datetype.equals("DueDate")) {

						if (type.equals("Agency Name")) {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_END_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "' AND "
									+ POLICY_MASTER_AGENCY_NAME
									+ " IN("
									+ idlist + ") ", null);

						} else {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_END_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "' AND "
									+ POLICY_MASTER_BA_NAME
									+ " IN("
									+ idlist + ") ", null);
						}

					} else {

						if (type.equals("Agency Name")) {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "' AND "
									+ POLICY_MASTER_AGENCY_NAME
									+ " IN("
									+ idlist + ")", null);

						} else {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "' AND "
									+ POLICY_MASTER_BA_NAME
									+ " IN("
									+ idlist + ")", null);

						}

					}

				} else {

					if (datetype.equals("DueDate")) {

						if (type.equals("Agency Name")) {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_END_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "'  AND "
									+ getSelectedId()
									+ " = '"
									+ selectedIdx
									+ "' AND "
									+ POLICY_MASTER_AGENCY_NAME
									+ " IN("
									+ idlist + ") ", null);
						} else {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_END_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "'  AND "
									+ getSelectedId()
									+ " = '"
									+ selectedIdx
									+ "' AND "
									+ POLICY_MASTER_BA_NAME
									+ " IN("
									+ idlist + ") ", null);
						}

					} else {
						if (type.equals("Agency Name")) {
							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "'  AND "
									+ getSelectedId()
									+ " = '"
									+ selectedIdx
									+ "' AND "
									+ POLICY_MASTER_AGENCY_NAME
									+ " IN("
									+ idlist + ")", null);
						} else {

							return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS
									+ " = '1' AND "
									+ POLICY_MASTER_COMPANY_NAME
									+ " = '"
									+ companyid
									+ "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '"
									+ startdate
									+ "' AND '"
									+ enddate
									+ "'  AND "
									+ getSelectedId()
									+ " = '"
									+ selectedIdx
									+ "' AND "
									+ POLICY_MASTER_BA_NAME
									+ " IN("
									+ idlist + ")", null);
						}

					}

				}

			} else {

				if (!selectedRole.equals("Client")
						&& !selectedRole.equals("SubBroker")
						&& !selectedRole.equals("Branch")
						&& !selectedRole.equals("RM")
						&& !selectedRole.equals("RE")
						&& !selectedRole.equals("SE")) {

					if (datetype.equals("DueDate")) {
						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_COMPANY_NAME
										+ " = '"
										+ companyid
										+ "' AND "
										+ POLICY_MASTER_POLICY_END_DATE
										+ " BETWEEN '" + startdate + "' AND '"
										+ enddate + "' ", null);
					} else {
						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_COMPANY_NAME
										+ " = '"
										+ companyid
										+ "' AND "
										+ POLICY_MASTER_POLICY_LOGIN_DATE
										+ " BETWEEN '" + startdate + "' AND '"
										+ enddate + "'", null);
					}

				} else {

					if (datetype.equals("DueDate")) {
						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_COMPANY_NAME
										+ " = '"
										+ companyid
										+ "' AND "
										+ POLICY_MASTER_POLICY_END_DATE
										+ " BETWEEN '" + startdate + "' AND '"
										+ enddate + "'  AND " + getSelectedId()
										+ " = '" + selectedIdx + "' ", null);
					} else {
						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_COMPANY_NAME
										+ " = '"
										+ companyid
										+ "' AND "
										+ POLICY_MASTER_POLICY_LOGIN_DATE
										+ " BETWEEN '" + startdate + "' AND '"
										+ enddate + "'  AND " + getSelectedId()
										+ " = '" + selectedIdx + "'", null);
					}

				}

			}

		} else {

			if ((idlist.trim().equals("") || idlist.trim().equals(null))) {

				if (selectedRole.equals("Client")) {

					if (datetype.equals("DueDate")) {
						return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  "
								+ LIFE_POLICY_MASTER_COMPANY_NAME + " = '" + companyid
								+ "' AND " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + getSelectedIdLI() + " = '" + selectedIdx
								+ "' ", null);
					} else {
						return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  "
								+ LIFE_POLICY_MASTER_COMPANY_NAME + " = '" + companyid
								+ "' AND " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + getSelectedIdLI() + " = '" + selectedIdx
								+ "'", null);
					}

				} else {

					if (datetype.equals("DueDate")) {
						return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  "
								+ LIFE_POLICY_MASTER_COMPANY_NAME + " = '" + companyid
								+ "' AND " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "' ", null);
					} else {
						return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE  "
								+ LIFE_POLICY_MASTER_COMPANY_NAME + " = '" + companyid
								+ "' AND " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'", null);
					}

				}

			}

		}

		// Life insurance with an id list is not supported
		return null;
	}
 

	public Cursor CheckSelectedProductSAAndPremium(String startdate,
			String enddate, String datetype, String companyname, String type,
			String idlist) {
		SQLiteDatabase db = this.getReadableDatabase();

		// column that holds the id for the selected role
		String id = "";

		if (selectedRole.equals("Client")) {
			id = POLICY_MASTER_GROUP_ID;
		} else if (selectedRole.equals("SubBroker")) {
			id = POLICY_MASTER_SUB_BROKER_ID;
		} else if (selectedRole.equals("Branch")) {
			id = POLICY_MASTER_BI;
		} else if (selectedRole.equals("RM")) {
			id = POLICY_MASTER_RI;
		} else if (selectedRole.equals("RE")) {
			id = POLICY_MASTER_RE_NEW;
		} else if (selectedRole.equals("SE")) {
			id = POLICY_MASTER_SI;
		}
		if ((!idlist.trim().equals("") && !idlist.trim().equals(null))) {
			if (!selectedRole.equals("Client")
					&& !selectedRole.equals("SubBroker")
					&& !selectedRole.equals("Branch")
					&& !selectedRole.equals("RM") && !selectedRole.equals("RE")
					&& !selectedRole.equals("SE")) {

				if (datetype.equals("DueDate")) {

					if (type.equals("Agency Name")) {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_END_DATE + " BETWEEN '"
								+ startdate + "' AND '" + enddate + "' AND "
								+ POLICY_MASTER_BA_NAME + " IN(" + idlist
								+ ")  ", null);
					} else {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_END_DATE + " BETWEEN '"
								+ startdate + "' AND '" + enddate + "' AND "
								+ POLICY_MASTER_BA_NAME + " IN(" + idlist
								+ ")  ", null);
					}

				} else {
					if (type.equals("Agency Name")) {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_LOGIN_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")", null);
					} else {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_LOGIN_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")", null);
					}

				}

			} else {
				if (datetype.equals("DueDate")) {
					if (type.equals("Agency Name")) {

						return db.rawQuery(
								"SELECT * FROM PolicyMaster WHERE "
										+ POLICY_MASTER_STATUS
										+ " = '1' AND "
										+ POLICY_MASTER_GIS_SUB_TYPE
										+ " = '"
										+ companyname
										+ "' AND "
										+ POLICY_MASTER_POLICY_END_DATE
										+ " BETWEEN '"
										+ startdate
										+ "' AND '"
										+ enddate
										+ "'  AND "
										+ id
										+ " = '"
										+ selectedIdx
										+ "' AND "
										+ POLICY_MASTER_BA_NAME
										+ " IN("
										+ idlist
										+ ")  ", null);

					} else {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_END_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + id + " = '" + selectedIdx
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")  ", null);

					}
				} else {
					if (type.equals("Agency Name")) {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_LOGIN_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + id + " = '" + selectedIdx
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")", null);
					} else {
						return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
								+ POLICY_MASTER_STATUS + " = '1' AND "
								+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
								+ companyname + "' AND "
								+ POLICY_MASTER_POLICY_LOGIN_DATE
								+ " BETWEEN '" + startdate + "' AND '" + enddate
								+ "'  AND " + id + " = '" + selectedIdx
								+ "' AND " + POLICY_MASTER_BA_NAME + " IN("
								+ idlist + ")", null);
					}

				}

			}

		} else {

			if (!selectedRole.equals("Client")
					&& !selectedRole.equals("SubBroker")
					&& !selectedRole.equals("Branch")
					&& !selectedRole.equals("RM") && !selectedRole.equals("RE")
					&& !selectedRole.equals("SE")) {
				if (datetype.equals("DueDate")) {
					return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
							+ POLICY_MASTER_STATUS + " = '1' AND "
							+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
							+ companyname + "' AND "
							+ POLICY_MASTER_POLICY_END_DATE + " BETWEEN '"
							+ startdate + "' AND '" + enddate + "' ", null);
				} else {
					return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
							+ POLICY_MASTER_STATUS + " = '1' AND "
							+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
							+ companyname + "' AND "
							+ POLICY_MASTER_POLICY_LOGIN_DATE
							+ " BETWEEN '" + startdate + "' AND '" + enddate
							+ "'", null);
				}

			} else {
				if (datetype.equals("DueDate")) {
					return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
							+ POLICY_MASTER_STATUS + " = '1' AND "
							+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
							+ companyname + "' AND "
							+ POLICY_MASTER_POLICY_END_DATE + " BETWEEN '"
							+ startdate + "' AND '" + enddate + "'  AND " + id
							+ " = '" + selectedIdx + "' ", null);
				} else {
					return db.rawQuery(
							"SELECT * FROM PolicyMaster WHERE "
									+ POLICY_MASTER_STATUS + " = '1' AND "
									+ POLICY_MASTER_GIS_SUB_TYPE + " = '"
									+ companyname + "' AND "
									+ POLICY_MASTER_POLICY_LOGIN_DATE
									+ " BETWEEN '" + startdate + "' AND '"
									+ enddate + "'  AND " + id + " = '"
									+ selectedIdx + "'", null);

				}

			}

		}

	}

	public Cursor getBrokerageReceivableList(String startDate, String endDate,
			String type, String agencyName, String reportType) {

		SQLiteDatabase db = this.getReadableDatabase();
		if (reportType.equals("RenewalList")) {
			if (type.equals("Agency Name")) {
				return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_AGENCY_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_AGENCY_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE, null);
			} else {
				return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_BA_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_BA_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE, null);
			}
		} else {
			if (type.equals("Agency Name")) {
 
				Log.d("TAG", "SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_AGENCY_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_AGENCY_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE);
				return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_AGENCY_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_AGENCY_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE, null);
			} else {
				Log.d("TAG", "SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_BA_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_BA_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE);
				return db.rawQuery("SELECT * FROM PolicyMaster WHERE "
						+ POLICY_MASTER_STATUS + " = '1' AND "
						+ POLICY_MASTER_POLICY_LOGIN_DATE
						+ " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
						+ POLICY_MASTER_BA_NAME + " IN("
						+ agencyName.trim() + ") ORDER BY "
						+ POLICY_MASTER_BA_NAME + ","
						+ POLICY_MASTER_FULL_NM_LA + ","
						+ POLICY_MASTER_POLICY_LOGIN_DATE, null);
			}
		}

	}

}
