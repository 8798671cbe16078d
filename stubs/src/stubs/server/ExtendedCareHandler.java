// Stand-in back end: extended-care plans and accessories cart (conv/myconvenience ...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The plan cart is stored per customer (table "conv.cart"): addCartInfo adds a plan line,
 * getCartInfo lists it with its total, deleteCart removes a scheme, emptyCart clears it and the
 * accessories cart (table "conv.accCart"), which takes addAccessories and insertPart lines. Plans and accessories on offer
 * are the maker's data (tables "conv.plans", "conv.accessories").
 */
public final class ExtendedCareHandler {
    static final String CART = "conv.cart";
    static final String ACC_CART = "conv.accCart";
    /** The programme a plan cart line belongs to, by its scheme type, as the review order names it. */
    static final java.util.Map<String, String> PROGRAMMES = new java.util.HashMap<>(java.util.Map.of("EW", "Extended Warranty",
            "MC", "My Convenience", "MCP", "My Convenience Plus", "MCF", "My Convenience Flexi", "RSA", "Road Side Assistance"));

    private ExtendedCareHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        registerOrders(r, s);
        registerPlanPurchase(r, s);
        registerAccessories(r, s);

        // RequestValidateVin {dealerId} -> the plan kinds on offer (root "com_info".content_PSD, from
        // "conv.plans" planType), the customer's state (NEW_USER, CART_ITEM_EXIST, ACTIVE_USER as
        // the cart and bought plans say), the cart's size and a session id
        r.signedIn("conv/myconvenience/validateVin", call -> {
            int me = call.customer().get("id").getAsInt();
            JsonArray kinds = new JsonArray();
            for (JsonObject p : s.table("conv.plans")) {
                if (!kinds.contains(p.get("planType"))) kinds.add(p.get("planType"));
            }
            int inCart = mine(s, CART, me).size();
            JsonObject o = Call.envelope("I", "Success", Json.obj("validationMsg", validation(s, me, Json.str(call.body, "dealerId"))));
            o.add("com_info", Json.obj("content_PSD", kinds));
            o.addProperty("userTypeStatus", inCart > 0 ? "CART_ITEM_EXIST" : mine(s, "conv.purchased", me).isEmpty() ? "NEW_USER" : "ACTIVE_USER");
            o.addProperty("noOfCartItems", String.valueOf(inCart));
            o.addProperty("session_id", "session_" + s.newId());
            return new Call.Reply(200, o);
        });

        // RequestMcSchemeDetails {dealerId, sCondition1, schemeType} -> data.detail: the customer's
        // preferred car as the plan schemes match it (model, variant, sale date, last recorded and
        // current mileage)
        r.signedIn("conv/myconvenience/mcSchemeDetails", call -> {
            JsonObject v = firstCar(s, call);
            if (v == null) return Call.error(NO_CAR);
            return Call.ok(Json.obj("detail", Json.obj("vinNo", Json.str(v, "vin"), "modelList", Json.str(v, "modelCode"),
                    "modelNm", Json.str(v, "modelDescription"), "variantList", Json.str(v, "variant"),
                    "categoryCode", Json.str(call.body, "schemeType"), "timeOfPurchase", Json.str(v, "saleDate"),
                    "vinmSaleModelCode", Json.str(v, "modelCode"), "lastMilg", (int) parse(Json.str(v, "lastMilg")),
                    "crntMlg", Json.str(v, "curMileage"))));
        });

        // RequestPpmList {dealerId, schemeType, ...} -> data.ppmList: the "conv.plans" rows of that
        // plan type at that dealer (a row with no dealerId is offered at every dealer; the maker
        // offers 3 or 4 MC plans at a dealer, one a card, as the MC screen reads them); editInfo:
        // the plan of that type already in the customer's cart
        r.signedIn("conv/myconvenience/getPPMList", call -> {
            String type = Json.str(call.body, "schemeType");
            String dealer = Json.str(call.body, "dealerId");
            JsonArray list = new JsonArray();
            // no schemeType sent: no plan matches
            if (type != null) {
                for (JsonObject p : plansAt(s, type, dealer)) list.add(p.deepCopy());
            }
            JsonObject l = cartLine(s, call.customer().get("id").getAsInt(), type);
            JsonObject edit = l == null ? null : Json.obj("spkgPpmCode", Json.str(l, "ppmCode"), "spkgScheme", Json.str(l, "schemeCode"));
            return Call.ok(Json.obj("ppmList", list, "editInfo", edit));
        });

        // RequestCartTotalInfo {dealerId} -> root "cartInfo" {cartItemCount, totalItemPrice} of the plan cart, and data
        // DataTotalCartInfo {AllCount, Total, ewSaving, the plan types in the cart with their savings, the dealer}
        r.signedIn("conv/myconvenience/cartTotalInfo", call -> {
            double total = 0;
            double saving = 0;
            double ewSaving = 0;
            java.util.List<String> types = new java.util.ArrayList<>();
            java.util.List<JsonObject> lines = mine(s, CART, call.customer().get("id").getAsInt());
            for (JsonObject l : lines) {
                total += parse(Json.str(l, "price"));
                saving += parse(Json.str(l, "custSaving"));
                if ("EW".equals(Json.str(l, "schemeType"))) ewSaving += parse(Json.str(l, "custSaving"));
                types.add(Json.str(l, "schemeType"));
            }
            String dealerId = Json.str(call.body, "dealerId");
            JsonObject o = Call.envelope("I", "Success", Json.obj("AllCount", String.valueOf(lines.size()), "Total", String.valueOf(total),
                    "ewSaving", java.math.BigDecimal.valueOf(ewSaving).stripTrailingZeros().toPlainString(),
                    "shortCodesWithSavings", lines.isEmpty() ? null : Json.obj("shortCodeWithSaperator", String.join(" + ", types), "custSaving", saving),
                    "dealerDetails", Json.obj("dealerName", SalesHandler.describe(s, "ref.dealers", dealerId, "dealerName"))));
            o.add("cartInfo", Json.obj("cartItemCount", String.valueOf(lines.size()), "totalItemPrice", String.valueOf(total)));
            return new Call.Reply(200, o);
        });

        // RequestAddToCart {schemeCode, schemeType, planDesc, price, ppmCode, dealerId, ...}
        r.signedIn("conv/myconvenience/addCartInfo", call -> {
            JsonObject line = call.body.deepCopy();
            line.addProperty("customerId", call.customer().get("id").getAsInt());
            s.remove(CART, l -> l.get("customerId").getAsInt() == call.customer().get("id").getAsInt()
                    && String.valueOf(Json.str(l, "schemeCode")).equals(Json.str(call.body, "schemeCode")));
            s.add(CART, line);
            return Call.ok(null, "Added to cart");
        });

        // RequestViewCart {dealerId} -> ViewCartData {cartInfo, AllCount, Total, shortCodesWithSavings
        // {custSaving: the savings the cart's lines were added with}}
        r.signedIn("conv/myconvenience/getCartInfo", call -> {
            int me = call.customer().get("id").getAsInt();
            JsonArray info = new JsonArray();
            double total = 0;
            double saving = 0;
            for (JsonObject l : s.table(CART)) {
                if (l.get("customerId").getAsInt() != me) continue;
                double price = parse(Json.str(l, "price"));
                total += price;
                saving += parse(Json.str(l, "custSaving"));
                info.add(Json.obj("spkgScheme", Json.str(l, "schemeCode"), "spkgSchemeType", Json.str(l, "schemeType"),
                        "spkgPlanDesc", Json.str(l, "planDesc"), "spkgPrice", price, "programeName", PROGRAMMES.getOrDefault(Json.str(l, "schemeType"), Json.str(l, "planDesc")),
                        "spkgPrchsdYn", "N"));
            }
            return Call.ok(Json.obj("cartInfo", info, "AllCount", String.valueOf(info.size()), "Total", total,
                    "shortCodesWithSavings", Json.obj("custSaving", saving), "msg", null));
        });

        // RequestDeleteFromCart {schemeCd, schemeType}
        r.signedIn("conv/myconvenience/deleteCart", call -> {
            int me = call.customer().get("id").getAsInt();
            String scheme = Json.str(call.body, "schemeCd");
            boolean removed = s.remove(CART, l -> l.get("customerId").getAsInt() == me && scheme != null
                    && scheme.equals(Json.str(l, "schemeCode")));
            return removed ? Call.ok(null, "Removed from cart") : Call.error("Item not in cart");
        });

        // RequestEmptyCart {flg}: every caller sends "emptyCart" before the dealer changes; both carts go
        r.signedIn("conv/myconvenience/emptyCart", call -> {
            int me = call.customer().get("id").getAsInt();
            s.remove(CART, l -> l.get("customerId").getAsInt() == me);
            s.remove(ACC_CART, l -> l.get("customerId").getAsInt() == me);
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

    static final String PACKAGES = "conv.packages";

    /**
     * The plan purchase around the cart: the plan dealer the customer picks (stored on the customer
     * as "mcPrefDealer"), the care packages that go with a PPM plan (table "conv.packages", the
     * maker's data: ppmCode, pkgCode, schemeCode, custSaving, myConviCost; four a plan, one for
     * each of the MC screen's package cards), the OTP check before
     * ordering (the OTP service/otp/generateOTP issued), the customer's billing details and the
     * payment page's message.
     */
    static void registerPlanPurchase(StandInServer.Routes r, Store s) {
        // RequestSubmitMcPrefDealer {stateId, cityId, dealerId, accActive}: a dealer of "ref.dealers"
        r.signedIn("conv/myconvenience/submitMcPrefDealer", call -> {
            String dealerId = Json.str(call.body, "dealerId");
            for (JsonObject d : s.table("ref.dealers")) {
                if (dealerId != null && dealerId.equals(Json.str(d, "id"))) {
                    call.customer().add("mcPrefDealer", Json.obj("stateId", Json.str(call.body, "stateId"),
                            "cityId", Json.str(call.body, "cityId"), "dealerId", dealerId, "dealerName", Json.str(d, "dealerName")));
                    return Call.ok(null, "Preferred dealer saved");
                }
            }
            return Call.error("Please select a dealer");
        });

        // RequestMcPackageDetails {schemeCode, sCondition1, modelCode, timeOfPurchase}; schemeCode is
        // the car's model, variant and category followed by the chosen PPM plan's code -> data
        // "PackageDetails": the packages of that PPM plan
        r.signedIn("conv/myconvenience/mcPackageDetails", call -> {
            String selection = String.valueOf(Json.str(call.body, "schemeCode"));
            JsonArray out = new JsonArray();
            for (JsonObject p : s.table(PACKAGES)) {
                String ppm = Json.str(p, "ppmCode");
                if (ppm != null && selection.endsWith(ppm)) out.add(p.deepCopy());
            }
            return Call.ok(Json.obj("PackageDetails", out));
        });

        // RequestEwDetails {dealerId, odometerReading} -> data: ewDetail (the customer's preferred car;
        // lastMilg its last recorded mileage), ewSchemeDetails (the "conv.plans" rows of type EW at
        // that dealer: schmNo, schmDsctn, schmType, totalAmt, custSaving, schemeStatus), editInfo
        // (the warranty already in the cart)
        r.signedIn("conv/myconvenience/mcExtendedWarrantyDetails", call -> {
            JsonObject v = firstCar(s, call);
            if (v == null) return Call.error(NO_CAR);
            String dealer = Json.str(call.body, "dealerId");
            JsonArray schemes = new JsonArray();
            for (JsonObject p : plansAt(s, "EW", dealer)) schemes.add(p.deepCopy());
            JsonObject l = cartLine(s, call.customer().get("id").getAsInt(), "EW");
            JsonObject edit = l == null ? null : Json.obj("spkgScheme", Json.str(l, "schemeCode"), "spkgOdometerReading", Json.str(l, "odometerReading"));
            JsonObject car = Json.obj("vinNo", Json.str(v, "vin"), "modelCode", Json.str(v, "modelCode"), "modelNm", Json.str(v, "modelDescription"),
                    "regNo", Json.str(v, "registrationNo"), "saleDate", Json.str(v, "saleDate"),
                    "lastMilg", (int) parse(Json.str(v, "lastMilg")), "custSaving", "0");
            return Call.ok(Json.obj("ewDetail", car, "ewSchemeDetails", schemes, "editInfo", edit, "isWarranty", "Y"));
        });

        // RequestVerifyMyConviOtp {otp, source, username}: the OTP last issued to username
        r.signedIn("conv/myconvenience/verifyConvOTP", call -> {
            if (!s.useOtp(s.plain(Json.str(call.body, "username")), Json.str(call.body, "otp"))) {
                return Call.error("Please enter valid OTP");
            }
            return Call.ok(null, "OTP verified");
        });

        // -> data.custDetail: the signed-in customer's billing details as the customer record holds them
        r.signedIn("conv/myconvenience/getConvCustDetails", call -> {
            JsonObject c = call.customer();
            return Call.ok(Json.obj("custDetail", Json.obj("customerId", Json.str(c, "id"), "name", Json.str(c, "name"),
                    "phoneNo", Json.str(c, "mobileNo"), "emailId", Json.str(c, "email"), "gstNo", Json.str(c, "gstNo"),
                    "stateName", Json.str(c, "stateName"), "cityName", Json.str(c, "cityName"),
                    "address", Json.str(c, "address"), "pinCode", Json.str(c, "pinCode"))));
        });

        // RequestToThankYouMsgPayment {amt} -> the payment page's message for that amount
        r.signedIn("conv/myconvenience/getThankMsg", call -> {
            double amt = parse(Json.str(call.body, "amt"));
            if (amt <= 0) return Call.error("Invalid amount");
            return Call.ok(null, "Pay \u20B9 " + Math.round(amt) + " to complete your order");
        });
    }

    /**
     * The dashboard's plan flags for the customer at the dealer: a kind is on offer ("daysCheck...")
     * when "conv.plans" holds a plan of it at the dealer, in the cart ("...CartAddedYn") when the
     * cart holds one, active when the customer bought one ("conv.purchased").
     */
    static JsonObject validation(Store s, int me, String dealer) {
        java.util.Set<String> offered = new java.util.HashSet<>(), inCart = new java.util.HashSet<>(), bought = new java.util.HashSet<>();
        for (JsonObject p : plansAt(s, null, dealer)) offered.add(Json.str(p, "planType"));
        for (JsonObject l : mine(s, CART, me)) inCart.add(Json.str(l, "schemeType"));
        for (JsonObject l : mine(s, "conv.purchased", me)) bought.add(Json.str(l, "schemeType"));
        return Json.obj("myConvActive", bought.contains("MC"), "myConvCartAddedYn", inCart.contains("MC"),
                "myConvPlusActive", bought.contains("MCP"), "myConvPlusCartAddedYn", inCart.contains("MCP"),
                "myConvFlexiActive", bought.contains("MCF"), "myConvFlexiCartAddedYn", inCart.contains("MCF"),
                "eWarrantyActive", bought.contains("EW"), "ewCartAddedYn", inCart.contains("EW"),
                "rsaActive", bought.contains("RSA"), "rsaAddedCartYn", inCart.contains("RSA"),
                "daysCheckForMc", offered.contains("MC"), "daysCheckForMCP", offered.contains("MCP"),
                "daysCheckForMCF", offered.contains("MCF"), "daysCheckForEW", offered.contains("EW"),
                "recordmc", offered.contains("MC"), "recordmcp", offered.contains("MCP"), "recordcarens", offered.contains("MCP"),
                "recordmcf", offered.contains("MCF"), "rde", false);
    }

    static final String ORDERS = "conv.orders";

    /**
     * Plan and accessory orders: createOrderId / generateOrderId record an unpaid order;
     * updatePayment completes it only when the payment gateway confirmed it, which only a test's
     * own call ({@link #markPaid}) stands in for. A completed plan order empties the plan cart
     * into the customer's purchased plans (table "conv.purchased").
     */
    static void registerOrders(StandInServer.Routes r, Store s) {
        // RequestToGenerateOrderIdForCovenience {dealerId, totalAmt, ...} -> {order_id, amount}
        r.signedIn("conv/myconvenience/createOrderId", call -> order(s, call, "plans", Json.str(call.body, "totalAmt")));
        // RequestToGererateOrderId {amt, dealerId, invcNo, accOrderDetails} -> {order_id, amount}
        r.signedIn("conv/myconvenience/generateOrderId", call -> order(s, call, "accessories", Json.str(call.body, "amt")));
        // RequestToUpdatePayment {orderId, transId, schemeType, ...} -> DataUpdatePayment {status, msg}
        r.signedIn("conv/myconvenience/updatePayment", call -> completeOrder(s, call, "plans"));
    }

    /**
     * The accessories cart ("conv.accCart"): addAccessories and insertPart lines of the customer,
     * each with its seqNo (the line's id); the review order lists them with their total;
     * deleteAccessoriesCart removes one; updateAccessoriesPayment completes an accessory order only
     * when the payment gateway confirmed it ({@link #markPaid}) and then empties the cart.
     */
    static void registerAccessories(StandInServer.Routes r, Store s) {
        // form {modelCode, accCategory} -> data: the "conv.accessories" rows of the car's model of that category
        // ("All": every row of it)
        r.signedIn("conv/myconvenience/getConvAccessories", call -> Call.ok(accessories(s, call.param("modelCode"), call.param("accCategory"))));

        // RequestGetAccByCat {type, dealerId} -> data.AuxEquipmentList: the maker's tyres, batteries and smart packs
        // ("conv.auxEquipments" rows: id, type, itemName, price, partNo, ...) of that type: "T" tyres, "B" batteries,
        // "A" both (the Tyre and battery page's All), "S" smart packs
        r.signedIn("conv/myconvenience/getAuxEquipmentTypeList", call -> {
            String type = Json.str(call.body, "type");
            JsonArray list = new JsonArray();
            for (JsonObject e : s.table("conv.auxEquipments")) {
                String t = Json.str(e, "type");
                if ("A".equals(type) ? "T".equals(t) || "B".equals(t) : String.valueOf(type).equals(t)) list.add(e.deepCopy());
            }
            return Call.ok(Json.obj("AuxEquipmentList", list));
        });

        // the menu's catalogue, form {modelCode, accCategory} -> data: that model's rows of that category
        r.signedIn("ma/accessories/getAccessories", call -> Call.ok(accessories(s, call.param("modelCode"), call.param("accCategory"))));

        // RequestAddAccessories {dmsPartNumber, accName, partQty, partListPrice, dealerId, fitment flags, ...}
        r.signedIn("conv/myconvenience/addAccessories", call -> {
            JsonObject line = call.body.deepCopy();
            line.addProperty("customerId", call.customer().get("id").getAsInt());
            s.add(ACC_CART, line);
            return Call.ok(Json.obj("id", line.get("id")), Json.str(line, "accName") + " added to cart");
        });

        // RequestCartTotalInfo {dealerId} -> DataAccessoriesDetails {AllCount, AscTotal}
        r.signedIn("conv/myconvenience/ascCartTotal", call -> {
            java.util.List<JsonObject> lines = mine(s, ACC_CART, call.customer().get("id").getAsInt());
            return Call.ok(Json.obj("AllCount", String.valueOf(lines.size()), "AscTotal", String.valueOf(accTotal(lines)),
                    "status", "Y", "msg", null, "savingText", null));
        });

        // RequestToGetReviewOrder {dealerId} -> DataAccReview {AllCount, AscTotal, selectAccessoriesInfo}
        r.signedIn("conv/myconvenience/getCartAccessories", call -> {
            java.util.List<JsonObject> lines = mine(s, ACC_CART, call.customer().get("id").getAsInt());
            JsonArray info = new JsonArray();
            for (JsonObject l : lines) {
                boolean part = l.has("partNo");
                info.add(Json.obj("riesPartNo", Json.str(l, part ? "partNo" : "dmsPartNumber"), "riesDesc", Json.str(l, part ? "itemName" : "accName"),
                        "riesAmt", (int) Math.round(accAmount(l)), "riesQty", (int) parse(Json.str(l, part ? "qty" : "partQty")),
                        "riesInvoiceNo", "ACC" + l.get("customerId").getAsInt(), "seqNo", Json.str(l, "id"),
                        "riesTyp", part ? Json.str(l, "accCategory") : "A", "selfFitment", Json.get(l, "selfFitment"),
                        "dealerFitment", Json.get(l, "dealerFitment"), "homeOrDealerFitment", Json.get(l, "homeOrDealerFitment")));
            }
            return Call.ok(Json.obj("AllCount", String.valueOf(lines.size()), "AscTotal", String.valueOf(accTotal(lines)), "selectAccessoriesInfo", info));
        });

        // RequestDeleteAccessories {dealerId, dmsPartNumber, seqNo}
        r.signedIn("conv/myconvenience/deleteAccessoriesCart", call -> {
            int me = call.customer().get("id").getAsInt();
            String seq = Json.str(call.body, "seqNo");
            boolean removed = s.remove(ACC_CART, l -> l.get("customerId").getAsInt() == me && String.valueOf(Json.str(l, "id")).equals(seq));
            return removed ? Call.ok(null, "Removed from cart") : Call.error("Item not in cart");
        });

        // RequestToUpdateAccessoriesPayment {transId, orderId, invcNo, dlvryChrg} -> DataUpdateAccPayment {status, msg}
        r.signedIn("conv/myconvenience/updateAccessoriesPayment", call -> completeOrder(s, call, "accessories"));
    }

    /** The customer's order of that kind completes once paid: a plan order's cart lines become purchased plans, an accessory order's cart empties. */
    private static Call.Reply completeOrder(Store s, Call call, String kind) {
        int me = call.customer().get("id").getAsInt();
        for (JsonObject o : s.table(ORDERS)) {
            if (o.get("customerId").getAsInt() != me || !kind.equals(Json.str(o, "kind"))
                    || !String.valueOf(Json.str(call.body, "orderId")).equals(Json.str(o, "order_id"))) continue;
            if (!"paid".equals(Json.str(o, "status"))) {
                return new Call.Reply(200, Call.envelope("E", "Payment not received",
                        Json.obj("status", "N", "msg", "Payment not received")));
            }
            if ("plans".equals(kind)) {
                for (JsonObject l : mine(s, CART, me)) s.add("conv.purchased", l.deepCopy());
                s.remove(CART, l -> l.get("customerId").getAsInt() == me);
            } else {
                s.remove(ACC_CART, l -> l.get("customerId").getAsInt() == me);
            }
            o.addProperty("status", "completed");
            return Call.ok(Json.obj("status", "Y", "msg", "Payment successful"), "Payment successful");
        }
        return Call.error("Order not found");
    }

    private static JsonArray accessories(Store s, String modelCode, String category) {
        JsonArray list = new JsonArray();
        for (JsonObject a : s.table("conv.accessories")) {
            if (modelCode != null && !modelCode.equals(Json.str(a, "modelCode"))) continue;
            if (category == null || "All".equalsIgnoreCase(category) || category.equalsIgnoreCase(Json.str(a, "accCategory"))) list.add(a.deepCopy());
        }
        return list;
    }

    /** One accessories cart line's amount: its price times its quantity (an insertPart or addAccessories line). */
    private static double accAmount(JsonObject l) {
        boolean part = l.has("partNo");
        double qty = parse(Json.str(l, part ? "qty" : "partQty"));
        return parse(Json.str(l, part ? "price" : "partListPrice")) * (qty > 0 ? qty : 1);
    }

    private static double accTotal(java.util.List<JsonObject> lines) {
        double total = 0;
        for (JsonObject l : lines) total += accAmount(l);
        return total;
    }

    private static Call.Reply order(Store s, Call call, String kind, String amount) {
        double amt = parse(amount);
        if (amt <= 0) return Call.error("Invalid amount");
        JsonObject o = Json.obj("order_id", "order_" + s.newId(), "customerId", call.customer().get("id").getAsInt(),
                "kind", kind, "amount", (int) Math.round(amt), "status", "created", "createdTime", Json.now());
        s.add(ORDERS, o);
        return Call.ok(Json.obj("order_id", Json.str(o, "order_id"), "amount", (int) Math.round(amt), "merchantId", "stand-in"));
    }

    /** The payment gateway's confirmation of a plan or accessory order (a test's own call). */
    public static boolean markPaid(Store s, String orderId) {
        for (JsonObject o : s.table(ORDERS)) {
            if (orderId != null && orderId.equals(Json.str(o, "order_id"))) {
                o.addProperty("status", "paid");
                return true;
            }
        }
        return false;
    }

    static final String NO_CAR = "No vehicle linked";

    /** The first of the customer's linked cars, or null when none is linked. */
    private static JsonObject firstCar(Store s, Call call) {
        java.util.List<JsonObject> cars = s.vehiclesOf(call.customer());
        return cars.isEmpty() ? null : cars.get(0);
    }

    /** The "conv.plans" rows of that plan type (null: any type) offered at that dealer; a row with no dealerId is offered at every dealer. */
    private static java.util.List<JsonObject> plansAt(Store s, String type, String dealer) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject p : s.table("conv.plans")) {
            String at = Json.str(p, "dealerId");
            if ((type == null || type.equals(Json.str(p, "planType"))) && (at == null || at.equals(dealer))) out.add(p);
        }
        return out;
    }

    /** The customer's plan cart line of that scheme type (the last one, if several), or null. */
    private static JsonObject cartLine(Store s, int me, String type) {
        JsonObject line = null;
        for (JsonObject l : mine(s, CART, me)) {
            if (type != null && type.equals(Json.str(l, "schemeType"))) line = l;
        }
        return line;
    }

    private static java.util.List<JsonObject> mine(Store s, String table, int customerId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject l : s.table(table)) {
            if (l.get("customerId").getAsInt() == customerId) out.add(l);
        }
        return out;
    }

    private static double parse(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
