/*
 * Navigation action from the notification list to the schedule-appointment screen with two
 * optional strings, bkngNo and dealerNo. The constructor stores nothing, so getArguments falls
 * back to empty strings for both while the getters return null for the same state; equals and
 * hashCode work on the map and so see null, not the empty default.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavNotificationListToScheduleAppointment implements NavDirections {
    public final HashMap arguments;

    public ActionNavNotificationListToScheduleAppointment() {
        this.arguments = new HashMap();
    }

    public String getBkngNo() {
        return (String) this.arguments.get("bkngNo");
    }

    public String getDealerNo() {
        return (String) this.arguments.get("dealerNo");
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_notification_list_to_scheduleAppointment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The receiving screen never finds either key missing; an unset value arrives as an empty
        // string.
        if (this.arguments.containsKey("bkngNo")) {
            bundle.putString("bkngNo", (String) this.arguments.get("bkngNo"));
        } else {
            bundle.putString("bkngNo", "");
        }
        if (this.arguments.containsKey("dealerNo")) {
            bundle.putString("dealerNo", (String) this.arguments.get("dealerNo"));
        } else {
            bundle.putString("dealerNo", "");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNavNotificationListToScheduleAppointment.class != obj.getClass()) {
            return false;
        }
        ActionNavNotificationListToScheduleAppointment actionNavNotificationListToScheduleAppointment = (ActionNavNotificationListToScheduleAppointment) obj;
        if (this.arguments.containsKey("bkngNo") != actionNavNotificationListToScheduleAppointment.arguments.containsKey("bkngNo")) {
            return false;
        }
        // Null-safe: two unset values compare equal, as do two equal strings.
        if (getBkngNo() == null ? actionNavNotificationListToScheduleAppointment.getBkngNo() != null : !getBkngNo().equals(actionNavNotificationListToScheduleAppointment.getBkngNo())) {
            return false;
        }
        if (this.arguments.containsKey("dealerNo") != actionNavNotificationListToScheduleAppointment.arguments.containsKey("dealerNo")) {
            return false;
        }
        if (getDealerNo() == null ? actionNavNotificationListToScheduleAppointment.getDealerNo() == null : getDealerNo().equals(actionNavNotificationListToScheduleAppointment.getDealerNo())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Passes the seeded bkngNo term, (hash + 31) * 31 with 0 for null, then dealerNo's hash or
        // 0, then 31 and the action id, to b0.e. Example: with both unset the first argument is 31
        // * 31 = 961 and the second is 0.
        return b0.e(((getBkngNo() != null ? getBkngNo().hashCode() : 0) + 31) * 31, getDealerNo() != null ? getDealerNo().hashCode() : 0, 31,
                R.id.action_nav_notification_list_to_scheduleAppointment);
    }

    @Override
    public String toString() {
        // Prints null for unset values, not the empty default that getArguments sends.
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavNotificationListToScheduleAppointment(actionId=");
        sb.append(2131362074);
        sb.append("){bkngNo=");
        sb.append(getBkngNo());
        sb.append(", dealerNo=");
        sb.append(getDealerNo());
        sb.append("}");
        return sb.toString();
    }
}
