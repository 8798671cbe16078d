/*
 * Binds the finance and insurance screen. inflate builds finance_insurance_fragment and hands its
 * root to bind, which finds the details list and then the toolbar include. bind turns the toolbar
 * view into its own ToolbarMainCommonBinding and returns both with the root cast to LinearLayout.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of finance_insurance_fragment that callers use. */
public final class FinanceInsuranceFragmentBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvFAndIDetails;
    public final ToolbarMainCommonBinding toolbarLayout;

    public FinanceInsuranceFragmentBinding(LinearLayout rootView, RecyclerView rvFAndIDetails, ToolbarMainCommonBinding toolbarLayout) {
        this.rootView = rootView;
        this.rvFAndIDetails = rvFAndIDetails;
        this.toolbarLayout = toolbarLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FinanceInsuranceFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FinanceInsuranceFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Passing attachToRoot false keeps the returned view as the layout's root rather than
        // viewGroup. The root is added by hand only when asked, and viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.finance_insurance_fragment, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FinanceInsuranceFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            // The list is checked first, so if both views are absent the exception names
            // rv_f_and_i_details.
            id = R.id.rv_f_and_i_details;
            RecyclerView rvFAndIDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFAndIDetails == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            // Fetched as a plain View because it only serves as the root for the nested binding
            // built next.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ToolbarMainCommonBinding toolbarLayout = ToolbarMainCommonBinding.bind(toolbarLayoutView);
            return new FinanceInsuranceFragmentBinding((LinearLayout) rootView, rvFAndIDetails, toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
