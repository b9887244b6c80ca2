// Stand-in for the app's web API (the real service can't be had here).
// Everything is kept in memory; it is meant for local runs and tests only.
// Run from the project root: java stubs/server/ApiServer.java [port]   (default 8080)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class ApiServer implements HttpHandler {
    static final String[] LISTS = {"marja", "genders", "state", "married", "education"};
    // request field -> option list it refers to (in the order the profile shows them)
    static final String[][] ID_FIELDS = {
        {"gender", "genders"}, {"state", "state"}, {"marja", "marja"}, {"education", "education"}, {"married", "married"}};

    static class User {
        String username, password, email, firstname, lastname, phone, age;
        Map<String, Integer> ids = new HashMap<>(); // keyed by request field name
    }

    record Reply(int status, String type, String body) {}

    final Map<String, Map<Integer, String>> options = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();

    ApiServer(Path optionsFile) throws IOException {
        for (String l : LISTS) options.put(l, new LinkedHashMap<>());
        for (String line : Files.readAllLines(optionsFile, StandardCharsets.UTF_8)) {
            String[] p = line.split("\t", 3);
            if (p.length == 3 && options.containsKey(p[0].trim()))
                options.get(p[0].trim()).put(Integer.parseInt(p[1].trim()), p[2].trim());
        }
    }

    public static HttpServer start(int port) throws IOException {
        Path file = Path.of(System.getProperty("options", "stubs/server/options.tsv"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new ApiServer(file));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening on http://127.0.0.1:" + s.getAddress().getPort() + "/");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(ex.getHttpContext().getPath().length());
            path = path.replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod();
            Map<String, String> form = "POST".equals(method)
                ? parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : Map.of();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            Reply r = route(method, path, form, token);
            byte[] body = r.body().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.status(), body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            m.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                  kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    // All state access goes through here, one request at a time; I/O happens outside.
    synchronized Reply route(String method, String path, Map<String, String> f, String token) {
        String need = switch (path) {
            case "data" -> "GET";
            case "user/register", "user/login", "user/forget-password" -> "POST";
            case "user" -> method.equals("POST") ? "POST" : "GET";
            default -> null;
        };
        if (need == null) return json(404, "{\"message\": \"Not Found\"}");
        if (!need.equals(method)) return json(405, "{\"message\": \"Method Not Allowed\"}");
        return switch (path) {
            case "data" -> data();
            case "user/register" -> register(f);
            case "user/login" -> login(f);
            case "user/forget-password" -> forget(f);
            default -> method.equals("GET") ? profile(token) : update(f, token);
        };
    }

    Reply data() {
        StringBuilder sb = new StringBuilder("{\"data\": {");
        for (int i = 0; i < LISTS.length; i++) {
            sb.append(i > 0 ? ", " : "").append(q(LISTS[i])).append(": [");
            int n = 0;
            for (Map.Entry<Integer, String> e : options.get(LISTS[i]).entrySet())
                sb.append(n++ > 0 ? ", " : "").append(option(e.getKey(), e.getValue()));
            sb.append("]");
        }
        return json(200, sb.append("}}").toString());
    }

    Reply register(Map<String, String> f) {
        Map<String, List<String>> err = new LinkedHashMap<>();
        String username = v(f, "username"), password = v(f, "password"), email = v(f, "email"), phone = v(f, "phone");
        if (username.isEmpty()) add(err, "username", "نام کاربری الزامی است.");
        else if (username.codePointCount(0, username.length()) < 3) add(err, "username", "نام کاربری باید حداقل ۳ کاراکتر باشد.");
        else if (users.stream().anyMatch(u -> u.username.equals(username))) add(err, "username", "این نام کاربری قبلا ثبت شده است.");
        if (password.isEmpty()) add(err, "password", "کلمه عبور الزامی است.");
        else if (!password.equals(v(f, "password_confirmation"))) add(err, "password", "کلمه عبور و تکرار آن یکسان نیستند.");
        if (email.isEmpty()) add(err, "email", "ایمیل الزامی است.");
        else if (!email.contains("@")) add(err, "email", "ایمیل معتبر نیست.");
        else if (users.stream().anyMatch(u -> u.email.equals(email))) add(err, "email", "این ایمیل قبلا ثبت شده است.");
        if (phone.isEmpty()) add(err, "phone", "شماره تلفن الزامی است.");
        else if (users.stream().anyMatch(u -> u.phone.equals(phone))) add(err, "phone", "این شماره تلفن قبلا ثبت شده است.");
        Map<String, Integer> ids = checkIds(f, err, false);
        if (!err.isEmpty()) return errors(err);
        User u = new User();
        u.username = username; u.password = password; u.email = email; u.phone = phone;
        u.firstname = v(f, "firstname"); u.lastname = v(f, "lastname"); u.age = v(f, "age");
        u.ids.putAll(ids);
        users.add(u);
        return loginReply(u);
    }

    Reply login(Map<String, String> f) {
        Map<String, List<String>> err = new LinkedHashMap<>();
        String username = v(f, "username"), password = v(f, "password");
        if (username.isEmpty()) add(err, "username", "نام کاربری الزامی است.");
        if (password.isEmpty()) add(err, "password", "کلمه عبور الزامی است.");
        if (!err.isEmpty()) return errors(err);
        for (User u : users)
            if (u.username.equals(username) && u.password.equals(password)) return loginReply(u);
        add(err, "password", "نام کاربری یا کلمه عبور اشتباه است.");
        return errors(err);
    }

    Reply forget(Map<String, String> f) {
        String email = v(f, "email");
        if (!email.isEmpty() && users.stream().anyMatch(u -> u.email.equals(email)))
            return json(200, "{\"message\": " + q("لینک بازیابی کلمه عبور به ایمیل شما ارسال شد.") + "}");
        Map<String, List<String>> err = new LinkedHashMap<>();
        add(err, "email", "کاربری با این ایمیل یافت نشد.");
        return errors(err);
    }

    Reply profile(String token) {
        User u = token == null ? null : tokens.get(token);
        if (u == null) return unauthenticated();
        StringBuilder sb = new StringBuilder("{\"data\": {");
        sb.append("\"username\": ").append(q(u.username)).append(", \"email\": ").append(q(u.email))
          .append(", \"firstname\": ").append(q(u.firstname)).append(", \"lastname\": ").append(q(u.lastname))
          .append(", \"phone\": ").append(q(u.phone)).append(", \"age\": ").append(q(u.age));
        for (String[] fl : ID_FIELDS) {
            int id = u.ids.get(fl[0]);
            sb.append(", ").append(q(fl[0])).append(": ").append(option(id, options.get(fl[1]).get(id)));
        }
        return json(200, sb.append("}}").toString());
    }

    Reply update(Map<String, String> f, String token) {
        User u = token == null ? null : tokens.get(token);
        if (u == null) return unauthenticated();
        if (!u.password.equals(v(f, "old_password"))) return new Reply(403, "text/plain; charset=utf-8", "Forbidden");
        Map<String, List<String>> err = new LinkedHashMap<>();
        String password = v(f, "password"), phone = f.get("phone");
        if (!password.isEmpty() && !password.equals(v(f, "password_confirmation")))
            add(err, "password", "کلمه عبور و تکرار آن یکسان نیستند.");
        if (phone != null && phone.isEmpty()) add(err, "phone", "شماره تلفن الزامی است.");
        else if (phone != null && users.stream().anyMatch(o -> o != u && o.phone.equals(phone)))
            add(err, "phone", "این شماره تلفن قبلا ثبت شده است.");
        Map<String, Integer> ids = checkIds(f, err, true);
        if (!err.isEmpty()) return errors(err);
        if (!password.isEmpty()) u.password = password;
        u.firstname = f.getOrDefault("firstname", u.firstname);
        u.lastname = f.getOrDefault("lastname", u.lastname);
        u.phone = f.getOrDefault("phone", u.phone);
        u.age = f.getOrDefault("age", u.age);
        u.ids.putAll(ids);
        return json(200, "{\"data\": {\"email\": " + q(u.email) + ", \"username\": " + q(u.username)
            + ", \"token\": " + q(token) + "}}");
    }

    // Checks gender, state, marja, education, married; when skipAbsent, fields not sent are left alone.
    Map<String, Integer> checkIds(Map<String, String> f, Map<String, List<String>> err, boolean skipAbsent) {
        Map<String, Integer> ids = new HashMap<>();
        for (String[] fl : ID_FIELDS) {
            if (skipAbsent && !f.containsKey(fl[0])) continue;
            Integer id = null;
            try { id = Integer.valueOf(v(f, fl[0]).trim()); } catch (NumberFormatException e) { /* invalid */ }
            if (id != null && options.get(fl[1]).containsKey(id)) ids.put(fl[0], id);
            else add(err, fl[0], "مقدار انتخاب شده معتبر نیست.");
        }
        return ids;
    }

    Reply loginReply(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        return json(200, "{\"data\": {\"email\": " + q(u.email) + ", \"username\": " + q(u.username)
            + ", \"token\": " + q(token) + ", \"firstname\": " + q(u.firstname) + ", \"lastname\": " + q(u.lastname) + "}}");
    }

    static Reply unauthenticated() { return json(401, "{\"message\": \"Unauthenticated.\"}"); }

    static Reply json(int status, String body) { return new Reply(status, "application/json; charset=utf-8", body); }

    static Reply errors(Map<String, List<String>> err) {
        StringBuilder sb = new StringBuilder("{\"errors\": {");
        int i = 0;
        for (Map.Entry<String, List<String>> e : err.entrySet()) {
            sb.append(i++ > 0 ? ", " : "").append(q(e.getKey())).append(": [");
            for (int j = 0; j < e.getValue().size(); j++) sb.append(j > 0 ? ", " : "").append(q(e.getValue().get(j)));
            sb.append("]");
        }
        return json(422, sb.append("}}").toString());
    }

    static void add(Map<String, List<String>> err, String field, String msg) {
        err.computeIfAbsent(field, k -> new ArrayList<>()).add(msg);
    }

    static String v(Map<String, String> f, String key) { return f.getOrDefault(key, ""); }

    static String option(int id, String name) { return "{\"id\": " + id + ", \"name\": " + q(name) + "}"; }

    static String q(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> sb.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return sb.append('"').toString();
    }
}
