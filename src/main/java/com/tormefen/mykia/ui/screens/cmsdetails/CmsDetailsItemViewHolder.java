/*
 * Row holder whose item view is the container's c field cast to MaterialCardView. The container
 * itself is kept in a public field for later use.
 */
package com.tormefen.mykia.ui.screens.cmsdetails;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CmsDetailsItemViewHolder extends RecyclerView.ViewHolder {

    public final com.google.android.gms.common.internal.g container;

    public CmsDetailsItemViewHolder(com.google.android.gms.common.internal.g container) {
        // The cast throws ClassCastException unless c holds a MaterialCardView.
        super((MaterialCardView) container.c);

        this.container = container;
    }
}
