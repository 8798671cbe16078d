package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.RecyclerView;

public final class ServiceListFooterItem extends RecyclerView.ViewHolder {
    /**
     * The constructor is protected and the class final, so only this package creates instances.
     */
    protected ServiceListFooterItem() {
        super(null);
    }

    /** A row built on an inflated item view, as the mixed list adapter creates it. */
    public ServiceListFooterItem(android.view.View itemView) {
        super(itemView);
    }
}
