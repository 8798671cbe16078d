/*
 * Navigation action that carries one feedback-trigger argument in a map under the key
 * td_df_feedbackTrigger. getArguments copies it into a Bundle as Parcelable or Serializable,
 * depending on what the trigger type implements, and getActionId names the navigation action.
 * Equality depends only on the trigger.
 */
package com.tormefen.mykia.ui.screens.dashboard.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavDashboardDetailsToTddfFeedback implements NavDirections {
    public final HashMap arguments;

    public ActionNavDashboardDetailsToTddfFeedback(DataFeedbackTrigger tdDfFeedbackTrigger) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null trigger is stored too, so the key is always present after construction.
        hashMap.put("td_df_feedbackTrigger", tdDfFeedbackTrigger);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("td_df_feedbackTrigger")) {
            DataFeedbackTrigger tdDfFeedbackTrigger = (DataFeedbackTrigger) hashMap.get("td_df_feedbackTrigger");
            // The Parcelable branch is also taken for a null value: if the type is not Parcelable
            // and the trigger is null, the condition is false and putParcelable stores null.
            if (!Parcelable.class.isAssignableFrom(DataFeedbackTrigger.class) && tdDfFeedbackTrigger != null) {
                if (Serializable.class.isAssignableFrom(DataFeedbackTrigger.class)) {
                    bundle.putSerializable("td_df_feedbackTrigger", (Serializable) Serializable.class.cast(tdDfFeedbackTrigger));
                } else {
                    // Reached only for a non-null trigger whose type is neither Parcelable nor
                    // Serializable.
                    throw new UnsupportedOperationException(DataFeedbackTrigger.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("td_df_feedbackTrigger", (Parcelable) Parcelable.class.cast(tdDfFeedbackTrigger));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_dashboard_details_to_nav_tddf_feedback_fragemnt;
    }

    public DataFeedbackTrigger getTdDfFeedbackTrigger() {
        return (DataFeedbackTrigger) this.arguments.get("td_df_feedbackTrigger");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavDashboardDetailsToTddfFeedback actionNavDashboardDetailsToTddfFeedback = (ActionNavDashboardDetailsToTddfFeedback) object;
        // Instances from the constructor always hold the key, so this test only differs when the
        // map was edited through the public field.
        if (this.arguments.containsKey("td_df_feedbackTrigger") != actionNavDashboardDetailsToTddfFeedback.arguments.containsKey("td_df_feedbackTrigger")) {
            return false;
        }
        // Two null triggers count as equal.
        return getTdDfFeedbackTrigger() != null ? getTdDfFeedbackTrigger().equals(actionNavDashboardDetailsToTddfFeedback.getTdDfFeedbackTrigger()) : actionNavDashboardDetailsToTddfFeedback.getTdDfFeedbackTrigger() == null;
    }

    public int hashCode() {
        // Equal instances share both the trigger and the action id, so hashing on just these two
        // values keeps the hash consistent with equals.
        return androidx.lifecycle.b0.e(getTdDfFeedbackTrigger() != null ? getTdDfFeedbackTrigger().hashCode() : 0, 31, 31, R.id.action_nav_dashboard_details_to_nav_tddf_feedback_fragemnt);
    }

    public String toString() {
        return "ActionNavDashboardDetailsToNavTddfFeedbackFragemnt(actionId=2131361990){tdDfFeedbackTrigger=" + getTdDfFeedbackTrigger() + "}";
    }
}
