package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Stand-in for the two servers the app talks to, which can't be had here, both on one loopback port
 * over the state in {@link Site} (seeded from seed.json):
 * <ul>
 * <li>the condominium's main API at {@code <base>/api/v1/}: login, catalogs, notifications,
 * invitations, pre-registrations, QR validation and parcel notices, with the Bearer token that the
 * login issues;</li>
 * <li>the site's local door and registration service at {@code <base>/local}, the
 * {@code url_local_service} of the catalogs' config: {@code /local/api/...} (guest and vehicle sync,
 * registers, check-out, doors; HTTP Basic with the config's user and password) and the photos under
 * {@code /local/img/guests/} and {@code /local/img/vehicles/} (no auth).</li>
 * </ul>
 * The catalogs' IP cameras are at this server's own host and port, which answers the players' connections.
 * {@code GET <base>/stand-in/log} shows the door commands and parcel notices received.
 */
public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String ADMIN = "/api/v1/admin/condominium/(\\d{1,18})/apppreregistration/(.+)";
    private static final Pattern IMAGE = Pattern.compile("/local/img/(guests|vehicles)/(\\w[\\w.-]*)");

    private final Site site;
    private final Path images;
    private final HttpServer http;
    private final boolean verbose;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Starts the server on 127.0.0.1 at this port (0 = a free one) with the seed's state. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, false);
    }

    private StandInServer(int port, boolean verbose) throws IOException {
        this.verbose = verbose;
        images = Files.createTempDirectory("stand-in-img");
        site = new Site(images);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** {@code http://127.0.0.1:<port>}, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The main API's base URL, as Retrofit takes it: {@code <base>/api/v1/}. */
    public String mainApiUrl() {
        return baseUrl() + "/api/v1/";
    }

    /** The local service's URL, as the catalogs' config.url_local_service gives it. */
    public String localServiceUrl() {
        return baseUrl() + "/local";
    }

    /** "METHOD path" of each request received, in order. */
    public List<String> requests() {
        return List.copyOf(requests);
    }

    /** Door commands received (door_number, door_panel, door_name, command OPEN/CLOSE, date). */
    public List<JsonObject> doorCommands() {
        return copy(site.doorCommands);
    }

    /** Parcel notices received (idParcel, parcel, idHouse, address, idResident, residentName, message, date). */
    public List<JsonObject> parcelNotices() {
        return copy(site.parcelNotices);
    }

    /** Every register, as Register/GetDetail gives it, with its faceThumbnail. */
    public List<JsonObject> registers() {
        synchronized (site) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : site.registers) {
                JsonObject detail = site.detail(r);
                detail.add("faceThumbnail", r.get("faceThumbnail"));
                out.add(detail);
            }
            return out;
        }
    }

    /** Sets a flag of the catalogs' config (encrypted_qr, open_doors), as the condominium's admin would. */
    public void setConfig(String key, boolean value) {
        synchronized (site) {
            site.setConfig(key, value);
        }
    }

    /** Sets a configurable field of the catalogs (plates, brand, ...; "1" required, "2" shown, "3" hidden). */
    public void setField(String name, String state) {
        synchronized (site) {
            site.setField(name, state);
        }
    }

    public void stop() {
        http.stop(0);
        try (Stream<Path> files = Files.walk(images)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // Only temporary files are left behind.
        }
    }

    /** Runs the server until the process ends; the argument is the port (default 8080, 0 = free). */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, true);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server on " + server.baseUrl() + " (users and passwords: stubs/server/seed.json)\n"
                + "  main API base URL:     " + server.mainApiUrl() + "\n"
                + "  local service URL:     " + server.localServiceUrl() + "  (API under /api/, photos under /img/)\n"
                + "  door and parcel log:   " + server.baseUrl() + "/stand-in/log");
    }

    private List<JsonObject> copy(List<JsonObject> list) {
        synchronized (site) {
            List<JsonObject> out = new ArrayList<>();
            list.forEach(o -> out.add(o.deepCopy()));
            return out;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        requests.add(method + " " + path);
        String type = "application/json; charset=utf-8";
        int code = 200;
        byte[] out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Matcher image = IMAGE.matcher(path);
            if (image.matches()) {
                Path file = images.resolve(image.group(1)).resolve(image.group(2));
                if (!Files.isRegularFile(file)) throw new Site.Fail(404, "No photo " + image.group(2));
                out = Files.readAllBytes(file);
                type = "image/jpeg";
            } else {
                JsonElement reply;
                synchronized (site) {
                    reply = route(method, path, ex.getRequestHeaders().getFirst("Authorization"),
                            params(ex.getRequestURI().getRawQuery()), body);
                }
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Site.Fail | JsonParseException | IllegalStateException e) {
            code = e instanceof Site.Fail ? ((Site.Fail) e).code : 400;
            out = GSON.toJson(Site.reply(false, e.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(Site.reply(false, e.toString(), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
        if (verbose) System.out.println(method + " " + path + " -> " + code);
    }

    private JsonElement route(String method, String path, String auth, Map<String, String> query, byte[] body) {
        boolean get = method.equals("GET"), post = method.equals("POST");
        String[] m;
        if (path.startsWith("/local/api/")) {
            site.checkLocal(auth);
            String p = path.substring("/local/api/".length());
            if (get && (m = match("Door/([^/]+)/Panel/(\\d{1,18})(?:/Cmd/(\\d{1,18}))?", p)) != null) {
                String number = URLDecoder.decode(m[1].replace("+", "%2B"), StandardCharsets.UTF_8);
                return site.door(number, Long.parseLong(m[2]), m[3] == null ? null : Long.valueOf(m[3]));
            }
            if (get && p.equals("Register/Get")) return site.registersInside();
            if (get && (m = match("Register/GetDetail/(\\d{1,18})", p)) != null) {
                return site.registerDetail(Long.parseLong(m[1]));
            }
            if (method.equals("PUT") && (m = match("Register/Edit/(\\d{1,18})", p)) != null) {
                return site.checkOut(Long.parseLong(m[1]));
            }
            if (post && (p.equals("Guest") || p.equals("Vehicle"))) {
                return site.changedSince(p.equals("Guest"), jsonObject(body));
            }
        } else if (post && path.equals("/api/v1/admin/auth/login")) {
            return site.login(params(new String(body, StandardCharsets.UTF_8)));
        } else if ((m = match(ADMIN, path)) != null) {
            JsonObject user = site.user(auth, Long.parseLong(m[1]));
            String p = m[2];
            if (get && p.equals("catalogs")) return site.catalogs(localServiceUrl(), URI.create(baseUrl()).getAuthority());
            if (get && p.equals("notification")) return site.notifications();
            if (get && p.equals("qrinvitations")) return site.qrInvitations();
            if (post && (m = match("(?:qr)?invitation/(\\d{1,18})", p)) != null) {
                return site.invitation(Long.parseLong(m[1]), jsonObject(body));
            }
            if (post && p.equals("preregistration")) {
                return site.preRegistration(user, query, params(new String(body, StandardCharsets.US_ASCII)));
            }
            if (post && p.equals("qr")) return site.validateQr(query.getOrDefault("value", ""));
            if (post && p.equals("parcel")) return site.parcel(params(new String(body, StandardCharsets.UTF_8)));
        } else if (get && path.equals("/stand-in/log")) {
            JsonObject log = new JsonObject();
            log.add("doorCommands", GSON.toJsonTree(site.doorCommands));
            log.add("parcelNotices", GSON.toJsonTree(site.parcelNotices));
            return log;
        }
        throw new Site.Fail(404, "No endpoint " + method + " " + path);
    }

    /** The groups of a whole match (index 1 on), or null. */
    private static String[] match(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.matches()) return null;
        String[] groups = new String[m.groupCount() + 1];
        for (int i = 0; i <= m.groupCount(); i++) groups[i] = m.group(i);
        return groups;
    }

    /** A query string or form-urlencoded body. */
    private static Map<String, String> params(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static JsonObject jsonObject(byte[] body) {
        JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!json.isJsonObject()) throw new Site.Fail(400, "A JSON object body is required");
        return json.getAsJsonObject();
    }
}
