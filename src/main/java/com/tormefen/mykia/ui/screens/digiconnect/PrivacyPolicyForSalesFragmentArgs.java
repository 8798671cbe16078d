/*
 * Carries one required String navigation argument, "str_url", for a privacy policy screen.
 * fromBundle checks and copies it from a Bundle into a HashMap, and getStrUrl, equals, hashCode
 * and toString all read it back from that map.
 */
package com.tormefen.mykia.ui.screens.digiconnect;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class PrivacyPolicyForSalesFragmentArgs implements NavArgs {
    /**
     * Holds only "str_url"; an instance built with the plain constructor has an empty map, and
     * getStrUrl on it returns null.
     */
    public final HashMap arguments = new HashMap();

    public static PrivacyPolicyForSalesFragmentArgs fromBundle(Bundle bundle) {
        PrivacyPolicyForSalesFragmentArgs privacyPolicyForSalesFragmentArgs = new PrivacyPolicyForSalesFragmentArgs();
        // There is no default: when the k2.y call returns false for this key, fromBundle throws
        // IllegalArgumentException instead of building an instance.
        if (!k2.y(PrivacyPolicyForSalesFragmentArgs.class, bundle, "str_url")) {
            throw new IllegalArgumentException("Required argument \"str_url\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("str_url");
        // A key that is present but holds null is rejected as well, so an instance from fromBundle
        // never returns null from getStrUrl.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"str_url\" is marked as non-null but was passed a null value.");
        }
        privacyPolicyForSalesFragmentArgs.arguments.put("str_url", string);
        return privacyPolicyForSalesFragmentArgs;
    }

    public final String getStrUrl() {
        return (String) this.arguments.get("str_url");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PrivacyPolicyForSalesFragmentArgs.class == obj.getClass()) {
            PrivacyPolicyForSalesFragmentArgs privacyPolicyForSalesFragmentArgs = (PrivacyPolicyForSalesFragmentArgs) obj;
            // Both sides must agree on whether the key exists before their values are compared.
            if (this.arguments.containsKey("str_url") != privacyPolicyForSalesFragmentArgs.arguments.containsKey("str_url")) {
                return false;
            }
            // A null-safe comparison: two null URLs count as equal, and otherwise String.equals
            // decides.
            return getStrUrl() == null ? privacyPolicyForSalesFragmentArgs.getStrUrl() == null : getStrUrl().equals(privacyPolicyForSalesFragmentArgs.getStrUrl());
        }
        return false;
    }

    public final int hashCode() {
        // A null URL hashes to 31; any other gives 31 plus the String's hash.
        return 31 + (getStrUrl() != null ? getStrUrl().hashCode() : 0);
    }

    public final String toString() {
        return "PrivacyPolicyForSalesFragmentArgs{strUrl=" + getStrUrl() + "}";
    }
}
