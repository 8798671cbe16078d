/*
 * Builds the view holder for the payment history layout. inflate creates the layout and passes its
 * root to bind. bind finds a no-data panel, a RecyclerView and a toolbar in that order, and wraps
 * the toolbar in its own ToolbarMainCommonBinding. A missing view stops bind with an exception
 * naming its id; the root must be a LinearLayout.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_payment_history that callers use. */
public final class FragmentPaymentHistoryBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlNoDataAvailable;
    public final RecyclerView rvHistoryDetails;
    /**
     * Nested binding built by ToolbarMainCommonBinding.bind from the view with id
     * toolbar_dashboard_sales_ownership.
     */
    public final ToolbarMainCommonBinding toolbarDashboardSalesOwnership;

    public FragmentPaymentHistoryBinding(LinearLayout rootView, RelativeLayout rlNoDataAvailable, RecyclerView rvHistoryDetails, ToolbarMainCommonBinding toolbarDashboardSalesOwnership) {
        this.rootView = rootView;
        this.rlNoDataAvailable = rlNoDataAvailable;
        this.rvHistoryDetails = rvHistoryDetails;
        this.toolbarDashboardSalesOwnership = toolbarDashboardSalesOwnership;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPaymentHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent only supplies layout parameters here; attaching is done below so bind always
        // gets the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_payment_history, viewGroup, false);
        // A true attachToRoot with a null viewGroup fails on addView.
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentPaymentHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rl_no_data_available;
            RelativeLayout rlNoDataAvailable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNoDataAvailable == null) {
                break missingId;
            }
            id = R.id.rv_history_details;
            RecyclerView rvHistoryDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvHistoryDetails == null) {
                break missingId;
            }
            id = R.id.toolbar_dashboard_sales_ownership;
            View toolbarDashboardSalesOwnershipView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDashboardSalesOwnershipView == null) {
                break missingId;
            }
            // The found toolbar view becomes the root handed to the nested binding's bind.
            ToolbarMainCommonBinding toolbarDashboardSalesOwnership = ToolbarMainCommonBinding.bind(toolbarDashboardSalesOwnershipView);
            return new FragmentPaymentHistoryBinding((LinearLayout) rootView, rlNoDataAvailable, rvHistoryDetails, toolbarDashboardSalesOwnership);
        }
        // id holds the last id tried, so a missing rv_history_details yields a message naming it
        // even though rl_no_data_available was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
