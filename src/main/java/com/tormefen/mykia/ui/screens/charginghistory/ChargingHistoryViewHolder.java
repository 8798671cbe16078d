/*
 * Wraps a j0 instance in a RecyclerView view holder, using its b field cast to MaterialCardView as
 * the item view; VIEW_TYPE is 0.
 */
package com.tormefen.mykia.ui.screens.charginghistory;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.j0;

import com.google.android.material.card.MaterialCardView;

public final class ChargingHistoryViewHolder extends RecyclerView.ViewHolder {
    public final j0 item;
    public static final int VIEW_TYPE = 0;

    public ChargingHistoryViewHolder(j0 item) {
        // getView is static and takes the argument because super must run before the item field
        // can be set.
        super(getView(item));
        this.item = item;
    }

    // Every layout variant of the binding has a card view as its root
    private static MaterialCardView getView(j0 item) {
        switch (item.a) {
            case 7: return (MaterialCardView) item.b;

            default: return (MaterialCardView) item.b;
        }
    }
}
