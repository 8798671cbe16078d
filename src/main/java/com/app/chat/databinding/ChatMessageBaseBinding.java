/*
 * Abstract holder for the views of one chat message layout, plus a view model reference. A
 * subclass hands every view in through the constructor, whose parameter order differs from the
 * field order. The first TextView becomes titleView, the next eight image views run front, back,
 * left, right, top, bottom, overlay and badge, and the last two TextViews become timeTextView and
 * footerTextView. All view fields are final and set once. Only viewModel can change after
 * construction.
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

public abstract class ChatMessageBaseBinding extends androidx.databinding.m {
    /**
     * Zero, assigned in the static block rather than in the declaration, so under Java rules it is
     * not a compile-time constant and is not inlined into callers.
     */
    public static final int NO_ID;
    public final LinearLayoutCompat actionsLayout;
    public final ShapeableImageView backImage;
    public final ShapeableImageView badgeImage;
    public final ShapeableImageView bottomImage;
    public final LinearLayout bottomLayout;
    public final RelativeLayout bodyLayout;
    public final RelativeLayout contentLayout;
    public final ShapeableImageView cornerImage;
    public final Group detailsGroup;
    public final View dividerView;
    public final TextView footerTextView;
    public final LinearLayout footerLayout;
    public final FrameLayout frameContainer;
    public final ShapeableImageView frontImage;
    public final RelativeLayout headerLayout;
    public final ShapeableImageView leftImage;
    public final ShapeableImageView overlayImage;
    public final RelativeLayout sideLayout;
    public final ShapeableImageView rightImage;
    public final ConstraintLayout rootLayout;
    public final View separatorView;
    /**
     * The only non-final field. No constructor here sets it, so it stays null until something
     * assigns it.
     */
    public VCViewModel viewModel;
    public final HorizontalScrollView scrollView;
    public final ShapeableImageView statusImage;
    public final TextView timeTextView;
    public final ShapeableImageView topImage;
    public final TextView titleView;

    static {
        NO_ID = 0;
    }

    /**
     * Subclasses supply the body; nothing in this class copies the argument into viewModel.
     */
    public abstract void setViewModel(VCViewModel vCViewModel);

    /**
     * Arguments are matched by position only, and several neighbours share a type, so a swap
     * compiles silently. For example, the second View argument (view2) lands in dividerView and
     * the third (view3) in separatorView, while the first View is only passed to the superclass.
     */
    public ChatMessageBaseBinding(View view, TextView textView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, ShapeableImageView shapeableImageView8, RelativeLayout relativeLayout, ShapeableImageView shapeableImageView9, ShapeableImageView shapeableImageView10, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, Group group, View view2, View view3, ConstraintLayout constraintLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout2, RelativeLayout relativeLayout3, HorizontalScrollView horizontalScrollView, RelativeLayout relativeLayout4, TextView textView2, TextView textView3) {
        super(2, view, null);
        this.titleView = textView;
        this.frontImage = shapeableImageView;
        this.backImage = shapeableImageView2;
        this.leftImage = shapeableImageView3;
        this.rightImage = shapeableImageView4;
        this.topImage = shapeableImageView5;
        this.bottomImage = shapeableImageView6;
        this.overlayImage = shapeableImageView7;
        this.badgeImage = shapeableImageView8;
        this.contentLayout = relativeLayout;
        this.cornerImage = shapeableImageView9;
        this.statusImage = shapeableImageView10;
        this.actionsLayout = linearLayoutCompat;
        this.frameContainer = frameLayout;
        this.detailsGroup = group;
        this.dividerView = view2;
        this.separatorView = view3;
        this.rootLayout = constraintLayout;
        this.bottomLayout = linearLayout;
        this.headerLayout = relativeLayout2;
        this.footerLayout = linearLayout2;
        this.bodyLayout = relativeLayout3;
        this.scrollView = horizontalScrollView;
        this.sideLayout = relativeLayout4;
        this.timeTextView = textView2;
        this.footerTextView = textView3;
    }
}
