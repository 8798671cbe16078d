/*
 * Turns the fragment_my_cov_accessories layout into one object of typed view references, including
 * three ThemedButton views and a ThemedToggleButtonGroup from the themed toggle button group
 * library. inflate builds the tree and calls bind. bind resolves each id through find and wraps
 * three included layouts in their own bindings. The constructor stores the results without checks,
 * and a missing id stops bind before any binding is returned.
 */
package com.tormefen.mykia.databinding;

import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_my_cov_accessories that its users read. */
public final class FragmentMyCovAccessoriesBinding {
    public final NestedScrollView rootView;
    public final ThemedButton btnAll;
    public final ThemedButton btnExterior;
    public final ThemedButton btnInterior;
    public final CardView cardAccessories;
    public final CardView cardMyconviAccessories;
    public final CardView cardScratch;
    public final CardView cardTyre;
    public final LinearLayout emptyLayout;
    public final LinearLayout fabFaq;
    /**
     * A plain LinearLayout found by header_binding, not a nested binding. The header include's
     * binding is layoutHeader.
     */
    public final LinearLayout headerBinding;
    public final LinearLayout homeLayout;
    public final ImgCarModelBinding imgCarModel;
    public final LayoutHeaderBinding layoutHeader;
    public final LinearLayout llAccFilter;
    /**
     * recycler_view and rv_cov_accessories are two separate RecyclerViews. Nothing here sets an
     * adapter or a layout manager on either.
     */
    public final RecyclerView recyclerView;
    public final RelativeLayout rlNoDataAvailable;
    public final RecyclerView rvCovAccessories;
    public final nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup toggleAccCategory;
    public final LinearLayout toolbarKiaLogo;
    public final ToolbarLayoutBinding toolbarLayout;
    public final TextView toolbarProfileBack;
    public final TextView txtCartItems;
    public final TextView txtContent;

    /**
     * Arguments are positional and stored as given. bind must pass them in exactly this order,
     * since several share a type.
     */
    public FragmentMyCovAccessoriesBinding(NestedScrollView rootView, ThemedButton btnAll, ThemedButton btnExterior, ThemedButton btnInterior, CardView cardAccessories, CardView cardMyconviAccessories, CardView cardScratch, CardView cardTyre, LinearLayout emptyLayout, LinearLayout fabFaq, LinearLayout headerBinding, LinearLayout homeLayout, ImgCarModelBinding imgCarModel, LayoutHeaderBinding layoutHeader, LinearLayout llAccFilter, RecyclerView recyclerView, RelativeLayout rlNoDataAvailable, RecyclerView rvCovAccessories, nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup toggleAccCategory, LinearLayout toolbarKiaLogo, ToolbarLayoutBinding toolbarLayout, TextView toolbarProfileBack, TextView txtCartItems, TextView txtContent) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnExterior = btnExterior;
        this.btnInterior = btnInterior;
        this.cardAccessories = cardAccessories;
        this.cardMyconviAccessories = cardMyconviAccessories;
        this.cardScratch = cardScratch;
        this.cardTyre = cardTyre;
        this.emptyLayout = emptyLayout;
        this.fabFaq = fabFaq;
        this.headerBinding = headerBinding;
        this.homeLayout = homeLayout;
        this.imgCarModel = imgCarModel;
        this.layoutHeader = layoutHeader;
        this.llAccFilter = llAccFilter;
        this.recyclerView = recyclerView;
        this.rlNoDataAvailable = rlNoDataAvailable;
        this.rvCovAccessories = rvCovAccessories;
        this.toggleAccCategory = toggleAccCategory;
        this.toolbarKiaLogo = toolbarKiaLogo;
        this.toolbarLayout = toolbarLayout;
        this.toolbarProfileBack = toolbarProfileBack;
        this.txtCartItems = txtCartItems;
        this.txtContent = txtContent;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentMyCovAccessoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyCovAccessoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters, but attaching is left to the next
        // step. That way inflate returns the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_my_cov_accessories, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentMyCovAccessoriesBinding bind(View rootView) {
        // Lookups run top to bottom and stop at the first missing id. Each ThemedButton id must
        // hold that class in the layout, or the assignment throws a ClassCastException.
        ThemedButton btnAll = find(rootView, R.id.btn_all);
        ThemedButton btnExterior = find(rootView, R.id.btn_exterior);
        ThemedButton btnInterior = find(rootView, R.id.btn_interior);
        CardView cardAccessories = find(rootView, R.id.card_accessories);
        CardView cardMyconviAccessories = find(rootView, R.id.card_myconvi_accessories);
        CardView cardScratch = find(rootView, R.id.card_scratch);
        CardView cardTyre = find(rootView, R.id.card_tyre);
        LinearLayout emptyLayout = find(rootView, R.id.empty_layout);
        LinearLayout fabFaq = find(rootView, R.id.fab_faq);
        LinearLayout headerBinding = find(rootView, R.id.header_binding);
        LinearLayout homeLayout = find(rootView, R.id.home_layout);
        // Each of the three includes is found by its own id and handed to its binding, which
        // resolves the children inside.
        View imgCarModelView = find(rootView, R.id.img_car_model);
        ImgCarModelBinding imgCarModel = ImgCarModelBinding.bind(imgCarModelView);
        View layoutHeaderView = find(rootView, R.id.layout_header);
        LayoutHeaderBinding layoutHeader = LayoutHeaderBinding.bind(layoutHeaderView);
        LinearLayout llAccFilter = find(rootView, R.id.ll_acc_filter);
        RecyclerView recyclerView = find(rootView, R.id.recycler_view);
        RelativeLayout rlNoDataAvailable = find(rootView, R.id.rl_no_data_available);
        RecyclerView rvCovAccessories = find(rootView, R.id.rv_cov_accessories);
        // The declared ThemedToggleButtonGroup type is the cast target. Another view class at
        // toggle_acc_category fails on this line.
        ThemedToggleButtonGroup toggleAccCategory = find(rootView, R.id.toggle_acc_category);
        LinearLayout toolbarKiaLogo = find(rootView, R.id.toolbar_kia_logo);
        View toolbarLayoutView = find(rootView, R.id.toolbar_layout);
        ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);
        TextView toolbarProfileBack = find(rootView, R.id.toolbar_profile_back);
        TextView txtCartItems = find(rootView, R.id.txt_cart_items);
        TextView txtContent = find(rootView, R.id.txt_content);
        // The root is cast to NestedScrollView only after every lookup has succeeded.
        return new FragmentMyCovAccessoriesBinding((NestedScrollView) rootView, btnAll, btnExterior, btnInterior, cardAccessories, cardMyconviAccessories, cardScratch, cardTyre, emptyLayout, fabFaq, headerBinding, homeLayout, imgCarModel, layoutHeader, llAccFilter, recyclerView, rlNoDataAvailable, rvCovAccessories, toggleAccCategory, toolbarKiaLogo, toolbarLayout, toolbarProfileBack, txtCartItems, txtContent);
    }

    /**
     * Generics are erased, so this cast checks nothing at runtime; the caller's assignment does.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full package:type/name of the id, so the message names the
            // missing layout entry rather than a number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
