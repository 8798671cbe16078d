/*
 * Inflates or binds the item_dialog_feedback_for_td_df layout and keeps its six views: two
 * LinearLayouts, a SimpleRatingBar, a Material Slider and two TextViews. inflate always goes
 * through bind, which searches the ids in field order and throws on the first one absent, so the
 * rating bar and slider fields are non-null whenever a binding is returned.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.slider.Slider;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of item_dialog_feedback_for_td_df that callers use. */
public final class ItemDialogFeedbackForTdDfBinding {
    public final LinearLayout rootView;
    public final LinearLayout ll1To10;
    public final LinearLayout llRatingNumbers;
    public final SimpleRatingBar simpleratingbarwithstar;
    public final Slider sliderBudget;
    public final TextView txtQuestionFeedback;
    public final TextView txtquesNo;

    public ItemDialogFeedbackForTdDfBinding(LinearLayout rootView, LinearLayout ll1To10, LinearLayout llRatingNumbers, SimpleRatingBar simpleratingbarwithstar, Slider sliderBudget, TextView txtQuestionFeedback, TextView txtquesNo) {
        this.rootView = rootView;
        this.ll1To10 = ll1To10;
        this.llRatingNumbers = llRatingNumbers;
        this.simpleratingbarwithstar = simpleratingbarwithstar;
        this.sliderBudget = sliderBudget;
        this.txtQuestionFeedback = txtQuestionFeedback;
        this.txtquesNo = txtquesNo;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent: the result is not attached, and the layout root gets no
     * parent-derived LayoutParams.
     */
    public static ItemDialogFeedbackForTdDfBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDialogFeedbackForTdDfBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the item's root rather than the parent, which
        // is what bind needs; attaching is done afterwards with addView.
        View inflate = layoutInflater.inflate(R.layout.item_dialog_feedback_for_td_df, viewGroup, false);
        // A true attachToRoot with a null viewGroup fails with NullPointerException at addView.
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static ItemDialogFeedbackForTdDfBinding bind(View rootView) {
        int id;
        // For example, if ll_1_to_10 and ll_rating_numbers exist but simpleratingbarwithstar does
        // not, id is left at the rating bar's id. The slider and TextViews are then never
        // searched, and the exception names simpleratingbarwithstar.
        missingId: {
            id = R.id.ll_1_to_10;
            LinearLayout ll1To10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll1To10 == null) {
                break missingId;
            }
            id = R.id.ll_rating_numbers;
            LinearLayout llRatingNumbers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRatingNumbers == null) {
                break missingId;
            }
            id = R.id.simpleratingbarwithstar;
            // The casts to the library types SimpleRatingBar and Slider throw ClassCastException
            // if the view under that id is of another class.
            SimpleRatingBar simpleratingbarwithstar = (SimpleRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (simpleratingbarwithstar == null) {
                break missingId;
            }
            id = R.id.slider_budget;
            Slider sliderBudget = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (sliderBudget == null) {
                break missingId;
            }
            id = R.id.txt_question_feedback;
            TextView txtQuestionFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionFeedback == null) {
                break missingId;
            }
            id = R.id.txtques_no;
            TextView txtquesNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtquesNo == null) {
                break missingId;
            }
            // Reached only after all six lookups; requires the root to be a LinearLayout.
            return new ItemDialogFeedbackForTdDfBinding((LinearLayout) rootView, ll1To10, llRatingNumbers, simpleratingbarwithstar, sliderBudget, txtQuestionFeedback, txtquesNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
