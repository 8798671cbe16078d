/*
 * Reads the dashboard details screen's one required argument, a DataGetDashboardDetails object,
 * from a Bundle into a map. fromBundle checks presence, then the class's Parcelable or
 * Serializable form, then non-null, and throws at the first failure, so a returned instance always
 * holds the value. Both getters end at the same map entry.
 */
package com.tormefen.mykia.ui.screens.dashboard.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.getdashboarddetails.DataGetDashboardDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class DashboardDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A directly built instance has an empty map, and both getters return null.
     */
    public DashboardDetailsFragmentArgs() {
    }

    public static DashboardDetailsFragmentArgs fromBundle(Bundle bundle) {
        DashboardDetailsFragmentArgs dashboardDetailsFragmentArgs = new DashboardDetailsFragmentArgs();
        // A false result from k2.y skips to the missing-argument error at the end.
        if (k2.y(DashboardDetailsFragmentArgs.class, bundle, "selectedDashboardDetails")) {
            // Tests the declared class, so for a class with neither form every call throws
            // UnsupportedOperationException, whatever the bundle holds.
            if (Parcelable.class.isAssignableFrom(DataGetDashboardDetails.class) || Serializable.class.isAssignableFrom(DataGetDashboardDetails.class)) {
                // A value of another type under this key makes the cast throw ClassCastException.
                DataGetDashboardDetails dataGetDashboardDetails = (DataGetDashboardDetails) bundle.get("selectedDashboardDetails");
                if (dataGetDashboardDetails != null) {
                    dashboardDetailsFragmentArgs.arguments.put("selectedDashboardDetails", dataGetDashboardDetails);
                    return dashboardDetailsFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"selectedDashboardDetails\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(DataGetDashboardDetails.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"selectedDashboardDetails\" is missing and does not have an android:defaultValue");
    }

    /** Also read under this name. */
    public DataGetDashboardDetails getDashboardListDetail() {
        // Delegates, so the two getters can never disagree.
        return getSelectedDashboardDetails();
    }

    public DataGetDashboardDetails getSelectedDashboardDetails() {
        return (DataGetDashboardDetails) this.arguments.get("selectedDashboardDetails");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DashboardDetailsFragmentArgs dashboardDetailsFragmentArgs = (DashboardDetailsFragmentArgs) object;
        if (this.arguments.containsKey("selectedDashboardDetails") != dashboardDetailsFragmentArgs.arguments.containsKey("selectedDashboardDetails")) {
            return false;
        }
        // Two null values count as equal.
        return getSelectedDashboardDetails() != null ? getSelectedDashboardDetails().equals(dashboardDetailsFragmentArgs.getSelectedDashboardDetails()) : dashboardDetailsFragmentArgs.getSelectedDashboardDetails() == null;
    }

    public int hashCode() {
        // Worked value: an absent or null argument hashes to 31 + 0 = 31.
        return 31 + (getSelectedDashboardDetails() != null ? getSelectedDashboardDetails().hashCode() : 0);
    }

    public String toString() {
        return "DashboardDetailsFragmentArgs{selectedDashboardDetails=" + getSelectedDashboardDetails() + "}";
    }
}
