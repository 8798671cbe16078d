/*
 * Reads the single userName argument that a navigation destination receives, turning the incoming
 * Bundle into a map-backed value object. fromBundle fills it and throws IllegalArgumentException
 * when userName is absent, but it accepts a userName that is present and null. equals, hashCode
 * and toString all read the same map.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.newusernewnumber;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class NewPhoneNumberFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static NewPhoneNumberFragmentArgs fromBundle(Bundle bundle) {
        NewPhoneNumberFragmentArgs __result = new NewPhoneNumberFragmentArgs();
        // true when the bundle carries the argument
        if (k2.y(NewPhoneNumberFragmentArgs.class, bundle, "userName")) {
            String userName;
            // A present key holding null passes through unchanged, so getUserName may return null.
            userName = bundle.getString("userName");
            __result.arguments.put("userName", userName);
        } else {
            throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getUserName() {
        return (String) arguments.get("userName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NewPhoneNumberFragmentArgs that = (NewPhoneNumberFragmentArgs) object;
        // Presence is compared before value because an absent key and a null value both read as
        // null.
        if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
            return false;
        }
        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 plus the name's hash, or 31 when the name is null; for "a" (hash 97)
        // that gives 128.
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OnboardingNewPhoneNumberFragmentArgs{"
            + "userName=" + getUserName()
            + "}";
    }
}
