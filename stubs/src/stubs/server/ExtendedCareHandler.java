// Stand-in back end: extended-care plans and accessories cart (conv/myconvenience ...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The plan cart is stored per customer (table "conv.cart"): addCartInfo adds a plan line,
 * getCartInfo lists it with its total, deleteCart removes a scheme, emptyCart clears it. The
 * accessories cart (table "conv.accCart") takes insertPart lines. Plans and accessories on offer
 * are the maker's data (tables "conv.plans", "conv.accessories").
 */
final class ExtendedCareHandler {
    static final String CART = "conv.cart";
    static final String ACC_CART = "conv.accCart";

    private ExtendedCareHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
        // RequestAddToCart {schemeCode, schemeType, planDesc, price, ppmCode, dealerId, ...}
        r.signedIn("conv/myconvenience/addCartInfo", call -> {
            JsonObject line = call.body.deepCopy();
            line.addProperty("customerId", call.customer().get("id").getAsInt());
            s.remove(CART, l -> l.get("customerId").getAsInt() == call.customer().get("id").getAsInt()
                    && String.valueOf(Json.str(l, "schemeCode")).equals(Json.str(call.body, "schemeCode")));
            s.add(CART, line);
            return Call.ok(null, "Added to cart");
        });

        // RequestViewCart {dealerId} -> ViewCartData {cartInfo, AllCount, Total}
        r.signedIn("conv/myconvenience/getCartInfo", call -> {
            int me = call.customer().get("id").getAsInt();
            JsonArray info = new JsonArray();
            double total = 0;
            for (JsonObject l : s.table(CART)) {
                if (l.get("customerId").getAsInt() != me) continue;
                double price = parse(Json.str(l, "price"));
                total += price;
                info.add(Json.obj("spkgScheme", Json.str(l, "schemeCode"), "spkgSchemeType", Json.str(l, "schemeType"),
                        "spkgPlanDesc", Json.str(l, "planDesc"), "spkgPrice", price, "programeName", Json.str(l, "planDesc"),
                        "spkgPrchsdYn", "N"));
            }
            return Call.ok(Json.obj("cartInfo", info, "AllCount", String.valueOf(info.size()), "Total", total, "msg", null));
        });

        // RequestDeleteFromCart {schemeCd, schemeType}
        r.signedIn("conv/myconvenience/deleteCart", call -> {
            int me = call.customer().get("id").getAsInt();
            String scheme = Json.str(call.body, "schemeCd");
            boolean removed = s.remove(CART, l -> l.get("customerId").getAsInt() == me && scheme != null
                    && scheme.equals(Json.str(l, "schemeCode")));
            return removed ? Call.ok(null, "Removed from cart") : Call.error("Item not in cart");
        });

        // RequestEmptyCart {flg}: "A" the accessories cart, else the plan cart
        r.signedIn("conv/myconvenience/emptyCart", call -> {
            int me = call.customer().get("id").getAsInt();
            String table = "A".equalsIgnoreCase(Json.str(call.body, "flg")) ? ACC_CART : CART;
            s.remove(table, l -> l.get("customerId").getAsInt() == me);
            return Call.ok(null, "Cart emptied");
        });

        // RequestAddToCartAscByCat {partNo, itemName, qty, price, accCategory}
        r.signedIn("conv/myconvenience/insertPart", call -> {
            JsonObject line = call.body.deepCopy();
            line.addProperty("customerId", call.customer().get("id").getAsInt());
            s.add(ACC_CART, line);
            return Call.ok(null, "Added to cart");
        });
    }

    private static double parse(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
