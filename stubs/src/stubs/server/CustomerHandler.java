// Stand-in back end: the signed-in customer's details, profile and vehicles (cu/customer, cu/vehicle).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Answers from the customer records that sign-up created and the profile edits stored. */
final class CustomerHandler {
    /** keys of the customer record copied into customerDetails (DataGetNewUserDetails) */
    private static final String[] PROFILE_KEYS = {"id", "username", "name", "email", "mobileNo", "enabled",
            "termsAgreed", "lastLoginTime", "salutationId", "genderId", "dateOfBirth", "dateOfAnniversary",
            "incomeRangeId", "occupationId", "contactType", "contactDay", "contactTime", "industry", "source",
            "createdTime", "passwordChangeTime"};

    private CustomerHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
        // signed in -> DataGetNewUserDetails {customerDetails, customerAddress, interestDetails, dealerDetails, consumerOffer}
        r.signedIn("cu/customer/getCustomerDetails", call -> Call.ok(newUserDetails(s, call.customer())));

        r.signedIn("cu/customer/customerStatus", call -> Call.ok(Json.str(call.customer(), "enabled") == null ? "Y"
                : (Json.bool(call.customer(), "enabled") ? "Y" : "N")));
        r.signedIn("cu/customer/isCustomerEnabled", call -> Call.ok(Json.bool(call.customer(), "enabled")));

        // signed in {customer: {...}, interest: [...]} -> stores the edited profile
        r.signedIn("cu/customer/update-profile", call -> {
            JsonObject c = call.customer();
            JsonObject sent = call.body.has("customer") && call.body.get("customer").isJsonObject()
                    ? call.body.getAsJsonObject("customer") : new JsonObject();
            for (String k : sent.keySet()) {
                if (!k.equals("id") && !k.equals("username") && !sent.get(k).isJsonNull()) c.add(k, sent.get(k));
            }
            if (call.body.has("interest") && call.body.get("interest").isJsonArray()) {
                c.add("interests", call.body.get("interest").deepCopy());
            }
            if (call.body.has("address") && call.body.get("address").isJsonObject()) {
                c.add("address", call.body.get("address").deepCopy());
            }
            c.addProperty("updatedTime", Json.now());
            return Call.ok(newUserDetails(s, c), "Profile updated successfully");
        });

        // signed in: removes the customer and its sessions
        r.signedIn("cu/customer/deleteCustomer", call -> {
            s.removeCustomer(Json.str(call.customer(), "mobileNo"));
            return Call.ok(null, "Account deleted");
        });

        // signed in, form mobile -> the preferred VIN of that number's customer
        r.signedIn("cu/vehicle/getVinByMobile", call -> {
            JsonObject c = s.customer(s.plain(call.param("mobile")));
            if (c == null) c = call.customer();
            List<JsonObject> vehicles = s.vehiclesOf(c);
            return vehicles.isEmpty() ? Call.error("No vehicle registered") : Call.ok(Json.str(vehicles.get(0), "vin"));
        });

        // signed in -> the customer's vehicles as DataGetAllVinDetails {customerName, customerAddress, variantName, customerVinVO}
        r.signedIn("cu/vehicle/getAll", call -> {
            JsonObject c = call.customer();
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject v : s.vehiclesOf(c)) {
                JsonObject item = new JsonObject();
                item.addProperty("customerName", Json.str(c, "name"));
                item.addProperty("customerAddress", addressLine(c));
                item.addProperty("variantName", Json.str(v, "variant"));
                item.add("customerVinVO", vinVO(v));
                list.add(item);
            }
            return list.isEmpty() ? Call.error("No vehicle registered") : Call.ok(Json.array(list));
        });

        // signed in, form vin -> DataGetCustomerDetails of that vehicle and its owner
        r.signedIn("cu/vehicle/getCustomerDetails", call -> {
            JsonObject c = call.customer();
            String vin = call.param("vin");
            JsonObject v = s.vehicle(vin);
            if (v == null || !s.vehiclesOf(c).contains(v)) return Call.error("Vehicle not found");
            return Call.ok(customerDetails(c, v));
        });

        // signed in, form vin, customerId -> makes the vehicle the preferred one
        r.signedIn("cu/vehicle/setPreferredVin", call -> {
            JsonObject c = call.customer();
            JsonObject chosen = s.vehicle(call.param("vin"));
            List<JsonObject> mine = s.vehiclesOf(c);
            if (chosen == null || !mine.contains(chosen)) return Call.error("Vehicle not found");
            for (JsonObject v : mine) v.addProperty("preferredVin", v == chosen);
            return Call.ok(Json.str(chosen, "vin"), "Preferred vehicle updated");
        });

        // signed in, form id -> unlinks the vehicle from the customer
        r.signedIn("cu/vehicle/delete", call -> {
            JsonObject c = call.customer();
            for (JsonObject v : s.vehiclesOf(c)) {
                if (String.valueOf(v.get("id").getAsInt()).equals(call.param("id"))) {
                    v.remove("customerId");
                    v.addProperty("preferredVin", false);
                    List<JsonObject> rest = s.vehiclesOf(c);
                    if (!rest.isEmpty()) rest.get(0).addProperty("preferredVin", true);
                    return Call.ok(null, "Vehicle removed");
                }
            }
            return Call.error("Vehicle not found");
        });

        // signed in {otp, vin, mobileNo, source} -> links the dealer-system vehicle with the OTP sent to its number
        r.signedIn("cu/vehicle/validate-otp-add-vechicle", call -> {
            JsonObject c = call.customer();
            JsonObject v = s.vehicle(Json.str(call.body, "vin"));
            if (v == null) return Call.error("VIN not found");
            String mobile = Json.str(call.body, "mobileNo");
            if (mobile == null) mobile = Json.str(v, "registeredMobileNo");
            if (!s.useOtp(mobile, Json.str(call.body, "otp")) && !s.useOtp(Json.str(c, "mobileNo"), Json.str(call.body, "otp"))) {
                return Call.error(AuthHandler.WRONG_OTP);
            }
            s.linkVehicle(v, c);
            if (s.vehiclesOf(c).size() > 1) v.addProperty("preferredVin", false);
            JsonArray data = new JsonArray();
            data.add(vinVO(v));
            return Call.ok(data, "Vehicle added successfully");
        });
    }

    static JsonObject newUserDetails(Store s, JsonObject c) {
        JsonObject details = new JsonObject();
        Json.copy(c, details, PROFILE_KEYS);
        JsonObject address = c.has("address") ? c.getAsJsonObject("address").deepCopy() : new JsonObject();
        address.addProperty("customerId", c.get("id").getAsInt());
        JsonArray interests = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("interests")) interests.add(e);
        JsonObject data = new JsonObject();
        data.add("customerAddress", address);
        data.add("interestDetails", interests);
        data.add("dealerDetails", c.has("preferredDealer") ? c.get("preferredDealer") : com.google.gson.JsonNull.INSTANCE);
        data.add("customerDetails", details);
        data.addProperty("consumerOffer", false);
        return data;
    }

    static String addressLine(JsonObject c) {
        if (!c.has("address")) return null;
        JsonObject a = c.getAsJsonObject("address");
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"line1", "line2", "cityName", "stateName", "pincode"}) {
            String v = Json.str(a, k);
            if (v != null && !v.isBlank()) b.append(b.length() == 0 ? "" : ", ").append(v);
        }
        return b.length() == 0 ? null : b.toString();
    }

    /** CustomerVinVO of a stored vehicle */
    static JsonObject vinVO(JsonObject v) {
        JsonObject o = new JsonObject();
        Json.copy(v, o, "id", "customerId", "modelId", "modelDescription", "modelCode", "registrationNo", "vin",
                "extColorCode", "registeredMobileNo", "basicWarrantyStartDate", "basicWarrantyEndDate",
                "extWarrantyStartDate", "extWarrantyEndDate", "mcStartDate", "mcEndDate", "warrantyNo", "insuranceNo",
                "insuranceCmpn", "insuranceStartDate", "insuranceEndDate", "deliveryDate", "fuelType",
                "engineCapacity", "variant", "odometer", "preferredVin", "image", "ownerName", "ownerAddress");
        return o;
    }

    /** DataGetCustomerDetails: the vehicle's own keys, then the owner's. */
    static JsonObject customerDetails(JsonObject c, JsonObject v) {
        JsonObject o = v.deepCopy();
        o.remove("id");
        o.addProperty("customerId", c.get("id").getAsLong());
        o.addProperty("name", Json.str(c, "name"));
        o.addProperty("emailId", Json.str(c, "email"));
        o.addProperty("custMob", Json.str(c, "mobileNo"));
        o.addProperty("dateOfBirth", Json.str(c, "dateOfBirth"));
        o.addProperty("address", addressLine(c));
        if (c.has("address")) {
            o.addProperty("cityName", Json.str(c.getAsJsonObject("address"), "cityName"));
            o.addProperty("stateName", Json.str(c.getAsJsonObject("address"), "stateName"));
        }
        if (!o.has("model")) o.addProperty("model", Json.str(v, "modelDescription"));
        if (!o.has("vinVariantName")) o.addProperty("vinVariantName", Json.str(v, "variant"));
        return o;
    }
}
