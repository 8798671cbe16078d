/*
 * Navigation action from the notification list to the services screen, carrying the roNo and dlrNo
 * strings and an isfromtracking flag that this constructor sets to false. No setter is shown, so
 * the flag stays false unless the public map is written. getArguments copies each present key into
 * the Bundle with its typed put method, and equals, hashCode and toString cover all three values.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavNotificationListToMyServices implements NavDirections {
    public final HashMap arguments;

    public ActionNavNotificationListToMyServices(String str, String str2) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Null strings are accepted and stored, and later written to the Bundle as null.
        hashMap.put("roNo", str);
        hashMap.put("dlrNo", str2);
        hashMap.put("isfromtracking", Boolean.valueOf(false));
    }

    public boolean isFromTracking() {
        // Unboxing throws NullPointerException if the key is removed from the public map.
        return ((Boolean) this.arguments.get("isfromtracking")).booleanValue();
    }

    public String getRoNo() {
        return (String) this.arguments.get("roNo");
    }

    public String getDlrNo() {
        return (String) this.arguments.get("dlrNo");
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_notification_list_to_my_services;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("roNo")) {
            bundle.putString("roNo", (String) this.arguments.get("roNo"));
        }
        if (this.arguments.containsKey("dlrNo")) {
            bundle.putString("dlrNo", (String) this.arguments.get("dlrNo"));
        }
        if (this.arguments.containsKey("isfromtracking")) {
            // Stored as a primitive boolean, so the receiving side must read it with getBoolean.
            bundle.putBoolean("isfromtracking", ((Boolean) this.arguments.get("isfromtracking")).booleanValue());
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNavNotificationListToMyServices.class != obj.getClass()) {
            return false;
        }
        ActionNavNotificationListToMyServices actionNavNotificationListToMyServices = (ActionNavNotificationListToMyServices) obj;
        if (this.arguments.containsKey("roNo") != actionNavNotificationListToMyServices.arguments.containsKey("roNo")) {
            return false;
        }
        // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise
        // String.equals decides.
        if (getRoNo() == null ? actionNavNotificationListToMyServices.getRoNo() != null : !getRoNo().equals(actionNavNotificationListToMyServices.getRoNo())) {
            return false;
        }
        if (this.arguments.containsKey("dlrNo") != actionNavNotificationListToMyServices.arguments.containsKey("dlrNo")) {
            return false;
        }
        if (getDlrNo() == null ? actionNavNotificationListToMyServices.getDlrNo() != null : !getDlrNo().equals(actionNavNotificationListToMyServices.getDlrNo())) {
            return false;
        }
        if (this.arguments.containsKey("isfromtracking") != actionNavNotificationListToMyServices.arguments.containsKey("isfromtracking")) {
            return false;
        }
        if (isFromTracking() == actionNavNotificationListToMyServices.isFromTracking()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain seeded at 1. Example: with both strings null and the flag false,
        // (0 + 31) * 31 = 961, * 31 = 29791, * 31 = 923521, then the final constant is added;
        // larger string hashes wrap around on int overflow.
        return ((((getRoNo() != null ? getRoNo().hashCode() : 0) + 31) * 31 + (getDlrNo() != null ? getDlrNo().hashCode() : 0)) * 31 + (isFromTracking() ? 1 : 0)) * 31 + 2131362068;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavNotificationListToMyServices(actionId=");
        sb.append(2131362068);
        sb.append("){roNo=");
        sb.append(getRoNo());
        sb.append(", dlrNo=");
        sb.append(getDlrNo());
        sb.append(", isfromtracking=");
        sb.append(isFromTracking());
        sb.append("}");
        return sb.toString();
    }
}
