/*
 * Holds the single required argument for the top-up summary screen, read from a navigation Bundle
 * into a key-value map. fromBundle checks that the key is there, checks that DataWalletHistory can
 * travel in a Bundle as Parcelable or Serializable, rejects a null value, and stores it under
 * "responseWalletHistory". The getter, equals, hashCode and toString all read back from that same
 * map.
 */
package com.tormefen.mykia.ui.screens.topupsummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.wallethistory.DataWalletHistory;

import java.io.Serializable;
import java.util.HashMap;

public final class TopUpSummaryFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. A freshly constructed instance is empty, so getResponseWalletHistory
     * returns null until the value is put here.
     */
    public final HashMap arguments = new HashMap();

    public static TopUpSummaryFragmentArgs fromBundle(Bundle bundle) {
        TopUpSummaryFragmentArgs topUpSummaryFragmentArgs = new TopUpSummaryFragmentArgs();
        // When the k2.y check on the bundle fails, control falls through to the final throw, which
        // reports the argument as missing with no default.
        if (k2.y(TopUpSummaryFragmentArgs.class, bundle, "responseWalletHistory")) {
            // The type test runs before the cast below. If DataWalletHistory were neither
            // Parcelable nor Serializable, the method would throw UnsupportedOperationException
            // instead.
            if (Parcelable.class.isAssignableFrom(DataWalletHistory.class) || Serializable.class.isAssignableFrom(DataWalletHistory.class)) {
                DataWalletHistory dataWalletHistory = (DataWalletHistory) bundle.get("responseWalletHistory");
                if (dataWalletHistory != null) {
                    topUpSummaryFragmentArgs.arguments.put("responseWalletHistory", dataWalletHistory);
                    return topUpSummaryFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"responseWalletHistory\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(DataWalletHistory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"responseWalletHistory\" is missing and does not have an android:defaultValue");
    }

    public final DataWalletHistory getResponseWalletHistory() {
        return (DataWalletHistory) this.arguments.get("responseWalletHistory");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TopUpSummaryFragmentArgs topUpSummaryFragmentArgs = (TopUpSummaryFragmentArgs) obj;
        if (this.arguments.containsKey("responseWalletHistory") != topUpSummaryFragmentArgs.arguments.containsKey("responseWalletHistory")) {
            return false;
        }
        // Compares nulls safely: two instances that both lack the value, or both hold null, are
        // equal.
        return getResponseWalletHistory() == null ? topUpSummaryFragmentArgs.getResponseWalletHistory() == null : getResponseWalletHistory().equals(topUpSummaryFragmentArgs.getResponseWalletHistory());
    }

    @Override
    public final int hashCode() {
        // Starts from 31 and adds the value's hash, or 0 when absent, so an empty instance hashes
        // to 31.
        return 31 + (getResponseWalletHistory() != null ? getResponseWalletHistory().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TopUpSummaryFragmentArgs{responseWalletHistory=" + getResponseWalletHistory() + "}";
    }
}
