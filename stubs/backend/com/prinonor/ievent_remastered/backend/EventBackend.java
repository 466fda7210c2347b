/*
 * Stand-in for the event backend, for tests and the start only (not part of the app). One small
 * HTTP server on 127.0.0.1 serves, under distinct prefixes:
 *   /client/api/v1/..., /client/reporting/itrack.php   the event portal      (portalUrl())
 *   /service/polls/..., /poll_unlock/..., /survey/...   the cloud functions   (functionsUrl())
 *   /v2/me, /v2/emailAddress, /v2/shares                LinkedIn's REST API   (linkedInApiUrl())
 *   /oauth/v2/accessToken                               LinkedIn's OAuth      (linkedInOauthUrl())
 *   /client/data/42/...                                 placeholder images    (imageBaseUrl())
 * Content comes from the seed stubs/backend/event.json (made-up event 42). What is posted is kept
 * and shapes later answers: answered polls and surveys are no longer offered to that attendee or
 * device, unlocked polls report unlock = true for that attendee, a login makes its e-mail a pending
 * attendee, a share posted twice is refused. Tests read what was posted through the accessors.
 */
package com.prinonor.ievent_remastered.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * handle sends each request to a handler chosen by its path prefix, and that handler returns a
 * Reply that handle writes out as JSON. The handlers for polls, surveys, logins and shares read
 * and update the sets and lists held by this instance, so answers they store change what later
 * requests get back. Image requests skip Reply and write their own PNG response.
 */
public final class EventBackend {

    /** The seed, relative to the project root (Maven runs tests with the project root as working directory). */
    public static final String SEED = "stubs/backend/event.json";

    private static volatile int port;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonObject seed;
    private final Instant lastModified = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> notModified = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> invites = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> logins = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> devices = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> unlocks = new CopyOnWriteArrayList<>();
    private final List<JsonObject> analytics = new CopyOnWriteArrayList<>();
    private final List<JsonObject> adEvents = new CopyOnWriteArrayList<>();
    private final List<JsonObject> pollAnswers = new CopyOnWriteArrayList<>();
    private final List<JsonObject> surveyAnswers = new CopyOnWriteArrayList<>();
    private final List<JsonObject> shares = new CopyOnWriteArrayList<>();
    /** "poll:7:a:101" / "survey:3:u:<udid>": who has answered what. */
    private final Set<String> answered = ConcurrentHashMap.newKeySet();
    /** "7:101": poll 7 unlocked for attendee 101. */
    private final Set<String> unlocked = ConcurrentHashMap.newKeySet();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();
    private volatile String linkedInEmail;

    private record Reply(int code, JsonElement body) { }

    private EventBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        port = server.getAddress().getPort();
        String text = Files.readString(Path.of(SEED), StandardCharsets.UTF_8);
        seed = JsonParser.parseString(text.replace("{images}", imageBaseUrl())).getAsJsonObject();
        linkedInEmail = seed.getAsJsonObject("linkedin").get("email").getAsString();
        server.createContext("/", this::handle);
        server.start();
    }

    /** The running stand-in, or null when none runs. */
    public static EventBackend current;

    /** Starts a stand-in on 127.0.0.1, on a free port the first time, then on that same port; the static URL getters point at it. */
    public static EventBackend start() {
        try {
            return current = new EventBackend();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** Stops serving; the URLs stay, so calls to them now fail as with a backend that is down. */
    public void stop() {
        server.stop(0);
        current = null;
    }

    public static String portalUrl() { return "http://127.0.0.1:" + port + "/client/"; }
    public static String functionsUrl() { return "http://127.0.0.1:" + port + "/service/"; }
    public static String linkedInApiUrl() { return "http://127.0.0.1:" + port + "/v2/"; }
    public static String linkedInOauthUrl() { return "http://127.0.0.1:" + port + "/oauth/v2/"; }
    public static String imageBaseUrl() { return "http://127.0.0.1:" + port + "/client/data/42/"; }

    // What was received, oldest first.
    public List<String> requests() { return Collections.unmodifiableList(requests); }
    /** Image paths answered 304 Not Modified (an If-Modified-Since at or after Last-Modified). */
    public List<String> notModified() { return Collections.unmodifiableList(notModified); }
    public List<Map<String, String>> invites() { return Collections.unmodifiableList(invites); }
    public List<Map<String, String>> logins() { return Collections.unmodifiableList(logins); }
    public List<Map<String, String>> deviceRegistrations() { return Collections.unmodifiableList(devices); }
    public List<Map<String, String>> pollUnlocks() { return Collections.unmodifiableList(unlocks); }
    public List<JsonObject> analytics() { return Collections.unmodifiableList(analytics); }
    public List<JsonObject> adEvents() { return Collections.unmodifiableList(adEvents); }
    public List<JsonObject> pollAnswers() { return Collections.unmodifiableList(pollAnswers); }
    public List<JsonObject> surveyAnswers() { return Collections.unmodifiableList(surveyAnswers); }
    public List<JsonObject> linkedInShares() { return Collections.unmodifiableList(shares); }

    /** Forgets who answered or unlocked what, for a test that needs the polls and surveys as seeded. */
    public void forgetAnswers() { answered.clear(); unlocked.clear(); }

    /** The e-mail address LinkedIn reports for its member (the seed's is the verified attendee's). */
    public void setLinkedInEmail(String email) { linkedInEmail = email; }

    /** A LinkedIn access token, as /oauth/v2/accessToken hands out, for tests that skip the sign-in. */
    public String issueAccessToken() {
        String token = "AQ" + UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return token;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(method + " " + ex.getRequestURI());
        Reply reply;
        try {
            if (path.startsWith("/client/data/42/")) {
                image(ex, path);
                return;
            } else if (path.startsWith("/client/")) {
                reply = portal(method, path.substring("/client/".length()), query, body);
            } else if (path.startsWith("/service/")) {
                reply = functions(method, path.substring("/service/".length()), query, body);
            } else if (path.startsWith("/oauth/v2/")) {
                reply = oauth(path.substring("/oauth/v2/".length()), query.isEmpty() ? form(body) : query);
            } else if (path.startsWith("/v2/")) {
                reply = linkedIn(method, path.substring("/v2/".length()), ex.getRequestHeaders().getFirst("Authorization"), body);
            } else {
                reply = error(404, "No such endpoint: " + path);
            }
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException e) {
            reply = error(400, "Malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] out = reply.body() == null ? new byte[0] : gson.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code(), out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---------------------------------------------------------------- portal (api/v1, reporting)

    private Reply portal(String method, String route, Map<String, String> query, String body) {
        Map<String, String> fields = method.equals("POST") && !body.startsWith("{") ? form(body) : query;
        String event = fields.get("event_id");
        if (event != null && !event.equals("42")) return error(404, "Unknown event " + event);
        switch (route) {
            case "api/v1/event/get-splash": return ok(seed.get("splash"));
            case "api/v1/event/get-all-images": return ok(obj("data", seed.get("images"), "message", "success"));
            case "api/v1/session/session-with-types": return ok(obj("data", agendas()));
            case "api/v1/session/get-session-object": return sessionObject(query.get("session_id"));
            case "api/v1/speaker/get-speakers-agenda": return ok(obj("data", speakers()));
            case "api/v1/sponsor/listcategory": return ok(seed.get("sponsors"));
            case "api/v1/attendee/list": return attendeeList(query);
            case "api/v1/attendee/check-attendee": return checkAttendee(query);
            case "api/v1/contact/findSingleContact": return ok(obj("contact", array(seed.get("contacts"))));
            case "api/v1/map/getlisting": return ok(obj("map", seed.get("map")));
            case "api/v1/welcome/check_mode": return ok(seed.get("welcome"));
            case "api/v1/hotel/information": return ok(obj("event_id", "42", "hotel", seed.get("hotel")));
            case "api/v1/advertise/list": return ok(obj("data", seed.get("ads")));
            case "api/v1/survey/all": return surveyList(query);
            case "api/v1/user/invite": return invite(fields);
            case "api/v1/user/login": return login(fields);
            case "api/v1/appuser/add": return registerDevice(fields);
            case "reporting/itrack.php": return track(JsonParser.parseString(body).getAsJsonObject());
            default: return error(404, "No such endpoint: " + route);
        }
    }

    /** The agendas with each session's speakers and room (map pin) filled in. */
    private JsonArray agendas() {
        JsonArray out = new JsonArray();
        for (JsonElement a : seed.getAsJsonArray("agendas")) {
            JsonObject agenda = a.getAsJsonObject().deepCopy();
            JsonArray sessions = new JsonArray();
            for (JsonElement s : agenda.getAsJsonArray("sessions")) sessions.add(session(s.getAsJsonObject()));
            agenda.add("sessions", sessions);
            out.add(agenda);
        }
        return out;
    }

    private JsonObject session(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.remove("speaker_ids");
        o.remove("pin_id");
        JsonArray speakers = new JsonArray();
        for (JsonElement id : s.getAsJsonArray("speaker_ids")) speakers.add(find("speakers", "speaker_id", id.getAsString()));
        o.add("speakers", speakers);
        o.add("map", pins(s));
        return o;
    }

    private JsonArray pins(JsonObject session) {
        JsonArray map = new JsonArray();
        for (JsonElement p : seed.getAsJsonObject("map").getAsJsonArray("pins")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(session.get("pin_id").getAsString())) map.add(p);
        }
        return map;
    }

    private List<JsonObject> allSessions() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement a : seed.getAsJsonArray("agendas")) {
            for (JsonElement s : a.getAsJsonObject().getAsJsonArray("sessions")) all.add(s.getAsJsonObject());
        }
        return all;
    }

    private Reply sessionObject(String sessionId) {
        for (JsonObject s : allSessions()) {
            if (s.get("session_id").getAsString().equals(sessionId)) return ok(obj("data", session(s), "message", "success"));
        }
        return error(404, "Session " + sessionId + " not found");
    }

    /** The speakers, each with the sessions it speaks at. */
    private JsonArray speakers() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("speakers")) {
            JsonObject speaker = e.getAsJsonObject().deepCopy();
            JsonArray sessions = new JsonArray();
            for (JsonObject s : allSessions()) {
                List<String> ids = new ArrayList<>();
                s.getAsJsonArray("speaker_ids").forEach(id -> ids.add(id.getAsString()));
                if (!ids.contains(speaker.get("speaker_id").getAsString())) continue;
                String from = s.get("date_from").getAsString(), to = s.get("date_to").getAsString();
                JsonArray pin = pins(s);
                JsonObject item = obj("session_id", s.get("session_id").getAsString(), "name", s.get("name"),
                        "description", s.get("description"), "type", s.get("type"),
                        "session_type_id", s.get("session_type_id").getAsString(), "date_from", from, "date_to", to,
                        "date", from.substring(0, 10), "start_time", from.substring(11, 16), "end_time", to.substring(11, 16),
                        "speaker_ids", String.join(",", ids), "icon_path", s.get("icon"), "pdf_url", s.get("pdf_url"),
                        "location", s.get("pin_id"), "location_name", pin.get(0).getAsJsonObject().get("name"),
                        "event_id", "42", "map", pin);
                sessions.add(item);
            }
            speaker.add("sessions", sessions);
            out.add(speaker);
        }
        return out;
    }

    private Reply attendeeList(Map<String, String> query) {
        JsonObject attendees = seed.getAsJsonObject("attendees");
        List<JsonObject> list = new ArrayList<>();
        attendees.getAsJsonArray("data").forEach(a -> list.add(a.getAsJsonObject()));
        String key = query.getOrDefault("sort_by", "last_name");
        Comparator<JsonObject> order = Comparator.comparing(a -> a.has(key) ? a.get(key).getAsString().toLowerCase() : "");
        list.sort("DESC".equalsIgnoreCase(query.get("order_by")) ? order.reversed() : order);
        JsonArray data = new JsonArray();
        list.forEach(data::add);
        return ok(obj("global_settings", attendees.get("global_settings"), "data", data));
    }

    /** Finds the attendee by e-mail (search): a seed attendee, or one claimed through user/login (pending). */
    private Reply checkAttendee(Map<String, String> query) {
        String email = query.getOrDefault("search", "");
        JsonObject found = null;
        String verified = null, linkedInId = null;
        for (JsonElement a : seed.getAsJsonObject("attendees").getAsJsonArray("data")) {
            if (a.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) found = a.getAsJsonObject();
        }
        if (found != null) {
            verified = found.get("is_verified").getAsString();
            linkedInId = found.get("linkedin_id").getAsString();
        } else {
            for (Map<String, String> login : logins) {
                if (login.getOrDefault("email", "").equalsIgnoreCase(email) && !email.isEmpty()) {
                    found = attendee(login.get("attendee_id"));
                    verified = "no";
                    linkedInId = login.getOrDefault("linkedin_id", "");
                }
            }
        }
        if (found == null) return new Reply(404, obj("data", null, "message", "No attendee found for " + email));
        return ok(obj("data", obj("attendee_id", found.get("attendee_id").getAsString(), "event_id", "42",
                "name", found.get("name"), "email", email, "linkedin_id", linkedInId,
                "udid", query.getOrDefault("udid", ""), "is_verified", verified, "date_added", found.get("date_added")),
                "message", "success"));
    }

    private JsonObject attendee(String id) {
        for (JsonElement a : seed.getAsJsonObject("attendees").getAsJsonArray("data")) {
            if (a.getAsJsonObject().get("attendee_id").getAsString().equals(id)) return a.getAsJsonObject();
        }
        return null;
    }

    private Reply invite(Map<String, String> fields) {
        List<String> emails = new ArrayList<>();
        for (String e : fields.getOrDefault("emails", "").split(",")) if (!e.isBlank()) emails.add(e.trim());
        if (emails.isEmpty()) return errors(422, "Please give at least one e-mail address");
        invites.add(fields);
        return ok(obj("data", obj("event_id", "42", "email", String.join(",", emails)),
                "message", "Invitation sent to " + emails.size() + " contact(s)"));
    }

    private Reply login(Map<String, String> fields) {
        if (fields.getOrDefault("email", "").isBlank()) return errors(422, "The email field is required");
        if (attendee(fields.get("attendee_id")) == null) return errors(422, "Unknown attendee " + fields.get("attendee_id"));
        logins.add(fields);
        return ok(obj("data", obj("message", "Please check your email for verification link")));
    }

    private Reply registerDevice(Map<String, String> fields) {
        if (fields.getOrDefault("udid", "").isBlank() || fields.getOrDefault("device_token", "").isBlank()) {
            return errors(422, "udid and device_token are required");
        }
        devices.add(fields);
        return ok(obj("data", obj("message", "Device registered")));
    }

    /** Analytics and ad records: {data: [{event_id, tracking_type, keyword | type + ad_id, device, udid}]}. */
    private Reply track(JsonObject body) {
        if (!body.has("data") || !body.get("data").isJsonArray()) return error(422, "data must be a list");
        for (JsonElement e : body.getAsJsonArray("data")) {
            (e.getAsJsonObject().has("ad_id") ? adEvents : analytics).add(e.getAsJsonObject());
        }
        return ok(obj("data", obj("message", "Tracked " + body.getAsJsonArray("data").size() + " record(s)")));
    }

    private Reply surveyList(Map<String, String> query) {
        String who = who(query.get("attendee_id"), query.get("udid"));
        if (who == null) return error(400, "attendee_id or udid is required");
        JsonArray open = offered("survey", who);
        int limit = Integer.parseInt(query.getOrDefault("limit", "100")), page = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(open.size(), page * limit); i++) data.add(open.get(i));
        return ok(obj("data", data));
    }

    // ---------------------------------------------------------------- cloud functions (polls, survey)

    private Reply functions(String method, String route, Map<String, String> query, String body) {
        String[] p = route.split("/");
        if (method.equals("POST") && route.equals("polls/submit_answer/42")) return submit("poll", body);
        if (method.equals("POST") && route.equals("survey/submit_answer/42")) return submit("survey", body);
        if (method.equals("POST") && p.length == 3 && p[0].equals("poll_unlock") && p[1].equals("42")) return unlock(p[2], form(body));
        if (method.equals("GET") && route.equals("polls/42")) {
            String who = who(query.get("attendee_id"), query.get("udid"));
            return who == null ? error(400, "attendee_id or udid is required") : ok(obj("data", offered("poll", who)));
        }
        if (method.equals("GET") && p.length == 3 && p[1].equals("42") && (p[0].equals("polls") || p[0].equals("survey"))) {
            return single(p[0].equals("polls") ? "poll" : "survey", p[2], who(query.get("attendee_id"), query.get("udid")));
        }
        return error(404, "No such endpoint: " + route);
    }

    private JsonArray offered(String kind, String who) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(kind + "s")) {
            String id = e.getAsJsonObject().get(kind + "_id").getAsString();
            if (!answered.contains(kind + ":" + id + ":" + who)) out.add(view(kind, e.getAsJsonObject(), who));
        }
        return out;
    }

    /** A poll as this attendee sees it: unlock is true once the attendee has unlocked it. */
    private JsonObject view(String kind, JsonObject item, String who) {
        JsonObject o = item.deepCopy();
        if (kind.equals("poll") && who.startsWith("a:")) {
            o.addProperty("unlock", unlocked.contains(o.get("poll_id").getAsString() + ":" + who.substring(2)));
        }
        return o;
    }

    private Reply single(String kind, String id, String who) {
        JsonObject item = find(kind + "s", kind + "_id", id);
        if (item == null) return error(404, "The " + kind + " " + id + " does not exist");
        if (who == null) return error(400, "attendee_id or udid is required");
        if (answered.contains(kind + ":" + id + ":" + who)) return errors(422, "You have already taken part in this " + kind + ".");
        return ok(obj("data", view(kind, item, who)));
    }

    /** A SubmitAnswerHelper: {poll_id | survey_id, u_id, a_id, questions: [...]}. */
    private Reply submit(String kind, String body) {
        JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
        String key = kind + "_id";
        String id = str(answer, key);
        if (id == null && answer.has("questions") && answer.getAsJsonArray("questions").size() > 0) {
            id = str(answer.getAsJsonArray("questions").get(0).getAsJsonObject(), key);
        }
        if (find(kind + "s", key, id) == null) return error(404, "The " + kind + " " + id + " does not exist");
        String who = who(str(answer, "a_id"), str(answer, "u_id"));
        if (who == null) return error(400, "u_id or a_id is required");
        (kind.equals("poll") ? pollAnswers : surveyAnswers).add(answer);
        answered.add(kind + ":" + id + ":" + who);
        return ok(obj("data", obj("message", "Thank you for your participation.")));
    }

    private Reply unlock(String pollId, Map<String, String> fields) {
        if (find("polls", "poll_id", pollId) == null) return error(404, "The poll " + pollId + " does not exist");
        String attendeeId = fields.get("attendee_id");
        if (who(attendeeId, null) == null) return error(400, "attendee_id is required");
        Map<String, String> record = new LinkedHashMap<>(fields);
        record.put("poll_id", pollId);
        unlocks.add(record);
        if ("true".equalsIgnoreCase(fields.get("isUnlocked"))) unlocked.add(pollId + ":" + attendeeId);
        else unlocked.remove(pollId + ":" + attendeeId);
        return ok(obj("data", obj("message", "Poll unlocked")));
    }

    /** "a:<attendee id>" for an attendee, else "u:<device id>", else null. */
    private static String who(String attendeeId, String udid) {
        if (attendeeId != null && attendeeId.matches("[1-9][0-9]*")) return "a:" + attendeeId;
        if (udid != null && !udid.isBlank() && !udid.equals("null")) return "u:" + udid;
        return null;
    }

    // ---------------------------------------------------------------- LinkedIn

    private Reply oauth(String route, Map<String, String> params) {
        if (!route.equals("accessToken")) return error(404, "No such endpoint: " + route);
        String code = params.getOrDefault("code", "");
        // Only grant_type and a code not seen before are checked here, so any unused code gets a
        // token. LinkedIn's token endpoint also requires client_id, client_secret and
        // redirect_uri, and it accepts only codes it has issued.
        if (!"authorization_code".equals(params.get("grant_type")) || code.isEmpty() || !usedCodes.add(code)) {
            return new Reply(400, obj("error", "invalid_request", "error_description",
                    "Unable to retrieve access token: authorization code not found"));
        }
        return ok(obj("access_token", issueAccessToken(), "expires_in", 5184000));
    }

    private Reply linkedIn(String method, String route, String authorization, String body) {
        if (authorization == null || !authorization.startsWith("Bearer ") || !tokens.contains(authorization.substring(7))) {
            return new Reply(401, obj("serviceErrorCode", 65600, "message", "Invalid access token", "status", 401));
        }
        JsonObject me = seed.getAsJsonObject("linkedin").getAsJsonObject("me");
        if (method.equals("GET") && route.equals("me")) return ok(me);
        if (method.equals("GET") && route.equals("emailAddress")) {
            JsonArray elements = new JsonArray();
            elements.add(obj("handle~", obj("emailAddress", linkedInEmail)));
            return ok(obj("elements", elements));
        }
        if (method.equals("POST") && route.equals("shares")) {
            JsonObject share = JsonParser.parseString(body).getAsJsonObject();
            String owner = "urn:li:person:" + me.get("id").getAsString();
            if (!owner.equals(str(share, "owner"))) {
                return new Reply(403, obj("serviceErrorCode", 100, "message", "Not enough permissions to post as " + str(share, "owner"), "status", 403));
            }
            for (JsonObject earlier : shares) {
                if (earlier.equals(share)) {
                    return new Reply(409, obj("serviceErrorCode", 0, "message", "Content is a duplicate of urn:li:share:" + (shares.indexOf(earlier) + 1), "status", 409));
                }
            }
            shares.add(share);
            return new Reply(201, obj("id", "urn:li:share:" + shares.size(), "owner", owner, "activity", "urn:li:activity:" + shares.size()));
        }
        return new Reply(404, obj("serviceErrorCode", 0, "message", "Resource " + route + " does not exist", "status", 404));
    }

    // ---------------------------------------------------------------- images

    /** A small PNG for any image name, with Last-Modified; If-Modified-Since at or after it gives 304. */
    private void image(HttpExchange ex, String path) throws IOException {
        String rfc = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.ofInstant(lastModified, ZoneOffset.UTC));
        ex.getResponseHeaders().set("Last-Modified", rfc);
        String since = ex.getRequestHeaders().getFirst("If-Modified-Since");
        boolean fresh = false;
        try {
            fresh = since != null && !lastModified.isAfter(ZonedDateTime.parse(since, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant());
        } catch (RuntimeException unreadableDate) {
            // answered in full, as HTTP says
        }
        if (fresh) notModified.add(path);
        byte[] png = fresh ? null : images.computeIfAbsent(path, EventBackend::png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(fresh ? 304 : 200, fresh || ex.getRequestMethod().equals("HEAD") ? -1 : png.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!fresh && !ex.getRequestMethod().equals("HEAD")) os.write(png);
        }
    }

    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 96, 64);
        g.setColor(Color.WHITE);
        g.fillRect(0, 48, 96, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject find(String list, String key, String id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** {key: value, ...}; values are JSON elements, strings, numbers, booleans or null. */
    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** The error shape most calls read: {error: {message}}. */
    private Reply error(int code, String message) {
        return new Reply(code, obj("error", obj("message", message)));
    }

    /** The validation shape (422) poll, survey and login calls read: {errors: [{message}]}. */
    private Reply errors(int code, String message) {
        return new Reply(code, obj("errors", array(obj("message", message))));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
