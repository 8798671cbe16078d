/*
 * Navigation arguments for the privacy-policy screen, holding one required string under the key
 * str_url, exposed as getStrUrl. fromBundle builds the instance from a Bundle and throws
 * IllegalArgumentException when the key is missing or its value is null. A no-argument instance
 * has an empty map and a null getter result; equals, hashCode and toString all use that getter.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class PrivacyPolicyFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public PrivacyPolicyFragmentArgs() {
        super();
        this.arguments = new HashMap();
    }

    public static PrivacyPolicyFragmentArgs fromBundle(Bundle bundle) {
        PrivacyPolicyFragmentArgs privacyPolicyFragmentArgs1 = new PrivacyPolicyFragmentArgs();
        if(k2.y(PrivacyPolicyFragmentArgs.class, bundle, "str_url")) {
            String s = bundle.getString("str_url");
            if(s == null) {
                // A present key holding null fails here, separately from the missing-key case
                // below.
                throw new IllegalArgumentException("Argument \"str_url\" is marked as non-null but was passed a null value.");
            }
            privacyPolicyFragmentArgs1.arguments.put("str_url", s);
            return privacyPolicyFragmentArgs1;
        }
        throw new IllegalArgumentException("Required argument \"str_url\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(object0 == null || this.getClass() != object0.getClass()) {
            return false;
        }
        PrivacyPolicyFragmentArgs privacyPolicyFragmentArgs0 = (PrivacyPolicyFragmentArgs)object0;
        // Matches only when both have or both lack str_url and the values are equal, with two
        // nulls equal.
        return !this.arguments.containsKey("str_url") == !privacyPolicyFragmentArgs0.arguments.containsKey("str_url") ? this.getStrUrl() == null ? privacyPolicyFragmentArgs0.getStrUrl() == null : this.getStrUrl().equals(privacyPolicyFragmentArgs0.getStrUrl()) : false;
    }

    public String getStrUrl() {
        return (String)this.arguments.get("str_url");
    }

    @Override
    public int hashCode() {
        // 31 plus the URL hash; e.g. an empty instance hashes to 31.
        return 0x1F + (this.getStrUrl() == null ? 0 : this.getStrUrl().hashCode());
    }

    @Override
    public String toString() {
        return "PrivacyPolicyFragmentArgs{strUrl=" + this.getStrUrl() + "}";
    }
}
