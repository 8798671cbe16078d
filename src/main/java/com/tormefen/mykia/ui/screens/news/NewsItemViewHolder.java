package com.tormefen.mykia.ui.screens.news;

import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter;

/**
 * Row holder that keeps the row binding and the adapter it belongs to; its item view is taken from
 * the binding when constructed.
 */
public final class NewsItemViewHolder extends RecyclerView.ViewHolder {
    public final android.support.v4.media.b binding;
    public final DashboardListAdapter paymentHistory;

    public NewsItemViewHolder(DashboardListAdapter paymentHistory, android.support.v4.media.b binding) {
        super(binding.a());
        this.paymentHistory = paymentHistory;
        this.binding = binding;
    }
}
