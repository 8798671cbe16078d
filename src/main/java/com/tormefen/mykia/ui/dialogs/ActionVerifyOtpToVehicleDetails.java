/*
 * Describes one navigation action to the vehicle details destination, carrying a mobile number, a
 * VIN and a from-home flag. The constructor fills a map with all three values, getArguments copies
 * them into a Bundle, and getActionId names the action. equals, hashCode and toString read the
 * same map through the getters.
 */
package com.tormefen.mykia.ui.dialogs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionVerifyOtpToVehicleDetails implements NavDirections {
    /**
     * Keyed by argument name. getIsFromHome unboxes the stored value, so the isFromHome key must
     * hold a non-null Boolean, or the call throws NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public ActionVerifyOtpToVehicleDetails(String userMobileNumber, String vehicleVin) {
        this.arguments.put("userMobileNumber", userMobileNumber);
        this.arguments.put("vehicleVin", vehicleVin);
        // Always true for actions built here, because no constructor parameter sets it.
        this.arguments.put("isFromHome", true);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys present in the map are copied. A key holding a null string is still written,
        // as a null entry.
        if (this.arguments.containsKey("userMobileNumber")) {
            __result.putString("userMobileNumber", (String) this.arguments.get("userMobileNumber"));
        }
        if (this.arguments.containsKey("vehicleVin")) {
            __result.putString("vehicleVin", (String) this.arguments.get("vehicleVin"));
        }
        if (this.arguments.containsKey("isFromHome")) {
            __result.putBoolean("isFromHome", ((Boolean) this.arguments.get("isFromHome")).booleanValue());
        }
        return __result;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_verify_otp_dialog_to_nav_vehicle_details;
    }

    public final String getUserMobileNumber() {
        return (String) this.arguments.get("userMobileNumber");
    }

    public final String getVehicleVin() {
        return (String) this.arguments.get("vehicleVin");
    }

    public final boolean getIsFromHome() {
        return ((Boolean) this.arguments.get("isFromHome")).booleanValue();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionVerifyOtpToVehicleDetails that = (ActionVerifyOtpToVehicleDetails) object;
        // Presence is compared before the value, so an absent key and a key holding null count as
        // different.
        if (this.arguments.containsKey("userMobileNumber") != that.arguments.containsKey("userMobileNumber")) {
            return false;
        }
        if (getUserMobileNumber() != null ? !getUserMobileNumber().equals(that.getUserMobileNumber()) : that.getUserMobileNumber() != null) {
            return false;
        }
        if (this.arguments.containsKey("vehicleVin") != that.arguments.containsKey("vehicleVin")) {
            return false;
        }
        if (getVehicleVin() != null ? !getVehicleVin().equals(that.getVehicleVin()) : that.getVehicleVin() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFromHome") != that.arguments.containsKey("isFromHome") || getIsFromHome() != that.getIsFromHome()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example with both strings null and the flag true: (0+31)*31 = 961, adding 0 keeps 961,
        // *31 = 29791, +1 = 29792, *31 = 923552, and adding the constant gives 2132285774. Larger
        // string hashes wrap around in int arithmetic.
        return ((((((getUserMobileNumber() != null ? getUserMobileNumber().hashCode() : 0) + 31) * 31) + (getVehicleVin() != null ? getVehicleVin().hashCode() : 0)) * 31) + (getIsFromHome() ? 1 : 0)) * 31 + 2131362222;
    }

    public final String toString() {
        return "ActionVerifyOtpDialogToNavVehicleDetails(actionId=2131362222){userMobileNumber=" + getUserMobileNumber() + ", vehicleVin="
                + getVehicleVin() + ", isFromHome=" + getIsFromHome() + "}";
    }
}
