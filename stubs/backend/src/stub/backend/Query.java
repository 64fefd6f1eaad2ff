// A stand-in of the app's REST backend, for local runs and tests: the parsed query string (or
// form body) of one request. A parameter may repeat and/or hold comma-joined values.
package stub.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Query {

    /** Thrown for a parameter that can't be read; BackendStub answers 400 invalid_request. */
    static final class BadParameter extends RuntimeException {
        BadParameter(String message) {
            super(message);
        }
    }

    private final Map<String, List<String>> values = new LinkedHashMap<>();

    /** Parses "a=1&b=2&b=3" (raw, still percent-encoded); null or empty gives no parameters. */
    static Query parse(String raw) {
        Query q = new Query();
        q.add(raw);
        return q;
    }

    /** Adds the parameters of another encoded string (e.g. a form body). */
    Query add(String raw) {
        if (raw == null || raw.isEmpty()) {
            return this;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return this;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The first value of the parameter, or null if absent. */
    String first(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** All values, repeated parameters and comma-joined ones together; null if absent or empty. */
    Set<String> set(String name) {
        List<String> list = values.get(name);
        if (list == null) {
            return null;
        }
        Set<String> result = new LinkedHashSet<>();
        for (String value : list) {
            for (String part : value.split(",")) {
                if (!part.trim().isEmpty()) {
                    result.add(part.trim());
                }
            }
        }
        return result.isEmpty() ? null : result;
    }

    Long number(String name) {
        String value = first(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new BadParameter(name + " is not a number: " + value);
        }
    }

    Instant time(String name) {
        String value = first(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        Instant instant = Store.parseTime(value.trim());
        if (instant == null) {
            throw new BadParameter(name + " is not a yyyy-MM-dd'T'HH:mm:ss'Z' time: " + value);
        }
        return instant;
    }
}
