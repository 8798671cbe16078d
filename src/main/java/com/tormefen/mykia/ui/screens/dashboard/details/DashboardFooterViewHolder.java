/*
 * RecyclerView holder that adds no fields or methods; the base class stores the view passed to its
 * public constructor as itemView.
 */
package com.tormefen.mykia.ui.screens.dashboard.details;

import androidx.recyclerview.widget.RecyclerView;

public final class DashboardFooterViewHolder extends RecyclerView.ViewHolder {

    protected DashboardFooterViewHolder() {
        super(null);
    }

    /** Holds the row view the adapter inflates. */
    public DashboardFooterViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
