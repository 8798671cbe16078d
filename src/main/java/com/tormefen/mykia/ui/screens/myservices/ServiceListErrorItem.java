package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.RecyclerView;

public final class ServiceListErrorItem extends RecyclerView.ViewHolder {
    /**
     * Only classes in this package can create instances; the class is final.
     */
    protected ServiceListErrorItem() {
        super(null);
    }

    /** A row built on an inflated item view, as the mixed list adapter creates it. */
    public ServiceListErrorItem(android.view.View itemView) {
        super(itemView);
    }
}
