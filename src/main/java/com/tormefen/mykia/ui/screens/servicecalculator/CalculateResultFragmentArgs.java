/*
 * Reads the result screen's navigation arguments back out of a Bundle. fromBundle requires a
 * non-null ResultData under resultData and stores it in the arguments map. getResultData, equals,
 * hashCode and toString then read it from there.
 */
package com.tormefen.mykia.ui.screens.servicecalculator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.servicecalculator.result.ResultData;

import java.io.Serializable;
import java.util.HashMap;

public final class CalculateResultFragmentArgs implements NavArgs {
    /**
     * Empty for an instance made with new, in which case getResultData returns null.
     */
    public final HashMap arguments = new HashMap();

    public static CalculateResultFragmentArgs fromBundle(Bundle bundle) {
        CalculateResultFragmentArgs args = new CalculateResultFragmentArgs();
        // When k2.y returns false the argument counts as missing and the else branch throws.
        if (k2.y(CalculateResultFragmentArgs.class, bundle, "resultData")) {
            if (Parcelable.class.isAssignableFrom(ResultData.class) || Serializable.class.isAssignableFrom(ResultData.class)) {
                // The cast throws ClassCastException if the bundle holds some other type under
                // this key.
                ResultData resultData = (ResultData) bundle.get("resultData");
                // A null value is rejected here, so an instance returned by fromBundle always has
                // a non-null result.
                if (resultData == null) {
                    throw new IllegalArgumentException("Argument \"resultData\" is marked as non-null but was passed a null value.");
                }
                args.arguments.put("resultData", resultData);
            } else {
                throw new UnsupportedOperationException(ResultData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"resultData\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public final ResultData getResultData() {
        return (ResultData) arguments.get("resultData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && CalculateResultFragmentArgs.class == obj.getClass()) {
            CalculateResultFragmentArgs cal2 = (CalculateResultFragmentArgs) obj;
            if (arguments.containsKey("resultData") != cal2.arguments.containsKey("resultData")) {
                return false;
            } else if (getResultData() != null ? !getResultData().equals(cal2.getResultData()) : cal2.getResultData() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }


    @Override
    public final int hashCode() {
        // Null gives 31, and any other value gives 31 plus its hash, matching equals, which
        // compares the same value.
        int i2 = 31 + (getResultData() != null ? getResultData().hashCode() : 0);
        return i2;
    }

    @Override
    public final String toString() {
        return "CalculateResultFragmentArgs{resultData=" + getResultData() + "}";
    }
}
