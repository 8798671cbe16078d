package com.tormefen.mykia.ui.screens.dashboard.details;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Final class with a protected constructor, so only this package can create it.
 */
public final class DashboardHeaderViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_HEADER = 0;

    /** Read by the menu listener to load this class. */
    public static int initMarker = 0;

    protected DashboardHeaderViewHolder() {
        super(null);
    }

    /** Holds the row view the adapter inflates. */
    public DashboardHeaderViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
