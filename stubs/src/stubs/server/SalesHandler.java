// Stand-in back end: sales enquiries, models, cities, dealers, test drive, quote, booking, exchange, finance (sa/, ma/, finance/ ...).
package stubs.server;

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

    static void register(MyKiaServer.Routes r, Store s) {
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

        // enquiries: stored as sent, with a reference number
        enquiry(r, s, "sa/onlinesales/submit-testdrive", "sales.testDrives", "TD", "Test drive booked");
        enquiry(r, s, "sa/onlinesales/submit-getaquote", "sales.quotes", "QT", "Quote requested");
        enquiry(r, s, "sa/onlinesales/submit-digiConnect", "sales.digiConnect", "DC", "Request submitted");
        enquiry(r, s, "finance/submitQuery", "sales.financeQueries", "FI", "Query submitted");
    }

    private static void enquiry(MyKiaServer.Routes r, Store s, String path, String table, String prefix, String message) {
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

    /** The description of a reference record by id, or null. */
    static String describe(Store s, String table, String id, String key) {
        if (id == null) return null;
        for (JsonObject o : s.table(table)) {
            if (id.equals(Json.str(o, "id"))) return Json.str(o, key);
        }
        return null;
    }
}
