/*
 * Holds the navigation arguments for a dealer-locator map screen. fromBundle fills a HashMap with
 * one Integer under "dealerType", and getDealerType, equals, hashCode and toString all read that
 * entry back from the map.
 */
package com.tormefen.mykia.ui.screens.dealerlocator;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class DealerLocatorMapFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; fromBundle always puts "dealerType", but an instance made with the
     * plain constructor has an empty map, and getDealerType on it throws NullPointerException when
     * unboxing.
     */
    public final HashMap arguments = new HashMap();

    public static DealerLocatorMapFragmentArgs fromBundle(Bundle bundle) {
        DealerLocatorMapFragmentArgs dealerLocatorMapFragmentArgs = new DealerLocatorMapFragmentArgs();
        // The value is read from the bundle only when the k2.y call returns true for this class,
        // bundle and key.
        if (k2.y(DealerLocatorMapFragmentArgs.class, bundle, "dealerType")) {
            dealerLocatorMapFragmentArgs.arguments.put("dealerType", Integer.valueOf(bundle.getInt("dealerType")));
        } else {
            // Otherwise the argument defaults to 2, so callers that pass no bundle value still get
            // a usable dealer type.
            dealerLocatorMapFragmentArgs.arguments.put("dealerType", 2);
        }
        return dealerLocatorMapFragmentArgs;
    }

    public final int getDealerType() {
        return ((Integer) this.arguments.get("dealerType")).intValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DealerLocatorMapFragmentArgs.class == obj.getClass()) {
            DealerLocatorMapFragmentArgs dealerLocatorMapFragmentArgs = (DealerLocatorMapFragmentArgs) obj;
            return this.arguments.containsKey("dealerType") == dealerLocatorMapFragmentArgs.arguments.containsKey("dealerType") && getDealerType() == dealerLocatorMapFragmentArgs.getDealerType();
        }
        return false;
    }

    public final int hashCode() {
        // For example, dealerType 2 gives 2 + 31 = 33.
        return getDealerType() + 31;
    }

    public final String toString() {
        return "DealerLocatorMapFragmentArgs{dealerType=" + getDealerType() + "}";
    }
}
