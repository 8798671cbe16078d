/*
 * Binds its layout's LinearLayout root to an included toolbar, a ViewPager2, a distance TextView,
 * eight LinearLayout tiles and a workshop button. Both inflate overloads end in bind, which
 * searches twelve children in a fixed order and wraps the toolbar in ExploreToolbarBinding. bind
 * stops at the first child not found and throws a NullPointerException naming it. A binding built
 * by bind therefore has every view present; the children are public fields, while the root stays
 * private behind getRoot.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.tormefen.mykia.R;

/** Views of layout fragment_explore_kia; lookups by id, the first missing one is named in the exception. */
public final class FragmentExploreKiaBinding {
    private final LinearLayout rootView;
    public final ExploreToolbarBinding toolbarLayout;
    public final ViewPager2 viewPagerExploreKia;
    public final TextView distanceText;
    public final LinearLayout llNearestKiaStore;
    public final LinearLayout lytTestDrive;
    public final LinearLayout lytGetQuote;
    public final LinearLayout lytCheckPrice;
    public final LinearLayout lytBookKia;
    public final LinearLayout lyt360View;
    public final LinearLayout lytDigiConnect;
    public final LinearLayout llExchangeKia;
    /**
     * A Button, while the other tappable entries are LinearLayouts; bind casts each found view to
     * its field's type, so changing a view's type in the layout needs the matching change here.
     */
    public final Button btnWorkshop;

    public FragmentExploreKiaBinding(LinearLayout rootView, ExploreToolbarBinding toolbarLayout, ViewPager2 viewPagerExploreKia, TextView distanceText, LinearLayout llNearestKiaStore, LinearLayout lytTestDrive, LinearLayout lytGetQuote, LinearLayout lytCheckPrice, LinearLayout lytBookKia, LinearLayout lyt360View, LinearLayout lytDigiConnect, LinearLayout llExchangeKia, Button btnWorkshop) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.viewPagerExploreKia = viewPagerExploreKia;
        this.distanceText = distanceText;
        this.llNearestKiaStore = llNearestKiaStore;
        this.lytTestDrive = lytTestDrive;
        this.lytGetQuote = lytGetQuote;
        this.lytCheckPrice = lytCheckPrice;
        this.lytBookKia = lytBookKia;
        this.lyt360View = lyt360View;
        this.lytDigiConnect = lytDigiConnect;
        this.llExchangeKia = llExchangeKia;
        this.btnWorkshop = btnWorkshop;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container layout params and stays detached.
     */
    public static FragmentExploreKiaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; with false it only shapes the root's
     * layout params.
     */
    public static FragmentExploreKiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_explore_kia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExploreKiaBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the throw with id already
        // naming the missing view.
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // toolbar_layout is an included layout, so its found view is wrapped in
            // ExploreToolbarBinding rather than stored directly.
            ExploreToolbarBinding toolbarLayout = ExploreToolbarBinding.bind(toolbarLayoutView);

            // The pager is required; its absence ends the search before any tile is looked up.
            id = R.id.view_pager_explore_kia;
            ViewPager2 viewPagerExploreKia = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerExploreKia == null) {
                break missingId;
            }

            // Example: if distance_text is absent, the break fires here with id at
            // R.id.distance_text, the eight tiles and the button are never searched, and the
            // message names distance_text.
            id = R.id.distance_text;
            TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            // The eight tiles are checked in field order; a layout that drops any one of them
            // makes bind fail as a whole, not just for that tile.
            id = R.id.ll_nearest_kia_store;
            LinearLayout llNearestKiaStore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNearestKiaStore == null) {
                break missingId;
            }

            id = R.id.lyt_test_drive;
            LinearLayout lytTestDrive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytTestDrive == null) {
                break missingId;
            }

            id = R.id.lyt_get_quote;
            LinearLayout lytGetQuote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytGetQuote == null) {
                break missingId;
            }

            id = R.id.lyt_check_price;
            LinearLayout lytCheckPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytCheckPrice == null) {
                break missingId;
            }

            id = R.id.lyt_book_kia;
            LinearLayout lytBookKia = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytBookKia == null) {
                break missingId;
            }

            // The search is by resource id only, so the digits in this id name play no part in the
            // lookup.
            id = R.id.lyt_360_view;
            LinearLayout lyt360View = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyt360View == null) {
                break missingId;
            }

            id = R.id.lyt_digi_connect;
            LinearLayout lytDigiConnect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytDigiConnect == null) {
                break missingId;
            }

            id = R.id.ll_exchange_kia;
            LinearLayout llExchangeKia = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExchangeKia == null) {
                break missingId;
            }

            // The workshop button is the last required view; the constructor runs only once it is
            // found.
            id = R.id.btn_workshop;
            Button btnWorkshop = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnWorkshop == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; the twelve children go in declaration order, and
            // since eight share the LinearLayout type, a swap here would compile unnoticed.
            return new FragmentExploreKiaBinding((LinearLayout) rootView, toolbarLayout, viewPagerExploreKia, distanceText, llNearestKiaStore, lytTestDrive, lytGetQuote, lytCheckPrice, lytBookKia, lyt360View, lytDigiConnect, llExchangeKia, btnWorkshop);
        }
        // id holds the view that broke out of the block, and getResourceName makes it readable in
        // the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
