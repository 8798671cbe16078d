/*
 * Binds an inflated fragment_customer_profile layout, giving typed access to its LinearLayout
 * root, an included toolbar, a TabLayout and a ViewPager2. Both inflate overloads end in bind,
 * which looks up each required child in a fixed order and either returns a complete binding or
 * throws, so a binding built by bind holds no null view.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tormefen.mykia.R;

/** Views of layout fragment_customer_profile; lookups by id, the first missing one is named in the exception. */
public final class FragmentCustomerProfileBinding {
    private final LinearLayout rootView;
    public final CustomerProfileToolbarBinding toolbarProfile;
    public final TabLayout tabLayoutProfile;
    public final ViewPager2 viewPagerProfile;

    public FragmentCustomerProfileBinding(LinearLayout rootView, CustomerProfileToolbarBinding toolbarProfile, TabLayout tabLayoutProfile, ViewPager2 viewPagerProfile) {
        this.rootView = rootView;
        this.toolbarProfile = toolbarProfile;
        this.tabLayoutProfile = tabLayoutProfile;
        this.viewPagerProfile = viewPagerProfile;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static FragmentCustomerProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
     * root by hand when asked; parent must be non-null when attachToParent is true.
     */
    public static FragmentCustomerProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_customer_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCustomerProfileBinding bind(View rootView) {
        int id;
        // Each miss leaves id at the view not found and breaks to the throw below, so only the
        // first missing view is reported: without tab_layout_profile the message names that id and
        // the pager is never searched.
        missingId: {
            id = R.id.toolbar_profile;
            View toolbarProfileView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarProfileView == null) {
                break missingId;
            }
            // The toolbar is an included layout, so the found view is wrapped in its own binding
            // class instead of being stored as a plain view.
            CustomerProfileToolbarBinding toolbarProfile = CustomerProfileToolbarBinding.bind(toolbarProfileView);

            id = R.id.tab_layout_profile;
            TabLayout tabLayoutProfile = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutProfile == null) {
                break missingId;
            }

            id = R.id.view_pager_profile;
            ViewPager2 viewPagerProfile = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerProfile == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other root type fails with
            // ClassCastException here, after every lookup has succeeded.
            return new FragmentCustomerProfileBinding((LinearLayout) rootView, toolbarProfile, tabLayoutProfile, viewPagerProfile);
        }
        // Reached only by a break, so id holds the first missing view's id, turned into its
        // resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
