/*
 * Row holder for EvStationsAdapter that keeps the adapter and the row's binding object, and hands
 * the binding's b field, cast to MaterialCardView, to RecyclerView as the item view.
 */
package com.tormefen.mykia.ui.screens.cms;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CmsCardViewHolder extends RecyclerView.ViewHolder {

    public final EvStationsAdapter viewModel;
    public final com.google.android.material.shape.m cardBinding;

    public CmsCardViewHolder(EvStationsAdapter viewModel, com.google.android.material.shape.m cardBinding) {
        // The cast throws ClassCastException unless b holds a MaterialCardView.
        super((MaterialCardView) cardBinding.b);

        this.viewModel = viewModel;
        this.cardBinding = cardBinding;
    }

    /** The adapter that made this holder (held in viewModel). */
    public EvStationsAdapter getAdapter() {
        return viewModel;
    }
}
