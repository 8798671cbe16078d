/*
 * Navigation arguments for the dealer change fragment, holding one boolean, isDealerToBeChange, in
 * a map filled by fromBundle.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class MyConvDealerChangeFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    public static MyConvDealerChangeFragmentArgs fromBundle(Bundle bundle) {
        MyConvDealerChangeFragmentArgs myConvDealerChangeFragmentArgs = new MyConvDealerChangeFragmentArgs();
        // If the check on the bundle passes, the boolean is read from it; if it fails, the
        // argument defaults to false, so instances made by fromBundle always contain the key.
        if (k2.y(MyConvDealerChangeFragmentArgs.class, bundle, "isDealerToBeChange")) {
            myConvDealerChangeFragmentArgs.arguments.put("isDealerToBeChange", Boolean.valueOf(bundle.getBoolean("isDealerToBeChange")));
        } else {
            myConvDealerChangeFragmentArgs.arguments.put("isDealerToBeChange", Boolean.FALSE);
        }
        return myConvDealerChangeFragmentArgs;
    }

    /**
     * The stored Boolean is unboxed, so this needs the key present in the map, as fromBundle
     * guarantees; an instance with an empty map throws NullPointerException here.
     */
    public final boolean getIsDealerToBeChange() {
        return ((Boolean) this.arguments.get("isDealerToBeChange")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MyConvDealerChangeFragmentArgs.class == obj.getClass()) {
            MyConvDealerChangeFragmentArgs myConvDealerChangeFragmentArgs = (MyConvDealerChangeFragmentArgs) obj;
            if (this.arguments.containsKey("isDealerToBeChange") != myConvDealerChangeFragmentArgs.arguments.containsKey("isDealerToBeChange")) {
                return false;
            }
            return getIsDealerToBeChange() == myConvDealerChangeFragmentArgs.getIsDealerToBeChange();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 32 when the flag is true and 31 when it is false.
        return (getIsDealerToBeChange() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "MyConvListFragmentArgs{isDealerToBeChange=" + getIsDealerToBeChange() + "}";
    }
}
