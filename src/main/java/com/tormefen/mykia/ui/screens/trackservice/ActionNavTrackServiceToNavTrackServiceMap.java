/*
 * Describes the navigation from the track-service screen to the track-service map screen, carrying
 * driveType, bookingId and dlrNo strings. The constructor stores all three in a map but requires
 * only driveType to be non-null. getArguments turns that map into a Bundle, and getActionId gives
 * the action resource. equals, hashCode and toString compare and print the same three keys.
 */
package com.tormefen.mykia.ui.screens.trackservice;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavTrackServiceToNavTrackServiceMap implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only driveType is checked. bookingId and dlrNo are stored even when null, so the map holds
     * all three keys after construction.
     */
    public ActionNavTrackServiceToNavTrackServiceMap(String driveType, String bookingId, String dlrNo) {
        if (driveType != null) {
            this.arguments.put("driveType", driveType);
            this.arguments.put("bookingId", bookingId);
            this.arguments.put("dlrNo", dlrNo);
            return;
        }
        throw new IllegalArgumentException("Argument \"driveType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("driveType")) {
            bundle.putString("driveType", (String) this.arguments.get("driveType"));
        }
        // A null bookingId or dlrNo is still present as a key, so putString writes a null entry
        // into the Bundle rather than skipping it.
        if (this.arguments.containsKey("bookingId")) {
            bundle.putString("bookingId", (String) this.arguments.get("bookingId"));
        }
        if (this.arguments.containsKey("dlrNo")) {
            bundle.putString("dlrNo", (String) this.arguments.get("dlrNo"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_track_service_to_nav_track_service_map;
    }

    public final String getBookingId() {
        return (String) this.arguments.get("bookingId");
    }

    public final String getDlrNo() {
        return (String) this.arguments.get("dlrNo");
    }

    public final String getDriveType() {
        return (String) this.arguments.get("driveType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNavTrackServiceToNavTrackServiceMap.class != obj.getClass()) {
            return false;
        }
        ActionNavTrackServiceToNavTrackServiceMap actionNavTrackServiceToNavTrackServiceMap = (ActionNavTrackServiceToNavTrackServiceMap) obj;
        if (this.arguments.containsKey("driveType") != actionNavTrackServiceToNavTrackServiceMap.arguments.containsKey("driveType")) {
            return false;
        }
        if (getDriveType() == null ? actionNavTrackServiceToNavTrackServiceMap.getDriveType() != null : !getDriveType().equals(actionNavTrackServiceToNavTrackServiceMap.getDriveType())) {
            return false;
        }
        if (this.arguments.containsKey("bookingId") != actionNavTrackServiceToNavTrackServiceMap.arguments.containsKey("bookingId")) {
            return false;
        }
        if (getBookingId() == null ? actionNavTrackServiceToNavTrackServiceMap.getBookingId() != null : !getBookingId().equals(actionNavTrackServiceToNavTrackServiceMap.getBookingId())) {
            return false;
        }
        if (this.arguments.containsKey("dlrNo") != actionNavTrackServiceToNavTrackServiceMap.arguments.containsKey("dlrNo")) {
            return false;
        }
        // Finishes the key-by-key comparison: each key's presence must match, then its value, with
        // null equal only to null.
        return getDlrNo() == null ? actionNavTrackServiceToNavTrackServiceMap.getDlrNo() == null : getDlrNo().equals(actionNavTrackServiceToNavTrackServiceMap.getDlrNo());
    }

    @Override
    public final int hashCode() {
        // Combines driveType and bookingId with multiplier 31, counting null as 0. It then passes
        // the partial sum, dlrNo's hash (or 0), 31 and the action id to b0.e.
        return b0.e((((getDriveType() != null ? getDriveType().hashCode() : 0) + 31) * 31 + (getBookingId() != null ? getBookingId().hashCode() : 0)) * 31,
                getDlrNo() != null ? getDlrNo().hashCode() : 0, 31, R.id.action_nav_track_service_to_nav_track_service_map);
    }

    @Override
    public final String toString() {
        return "ActionNavTrackServiceToNavTrackServiceMap(actionId=2131362109){driveType=" + getDriveType() + ", bookingId=" + getBookingId() + ", dlrNo=" + getDlrNo() + "}";
    }
}
