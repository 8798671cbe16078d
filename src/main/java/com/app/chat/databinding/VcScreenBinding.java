/*
 * Builds on the chat message base binding. The constructor hands every view to the base unchanged
 * and then keeps four of them under call-screen names. Setting the view model stores it in the
 * inherited field and passes it to the subclass's bindViewModel, which ties the texts to the
 * model.
 */
package com.app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.app.vc.VCViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the call screen (activity_vc_dynamic4, phone and tablet layouts). Adds the call
 * screen's names to the base fields: the message and timer texts, the strip of participant tiles
 * (sContainer) and the notice shown while broadcasting.
 */
public abstract class VcScreenBinding extends ChatMessageBaseBinding {
    /**
     * Each of these fields points at a view the base also holds, not at a new view, so changing
     * one through either name changes the same widget.
     */
    public final TextView tvItemTimer;
    public final TextView tvMessageView;
    public final LinearLayout sContainer;
    public final TextView noticeView;
    public VCViewModel mViewModel;

    /**
     * All arguments go to the base in the same order. noticeView is the first TextView argument,
     * tvItemTimer and tvMessageView are the last two, and sContainer is the second LinearLayout.
     */
    public VcScreenBinding(View view, TextView textView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, ShapeableImageView shapeableImageView8, RelativeLayout relativeLayout, ShapeableImageView shapeableImageView9, ShapeableImageView shapeableImageView10, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, Group group, View view2, View view3, ConstraintLayout constraintLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout2, RelativeLayout relativeLayout3, HorizontalScrollView horizontalScrollView, RelativeLayout relativeLayout4, TextView textView2, TextView textView3) {
        super(view, textView, shapeableImageView, shapeableImageView2, shapeableImageView3, shapeableImageView4, shapeableImageView5, shapeableImageView6, shapeableImageView7, shapeableImageView8, relativeLayout, shapeableImageView9, shapeableImageView10, linearLayoutCompat, frameLayout, group, view2, view3, constraintLayout, linearLayout, relativeLayout2, linearLayout2, relativeLayout3, horizontalScrollView, relativeLayout4, textView2, textView3);
        this.tvItemTimer = textView2;
        this.tvMessageView = textView3;
        this.sContainer = linearLayout2;
        this.noticeView = textView;
    }

    /** Binds the call's view model; the timer and message texts follow its live values. */
    public abstract void bindViewModel(VCViewModel viewModel);

    /**
     * Every call sets the model, so binding again with a new model replaces the old one.
     */
    @Override
    public void setViewModel(VCViewModel vCViewModel) {
        // The model is stored in the inherited viewModel field before the subclass binds it.
        this.viewModel = vCViewModel;
        bindViewModel(vCViewModel);
    }
}
