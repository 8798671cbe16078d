/*
 * Holds one payment history row: its item binding and the DashboardListAdapter that created it.
 * The binding's root is passed to RecyclerView.ViewHolder as the item view.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history;

import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.databinding.ItemPaymentHistoryBinding;

public final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemPaymentHistoryBinding binding;

    public final DashboardListAdapter listener;

    public PaymentHistoryViewHolder(DashboardListAdapter listener, ItemPaymentHistoryBinding binding) {
        // super must run before the fields are assigned, so the root view is fetched through a
        // static helper inside the call.
        super(rootView(binding));
        this.listener = listener;
        this.binding = binding;
    }

    // The row's root layout
    private static android.view.View rootView(ItemPaymentHistoryBinding binding) {
        return binding.getRoot();
    }

    /** The adapter, as the row's click reads it. */
    public DashboardListAdapter getAdapter() {
        return listener;
    }
}
