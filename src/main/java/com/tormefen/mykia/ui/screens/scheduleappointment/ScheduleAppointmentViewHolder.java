/*
 * Wraps an inflated row view for a RecyclerView and adds only one public constant,
 * defaultViewType, equal to 0.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment;

import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleAppointmentViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;

    /**
     * Holds the inflated row view.
     */
    public ScheduleAppointmentViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
