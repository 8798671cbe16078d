/*
 * Navigation action from the notification list to the promo screen, carrying one
 * DataGetPromoNotificationsList under the key response. NotificationPromoArgs.fromBundle throws
 * for a null response whether or not the key is found, so a null passed here is accepted when the
 * action is built but fails if the destination parses its arguments with that class.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavNotificationListToNotificationPromo implements NavDirections {
    public final HashMap arguments;

    public ActionNavNotificationListToNotificationPromo(DataGetPromoNotificationsList dataGetPromoNotificationsList) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is put even for null, so getArguments writes it for as long as the key stays in
        // the map.
        hashMap.put("response", dataGetPromoNotificationsList);
    }

    public DataGetPromoNotificationsList getResponse() {
        return (DataGetPromoNotificationsList) this.arguments.get("response");
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_notification_list_to_notification_promo;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("response")) {
            DataGetPromoNotificationsList dataGetPromoNotificationsList = (DataGetPromoNotificationsList) this.arguments.get("response");
            // Chosen by DataGetPromoNotificationsList's declared type: Parcelable wins over
            // Serializable, and a null value takes the Parcelable path since casting null never
            // fails.
            if (Parcelable.class.isAssignableFrom(DataGetPromoNotificationsList.class) || dataGetPromoNotificationsList == null) {
                bundle.putParcelable("response", (Parcelable) Parcelable.class.cast(dataGetPromoNotificationsList));
            } else if (Serializable.class.isAssignableFrom(DataGetPromoNotificationsList.class)) {
                bundle.putSerializable("response", (Serializable) Serializable.class.cast(dataGetPromoNotificationsList));
            } else {
                // Reached only when the class implements neither interface and the value is
                // non-null, so navigation fails at call time instead of losing the argument.
                StringBuilder sb = new StringBuilder();
                sb.append(DataGetPromoNotificationsList.class.getName());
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
        if (obj == null || ActionNavNotificationListToNotificationPromo.class != obj.getClass()) {
            return false;
        }
        ActionNavNotificationListToNotificationPromo actionNavNotificationListToNotificationPromo = (ActionNavNotificationListToNotificationPromo) obj;
        // Key presence is compared before values, so an absent key never equals a key that maps to
        // null.
        if (this.arguments.containsKey("response") != actionNavNotificationListToNotificationPromo.arguments.containsKey("response")) {
            return false;
        }
        if (getResponse() == null ? actionNavNotificationListToNotificationPromo.getResponse() == null : getResponse().equals(actionNavNotificationListToNotificationPromo.getResponse())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Passes the response's hash, or 0 for null, with 31, 31 and the action id to b0.e.
        return b0.e(getResponse() != null ? getResponse().hashCode() : 0, 31, 31, R.id.action_nav_notification_list_to_notification_promo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavNotificationListToNotificationPromo(actionId=");
        sb.append(2131362072);
        sb.append("){response=");
        sb.append(getResponse());
        sb.append("}");
        return sb.toString();
    }
}
