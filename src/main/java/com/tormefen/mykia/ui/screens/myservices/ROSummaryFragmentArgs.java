/*
 * Reads the responseHistory argument for the repair order summary screen back out of a navigation
 * Bundle. Only fromBundle fills an instance, because the public constructor leaves the map empty
 * and getResponseHistory then returns null. The argument is required and must not be null: a
 * missing key or a null value makes fromBundle throw IllegalArgumentException.
 */
package com.tormefen.mykia.ui.screens.myservices;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO;

import java.io.Serializable;
import java.util.HashMap;

public final class ROSummaryFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public ROSummaryFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ROSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ROSummaryFragmentArgs __result = new ROSummaryFragmentArgs();
        // The result of k2.y, called with this class, the bundle and the key, decides the branch;
        // a false result is reported as a missing argument.
        if (k2.y(ROSummaryFragmentArgs.class, bundle, "responseHistory")) {
            ResponseRepairOrderHistoryVO responseHistory;
            // The test depends only on the declared class, so every call either reads the value
            // with bundle.get or throws.
            if (Parcelable.class.isAssignableFrom(ResponseRepairOrderHistoryVO.class) || Serializable.class.isAssignableFrom(ResponseRepairOrderHistoryVO.class)) {
                responseHistory = (ResponseRepairOrderHistoryVO) bundle.get("responseHistory");
            } else {
                throw new UnsupportedOperationException(ResponseRepairOrderHistoryVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (responseHistory == null) {
                throw new IllegalArgumentException("Argument \"responseHistory\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("responseHistory", responseHistory);
        } else {
            throw new IllegalArgumentException("Required argument \"responseHistory\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseRepairOrderHistoryVO getResponseHistory() {
        return (ResponseRepairOrderHistoryVO) arguments.get("responseHistory");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ROSummaryFragmentArgs that = (ROSummaryFragmentArgs) object;
        if (arguments.containsKey("responseHistory") != that.arguments.containsKey("responseHistory")) {
            return false;
        }
        return getResponseHistory() != null ? getResponseHistory().equals(that.getResponseHistory()) : that.getResponseHistory() == null;
    }

    @Override
    public int hashCode() {
        // Unlike the action classes, no action id is mixed in; a null history gives 31*1+0 = 31.
        int result = 1;
        result = 31 * result + (getResponseHistory() != null ? getResponseHistory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ROSummaryFragmentArgs{" +
                "responseHistory=" + getResponseHistory() +
                "}";
    }

}
