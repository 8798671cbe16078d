/*
 * Turns the fragment_thank_you_quote layout into an object with one final field for each of its
 * five child views plus the LinearLayout root. The inflate overloads inflate the layout and pass
 * the result to bind, which looks up the children in a fixed order. It either returns a fully
 * filled binding or throws naming the first id it could not find, so no field is ever null.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_thank_you_quote that callers use. */
public final class FragmentThankYouQuoteBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnBckToHome;
    public final AppCompatButton btnBkTestDrive;
    public final ImageView imgTnkUAnimated;
    public final ImageView imgTnkUCar;
    public final TextView titleText;

    public FragmentThankYouQuoteBinding(LinearLayout rootView, AppCompatButton btnBckToHome, AppCompatButton btnBkTestDrive, ImageView imgTnkUAnimated, ImageView imgTnkUCar, TextView titleText) {
        this.rootView = rootView;
        this.btnBckToHome = btnBckToHome;
        this.btnBkTestDrive = btnBkTestDrive;
        this.imgTnkUAnimated = imgTnkUAnimated;
        this.imgTnkUCar = imgTnkUCar;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentThankYouQuoteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentThankYouQuoteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup only supplies layout parameters here, and adding to it happens below.
        // viewGroup must be non-null when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_thank_you_quote, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentThankYouQuoteBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path with id still holding
        // the id that failed. For example, if img_tnk_u_car is absent, the first three lookups
        // succeed, id is left at R.id.img_tnk_u_car, and that name appears in the message.
        missingId: {
            id = R.id.btn_bck_to_home;
            // findChildViewById searches only views below rootView. A view that is present but of
            // another type throws ClassCastException at this cast instead of the missing-view
            // exception.
            AppCompatButton btnBckToHome = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBckToHome == null) {
                break missingId;
            }
            id = R.id.btn_bk_test_drive;
            AppCompatButton btnBkTestDrive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBkTestDrive == null) {
                break missingId;
            }
            id = R.id.img_tnk_u_animated;
            ImageView imgTnkUAnimated = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTnkUAnimated == null) {
                break missingId;
            }
            id = R.id.img_tnk_u_car;
            ImageView imgTnkUCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTnkUCar == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all five lookups returned non-null. The root must be a
            // LinearLayout or the cast throws.
            return new FragmentThankYouQuoteBinding((LinearLayout) rootView, btnBckToHome, btnBkTestDrive, imgTnkUAnimated, imgTnkUCar, titleText);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
