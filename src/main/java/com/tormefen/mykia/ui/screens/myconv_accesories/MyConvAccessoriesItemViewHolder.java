package com.tormefen.mykia.ui.screens.myconv_accesories;

import androidx.recyclerview.widget.RecyclerView;

public final class MyConvAccessoriesItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The class is final, so protected here means package-only access.
     */
    protected MyConvAccessoriesItemViewHolder() {
        super(null);
    }

    /** Holds a row inflated by the adapters that show it. */
    public MyConvAccessoriesItemViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
