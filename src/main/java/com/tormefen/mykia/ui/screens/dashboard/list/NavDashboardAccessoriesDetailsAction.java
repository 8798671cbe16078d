/*
 * Describes the navigation from the dashboard sales/ownership screen to the accessories details
 * screen. It carries an optional ownership response and an optional module string in a map.
 * getArguments turns the map into a Bundle, storing the response as Parcelable or Serializable.
 * getActionId names the navigation resource. equals and hashCode combine the two values, and
 * hashCode also folds in the action id.
 */
package com.tormefen.mykia.ui.screens.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.DataResponseDashboardOwnership;

import java.io.Serializable;
import java.util.HashMap;

public final class NavDashboardAccessoriesDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both keys are put even when their values are null. After construction every containsKey
     * check is true, and null values are written into the Bundle as null.
     */
    public NavDashboardAccessoriesDetailsAction(@Nullable DataResponseDashboardOwnership responseMyDashboardOwnership, @Nullable String module) {
        this.arguments.put("responseMyDashboardOwnership", responseMyDashboardOwnership);
        this.arguments.put("module", module);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("responseMyDashboardOwnership")) {
            DataResponseDashboardOwnership responseMyDashboardOwnership = (DataResponseDashboardOwnership) this.arguments.get("responseMyDashboardOwnership");
            // The storage call is chosen from the declared class, not the runtime value. A
            // Parcelable class, or a null value of any class, goes through putParcelable;
            // Class.cast passes null through unchanged.
            if (Parcelable.class.isAssignableFrom(DataResponseDashboardOwnership.class) || responseMyDashboardOwnership == null) {
                __result.putParcelable("responseMyDashboardOwnership", (Parcelable) Parcelable.class.cast(responseMyDashboardOwnership));
            } else {
                // A non-null value whose class is neither Parcelable nor Serializable throws here,
                // when the Bundle is built, not at construction.
                if (!Serializable.class.isAssignableFrom(DataResponseDashboardOwnership.class)) {
                    throw new UnsupportedOperationException(DataResponseDashboardOwnership.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("responseMyDashboardOwnership", (Serializable) Serializable.class.cast(responseMyDashboardOwnership));
            }
        }

        if (this.arguments.containsKey("module")) {
            String module = (String) this.arguments.get("module");
            // A null module is stored as a null string under the key, so the receiving side sees
            // the key as present.
            __result.putString("module", module);
        }

        return __result;
    }

    @Override
    public int getActionId() {
        // NavController uses this resource id together with the Bundle from getArguments.
        return R.id.action_nav_dashboard_sales_ownership_to_nav_dashboard_accesories_details;
    }

    @Nullable
    public String getModule() {
        return (String) this.arguments.get("module");
    }

    @Nullable
    public DataResponseDashboardOwnership getResponseMyDashboardOwnership() {
        return (DataResponseDashboardOwnership) this.arguments.get("responseMyDashboardOwnership");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NavDashboardAccessoriesDetailsAction that = (NavDashboardAccessoriesDetailsAction) object;
            if (this.arguments.containsKey("responseMyDashboardOwnership") != that.arguments.containsKey("responseMyDashboardOwnership")) {
                return false;
            } else if (this.getResponseMyDashboardOwnership() != null ? this.getResponseMyDashboardOwnership().equals(that.getResponseMyDashboardOwnership()) : that.getResponseMyDashboardOwnership() == null) {
                if (this.arguments.containsKey("module") != that.arguments.containsKey("module")) {
                    return false;
                } else {
                    if (this.getModule() != null) {
                        return this.getModule().equals(that.getModule());
                    } else {
                        return that.getModule() == null;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computes (31 + response hash) * 31, where a null response counts as 0, and passes it to
        // b0.e together with the module hash (0 for null), 31 and the action id.
        return androidx.lifecycle.b0.e(((this.getResponseMyDashboardOwnership() != null ? this.getResponseMyDashboardOwnership().hashCode() : 0) + 31) * 31,
                this.getModule() != null ? this.getModule().hashCode() : 0, 31,
                R.id.action_nav_dashboard_sales_ownership_to_nav_dashboard_accesories_details);
    }

    @Override
    public String toString() {
        return "ActionNavDashboardSalesOwnershipToNavDashboardAccesoriesDetails(actionId=2131361992){responseMyDashboardOwnership=" + this.getResponseMyDashboardOwnership() + ", module=" + this.getModule() + "}";
    }
}
