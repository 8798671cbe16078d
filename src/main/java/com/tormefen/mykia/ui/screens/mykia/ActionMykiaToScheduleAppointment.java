/*
 * Describes a navigation action with two optional string arguments, bkngNo and dealerNo, kept in
 * the public arguments map. No constructor fills the map, so callers put values into it directly.
 * getArguments copies the values into a Bundle and writes an empty string for any key that is
 * absent, while the getters return null for the same absent keys. equals and hashCode look at both
 * whether each key is present and what value it holds.
 */
package com.tormefen.mykia.ui.screens.mykia;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionMykiaToScheduleAppointment implements NavDirections {

    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // An absent key and a key holding null are handled differently here: an absent key becomes
        // an empty string in the Bundle, while a stored null is written under the key as null.
        if (arguments.containsKey("bkngNo")) {
            __result.putString("bkngNo", (String) arguments.get("bkngNo"));
        } else {
            __result.putString("bkngNo", "");
        }
        if (arguments.containsKey("dealerNo")) {
            __result.putString("dealerNo", (String) arguments.get("dealerNo"));
        } else {
            __result.putString("dealerNo", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_mykia_to_scheduleAppointment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBkngNo() {
        return (String) arguments.get("bkngNo");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDealerNo() {
        return (String) arguments.get("dealerNo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMykiaToScheduleAppointment that = (ActionMykiaToScheduleAppointment) object;
        // Presence is compared before value, so an instance with bkngNo mapped to null is not
        // equal to one without the key, even though both getters return null.
        if (arguments.containsKey("bkngNo") != that.arguments.containsKey("bkngNo")) {
            return false;
        }
        if (getBkngNo() != null ? !getBkngNo().equals(that.getBkngNo()) : that.getBkngNo() != null) {
            return false;
        }
        if (arguments.containsKey("dealerNo") != that.arguments.containsKey("dealerNo")) {
            return false;
        }
        return getDealerNo() != null ? getDealerNo().equals(that.getDealerNo()) : that.getDealerNo() == null;
    }

    @Override
    public int hashCode() {
        return b0.e(((getBkngNo() != null ? getBkngNo().hashCode() : 0) + 31) * 31,
                getDealerNo() != null ? getDealerNo().hashCode() : 0, 31, getActionId());
    }

    @Override
    public String toString() {
        return "ActionMykiaToScheduleAppointment(actionId=" + getActionId() + "){" +
                "bkngNo=" + getBkngNo() +
                ", dealerNo=" + getDealerNo() +
                "}";
    }
}
