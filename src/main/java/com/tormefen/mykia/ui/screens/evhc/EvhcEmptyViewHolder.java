package com.tormefen.mykia.ui.screens.evhc;

import androidx.recyclerview.widget.RecyclerView;

public final class EvhcEmptyViewHolder extends RecyclerView.ViewHolder {
    /**
     * The protected constructor of this final class is reachable only from this package.
     */
    protected EvhcEmptyViewHolder() {
        super(null);
    }

    // The holder for an inflated row, as the participant list's adapter makes it.
    public EvhcEmptyViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
