// Stand-in back end: sign-in, OTP, sign-up, password and session endpoints (service/auth, service/otp, service/customer-vin, cu/customer passwords).
package stubs.server;

import com.google.gson.JsonObject;

/**
 * The OTP the server issues (generateOTP) is the one it accepts; the password a customer set
 * (forgot-password / change-password) is the one that signs in. Mobile numbers and passwords the
 * app sends encrypted are read through {@link Store#plain}.
 */
final class AuthHandler {
    static final String NOT_REGISTERED = "Mobile number is not registered";
    static final String WRONG_OTP = "Invalid OTP";

    private AuthHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        // form mobileNo -> a new OTP for that number (sent by SMS in the real system; see /_stub/otp); data: the number
        r.open("service/otp/generateOTP", call -> {
            String mobile = s.plain(call.param("mobileNo"));
            if (mobile == null || mobile.isBlank()) return Call.error("Please enter mobile number");
            s.issueOtp(mobile);
            return Call.ok(mobile, "OTP sent to " + mobile);
        });

        // signed in: a new OTP for the customer's own number (delete account, plan verification)
        r.signedIn("cu/customer/generateOTP", call -> {
            s.issueOtp(Json.str(call.customer(), "mobileNo"));
            return Call.ok(null, "OTP sent");
        });

        // {username, otp, source} -> checks the OTP issued to username
        r.open("service/otp/validateOtp", call -> {
            String mobile = s.plain(Json.str(call.body, "username"));
            if (!s.useOtp(mobile, Json.str(call.body, "otp"))) return Call.error(WRONG_OTP);
            // the OTP stays valid once more for the call that completes the flow (e.g. forgot-password)
            s.markVerified(mobile);
            return Call.ok("OTP verified", "OTP verified");
        });

        // {username, password, ...} -> session token
        r.open("service/auth/loginWithUsernamePassword", call -> {
            String mobile = s.plain(Json.str(call.body, "username"));
            String password = s.plain(Json.str(call.body, "password"));
            JsonObject c = s.customer(mobile);
            if (c == null) return Call.error(NOT_REGISTERED);
            String stored = Json.str(c, "password");
            if (stored == null || !stored.equals(password)) return Call.error("Invalid mobile number or password");
            return Call.ok(s.newToken(mobile), "Login successful");
        });

        // {username, otp, ...} -> session token
        r.open("service/auth/loginWithOTP", call -> {
            String mobile = s.plain(Json.str(call.body, "username"));
            if (s.customer(mobile) == null) return Call.error(NOT_REGISTERED);
            if (!s.useOtp(mobile, Json.str(call.body, "otp")) && !s.useVerified(mobile)) return Call.error(WRONG_OTP);
            return Call.ok(s.newToken(mobile), "Login successful");
        });

        // {username, name, otp, email, ...} -> registers the number, session token
        r.open("service/auth/guestSignup", call -> {
            String mobile = s.plain(Json.str(call.body, "username"));
            if (s.customer(mobile) != null) return Call.error("Mobile number is already registered");
            if (!s.useOtp(mobile, Json.str(call.body, "otp")) && !s.useVerified(mobile)) return Call.error(WRONG_OTP);
            s.addCustomer(mobile, Json.str(call.body, "name"), Json.str(call.body, "email"), Json.str(call.body, "source"));
            return Call.ok(s.newToken(mobile), "Registered successfully");
        });

        // {username, name, otp, vin, ...} -> registers the number with the dealer system's vehicle
        r.open("service/auth/signupWithVin", call -> {
            String mobile = s.plain(Json.str(call.body, "username"));
            String vin = Json.str(call.body, "vin");
            JsonObject vehicle = s.vehicle(vin);
            if (vehicle == null) return Call.error("VIN not found");
            if (!s.useOtp(mobile, Json.str(call.body, "otp")) && !s.useVerified(mobile)) return Call.error(WRONG_OTP);
            JsonObject c = s.customer(mobile);
            if (c == null) c = s.addCustomer(mobile, Json.str(call.body, "name"), null, Json.str(call.body, "source"));
            if (vehicle.has("customerId") && vehicle.get("customerId").getAsInt() != c.get("id").getAsInt()) {
                return Call.error("VIN is registered to another customer");
            }
            s.linkVehicle(vehicle, c);
            return Call.ok(s.newToken(mobile), "Registered successfully");
        });

        // form vin -> mobile number the vehicle is registered to
        r.open("service/auth/new/getMobileByVin", call -> {
            JsonObject v = s.vehicle(call.param("vin"));
            if (v == null) return Call.error("VIN not found");
            String mobile = Json.str(v, "registeredMobileNo");
            return mobile == null ? Call.error("No mobile number registered for this VIN") : Call.ok(mobile);
        });

        // form regNo -> VIN of the vehicle with that registration number
        r.open("service/customer-vin/getVinByRegNo", call -> {
            String regNo = call.param("regNo");
            for (JsonObject v : s.vehicles()) {
                if (regNo != null && regNo.equalsIgnoreCase(Json.str(v, "registrationNo"))) return Call.ok(Json.str(v, "vin"));
            }
            return Call.error("Registration number not found");
        });

        // {username, otp, resetPassword, ...}: sets the password with the OTP issued to username
        r.open("service/customer-vin/forgot-password", call -> {
            String mobile = s.plain(Json.str(call.body, "username"));
            JsonObject c = s.customer(mobile);
            if (c == null) return Call.error(NOT_REGISTERED);
            if (!s.useOtp(mobile, Json.str(call.body, "otp")) && !s.useVerified(mobile)) return Call.error(WRONG_OTP);
            c.addProperty("password", s.plain(Json.str(call.body, "resetPassword")));
            c.addProperty("passwordChangeTime", Json.now());
            return Call.ok(null, "Password updated successfully");
        });

        // {username, resetPassword, ...}: sets the password of a number whose OTP was just verified,
        // or of the signed-in customer
        r.open("service/customer-vin/change-password", call -> {
            String mobile = s.plain(Json.str(call.body, "username"));
            JsonObject c = s.customer(mobile);
            if (c == null) return Call.error(NOT_REGISTERED);
            JsonObject me = call.customer();
            boolean allowed = (me != null && me == c) || s.isVerified(mobile);
            if (!allowed) return Call.error(WRONG_OTP);
            c.addProperty("password", s.plain(Json.str(call.body, "resetPassword")));
            c.addProperty("passwordChangeTime", Json.now());
            return Call.ok("Password updated successfully", "Password updated successfully");
        });

        // signed in {username, currentPassword, resetPassword, ...}: the current password must match;
        // a customer with none sets a first one (the create screen asks for no current password)
        r.signedIn("cu/customer/change-password", call -> {
            JsonObject c = call.customer();
            String current = s.plain(Json.str(call.body, "currentPassword"));
            String stored = Json.str(c, "password");
            if (stored != null && !stored.equals(current)) return Call.error("Current password is incorrect");
            c.addProperty("password", s.plain(Json.str(call.body, "resetPassword")));
            c.addProperty("passwordChangeTime", Json.now());
            return Call.ok("Password changed successfully", "Password changed successfully");
        });

        // signed in: ends the session
        r.signedIn("cu/customer/logout", call -> {
            s.dropToken(call.token());
            return Call.ok(null, "Logged out");
        });
    }
}
