/*
 * Stand-in for the school's backend, which can't be had here: a small working replacement that serves
 * every path the app calls, from the records in stubs/backend-data.json, kept in memory. Sign-in checks
 * the stored credentials and hands out a token that later calls must carry ("Authorization: Bearer ...",
 * else 401); lists come from the store filtered by their query; creates, updates, deletes and uploads
 * change the store. It also starts the Pusher Channels stand-in (PusherServer) and publishes to it.
 *
 * Start: java -cp <test class path> stub.Backend [port] (see README); in tests: Backend.start(0).
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {
    /**
     * The routing table: "METHOD path table filters... flags...". A {name} path segment is read as a
     * parameter. Filters, each skipped when its parameter is absent or empty, or the row lacks the field:
     * "p" keeps rows whose field p equals the query value p, "p=f" compares field f, "p=f|g" either field,
     * "p<=f" keeps rows whose f is at least p, "p>=f" rows whose f is at most p, "p~f" rows whose f holds p,
     * "@f=u" rows whose field f equals the signed-in user's field u, "p^t" is "p" but, when the call doesn't send p, keeps
     * the rows whose p is one of the signed-in user's rows of table t (by users_id: a parent's children in relations);
     * "?p" refuses a call whose parameter p is absent or empty.
     * Flags: "*" no sign-in needed, "T" the app's Token header instead of sign-in, "C" the status also as
     * "code", "!one" answers the first
     * row, "!page" pages the list; "!create:field=value...", "!delete:param=field" and
     * "!update:param=field:field=value..." change the table ("!save" updates the row the parameter names,
     * else creates one); ">event@channel" publishes the changed row to Pusher ({field} filled from the row).
     * A table the data file doesn't hold names the method below that answers the route.
     */
    static final String[] ROUTES = {
        // sign-in, account, OTP
        "POST v4/login_username login_username *",
        "POST v4/login_email login_email *",
        "POST v4/login_phone login_phone *",
        "POST v4/login_google login_google T",
        "POST v4/register register *",
        "POST v4/register_google register T",
        "POST v4/login_guest login_guest *",
        "GET v2/user me",
        "POST v4/update_profile update_profile",
        "POST v4/request_reset_password request_reset *",
        "POST v4/reset_password reset_password *",
        "GET v4/otp/send otp_send",
        "GET v4/otp/verify otp_verify",
        "POST broadcasting/auth pusher_auth",
        // app config, menus, publications, inbox
        "GET v4/config/detail/{client_id} config client_id T !one",
        "GET v4/config/menus menus client_id T",
        "GET v4/config/icons icons T",
        "GET v4/config/list config T",
        "GET v4/config/clients clients T",
        "POST v4/config/menu_store menus T !create",
        "GET v4/profile_apps profile_apps package_name T",
        "GET v4/contact_us_apps contacts package_name T",
        "GET v4/privacy_policy_apps terms package_name T !one",
        "GET v4/notify/beam_interest_public beams T !one",
        "GET v4/notify/beam_interest beams !one",
        "GET v4/publication publications client_id type_publication user_type !page",
        "GET v4/publication/guest publications client_id type_publication user_type * !page",
        "GET v4/publication/detail/{info_id} publications info_id !one",
        "GET v4/publication/alert popups client_id T !one",
        "GET v4/notify/inboxs_new inbox @users_id client_id",
        "POST v4/notify/inbox_read_new inbox !update:notification_id=id:is_read=1",
        // students and parents
        "GET v4/user_relation relations users_id client_id object_name=object",
        "GET v4/student_by_id students id client_id !one",
        "GET v4/student_by_nis students nis client_id !one",
        "POST v4/bind_student relations !create:object=ng_student:object_id=$ng_student_id:status=1",
        "GET v4/un_bind_student relations !delete:relation_id=user_relation_id",
        "GET v4/student_file student_files student_id !page",
        "GET v4/class_absence/student month_attendance",
        "GET v4/ng_counseling/getTutor tutors ng_counseling_id",
        // academic
        "GET v4/academic/absence_lists absences ng_student_id start_date<=absence_date end_date>=absence_date",
        "POST v4/student_absence/create absences !create:ng_student_id=$student_id:absence_date=$date_now:absence_datetime=$now:inout=1 >ng_student_absence@private-mobile-notification-ng_student_absence.{student_id}",
        "GET v4/academic/agenda/student agendas ng_academic_calendar_id date<=end_publish_date date>=start_publish_date",
        "GET v4/academic_calendar/employee calendars",
        "GET v4/calender_academic calendars client_id",
        "GET v4/academic/schedule_event schedules ng_student_id day",
        "GET v4/academic/schedule_event_preschool preschool_schedules ng_student_id date",
        "GET v4/ng_course_schedule/schedule_study course_schedules ng_student_id day ng_academic_calendar_id",
        "GET v1/ng_course_schedule/list subject_schedules academic_calendar_id counseling_id",
        "GET v4/academic/task_info tasks ng_student_id",
        "POST v4/academic/task_upload_file tasks !update:ng_course_task_id=task_id:task_upload_status=1:task_upload_file_1=$file1",
        "GET v4/ng_subject subjects ng_student_id ng_academic_calendar_id",
        "GET v3/class_level class_levels academic_calendar_id",
        "GET v4/ng_counseling_task/student_learning daily_reports ng_student_id",
        "GET v4/student/counseling counselings student_id calendar_id",
        "GET v4/ng_course_agenda/learning_material materials ng_student_id ng_academic_calendar_id ng_subject_id",
        "GET v4/course_eca eca student_id calendar_id",
        // assessment reports
        "GET v4/assessment/aspects_of_development development_aspects ng_student_id ng_academic_calendar_id",
        "GET v4/assessment/tk/report_monthly reports_monthly ng_student_id ng_academic_calendar_id month !one",
        "GET v4/assessment/tk/report_semester reports_semester ng_student_id ng_academic_calendar_id !one",
        "GET v4/assessment/{level}/{kind} reports level kind report_type ng_student_id ng_academic_calendar_id !one",
        // library
        "GET v4/opac/catalog catalog client_id title~title !page",
        "GET v4/opac/loan_record loans client_id ng_student_id^relations",
        "GET v4/opac/visitor_record visits client_id ng_student_id^relations",
        "GET v4/opac/visitor library_visits id=users_id !page",
        "GET v4/opac/library_loan library_loans id=users_id !page",
        "GET v4/opac/library_comments library_comments id=users_id !page",
        // payment
        "GET v4/payment/channel payment_channels client_id",
        "POST api/v1/auth/getToken payment_token *",
        "GET v4/student/payment_history payment_history user_id",
        "GET v4/student/transaksi transactions student_id bulan=month tahun=year is_dpp",
        "GET v4/payment/generate_student_transaction generated_transactions !create",
        "POST v4/payment/generate_invoice generate_invoice",
        // chat and e-mart
        "GET v4/ng_message/list_chat_room chat_rooms users_id=users_id|receiver_id",
        "GET v4/ng_message/detail_chat_room chat_messages ng_message_room_id",
        "POST v4/ng_message/new_message chat_messages !create:date=$now:is_read=0",
        "POST v4/ng_message/create_message_room chat_rooms !create:period_start=$now",
        "GET v4/mart/categories mart_categories",
        "GET v4/mart/catalog mart_items C",
        // employees: the teacher's classes
        "GET v4/employee/absence_class class_days",
        "GET v4/employee/detail_absence_class class_attendance id !one",
        "GET v4/employee/detail_absence_students absence_students course_id class_id",
        "POST v4/employee/update_absence_students_class absence_students !update:ng_student_id:absence_time=$now >ng_student_absence@private-mobile-notification-ng_student_absence.{ng_student_id}",
        "GET v4/employee/schedule_class class_tasks id=course_schedule_id",
        "GET v4/employee/detail_schedule_class class_tasks id=course_task_id !one",
        "GET v4/employee/schedule_class_student_detail task_scores id=course_task_id class_id=counseling_id",
        "GET v4/employee/speck_ki speck_ki",
        "GET v4/employee/class_list classrooms course_task_id",
        "POST v4/employee/update_schedule_class class_tasks !save:course_task_id:senttime_date=$now:task_detail=$detail:detail=$title:deadline_date=$deadline >ng_course_task@private-mobile-notification-ng_course_task.{counseling_id}",
        "POST v4/employee/delete_schedule_class class_tasks !delete:id=course_task_id",
        "GET v4/employee/agenda_class class_agendas class_id=course_schedule_id",
        "GET v4/employee/detail_agenda_class class_agendas id=session_id !one",
        "POST v4/employee/update_agenda_class class_agendas !save:session_id:url=$file ?lecture_subject >ng_course_agenda@private-mobile-notification-ng_course_agenda.{counseling_id}",
        "POST v4/employee/delete_agenda_class class_agendas !delete:id=session_id",
        "GET v4/employee/counseling_class counseling_classes is_active @employee_id=id",
        "GET v4/employee/counseling_status counseling_statuses status_type",
        "GET v4/employee/counseling_confirm_status counseling_statuses",
        "POST v4/employee/delete_counseling_class counseling_classes !delete:id",
        "GET v4/employee/ex_schools ex_schools feature_id=calendar_id",
        "GET v4/employee/detail_ex_schools ex_schools id=eca_schedule_id !one",
        "GET v4/employee/search_employee employees @employee_id=id !one",
        // employees: their own attendance, overtime, leave and medical claims
        "GET v4/employee/absences employee_absences course_id=employee_id @employee_id=id",
        "GET v4/employee/cost_center cost_centers employee_id",
        "GET v4/employee/shift_schedule shift_schedules employee_id",
        "POST v4/employee/absences_store employee_absences !create:users_id=@users_id:datetime=$now >ng_employee_absence@private-mobile-notification-ng_employee_absence.{users_id}",
        "POST v4/employee/upload_photo_absence employee_absences !update:absence_id=id",
        "GET v4/employee/overtimes overtimes status=employee_id @employee_id=id",
        "GET v4/employee/overtime_detail overtimes id !one",
        "GET v4/employee/overtime_type overtime_types",
        "POST v4/employee/create_overtime overtimes ?note !save:id:status=0:detail=$note:overtime_start=$overtime_date+$start_time:overtime_end=$overtime_date+$end_time:propose_period=$overtime_date",
        "GET v4/employee/leaves leaves @employee_id=id !page",
        "GET v4/employee/medicals medicals id=employee_id",
        // uploaded files; the payment gateway's page, which leaves every payment unpaid
        "GET files/{name} files *",
        "GET payment payment_page *",
    };

    final JsonObject data;
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Random random = new Random();
    MockWebServer http;
    PusherServer pusher;
    String url;

    public Backend(String dataFile) throws IOException {
        // "$month" and "$year" stand for the current ones, so a bill of this month is always there to pay.
        java.time.LocalDate today = java.time.LocalDate.now();
        data = JsonParser.parseString(Files.readString(Paths.get(dataFile)).replace("\"$month\"", String.valueOf(today.getMonthValue()))
                .replace("\"$year\"", String.valueOf(today.getYear()))).getAsJsonObject();
    }

    /**
     * Starts the backend on a loopback port and the Pusher stand-in beside it (on 6001, or both on free
     * ports when port is 0), and points the app's settings at them.
     */
    public static Backend start(int port) throws Exception {
        Backend backend = new Backend(System.getProperty("altenex.stub.data", "stubs/backend-data.json"));
        backend.http = new MockWebServer();
        backend.http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return backend.serve(request);
            }
        });
        backend.http.start(InetAddress.getByName("127.0.0.1"), port);
        backend.url = "http://127.0.0.1:" + backend.http.getPort() + "/";
        backend.pusher = PusherServer.start(port == 0 ? 0 : 6001, backend.config().get("pusher_key").getAsString(), backend.config().get("pusher_secret").getAsString());
        System.setProperty("altenex.api.url", backend.url);
        System.setProperty("altenex.pusher.host", "127.0.0.1");
        System.setProperty("altenex.pusher.port", String.valueOf(backend.pusher.getPort()));
        return backend;
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend " + backend.url + " pusher ws://127.0.0.1:" + backend.pusher.getPort());
    }

    public String url() {
        return url;
    }

    public PusherServer pusher() {
        return pusher;
    }

    public void stop() throws Exception {
        http.shutdown();
        pusher.stop();
    }

    /** The code the last OTP or reset request sent to the user (the stand-in sends no SMS or mail). */
    public String sentCode(Object usersId) {
        return codes.get(String.valueOf(usersId));
    }

    /** Stores a row as the school's staff would (a publication, a notification, ...) and tells the subscribed apps. */
    public synchronized JsonObject insert(String table, JsonObject row, String event, String channel) {
        JsonObject stored = create(table, row);
        if (event != null) notify(event + "@" + channel, table, stored);
        return stored;
    }

    JsonObject config() {
        return rows("config").get(0).getAsJsonObject();
    }

    JsonArray rows(String table) {
        JsonObject tables = data.getAsJsonObject("tables");
        if (!tables.has(table)) tables.add(table, new JsonArray());
        return tables.getAsJsonArray(table);
    }

    String key(String table) {
        JsonObject keys = data.getAsJsonObject("keys");
        return keys.has(table) ? keys.get(table).getAsString() : "id";
    }

    MockResponse serve(RecordedRequest request) {
        int code = 200;
        JsonObject answer;
        try {
            String method = request.getMethod();
            String path = String.join("/", request.getRequestUrl().pathSegments());
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(request.getRequestUrl().encodedQuery(), params);
            String[] route = match(method, path, params);
            if (route == null) {
                code = 404;
                answer = reply(404, "Not found: " + method + " " + path, null);
            } else if (route[2].equals("payment_page")) {
                String page = "<html><body><h3>Menunggu pembayaran</h3><p>" + params.getOrDefault("order_id", "") + ": belum dibayar.</p></body></html>";
                return send(200, 200, page.getBytes(StandardCharsets.UTF_8), "text/html");
            } else if (route[2].equals("files")) {
                byte[] bytes = files.get(params.get("name"));
                // Documents the school publishes (salary slips, ...) are in the data file.
                for (JsonElement doc : rows("documents")) if (bytes == null && text(doc.getAsJsonObject().get("name")).equals(params.get("name")))
                    bytes = text(doc.getAsJsonObject().get("content")).getBytes(StandardCharsets.UTF_8);
                return send(bytes == null ? 404 : 200, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "application/octet-stream");
            } else {
                readBody(request, params);
                JsonObject user = authorize(route, request);
                if (user == null) {
                    code = 401;
                    answer = reply(401, "Unauthenticated.", null);
                } else {
                    answer = handle(route, params, user);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = reply(500, String.valueOf(e), null);
        }
        // An answer that refuses the call comes with HTTP 200, as the app reads its body, and its status's reason.
        return send(code, answer.has("status") ? answer.get("status").getAsInt() : code, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** The signed-in user; for routes open to all, an empty user; null when the call doesn't carry what the route needs. */
    JsonObject authorize(String[] route, RecordedRequest request) {
        List<String> flags = List.of(route);
        if (flags.contains("*")) return new JsonObject();
        if (flags.contains("T")) {
            String token = request.getHeader("Token");
            return data.getAsJsonArray("api_keys").contains(new com.google.gson.JsonPrimitive(String.valueOf(token))) ? new JsonObject() : null;
        }
        String auth = request.getHeader("Authorization");
        return auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", ""));
    }

    String[] match(String method, String path, Map<String, String> params) {
        for (String line : ROUTES) {
            String[] route = line.split(" ");
            if (!route[0].equals(method)) continue;
            String[] want = route[1].split("/"), got = path.split("/");
            if (want.length != got.length) continue;
            Map<String, String> found = new LinkedHashMap<>();
            boolean same = true;
            for (int i = 0; i < want.length && same; i++) {
                if (want[i].startsWith("{")) found.put(want[i].substring(1, want[i].length() - 1), got[i]);
                else same = want[i].equals(got[i]);
            }
            if (same) {
                params.putAll(found);
                return route;
            }
        }
        return null;
    }

    synchronized JsonObject handle(String[] route, Map<String, String> params, JsonObject user) throws Exception {
        JsonObject answer = answer(route, params, user);
        if (List.of(route).contains("C")) answer.add("code", answer.get("status"));
        return answer;
    }

    JsonObject answer(String[] route, Map<String, String> params, JsonObject user) throws Exception {
        String table = route[2];
        String op = "list", opKey = null, event = null;
        List<String> filters = new ArrayList<>();
        for (int i = 3; i < route.length; i++) {
            String word = route[i];
            if (word.startsWith("!")) {
                String[] parts = word.substring(1).split(":", 2);
                op = parts[0];
                opKey = parts.length > 1 ? parts[1] : null;
            } else if (word.startsWith(">")) event = word.substring(1);
            else if (word.startsWith("?")) {
                if (params.getOrDefault(word.substring(1), "").isEmpty())
                    return reply(422, "The " + word.substring(1).replace('_', ' ') + " field is required.", null);
            }
            else if (!List.of("*", "T", "C").contains(word)) filters.add(word);
        }
        if (op.equals("list") && !data.getAsJsonObject("tables").has(table)) op = "fn";
        switch (op) {
            case "fn":
                return (JsonObject) getClass().getDeclaredMethod(table, Map.class, JsonObject.class).invoke(this, params, user);
            case "create": {
                if (opKey != null) assign(opKey.split(":"), 0, params, user);
                JsonObject row = create(table, fromParams(params));
                if (event != null) notify(event, table, row);
                return reply(200, "Success", row);
            }
            case "update":
            case "save":
            case "delete": {
                String[] sets = opKey.split(":"), keys = sets[0].split("=");
                String value = params.get(keys[0]), field = keys.length > 1 ? keys[1] : keys[0];
                JsonArray rows = rows(table);
                for (int i = 0; i < rows.size(); i++) {
                    JsonObject row = rows.get(i).getAsJsonObject();
                    if (!text(row.get(field)).equals(value)) continue;
                    if (op.equals("delete")) {
                        rows.remove(i);
                        return reply(200, "Deleted", null);
                    }
                    params.remove(keys[0]);
                    assign(sets, 1, params, user);
                    for (Map.Entry<String, JsonElement> e : fromParams(params).entrySet()) row.add(e.getKey(), e.getValue());
                    if (event != null) notify(event, table, row);
                    return reply(200, "Updated", joined(table, row));
                }
                if (!op.equals("save")) return reply(404, "Not found", null);
                params.remove(keys[0]);
                assign(sets, 1, params, user);
                JsonObject row = create(table, fromParams(params));
                if (event != null) notify(event, table, row);
                return reply(200, "Saved", row);
            }
            default: {
                JsonArray found = new JsonArray();
                for (JsonElement row : rows(table)) if (keep(row.getAsJsonObject(), filters, params, user)) found.add(joined(table, row.getAsJsonObject()));
                if (op.equals("one")) return found.isEmpty() ? reply(404, "Not found", null) : reply(200, "Success", found.get(0));
                if (!op.equals("page")) return reply(200, "Success", found);
                int size = Integer.parseInt(params.getOrDefault("page_size", params.getOrDefault("per_page", "10")));
                int page = Integer.parseInt(params.getOrDefault("page", "1"));
                JsonArray slice = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) slice.add(found.get(i));
                JsonObject answer = reply(200, "Success", slice), meta = new JsonObject();
                meta.addProperty("per_page", size);
                meta.addProperty("total", found.size());
                meta.addProperty("count", slice.size());
                meta.addProperty("total_pages", (found.size() + size - 1) / size);
                meta.addProperty("current_page", page);
                answer.add("meta", meta);
                return answer;
            }
        }
    }

    /** The route's "field=value" settings ("$param" copies a parameter when the call sends it, "$a+$b" joins parameters with a space, "@field" the signed-in user's field, "$now" the time) join the request's values. */
    static void assign(String[] sets, int from, Map<String, String> params, JsonObject user) {
        for (int i = from; i < sets.length; i++) {
            String field = sets[i].split("=")[0], value = sets[i].split("=")[1];
            if (value.startsWith("$") && !value.equals("$now") && !value.contains("+") && !params.containsKey(value.substring(1))) continue;
            params.put(field, value.equals("$now") ? now() : value.startsWith("$") ? String.join(" ", java.util.Arrays.stream(value.split("\\+"))
                    .map(part -> params.getOrDefault(part.substring(1), "")).toArray(String[]::new))
                    : value.startsWith("@") ? text(user.get(value.substring(1))) : value);
        }
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    boolean keep(JsonObject row, List<String> filters, Map<String, String> params, JsonObject user) {
        for (String filter : filters) {
            String[] parts = filter.replaceFirst("^@", "").split("<=|>=|=|~|\\^", 2);
            String param = parts[0], field = parts.length > 1 ? parts[1] : param;
            String value = filter.startsWith("@") ? text(user.get(field)) : params.get(param);
            if (filter.contains("^") && (value == null || value.isEmpty())) {
                boolean own = false;
                for (JsonElement mine : rows(field)) own |= text(mine.getAsJsonObject().get("users_id")).equals(text(user.get("users_id")))
                        && text(mine.getAsJsonObject().get(param)).equals(text(row.get(param)));
                if (!own) return false;
                continue;
            }
            if (filter.startsWith("@") || filter.contains("^")) field = param;
            if (value == null || value.isEmpty()) continue;
            if (field.contains("|")) {
                boolean any = false;
                for (String one : field.split("\\|")) any |= text(row.get(one)).equals(value);
                if (!any) return false;
                continue;
            }
            if (!row.has(field)) continue;
            String have = text(row.get(field));
            if (filter.contains("<=") ? have.compareTo(value) < 0
                    : filter.contains(">=") ? have.compareTo(value) > 0
                    : filter.contains("~") ? !have.toLowerCase().contains(value.toLowerCase())
                    : !have.equals(value)) return false;
        }
        return true;
    }

    /** A row with the rows it names filled in, as the data file's "joins" say: field -> [table, field holding the key], or that row's field when a third names it. */
    JsonObject joined(String table, JsonObject row) {
        JsonObject joins = data.getAsJsonObject("joins");
        if (!joins.has(table)) return row;
        JsonObject out = row.deepCopy();
        for (Map.Entry<String, JsonElement> join : joins.getAsJsonObject(table).entrySet()) {
            JsonArray how = join.getValue().getAsJsonArray();
            String other = how.get(0).getAsString(), value = text(row.get(how.get(1).getAsString()));
            for (JsonElement candidate : rows(other))
                if (text(candidate.getAsJsonObject().get(key(other))).equals(value)) out.add(join.getKey(), how.size() > 2 ? candidate.getAsJsonObject().get(how.get(2).getAsString())
                        : publicUser(joined(other, candidate.getAsJsonObject())));
        }
        return out;
    }

    JsonObject create(String table, JsonObject row) {
        String key = key(table);
        int next = 1;
        for (JsonElement other : rows(table)) {
            JsonElement id = other.getAsJsonObject().get(key);
            if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) next = Math.max(next, id.getAsInt() + 1);
        }
        if (!row.has(key)) row.addProperty(key, next);
        if (!row.has("created_at")) row.addProperty("created_at", now());
        rows(table).add(row);
        return joined(table, row);
    }

    /** Sends a notification as the school's backend does: an inbox row for the user, and a Pusher event on the channel. */
    void notify(String eventAtChannel, String table, JsonObject row) {
        String event = eventAtChannel.split("@")[0], channel = eventAtChannel.split("@")[1];
        JsonObject note = new JsonObject();
        note.addProperty("source_object", event);
        note.addProperty("source_id", text(row.get(key(table))));
        note.addProperty("content_source", event);
        note.addProperty("content_source_id", text(row.get(key(table))));
        note.addProperty("content_message", row.has("title") ? text(row.get("title")) : event.replace('_', ' '));
        note.addProperty("type_detail", event);
        note.addProperty("notification_chanel_id", "1");
        note.addProperty("client_id", text(config().get("client_id")));
        note.addProperty("users_id", text(row.get("users_id")));
        note.addProperty("is_read", "0");
        note.addProperty("sent_time", now());
        JsonObject stored = create("inbox", note);
        JsonObject original = new JsonObject(), wrap = new JsonObject(), payload = new JsonObject();
        original.add("data", stored);
        wrap.add("original", original);
        payload.addProperty("source_object", event);
        payload.add("data", wrap);
        StringBuilder name = new StringBuilder();
        for (String part : channel.split("[{}]")) name.append(row.has(part) ? text(row.get(part)) : part);
        pusher.publish(name.toString(), event, gson.toJson(payload));
    }

    // ---- the routes that do more than read or write one table ----

    JsonObject signIn(Map<String, String> params, String field, String given) {
        for (JsonElement e : rows("users")) {
            JsonObject user = e.getAsJsonObject();
            boolean found = given != null && given.equals(text(user.get(field)));
            if (found && (field.equals("google_token") || text(user.get("password")).equals(params.get("password")))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                sessions.put(token, user);
                JsonObject out = publicUser(user);
                out.addProperty("token", token);
                return reply(200, "Login success", out);
            }
        }
        return reply(401, "Wrong username or password", null);
    }

    JsonObject publicUser(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("google_token");
        return out;
    }

    JsonObject login_username(Map<String, String> p, JsonObject u) { return signIn(p, "username", p.get("username")); }
    JsonObject login_email(Map<String, String> p, JsonObject u) { return signIn(p, "email", p.get("email")); }
    JsonObject login_phone(Map<String, String> p, JsonObject u) { return signIn(p, "phone", p.get("phone")); }
    JsonObject login_google(Map<String, String> p, JsonObject u) { return signIn(p, "google_token", p.get("google_token")); }

    JsonObject register(Map<String, String> p, JsonObject u) {
        if (!p.containsKey("password") && !p.containsKey("google_token")) return reply(422, "The password field is required.", null);
        for (JsonElement e : rows("users")) {
            JsonObject user = e.getAsJsonObject();
            for (String field : new String[]{"username", "email", "phone"})
                if (p.get(field) != null && p.get(field).equals(text(user.get(field)))) return reply(422, "The " + field + " has already been taken.", null);
        }
        JsonObject row = fromParams(p);
        // a self-registered account is a parent's (login type 0: app mode 0, whose home loads the linked students);
        // the school creates its students' and employees' accounts
        row.addProperty("login_type", 0);
        if (p.containsKey("google_token")) row.addProperty("username", p.getOrDefault("email", p.get("google_token")));
        JsonObject user = create("users", row);
        user.addProperty("id", user.get("users_id").getAsInt());
        return signIn(p, p.containsKey("google_token") ? "google_token" : "username", text(user.get(p.containsKey("google_token") ? "google_token" : "username")));
    }

    JsonObject login_guest(Map<String, String> p, JsonObject u) {
        JsonObject guest = new JsonObject();
        guest.addProperty("name", p.get("name"));
        guest.addProperty("cellphone", p.get("phone"));
        guest.addProperty("email", p.get("email"));
        guest.addProperty("client_id", p.get("client_id"));
        return reply(200, "Success", create("guests", guest));
    }

    JsonObject me(Map<String, String> p, JsonObject user) { return reply(200, "Success", publicUser(user)); }

    JsonObject update_profile(Map<String, String> p, JsonObject user) {
        if (p.containsKey("name")) user.addProperty("name", p.get("name"));
        if (p.containsKey("phonenumber")) user.addProperty("phone", p.get("phonenumber"));
        for (Map.Entry<String, String> e : p.entrySet()) if (e.getValue().startsWith(url + "files/")) user.addProperty("image_url", e.getValue());
        return reply(200, "Profile updated", null);
    }

    JsonObject request_reset(Map<String, String> p, JsonObject u) {
        for (JsonElement e : rows("users"))
            if (text(e.getAsJsonObject().get("email")).equals(p.get("email"))) {
                codes.put(text(e.getAsJsonObject().get("id")), String.format("%06d", random.nextInt(1000000)));
                return reply(200, "The reset code has been sent to " + p.get("email"), null);
            }
        return reply(404, "Email not found", null);
    }

    JsonObject reset_password(Map<String, String> p, JsonObject u) {
        for (JsonElement e : rows("users")) {
            String id = text(e.getAsJsonObject().get("id"));
            if (p.get("code_verify") != null && p.get("code_verify").equals(codes.get(id))) {
                e.getAsJsonObject().addProperty("password", p.get("password"));
                codes.remove(id);
                return reply(200, "Password changed", null);
            }
        }
        return reply(400, "Wrong code", null);
    }

    JsonObject otp_send(Map<String, String> p, JsonObject user) {
        String id = p.getOrDefault("user_id", text(user.get("id"))), secret = UUID.randomUUID().toString();
        codes.put(id, String.format("%06d", random.nextInt(1000000)));
        JsonObject out = new JsonObject();
        out.addProperty("secret_code", secret);
        return reply(200, "OTP sent", out);
    }

    JsonObject otp_verify(Map<String, String> p, JsonObject user) {
        String id = p.getOrDefault("user_id", text(user.get("id")));
        boolean right = p.get("code") != null && p.get("code").equals(codes.get(id));
        if (!right) return reply(400, "Wrong OTP code", null);
        codes.remove(id);
        return reply(200, "OTP verified", null);
    }

    /** Signs a private channel for a signed-in user, as Pusher's auth endpoint contract wants. */
    JsonObject pusher_auth(Map<String, String> p, JsonObject user) throws Exception {
        JsonObject out = new JsonObject();
        out.addProperty("auth", config().get("pusher_key").getAsString() + ":" + sign(config().get("pusher_secret").getAsString(), p.get("socket_id") + ":" + p.get("channel_name")));
        return out;
    }

    static String sign(String secret, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    JsonObject payment_token(Map<String, String> p, JsonObject u) {
        JsonObject out = new JsonObject();
        String token = UUID.randomUUID().toString().replace("-", "");
        for (JsonElement e : rows("users"))
            if (text(e.getAsJsonObject().get("users_id")).equals(p.get("users_id"))) sessions.put(token, e.getAsJsonObject());
        // The app pays for a student under the student's id.
        for (JsonElement e : rows("students"))
            if (text(e.getAsJsonObject().get("id")).equals(p.get("users_id"))) sessions.put(token, e.getAsJsonObject());
        out.addProperty("access_token", token);
        out.addProperty("url", url + "payment");
        return reply(sessions.containsKey(token) ? 200 : 404, sessions.containsKey(token) ? "Success" : "User not found", out);
    }

    /** Keeps the invoice for the chosen bills and answers the gateway page to pay it on; the payment stays open (unpaid). */
    JsonObject generate_invoice(Map<String, String> p, JsonObject user) {
        JsonObject invoice = insert("invoices", fromParams(p), "generate_va", "private-mobile-notification-generate_va.{users_id}");
        JsonObject out = new JsonObject(), params = new JsonObject();
        params.addProperty("INVOICEID", invoice.get("id").getAsInt());
        params.addProperty("TRANSIDMERCHANT", "INV-" + invoice.get("id").getAsInt());
        params.addProperty("AMOUNT", p.getOrDefault("total", "0"));
        params.addProperty("PAYMENTCHANNEL", p.getOrDefault("channel_name", ""));
        params.addProperty("CHANNELID", Integer.parseInt(p.getOrDefault("channel_id", "0")));
        params.addProperty("NAME", text(user.get("name")));
        params.addProperty("EMAIL", text(user.get("email")));
        params.addProperty("REQUESTDATETIME", now());
        out.add("params", params);
        out.addProperty("url", url + "payment?order_id=INV-" + invoice.get("id").getAsInt());
        return reply(200, "Invoice created", out);
    }

    /** A student's attendance recap of a month: the one recorded, or the month's empty recap when nothing was. */
    JsonObject month_attendance(Map<String, String> p, JsonObject u) throws Exception {
        JsonObject recorded = answer("GET - attendance student_id year month !one".split(" "), p, u);
        if (recorded.has("data")) return recorded;
        JsonObject empty = fromParams(p);
        for (String count : new String[]{"attendance_count", "permit_count", "sick_count", "alpha_count", "progress"}) empty.addProperty(count, 0);
        empty.addProperty("percentage", "0");
        for (String days : new String[]{"attendance", "permit", "sick", "alpha"}) empty.add(days, new JsonArray());
        return reply(200, "Success", empty);
    }

    /** The teacher's class days, each with the counts of its session's stored marks (status 1 present, 2 alfa, 3 sick, 4 permit). */
    JsonObject class_days(Map<String, String> p, JsonObject u) throws Exception {
        JsonObject answer = answer("GET - class_attendance course_id calendar_id taken_on_month".split(" "), p, u);
        for (JsonElement e : answer.getAsJsonArray("data")) {
            JsonObject day = e.getAsJsonObject();
            int[] marks = new int[5];
            for (JsonElement mark : rows("absence_students"))
                if (text(mark.getAsJsonObject().get("session_id")).equals(text(day.get("session_id")))) marks[mark.getAsJsonObject().get("status").getAsInt()]++;
            int total = marks[0] + marks[1] + marks[2] + marks[3] + marks[4];
            day.addProperty("total_student", total);
            day.addProperty("present", marks[1]);
            day.addProperty("absent", total - marks[1]);
            day.addProperty("alfa", marks[2]);
            day.addProperty("sick", marks[3]);
            day.addProperty("permit", marks[4]);
        }
        return answer;
    }

    // ---- plumbing ----

    static JsonObject reply(int status, String message, JsonElement body) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        if (body != null) out.add("data", body);
        return out;
    }

    /** A row from request values: numbers stay numbers, so they compare with the stored ones (not "0811..."). */
    static JsonObject fromParams(Map<String, String> params) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String v = e.getValue();
            if (v.startsWith("[") || v.startsWith("{")) row.add(e.getKey(), JsonParser.parseString(v));
            else if (v.matches("-?(0|[1-9]\\d{0,8})")) row.addProperty(e.getKey(), Integer.parseInt(v));
            else row.addProperty(e.getKey(), v);
        }
        return row;
    }

    static String text(JsonElement e) {
        return e == null || e instanceof JsonNull ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static void parseQuery(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** JSON, form and multipart bodies become parameters; an uploaded file is kept and its parameter holds its URL. */
    void readBody(RecordedRequest request, Map<String, String> params) {
        byte[] body = request.getBody().readByteArray();
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), content = part.substring(split + 4).replaceFirst("\r\n$", "");
                String name = head.replaceFirst("(?s).*?; name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    String file = files.size() + 1 + "-" + head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    files.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
                    params.put(name, url + "files/" + file);
                } else params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        } else {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                if (!e.getValue().isJsonNull()) params.put(e.getKey(), text(e.getValue()));
        }
    }

    static final Map<Integer, String> REASONS = Map.of(200, "OK", 400, "Bad Request", 401, "Unauthorized", 404, "Not Found",
            422, "Unprocessable Entity", 500, "Internal Server Error");

    /** The response: HTTP code, the reason of the answer's status in the status line, the body. */
    static MockResponse send(int code, int status, byte[] bytes, String type) {
        return new MockResponse().setStatus("HTTP/1.1 " + code + " " + REASONS.get(status)).setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }
}
