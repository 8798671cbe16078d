/*
 * RecyclerView holder type that also supplies the static isSameDay date check and a TYPE_HEADER
 * view-type constant.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;

public final class NotificationDateUtils extends RecyclerView.ViewHolder {
    public static final int TYPE_HEADER = 0;

    // Compares year (field 1) and day of year (field 6).
    public static boolean isSameDay(Date date, Date date2) {
        // Both calendars use the default time zone and locale, so the same two instants can give
        // different answers in different zones; a null date throws NullPointerException in
        // setTime.
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        instance.setTime(date);
        instance2.setTime(date2);
        return instance.get(1) == instance2.get(1) && instance.get(6) == instance2.get(6);
    }

    protected NotificationDateUtils() {
        super(null);
    }

    /** Holds the row view the adapter inflates. */
    public NotificationDateUtils(android.view.View itemView) {
        super(itemView);
    }
}
