package com.tormefen.mykia.ui.screens.evhc;

import androidx.recyclerview.widget.w1;

public final class EvhcEmptyViewHolder2 extends w1 {
    /**
     * Protected on a final class, so only code in this package can construct it.
     */
    protected EvhcEmptyViewHolder2() {
        super(null);
    }
}
