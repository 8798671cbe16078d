// Stand-in back end: service booking, tracking, calculator, health check, road-side assistance (sr/lv-servicebooking, sr/service-calculator, sr/evhc, cu/vehicle/getServiceHistory ...).
package stubs.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Service bookings are stored as the app sends them (table "service.bookings") and listed back;
 * a booked slot is no longer offered for that advisor and day.
 * The dealers' holidays and service advisors are dealer data: tables "service.holidays"
 * (holidayDate, holidayName) and "service.advisors" (empmEmpName, empmEmpNo), records with a
 * dealerId and dlrNo, put in by the test or /_stub/table.
 * The dealer system's records are tables too: repair orders "service.repairOrders" (fields of
 * ResponseRepairOrderHistoryVO with its vin, its mileage as repmMilg, the booking's bkngNo, labourPrintVOs / partPrintVOs and
 * the amounts freeServiceAmt, paidServiceAmt, runningRepairAmt, accidentalRepairAmt), health checks
 * "service.evhc" (atusRoNo, evhcl1..evhcl51, pdf), road-side assistance schemes "service.rsa"
 * (rsaSchemeCode, rsaPkgDtl, rsaTamt, premium true/false), and the cost calculator's
 * "service.calcVariants" (modelCode, modelName, engineName, engineFuelType, tmdtType, tmdtTypeName,
 * vrntGroup, dmsMcOcn),
 * "service.calcCities" (stateCode, stateName, cityCode, cityName), "service.calcIntervals"
 * (month, odometer, output) and "service.calcPrices" (dmsVrntCode as the app sends it, cityCode, month, items, labourPrice).
 */
final class ServiceHandler {
    static final String BOOKINGS = "service.bookings";

    private ServiceHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        registerAfterSales(r, s);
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

        // RequestSrBkngList {vin, status, flag, date1, date2 dd/MM/yyyy} -> DataServiceList {appointmentList}:
        // the bookings made (bookedTime) between the two days
        r.signedIn("sr/lv-servicebooking/getLiveServiceBookingLst", call -> {
            JsonObject c = call.customer();
            String vin = Json.str(call.body, "vin");
            String status = Json.str(call.body, "status");
            String from = day(Json.str(call.body, "date1"));
            String to = day(Json.str(call.body, "date2"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : s.table(BOOKINGS)) {
                if (b.get("customerId").getAsInt() != c.get("id").getAsInt()) continue;
                if (vin != null && !vin.isEmpty() && !vin.equals(Json.str(b, "vin"))) continue;
                if (status != null && !status.isEmpty() && !status.equalsIgnoreCase(Json.str(b, "bookingStat"))) continue;
                String made = digits(Json.str(b, "bookedTime"));
                if (!from.isEmpty() && made.compareTo(from) < 0 || !to.isEmpty() && made.compareTo(to) > 0) continue;
                list.add(appointment(s, b));
            }
            return Call.ok(Json.obj("appointmentList", Json.array(list), "advisorListVO", null, "holidayListVO", null,
                    "timeSlotVO", null));
        });

        // RequestGetLiveSrDetail {bkngNo, dlrNo} -> DataLiveServiceDetails of the stored booking
        r.signedIn("sr/lv-servicebooking/getLiveServiceBookingDetails", call -> {
            JsonObject b = booking(s, call);
            if (b == null) return Call.error("Booking not found");
            String[] times = slotTimes(b);
            return Call.ok(Json.obj("bkngNo", Json.str(b, "bkngNo"), "dlrNo", Json.str(b, "dealerId"), "dealerId", Json.get(b, "dealerId"),
                    "stateId", Json.get(b, "stateId"), "cityId", Json.get(b, "cityId"), "vin", Json.str(b, "vin"), "rgstnNo", Json.str(b, "regNumber"),
                    "bkngDate", digits(Json.str(b, "appointmentDate")), "bkngStartDt", times[0], "bkngEndDt", times[1],
                    "bkngSvcAdvsr", Json.str(b, "empNo"), "bkngWorkType", CustomerHandler.name(s, Json.str(b, "serviceTypeId")),
                    "bkngPickUp", Json.str(b, "modeOfPick"), "bkngQsPickupAdd", Json.str(b, "pickupAddress"), "bkngQsDropAdd", Json.str(b, "dropAddress"),
                    "bkngRmrks", Json.str(b, "bkngRmks"), "bkngEmail", Json.str(b, "email"), "bkngMoblPhoneNo", Json.str(b, "mobile"),
                    "custFullName", Json.str(b, "name"), "bkngStat", Json.str(b, "bookingStat"), "lsStatus", Json.str(b, "lsflag")));
        });

        // RequestCancelService {bkngNo, cancelReason, dlrNo} -> booking cancelled
        r.signedIn("sr/lv-servicebooking/cancelLiveServiceBooking", call -> {
            JsonObject b = booking(s, call);
            if (b == null) return Call.error("Booking not found");
            b.addProperty("bookingStat", "Cancel");
            b.addProperty("cancelReason", Json.str(call.body, "cancelReason"));
            return Call.ok(null, "Booking cancelled");
        });

        // RequestUpdateLiveService -> reschedules the booking (date, times, remarks); it stays Open
        r.signedIn("sr/lv-servicebooking/updateLiveServiceBooking", call -> {
            JsonObject b = booking(s, call);
            if (b == null) return Call.error("Booking not found");
            if (isHoliday(s, Json.str(b, "dealerId"), Json.str(call.body, "bkngDate"))) return Call.error("Selected date is a dealer holiday");
            Json.copy(call.body, b, "bkngDate", "bkngFromTime", "bkngToTime", "bkngRmks", "modeOfPick", "svcAdvsr", "lsflag");
            if (call.body.has("bkngDate")) b.add("appointmentDate", call.body.get("bkngDate"));
            // the new slot in the form a booking holds it ("HH:mm-HH:mm" of the HHmm times), under the booking's advisor code
            String from = Json.str(call.body, "bkngFromTime"), to = Json.str(call.body, "bkngToTime");
            if (from != null && to != null) b.addProperty("timeSlot", (from + "-" + to).replaceAll("(\\d\\d)(\\d\\d)", "$1:$2"));
            if (call.body.has("svcAdvsr")) b.add("empNo", call.body.get("svcAdvsr"));
            return Call.ok(null, "Booking updated");
        });

        // dealer data, filtered by the request's dealer; the app reads each list from its own key of data
        r.signedIn("sr/lv-servicebooking/getHolidayLst", call -> Call.ok(Json.obj("holidayListVO",
                Json.array(ofDealer(s, "service.holidays", call)), "advisorListVO", null, "timeSlotVO", null)));
        r.signedIn("sr/lv-servicebooking/getServiceAdvisorLst", call -> Call.ok(Json.obj("advisorListVO",
                Json.array(ofDealer(s, "service.advisors", call)), "holidayListVO", null, "timeSlotVO", null)));
        // RequestGetTimeSlots {bkngDate yyyyMMdd, bkngSvcAdvsr} -> the advisor's booked slots of that day
        // (apptStartTime "yyyy-MM-dd HH:mm:ss"), which the app leaves unoffered
        r.signedIn("sr/lv-servicebooking/getTimeSlot", call -> {
            List<JsonObject> booked = new ArrayList<>();
            String day = digits(Json.str(call.body, "bkngDate"));
            String advisor = Json.str(call.body, "bkngSvcAdvsr");
            for (JsonObject b : s.table(BOOKINGS)) {
                String slot = Json.str(b, "timeSlot");
                if ("Cancel".equals(Json.str(b, "bookingStat")) || slot == null || !day.equals(digits(Json.str(b, "appointmentDate")))
                        || (advisor != null && !advisor.equals(Json.str(b, "empNo")))) continue;
                String date = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
                String[] times = slot.split("-");
                booked.add(Json.obj("bkngBkngNo", Json.str(b, "bkngNo"), "bkngDlrNo", Json.str(b, "dealerId"), "bkngSvcAdvsr", Json.str(b, "empNo"),
                        "apptStartTime", date + " " + times[0].trim() + ":00",
                        "apptEndTime", times.length > 1 ? date + " " + times[1].trim() + ":00" : null));
            }
            return Call.ok(Json.obj("timeSlotVO", Json.array(booked), "holidayListVO", null, "advisorListVO", null));
        });
    }

    static final String ROS = "service.repairOrders";

    static void registerAfterSales(StandInServer.Routes r, Store s) {
        // form frmDate, toDate (yyyyMMdd): the customer's repair orders of the range; form roNo, dlrNo: that one
        // with its labour and parts -> {repairOrderHistoryVOs, labourPrintVOs, partPrintVOs}
        r.signedIn("cu/vehicle/getServiceHistory", call -> {
            String roNo = call.param("roNo");
            List<JsonObject> list = new ArrayList<>();
            com.google.gson.JsonArray labour = new com.google.gson.JsonArray();
            com.google.gson.JsonArray parts = new com.google.gson.JsonArray();
            for (JsonObject ro : repairOrders(s, call)) {
                if (roNo != null) {
                    if (!roNo.equals(Json.str(ro, "repmRoNo"))) continue;
                    if (ro.has("labourPrintVOs")) labour = ro.getAsJsonArray("labourPrintVOs");
                    if (ro.has("partPrintVOs")) parts = ro.getAsJsonArray("partPrintVOs");
                } else {
                    String day = digits(Json.str(ro, "repmRoDtime"));
                    if (day.compareTo(digits(call.param("frmDate"))) < 0 || day.compareTo(digits(call.param("toDate"))) > 0) continue;
                }
                // the dealer system keeps the mileage as repmMilg; the app shows it from milleage
                JsonObject answer = ro.deepCopy();
                if (ro.has("repmMilg")) answer.add("milleage", ro.get("repmMilg"));
                // a consultation booked for the order (its ro_no, the last stored) shows on it, under the order's names
                for (JsonObject v : s.table(VideoConsultationHandler.VCS)) {
                    if (!String.valueOf(Json.str(ro, "repmRoNo")).equals(Json.str(v, "ro_no"))) continue;
                    String[] keys = {"meetingCode", "meeting_code", "vcDate", "vc_date", "startTime", "start_time", "endTime", "end_time",
                            "vcStatus", "vc_status", "vcStatusName", "vc_status_name", "saName", "sa_name", "serviceAdvisor", "sa_code"};
                    for (int i = 0; i < keys.length; i += 2) answer.addProperty(keys[i], Json.str(v, keys[i + 1]));
                }
                list.add(answer);
            }
            if (list.isEmpty()) return Call.error("No History Found");
            return Call.ok(Json.obj("repairOrderHistoryVOs", Json.array(list), "labourPrintVOs", labour, "partPrintVOs", parts));
        });

        // form vin: today's booking of the vehicle and the repair order opened on it
        r.signedIn("cu/vehicle/getTrackingDetails", call -> {
            String vin = call.param("vin");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (JsonObject b : s.table(BOOKINGS)) {
                if (b.get("customerId").getAsInt() != call.customer().get("id").getAsInt() || vin == null || !vin.equals(Json.str(b, "vin"))
                        || "Cancel".equals(Json.str(b, "bookingStat")) || !today.equals(Json.str(b, "appointmentDate"))) continue;
                JsonObject ro = null;
                for (JsonObject o : s.table(ROS)) {
                    if (Json.str(b, "bkngNo").equals(Json.str(o, "bkngNo"))) ro = o;
                }
                String slot = Json.str(b, "timeSlot") == null ? "" : Json.str(b, "timeSlot");
                return Call.ok(Json.obj(
                        "apptDate", new SimpleDateFormat("dd MMM, yyyy").format(new Date()) + " | " + slot,
                        "apptWrkType", Json.str(b, "description"),
                        "bkngBkngNo", Json.str(b, "bkngNo"),
                        "bkngDlrNo", Json.str(b, "dealerId"),
                        "serviceAdvisor", Json.str(b, "svcAdvsr") != null ? Json.str(b, "svcAdvsr") : Json.str(ro, "serviceAdvisor"),
                        // the booking's drive type as the tracking code (P pick-up, B pick-up and drop, N none) and the
                        // drivers the dealer assigned to the booking (pickupDriver, dropDriver and their times on its row)
                        "trackingType", "PICK ONLY".equals(Json.str(b, "modeOfPick")) ? "P" : "PICK AND DROP".equals(Json.str(b, "modeOfPick")) ? "B" : "N",
                        "pickupDriver", Json.str(b, "pickupDriver"),
                        "vehiclePickup", Json.str(b, "vehiclePickup"),
                        "dropDriver", Json.str(b, "dropDriver"),
                        "actualDropdate", Json.str(b, "actualDropdate"),
                        "roNo", Json.str(ro, "repmRoNo"),
                        "repmRoStat", Json.str(ro, "roStatus"),
                        "roCreateDt", Json.str(ro, "repmRoDtime"),
                        "vehicleReceived", Json.str(ro, "repmRoDtime"),
                        "billDate", Json.str(ro, "billDate")));
            }
            return Call.error("No service booked for today");
        });

        // form frmYr, toYr: the amounts of the customer's repair orders of those years, summed a year a row
        // (repmRoDtime the year, which the charts plot and label); mechanical is the periodic service (free
        // and paid) and the running repair, the Mechanical tab's two bars
        r.signedIn("cu/vehicle/getExpenditureDetails", call -> {
            Map<String, JsonObject> years = new java.util.TreeMap<>();
            // rNum "3" or "5" (the last-years chips send no years): that many years back to this year
            boolean last = call.param("rNum") != null && call.param("rNum").matches("\\d+");
            int thisYear = java.time.Year.now().getValue();
            String from = last ? String.valueOf(thisYear - Integer.parseInt(call.param("rNum"))) : String.valueOf(call.param("frmYr"));
            String to = last ? String.valueOf(thisYear) : String.valueOf(call.param("toYr"));
            for (JsonObject ro : repairOrders(s, call)) {
                String year = digits(Json.str(ro, "repmRoDtime"));
                year = year.length() < 4 ? "" : year.substring(0, 4);
                if (year.compareTo(from) < 0 || year.compareTo(to) > 0) continue;
                JsonObject row = years.computeIfAbsent(year, y -> Json.obj("repmRoDtime", y));
                for (String key : new String[] {"freeServiceAmt", "paidServiceAmt", "runningRepairAmt", "accidentalRepairAmt"}) {
                    row.addProperty(key, amount(row, key) + amount(ro, key));
                }
                row.addProperty("mechanical", amount(row, "freeServiceAmt") + amount(row, "paidServiceAmt") + amount(row, "runningRepairAmt"));
            }
            if (years.isEmpty()) return Call.error("No expenditure found for the selected years");
            return Call.ok(Json.array(years.values()));
        });

        // form roNo: the health check of that repair order (a one-element list)
        r.signedIn("sr/evhc/fetchEvhcByRoNo", call -> {
            JsonObject e = evhc(s, call, Json.str(call.body, "roNo") != null ? Json.str(call.body, "roNo") : call.param("roNo"));
            if (e == null) return Call.error("Health check report not found");
            JsonObject data = e.deepCopy();
            data.remove("pdf");
            return Call.ok(Json.array(List.of(data)));
        });

        // RequestEVHCPDF {estimation_no, dlr_no, vin_no, ...}: the stored report PDF (Base64)
        r.signedIn("cu/vehicle/getEvhcPdf", call -> {
            String est = Json.str(call.body, "estimation_no");
            for (JsonObject ro : repairOrders(s, call)) {
                if (est != null && est.equals(Json.str(ro, "estimateNo"))) {
                    JsonObject e = evhc(s, call, Json.str(ro, "repmRoNo"));
                    if (e != null && Json.str(e, "pdf") != null) return Call.ok(Json.str(e, "pdf"));
                }
            }
            return Call.error("Report not available");
        });

        // form dlrNo, estmtNo, approveStatus ("Y" approve, "N" reject): the customer's answer on the repair order's
        // estimate, kept on it as approveStatus
        r.signedIn("cu/vehicle/updateEstimationStatusAfterFinalize", call -> {
            for (JsonObject ro : repairOrders(s, call)) {
                if (!String.valueOf(call.param("estmtNo")).equals(Json.str(ro, "estimateNo"))
                        || !String.valueOf(call.param("dlrNo")).equals(Json.str(ro, "repmDlrNo"))) continue;
                ro.addProperty("approveStatus", call.param("approveStatus"));
                String message = "Y".equals(call.param("approveStatus")) ? "Estimate approved" : "Estimate rejected";
                return Call.ok(Json.obj("status", call.param("approveStatus"), "success", true, "data", Json.obj("msg", message)), message);
            }
            return Call.error("Estimate not found");
        });

        // RequestRsaDetails {schemeType, dealerId} -> the basic and premium schemes
        r.signedIn("conv/myconvenience/rsaDetails", call -> {
            List<JsonObject> basic = new ArrayList<>();
            List<JsonObject> premium = new ArrayList<>();
            for (JsonObject o : s.table("service.rsa")) (Json.bool(o, "premium") ? premium : basic).add(o);
            return Call.ok(Json.obj("rsaBasicInfo", Json.array(basic), "rsaPremiumInfo", Json.array(premium), "editInfo", null));
        });

        // the cost calculator's lists, narrowed by what was chosen so far
        r.signedIn("sr/service-calculator/getModel", call -> Call.ok(distinct(s, "service.calcVariants", call, "modelCode", "modelCode", "modelName")));
        r.signedIn("sr/service-calculator/getEngine", call -> Call.ok(distinct(s, "service.calcVariants", call, "engineFuelType")));
        r.signedIn("sr/service-calculator/getTransmission", call -> Call.ok(distinct(s, "service.calcVariants", call, "tmdtType")));
        r.signedIn("sr/service-calculator/getVariant", call -> Call.ok(distinct(s, "service.calcVariants", call, "dmsMcOcn")));
        r.signedIn("sr/service-calculator/getState", call -> Call.ok(distinct(s, "service.calcCities", call, "stateCode", "stateCode", "stateName")));
        r.signedIn("sr/service-calculator/getCity", call -> Call.ok(distinct(s, "service.calcCities", call, "cityCode")));
        r.signedIn("sr/service-calculator/getCostInterval", call -> Call.ok(Json.array(s.table("service.calcIntervals"))));
        r.signedIn("sr/service-calculator/getResult", call -> {
            for (JsonObject p : s.table("service.calcPrices")) {
                if (String.valueOf(call.param("dmsVrntCode")).equals(Json.str(p, "dmsVrntCode"))
                        && String.valueOf(call.param("cityCode")).equals(Json.str(p, "cityCode"))
                        && String.valueOf(call.param("month")).equals(Json.str(p, "month"))) {
                    return Call.ok(Json.obj("items", Json.get(p, "items"), "labourPrice", Json.str(p, "labourPrice")));
                }
            }
            return Call.error("No price list for the selected variant, city and interval");
        });
    }

    /** Repair orders of the signed-in customer's vehicles. */
    private static List<JsonObject> repairOrders(Store s, Call call) {
        List<String> vins = new ArrayList<>();
        for (JsonObject v : s.vehiclesOf(call.customer())) vins.add(Json.str(v, "vin"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ro : s.table(ROS)) {
            if (vins.contains(Json.str(ro, "vin"))) out.add(ro);
        }
        return out;
    }

    private static JsonObject evhc(Store s, Call call, String roNo) {
        for (JsonObject ro : repairOrders(s, call)) {
            if (roNo == null || !roNo.equals(Json.str(ro, "repmRoNo"))) continue;
            for (JsonObject e : s.table("service.evhc")) {
                if (roNo.equals(Json.str(e, "atusRoNo"))) return e;
            }
        }
        return null;
    }

    /**
     * Records of a table that match the request's fields (modelCode, engine, transmission, state),
     * one per value of key; with fields given, only those are answered.
     */
    private static com.google.gson.JsonArray distinct(Store s, String table, Call call, String key, String... fields) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject o : s.table(table)) {
            if (!matches(call, "modelCode", o, "modelCode") || !matches(call, "engine", o, "engineFuelType")
                    || !matches(call, "transmission", o, "tmdtType") || !matches(call, "state", o, "stateCode")) continue;
            JsonObject row = o;
            if (fields.length > 0) {
                row = new JsonObject();
                for (String f : fields) row.add(f, Json.get(o, f));
            }
            out.putIfAbsent(Json.str(o, key), row);
        }
        return Json.array(out.values());
    }

    private static boolean matches(Call call, String param, JsonObject o, String key) {
        String want = call.param(param);
        return want == null || want.equals(Json.str(o, key));
    }

    private static double amount(JsonObject o, String key) {
        String v = Json.str(o, key);
        return v == null ? 0 : Double.parseDouble(v);
    }

    /** yyyyMMdd of a holiday date as the app reads it (dd/MM/yyyy) or as yyyy-MM-dd. */
    private static String day(String date) {
        if (date != null && date.matches("\\d{2}/\\d{2}/\\d{4}")) return date.substring(6) + date.substring(3, 5) + date.substring(0, 2);
        return digits(date);
    }

    private static String digits(String date) {
        if (date == null) return "";
        String all = date.replaceAll("[^0-9]", "");
        return all.substring(0, Math.min(8, all.length()));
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
            if ((dealerId == null || dealerId.equals(Json.str(h, "dealerId"))) && digits(date).equals(day(Json.str(h, "holidayDate")))) return true;
        }
        return false;
    }

    /** A stored booking's start and end ("yyyy-MM-dd HH:mm:ss"). */
    private static String[] slotTimes(JsonObject b) {
        String day = digits(Json.str(b, "appointmentDate"));
        String slot = Json.str(b, "timeSlot");
        String start = slot;
        String end = Json.str(b, "bkngToTime");
        // a booking made by the app holds its day as yyyy-MM-dd and its slot as "HH:mm-HH:mm"
        if (slot != null && slot.matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d") && day.length() == 8) {
            String date = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
            start = date + " " + slot.substring(0, 5) + ":00";
            end = date + " " + slot.substring(6) + ":00";
        }
        return new String[] {start, end};
    }

    /** DataAppointmentList of a stored booking, with the names of its dealer and advisor */
    private static JsonObject appointment(Store s, JsonObject b) {
        String[] times = slotTimes(b);
        String advisor = null;
        for (JsonObject a : s.table("service.advisors")) {
            if (Json.str(a, "empmEmpNo") != null && Json.str(a, "empmEmpNo").equals(Json.str(b, "empNo"))) advisor = Json.str(a, "empmEmpName");
        }
        return Json.obj(
                "bkngBkngNo", Json.str(b, "bkngNo"),
                "bkngDlrNo", Json.str(b, "dealerId"),
                "bkngVin", Json.str(b, "vin"),
                "bkngBkngDate", digits(Json.str(b, "appointmentDate")),
                "apptStartTime", times[0],
                "apptEndTime", times[1],
                "bookingStat", Json.str(b, "bookingStat"),
                "regNo", Json.str(b, "regNumber"),
                "modelNm", Json.str(s.vehicle(Json.str(b, "vin")), "modelDescription"),
                "svcAdvsrNm", advisor,
                "dlrName", SalesHandler.describe(s, "ref.dealers", Json.str(b, "dealerId"), "dealerName"),
                "dealerAddress", SalesHandler.describe(s, "ref.dealers", Json.str(b, "dealerId"), "address"));
    }
}
