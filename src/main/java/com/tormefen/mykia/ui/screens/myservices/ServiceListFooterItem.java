package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.w1;

public final class ServiceListFooterItem extends w1 {
    /**
     * The constructor is protected and the class final, so only this package creates instances.
     */
    protected ServiceListFooterItem() {
        super(null);
    }
}
