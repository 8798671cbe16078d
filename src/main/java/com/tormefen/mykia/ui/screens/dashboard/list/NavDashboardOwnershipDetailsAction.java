/*
 * Describes the navigation from the dashboard sales/ownership screen to the ownership details
 * screen. It carries four values in a map: an EwInfo and a MyConvInfo that must not be null, plus
 * an optional ownership response and an optional module. The constructor checks and fills the map.
 * getArguments copies each value into a Bundle, storing object values as Parcelable or
 * Serializable according to their declared classes. equals and hashCode walk the four keys in the
 * same order, and hashCode also folds in the action id.
 */
package com.tormefen.mykia.ui.screens.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.DataResponseDashboardOwnership;
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.EwInfo;
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.MyConvInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class NavDashboardOwnershipDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The Ew argument is checked before MyConvInfo. If both are null, the exception names
     * responseMyDashboardOwnershipEw. A throw ends construction, so a partly filled map is never
     * reachable.
     */
    public NavDashboardOwnershipDetailsAction(@NonNull EwInfo responseMyDashboardOwnershipEw, @NonNull MyConvInfo responseMyDashboardOwnership, @Nullable DataResponseDashboardOwnership responseRemainingPartAndLabour, @Nullable String module) {
        if (responseMyDashboardOwnershipEw == null) {
            throw new IllegalArgumentException("Argument \"responseMyDashboardOwnershipEw\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("responseMyDashboardOwnershipEw", responseMyDashboardOwnershipEw);
            if (responseMyDashboardOwnership == null) {
                throw new IllegalArgumentException("Argument \"responseMyDashboardOwnership\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("responseMyDashboardOwnership", responseMyDashboardOwnership);
                // The two nullable values are stored even when null, so all four keys exist after
                // construction and each one is written to the Bundle.
                this.arguments.put("responseRemainingPartAndLabour", responseRemainingPartAndLabour);
                this.arguments.put("module", module);
            }
        }
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("responseMyDashboardOwnershipEw")) {
            EwInfo responseMyDashboardOwnershipEw = (EwInfo) this.arguments.get("responseMyDashboardOwnershipEw");
            // Storage is chosen by EwInfo's declared class. A Parcelable class, or a null value,
            // is put with putParcelable; otherwise the class must be Serializable or the call
            // throws.
            if (Parcelable.class.isAssignableFrom(EwInfo.class) || responseMyDashboardOwnershipEw == null) {
                __result.putParcelable("responseMyDashboardOwnershipEw", (Parcelable) Parcelable.class.cast(responseMyDashboardOwnershipEw));
            } else {
                if (!Serializable.class.isAssignableFrom(EwInfo.class)) {
                    throw new UnsupportedOperationException(EwInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("responseMyDashboardOwnershipEw", (Serializable) Serializable.class.cast(responseMyDashboardOwnershipEw));
            }
        }

        if (this.arguments.containsKey("responseMyDashboardOwnership")) {
            MyConvInfo responseMyDashboardOwnership = (MyConvInfo) this.arguments.get("responseMyDashboardOwnership");
            // Same choice as for the Ew value, decided by MyConvInfo's declared class. The
            // constructor has already ruled out null here.
            if (Parcelable.class.isAssignableFrom(MyConvInfo.class) || responseMyDashboardOwnership == null) {
                __result.putParcelable("responseMyDashboardOwnership", (Parcelable) Parcelable.class.cast(responseMyDashboardOwnership));
            } else {
                if (!Serializable.class.isAssignableFrom(MyConvInfo.class)) {
                    throw new UnsupportedOperationException(MyConvInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("responseMyDashboardOwnership", (Serializable) Serializable.class.cast(responseMyDashboardOwnership));
            }
        }

        if (this.arguments.containsKey("responseRemainingPartAndLabour")) {
            DataResponseDashboardOwnership responseRemainingPartAndLabour = (DataResponseDashboardOwnership) this.arguments.get("responseRemainingPartAndLabour");
            // Same choice again, decided by DataResponseDashboardOwnership's declared class.
            // Because this value may be null, a null remaining-part response always takes the
            // putParcelable branch and is stored as null.
            if (Parcelable.class.isAssignableFrom(DataResponseDashboardOwnership.class) || responseRemainingPartAndLabour == null) {
                __result.putParcelable("responseRemainingPartAndLabour", (Parcelable) Parcelable.class.cast(responseRemainingPartAndLabour));
            } else {
                if (!Serializable.class.isAssignableFrom(DataResponseDashboardOwnership.class)) {
                    throw new UnsupportedOperationException(DataResponseDashboardOwnership.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("responseRemainingPartAndLabour", (Serializable) Serializable.class.cast(responseRemainingPartAndLabour));
            }
        }

        if (this.arguments.containsKey("module")) {
            String module = (String) this.arguments.get("module");
            // module is written with putString, so null is kept as a present key with a null
            // value.
            __result.putString("module", module);
        }

        return __result;
    }

    @Override
    public int getActionId() {
        // NavController pairs this resource id with the Bundle from getArguments when navigating.
        return R.id.action_nav_dashboard_sales_ownership_to_nav_dashboard_ownership_details;
    }

    @Nullable
    public String getModule() {
        return (String) this.arguments.get("module");
    }

    @NonNull
    public MyConvInfo getResponseMyDashboardOwnership() {
        return (MyConvInfo) this.arguments.get("responseMyDashboardOwnership");
    }

    @NonNull
    public EwInfo getResponseMyDashboardOwnershipEw() {
        return (EwInfo) this.arguments.get("responseMyDashboardOwnershipEw");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NavDashboardOwnershipDetailsAction that = (NavDashboardOwnershipDetailsAction) object;
            // Keys are checked in the order Ew, MyConvInfo, remaining part-and-labour, then
            // module. At each step a mismatch in key presence or a value mismatch returns false,
            // and the module comparison gives the final answer.
            if (this.arguments.containsKey("responseMyDashboardOwnershipEw") != that.arguments.containsKey("responseMyDashboardOwnershipEw")) {
                return false;
            } else if (this.getResponseMyDashboardOwnershipEw() != null ? this.getResponseMyDashboardOwnershipEw().equals(that.getResponseMyDashboardOwnershipEw()) : that.getResponseMyDashboardOwnershipEw() == null) {
                if (this.arguments.containsKey("responseMyDashboardOwnership") != that.arguments.containsKey("responseMyDashboardOwnership")) {
                    return false;
                } else if (this.getResponseMyDashboardOwnership() != null ? this.getResponseMyDashboardOwnership().equals(that.getResponseMyDashboardOwnership()) : that.getResponseMyDashboardOwnership() == null) {
                    if (this.arguments.containsKey("responseRemainingPartAndLabour") != that.arguments.containsKey("responseRemainingPartAndLabour")) {
                        return false;
                    } else if (this.getResponseRemainingPartAndLabour() != null ? this.getResponseRemainingPartAndLabour().equals(that.getResponseRemainingPartAndLabour()) : that.getResponseRemainingPartAndLabour() == null) {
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
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Nullable
    public DataResponseDashboardOwnership getResponseRemainingPartAndLabour() {
        // May return null, since the constructor accepts null for this value.
        return (DataResponseDashboardOwnership) this.arguments.get("responseRemainingPartAndLabour");
    }

    @Override
    public int hashCode() {
        // Folds ((31 + h(Ew)) * 31 + h(MyConvInfo)) * 31 + h(remaining), with 0 for each null,
        // then multiplies by 31. For example, with all three hashes 0: 31, 961, 961, 29791, 29791,
        // then 923521. That result is passed to b0.e with the module hash, 31 and the action id.
        return androidx.lifecycle.b0.e(((((this.getResponseMyDashboardOwnershipEw() != null ? this.getResponseMyDashboardOwnershipEw().hashCode() : 0) + 31) * 31
                + (this.getResponseMyDashboardOwnership() != null ? this.getResponseMyDashboardOwnership().hashCode() : 0)) * 31
                + (this.getResponseRemainingPartAndLabour() != null ? this.getResponseRemainingPartAndLabour().hashCode() : 0)) * 31,
                this.getModule() != null ? this.getModule().hashCode() : 0, 31,
                R.id.action_nav_dashboard_sales_ownership_to_nav_dashboard_ownership_details);
    }

    @Override
    public String toString() {
        return "ActionNavDashboardSalesOwnershipToNavDashboardOwnershipDetails(actionId=2131361993){responseMyDashboardOwnershipEw=" + this.getResponseMyDashboardOwnershipEw() + ", responseMyDashboardOwnership=" + this.getResponseMyDashboardOwnership() + ", responseRemainingPartAndLabour=" + this.getResponseRemainingPartAndLabour() + ", module=" + this.getModule() + "}";
    }
}
