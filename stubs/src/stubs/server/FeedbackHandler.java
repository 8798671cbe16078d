// Stand-in back end: feedback, complaints and surveys (cu/feedback ...).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaints and feedback the app submits are stored (table "feedback.complaints") with status
 * "Open" and listed back by type and status. Names of state, city, dealer and model come from
 * SalesHandler's reference tables when they hold the ids.
 */
final class FeedbackHandler {
    static final String COMPLAINTS = "feedback.complaints";

    private FeedbackHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        // RequestSalesServiceComplaintFeedback {cityId, dealerId, feedbackRemark, modelId, parentFeedbackType, stateId}
        r.signedIn("cu/feedback/salesforceSubmitComplaint", call -> {
            JsonObject b = call.body;
            String remark = Json.str(b, "feedbackRemark");
            if (remark == null || remark.isBlank()) return Call.error("Please enter your feedback");
            JsonObject c = Json.obj(
                    "id", s.newId(),
                    "customerId", call.customer().get("id").getAsInt(),
                    "parentFeedbackType", Json.str(b, "parentFeedbackType"),
                    "status", "Open",
                    "createdDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                    "feedbackRemark", remark,
                    "state", SalesHandler.describe(s, "ref.states", Json.str(b, "stateId"), "description"),
                    "city", SalesHandler.describe(s, "ref.cities", Json.str(b, "cityId"), "description"),
                    "dealer", SalesHandler.describe(s, "ref.dealers", Json.str(b, "dealerId"), "dealerName"),
                    "model", SalesHandler.describe(s, "ref.models", Json.str(b, "modelId"), "description"),
                    "feedbackTypeDetails", Json.str(b, "parentFeedbackType"),
                    "feedbackAreaDetails", Json.str(b, "feedbackArea"),
                    "subAreaFeedbackDetails", Json.str(b, "subAreaFeedback"));
            s.add(COMPLAINTS, c);
            return Call.ok(c, "Thank you. Your feedback has been submitted");
        });

        // form surveyNo -> that survey (Data {surveyDetailsVO, questionsVOs, answersVOs}); table "ref.feedbackSurveys"
        // holds the maker's questionnaires, one record a survey, keyed by surveyDetailsVO.svyNo
        r.signedIn("cu/feedback/getFeedbackQuestions", call -> {
            for (JsonObject svy : s.table("ref.feedbackSurveys")) {
                if (String.valueOf(call.param("surveyNo")).equals(Json.str(svy.getAsJsonObject("surveyDetailsVO"), "svyNo"))) return Call.ok(svy);
            }
            return Call.error("No survey " + call.param("surveyNo"));
        });

        // RequestFeedbackDialogService {svy_no, questions, rst_remark, svy_final_score, ...} -> stored as sent
        // (table "feedback.surveyAnswers") with the sender's customer id
        r.signedIn("cu/feedback/submitFeedback", call -> {
            JsonObject a = call.body.deepCopy();
            if (!a.has("questions") || a.getAsJsonArray("questions").isEmpty()) return Call.error("All the questions are mandatory to fill.");
            a.addProperty("customerId", call.customer().get("id").getAsInt());
            s.add("feedback.surveyAnswers", a);
            return Call.ok(null, "Feedback submitted");
        });

        // form vin -> the signed-in customer's first feedback still due (DataFeedbackTrigger), or no data.
        // Table "feedback.triggers" {customerId, feedbackType "TD"/"DF", dlrNo, dlrCode, custNo, vin,
        // followUpNo, empNo, testdriveId} holds what the maker's systems ask after a test drive or a
        // delivery, put in by the test; one is due until updateFdStatus marks its id (the test drive's,
        // or a delivery's follow-up number) given, and one that names a VIN only for that VIN.
        r.signedIn("cu/feedback/getFeedbackTriggerPoint", call -> {
            int me = call.customer().get("id").getAsInt();
            for (JsonObject t : s.table("feedback.triggers")) {
                if (t.get("customerId").getAsInt() != me) continue;
                if (Json.str(t, "vin") != null && !Json.str(t, "vin").equals(call.param("vin"))) continue;
                if (!given(s, me, id(t))) return Call.ok(t);
            }
            return Call.ok(null, "No feedback due");
        });

        // form dlrNo (the order's dealer code), custNo[, type "DF"] -> the signed-in customer's test drive, or delivery,
        // at that dealer whose feedback is still due (DataTDEnable / DataDFEnable {dlrNo, typeId: the trigger's id, vin,
        // type}), from "feedback.triggers", or no data
        r.signedIn("cm/inbox-message/testDriveFeedback", call -> due(s, call, "TD"));
        r.signedIn("cm/inbox-message/deliveryFeedback", call -> due(s, call, call.param("type")));

        // form typeId, fdStatus, type -> the feedback of that trigger marked as given (table "feedback.status")
        r.signedIn("cm/inbox-message/updateFdStatus", call -> {
            s.add("feedback.status", Json.obj("customerId", call.customer().get("id").getAsInt(), "typeId", call.param("typeId"),
                    "fdStatus", call.param("fdStatus"), "type", call.param("type")));
            return Call.ok(null, "Status updated");
        });

        // -> the service feedback questions ({serviceFdkQuestionsVOs}); table "ref.serviceFeedbackQuestions"
        // {cmmCode, cmmCodeName, ...} is reference data of the maker's systems, put in by the test
        r.signedIn("cu/feedback/getServiceFdkQuestions", call ->
                Call.ok(Json.obj("serviceFdkQuestionsVOs", Json.array(s.table("ref.serviceFeedbackQuestions")))));

        // RequestInstanceFeedbackAnswer {createdBy, dlr_no, feedbackType, overallRating, questions, ro_no, vin, visitType}
        // -> stored as sent (table "feedback.serviceAnswers") with the sender's customer id
        r.signedIn("cu/feedback/submitServiceFdk", call -> {
            JsonObject a = call.body.deepCopy();
            if (!a.has("questions") || a.getAsJsonArray("questions").isEmpty()) return Call.error("Please rate the service");
            a.addProperty("customerId", call.customer().get("id").getAsInt());
            s.add("feedback.serviceAnswers", a);
            return Call.ok(Json.obj("msg", "Thank you for your feedback"), "Feedback submitted");
        });

        // form fromDate, toDate, parentFeedbackType, status ("all": any) -> the customer's complaints (Data list)
        r.signedIn("cu/feedback/getComplaintFeedback", call -> {
            int me = call.customer().get("id").getAsInt();
            String type = call.param("parentFeedbackType");
            String status = call.param("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table(COMPLAINTS)) {
                if (c.get("customerId").getAsInt() != me) continue;
                if (type != null && !type.isEmpty() && !"all".equalsIgnoreCase(type) && !type.equals(Json.str(c, "parentFeedbackType"))) continue;
                if (status != null && !status.isEmpty() && !"all".equalsIgnoreCase(status) && !status.equalsIgnoreCase(Json.str(c, "status"))) continue;
                out.add(c);
            }
            return Call.ok(Json.array(out));
        });
    }

    private static Call.Reply due(Store s, Call call, String type) {
        int me = call.customer().get("id").getAsInt();
        for (JsonObject t : s.table("feedback.triggers")) {
            if (t.get("customerId").getAsInt() == me && String.valueOf(type).equals(Json.str(t, "feedbackType"))
                    && String.valueOf(call.param("dlrNo")).equals(Json.str(t, "dlrCode")) && !given(s, me, id(t)))
                return Call.ok(Json.obj("dlrNo", Json.str(t, "dlrNo"), "typeId", id(t), "vin", Json.str(t, "vin"), "type", type));
        }
        return Call.ok(null, "No feedback due");
    }

    /** A trigger's id: a delivery's follow-up number, or the test drive's id. */
    private static String id(JsonObject t) {
        return "DF".equals(Json.str(t, "feedbackType")) ? Json.str(t, "followUpNo") : Json.str(t, "testdriveId");
    }

    /** Whether updateFdStatus has marked the feedback of trigger [id] given for customer [me]. */
    private static boolean given(Store s, int me, String id) {
        for (JsonObject st : s.table("feedback.status")) {
            if (Json.str(st, "customerId").equals(String.valueOf(me)) && String.valueOf(id).equals(Json.str(st, "typeId"))
                    && "true".equals(Json.str(st, "fdStatus"))) return true;
        }
        return false;
    }
}
