/*
 * Rebuilds a thank-you screen's arguments from a Bundle, keeping one required, non-null string
 * under the key str_myconvi in a public map. fromBundle fills the map, and equals, hashCode and
 * toString read that entry through getStrMyconvi.
 */
package com.tormefen.mykia.ui.screens.thankyou;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ThankYouBookKiaFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ThankYouBookKiaFragmentArgs fromBundle(Bundle bundle) {
        ThankYouBookKiaFragmentArgs args = new ThankYouBookKiaFragmentArgs();
        // A false result from k2.y throws before the Bundle is read. A key present with a null
        // value throws on the next check, so a returned instance holds a non-null string.
        if (!k2.y(ThankYouBookKiaFragmentArgs.class, bundle, "str_myconvi")) {
            throw new IllegalArgumentException("Required argument \"str_myconvi\" is missing and does not have an android:defaultValue");
        }
        String strMyconvi = bundle.getString("str_myconvi");
        if (strMyconvi == null) {
            throw new IllegalArgumentException("Argument \"str_myconvi\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("str_myconvi", strMyconvi);
        return args;
    }

    public final String getStrMyconvi() {
        return (String)this.arguments.get("str_myconvi");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ThankYouBookKiaFragmentArgs.class == object.getClass()) {
            ThankYouBookKiaFragmentArgs other = (ThankYouBookKiaFragmentArgs)object;
            // Key presence is compared before the value, so an instance with no entry never equals
            // one holding the key, even when that key maps to null.
            if (this.arguments.containsKey("str_myconvi") != other.arguments.containsKey("str_myconvi")) {
                return false;
            }

            if (this.getStrMyconvi() != null) {
                if (!this.getStrMyconvi().equals(other.getStrMyconvi())) {
                    return false;
                }
            } else if (other.getStrMyconvi() != null) {
                return false;
            }
            return true;
        }

        return false;
    }

    public int hashCode() {
        int result = 1;
        int valueHash;
        if (this.getStrMyconvi() != null) {
            valueHash = this.getStrMyconvi().hashCode();
        } else {
            valueHash = 0;
        }

        // With result fixed at 1, this is the value's hash plus 31. For example, a hash of 10
        // gives 41, and a null value gives 31.
        return valueHash + 31 * result;
    }

    public String toString() {
        return "ThankYouBookKiaFragmentArgs{strMyconvi=" + this.getStrMyconvi() + "}";
    }
}
