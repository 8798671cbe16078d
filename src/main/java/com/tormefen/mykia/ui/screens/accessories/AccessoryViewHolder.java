package com.tormefen.mykia.ui.screens.accessories;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.g;
import com.google.android.material.card.MaterialCardView;

public final class AccessoryViewHolder extends RecyclerView.ViewHolder {

    public final g item;

    /**
     * Throws ClassCastException if field c does not hold a MaterialCardView, whatever value a_2
     * has.
     */
    public AccessoryViewHolder(g chargingBinding) {
        // every variant of the shared binding keeps its card in the same field
        super(chargingBinding.a_2 != 11 ? (MaterialCardView) chargingBinding.c : (MaterialCardView) chargingBinding.c);
        this.item = chargingBinding;
    }
}
