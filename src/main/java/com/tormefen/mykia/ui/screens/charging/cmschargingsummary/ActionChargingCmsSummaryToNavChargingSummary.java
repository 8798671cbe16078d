/*
 * Navigation directions from the CMS charging summary to the charging summary screen, carrying one
 * DataChargingHistory under the key responseChargingHistory. The constructor stores the value in a
 * HashMap, getArguments copies it into a Bundle as Parcelable or Serializable depending on its
 * class, and equals, hashCode and toString read it back through getResponseChargingHistory.
 */
package com.tormefen.mykia.ui.screens.charging.cmschargingsummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.charginghistory.DataChargingHistory;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionChargingCmsSummaryToNavChargingSummary implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionChargingCmsSummaryToNavChargingSummary(DataChargingHistory responseChargingHistory) {
        // The value is stored even when null, so the key is present after construction and
        // getArguments will write it, as a null Parcelable in that case.
        this.arguments.put("responseChargingHistory", responseChargingHistory);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("responseChargingHistory")) {
            DataChargingHistory dataChargingHistory = (DataChargingHistory) hashMap.get("responseChargingHistory");
            // A null history goes through putParcelable; a non-null one of a class that is not
            // Parcelable must be Serializable, otherwise getArguments throws
            // UnsupportedOperationException instead of returning a Bundle.
            if (!Parcelable.class.isAssignableFrom(DataChargingHistory.class) && dataChargingHistory != null) {
                if (Serializable.class.isAssignableFrom(DataChargingHistory.class)) {
                    bundle.putSerializable("responseChargingHistory", (Serializable) Serializable.class.cast(dataChargingHistory));
                } else {
                    throw new UnsupportedOperationException(DataChargingHistory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("responseChargingHistory", (Parcelable) Parcelable.class.cast(dataChargingHistory));
            }
        }
        // If the key has been removed from the public map, the Bundle comes back empty rather than
        // carrying a null entry.
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_chargingCMSSummaryFragment_to_nav_charging_summary;
    }

    // getter
    public final DataChargingHistory getResponseChargingHistory() {
        return (DataChargingHistory) this.arguments.get("responseChargingHistory");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionChargingCmsSummaryToNavChargingSummary.class != obj.getClass()) {
            return false;
        }
        ActionChargingCmsSummaryToNavChargingSummary actionChargingCmsSummaryToNavChargingSummary = (ActionChargingCmsSummaryToNavChargingSummary) obj;
        // Presence of the key is compared before the value, since an absent key and a stored null
        // both read back as null.
        if (this.arguments.containsKey("responseChargingHistory") != actionChargingCmsSummaryToNavChargingSummary.arguments.containsKey("responseChargingHistory")) {
            return false;
        }
        if (getResponseChargingHistory() != null) {
            if (!getResponseChargingHistory().equals(actionChargingCmsSummaryToNavChargingSummary.getResponseChargingHistory())) {
                return false;
            }
        } else if (actionChargingCmsSummaryToNavChargingSummary.getResponseChargingHistory() != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The history's hash, or 0 when it is null, goes into b0.e together with two 31 factors
        // and this action's id.
        return b0.e(getResponseChargingHistory() != null ? getResponseChargingHistory().hashCode() : 0, 31, 31, R.id.action_chargingCMSSummaryFragment_to_nav_charging_summary);
    }

    public final String toString() {
        return "ActionChargingCMSSummaryFragmentToNavChargingSummary(actionId=2131361880){responseChargingHistory=" + getResponseChargingHistory() + "}";
    }
}
