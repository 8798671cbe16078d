/*
 * Row holder for the dashboard list's empty state. It wraps the inflated row view and carries a
 * constant for its view type.
 */
package com.tormefen.mykia.ui.screens.dashboard.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DashboardEmptyViewHolder extends RecyclerView.ViewHolder {
    protected DashboardEmptyViewHolder() {
        super((View) null);
    }

    /** Holds the row view the adapter inflates. */
    public DashboardEmptyViewHolder(android.view.View itemView) {
        super(itemView);
    }

    public static final int VIEW_TYPE_EMPTY = 0;
}
