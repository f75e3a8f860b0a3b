package vj.satyam.investments.JsonParser;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the agency's server. Each method posts URL-encoded form parameters to
 * {@link #SERVER_URL} + "api/" + a service name and returns the reply, a JSON array.
 * It returns null on any failure: connection refused, timeout, a status other than 200, or a
 * reply that is not a JSON array. It never throws. Every caller runs it off the UI thread (inside
 * AsyncTask.doInBackground).
 *
 * <p>Services and parameters: CheckLogin (role, userName, password); GenerateUserNameAndPasswordRequest
 * (name, email, contactNo, city); InsertClientRecord (appName, deviceId, name, email, contactNo, city);
 * GetScheme (none); GetPolicyImages (mustIndex); DataSyncGI, DataSyncLI, DataSyncFD (role, userName,
 * password, maxIndex); GetIncentiveReport (schemeId, userType, userId); GetWhatsNew, GetWishes,
 * GetBrochures (lastIndex, lastDate).
 *
 * <p>The reply shapes are those of ../shared/server-contract.md. Every value in a reply row is read
 * with getString, so numbers arrive as text.
 */
public class JSONParser {

    /** The server's address, ending with "/". This is the only place it is set; tests overwrite it. */
    public static String SERVER_URL = "http://localhost:8765/";

    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    public JSONParser() {
    }

    /**
     * Checks a user name and password for a role. Called by ChooseRoleActivity.CheckLogin on an
     * instance, with role one of Admin, Branch, SubBroker, RM, RE, Client, or "SM" for SE.
     *
     * @return [{"Key":"1"}, {role fields}] on success. The role fields are SubBrokerID and BAName,
     * BranchID and BranchName, RMID and RMName, REID and REName, SEID and SEName, or GroupIndex
     * for a Client. Admin gets only [{"Key":"1"}]. Wrong credentials give [{"Key":"0"}]. Null on
     * failure.
     */
    public JSONArray checkLogin(String role, String userName, String password) {
        return post("CheckLogin", "role", role, "userName", userName, "password", password);
    }

    /**
     * Asks the office for a user name and password. Called statically by
     * ChooseRoleActivity.GenerateUserNameAndPasswordRequest.
     *
     * @return [{"Key":"1"}] when the request was recorded, or [{"Key":"0"}]. Null on failure.
     */
    public static JSONArray GenerateUserNameAndPasswordRequest(String name, String email, String contactNo,
                                                               String city) {
        return post("GenerateUserNameAndPasswordRequest", "name", name, "email", email,
                "contactNo", contactNo, "city", city);
    }

    /**
     * Registers this device and its user. Called statically by RegisteruserDetails with the app name,
     * AppsVar.getDeviceId and the four form fields.
     *
     * @return [{"Key":"1"}] when registered, or [{"Key":"0"}]. Null on failure.
     */
    public static JSONArray InsertClientRecord(String appName, String deviceId, String name, String email,
                                               String phone, String city) {
        return post("InsertClientRecord", "appName", appName, "deviceId", deviceId, "name", name,
                "email", email, "contactNo", phone, "city", city);
    }

    /**
     * Lists the incentive schemes. Called statically by IncentiveActivity.GetScheme.
     *
     * @return one object per scheme from index 0, with no header. Keys: SchemeIndex, SchemeName,
     * Remarks, SchemeFromDate, SchemeToDate (yyyy-MM-dd) and UpdateDateTime. Null on failure.
     */
    public static JSONArray GetScheme() {
        return post("GetScheme");
    }

    /**
     * Lists the documents of one GI policy. Called statically by ViewPolicyCopyActivity with the
     * policy's master index (the sync key MI).
     *
     * @return [{"Key":"1"|"0"}, {"Image1": file name, "ImagePath": URL of the file}...]. The header
     * at index 0 is skipped by the caller. Null on failure.
     */
    public static JSONArray GetPolicyImages(String mustIndex) {
        return post("GetPolicyImages", "mustIndex", mustIndex);
    }

    /**
     * Fetches the GI policies the user may see. Called by HomeScreenActivity.DataSyncGI on an
     * instance. maxIndex is the highest MI the Admin already holds (e.g. "1250.0"). Other roles
     * send "0.0".
     *
     * @return [{"Key":"1"}, rows...]. For Admin the header also has isMoreValue, and the rows are
     * the next page with MI above maxIndex. Each row has the 54 keys FNL ... PolicyStatus of
     * server-contract.md section 1.6. Wrong credentials give Key "0". Null on failure.
     */
    public JSONArray DataSyncGI(String role, String userName, String password, String maxIndex) {
        return post("DataSyncGI", "role", role, "userName", userName, "password", password,
                "maxIndex", maxIndex);
    }

    /**
     * Fetches the LI policies the user may see. Called by HomeScreenActivity.DataSyncLI on an
     * instance. For Admin, maxIndex is the highest ClientInfoIndex already held.
     *
     * @return the same shape as DataSyncGI. The rows have the 23 keys ClientleIndex ... AgencyName
     * of section 1.7, and Admin is paged on ClientInfoIndex. Null on failure.
     */
    public JSONArray DataSyncLI(String role, String userName, String password, String maxIndex) {
        return post("DataSyncLI", "role", role, "userName", userName, "password", password,
                "maxIndex", maxIndex);
    }

    /**
     * Fetches fixed deposits. Called by HomeScreenActivity.DataSyncFD on an instance, for Admin and
     * Client. maxIndex is "0" for the first page and the last tmpIndex stored for each later Admin
     * page.
     *
     * @return for Admin, [{"isMoreValue":...}, rows...], rows in tmpIndex order. For a Client, its
     * own rows from index 0 with no header. Each row has tmpIndex, Full_NM_LA, SchemeName,
     * DepositAmt, InvestDate, SchemeIndex, ClientIndex, MaturityDate, MaturityAmt, Divrec, Option,
     * Duration_Year, Duration_Month and InterestRate, with dates as yyyy-MM-dd. Null on failure.
     */
    public JSONArray DataSyncFD(String role, String userName, String password, String maxIndex) {
        return post("DataSyncFD", "role", role, "userName", userName, "password", password,
                "maxIndex", maxIndex);
    }

    /**
     * The incentive report of one RM or RE for one scheme. This is for ViewIncetiveReportActivity,
     * which passes VariableDeclare.SchemeId, USER_TYPE ("RM" or "RE") and USER_ID.
     *
     * @return one row per product type of the scheme, from index 0, with no header. Keys are those
     * of model/ViewIncentiveReportModel, all numeric text except type and id:
     * type (e.g. "Motor"), amt (business), ComPer (commission %), Commision, ExCharge, FnlAmount
     * (Commision - ExCharge), Inc_Target, Inc_Achieve, Inc_Per (achieved % of target), and id (the
     * person's id). The array is empty for an unknown scheme or type. Null on failure.
     */
    public static JSONArray GetIncentiveReport(String schemeId, String userType, String userId) {
        return post("GetIncentiveReport", "schemeId", schemeId, "userType", userType, "userId", userId);
    }

    /**
     * What's New entries newer than those held. The caller passes
     * DatabaseHandler.getLastIndexOfWhatsNew (ID) and getLastMaxDateOfWhatsNew (DT). A marker that
     * is "", "null" or null selects nothing by itself, so two blank markers fetch everything.
     *
     * @return rows from index 0, with no header, whose WhatsNewIndex is above lastIndex or whose
     * UpdateDateTime is after lastDate. Keys are WhatsNewIndex, Name, ReleaseDate, Changes,
     * VersionID and UpdateDateTime ("yyyy-MM-dd HH:mm:ss"). A row whose index is at most lastIndex
     * was changed, so use updateWhatsNew for it; otherwise use insertWhatsNew. Null on failure.
     */
    public static JSONArray GetWhatsNew(String lastIndex, String lastDate) {
        return post("GetWhatsNew", "lastIndex", lastIndex, "lastDate", lastDate);
    }

    /**
     * Wish templates newer than those held. The markers are DatabaseHandler.getLastIndexOfWISHNew
     * and getLastMaxDateOfWISHES.
     *
     * @return rows with UniqueIndex, TemplateType ("1" birthday, "2" anniversary, as
     * VariableDeclare.WISHES), Template and UpdateDateTime. They are selected as in GetWhatsNew. Use
     * updateWhISH for a known UniqueIndex and insertAllWhISH otherwise. Null on failure.
     */
    public static JSONArray GetWishes(String lastIndex, String lastDate) {
        return post("GetWishes", "lastIndex", lastIndex, "lastDate", lastDate);
    }

    /**
     * Brochure and wish images newer than those held. The markers are
     * DatabaseHandler.getLastIndexOfBrochures and getLastMaxDateOfBrochure.
     *
     * @return rows with birthday_image_id, birthday_image_type, birthday_image_title,
     * birthday_image_small_url, birthday_image_large_url (image URLs), birthday_image_status
     * ("1" brochure, "0" wish image) and birthday_image_DateTime. They are selected as in
     * GetWhatsNew. Use updateBrochure for a known id and insertBrochure otherwise. Null on failure.
     */
    public static JSONArray GetBrochures(String lastIndex, String lastDate) {
        return post("GetBrochures", "lastIndex", lastIndex, "lastDate", lastDate);
    }

    /** Posts name/value pairs (a null value is sent as "") and parses the reply. Null on any failure. */
    private static JSONArray post(String service, String... namesAndValues) {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
                if (form.length() > 0) {
                    form.append('&');
                }
                String value = namesAndValues[i + 1] == null ? "" : namesAndValues[i + 1];
                form.append(URLEncoder.encode(namesAndValues[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(value, "UTF-8"));
            }
            byte[] body = form.toString().getBytes("UTF-8");

            connection = (HttpURLConnection) new URL(SERVER_URL + "api/" + service).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return new JSONArray(reply.toString("UTF-8").trim());
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
