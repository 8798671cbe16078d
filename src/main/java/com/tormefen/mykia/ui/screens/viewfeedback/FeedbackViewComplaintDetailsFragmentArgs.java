/*
 * Rebuilds one navigation argument, a complaint feedback Data object, from a Bundle and keeps it
 * in a map. fromBundle is the only place here that fills that map: the key must be present, Data
 * must implement Parcelable or Serializable, and the stored value must be non-null, or it throws.
 * The getter, equals, hashCode and toString all read the same map, so an instance made with the
 * no-argument constructor reports a null Data.
 */
package com.tormefen.mykia.ui.screens.viewfeedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.Data;

import java.io.Serializable;
import java.util.HashMap;

public final class FeedbackViewComplaintDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by "responseCompalintDetails", spelled exactly as here; every read and write in this
     * class uses that spelling, so changing it in one place would lose the value.
     */
    public final HashMap arguments;

    public FeedbackViewComplaintDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static FeedbackViewComplaintDetailsFragmentArgs fromBundle(Bundle bundle) {
        FeedbackViewComplaintDetailsFragmentArgs feedbackViewComplaintDetailsFragmentArgs = new FeedbackViewComplaintDetailsFragmentArgs();
        if (k2.y(FeedbackViewComplaintDetailsFragmentArgs.class, bundle, "responseCompalintDetails")) {
            // This test depends only on the Data class, not on the bundle, so every call takes the
            // same branch, and an unsupported type fails before any value is read.
            if (Parcelable.class.isAssignableFrom(Data.class) || Serializable.class.isAssignableFrom(Data.class)) {
                Data data = (Data) bundle.get("responseCompalintDetails");
                if (data == null) {
                    throw new IllegalArgumentException("Argument \"responseCompalintDetails\" is marked as non-null but was passed a null value.");
                }
                feedbackViewComplaintDetailsFragmentArgs.arguments.put("responseCompalintDetails", data);
                return feedbackViewComplaintDetailsFragmentArgs;
            }
            throw new UnsupportedOperationException(Data.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"responseCompalintDetails\" is missing and does not have an android:defaultValue");
    }

    public final Data getResponseCompalintDetails() {
        return (Data) this.arguments.get("responseCompalintDetails");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FeedbackViewComplaintDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        FeedbackViewComplaintDetailsFragmentArgs feedbackViewComplaintDetailsFragmentArgs = (FeedbackViewComplaintDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("responseCompalintDetails") != feedbackViewComplaintDetailsFragmentArgs.arguments.containsKey("responseCompalintDetails")) {
            return false;
        }
        // A holder with the key mapped to null still differs from one without the key, because
        // presence is compared first; two empty holders are equal.
        return getResponseCompalintDetails() == null ? feedbackViewComplaintDetailsFragmentArgs.getResponseCompalintDetails() == null : getResponseCompalintDetails().equals(feedbackViewComplaintDetailsFragmentArgs.getResponseCompalintDetails());
    }

    @Override
    public final int hashCode() {
        // With an empty map the getter returns null, so the hash is 31 + 0 = 31.
        return 31 + (getResponseCompalintDetails() != null ? getResponseCompalintDetails().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FeedbackViewComplaintDetailsFragmentArgs{responseCompalintDetails=" + getResponseCompalintDetails() + "}";
    }
}
