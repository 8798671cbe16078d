/*
 * Binds the fragment_user_info form layout: three buttons, a terms checkbox, three text inputs,
 * four spinners, a terms text and an included toolbar, all under a LinearLayout root. inflate
 * creates the tree and bind resolves thirteen children in a fixed order. The toolbar is resolved
 * last and is wrapped by its own ToolbarMainCommonBinding. The getters at the end return the same
 * objects as the spinner and checkbox fields, so code using either name works on one set of views.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_user_info that callers use. */
public final class FragmentUserInfoBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnBkKia;
    public final AppCompatButton btnCallbackRequest;
    public final AppCompatButton btnDropout;
    public final CheckBox checkBoxTerms;
    public final EditText evCustomerName;
    public final EditText evFandi;
    public final EditText evMobile;
    public final AppCompatSpinner spCity;
    public final AppCompatSpinner spDealer;
    public final AppCompatSpinner spState;
    public final AppCompatSpinner spVehicleList;
    public final AppCompatTextView txtOnBoardingLandingUserterms;
    /**
     * Holds the nested binding for the included toolbar rather than a raw view, so callers reach
     * the toolbar's children through this object.
     */
    public final ToolbarMainCommonBinding toolbar;

    public FragmentUserInfoBinding(LinearLayout rootView, AppCompatButton btnBkKia, AppCompatButton btnCallbackRequest, AppCompatButton btnDropout, CheckBox checkBoxTerms, EditText evCustomerName, EditText evFandi, EditText evMobile, AppCompatSpinner spCity, AppCompatSpinner spDealer, AppCompatSpinner spState, AppCompatSpinner spVehicleList, AppCompatTextView txtOnBoardingLandingUserterms, ToolbarMainCommonBinding toolbar) {
        this.rootView = rootView;
        this.btnBkKia = btnBkKia;
        this.btnCallbackRequest = btnCallbackRequest;
        this.btnDropout = btnDropout;
        this.checkBoxTerms = checkBoxTerms;
        this.evCustomerName = evCustomerName;
        this.evFandi = evFandi;
        this.evMobile = evMobile;
        this.spCity = spCity;
        this.spDealer = spDealer;
        this.spState = spState;
        this.spVehicleList = spVehicleList;
        this.txtOnBoardingLandingUserterms = txtOnBoardingLandingUserterms;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUserInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentUserInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout parameters without attaching, and attachment happens only in
        // the branch below. viewGroup must be non-null when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_user_info, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentUserInfoBinding bind(View rootView) {
        int id;
        // The labeled block gives all thirteen lookups one shared error exit. Whichever lookup
        // first returns null breaks out with id naming it, and later ids are never checked.
        missingId: {
            id = R.id.btn_bk_kia;
            // findChildViewById searches below rootView. A view found under this id but of another
            // widget type throws ClassCastException here instead of the missing-view exception.
            AppCompatButton btnBkKia = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBkKia == null) {
                break missingId;
            }
            id = R.id.btn_callback_request;
            AppCompatButton btnCallbackRequest = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCallbackRequest == null) {
                break missingId;
            }
            id = R.id.btn_dropout;
            AppCompatButton btnDropout = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDropout == null) {
                break missingId;
            }
            id = R.id.check_box_terms;
            CheckBox checkBoxTerms = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBoxTerms == null) {
                break missingId;
            }
            id = R.id.ev_customer_name;
            EditText evCustomerName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (evCustomerName == null) {
                break missingId;
            }
            id = R.id.ev_fandi;
            EditText evFandi = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (evFandi == null) {
                break missingId;
            }
            id = R.id.ev_mobile;
            EditText evMobile = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (evMobile == null) {
                break missingId;
            }
            id = R.id.sp_city;
            // The spinners are looked up as city, dealer, state, then vehicle list. When several
            // are absent, the message names the first missing one in that order, not in any order
            // the screen might show them.
            AppCompatSpinner spCity = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spCity == null) {
                break missingId;
            }
            id = R.id.sp_dealer;
            AppCompatSpinner spDealer = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spDealer == null) {
                break missingId;
            }
            id = R.id.sp_state;
            AppCompatSpinner spState = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spState == null) {
                break missingId;
            }
            id = R.id.sp_vehicle_list;
            AppCompatSpinner spVehicleList = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spVehicleList == null) {
                break missingId;
            }
            id = R.id.txt_on_boarding_landing_userterms;
            // The terms text is declared as AppCompatTextView, so a plain TextView in the layout
            // under this id fails the cast.
            AppCompatTextView txtOnBoardingLandingUserterms = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOnBoardingLandingUserterms == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // The include is fetched as a plain View because its root type is left to
            // ToolbarMainCommonBinding. It is reported missing only after all twelve earlier
            // lookups have succeeded.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The include's own children are resolved by ToolbarMainCommonBinding.bind, not by the
            // lookups above.
            ToolbarMainCommonBinding toolbar = ToolbarMainCommonBinding.bind(toolbarView);
            // Every argument is non-null at this point. The root must be a LinearLayout for the
            // cast to succeed.
            return new FragmentUserInfoBinding((LinearLayout) rootView, btnBkKia, btnCallbackRequest, btnDropout, checkBoxTerms, evCustomerName, evFandi, evMobile, spCity, spDealer, spState, spVehicleList, txtOnBoardingLandingUserterms, toolbar);
        }
        // Reached only through a break, so id names the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same views under the names the user-info listeners and observer read.
    public CheckBox getTermsCheckBox() {
        return checkBoxTerms;
    }

    public AppCompatSpinner getStateSpinner() {
        return spState;
    }

    public AppCompatSpinner getCitySpinner() {
        return spCity;
    }

    public AppCompatSpinner getDealerSpinner() {
        return spDealer;
    }

    public AppCompatSpinner getVehicleSpinner() {
        return spVehicleList;
    }
}
