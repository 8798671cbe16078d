/*
 * Holds the views of the ownership dashboard: personal-detail fields, the accessory, battery, tyre
 * and coverage sections with their buttons, two RecyclerViews and a large set of program rows
 * grouped under parent layouts. Nothing here inflates the layout or looks up the listed views; the
 * constructor stores whatever it is given. The getters below are second names for the same field
 * objects, so a change made through one is seen through the other. Only the spacer getters search
 * the view tree, and they do so on each call.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import com.bumptech.glide.d;
import com.tormefen.mykia.R;

/** Holds the views of fragment_ownership_dashboard that callers use. */
public final class DashboardListBinding {
    /**
     * Public as well as returned by getRoot, so callers may read it either way; the spacer getters
     * search from it.
     */
    public final LinearLayout rootView;
    public final TextView accDetails;
    /**
     * Edit-text fields like this one are handed out by the getTv...Date getters under the wider
     * TextView type.
     */
    public final TextInputEditText accPurchaseDate;
    public final TextView batteryDetails;
    public final TextInputEditText batteryPurchaseDate;
    public final AppCompatButton btnDownloadBrochure;
    public final AppCompatButton btnViewAcc;
    public final AppCompatButton btnViewBattery;
    public final AppCompatButton btnViewSmartcare;
    public final AppCompatButton btnViewTyre;
    /**
     * Section containers for accessories, battery, coverage and tyre; the coverage one also has
     * the getLlMyCoverage alias.
     */
    public final LinearLayout clAcc;
    public final LinearLayout clBattery;
    public final LinearLayout clCoverage;
    public final LinearLayout clTyre;
    public final AppCompatImageView imgDashboardModel;
    public final LinearLayout llDashboardPrograms;
    public final LinearLayout llForEw4ThYears;
    public final LinearLayout llForEw5thYears;
    public final LinearLayout llForMc2Yr;
    public final LinearLayout llForMc3Years;
    public final LinearLayout llForMc4Years;
    public final LinearLayout llForMc5Years;
    public final LinearLayout llForMcf2Year;
    public final LinearLayout llForMcf2Yr20k;
    public final LinearLayout llForMcf2Yr30k;
    public final LinearLayout llForMcf2Yr40k;
    public final LinearLayout llForMcf2Yr50k;
    public final LinearLayout llForMcf2Yr60k;
    public final LinearLayout llForMcf2Yr70k;
    public final LinearLayout llForMcf2Yr80k;
    public final LinearLayout llForMcf2YrNoStPt;
    public final LinearLayout llForMcf3YearInvi;
    public final LinearLayout llForMcf3Yr20k;
    public final LinearLayout llForMcf3Yr30k;
    public final LinearLayout llForMcf3Yr40k;
    public final LinearLayout llForMcf3Yr50k;
    public final LinearLayout llForMcf3Yr60k;
    public final LinearLayout llForMcf3Yr70k;
    public final LinearLayout llForMcf3Yr80k;
    public final LinearLayout llForMcf3YrNoStPt;
    public final LinearLayout llForMcf4YearInvi;
    public final LinearLayout llForMcf5YearInvi;
    public final LinearLayout llForMcf6YearInvi;
    public final LinearLayout llForMcf7YearInvi;
    public final LinearLayout llForMcf8YearInvi;
    public final LinearLayout llForMcp4thYr;
    public final LinearLayout llForMcp5thYears;
    public final LinearLayout llParentMC;
    public final LinearLayout llParentMCF;
    public final LinearLayout llParentMCF30K;
    public final LinearLayout llParentMCF40K;
    public final LinearLayout llParentMCF50K;
    public final LinearLayout llParentMCF60K;
    public final LinearLayout llParentMCF70K;
    public final LinearLayout llParentMCF80K;
    public final LinearLayout llParentMCFWithNoStartingPt;
    public final LinearLayout llParentMCP;
    /**
     * The two lists are also reachable as getMyConvList (this one) and getCoverageList (the next).
     */
    public final RecyclerView parentDashboardAllProgRecycleView;
    public final RecyclerView parentDashboardEwRecycleView;
    public final TextView txtAccStatusTitle;
    public final TextView txtBatteryStatusTitle;
    public final TextView txtCoverage;
    /**
     * The four personal fields are returned as TextView by getBrandName, getModelName, getName and
     * getRegNo; see each getter for the field it maps to.
     */
    public final TextInputEditText txtDashboardListPersonalCity;
    public final TextInputEditText txtDashboardListPersonalEmail;
    public final TextInputEditText txtDashboardListPersonalName;
    public final TextInputEditText txtDashboardListPersonalPhone;
    public final TextView txtTyreStatusTitle;
    public final TextView tyreDetails;
    public final TextInputEditText tyrePurchaseDate;

    /**
     * Stores every argument as given, with no null or type check. Dozens of parameters share the
     * LinearLayout type, so a swapped pair still compiles and silently binds the wrong row;
     * callers must keep this exact order.
     */
    public DashboardListBinding(LinearLayout rootView, TextView accDetails, TextInputEditText accPurchaseDate, TextView batteryDetails, TextInputEditText batteryPurchaseDate, AppCompatButton btnDownloadBrochure, AppCompatButton btnViewAcc, AppCompatButton btnViewBattery, AppCompatButton btnViewSmartcare, AppCompatButton btnViewTyre, LinearLayout clAcc, LinearLayout clBattery, LinearLayout clCoverage, LinearLayout clTyre, AppCompatImageView imgDashboardModel, LinearLayout llDashboardPrograms, LinearLayout llForEw4ThYears, LinearLayout llForEw5thYears, LinearLayout llForMc2Yr, LinearLayout llForMc3Years, LinearLayout llForMc4Years, LinearLayout llForMc5Years, LinearLayout llForMcf2Year, LinearLayout llForMcf2Yr20k, LinearLayout llForMcf2Yr30k, LinearLayout llForMcf2Yr40k, LinearLayout llForMcf2Yr50k, LinearLayout llForMcf2Yr60k, LinearLayout llForMcf2Yr70k, LinearLayout llForMcf2Yr80k, LinearLayout llForMcf2YrNoStPt, LinearLayout llForMcf3YearInvi, LinearLayout llForMcf3Yr20k, LinearLayout llForMcf3Yr30k, LinearLayout llForMcf3Yr40k, LinearLayout llForMcf3Yr50k, LinearLayout llForMcf3Yr60k, LinearLayout llForMcf3Yr70k, LinearLayout llForMcf3Yr80k, LinearLayout llForMcf3YrNoStPt, LinearLayout llForMcf4YearInvi, LinearLayout llForMcf5YearInvi, LinearLayout llForMcf6YearInvi, LinearLayout llForMcf7YearInvi, LinearLayout llForMcf8YearInvi, LinearLayout llForMcp4thYr, LinearLayout llForMcp5thYears, LinearLayout llParentMC, LinearLayout llParentMCF, LinearLayout llParentMCF30K, LinearLayout llParentMCF40K, LinearLayout llParentMCF50K, LinearLayout llParentMCF60K, LinearLayout llParentMCF70K, LinearLayout llParentMCF80K, LinearLayout llParentMCFWithNoStartingPt, LinearLayout llParentMCP, RecyclerView parentDashboardAllProgRecycleView, RecyclerView parentDashboardEwRecycleView, TextView txtAccStatusTitle, TextView txtBatteryStatusTitle, TextView txtCoverage, TextInputEditText txtDashboardListPersonalCity, TextInputEditText txtDashboardListPersonalEmail, TextInputEditText txtDashboardListPersonalName, TextInputEditText txtDashboardListPersonalPhone, TextView txtTyreStatusTitle, TextView tyreDetails, TextInputEditText tyrePurchaseDate) {
        this.rootView = rootView;
        this.accDetails = accDetails;
        this.accPurchaseDate = accPurchaseDate;
        this.batteryDetails = batteryDetails;
        this.batteryPurchaseDate = batteryPurchaseDate;
        this.btnDownloadBrochure = btnDownloadBrochure;
        this.btnViewAcc = btnViewAcc;
        this.btnViewBattery = btnViewBattery;
        this.btnViewSmartcare = btnViewSmartcare;
        this.btnViewTyre = btnViewTyre;
        this.clAcc = clAcc;
        this.clBattery = clBattery;
        this.clCoverage = clCoverage;
        this.clTyre = clTyre;
        this.imgDashboardModel = imgDashboardModel;
        this.llDashboardPrograms = llDashboardPrograms;
        this.llForEw4ThYears = llForEw4ThYears;
        this.llForEw5thYears = llForEw5thYears;
        this.llForMc2Yr = llForMc2Yr;
        this.llForMc3Years = llForMc3Years;
        this.llForMc4Years = llForMc4Years;
        this.llForMc5Years = llForMc5Years;
        this.llForMcf2Year = llForMcf2Year;
        this.llForMcf2Yr20k = llForMcf2Yr20k;
        this.llForMcf2Yr30k = llForMcf2Yr30k;
        this.llForMcf2Yr40k = llForMcf2Yr40k;
        this.llForMcf2Yr50k = llForMcf2Yr50k;
        this.llForMcf2Yr60k = llForMcf2Yr60k;
        this.llForMcf2Yr70k = llForMcf2Yr70k;
        this.llForMcf2Yr80k = llForMcf2Yr80k;
        this.llForMcf2YrNoStPt = llForMcf2YrNoStPt;
        this.llForMcf3YearInvi = llForMcf3YearInvi;
        this.llForMcf3Yr20k = llForMcf3Yr20k;
        this.llForMcf3Yr30k = llForMcf3Yr30k;
        this.llForMcf3Yr40k = llForMcf3Yr40k;
        this.llForMcf3Yr50k = llForMcf3Yr50k;
        this.llForMcf3Yr60k = llForMcf3Yr60k;
        this.llForMcf3Yr70k = llForMcf3Yr70k;
        this.llForMcf3Yr80k = llForMcf3Yr80k;
        this.llForMcf3YrNoStPt = llForMcf3YrNoStPt;
        this.llForMcf4YearInvi = llForMcf4YearInvi;
        this.llForMcf5YearInvi = llForMcf5YearInvi;
        this.llForMcf6YearInvi = llForMcf6YearInvi;
        this.llForMcf7YearInvi = llForMcf7YearInvi;
        this.llForMcf8YearInvi = llForMcf8YearInvi;
        this.llForMcp4thYr = llForMcp4thYr;
        this.llForMcp5thYears = llForMcp5thYears;
        this.llParentMC = llParentMC;
        this.llParentMCF = llParentMCF;
        this.llParentMCF30K = llParentMCF30K;
        this.llParentMCF40K = llParentMCF40K;
        this.llParentMCF50K = llParentMCF50K;
        this.llParentMCF60K = llParentMCF60K;
        this.llParentMCF70K = llParentMCF70K;
        this.llParentMCF80K = llParentMCF80K;
        this.llParentMCFWithNoStartingPt = llParentMCFWithNoStartingPt;
        this.llParentMCP = llParentMCP;
        this.parentDashboardAllProgRecycleView = parentDashboardAllProgRecycleView;
        this.parentDashboardEwRecycleView = parentDashboardEwRecycleView;
        this.txtAccStatusTitle = txtAccStatusTitle;
        this.txtBatteryStatusTitle = txtBatteryStatusTitle;
        this.txtCoverage = txtCoverage;
        this.txtDashboardListPersonalCity = txtDashboardListPersonalCity;
        this.txtDashboardListPersonalEmail = txtDashboardListPersonalEmail;
        this.txtDashboardListPersonalName = txtDashboardListPersonalName;
        this.txtDashboardListPersonalPhone = txtDashboardListPersonalPhone;
        this.txtTyreStatusTitle = txtTyreStatusTitle;
        this.tyreDetails = tyreDetails;
        this.tyrePurchaseDate = tyrePurchaseDate;
    }

    /**
     * Returns the same rootView the constructor received; the class never replaces it.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Also read under this name. */
    public TextView getTvTyreStatus() {
        return txtTyreStatusTitle;
    }

    /** Also read under this name. */
    public TextView getTvBatteryStatus() {
        // Returns the battery status title view itself; getTvBatteryDesc and getTvBatteryDate
        // below complete the battery trio.
        return txtBatteryStatusTitle;
    }

    /** Also read under this name. */
    public TextView getTvAccStatus() {
        return txtAccStatusTitle;
    }

    /** Also read under this name. */
    public TextView getTvTyreDesc() {
        return tyreDetails;
    }

    /** Also read under this name. */
    public TextView getTvTyreDate() {
        // tyrePurchaseDate is a TextInputEditText; returning it as TextView only widens the type,
        // so callers can still cast it back to reach editing features.
        return tyrePurchaseDate;
    }

    /** Also read under this name. */
    public TextView getTvBatteryDesc() {
        return batteryDetails;
    }

    /** Also read under this name. */
    public TextView getTvBatteryDate() {
        return batteryPurchaseDate;
    }

    /** Also read under this name. */
    public TextView getTvAccDesc() {
        return accDetails;
    }

    /** Also read under this name. */
    public TextView getTvAccDate() {
        return accPurchaseDate;
    }

    /** Also read under this name. */
    public RecyclerView getCoverageList() {
        // Returns the RecyclerView held as parentDashboardEwRecycleView, so an adapter attached
        // through this getter is the one that field's view shows.
        return parentDashboardEwRecycleView;
    }

    /** Also read under this name. */
    public RecyclerView getMyConvList() {
        // This class sets no adapter or layout manager on either list; callers must attach them
        // before any rows appear.
        return parentDashboardAllProgRecycleView;
    }

    /** Also read under this name. */
    public TextView getTvName() {
        return txtCoverage;
    }

    /** Also read under this name. */
    public TextView getName() {
        return txtDashboardListPersonalName;
    }

    /** Also read under this name. */
    public AppCompatButton getLlDownloadBrochure() {
        // Returned as AppCompatButton, so callers get button APIs such as setOnClickListener
        // without a cast.
        return btnDownloadBrochure;
    }

    /** Also read under this name. */
    public LinearLayout getLlMyCoverage() {
        // Returns clCoverage, a LinearLayout whose visibility applies to everything inside it.
        return clCoverage;
    }

    /** Also read under this name. */
    public LinearLayout getLlParentMCFOther() {
        // Maps the Other name to the parent group without a starting point, matching the
        // getLlMcfOther2Yr and getLlMcfOther3Yr rows further down.
        return llParentMCFWithNoStartingPt;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf20K2Yr() {
        // These getters put the K figure before the year count: getLlMcf20K2Yr returns
        // llForMcf2Yr20k and getLlMcf20K3Yr returns llForMcf3Yr20k; the 30K to 80K pairs follow
        // the same swap.
        return llForMcf2Yr20k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf20K3Yr() {
        return llForMcf3Yr20k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf30K2Yr() {
        return llForMcf2Yr30k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf30K3Yr() {
        return llForMcf3Yr30k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf40K2Yr() {
        return llForMcf2Yr40k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf40K3Yr() {
        return llForMcf3Yr40k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf50K2Yr() {
        return llForMcf2Yr50k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf50K3Yr() {
        // getLlMcf50K3Yr maps to llForMcf3Yr50k, with the year count and K figure swapped as
        // above.
        return llForMcf3Yr50k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf60K2Yr() {
        return llForMcf2Yr60k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf60K3Yr() {
        return llForMcf3Yr60k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf70K2Yr() {
        return llForMcf2Yr70k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf70K3Yr() {
        return llForMcf3Yr70k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf80K2Yr() {
        // The 80K pair ends the series; no getter exists for llForMcf2Year or the ...YearInvi
        // rows, which are read through their fields.
        return llForMcf2Yr80k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcf80K3Yr() {
        return llForMcf3Yr80k;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcfOther2Yr() {
        // Other here means the no-starting-point rows: getLlMcfOther2Yr returns llForMcf2YrNoStPt
        // and getLlMcfOther3Yr returns llForMcf3YrNoStPt.
        return llForMcf2YrNoStPt;
    }

    /** Also read under this name. */
    public LinearLayout getLlMcfOther3Yr() {
        return llForMcf3YrNoStPt;
    }
    /** Also read under this name. */
    public TextView getModelName() {
        // getModelName hands back the field stored as txtDashboardListPersonalEmail, so model text
        // written through it lands in that view.
        return txtDashboardListPersonalEmail;
    }

    /** Also read under this name. */
    public TextView getRegNo() {
        // Likewise, getRegNo is backed by txtDashboardListPersonalPhone, and getBrandName, below,
        // by txtDashboardListPersonalCity.
        return txtDashboardListPersonalPhone;
    }

    /** Also read under this name. */
    public TextView getBrandName() {
        return txtDashboardListPersonalCity;
    }

    /** Spacer beside the 20K row of the MCF group. */
    public View getViewMcf20KSpacer() {
        // Unlike the fields, spacers are not stored: each call runs findViewById from the root
        // again, and the result is null when the layout has no view with that id, so callers
        // should check it before use.
        return rootView.findViewById(R.id.view_mcf20k_spacer);
    }

    /** Spacer beside the 30K row of the MCF group. */
    public View getViewMcf30KSpacer() {
        // Same uncached lookup as the 20K spacer; calling it in a loop repeats the tree walk every
        // time.
        return rootView.findViewById(R.id.view_mcf30k_spacer);
    }

    /** Spacer beside the 40K row of the MCF group. */
    public View getViewMcf40KSpacer() {
        // The generic findViewById infers View as the return type, so no cast is needed here.
        return rootView.findViewById(R.id.view_mcf40k_spacer);
    }

    /** Spacer beside the 50K row of the MCF group. */
    public View getViewMcf50KSpacer() {
        // Searches the whole subtree under rootView, rootView included, for view_mcf50k_spacer.
        return rootView.findViewById(R.id.view_mcf50k_spacer);
    }

    /** Spacer beside the 60K row of the MCF group. */
    public View getViewMcf60KSpacer() {
        return rootView.findViewById(R.id.view_mcf60k_spacer);
    }

    /** Spacer beside the 70K row of the MCF group. */
    public View getViewMcf70KSpacer() {
        return rootView.findViewById(R.id.view_mcf70k_spacer);
    }

    /** Spacer beside the 80K row of the MCF group. */
    public View getViewMcf80KSpacer() {
        // The 80K spacer ends the set; there is no spacer getter for the no-starting-point rows.
        return rootView.findViewById(R.id.view_mcf80k_spacer);
    }
}
