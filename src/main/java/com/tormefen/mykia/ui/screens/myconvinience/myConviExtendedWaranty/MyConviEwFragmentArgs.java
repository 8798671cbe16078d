/*
 * Turns a navigation Bundle into args that hold one boolean, isEwCartAdded, which falls back to
 * false when k2.y returns false. Its getter backs equals, hashCode and toString.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class MyConviEwFragmentArgs implements NavArgs {
    public final HashMap argValues = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static MyConviEwFragmentArgs fromBundle(Bundle bundle) {
        MyConviEwFragmentArgs __result = new MyConviEwFragmentArgs();
        // Either branch puts the key, so the getter on any instance from fromBundle never unboxes
        // null.
        if (k2.y(MyConviEwFragmentArgs.class, bundle, "isEwCartAdded")) {
            boolean isEwCartAdded;
            isEwCartAdded = bundle.getBoolean("isEwCartAdded");
            __result.argValues.put("isEwCartAdded", isEwCartAdded);
        } else {
            __result.argValues.put("isEwCartAdded", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEwCartAdded() {
        // Casting the map value to boolean unboxes it, so an instance created directly with new
        // has an empty map and throws NullPointerException here.
        return (boolean) argValues.get("isEwCartAdded");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyConviEwFragmentArgs that = (MyConviEwFragmentArgs) object;
        // Two fromBundle results always pass this check because both hold the key; it differs only
        // when a caller has removed the key from the public map.
        if (argValues.containsKey("isEwCartAdded") != that.argValues.containsKey("isEwCartAdded")) {
            return false;
        }
        if (getIsEwCartAdded() != that.getIsEwCartAdded()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIsEwCartAdded() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyConviEwFragmentArgs{"
                + "isEwCartAdded=" + getIsEwCartAdded()
                + "}";
    }
}
