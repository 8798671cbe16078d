// Stand-in back end: the service-van location (pickupdrop/getLatLong) and the maps SDK's REST calls.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Driver positions are the pick-up service's data: table "maps.driverLocations" {bookingId, lat, lng},
 * put in by the test or /_stub/table.
 *
 * The maps SDK's REST calls (com.evtetro.sdk request classes; bare JSON bodies, no envelope):
 * places are table "maps.places" {evtetroPin, placeName, placeAddress, alternateName, latitude,
 * longitude}: text search and autosuggest list those whose name, address or alternate name holds the
 * query, place detail gives the one of the pin. The other services answer from table "maps.answers"
 * {path, params {..}, answer {..}}: the first row for the path whose params all equal the request's.
 * Feedback is stored in "maps.feedback" (answered 201 Created); ending a session or removing a device deletes the rows of
 * "maps.sessions" / "maps.devices" whose keys equal the request's.
 */
final class MapsHandler {
    private MapsHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        // RequestLatLong {bookingId, dealerNo, driveType} -> the last position recorded for the booking
        r.signedIn("pickupdrop/getLatLong", call -> {
            String ro = call.param("bookingId");
            JsonObject last = null;
            for (JsonObject p : s.table("maps.driverLocations")) {
                if (ro == null || ro.equals(Json.str(p, "bookingId"))) last = p;
            }
            return last == null ? Call.error("Location not available") : Call.ok(last);
        });

        StandInServer.Route search = call -> {
            String query = call.param("query");
            if (query == null || query.isBlank()) return notFound("query is required");
            String q = query.trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonObject p : s.table(PLACES)) {
                if (contains(p, "placeName", q) || contains(p, "placeAddress", q) || contains(p, "alternateName", q)) {
                    found.add(p);
                }
            }
            return new Call.Reply(200, Json.obj("suggestedLocations", found));
        };
        r.open("api/places/textsearch", search);
        r.open("api/places/autosuggest", search);
        r.open("api/places/detail", call -> {
            String pin = call.param("evtetroPin");
            for (JsonObject p : s.table(PLACES)) {
                if (pin != null && pin.equals(Json.str(p, "evtetroPin"))) {
                    return new Call.Reply(200, Json.obj(
                            "evtetroPin", pin,
                            "placeName", Json.str(p, "placeName"),
                            "address", Json.str(p, "placeAddress"),
                            "latitude", Json.get(p, "latitude"),
                            "longitude", Json.get(p, "longitude")));
                }
            }
            return notFound("No place " + pin);
        });
        r.open("api/feedback", call -> {
            JsonObject record = new JsonObject();
            for (Map.Entry<String, String> e : sent(call).entrySet()) record.addProperty(e.getKey(), e.getValue());
            s.add("maps.feedback", record);
            return new Call.Reply(201, new JsonObject());
        });
        r.open("api/session/end", call -> delete(s, "maps.sessions", call));
        r.open("api/session/device", call -> delete(s, "maps.devices", call));
        for (String path : new String[]{"api/weather", "api/route/poi", "api/route/summary", "api/fuel/cost",
                "api/trip/optimisation", "api/cost/estimation", "api/trip/plan"}) {
            r.open(path, call -> {
                Map<String, String> sent = sent(call);
                for (JsonObject row : s.table("maps.answers")) {
                    if (path.equals(Json.str(row, "path")) && matches(row.get("params"), sent)) {
                        return new Call.Reply(200, row.has("answer") ? row.get("answer") : new JsonObject());
                    }
                }
                return notFound("No data for " + path);
            });
        }
    }

    static final String PLACES = "maps.places";

    private static boolean contains(JsonObject place, String key, String lowerQuery) {
        String v = Json.str(place, key);
        return v != null && v.toLowerCase(Locale.ROOT).contains(lowerQuery);
    }

    /** The query parameters and the JSON body's plain values the SDK sent. */
    private static Map<String, String> sent(Call call) {
        Map<String, String> all = new HashMap<>(call.params);
        for (Map.Entry<String, JsonElement> e : call.body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) all.put(e.getKey(), e.getValue().getAsString());
        }
        return all;
    }

    private static boolean matches(JsonElement params, Map<String, String> sent) {
        if (params == null || !params.isJsonObject()) return true;
        for (Map.Entry<String, JsonElement> e : params.getAsJsonObject().entrySet()) {
            String want = e.getValue().isJsonNull() ? null : e.getValue().getAsString();
            if (want == null ? sent.get(e.getKey()) != null : !want.equals(sent.get(e.getKey()))) return false;
        }
        return true;
    }

    private static Call.Reply delete(Store s, String table, Call call) {
        Map<String, String> sent = sent(call);
        if (sent.isEmpty()) return notFound("Nothing named");
        boolean removed = s.remove(table, row -> {
            for (Map.Entry<String, String> e : sent.entrySet()) {
                if (!e.getValue().equals(Json.str(row, e.getKey()))) return false;
            }
            return true;
        });
        return removed ? new Call.Reply(200, new JsonObject()) : notFound("No such entry");
    }

    private static Call.Reply notFound(String message) {
        return new Call.Reply(404, Json.obj("message", message));
    }
}
