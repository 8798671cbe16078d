/*
 * RecyclerView row holder that only keeps the inflated view; it binds no data itself.
 */
package com.tormefen.mykia.ui.screens.evhc;

import androidx.recyclerview.widget.RecyclerView;

public final class EvhcEmptyViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Holds the inflated row view.
     */
    public EvhcEmptyViewHolder2(android.view.View itemView) {
        super(itemView);
    }
}
