/*
 * Rebuilds the four navigation arguments of the ownership details screen from a Bundle and exposes
 * them through typed getters. fromBundle checks the keys in a fixed order
 * (responseMyDashboardOwnershipEw, responseMyDashboardOwnership, responseRemainingPartAndLabour,
 * then module). It copies each value into the shared arguments map and throws on the first key
 * that is absent, null or of an unsupported type. The getters, equals, hashCode and toString all
 * read that same map. An instance returned by fromBundle therefore holds all four keys with
 * non-null values.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.DataResponseDashboardOwnership;
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.EwInfo;
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.MyConvInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class DashboardOwnershipDetailsFragmentArgs implements NavArgs {
    /**
     * Values are stored under the same strings the Bundle uses and the getters read, so renaming a
     * key means changing fromBundle, every getter, equals and toString together.
     */
    public final HashMap arguments = new HashMap();

    /**
     * None of the four arguments has a default value. Validation stops at the first failure, so
     * the exception always names the earliest missing or null argument in the order above; the
     * later keys are never examined.
     */
    public static DashboardOwnershipDetailsFragmentArgs fromBundle(Bundle bundle) {
        EwInfo ewInfo;
        MyConvInfo myConvInfo;
        DataResponseDashboardOwnership dataResponseDashboardOwnership;
        DashboardOwnershipDetailsFragmentArgs dashboardOwnershipDetailsFragmentArgs = new DashboardOwnershipDetailsFragmentArgs();
        // When k2.y returns false, control skips the whole block and reaches the final throw at
        // the end of the method, which reports the first argument as missing.
        if (k2.y(DashboardOwnershipDetailsFragmentArgs.class, bundle, "responseMyDashboardOwnershipEw")) {
            // The type check runs before the value is read, so a class that is neither Parcelable
            // nor Serializable fails with UnsupportedOperationException regardless of what the
            // Bundle holds.
            if (!Parcelable.class.isAssignableFrom(EwInfo.class) && !Serializable.class.isAssignableFrom(EwInfo.class)) {
                throw new UnsupportedOperationException(EwInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns the stored object untyped; the cast throws ClassCastException if
            // this key holds an object of another class.
            ewInfo = (EwInfo) bundle.get("responseMyDashboardOwnershipEw");
            if (ewInfo != null) {
                dashboardOwnershipDetailsFragmentArgs.arguments.put("responseMyDashboardOwnershipEw", ewInfo);
                // Past the first key, presence is tested with a plain containsKey, and a null
                // value is rejected separately just below.
                if (!bundle.containsKey("responseMyDashboardOwnership")) {
                    throw new IllegalArgumentException("Required argument \"responseMyDashboardOwnership\" is missing and does not have an android:defaultValue");
                }
                if (Parcelable.class.isAssignableFrom(MyConvInfo.class) || Serializable.class.isAssignableFrom(MyConvInfo.class)) {
                    myConvInfo = (MyConvInfo) bundle.get("responseMyDashboardOwnership");
                    if (myConvInfo == null) {
                        throw new IllegalArgumentException("Argument \"responseMyDashboardOwnership\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(MyConvInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // Stored only after the null check above, so the map never receives a null for
                // this key from this method.
                dashboardOwnershipDetailsFragmentArgs.arguments.put("responseMyDashboardOwnership", myConvInfo);
                if (!bundle.containsKey("responseRemainingPartAndLabour")) {
                    throw new IllegalArgumentException("Required argument \"responseRemainingPartAndLabour\" is missing and does not have an android:defaultValue");
                }
                if (Parcelable.class.isAssignableFrom(DataResponseDashboardOwnership.class) || Serializable.class.isAssignableFrom(DataResponseDashboardOwnership.class)) {
                    // Unlike the other two object arguments, this one is read under
                    // responseRemainingPartAndLabour but typed as DataResponseDashboardOwnership;
                    // the getter uses the same pairing.
                    dataResponseDashboardOwnership = (DataResponseDashboardOwnership) bundle.get("responseRemainingPartAndLabour");
                    if (dataResponseDashboardOwnership == null) {
                        throw new IllegalArgumentException("Argument \"responseRemainingPartAndLabour\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(DataResponseDashboardOwnership.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                dashboardOwnershipDetailsFragmentArgs.arguments.put("responseRemainingPartAndLabour", dataResponseDashboardOwnership);
                if (!bundle.containsKey("module")) {
                    throw new IllegalArgumentException("Required argument \"module\" is missing and does not have an android:defaultValue");
                }
                // getString returns null both for a stored null and for a non-String value under
                // this key, and either case ends in the null-value exception below.
                String string = bundle.getString("module");
                if (string != null) {
                    dashboardOwnershipDetailsFragmentArgs.arguments.put("module", string);
                    // This is the only return; every other path through the method throws.
                    return dashboardOwnershipDetailsFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"module\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"responseMyDashboardOwnershipEw\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"responseMyDashboardOwnershipEw\" is missing and does not have an android:defaultValue");
    }

    /**
     * Each getter casts the raw map value, so it returns null only for an instance not built
     * through fromBundle or one whose map was changed afterwards.
     */
    public final String getModule() {
        return (String) this.arguments.get("module");
    }

    public final MyConvInfo getResponseMyDashboardOwnership() {
        return (MyConvInfo) this.arguments.get("responseMyDashboardOwnership");
    }

    public final EwInfo getResponseMyDashboardOwnershipEw() {
        return (EwInfo) this.arguments.get("responseMyDashboardOwnershipEw");
    }

    public final DataResponseDashboardOwnership getResponseRemainingPartAndLabour() {
        return (DataResponseDashboardOwnership) this.arguments.get("responseRemainingPartAndLabour");
    }

    public int hashCode() {
        // Folds the four hashes in field order, each null counting as 0, as
        // ((((e+31)*31+m)*31+r)*31)+mod. With all four null this gives 31*31*31*31 = 923521. The
        // int arithmetic wraps silently on overflow.
        return (((((((getResponseMyDashboardOwnershipEw() != null ? getResponseMyDashboardOwnershipEw().hashCode() : 0) + 31) * 31) + (getResponseMyDashboardOwnership() != null ? getResponseMyDashboardOwnership().hashCode() : 0)) * 31) + (getResponseRemainingPartAndLabour() != null ? getResponseRemainingPartAndLabour().hashCode() : 0)) * 31) + (getModule() != null ? getModule().hashCode() : 0);
    }

    public String toString() {
        return "DashboardOwnershipDetailsFragmentArgs{responseMyDashboardOwnershipEw=" + getResponseMyDashboardOwnershipEw() + ", responseMyDashboardOwnership=" + getResponseMyDashboardOwnership() + ", responseRemainingPartAndLabour=" + getResponseRemainingPartAndLabour() + ", module=" + getModule() + "}";
    }

    /**
     * Two instances are equal only if, for every argument in field order, they agree both on
     * whether the key is present and on the value, with null equal only to null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DashboardOwnershipDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DashboardOwnershipDetailsFragmentArgs dashboardOwnershipDetailsFragmentArgs = (DashboardOwnershipDetailsFragmentArgs) obj;
        // Key presence is compared separately because a missing key and a key mapped to null both
        // read as null through the getter; this check keeps those two states distinct.
        if (this.arguments.containsKey("responseMyDashboardOwnershipEw") != dashboardOwnershipDetailsFragmentArgs.arguments.containsKey("responseMyDashboardOwnershipEw")) {
            return false;
        }
        if (getResponseMyDashboardOwnershipEw() != null ? !getResponseMyDashboardOwnershipEw().equals(dashboardOwnershipDetailsFragmentArgs.getResponseMyDashboardOwnershipEw()) : dashboardOwnershipDetailsFragmentArgs.getResponseMyDashboardOwnershipEw() != null) {
            return false;
        }
        if (this.arguments.containsKey("responseMyDashboardOwnership") != dashboardOwnershipDetailsFragmentArgs.arguments.containsKey("responseMyDashboardOwnership")) {
            return false;
        }
        // This condition also carries the presence check for responseRemainingPartAndLabour, so
        // the field order of the checks stays the same as for the other arguments.
        if ((getResponseMyDashboardOwnership() != null ? !getResponseMyDashboardOwnership().equals(dashboardOwnershipDetailsFragmentArgs.getResponseMyDashboardOwnership()) : dashboardOwnershipDetailsFragmentArgs.getResponseMyDashboardOwnership() != null) || this.arguments.containsKey("responseRemainingPartAndLabour") != dashboardOwnershipDetailsFragmentArgs.arguments.containsKey("responseRemainingPartAndLabour")) {
            return false;
        }
        if (getResponseRemainingPartAndLabour() != null ? !getResponseRemainingPartAndLabour().equals(dashboardOwnershipDetailsFragmentArgs.getResponseRemainingPartAndLabour()) : dashboardOwnershipDetailsFragmentArgs.getResponseRemainingPartAndLabour() != null) {
            return false;
        }
        if (this.arguments.containsKey("module") != dashboardOwnershipDetailsFragmentArgs.arguments.containsKey("module")) {
            return false;
        }
        return getModule() != null ? getModule().equals(dashboardOwnershipDetailsFragmentArgs.getModule()) : dashboardOwnershipDetailsFragmentArgs.getModule() == null;
    }
}
