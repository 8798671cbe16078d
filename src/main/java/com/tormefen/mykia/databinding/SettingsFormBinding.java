/*
 * Holds views from three layouts in thirteen shared final fields, whose widget types depend on the
 * constructor. It also has seven non-final alias fields that only the third constructor assigns
 * and that otherwise read null. getRoot returns mainLayout, which is a RelativeLayout in every
 * form. The other getters return fields as the second constructor fills them, for a top-up
 * summary.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class SettingsFormBinding {
    /**
     * Typed Object: the toolbar binding in the first form, a LinearLayout in the second and third
     * forms.
     */
    public final Object headerItem;
    public final View firstOption;
    public final View secondOption;
    public final View thirdOption;
    public final View iconView;
    public final View contentLayout;
    /**
     * The only shared field typed as a concrete layout; every constructor passes a RelativeLayout
     * here, though in the third form it is the seventh argument rather than the first.
     */
    public final RelativeLayout mainLayout;
    public final View listView;
    public final View selectorView;
    public final View toggleGroup;
    /**
     * Typed Object: a TextView in the first form and the ToolbarMainCommonBinding in the second
     * and third forms.
     */
    public final Object toolbar;
    public final TextView firstText;
    public final TextView secondText;

    /** The accessories screen's names for the views of its shape; set by that constructor only. */
    public LinearLayout header;
    /**
     * btnAll is the first ThemedButton; the second and third are reachable only as secondOption
     * and thirdOption.
     */
    public ThemedButton btnAll;
    public ThemedToggleButtonGroup toggleAccCategory;
    public AppCompatSpinner spinner;
    public ToolbarMainCommonBinding toolbarBinding;
    public RecyclerView list;
    public RelativeLayout root;

    /**
     * First form: after the toolbar binding, the eleven TextViews fill firstText and secondText,
     * then nine View fields ending in toolbar.
     */
    public SettingsFormBinding(RelativeLayout relativeLayout, ToolbarMainCommonBinding toolbarMainCommonBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        this.mainLayout = relativeLayout;
        this.headerItem = toolbarMainCommonBinding;
        this.firstText = textView;
        this.secondText = textView2;
        this.contentLayout = textView3;
        this.firstOption = textView4;
        this.secondOption = textView5;
        this.thirdOption = textView6;
        this.iconView = textView7;
        this.listView = textView8;
        this.selectorView = textView9;
        this.toggleGroup = textView10;
        this.toolbar = textView11;
    }

    /**
     * Second form: the cards become firstOption and secondOption, and the two LinearLayouts become
     * headerItem and contentLayout. The last five TextViews become thirdOption, iconView,
     * listView, selectorView and toggleGroup.
     */
    public SettingsFormBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, LinearLayout linearLayout, LinearLayout linearLayout2, ToolbarMainCommonBinding toolbarMainCommonBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.mainLayout = relativeLayout;
        this.firstOption = materialCardView;
        this.secondOption = materialCardView2;
        this.headerItem = linearLayout;
        this.contentLayout = linearLayout2;
        this.toolbar = toolbarMainCommonBinding;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdOption = textView3;
        this.iconView = textView4;
        this.listView = textView5;
        this.selectorView = textView6;
        this.toggleGroup = textView7;
    }

    /**
     * The first argument, a LinearLayout, goes to headerItem and header, while the RelativeLayout
     * becomes mainLayout and root, so getRoot returns the RelativeLayout argument for this form.
     */
    public SettingsFormBinding(LinearLayout linearLayout, ThemedButton themedButton, ThemedButton themedButton2, ThemedButton themedButton3, ImageView imageView, LinearLayout linearLayout2, RelativeLayout relativeLayout, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner, ThemedToggleButtonGroup themedToggleButtonGroup, ToolbarMainCommonBinding toolbarMainCommonBinding, TextView textView, TextView textView2) {
        this.headerItem = linearLayout;
        this.firstOption = themedButton;
        this.secondOption = themedButton2;
        this.thirdOption = themedButton3;
        this.iconView = imageView;
        this.contentLayout = linearLayout2;
        this.mainLayout = relativeLayout;
        this.listView = recyclerView;
        this.selectorView = appCompatSpinner;
        this.toggleGroup = themedToggleButtonGroup;
        this.toolbar = toolbarMainCommonBinding;
        this.firstText = textView;
        this.secondText = textView2;
        this.header = linearLayout;
        this.btnAll = themedButton;
        this.toggleAccCategory = themedToggleButtonGroup;
        this.spinner = appCompatSpinner;
        this.toolbarBinding = toolbarMainCommonBinding;
        this.list = recyclerView;
        this.root = relativeLayout;
    }

    public RelativeLayout getRoot() {
        return mainLayout;
    }

    // Names the top-up summary reads (second constructor): the amount, the order id, the top-up
    // time, the payment method, the tax, the payment status and the total.
    public Object getToolbarLayoutPayment() {
        // Typed Object: the ToolbarMainCommonBinding in the second form, a TextView in the first.
        return toolbar;
    }

    public TextView getCardBillingDetails() {
        // firstText and secondText are the first two TextView arguments in all three forms.
        return firstText;
    }

    public TextView getCardInvoiceDetails() {
        return secondText;
    }

    public View getLlInvoiceDetails() {
        // In the second form, selectorView, thirdOption, listView, iconView and toggleGroup hold
        // that form's third to seventh TextViews. These getters therefore return TextViews typed
        // as View, and callers cast them before setting text.
        return selectorView;
    }

    public View getTvTotalBillAmt() {
        return thirdOption;
    }

    public View getTxtTaxAmt() {
        return listView;
    }

    public View getTxtTotalAmt() {
        return iconView;
    }

    public View getEkWalletText() {
        return toggleGroup;
    }
}
