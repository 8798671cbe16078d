/*
 * A RecyclerView row holder that keeps a ChargingHistoryAdapter and a c instance, and takes its
 * item view from messagingAdapter.p().
 */
package com.tormefen.mykia.ui.screens.dealerlocator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.internal.persistence.c;
import com.tormefen.mykia.ui.screens.charginghistory.ChargingHistoryAdapter;

public final class DealerLocatorViewHolder extends RecyclerView.ViewHolder {

    public final ChargingHistoryAdapter chargingHistoryAdapter;

    public final c messagingAdapter;

    public DealerLocatorViewHolder(ChargingHistoryAdapter chargingHistoryAdapter, c messagingAdapter) {
        // The view is fetched before the fields are set, so a null messagingAdapter throws
        // NullPointerException during construction.
        super(messagingAdapter.p());
        this.chargingHistoryAdapter = chargingHistoryAdapter;
        this.messagingAdapter = messagingAdapter;
    }
}
