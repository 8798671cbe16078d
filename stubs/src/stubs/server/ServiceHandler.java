// Stand-in back end: service booking, tracking, calculator, health check, road-side assistance (sr/lv-servicebooking, sr/service-calculator, sr/evhc, cu/vehicle/getServiceHistory ...).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Service bookings are stored as the app sends them (table "service.bookings") and listed back.
 * The dealers' holidays, time slots and service advisors are dealer data: tables
 * "service.holidays", "service.timeSlots", "service.advisors" (records with a dealerId), put in
 * by the test or /_stub/table.
 */
final class ServiceHandler {
    static final String BOOKINGS = "service.bookings";

    private ServiceHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        // RequestSubmitLiveService -> a new booking (status "Open"); data {bkngNo}
        r.signedIn("sr/lv-servicebooking/submitLiveServiceBooking", call -> {
            JsonObject c = call.customer();
            JsonObject b = call.body.deepCopy();
            String date = Json.str(b, "appointmentDate");
            if (date == null || Json.str(b, "timeSlot") == null) return Call.error("Please select date and time slot");
            if (isHoliday(s, Json.str(b, "dealerId"), date)) return Call.error("Selected date is a dealer holiday");
            for (JsonObject other : s.table(BOOKINGS)) {
                if (Json.str(other, "dealerId") != null && Json.str(other, "dealerId").equals(Json.str(b, "dealerId"))
                        && date.equals(Json.str(other, "appointmentDate"))
                        && Json.str(b, "timeSlot").equals(Json.str(other, "timeSlot"))
                        && !"Cancel".equals(Json.str(other, "bookingStat"))) {
                    return Call.error("Selected time slot is not available");
                }
            }
            String no = "SB" + s.newId();
            b.addProperty("bkngNo", no);
            b.addProperty("customerId", c.get("id").getAsInt());
            b.addProperty("bookingStat", "Open");
            b.addProperty("bookedTime", Json.now());
            s.add(BOOKINGS, b);
            return Call.ok(Json.obj("bkngNo", no), "Service booked successfully. Booking number " + no);
        });

        // RequestSrBkngList {vin, status, flag, date1, date2} -> DataServiceList {appointmentList}
        r.signedIn("sr/lv-servicebooking/getLiveServiceBookingLst", call -> {
            JsonObject c = call.customer();
            String vin = Json.str(call.body, "vin");
            String status = Json.str(call.body, "status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : s.table(BOOKINGS)) {
                if (b.get("customerId").getAsInt() != c.get("id").getAsInt()) continue;
                if (vin != null && !vin.isEmpty() && !vin.equals(Json.str(b, "vin"))) continue;
                if (status != null && !status.isEmpty() && !status.equalsIgnoreCase(Json.str(b, "bookingStat"))) continue;
                list.add(appointment(b));
            }
            return Call.ok(Json.obj("appointmentList", Json.array(list), "advisorListVO", null, "holidayListVO", null,
                    "timeSlotVO", null));
        });

        // RequestGetLiveSrDetail {bkngNo, dlrNo} -> the stored booking
        r.signedIn("sr/lv-servicebooking/getLiveServiceBookingDetails", call -> {
            JsonObject b = booking(s, call);
            return b == null ? Call.error("Booking not found") : Call.ok(b);
        });

        // RequestCancelService {bkngNo, cancelReason, dlrNo} -> booking cancelled
        r.signedIn("sr/lv-servicebooking/cancelLiveServiceBooking", call -> {
            JsonObject b = booking(s, call);
            if (b == null) return Call.error("Booking not found");
            b.addProperty("bookingStat", "Cancel");
            b.addProperty("cancelReason", Json.str(call.body, "cancelReason"));
            return Call.ok(null, "Booking cancelled");
        });

        // RequestUpdateLiveService -> reschedules the booking (date, times, remarks)
        r.signedIn("sr/lv-servicebooking/updateLiveServiceBooking", call -> {
            JsonObject b = booking(s, call);
            if (b == null) return Call.error("Booking not found");
            if (isHoliday(s, Json.str(b, "dealerId"), Json.str(call.body, "bkngDate"))) return Call.error("Selected date is a dealer holiday");
            Json.copy(call.body, b, "bkngDate", "bkngFromTime", "bkngToTime", "bkngRmks", "modeOfPick", "svcAdvsr");
            if (call.body.has("bkngDate")) b.add("appointmentDate", call.body.get("bkngDate"));
            if (call.body.has("bkngFromTime")) b.add("timeSlot", call.body.get("bkngFromTime"));
            b.addProperty("bookingStat", "Rescheduled");
            return Call.ok(null, "Booking updated");
        });

        // dealer data, filtered by the request's dealer
        r.signedIn("sr/lv-servicebooking/getHolidayLst", call -> Call.ok(Json.array(ofDealer(s, "service.holidays", call))));
        // -> DataAdvisorList {advisorListVO}
        r.signedIn("sr/lv-servicebooking/getServiceAdvisorLst", call -> Call.ok(Json.obj("advisorListVO", Json.array(ofDealer(s, "service.advisors", call)),
                "holidayListVO", null, "timeSlotVO", null)));
        r.signedIn("sr/lv-servicebooking/getTimeSlot", call -> {
            List<JsonObject> free = new ArrayList<>();
            String date = Json.str(call.body, "date");
            for (JsonObject slot : ofDealer(s, "service.timeSlots", call)) {
                boolean taken = false;
                for (JsonObject b : s.table(BOOKINGS)) {
                    taken |= date != null && date.equals(Json.str(b, "appointmentDate"))
                            && String.valueOf(Json.str(slot, "timeSlot")).equals(Json.str(b, "timeSlot"))
                            && !"Cancel".equals(Json.str(b, "bookingStat"));
                }
                if (!taken) free.add(slot);
            }
            return Call.ok(Json.array(free));
        });
    }

    private static JsonObject booking(Store s, Call call) {
        String no = Json.str(call.body, "bkngNo");
        for (JsonObject b : s.table(BOOKINGS)) {
            if (no != null && no.equals(Json.str(b, "bkngNo"))
                    && b.get("customerId").getAsInt() == call.customer().get("id").getAsInt()) return b;
        }
        return null;
    }

    private static List<JsonObject> ofDealer(Store s, String table, Call call) {
        String dealer = call.param("dealerId") != null ? call.param("dealerId") : call.param("dlrNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.table(table)) {
            if (dealer == null || dealer.equals(Json.str(o, "dealerId")) || dealer.equals(Json.str(o, "dlrNo"))) out.add(o);
        }
        return out;
    }

    private static boolean isHoliday(Store s, String dealerId, String date) {
        if (date == null) return false;
        for (JsonObject h : s.table("service.holidays")) {
            if ((dealerId == null || dealerId.equals(Json.str(h, "dealerId"))) && date.equals(Json.str(h, "date"))) return true;
        }
        return false;
    }

    /** DataAppointmentList of a stored booking */
    private static JsonObject appointment(JsonObject b) {
        return Json.obj(
                "bkngBkngNo", Json.str(b, "bkngNo"),
                "bkngDlrNo", Json.str(b, "dealerId"),
                "bkngVin", Json.str(b, "vin"),
                "bkngBkngDate", Json.str(b, "appointmentDate"),
                "apptStartTime", Json.str(b, "timeSlot"),
                "apptEndTime", Json.str(b, "bkngToTime"),
                "bookingStat", Json.str(b, "bookingStat"),
                "regNo", Json.str(b, "regNumber"),
                "modelNm", Json.str(b, "description"),
                "svcAdvsrNm", Json.str(b, "svcAdvsr"),
                "dlrName", Json.str(b, "dlrName"),
                "dealerAddress", Json.str(b, "dealerAddress"));
    }
}
