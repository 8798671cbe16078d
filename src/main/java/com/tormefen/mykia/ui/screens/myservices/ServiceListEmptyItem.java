package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.RecyclerView;

public final class ServiceListEmptyItem extends RecyclerView.ViewHolder {
    /**
     * Instances can be created only from this package, since the constructor is protected.
     */
    protected ServiceListEmptyItem() {
        super(null);
    }

    /** A row built on an inflated item view, as the mixed list adapter creates it. */
    public ServiceListEmptyItem(android.view.View itemView) {
        super(itemView);
    }
}
