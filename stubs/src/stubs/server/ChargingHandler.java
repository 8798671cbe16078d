// Stand-in back end: EV charging stations, favourites and the wallet (cms/ ...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Charging stations are the operators' data: table "cms.locations" with the keys of
 * DataAllLocationList (Id, name, cpo_name, lat, long, status, level, accesstype, ...), put in by
 * the test or /_stub/table. Favourites are stored per customer. Wallet top-ups: createOrderId
 * records an unpaid order; only the payment gateway's confirmation, which a test stands in for
 * with {@link #markPaid}, credits the wallet.
 */
public final class ChargingHandler {
    static final String FAVOURITES = "cms.favourites";
    static final String ORDERS = "cms.orders";

    private ChargingHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        registerUserVehicles(r, s);
        registerSessions(r, s);

        // RequestAllLocationList {currentLat, currentLong, distance, limit, offset, connectorType, level}:
        // the stations within distance km of the position, each with its distance
        r.signedIn("cms/getAllLocationsList", call -> {
            String level = Json.str(call.body, "level");
            // the request's position and range, parsed once (null when not sent or not a number)
            Double lat = CustomerHandler.decimal(Json.str(call.body, "currentLat"));
            Double lng = CustomerHandler.decimal(Json.str(call.body, "currentLong"));
            Double range = CustomerHandler.decimal(Json.str(call.body, "distance"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.table("cms.locations")) {
                if (level != null && !level.isEmpty() && l.has("level") && l.get("level").isJsonArray()
                        && !l.getAsJsonArray("level").toString().contains("\"" + level + "\"")) continue;
                JsonObject station = l.deepCopy();
                try {
                    // a null lat, lng or range fails its unboxing here, as a missing one did its parse
                    double km = km(lat, lng, Double.parseDouble(Json.str(l, "lat")), Double.parseDouble(Json.str(l, "long")));
                    if (km > range) continue;
                    station.addProperty("location_at_distance", Math.round(km * 10) / 10.0);
                } catch (NullPointerException | NumberFormatException noPosition) {
                    // no position sent or none stored: the station is listed without a distance
                }
                out.add(station);
            }
            return Call.ok(Json.obj("List", Json.array(out), "count", out.size()));
        });

        // -> DataUserRegister: the customer's charging tag and the session still active, if any
        r.signedIn("cms/registerUser", call -> {
            JsonObject active = session(s, call, null, "ACTIVE");
            JsonObject details = active == null ? null : Json.obj("sessionId", Json.str(active, "session_id"),
                    "cpoName", Json.str(active, "cpo_name"), "chargepointId", Json.str(active, "chargepoint_id"),
                    "target", Json.str(active, "target"));
            return Call.ok(Json.obj("tag", "TAG" + call.customer().get("id").getAsInt(), "chargingDetails", details));
        });

        // RequestGetLocationDetails {cpoName, locationId} -> Data: the station, its connectors (the
        // location's "connectors") and the reviews submitted for it
        r.signedIn("cms/getLocationDetails", call -> {
            String id = Json.str(call.body, "locationId");
            for (JsonObject l : s.table("cms.locations")) {
                if (!String.valueOf(id).equals(Json.str(l, "Id"))) continue;
                JsonArray reviews = new JsonArray();
                for (JsonObject v : s.table(REVIEWS)) {
                    if (id.equals(Json.str(v, "location_id"))) reviews.add(Json.obj("rating", Json.str(v, "review_rating"),
                            "rating_id", Json.str(v, "_id"), "review", Json.str(v, "review_comment"), "user_name", Json.str(v, "user_name")));
                }
                return Call.ok(Json.obj("id", id, "name", Json.str(l, "name"), "address", Json.str(l, "address"),
                        "city", Json.str(l, "city"), "state", Json.str(l, "state"), "location_status", Json.str(l, "status"),
                        "average_rating", Json.str(l, "average_rating"), "total_ratings", reviews.size(),
                        "allowed_charging", !l.has("allowed_charging") || Json.bool(l, "allowed_charging"),
                        "station_maintenance", Json.bool(l, "station_maintenance"),
                        "contact_email", Json.str(l, "contact_email"), "contact_number", Json.str(l, "contact_number"),
                        "connectors", l.has("connectors") ? l.get("connectors") : new JsonArray(), "reviews", reviews));
            }
            return Call.error("Location not found");
        });

        // RequestAddToFav {cpo_name, location_id, location_name} -> favourite id
        r.signedIn("cms/addFavouriteStation", call -> {
            int me = call.customer().get("id").getAsInt();
            String location = Json.str(call.body, "location_id");
            for (JsonObject f : s.table(FAVOURITES)) {
                if (f.get("customerId").getAsInt() == me && location != null && location.equals(Json.str(f, "location_id"))) {
                    return Call.error("Station is already in your favourites");
                }
            }
            JsonObject fav = Json.obj("customerId", me, "cpo_name", Json.str(call.body, "cpo_name"),
                    "location_id", location, "location_name", Json.str(call.body, "location_name"),
                    "createdAt", System.currentTimeMillis());
            fav.addProperty("favourite_id", "F" + s.newId());
            s.add(FAVOURITES, fav);
            return Call.ok(Json.str(fav, "favourite_id"), "Added to favourites");
        });

        // -> DataFavList of the customer's favourites, with the station's position and address
        StandInServer.Route list = call -> {
            int me = call.customer().get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject f : s.table(FAVOURITES)) {
                if (f.get("customerId").getAsInt() != me) continue;
                JsonObject item = Json.obj("favourite_id", Json.str(f, "favourite_id"), "cpo_name", Json.str(f, "cpo_name"),
                        "location_id", Json.str(f, "location_id"), "location_name", Json.str(f, "location_name"),
                        "createdAt", Json.get(f, "createdAt"));
                for (JsonObject l : s.table("cms.locations")) {
                    if (String.valueOf(Json.str(f, "location_id")).equals(Json.str(l, "Id"))) {
                        item.add("location_name", Json.get(l, "name"));
                        item.add("lat", Json.get(l, "lat"));
                        item.add("long", Json.get(l, "long"));
                        item.add("location_address", Json.get(l, "address"));
                        item.add("averageRating", Json.get(l, "average_rating"));
                        item.add("totalRatingCount", Json.get(l, "total_rating_count"));
                    }
                }
                out.add(item);
            }
            return Call.ok(out);
        };
        r.signedIn("cms/getFavouriteStationList", list);

        // RequestCms {favouriteId}
        r.signedIn("cms/removeFavouriteStation", call -> {
            int me = call.customer().get("id").getAsInt();
            String id = Json.str(call.body, "favouriteId");
            boolean removed = s.remove(FAVOURITES, f -> f.get("customerId").getAsInt() == me && id != null
                    && id.equals(Json.str(f, "favourite_id")));
            return removed ? Call.ok("Removed", "Removed from favourites") : Call.error("Favourite not found");
        });

        // -> the wallet balance: paid top-ups of the customer
        r.signedIn("cms/getWalletBalance", call -> Call.ok(balance(s, call.customer().get("id").getAsInt())));

        // RequestOrderId {amount, currency} -> DataCreateOrderIdCMS (unpaid until the gateway confirms)
        r.signedIn("cms/createOrderId", call -> {
            String amount = Json.str(call.body, "amount");
            try {
                if (amount == null || Double.parseDouble(amount) <= 0) return Call.error("Please enter a valid amount");
            } catch (NumberFormatException e) {
                return Call.error("Please enter a valid amount");
            }
            JsonObject order = Json.obj("orderId", "order_" + s.newId(), "customerId", call.customer().get("id").getAsInt(),
                    "amount", amount, "currency", Json.str(call.body, "currency"), "status", "created",
                    "createdTime", Json.now());
            s.add(ORDERS, order);
            return Call.ok(Json.obj("orderId", Json.str(order, "orderId"), "userId", Json.str(call.customer(), "mobileNo"),
                    "merchantId", "stand-in", "createDate", (int) (System.currentTimeMillis() / 1000)));
        });

        // -> DataWalletHistory of the customer's paid orders: paid top-ups credit the wallet; dated dd-MM-yyyy as the app reads it
        r.signedIn("cms/getWalletTransactionHistory", call -> {
            int me = call.customer().get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject o : s.table(ORDERS)) {
                if (o.get("customerId").getAsInt() != me || !"paid".equals(Json.str(o, "status"))) continue;
                String day = java.time.LocalDate.parse(Json.str(o, "createdTime").substring(0, 10))
                        .format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
                out.add(Json.obj("orderId", Json.str(o, "orderId"), "transaction", "credit", "type", "CREDIT",
                        "transactionAmt", Json.str(o, "amount"), "transactionDate", day,
                        "transactionStatus", "SUCCESS",
                        "empName", Json.str(call.customer(), "name")));
            }
            return Call.ok(out);
        });
    }

    static final String SESSIONS = "cms.sessions";
    static final String REVIEWS = "cms.reviews";

    /**
     * Charging sessions the app starts and stops (table "cms.sessions") and the reviews it
     * submits (table "cms.reviews"). The stand-in has no charger: a session delivers nothing
     * (0 Wh, 0 min) and costs nothing.
     */
    static void registerSessions(StandInServer.Routes r, Store s) {
        // RequestStartCharging {connector_id, location_id, vehicle_id, cpoName, limits, ...} -> ResponseStartChargingData
        r.signedIn("cms/startCharging", call -> {
            int me = call.customer().get("id").getAsInt();
            for (JsonObject x : s.table(SESSIONS)) {
                if (x.get("owner").getAsInt() == me && "ACTIVE".equals(Json.str(x, "status"))) return Call.error("A charging session is already active");
            }
            JsonObject b = call.body;
            JsonObject x = Json.obj("owner", me, "session_id", "S" + s.newId(), "status", "ACTIVE",
                    "cpo_name", Json.str(b, "cpoName"), "location_id", Json.str(b, "location_id"),
                    "connector_id", Json.str(b, "connector_id"), "vehicle_id", Json.str(b, "vehicle_id"),
                    "target", Json.str(b, "target"), "limits", Json.get(b, "limits"),
                    "start_time", System.currentTimeMillis());
            for (JsonObject l : s.table("cms.locations")) {
                if (!String.valueOf(Json.str(b, "location_id")).equals(Json.str(l, "Id"))) continue;
                x.add("location_name", Json.get(l, "name"));
                // the type and charge point of the connector charged from, as the station lists them
                if (l.has("connectors")) for (JsonElement c : l.getAsJsonArray("connectors")) {
                    if (String.valueOf(Json.str(b, "connector_id")).equals(Json.str(c.getAsJsonObject(), "connector_id"))) {
                        x.add("connector_type", Json.get(c.getAsJsonObject(), "connector_type"));
                        x.add("chargepoint_id", Json.get(c.getAsJsonObject(), "cpId"));
                    }
                }
            }
            s.add(SESSIONS, x);
            return Call.ok(Json.obj("session_id", Json.str(x, "session_id"), "cpo_name", Json.str(x, "cpo_name"),
                    "chargepoint_id", Json.str(x, "chargepoint_id"), "start_status", "ACCEPTED", "status", "Accepted",
                    "target", Json.str(b, "target")), "Charging started");
        });

        // RequestCompletedSessions {cpoName, sessionId} -> the active session (ResponseAllActiveSessionsData)
        r.signedIn("cms/getActiveSessions", call -> {
            JsonObject x = session(s, call, Json.str(call.body, "sessionId"), "ACTIVE");
            if (x == null) return Call.error("No active session");
            return Call.ok(Json.obj("activeSessionId", Json.str(x, "session_id"), "status", "ACTIVE",
                    "locationId", Json.str(x, "location_id"), "connectorId", Json.str(x, "connector_id"),
                    "chargePointId", Json.str(x, "chargepoint_id"), "cpoName", Json.str(x, "cpo_name"),
                    "customerId", x.get("owner").getAsInt(), "deliverdMin", "0", "deliverdWh", "0",
                    "totalAmount", "0", "invoiceAmount", "0"));
        });

        // RequestStopCharging {session_id, cpoName, ...} -> ResponseStopChargingData
        r.signedIn("cms/stopCharging", call -> {
            JsonObject x = session(s, call, Json.str(call.body, "session_id"), "ACTIVE");
            if (x == null) return Call.error("No active session");
            x.addProperty("status", "COMPLETED");
            x.addProperty("stop_time", System.currentTimeMillis());
            return Call.ok(Json.obj("status", "COMPLETED", "stopStatus", "ACCEPTED", "cpo_name", Json.str(x, "cpo_name"),
                    "chargePointId", Json.str(x, "chargepoint_id"), "target", Json.str(call.body, "target")), "Charging stopped");
        });

        // RequestCompletedSessions {cpoName, sessionId} -> the completed session (ResponseCompletedSessionsData)
        r.signedIn("cms/getCompletedSessions", call -> {
            JsonObject x = session(s, call, Json.str(call.body, "sessionId"), "COMPLETED");
            return x == null ? Call.error("Session not found") : Call.ok(history(x));
        });

        // RequestChargingHistoryByDate {status, vehicle_id} -> DataChargingHistory of completed sessions
        r.signedIn("cms/getUserChargingHistory", call -> {
            String vehicle = Json.str(call.body, "vehicle_id");
            JsonArray out = new JsonArray();
            for (JsonObject x : s.table(SESSIONS)) {
                if (x.get("owner").getAsInt() != call.customer().get("id").getAsInt() || !"COMPLETED".equals(Json.str(x, "status"))) continue;
                if (vehicle != null && !vehicle.isEmpty() && !vehicle.equals(Json.str(x, "vehicle_id"))) continue;
                out.add(history(x));
            }
            return Call.ok(out);
        });

        // RequestCmsInvoice {sessionId, cpoName} -> the invoice text of a completed session
        r.signedIn("cms/getCmsInvoice", call -> {
            JsonObject x = session(s, call, Json.str(call.body, "sessionId"), "COMPLETED");
            if (x == null) return Call.error("Invoice not available");
            // the invoice document, Base64 as the app decodes it
            String invoice = "%PDF-1.4\n% Invoice " + Json.str(x, "session_id") + ": " + Json.str(x, "location_name") + ", 0 Wh, amount 0\n%%EOF\n";
            return Call.ok(java.util.Base64.getEncoder().encodeToString(invoice.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        });

        // RequestReviewList {cpoName, location_id, limit, offset} -> ResponseReviewListData
        r.signedIn("cms/getLocationReviewList", call -> {
            String loc = Json.str(call.body, "location_id");
            JsonArray out = new JsonArray();
            for (JsonObject v : s.table(REVIEWS)) {
                if (loc == null || loc.equals(Json.str(v, "location_id"))) out.add(v);
            }
            return Call.ok(out);
        });

        // RequestAddReview {cpoName, location_id, location_name, review_comment, review_rating, session_id}
        r.signedIn("cms/submitReview", call -> {
            JsonObject b = call.body;
            if (!b.has("review_rating") || b.get("review_rating").getAsInt() < 1) return Call.error("Please give a rating");
            long now = System.currentTimeMillis();
            JsonObject v = Json.obj("_id", "R" + s.newId(), "cpo_name", Json.str(b, "cpoName"), "location_id", Json.str(b, "location_id"),
                    "location_name", Json.str(b, "location_name"), "review_comment", Json.str(b, "review_comment"),
                    "review_rating", Json.str(b, "review_rating"), "session_id", Json.str(b, "session_id"),
                    "user_name", Json.str(call.customer(), "name"), "user_id", call.customer().get("id").getAsInt(),
                    "createdAt", now, "updatedAt", now);
            s.add(REVIEWS, v);
            return Call.ok(Json.str(v, "_id"), "Thank you for your review");
        });
    }

    private static JsonObject session(Store s, Call call, String id, String status) {
        for (JsonObject x : s.table(SESSIONS)) {
            if (x.get("owner").getAsInt() == call.customer().get("id").getAsInt() && status.equals(Json.str(x, "status"))
                    && (id == null || id.isEmpty() || id.equals(Json.str(x, "session_id")))) return x;
        }
        return null;
    }

    /** DataChargingHistory / ResponseCompletedSessionsData of a session, with its start and stop meter readings */
    private static JsonObject history(JsonObject x) {
        JsonElement start = Json.get(x, "start_time"), stop = Json.get(x, "stop_time");
        return Json.obj("session_id", Json.str(x, "session_id"), "identifier", Json.str(x, "session_id"), "status", Json.str(x, "status"),
                "cpo_name", Json.str(x, "cpo_name"), "location_id", Json.str(x, "location_id"),
                "location_name", Json.str(x, "location_name"), "connector_id", Json.str(x, "connector_id"),
                "connector_type", Json.str(x, "connector_type"),
                "charge_point_id", Json.str(x, "chargepoint_id"), "delivered_wh", "0", "delivered_min", "0",
                "amount", "0", "total_amount", "0", "invoice_amount", "0",
                "meter_start", Json.obj("at_time", start, "running_energy_wh", 0),
                "last_meter", Json.obj("at_time", stop, "running_energy_wh", 0, "soc", ""),
                "stop", Json.obj("at_time", stop, "reason", "Local"), "services", new JsonArray(),
                "created_at_time", start, "updated_at_time", stop);
    }

    static final String USER_VEHICLES = "cms.userVehicles";

    /**
     * Vehicles of any make the customer keeps for charging (table "cms.userVehicles"). Makes and
     * models on offer are reference data: table "cms.makes" {name} and "cms.models" {make, name}.
     */
    static void registerUserVehicles(StandInServer.Routes r, Store s) {
        r.signedIn("cms/getVehicleMake", call -> Call.ok(Json.array(s.table("cms.makes"))));
        // RequestGetVehicleModel {make}
        r.signedIn("cms/getVehicleModel", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : s.table("cms.models")) {
                if (String.valueOf(Json.str(call.body, "make")).equalsIgnoreCase(Json.str(m, "make"))) out.add(m);
            }
            return Call.ok(out);
        });
        // RequestAddCmsUserVehicle {cpoName, is_primary, make, model, registration_no}
        r.signedIn("cms/addCmsUserVehicle", call -> {
            int me = call.customer().get("id").getAsInt();
            String reg = Json.str(call.body, "registration_no");
            if (reg == null || reg.isBlank()) return Call.error("Please enter registration number");
            for (JsonObject v : s.table(USER_VEHICLES)) {
                if (v.get("owner").getAsInt() == me && reg.equalsIgnoreCase(Json.str(v, "registration_no"))) {
                    return Call.error("Vehicle already added");
                }
            }
            JsonObject v = Json.obj("owner", me, "make", Json.str(call.body, "make"), "model", Json.str(call.body, "model"),
                    "registration_no", reg, "is_primary", Json.bool(call.body, "is_primary"));
            v.addProperty("vehicle_id", "UV" + s.newId());
            if (Json.bool(v, "is_primary")) primaryOnly(s, me, Json.str(v, "vehicle_id"));
            s.add(USER_VEHICLES, v);
            return Call.ok(Json.str(v, "vehicle_id"), "Vehicle added");
        });
        // -> ResponseGetUserVehicleListData of the customer
        r.signedIn("cms/getUserVehicleList", call -> {
            int me = call.customer().get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject v : s.table(USER_VEHICLES)) {
                if (v.get("owner").getAsInt() == me) out.add(Json.obj("vehicle_id", Json.str(v, "vehicle_id"),
                        "make", Json.str(v, "make"), "model", Json.str(v, "model"),
                        "registration_no", Json.str(v, "registration_no"), "is_primary", Json.bool(v, "is_primary")));
            }
            return Call.ok(out);
        });
        // RequestUpdateCmsUserVehicle {vehicleId, make, model, registration_no, is_primary}
        r.signedIn("cms/updateCmsUserVehicle", call -> {
            int me = call.customer().get("id").getAsInt();
            String id = Json.str(call.body, "vehicleId");
            for (JsonObject v : s.table(USER_VEHICLES)) {
                if (v.get("owner").getAsInt() == me && String.valueOf(id).equals(Json.str(v, "vehicle_id"))) {
                    Json.copy(call.body, v, "make", "model", "registration_no", "is_primary");
                    if (Json.bool(v, "is_primary")) primaryOnly(s, me, id);
                    return Call.ok(id, "Vehicle updated");
                }
            }
            return Call.error("Vehicle not found");
        });
        // RequestRemoveVehicle {vehicleId}
        r.signedIn("cms/removeVehicle", call -> {
            int me = call.customer().get("id").getAsInt();
            String id = Json.str(call.body, "vehicleId");
            boolean removed = s.remove(USER_VEHICLES, v -> v.get("owner").getAsInt() == me && String.valueOf(id).equals(Json.str(v, "vehicle_id")));
            return removed ? Call.ok(id, "Vehicle removed") : Call.error("Vehicle not found");
        });
    }

    private static void primaryOnly(Store s, int owner, String primaryId) {
        for (JsonObject v : s.table(USER_VEHICLES)) {
            if (v.get("owner").getAsInt() == owner) v.addProperty("is_primary", primaryId.equals(Json.str(v, "vehicle_id")));
        }
    }

    /** The payment gateway's confirmation of an order (a test's own call): credits the wallet. */
    public static boolean markPaid(Store s, String orderId) {
        for (JsonObject o : s.table(ORDERS)) {
            if (orderId != null && orderId.equals(Json.str(o, "orderId"))) {
                o.addProperty("status", "paid");
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static double balance(Store s, int customerId) {
        double sum = 0;
        for (JsonObject o : s.table(ORDERS)) {
            if (o.get("customerId").getAsInt() == customerId && "paid".equals(Json.str(o, "status"))) {
                sum += Double.parseDouble(Json.str(o, "amount"));
            }
        }
        return sum;
    }
}
