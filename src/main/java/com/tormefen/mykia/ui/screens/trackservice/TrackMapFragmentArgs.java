/*
 * Reads the three arguments of the track map screen out of a navigation Bundle and keeps them in a
 * map. fromBundle checks driveType, bookingId and dlrNo in that order, requiring each key to be
 * present and its string non-null. At the first failure it throws IllegalArgumentException that
 * names that argument. The getters, equals, hashCode and toString read the same map.
 */
package com.tormefen.mykia.ui.screens.trackservice;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class TrackMapFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TrackMapFragmentArgs fromBundle(Bundle bundle) {
        TrackMapFragmentArgs trackMapFragmentArgs = new TrackMapFragmentArgs();
        // For driveType, presence is checked through k2.y, while the other two keys use
        // bundle.containsKey. If this check fails, the last throw reports driveType as missing.
        if (k2.y(TrackMapFragmentArgs.class, bundle, "driveType")) {
            String driveType = bundle.getString("driveType");
            // Values go into the map as each one passes, but any later failure throws before the
            // instance is returned, so a caller never receives a partly filled result.
            if (driveType != null) {
                trackMapFragmentArgs.arguments.put("driveType", driveType);
                // A key that is present with a null value fails differently from an absent key:
                // the first reports a null value, the second a missing argument with no default.
                if (bundle.containsKey("bookingId")) {
                    String bookingId = bundle.getString("bookingId");
                    if (bookingId != null) {
                        trackMapFragmentArgs.arguments.put("bookingId", bookingId);
                        if (bundle.containsKey("dlrNo")) {
                            String dlrNo = bundle.getString("dlrNo");
                            if (dlrNo != null) {
                                trackMapFragmentArgs.arguments.put("dlrNo", dlrNo);
                                return trackMapFragmentArgs;
                            }
                            throw new IllegalArgumentException("Argument \"dlrNo\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"dlrNo\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"driveType\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"driveType\" is missing and does not have an android:defaultValue");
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
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackMapFragmentArgs trackMapFragmentArgs = (TrackMapFragmentArgs) obj;
        if (this.arguments.containsKey("driveType") != trackMapFragmentArgs.arguments.containsKey("driveType")) {
            return false;
        }
        if (getDriveType() == null ? trackMapFragmentArgs.getDriveType() != null : !getDriveType().equals(trackMapFragmentArgs.getDriveType())) {
            return false;
        }
        if (this.arguments.containsKey("bookingId") != trackMapFragmentArgs.arguments.containsKey("bookingId")) {
            return false;
        }
        if (getBookingId() == null ? trackMapFragmentArgs.getBookingId() != null : !getBookingId().equals(trackMapFragmentArgs.getBookingId())) {
            return false;
        }
        if (this.arguments.containsKey("dlrNo") != trackMapFragmentArgs.arguments.containsKey("dlrNo")) {
            return false;
        }
        // Each key's presence must match, then its value, with null equal only to null.
        return getDlrNo() == null ? trackMapFragmentArgs.getDlrNo() == null : getDlrNo().equals(trackMapFragmentArgs.getDlrNo());
    }

    @Override
    public final int hashCode() {
        // Starts at driveType's hash plus 31 and folds in bookingId and dlrNo with multiplier 31,
        // with absent values adding 0. An empty instance therefore hashes to ((0+31)·31+0)·31+0 =
        // 29791.
        return (((((getDriveType() != null ? getDriveType().hashCode() : 0) + 31) * 31) + (getBookingId() != null ? getBookingId().hashCode() : 0)) * 31) + (getDlrNo() != null ? getDlrNo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TrackMapFragmentArgs{driveType=" + getDriveType() + ", bookingId=" + getBookingId() + ", dlrNo=" + getDlrNo() + "}";
    }
}
