/*
 * Carries one charging-history record as the argument of the navigation action from the charging
 * history screen to the charging summary screen. The constructor stores the record in the
 * arguments map, getArguments copies it into a Bundle, and getActionId names the action.
 * ChargingSummaryFragmentArgs.fromBundle reads the same key back and rejects a null record, so a
 * null passed here gets through getArguments but fails there.
 */
package com.tormefen.mykia.ui.screens.charginghistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.charginghistory.DataChargingHistory;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionChargingHistoryToChargingSummary implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * No null check is made, so a null record is stored under the key like any other value and the
     * key stays present.
     */
    public ActionChargingHistoryToChargingSummary(DataChargingHistory responseChargingHistory) {
        arguments.put("responseChargingHistory", responseChargingHistory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("responseChargingHistory")) {
            DataChargingHistory responseChargingHistory = (DataChargingHistory) arguments.get("responseChargingHistory");
            // A null value takes the Parcelable branch whatever the type implements, since casting
            // null succeeds for any class; a non-null record falls back to Serializable, and a
            // type that is neither makes getArguments throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DataChargingHistory.class) || responseChargingHistory == null) {
                __result.putParcelable("responseChargingHistory", (Parcelable) Parcelable.class.cast(responseChargingHistory));
            } else if (Serializable.class.isAssignableFrom(DataChargingHistory.class)) {
                __result.putSerializable("responseChargingHistory", (Serializable) Serializable.class.cast(responseChargingHistory));
            } else {
                throw new UnsupportedOperationException(DataChargingHistory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_charging_history_to_nav_charging_summary;
    }

    @SuppressWarnings("unchecked")
    public final DataChargingHistory getResponseChargingHistory() {
        return (DataChargingHistory) arguments.get("responseChargingHistory");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionChargingHistoryToChargingSummary that = (ActionChargingHistoryToChargingSummary) object;
        // Equal only when both have or both lack the key and the records match by their own
        // equals, with two nulls counted as equal.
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
        // Passes the record's hash, or 0 for a null record, to b0.e along with two 31s and the
        // action id; only the record varies, matching equals.
        return b0.e(getResponseChargingHistory() != null ? getResponseChargingHistory().hashCode() : 0, 31, 31,
                R.id.action_nav_charging_history_to_nav_charging_summary);
    }

    @Override
    public final String toString() {
        return "ActionNavChargingHistoryToNavChargingSummary(actionId=2131361969){"
                + "responseChargingHistory=" + getResponseChargingHistory()
                + "}";
    }
}
