/*
 * Turns a navigation Bundle into typed arguments for the vehicle-details screen. fromBundle checks
 * userMobileNumber, vehicleVin and isFromHome in that order, copies each into the arguments map,
 * and throws IllegalArgumentException at the first key that is missing or holds null. The getters
 * cast values back out of that map, and equals, hashCode and toString are built from the same
 * three values. Two instances are therefore equal when they carry the same mobile number, VIN and
 * flag.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.vehicledetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class VehicleDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by the bundle key names; fromBundle puts all three keys before it returns, so an
     * instance it returns is never missing one.
     */
    public final HashMap arguments = new HashMap();

    public static VehicleDetailsFragmentArgs fromBundle(Bundle bundle) {
        VehicleDetailsFragmentArgs onboardingVehicleDetailsFragmentArgs = new VehicleDetailsFragmentArgs();
        if (k2.y(VehicleDetailsFragmentArgs.class, bundle, "userMobileNumber")) {
            // A key that is present but mapped to null is reported with its own message, separate
            // from the missing-key message further down.
            String string = bundle.getString("userMobileNumber");
            if (string != null) {
                onboardingVehicleDetailsFragmentArgs.arguments.put("userMobileNumber", string);
                // Checks run strictly in key order, so only the first problem is reported; for
                // example, a bundle missing both vehicleVin and isFromHome fails on vehicleVin.
                if (bundle.containsKey("vehicleVin")) {
                    String string2 = bundle.getString("vehicleVin");
                    if (string2 != null) {
                        onboardingVehicleDetailsFragmentArgs.arguments.put("vehicleVin", string2);
                        if (bundle.containsKey("isFromHome")) {
                            // getBoolean is read only after containsKey succeeds, so its default
                            // of false never stands in for an absent key; the value is boxed so
                            // the map can hold it.
                            onboardingVehicleDetailsFragmentArgs.arguments.put("isFromHome", Boolean.valueOf(bundle.getBoolean("isFromHome")));
                            return onboardingVehicleDetailsFragmentArgs;
                        }
                        throw new IllegalArgumentException("Required argument \"isFromHome\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"vehicleVin\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"vehicleVin\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"userMobileNumber\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"userMobileNumber\" is missing and does not have an android:defaultValue");
    }

    public boolean getIsFromHome() {
        // An unboxing cast: if the key is absent, get returns null and this line throws
        // NullPointerException.
        return (Boolean) this.arguments.get("isFromHome");
    }

    public String getUserMobileNumber() {
        return (String) this.arguments.get("userMobileNumber");
    }

    public String getVehicleVin() {
        return (String) this.arguments.get("vehicleVin");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VehicleDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        VehicleDetailsFragmentArgs onboardingVehicleDetailsFragmentArgs = (VehicleDetailsFragmentArgs) obj;
        // Key presence is compared before the values, so an instance that holds the key mapped to
        // null differs from one that lacks it.
        if (this.arguments.containsKey("userMobileNumber") != onboardingVehicleDetailsFragmentArgs.arguments.containsKey("userMobileNumber")) {
            return false;
        }
        // Null-safe comparison: two null numbers count as equal, and a null on only one side
        // counts as unequal.
        if (getUserMobileNumber() == null ? onboardingVehicleDetailsFragmentArgs.getUserMobileNumber() != null : !getUserMobileNumber().equals(onboardingVehicleDetailsFragmentArgs.getUserMobileNumber())) {
            return false;
        }
        if (this.arguments.containsKey("vehicleVin") != onboardingVehicleDetailsFragmentArgs.arguments.containsKey("vehicleVin")) {
            return false;
        }
        if (getVehicleVin() == null ? onboardingVehicleDetailsFragmentArgs.getVehicleVin() != null : !getVehicleVin().equals(onboardingVehicleDetailsFragmentArgs.getVehicleVin())) {
            return false;
        }
        // The && short-circuits, so the flags are compared only when both instances agree on
        // holding the key.
        return this.arguments.containsKey("isFromHome") == onboardingVehicleDetailsFragmentArgs.arguments.containsKey("isFromHome") && getIsFromHome() == onboardingVehicleDetailsFragmentArgs.getIsFromHome();
    }

    @Override
    public int hashCode() {
        // Seeds with 31 plus the number's hash, then multiplies by 31 and adds the next value,
        // with null counting as 0 and the flag as 1 or 0. For example, both strings null and the
        // flag true give ((0+31)*31+0)*31+1 = 29792.
        return (((((getUserMobileNumber() != null ? getUserMobileNumber().hashCode() : 0) + 31) * 31) + (getVehicleVin() != null ? getVehicleVin().hashCode() : 0)) * 31) + (getIsFromHome() ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed label is OnboardingVehicleDetailsFragmentArgs, not the class's own name, so
        // log searches must use that string.
        return "OnboardingVehicleDetailsFragmentArgs{userMobileNumber=" + getUserMobileNumber() + ", vehicleVin=" + getVehicleVin() + ", isFromHome=" + getIsFromHome() + "}";
    }
}
