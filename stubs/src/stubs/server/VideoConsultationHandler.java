// Stand-in back end: video consultation scheduling, list, cancel and slots, and live streams (service/vcConference ...),
// and the call's own back end (vc/...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Consultations the app schedules are stored (table "vc.consultations") and listed back with
 * their status; cancel marks them cancelled. The time-slot call answers an advisor's booked
 * slots of a date (start_time "dd/MM/yyyy HH:mm", as booked), which the app does not offer again.
 */
final class VideoConsultationHandler {
    static final String VCS = "vc.consultations";

    private VideoConsultationHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        registerCall(r, s);

        // RequestVcSchedule -> ResponseGetVcScheduleData {status, message}; the consultation keeps the names of its
        // dealer ("ref.dealers" by dealerCode, with its vcEnabled flag) and advisor ("service.advisors" by empmEmpNo, with their mobileNo)
        r.signedIn("service/vcConference/scheduleVc", call -> {
            JsonObject b = call.body;
            if (Json.str(b, "vc_date") == null || Json.str(b, "start_time") == null) return Call.error("Please select date and time");
            for (JsonObject v : s.table(VCS)) {
                if (Json.str(b, "vc_date").equals(Json.str(v, "vc_date")) && Json.str(b, "start_time").equals(Json.str(v, "start_time"))
                        && String.valueOf(Json.str(b, "emp_no")).equals(Json.str(v, "sa_code")) && !"C".equals(Json.str(v, "vc_status"))) {
                    return Call.error("Selected slot is not available");
                }
            }
            JsonObject c = call.customer();
            JsonObject dealer = row(s, "ref.dealers", "dealerCode", Json.str(b, "dealer_no"));
            JsonObject advisor = row(s, "service.advisors", "empmEmpNo", Json.str(b, "emp_no"));
            JsonObject vc = Json.obj(
                    "customerId", c.get("id").getAsInt(),
                    "cust_name", Json.str(c, "name"), "cust_mob", Json.str(c, "mobileNo"), "emailId", Json.str(c, "email"),
                    "cust_code", Json.str(b, "username"), "sa_code", Json.str(b, "emp_no"), "dealer_no", Json.str(b, "dealer_no"),
                    "ro_no", Json.str(b, "ro_no"), "vhcl_reg_no", Json.str(b, "vhcl_reg_no"), "vin", Json.str(b, "vin"),
                    "vc_date", Json.str(b, "vc_date"), "start_time", Json.str(b, "start_time"), "end_time", Json.str(b, "end_time"),
                    "vc_reason", Json.str(b, "vc_reason"), "vc_status", "S", "vc_status_name", "Scheduled", "vc_enabled", Json.str(dealer, "vcEnabled"),
                    "dlr_name", Json.str(dealer, "dealerName"), "dlr_address", Json.str(dealer, "address"),
                    "sa_name", Json.str(advisor, "empmEmpName"), "sa_mobile", Json.str(advisor, "mobileNo"));
            vc.addProperty("meeting_code", "M" + s.newId());
            s.add(VCS, vc);
            return Call.ok(Json.obj("status", "I", "message", "Video consultation scheduled"), "Video consultation scheduled");
        });

        // RequestGetVcList {username, vc_status_flag, vc_status, fromDate, toDate} -> {data: {vc_list, vc_Count, isEnabledVC}}
        r.signedIn("service/vcConference/getVcList", call -> {
            int me = call.customer().get("id").getAsInt();
            String status = Json.str(call.body, "vc_status");
            // the asked range, yyyyMMdd, read as the consultations' days (vc_date yyyyMMdd)
            String from = Json.str(call.body, "fromDate"), to = Json.str(call.body, "toDate");
            // hour_exceed "Y" (the app offers a rating) once an hour has passed since the slot ended: its day and end_time's HH:mm
            String hourAgo = new java.text.SimpleDateFormat("yyyyMMddHH:mm").format(new java.util.Date(System.currentTimeMillis() - 3_600_000L));
            JsonArray list = new JsonArray();
            for (JsonObject v : s.table(VCS)) {
                if (v.get("customerId").getAsInt() != me) continue;
                if (status != null && !status.isEmpty() && !status.equals(Json.str(v, "vc_status"))) continue;
                String day = String.valueOf(Json.str(v, "vc_date"));
                if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
                JsonObject row = v.deepCopy();
                row.addProperty("hour_exceed", (day + String.valueOf(Json.str(v, "end_time")).replaceAll(".* ", "")).compareTo(hourAgo) <= 0 ? "Y" : "N");
                list.add(row);
            }
            return Call.ok(Json.obj("data", Json.obj("vc_list", list, "vc_Count", String.valueOf(list.size()), "isEnabledVC", true)));
        });

        // RequestVcCancel {vc_date, vc_reason, meeting_code, reason_comment, ...} -> cancelled, with the reason's code and its name
        // (a cancel reason of "vc.reasons" by cmm_code)
        r.signedIn("service/vcConference/cancelvc", call -> {
            int me = call.customer().get("id").getAsInt();
            String code = Json.str(call.body, "meeting_code");
            for (JsonObject v : s.table(VCS)) {
                if (v.get("customerId").getAsInt() == me && code != null && code.equals(Json.str(v, "meeting_code"))) {
                    v.addProperty("vc_status", "C");
                    v.addProperty("vc_status_name", "Cancelled");
                    v.addProperty("reason_comment", Json.str(call.body, "reason_comment"));
                    v.addProperty("vc_reason", Json.str(call.body, "vc_reason"));
                    v.addProperty("vc_reason_name", Json.str(row(s, "vc.reasons", "cmm_code", Json.str(call.body, "vc_reason")), "cmm_code_name"));
                    return Call.ok(Json.obj("message", "Video consultation cancelled"), "Video consultation cancelled");
                }
            }
            return Call.error("Consultation not found");
        });

        // RequestStartVC {username, meeting_code, vc_status, dealer_no, emp_no} -> the consultation takes that status
        r.signedIn("service/vcConference/updateVcStatus", call -> {
            JsonObject v = mine(s, call, Json.str(call.body, "meeting_code"));
            if (v == null) return Call.error("Consultation not found");
            if (call.body.has("vc_status")) status(v, Json.str(call.body, "vc_status"));
            v.addProperty("vc_enabled", "Y");
            return Call.ok(Json.obj("message", "Status updated"), "Status updated");
        });

        // RequestVCSummary {cust_mob, meeting_code} -> {data: ResponseGetVcSummaryDetailData}, no data when the customer has none
        r.signedIn("service/vcConference/vcSummary", call -> {
            JsonObject v = mine(s, call, Json.str(call.body, "meeting_code"));
            if (v == null) return Call.ok(Json.obj("data", null));
            JsonObject d = v.deepCopy();
            d.addProperty("rating_added", v.has("survey"));
            return Call.ok(Json.obj("data", d));
        });

        // RequestVcReschedule {meeting_code, vc_date, start_time, end_time, vc_reason, reason_comment, dealer_no, emp_no, ...} -> the new
        // slot with the advisor picked (their name and mobile, as booked), rescheduled
        r.signedIn("service/vcConference/vcReschedule", call -> {
            JsonObject v = mine(s, call, Json.str(call.body, "meeting_code"));
            if (v == null) return Call.error("Consultation not found");
            Json.copy(call.body, v, "vc_date", "start_time", "end_time", "vc_reason", "reason_comment", "dealer_no");
            JsonObject advisor = row(s, "service.advisors", "empmEmpNo", Json.str(call.body, "emp_no"));
            if (advisor != null) {
                v.addProperty("sa_code", Json.str(advisor, "empmEmpNo"));
                v.addProperty("sa_name", Json.str(advisor, "empmEmpName"));
                v.addProperty("sa_mobile", Json.str(advisor, "mobileNo"));
            }
            status(v, "R");
            return Call.ok(Json.obj("status", "I", "message", "Video consultation rescheduled", "data", null),
                    "Video consultation rescheduled");
        });

        // RequestVcFeedback {meeting_code, feedback: [{cmm_code, rating, comments}]} -> stored with the consultation, as listed
        r.signedIn("service/vcConference/createVCSurvey", call -> {
            JsonObject v = mine(s, call, Json.str(call.body, "meeting_code"));
            if (v == null) return Call.error("Consultation not found");
            v.add("survey", answers(s, call.body.get("feedback")));
            return Call.ok(null, "Thank you for your feedback");
        });

        // GET -> the cancel and reschedule reasons (table "vc.reasons" {cmm_grp_code_name "cancel"|"reschedule", cmm_code, cmm_code_name})
        r.open("service/vcConference/getVcReason", call -> {
            JsonArray cancel = new JsonArray(), reschedule = new JsonArray();
            for (JsonObject x : s.table("vc.reasons")) {
                if ("reschedule".equalsIgnoreCase(Json.str(x, "cmm_grp_code_name"))) reschedule.add(x); else cancel.add(x);
            }
            return Call.ok(Json.obj("data", Json.obj("mykia_vc_cancel_reason", cancel, "mykia_vc_reschedule_reason", reschedule)));
        });

        // RequestVcTimeSlot {sa_code, vc_date} -> {data: the advisor's booked slots that day}; the app offers the others
        r.signedIn("service/vcConference/getTimeSlot", call -> {
            String sa = Json.str(call.body, "sa_code");
            String date = Json.str(call.body, "vc_date");
            JsonArray booked = new JsonArray();
            for (JsonObject v : s.table(VCS)) {
                if (date != null && date.equals(Json.str(v, "vc_date")) && String.valueOf(sa).equals(Json.str(v, "sa_code"))
                        && !"C".equals(Json.str(v, "vc_status"))) {
                    booked.add(Json.obj("sa_code", sa, "dealer_no", Json.str(v, "dealer_no"), "ro_no", Json.str(v, "ro_no"),
                            "start_time", Json.str(v, "start_time"), "end_time", Json.str(v, "end_time")));
                }
            }
            return Call.ok(Json.obj("data", booked, "status", "I", "success", "true", "message", null));
        });

        // Live streams of the customer's repair orders are dealer data: table "vc.liveStreams" {customerId, ro_no, ro_status
        // "O" open / "D" done, dlr_name, dlr_address, sa_name, sa_mobile, start_date, start_time, end_time "yyyy-MM-dd HH:mm:ss",
        // url_link, ...}, put in by the test or /_stub/table.
        // RequestGetLsList {username, ls_from_Date, ls_to_Date, ls_status} -> {data: {ls_list}}
        r.signedIn("service/vcConference/getLsList", call -> {
            int me = call.customer().get("id").getAsInt();
            String status = Json.str(call.body, "ls_status");
            // the asked range, yyyy/MM/dd, read as the streams' start days (yyyy-MM-dd ...)
            String from = Json.str(call.body, "ls_from_Date"), to = Json.str(call.body, "ls_to_Date");
            from = from == null ? "" : from.replace('/', '-');
            to = to == null ? "~" : to.replace('/', '-');
            JsonArray list = new JsonArray();
            for (JsonObject ls : s.table("vc.liveStreams")) {
                if (ls.get("customerId").getAsInt() != me) continue;
                if (status != null && !status.isEmpty() && !status.equals(Json.str(ls, "ro_status"))) continue;
                String day = String.valueOf(Json.str(ls, "start_date"));
                if (day.length() >= 10 && (day.substring(0, 10).compareTo(from) < 0 || day.substring(0, 10).compareTo(to) > 0)) continue;
                list.add(ls);
            }
            return Call.ok(Json.obj("data", Json.obj("ls_list", list, "status", "I", "success", "true", "message", null)));
        });
    }

    /**
     * The call's own back end (vc/...; replies are the call models, not the app's envelope): a
     * meeting may be joined while its consultation is stored and not cancelled; each participant's
     * stream is kept (table "vc.streams" {roomId, streamId, userName, userType}) and named back; the customer's
     * leaving, survey and estimate answers are stored.
     */
    static void registerCall(StandInServer.Routes r, Store s) {
        // meetingCode, userType -> ValidateVcResponse {status, error}
        r.open("vc/validate", call -> meeting(s, call.param("meetingCode")) != null
                ? new Call.Reply(200, Json.obj("status", "success"))
                : new Call.Reply(200, Json.obj("status", "error", "error", "Invalid meeting code")));
        // vc/configuration/{roomId} -> VcConfigurationResponse
        r.open("vc/configuration/{}", call -> meeting(s, call.path.substring(call.path.lastIndexOf('/') + 1)) != null
                ? new Call.Reply(200, Json.obj("status", "success", "mcu_required", "N"))
                : new Call.Reply(200, Json.obj("status", "error", "error", "Invalid meeting code")));
        // userName, clientId, roomId, userType -> UpdateStreamIdResponse
        r.open("vc/streamId", call -> {
            s.add("vc.streams", Json.obj("roomId", call.param("roomId"), "streamId", call.param("clientId"),
                    "userName", call.param("userName"), "userType", call.param("userType")));
            return new Call.Reply(200, Json.obj("status", "success"));
        });
        // roomId, streamId -> DisplayNameResponse
        r.open("vc/displayName", call -> {
            for (JsonObject st : s.table("vc.streams")) {
                if (String.valueOf(call.param("roomId")).equals(Json.str(st, "roomId"))
                        && String.valueOf(call.param("streamId")).equals(Json.str(st, "streamId"))) {
                    return new Call.Reply(200, Json.obj("status", "success", "displayName", Json.str(st, "userName")));
                }
            }
            return new Call.Reply(200, Json.obj("status", "error", "error", "Unknown participant"));
        });
        // RequestModelUpdateVcStatusCustomer {fullName, meetingCode, status, autoAttenderNumber} -> ModifiedResponseUpdateVcStatus;
        // the consultation takes the status ("D" when the customer leaves) and its name
        r.open("vc/status/customer", call -> {
            JsonObject v = meeting(s, Json.str(call.body, "meetingCode"));
            if (v != null) status(v, Json.str(call.body, "status"));
            return new Call.Reply(200, Json.obj("apiResponseStatus", true, "responseData", v != null
                    ? Json.obj("status", "I", "message", "Status updated", "data", Json.obj("success", true))
                    : Json.obj("status", "E", "message", "Invalid meeting code", "data", Json.obj("success", false))));
        });
        // The survey questions are dealer data: table "vc.surveyQuestions" {surveyId, surveyQuestion}, put in by the test.
        // meetingCode, language -> ResponseModelGetSurveyQuestionList {data: {surveyList}}
        r.open("vc/survey/questions", call -> meeting(s, call.param("meetingCode")) != null
                ? new Call.Reply(200, Json.obj("status", "I", "message", "Success", "messageList", new JsonArray(),
                        "data", Json.obj("surveyList", Json.array(s.table("vc.surveyQuestions")))))
                : new Call.Reply(200, Json.obj("status", "E", "message", "Invalid meeting code", "messageList", new JsonArray(), "data", null)));
        // meetingCode, [FeedbackListModel {comments, rating, cmm_code}] -> ResponseModelCreateSurvey; stored with the consultation, as listed
        r.open("vc/survey", call -> {
            JsonObject v = meeting(s, call.param("meetingCode"));
            if (v == null) return new Call.Reply(200, Json.obj("status", "E", "message", "Invalid meeting code", "messageList", new JsonArray(), "data", null));
            v.add("survey", answers(s, call.rawBody));
            return new Call.Reply(200, Json.obj("status", "I", "message", "Thank you for your feedback", "messageList", new JsonArray(),
                    "data", Json.obj("message", "Thank you for your feedback", "success", true)));
        });
        // ResponseModelEstimateData (the customer's answer, estimationApprovalStatus "Y"/"N", with the approved lines)
        // -> ResponseModelUpdateEstimateStatus; kept in table "vc.estimateAnswers" with the customer
        r.signedIn("vc/estimate/status", call -> {
            JsonObject stored = call.body.deepCopy();
            stored.addProperty("customerId", call.customer().get("id").getAsInt());
            s.add("vc.estimateAnswers", stored);
            String message = "Y".equals(Json.str(call.body, "estimationApprovalStatus")) ? "Estimate approved" : "Estimate rejected";
            return new Call.Reply(200, Json.obj("status", "I", "message", message, "messageList", new JsonArray(),
                    "data", Json.obj("message", message, "success", true)));
        });
    }

    /** Sets the consultation's status and the name the list shows for it (the names of the app's status filter). */
    private static void status(JsonObject v, String code) {
        v.addProperty("vc_status", code);
        v.addProperty("vc_status_name", switch (String.valueOf(code)) {
            case "S" -> "Scheduled"; case "R" -> "Rescheduled"; case "O", "E" -> "Ongoing";
            case "M" -> "Missed"; case "D" -> "Completed"; case "C" -> "Cancelled"; default -> code;
        });
    }

    /**
     * The answers sent ({cmm_code, rating, comments}) as the list reads them back (survey [{question_no, rating,
     * comments}]): a cmm_code naming one of the survey's questions (the call's survey sends their surveyId) is numbered
     * by its place among them, Q1 first; the list's rating form sends the number itself ("Q1", "Q2").
     */
    private static JsonArray answers(Store s, JsonElement sent) {
        JsonArray survey = new JsonArray();
        if (sent == null || !sent.isJsonArray()) return survey;
        List<JsonObject> questions = s.table("vc.surveyQuestions");
        for (JsonElement e : sent.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject a = e.getAsJsonObject();
            String code = Json.str(a, "cmm_code");
            for (int i = 0; i < questions.size(); i++) {
                if (code != null && code.equals(Json.str(questions.get(i), "surveyId"))) { code = "Q" + (i + 1); break; }
            }
            survey.add(Json.obj("question_no", code, "rating", Json.str(a, "rating"), "comments", Json.str(a, "comments")));
        }
        return survey;
    }

    private static JsonObject meeting(Store s, String meetingCode) {
        for (JsonObject v : s.table(VCS)) {
            if (meetingCode != null && meetingCode.equals(Json.str(v, "meeting_code")) && !"C".equals(Json.str(v, "vc_status"))) return v;
        }
        return null;
    }

    /** The first record of the table whose key holds the value, or null. */
    private static JsonObject row(Store s, String table, String key, String value) {
        for (JsonObject o : s.table(table)) {
            if (value != null && value.equals(Json.str(o, key))) return o;
        }
        return null;
    }

    private static JsonObject mine(Store s, Call call, String meetingCode) {
        for (JsonObject v : s.table(VCS)) {
            if (v.get("customerId").getAsInt() == call.customer().get("id").getAsInt() && meetingCode != null
                    && meetingCode.equals(Json.str(v, "meeting_code"))) return v;
        }
        return null;
    }
}
