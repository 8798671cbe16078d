package com.tormefen.mykia.ui.screens.scheduleappointment;

import androidx.recyclerview.widget.w1;

public final class ScheduleAppointmentViewHolder extends w1 {
    public static final int defaultViewType = 0;

    /**
     * Holds the inflated row view.
     */
    public ScheduleAppointmentViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
