/*
 * Gives typed access to the views of the fragment_charging_session layout. inflate creates the
 * view tree and passes its root to bind. bind looks up each view by id through the private find
 * helper and hands them all to the constructor, where they become public final fields. The toolbar
 * view is passed through g.a before it is stored. The budget slider is stored twice, under both
 * sliderBudget and sliderHolder.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.google.android.gms.common.internal.g;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.tormefen.mykia.R;

/** Holds the views of fragment_charging_session that its users read. */
public final class FragmentChargingSessionBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnProceed;
    public final MaterialCardView cardEnergy;
    public final MaterialCardView cardMoney;
    public final MaterialCardView cardTime;
    public final TextView footerView;
    public final TextView lblSelectedUnit;
    public final TextView lblSetBudget;
    public final Slider sliderBudget;
    /**
     * bind sets this to the same Slider instance as sliderBudget, and there is no separate lookup
     * for it. Changes made to the widget through either field affect the same slider.
     */
    public final Slider sliderHolder;
    public final TextView spinnerHolder;
    /**
     * Filled by g.a with the toolbar_layout view that find returned.
     */
    public final g toolbarLayout;
    public final TextView tvBudgetTitle;
    public final TextView tvConnectorName;
    public final TextView tvEstimateTimeVal;
    public final TextView tvMaxVal;
    public final TextView tvMinVal;
    public final TextView tvPowerVal;
    public final TextView tvSelectedVal;
    public final TextView tvTariffVal;
    public final TextView tvTotalAmtVal;
    public final TextView tvUnitsVal;
    public final TextView tvWalletAmt;

    public FragmentChargingSessionBinding(NestedScrollView rootView, AppCompatButton btnProceed, MaterialCardView cardEnergy, MaterialCardView cardMoney, MaterialCardView cardTime, TextView footerView, TextView lblSelectedUnit, TextView lblSetBudget, Slider sliderBudget, Slider sliderHolder, TextView spinnerHolder, g toolbarLayout, TextView tvBudgetTitle, TextView tvConnectorName, TextView tvEstimateTimeVal, TextView tvMaxVal, TextView tvMinVal, TextView tvPowerVal, TextView tvSelectedVal, TextView tvTariffVal, TextView tvTotalAmtVal, TextView tvUnitsVal, TextView tvWalletAmt) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.cardEnergy = cardEnergy;
        this.cardMoney = cardMoney;
        this.cardTime = cardTime;
        this.footerView = footerView;
        this.lblSelectedUnit = lblSelectedUnit;
        this.lblSetBudget = lblSetBudget;
        this.sliderBudget = sliderBudget;
        this.sliderHolder = sliderHolder;
        this.spinnerHolder = spinnerHolder;
        this.toolbarLayout = toolbarLayout;
        this.tvBudgetTitle = tvBudgetTitle;
        this.tvConnectorName = tvConnectorName;
        this.tvEstimateTimeVal = tvEstimateTimeVal;
        this.tvMaxVal = tvMaxVal;
        this.tvMinVal = tvMinVal;
        this.tvPowerVal = tvPowerVal;
        this.tvSelectedVal = tvSelectedVal;
        this.tvTariffVal = tvTariffVal;
        this.tvTotalAmtVal = tvTotalAmtVal;
        this.tvUnitsVal = tvUnitsVal;
        this.tvWalletAmt = tvWalletAmt;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is left detached and takes no layout params from a
     * container.
     */
    public static FragmentChargingSessionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChargingSessionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the call returns the inflated root rather than the
        // parent. When attachToParent is set, the root is added to parent afterwards, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.fragment_charging_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentChargingSessionBinding bind(View rootView) {
        // Lookups run in declaration order and the first missing view throws. A layout missing
        // several ids therefore reports only the earliest one in this list. Example: if both
        // card_money and tv_min_val are absent, the message names card_money.
        AppCompatButton btnProceed = find(rootView, R.id.btn_proceed);
        MaterialCardView cardEnergy = find(rootView, R.id.card_energy);
        MaterialCardView cardMoney = find(rootView, R.id.card_money);
        MaterialCardView cardTime = find(rootView, R.id.card_time);
        TextView footerView = find(rootView, R.id.footer_view);
        TextView lblSelectedUnit = find(rootView, R.id.lbl_selected_unit);
        TextView lblSetBudget = find(rootView, R.id.lbl_set_budget);
        // sliderBudget is the only Slider looked up; the constructor call below receives it for
        // both slider parameters.
        Slider sliderBudget = find(rootView, R.id.slider_budget);
        TextView spinnerHolder = find(rootView, R.id.spinner_holder);
        // find runs first, so a missing toolbar_layout throws before g.a is called.
        g toolbarLayout = g.a(find(rootView, R.id.toolbar_layout));
        TextView tvBudgetTitle = find(rootView, R.id.tv_budget_title);
        TextView tvConnectorName = find(rootView, R.id.tv_connector_name);
        TextView tvEstimateTimeVal = find(rootView, R.id.tv_estimate_time_val);
        TextView tvMaxVal = find(rootView, R.id.tv_max_val);
        TextView tvMinVal = find(rootView, R.id.tv_min_val);
        TextView tvPowerVal = find(rootView, R.id.tv_power_val);
        TextView tvSelectedVal = find(rootView, R.id.tv_selected_val);
        TextView tvTariffVal = find(rootView, R.id.tv_tariff_val);
        TextView tvTotalAmtVal = find(rootView, R.id.tv_total_amt_val);
        TextView tvUnitsVal = find(rootView, R.id.tv_units_val);
        TextView tvWalletAmt = find(rootView, R.id.tv_wallet_amt);
        // The proceed listener reads the budget slider as sliderHolder.
        return new FragmentChargingSessionBinding((NestedScrollView) rootView, btnProceed, cardEnergy, cardMoney, cardTime, footerView, lblSelectedUnit, lblSetBudget, sliderBudget, sliderBudget, spinnerHolder, toolbarLayout, tvBudgetTitle, tvConnectorName, tvEstimateTimeVal, tvMaxVal, tvMinVal, tvPowerVal, tvSelectedVal, tvTariffVal, tvTotalAmtVal, tvUnitsVal, tvWalletAmt);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById searches the whole subtree, including root itself, and returns the first
        // match for the id.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/entry name, so the
            // message shows which view is absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked because of erasure. A view of the wrong type is not caught here;
        // it raises ClassCastException at the assignment in bind.
        return (T) view;
    }
}
