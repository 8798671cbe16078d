/*
 * Holds one dashboard card row. The constructor hands the binding's root view to RecyclerView as
 * the row's item view and keeps the binding so callers can reach its child views. It also keeps
 * the booking history adapter, which callers can read from the public field or through getAdapter.
 */
package com.tormefen.mykia.ui.screens.dashboard.list;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.databinding.ItemDashboardOrdersBinding;
import com.tormefen.mykia.ui.screens.dashboard.bookinghistory.BookingHistoryAdapter;

public final class DashboardCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * getAdapter returns this same reference, so reading the field and calling the method give the
     * same adapter.
     */
    public final BookingHistoryAdapter bookingHistoryHandler;
    public final ItemDashboardOrdersBinding binding;

    public DashboardCardViewHolder(BookingHistoryAdapter bookingHistoryHandler, ItemDashboardOrdersBinding binding) {
        // The root view has to go to the superclass because RecyclerView measures, recycles and
        // binds rows through that view.
        super(binding.getRoot());
        this.bookingHistoryHandler = bookingHistoryHandler;
        this.binding = binding;
    }

    /** The adapter, as the booking history rows read it. */
    public BookingHistoryAdapter getAdapter() {
        return bookingHistoryHandler;
    }
}
