/*
 * Gives typed access to the fragment_cms_details layout. inflate creates the tree and passes its
 * root to bind. bind finds each view by id through the private find helper, wraps the
 * toolbar_cms_details view in a ToolbarCmsDetailsBinding stored as container, and hands everything
 * to the constructor. Five getters return some of the same fields under other names, so callers
 * can use either. Only the three-argument inflate is offered.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tormefen.mykia.R;

/**
 * Holds the views of fragment_cms_details (station details: name, address, status, rating, the
 * directions button and the connectors/overview/reviews tabs) that its users read.
 */
public final class FragmentCmsDetailsBinding {
    public final LinearLayout rootView;
    public final ToolbarCmsDetailsBinding container;
    /**
     * Field names differ from the layout ids. Per the lookups in bind, titleText is
     * txt_station_name, subtitleText is txt_station_address, statusText is txt_location_status,
     * valueText is txt_rating_value and countText is txt_rating_count.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView valueText;
    public final TextView countText;
    public final TextView btnDirections;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentCmsDetailsBinding(LinearLayout rootView, ToolbarCmsDetailsBinding container, TextView titleText, TextView subtitleText, TextView statusText, TextView valueText, TextView countText, TextView btnDirections, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.countText = countText;
        this.btnDirections = btnDirections;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    // The station details screen reads its views under these names.
    public LinearLayout getFaceFive() { return rootView; }
    /**
     * Each getter returns its field directly, so a call and a field read give the same view.
     * getFaceLayoutFour returns statusText and getFaceTwo returns btnDirections.
     */
    public TabLayout getFaceFour() { return tabLayout; }
    public ViewPager2 getFaceLayoutFive() { return viewPager; }
    public TextView getFaceLayoutFour() { return statusText; }
    public TextView getFaceTwo() { return btnDirections; }

    public static FragmentCmsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root is returned for bind. addView attaches
        // it when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cms_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentCmsDetailsBinding bind(View rootView) {
        // The toolbar binding is built first, so a missing toolbar_cms_details is reported before
        // any text view is checked.
        ToolbarCmsDetailsBinding container = ToolbarCmsDetailsBinding.bind(find(rootView, R.id.toolbar_cms_details));
        TextView titleText = find(rootView, R.id.txt_station_name);
        TextView subtitleText = find(rootView, R.id.txt_station_address);
        TextView statusText = find(rootView, R.id.txt_location_status);
        TextView valueText = find(rootView, R.id.txt_rating_value);
        TextView countText = find(rootView, R.id.txt_rating_count);
        // btn_directions is bound as a TextView; any view whose class extends TextView passes the
        // cast.
        TextView btnDirections = find(rootView, R.id.btn_directions);
        TabLayout tabLayout = find(rootView, R.id.tab_layout_cms_details);
        ViewPager2 viewPager = find(rootView, R.id.view_pager_cms_details);
        return new FragmentCmsDetailsBinding((LinearLayout) rootView, container, titleText, subtitleText, statusText, valueText, countText, btnDirections, tabLayout, viewPager);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // Names the missing id by its package:type/entry resource name, and only the first
            // missing one in bind's order.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
