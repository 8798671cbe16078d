/*
 * Holds the mobile number and VIN a dialog receives as navigation arguments. fromBundle requires
 * both: each must be present and non-null, or it throws IllegalArgumentException with a message
 * naming the argument. The checks are nested, so each throw follows the block it guards. The
 * result is returned only once both values are stored.
 */
package com.tormefen.mykia.ui.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class VerifyOtpDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static VerifyOtpDialogArgs fromBundle(Bundle bundle) {
        VerifyOtpDialogArgs __result = new VerifyOtpDialogArgs();
        // mobileNumber is checked first, so when both arguments are absent the message names
        // mobileNumber, not vin.
        if (k2.y(VerifyOtpDialogArgs.class, bundle, "mobileNumber")) {
            String mobileNumber = bundle.getString("mobileNumber");
            if (mobileNumber != null) {
                __result.arguments.put("mobileNumber", mobileNumber);
                // vin is tested with containsKey directly, and only after mobileNumber has been
                // stored.
                if (bundle.containsKey("vin")) {
                    String vin = bundle.getString("vin");
                    if (vin != null) {
                        __result.arguments.put("vin", vin);
                        // The only normal exit; every other path throws.
                        return __result;
                    }
                    throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }

    public final String getMobileNumber() {
        return (String) this.arguments.get("mobileNumber");
    }

    public final String getVin() {
        return (String) this.arguments.get("vin");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VerifyOtpDialogArgs that = (VerifyOtpDialogArgs) object;
        if (this.arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
            return false;
        }
        if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
            return false;
        }
        if (this.arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
            return false;
        }
        // The final comparison returns its own result: equal strings, or both null, give true.
        if (getVin() != null) {
            if (getVin().equals(that.getVin())) {
                return true;
            }
        } else if (that.getVin() == null) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null value counts as 0. With hashes 3 and 4: (3+31)*31 + 4 = 1058.
        return (((getMobileNumber() != null ? getMobileNumber().hashCode() : 0) + 31) * 31) + (getVin() != null ? getVin().hashCode() : 0);
    }

    public final String toString() {
        return "VerifyOtpDialogArgs{mobileNumber=" + getMobileNumber() + ", vin=" + getVin() + "}";
    }
}
