/*
 * Describes the navigation from the dashboard sales/ownership screen to the sales order details
 * screen, carrying one required dashboard details object. The constructor rejects null and stores
 * the object in a map. getArguments writes it into a Bundle as Parcelable or Serializable, chosen
 * by its declared class. equals and hashCode depend on that one value, and hashCode also folds in
 * the action id.
 */
package com.tormefen.mykia.ui.screens.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getdashboarddetails.DataGetDashboardDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class SalesOrderDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Rejecting null here means the single key is always present with a non-null value after
     * construction, unless the public map is changed afterwards.
     */
    public SalesOrderDetailsAction(@NonNull DataGetDashboardDetails selectedDashboardDetails) {
        if (selectedDashboardDetails == null) {
            throw new IllegalArgumentException("Argument \"selectedDashboardDetails\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("selectedDashboardDetails", selectedDashboardDetails);
        }
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("selectedDashboardDetails")) {
            DataGetDashboardDetails selectedDashboardDetails = (DataGetDashboardDetails) this.arguments.get("selectedDashboardDetails");
            // The branch is chosen by DataGetDashboardDetails' declared class, not by the value.
            // The null test only matters if the map was changed after construction.
            if (Parcelable.class.isAssignableFrom(DataGetDashboardDetails.class) || selectedDashboardDetails == null) {
                __result.putParcelable("selectedDashboardDetails", (Parcelable) Parcelable.class.cast(selectedDashboardDetails));
            } else {
                // A class that is neither Parcelable nor Serializable makes every getArguments
                // call throw, since the constructor guarantees a non-null value.
                if (!Serializable.class.isAssignableFrom(DataGetDashboardDetails.class)) {
                    throw new UnsupportedOperationException(DataGetDashboardDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("selectedDashboardDetails", (Serializable) Serializable.class.cast(selectedDashboardDetails));
            }
        }

        return __result;
    }

    @Override
    public int getActionId() {
        // NavController pairs this resource id with the Bundle from getArguments.
        return R.id.action_nav_dashboard_sales_ownership_to_sales_orderdetails;
    }

    @NonNull
    public DataGetDashboardDetails getSelectedDashboardDetails() {
        return (DataGetDashboardDetails) this.arguments.get("selectedDashboardDetails");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SalesOrderDetailsAction that = (SalesOrderDetailsAction) object;
            // Presence of the key is compared before the values. Instances built by the
            // constructor always have the key, so in practice the value comparison decides.
            if (this.arguments.containsKey("selectedDashboardDetails") != that.arguments.containsKey("selectedDashboardDetails")) {
                return false;
            } else {
                if (this.getSelectedDashboardDetails() != null) {
                    return this.getSelectedDashboardDetails().equals(that.getSelectedDashboardDetails());
                } else {
                    return that.getSelectedDashboardDetails() == null;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Passes the details hash (0 for null), 31, 31 and the action id to b0.e. Only the details
        // hash differs between instances of this class.
        return androidx.lifecycle.b0.e(this.getSelectedDashboardDetails() != null ? this.getSelectedDashboardDetails().hashCode() : 0, 31, 31,
                R.id.action_nav_dashboard_sales_ownership_to_sales_orderdetails);
    }

    @Override
    public String toString() {
        return "ActionNavDashboardSalesOwnershipToSalesOrderdetails(actionId=2131361994){selectedDashboardDetails=" + this.getSelectedDashboardDetails() + "}";
    }
}
