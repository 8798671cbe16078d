/*
 * Gives typed access to the views of the fragment_calculate_result layout. inflate creates the
 * view tree and passes its root to bind, which looks up each required child by id and hands the
 * views to the constructor, where they become public final fields. The toolbar child is wrapped in
 * its own ToolbarMainCommonBinding, so its views are reached through toolbarLayout. There is no
 * static state: each inflate or bind call returns a new object over the views it was given.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_calculate_result that callers use. */
public final class FragmentCalculateResultBinding {
    /**
     * The layout's top-level view, cast by bind from its argument; getRoot returns this same
     * object.
     */
    public final LinearLayout rootView;
    public final AppCompatButton btnBookService;
    public final RecyclerView rvConsumable;
    public final RecyclerView rvLabours;
    public final RecyclerView rvParts;
    public final TextView tvGrandTotalValue;
    public final TextView tvTotalConsumableCharges;
    public final TextView tvTotalLabourValue;
    public final TextView tvTotalPartsValue;
    /**
     * A nested binding over the included toolbar view rather than a plain View. bind builds it
     * only after all other views have been found.
     */
    public final ToolbarMainCommonBinding toolbarLayout;

    public FragmentCalculateResultBinding(LinearLayout rootView, AppCompatButton btnBookService, RecyclerView rvConsumable, RecyclerView rvLabours, RecyclerView rvParts, TextView tvGrandTotalValue, TextView tvTotalConsumableCharges, TextView tvTotalLabourValue, TextView tvTotalPartsValue, ToolbarMainCommonBinding toolbarLayout) {
        this.rootView = rootView;
        this.btnBookService = btnBookService;
        this.rvConsumable = rvConsumable;
        this.rvLabours = rvLabours;
        this.rvParts = rvParts;
        this.tvGrandTotalValue = tvGrandTotalValue;
        this.tvTotalConsumableCharges = tvTotalConsumableCharges;
        this.tvTotalLabourValue = tvTotalLabourValue;
        this.tvTotalPartsValue = tvTotalPartsValue;
        this.toolbarLayout = toolbarLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is left detached and takes no layout params from a
     * container.
     */
    public static FragmentCalculateResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCalculateResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The inflater always gets attachToRoot false, even when a parent is given. The parent
        // still supplies layout params for the root, and the call returns the inflated root rather
        // than the parent, so the root is what gets bound. Attaching is done by addView below,
        // which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_calculate_result, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentCalculateResultBinding bind(View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the last
        // id tried, which is the missing one.
        int id;
        // Each lookup sets id first and breaks out on null, and the block returns only when all
        // nine lookups succeed. Example: if rv_labours is absent, id is R.id.rv_labours when the
        // break happens, and the exception names that id.
        missingId: {
            id = R.id.btn_book_service;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself. A view of another type under this id fails the cast with ClassCastException.
            AppCompatButton btnBookService = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBookService == null) {
                break missingId;
            }
            id = R.id.rv_consumable;
            RecyclerView rvConsumable = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvConsumable == null) {
                break missingId;
            }
            id = R.id.rv_labours;
            RecyclerView rvLabours = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLabours == null) {
                break missingId;
            }
            id = R.id.rv_parts;
            RecyclerView rvParts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvParts == null) {
                break missingId;
            }
            id = R.id.tv_grand_total_value;
            TextView tvGrandTotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGrandTotalValue == null) {
                break missingId;
            }
            id = R.id.tv_total_consumable_charges;
            TextView tvTotalConsumableCharges = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalConsumableCharges == null) {
                break missingId;
            }
            id = R.id.tv_total_labour_value;
            TextView tvTotalLabourValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabourValue == null) {
                break missingId;
            }
            id = R.id.tv_total_parts_value;
            TextView tvTotalPartsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPartsValue == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Runs only after the toolbar view is known to exist, so the nested binding is never
            // built over null.
            ToolbarMainCommonBinding toolbarLayout = ToolbarMainCommonBinding.bind(toolbarLayoutView);
            // The cast assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentCalculateResultBinding((LinearLayout) rootView, btnBookService, rvConsumable, rvLabours, rvParts, tvGrandTotalValue, tvTotalConsumableCharges, tvTotalLabourValue, tvTotalPartsValue, toolbarLayout);
        }
        // getResourceName gives the id's full name in package:type/entry form, so the message
        // shows a readable name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
