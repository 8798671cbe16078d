/*
 * Binds the choose-dealer dialog layout. inflate creates the layout and hands its root to bind,
 * which fetches eleven views by id through find, fails on the first absent one, and builds an
 * object holding them with the root cast to LinearLayout. Two extra fields are aliases rather than
 * separate views: cityList and firstList refer to the same spinner, and so do userCityList and
 * fourthList.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/**
 * Holds the views of dialog_myconvience_choosedealer that the choose-dealer dialog reads. The
 * spinners keep the dialog's names: thirdList states, extraBinding customer states, firstList
 * (also read as cityList) cities, fourthList (also read as userCityList) customer cities,
 * secondList dealers.
 */
public final class DialogMyconvienceChoosedealerBinding {
    public final LinearLayout rootView;
    public final LinearLayout llStatecitydealer;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final MaterialCardView firstCard;
    public final MaterialCardView thirdCard;
    public final EditText secondCard;
    public final AppCompatSpinner thirdList;
    public final AppCompatSpinner extraBinding;
    public final AppCompatSpinner firstList;
    public final AppCompatSpinner fourthList;
    public final AppCompatSpinner secondList;
    public final AppCompatSpinner cityList;
    public final AppCompatSpinner userCityList;

    public DialogMyconvienceChoosedealerBinding(LinearLayout rootView, LinearLayout llStatecitydealer,
            LinearLayout firstContainer, LinearLayout secondContainer, MaterialCardView firstCard,
            MaterialCardView thirdCard, EditText secondCard, AppCompatSpinner thirdList,
            AppCompatSpinner extraBinding, AppCompatSpinner firstList, AppCompatSpinner fourthList,
            AppCompatSpinner secondList) {
        this.rootView = rootView;
        this.llStatecitydealer = llStatecitydealer;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstCard = firstCard;
        this.thirdCard = thirdCard;
        this.secondCard = secondCard;
        this.thirdList = thirdList;
        this.extraBinding = extraBinding;
        this.firstList = firstList;
        this.fourthList = fourthList;
        this.secondList = secondList;
        // These assignments add no views, so anything set on cityList shows on firstList, and
        // likewise for userCityList and fourthList.
        this.cityList = firstList;
        this.userCityList = fourthList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMyconvienceChoosedealerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params, and inflate returns
        // the layout's own root instead of parent, which is what bind must receive. Adding the
        // root is done by hand below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_myconvience_choosedealer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static DialogMyconvienceChoosedealerBinding bind(View rootView) {
        // Lookups run in this order and the first missing id aborts bind, so with both
        // ll_statecitydealer and spinner_dealer absent only ll_statecitydealer is reported.
        LinearLayout llStatecitydealer = find(rootView, R.id.ll_statecitydealer);
        // The names do not follow the ids here: firstContainer is ll_choose_dealer_form,
        // secondContainer is ll_customer_address, firstCard is the submit card, thirdCard is the
        // cancel card and secondCard is the customer address EditText.
        LinearLayout firstContainer = find(rootView, R.id.ll_choose_dealer_form);
        LinearLayout secondContainer = find(rootView, R.id.ll_customer_address);
        MaterialCardView firstCard = find(rootView, R.id.card_submit_dealer);
        MaterialCardView thirdCard = find(rootView, R.id.card_cancel_dealer);
        EditText secondCard = find(rootView, R.id.edt_customer_address);
        AppCompatSpinner thirdList = find(rootView, R.id.spinner_dealer_state);
        AppCompatSpinner extraBinding = find(rootView, R.id.spinner_customer_state);
        AppCompatSpinner firstList = find(rootView, R.id.spinner_dealer_city);
        AppCompatSpinner fourthList = find(rootView, R.id.spinner_customer_city);
        AppCompatSpinner secondList = find(rootView, R.id.spinner_dealer);
        return new DialogMyconvienceChoosedealerBinding((LinearLayout) rootView, llStatecitydealer,
                firstContainer, secondContainer, firstCard, thirdCard, secondCard, thirdList,
                extraBinding, firstList, fourthList, secondList);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById checks the root itself as well as all of its descendants.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked because T is erased, so a view of the wrong type passes here and
        // fails with ClassCastException at the assignment in bind instead.
        return (T) view;
    }
}
