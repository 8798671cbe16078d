// Stand-in back end: one request to the stand-in server (path, headers, JSON or form body, signed-in customer) and the replies.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What a handler sees of a request, and the envelope replies the app's models read. */
public final class Call {
    public final String method;
    /** endpoint path as ApiService names it, without the base URL's path (e.g. "cu/customer/getCustomerDetails") */
    public final String path;
    public final Map<String, List<String>> headers;
    /** request body as JSON (empty object when the body is a form or empty) */
    public final JsonObject body;
    public final JsonElement rawBody;
    /** form fields and query parameters */
    public final Map<String, String> params = new HashMap<>();
    final Store store;

    Call(HttpExchange ex, String path, Store store) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        this.headers = ex.getRequestHeaders();
        this.store = store;
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        parseForm(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonElement parsed = JsonNull.INSTANCE;
        if (type != null && type.contains("x-www-form-urlencoded")) {
            parseForm(text);
        } else if (!text.isBlank()) {
            try {
                parsed = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                parseForm(text);
            }
        }
        this.rawBody = parsed;
        this.body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A form field / query parameter, else the same key of the JSON body. */
    public String param(String key) {
        String v = params.get(key);
        return v != null ? v : Json.str(body, key);
    }

    /** The session token the app sends ("Bearer <token>" in any header, as the app stores it). */
    public String token() {
        for (Map.Entry<String, List<String>> h : headers.entrySet()) {
            for (String v : h.getValue()) {
                if (v == null) continue;
                String t = v.trim();
                if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
                if (store.mobileForToken(t) != null) return t;
            }
        }
        return null;
    }

    /** The signed-in customer of this request, or null. */
    public JsonObject customer() {
        return store.customer(store.mobileForToken(token()));
    }

    // ------------------------------------------------------------------ replies

    /** status "I" (the app's success) with data. */
    public static Reply ok(Object data) {
        return ok(data, "Success");
    }

    public static Reply ok(Object data, String message) {
        return new Reply(200, envelope("I", message, data));
    }

    /** status "E" (the app's error) with the message the app shows. */
    public static Reply error(String message) {
        return new Reply(200, envelope("E", message, null));
    }

    /** HTTP 401 for calls that need a signed-in customer. */
    public static Reply unauthorized() {
        return new Reply(401, envelope("E", "Session expired. Please sign in again.", null));
    }

    static JsonObject envelope(String status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("messageList", JsonNull.INSTANCE);
        Json.put(o, "data", data);
        return o;
    }

    /** An HTTP status and JSON body. */
    public static final class Reply {
        public final int code;
        public final JsonElement body;

        public Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }
}
