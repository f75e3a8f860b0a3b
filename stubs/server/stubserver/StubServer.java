// Stand-in for the agency's server (the real one cannot be had here), written for this project.
// It answers every call of vj.satyam.investments.JsonParser.JSONParser from its own data
// (stubs/server/data.json), as ../shared/server-contract.md describes: keys, header rows, role scoping,
// Admin paging. It keeps registrations and credential requests in memory.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server. Endpoints (POST form parameters, or GET query parameters; replies are JSON arrays):
 * <pre>
 * /api/CheckLogin                          role, userName, password
 * /api/GenerateUserNameAndPasswordRequest  name, email, contactNo, city
 * /api/InsertClientRecord                  appName, deviceId, name, email, contactNo, city
 * /api/GetScheme                           -
 * /api/GetPolicyImages                     mustIndex
 * /api/DataSyncGI, DataSyncLI, DataSyncFD  role, userName, password, maxIndex
 * /api/GetIncentiveReport                  schemeId, userType (RM|RE), userId
 * /api/GetWhatsNew, GetWishes, GetBrochures lastIndex, lastDate (rows with a greater index or a later date)
 * GET /files/NAME                          policy documents and brochure/wish images (generated)
 * </pre>
 * Tests: {@code StubServer s = new StubServer(); int port = s.start(0); ... s.stop();}. The data are live:
 * {@link #data()} may be changed while the server runs.
 */
public class StubServer {

    static final String[] GI_KEYS = {"FNL", "GMN", "NP", "ST", "MP", "SUA", "LD", "PSD", "PED", "NetP", "SA",
            "CN", "RN", "RM", "GST", "OD", "GP", "GHN", "AN", "BA", "ARN", "OPN", "MN", "NP1", "TLP", "Status", "DOB",
            "Email", "DP", "BAm", "TAM", "FA", "SBAM", "ECAM", "FSBAM", "SBI", "GI", "MI", "RI", "REN", "BI", "BN",
            "RENew", "RENM", "SI", "SEN", "GCE", "ManuYear", "Model", "NPAmt", "NSAmt", "AgentContactNo",
            "PolicyRenewalStatus", "PolicyStatus"};
    static final String[] LI_KEYS = {"ClientleIndex", "GroupIndex", "ClientInfoIndex", "ClientName", "GroupName",
            "ProductIndex", "ProductName", "CompanyIndex", "CompanyName", "DOB_LA", "Policy_No", "Premium_Due_Date",
            "Grace_Period_Ends_On", "Original_Comm_Date", "Status", "Sum_Assured", "Quoted_Premium", "Annual_Premium",
            "Payment_Mode", "Term", "PPT", "MobileNo", "AgencyName"};
    static final String[] FD_KEYS = {"tmpIndex", "Full_NM_LA", "SchemeName", "DepositAmt", "InvestDate",
            "SchemeIndex", "ClientIndex", "MaturityDate", "MaturityAmt", "Divrec", "Option", "Duration_Year",
            "Duration_Month", "InterestRate"};
    static final String[] SCHEME_KEYS = {"Remarks", "SchemeName", "SchemeIndex", "SchemeFromDate", "SchemeToDate",
            "UpdateDateTime"};
    static final String[] WHATS_NEW_KEYS = {"WhatsNewIndex", "Name", "ReleaseDate", "Changes", "VersionID",
            "UpdateDateTime"};
    static final String[] WISH_KEYS = {"UniqueIndex", "TemplateType", "Template", "UpdateDateTime"};
    static final String[] IMAGE_KEYS = {"birthday_image_id", "birthday_image_type", "birthday_image_title",
            "birthday_image_small_url", "birthday_image_large_url", "birthday_image_status", "birthday_image_DateTime"};
    /** Role -> the id column of a GI row that scopes it (LI rows carry the same columns, GroupIndex for Client). */
    static final Map<String, String> SCOPE = Map.of("Client", "GI", "SubBroker", "SBI", "Branch", "BI",
            "RM", "RI", "RE", "RENew", "SE", "SI");
    private static final Pattern IMAGE_FILE = Pattern.compile("image_(\\d+)_(small|large)\\.png");

    private final JSONObject data;
    private final List<JSONObject> registrations = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> credentialRequests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService executor;

    /** Loads {@link StubData#defaultFile()} with dates relative to today. */
    public StubServer() throws IOException {
        this(StubData.defaultFile(), LocalDate.now());
    }

    /** Loads the given data file with dates relative to {@code today}. */
    public StubServer(File dataFile, LocalDate today) throws IOException {
        data = StubData.load(dataFile, today);
    }

    /** Starts: port 0 takes a free port. Returns the port listened on. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The loaded data (dates resolved); live, so a test may change it. */
    public JSONObject data() {
        return data;
    }

    /** InsertClientRecord calls received: appName, deviceId, name, email, contactNo, city, receivedAt. */
    public List<JSONObject> getRegistrations() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }

    /** GenerateUserNameAndPasswordRequest calls received: name, email, contactNo, city, receivedAt. */
    public List<JSONObject> getCredentialRequests() {
        synchronized (credentialRequests) {
            return new ArrayList<>(credentialRequests);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in agency server on http://localhost:" + port + "/ (Ctrl-C stops it)");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Map<String, String> p = params(exchange);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            JSONArray reply;
            synchronized (data) {
                switch (path) {
                    case "/api/CheckLogin": reply = checkLogin(p); break;
                    case "/api/GenerateUserNameAndPasswordRequest":
                        reply = record(credentialRequests, p, "name", "email", "contactNo", "city"); break;
                    case "/api/InsertClientRecord":
                        reply = record(registrations, p, "appName", "deviceId", "name", "email", "contactNo", "city");
                        break;
                    case "/api/GetScheme": reply = rows(data.getJSONArray("schemes"), SCHEME_KEYS); break;
                    case "/api/GetPolicyImages": reply = policyImages(p, base); break;
                    case "/api/DataSyncGI": reply = sync(p, "gi", "MI"); break;
                    case "/api/DataSyncLI": reply = sync(p, "li", "ClientInfoIndex"); break;
                    case "/api/DataSyncFD": reply = syncFD(p); break;
                    case "/api/GetIncentiveReport": reply = incentive(p); break;
                    case "/api/GetWhatsNew": reply = since(p, "whatsNew", WHATS_NEW_KEYS, base); break;
                    case "/api/GetWishes": reply = since(p, "wishes", WISH_KEYS, base); break;
                    case "/api/GetBrochures": reply = since(p, "images", IMAGE_KEYS, base); break;
                    default:
                        send(exchange, 404, "text/plain", ("no such endpoint " + path).getBytes(StandardCharsets.UTF_8));
                        return;
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // ---- login and records ----

    /** The account with these credentials and role ("SM" counts as SE), or null. */
    private JSONObject account(Map<String, String> p) throws Exception {
        String role = "SM".equals(p.get("role")) ? "SE" : p.get("role");
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.getJSONObject(i);
            if (a.getString("user").equals(p.get("userName")) && a.getString("password").equals(p.get("password"))
                    && a.getString("role").equals(role)) {
                return a;
            }
        }
        return null;
    }

    private JSONArray checkLogin(Map<String, String> p) throws Exception {
        JSONObject a = account(p);
        if (a == null) {
            return new JSONArray().put(obj("Key", "0"));
        }
        JSONArray reply = new JSONArray().put(obj("Key", "1"));
        String id = StubData.text(a.opt("ref"));
        switch (a.getString("role")) {
            case "SubBroker": reply.put(obj("SubBrokerID", id, "BAName", name("subBrokers", id))); break;
            case "Branch": reply.put(obj("BranchID", id, "BranchName", name("branches", id))); break;
            case "RM": reply.put(obj("RMID", id, "RMName", name("staff", id))); break;
            case "RE": reply.put(obj("REID", id, "REName", name("staff", id))); break;
            case "SE": reply.put(obj("SEID", id, "SEName", name("staff", id))); break;
            case "Client": reply.put(obj("GroupIndex", id, "GroupName", name("groups", id))); break;
            default: break;
        }
        return reply;
    }

    private JSONArray record(List<JSONObject> list, Map<String, String> p, String... names) throws Exception {
        JSONObject entry = new JSONObject();
        boolean complete = true;
        for (String name : names) {
            String value = p.getOrDefault(name, "").trim();
            // The device id is kept but not required: a host such as Robolectric has none.
            complete &= !value.isEmpty() || name.equals("deviceId");
            entry.put(name, value);
        }
        if (!complete) {
            return new JSONArray().put(obj("Key", "0"));
        }
        entry.put("receivedAt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        list.add(entry);
        return new JSONArray().put(obj("Key", "1"));
    }

    // ---- GI, LI, FD ----

    /** GI or LI rows of the caller: header {Key:"1"} (+ isMoreValue and paging for Admin), then rows. */
    private JSONArray sync(Map<String, String> p, String table, String pageKey) throws Exception {
        JSONObject a = account(p);
        if (a == null) {
            return new JSONArray().put(obj("Key", "0", "isMoreValue", "false"));
        }
        String role = a.getString("role");
        String scope = "li".equals(table) && "Client".equals(role) ? "GroupIndex" : SCOPE.get(role);
        List<JSONObject> rows = new ArrayList<>();
        JSONArray all = data.getJSONArray(table);
        double after = StubData.parse(p.getOrDefault("maxIndex", ""), 0);
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = all.getJSONObject(i);
            boolean mine = scope == null ? "Admin".equals(role) && row.getDouble(pageKey) > after
                    : StubData.text(row.opt(scope)).equals(StubData.text(a.opt("ref")));
            if (mine) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingDouble(row -> row.optDouble(pageKey)));
        JSONObject header = obj("Key", "1");
        if ("Admin".equals(role)) {
            int pageSize = data.optInt("pageSize", 3);
            header.put("isMoreValue", rows.size() > pageSize);
            rows = rows.subList(0, Math.min(pageSize, rows.size()));
        }
        JSONArray reply = new JSONArray().put(header);
        for (JSONObject row : rows) {
            reply.put("gi".equals(table) ? giRow(row) : liRow(row));
        }
        return reply;
    }

    /** A GI row with all 54 keys: names joined from the ids, amounts derived from GP (net premium). */
    JSONObject giRow(JSONObject row) throws Exception {
        JSONObject v = new JSONObject(row.toString());
        LocalDate end = LocalDate.parse(v.getString("PED"));
        v.put("PSD", v.optString("PSD", end.minusYears(1).plusDays(1).toString()));
        v.put("LD", v.optString("LD", v.getString("PSD")));
        double gp = v.optDouble("GP", 0);
        double gst = Math.round(gp * v.optDouble("gstPer", 18) / 100);
        double brokerage = Math.round(gp * v.optDouble("brokPer", 15) / 100);
        double tds = Math.round(brokerage * 0.05);
        double subBrokerage = v.optInt("SBI", 0) > 0 ? Math.round(brokerage * 0.7) : 0;
        put(v, "GST", gst, "NetP", gp + gst, "NPAmt", gp + gst, "NSAmt", v.optDouble("SUA", 0), "SA", v.optDouble("SUA", 0),
                "BAm", brokerage, "TAM", tds, "FA", brokerage - tds, "SBAM", subBrokerage, "ECAM", 0.0,
                "FSBAM", subBrokerage - Math.round(subBrokerage * 0.05));
        if (v.has("OD")) {
            v.put("TLP", v.optString("TLP", StubData.num(gp - v.getDouble("OD"))));
        }
        v.put("MP", name("groups", "head", StubData.text(v.opt("GI"))));
        v.put("GHN", v.get("MP"));
        v.put("BA", name("subBrokers", StubData.text(v.opt("SBI"))));
        v.put("BN", name("branches", StubData.text(v.opt("BI"))));
        v.put("REN", name("staff", StubData.text(v.opt("RI"))));
        v.put("RENM", name("staff", StubData.text(v.opt("RENew"))));
        v.put("SEN", name("staff", StubData.text(v.opt("SI"))));
        v.put("AN", v.optString("AN", data.optString("agencyName")));
        v.put("AgentContactNo", v.optString("AgentContactNo", data.optString("agentContactNo")));
        v.put("Status", v.optString("Status", "1"));
        v.put("PolicyStatus", v.optString("PolicyStatus", "1"));
        v.put("PolicyRenewalStatus", v.optString("PolicyRenewalStatus", "1"));
        return pick(v, GI_KEYS);
    }

    /** An LI row: GroupName joined, grace end = due + 30 days, annual premium from the mode; links not sent. */
    JSONObject liRow(JSONObject row) throws Exception {
        JSONObject v = new JSONObject(row.toString());
        v.put("GroupName", name("groups", StubData.text(v.opt("GroupIndex"))));
        v.put("Grace_Period_Ends_On", v.optString("Grace_Period_Ends_On",
                LocalDate.parse(v.getString("Premium_Due_Date")).plusDays(30).toString()));
        int perYear = Map.of("Monthly", 12, "Quarterly", 4, "Half-Yearly", 2).getOrDefault(v.optString("Payment_Mode"), 1);
        put(v, "Annual_Premium", v.optDouble("Annual_Premium", v.optDouble("Quoted_Premium", 0) * perYear));
        v.put("AgencyName", v.optString("AgencyName", data.optString("agencyName")));
        return pick(v, LI_KEYS);
    }

    /** FD: Admin gets a page of tmpIndex above maxIndex behind {isMoreValue}; Client its own (ClientIndex = GroupIndex), no header. */
    private JSONArray syncFD(Map<String, String> p) throws Exception {
        JSONObject a = account(p);
        if (a == null) {
            return new JSONArray().put(obj("Key", "0", "isMoreValue", "false"));
        }
        boolean admin = "Admin".equals(a.getString("role"));
        JSONArray reply = new JSONArray();
        List<JSONObject> rows = new ArrayList<>();
        JSONArray all = data.getJSONArray("fd");
        double after = StubData.parse(p.getOrDefault("maxIndex", ""), 0);
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = all.getJSONObject(i);
            if (admin ? row.getDouble("tmpIndex") > after
                    : StubData.text(row.opt("ClientIndex")).equals(StubData.text(a.opt("ref")))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingDouble(row -> row.optDouble("tmpIndex")));
        if (admin) {
            int pageSize = data.optInt("pageSize", 3);
            reply.put(new JSONObject().put("isMoreValue", rows.size() > pageSize));
            rows = rows.subList(0, Math.min(pageSize, rows.size()));
        } else if (!"Client".equals(a.getString("role"))) {
            return reply;
        }
        for (JSONObject row : rows) {
            JSONObject v = new JSONObject(row.toString());
            int years = v.optInt("Duration_Year"), months = v.optInt("Duration_Month");
            double deposit = v.getDouble("DepositAmt"), rate = v.getDouble("InterestRate");
            boolean cumulative = "Cumulative".equals(v.optString("Option"));
            v.put("MaturityDate", LocalDate.parse(v.getString("InvestDate")).plusYears(years).plusMonths(months).toString());
            put(v, "MaturityAmt", cumulative ? Math.round(deposit * Math.pow(1 + rate / 100, years + months / 12.0)) : deposit,
                    "Divrec", cumulative ? 0.0 : Math.round(deposit * rate / 100 / ("Quarterly".equals(v.optString("Option")) ? 4 : 12)));
            reply.put(pick(v, FD_KEYS));
        }
        return reply;
    }

    // ---- documents, incentive, incremental content ----

    /** [ {Key}, {Image1: file name, ImagePath: URL}... ] for the policy whose MI is mustIndex. */
    private JSONArray policyImages(Map<String, String> p, String base) throws Exception {
        double mi = StubData.parse(p.getOrDefault("mustIndex", ""), -1);
        JSONArray reply = new JSONArray();
        JSONArray documents = data.getJSONArray("documents");
        for (int i = 0; i < documents.length(); i++) {
            if (documents.getJSONObject(i).getDouble("mi") == mi) {
                JSONArray files = documents.getJSONObject(i).getJSONArray("files");
                for (int f = 0; f < files.length(); f++) {
                    reply.put(obj("Image1", files.getString(f), "ImagePath", base + "/files/" + files.getString(f)));
                }
            }
        }
        JSONArray withHeader = new JSONArray().put(obj("Key", reply.length() > 0 ? "1" : "0"));
        for (int i = 0; i < reply.length(); i++) {
            withHeader.put(reply.get(i));
        }
        return withHeader;
    }

    /**
     * One row per rate of the scheme: the person's business (GI premium GP by product type ST, or LI annual
     * premium for "Life Insurance") with login/commencement date inside the scheme's dates.
     */
    private JSONArray incentive(Map<String, String> p) throws Exception {
        JSONArray reply = new JSONArray();
        String column = Map.of("RM", "RI", "RE", "RENew").get(p.getOrDefault("userType", ""));
        double person = StubData.parse(p.getOrDefault("userId", ""), -1);
        JSONObject scheme = null;
        JSONArray schemes = data.getJSONArray("schemes");
        for (int i = 0; i < schemes.length(); i++) {
            if (schemes.getJSONObject(i).getDouble("SchemeIndex") == StubData.parse(p.getOrDefault("schemeId", ""), -1)) {
                scheme = schemes.getJSONObject(i);
            }
        }
        if (column == null || scheme == null) {
            return reply;
        }
        String from = scheme.getString("SchemeFromDate"), to = scheme.getString("SchemeToDate");
        JSONArray rates = scheme.getJSONArray("rates");
        for (int r = 0; r < rates.length(); r++) {
            JSONObject rate = rates.getJSONObject(r);
            boolean life = "Life Insurance".equals(rate.getString("type"));
            JSONArray rows = data.getJSONArray(life ? "li" : "gi");
            double amount = 0;
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = life ? liRow(rows.getJSONObject(i)) : giRow(rows.getJSONObject(i));
                String date = row.getString(life ? "Original_Comm_Date" : "LD");
                if (rows.getJSONObject(i).optDouble(column) == person && date.compareTo(from) >= 0
                        && date.compareTo(to) <= 0 && (life || row.getString("Status").equals("1")
                        && row.getString("ST").equals(rate.getString("type")))) {
                    amount += row.getDouble(life ? "Annual_Premium" : "GP");
                }
            }
            double percent = rate.getDouble("ComPer"), target = rate.getDouble("Target");
            double commission = Math.round(amount * percent) / 100.0;
            double extra = Math.round(commission * scheme.optDouble("exChargePer", 0)) / 100.0;
            JSONObject out = new JSONObject();
            put(out, "amt", amount, "ComPer", percent, "ExCharge", extra, "FnlAmount", commission - extra,
                    "Commision", commission, "Inc_Target", target, "Inc_Achieve", amount,
                    "Inc_Per", target > 0 ? Math.round(amount * 10000 / target) / 100.0 : 0.0);
            out.put("id", StubData.num(person));
            out.put("type", rate.getString("type"));
            reply.put(out);
        }
        return reply;
    }

    /**
     * Rows whose index (first key) is above lastIndex, or whose date (last key) is after lastDate; no header.
     * A blank (or "null") marker does not select: both blank gives every row.
     */
    private JSONArray since(Map<String, String> p, String table, String[] keys, String base) throws Exception {
        double lastIndex = StubData.parse(p.getOrDefault("lastIndex", ""), 0);
        String lastDate = p.getOrDefault("lastDate", "").trim();
        lastDate = lastDate.equalsIgnoreCase("null") ? "" : lastDate;
        JSONArray reply = new JSONArray();
        JSONArray all = data.getJSONArray(table);
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = new JSONObject(all.getJSONObject(i).toString());
            if (v.getDouble(keys[0]) > lastIndex
                    || !lastDate.isEmpty() && v.getString(keys[keys.length - 1]).compareTo(lastDate) > 0) {
                if ("images".equals(table)) {
                    String id = StubData.text(v.get(keys[0]));
                    v.put("birthday_image_small_url", base + "/files/image_" + id + "_small.png");
                    v.put("birthday_image_large_url", base + "/files/image_" + id + "_large.png");
                }
                reply.put(pick(v, keys));
            }
        }
        return reply;
    }

    /** Images listed in "images" (solid colour, small 160x120, large 800x600) and files listed in "documents". */
    private void serveFile(HttpExchange exchange, String name) throws Exception {
        byte[] body = null;
        String type = "application/octet-stream";
        synchronized (data) {
            Matcher m = IMAGE_FILE.matcher(name);
            JSONArray images = data.getJSONArray("images");
            for (int i = 0; m.matches() && i < images.length(); i++) {
                JSONObject image = images.getJSONObject(i);
                if (StubData.text(image.get("birthday_image_id")).equals(m.group(1))) {
                    boolean small = m.group(2).equals("small");
                    body = StubData.image(Color.decode(image.optString("color", "#888888")),
                            small ? 160 : 800, small ? 120 : 600, "png");
                    type = "image/png";
                }
            }
            JSONArray documents = data.getJSONArray("documents");
            for (int i = 0; body == null && i < documents.length(); i++) {
                JSONArray files = documents.getJSONObject(i).getJSONArray("files");
                for (int f = 0; f < files.length(); f++) {
                    if (files.getString(f).equals(name)) {
                        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
                        Color color = new Color(0x404040 | (name.hashCode() & 0xBFBFBF));
                        if (ext.equals("pdf")) {
                            body = StubData.pdf("Policy document " + name);
                            type = "application/pdf";
                        } else if (ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg") || ext.equals("bmp")) {
                            String format = ext.equals("jpeg") ? "jpg" : ext;
                            body = StubData.image(color, 320, 200, format);
                            type = "image/" + (format.equals("jpg") ? "jpeg" : format);
                        } else {
                            body = ("Document " + name + "\n").getBytes(StandardCharsets.UTF_8);
                            type = "text/plain";
                        }
                    }
                }
            }
        }
        if (body == null) {
            send(exchange, 404, "text/plain", ("no such file " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, body);
        }
    }

    // ---- helpers ----

    /** The "name" (or another field) of the entry with this id in a list such as "staff" or "groups". */
    private String name(String list, String id) throws Exception {
        return name(list, "name", id);
    }

    private String name(String list, String field, String id) throws Exception {
        JSONArray entries = data.getJSONArray(list);
        for (int i = 0; i < entries.length(); i++) {
            if (StubData.text(entries.getJSONObject(i).get("id")).equals(id)) {
                return entries.getJSONObject(i).optString(field);
            }
        }
        return "";
    }

    private static JSONObject obj(String... keyValues) throws Exception {
        JSONObject object = new JSONObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            object.put(keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    private static void put(JSONObject object, Object... keyValues) throws Exception {
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            object.put((String) keyValues[i], StubData.num(((Number) keyValues[i + 1]).doubleValue()));
        }
    }

    /** A reply row with exactly these keys, in this order, each as text ("" when missing). */
    private static JSONObject pick(JSONObject v, String[] keys) throws Exception {
        JSONObject row = new JSONObject();
        for (String key : keys) {
            row.put(key, StubData.text(v.opt(key)));
        }
        return row;
    }

    private static JSONArray rows(JSONArray all, String[] keys) throws Exception {
        JSONArray reply = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            reply.put(pick(all.getJSONObject(i), keys));
        }
        return reply;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        String query = exchange.getRequestURI().getRawQuery();
        String all = (query == null ? "" : query + "&") + body.toString(StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
