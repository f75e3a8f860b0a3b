/*
 * Holds no logic, only constants and static fields, so the class is never instantiated. The
 * constants name preference files and keys. The mutable fields carry a selection, an incentive
 * target or a claim form from the screen that fills them to the screen that reads them. Statics go
 * back to their initial values whenever the process is started again, so a screen that Android
 * restores after killing the process reads those initial values, not what its caller set.
 */
package vj.satyam.investments.VariableDeclare;

import java.util.Calendar;

/**
 * Names and process-wide state shared by the screens.
 *
 * The preference constants are used both as the SharedPreferences file name and as the key inside
 * that file. Each one equals its own name because some readers use the literal instead of the
 * constant (for example DatabaseHandler reads getString("USER_ROLE", "") from the file written by
 * ChooseRoleActivity with VariableDeclare.USER_ROLE), so changing a value breaks those readers.
 *
 * The other fields are plain mutable statics that one screen sets before starting the next. They
 * live as long as the process, so a value left by one screen is seen by every later one until it
 * is assigned again. The String fields start as "" and are never meant to be null: DatabaseHandler
 * and the adapters call equals on them.
 */
public class VariableDeclare {

    // ===================================================================
    // PREFERENCE FILE NAMES AND KEYS
    // ===================================================================

    /**
     * Boolean login flag: ChooseRoleActivity stores true after a successful login and
     * HomeScreenActivity stores false on logout.
     */
    public static final String DATA_IS_LOGIN = "DATA_IS_LOGIN";
    /** The user name typed at login; read back for the data sync requests. */
    public static final String USER_NAME = "USER_NAME";
    /** The password typed at login; read back for the data sync requests. */
    public static final String USER_PASSWORD = "USER_PASSWORD";
    /**
     * The role chosen at login ("Admin", "Branch", "SubBroker", "RM", "RE", "SE" or "Client").
     * DatabaseHandler reads it with the literal "USER_ROLE".
     */
    public static final String USER_ROLE = "USER_ROLE";
    /** The BA name returned at login; a LIKE filter for brokerage and the RE/RM user's own name. */
    public static final String BA_NAME = "BA_NAME";
    /** The user's id returned at login; DatabaseHandler scopes every role query by it. */
    public static final String MAIN_IDX = "MAIN_IDX";
    /** Text time of the last data sync, "dd-MMM-yyyy hh:mm:ss a"; "" means never synced. */
    public static final String LastSyncDate = "LastSyncDate";

    // ===================================================================
    // SELECTION SHARED BETWEEN SCREENS
    // ===================================================================

    /**
     * Which data set the current screen works on: "GI" (general insurance), "LI" (life) or "FD".
     * DatabaseHandler treats "GI" specially and every other value as life, so it starts as "GI".
     */
    public static String SELECTED_INSURANCE = "GI";
    /**
     * The kind of list being opened, e.g. "Renewal", "Business", "Renewal GI", "Receiveable",
     * "SearchPolicy", "Group Summary Report" or a service request type.
     */
    public static String selectedType = "";
    /**
     * Month 1 to 12 picked on a calendar or chart. Starts as the current month, the one the
     * birthday calendar first shows.
     */
    public static int selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    /** Year picked on the birthday calendar; starts as the current year. */
    public static int selectedYear = Calendar.getInstance().get(Calendar.YEAR);
    /** Day of the month picked on the birthday calendar; starts as today. */
    public static int selectedDt = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    /** First day of the chosen renewal month, "yyyy-MM-dd". */
    public static String selectedDate = "";
    /** True when a renewal list is opened from a month of the renewal chart. */
    public static boolean isRenwalOrBusinessCalCall = false;
    /** True while a renewal list is opened from the home screen; the list screens reset it. */
    public static boolean CALL_FROM_HOME_SCREEN = false;
    /**
     * Wish template type: 1 birthday, 2 anniversary. Used as the Wishes TemplateType and to pick
     * the wish images. Starts as 1, the birthday wishes.
     */
    public static int WISHES = 1;
    /** E-mail address the chosen wish is sent to. */
    public static String CLIENT_EMAIL = "";

    // ===================================================================
    // INCENTIVE
    // ===================================================================

    /** Id of the RM or RE whose incentive is calculated. */
    public static String USER_ID = "";
    /** "RM" or "RE", copied when Calculate is pressed. */
    public static String USER_TYPE = "";
    /** Name of the RM or RE whose incentive is calculated. */
    public static String USER_TYPE_NAME = "";
    /** SchemeIndex of the chosen incentive scheme. */
    public static String SchemeId = "";
    /** Name of the chosen incentive scheme. */
    public static String SchemeName = "";
    /** From date of the chosen incentive scheme, as the server sent it. */
    public static String SchemeFromDate = "";
    /** To date of the chosen incentive scheme, as the server sent it. */
    public static String SchemeToDate = "";

    // ===================================================================
    // CLAIM AND SERVICE REQUEST FORM (CFH_ = claim form, health or motor)
    // ViewServiceRequestActivity.clearData resets all of them.
    // ===================================================================

    /** Client name; DatabaseHandler binds it to find the client's policies. */
    public static String CFH_CLIENT_NAME = "";
    /**
     * Like the other CFH_ fields, these start as "", so concatenating them into mail or screen
     * text prints an empty value, never "null".
     */
    public static String CFH_POLICY_NO = "";
    public static String CFH_COMPANY_NAME = "";
    /** The insurer's address the service request or claim is mailed to. */
    public static String CFH_COMPANY_MAIL = "";
    public static String CFH_PRODUCT_NAME = "";
    /**
     * The CFH_PATIENT_ and CFH_HOSPITAL_ fields are the health side of the form;
     * VehicleClaimActivity leaves all of them untouched except CFH_HOSPITAL_REMARKS.
     */
    public static String CFH_PATIENT_NAME = "";
    public static String CFH_PATIENT_AGE = "";
    public static String CFH_PATIENT_CLAIM_DATE = "";
    public static String CFH_PATIENT_PHOTO_ID_NO = "";
    public static String CFH_HOSPITAL_NAME = "";
    public static String CFH_HOSPITAL_ADDRESS = "";
    public static String CFH_HOSPITAL_CONTACT_NO = "";
    /** "YES" when the hospital is in the insurer's network; clearData resets it to "YES". */
    public static String CFH_HOSPITAL_NETWORK = "YES";
    public static String CFH_HOSPITAL_ADMISSION_DATE_TIME = "";
    public static String CFH_HOSPITAL_DR_NAME = "";
    public static String CFH_HOSPITAL_TYPE_OF_DISEASES = "";
    public static String CFH_HOSPITAL_CLAIM_NO = "";
    public static String CFH_HOSPITAL_ROOM_CATEGORY = "";
    /**
     * Also holds the motor claim's remarks: VehicleClaimActivity reads its etRemarks box into this
     * field, prints it as the Remarks line of the motor mail, and clears it together with the
     * accident fields.
     */
    public static String CFH_HOSPITAL_REMARKS = "";
    /**
     * CFH_REGISTRATION_NO through CFH_SA are copied as text from the picked Motor policy's REG_NO,
     * MANU_YEAR, MODEL and SA_AMT columns by VehicleClaimActivity.readPolicyDetails, and blanked
     * together by its clearPolicyDetails.
     */
    public static String CFH_REGISTRATION_NO = "";
    public static String CFH_MANUFACTURING_YEAR = "";
    public static String CFH_MODEL = "";
    /**
     * CFH_SA is read with getString, not rounded the way ViewSelectedPolicyDetailsActivity rounds
     * amounts, so the mail shows it exactly as the cursor renders it.
     */
    public static String CFH_SA = "";
    public static String CFH_START_DATE = "";
    public static String CFH_END_DATE = "";
    /**
     * CFH_PLACE_OF_ACCIDENT through CFH_ESTIMATE_AMOUNT take the motor form's boxes as typed, when
     * readClaimFields runs. The estimate amount is kept as text and never parsed.
     */
    public static String CFH_PLACE_OF_ACCIDENT = "";
    public static String CFH_ACCIDENT_DATE_TIME = "";
    public static String CFH_GARAGE = "";
    public static String CFH_SURVEYOR = "";
    public static String CFH_ESTIMATE_AMOUNT = "";

    /**
     * Private constructor, because only the static members are used.
     */
    private VariableDeclare() {
    }
}
