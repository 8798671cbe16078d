/*
 * Gives typed access to the fragment_charging_summary layout: two buttons, the included toolbar
 * and seven text views. inflate creates the tree and passes its root to bind. bind finds each view
 * by id through the private find helper, wraps the toolbar in a ToolbarLayoutBinding, and passes
 * everything to the constructor in field order. The root must be a NestedScrollView, since bind
 * casts it to that type.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_charging_summary that its users read. */
public final class FragmentChargingSummaryBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnDownloadInvoice;
    public final AppCompatButton btnFavourite;
    public final ToolbarLayoutBinding toolbarLayout;
    public final TextView tvConnecterTypeVal;
    public final TextView tvStationName;
    public final TextView tvTotalBillAmt;
    public final TextView txtChargingPointVal;
    public final TextView txtEnergydeliveredVal;
    public final TextView txtSessionStartTime;
    public final TextView txtTimeDurationinmin;

    public FragmentChargingSummaryBinding(NestedScrollView rootView, AppCompatButton btnDownloadInvoice, AppCompatButton btnFavourite, ToolbarLayoutBinding toolbarLayout, TextView tvConnecterTypeVal, TextView tvStationName, TextView tvTotalBillAmt, TextView txtChargingPointVal, TextView txtEnergydeliveredVal, TextView txtSessionStartTime, TextView txtTimeDurationinmin) {
        this.rootView = rootView;
        this.btnDownloadInvoice = btnDownloadInvoice;
        this.btnFavourite = btnFavourite;
        this.toolbarLayout = toolbarLayout;
        this.tvConnecterTypeVal = tvConnecterTypeVal;
        this.tvStationName = tvStationName;
        this.tvTotalBillAmt = tvTotalBillAmt;
        this.txtChargingPointVal = txtChargingPointVal;
        this.txtEnergydeliveredVal = txtEnergydeliveredVal;
        this.txtSessionStartTime = txtSessionStartTime;
        this.txtTimeDurationinmin = txtTimeDurationinmin;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Parentless inflation: the root is not attached and gets no layout params from a container.
     */
    public static FragmentChargingSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChargingSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root is returned and bound. The optional
        // addView attaches it to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_charging_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentChargingSummaryBinding bind(View rootView) {
        AppCompatButton btnDownloadInvoice = find(rootView, R.id.btn_download_invoice);
        AppCompatButton btnFavourite = find(rootView, R.id.btn_favourite);
        // The toolbar is found and bound in the middle of the sequence. A missing toolbar_layout
        // is therefore reported only if both buttons were found, and before any text view is
        // checked.
        View toolbarLayoutView = find(rootView, R.id.toolbar_layout);
        ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);
        TextView tvConnecterTypeVal = find(rootView, R.id.tv_connecter_type_val);
        TextView tvStationName = find(rootView, R.id.tv_station_name);
        TextView tvTotalBillAmt = find(rootView, R.id.tv_total_bill_amt);
        TextView txtChargingPointVal = find(rootView, R.id.txt_charging_point_val);
        TextView txtEnergydeliveredVal = find(rootView, R.id.txt_energydelivered_val);
        TextView txtSessionStartTime = find(rootView, R.id.txt_session_start_time);
        TextView txtTimeDurationinmin = find(rootView, R.id.txt_time_durationinmin);
        // The cast to NestedScrollView throws ClassCastException if the layout's top view is of
        // another type.
        return new FragmentChargingSummaryBinding((NestedScrollView) rootView, btnDownloadInvoice, btnFavourite, toolbarLayout, tvConnecterTypeVal, tvStationName, tvTotalBillAmt, txtChargingPointVal, txtEnergydeliveredVal, txtSessionStartTime, txtTimeDurationinmin);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message uses the id's package:type/entry resource name. Only the first missing
            // view in bind's order is reported.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked under erasure; a view of the wrong type fails with
        // ClassCastException at the assignment in bind, not here.
        return (T) view;
    }
}
