/*
 * Holds typed references to a NestedScrollView root and the controls inside it: previous and
 * request buttons, a terms checkbox, five spinners with their text labels, a toolbar binding and
 * several further text views. The public constructor stores each argument unchanged, so whoever
 * builds the binding decides which views the fields hold. The getters below return those same
 * fields under second names. Several spinners have two such getters, such as getSpinnerState and
 * getStateSpinner, so all three names refer to the same spinner object.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import com.google.firebase.messaging.v;

import com.bumptech.glide.d;
import com.tormefen.mykia.R;

/** Holds the views of fragment_vehicle_of_interest that callers use. */
public final class FragmentExchangeCarBinding {
    /**
     * Public, so callers may read the root directly as well as through getRoot.
     */
    public final NestedScrollView rootView;
    public final AppCompatButton btnPrevious;
    public final AppCompatButton btnRequest;
    public final CheckBox checkBoxTerms;
    public final TextView cityLabel;
    public final TextView dealerLabel;
    public final TextView labelState;
    public final TextView modelLabel;
    public final AppCompatSpinner spCity;
    public final AppCompatSpinner spDealer;
    public final AppCompatSpinner spModel;
    public final AppCompatSpinner spState;
    public final AppCompatSpinner spVariant;
    public final ToolbarMainCommonBinding toolbar;
    public final v toolbar1;
    public final TextView txtDashboardListMyOrdersLabel;
    public final AppCompatTextView txtOnBoardingLandingUserterms;
    public final TextView variantLabel;

    /**
     * Nothing here checks for null, and the five AppCompatSpinner parameters sit side by side, so
     * swapped arguments compile but leave spinners under the wrong names.
     */
    public FragmentExchangeCarBinding(NestedScrollView rootView, AppCompatButton btnPrevious, AppCompatButton btnRequest, CheckBox checkBoxTerms, TextView cityLabel, TextView dealerLabel, TextView labelState, TextView modelLabel, AppCompatSpinner spCity, AppCompatSpinner spDealer, AppCompatSpinner spModel, AppCompatSpinner spState, AppCompatSpinner spVariant, ToolbarMainCommonBinding toolbar, v toolbar1, TextView txtDashboardListMyOrdersLabel, AppCompatTextView txtOnBoardingLandingUserterms, TextView variantLabel) {
        this.rootView = rootView;
        this.btnPrevious = btnPrevious;
        this.btnRequest = btnRequest;
        this.checkBoxTerms = checkBoxTerms;
        this.cityLabel = cityLabel;
        this.dealerLabel = dealerLabel;
        this.labelState = labelState;
        this.modelLabel = modelLabel;
        this.spCity = spCity;
        this.spDealer = spDealer;
        this.spModel = spModel;
        this.spState = spState;
        this.spVariant = spVariant;
        this.toolbar = toolbar;
        this.toolbar1 = toolbar1;
        this.txtDashboardListMyOrdersLabel = txtDashboardListMyOrdersLabel;
        this.txtOnBoardingLandingUserterms = txtOnBoardingLandingUserterms;
        this.variantLabel = variantLabel;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /** Also read under this name. */
    public CheckBox getTermsCheckBox() {
        return checkBoxTerms;
    }

    /** Also read under this name. */
    public AppCompatSpinner getSpinnerVariant() {
        // spVariant has two aliases while spModel has only getSpinnerModel; each returns the field
        // itself.
        return spVariant;
    }

    /** Also read under this name. */
    public AppCompatSpinner getVariantSpinner() {
        return spVariant;
    }

    /** Also read under this name. */
    public AppCompatSpinner getSpinnerState() {
        return spState;
    }

    /** Also read under this name. */
    public AppCompatSpinner getStateSpinner() {
        // Returns the same spState object as getSpinnerState and the field itself; nothing is
        // copied.
        return spState;
    }

    /** Also read under this name. */
    public AppCompatSpinner getSpinnerModel() {
        return spModel;
    }

    /** Also read under this name. */
    public AppCompatSpinner getSpinnerDealer() {
        // getSpinnerDealer and getDealerSpinner are interchangeable; a selection made through
        // either is seen through both.
        return spDealer;
    }

    /** Also read under this name. */
    public AppCompatSpinner getDealerSpinner() {
        return spDealer;
    }

    /** Also read under this name. */
    public AppCompatSpinner getSpinnerCity() {
        // Like the dealer pair, getSpinnerCity and getCitySpinner return one spinner, spCity.
        return spCity;
    }

    /** Also read under this name. */
    public AppCompatSpinner getCitySpinner() {
        return spCity;
    }
}
