package com.tormefen.mykia.databinding;

import android.view.View;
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

import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds views for two different layouts. Fields are typed to what both constructors can pass, so
 * the declared type is often wider than the real widget. Cast only after knowing which constructor
 * ran.
 */
public final class DashboardBinding {
    public final LinearLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    /**
     * AppCompatButtons from the first constructor, ConstraintLayouts from the second.
     */
    public final View buttonOne;
    public final View buttonTwo;
    public final View buttonThree;
    public final View buttonFour;
    /**
     * Cards from the first constructor. From the second, cardViewOne is an AppCompatImageButton
     * and the rest are AppCompatImageViews.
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
     * LinearLayoutCompat from the first constructor, AppCompatImageView from the second.
     */
    public final View compatLayout;
    public final View cardViewFive;
    public final RelativeLayout topRelative;
    public final RelativeLayout middleRelative;
    public final RelativeLayout bottomRelative;
    /**
     * recyclerView is a RecyclerView in both shapes, so its field type is exact. recyclerViewTwo
     * is an AppCompatImageView in the second.
     */
    public final RecyclerView recyclerView;
    public final View recyclerViewTwo;
    /**
     * Object because the first constructor passes a
     * com.google.firebase.crashlytics.internal.persistence.c and the second an AppCompatImageView.
     */
    public final Object persistenceHandle;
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
     * TextViews from the first constructor. The second passes Guidelines, AppCompatImageViews,
     * RelativeLayouts, a LinearLayout and a SwipeRefreshLayout across these nine fields.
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
     * Object because one constructor passes a TextView and the other an
     * androidx.work.impl.model.n.
     */
    public final Object footerObject;
    /**
     * TextView from the first constructor, SliderView from the second.
     */
    public final View hintText;

    /**
     * LinearLayout shape: rootView is the first argument, and every text field and viewOne through
     * viewNine are TextViews.
     */
    public DashboardBinding(LinearLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton,
            AppCompatButton buttonOne, AppCompatButton buttonTwo, AppCompatButton buttonThree,
            AppCompatButton buttonFour, MaterialCardView cardViewOne, MaterialCardView cardViewTwo,
            MaterialCardView cardViewThree, CardView cardViewFour, ImageView imageView, TextView headerText,
            TextView footerText, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayoutCompat compatLayout,
            MaterialCardView cardViewFive, RelativeLayout topRelative, RelativeLayout middleRelative,
            RelativeLayout bottomRelative, RecyclerView recyclerView, RecyclerView recyclerViewTwo,
            com.google.firebase.crashlytics.internal.persistence.c persistenceHandle, TextView titleText,
            TextView subtitleText, TextView priceText, TextView dateText, TextView amountText, TextView statusText,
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
     * Parameter order differs from the first constructor. Here buttonOne comes first as a
     * ConstraintLayout and rootView is an inner LinearLayout argument, so matching the two by
     * position assigns the wrong views.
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

    public LinearLayout getRoot() {
        return rootView;
    }

    // The repair-order screen's names for views of the first constructor: the repair order
    // number, the bill number, the second total and the VC status row.
    public TextView getCaptionText() {
        return labelText;
    }

    public TextView getBillNoText() {
        return subtitleText;
    }

    public View getTotalAmountText() {
        return viewThree;
    }

    public View getJustifyOrdinalText() {
        return rightLayout;
    }
}
