/*
 * Rebuilds the charging summary screen's one required argument, a DataChargingHistory record under
 * responseChargingHistory, from a navigation Bundle. fromBundle throws IllegalArgumentException
 * when the key check fails or the stored value is null, so an instance it returns holds a non-null
 * record. The getters, equals and hashCode then read only the arguments map.
 */
package com.tormefen.mykia.ui.screens.charginghistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.charginghistory.DataChargingHistory;

import java.io.Serializable;
import java.util.HashMap;

public final class ChargingSummaryFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ChargingSummaryFragmentArgs fromBundle(Bundle bundle) {
        ChargingSummaryFragmentArgs __result = new ChargingSummaryFragmentArgs();
        // The value is read only when k2.y passes for this class, bundle and key; otherwise the
        // else branch reports the argument as missing.
        if (k2.y(ChargingSummaryFragmentArgs.class, bundle, "responseChargingHistory")) {
            // A record type that is neither Parcelable nor Serializable is refused before any
            // value is read.
            if (!Parcelable.class.isAssignableFrom(DataChargingHistory.class) &&
                    !Serializable.class.isAssignableFrom(DataChargingHistory.class)) {
                throw new UnsupportedOperationException(DataChargingHistory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DataChargingHistory responseChargingHistory = (DataChargingHistory) bundle.get("responseChargingHistory");
            if (responseChargingHistory == null) {
                throw new IllegalArgumentException("Argument \"responseChargingHistory\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("responseChargingHistory", responseChargingHistory);
        } else {
            throw new IllegalArgumentException("Required argument \"responseChargingHistory\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final DataChargingHistory getResponseChargingHistory() {
        return (DataChargingHistory) arguments.get("responseChargingHistory");
    }

    /**
     * A second name for the same lookup, returning the same object.
     */
    public final DataChargingHistory getChargingHistory() {
        return getResponseChargingHistory();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChargingSummaryFragmentArgs that = (ChargingSummaryFragmentArgs) object;
        if (arguments.containsKey("responseChargingHistory") != that.arguments.containsKey("responseChargingHistory")) {
            return false;
        }
        if (getResponseChargingHistory() != null ? !getResponseChargingHistory().equals(that.getResponseChargingHistory()) : that.getResponseChargingHistory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and adds the record's hash after one multiply by 31: a null record hashes to
        // 31, a record with hash 5 to 36.
        int result = 1;
        result = 31 * result + (getResponseChargingHistory() != null ? getResponseChargingHistory().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ChargingSummaryFragmentArgs{"
                + "responseChargingHistory=" + getResponseChargingHistory()
                + "}";
    }

}
