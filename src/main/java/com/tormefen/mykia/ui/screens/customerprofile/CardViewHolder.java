/*
 * RecyclerView row holder that keeps a generated view binding together with the
 * VehicleDetailsAdapter that created it, so row code can reach both.
 */
package com.tormefen.mykia.ui.screens.customerprofile;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.databinding.FragmentExchangeCarBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final FragmentExchangeCarBinding binding;
    public final VehicleDetailsAdapter adapter;

    public CardViewHolder(VehicleDetailsAdapter hostAdapter, FragmentExchangeCarBinding viewBinding) {
        // The binding's root view serves as the row's itemView.
        super(viewBinding.getRoot());
        this.adapter = hostAdapter;
        this.binding = viewBinding;
    }
}
