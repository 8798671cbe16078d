/*
 * Holds the views of either of two layouts in one set of fields: a card layout with three cards,
 * six RecyclerViews and a toolbar binding, or a form with a button, an edit text, an image, two
 * LinearLayouts and five spinners. Fields are typed View, ViewGroup or Object so both constructors
 * can fill them, and which kind of view a field holds depends on which constructor ran. bind()
 * builds only the card shape, looking up each view by id and throwing on the first one missing.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

public final class FormBinding {
    public final ViewGroup rootView;
    public final View thirdList;
    public final View secondContainer;
    public final View firstContainer;
    public final ViewGroup firstList;
    public final ViewGroup secondList;
    public final ViewGroup secondCard;
    public final ViewGroup fourthContainer;
    public final ViewGroup thirdCard;
    public final ViewGroup fourthList;
    /**
     * Object because the card shape stores a ToolbarMainCommonBinding here, not a view, while the
     * form shape stores an AppCompatSpinner.
     */
    public final Object thirdContainer;

    /**
     * Card shape: the three MaterialCardViews go to firstList, secondList and thirdList, and the
     * six RecyclerViews are assigned by position, so with bind()'s arguments rvAadhar ends up in
     * firstContainer and rvPollution in fourthList.
     */
    public FormBinding(CoordinatorLayout rootView, MaterialCardView firstList, MaterialCardView secondList,
            MaterialCardView thirdList, RecyclerView secondContainer, RecyclerView firstContainer,
            RecyclerView secondCard, RecyclerView fourthContainer, RecyclerView thirdCard, RecyclerView fourthList,
            ToolbarMainCommonBinding thirdContainer) {
        this.rootView = rootView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.secondContainer = secondContainer;
        this.firstContainer = firstContainer;
        this.secondCard = secondCard;
        this.fourthContainer = fourthContainer;
        this.thirdCard = thirdCard;
        this.fourthList = fourthList;
        this.thirdContainer = thirdContainer;
    }

    /**
     * Form shape: rootView is a LinearLayout, thirdList an AppCompatButton, and secondCard through
     * thirdContainer all hold AppCompatSpinners.
     */
    public FormBinding(LinearLayout rootView, AppCompatButton thirdList, AppCompatEditText secondContainer,
            ImageView firstContainer, LinearLayout firstList, LinearLayout secondList, AppCompatSpinner secondCard,
            AppCompatSpinner fourthContainer, AppCompatSpinner thirdCard, AppCompatSpinner fourthList,
            AppCompatSpinner thirdContainer) {
        this.rootView = rootView;
        this.thirdList = thirdList;
        this.secondContainer = secondContainer;
        this.firstContainer = firstContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.secondCard = secondCard;
        this.fourthContainer = fourthContainer;
        this.thirdCard = thirdCard;
        this.fourthList = fourthList;
        this.thirdContainer = thirdContainer;
    }

    /**
     * Binds fragment_digi_wallet in the card shape: three document cards, six photo lists and the
     * toolbar. The first view the layout lacks is named in the exception.
     */
    public static FormBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the first absent view; the
            // three cards are checked first, then the six lists, then the toolbar.
            id = R.id.card_digi_wallet_identity;
            MaterialCardView cardIdentity = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardIdentity == null) break missingId;
            id = R.id.card_digi_wallet_vehicle;
            MaterialCardView cardVehicle = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardVehicle == null) break missingId;
            id = R.id.card_digi_wallet_others;
            MaterialCardView cardOthers = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardOthers == null) break missingId;
            id = R.id.rv_digi_wallet_driving_licence;
            RecyclerView rvDrivingLicence = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDrivingLicence == null) break missingId;
            id = R.id.rv_digi_wallet_aadhar;
            RecyclerView rvAadhar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvAadhar == null) break missingId;
            id = R.id.rv_digi_wallet_insurance;
            RecyclerView rvInsurance = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvInsurance == null) break missingId;
            id = R.id.rv_digi_wallet_others;
            RecyclerView rvOthers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvOthers == null) break missingId;
            id = R.id.rv_digi_wallet_car_register;
            RecyclerView rvCarRegister = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCarRegister == null) break missingId;
            id = R.id.rv_digi_wallet_pollution;
            RecyclerView rvPollution = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPollution == null) break missingId;
            id = R.id.toolbar_digi_wallet;
            // Only the toolbar's presence is checked here; its own children are bound by
            // ToolbarMainCommonBinding.bind in the constructor call below.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            // rootView is cast to CoordinatorLayout without a check, so a root of another class
            // throws ClassCastException after every child was found.
            return new FormBinding((CoordinatorLayout) rootView, cardIdentity, cardVehicle, cardOthers,
                    rvDrivingLicence, rvAadhar, rvInsurance, rvOthers, rvCarRegister, rvPollution,
                    ToolbarMainCommonBinding.bind(toolbar));
        }
        // For example, if rv_digi_wallet_pollution is the first absent view, id still holds its
        // value and the message ends with its package:id/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
