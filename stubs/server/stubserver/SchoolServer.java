// Stand-in for the school's REST server: the endpoints the app calls, answered from state kept in memory and seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Seed lists (sections, subjects, teachers, notebook types, chapters, students, sessions) stay fixed; schedules and
 * their student records change with the saves. Query lists such as "[3, 7]" narrow a listing unless empty or absent.
 */
public class SchoolServer {
    private static final Gson GSON = new Gson();
    private final JsonObject db;
    private final JsonArray schedules = new JsonArray(), records = new JsonArray();
    private final HttpServer http;
    /** pk of the last topic row; schedules and records, never removed, take their count + 1. */
    private long seq;

    private SchoolServer(int port, Path seed) throws IOException {
        db = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        // seeded schedules go through the same save as the app's, then get their records
        for (JsonObject s : list(db.remove("schedules").getAsJsonArray())) {
            JsonObject row = save(s);
            for (JsonObject r : list(s.getAsJsonArray("records"))) {
                r.addProperty("pk", records.size() + 1);
                r.add("schedule_pk", row.get("pk"));
                records.add(r);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the loopback address; port 0 takes a free one. */
    public static SchoolServer start(int port, Path seed) throws IOException {
        return new SchoolServer(port, seed);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** args: port [seed file]. */
    public static void main(String[] args) throws IOException {
        SchoolServer server = start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        System.out.println("School server stand-in on http://localhost:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length > 1 && !p[1].isEmpty()) {
                q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), URLDecoder.decode(p[1], StandardCharsets.UTF_8));
            }
        }
        JsonElement out;
        int status;
        try {
            out = answer(ex.getRequestURI().getPath(), q);
            status = out == null ? 404 : 200;
        } catch (RuntimeException e) {
            out = null;
            status = 400;
        }
        byte[] body = out == null ? new byte[0] : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JsonElement answer(String path, Map<String, String> q) {
        return switch (path) {
            case "/rest/notebook-check/class-sections" -> obj("sections", db.get("sections"));
            case "/rest/notebook-check/notebook-type/list" -> obj("types", db.get("notebook_types"));
            case "/rest/notebook-check/teachers" -> obj("teachers", db.get("teachers"));
            case "/rest/notebook-check/subjects" -> {
                Set<String> s = pks(q.get("sections"));
                yield obj("subjects", arr(all("subjects").filter(x -> s.isEmpty() || all("sections").anyMatch(c ->
                        s.contains(str(c, "pk")) && c.getAsJsonArray("subjects").contains(x.get("pk"))))));
            }
            case "/rest/chapter/list" -> {
                // "classes" holds class-section pks (the app sends its section's); a chapter belongs to the class
                Set<String> c = pks(q.get("classes")), s = pks(q.get("subjects"));
                yield obj("chapters", arr(all("chapters").filter(ch -> (c.isEmpty() || all("sections").anyMatch(x ->
                        c.contains(str(x, "pk")) && x.get("class_pk").equals(ch.get("class_pk"))))
                        && (s.isEmpty() || s.contains(str(ch, "subject_pk"))))));
            }
            case "/rest/chapter/topics" -> {
                Set<String> c = pks(q.get("chapters"));
                yield obj("topics", arr(all("chapters").filter(ch -> c.isEmpty() || c.contains(str(ch, "pk")))));
            }
            case "/rest/notebook-check/schedule/list" -> {
                String s = q.getOrDefault("search", "").toLowerCase(), from = q.get("from_date"), to = q.get("to_date");
                Stream<JsonObject> rows = list(schedules).stream().filter(r -> Stream.of("title", "subject_name", "class_name", "teacher_name")
                        .anyMatch(k -> str(r, k).toLowerCase().contains(s))
                        && (from == null || str(r, "due_date").compareTo(from) >= 0) && (to == null || str(r, "due_date").compareTo(to) <= 0));
                for (String k : List.of("section_pk", "teacher_pk", "subject_pk", "notebook_type_pk")) {
                    String v = q.get(k);
                    rows = rows.filter(r -> v == null || v.equals(str(r, k)));
                }
                // latest due date first
                yield obj("data", arr(rows.sorted(Comparator.comparing((JsonObject r) -> str(r, "due_date"))
                        .thenComparing(r -> r.get("pk").getAsLong()).reversed())
                        .skip(Long.parseLong(q.getOrDefault("offset", "0"))).limit(Long.parseLong(q.getOrDefault("page_size", "" + Long.MAX_VALUE)))));
            }
            case "/rest/notebook-check/schedule/detail" -> {
                JsonObject s = byPk(list(schedules).stream(), q.get("schedule_pk"));
                yield s == null ? new JsonObject() : obj("data", s);
            }
            case "/rest/notebook-check/schedule/save" -> obj("success", save(JsonParser.parseString(q.get("schedule")).getAsJsonObject()) != null);
            case "/rest/notebook-check/records" -> recordsOf(byPk(list(schedules).stream(), q.get("schedule_pk")));
            case "/rest/notebook-check/records/save" -> {
                JsonObject d = JsonParser.parseString(q.get("submit_data")).getAsJsonObject();
                JsonObject s = byPk(list(schedules).stream(), d.get("schedule_pk").toString());
                if (s != null) {
                    for (JsonObject r : list(d.getAsJsonArray("notebook_check_list"))) {
                        JsonObject rec = byPk(list(records).stream().filter(x -> x.get("schedule_pk").equals(s.get("pk"))), str(r, "notebook_check_record_pk"));
                        if (rec != null) {
                            for (String k : List.of("submitted", "checked", "remarks")) {
                                rec.add(k, r.get(k));
                            }
                        }
                    }
                }
                yield obj("status", s != null);
            }
            default -> null;
        };
    }

    /** One record per student of the schedule's section (made on first sight), with the counts they give. */
    private JsonObject recordsOf(JsonObject s) {
        if (s == null) {
            return new JsonObject();
        }
        JsonArray rows = new JsonArray();
        int submitted = 0, checked = 0;
        for (JsonObject st : all("students").filter(x -> x.get("section_pk").equals(s.get("section_pk"))).collect(Collectors.toList())) {
            JsonObject r = list(records).stream().filter(x -> x.get("schedule_pk").equals(s.get("pk")) && x.get("user_pk").equals(st.get("pk")))
                    .findFirst().orElse(null);
            if (r == null) {
                r = obj("pk", records.size() + 1, "schedule_pk", s.get("pk"), "user_pk", st.get("pk"), "submitted", false, "checked", false);
                records.add(r);
            }
            rows.add(obj("notebook_check_record_pk", r.get("pk"), "user_pk", st.get("pk"), "student_name", st.get("name"),
                    "father_name", st.get("father_name"), "roll_no", st.get("roll_no"), "registeration_no", st.get("registeration_no"),
                    "mobile", st.get("mobile"), "class_name", s.get("class_name"), "subject_name", s.get("subject_name"),
                    "title", s.get("title"), "due_date", s.get("due_date"), "notebook_type", s.get("type_name"),
                    "submitted", r.get("submitted"), "checked", r.get("checked"), "remarks", r.get("remarks")));
            submitted += r.get("submitted").getAsBoolean() ? 1 : 0;
            checked += r.get("checked").getAsBoolean() ? 1 : 0;
        }
        int total = rows.size();
        return obj("detail", s, "records", rows, "count", obj("total_students", "" + total, "submitted", "" + submitted,
                "checked", "" + checked, "submitted_pending", "" + (total - submitted), "checked_pending", "" + (submitted - checked)));
    }

    /**
     * Stores the schedule JSON the app sends (new, or the one its pk names) as a list row with names from the seed;
     * null, and nothing stored, when a required field is missing or names nothing.
     */
    private JsonObject save(JsonObject s) {
        JsonObject sec = byPk(all("sections"), str(s, "section_pk")), sub = byPk(all("subjects"), str(s, "subject_pk")),
                t = byPk(all("teachers"), str(s, "teacher_pk")), ty = byPk(all("notebook_types"), str(s, "notebook_type_pk")),
                r = byPk(list(schedules).stream(), str(s, "pk"));
        String title = str(s, "title"), due = str(s, "due_date"), marks = str(s, "max_marks");
        if (title == null || title.isBlank() || due == null || due.isBlank() || sec == null || sub == null || t == null || ty == null
                || s.has("pk") && r == null) {
            return null;
        }
        if (r == null) {
            // a new schedule belongs to the current (last) session
            List<JsonObject> sessions = list(db.getAsJsonArray("sessions"));
            JsonObject se = byPk(sessions.stream(), str(s, "session_pk"));
            se = se != null ? se : sessions.get(sessions.size() - 1);
            r = obj("pk", schedules.size() + 1, "created_on", System.currentTimeMillis(), "session_pk", se.get("pk"), "session_name", se.get("name"));
            schedules.add(r);
        }
        JsonArray topics = new JsonArray();
        for (JsonObject ct : list(s.getAsJsonArray("chapter_topics"))) {
            JsonObject ch = byPk(all("chapters"), str(ct, "chapter_pk"));
            for (JsonElement tp : ct.getAsJsonArray("topics")) {
                JsonObject to = ch == null ? null : byPk(list(ch.getAsJsonArray("topics")).stream(), tp.getAsString());
                if (to != null) {
                    topics.add(obj("pk", ++seq, "notebook_check_schedule_pk", r.get("pk"), "chapter_pk", ch.get("pk"), "chapter_name", ch.get("name"),
                            "topic_pk", to.get("pk"), "topic_name", to.get("name"), "created_on", r.get("created_on")));
                }
            }
        }
        JsonObject fields = obj("title", title, "due_date", due, "value_max_marks", marks == null ? null : new BigDecimal(marks).stripTrailingZeros().toPlainString(),
                "section_pk", sec.get("pk"), "class_name", str(sec, "class_name") + str(sec, "section_name"),
                "subject_pk", sub.get("pk"), "subject_name", sub.get("name"), "teacher_pk", t.get("pk"), "teacher_name", t.get("name"),
                "notebook_type_pk", ty.get("pk"), "type_name", ty.get("name"), "type_short_name", ty.get("short_name"), "topics", topics);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        return r;
    }

    private Stream<JsonObject> all(String key) {
        return list(db.getAsJsonArray(key)).stream();
    }

    private static List<JsonObject> list(JsonArray a) {
        return a == null ? List.of() : a.asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static JsonObject byPk(Stream<JsonObject> s, String pk) {
        return pk == null ? null : s.filter(x -> pk.equals(str(x, "pk"))).findFirst().orElse(null);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** "[3, 7]" gives {"3", "7"}; null or "[]" gives an empty set. */
    private static Set<String> pks(String list) {
        return list == null ? Set.of() : Arrays.stream(list.replaceAll("[\\[\\] ]", "").split(",")).filter(p -> !p.isEmpty()).collect(Collectors.toSet());
    }

    private static JsonArray arr(Stream<JsonObject> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }
}
