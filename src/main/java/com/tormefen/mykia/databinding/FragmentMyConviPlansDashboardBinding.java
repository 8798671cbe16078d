/*
 * Turns the fragment_my_convi_plans_dashboard layout into one object of typed view references. It
 * follows the same path: inflate builds the tree, bind resolves each id under the root through
 * find and wraps three included layouts in their own bindings, and the constructor stores the
 * results. The two roadside-card accessors differ: they search the tree on every call instead of
 * being resolved in bind, so their views are not required for binding to succeed.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_my_convi_plans_dashboard that its users read. */
public final class FragmentMyConviPlansDashboardBinding {
    /**
     * bind casts the root to NestedScrollView only after all lookups, so the layout's root element
     * must be that type.
     */
    public final NestedScrollView rootView;
    public final AppCompatButton btnPaymentPayNow;
    public final HomeHeaderIncludeBinding homeHeader;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView imgActiveEw;
    public final ImageView imgAllExcluded;
    public final ImageView imgInActiveEw;
    public final ImageView imgInActiveMC;
    public final ImageView imgIncluded;
    public final ImageView imgIncluded1;
    public final ImageView imgNoEw;
    public final ImageView imgWithCart;
    public final LinearLayout lytDashboardListPersonal;
    public final ToolbarDashboardDetailsListBinding toolbarDashboardDetailsList;
    public final TextView tvCartConstituent;
    public final TextView tvMessagePlandashboard;
    public final TextView tvTotalItem;
    public final TextView txtCartItems;
    public final TextView txtTC;
    public final TextView txtTotalAmount;
    /**
     * These four, and viewRsaCard and viewSnsEesl, are held as plain View with no nested binding.
     * A caller must cast them or search their children itself.
     */
    public final View viewAllExclude;
    public final View viewAllincluded;
    public final View viewDealerTransitionUi;
    public final View viewEwlayout;
    /** The view_model include (named so it does not hide the screen's own viewModel inside binding.apply). */
    public final ViewModelBinding includeViewModel;
    /**
     * The two roadside-card accessors search the whole root, not only this view.
     */
    public final View viewRsaCard;
    public final View viewSnsEesl;
    public final TextView yourTotalSavingsText;

    /**
     * Stores arguments as given without checks. The parameter named viewModel is stored in
     * includeViewModel. bind passes it by position, so renaming the field did not change the call.
     */
    public FragmentMyConviPlansDashboardBinding(NestedScrollView rootView, AppCompatButton btnPaymentPayNow, HomeHeaderIncludeBinding homeHeader, ImageView image6, ImageView image7, ImageView imgActiveEw, ImageView imgAllExcluded, ImageView imgInActiveEw, ImageView imgInActiveMC, ImageView imgIncluded, ImageView imgIncluded1, ImageView imgNoEw, ImageView imgWithCart, LinearLayout lytDashboardListPersonal, ToolbarDashboardDetailsListBinding toolbarDashboardDetailsList, TextView tvCartConstituent, TextView tvMessagePlandashboard, TextView tvTotalItem, TextView txtCartItems, TextView txtTC, TextView txtTotalAmount, View viewAllExclude, View viewAllincluded, View viewDealerTransitionUi, View viewEwlayout, ViewModelBinding viewModel, View viewRsaCard, View viewSnsEesl, TextView yourTotalSavingsText) {
        this.rootView = rootView;
        this.btnPaymentPayNow = btnPaymentPayNow;
        this.homeHeader = homeHeader;
        this.image6 = image6;
        this.image7 = image7;
        this.imgActiveEw = imgActiveEw;
        this.imgAllExcluded = imgAllExcluded;
        this.imgInActiveEw = imgInActiveEw;
        this.imgInActiveMC = imgInActiveMC;
        this.imgIncluded = imgIncluded;
        this.imgIncluded1 = imgIncluded1;
        this.imgNoEw = imgNoEw;
        this.imgWithCart = imgWithCart;
        this.lytDashboardListPersonal = lytDashboardListPersonal;
        this.toolbarDashboardDetailsList = toolbarDashboardDetailsList;
        this.tvCartConstituent = tvCartConstituent;
        this.tvMessagePlandashboard = tvMessagePlandashboard;
        this.tvTotalItem = tvTotalItem;
        this.txtCartItems = txtCartItems;
        this.txtTC = txtTC;
        this.txtTotalAmount = txtTotalAmount;
        this.viewAllExclude = viewAllExclude;
        this.viewAllincluded = viewAllincluded;
        this.viewDealerTransitionUi = viewDealerTransitionUi;
        this.viewEwlayout = viewEwlayout;
        this.includeViewModel = viewModel;
        this.viewRsaCard = viewRsaCard;
        this.viewSnsEesl = viewSnsEesl;
        this.yourTotalSavingsText = yourTotalSavingsText;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentMyConviPlansDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same attach rule as the other bindings: the parent is used only for layout parameters during
     * inflation, and it must be non-null when attachToParent is true.
     */
    public static FragmentMyConviPlansDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_convi_plans_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any attach, so a failed lookup leaves the view already added to the parent.
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentMyConviPlansDashboardBinding bind(View rootView) {
        // Lookups run top to bottom and stop at the first missing id. Each assigned type is the
        // cast target for find.
        AppCompatButton btnPaymentPayNow = find(rootView, R.id.btn_payment_pay_now);
        View homeHeaderView = find(rootView, R.id.home_header);
        HomeHeaderIncludeBinding homeHeader = HomeHeaderIncludeBinding.bind(homeHeaderView);
        ImageView image6 = find(rootView, R.id.image6);
        ImageView image7 = find(rootView, R.id.image7);
        ImageView imgActiveEw = find(rootView, R.id.img_active_ew);
        ImageView imgAllExcluded = find(rootView, R.id.img_all_excluded);
        ImageView imgInActiveEw = find(rootView, R.id.img_in_active_ew);
        ImageView imgInActiveMC = find(rootView, R.id.img_in_active_mc);
        ImageView imgIncluded = find(rootView, R.id.img_included);
        ImageView imgIncluded1 = find(rootView, R.id.img_included1);
        ImageView imgNoEw = find(rootView, R.id.img_no_ew);
        ImageView imgWithCart = find(rootView, R.id.img_with_cart);
        LinearLayout lytDashboardListPersonal = find(rootView, R.id.lyt_dashboard_list_personal);
        View toolbarDashboardDetailsListView = find(rootView, R.id.toolbar_dashboard_details_list);
        ToolbarDashboardDetailsListBinding toolbarDashboardDetailsList = ToolbarDashboardDetailsListBinding.bind(toolbarDashboardDetailsListView);
        TextView tvCartConstituent = find(rootView, R.id.tv_cart_constituent);
        TextView tvMessagePlandashboard = find(rootView, R.id.tv_message_plandashboard);
        TextView tvTotalItem = find(rootView, R.id.tv_total_item);
        TextView txtCartItems = find(rootView, R.id.txt_cart_items);
        TextView txtTC = find(rootView, R.id.txt_tc);
        TextView txtTotalAmount = find(rootView, R.id.txt_total_amount);
        View viewAllExclude = find(rootView, R.id.view_all_exclude);
        View viewAllincluded = find(rootView, R.id.view_allincluded);
        View viewDealerTransitionUi = find(rootView, R.id.view_dealer_transition_ui);
        View viewEwlayout = find(rootView, R.id.view_ewlayout);
        // The include tagged view_model must carry that id on its root. ViewModelBinding.bind then
        // resolves that layout's own children.
        View viewModelView = find(rootView, R.id.view_model);
        ViewModelBinding viewModel = ViewModelBinding.bind(viewModelView);
        View viewRsaCard = find(rootView, R.id.view_rsa_card);
        View viewSnsEesl = find(rootView, R.id.view_sns_eesl);
        TextView yourTotalSavingsText = find(rootView, R.id.your_total_savings_text);
        // The root is cast after all finds, and the arguments must follow the constructor's order.
        return new FragmentMyConviPlansDashboardBinding((NestedScrollView) rootView, btnPaymentPayNow, homeHeader, image6, image7, imgActiveEw, imgAllExcluded, imgInActiveEw, imgInActiveMC, imgIncluded, imgIncluded1, imgNoEw, imgWithCart, lytDashboardListPersonal, toolbarDashboardDetailsList, tvCartConstituent, tvMessagePlandashboard, tvTotalItem, txtCartItems, txtTC, txtTotalAmount, viewAllExclude, viewAllincluded, viewDealerTransitionUi, viewEwlayout, viewModel, viewRsaCard, viewSnsEesl, yourTotalSavingsText);
    }

    /**
     * The unchecked cast is not checked inside find; a type mismatch surfaces at the assignment in
     * bind.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /** The roadside-assistance card in its unselected and selected looks (inside view_rsa_card's row). */
    public View getRsaCardUnselected() {
        // Looked up at call time, not in bind. A missing view returns null instead of throwing,
        // and each call walks the tree again, so a caller must handle null.
        return rootView.findViewById(R.id.rsa_card_unselected);
    }

    /**
     * A separate lookup of a separate id. Nothing here links its visibility to the unselected
     * card's.
     */
    public View getRsaCardSelected() {
        return rootView.findViewById(R.id.rsa_card_selected);
    }
}
