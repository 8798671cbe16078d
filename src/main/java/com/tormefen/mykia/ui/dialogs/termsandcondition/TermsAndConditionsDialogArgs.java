/*
 * Reads the single required str_url string argument from a navigation Bundle and exposes it with
 * value-based equals, hashCode and toString. fromBundle throws IllegalArgumentException when the
 * key is missing or holds null, so a result it returns always has a non-null URL string.
 */
package com.tormefen.mykia.ui.dialogs.termsandcondition;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class TermsAndConditionsDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TermsAndConditionsDialogArgs fromBundle(Bundle bundle) {
        TermsAndConditionsDialogArgs termsAndConditionsDialogArgs = new TermsAndConditionsDialogArgs();
        if (k2.y(TermsAndConditionsDialogArgs.class, bundle, "str_url")) {
            String string = bundle.getString("str_url");
            if (string != null) {
                // Stored only after the null check, so the getter of a parsed instance never
                // returns null.
                termsAndConditionsDialogArgs.arguments.put("str_url", string);
                return termsAndConditionsDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"str_url\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"str_url\" is missing and does not have an android:defaultValue");
    }

    public final String getStrUrl() {
        return (String) this.arguments.get("str_url");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TermsAndConditionsDialogArgs.class != obj.getClass()) {
            return false;
        }
        TermsAndConditionsDialogArgs termsAndConditionsDialogArgs = (TermsAndConditionsDialogArgs) obj;
        // Presence is compared before the value, so two instances made without fromBundle, both
        // with empty maps, are equal.
        if (this.arguments.containsKey("str_url") != termsAndConditionsDialogArgs.arguments.containsKey("str_url")) {
            return false;
        }
        if (getStrUrl() != null ? !getStrUrl().equals(termsAndConditionsDialogArgs.getStrUrl()) : termsAndConditionsDialogArgs.getStrUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null URL hashes to 31; for "a", whose hash is 97, the result is 31 + 97 = 128.
        return 31 + (getStrUrl() != null ? getStrUrl().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TermsAndConditionsDialogArgs{strUrl=");
        sb.append(getStrUrl());
        sb.append("}");
        return sb.toString();
    }
}
