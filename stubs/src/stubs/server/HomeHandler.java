// Stand-in back end: home content, inbox notifications, FAQs, rewards identifier, set-password reminder and code lists (sr/news, sr/promotion, cm/inbox-message, cm/faq, cu/reward, service/code, sy/code ...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Content is the maker's data: tables "content.news", "content.promotions", "content.banners",
 * "content.tips" and the code lists "ref.codes" {id, groupName, parentId, description, ...}, put in by the
 * test or /_stub/table. Inbox messages are the back office's: table "inbox" (keys of
 * DataGetNotificationList with the customer's "customerId"); the app marks them read here.
 */
final class HomeHandler {
    private HomeHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        r.signedIn("sr/news/getAll", call -> Call.ok(Json.array(s.table("content.news"))));
        r.signedIn("sr/promotion/getAll", call -> Call.ok(Json.array(s.table("content.promotions"))));
        r.signedIn("sa/sales-offers/getAll", call -> Call.ok(Json.array(s.table("content.banners"))));
        r.signedIn("sr/tips-info/getAll", call -> Call.ok(Json.array(s.table("content.tips"))));

        // form id -> one promotion
        r.signedIn("sr/promotion/getById", call -> {
            for (JsonObject p : s.table("content.promotions")) {
                if (String.valueOf(Json.str(p, "id")).equals(call.param("id"))) return Call.ok(p);
            }
            return Call.error("Promotion not found");
        });

        // form groupName -> the codes of the group (a plain list, ResponseGetByGroupNameAll)
        r.signedIn("service/code/getByGroupName", call -> new Call.Reply(200, codesOf(s, "groupName", call.param("groupName"))));

        // form groupName -> the codes of the group in the envelope (ResponseFaqGroupnames)
        r.signedIn("sy/code/getAllByGroupName", call -> Call.ok(codesOf(s, "groupName", call.param("groupName"))));

        // form parentId -> the codes under that code (ResponseFindByParentId), e.g. the complaint
        // form's feedback types under a group's first code, their areas and sub-areas
        r.signedIn("sy/code/findByParentId", call -> Call.ok(codesOf(s, "parentId", call.param("parentId"))));

        // form dataPerPage, currentPage, sectionId? -> one page of table "content.faq" (that section's when given)
        r.signedIn("cm/faq/findAll", call -> {
            JsonArray page = new JsonArray();
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            String section = call.param("sectionId");
            for (JsonObject f : s.table("content.faq")) {
                if (section == null || section.isEmpty() || section.equals(Json.str(f, "sectionId"))) all.add(f);
            }
            Integer perPage = CustomerHandler.number(call.param("dataPerPage"));
            int size = perPage == null ? all.size() : perPage;
            // pages count from 1 (the app asks for page 1 first)
            Integer current = CustomerHandler.number(call.param("currentPage"));
            int number = current == null ? 0 : Math.max(current - 1, 0);
            for (int i = number * size; i < Math.min(all.size(), (number + 1) * size); i++) page.add(all.get(i));
            JsonObject data = new JsonObject();
            data.add("content", page);
            data.addProperty("number", number);
            data.addProperty("size", size);
            data.addProperty("numberOfElements", page.size());
            data.addProperty("totalElements", all.size());
            data.addProperty("totalPages", size == 0 ? 0 : (all.size() + size - 1) / size);
            data.addProperty("first", number == 0);
            data.addProperty("last", (number + 1) * size >= all.size());
            data.addProperty("empty", page.size() == 0);
            return Call.ok(data);
        });

        // signed in -> DataRewardIdentifier: the customer's identifier with the rewards partner, issued once and kept
        r.signedIn("cu/reward/getUserIdentifierPaytm", call -> {
            JsonObject c = call.customer();
            if (Json.str(c, "rewardIdentifier") == null) c.addProperty("rewardIdentifier", java.util.UUID.randomUUID().toString());
            return Call.ok(Json.obj("user_identifier", Json.str(c, "rewardIdentifier")));
        });

        // -> DataInterestByGroupName: the code lists "income", "occupation", "sports", "News", "hobby"
        r.open("service/code/getInterestByGroupName", call -> {
            JsonObject data = new JsonObject();
            for (String group : new String[]{"income", "occupation", "sports", "News", "hobby"}) {
                JsonArray list = new JsonArray();
                for (JsonObject c : s.table("ref.codes")) {
                    if (group.equalsIgnoreCase(Json.str(c, "groupName"))) list.add(c);
                }
                data.add(group, list);
            }
            return Call.ok(data);
        });

        // the customer's inbox (DataGetNotificationList), unread count, read / unread marks
        r.signedIn("cm/inbox-message/getByCustomerId", call -> Call.ok(Json.array(inbox(s, call))));
        r.signedIn("cm/inbox-message/getCount", call -> {
            int unread = 0;
            for (JsonObject m : inbox(s, call)) if (!Json.bool(m, "readStatus")) unread++;
            return Call.ok(unread);
        });
        r.signedIn("cm/inbox-message/markInboxNotificationAsRead", call -> mark(s, call, true));
        r.signedIn("cm/inbox-message/markInboxNotificationAsUnRead", call -> mark(s, call, false));

        // whether to remind the customer to set a password (none set and the reminder not skipped)
        r.signedIn("cu/customer/appPasswordTrigger", call -> {
            JsonObject c = call.customer();
            boolean remind = Json.str(c, "password") == null && !Json.bool(c, "passwordReminderSkipped");
            return Call.ok(Json.obj("status", remind));
        });
        r.signedIn("cm/inbox-message/skipNotification", call -> {
            call.customer().addProperty("passwordReminderSkipped", true);
            return Call.ok(null, "Reminder skipped");
        });
    }

    /** The "ref.codes" rows whose key holds that value, in table order. */
    static JsonArray codesOf(Store s, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.table("ref.codes")) {
            if (String.valueOf(value).equals(Json.str(c, key))) out.add(c);
        }
        return out;
    }

    private static java.util.List<JsonObject> inbox(Store s, Call call) {
        int me = call.customer().get("id").getAsInt();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject m : s.table("inbox")) {
            if (m.has("customerId") && m.get("customerId").getAsInt() == me) out.add(m);
        }
        return out;
    }

    private static Call.Reply mark(Store s, Call call, boolean read) {
        for (JsonObject m : inbox(s, call)) {
            if (String.valueOf(Json.str(m, "id")).equals(call.param("ids"))) {
                m.addProperty("readStatus", read);
                return Call.ok(null, read ? "Marked as read" : "Marked as unread");
            }
        }
        return Call.error("Notification not found");
    }
}
