/*
 * Parses the notification list screen's one optional argument, notificationTopic, from a
 * navigation Bundle. A missing key becomes an empty string, but a key that is present with a null
 * value is rejected, so after fromBundle the topic is never null.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class NotificationListArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static NotificationListArgs fromBundle(Bundle bundle) {
        NotificationListArgs notificationListArgs = new NotificationListArgs();
        if (k2.y(NotificationListArgs.class, bundle, "notificationTopic")) {
            String string = bundle.getString("notificationTopic");
            if (string != null) {
                notificationListArgs.arguments.put("notificationTopic", string);
            } else {
                throw new IllegalArgumentException("Argument \"notificationTopic\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Default when the key is absent; callers can tell no topic from a real one only by
            // checking for the empty string.
            notificationListArgs.arguments.put("notificationTopic", "");
        }
        return notificationListArgs;
    }

    public String getNotificationTopic() {
        return (String) this.arguments.get("notificationTopic");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NotificationListArgs.class != obj.getClass()) {
            return false;
        }
        NotificationListArgs notificationListArgs = (NotificationListArgs) obj;
        if (this.arguments.containsKey("notificationTopic") != notificationListArgs.arguments.containsKey("notificationTopic")) {
            return false;
        }
        // Null-safe comparison is kept even though fromBundle never stores null, since the public
        // map can be written directly.
        if (getNotificationTopic() == null ? notificationListArgs.getNotificationTopic() == null : getNotificationTopic().equals(notificationListArgs.getNotificationTopic())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an empty topic hashes to 31 + 0 = 31, the same as a null topic.
        return 31 + (getNotificationTopic() != null ? getNotificationTopic().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationListFragmentArgs{notificationTopic=");
        sb.append(getNotificationTopic());
        sb.append("}");
        return sb.toString();
    }
}
