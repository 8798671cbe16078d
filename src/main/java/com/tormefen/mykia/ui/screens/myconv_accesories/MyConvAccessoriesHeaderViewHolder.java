package com.tormefen.mykia.ui.screens.myconv_accesories;

import androidx.recyclerview.widget.RecyclerView;

public final class MyConvAccessoriesHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * The class is final, so protected here means package-only access.
     */
    protected MyConvAccessoriesHeaderViewHolder() {
        super(null);
    }

    /** Holds a row inflated by the adapters that show it. */
    public MyConvAccessoriesHeaderViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
