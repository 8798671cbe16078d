/*
 * Rebuilds a test drive thank-you screen's arguments from a Bundle, keeping one required, non-null
 * vehicle code under str_vehicle_code in a public map. fromBundle checks and stores the value, and
 * the getter, equals, hashCode and toString all read that single entry.
 */
package com.tormefen.mykia.ui.screens.thankyou;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ThankYouTestDriveFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ThankYouTestDriveFragmentArgs fromBundle(Bundle bundle) {
        ThankYouTestDriveFragmentArgs args = new ThankYouTestDriveFragmentArgs();
        // When k2.y returns false the method throws without reading the Bundle. A present key with
        // a null value throws on the following check, so a returned instance never carries a null
        // code.
        if (!k2.y(ThankYouTestDriveFragmentArgs.class, bundle, "str_vehicle_code")) {
            throw new IllegalArgumentException("Required argument \"str_vehicle_code\" is missing and does not have an android:defaultValue");
        }
        String strVehicleCode = bundle.getString("str_vehicle_code");
        if (strVehicleCode == null) {
            throw new IllegalArgumentException("Argument \"str_vehicle_code\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("str_vehicle_code", strVehicleCode);
        return args;
    }

    public final String getStrVehicleCode() {
        return (String)this.arguments.get("str_vehicle_code");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ThankYouTestDriveFragmentArgs.class == object.getClass()) {
            ThankYouTestDriveFragmentArgs other = (ThankYouTestDriveFragmentArgs)object;
            // Presence must match before the values are compared, and two nulls count as equal.
            if (this.arguments.containsKey("str_vehicle_code") != other.arguments.containsKey("str_vehicle_code")) {
                return false;
            }

            if (this.getStrVehicleCode() != null) {
                if (!this.getStrVehicleCode().equals(other.getStrVehicleCode())) {
                    return false;
                }
            } else if (other.getStrVehicleCode() != null) {
                return false;
            }
            return true;
        }

        return false;
    }

    public int hashCode() {
        int result = 1;
        int valueHash;
        if (this.getStrVehicleCode() != null) {
            valueHash = this.getStrVehicleCode().hashCode();
        } else {
            valueHash = 0;
        }

        // The result is the code's hash plus 31. For example, a hash of 3 gives 34, and a null
        // code gives 31.
        return valueHash + 31 * result;
    }

    public String toString() {
        return "ThankYouTestDriveFragmentArgs{strVehicleCode=" + this.getStrVehicleCode() + "}";
    }
}
