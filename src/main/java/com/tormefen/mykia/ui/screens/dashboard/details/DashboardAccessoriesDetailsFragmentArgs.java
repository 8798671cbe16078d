/*
 * Reads the accessories-details screen's two required arguments from a Bundle into a map: a
 * dashboard-ownership object and a module string. fromBundle checks them in that order and throws
 * on the first that is missing, null or of an unusable type, so a returned instance always holds
 * both non-null values. The getters only read the map, and equals, hashCode and toString use both
 * values.
 */
package com.tormefen.mykia.ui.screens.dashboard.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.DataResponseDashboardOwnership;

import java.io.Serializable;
import java.util.HashMap;

public final class DashboardAccessoriesDetailsFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static DashboardAccessoriesDetailsFragmentArgs fromBundle(Bundle bundle) {
        DashboardAccessoriesDetailsFragmentArgs args = new DashboardAccessoriesDetailsFragmentArgs();

        // A false result from k2.y ends parsing with the missing-argument error before any type
        // check.
        if (!k2.y(DashboardAccessoriesDetailsFragmentArgs.class, bundle, "responseMyDashboardOwnership")) {
            throw new IllegalArgumentException("Required argument \"responseMyDashboardOwnership\" is missing and does not have an android:defaultValue");
        }

        // Checks the declared class, not the stored value, so if the class can hold neither form
        // this fails the same way for every bundle.
        if (!Parcelable.class.isAssignableFrom(DataResponseDashboardOwnership.class) && !Serializable.class.isAssignableFrom(DataResponseDashboardOwnership.class)) {
            throw new UnsupportedOperationException(DataResponseDashboardOwnership.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        // A value of another type under this key makes the cast throw ClassCastException.
        DataResponseDashboardOwnership ownership = (DataResponseDashboardOwnership) bundle.get("responseMyDashboardOwnership");
        if (ownership == null) {
            throw new IllegalArgumentException("Argument \"responseMyDashboardOwnership\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("responseMyDashboardOwnership", ownership);

        // module is checked with containsKey directly; if both keys are missing, the ownership
        // error is the one thrown.
        if (!bundle.containsKey("module")) {
            throw new IllegalArgumentException("Required argument \"module\" is missing and does not have an android:defaultValue");
        }

        // Bundle.getString yields null for a value that is not a String, so a wrong type here
        // fails as a null argument.
        String module = bundle.getString("module");
        if (module == null) {
            throw new IllegalArgumentException("Argument \"module\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("module", module);
        return args;
    }

    public String getModule() {
        return (String) this.arguments.get("module");
    }

    public DataResponseDashboardOwnership getResponseMyDashboardOwnership() {
        return (DataResponseDashboardOwnership) this.arguments.get("responseMyDashboardOwnership");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DashboardAccessoriesDetailsFragmentArgs that = (DashboardAccessoriesDetailsFragmentArgs) object;
        HashMap map = this.arguments;
        if (map.containsKey("responseMyDashboardOwnership") != that.arguments.containsKey("responseMyDashboardOwnership")) {
            return false;
        }
        if (getResponseMyDashboardOwnership() != null ? !getResponseMyDashboardOwnership().equals(that.getResponseMyDashboardOwnership()) : that.getResponseMyDashboardOwnership() != null) {
            return false;
        }
        if (map.containsKey("module") != that.arguments.containsKey("module")) {
            return false;
        }
        return getModule() != null ? getModule().equals(that.getModule()) : that.getModule() == null;
    }

    public int hashCode() {
        // Worked value: with both getters null the result is (0 + 31) * 31 + 0 = 961.
        return (((getResponseMyDashboardOwnership() != null ? getResponseMyDashboardOwnership().hashCode() : 0) + 31) * 31) + (getModule() != null ? getModule().hashCode() : 0);
    }

    public String toString() {
        return "DashboardAccessoriesDetailsFragmentArgs{responseMyDashboardOwnership=" + getResponseMyDashboardOwnership() + ", module=" + getModule() + "}";
    }
}
