/*
 * Gives RecyclerView an item view for ConnectorAdapter rows, and keeps the binding so callers can
 * reach the row's views through cardBinding afterwards.
 */
package com.tormefen.mykia.ui.screens.cmsdetails;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.databinding.ListItemConnectorsBinding;

/**
 * Holds the ConnectorAdapter and a connector row binding whose root is a MaterialCardView.
 */
public final class CmsDetailsCardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final ConnectorAdapter adapter;

    public final ListItemConnectorsBinding cardBinding;

    public CmsDetailsCardViewHolder(ConnectorAdapter adapter, ListItemConnectorsBinding cardBinding) {
        // The cast fails with ClassCastException if the binding's root is any other type of view.
        super((MaterialCardView) cardBinding.getRoot());

        this.adapter = adapter;
        this.cardBinding = cardBinding;
    }
}
