/*
 * Rebuilds a schedule-appointment thank-you screen's arguments from a Bundle, keeping one service
 * type string in a public map. Unlike the other thank-you args, the key is optional: when k2.y
 * returns false, an empty string is stored instead of throwing. equals, hashCode and toString read
 * the stored value through getServiceType.
 */
package com.tormefen.mykia.ui.screens.thankyou;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ThankYouScheduleAppointmentFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ThankYouScheduleAppointmentFragmentArgs fromBundle(Bundle bundle) {
        ThankYouScheduleAppointmentFragmentArgs args = new ThankYouScheduleAppointmentFragmentArgs();
        // A true result leads to reading the value, and a present key holding null still throws. A
        // false result falls back to an empty string, so a missing key is not an error here.
        if (k2.y(ThankYouScheduleAppointmentFragmentArgs.class, bundle, "serviceType")) {
            String serviceType = bundle.getString("serviceType");
            if (serviceType == null) {
                throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("serviceType", serviceType);
        } else {
            args.arguments.put("serviceType", "");
        }

        return args;
    }

    public final String getServiceType() {
        return (String)this.arguments.get("serviceType");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ThankYouScheduleAppointmentFragmentArgs.class == object.getClass()) {
            ThankYouScheduleAppointmentFragmentArgs other = (ThankYouScheduleAppointmentFragmentArgs)object;
            // Key presence is compared first. Because fromBundle always puts serviceType, this
            // test only matters for instances built or changed by other code.
            if (this.arguments.containsKey("serviceType") != other.arguments.containsKey("serviceType")) {
                return false;
            }

            if (this.getServiceType() != null) {
                if (!this.getServiceType().equals(other.getServiceType())) {
                    return false;
                }
            } else if (other.getServiceType() != null) {
                return false;
            }
            return true;
        }

        return false;
    }

    public int hashCode() {
        int result = 1;
        int valueHash;
        if (this.getServiceType() != null) {
            valueHash = this.getServiceType().hashCode();
        } else {
            valueHash = 0;
        }

        // Adds 31 for the fixed result of 1 to the value's hash. For example, a hash of 20 gives
        // 51, and null gives 31.
        return valueHash + 31 * result;
    }

    public String toString() {
        return "ThankYouScheduleAppointmentFragmentArgs{serviceType=" + this.getServiceType() + "}";
    }
}
