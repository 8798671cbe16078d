package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.w1;

public final class ServiceListErrorItem extends w1 {
    /**
     * Only classes in this package can create instances; the class is final.
     */
    protected ServiceListErrorItem() {
        super(null);
    }
}
