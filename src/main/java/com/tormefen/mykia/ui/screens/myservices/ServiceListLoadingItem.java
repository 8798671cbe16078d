package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.w1;

public final class ServiceListLoadingItem extends w1 {
    /**
     * A protected constructor in a final class limits creation to this package.
     */
    protected ServiceListLoadingItem() {
        super(null);
    }
}
