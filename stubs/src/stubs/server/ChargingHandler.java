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
 * with {@link #markPaid} (or POST /_stub/pay?orderId=...), credits the wallet.
 */
public final class ChargingHandler {
    static final String FAVOURITES = "cms.favourites";
    static final String ORDERS = "cms.orders";

    private ChargingHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
        // RequestAllLocationList {currentLat, currentLong, distance, limit, offset, connectorType, level}
        r.signedIn("cms/getAllLocationsList", call -> {
            String level = Json.str(call.body, "level");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.table("cms.locations")) {
                if (level != null && !level.isEmpty() && l.has("level") && l.get("level").isJsonArray()
                        && !l.getAsJsonArray("level").toString().contains("\"" + level + "\"")) continue;
                out.add(l);
            }
            return Call.ok(Json.obj("List", Json.array(out), "count", out.size()));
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
        MyKiaServer.Route list = call -> {
            int me = call.customer().get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject f : s.table(FAVOURITES)) {
                if (f.get("customerId").getAsInt() != me) continue;
                JsonObject item = Json.obj("favourite_id", Json.str(f, "favourite_id"), "cpo_name", Json.str(f, "cpo_name"),
                        "location_id", Json.str(f, "location_id"), "location_name", Json.str(f, "location_name"),
                        "createdAt", Json.get(f, "createdAt"));
                for (JsonObject l : s.table("cms.locations")) {
                    if (String.valueOf(Json.str(f, "location_id")).equals(Json.str(l, "Id"))) {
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

        // -> DataWalletHistory of the customer's orders
        r.signedIn("cms/getWalletTransactionHistory", call -> {
            int me = call.customer().get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject o : s.table(ORDERS)) {
                if (o.get("customerId").getAsInt() != me) continue;
                out.add(Json.obj("orderId", Json.str(o, "orderId"), "transaction", "Wallet top-up", "type", "CREDIT",
                        "transactionAmt", Json.str(o, "amount"), "transactionDate", Json.str(o, "createdTime"),
                        "transactionStatus", "paid".equals(Json.str(o, "status")) ? "SUCCESS" : "PENDING",
                        "empName", Json.str(call.customer(), "name")));
            }
            return Call.ok(out);
        });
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
