/*
 * Stand-in for the app's REST backend, which can't be had here: a small HTTP server on this machine
 * (the JDK's com.sun.net.httpserver) that does the backend's work in memory, seeded from data.json
 * beside this file, and serves the placeholder images in images/. It speaks the contract the app's
 * ThalesService and RegistrationApi expect: form/JSON requests, the "token" header, JSON answers and
 * dates as "yyyy-MM-dd HH:mm:ss" (UTC). The app's api_base and hash_secret resources point at it.
 * Run: mvn -q compile exec:java -Dexec.mainClass=backend.Backend (port 8642, or main's argument);
 * in-process: Backend.start(port) / Backend.stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend {

    public static final int DEFAULT_PORT = 8642;
    /** The same value as the app's hash_secret resource. */
    static final String SECRET = "thales-device-secret";
    /** How far (seconds) a registration timestamp may be from this server's clock. */
    static final long MAX_SKEW = 300;
    static final Path DIR = Paths.get(System.getProperty("backend.dir", "stubs/backend"));
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<String> IMAGE_KEYS = Set.of("featuredImage", "imageUrl", "activityImage", "profilePicture", "imageurl");
    static final int ACCEPT = 1, DECLINE = 2;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** What one device token has done: tags, likes, login, answers. */
    static final class Device {
        final Set<Integer> tags = new HashSet<>(), likes = new HashSet<>();
        final Map<Integer, Integer> votes = new HashMap<>();
        final Map<Integer, JsonObject> surveyAnswers = new HashMap<>();
        Map<String, String> settings = Map.of();
        Integer employee;
    }

    /** An answer other than 200, with its message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static HttpServer server;
    private static String base;
    private static JsonObject data;
    private static final Map<String, Device> devices = new HashMap<>();
    private static final Map<String, String> activations = new HashMap<>();
    private static final Map<Integer, Long> changed = new HashMap<>();
    private static final Map<Integer, Map<Integer, Integer>> attendance = new HashMap<>();
    private static final Map<Integer, Map<Integer, JsonArray>> signUpAnswers = new HashMap<>();
    private static final Map<String, byte[]> pictures = new HashMap<>();
    private static final Map<String, Map<String, String>> lastForms = new HashMap<>();
    private static final List<Integer> visits = new ArrayList<>();
    private static String lastActivationLink;
    /** Seconds this server's clock is set ahead, so that a device's clock is off against it. */
    private static long clockOffset;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in listening on " + base);
    }

    /** Starts the server on localhost:port with fresh state from data.json (stopping a running one). */
    public static void start(int port) throws IOException {
        stop();
        open(port);
    }

    private static synchronized void open(int port) throws IOException {
        base = "http://localhost:" + port + "/";
        String text = new String(Files.readAllBytes(DIR.resolve("data.json")), UTF_8).replace("{base}", base);
        data = JsonParser.parseString(text).getAsJsonObject();
        expandImages(data);
        for (Map<?, ?> m : List.of(devices, activations, changed, attendance, signUpAnswers, pictures, lastForms)) m.clear();
        visits.clear();
        lastActivationLink = null;
        clockOffset = 0;
        for (JsonObject n : all("news")) {
            changed.put(id(n), LocalDateTime.parse(n.get("date").getAsString(), DATE).toEpochSecond(ZoneOffset.UTC));
        }
        for (JsonObject e : all("events")) {
            Map<Integer, Integer> statuses = new HashMap<>();
            for (JsonElement p : e.getAsJsonArray("acceptedEmployees")) statuses.put(p.getAsInt(), ACCEPT);
            attendance.put(id(e), statuses);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::handle);
        server.start();
    }

    /** Stops outside the lock: stop waits for a request being handled, which needs the lock. */
    public static void stop() {
        HttpServer running;
        synchronized (Backend.class) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
    }

    /** The base address, e.g. "http://localhost:8642/". */
    public static synchronized String base() {
        return base;
    }

    /** The activation link last "mailed" by employee/register, or null. */
    public static synchronized String lastActivationLink() {
        return lastActivationLink;
    }

    /** Sets this server's clock the given seconds ahead (0: right again). */
    public static synchronized void setClockOffset(long seconds) {
        clockOffset = seconds;
    }

    /** The news ids posted to visit/{id}, in order. */
    public static synchronized List<Integer> visits() {
        return new ArrayList<>(visits);
    }

    /** The last form fields any device posted to a path, e.g. "device/setpushtoken", or null. */
    public static synchronized Map<String, String> lastForm(String path) {
        Map<String, String> form = lastForms.get(path);
        return form == null ? null : new LinkedHashMap<>(form);
    }

    // ---- HTTP ----

    private static synchronized void handle(HttpExchange ex) throws IOException {
        Object body;
        int code = 200;
        try {
            body = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath().substring(1), ex.getRequestBody().readAllBytes());
        } catch (Fail f) {
            code = f.code;
            body = f.getMessage();
        } catch (NumberFormatException | JsonParseException e) {
            code = 400;
            body = String.valueOf(e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = String.valueOf(e);
        }
        boolean image = body instanceof byte[];
        byte[] bytes = image ? (byte[]) body : GSON.toJson(body).getBytes(UTF_8);
        String imageType = ex.getRequestURI().getPath().endsWith(".png") ? "image/png" : "image/jpeg";
        ex.getResponseHeaders().set("Content-Type", image ? imageType : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static Object route(HttpExchange ex, String method, String path, byte[] in) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = type.startsWith("application/x-www-form-urlencoded") ? params(new String(in, UTF_8)) : new HashMap<>();
        Map<String, String> query = params(ex.getRequestURI().getRawQuery());
        if (!form.isEmpty()) lastForms.put(path, form);
        String key = method + " " + path.replaceAll("/\\d+", "/{id}");
        Matcher number = Pattern.compile("/(\\d+)").matcher(path);
        String idText = number.find() ? number.group(1) : "0";
        if (method.equals("GET") && path.matches("images/[\\w-]+\\.png")) return file(path);
        if (method.equals("GET") && pictures.containsKey(path)) return pictures.get(path);
        if (method.equals("GET") && path.startsWith("activate/")) return activate(path.substring(9));
        if (key.equals("GET tweets/{id}")) return tweet(idText);
        if (key.equals("POST device/register")) return register(form);

        Device d = devices.get(ex.getRequestHeaders().getFirst("token"));
        if (d == null) throw new Fail(401, "missing or unknown token");
        int id = Integer.parseInt(idText);
        return switch (key) {
            case "POST device/setpushtoken" -> {
                required(form, "pushToken");
                yield new JsonObject();
            }
            case "POST device/setmysettings" -> {
                d.settings = form;
                yield setting(d);
            }
            case "GET device/settings" -> setting(d);
            case "GET news/tags" -> tags(d);
            case "POST news/setmytags" -> setMyTags(d, required(form, "fields[myNewsTags]"));
            case "GET news/after" -> newsAfter(d, Long.parseLong(required(query, "timestamp")));
            case "GET like/{id}", "GET like/delete/{id}" -> like(d, id, !key.contains("delete"));
            case "POST visit/{id}" -> {
                visits.add(id(find("news", id)));
                yield "OK";
            }
            case "POST poll/{id}/answer" -> vote(d, id, Integer.parseInt(required(form, "answerId")));
            case "GET jobs" -> data.get("vacancies");
            case "GET activities/all" -> events(d);
            case "POST activities/setattendance" ->
                    attend(d, Integer.parseInt(required(form, "activityId")), Integer.parseInt(required(form, "activityAttendance")), null);
            case "POST activities/{id}" -> attendWithAnswers(d, id, json(in));
            case "GET survey" -> surveys(d);
            case "POST survey/{id}" -> answerSurvey(d, id, json(in));
            case "POST employee/register" -> register(ex.getRequestHeaders().getFirst("token"), required(form, "email"));
            case "GET employee/isactivated", "GET v2/employee/isactivated" -> d.employee != null;
            case "GET employee/profile" -> d.employee == null ? new JsonArray() : list(find("profiles", d.employee));
            case "GET employee/logout" -> {
                d.employee = null;
                yield "OK";
            }
            case "GET employee/getallinfo" -> info();
            case "GET employee/{id}" -> profile(id);
            case "GET employee/searchbyname" -> search(null, required(query, "name"));
            case "GET employee/searchbydepartment" -> search("department", required(query, "department"));
            case "GET employee/searchbyexpertise" -> search("expertises", required(query, "expertise"));
            case "GET employee/searchbyhobby" -> search("hobbies", required(query, "hobby"));
            case "POST employee/setprofile" -> type.startsWith("multipart/") ? setPicture(d, type, in) : setProfile(d, form);
            default -> throw new Fail(404, "no such call: " + key);
        };
    }

    // ---- Registration and login ----

    private static JsonObject register(Map<String, String> form) {
        String deviceId = required(form, "deviceId"), timestamp = required(form, "timestamp"), hash = required(form, "hash");
        if (Math.abs(System.currentTimeMillis() / 1000 + clockOffset - Long.parseLong(timestamp)) > MAX_SKEW) throw new Fail(400, "timestamp too far from the server's clock");
        if (!sha256(deviceId + timestamp + SECRET).equals(hash)) throw new Fail(403, "wrong hash");
        String token = UUID.randomUUID().toString();
        devices.put(token, new Device());
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return answer;
    }

    private static String register(String token, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "not an e-mail address: " + email);
        for (JsonElement blocked : data.getAsJsonArray("blockedEmails")) {
            if (blocked.getAsString().equalsIgnoreCase(email)) throw new Fail(422, "activation blocked for " + email);
        }
        JsonObject profile = all("profiles").stream().filter(p -> p.get("emailAddress").getAsString().equalsIgnoreCase(email))
                .findFirst().orElseThrow(() -> new Fail(400, "no colleague with address " + email));
        String code = UUID.randomUUID().toString().replace("-", "");
        activations.put(code, token + " " + id(profile));
        lastActivationLink = base + "activate/" + code;
        System.out.println("Activation mail to " + email + ": open " + lastActivationLink);
        return "OK";
    }

    private static String activate(String code) {
        String pending = activations.remove(code);
        if (pending == null) throw new Fail(404, "unknown or used activation code");
        String[] tokenAndProfile = pending.split(" ");
        devices.get(tokenAndProfile[0]).employee = Integer.parseInt(tokenAndProfile[1]);
        return "Activated: the app is now logged in.";
    }

    private static JsonObject setting(Device d) {
        Map<String, String> f = d.settings;
        JsonObject setting = new JsonObject();
        setting.addProperty("id", 1);
        setting.addProperty("language", f.getOrDefault("fields[language]", "nl"));
        setting.addProperty("isPushFavoriteNews", "1".equals(f.get("fields[pushFavoriteNews]")));
        setting.addProperty("isPushActivities", "1".equals(f.get("fields[pushActivities]")));
        return setting;
    }

    // ---- News, tags, likes, polls, tweets ----

    private static JsonArray tags(Device d) {
        JsonArray tags = new JsonArray();
        for (JsonObject t : all("tags")) tags.add(tag(d, t));
        return tags;
    }

    private static JsonObject tag(Device d, JsonObject t) {
        JsonObject tag = t.deepCopy();
        tag.addProperty("my", d.tags.contains(id(t)));
        return tag;
    }

    private static JsonArray setMyTags(Device d, String ids) {
        d.tags.clear();
        for (JsonElement id : json(ids.getBytes(UTF_8)).getAsJsonArray()) d.tags.add(id(find("tags", id.getAsInt())));
        return tags(d);
    }

    private static JsonArray newsAfter(Device d, long timestamp) {
        JsonArray news = new JsonArray();
        for (JsonObject n : all("news")) {
            if (changed.get(id(n)) < timestamp || n.get("internal").getAsBoolean() && d.employee == null) continue;
            JsonObject item = n.deepCopy();
            JsonArray tags = new JsonArray();
            for (JsonElement id : n.getAsJsonArray("tags")) tags.add(tag(d, find("tags", id.getAsInt())));
            item.add("tags", tags);
            for (JsonElement c : item.getAsJsonArray("content")) {
                JsonObject content = c.getAsJsonObject();
                if (!"poll".equals(content.get("type").getAsString())) continue;
                Integer vote = d.votes.get(content.get("pollId").getAsInt());
                for (JsonElement a : content.getAsJsonArray("answers")) {
                    a.getAsJsonObject().addProperty("selected", vote != null && vote == a.getAsJsonObject().get("answerId").getAsInt());
                }
            }
            news.add(item);
        }
        return news;
    }

    private static String like(Device d, int id, boolean like) {
        JsonObject news = find("news", id);
        if (like ? d.likes.add(id) : d.likes.remove(id)) {
            news.addProperty("likes", news.get("likes").getAsInt() + (like ? 1 : -1));
            changed.put(id, System.currentTimeMillis() / 1000);
        }
        return "OK";
    }

    private static String vote(Device d, int pollId, int answerId) {
        for (JsonObject n : all("news")) {
            for (JsonElement c : n.getAsJsonArray("content")) {
                JsonObject content = c.getAsJsonObject();
                if (!content.has("pollId") || content.get("pollId").getAsInt() != pollId) continue;
                for (JsonElement a : content.getAsJsonArray("answers")) {
                    if (a.getAsJsonObject().get("answerId").getAsInt() == answerId) {
                        d.votes.put(pollId, answerId);
                        return "OK";
                    }
                }
                throw new Fail(400, "poll " + pollId + " has no answer " + answerId);
            }
        }
        throw new Fail(404, "no poll " + pollId);
    }

    private static JsonObject tweet(String id) {
        for (JsonObject t : all("tweets")) {
            if (t.get("id").getAsString().equals(id)) return t;
        }
        throw new Fail(404, "no tweet " + id);
    }

    // ---- Events ----

    private static JsonArray events(Device d) {
        JsonArray events = new JsonArray();
        for (JsonObject e : all("events")) events.add(event(d, e));
        return events;
    }

    private static JsonObject event(Device d, JsonObject e) {
        JsonObject event = e.deepCopy();
        Map<Integer, Integer> statuses = attendance.get(id(e));
        JsonArray accepted = new JsonArray();
        statuses.forEach((employee, status) -> {
            if (status == ACCEPT) accepted.add(find("profiles", employee));
        });
        event.add("organiser", find("profiles", e.get("organiser").getAsInt()));
        event.add("acceptedEmployees", accepted);
        event.addProperty("acceptedEmployeesCount", accepted.size());
        event.addProperty("unlimitedSeats", !e.has("maxPlaces"));
        event.addProperty("placesRemaining", e.has("maxPlaces") ? e.get("maxPlaces").getAsInt() - accepted.size() : 0);
        event.addProperty("myStatus", d.employee == null ? 0 : statuses.getOrDefault(d.employee, 0));
        JsonArray answers = d.employee == null ? null : signUpAnswers.getOrDefault(id(e), Map.of()).get(d.employee);
        if (answers != null) event.add("answers", answers);
        return event;
    }

    private static JsonObject attend(Device d, int id, int status, JsonArray answers) {
        JsonObject e = find("events", id);
        int me = me(d);
        Map<Integer, Integer> statuses = attendance.get(id);
        if (status != ACCEPT && status != DECLINE) throw new Fail(400, "activityAttendance must be 1 or 2");
        if (status == ACCEPT && statuses.getOrDefault(me, 0) != ACCEPT && e.has("maxPlaces")
                && statuses.values().stream().filter(s -> s == ACCEPT).count() >= e.get("maxPlaces").getAsInt()) {
            throw new Fail(409, "event " + id + " is full");
        }
        statuses.put(me, status);
        if (answers != null) signUpAnswers.computeIfAbsent(id, k -> new HashMap<>()).put(me, answers);
        return event(d, e);
    }

    private static JsonObject attendWithAnswers(Device d, int id, JsonElement body) {
        JsonObject attendance = body.getAsJsonObject();
        return attend(d, id, attendance.get("activityAttendance").getAsInt(), attendance.has("answers") ? attendance.getAsJsonArray("answers") : null);
    }

    // ---- Surveys ----

    private static JsonArray surveys(Device d) {
        JsonArray surveys = new JsonArray();
        for (JsonObject s : all("surveys")) surveys.add(survey(d, s));
        return surveys;
    }

    /** The survey with this device's answers in each question's myAnswer. */
    private static JsonObject survey(Device d, JsonObject s) {
        JsonObject survey = s.deepCopy(), answered = d.surveyAnswers.get(id(s));
        if (answered == null) return survey;
        survey.addProperty("anonymous", answered.get("anonymous").getAsBoolean());
        for (JsonElement q : survey.getAsJsonArray("questions")) {
            JsonElement answer = answered.getAsJsonObject("answers").get(String.valueOf(id(q.getAsJsonObject())));
            if (answer != null) q.getAsJsonObject().add("myAnswer", answer);
        }
        return survey;
    }

    private static JsonObject answerSurvey(Device d, int id, JsonElement body) {
        JsonObject s = find("surveys", id), posted = body.getAsJsonObject(), answers = new JsonObject();
        for (JsonElement a : posted.getAsJsonArray("answers")) {
            JsonObject answer = a.getAsJsonObject();
            if (answer.has("answer")) answers.add(answer.get("questionId").getAsString(), answer.get("answer"));
        }
        for (JsonObject q : list(s.getAsJsonArray("questions"))) {
            if (q.get("mandatory").getAsBoolean() && !answers.has(String.valueOf(id(q)))) throw new Fail(400, "question " + id(q) + " needs an answer");
        }
        JsonObject answered = new JsonObject();
        answered.addProperty("anonymous", s.get("allowAnonymous").getAsBoolean() && posted.has("anonymous") && posted.get("anonymous").getAsBoolean());
        answered.add("answers", answers);
        d.surveyAnswers.put(id, answered);
        return survey(d, s);
    }

    // ---- Profiles ----

    private static JsonObject info() {
        JsonObject info = new JsonObject();
        for (String list : List.of("departments", "expertises", "hobbies")) info.add(list, data.get(list));
        return info;
    }

    private static JsonObject profile(int id) {
        for (JsonElement locked : data.getAsJsonArray("lockedProfiles")) {
            if (locked.getAsInt() == id) throw new Fail(403, "profile " + id + " is locked");
        }
        return find("profiles", id);
    }

    /** Profiles whose name contains the text, or whose list field holds the id. */
    private static JsonArray search(String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonObject p : all("profiles")) {
            String name = p.get("firstName").getAsString() + " " + p.get("lastName").getAsString();
            boolean match = field == null ? name.toLowerCase().contains(value.toLowerCase().trim())
                    : list(p.getAsJsonArray(field)).stream().anyMatch(t -> id(t) == Integer.parseInt(value));
            if (match) found.add(p);
        }
        return found;
    }

    private static JsonArray setProfile(Device d, Map<String, String> form) {
        JsonObject p = find("profiles", me(d));
        for (String field : List.of("bio", "facebookAccount", "twitterAccount", "linkedinAccount")) {
            if (form.containsKey("fields[" + field + "]")) p.addProperty(field, form.get("fields[" + field + "]"));
        }
        for (String[] field : new String[][]{{"expertise", "expertises"}, {"hobby", "hobbies"}}) {
            String ids = form.get("fields[" + field[0] + "]");
            if (ids == null) continue;
            JsonArray items = new JsonArray();
            for (JsonElement id : json(ids.getBytes(UTF_8)).getAsJsonArray()) items.add(find(field[1], id.getAsInt()));
            p.add(field[1], items);
        }
        if ("1".equals(form.get("deleteProfilePicture"))) p.remove("profilePicture");
        return list(p);
    }

    private static JsonArray setPicture(Device d, String type, byte[] in) {
        JsonObject p = find("profiles", me(d));
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        for (String part : new String(in, ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("name=\"fields[profilePicture]\"")) continue;
            String name = "pictures/pp_" + id(p) + "_" + (pictures.size() + 1) + ".jpg";
            pictures.put(name, part.substring(split + 4, part.length() - 2).getBytes(ISO_8859_1));
            p.add("profilePicture", image(base + name));
            return list(p);
        }
        throw new Fail(400, "no part fields[profilePicture]");
    }

    private static int me(Device d) {
        if (d.employee == null) throw new Fail(403, "no employee logged in on this device");
        return d.employee;
    }

    // ---- Helpers ----

    private static byte[] file(String path) {
        try {
            return Files.readAllBytes(DIR.resolve(path));
        } catch (IOException e) {
            throw new Fail(404, "no image " + path);
        }
    }

    /** An Image object; every size is the same file. */
    private static JsonObject image(String url) {
        JsonObject image = new JsonObject();
        for (String size : List.of("large", "small", "thumb")) image.addProperty(size, url);
        return image;
    }

    /** Turns each image field that names a file in images/ into an Image object. */
    private static void expandImages(JsonElement element) {
        if (element.isJsonArray()) element.getAsJsonArray().forEach(Backend::expandImages);
        if (!element.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            if (IMAGE_KEYS.contains(entry.getKey()) && entry.getValue().isJsonPrimitive()) {
                entry.setValue(image(base + "images/" + entry.getValue().getAsString()));
            } else {
                expandImages(entry.getValue());
            }
        }
    }

    private static List<JsonObject> all(String list) {
        return list(data.getAsJsonArray(list));
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        array.forEach(e -> objects.add(e.getAsJsonObject()));
        return objects;
    }

    private static JsonArray list(JsonObject object) {
        JsonArray array = new JsonArray();
        array.add(object);
        return array;
    }

    private static JsonObject find(String list, int id) {
        return all(list).stream().filter(o -> id(o) == id).findFirst().orElseThrow(() -> new Fail(404, "no " + list + " " + id));
    }

    private static int id(JsonObject object) {
        return object.get("id").getAsInt();
    }


    private static JsonElement json(byte[] in) {
        return JsonParser.parseString(new String(in, UTF_8));
    }

    private static String required(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null) throw new Fail(400, "missing " + name);
        return value;
    }

    private static Map<String, String> params(String text) {
        Map<String, String> params = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return params;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return params;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Backend() {
    }
}
