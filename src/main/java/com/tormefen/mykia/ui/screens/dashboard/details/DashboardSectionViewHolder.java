/*
 * RecyclerView holder carrying no fields of its own; its public constructor passes the row view up
 * so the base class stores it as itemView.
 */
package com.tormefen.mykia.ui.screens.dashboard.details;

import androidx.recyclerview.widget.RecyclerView;

public final class DashboardSectionViewHolder extends RecyclerView.ViewHolder {

    protected DashboardSectionViewHolder() {
        super(null);
    }

    /** Holds the row view the adapter inflates. */
    public DashboardSectionViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
