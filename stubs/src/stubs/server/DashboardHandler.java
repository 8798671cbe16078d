// Stand-in back end: sales dashboard orders and part-payment history (cu/vehicle/getDashboardDetails, sa/partPayment ...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Sales orders and their payments are the dealers' data: table "dashboard.orders" (keys of
 * DataGetDashboardDetails plus "mobNo", the customer's number) and "dashboard.payments" (keys of
 * ResponsePartPaymentHistoryData: bookingno, dealer, pay_AMT, pay_STATUS, paymentDate, ...), put
 * in by the test or /_stub/table.
 */
final class DashboardHandler {
    private DashboardHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        // form mobNo -> the orders of that number (the signed-in customer's when absent)
        r.signedIn("cu/vehicle/getDashboardDetails", call -> {
            String mob = s.plain(call.param("mobNo"));
            if (mob == null || mob.isEmpty()) mob = Json.str(call.customer(), "mobileNo");
            JsonArray out = new JsonArray();
            for (JsonObject o : s.table("dashboard.orders")) {
                if (mob.equals(Json.str(o, "mobNo"))) out.add(o);
            }
            return out.size() == 0 ? Call.error("No orders found") : Call.ok(out);
        });

        // RequestPaymentHistory {bkngNo, dealerId} -> the booking's payments
        r.signedIn("sa/partPayment/partPaymentHistory", call -> {
            String booking = Json.str(call.body, "bkngNo");
            JsonArray out = new JsonArray();
            for (JsonObject p : s.table("dashboard.payments")) {
                if (booking != null && booking.equals(Json.str(p, "bookingno"))) out.add(p);
            }
            return Call.ok(out);
        });
    }
}
