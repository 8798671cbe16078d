/*
 * Navigation action from the notification list to the OtdScreen destination, carrying three
 * strings: dealerid, which must be non-null, and bookingid and bkngOrderNo, which may be null. The
 * null check runs in the constructor, so a bad call fails where the action is built rather than on
 * the receiving side. getArguments, equals, hashCode and toString treat the three keys the same
 * way.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavNotificationListToOtdScreen implements NavDirections {
    public final HashMap arguments;

    public ActionNavNotificationListToOtdScreen(String str, String str2, String str3) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Only dealerid is checked; the other two are stored as given, null included.
        if (str != null) {
            hashMap.put("dealerid", str);
            hashMap.put("bookingid", str2);
            hashMap.put("bkngOrderNo", str3);
            return;
        }
        throw new IllegalArgumentException("Argument \"dealerid\" is marked as non-null but was passed a null value.");
    }

    public String getDealerId() {
        return (String) this.arguments.get("dealerid");
    }

    public String getBookingId() {
        return (String) this.arguments.get("bookingid");
    }

    public String getBkngOrderNo() {
        return (String) this.arguments.get("bkngOrderNo");
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_notification_list_to_otd_screen;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present; the constructor puts all three, so the Bundle
        // carries all three keys unless the public map is edited.
        if (this.arguments.containsKey("dealerid")) {
            bundle.putString("dealerid", (String) this.arguments.get("dealerid"));
        }
        if (this.arguments.containsKey("bookingid")) {
            bundle.putString("bookingid", (String) this.arguments.get("bookingid"));
        }
        if (this.arguments.containsKey("bkngOrderNo")) {
            bundle.putString("bkngOrderNo", (String) this.arguments.get("bkngOrderNo"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNavNotificationListToOtdScreen.class != obj.getClass()) {
            return false;
        }
        ActionNavNotificationListToOtdScreen actionNavNotificationListToOtdScreen = (ActionNavNotificationListToOtdScreen) obj;
        if (this.arguments.containsKey("dealerid") != actionNavNotificationListToOtdScreen.arguments.containsKey("dealerid")) {
            return false;
        }
        // The constructor never stores a null dealerid, but the comparison still handles null
        // because the public map can be written directly.
        if (getDealerId() == null ? actionNavNotificationListToOtdScreen.getDealerId() != null : !getDealerId().equals(actionNavNotificationListToOtdScreen.getDealerId())) {
            return false;
        }
        if (this.arguments.containsKey("bookingid") != actionNavNotificationListToOtdScreen.arguments.containsKey("bookingid")) {
            return false;
        }
        if (getBookingId() == null ? actionNavNotificationListToOtdScreen.getBookingId() != null : !getBookingId().equals(actionNavNotificationListToOtdScreen.getBookingId())) {
            return false;
        }
        if (this.arguments.containsKey("bkngOrderNo") != actionNavNotificationListToOtdScreen.arguments.containsKey("bkngOrderNo")) {
            return false;
        }
        // The last field returns the match result directly: true only when every earlier check
        // passed and both order numbers are null or equal.
        if (getBkngOrderNo() == null ? actionNavNotificationListToOtdScreen.getBkngOrderNo() == null : getBkngOrderNo().equals(actionNavNotificationListToOtdScreen.getBkngOrderNo())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with all three strings null, (0 + 31) * 31 = 961, * 31 = 29791, * 31 = 923521,
        // plus the final constant. Field order matters, so swapping the bookingid and bkngOrderNo
        // values changes the hash.
        return (((((((getDealerId() != null ? getDealerId().hashCode() : 0) + 31) * 31) + (getBookingId() != null ? getBookingId().hashCode() : 0)) * 31) + (getBkngOrderNo() != null ? getBkngOrderNo().hashCode() : 0)) * 31) + 2131362073;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavNotificationListToOtdScreen(actionId=");
        sb.append(2131362073);
        sb.append("){dealerid=");
        sb.append(getDealerId());
        sb.append(", bookingid=");
        sb.append(getBookingId());
        sb.append(", bkngOrderNo=");
        sb.append(getBkngOrderNo());
        sb.append("}");
        return sb.toString();
    }
}
