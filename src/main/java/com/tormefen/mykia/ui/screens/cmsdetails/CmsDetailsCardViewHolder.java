package com.tormefen.mykia.ui.screens.cmsdetails;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the ConnectorAdapter and a card binding whose b value must be a MaterialCardView.
 */
public final class CmsDetailsCardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final ConnectorAdapter adapter;

    public final com.bumptech.glide.k cardBinding;

    public CmsDetailsCardViewHolder(ConnectorAdapter adapter, com.bumptech.glide.k cardBinding) {
        // The cast throws ClassCastException if cardBinding.b is not a MaterialCardView.
        super((MaterialCardView) cardBinding.b);

        this.adapter = adapter;
        this.cardBinding = cardBinding;
    }
}
