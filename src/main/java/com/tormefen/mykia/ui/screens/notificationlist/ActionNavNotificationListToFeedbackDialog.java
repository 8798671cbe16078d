/*
 * Navigation action from the notification list to the feedback dialog, carrying one
 * DataFeedbackTrigger under the key feedbackTrigger. The constructor puts the key even for a null
 * trigger, so getArguments writes it and equals finds it on both sides unless the public map is
 * changed. How the trigger is stored in the Bundle depends on which interface DataFeedbackTrigger
 * implements.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavNotificationListToFeedbackDialog implements NavDirections {
    public final HashMap arguments;

    public ActionNavNotificationListToFeedbackDialog(DataFeedbackTrigger dataFeedbackTrigger) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("feedbackTrigger", dataFeedbackTrigger);
    }

    /**
     * The cast throws ClassCastException if the public map was given another type under this key.
     */
    public DataFeedbackTrigger getFeedbackTrigger() {
        return (DataFeedbackTrigger) this.arguments.get("feedbackTrigger");
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_notification_list_to_feedback_dialog;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("feedbackTrigger")) {
            DataFeedbackTrigger dataFeedbackTrigger = (DataFeedbackTrigger) this.arguments.get("feedbackTrigger");
            // Chosen by DataFeedbackTrigger's declared type: Parcelable wins over Serializable,
            // and a null trigger takes the Parcelable path since casting null never fails.
            if (Parcelable.class.isAssignableFrom(DataFeedbackTrigger.class) || dataFeedbackTrigger == null) {
                bundle.putParcelable("feedbackTrigger", (Parcelable) Parcelable.class.cast(dataFeedbackTrigger));
            } else if (Serializable.class.isAssignableFrom(DataFeedbackTrigger.class)) {
                bundle.putSerializable("feedbackTrigger", (Serializable) Serializable.class.cast(dataFeedbackTrigger));
            } else {
                // Reached only when DataFeedbackTrigger implements neither interface and the value
                // is non-null; navigation then fails at call time rather than dropping the
                // argument without notice.
                StringBuilder sb = new StringBuilder();
                sb.append(DataFeedbackTrigger.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNavNotificationListToFeedbackDialog.class != obj.getClass()) {
            return false;
        }
        ActionNavNotificationListToFeedbackDialog actionNavNotificationListToFeedbackDialog = (ActionNavNotificationListToFeedbackDialog) obj;
        // Key presence is compared first, so an absent key and a key mapped to null are not equal
        // even though both getters return null.
        if (this.arguments.containsKey("feedbackTrigger") != actionNavNotificationListToFeedbackDialog.arguments.containsKey("feedbackTrigger")) {
            return false;
        }
        if (getFeedbackTrigger() == null ? actionNavNotificationListToFeedbackDialog.getFeedbackTrigger() == null : getFeedbackTrigger().equals(actionNavNotificationListToFeedbackDialog.getFeedbackTrigger())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Passes the trigger's hash, or 0 for null, with 31, 31 and the action id to b0.e.
        return b0.e(getFeedbackTrigger() != null ? getFeedbackTrigger().hashCode() : 0, 31, 31, R.id.action_nav_notification_list_to_feedback_dialog);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavNotificationListToFeedbackDialog(actionId=");
        sb.append(2131362066);
        sb.append("){feedbackTrigger=");
        sb.append(getFeedbackTrigger());
        sb.append("}");
        return sb.toString();
    }
}
