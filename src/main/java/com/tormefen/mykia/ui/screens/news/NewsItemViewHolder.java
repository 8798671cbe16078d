/*
 * Holds one row view for a RecyclerView list: the binding's root becomes the holder's item view,
 * and the binding and the adapter reference are kept in public fields for the code that fills the
 * row.
 */
package com.tormefen.mykia.ui.screens.news;

import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.databinding.ItemNewsKiaBinding;
import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter;

public final class NewsItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemNewsKiaBinding binding;
    public final DashboardListAdapter paymentHistory;

    public NewsItemViewHolder(DashboardListAdapter paymentHistory, ItemNewsKiaBinding binding) {
        super(binding.getRoot());
        this.paymentHistory = paymentHistory;
        this.binding = binding;
    }
}
