/*
 * Parses the promo screen's one required argument, response, from a navigation Bundle into a
 * DataGetPromoNotificationsList. fromBundle throws when the key is missing, when the class
 * implements neither Parcelable nor Serializable, or when the stored value is null. On success the
 * map holds a non-null response that getResponse returns.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList;

import java.io.Serializable;
import java.util.HashMap;

public final class NotificationPromoArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static NotificationPromoArgs fromBundle(Bundle bundle) {
        NotificationPromoArgs notificationPromoArgs = new NotificationPromoArgs();
        if (!k2.y(NotificationPromoArgs.class, bundle, "response")) {
            throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DataGetPromoNotificationsList.class) || Serializable.class.isAssignableFrom(DataGetPromoNotificationsList.class)) {
            // The cast throws ClassCastException if some other type was stored under response.
            DataGetPromoNotificationsList dataGetPromoNotificationsList = (DataGetPromoNotificationsList) bundle.get("response");
            if (dataGetPromoNotificationsList != null) {
                notificationPromoArgs.arguments.put("response", dataGetPromoNotificationsList);
                return notificationPromoArgs;
            }
            throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(DataGetPromoNotificationsList.class.getName());
            sb.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(sb.toString());
        }
    }

    public DataGetPromoNotificationsList getResponse() {
        return (DataGetPromoNotificationsList) this.arguments.get("response");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NotificationPromoArgs.class != obj.getClass()) {
            return false;
        }
        NotificationPromoArgs notificationPromoArgs = (NotificationPromoArgs) obj;
        if (this.arguments.containsKey("response") != notificationPromoArgs.arguments.containsKey("response")) {
            return false;
        }
        // Null-safe comparison, kept because the public map can hold a null even though fromBundle
        // never stores one.
        if (getResponse() == null ? notificationPromoArgs.getResponse() == null : getResponse().equals(notificationPromoArgs.getResponse())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a response whose hashCode is 5 gives 31 + 5 = 36; a null one gives 31.
        return 31 + (getResponse() != null ? getResponse().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationPromoFragmentArgs{response=");
        sb.append(getResponse());
        sb.append("}");
        return sb.toString();
    }
}
