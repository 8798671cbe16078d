package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.w1;

public final class ServiceListEmptyItem extends w1 {
    /**
     * Instances can be created only from this package, since the constructor is protected.
     */
    protected ServiceListEmptyItem() {
        super(null);
    }
}
