/*
 * Binds a LinearLayout block holding three icon images, looked up by id in the order one, three,
 * two, each required before the instance is built.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.tormefen.mykia.R;

/** Holds the views of an included header block; bound from its container view. */
public final class LytKeyBenefitsLstBinding {
    public final LinearLayout rootView;
    public final ImageView benefitIconOne;
    public final ImageView benefitIconThree;
    public final ImageView benefitIconTwo;

    /**
     * Keeps the views exactly as passed; lookups and null checks happen only in bind.
     */
    public LytKeyBenefitsLstBinding(LinearLayout rootView, ImageView benefitIconOne, ImageView benefitIconThree, ImageView benefitIconTwo) {
        this.rootView = rootView;
        this.benefitIconOne = benefitIconOne;
        this.benefitIconThree = benefitIconThree;
        this.benefitIconTwo = benefitIconTwo;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static LytKeyBenefitsLstBinding bind(View rootView) {
        ImageView benefitIconOne = find(rootView, R.id.benefit_icon_one);
        ImageView benefitIconThree = find(rootView, R.id.benefit_icon_three);
        ImageView benefitIconTwo = find(rootView, R.id.benefit_icon_two);
        // Casting the root comes last, so a missing icon is reported before any type mismatch of
        // the root itself.
        return new LytKeyBenefitsLstBinding((LinearLayout) rootView, benefitIconOne, benefitIconThree, benefitIconTwo);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Unchecked generic cast: a view of another class fails at the caller's assignment with
        // ClassCastException.
        return (T) view;
    }
}
