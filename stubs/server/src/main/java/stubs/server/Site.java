/*
 * Loads the seed.json resource into memory and writes a generated JPEG for each photo name that
 * the seeded registers and guests carry and that is not yet on disk; each endpoint then reads or
 * changes that state. Login stores a new token, and user() accepts only such a token, as Bearer,
 * for the seeded condominium, so login must come first; the local endpoints check HTTP Basic
 * against the catalogs' config instead. Bad input throws Fail with an HTTP code; every other
 * answer is a reply with status, message and optional data.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Stand-in for the condominium's data as its main API and its gatehouse's local door and
 * registration service keep it: the state seeded from seed.json, changed by the requests, and what
 * each endpoint of {@link StandInServer} answers from it. Not thread-safe: the server calls it
 * under one lock.
 */
final class Site {
    /** A request that cannot be served: the server answers HTTP {@code code} with this message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    // Indexed by Calendar.DAY_OF_WEEK - 1 (Sunday first); these are the invitation's JSON keys.
    private static final String[] DAYS =
            {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
    private static final String[] GUEST_PHOTOS = {"facePhoto", "faceThumbnail", "idPhoto"};
    private static final String[] VEHICLE_PHOTOS = {"vehiclePhoto", "frontPlatePhoto", "backPlatePhoto"};

    final List<JsonObject> registers = new ArrayList<>();
    final List<JsonObject> doorCommands = new ArrayList<>();
    final List<JsonObject> parcelNotices = new ArrayList<>();
    final Path guestImages;
    final Path vehicleImages;
    private final long idCondominium;
    private final JsonObject catalogs;
    private final JsonArray users, guests, vehicles, notifications, invitations, accessCodes;
    private final Map<String, JsonObject> tokens = new HashMap<>();

    Site(Path images) throws IOException {
        JsonObject seed;
        try (Reader in = new InputStreamReader(
                Site.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        idCondominium = seed.get("idCondominium").getAsLong();
        catalogs = seed.getAsJsonObject("catalogs");
        users = seed.getAsJsonArray("users");
        guests = seed.getAsJsonArray("guests");
        vehicles = seed.getAsJsonArray("vehicles");
        notifications = seed.getAsJsonArray("notifications");
        invitations = seed.getAsJsonArray("invitations");
        accessCodes = seed.getAsJsonArray("accessCodes");
        seed.getAsJsonArray("registers").forEach(r -> registers.add(r.getAsJsonObject()));
        guestImages = Files.createDirectories(images.resolve("guests"));
        vehicleImages = Files.createDirectories(images.resolve("vehicles"));
        // The seed names photo files; each gets a generated picture so that /img serves it.
        List<JsonObject> withPhotos = new ArrayList<>(registers);
        guests.forEach(g -> withPhotos.add(g.getAsJsonObject()));
        for (JsonObject o : withPhotos) {
            for (String k : GUEST_PHOTOS) placeholder(guestImages, str(o, k));
            for (String k : VEHICLE_PHOTOS) placeholder(vehicleImages, str(o, k));
        }
    }

    // ---- main API ----

    /** E1: the user whose email and password match, with a new token for the admin endpoints. */
    JsonObject login(Map<String, String> form) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "email").equalsIgnoreCase(form.getOrDefault("email", ""))
                    && str(u, "password").equals(form.get("password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                JsonObject data = u.deepCopy();
                data.remove("password");
                data.addProperty("token", token);
                return reply(true, "Bienvenido, " + str(u, "fullName"), data);
            }
        }
        throw new Fail(401, "Correo o contraseña incorrectos");
    }

    /** The user a Bearer token was issued to, who must belong to the condominium asked for. */
    JsonObject user(String authorization, long condominium) {
        JsonObject u = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring(7)) : null;
        if (u == null) throw new Fail(401, "Missing or unknown token");
        if (condominium != idCondominium) throw new Fail(404, "Unknown condominium " + condominium);
        for (JsonElement c : u.getAsJsonArray("condominiums")) {
            if (c.getAsJsonObject().get("id").getAsLong() == condominium) return u;
        }
        throw new Fail(403, str(u, "email") + " has no access to condominium " + condominium);
    }

    /** E5: the catalogs, with the local service's URL as it runs and the cameras' paths at cameraHost (host:port). */
    JsonObject catalogs(String localServiceUrl, String cameraHost) {
        JsonObject data = catalogs.deepCopy();
        data.getAsJsonObject("config").addProperty("url_local_service", localServiceUrl);
        for (JsonElement c : data.getAsJsonArray("cameras")) {
            c.getAsJsonObject().addProperty("url", cameraHost + str(c.getAsJsonObject(), "url"));
        }
        return reply(true, "Catálogos", data);
    }

    void setConfig(String key, boolean value) {
        catalogs.getAsJsonObject("config").addProperty(key, value);
    }

    void setField(String name, String state) {
        catalogs.getAsJsonObject("fields").addProperty(name, state);
    }

    /** E4: service arrivals still pending, i.e. not yet used for a registration. */
    JsonObject notifications() {
        JsonArray data = new JsonArray();
        for (JsonElement n : notifications) {
            if (registerFor(n.getAsJsonObject().get("id").getAsLong()) == null) data.add(n);
        }
        return reply(true, data.size() + " avisos", data);
    }

    /** E8: the invitations sent by residents. */
    JsonObject qrInvitations() {
        JsonArray data = new JsonArray();
        for (JsonElement e : invitations) {
            JsonObject i = e.getAsJsonObject(), row = new JsonObject();
            for (String k : new String[]{"id", "date1", "date2", "idUser", "idResident", "idHouse", "name"}) {
                row.add(k, val(i, k));
            }
            data.add(row);
        }
        return reply(true, data.size() + " invitaciones", data);
    }

    /** E9, E10: the invitation with its status at the date sent. */
    JsonObject invitation(long id, JsonObject body) {
        Date at = date(str(body, "date"));
        if (at == null) throw new Fail(400, "A date yyyy-MM-dd HH:mm:ss is required");
        JsonObject i = byId(invitations, "id", id);
        if (i == null) {
            // The app maps every invitation field before it reads the status, so all are filled.
            JsonObject data = new JsonObject();
            data.addProperty("status", "-6");
            data.addProperty("message", "No se encontró la invitación " + id);
            data.addProperty("id", id);
            data.addProperty("idResident", 0);
            data.addProperty("idHouse", 0);
            data.addProperty("date1", str(body, "date"));
            data.addProperty("date2", str(body, "date"));
            data.addProperty("name", "");
            data.addProperty("idInvitationType", "1");
            return reply(true, "Invitación no encontrada", data);
        }
        String status, message;
        if ("1".equals(str(i, "idInvitationType")) && registerFor(id) != null) {
            status = "-3";
            message = "La invitación ya fue utilizada";
        } else if (at.after(date(str(i, "date2")))) {
            status = "-1";
            message = "La invitación venció el " + str(i, "date2");
        } else if (at.before(date(str(i, "date1"))) || !withinHours(i, at)) {
            status = "-2";
            message = "Invitación fuera de sus días u horarios";
        } else {
            status = "1";
            message = "Invitación válida";
        }
        JsonObject data = i.deepCopy();
        data.remove("idUser");
        for (String day : DAYS) {
            for (String k : new String[]{day, "hour" + capitalize(day) + "1", "hour" + capitalize(day) + "2"}) {
                if (!data.has(k)) data.add(k, JsonNull.INSTANCE);
            }
        }
        data.addProperty("status", status);
        data.addProperty("message", message);
        return reply(true, message, data);
    }

    /** An employee comes only on the weekdays flagged true, between that day's two hours. */
    private static boolean withinHours(JsonObject invitation, Date at) {
        if (!"2".equals(str(invitation, "idInvitationType"))) return true;
        Calendar c = Calendar.getInstance();
        c.setTime(at);
        String day = DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
        if (!"true".equals(str(invitation, day))) return false;
        String from = str(invitation, "hour" + capitalize(day) + "1");
        String to = str(invitation, "hour" + capitalize(day) + "2");
        String time = new SimpleDateFormat("HH:mm:ss").format(at);
        return (from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0);
    }

    /**
     * E12: stores the register of an entrance, with its guest (new when idGuest is absent or
     * unknown), its vehicle when plates are given, and the photos decoded to files under /img.
     */
    JsonObject preRegistration(JsonObject user, Map<String, String> query, Map<String, String> form) {
        Long type = lng(query, "idTypePreregistration");
        String name = query.get("name");
        if (type == null || name == null || name.isBlank()) {
            throw new Fail(400, "idTypePreregistration and name are required");
        }
        String now = format(new Date());
        long id = nextId(registers, "id", 500);
        JsonObject guest = byId(guests, "id", lng(query, "idGuest"));
        if (guest == null) {
            guest = new JsonObject();
            guest.addProperty("id", nextId(guests, "id", 1));
            guest.addProperty("name", name.trim());
            guest.addProperty("idNumber", query.getOrDefault("idNumber", ""));
            for (String k : GUEST_PHOTOS) guest.add(k, JsonNull.INSTANCE);
            guests.add(guest);
        }
        long idGuest = guest.get("id").getAsLong();
        guest.addProperty("status", 1);
        guest.addProperty("updatedAt", now);

        JsonObject register = new JsonObject();
        register.addProperty("id", id);
        register.addProperty("idTypeRegistration", type);
        register.addProperty("entrance", now);
        register.add("exit", JsonNull.INSTANCE);
        register.addProperty("idGuest", idGuest);
        register.add("idVehicle", JsonNull.INSTANCE);
        String plates = query.getOrDefault("plate", "").trim();
        if (!plates.isEmpty()) register.addProperty("idVehicle", vehicle(plates, idGuest, query, now));
        register.addProperty("idHouse", lng(query, "idHouse"));
        register.addProperty("idResident", lng(query, "idResident"));
        register.addProperty("residentName", query.get("nameResident"));
        register.addProperty("idReasonVisit", lng(query, "idReasonVisit"));
        register.addProperty("numberVisit", lng(query, "numberVisitors"));
        register.addProperty("idBadge", query.get("idBadge"));
        register.addProperty("observation", query.get("observation"));
        register.addProperty("idCreatedBy", user.get("id").getAsLong());
        register.addProperty("idPreregister", nextId(registers, "idPreregister", 900));
        register.addProperty("idInvitation", lng(query, "idInvitation"));

        // A photo sent is saved and becomes the guest's; one not sent is the guest's current one.
        byte[] face = photo(form, "facePhoto");
        if (face != null) {
            guest.addProperty("facePhoto", save(guestImages, idGuest + "_" + id + "_face.jpg", face));
            guest.addProperty("faceThumbnail",
                    save(guestImages, idGuest + "_" + id + "_thumb.jpg", thumbnail(face)));
        }
        byte[] idCard = photo(form, "idPhoto");
        if (idCard != null) {
            guest.addProperty("idPhoto", save(guestImages, idGuest + "_" + id + "_id.jpg", idCard));
        }
        for (String k : GUEST_PHOTOS) register.add(k, val(guest, k));
        for (String k : VEHICLE_PHOTOS) {
            byte[] bytes = photo(form, k);
            register.addProperty(k, bytes == null ? null : save(vehicleImages, id + "_" + k + ".jpg", bytes));
        }
        registers.add(register);
        return reply(true, "Entrada de " + name.trim() + " registrada con el número " + id, null);
    }

    /** The vehicle with these plates (made if new), linked to the guest; returns its id. */
    private long vehicle(String plates, long idGuest, Map<String, String> query, String now) {
        JsonObject v = null;
        for (JsonElement e : vehicles) {
            if (str(e.getAsJsonObject(), "plates").equalsIgnoreCase(plates)) v = e.getAsJsonObject();
        }
        if (v == null) {
            v = new JsonObject();
            v.addProperty("id", nextId(vehicles, "id", 1));
            v.addProperty("plates", plates);
            v.add("guests", new JsonArray());
            v.addProperty("status", 1);
            vehicles.add(v);
        }
        for (String k : new String[]{"idColor", "idBrandVehicle", "idTypeVehicle"}) {
            Long value = lng(query, k);
            if (value != null || !v.has(k)) v.addProperty(k, value == null ? 0 : value);
        }
        JsonArray linked = v.getAsJsonArray("guests");
        if (!linked.contains(new JsonPrimitive(idGuest))) linked.add(idGuest);
        v.addProperty("updatedAt", now);
        return v.get("id").getAsLong();
    }

    /** E13: a resident's access QR is valid when its value is one of the seed's access codes. */
    JsonObject validateQr(String value) {
        for (JsonElement e : accessCodes) {
            JsonObject code = e.getAsJsonObject();
            if (str(code, "value").equals(value)) {
                JsonObject resident = byId(catalogs.getAsJsonArray("residents"), "idResident",
                        code.get("idResident").getAsLong());
                JsonObject house = byId(catalogs.getAsJsonArray("houses"), "id", lng(resident, "idHouse"));
                return reply(true, "Acceso permitido: " + str(resident, "name") + ", " + str(house, "address"), null);
            }
        }
        return reply(false, "Código QR desconocido", null);
    }

    /** E14: a notice to a resident of the house about a parcel of a catalog type. */
    JsonObject parcel(Map<String, String> form) {
        JsonObject parcel = byId(catalogs.getAsJsonArray("parcels"), "id", lng(form, "idParcel"));
        JsonObject house = byId(catalogs.getAsJsonArray("houses"), "id", lng(form, "idHouse"));
        JsonObject resident = byId(catalogs.getAsJsonArray("residents"), "idResident", lng(form, "idResident"));
        String message = form.getOrDefault("message", "");
        if (parcel == null || house == null || resident == null || message.isBlank()) {
            throw new Fail(400, "A known idParcel, idHouse and idResident and a message are required");
        }
        if (!house.get("id").equals(resident.get("idHouse"))) {
            throw new Fail(400, str(resident, "name") + " does not live at " + str(house, "address"));
        }
        JsonObject notice = new JsonObject();
        notice.add("idParcel", parcel.get("id"));
        notice.add("parcel", parcel.get("name"));
        notice.add("idHouse", house.get("id"));
        notice.add("address", house.get("address"));
        notice.add("idResident", resident.get("idResident"));
        notice.add("residentName", resident.get("name"));
        notice.addProperty("message", message);
        notice.addProperty("date", format(new Date()));
        parcelNotices.add(notice);
        return reply(true, "Aviso de " + str(parcel, "name") + " enviado a " + str(resident, "name"), null);
    }

    // ---- local service ----

    /** The local service takes HTTP Basic with the user and password of the catalogs' config. */
    void checkLocal(String authorization) {
        JsonObject config = catalogs.getAsJsonObject("config");
        String expected = str(config, "user_local_service") + ":" + str(config, "pass_local_service");
        String sent = null;
        try {
            if (authorization != null && authorization.startsWith("Basic ")) {
                sent = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
                        StandardCharsets.ISO_8859_1);
            }
        } catch (IllegalArgumentException badBase64) {
            sent = null;
        }
        if (!expected.equals(sent)) throw new Fail(401, "Wrong local service credentials");
    }

    /** E16, E17: the items updated at or after the date sent (the app's last sync). */
    JsonObject changedSince(boolean guestList, JsonObject body) {
        Date since = date(str(body, "date"));
        if (since == null) throw new Fail(400, "A date yyyy-MM-dd HH:mm:ss is required");
        JsonArray data = new JsonArray();
        for (JsonElement e : guestList ? guests : vehicles) {
            if (!date(str(e.getAsJsonObject(), "updatedAt")).before(since)) data.add(e);
        }
        return reply(true, data.size() + (guestList ? " visitantes" : " vehículos"), data);
    }

    /** E3: the registers of the people still inside. */
    JsonObject registersInside() {
        JsonArray data = new JsonArray();
        for (JsonObject r : registers) {
            if (str(r, "exit") != null) continue;
            JsonObject d = detail(r), row = new JsonObject();
            for (String k : new String[]{"id", "guestName", "plates", "entrance", "idTypeRegistration"}) {
                row.add(k, d.get(k));
            }
            row.add("faceThumbnail", val(r, "faceThumbnail"));
            data.add(row);
        }
        return reply(true, data.size() + " personas dentro", data);
    }

    /** E6: a register with the names of its guest, vehicle, house, resident and reason. */
    JsonObject registerDetail(long id) {
        JsonObject r = byId(registers, id);
        return reply(r != null, r != null ? "Registro " + id : "No se encontró el registro " + id,
                r != null ? detail(r) : null);
    }

    JsonObject detail(JsonObject r) {
        JsonObject g = byId(guests, "id", lng(r, "idGuest")), v = byId(vehicles, "id", lng(r, "idVehicle"));
        JsonObject d = new JsonObject();
        d.add("id", r.get("id"));
        d.add("guestName", val(g, "name"));
        d.add("guestId", val(g, "idNumber"));
        d.add("plates", val(v, "plates"));
        d.add("entrance", r.get("entrance"));
        d.add("exit", val(r, "exit"));
        d.add("idTypeRegistration", r.get("idTypeRegistration"));
        d.add("idTypeVehicle", val(v, "idTypeVehicle"));
        d.add("typeVehicle", name("typeVehicles", "id", lng(v, "idTypeVehicle"), "name"));
        d.add("idBrandVehicle", val(v, "idBrandVehicle"));
        d.add("brand", name("brandVehicles", "id", lng(v, "idBrandVehicle"), "name"));
        d.add("color", name("colors", "id", lng(v, "idColor"), "name"));
        d.add("idColor", val(v, "idColor"));
        d.add("idGuest", val(r, "idGuest"));
        d.add("idHouse", val(r, "idHouse"));
        d.add("address", name("houses", "id", lng(r, "idHouse"), "address"));
        d.add("idResident", val(r, "idResident"));
        d.add("residentName", str(r, "residentName") != null && !str(r, "residentName").isEmpty()
                ? r.get("residentName") : name("residents", "idResident", lng(r, "idResident"), "name"));
        d.add("idReasonVisit", val(r, "idReasonVisit"));
        d.add("reasonVisit", name("reasonVisit", "id", lng(r, "idReasonVisit"), "name"));
        for (String k : new String[]{"numberVisit", "idBadge", "observation", "idCreatedBy", "idVehicle",
                "idPreregister", "idInvitation", "frontPlatePhoto", "backPlatePhoto", "vehiclePhoto",
                "facePhoto", "idPhoto"}) {
            d.add(k, val(r, k));
        }
        return d;
    }

    /** E7: checks a register out once; status false when the guest had already left. */
    JsonObject checkOut(long id) {
        JsonObject r = byId(registers, id);
        if (r == null) throw new Fail(404, "Register " + id + " not found");
        if (str(r, "exit") != null) return reply(false, "El visitante ya salió el " + str(r, "exit"), null);
        r.addProperty("exit", format(new Date()));
        return reply(true, "Salida del registro " + id + " el " + str(r, "exit"), null);
    }

    /** E2 (command null = open) and E2b (1 open, 0 close): recorded when the door is enabled. */
    JsonObject door(String number, long panel, Long command) {
        JsonObject door = null;
        for (JsonElement e : catalogs.getAsJsonArray("doors")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "door_number").equals(number) && d.get("door_panel").getAsLong() == panel) door = d;
        }
        if (door == null) return reply(false, "No hay puerta " + number + " en el panel " + panel, null);
        if (!door.get("enable").getAsBoolean()) return reply(false, "Puerta deshabilitada: " + str(door, "door_name"), null);
        if (command != null && command != 0 && command != 1) return reply(false, "Comando desconocido: " + command, null);
        String action = command == null || command == 1 ? "OPEN" : "CLOSE";
        JsonObject entry = new JsonObject();
        entry.addProperty("door_number", number);
        entry.addProperty("door_panel", panel);
        entry.add("door_name", door.get("door_name"));
        entry.addProperty("command", action);
        entry.addProperty("date", format(new Date()));
        doorCommands.add(entry);
        return reply(true, (command == null || command == 1 ? "Puerta abierta: " : "Puerta cerrada: ") + str(door, "door_name"), null);
    }

    // ---- helpers ----

    static JsonObject reply(boolean status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private JsonObject registerFor(long idInvitation) {
        for (JsonObject r : registers) {
            if (Long.valueOf(idInvitation).equals(lng(r, "idInvitation"))) return r;
        }
        return null;
    }

    private JsonElement name(String catalog, String idKey, Long id, String key) {
        return val(byId(catalogs.getAsJsonArray(catalog), idKey, id), key);
    }

    private static JsonObject byId(List<JsonObject> list, long id) {
        for (JsonObject o : list) if (o.get("id").getAsLong() == id) return o;
        return null;
    }

    private static JsonObject byId(JsonArray array, String idKey, Long id) {
        if (id == null) return null;
        for (JsonElement e : array) {
            if (id.equals(lng(e.getAsJsonObject(), idKey))) return e.getAsJsonObject();
        }
        return null;
    }

    private static long nextId(Iterable<? extends JsonElement> items, String key, long first) {
        long next = first;
        for (JsonElement e : items) {
            Long id = lng(e.getAsJsonObject(), key);
            if (id != null && id >= next) next = id + 1;
        }
        return next;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonElement val(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static Long lng(JsonObject o, String key) {
        return number(key, str(o, key));
    }

    private static Long lng(Map<String, String> params, String key) {
        return number(key, params.get(key));
    }

    private static Long number(String key, String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " is not a number: " + text);
        }
    }

    /** Like the app's date adapter: the device's zone, only the start of the text must match. */
    static Date date(String text) {
        return text == null ? null : new SimpleDateFormat(DATE_FORMAT).parse(text, new ParsePosition(0));
    }

    static String format(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    private static String capitalize(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /** A photo field of the form body: base64 with line breaks, as Android's Base64.DEFAULT writes it. */
    private static byte[] photo(Map<String, String> form, String field) {
        String text = form.get(field);
        if (text == null || text.isBlank()) return null;
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, field + " is not base64");
        }
    }

    private static String save(Path dir, String file, byte[] bytes) {
        try {
            Files.write(dir.resolve(file), bytes);
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] thumbnail(byte[] photo) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
            if (image == null) return photo;
            int w = 96, h = Math.max(1, image.getHeight() * w / image.getWidth());
            BufferedImage small = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = small.createGraphics();
            g.drawImage(image, 0, 0, w, h, null);
            g.dispose();
            return jpeg(small);
        } catch (IOException e) {
            return photo;
        }
    }

    /** A plain picture for a photo file that the seed names: a coloured card with a round shape. */
    private static void placeholder(Path dir, String file) {
        if (file == null || Files.exists(dir.resolve(file))) return;
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color color = new Color(file.hashCode() & 0x7F7F7F);
        g.setColor(color);
        g.fillRect(0, 0, 160, 120);
        g.setColor(color.brighter().brighter());
        g.fillOval(50, 20, 60, 80);
        g.dispose();
        try {
            save(dir, file, jpeg(image));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] jpeg(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
