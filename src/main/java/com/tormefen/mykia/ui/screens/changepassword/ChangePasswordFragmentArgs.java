/*
 * Reads the single boolean navigation argument isPasswordSet from a Bundle into a map and exposes
 * it. When the k2.y check does not pass, fromBundle stores false instead, so an instance returned
 * by fromBundle always carries the key. equals, hashCode and toString all read the value through
 * isPasswordSet().
 */
package com.tormefen.mykia.ui.screens.changepassword;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ChangePasswordFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ChangePasswordFragmentArgs fromBundle(Bundle bundle) {
        ChangePasswordFragmentArgs changePasswordFragmentArgs = new ChangePasswordFragmentArgs();
        if (k2.y(ChangePasswordFragmentArgs.class, bundle, "isPasswordSet")) {
            changePasswordFragmentArgs.arguments.put("isPasswordSet", Boolean.valueOf(bundle.getBoolean("isPasswordSet")));
        } else {
            changePasswordFragmentArgs.arguments.put("isPasswordSet", Boolean.FALSE);
        }
        return changePasswordFragmentArgs;
    }

    public final boolean isPasswordSet() {
        // Unboxing throws NullPointerException if the map lacks the key, for example on a plain
        // new instance, whose map starts empty.
        return ((Boolean) this.arguments.get("isPasswordSet")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangePasswordFragmentArgs changePasswordFragmentArgs = (ChangePasswordFragmentArgs) obj;
        return this.arguments.containsKey("isPasswordSet") == changePasswordFragmentArgs.arguments.containsKey("isPasswordSet") && isPasswordSet() == changePasswordFragmentArgs.isPasswordSet();
    }

    @Override
    public final int hashCode() {
        // Example: true hashes to 32 and false hashes to 31.
        return (isPasswordSet() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "ChangePasswordFragmentArgs{isPasswordSet=" + isPasswordSet() + "}";
    }
}
