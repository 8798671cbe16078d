// Stand-in back end: the service-van location (pickupdrop/getLatLong) and the maps SDK's REST calls.
package stubs.server;

import com.google.gson.JsonObject;

/**
 * Driver positions are the pick-up service's data: table "maps.driverLocations" {bookingId, lat, lng},
 * put in by the test or /_stub/table. The maps SDK's calls (issue "maps SDK") are added here.
 */
final class MapsHandler {
    private MapsHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
        // RequestLatLong {bookingId, dealerNo, driveType} -> the last position recorded for the booking
        r.signedIn("pickupdrop/getLatLong", call -> {
            String ro = call.param("bookingId");
            JsonObject last = null;
            for (JsonObject p : s.table("maps.driverLocations")) {
                if (ro == null || ro.equals(Json.str(p, "bookingId"))) last = p;
            }
            return last == null ? Call.error("Location not available") : Call.ok(last);
        });
    }
}
