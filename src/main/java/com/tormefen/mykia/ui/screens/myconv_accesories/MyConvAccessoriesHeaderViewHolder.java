package com.tormefen.mykia.ui.screens.myconv_accesories;

import androidx.recyclerview.widget.RecyclerView;

public final class MyConvAccessoriesHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * The class is final, so protected here means package-only access.
     */
    protected MyConvAccessoriesHeaderViewHolder() {
        super(null);
    }
}
