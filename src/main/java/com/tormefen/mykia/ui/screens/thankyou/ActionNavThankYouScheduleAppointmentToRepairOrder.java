/*
 * Carries the arguments of one navigation action: a repair order number, a dealer number and a
 * tracking flag, kept in a public map. The constructor puts all three entries, getArguments copies
 * them into a Bundle under the same keys, and getActionId gives the resource id of the action.
 * equals, hashCode and toString all read the map through the getters, so two instances holding
 * equal strings and the same flag compare equal.
 */
package com.tormefen.mykia.ui.screens.thankyou;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavThankYouScheduleAppointmentToRepairOrder implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionNavThankYouScheduleAppointmentToRepairOrder(String roNo, String dlrNo) {
        // The constructor takes no flag, so the tracking entry is false unless the public map is
        // changed later.
        Boolean isFromTracking = false;
        this.arguments.put("roNo", roNo);
        this.arguments.put("dlrNo", dlrNo);
        this.arguments.put("isfromtracking", isFromTracking);
    }

    @Override
    public final Bundle getArguments() {
        // Each put is guarded by containsKey, so a key removed from the map is left out of the
        // Bundle instead of being written as null.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("roNo")) {
            bundle.putString("roNo", (String)this.arguments.get("roNo"));
        }

        if (this.arguments.containsKey("dlrNo")) {
            bundle.putString("dlrNo", (String)this.arguments.get("dlrNo"));
        }

        if (this.arguments.containsKey("isfromtracking")) {
            // Unboxing the stored Boolean throws NullPointerException if the map holds null under
            // this key.
            bundle.putBoolean("isfromtracking", (Boolean)this.arguments.get("isfromtracking"));
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_thank_you_schedule_appointment_to_repairOrder;
    }

    public final String getDlrNo() {
        return (String)this.arguments.get("dlrNo");
    }

    public final boolean getIsfromtracking() {
        return (Boolean)this.arguments.get("isfromtracking");
    }

    public final String getRoNo() {
        return (String)this.arguments.get("roNo");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionNavThankYouScheduleAppointmentToRepairOrder.class == object.getClass()) {
            ActionNavThankYouScheduleAppointmentToRepairOrder other = (ActionNavThankYouScheduleAppointmentToRepairOrder)object;
            // Each field is compared in two steps. Key presence must match first, then the values
            // must match, with two nulls counting as equal, so a null roNo equals only another
            // null roNo.
            if (this.arguments.containsKey("roNo") != other.arguments.containsKey("roNo")) {
                return false;
            }

            if (this.getRoNo() != null) {
                if (!this.getRoNo().equals(other.getRoNo())) {
                    return false;
                }
            } else if (other.getRoNo() != null) {
                return false;
            }

            if (this.arguments.containsKey("dlrNo") != other.arguments.containsKey("dlrNo")) {
                return false;
            }

            if (this.getDlrNo() != null) {
                if (!this.getDlrNo().equals(other.getDlrNo())) {
                    return false;
                }
            } else if (other.getDlrNo() != null) {
                return false;
            }

            if (this.arguments.containsKey("isfromtracking") != other.arguments.containsKey("isfromtracking")) {
                return false;
            }

            // The flag is compared as unboxed booleans, once its key presence has matched.
            return this.getIsfromtracking() == other.getIsfromtracking();
        }

        return false;
    }

    public int hashCode() {
        int dlrNoHash = 0;
        int roNoHash;
        if (this.getRoNo() != null) {
            roNoHash = this.getRoNo().hashCode();
        } else {
            roNoHash = 0;
        }

        if (this.getDlrNo() != null) {
            dlrNoHash = this.getDlrNo().hashCode();
        }

        // Starts from 1 and folds in roNo, dlrNo, the flag as 1 or 0, and the action id,
        // multiplying by 31 at each step, with int overflow wrapping. For example, roNo hash 5,
        // dlrNo hash 2 and a false flag give (31 + 5) * 31 = 1116, then 1118 * 31 = 34658, then
        // 34658 * 31 = 1074398, and finally the action id is added.
        return ((dlrNoHash + (31 + roNoHash) * 31) * 31 + (this.getIsfromtracking() ? 1 : 0)) * 31 + R.id.action_nav_thank_you_schedule_appointment_to_repairOrder;
    }

    public String toString() {
        return "ActionNavThankYouScheduleAppointmentToRepairOrder(actionId=" + R.id.action_nav_thank_you_schedule_appointment_to_repairOrder + "){roNo=" + this.getRoNo() + ", dlrNo=" + this.getDlrNo() + ", isfromtracking=" + this.getIsfromtracking() + "}";
    }
}
