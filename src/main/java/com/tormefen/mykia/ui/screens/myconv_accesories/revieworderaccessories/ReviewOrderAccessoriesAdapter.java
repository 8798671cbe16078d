package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories;

import androidx.recyclerview.widget.RecyclerView;

public final class ReviewOrderAccessoriesAdapter extends RecyclerView.ViewHolder {

    /**
     * The only view type constant this adapter declares.
     */
    public final static int ITEM_TYPE = 0;


    protected ReviewOrderAccessoriesAdapter() {
        super(null);
    }

    /** Holds a row inflated by the adapters that show it. */
    public ReviewOrderAccessoriesAdapter(android.view.View itemView) {
        super(itemView);
    }
}
