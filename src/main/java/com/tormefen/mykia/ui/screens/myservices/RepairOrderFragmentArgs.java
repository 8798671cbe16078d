/*
 * Rebuilds the repair order screen's arguments from a navigation Bundle: roNo and dlrNo as
 * non-null strings plus the isfromtracking flag. fromBundle requires all three keys and throws
 * IllegalArgumentException when one is missing or a string is null. It checks them in the order
 * roNo, dlrNo, isfromtracking, so the first failure decides the message.
 * ActionNavMyServicesToNavRepairOrder writes these same keys, so a Bundle from it passes unless
 * one of its strings was null.
 */
package com.tormefen.mykia.ui.screens.myservices;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class RepairOrderFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public RepairOrderFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RepairOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RepairOrderFragmentArgs __result = new RepairOrderFragmentArgs();
        // Whether roNo is present is decided by k2.y with this class, the bundle and the key,
        // while the other two keys use bundle.containsKey directly.
        if (k2.y(RepairOrderFragmentArgs.class, bundle, "roNo")) {
            String roNo;
            roNo = bundle.getString("roNo");
            if (roNo == null) {
                throw new IllegalArgumentException("Argument \"roNo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("roNo", roNo);
        } else {
            throw new IllegalArgumentException("Required argument \"roNo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("dlrNo")) {
            String dlrNo;
            dlrNo = bundle.getString("dlrNo");
            if (dlrNo == null) {
                throw new IllegalArgumentException("Argument \"dlrNo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dlrNo", dlrNo);
        } else {
            throw new IllegalArgumentException("Required argument \"dlrNo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isfromtracking")) {
            boolean isFromTracking;
            // The key is known to be present here, so the stored boolean is read rather than the
            // false default getBoolean gives for a missing key.
            isFromTracking = bundle.getBoolean("isfromtracking");
            __result.arguments.put("isfromtracking", isFromTracking);
        } else {
            throw new IllegalArgumentException("Required argument \"isfromtracking\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoNo() {
        return (String) arguments.get("roNo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDlrNo() {
        return (String) arguments.get("dlrNo");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromTracking() {
        // Only fromBundle fills this key; the public constructor leaves the map empty.
        return (boolean) arguments.get("isfromtracking");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RepairOrderFragmentArgs that = (RepairOrderFragmentArgs) object;
        if (arguments.containsKey("roNo") != that.arguments.containsKey("roNo")) {
            return false;
        }
        if (getRoNo() != null ? !getRoNo().equals(that.getRoNo()) : that.getRoNo() != null) {
            return false;
        }
        if (arguments.containsKey("dlrNo") != that.arguments.containsKey("dlrNo")) {
            return false;
        }
        if (getDlrNo() != null ? !getDlrNo().equals(that.getDlrNo()) : that.getDlrNo() != null) {
            return false;
        }
        // Presence, then value, in the same key order that fromBundle checks.
        if (arguments.containsKey("isfromtracking") != that.arguments.containsKey("isfromtracking")) {
            return false;
        }
        return getIsFromTracking() == that.getIsFromTracking();
    }

    @Override
    public int hashCode() {
        // Same fold as the directions class but without the action id. For roNo "A" (hash 65),
        // dlrNo "B" (hash 66) and false, the steps are 31+65 = 96, 96*31+66 = 3042 and 3042*31 =
        // 94302.
        int result = 1;
        result = 31 * result + (getRoNo() != null ? getRoNo().hashCode() : 0);
        result = 31 * result + (getDlrNo() != null ? getDlrNo().hashCode() : 0);
        result = 31 * result + (getIsFromTracking() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RepairOrderFragmentArgs{" +
                "roNo=" + getRoNo() +
                ", dlrNo=" + getDlrNo() +
                ", isfromtracking=" + getIsFromTracking() +
                "}";
    }
}
