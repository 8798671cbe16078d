package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.RecyclerView;

public final class ServiceListLoadingItem extends RecyclerView.ViewHolder {
    /**
     * A protected constructor in a final class limits creation to this package.
     */
    protected ServiceListLoadingItem() {
        super(null);
    }

    /** A row built on an inflated item view, as the mixed list adapter creates it. */
    public ServiceListLoadingItem(android.view.View itemView) {
        super(itemView);
    }
}
