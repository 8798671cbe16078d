package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import com.bumptech.glide.d;
import com.tormefen.mykia.R;

/** Holds the views of item_dialog_feedback_for_td_df that callers use. */
public final class ItemDialogFeedbackForTdDfBinding {
    public final LinearLayout rootView;
    public final TextInputLayout answerInput;
    public final TextInputEditText feedbackInput;
    public final TextView feedbackTitle;
    public final LinearLayout ll1To10;
    public final LinearLayout llRatingNumbers;
    public final TextInputEditText remarkInput;
    public final SimpleRatingBar simpleratingbarwithstar;
    public final Slider sliderBudget;
    public final AppCompatButton submitButton;
    public final TextView txtQuestionFeedback;
    public final TextView txtquesNo;
    public final ToolbarMainCommonBinding toolbar;

    public ItemDialogFeedbackForTdDfBinding(LinearLayout rootView, TextInputLayout answerInput, TextInputEditText feedbackInput, TextView feedbackTitle, LinearLayout ll1To10, LinearLayout llRatingNumbers, TextInputEditText remarkInput, SimpleRatingBar simpleratingbarwithstar, Slider sliderBudget, AppCompatButton submitButton, TextView txtQuestionFeedback, TextView txtquesNo, ToolbarMainCommonBinding toolbar) {
        this.rootView = rootView;
        this.answerInput = answerInput;
        this.feedbackInput = feedbackInput;
        this.feedbackTitle = feedbackTitle;
        this.ll1To10 = ll1To10;
        this.llRatingNumbers = llRatingNumbers;
        this.remarkInput = remarkInput;
        this.simpleratingbarwithstar = simpleratingbarwithstar;
        this.sliderBudget = sliderBudget;
        this.submitButton = submitButton;
        this.txtQuestionFeedback = txtQuestionFeedback;
        this.txtquesNo = txtquesNo;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDialogFeedbackForTdDfBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDialogFeedbackForTdDfBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.item_dialog_feedback_for_td_df, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static ItemDialogFeedbackForTdDfBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.answer_input;
            TextInputLayout answerInput = (TextInputLayout) d.p(rootView, id);
            if (answerInput == null) {
                break missingId;
            }
            id = R.id.feedback_input;
            TextInputEditText feedbackInput = (TextInputEditText) d.p(rootView, id);
            if (feedbackInput == null) {
                break missingId;
            }
            id = R.id.feedback_title;
            TextView feedbackTitle = (TextView) d.p(rootView, id);
            if (feedbackTitle == null) {
                break missingId;
            }
            id = R.id.ll_1_to_10;
            LinearLayout ll1To10 = (LinearLayout) d.p(rootView, id);
            if (ll1To10 == null) {
                break missingId;
            }
            id = R.id.ll_rating_numbers;
            LinearLayout llRatingNumbers = (LinearLayout) d.p(rootView, id);
            if (llRatingNumbers == null) {
                break missingId;
            }
            id = R.id.remark_input;
            TextInputEditText remarkInput = (TextInputEditText) d.p(rootView, id);
            if (remarkInput == null) {
                break missingId;
            }
            id = R.id.simpleratingbarwithstar;
            SimpleRatingBar simpleratingbarwithstar = (SimpleRatingBar) d.p(rootView, id);
            if (simpleratingbarwithstar == null) {
                break missingId;
            }
            id = R.id.slider_budget;
            Slider sliderBudget = (Slider) d.p(rootView, id);
            if (sliderBudget == null) {
                break missingId;
            }
            id = R.id.submit_button;
            AppCompatButton submitButton = (AppCompatButton) d.p(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.txt_question_feedback;
            TextView txtQuestionFeedback = (TextView) d.p(rootView, id);
            if (txtQuestionFeedback == null) {
                break missingId;
            }
            id = R.id.txtques_no;
            TextView txtquesNo = (TextView) d.p(rootView, id);
            if (txtquesNo == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = d.p(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarMainCommonBinding toolbar = ToolbarMainCommonBinding.bind(toolbarView);
            return new ItemDialogFeedbackForTdDfBinding((LinearLayout) rootView, answerInput, feedbackInput, feedbackTitle, ll1To10, llRatingNumbers, remarkInput, simpleratingbarwithstar, sliderBudget, submitButton, txtQuestionFeedback, txtquesNo, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
