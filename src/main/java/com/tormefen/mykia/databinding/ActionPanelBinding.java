/*
 * Holds the views of five different layouts in one set of fifteen shared fields, and variant
 * records which constructor filled them (0 to 4). Each constructor assigns every field, but the
 * same field gets a different widget type per layout: listView is a RecyclerView in variants 0, 1
 * and 3, an AppCompatButton in 2 and a ScrollView in 4. The getters return fields without casting
 * or checking variant, so a caller must know the variant before casting a result. Fields typed
 * Object take a binding object in some variants and a view in others.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class ActionPanelBinding {
    // Identifies which constructor built this binding.
    public final int variant;
    /**
     * A LinearLayout in variants 0, 3 and 4 but a TextView in 1 and 2, so it is typed as a plain
     * View.
     */
    public final View bottomView;
    public final View mainLayout;
    public final View cardView;
    /**
     * Typed Object because variant 2 stores its actionData object here; the other variants store a
     * View, which is an AppCompatButton in variants 1 and 4.
     */
    public final Object actionItem;
    public final View secondaryView;
    public final View listView;
    public final View tertiaryView;
    /**
     * Holds the ToolbarMainCommonBinding in variants 0 to 3, but variant 4 puts its last TextView
     * here, so getState needs a variant check before casting.
     */
    public final Object toolbar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * Variant 3 stores a TextView here while the other variants store an ImageView, hence the View
     * type.
     */
    public final View imageView;
    public final View extraView;
    /**
     * Variant 4 stores its extraData object here; the others store a TextView (variants 2 and 3),
     * a RecyclerView (variant 1) or an ImageView (variant 0).
     */
    public final Object extraItem;

    /**
     * Variant 3: the LinearLayout root lands in bottomView and the two buttons in mainLayout and
     * cardView, so getContainer returns a button for this layout. The seven TextViews fill
     * firstText to fourthText, then imageView, extraView and extraItem.
     */
    public ActionPanelBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, View view, LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, ToolbarMainCommonBinding toolbarMainCommonBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.variant = 3;
        this.bottomView = linearLayout;
        this.mainLayout = appCompatButton;
        this.cardView = appCompatButton2;
        this.actionItem = view;
        this.secondaryView = linearLayout2;
        this.listView = recyclerView;
        this.tertiaryView = recyclerView2;
        this.toolbar = toolbarMainCommonBinding;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.imageView = textView5;
        this.extraView = textView6;
        this.extraItem = textView7;
    }

    /**
     * Variant 2: the NestedScrollView goes to cardView and the RelativeLayout to mainLayout, while
     * listView takes the AppCompatButton, so getRecyclerView returns a button here. The nine
     * TextViews fill the four text fields and then secondaryView, tertiaryView, extraView,
     * extraItem and bottomView.
     */
    public ActionPanelBinding(NestedScrollView nestedScrollView, AppCompatButton appCompatButton, ImageView imageView, RelativeLayout relativeLayout, ToolbarMainCommonBinding toolbarMainCommonBinding, com.google.firebase.messaging.v actionData, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.variant = 2;
        this.cardView = nestedScrollView;
        this.listView = appCompatButton;
        this.imageView = imageView;
        this.mainLayout = relativeLayout;
        this.toolbar = toolbarMainCommonBinding;
        this.actionItem = actionData;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.secondaryView = textView5;
        this.tertiaryView = textView6;
        this.extraView = textView7;
        this.extraItem = textView8;
        this.bottomView = textView9;
    }

    /**
     * Variant 1: the ScrollView is mainLayout, and the three RecyclerViews go to listView,
     * extraView and extraItem in that order. The first TextView argument sits between the cards
     * and the ImageView, yet it still becomes firstText.
     */
    public ActionPanelBinding(ScrollView scrollView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, MaterialCardView materialCardView, MaterialCardView materialCardView2, TextView textView, ImageView imageView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, ToolbarMainCommonBinding toolbarMainCommonBinding, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 1;
        this.mainLayout = scrollView;
        this.actionItem = appCompatButton;
        this.secondaryView = appCompatButton2;
        this.cardView = materialCardView;
        this.tertiaryView = materialCardView2;
        this.firstText = textView;
        this.imageView = imageView;
        this.listView = recyclerView;
        this.extraView = recyclerView2;
        this.extraItem = recyclerView3;
        this.toolbar = toolbarMainCommonBinding;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.bottomView = textView5;
    }

    /**
     * Variant 0: the RelativeLayout is mainLayout and the single RecyclerView is listView. The
     * last argument, a TextView, becomes fourthText, after the two ImageViews before it have gone
     * to extraView and extraItem.
     */
    public ActionPanelBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, RecyclerView recyclerView, View view, View view2, View view3, ImageView imageView, LinearLayout linearLayout, ToolbarMainCommonBinding toolbarMainCommonBinding, TextView textView, TextView textView2, TextView textView3, ImageView imageView2, ImageView imageView3, TextView textView4) {
        this.variant = 0;
        this.mainLayout = relativeLayout;
        this.cardView = materialCardView;
        this.listView = recyclerView;
        this.actionItem = view;
        this.secondaryView = view2;
        this.tertiaryView = view3;
        this.imageView = imageView;
        this.bottomView = linearLayout;
        this.toolbar = toolbarMainCommonBinding;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.extraView = imageView2;
        this.extraItem = imageView3;
        this.fourthText = textView4;
    }

    /**
     * Variant 4: the ScrollView goes to listView, the two Guidelines to tertiaryView and
     * extraView, and the fifth TextView to toolbar rather than to a text field.
     */
    public ActionPanelBinding(ScrollView scrollView, AppCompatButton appCompatButton, MaterialCardView materialCardView, MaterialCardView materialCardView2, Guideline guideline, Guideline guideline2, ImageView imageView, RelativeLayout relativeLayout, LinearLayout linearLayout, com.google.android.gms.common.internal.g extraData, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 4;
        this.listView = scrollView;
        this.actionItem = appCompatButton;
        this.cardView = materialCardView;
        this.secondaryView = materialCardView2;
        this.tertiaryView = guideline;
        this.extraView = guideline2;
        this.imageView = imageView;
        this.mainLayout = relativeLayout;
        this.bottomView = linearLayout;
        this.extraItem = extraData;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.toolbar = textView5;
    }

    // Names the screens read; each returns the field its constructor fills in the same place.
    public View getContainer() {
        // mainLayout is a RelativeLayout in variants 0, 2 and 4, a ScrollView in variant 1 and an
        // AppCompatButton in variant 3.
        return mainLayout;
    }

    public View getRecyclerView() {
        // This is a RecyclerView only in variants 0, 1 and 3; see the mapping described at
        // listView.
        return listView;
    }

    public Object getHeader() {
        // Returns the actionData object in variant 2 and a View in every other variant.
        return actionItem;
    }

    public Object getState() {
        // This is not always a ToolbarMainCommonBinding: variant 4 returns a TextView here.
        return toolbar;
    }

    public Object getExtra() {
        // Variant-dependent: the extraData object in variant 4 and a view in the rest.
        return extraItem;
    }

    public TextView getTitle() {
        // firstText to fourthText always take the first four TextView arguments, in order, in
        // every constructor, so the four text getters keep their position across variants.
        return firstText;
    }

    public TextView getSubtitle() {
        return secondText;
    }

    public TextView getCaption() {
        return thirdText;
    }

    public TextView getFooter() {
        return fourthText;
    }
}
