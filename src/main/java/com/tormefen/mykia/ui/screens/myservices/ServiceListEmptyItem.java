package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.w1;

public final class ServiceListEmptyItem extends w1 {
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
