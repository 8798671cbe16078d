/*
 * Describes one navigation action for the androidx Navigation component: an action id plus an
 * optional FeedbackNotification argument, packed into a Bundle when navigation asks for it. The
 * argument map starts empty and no setter is shown, so the key exists only if some caller writes
 * the public map directly. equals and hashCode compare the argument, so two directions carrying
 * equal notifications are equal.
 */
package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.ResponseNotification;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNonKiaAddVehicleToNaviHome implements NavDirections {
    /**
     * Keyed by argument name; whether a key is present matters on its own, because equals compares
     * containsKey before it compares values.
     */
    public final HashMap arguments;

    public ActionNonKiaAddVehicleToNaviHome() {
        this.arguments = new HashMap();
    }

    /**
     * Returns null both when the key is absent and when it maps to null; the cast throws
     * ClassCastException if the map holds some other type under this key.
     */
    public ResponseNotification getFeedbackNotification() {
        return (ResponseNotification) this.arguments.get("FeedbackNotification");
    }

    @Override
    public int getActionId() {
        return R.id.action_navBottomSheet_NonKiaAddVehicle_to_navi_home;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("FeedbackNotification")) {
            ResponseNotification responseNotification = (ResponseNotification) this.arguments.get("FeedbackNotification");
            // The branch is chosen by ResponseNotification's declared type, not by the value: if
            // the class implements Parcelable it goes in as a Parcelable, and a null value also
            // takes this path because casting null never fails.
            if (Parcelable.class.isAssignableFrom(ResponseNotification.class) || responseNotification == null) {
                bundle.putParcelable("FeedbackNotification", (Parcelable) Parcelable.class.cast(responseNotification));
            } else if (Serializable.class.isAssignableFrom(ResponseNotification.class)) {
                bundle.putSerializable("FeedbackNotification", (Serializable) Serializable.class.cast(responseNotification));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(ResponseNotification.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        } else {
            // Even with no argument the key is written, holding null, so the receiving Bundle
            // reports the key as present.
            bundle.putSerializable("FeedbackNotification", null);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNonKiaAddVehicleToNaviHome.class != obj.getClass()) {
            return false;
        }
        ActionNonKiaAddVehicleToNaviHome actionNonKiaAddVehicleToNaviHome = (ActionNonKiaAddVehicleToNaviHome) obj;
        if (this.arguments.containsKey("FeedbackNotification") != actionNonKiaAddVehicleToNaviHome.arguments.containsKey("FeedbackNotification")) {
            return false;
        }
        if (getFeedbackNotification() == null ? actionNonKiaAddVehicleToNaviHome.getFeedbackNotification() == null : getFeedbackNotification().equals(actionNonKiaAddVehicleToNaviHome.getFeedbackNotification())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Passes the notification's hash, 0 when it is null, the two 31 multipliers and the action
        // id to b0.e.
        return b0.e(getFeedbackNotification() != null ? getFeedbackNotification().hashCode() : 0, 31, 31, R.id.action_navBottomSheet_NonKiaAddVehicle_to_navi_home);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavBottomSheetNonKiaAddVehicleToNaviHome(actionId=");
        sb.append(2131361953);
        sb.append("){FeedbackNotification=");
        sb.append(getFeedbackNotification());
        sb.append("}");
        return sb.toString();
    }
}
