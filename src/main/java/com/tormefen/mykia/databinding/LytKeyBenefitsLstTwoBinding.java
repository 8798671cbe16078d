/*
 * Binds a LinearLayout block that exposes two card layouts and one icon image, resolving them by
 * id in the order card three, card two, icon one. Only when all three resolve does bind build the
 * instance around the cast root.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.tormefen.mykia.R;

/** Holds the views of an included header block; bound from its container view. */
public final class LytKeyBenefitsLstTwoBinding {
    public final LinearLayout rootView;
    /**
     * Both cards are typed as LinearLayout, so a view of another class under either id makes bind
     * fail at the assignment.
     */
    public final LinearLayout benefitCardThree;
    public final LinearLayout benefitCardTwo;
    public final ImageView benefitIconOne;

    public LytKeyBenefitsLstTwoBinding(LinearLayout rootView, LinearLayout benefitCardThree, LinearLayout benefitCardTwo, ImageView benefitIconOne) {
        this.rootView = rootView;
        this.benefitCardThree = benefitCardThree;
        this.benefitCardTwo = benefitCardTwo;
        this.benefitIconOne = benefitIconOne;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static LytKeyBenefitsLstTwoBinding bind(View rootView) {
        LinearLayout benefitCardThree = find(rootView, R.id.benefit_card_three);
        LinearLayout benefitCardTwo = find(rootView, R.id.benefit_card_two);
        ImageView benefitIconOne = find(rootView, R.id.benefit_icon_one);
        return new LytKeyBenefitsLstTwoBinding((LinearLayout) rootView, benefitCardThree, benefitCardTwo, benefitIconOne);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The first id not found ends bind with this exception, and the ids after it are never
            // searched.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
