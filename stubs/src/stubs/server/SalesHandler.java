// Stand-in back end: sales enquiries, models, cities, dealers, test drive, quote, booking, exchange, finance (sa/, ma/, finance/ ...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * States, cities, dealers and models are reference data of the maker's systems: tables
 * "ref.states" {id, code, description}, "ref.cities" {id, code, description, stateId},
 * "ref.dealers" {id, dealerCode, dealerName, cityId, stateId, ...}, "ref.models" {id, modelCode,
 * description}, put in by the test or /_stub/table. Enquiries the app sends are stored per kind
 * ("sales.testDrives", "sales.quotes") with the sender's customer id.
 */
final class SalesHandler {
    private SalesHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        // -> DataGetStates list
        r.signedIn("ma/state/getAllStates", call -> Call.ok(Json.array(s.table("ref.states"))));

        // form stateId -> DataGetCities list of that state
        r.signedIn("ma/city/getAllCitiesByState", call -> {
            String state = call.param("stateId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("ref.cities")) {
                if (state != null && state.equals(Json.str(c, "stateId"))) out.add(c);
            }
            return Call.ok(Json.array(out));
        });

        // -> the sales models
        r.signedIn("ma/model/getSalesModels", call -> Call.ok(Json.array(s.table("ref.models"))));

        // dealers (table "ref.dealers", keys of Dealers: id, dealerCode, dealerName, dealerCategoryId,
        // dealerTypeId, stateId, state, cityId, city, latitude, longitude, address, ...)
        // form dealerCategory, modelId -> the states that have such dealers (DataGetStates)
        r.signedIn("ma/dealer/getDealerStates", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject st : s.table("ref.states")) {
                if (!dealers(s, call.param("dealerCategory"), Json.str(st, "id"), null, null).isEmpty()) out.add(st);
            }
            return Call.ok(out);
        });
        // form dealerCategory, stateId, modelId -> the cities of the state that have such dealers (DataGetCities)
        r.signedIn("ma/dealer/getDealerCities", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.table("ref.cities")) {
                if (String.valueOf(call.param("stateId")).equals(Json.str(c, "stateId"))
                        && !dealers(s, call.param("dealerCategory"), null, Json.str(c, "id"), null).isEmpty()) out.add(c);
            }
            return Call.ok(out);
        });
        // form dealerCategoryId, cityId, dealerTypeId -> DataDealerByCity {listDealers}
        r.signedIn("ma/dealer/findDealers", call -> Call.ok(Json.obj("searchValue", call.param("cityId"),
                "listDealers", Json.array(dealers(s, call.param("dealerCategoryId"), null, call.param("cityId"), call.param("dealerTypeId"))))));
        // form dealerCategoryId, city, state, origin -> the dealers of that city / state by name (DataDealerLocator),
        // each with its distance in km (distance, distanceInt) from the origin "latitude,longitude" when one is sent
        r.signedIn("ma/dealer/getDealersByStateCity", call -> {
            JsonArray out = new JsonArray();
            String[] origin = String.valueOf(call.param("origin")).split(",");
            for (JsonObject d : dealers(s, call.param("dealerCategoryId"), null, null, null)) {
                String city = call.param("city"), state = call.param("state");
                if (city != null && !city.isEmpty() && !city.equalsIgnoreCase(Json.str(d, "city"))) continue;
                if (state != null && !state.isEmpty() && !state.equalsIgnoreCase(Json.str(d, "state"))) continue;
                JsonObject o = d.deepCopy();
                if (origin.length == 2 && d.has("latitude") && d.has("longitude")) {
                    double km = ChargingHandler.km(Double.parseDouble(origin[0]), Double.parseDouble(origin[1]),
                            d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble());
                    o.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f km", km));
                    o.addProperty("distanceInt", Math.round(km));
                }
                out.add(o);
            }
            return Call.ok(out);
        });

        // dealer locator: form emp -> the signed-in customer's preferred dealer (DataGetPreferredDealerByCustomerId)
        r.signedIn("ma/dealer/getPreferedDealerByCustomerId", call -> {
            JsonObject d = call.customer().has("preferredDealer") ? call.customer().getAsJsonObject("preferredDealer") : null;
            if (d == null) return Call.error("No preferred dealer");
            return Call.ok(Json.obj("dealerId", Json.get(d, "id"), "dealerCode", Json.str(d, "dealerCode"), "dealerName", Json.str(d, "dealerName")));
        });
        // form dealerCode, dealerCategoryId, dealerStatus -> the dealers of that code, category and status (DataDealerCodes);
        // the accessory orders' dealer is looked up the same way
        StandInServer.Route dealerCodes = call -> {
            JsonArray out = new JsonArray();
            String code = call.param("dealerCode"), status = call.param("dealerStatus");
            for (JsonObject d : dealers(s, call.param("dealerCategoryId"), null, null, null)) {
                if (code != null && !code.isEmpty() && !code.equals(Json.str(d, "dealerCode"))) continue;
                if (status != null && !status.isEmpty() && Json.str(d, "dealerStatus") != null && !status.equals(Json.str(d, "dealerStatus"))) continue;
                out.add(d);
            }
            return Call.ok(out);
        };
        r.signedIn("ma/dealer/getDealerCodes", dealerCodes);
        r.signedIn("ma/dealer/getDealerCodesAccessories", dealerCodes);

        // RequestSetPreferredDealer {customerId, dealerId} -> stored as the customer's preferred dealer
        r.signedIn("cu/preferred-dealer/add", call -> {
            String id = Json.str(call.body, "dealerId");
            for (JsonObject d : s.table("ref.dealers")) {
                if (String.valueOf(id).equals(Json.str(d, "id"))) {
                    call.customer().add("preferredDealer", d);
                    return Call.ok(null, "Preferred dealer saved");
                }
            }
            return Call.error("Dealer not found");
        });
        // -> FavDealerstatecityData {stateobj, cityobj, dealerobj} of the preferred dealer
        r.signedIn("cu/preferred-dealer/favStateAndCityAndDealer", call -> {
            JsonObject d = call.customer().has("preferredDealer") ? call.customer().getAsJsonObject("preferredDealer") : null;
            if (d == null) return Call.error("No preferred dealer");
            return Call.ok(Json.obj(
                    "stateobj", Json.obj("stateCode", Json.get(d, "stateId"), "stateDesc", Json.str(d, "state")),
                    "cityobj", Json.obj("cityCode", Json.get(d, "cityId"), "cityDesc", Json.str(d, "city")),
                    "dealerobj", Json.obj("dlrCode", Json.get(d, "id"), "dlrDesc", Json.str(d, "dealerName"))));
        });

        // enquiries: stored as sent, with a reference number
        enquiry(r, s, "sa/onlinesales/submit-testdrive", "sales.testDrives", "TD", "Test drive booked");
        enquiry(r, s, "sa/onlinesales/submit-getaquote", "sales.quotes", "QT", "Quote requested");
        enquiry(r, s, "sa/onlinesales/submit-digiConnect", "sales.digiConnect", "DC", "Request submitted");
        enquiry(r, s, "finance/submitQuery", "sales.financeQueries", "FI", "Query submitted");
        // -> the finance and insurance offer banners (table "ref.financeBanners" {id, title, promoCode, file, displaySeq, ...})
        r.signedIn("finance/getAll", call -> Call.ok(Json.array(s.table("ref.financeBanners"))));

        // form modelId -> the variants of that model (table "ref.variants" {id, code, modelId, description, fuelId})
        r.signedIn("ma/variant/findVariantByModelId", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : s.table("ref.variants")) {
                if (String.valueOf(call.param("modelId")).equals(Json.str(v, "modelId"))) out.add(v);
            }
            return Call.ok(Json.array(out));
        });

        // form variantId, colorType -> that variant's colours of that type (table "ref.colors" {id, code,
        // description, variantId, colorType, ...})
        r.signedIn("ma/variant-color/getColorsByVariantIdAndColorType", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("ref.colors")) {
                if (String.valueOf(call.param("variantId")).equals(Json.str(c, "variantId"))
                        && String.valueOf(call.param("colorType")).equalsIgnoreCase(Json.str(c, "colorType"))) out.add(c);
            }
            return Call.ok(Json.array(out));
        });

        // form modelCode, vrntCode, stateCode, cityCode, clrCode -> the price list of that car there (table
        // "ref.prices": those codes and DataCheckPrice's keys: onroadPrice, pricRto, pricInsurance, ...)
        r.signedIn("cu/vehicle/getQuotationDetails", call -> {
            for (JsonObject p : s.table("ref.prices")) {
                boolean all = true;
                for (String k : new String[] {"modelCode", "vrntCode", "stateCode", "cityCode", "clrCode"}) {
                    if (p.has(k)) all &= Json.str(p, k).equals(call.param(k));
                }
                if (all) return Call.ok(p);
            }
            return Call.error("Price not available for this selection");
        });

        // RequestSubmitBookKia -> stored as sent (table "sales.bookings") with a new order id and status
        // "unpaid"; answers DataSubmitBookKia {order_id, amount, merchantId}. Payment stays the gateway's.
        r.signedIn("sa/bookonline/submit-bookonline", call -> {
            JsonObject b = call.body.deepCopy();
            String order = "BK" + s.newId();
            b.addProperty("order_id", order);
            b.addProperty("payment_status", "unpaid");
            b.addProperty("customerId", call.customer().get("id").getAsInt());
            b.addProperty("createdDate", Json.now());
            s.add("sales.bookings", b);
            return Call.ok(Json.obj("order_id", order, "amount", Json.str(b, "amount"), "merchantId", Json.str(b, "merchantId")), "Booking submitted");
        });

        // Exchange evaluation. Makes, models, variants and valuations are the evaluation partner's data:
        // tables "ref.exchangeMakes" {make_NAME, make_MAKER_CODE, ...}, "ref.exchangeModels" {make,
        // modl_FULL_DSCTN, model_CODE, ...}, "ref.exchangeVariants" {make, model, variantdescription,
        // variantcodeibb, ...}, "ref.exchangeValuations" {variant, year, bestprice, fairprice, marketprice}.
        // -> the model years that can be evaluated: this year and the fourteen before it
        r.signedIn("sr/self-evaluation/yearDropDown", call -> {
            JsonArray out = new JsonArray();
            int year = java.time.Year.now().getValue();
            for (int y = year; y > year - 15; y--) out.add(String.valueOf(y));
            return Call.ok(out);
        });
        r.signedIn("sr/self-evaluation/selectMake", call -> Call.ok(Json.array(s.table("ref.exchangeMakes"))));
        // RequestVehicleModelExchange {make} -> the models of that make
        r.signedIn("sr/self-evaluation/selectModel", call -> Call.ok(Json.array(matching(s, "ref.exchangeModels", call, "make"))));
        // RequestVariantlExchange {make, model} -> the variants of that model
        r.signedIn("sr/self-evaluation/selectVariant", call -> Call.ok(Json.array(matching(s, "ref.exchangeVariants", call, "make", "model"))));
        // RequestSubmitExchange -> stored as sent ("sales.exchanges"); answers the valuation of its variant and year
        r.signedIn("sr/self-evaluation/submitEvaluation", call -> {
            for (JsonObject v : s.table("ref.exchangeValuations")) {
                if (String.valueOf(Json.str(call.body, "variant")).equals(Json.str(v, "variant"))
                        && String.valueOf(Json.str(call.body, "year")).equals(Json.str(v, "year"))) {
                    JsonObject e = call.body.deepCopy();
                    e.addProperty("customerId", call.customer().get("id").getAsInt());
                    e.addProperty("createdDate", Json.now());
                    s.add("sales.exchanges", e);
                    return Call.ok(Json.obj("bestprice", Json.str(v, "bestprice"), "fairprice", Json.str(v, "fairprice"),
                            "marketprice", Json.str(v, "marketprice")), "Evaluation submitted");
                }
            }
            return Call.error("No valuation for this car");
        });

        // form frmDate, toDate (yyyyMMdd) -> the customer's digi-connect requests made in those days (ResponseGetVCDetailsData list):
        // the model's name from "ref.models" by the code sent, and a new request's status, "Appointment" (its date and slot are asked for)
        r.signedIn("cu/vehicle/getVcDetails", call -> {
            int me = call.customer().get("id").getAsInt();
            String from = call.param("frmDate"), to = call.param("toDate");
            JsonArray out = new JsonArray();
            for (JsonObject e : s.table("sales.digiConnect")) {
                String day = Json.str(e, "createdDate").substring(0, 10).replace("-", "");
                if (e.get("customerId").getAsInt() != me || (from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) continue;
                out.add(Json.obj("enqNo", Json.str(e, "refNo"), "rnum", out.size() + 1, "dlrName", Json.str(e, "dealerName"),
                        "modelNm", modelName(s, Json.str(e, "dmsModelCode")), "preferredDate", Json.str(e, "kmiPreferredDate"),
                        "appointmentDate", Json.str(e, "kmiPreferredDate") + " " + Json.str(e, "kmiPreferredTimeSlot"),
                        "kecMob", Json.str(e, "mobile"), "vcStNm", "Appointment"));
            }
            return Call.ok(out);
        });
    }

    private static void enquiry(StandInServer.Routes r, Store s, String path, String table, String prefix, String message) {
        r.signedIn(path, call -> {
            JsonObject e = call.body.deepCopy();
            String no = prefix + s.newId();
            e.addProperty("refNo", no);
            e.addProperty("customerId", call.customer().get("id").getAsInt());
            e.addProperty("createdDate", Json.now());
            s.add(table, e);
            return Call.ok(Json.obj("refNo", no), message);
        });
    }

    /** The records of [table] whose [keys] equal the same keys of the request body. */
    private static List<JsonObject> matching(Store s, String table, Call call, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.table(table)) {
            boolean all = true;
            for (String k : keys) all &= String.valueOf(Json.str(call.body, k)).equals(Json.str(o, k));
            if (all) out.add(o);
        }
        return out;
    }

    /** Dealers of "ref.dealers" matching the given category, state, city and type (null: any). */
    static List<JsonObject> dealers(Store s, String category, String stateId, String cityId, String typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.table("ref.dealers")) {
            if (category != null && !category.isEmpty() && !"0".equals(category) && !category.equals(Json.str(d, "dealerCategoryId"))) continue;
            if (stateId != null && !stateId.equals(Json.str(d, "stateId"))) continue;
            if (cityId != null && !cityId.equals(Json.str(d, "cityId"))) continue;
            if (typeId != null && !typeId.isEmpty() && !"0".equals(typeId) && !typeId.equals(Json.str(d, "dealerTypeId"))) continue;
            out.add(d);
        }
        return out;
    }

    /** The name ("description") of the sales model of this code in "ref.models"; the code where none is stored. */
    private static String modelName(Store s, String code) {
        for (JsonObject m : s.table("ref.models")) {
            if (code != null && code.equals(Json.str(m, "code"))) return Json.str(m, "description");
        }
        return code;
    }

    /** The description of a reference record by id, or null. */
    static String describe(Store s, String table, String id, String key) {
        if (id == null) return null;
        for (JsonObject o : s.table(table)) {
            if (id.equals(Json.str(o, "id"))) return Json.str(o, key);
        }
        return null;
    }
}
