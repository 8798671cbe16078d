/*
 * RecyclerView holder that only forwards the row view from its public constructor to the base
 * class, where it becomes itemView.
 */
package com.tormefen.mykia.ui.screens.dashboard.details;

import androidx.recyclerview.widget.RecyclerView;

public final class DashboardRowViewHolder extends RecyclerView.ViewHolder {

    protected DashboardRowViewHolder() {
        super(null);
    }

    /** Holds the row view the adapter inflates. */
    public DashboardRowViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
