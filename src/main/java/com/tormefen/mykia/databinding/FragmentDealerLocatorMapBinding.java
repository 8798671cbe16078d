/*
 * Binds the fragment_dealer_locator_map layout: a CoordinatorLayout root with a MapView, a
 * RadioGroup, an included dealer sheet and an included toolbar. bind checks four children in order
 * and passes them to the constructor, which derives the remaining fields itself. It searches the
 * radio group for two buttons and stores the two buttons and the dealer sheet under a second field
 * name each. The alias fields point at the same objects, so state changed through one name shows
 * through the other.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.evtetro.sdk.maps.MapView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_dealer_locator_map that callers use. */
public final class FragmentDealerLocatorMapBinding {
    public final CoordinatorLayout rootView;
    public final MapView mapDealerlist;
    public final RadioGroup toggleMapDealer;
    public final DealerSheetBinding btnLytDealerSheet;
    public final ToolbarMainCommonBinding toolbarLayout;
    /** The two dealer-type choices of toggleMapDealer (dealer types 2 and 3), also read as firstRadio and secondRadio. */
    public final RadioButton radioButtonTypeTwo;
    public final RadioButton radioButtonTypeThree;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    /** The dealer sheet under the name the location header is read by. */
    public final DealerSheetBinding layoutLocationHeader;

    public FragmentDealerLocatorMapBinding(CoordinatorLayout rootView, MapView mapDealerlist, RadioGroup toggleMapDealer, DealerSheetBinding btnLytDealerSheet, ToolbarMainCommonBinding toolbarLayout) {
        this.rootView = rootView;
        this.mapDealerlist = mapDealerlist;
        this.toggleMapDealer = toggleMapDealer;
        this.btnLytDealerSheet = btnLytDealerSheet;
        this.toolbarLayout = toolbarLayout;
        // Searched inside toggleMapDealer rather than the root; findViewById returns null when no
        // such descendant exists, and that null is stored as is.
        this.radioButtonTypeTwo = toggleMapDealer.findViewById(R.id.radio_button_type_two);
        this.radioButtonTypeThree = toggleMapDealer.findViewById(R.id.radio_button_type_three);
        // These copy references, not views: firstRadio and radioButtonTypeTwo are one object, so
        // checking one checks the other.
        this.firstRadio = radioButtonTypeTwo;
        this.secondRadio = radioButtonTypeThree;
        this.layoutLocationHeader = btnLytDealerSheet;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentDealerLocatorMapBinding bind(View rootView) {
        // Holds the id being looked up; after a break it still holds the missing one for the
        // message below.
        int id;
        missingId: {
            id = R.id.map_dealerlist;
            MapView mapDealerlist = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapDealerlist == null) {
                break missingId;
            }
            // Each lookup runs only if those before it succeeded: without map_dealerlist the radio
            // group is never searched and the message names map_dealerlist.
            id = R.id.toggle_map_dealer;
            RadioGroup toggleMapDealer = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (toggleMapDealer == null) {
                break missingId;
            }
            id = R.id.btn_lyt_dealer_sheet;
            View btnLytDealerSheetView = ViewBindings.findChildViewById(rootView, id);
            if (btnLytDealerSheetView == null) {
                break missingId;
            }
            // Only the included sheet's own view is looked up here; DealerSheetBinding.bind
            // resolves the views inside it.
            DealerSheetBinding btnLytDealerSheet = DealerSheetBinding.bind(btnLytDealerSheetView);
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ToolbarMainCommonBinding toolbarLayout = ToolbarMainCommonBinding.bind(toolbarLayoutView);
            // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new FragmentDealerLocatorMapBinding((CoordinatorLayout) rootView, mapDealerlist, toggleMapDealer, btnLytDealerSheet, toolbarLayout);
        }
        // This local reuses the block label's name, which compiles because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
