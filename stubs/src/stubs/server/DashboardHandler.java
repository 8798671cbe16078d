// Stand-in back end: sales dashboard orders and part-payment history (cu/vehicle/getDashboardDetails, sa/partPayment ...), the owner's purchases, their invoices, their accessory, tyre and battery lines' delivery and their tyre, battery and scratch-care lines.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Sales orders and their payments are the dealers' data: table "dashboard.orders" (keys of
 * DataGetDashboardDetails plus "mobNo", the customer's number) and "dashboard.payments" (keys of
 * ResponsePartPaymentHistoryData: bookingno, dealer, pay_AMT, pay_STATUS, paymentDate, ...), put
 * in by the test or /_stub/table. Car pictures are the maker's files: table "images" {path, data},
 * path as the app sends it (Base64 of "/MODEL/COLOUR/3.webp"), data the picture in Base64; a path
 * with none of its own gets a picture of the same model.
 * What an owner bought is in "dashboard.ownership" ({mobNo, kind, ...} with kind the list of
 * DataResponseDashboardOwnership it belongs to: myConvInfo, ewInfo, ascInfo, batteryInfo, ...; an invoice's
 * lines may hold its PDF as "pdf", in Base64, as the dealer's system keeps it),
 * coverage rows in "dashboard.coverage" ({mobNo, typ, pkgYear, ...}), brochures in "brochures"
 * ({model, data} with data the PDF in Base64) and order tracking in "dashboard.otd" (keys of
 * OTDStatusData: otdTrkBkngNo, otdTrkDlrNo, otdStatus, ...).
 */
final class DashboardHandler {
    private static final String[] OWNERSHIP_KINDS = {"ascInfo", "ewInfo", "myConvFlexi", "myConvInfo", "myConvPlus",
            "batteryInfo", "scratchCareInfo", "tyreInfo", "remainingPartAndLabourInfo"};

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

        // form path -> the stored picture (Base64) of that path, else one of the same model
        r.signedIn("ma/download/downloadImgByPath", call -> {
            String path = call.param("path");
            String model = modelOf(path);
            JsonObject sameModel = null;
            for (JsonObject i : s.table("images")) {
                if (path != null && path.equals(Json.str(i, "path"))) return Call.ok(Json.str(i, "data"));
                if (sameModel == null && model != null && model.equals(modelOf(Json.str(i, "path")))) sameModel = i;
            }
            return sameModel != null ? Call.ok(Json.str(sameModel, "data")) : Call.error("Image not found");
        });

        // -> DataResponseDashboardOwnership: the signed-in owner's records, grouped by kind
        r.signedIn("conv/myconvenience/mcDashboardDetails", call -> {
            String mob = Json.str(call.customer(), "mobileNo");
            JsonObject out = new JsonObject();
            for (String kind : OWNERSHIP_KINDS) out.add(kind, new JsonArray());
            for (JsonObject o : s.table("dashboard.ownership")) {
                if (mob.equals(Json.str(o, "mobNo")) && out.has(Json.str(o, "kind"))) {
                    out.getAsJsonArray(Json.str(o, "kind")).add(o);
                }
            }
            return Call.ok(out);
        });

        // RequestToAccListDashboard {invcNo} -> {ascInfo}: the owner's accessory lines of that invoice
        r.signedIn("conv/myconvenience/filterAccessories", call -> {
            JsonArray lines = invoiceLines(s, call, "ascInfo");
            return lines.size() == 0 ? Call.error("No accessories found") : Call.ok(Json.obj("ascInfo", lines));
        });

        // RequestViewDetailsOlcm {auxEqType: TYRE, BATTERY or SCRATCH_CARE, invcNo} -> {ascInfo}: the owner's
        // tyre, battery or scratch-care lines of that invoice
        r.signedIn("conv/myconvenience/filterAuxEquipments", call -> {
            String type = String.valueOf(Json.str(call.body, "auxEqType"));
            JsonArray lines = invoiceLines(s, call, "TYRE".equals(type) ? "tyreInfo" : "BATTERY".equals(type) ? "batteryInfo" : "scratchCareInfo");
            return lines.size() == 0 ? Call.error("No details found") : Call.ok(Json.obj("ascInfo", lines));
        });

        // RequestAscTaxInvoice {dlrNo, invRefNo} -> the PDF (Base64) the dealer holds for that invoice of the owner
        r.signedIn("conv/myconvenience/downloadAccInvc", call -> {
            String mob = Json.str(call.customer(), "mobileNo");
            for (JsonObject o : s.table("dashboard.ownership")) {
                if (mob.equals(Json.str(o, "mobNo")) && String.valueOf(Json.str(o, "ascdDlrNo")).equals(Json.str(call.body, "dlrNo"))
                        && String.valueOf(Json.str(o, "ascdInvoiceNo")).equals(Json.str(call.body, "invRefNo"))
                        && Json.str(o, "pdf") != null) return Call.ok(Json.str(o, "pdf"));
            }
            return Call.error("Invoice not available");
        });

        // RequestDeliverClick {invcNo, partNo, cancelYn} -> that accessory, tyre or battery line of the owner, marked
        // delivered today ("N") or its cancellation asked today, pending approval ("Y")
        r.signedIn("conv/myconvenience/updateDeliveryInfo", call -> {
            String mob = Json.str(call.customer(), "mobileNo");
            for (JsonObject o : s.table("dashboard.ownership")) {
                if (mob.equals(Json.str(o, "mobNo")) && java.util.List.of("ascInfo", "tyreInfo", "batteryInfo").contains(Json.str(o, "kind"))
                        && String.valueOf(Json.str(o, "ascdInvoiceNo")).equals(Json.str(call.body, "invcNo"))
                        && String.valueOf(Json.str(o, "ascdPartNo")).equals(Json.str(call.body, "partNo"))) {
                    String today = Json.now().substring(0, 10);
                    if ("Y".equals(Json.str(call.body, "cancelYn"))) {
                        o.addProperty("ascdCancelationDate", today);
                        o.addProperty("cancelRqstStat", "Yes");
                        o.addProperty("cancelationApprovalStat", "Pending");
                        return Call.ok(o, "Cancellation requested");
                    }
                    o.addProperty("ascdPartReciveDate", today);
                    return Call.ok(o, "Delivery updated");
                }
            }
            return Call.error("Accessory not found");
        });

        // RequestCoverage {purchaseYn} -> CoverageData {coverageInfo}: the owner's coverage rows
        r.signedIn("conv/myconvenience/getCoverageInfo", call -> {
            String mob = Json.str(call.customer(), "mobileNo");
            JsonArray rows = new JsonArray();
            for (JsonObject c : s.table("dashboard.coverage")) {
                if (mob.equals(Json.str(c, "mobNo"))) rows.add(c);
            }
            return Call.ok(Json.obj("coverageInfo", rows));
        });

        // -> "Y" when a brochure is held, else "N"
        r.signedIn("cm/brochure/Document", call -> Call.ok(s.table("brochures").isEmpty() ? "N" : "Y"));

        // RequestGetBrosure {model} -> that model's brochure (PDF in Base64)
        r.signedIn("cm/brochure/viewDoc", call -> {
            String model = Json.str(call.body, "model");
            for (JsonObject b : s.table("brochures")) {
                if (model != null && model.equals(Json.str(b, "model"))) return Call.ok(Json.str(b, "data"));
            }
            return Call.error("No Brochure Found");
        });

        // form otdTrkBkngNo, otdTrkDlrNo, otdTrkOrderNo -> OTDStatusData of that booking
        r.signedIn("sa/otdstatus/otdstatusList", call -> {
            for (JsonObject o : s.table("dashboard.otd")) {
                if (String.valueOf(call.param("otdTrkBkngNo")).equals(Json.str(o, "otdTrkBkngNo"))
                        && String.valueOf(call.param("otdTrkDlrNo")).equals(Json.str(o, "otdTrkDlrNo"))) return Call.ok(o);
            }
            return Call.error("No tracking details found");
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

    /** The signed-in owner's records of that kind whose ascdInvoiceNo is the call's invcNo. */
    private static JsonArray invoiceLines(Store s, Call call, String kind) {
        String mob = Json.str(call.customer(), "mobileNo");
        String invoice = Json.str(call.body, "invcNo");
        JsonArray lines = new JsonArray();
        for (JsonObject o : s.table("dashboard.ownership")) {
            if (mob.equals(Json.str(o, "mobNo")) && kind.equals(Json.str(o, "kind"))
                    && invoice != null && invoice.equals(Json.str(o, "ascdInvoiceNo"))) lines.add(o);
        }
        return lines;
    }

    /** The model of a picture path as the app sends it (Base64 of "/MODEL/COLOUR/3.webp"), or null. */
    private static String modelOf(String path) {
        try {
            String[] parts = new String(java.util.Base64.getDecoder().decode(path), java.nio.charset.StandardCharsets.UTF_8).split("/");
            return parts.length > 2 ? parts[1] : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
