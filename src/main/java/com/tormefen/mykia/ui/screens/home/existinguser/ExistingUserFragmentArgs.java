/*
 * Reads the optional "FeedbackNotification" argument, a ResponseNotification, from a Bundle into a
 * HashMap and bases equals, hashCode and toString on it. Unlike a required argument, a missing
 * value is not an error, because fromBundle stores null under the key.
 */
package com.tormefen.mykia.ui.screens.home.existinguser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.ResponseNotification;

import java.io.Serializable;
import java.util.HashMap;

public final class ExistingUserFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static ExistingUserFragmentArgs fromBundle(Bundle bundle) {
        ExistingUserFragmentArgs __result = new ExistingUserFragmentArgs();
        // When k2.y returns false, the else branch puts an explicit null, so every instance from
        // fromBundle holds the key and equals reduces to comparing values.
        if (k2.y(ExistingUserFragmentArgs.class, bundle, "FeedbackNotification")) {
            // Reached only when the argument is present. The type must be Parcelable or
            // Serializable, or an UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(ResponseNotification.class) && !Serializable.class.isAssignableFrom(ResponseNotification.class)) {
                throw new UnsupportedOperationException(ResponseNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type fails this cast with ClassCastException.
            __result.arguments.put("FeedbackNotification", (ResponseNotification) bundle.get("FeedbackNotification"));
        } else {
            __result.arguments.put("FeedbackNotification", (Object) null);
        }
        return __result;
    }

    public ResponseNotification getFeedbackNotification() {
        return (ResponseNotification) this.arguments.get("FeedbackNotification");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ExistingUserFragmentArgs that = (ExistingUserFragmentArgs) object;
            if (this.arguments.containsKey("FeedbackNotification") != that.arguments.containsKey("FeedbackNotification")) {
                return false;
            } else {
                return this.getFeedbackNotification() != null ? this.getFeedbackNotification().equals(that.getFeedbackNotification()) : that.getFeedbackNotification() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        byte result = 1;
        // A null notification hashes to 31 * 1 + 0 = 31.
        int result1 = 31 * result + (this.getFeedbackNotification() != null ? this.getFeedbackNotification().hashCode() : 0);
        return result1;
    }

    public String toString() {
        return "HomeFragmentArgs{FeedbackNotification=" + this.getFeedbackNotification() + "}";
    }
}
