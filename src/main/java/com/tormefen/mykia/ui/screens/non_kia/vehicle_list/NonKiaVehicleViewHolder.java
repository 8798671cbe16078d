/*
 * Holds one row of a vehicle list: the binding's b value is cast to MaterialCardView and passed as
 * the item view, so the cast throws if it is any other type; the binding and FavoritesAdapter are
 * kept for the bind code.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.j0;

import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.ui.screens.favorits.FavoritesAdapter;

public final class NonKiaVehicleViewHolder extends RecyclerView.ViewHolder {
    public final j0 binding;
    public final FavoritesAdapter adapter;

    public NonKiaVehicleViewHolder(FavoritesAdapter favoritesAdapter, j0 binding) {
        super((MaterialCardView) binding.b);
        this.adapter = favoritesAdapter;
        this.binding = binding;
    }
}
