/*
 * Rebuilds a quote thank-you screen's arguments from a Bundle. The only entry is a required
 * vehicle code, stored under str_vehicle_code in a public map. fromBundle rejects both a failed
 * k2.y check and a null value, and equals, hashCode and toString read the stored code through
 * getStrVehicleCode.
 */
package com.tormefen.mykia.ui.screens.thankyou;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

/**
 * Args for the [ThankYouQuoteFragment]
 */
public final class ThankYouQuoteFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ThankYouQuoteFragmentArgs fromBundle(Bundle bundle) {
        ThankYouQuoteFragmentArgs args = new ThankYouQuoteFragmentArgs();
        // Two separate failures throw here: k2.y returning false, and a present key whose value is
        // null. Any instance that is returned therefore holds a non-null code.
        if (!k2.y(ThankYouQuoteFragmentArgs.class, bundle, "str_vehicle_code")) {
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
        if (object != null && ThankYouQuoteFragmentArgs.class == object.getClass()) {
            ThankYouQuoteFragmentArgs other = (ThankYouQuoteFragmentArgs)object;
            // An instance lacking the key never equals one holding it. After that check, the
            // values are compared, with two nulls counting as equal.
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

        // Adds 31 for the fixed result of 1 to the code's hash. For example, a hash of 7 gives 38.
        return valueHash + 31 * result;
    }

    public String toString() {
        return "ThankYouQuoteFragmentArgs{strVehicleCode=" + this.getStrVehicleCode() + "}";
    }
}
