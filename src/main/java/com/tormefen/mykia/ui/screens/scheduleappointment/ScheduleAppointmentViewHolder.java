package com.tormefen.mykia.ui.screens.scheduleappointment;

import androidx.recyclerview.widget.w1;

public final class ScheduleAppointmentViewHolder extends w1 {
    public static final int defaultViewType = 0;

    /**
     * Protected in a final class, so only this package can construct it.
     */
    protected ScheduleAppointmentViewHolder() {
        super(null);
    }
}
