package com.tormefen.mykia.ui.screens.evhc;

import androidx.recyclerview.widget.w1;

public final class EvhcEmptyViewHolder2 extends w1 {
    /**
     * Holds the inflated row view.
     */
    public EvhcEmptyViewHolder2(android.view.View itemView) {
        super(itemView);
    }
}
