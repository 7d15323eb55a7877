// Stand-in for the app's WebAPI server (the maker's server can't be had). A small HTTP server on
// 127.0.0.1 that computes its answers from its own data file (webapi-data.json beside this class,
// or the path in system property "webapi.data"). Paths are the _link_* constants of co; bodies are
// what glb and cls_dashboard_data build. Start alone: java -cp <classes>:<android jar> webapistandin.WebApiServer [port]
package webapistandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebApiServer {
    static final String[] BODY_KEYS = {"cultureStr", "SDSettings", "modelStr", "dataStr"};
    static final int DIRECTION_NEXT = 0, DIRECTION_PREVIOUS = 1, DIRECTION_NONE = -1;

    private final HttpServer server;
    private final JSONObject data;

    private WebApiServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    /** Binds 127.0.0.1 on the port (0 = any free port) and starts serving. */
    public static WebApiServer start(int port) throws IOException {
        String file = System.getProperty("webapi.data", "stubs/webapistandin/webapi-data.json");
        JSONObject data;
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad data file " + file + ": " + e.getMessage(), e);
        }
        // Listens on loopback only, so only clients on this host can reach it, unlike a server the
        // app reaches over the network.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        WebApiServer s = new WebApiServer(http, data);
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public String secretKey() {
        return data.optString("SecretKey");
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WebApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("WebAPI stand-in at " + s.url());
        System.out.println("Secret key: " + s.secretKey());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String body = readAll(ex.getRequestBody());
            // the raw target: "//GetData" or a root URL ending in "/" must not turn into an authority
            String path = ex.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/").toLowerCase();
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (!secretKey().equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 200, error(401, "Not authorized: wrong or missing secret key").put("NotAuthorized", true), null);
                return;
            }
            Map<String, String> p = parseBody(body);
            JSONObject sd = jsonParam(p, "SDSettings");
            String header = null;
            Object answer;
            if (path.endsWith("/apiutility/getavailablecultures")) {
                answer = cultures();
            } else if (path.endsWith("/apiutility/getalltranslations")) {
                String c = p.get("cultureStr");
                answer = translations(c != null && !c.isEmpty() ? c : sd.optString("Culture", "en"));
            } else if (path.endsWith("/apiutility/loadprerequisites")) {
                answer = prerequisites();
            } else if (path.endsWith("/apiuser/login")) {
                answer = login(jsonParam(p, "modelStr"));
            } else if (path.endsWith("/apispinningdeptstatistics/getdata")) {
                answer = dashboard(jsonParam(p, "dataStr"));
                header = new JSONObject().put("TotalUserAlarms", alarmsOf(userOf(sd), false).length()).toString();
            } else if (path.endsWith("/apiuseralarms/getalarms")) {
                JSONObject user = userOf(sd);
                answer = new JSONObject().put("UnArchived", alarmsOf(user, false)).put("Archived", alarmsOf(user, true));
            } else {
                send(ex, 404, error(404, "Unknown path " + ex.getRequestURI().getPath()), null);
                return;
            }
            send(ex, 200, new JSONObject().put("Version", version()).put("Data", answer), header);
        } catch (Exception e) {
            try {
                send(ex, 500, error(500, String.valueOf(e)), null);
            } catch (JSONException ignored) {
                ex.sendResponseHeaders(500, -1);
            }
        } finally {
            ex.close();
        }
    }

    private String version() {
        return data.optString("Version", "6.3.0");
    }

    /** The error shape iisapicall._getdata recognises: NotTrappedError.Error must be an object. */
    private JSONObject error(int code, String message) throws JSONException {
        JSONObject err = new JSONObject().put("Code", code).put("Message", message);
        return new JSONObject().put("Version", version()).put("Data", new JSONObject())
                .put("NotTrappedError", new JSONObject().put("Error", err));
    }

    private static void send(HttpExchange ex, int status, JSONObject body, String commonData) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (commonData != null) ex.getResponseHeaders().set("commondata", commonData);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    // ---- request body: "cultureStr=en&SDSettings={...}&modelStr={...}" or "...&dataStr={...}", not url-encoded ----

    static Map<String, String> parseBody(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        if (body == null) return out;
        if (body.contains("%7B") || body.contains("%7b")) {
            body = URLDecoder.decode(body, StandardCharsets.UTF_8);
        }
        int pos = 0;
        while (pos < body.length()) {
            int eq = body.indexOf('=', pos);
            if (eq < 0) break;
            String key = body.substring(pos, eq).trim();
            int start = eq + 1;
            int end = -1;
            if (start < body.length() && (body.charAt(start) == '{' || body.charAt(start) == '[')) {
                end = jsonEnd(body, start);
            }
            if (end < 0) end = nextKey(body, start);
            out.put(key, body.substring(start, end));
            pos = end < body.length() && body.charAt(end) == '&' ? end + 1 : end;
        }
        return out;
    }

    /** Index just after the JSON object or array starting at start, or -1 when it is not closed. */
    private static int jsonEnd(String s, int start) {
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                if (--depth == 0) return i + 1;
            }
        }
        return -1;
    }

    /** Position of the next "&knownKey=" after from, or the end of the body. */
    private static int nextKey(String s, int from) {
        int best = s.length();
        for (String k : BODY_KEYS) {
            int i = s.indexOf("&" + k + "=", from);
            if (i >= 0 && i < best) best = i;
        }
        return best;
    }

    private static JSONObject jsonParam(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) return new JSONObject();
        try {
            return new JSONObject(v);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The value as a string, or null when missing or JSON null. */
    private static String str(JSONObject o, String key) {
        Object v = o.opt(key);
        return v == null || v == JSONObject.NULL ? null : v.toString();
    }

    // ---- cultures, translations, prerequisites ----

    private JSONObject cultures() throws JSONException {
        JSONObject out = new JSONObject();
        for (Iterator<String> it = data.getJSONObject("Translations").keys(); it.hasNext(); ) {
            String code = it.next();
            out.put(code, code);
        }
        return out;
    }

    private JSONObject translations(String culture) throws JSONException {
        JSONObject all = data.getJSONObject("Translations");
        String c = culture == null ? "en" : culture.trim().toLowerCase();
        if (all.has(c)) return all.getJSONObject(c);
        if (c.length() > 2 && all.has(c.substring(0, 2))) return all.getJSONObject(c.substring(0, 2));
        return all.getJSONObject("en");
    }

    private JSONObject prerequisites() throws JSONException {
        return new JSONObject()
                .put("BusinessName", data.optString("BusinessName"))
                .put("Conversions", data.getJSONArray("Conversions"))
                .put("Constants", data.optJSONArray("Constants") != null ? data.getJSONArray("Constants") : new JSONArray())
                .put("Auths", data.optJSONArray("Auths") != null ? data.getJSONArray("Auths") : new JSONArray())
                .put("Modules", data.optJSONArray("Modules") != null ? data.getJSONArray("Modules") : new JSONArray())
                .put("Geo", data.optJSONObject("Geo") != null ? data.getJSONObject("Geo") : new JSONObject())
                .put("License", new JSONObject()); // licences stay in force: the stand-in grants none
    }

    // ---- users and login ----

    private JSONObject login(JSONObject model) throws JSONException {
        String login = model.optString("Login", ""), password = model.optString("Password", "");
        JSONArray users = data.getJSONArray("Users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (!login.isEmpty() && u.optString("Login").equalsIgnoreCase(login) && u.optString("Password").equals(password)) {
                return userRecord(u);
            }
        }
        return new JSONObject();
    }

    /** The record glb._logindone and cls_userdata._initialize read; the password is not sent back. */
    private JSONObject userRecord(JSONObject u) throws JSONException {
        JSONObject r = new JSONObject(u.toString());
        r.remove("AuthGuids");
        r.put("Password", "").put("PasswordConfirm", "");
        JSONArray guids = u.optJSONArray("AuthGuids") != null ? u.getJSONArray("AuthGuids") : new JSONArray();
        JSONArray roles = new JSONArray(data.getJSONArray("Roles").toString());
        JSONArray departments = new JSONArray();
        for (int f = 0; f < roles.length(); f++) {
            JSONArray modules = roles.getJSONObject(f).optJSONArray("Modules");
            for (int m = 0; modules != null && m < modules.length(); m++) {
                JSONObject mod = modules.getJSONObject(m);
                JSONArray areas = mod.optJSONArray(mod.has("AuthContainers") ? "AuthContainers" : "Areas");
                for (int a = 0; areas != null && a < areas.length(); a++) {
                    JSONArray deps = areas.getJSONObject(a).optJSONArray("V_Usr_AuthGuids");
                    for (int d = 0; deps != null && d < deps.length(); d++) {
                        JSONObject dep = deps.getJSONObject(d);
                        String g = dep.has("GUID_AuthUnit") ? dep.optString("GUID_AuthUnit") : dep.optString("AuthGuid");
                        boolean enabled = contains(guids, g) && dep.optBoolean("UserEnabled", true);
                        dep.put("UserEnabled", enabled);
                        if (enabled) departments.put(dep);
                    }
                }
            }
        }
        forceNoLicense(roles);
        r.put("Roles", roles);
        r.put("GLB_Departments", departments);
        r.put("GLB_Usr_AuthGuids", guids);
        if (!r.has("GLB_Usr_Auths")) r.put("GLB_Usr_Auths", data.optJSONArray("Auths") != null ? data.getJSONArray("Auths") : new JSONArray());
        return r;
    }

    /** Licences stay in force: every LicenseEnabled the stand-in sends is false, whatever the file says. */
    private static void forceNoLicense(Object node) throws JSONException {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) keys.add(it.next());
            for (String k : keys) {
                if (k.equals("LicenseEnabled")) o.put(k, false);
                else forceNoLicense(o.get(k));
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) forceNoLicense(a.get(i));
        }
    }

    private static boolean contains(JSONArray a, String s) {
        for (int i = 0; i < a.length(); i++) if (a.optString(i).equals(s)) return true;
        return false;
    }

    /** The caller's user from SDSettings (UserLogin, else PK_User, else GUID_Usr_User), or null. */
    private JSONObject userOf(JSONObject sd) throws JSONException {
        String login = str(sd, "UserLogin"), pk = str(sd, "PK_User"), guid = str(sd, "GUID_Usr_User");
        JSONArray users = data.getJSONArray("Users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (login != null && !login.isEmpty() && u.optString("Login").equalsIgnoreCase(login)) return u;
        }
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (pk != null && !pk.equals("0") && sameNumber(pk, u.optString("PK_Usr_User"))) return u;
            if (guid != null && !guid.isEmpty() && guid.equalsIgnoreCase(u.optString("GUID_Usr_User"))) return u;
        }
        return null;
    }

    private static boolean sameNumber(String a, String b) {
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- alarms ----

    private JSONArray alarmsOf(JSONObject user, boolean archived) throws JSONException {
        JSONArray out = new JSONArray();
        if (user == null) return out;
        JSONArray all = data.optJSONArray("Alarms");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject a = all.getJSONObject(i);
            if (!a.optString("Login").equalsIgnoreCase(user.optString("Login")) || a.optBoolean("Archived") != archived) continue;
            JSONObject m = machine(a.optInt("PK_Machine"));
            out.put(new JSONObject()
                    .put("PK_Alarm", i + 1)
                    .put("PK_Machine", a.optInt("PK_Machine"))
                    .put("MachineShortCode", m != null ? m.optString("ShortCode") : "")
                    .put("Message", a.optString("Message"))
                    .put("StartDateTimeISO8601", a.optString("StartDateTimeISO8601"))
                    .put("EndDateTimeISO8601", a.optString("EndDateTimeISO8601"))
                    .put("Archived", archived));
        }
        return out;
    }

    private JSONObject machine(int pk) throws JSONException {
        JSONArray ms = data.getJSONArray("Machines");
        for (int i = 0; i < ms.length(); i++) if (ms.getJSONObject(i).optInt("PK_Machine") == pk) return ms.getJSONObject(i);
        return null;
    }

    // ---- dashboard ----

    private JSONObject dashboard(JSONObject req) throws JSONException {
        String dep = str(req, "PKDep");
        List<JSONObject> machines = new ArrayList<>();
        JSONArray all = data.getJSONArray("Machines");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString("GUID_AuthUnit").equalsIgnoreCase(dep == null ? "" : dep)) machines.add(all.getJSONObject(i));
        }
        if (machines.isEmpty()) return new JSONObject();

        // the phase asked for, or the first phase of the department
        int phase = machines.get(0).optInt("PK_ProcessPhase");
        String askedPhase = str(req, "PK_ProcessPhase");
        for (JSONObject m : machines) {
            if (askedPhase != null && sameNumber(askedPhase, m.optString("PK_ProcessPhase"))) phase = m.optInt("PK_ProcessPhase");
        }

        // the department's shifts: those with records for its machines, in time order
        List<JSONObject> shifts = new ArrayList<>();
        JSONArray allShifts = data.getJSONArray("Shifts");
        for (int i = 0; i < allShifts.length(); i++) {
            JSONObject s = allShifts.getJSONObject(i);
            for (JSONObject m : machines) {
                if (record(s.optInt("ID"), m.optInt("PK_Machine")) != null) {
                    shifts.add(s);
                    break;
                }
            }
        }
        shifts.sort((a, b) -> a.optString("From").compareTo(b.optString("From")));
        if (shifts.isEmpty()) return new JSONObject();

        int last = shifts.size() - 1, idx = last;
        String dirStr = str(req, "Direction");
        int direction = -1;
        try {
            if (dirStr != null) direction = (int) Double.parseDouble(dirStr);
        } catch (NumberFormatException ignored) {
        }
        LocalDateTime from = parseDate(str(req, "FromISO8601Date"));
        if (from != null && (direction == DIRECTION_NEXT || direction == DIRECTION_PREVIOUS)) {
            int cur = -1, before = -1, after = -1;
            for (int i = 0; i <= last; i++) {
                LocalDateTime f = parseDate(shifts.get(i).optString("From")), t = parseDate(shifts.get(i).optString("To"));
                if (!from.isBefore(f) && from.isBefore(t)) cur = i;
                if (f.isBefore(from)) before = i;
                if (f.isAfter(from) && after < 0) after = i;
            }
            if (direction == DIRECTION_NEXT) idx = cur >= 0 ? Math.min(cur + 1, last) : (after >= 0 ? after : last);
            else idx = cur >= 0 ? Math.max(cur - 1, 0) : Math.max(before, 0);
        }
        // none (after a phase change or a position save) keeps the shift that starts at the sent date
        for (int i = 0; from != null && dirStr != null && direction == DIRECTION_NONE && i <= last; i++) {
            if (from.equals(parseDate(shifts.get(i).optString("From")))) idx = i;
        }
        JSONObject shift = shifts.get(idx), latest = shifts.get(last);
        double seconds = Duration.between(parseDate(shift.optString("From")), parseDate(shift.optString("To"))).getSeconds();

        JSONArray machinesList = new JSONArray(), oef = new JSONArray(), kgh = new JSONArray(), xhs = new JSONArray();
        double sumWork = 0, sumAvailable = 0, sumKg = 0, sumBreak = 0, sumSpindleHours = 0, kgLimit = 0;
        for (JSONObject m : machines) {
            machinesList.put(new JSONObject()
                    .put("PK_Machine", m.optInt("PK_Machine"))
                    .put("Name", m.optString("Name"))
                    .put("ShortCode", m.optString("ShortCode"))
                    .put("PK_ProcessPhase", m.optInt("PK_ProcessPhase"))
                    .put("ProcessPhaseName", m.optString("ProcessPhaseName"))
                    .put("LotsTracking", m.optBoolean("LotsTracking"))
                    .put("BreakagesControl", m.optBoolean("BreakagesControl"))
                    .put("FK_Sys_UM_Speed", m.optInt("FK_Sys_UM_Speed"))
                    .put("FK_Sys_UM_Count", m.optInt("FK_Sys_UM_Count")));
            if (m.optInt("PK_ProcessPhase") != phase) continue;
            kgLimit += m.optDouble("KgHStd", 0);
            JSONObject r = record(shift.optInt("ID"), m.optInt("PK_Machine"));
            if (r == null) continue;
            int pk = m.optInt("PK_Machine");
            double work = r.optDouble("WorkTime", 0), nonWorking = r.optDouble("NonWorkingTime", 0);
            double stop = Math.max(0, seconds - work - nonWorking), available = seconds - nonWorking;
            double kg = r.optDouble("Kg", 0), spindles = m.optDouble("Spindles", 1);
            int normal = r.optInt("Normal"), start = r.optInt("Start"), doffing = r.optInt("Doffing"),
                    reload = r.optInt("Reload"), chain = r.optInt("Chain");
            int breakages = normal + start + doffing + reload + chain;
            double workHours = work / 3600.0;
            oef.put(new JSONObject().put("PK_Machine", pk)
                    .put("OEF", round(available > 0 ? 100.0 * work / available : 0))
                    .put("WorkTime", (long) work).put("TotalStopTime", (long) stop).put("NonWorkingTime", (long) nonWorking));
            kgh.put(new JSONObject().put("PK_Machine", pk)
                    .put("KgHStd", round(m.optDouble("KgHStd", 0)))
                    .put("KgHReal", round(seconds > 0 ? kg * 3600.0 / seconds : 0))
                    .put("StandardAvgCount", round(m.optDouble("StdCount", 0)))
                    .put("AvgRealCount", round(r.optDouble("RealCount", 0)))
                    .put("WorkTime", (long) work).put("TotalStopTime", (long) stop)
                    .put("OutputForHead", round(kg * 1000.0 / spindles)));
            xhs.put(new JSONObject().put("PK_Machine", pk)
                    .put("EbXSH", round(workHours > 0 ? breakages * 1000.0 / (spindles * workHours) : 0))
                    .put("EffectiveWorkTime_h", round(workHours))
                    .put("SpindleBreakages", breakages)
                    .put("NormalBreakages", normal).put("StartBreakages", start).put("DoffingBreakages", doffing)
                    .put("ReloadBreakages", reload).put("ChainBreakages", chain));
            sumWork += work;
            sumAvailable += available;
            sumKg += kg;
            if (m.optBoolean("BreakagesControl")) {
                sumBreak += breakages;
                sumSpindleHours += spindles * workHours;
            }
        }

        JSONObject limits = new JSONObject(data.optJSONObject("DonutLimits") != null ? data.getJSONObject("DonutLimits").toString() : "{}");
        limits.put("KgUpperLimit", round(kgLimit));
        JSONObject donut = new JSONObject()
                .put("OEF", round(sumAvailable > 0 ? 100.0 * sumWork / sumAvailable : 0))
                .put("KgH", round(seconds > 0 ? sumKg * 3600.0 / seconds : 0))
                .put("EbXsh", round(sumSpindleHours > 0 ? sumBreak * 1000.0 / sumSpindleHours : 0));

        return new JSONObject()
                .put("PKDep", dep)
                .put("PK_ProcessPhase", phase)
                .put("Direction", direction)
                .put("ID", shift.optInt("ID"))
                .put("FromID", shift.optInt("ID"))
                .put("ToID", shift.optInt("ID"))
                .put("IDS", new JSONArray().put(shift.optInt("ID")))
                .put("ActualRange", 0)
                .put("GetTrendChart", false)
                .put("ActualISO8601Date", latest.optString("From"))
                .put("ActualShift", latest.optInt("Shift"))
                .put("FromISO8601Date", shift.optString("From"))
                .put("ToISO8601Date", shift.optString("To"))
                .put("FromShift", shift.optInt("Shift"))
                .put("ToShift", shift.optInt("Shift"))
                .put("FromISO8601Day", shift.optString("From").substring(0, 10) + "T00:00:00")
                .put("ToISO8601Day", shift.optString("To").substring(0, 10) + "T00:00:00")
                .put("MachineShiftIntervals", new JSONObject()
                        .put("FirstStartShiftISO8601", shifts.get(0).optString("From"))
                        .put("LastEndShiftISO8601", latest.optString("To")))
                .put("MachinesList", machinesList)
                .put("DonutData", donut)
                .put("OEFDetails", oef)
                .put("KGHDetails", kgh)
                .put("XhsDetails", xhs)
                .put("DonutLimits", limits);
    }

    private JSONObject record(int shiftId, int machine) throws JSONException {
        JSONArray rs = data.getJSONArray("Records");
        for (int i = 0; i < rs.length(); i++) {
            JSONObject r = rs.getJSONObject(i);
            if (r.optInt("ShiftID") == shiftId && r.optInt("PK_Machine") == machine) return r;
        }
        return null;
    }

    private static LocalDateTime parseDate(String s) {
        if (s == null || s.length() < 19) return null;
        try {
            return LocalDateTime.parse(s.substring(0, 19));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
