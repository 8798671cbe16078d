/*
 * Navigation directions for leaving the charging-error screen, carrying an optional
 * ResponseNotification under the key FeedbackNotification in a HashMap. getArguments turns that
 * map into a Bundle, equals and hashCode compare the presence and value of that one entry, and
 * getActionId fixes the destination action. No constructor fills the map, so the entry exists only
 * if a caller puts it into the public arguments field.
 */
package com.tormefen.mykia.ui.screens.charging.chargingerror;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.ResponseNotification;

import java.io.Serializable;
import java.util.HashMap;

public final class ChargingErrorFragmentArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("FeedbackNotification")) {
            ResponseNotification responseNotification = (ResponseNotification) hashMap.get("FeedbackNotification");
            // A null notification falls through to putParcelable, as does any notification whose
            // class is Parcelable; only a non-null value of a non-Parcelable class takes the
            // Serializable path, and if that class is neither, getArguments throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ResponseNotification.class) && responseNotification != null) {
                if (Serializable.class.isAssignableFrom(ResponseNotification.class)) {
                    bundle.putSerializable("FeedbackNotification", (Serializable) Serializable.class.cast(responseNotification));
                } else {
                    throw new UnsupportedOperationException(ResponseNotification.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("FeedbackNotification", (Parcelable) Parcelable.class.cast(responseNotification));
            }
        } else {
            // When the key was never put, the Bundle still gets the key with a null Serializable,
            // so every Bundle this method returns holds FeedbackNotification.
            bundle.putSerializable("FeedbackNotification", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_chargingErrorFragment_to_navi_home;
    }

    public final ResponseNotification getFeedbackNotification() {
        return (ResponseNotification) this.arguments.get("FeedbackNotification");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChargingErrorFragmentArgs.class == obj.getClass()) {
            ChargingErrorFragmentArgs chargingErrorFragmentArgs = (ChargingErrorFragmentArgs) obj;
            // Two instances differ if only one has the key, even when both would read back null
            // through getFeedbackNotification.
            if (this.arguments.containsKey("FeedbackNotification") != chargingErrorFragmentArgs.arguments.containsKey("FeedbackNotification")) {
                return false;
            }
            if (getFeedbackNotification() != null) {
                if (!getFeedbackNotification().equals(chargingErrorFragmentArgs.getFeedbackNotification())) {
                    return false;
                }
            } else if (chargingErrorFragmentArgs.getFeedbackNotification() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the notification's hash, or 0 when it is null, together with two 31 factors and the
        // action id as the inputs to b0.e.
        return b0.e(getFeedbackNotification() != null ? getFeedbackNotification().hashCode() : 0, 31, 31, R.id.action_chargingErrorFragment_to_navi_home);
    }

    public final String toString() {
        // The printed action id is literal text and is not read from getActionId.
        return "ActionChargingErrorFragmentToNaviHome(actionId=2131361881){FeedbackNotification=" + getFeedbackNotification() + "}";
    }
}
