/*
 * Describes the navigation step from OTP verification to the vehicle details screen, carrying the
 * mobile number, the VIN and an isFromHome flag in a string-keyed map. The constructor fills all
 * three keys, and getArguments copies whichever keys are present into a Bundle. equals, hashCode
 * and toString read the values back through the getters. It uses the same keys and value types as
 * LoginPasswordToVehicleDetailsAction, so both actions produce Bundles of one shape.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class OtpVerificationToVehicleDetailsAction implements NavDirections {
    /**
     * Holds Strings for userMobileNumber and vehicleVin and a Boolean for isFromHome; the map is
     * public, and its contents drive every other method.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Null strings are stored as given. Storing isFromHome as false keeps the unboxing in
     * isFromHome() from failing.
     */
    public OtpVerificationToVehicleDetailsAction(String userMobileNumber, String vehicleVin) {
        arguments.put("userMobileNumber", userMobileNumber);
        arguments.put("vehicleVin", vehicleVin);
        arguments.put("isFromHome", false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_otpVerification_to_vehicleDetails;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // Only presence is checked, so a key mapped to null is still written as a null String.
        Bundle __result = new Bundle();
        if (arguments.containsKey("userMobileNumber")) {
            String userMobileNumber = (String) arguments.get("userMobileNumber");
            __result.putString("userMobileNumber", userMobileNumber);
        }
        if (arguments.containsKey("vehicleVin")) {
            String vehicleVin = (String) arguments.get("vehicleVin");
            __result.putString("vehicleVin", vehicleVin);
        }
        if (arguments.containsKey("isFromHome")) {
            boolean isFromHome = (boolean) arguments.get("isFromHome");
            __result.putBoolean("isFromHome", isFromHome);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OtpVerificationToVehicleDetailsAction that = (OtpVerificationToVehicleDetailsAction) object;
        // An absent key and a key holding null both read as null, so presence is compared before
        // value.
        if (arguments.containsKey("userMobileNumber") != that.arguments.containsKey("userMobileNumber")) {
            return false;
        }
        if (getUserMobileNumber() != null ? !getUserMobileNumber().equals(that.getUserMobileNumber()) : that.getUserMobileNumber() != null) {
            return false;
        }
        if (arguments.containsKey("vehicleVin") != that.arguments.containsKey("vehicleVin")) {
            return false;
        }
        if (getVehicleVin() != null ? !getVehicleVin().equals(that.getVehicleVin()) : that.getVehicleVin() != null) {
            return false;
        }
        if (arguments.containsKey("isFromHome") != that.arguments.containsKey("isFromHome")) {
            return false;
        }
        if (isFromHome() != that.isFromHome()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same formula as the login action, so for equal values the two hashes differ
        // only through the action id. With both strings null and the flag false, the result is
        // 923521 plus R.id.action_otpVerification_to_vehicleDetails.
        int result = 1;
        result = 31 * result + (getUserMobileNumber() != null ? getUserMobileNumber().hashCode() : 0);
        result = 31 * result + (getVehicleVin() != null ? getVehicleVin().hashCode() : 0);
        result = 31 * result + (isFromHome() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionOtpVerificationToVehicleDetails(actionId=" + getActionId() + "){"
            + "userMobileNumber=" + getUserMobileNumber()
            + ", vehicleVin=" + getVehicleVin()
            + ", isFromHome=" + isFromHome()
            + "}";
    }

    @SuppressWarnings("unchecked")
    public String getUserMobileNumber() {
        return (String) arguments.get("userMobileNumber");
    }

    @SuppressWarnings("unchecked")
    public String getVehicleVin() {
        return (String) arguments.get("vehicleVin");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromHome() {
        return (boolean) arguments.get("isFromHome");
    }
}
