/*
 * Describes the navigation step from password login to the vehicle details screen, carrying the
 * mobile number, the VIN and an isFromHome flag. The constructor fills a string-keyed map, and the
 * getters, equals, hashCode and toString all read that map. getArguments copies the map's present
 * entries into a Bundle for the navigation library. The constructor stores isFromHome as false.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbypassword;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class LoginPasswordToVehicleDetailsAction implements NavDirections {
    /**
     * Keys are userMobileNumber, vehicleVin and isFromHome; the two strings are Strings and the
     * flag is a Boolean. The map is public and mutable, so anything put into it changes what
     * getArguments sends.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_login_password_to_vehicle_details;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // Only keys present in the map are written, and a key mapped to null is still written as a
        // null String.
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
            // The cast unboxes the stored Boolean, so a null value here would throw
            // NullPointerException.
            boolean isFromHome = (boolean) arguments.get("isFromHome");
            __result.putBoolean("isFromHome", isFromHome);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isFromHome() {
        // There is no presence check, so this relies on the constructor having put the key;
        // unboxing a missing value would throw.
        return (boolean) arguments.get("isFromHome");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginPasswordToVehicleDetailsAction that = (LoginPasswordToVehicleDetailsAction) object;
        // Key presence and value are compared separately because an absent key and a key holding
        // null both read back as null.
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
        // Folds the three values and then the action id with multiplier 31. With both strings null
        // and isFromHome false, 1 becomes 31, then 961, then 29791, and finally 29791*31 = 923521
        // plus the action id.
        int result = 1;
        result = 31 * result + (getUserMobileNumber() != null ? getUserMobileNumber().hashCode() : 0);
        result = 31 * result + (getVehicleVin() != null ? getVehicleVin().hashCode() : 0);
        result = 31 * result + (isFromHome() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionLoginPasswordToVehicleDetails(actionId=" + getActionId() + "){"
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

    /**
     * Either string may be null; both are stored as given.
     */
    public LoginPasswordToVehicleDetailsAction(String userMobileNumber, String vehicleVin) {
        arguments.put("userMobileNumber", userMobileNumber);
        arguments.put("vehicleVin", vehicleVin);
        arguments.put("isFromHome", false);
    }

}
