/*
 * A RecyclerView row holder for DigiConnect lists that only wraps a given item view, plus a
 * VIEW_TYPE_EMPTY constant of 0.
 */
package com.tormefen.mykia.ui.screens.digiconnect;

import androidx.recyclerview.widget.RecyclerView;

public final class DigiConnectEmptyViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_EMPTY = 0;

    protected DigiConnectEmptyViewHolder() {
        super(null);
    }

    /** Holds the row view the adapter inflates. */
    public DigiConnectEmptyViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
