/*
 * Holds the views of two screen layouts in 43 final fields. The CoordinatorLayout constructor
 * fills them with cards, chip groups and horizontal scroll views, and the RelativeLayout
 * constructor fills them with image views, a toolbar binding and 23 text views. The typed getters
 * return fields directly, and getStateHolder works only for the RelativeLayout form. The
 * review-cart getters do not read fields at all: each call runs findViewById on root with a fixed
 * resource id, so it searches the tree again every time and returns null when no view under root
 * has that id.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class DetailPageBinding {
    /**
     * Typed ViewGroup so it can hold either root layout; every findViewById getter searches from
     * here.
     */
    public final ViewGroup root;
    /**
     * A MaterialCardView in the CoordinatorLayout form and an ImageView in the RelativeLayout
     * form, hence View; the same holds for imageTwo and thumbnailImage.
     */
    public final View avatarImage;
    public final View imageTwo;
    public final View thumbnailImage;
    /**
     * imageFour to imageSix take the three ChipGroups in the CoordinatorLayout form and ImageViews
     * in the other form.
     */
    public final View imageFour;
    public final View imageFive;
    public final View imageSix;
    /**
     * imageSeven and imageEight take HorizontalScrollViews in the CoordinatorLayout form.
     */
    public final View imageSeven;
    public final View imageEight;
    public final AppCompatButton buttonOne;
    public final AppCompatButton buttonTwo;
    /**
     * In the CoordinatorLayout form imageNine is the third HorizontalScrollView and imageTen is a
     * MaterialTextView.
     */
    public final View imageNine;
    public final View imageTen;
    public final CheckBox checkBox;
    /**
     * A MaterialTextView in the CoordinatorLayout form and an ImageView in the RelativeLayout
     * form.
     */
    public final View checkIcon;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    /**
     * Typed Object because it is a MaterialTextView in the CoordinatorLayout form and a
     * ToolbarMainCommonBinding in the RelativeLayout form.
     */
    public final Object headerItem;
    public final TextView titleTextOne;
    public final TextView titleTextTwo;
    public final TextView titleTextThree;
    public final TextView titleTextFour;
    public final TextView titleTextFive;
    public final TextView titleTextSix;
    public final TextView valueTextOne;
    public final TextView valueTextTwo;
    public final TextView valueTextThree;
    public final TextView valueTextFour;
    public final TextView valueTextFive;
    public final TextView valueTextSix;
    public final TextView infoTextOne;
    public final TextView infoTextTwo;
    public final TextView infoTextThree;
    public final TextView infoTextFour;
    public final TextView infoTextFive;
    public final TextView infoTextSix;
    public final TextView infoTextSeven;
    public final TextView infoTextEight;
    public final TextView infoTextNine;
    public final TextView infoTextTen;
    /**
     * Takes the AppCompatTextView in the CoordinatorLayout form and the last of the 23 TextViews
     * in the RelativeLayout form.
     */
    public final TextView infoTextEleven;

    /**
     * The arguments do not follow field order. The three MaterialCardViews fill avatarImage,
     * imageTwo and thumbnailImage, the second MaterialTextView goes to checkIcon and the third to
     * headerItem. The 33rd argument, an AppCompatTextView, goes to infoTextEleven, while the ten
     * TextViews after it fill infoTextOne to infoTextTen.
     */
    public DetailPageBinding(CoordinatorLayout coordinatorLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, CheckBox checkBox, ChipGroup chipGroup, ChipGroup chipGroup2, ChipGroup chipGroup3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, HorizontalScrollView horizontalScrollView, HorizontalScrollView horizontalScrollView2, HorizontalScrollView horizontalScrollView3, MaterialTextView materialTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, MaterialTextView materialTextView2, TextView textView7, TextView textView8, MaterialTextView materialTextView3, TextView textView9, TextView textView10, TextView textView11, TextView textView12, AppCompatTextView appCompatTextView, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22) {
        this.root = coordinatorLayout;
        this.buttonOne = appCompatButton;
        this.buttonTwo = appCompatButton2;
        this.avatarImage = materialCardView;
        this.imageTwo = materialCardView2;
        this.thumbnailImage = materialCardView3;
        this.checkBox = checkBox;
        this.imageFour = chipGroup;
        this.imageFive = chipGroup2;
        this.imageSix = chipGroup3;
        this.sectionOne = linearLayout;
        this.sectionTwo = linearLayout2;
        this.sectionThree = linearLayout3;
        this.sectionFour = linearLayout4;
        this.imageSeven = horizontalScrollView;
        this.imageEight = horizontalScrollView2;
        this.imageNine = horizontalScrollView3;
        this.imageTen = materialTextView;
        this.titleTextOne = textView;
        this.titleTextTwo = textView2;
        this.titleTextThree = textView3;
        this.titleTextFour = textView4;
        this.titleTextFive = textView5;
        this.titleTextSix = textView6;
        this.checkIcon = materialTextView2;
        this.valueTextOne = textView7;
        this.valueTextTwo = textView8;
        this.headerItem = materialTextView3;
        this.valueTextThree = textView9;
        this.valueTextFour = textView10;
        this.valueTextFive = textView11;
        this.valueTextSix = textView12;
        this.infoTextEleven = appCompatTextView;
        this.infoTextOne = textView13;
        this.infoTextTwo = textView14;
        this.infoTextThree = textView15;
        this.infoTextFour = textView16;
        this.infoTextFive = textView17;
        this.infoTextSix = textView18;
        this.infoTextSeven = textView19;
        this.infoTextEight = textView20;
        this.infoTextNine = textView21;
        this.infoTextTen = textView22;
    }

    /**
     * The arguments map one to one onto the fields in their declared order, from root through
     * headerItem to infoTextEleven; for example, the eleventh ImageView becomes checkIcon and
     * textView23 becomes infoTextEleven.
     */
    public DetailPageBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView imageView9, ImageView imageView10, CheckBox checkBox, ImageView imageView11, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ToolbarMainCommonBinding toolbarMainCommonBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23) {
        this.root = relativeLayout;
        this.avatarImage = imageView;
        this.imageTwo = imageView2;
        this.thumbnailImage = imageView3;
        this.imageFour = imageView4;
        this.imageFive = imageView5;
        this.imageSix = imageView6;
        this.imageSeven = imageView7;
        this.imageEight = imageView8;
        this.buttonOne = appCompatButton;
        this.buttonTwo = appCompatButton2;
        this.imageNine = imageView9;
        this.imageTen = imageView10;
        this.checkBox = checkBox;
        this.checkIcon = imageView11;
        this.sectionOne = linearLayout;
        this.sectionTwo = linearLayout2;
        this.sectionThree = linearLayout3;
        this.sectionFour = linearLayout4;
        this.headerItem = toolbarMainCommonBinding;
        this.titleTextOne = textView;
        this.titleTextTwo = textView2;
        this.titleTextThree = textView3;
        this.titleTextFour = textView4;
        this.titleTextFive = textView5;
        this.titleTextSix = textView6;
        this.valueTextOne = textView7;
        this.valueTextTwo = textView8;
        this.valueTextThree = textView9;
        this.valueTextFour = textView10;
        this.valueTextFive = textView11;
        this.valueTextSix = textView12;
        this.infoTextOne = textView13;
        this.infoTextTwo = textView14;
        this.infoTextThree = textView15;
        this.infoTextFour = textView16;
        this.infoTextFive = textView17;
        this.infoTextSix = textView18;
        this.infoTextSeven = textView19;
        this.infoTextEight = textView20;
        this.infoTextNine = textView21;
        this.infoTextTen = textView22;
        this.infoTextEleven = textView23;
    }

    // Names the review-order screen reads in its RelativeLayout form, where the toolbar binding
    // sits in headerItem and the three policy links are the last text views.

    public ViewGroup getRootLayout() {
        // Returns root as a ViewGroup, so a caller that needs the concrete layout type must cast
        // according to the form.
        return root;
    }

    public ToolbarMainCommonBinding getStateHolder() {
        // Valid only for a binding built by the RelativeLayout constructor; in the
        // CoordinatorLayout form headerItem is a MaterialTextView, and this cast throws
        // ClassCastException.
        return (ToolbarMainCommonBinding) headerItem;
    }

    /** The GSTN check box. */
    public CheckBox getAgreeCheckBox() {
        return checkBox;
    }

    /** The pay-now button. */
    public AppCompatButton getPrimaryButton() {
        // buttonOne is the first AppCompatButton argument in both constructors.
        return buttonOne;
    }

    /** The terms-and-conditions link. */
    public TextView getToolbarTitle() {
        return infoTextEleven;
    }

    /** The shipping-policy link. */
    public TextView getPriceText() {
        // infoTextTen is textView22 in both constructors.
        return infoTextTen;
    }

    /** The cancellation-policy link. */
    public TextView getTitleFive() {
        // titleTextFive is the fifth TextView argument, textView5, in both forms.
        return titleTextFive;
    }

    // Review-order form: the cart views under the names the cart result reads, looked up in the root.
    public LinearLayout getLlReviewCartMain() {
        // Each lookup returns the found view cast to this getter's return type, so a view of
        // another class under that id throws ClassCastException. Nothing is cached, so repeated
        // calls walk the tree again.
        return root.findViewById(com.tormefen.mykia.R.id.ll_review_cart_main);
    }

    public LinearLayout getLlExtendedWarrenty() {
        // The extended-warranty, convenience, convenience-plus and flexi containers follow the
        // same pattern. A null result means the id is not in root's tree, so callers must check
        // the result before using it.
        return root.findViewById(com.tormefen.mykia.R.id.ll_extended_warrenty);
    }

    public LinearLayout getLlMyConvenience() {
        return root.findViewById(com.tormefen.mykia.R.id.ll_my_convenience);
    }

    public LinearLayout getLlMyConveniencePlus() {
        return root.findViewById(com.tormefen.mykia.R.id.ll_my_convenience_plus);
    }

    public LinearLayout getLlMcf() {
        return root.findViewById(com.tormefen.mykia.R.id.ll_mcf);
    }

    public TextView getTvPackageNameExtendedWarrenty() {
        // The package rows share one scheme: a header id for the name, a detail id for the
        // covering text and a value id for the price, each with the package's suffix (_ew, _cov,
        // _covplus, _mcf).
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_header_ew);
    }

    public TextView getTvPackageCoveringExtendedWarrenty() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_detail_ew);
    }

    public TextView getTvPackagePriceExtendedWarrenty() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_value_ew);
    }

    public TextView getTvPackageNameMyConvenience() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_header_cov);
    }

    public TextView getTvPackageCoveringMyConvenience() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_detail_cov);
    }

    public TextView getTvPackagePriceMyConvenience() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_value_cov);
    }

    public TextView getTvPackageNameMyConveniencePlus() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_header_covplus);
    }

    public TextView getTvPackageCoveringMyConveniencePlus() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_detail_covplus);
    }

    public TextView getTvPackagePriceMyConveniencePlus() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_value_covplus);
    }

    public TextView getTvPackageNameMyConvenienceFlexi() {
        // Flexi uses the _mcf suffix, which matches the ll_mcf container returned by getLlMcf.
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_header_mcf);
    }

    public TextView getTvPackageCoveringMyConvenienceFlexi() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_detail_mcf);
    }

    public TextView getTvPackagePriceMyConvenienceFlexi() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_value_mcf);
    }

    public ImageView getIvPackageDeleteExtendedWarrenty() {
        // These delete and edit controls have btn_ ids but are returned as ImageView, so the views
        // under those ids must be ImageView or a subclass of it.
        return root.findViewById(com.tormefen.mykia.R.id.btn_ew_delete_ew);
    }

    public ImageView getIvPackageNamePopUpExtendedWarrenty() {
        // The edit ids do not follow one pattern (btn_edit_ew, btn_convi_update,
        // btn_coviplus_update, btn_mcf_update, btn_rsa_edit), so each new package needs its own
        // explicit id here.
        return root.findViewById(com.tormefen.mykia.R.id.btn_edit_ew);
    }

    public ImageView getIvPackageDeleteMyConvenience() {
        return root.findViewById(com.tormefen.mykia.R.id.btn_cov_delete);
    }

    public ImageView getIvPackageNamePopUpMyConvenience() {
        return root.findViewById(com.tormefen.mykia.R.id.btn_convi_update);
    }

    public ImageView getIvPackageDeleteMyConveniencePlus() {
        return root.findViewById(com.tormefen.mykia.R.id.btn_cov_deleteplus);
    }

    public ImageView getIvPackageNamePopUpMyConveniencePlus() {
        return root.findViewById(com.tormefen.mykia.R.id.btn_coviplus_update);
    }

    public ImageView getIvPackageDeleteMyConvenienceFlexi() {
        return root.findViewById(com.tormefen.mykia.R.id.btn_mcf_delete);
    }

    public ImageView getIvPackageNamePopUpMyConvenienceFlexi() {
        return root.findViewById(com.tormefen.mykia.R.id.btn_mcf_update);
    }

    public LinearLayout getLlRoadSideAssistance() {
        // Road-side assistance breaks the suffix scheme: its header id is txt_order_rsa_header and
        // its price id is txt_rsa_order_price_value.
        return root.findViewById(com.tormefen.mykia.R.id.ll_road_side_assistance);
    }

    public TextView getTvPackageNameRoadSideAssistance() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_rsa_header);
    }

    public TextView getTvPackageCoveringRoadSideAssistance() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_order_detail_rsa);
    }

    public TextView getTvPackagePriceRoadSideAssistance() {
        return root.findViewById(com.tormefen.mykia.R.id.txt_rsa_order_price_value);
    }

    public ImageView getIvPackageDeleteRoadSideAssistance() {
        return root.findViewById(com.tormefen.mykia.R.id.btn_rsa_delete);
    }

    public ImageView getIvPackageNamePopUpRoadSideAssistance() {
        return root.findViewById(com.tormefen.mykia.R.id.btn_rsa_edit);
    }

    public TextView getTvCheckoutTotal() {
        // The checkout totals are three TextViews read by id; like the other lookups, they return
        // null when the layout lacks them.
        return root.findViewById(com.tormefen.mykia.R.id.tv_total_bill_amt);
    }

    public TextView getTvItemCountPrice() {
        return root.findViewById(com.tormefen.mykia.R.id.tv_total_items);
    }

    public TextView getTvYourSavings() {
        return root.findViewById(com.tormefen.mykia.R.id.tv_total_saving_amount);
    }

    public View getRlCheckoutCost() {
        // Returned as a plain View, so this lookup adds no narrowing cast and works whatever class
        // sits under ll_total_amt.
        return root.findViewById(com.tormefen.mykia.R.id.ll_total_amt);
    }
}
