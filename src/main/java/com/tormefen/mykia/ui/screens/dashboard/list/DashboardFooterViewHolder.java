/*
 * Row holder for the dashboard list's footer. It wraps the inflated row view and carries a
 * constant for its view type.
 */
package com.tormefen.mykia.ui.screens.dashboard.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DashboardFooterViewHolder extends RecyclerView.ViewHolder {
    protected DashboardFooterViewHolder() {
        super((View) null);
    }

    /** Holds the row view the adapter inflates. */
    public DashboardFooterViewHolder(android.view.View itemView) {
        super(itemView);
    }

    public static final int VIEW_TYPE_FOOTER = 0;
}
