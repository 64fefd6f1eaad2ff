// A stand-in of the app's REST backend, for local runs and tests: the in-memory state (seeded from
// the JSON data file), the tokens, the list queries and the writes. Not thread-safe by itself:
// BackendStub calls it under a lock.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final long TOKEN_SECONDS = 3600;
    static final Set<String> PREPARATION_STATUSES =
            Set.of("NEW", "IN_PROGRESS", "READY", "PACKED", "RECEIVED", "DELIVERED");

    private static final DateTimeFormatter WIRE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern RELATIVE = Pattern.compile("([+-]\\d+)([smhd])");

    /** A token issued by /oauth/token; login is null for a client-credentials token. */
    record Token(String clientId, String login, Instant expires) {
    }

    final JsonArray clients;
    final JsonArray users;
    final JsonArray appVersions;
    /** Organization id → the organization object, which holds that organization's rows. */
    final Map<Long, JsonObject> organizations = new LinkedHashMap<>();
    final List<JsonObject> coordinates = new ArrayList<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Path dataFile) throws IOException {
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        resolveRelativeTimes(root, Instant.now());
        clients = array(root, "clients");
        users = array(root, "users");
        appVersions = array(root, "app_versions");
        for (JsonElement org : array(root, "organizations")) {
            organizations.put(org.getAsJsonObject().get("id").getAsLong(), org.getAsJsonObject());
        }
    }

    // ---- time ----

    static String format(Instant instant) {
        return WIRE_TIME.format(instant);
    }

    static String now() {
        return format(Instant.now());
    }

    /** Parses the wire format and other ISO-8601 forms (no zone = UTC); null if it can't. */
    static Instant parseTime(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return Instant.parse(text);
        } catch (RuntimeException ignored) {
        }
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (RuntimeException ignored) {
        }
        try {
            return LocalDateTime.parse(text.replace(' ', 'T')).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /**
     * Replaces relative times ("now", "-30m", "+2h", "-1d", "-45s") in members named *_at or
     * createDate with real timestamps counted from the given moment.
     */
    private static void resolveRelativeTimes(JsonElement element, Instant base) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> resolveRelativeTimes(e, base));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                boolean timeKey = entry.getKey().endsWith("_at") || entry.getKey().equals("createDate");
                if (timeKey && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    String text = value.getAsString();
                    Matcher m = RELATIVE.matcher(text);
                    if (text.equals("now")) {
                        entry.setValue(new JsonPrimitive(format(base)));
                    } else if (m.matches()) {
                        long amount = Long.parseLong(m.group(1));
                        Duration unit = switch (m.group(2)) {
                            case "s" -> Duration.ofSeconds(1);
                            case "m" -> Duration.ofMinutes(1);
                            case "h" -> Duration.ofHours(1);
                            default -> Duration.ofDays(1);
                        };
                        entry.setValue(new JsonPrimitive(format(base.plus(unit.multipliedBy(amount)))));
                    }
                } else {
                    resolveRelativeTimes(value, base);
                }
            }
        }
    }

    // ---- json helpers ----

    static JsonArray array(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray created = new JsonArray();
            if (object != null) {
                object.add(key, created);
            }
            return created;
        }
        return e.getAsJsonArray();
    }

    /** The string form of the member at the given path, or null if absent or JSON null. */
    static String text(JsonObject object, String... path) {
        JsonElement e = object;
        for (String key : path) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(key);
        }
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    // ---- clients, users, tokens ----

    JsonObject client(String clientId, String clientSecret) {
        for (JsonObject c : objects(clients)) {
            if (text(c, "client_id").equals(clientId) && text(c, "client_secret").equals(clientSecret)) {
                return c;
            }
        }
        return null;
    }

    JsonObject user(String login) {
        for (JsonObject u : objects(users)) {
            if (text(u, "login").equalsIgnoreCase(login == null ? "" : login)) {
                return u;
            }
        }
        return null;
    }

    /** Issues a new access/refresh pair and returns the token reply. */
    JsonObject issue(String clientId, String login) {
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, new Token(clientId, login, Instant.now().plusSeconds(TOKEN_SECONDS)));
        refreshTokens.put(refresh, new Token(clientId, login, Instant.MAX));
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", access);
        reply.addProperty("refresh_token", refresh);
        reply.addProperty("token_type", "bearer");
        reply.addProperty("expires_in", TOKEN_SECONDS);
        return reply;
    }

    /** Spends a refresh token of the given client; null if unknown or of another client. */
    Token useRefreshToken(String refreshToken, String clientId) {
        Token token = refreshTokens.get(refreshToken);
        if (token == null || !token.clientId().equals(clientId)) {
            return null;
        }
        refreshTokens.remove(refreshToken);
        return token;
    }

    /** The live access token, or null if unknown or expired. */
    Token accessToken(String accessToken) {
        Token token = accessTokens.get(accessToken);
        return token == null || token.expires().isBefore(Instant.now()) ? null : token;
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- lists ----

    /**
     * The common list contract: window on updated_at (updated_from inclusive, updated_to
     * exclusive, nothing after date; rows without updated_at always pass), the endpoint's own
     * filter, sort=id:asc|id:desc, last_id (id greater for asc, smaller for desc) and limit
     * (default 100).
     */
    static List<JsonObject> page(JsonArray rows, Query q, Predicate<JsonObject> filter) {
        Instant from = q.time("updated_from");
        Instant to = q.time("updated_to");
        Instant date = q.time("date");
        boolean desc = q.first("sort") != null && q.first("sort").toLowerCase().endsWith("desc");
        Long lastId = q.number("last_id");
        long limit = q.number("limit") == null ? 100 : q.number("limit");

        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : objects(rows)) {
            Instant updated = parseTime(text(row, "updated_at"));
            if (updated != null && ((from != null && updated.isBefore(from))
                    || (to != null && !updated.isBefore(to))
                    || (date != null && updated.isAfter(date)))) {
                continue;
            }
            long id = row.get("id").getAsLong();
            if (lastId != null && (desc ? id >= lastId : id <= lastId)) {
                continue;
            }
            if (filter.test(row)) {
                result.add(row);
            }
        }
        Comparator<JsonObject> byId = Comparator.comparingLong(r -> r.get("id").getAsLong());
        result.sort(desc ? byId.reversed() : byId);
        return result.size() > limit ? new ArrayList<>(result.subList(0, (int) limit)) : result;
    }

    /** employees: status, contact_email, workplace (ids or types, matched on workplace and workplaces). */
    List<JsonObject> employees(JsonObject org, Query q) {
        Set<String> statuses = q.set("status");
        String email = q.first("contact_email");
        Set<String> workplaces = q.set("workplace");
        return page(array(org, "employees"), q, e -> {
            if (statuses != null && !statuses.contains(text(e, "status"))) {
                return false;
            }
            if (email != null && !email.equalsIgnoreCase(text(e, "contact", "email"))) {
                return false;
            }
            if (workplaces != null) {
                List<JsonElement> places = new ArrayList<>();
                if (e.get("workplaces") instanceof JsonArray list) {
                    list.forEach(places::add);
                }
                places.add(e.get("workplace"));
                return places.stream().anyMatch(w -> w instanceof JsonObject place
                        && (workplaces.contains(text(place, "id")) || workplaces.contains(text(place, "type"))));
            }
            return true;
        });
    }

    /**
     * orders: status, delivery_employee (matches the assigned employee-delivery id or that
     * delivery's employee_id), delivery_employee_assigned.
     */
    List<JsonObject> orders(JsonObject org, Query q) {
        Set<String> statuses = q.set("status");
        Set<String> employees = q.set("delivery_employee");
        String assigned = q.first("delivery_employee_assigned");
        return page(array(org, "orders"), q, o -> {
            String deliveryId = text(o, "delivery", "delivery_employee", "id");
            if (statuses != null && !statuses.contains(text(o, "status"))) {
                return false;
            }
            if (employees != null) {
                JsonObject delivery = deliveryId == null ? null : find(org, "employee_deliveries", deliveryId);
                String employeeId = delivery == null ? null : text(delivery, "employee_id");
                if (!employees.contains(deliveryId) && !employees.contains(employeeId)) {
                    return false;
                }
            }
            return assigned == null || Boolean.parseBoolean(assigned) == (deliveryId != null);
        });
    }

    /** preparation_statuses: order_uid, order_item_uid. */
    List<JsonObject> preparationStatuses(JsonObject org, Query q) {
        Set<String> orderUids = q.set("order_uid");
        Set<String> itemUids = q.set("order_item_uid");
        return page(array(org, "preparation_statuses"), q, p ->
                (orderUids == null || orderUids.contains(text(p, "order_uid")))
                        && (itemUids == null || itemUids.contains(text(p, "order_item_uid"))));
    }

    /** employee_deliveries: employee (employee ids). */
    List<JsonObject> employeeDeliveries(JsonObject org, Query q) {
        Set<String> employees = q.set("employee");
        return page(array(org, "employee_deliveries"), q,
                d -> employees == null || employees.contains(text(d, "employee_id")));
    }

    JsonObject settings(JsonObject org) {
        JsonObject data = new JsonObject();
        data.add("settings", array(org, "settings"));
        data.add("kds_settings", array(org, "kds_settings"));
        return data;
    }

    /** Releases of appType with one of the statuses whose integer version is above the given one. */
    List<JsonObject> versions(long above, String appType, Set<String> statuses) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject v : objects(appVersions)) {
            String version = text(v, "version");
            if (version == null || !version.matches("\\d+") || Long.parseLong(version) <= above) {
                continue;
            }
            if ((appType == null || appType.equals(text(v, "appType")))
                    && (statuses == null || statuses.contains(text(v, "status")))) {
                result.add(v);
            }
        }
        return result;
    }

    static JsonObject find(JsonObject org, String list, String id) {
        for (JsonObject row : objects(array(org, list))) {
            if (id != null && id.equals(text(row, "id"))) {
                return row;
            }
        }
        return null;
    }

    // ---- writes ----

    /** Upserts the order-level preparation-status row of the order and touches the order. */
    void setPreparationStatus(JsonObject org, JsonObject order, String status) {
        String now = now();
        String orderUid = text(order, "uid");
        JsonArray rows = array(org, "preparation_statuses");
        JsonObject row = null;
        long maxId = 0;
        for (JsonObject r : objects(rows)) {
            maxId = Math.max(maxId, r.get("id").getAsLong());
            if (orderUid.equals(text(r, "order_uid")) && text(r, "order_item_uid") == null) {
                row = r;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", maxId + 1);
            row.addProperty("uid", UUID.randomUUID().toString());
            row.addProperty("order_uid", orderUid);
            row.add("order_item_uid", JsonNull.INSTANCE);
            row.addProperty("order_number", text(order, "number"));
            row.addProperty("storno", false);
            row.addProperty("created_at", now);
            rows.add(row);
        }
        row.addProperty("status", status);
        row.addProperty("updated_at", now);
        order.addProperty("updated_at", now);
    }

    /** Sets the order's delivery_employee from an employee delivery and touches the order. */
    void assignDelivery(JsonObject org, JsonObject order, JsonObject employeeDelivery) {
        JsonObject employee = find(org, "employees", text(employeeDelivery, "employee_id"));
        JsonObject assigned = new JsonObject();
        assigned.add("id", employeeDelivery.get("id"));
        assigned.addProperty("name", employee == null ? null : text(employee, "name"));
        assigned.addProperty("reference_id", text(employeeDelivery, "source", "name"));
        JsonObject delivery = order.has("delivery") && order.get("delivery").isJsonObject()
                ? order.getAsJsonObject("delivery") : new JsonObject();
        delivery.add("delivery_employee", assigned);
        order.add("delivery", delivery);
        order.addProperty("updated_at", now());
    }

    JsonObject addCoordinates(String employeeRef, JsonObject body) {
        JsonObject fix = new JsonObject();
        fix.addProperty("employee", employeeRef);
        fix.add("latitude", body.get("latitude"));
        fix.add("longitude", body.get("longitude"));
        fix.add("created_at", body.has("created_at") ? body.get("created_at") : JsonNull.INSTANCE);
        coordinates.add(fix);
        return fix;
    }
}
