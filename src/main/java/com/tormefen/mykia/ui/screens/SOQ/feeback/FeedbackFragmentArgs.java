/*
 * Extracts the required DataFeedbackTrigger object argument for the feedback screen from a
 * navigation Bundle and exposes it with value-based equals, hashCode and toString. fromBundle
 * checks that the key is present, then that the type can be carried in a Bundle, then reads and
 * casts the value, and finally rejects null. A result it returns therefore always holds a non-null
 * trigger.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger;

import java.io.Serializable;
import java.util.HashMap;

public final class FeedbackFragmentArgs implements NavArgs
{

    public final HashMap arguments = new HashMap();


    public static FeedbackFragmentArgs fromBundle(Bundle bundle) {
        FeedbackFragmentArgs  args = new FeedbackFragmentArgs();

        if (!k2.y(FeedbackFragmentArgs.class, bundle, "td_df_feedbackTrigger")) {
            throw new IllegalArgumentException("Required argument \"td_df_feedbackTrigger\" is missing and does not have an android:defaultValue");
        }
        // Tests the class rather than the value, so this gives the same outcome on every call. It
        // throws UnsupportedOperationException only if DataFeedbackTrigger implements neither
        // Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(DataFeedbackTrigger.class) && !Serializable.class.isAssignableFrom(DataFeedbackTrigger.class)) {
            throw new UnsupportedOperationException(DataFeedbackTrigger.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type under this key fails here with ClassCastException rather than
        // IllegalArgumentException.
        DataFeedbackTrigger tdDfFeedbackTrigger = (DataFeedbackTrigger) bundle.get("td_df_feedbackTrigger");
        if (tdDfFeedbackTrigger == null) {
            throw new IllegalArgumentException("Argument \"td_df_feedbackTrigger\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("td_df_feedbackTrigger", tdDfFeedbackTrigger);
        return args;

    }
    public final DataFeedbackTrigger getTdDfFeedbackTrigger() {
        return (DataFeedbackTrigger) this.arguments.get("td_df_feedbackTrigger");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so getClass() here amounts to the same exact-class check the other
        // argument classes make with a class literal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FeedbackFragmentArgs that = (FeedbackFragmentArgs) object;
        if (this.arguments.containsKey("td_df_feedbackTrigger") != that.arguments.containsKey("td_df_feedbackTrigger")) {
            return false;
        }
        if (getTdDfFeedbackTrigger() != null ? !getTdDfFeedbackTrigger().equals(that.getTdDfFeedbackTrigger()) : that.getTdDfFeedbackTrigger() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A missing trigger hashes to 31; otherwise the result is 31 plus the trigger's own hash.
        return (31 * 1) + (getTdDfFeedbackTrigger() != null ? getTdDfFeedbackTrigger().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FeedbackFragmentArgs");
        sb.append("{");
        sb.append("tdDfFeedbackTrigger");
        sb.append("=");
        sb.append(getTdDfFeedbackTrigger());
        sb.append("}");
        return sb.toString();
    }
}
