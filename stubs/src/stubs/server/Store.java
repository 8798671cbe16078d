// Stand-in back end: the in-memory data the stand-in server keeps (customers, tokens, OTPs, vehicles, per-area records).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the server answers from. It starts empty; records come from the app's own calls
 * (sign-up, bookings, ...). Data the app cannot create (the dealer system's vehicles, the version
 * configuration, dealers, ...) is put in by {@link #addDealerVehicle}, {@link #setAppVersion},
 * {@link #add} or the {@code /_stub/...} admin paths of {@link StandInServer}.
 * All methods are synchronized: the server answers on several threads.
 */
public final class Store {
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1001;

    /** customers by mobile number (the app's user name) */
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    /** session token -> mobile number */
    private final Map<String, String> tokens = new HashMap<>();
    /** mobile number -> last OTP issued and not yet used */
    private final Map<String, String> otps = new HashMap<>();
    /** vehicles of the dealer system by VIN (fields of CustomerVinVO and DataGetCustomerDetails) */
    private final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    /** app version configuration by device type; key "*" applies to any device type */
    private final Map<String, JsonObject> versions = new HashMap<>();
    /** per-area record lists, e.g. "service.bookings", "feedback.complaints" */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    public synchronized int newId() {
        return nextId++;
    }

    // ---------------------------------------------------------------- version configuration

    /** Sets what service/version-config/getAppVersion answers for deviceType ("*" for any). */
    public synchronized void setAppVersion(String deviceType, String minVersion, String currentVersion) {
        JsonObject v = new JsonObject();
        v.addProperty("deviceType", deviceType);
        v.addProperty("minVersion", minVersion);
        v.addProperty("currentVersion", currentVersion);
        v.addProperty("versionName", currentVersion);
        versions.put(deviceType, v);
    }

    public synchronized JsonObject appVersion(String deviceType) {
        JsonObject v = versions.get(deviceType);
        if (v == null) v = versions.get("*");
        if (v == null) return null;
        JsonObject copy = v.deepCopy();
        copy.addProperty("deviceType", deviceType);
        return copy;
    }

    // ---------------------------------------------------------------- credentials

    /** AES key and IV of the app's credential encryption (CommonUtils.encrypt); settable. */
    private byte[] cipherKey = "MyKiaLocalKey016".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    private byte[] cipherIv = "MyKiaLocalIv0016".getBytes(java.nio.charset.StandardCharsets.UTF_8);

    public synchronized void setCipher(String key, String iv) {
        cipherKey = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        cipherIv = iv.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * The plain text of a credential the app sent: the app encrypts mobile numbers and passwords
     * of the password calls (AES/CBC, Base64); a value that doesn't decrypt is taken as sent.
     */
    public synchronized String plain(String value) {
        if (value == null) return null;
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(cipherKey, "AES"),
                    new javax.crypto.spec.IvParameterSpec(cipherIv));
            return new String(c.doFinal(java.util.Base64.getDecoder().decode(value.trim())),
                    java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception notEncrypted) {
            return value;
        }
    }

    // ---------------------------------------------------------------- OTPs

    /** Issues a new 5-digit OTP (the app's OTP fields take 5) for the mobile number, replacing any earlier one. */
    public synchronized String issueOtp(String mobile) {
        String otp = String.format("%05d", random.nextInt(100_000));
        otps.put(mobile, otp);
        return otp;
    }

    /** The OTP last issued for the mobile number and not yet used (what the SMS would carry). */
    public synchronized String otpFor(String mobile) {
        return otps.get(mobile);
    }

    /** True when otp is the one issued for mobile; a matching OTP is used up. */
    public synchronized boolean useOtp(String mobile, String otp) {
        String issued = otps.get(mobile);
        if (issued == null || otp == null || !issued.equals(otp.trim())) return false;
        otps.remove(mobile);
        return true;
    }

    /** mobile numbers whose OTP was verified (validateOtp), until this time (ms) */
    private final Map<String, Long> verified = new HashMap<>();

    /** Marks the number's OTP as verified for the calls that complete the flow (10 minutes). */
    public synchronized void markVerified(String mobile) {
        verified.put(mobile, System.currentTimeMillis() + 10 * 60_000L);
    }

    public synchronized boolean isVerified(String mobile) {
        Long until = verified.get(mobile);
        return until != null && until > System.currentTimeMillis();
    }

    /** Same as isVerified: the sign-up / reset that follows a verified OTP may go through. */
    public synchronized boolean useVerified(String mobile) {
        return isVerified(mobile);
    }

    // ---------------------------------------------------------------- customers and sessions

    public synchronized JsonObject customer(String mobile) {
        return mobile == null ? null : customers.get(mobile);
    }

    public synchronized JsonObject customerById(int id) {
        for (JsonObject c : customers.values()) {
            if (c.get("id").getAsInt() == id) return c;
        }
        return null;
    }

    public synchronized List<JsonObject> customers() {
        return new ArrayList<>(customers.values());
    }

    /** Registers a customer under the mobile number; name and email as sent at sign-up. */
    public synchronized JsonObject addCustomer(String mobile, String name, String email, String source) {
        JsonObject c = new JsonObject();
        c.addProperty("id", newId());
        c.addProperty("username", mobile);
        c.addProperty("mobileNo", mobile);
        c.addProperty("name", name);
        c.addProperty("email", email);
        c.addProperty("source", source);
        c.addProperty("enabled", true);
        c.addProperty("termsAgreed", true);
        c.addProperty("createdTime", Json.now());
        c.add("interests", new JsonArray());
        customers.put(mobile, c);
        return c;
    }

    public synchronized void removeCustomer(String mobile) {
        customers.remove(mobile);
        tokens.values().removeIf(mobile::equals);
        for (JsonObject v : vehicles.values()) {
            if (mobile.equals(Json.str(v, "registeredMobileNo"))) {
                v.remove("customerId");
                v.remove("registeredMobileNo");
            }
        }
    }

    public synchronized String newToken(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        verified.remove(mobile);
        JsonObject c = customers.get(mobile);
        if (c != null) c.addProperty("lastLoginTime", Json.now());
        return token;
    }

    /** The mobile number a token was issued to, or null. */
    public synchronized String mobileForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    // ---------------------------------------------------------------- vehicles

    /**
     * Adds a vehicle of the dealer system (the app cannot create these). Needs "vin"; other keys
     * as in CustomerVinVO / DataGetCustomerDetails (modelCode, modelDescription, registrationNo,
     * registeredMobileNo, fuelType, variant, ...).
     */
    public synchronized JsonObject addDealerVehicle(JsonObject vehicle) {
        JsonObject v = vehicle.deepCopy();
        if (!v.has("id")) v.addProperty("id", newId());
        vehicles.put(Json.str(v, "vin"), v);
        return v;
    }

    public synchronized JsonObject vehicle(String vin) {
        return vin == null ? null : vehicles.get(vin);
    }

    public synchronized List<JsonObject> vehicles() {
        return new ArrayList<>(vehicles.values());
    }

    /** Vehicles linked to a customer, preferred first. */
    public synchronized List<JsonObject> vehiclesOf(JsonObject customer) {
        List<JsonObject> list = new ArrayList<>();
        int id = customer.get("id").getAsInt();
        for (JsonObject v : vehicles.values()) {
            JsonElement cid = v.get("customerId");
            if (cid != null && !cid.isJsonNull() && cid.getAsInt() == id) {
                if (Json.bool(v, "preferredVin")) list.add(0, v); else list.add(v);
            }
        }
        return list;
    }

    /** Links a vehicle to a customer; the first vehicle becomes the preferred one. */
    public synchronized void linkVehicle(JsonObject vehicle, JsonObject customer) {
        boolean first = vehiclesOf(customer).isEmpty();
        vehicle.addProperty("customerId", customer.get("id").getAsInt());
        vehicle.addProperty("registeredMobileNo", Json.str(customer, "mobileNo"));
        vehicle.addProperty("preferredVin", first);
    }

    // ---------------------------------------------------------------- per-area tables

    public synchronized List<JsonObject> table(String name) {
        return new ArrayList<>(tables.computeIfAbsent(name, k -> new ArrayList<>()));
    }

    /** Appends a record to a table, giving it an "id" when it has none. */
    public synchronized JsonObject add(String table, JsonObject record) {
        if (!record.has("id")) record.addProperty("id", newId());
        tables.computeIfAbsent(table, k -> new ArrayList<>()).add(record);
        return record;
    }

    public synchronized boolean remove(String table, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> list = tables.get(table);
        return list != null && list.removeIf(which);
    }
}
