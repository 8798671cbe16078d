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

    static void register(StandInServer.Routes r, Store s) {
        registerFuelLog(r, s);

        // signed in -> DataGetNewUserDetails {customerDetails, customerAddress, interestDetails, dealerDetails, consumerOffer}
        r.signedIn("cu/customer/getCustomerDetails", call -> Call.ok(newUserDetails(s, call.customer())));

        r.signedIn("cu/customer/customerStatus", call -> Call.ok(Json.str(call.customer(), "enabled") == null ? "Y"
                : (Json.bool(call.customer(), "enabled") ? "Y" : "N")));
        r.signedIn("cu/customer/isCustomerEnabled", call -> Json.bool(call.customer(), "enabled")
                ? Call.ok(true, "Customer is active") : Call.error("Customer is not active"));

        // signed in {customer: {...}, interest: [...]} -> stores the edited profile
        r.signedIn("cu/customer/update-profile", call -> {
            JsonObject c = call.customer();
            JsonObject sent = call.body.has("customer") && call.body.get("customer").isJsonObject()
                    ? call.body.getAsJsonObject("customer") : new JsonObject();
            for (String k : sent.keySet()) {
                if (!k.equals("id") && !k.equals("username") && !sent.get(k).isJsonNull()) c.add(k, sent.get(k));
            }
            if (call.body.has("interest") && call.body.get("interest").isJsonArray()) {
                // each sent {interestId, source} becomes an InterestDetail of this customer
                JsonArray interests = new JsonArray();
                for (JsonElement e : call.body.getAsJsonArray("interest")) {
                    if (!e.isJsonObject()) continue;
                    JsonObject sentInterest = e.getAsJsonObject();
                    JsonElement known = code(s, Json.str(sentInterest, "interestId"));
                    String source = Json.str(sentInterest, "source");
                    JsonObject interest = new JsonObject();
                    interest.addProperty("id", s.newId());
                    interest.addProperty("customerId", c.get("id").getAsInt());
                    Json.put(interest, "interestId", number(Json.str(sentInterest, "interestId")));
                    Json.put(interest, "groupName", known.isJsonObject() ? Json.str(known.getAsJsonObject(), "groupName") : null);
                    // the code found above names the interest when no source is sent
                    Json.put(interest, "description", source != null ? source : known.isJsonObject() ? Json.str(known.getAsJsonObject(), "description") : null);
                    Json.put(interest, "source", source);
                    interests.add(interest);
                }
                c.add("interests", interests);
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
                JsonObject vo = vinVO(v);
                // the card names the owner within the vehicle's own record
                if (!vo.has("ownerName")) vo.addProperty("ownerName", Json.str(c, "name"));
                if (!vo.has("ownerAddress")) vo.addProperty("ownerAddress", addressLine(c));
                item.add("customerVinVO", vo);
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

        // signed in, GET -> FetchKCodeData of the preferred vehicle (its "kcode" is dealer-system data)
        r.signedIn("cu/vehicle/getKcode", call -> {
            List<JsonObject> mine = s.vehiclesOf(call.customer());
            if (mine.isEmpty() || Json.str(mine.get(0), "kcode") == null) return Call.error("K-code not available");
            JsonObject v = mine.get(0);
            return Call.ok(Json.obj("kcode", Json.str(v, "kcode"), "vin", Json.str(v, "vin"),
                    "modelDescription", Json.str(v, "modelDescription"), "registeredMobileNo", Json.str(v, "registeredMobileNo"),
                    "username", Json.str(call.customer(), "username")));
        });

        // signed in {vinNo} -> DataKcodeSonet of that vehicle
        r.signedIn("sa/bookonline/sonet-Kcode", call -> {
            JsonObject v = s.vehicle(Json.str(call.body, "vinNo"));
            if (v == null || Json.str(v, "kcode") == null) return Call.error("K-code not available for this VIN");
            return Call.ok(Json.obj("vinNo", Json.str(v, "vin"), "promoCode", Json.str(v, "kcode"),
                    "regisNo", Json.str(v, "registrationNo"), "custName", Json.str(call.customer(), "name"),
                    "dlrNo", Json.str(v, "dealerNo"), "status", "Y", "resultCode", "0000", "message", "K-code found"));
        });

        // signed in {otp, vin, customerId, source} -> links the dealer-system vehicle with the OTP sent to its number
        r.signedIn("cu/vehicle/validate-otp-add-vechicle", call -> {
            JsonObject c = call.customer();
            JsonObject v = s.vehicle(Json.str(call.body, "vin"));
            if (v == null) return Call.error("VIN not found");
            if (!s.useOtp(Json.str(v, "registeredMobileNo"), Json.str(call.body, "otp")) && !s.useOtp(Json.str(c, "mobileNo"), Json.str(call.body, "otp"))) {
                return Call.error(AuthHandler.WRONG_OTP);
            }
            s.linkVehicle(v, c);
            if (s.vehiclesOf(c).size() > 1) v.addProperty("preferredVin", false);
            JsonArray data = new JsonArray();
            data.add(vinVO(v));
            return Call.ok(data, "Vehicle added successfully");
        });
    }

    static final String FUEL = "profile.fuelLog";

    /** Fuel-log entries the app records (table "profile.fuelLog"), per customer. */
    static void registerFuelLog(StandInServer.Routes r, Store s) {
        // RequestAddFuelLog {customerId, fuelDate, odometer, fuelFilled, fuelFillUp, amount, cityId, fuelStation, source}
        r.signedIn("sr/fuelLog/create", call -> {
            JsonObject e = fuelEntry(call.body, new JsonObject());
            e.addProperty("owner", call.customer().get("id").getAsInt());
            e.addProperty("createdTime", Json.now());
            s.add(FUEL, e);
            return Call.ok(e, "Fuel log added");
        });
        // RequestEditFuelLog {id, ...}
        r.signedIn("sr/fuelLog/update", call -> {
            JsonObject e = ownFuelEntry(s, call, Json.str(call.body, "id"));
            if (e == null) return Call.error("Fuel log not found");
            fuelEntry(call.body, e);
            return Call.ok(e, "Fuel log updated");
        });
        // form id
        r.signedIn("sr/fuelLog/deleteById", call -> {
            JsonObject e = ownFuelEntry(s, call, call.param("id"));
            if (e == null) return Call.error("Fuel log not found");
            s.remove(FUEL, x -> x == e);
            return Call.ok(null, "Fuel log deleted");
        });
        // form startDate, endDate (days or months), customerId -> GetFuelLogListData by date, each with its mileage
        // and its city's state (the app sends only the cityId; its edit form opens on the entry's stateId)
        // (km per litre since the entry before it: odometer difference / litres; the app sends the
        // litres as fuelFillUp and the fully/partially-filled code as fuelFilled)
        r.signedIn("sr/fuelLog/getValues", call -> {
            int me = call.customer().get("id").getAsInt();
            String vehicle = call.param("customerId");
            java.util.Date from = date(call.param("startDate")), to = date(call.param("endDate"));
            // a month ("2026-12", as the history's range sends it) ends with its last day
            if (to != null && String.valueOf(call.param("endDate")).trim().length() == 7) {
                java.util.Calendar end = java.util.Calendar.getInstance();
                end.setTime(to);
                end.add(java.util.Calendar.MONTH, 1);
                end.add(java.util.Calendar.MILLISECOND, -1);
                to = end.getTime();
            }
            java.util.List<JsonObject> mine = new ArrayList<>();
            for (JsonObject e : s.table(FUEL)) {
                if (e.get("owner").getAsInt() != me) continue;
                if (vehicle != null && !vehicle.isEmpty() && !"0".equals(vehicle) && !vehicle.equals(Json.str(e, "customerId"))) continue;
                mine.add(e);
            }
            mine.sort(java.util.Comparator.comparing((JsonObject e) -> {
                java.util.Date d = date(Json.str(e, "fuelDate"));
                return d == null ? new java.util.Date(0) : d;
            }).thenComparing(e -> e.has("odometer") && !e.get("odometer").isJsonNull() ? e.get("odometer").getAsInt() : 0));
            JsonArray out = new JsonArray();
            Integer lastOdo = null;
            for (JsonObject e : mine) {
                JsonObject item = e.deepCopy();
                item.remove("owner");
                Json.put(item, "stateId", number(SalesHandler.describe(s, "ref.cities", Json.str(e, "cityId"), "stateId")));
                Integer odo = number(Json.str(e, "odometer"));
                Double litres = decimal(Json.str(e, "fuelFillUp"));
                Json.put(item, "mileage", lastOdo != null && odo != null && litres != null && litres > 0 ? (int) ((odo - lastOdo) / litres) : null);
                if (odo != null) lastOdo = odo;
                java.util.Date d = date(Json.str(e, "fuelDate"));
                if (d != null && ((from != null && d.before(from)) || (to != null && d.after(to)))) continue;
                out.add(item);
            }
            return Call.ok(out);
        });
    }

    private static JsonObject fuelEntry(JsonObject from, JsonObject e) {
        for (String k : new String[]{"fuelDate", "fuelFillUp", "fuelStation", "amount", "source"}) {
            if (from.has(k) && !from.get(k).isJsonNull()) e.add(k, from.get(k));
        }
        for (String k : new String[]{"customerId", "cityId", "stateId", "odometer", "fuelFilled"}) {
            Integer n = number(Json.str(from, k));
            if (n != null) e.addProperty(k, n);
        }
        return e;
    }

    private static JsonObject ownFuelEntry(Store s, Call call, String id) {
        for (JsonObject e : s.table(FUEL)) {
            if (e.get("owner").getAsInt() == call.customer().get("id").getAsInt() && String.valueOf(Json.str(e, "id")).equals(id)) return e;
        }
        return null;
    }

    private static java.util.Date date(String v) {
        if (v == null) return null;
        for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "dd MMM, yyyy", "dd MMM yyyy", "yyyy-MM"}) {
            try {
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(p, java.util.Locale.ENGLISH);
                f.setLenient(false);
                return f.parse(v.trim().length() > 10 && p.length() == 10 ? v.trim().substring(0, 10) : v.trim());
            } catch (java.text.ParseException ignored) {
            }
        }
        return null;
    }

    static JsonObject newUserDetails(Store s, JsonObject c) {
        JsonObject details = new JsonObject();
        Json.copy(c, details, PROFILE_KEYS);
        // the chosen codes as objects and flattened with their names (codes: table "ref.codes")
        details.add("incomeRange", code(s, Json.str(c, "incomeRangeId")));
        details.add("occupation", code(s, Json.str(c, "occupationId")));
        details.add("contactTypeDetails", code(s, Json.str(c, "contactType")));
        details.add("contactDayDetails", code(s, Json.str(c, "contactDay")));
        details.add("contactTimeDetails", code(s, Json.str(c, "contactTime")));
        details.add("industryDetails", code(s, Json.str(c, "industry")));
        Json.put(details, "contactDayTypeId", number(Json.str(c, "contactType")));
        Json.put(details, "contactDayTypeName", name(s, Json.str(c, "contactType")));
        Json.put(details, "contactTimeDayId", number(Json.str(c, "contactDay")));
        Json.put(details, "contactTypeDay", name(s, Json.str(c, "contactDay")));
        Json.put(details, "contactTimeTimeId", number(Json.str(c, "contactTime")));
        Json.put(details, "contactTypeTime", name(s, Json.str(c, "contactTime")));
        Json.put(details, "contactTimePhone", Json.str(c, "mobileNo"));
        Json.put(details, "contactTimeEmail", Json.str(c, "email"));
        Json.put(details, "dateofbirth", Json.str(c, "dateOfBirth"));
        Json.put(details, "isGenderId", number(Json.str(c, "genderId")));
        Json.put(details, "genderName", name(s, Json.str(c, "genderId")));
        Json.put(details, "annualIncomeId", number(Json.str(c, "incomeRangeId")));
        Json.put(details, "annualIncomeName", name(s, Json.str(c, "incomeRangeId")));
        Json.put(details, "industryId", number(Json.str(c, "industry")));
        Json.put(details, "industryName", name(s, Json.str(c, "industry")));
        Json.put(details, "occupationName", name(s, Json.str(c, "occupationId")));
        // whether a password is set ("Y" / "N"), never the password itself
        Json.put(details, "password", Json.str(c, "password") == null ? "N" : "Y");
        java.util.List<JsonObject> mine = s.vehiclesOf(c);
        Json.put(details, "vehicleId", mine.isEmpty() ? null : Json.str(mine.get(0), "vin"));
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

    /** The code record of an id in table "ref.codes", or JSON null. */
    static JsonElement code(Store s, String id) {
        if (id == null) return com.google.gson.JsonNull.INSTANCE;
        for (JsonObject o : s.table("ref.codes")) {
            if (id.equals(Json.str(o, "id"))) return o;
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    static String name(Store s, String id) {
        JsonElement e = code(s, id);
        return e.isJsonObject() ? Json.str(e.getAsJsonObject(), "description") : null;
    }

    static Double decimal(String v) {
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Integer number(String v) {
        try {
            return v == null ? null : Integer.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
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
