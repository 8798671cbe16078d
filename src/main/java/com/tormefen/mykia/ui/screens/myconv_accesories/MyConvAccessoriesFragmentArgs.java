/*
 * Navigation arguments for the accessories fragment, holding one string, is_coming_from, in a map
 * built from a Bundle by fromBundle and compared by value.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class MyConvAccessoriesFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    public static MyConvAccessoriesFragmentArgs fromBundle(Bundle bundle) {
        MyConvAccessoriesFragmentArgs myConvAccessoriesFragmentArgs = new MyConvAccessoriesFragmentArgs();
        // If the check on the bundle passes, the string must be non-null or an
        // IllegalArgumentException is thrown; if it fails, the argument defaults to the string
        // "false", not a boolean, so instances made by fromBundle always contain the key.
        if (k2.y(MyConvAccessoriesFragmentArgs.class, bundle, "is_coming_from")) {
            String string = bundle.getString("is_coming_from");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"is_coming_from\" is marked as non-null but was passed a null value.");
            }
            myConvAccessoriesFragmentArgs.arguments.put("is_coming_from", string);
        } else {
            myConvAccessoriesFragmentArgs.arguments.put("is_coming_from", "false");
        }
        return myConvAccessoriesFragmentArgs;
    }

    /**
     * Returns null for an instance not built by fromBundle, whose map is empty.
     */
    public final String getIsComingFrom() {
        return (String) this.arguments.get("is_coming_from");
    }

    @Override
    public final boolean equals(Object object) {
        boolean equals;
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != MyConvAccessoriesFragmentArgs.class) {
            return false;
        }
        MyConvAccessoriesFragmentArgs myConvAccessoriesFragmentArgs = (MyConvAccessoriesFragmentArgs) object;
        if (this.arguments.containsKey("is_coming_from") != myConvAccessoriesFragmentArgs.arguments.containsKey("is_coming_from")) {
            return false;
        }
        // Two null values compare equal; a null against a non-null value does not, and otherwise
        // String.equals decides.
        if (getIsComingFrom() != null) {
            equals = getIsComingFrom().equals(myConvAccessoriesFragmentArgs.getIsComingFrom());
        } else if (myConvAccessoriesFragmentArgs.getIsComingFrom() == null) {
            return true;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 31; any other value adds its string hash to 31.
        return 31 + (getIsComingFrom() != null ? getIsComingFrom().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MyConvAccessoriesFragmentArgs{isComingFrom=" + getIsComingFrom() + "}";
    }
}
