package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.w1;

public final class ServiceListLoadingItem extends w1 {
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
