/*
 * Binds fragment_thank_you_feedbacksubmit's nine views: two buttons, two images and five text
 * views. inflate builds the view tree, optionally attaches it, and passes the root to bind. bind
 * checks each id in field order and builds the holder only after all nine are found. On the first
 * absent view it throws a NullPointerException carrying that view's resource name.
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

/** Holds the views of fragment_thank_you_feedbacksubmit that callers use. */
public final class FragmentThankYouFeedbacksubmitBinding {
    /**
     * Public as well as returned by getRoot.
     */
    public final LinearLayout rootView;
    public final AppCompatButton btnBkTestDrive;
    public final AppCompatButton btnGoback;
    public final TextView finalAvgRating;
    public final TextView greetingText;
    public final ImageView imgTnkUAnimated;
    public final ImageView imgTnkUCar;
    public final TextView thankyouMsg;
    public final TextView txtFeedbackSubmitValuable;
    public final TextView txtTnkUGreat;

    /**
     * Stores each argument as given, in the same order bind passes them, with no null checks.
     */
    public FragmentThankYouFeedbacksubmitBinding(LinearLayout rootView, AppCompatButton btnBkTestDrive, AppCompatButton btnGoback, TextView finalAvgRating, TextView greetingText, ImageView imgTnkUAnimated, ImageView imgTnkUCar, TextView thankyouMsg, TextView txtFeedbackSubmitValuable, TextView txtTnkUGreat) {
        this.rootView = rootView;
        this.btnBkTestDrive = btnBkTestDrive;
        this.btnGoback = btnGoback;
        this.finalAvgRating = finalAvgRating;
        this.greetingText = greetingText;
        this.imgTnkUAnimated = imgTnkUAnimated;
        this.imgTnkUCar = imgTnkUCar;
        this.thankyouMsg = thankyouMsg;
        this.txtFeedbackSubmitValuable = txtFeedbackSubmitValuable;
        this.txtTnkUGreat = txtTnkUGreat;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentThankYouFeedbacksubmitBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent no parent layout params apply and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentThankYouFeedbacksubmitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The false flag makes inflate return the layout root itself. Attaching is done by the
        // addView below instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_thank_you_feedbacksubmit, viewGroup, false);
        if (attachToRoot) {
            // viewGroup must be non-null when attachToRoot is true, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentThankYouFeedbacksubmitBinding bind(View rootView) {
        // Updated before every lookup, so after a break it holds the failing id.
        int id;
        // Every failed check breaks out of this block past the return, to the throw that follows
        // it.
        missingId: {
            // Lookup order matches the fields. For example, if both greeting_text and thankyou_msg
            // were absent, the exception would name greeting_text.
            id = R.id.btn_bk_test_drive;
            AppCompatButton btnBkTestDrive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBkTestDrive == null) {
                break missingId;
            }
            id = R.id.btn_goback;
            AppCompatButton btnGoback = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGoback == null) {
                break missingId;
            }
            id = R.id.final_avg_rating;
            TextView finalAvgRating = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalAvgRating == null) {
                break missingId;
            }
            id = R.id.greeting_text;
            TextView greetingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (greetingText == null) {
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
            id = R.id.thankyou_msg;
            TextView thankyouMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thankyouMsg == null) {
                break missingId;
            }
            id = R.id.txt_feedback_submit_valuable;
            TextView txtFeedbackSubmitValuable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFeedbackSubmitValuable == null) {
                break missingId;
            }
            id = R.id.txt_tnk_u_great;
            TextView txtTnkUGreat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTnkUGreat == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentThankYouFeedbacksubmitBinding((LinearLayout) rootView, btnBkTestDrive, btnGoback, finalAvgRating, greetingText, imgTnkUAnimated, imgTnkUCar, thankyouMsg, txtFeedbackSubmitValuable, txtTnkUGreat);
        }
        // Resolves the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
