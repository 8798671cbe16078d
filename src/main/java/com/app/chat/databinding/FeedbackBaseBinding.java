/*
 * Holds the views of the after-call survey layout for callers to reach. All of them are set once
 * in the constructor, and the root view goes only to the superclass.
 */
package com.app.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding of the after-call survey screen (activity_feedback): cancel, go-back and submit
 * buttons, the failure card, the progress bar, the rate-us block and the question list.
 */
public abstract class FeedbackBaseBinding extends androidx.databinding.m {
    /**
     * These fields are final, so the binding always points at the views it was built with;
     * keyboardListener is typed only as a plain View.
     */
    public final Button btnCancelFeedBack;
    public final MaterialButton btnGoBack;
    public final MaterialButton btnSubmitFeedBack;
    public final MaterialCardView cardApiFailure;
    public final View keyboardListener;
    public final ProgressBar pbFeedBack;
    public final RelativeLayout rlRateUsLayout;
    public final RecyclerView rvRatingList;

    /**
     * Each argument is stored in the field of the same name. The root view is passed up, with zero
     * and null as the superclass's other two arguments.
     */
    public FeedbackBaseBinding(View view, Button btnCancelFeedBack, MaterialButton btnGoBack, MaterialButton btnSubmitFeedBack, MaterialCardView cardApiFailure, View keyboardListener, ProgressBar pbFeedBack, RelativeLayout rlRateUsLayout, RecyclerView rvRatingList) {
        super(0, view, null);
        this.btnCancelFeedBack = btnCancelFeedBack;
        this.btnGoBack = btnGoBack;
        this.btnSubmitFeedBack = btnSubmitFeedBack;
        this.cardApiFailure = cardApiFailure;
        this.keyboardListener = keyboardListener;
        this.pbFeedBack = pbFeedBack;
        this.rlRateUsLayout = rlRateUsLayout;
        this.rvRatingList = rvRatingList;
    }
}
