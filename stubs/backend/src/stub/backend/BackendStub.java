// A stand-in of the app's REST backend, for local runs and tests: an HTTP server on 127.0.0.1
// (JDK com.sun.net.httpserver + Gson) whose answers are computed from the in-memory Store.
// Run: java -cp <classes>:<gson.jar> stub.backend.BackendStub <port> <data.json>
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

/**
 * Endpoints (a doubled slash anywhere in the path is tolerated):
 * <pre>
 * POST /oauth/token                                   grant_type=password|refresh_token|client_credentials
 * GET  /api/v3/me?access_token=..                     {"data":[UserInfo per organization]}
 * GET  /api/app/version?version=N&appType=..&statuses=..   bare array of newer releases
 * GET  /api/v3/{org}/employees|orders|preparation_statuses|employee_deliveries|settings
 * PUT  /api/v3/{org}/orders/{id}/preparation_status   {"status":"PACKED"}
 * PUT  /api/v3/{org}/orders/{id}/delivery_employee    {"id":"<employee delivery id>"}
 * POST /api/v3/{org}/employees/{ref}/coordinates      {"latitude","longitude","created_at"}
 * GET  /internal/v1/time                              plain-text epoch milliseconds
 * </pre>
 * UserInfo keys (the app's class is missing): uid, name, email, role, organization{id,name},
 * venue{name}. ApiResponse: {"data":..}; errors: {"error":{"code","message","details":[{"code"}]}}.
 */
public final class BackendStub {

    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    /** An HTTP answer: status, content type and body. */
    private record Reply(int status, String contentType, String body) {
        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body));
        }

        static Reply data(JsonElement data) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("data", data == null ? JsonNull.INSTANCE : data);
            return json(200, wrapped);
        }

        /** The wrapped API error, code being a wire code the app knows (e.g. resource_not_found). */
        static Reply error(int status, String code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            error.add("details", details(code));
            JsonObject body = new JsonObject();
            body.add("error", error);
            return json(status, body);
        }

        /** The OAuth-style error of /oauth/token: {"error":code,"error_description","details"}. */
        static Reply oauthError(int status, String code, String description) {
            JsonObject body = new JsonObject();
            body.addProperty("error", code);
            body.addProperty("error_description", description);
            body.add("details", details(code));
            return json(status, body);
        }

        /** [{"code"}], read by the app as the provider codes of the error. */
        private static JsonArray details(String code) {
            JsonObject detail = new JsonObject();
            detail.addProperty("code", code);
            JsonArray details = new JsonArray();
            details.add(detail);
            return details;
        }
    }

    private final HttpServer server;
    private final Store store;

    private BackendStub(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendStub start(int port, Path dataFile) throws IOException {
        Store store = new Store(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStub stub = new BackendStub(server, store);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The posted location fixes, oldest first: {employee, latitude, longitude, created_at}. */
    public List<Map<String, Object>> coordinates() {
        synchronized (store) {
            return GSON.fromJson(GSON.toJson(store.coordinates), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        }
    }

    /** A copy of the stored order (wire JSON as a map), searched in every organization; null if none. */
    public Map<String, Object> order(long id) {
        synchronized (store) {
            for (JsonObject org : store.organizations.values()) {
                JsonObject order = Store.find(org, "orders", Long.toString(id));
                if (order != null) {
                    return GSON.fromJson(order, new TypeToken<Map<String, Object>>() {
                    }.getType());
                }
            }
            return null;
        }
    }

    /** The order-level preparation status stored for the order (e.g. "PACKED"); null if none. */
    public String preparationStatus(long id) {
        synchronized (store) {
            for (JsonObject org : store.organizations.values()) {
                JsonObject order = Store.find(org, "orders", Long.toString(id));
                for (JsonObject row : order == null ? List.<JsonObject>of() : Store.objects(Store.array(org, "preparation_statuses"))) {
                    if (Store.text(order, "uid").equals(Store.text(row, "order_uid")) && Store.text(row, "order_item_uid") == null) {
                        return Store.text(row, "status");
                    }
                }
            }
            return null;
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: BackendStub <port> <data.json>");
            System.exit(2);
        }
        BackendStub stub = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + stub.port() + "/");
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            // "//internal/v1/time" parses as authority "internal" + path "/v1/time": put it back.
            URI uri = exchange.getRequestURI();
            String raw = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            String path = raw.replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Query query = Query.parse(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (store) {
                reply = route(exchange, exchange.getRequestMethod(), path.substring(1).split("/"), query, body);
            }
        } catch (Query.BadParameter e) {
            reply = Reply.error(400, "invalid_request", e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, "internal_error", e.toString());
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange, String method, String[] p, Query q, String body) {
        String route = String.join("/", p);
        if (route.equals("oauth/token")) {
            return method.equals("POST") ? token(exchange, q, body) : notAllowed(method);
        }
        if (route.equals("internal/v1/time")) {
            return new Reply(200, "text/plain; charset=utf-8", Long.toString(System.currentTimeMillis()));
        }
        if (route.equals("api/app/version")) {
            return method.equals("GET") ? versions(exchange, q) : notAllowed(method);
        }
        if (route.equals("api/v3/me")) {
            return method.equals("GET") ? me(exchange, q) : notAllowed(method);
        }
        if (p.length < 4 || !p[0].equals("api") || !p[1].equals("v3")) {
            return Reply.error(404, "resource_not_found", "No endpoint at /" + route);
        }

        // /api/v3/{org}/...: a user token of a member of {org}.
        Store.Token token = token(exchange, q);
        if (token == null || token.login() == null) {
            return Reply.error(401, "invalid_token", "A valid user access token is required");
        }
        JsonObject user = store.user(token.login());
        if (!p[2].matches("\\d+")) {
            return Reply.error(404, "resource_not_found", "No organization " + p[2]);
        }
        long orgId = Long.parseLong(p[2]);
        boolean member = false;
        for (JsonElement id : Store.array(user, "organizations")) {
            member |= id.getAsLong() == orgId;
        }
        if (!member) {
            return Reply.error(403, "access_denied", "User " + token.login() + " is not in organization " + orgId);
        }
        JsonObject org = store.organizations.get(orgId);
        if (org == null) {
            return Reply.error(404, "resource_not_found", "No organization " + orgId);
        }

        String action = String.join("/", List.of(p).subList(3, p.length));
        if (p.length == 4) {
            if (!method.equals("GET")) {
                return notAllowed(method);
            }
            switch (action) {
                case "employees":
                    return Reply.data(GSON.toJsonTree(store.employees(org, q)));
                case "orders":
                    return Reply.data(GSON.toJsonTree(store.orders(org, q)));
                case "preparation_statuses":
                    return Reply.data(GSON.toJsonTree(store.preparationStatuses(org, q)));
                case "employee_deliveries":
                    return Reply.data(GSON.toJsonTree(store.employeeDeliveries(org, q)));
                case "settings":
                    return Reply.data(store.settings(org));
                default:
                    return Reply.error(404, "resource_not_found", "No endpoint at /" + route);
            }
        }
        if (p.length == 6 && p[3].equals("orders") && (p[5].equals("preparation_status") || p[5].equals("delivery_employee"))) {
            if (!method.equals("PUT")) {
                return notAllowed(method);
            }
            JsonObject order = Store.find(org, "orders", p[4]);
            if (order == null) {
                return Reply.error(404, "resource_not_found", "No order " + p[4]);
            }
            JsonObject json = jsonBody(body);
            if (p[5].equals("preparation_status")) {
                String status = json == null ? null : Store.text(json, "status");
                if (status == null || !Store.PREPARATION_STATUSES.contains(status)) {
                    return Reply.error(400, "invalid_request", "Unknown preparation status " + status);
                }
                store.setPreparationStatus(org, order, status);
                return Reply.data(null);
            }
            String deliveryId = json == null ? null : Store.text(json, "id");
            JsonObject delivery = Store.find(org, "employee_deliveries", deliveryId);
            if (delivery == null) {
                return Reply.error(404, "resource_not_found", "No employee delivery " + deliveryId);
            }
            store.assignDelivery(org, order, delivery);
            return Reply.data(order);
        }
        if (p.length == 6 && p[3].equals("employees") && p[5].equals("coordinates")) {
            if (!method.equals("POST")) {
                return notAllowed(method);
            }
            JsonObject json = jsonBody(body);
            if (json == null || Store.text(json, "latitude") == null || Store.text(json, "longitude") == null) {
                return Reply.error(400, "invalid_request", "latitude and longitude are required");
            }
            return Reply.data(store.addCoordinates(p[4], json));
        }
        return Reply.error(404, "resource_not_found", "No endpoint at /" + route);
    }

    private static Reply notAllowed(String method) {
        return Reply.error(405, "method_not_allowed", method + " is not allowed here");
    }

    private static JsonObject jsonBody(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The token from "Authorization: Bearer .." or the access_token parameter; null if not live. */
    private Store.Token token(HttpExchange exchange, Query q) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String value = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)
                ? header.substring(7).trim() : q.first("access_token");
        return value == null ? null : store.accessToken(value);
    }

    private Reply token(HttpExchange exchange, Query q, String body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            q.add(body);
        }
        String clientId = q.first("client_id");
        if (store.client(clientId, q.first("client_secret")) == null) {
            return Reply.oauthError(401, "invalid_client", "Unknown client or wrong client secret");
        }
        String grant = q.first("grant_type");
        if ("password".equals(grant)) {
            JsonObject user = store.user(q.first("username"));
            if (user == null || !Store.text(user, "password").equals(q.first("password"))) {
                return Reply.oauthError(400, "invalid_grant", "Bad credentials");
            }
            return Reply.json(200, store.issue(clientId, Store.text(user, "login")));
        }
        if ("refresh_token".equals(grant)) {
            Store.Token old = store.useRefreshToken(q.first("refresh_token"), clientId);
            if (old == null) {
                return Reply.oauthError(400, "invalid_grant", "Invalid refresh token");
            }
            return Reply.json(200, store.issue(clientId, old.login()));
        }
        if ("client_credentials".equals(grant)) {
            return Reply.json(200, store.issue(clientId, null));
        }
        return Reply.oauthError(400, "unsupported_grant_type", "Unsupported grant_type " + grant);
    }

    private Reply me(HttpExchange exchange, Query q) {
        Store.Token token = token(exchange, q);
        if (token == null || token.login() == null) {
            return Reply.error(401, "invalid_token", "A valid user access token is required");
        }
        JsonObject user = store.user(token.login());
        JsonArray data = new JsonArray();
        for (JsonElement id : Store.array(user, "organizations")) {
            JsonObject org = store.organizations.get(id.getAsLong());
            if (org == null) {
                continue;
            }
            JsonObject organization = new JsonObject();
            organization.add("id", org.get("id"));
            organization.add("name", org.get("name"));
            JsonObject info = new JsonObject();
            for (String key : List.of("uid", "name", "email", "role")) {
                info.add(key, user.has(key) ? user.get(key) : JsonNull.INSTANCE);
            }
            info.add("organization", organization);
            info.add("venue", org.has("venue") ? org.get("venue") : JsonNull.INSTANCE);
            data.add(info);
        }
        return Reply.data(data);
    }

    private Reply versions(HttpExchange exchange, Query q) {
        if (token(exchange, q) == null) {
            return Reply.error(401, "invalid_token", "A valid access token is required");
        }
        Long above = q.number("version");
        List<JsonObject> releases = store.versions(above == null ? 0 : above, q.first("appType"), q.set("statuses"));
        return Reply.json(200, GSON.toJsonTree(releases));
    }
}
