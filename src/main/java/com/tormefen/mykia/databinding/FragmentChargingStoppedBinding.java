/*
 * Gives typed access to the fragment_charging_stopped layout, whose only bound child is the
 * toolbar. inflate creates the tree and passes its root to bind. bind finds toolbar_layout, wraps
 * it in a ToolbarLayoutBinding and stores it together with the root cast to LinearLayout.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.tormefen.mykia.R;

/** Holds the views of fragment_charging_stopped that its users read. */
public final class FragmentChargingStoppedBinding {
    public final LinearLayout rootView;
    public final ToolbarLayoutBinding toolbarLayout;

    public FragmentChargingStoppedBinding(LinearLayout rootView, ToolbarLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentChargingStoppedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChargingStoppedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is returned and bound.
        // When asked, addView attaches the root afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_charging_stopped, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentChargingStoppedBinding bind(View rootView) {
        // A missing toolbar_layout throws NullPointerException naming the id before any binding is
        // built.
        View toolbarLayoutView = find(rootView, R.id.toolbar_layout);
        ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);
        return new FragmentChargingStoppedBinding((LinearLayout) rootView, toolbarLayout);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
