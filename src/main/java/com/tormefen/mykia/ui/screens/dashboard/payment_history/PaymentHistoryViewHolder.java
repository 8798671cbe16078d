package com.tormefen.mykia.ui.screens.dashboard.payment_history;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.k;

public final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
    public final k binding;

    public final DashboardListAdapter listener;

    /**
     * super must run first, so the root view is taken from the binding through a static helper
     * before any field is set.
     */
    public PaymentHistoryViewHolder(DashboardListAdapter listener, k binding) {
        super(rootView(binding));
        this.listener = listener;
        this.binding = binding;
    }

    // Both binding variants expose their root layout in the same field
    private static ConstraintLayout rootView(k binding) {
        // The cast throws ClassCastException if the value is not a ConstraintLayout.
        switch (binding.a) {
            case 1:
                return (ConstraintLayout) binding.b;
            default:
                return (ConstraintLayout) binding.b;
        }
    }
}
