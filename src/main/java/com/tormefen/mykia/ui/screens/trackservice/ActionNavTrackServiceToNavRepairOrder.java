/*
 * Describes the navigation from the track-service screen to the repair-order screen, carrying two
 * required strings and a flag. The constructor validates both strings and stores them in one map,
 * with isfromtracking fixed to true. getArguments copies that map into a Bundle for the navigation
 * call, and getActionId names the action resource. equals, hashCode and toString all read the same
 * map, so two directions built from the same strings compare equal.
 */
package com.tormefen.mykia.ui.screens.trackservice;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavTrackServiceToNavRepairOrder implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * roNo is checked before dlrNo, so when both are null the exception names roNo. Either null
     * aborts construction.
     */
    public ActionNavTrackServiceToNavRepairOrder(String roNo, String dlrNo) {
        if (roNo != null) {
            this.arguments.put("roNo", roNo);
            if (dlrNo != null) {
                this.arguments.put("dlrNo", dlrNo);
                // The flag is always true for directions built by this constructor, so equality
                // and hashing depend only on the two strings.
                this.arguments.put("isfromtracking", Boolean.TRUE);
                return;
            }
            throw new IllegalArgumentException("Argument \"dlrNo\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"roNo\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if it is present, so a key missing from the map is simply absent
        // from the Bundle.
        if (this.arguments.containsKey("roNo")) {
            bundle.putString("roNo", (String) this.arguments.get("roNo"));
        }
        if (this.arguments.containsKey("dlrNo")) {
            bundle.putString("dlrNo", (String) this.arguments.get("dlrNo"));
        }
        if (this.arguments.containsKey("isfromtracking")) {
            bundle.putBoolean("isfromtracking", ((Boolean) this.arguments.get("isfromtracking")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_track_service_to_nav_repair_order;
    }

    public final String getDlrNo() {
        return (String) this.arguments.get("dlrNo");
    }

    public final boolean isFromtracking() {
        // Unboxes without a null check, so it relies on the constructor having stored the flag. It
        // throws NullPointerException if the key is absent.
        return ((Boolean) this.arguments.get("isfromtracking")).booleanValue();
    }

    public final String getRoNo() {
        return (String) this.arguments.get("roNo");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNavTrackServiceToNavRepairOrder.class != obj.getClass()) {
            return false;
        }
        ActionNavTrackServiceToNavRepairOrder actionNavTrackServiceToNavRepairOrder = (ActionNavTrackServiceToNavRepairOrder) obj;
        if (this.arguments.containsKey("roNo") != actionNavTrackServiceToNavRepairOrder.arguments.containsKey("roNo")) {
            return false;
        }
        if (getRoNo() == null ? actionNavTrackServiceToNavRepairOrder.getRoNo() != null : !getRoNo().equals(actionNavTrackServiceToNavRepairOrder.getRoNo())) {
            return false;
        }
        if (this.arguments.containsKey("dlrNo") != actionNavTrackServiceToNavRepairOrder.arguments.containsKey("dlrNo")) {
            return false;
        }
        if (getDlrNo() == null ? actionNavTrackServiceToNavRepairOrder.getDlrNo() != null : !getDlrNo().equals(actionNavTrackServiceToNavRepairOrder.getDlrNo())) {
            return false;
        }
        if (this.arguments.containsKey("isfromtracking") != actionNavTrackServiceToNavRepairOrder.arguments.containsKey("isfromtracking")) {
            return false;
        }
        return isFromtracking() == actionNavTrackServiceToNavRepairOrder.isFromtracking();
    }

    @Override
    public final int hashCode() {
        // Folds roNo, dlrNo and the flag (1 or 0) with multiplier 31, then adds the action id, so
        // equal fields under a different action id give a different hash.
        return (((((((getRoNo() != null ? getRoNo().hashCode() : 0) + 31) * 31) + (getDlrNo() != null ? getDlrNo().hashCode() : 0)) * 31) + (isFromtracking() ? 1 : 0)) * 31) + R.id.action_nav_track_service_to_nav_repair_order;
    }

    @Override
    public final String toString() {
        return "ActionNavTrackServiceToNavRepairOrder(actionId=2131362108){roNo=" + getRoNo() + ", dlrNo=" + getDlrNo() + ", isfromtracking=" + isFromtracking() + "}";
    }
}
