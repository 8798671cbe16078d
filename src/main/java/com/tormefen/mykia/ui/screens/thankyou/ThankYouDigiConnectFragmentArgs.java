/*
 * Rebuilds a thank-you screen's arguments from a Bundle, keeping one required, non-null vehicle
 * code string under str_vehicle_code in a public map. fromBundle validates and stores the value,
 * and equals, hashCode and toString then read it back through getStrVehicleCode.
 */
package com.tormefen.mykia.ui.screens.thankyou;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ThankYouDigiConnectFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ThankYouDigiConnectFragmentArgs fromBundle(Bundle bundle) {
        ThankYouDigiConnectFragmentArgs args = new ThankYouDigiConnectFragmentArgs();
        // The method throws at once when k2.y returns false, and throws again below if the stored
        // value is null. A caller therefore gets either an exception or an instance whose vehicle
        // code is non-null.
        if (!k2.y(ThankYouDigiConnectFragmentArgs.class, bundle, "str_vehicle_code")) {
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
        if (object != null && ThankYouDigiConnectFragmentArgs.class == object.getClass()) {
            ThankYouDigiConnectFragmentArgs other = (ThankYouDigiConnectFragmentArgs)object;
            // Presence of the key must match before the values are compared, and two null values
            // count as equal.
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

        // The hash is the code's hash plus 31 from the fixed result of 1. For example, a code hash
        // of 100 gives 131, and null gives 31.
        return valueHash + 31 * result;
    }

    public String toString() {
        return "ThankYouDigiConnectFragmentArgs{strVehicleCode=" + this.getStrVehicleCode() + "}";
    }
}
