/*
 * Holds the views of two different dashboard layouts in one object, so the same fields serve
 * either shape. The first constructor takes a root LinearLayout with buttons, cards and text
 * views; the second takes the views that bind() finds in fragment_new_user_home, whose root is a
 * ConstraintLayout. One field can hold an AppCompatButton in one shape and a ConstraintLayout in
 * the other, so many fields are typed View or Object, and getRoot() tells the shapes apart by the
 * class of buttonOne. inflate() creates the layout and hands it to bind(), which looks up each
 * child view by id and throws on the first one missing.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Every field is final and set once by whichever constructor ran, so the kind of view a field
 * holds depends on which shape the binding was built from.
 */
public final class DashboardBinding {
    /**
     * In the first shape this is the outer layout that getRoot() returns; in the second it is the
     * inner view with id nu_root_view, so code that needs the top of the hierarchy should call
     * getRoot() instead.
     */
    public final LinearLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    /**
     * buttonOne through buttonFour hold AppCompatButtons in the first shape and ConstraintLayouts
     * in the second; in the second shape buttonOne is the layout's root, which getRoot() relies
     * on.
     */
    public final View buttonOne;
    public final View buttonTwo;
    public final View buttonThree;
    public final View buttonFour;
    /**
     * Typed View because the first shape passes a MaterialCardView or CardView here and the second
     * passes an AppCompatImageButton or an AppCompatImageView.
     */
    public final View cardViewOne;
    public final View cardViewTwo;
    public final View cardViewThree;
    public final View cardViewFour;
    public final ImageView imageView;
    public final TextView headerText;
    public final TextView footerText;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    /**
     * A LinearLayoutCompat in the first shape and an AppCompatImageView in the second.
     */
    public final View compatLayout;
    public final View cardViewFive;
    public final RelativeLayout topRelative;
    public final RelativeLayout middleRelative;
    public final RelativeLayout bottomRelative;
    public final RecyclerView recyclerView;
    /**
     * A RecyclerView in the first shape but an AppCompatImageView in the second, so it is typed
     * View and must be checked before use as a list.
     */
    public final View recyclerViewTwo;
    /**
     * Typed Object: the first shape stores a
     * com.google.firebase.crashlytics.internal.persistence.c here, the second an
     * AppCompatImageView found by nu_persistence_handle.
     */
    public final Object persistenceHandle;
    /**
     * titleText through labelText are TextViews in both shapes, so they need no cast;
     * getBillNoText() and getCaptionText() return two of them.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView codeText;
    public final TextView nameText;
    public final TextView detailText;
    public final TextView valueText;
    public final TextView countText;
    public final TextView noteText;
    public final TextView typeText;
    public final TextView timeText;
    public final TextView summaryText;
    public final TextView extraText;
    public final TextView labelText;
    /**
     * viewOne to viewNine are TextViews in the first shape; in the second they are two image
     * views, two Guidelines, three RelativeLayouts, a LinearLayout and a SwipeRefreshLayout, which
     * is why they are typed View.
     */
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final View viewSix;
    public final View viewSeven;
    public final View viewEight;
    public final View viewNine;
    /**
     * A TextView in the first shape; in the second, whatever n.g returns for the nu_toolbar view,
     * hence Object.
     */
    public final Object footerObject;
    /**
     * A TextView in the first shape and a SliderView in the second.
     */
    public final View hintText;

    /**
     * Builds the first shape from views the caller already holds; arguments are matched by
     * position, and subtitleText comes before titleText here although the fields are declared the
     * other way round. Arguments are stored as given, without null checks.
     */
    public DashboardBinding(LinearLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton,
            AppCompatButton buttonOne, AppCompatButton buttonTwo, AppCompatButton buttonThree,
            AppCompatButton buttonFour, MaterialCardView cardViewOne, MaterialCardView cardViewTwo,
            MaterialCardView cardViewThree, CardView cardViewFour, ImageView imageView, TextView headerText,
            TextView footerText, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayoutCompat compatLayout,
            MaterialCardView cardViewFive, RelativeLayout topRelative, RelativeLayout middleRelative,
            RelativeLayout bottomRelative, RecyclerView recyclerView, RecyclerView recyclerViewTwo,
            com.google.firebase.crashlytics.internal.persistence.c persistenceHandle, TextView subtitleText,
            TextView titleText, TextView priceText, TextView dateText, TextView amountText, TextView statusText,
            TextView codeText, TextView nameText, TextView detailText, TextView valueText, TextView countText,
            TextView noteText, TextView typeText, TextView timeText, TextView summaryText, TextView extraText,
            TextView labelText, TextView viewOne, TextView viewTwo, TextView viewThree, TextView viewFour,
            TextView viewFive, TextView viewSix, TextView viewSeven, TextView viewEight, TextView viewNine,
            TextView footerObject, TextView hintText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.cardViewOne = cardViewOne;
        this.cardViewTwo = cardViewTwo;
        this.cardViewThree = cardViewThree;
        this.cardViewFour = cardViewFour;
        this.imageView = imageView;
        this.headerText = headerText;
        this.footerText = footerText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.compatLayout = compatLayout;
        this.cardViewFive = cardViewFive;
        this.topRelative = topRelative;
        this.middleRelative = middleRelative;
        this.bottomRelative = bottomRelative;
        this.recyclerView = recyclerView;
        this.recyclerViewTwo = recyclerViewTwo;
        this.persistenceHandle = persistenceHandle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.countText = countText;
        this.noteText = noteText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.summaryText = summaryText;
        this.extraText = extraText;
        this.labelText = labelText;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
        this.viewEight = viewEight;
        this.viewNine = viewNine;
        this.footerObject = footerObject;
        this.hintText = hintText;
    }

    /**
     * Builds the second shape; bind() calls it with the inflated root as buttonOne. Every field is
     * assigned here too, so either constructor leaves the object complete, but the same field name
     * refers to a different kind of view depending on which one ran.
     */
    public DashboardBinding(ConstraintLayout buttonOne, AppCompatImageButton cardViewOne,
            AppCompatImageView cardViewTwo, AppCompatImageView cardViewThree, AppCompatImageView cardViewFour,
            AppCompatImageView compatLayout, AppCompatImageView cardViewFive, AppCompatImageView recyclerViewTwo,
            AppCompatButton primaryButton, AppCompatImageView persistenceHandle, AppCompatButton secondaryButton,
            Guideline viewThree, Guideline viewFour, ImageView imageView, AppCompatImageView viewOne,
            AppCompatImageView viewTwo, RelativeLayout topRelative, LinearLayout rootView, LinearLayout leftLayout,
            LinearLayout rightLayout, ConstraintLayout buttonTwo, ConstraintLayout buttonThree,
            RelativeLayout middleRelative, RelativeLayout bottomRelative, ConstraintLayout buttonFour,
            RelativeLayout viewFive, RelativeLayout viewSix, RelativeLayout viewSeven, RecyclerView recyclerView,
            SwipeRefreshLayout viewNine, LinearLayout viewEight, androidx.work.impl.model.n footerObject,
            TextView headerText, TextView footerText, TextView titleText, TextView subtitleText, TextView priceText,
            TextView dateText, TextView amountText, TextView statusText, TextView codeText, TextView nameText,
            TextView detailText, TextView valueText, TextView countText, TextView noteText, TextView typeText,
            TextView timeText, TextView summaryText, TextView extraText, TextView labelText, SliderView hintText) {
        // Storing the root ConstraintLayout in buttonOne is what lets getRoot() detect this shape.
        this.buttonOne = buttonOne;
        this.cardViewOne = cardViewOne;
        this.cardViewTwo = cardViewTwo;
        this.cardViewThree = cardViewThree;
        this.cardViewFour = cardViewFour;
        this.compatLayout = compatLayout;
        this.cardViewFive = cardViewFive;
        this.recyclerViewTwo = recyclerViewTwo;
        this.primaryButton = primaryButton;
        this.persistenceHandle = persistenceHandle;
        this.secondaryButton = secondaryButton;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.imageView = imageView;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.topRelative = topRelative;
        // rootView here is the nested LinearLayout nu_root_view, not the layout's root.
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.middleRelative = middleRelative;
        this.bottomRelative = bottomRelative;
        this.buttonFour = buttonFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
        this.recyclerView = recyclerView;
        this.viewNine = viewNine;
        this.viewEight = viewEight;
        this.footerObject = footerObject;
        this.headerText = headerText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.countText = countText;
        this.noteText = noteText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.summaryText = summaryText;
        this.extraText = extraText;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    // The repair-order screen's names for views of the first constructor: the repair order
    // number, the bill number, the second total and the VC status row.
    public TextView getCaptionText() {
        return labelText;
    }

    /**
     * Returns titleText unchanged; it is a TextView in both shapes, so callers need no cast.
     */
    public TextView getBillNoText() {
        return titleText;
    }

    /**
     * Typed View because viewThree is a TextView only in the first shape; in the second it is a
     * Guideline, so a caller casting the result to TextView must know it holds the first shape.
     */
    public View getTotalAmountText() {
        return viewThree;
    }

    /**
     * Returns rightLayout, a LinearLayout in both shapes, widened to View.
     */
    public View getJustifyOrdinalText() {
        return rightLayout;
    }

    /** The root view: the first shape's root layout, or the second's outer ConstraintLayout. */
    public View getRoot() {
        // Example: for a binding from bind(), buttonOne is the inflated ConstraintLayout, so the
        // test passes and the whole layout is returned; for the first constructor buttonOne is an
        // AppCompatButton, which is never a ConstraintLayout, so rootView is returned.
        return buttonOne instanceof ConstraintLayout ? buttonOne : rootView;
    }

    /** Inflates the new user's home (the second shape). */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout's own root rather than
        // parent, which bind() then casts to ConstraintLayout; parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_new_user_home, parent, false);
        // Attaching by hand afterwards keeps the returned view the layout root; parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after any attach, so when a view is missing the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    /** Binds the new user's home layout (the second shape). */
    public static DashboardBinding bind(View root) {
        // id is declared outside the block and set before each lookup, so after a break it still
        // names the view that was not found; a new lookup added without first setting id would
        // report the previous view's name.
        int id;
        // Each lookup breaks out of this labelled block on a null result, skipping the constructor
        // and falling through to the throw; lookups run in the order written, so the first missing
        // view in that order is the one reported.
        missingId: {
            id = R.id.nu_card_view_one;
            // ViewBindings.findChildViewById searches the views under root for the id; the cast
            // assumes the layout declares that view with this class, and a different class fails
            // with ClassCastException rather than the missing-view error.
            AppCompatImageButton cardViewOne = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
            if (cardViewOne == null) {
                break missingId;
            }
            id = R.id.nu_card_view_two;
            AppCompatImageView cardViewTwo = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (cardViewTwo == null) {
                break missingId;
            }
            id = R.id.nu_card_view_three;
            AppCompatImageView cardViewThree = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (cardViewThree == null) {
                break missingId;
            }
            id = R.id.nu_card_view_four;
            AppCompatImageView cardViewFour = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (cardViewFour == null) {
                break missingId;
            }
            id = R.id.nu_compat_layout;
            AppCompatImageView compatLayout = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (compatLayout == null) {
                break missingId;
            }
            id = R.id.nu_card_view_five;
            AppCompatImageView cardViewFive = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (cardViewFive == null) {
                break missingId;
            }
            id = R.id.nu_recycler_view_two;
            AppCompatImageView recyclerViewTwo = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (recyclerViewTwo == null) {
                break missingId;
            }
            id = R.id.nu_primary_button;
            AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.nu_persistence_handle;
            AppCompatImageView persistenceHandle = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (persistenceHandle == null) {
                break missingId;
            }
            id = R.id.nu_secondary_button;
            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.nu_view_three;
            // Guidelines are looked up like any other view, so removing one from the layout also
            // makes bind() throw.
            Guideline viewThree = (Guideline) ViewBindings.findChildViewById(root, id);
            if (viewThree == null) {
                break missingId;
            }
            id = R.id.nu_view_four;
            Guideline viewFour = (Guideline) ViewBindings.findChildViewById(root, id);
            if (viewFour == null) {
                break missingId;
            }
            id = R.id.nu_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.nu_view_one;
            AppCompatImageView viewOne = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (viewOne == null) {
                break missingId;
            }
            id = R.id.nu_view_two;
            AppCompatImageView viewTwo = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (viewTwo == null) {
                break missingId;
            }
            id = R.id.nu_top_relative;
            RelativeLayout topRelative = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (topRelative == null) {
                break missingId;
            }
            // This LinearLayout sits inside the root and becomes the rootView field, which in this
            // shape is not what getRoot() returns.
            id = R.id.nu_root_view;
            LinearLayout rootView = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (rootView == null) {
                break missingId;
            }
            id = R.id.nu_left_layout;
            LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (leftLayout == null) {
                break missingId;
            }
            id = R.id.nu_right_layout;
            LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (rightLayout == null) {
                break missingId;
            }
            id = R.id.nu_button_two;
            ConstraintLayout buttonTwo = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (buttonTwo == null) {
                break missingId;
            }
            id = R.id.nu_button_three;
            ConstraintLayout buttonThree = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (buttonThree == null) {
                break missingId;
            }
            id = R.id.nu_middle_relative;
            RelativeLayout middleRelative = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (middleRelative == null) {
                break missingId;
            }
            id = R.id.nu_bottom_relative;
            RelativeLayout bottomRelative = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (bottomRelative == null) {
                break missingId;
            }
            id = R.id.nu_button_four;
            ConstraintLayout buttonFour = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (buttonFour == null) {
                break missingId;
            }
            id = R.id.nu_view_five;
            RelativeLayout viewFive = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (viewFive == null) {
                break missingId;
            }
            id = R.id.nu_view_six;
            RelativeLayout viewSix = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (viewSix == null) {
                break missingId;
            }
            id = R.id.nu_view_seven;
            RelativeLayout viewSeven = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (viewSeven == null) {
                break missingId;
            }
            id = R.id.nu_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.nu_view_nine;
            // viewNine is the SwipeRefreshLayout in this shape; code that treats viewNine as a
            // TextView must first know it holds the first shape.
            SwipeRefreshLayout viewNine = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
            if (viewNine == null) {
                break missingId;
            }
            id = R.id.nu_view_eight;
            LinearLayout viewEight = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (viewEight == null) {
                break missingId;
            }
            id = R.id.nu_toolbar;
            // The toolbar is fetched as a plain View and is not stored directly: the constructor
            // call below passes it through n.g and keeps that result as footerObject.
            View footerObject = (View) ViewBindings.findChildViewById(root, id);
            if (footerObject == null) {
                break missingId;
            }
            id = R.id.nu_header_text;
            TextView headerText = (TextView) ViewBindings.findChildViewById(root, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.nu_footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.nu_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.nu_subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.nu_price_text;
            TextView priceText = (TextView) ViewBindings.findChildViewById(root, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.nu_date_text;
            TextView dateText = (TextView) ViewBindings.findChildViewById(root, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.nu_amount_text;
            TextView amountText = (TextView) ViewBindings.findChildViewById(root, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.nu_status_text;
            TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.nu_code_text;
            TextView codeText = (TextView) ViewBindings.findChildViewById(root, id);
            if (codeText == null) {
                break missingId;
            }
            id = R.id.nu_name_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.nu_detail_text;
            TextView detailText = (TextView) ViewBindings.findChildViewById(root, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.nu_value_text;
            TextView valueText = (TextView) ViewBindings.findChildViewById(root, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.nu_count_text;
            TextView countText = (TextView) ViewBindings.findChildViewById(root, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.nu_note_text;
            TextView noteText = (TextView) ViewBindings.findChildViewById(root, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.nu_type_text;
            TextView typeText = (TextView) ViewBindings.findChildViewById(root, id);
            if (typeText == null) {
                break missingId;
            }
            id = R.id.nu_time_text;
            TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.nu_summary_text;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(root, id);
            if (summaryText == null) {
                break missingId;
            }
            id = R.id.nu_extra_text;
            TextView extraText = (TextView) ViewBindings.findChildViewById(root, id);
            if (extraText == null) {
                break missingId;
            }
            id = R.id.nu_label_text;
            TextView labelText = (TextView) ViewBindings.findChildViewById(root, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.nu_hint_text;
            // The last required view; hintText is a SliderView from the autoimageslider library
            // here, unlike the TextView of the first shape.
            SliderView hintText = (SliderView) ViewBindings.findChildViewById(root, id);
            if (hintText == null) {
                break missingId;
            }
            // Casting root to ConstraintLayout is unchecked, so a root of another class throws
            // ClassCastException here, after every child was found. Arguments follow the second
            // constructor's parameter order, not the field order.
            return new DashboardBinding((ConstraintLayout) root, cardViewOne, cardViewTwo, cardViewThree, cardViewFour, compatLayout, cardViewFive, recyclerViewTwo, primaryButton, persistenceHandle, secondaryButton, viewThree, viewFour, imageView, viewOne, viewTwo, topRelative, rootView, leftLayout, rightLayout, buttonTwo, buttonThree, middleRelative, bottomRelative, buttonFour, viewFive, viewSix, viewSeven, recyclerView, viewNine, viewEight, androidx.work.impl.model.n.g(footerObject), headerText, footerText, titleText, subtitleText, priceText, dateText, amountText, statusText, codeText, nameText, detailText, valueText, countText, noteText, typeText, timeText, summaryText, extraText, labelText, hintText);
        }
        // getResourceName turns the numeric id into a package:type/entry string; for example, if
        // nu_image_view is the first view absent, id still holds it and the message ends with
        // "<package>:id/nu_image_view".
        String missingName = root.getResources().getResourceName(id);
        // Thrown instead of returning null, so inflate() and bind() never hand back a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
