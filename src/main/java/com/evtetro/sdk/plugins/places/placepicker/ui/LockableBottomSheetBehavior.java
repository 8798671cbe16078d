package com.evtetro.sdk.plugins.places.placepicker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A {@link BottomSheetBehavior} with some of its callbacks suppressed.
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Constructor used when the behavior is declared through layout attributes.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableBottomSheetBehavior() {
        super();
    }

    /**
     * Declared final and only forwards to super, so subclasses cannot alter it.
     */
    @Override
    public final boolean k(CoordinatorLayout parent, View child, MotionEvent event) {
        return super.k(parent, child, event);
    }

    @Override
    public final boolean n(CoordinatorLayout parent, View child, View target, float velocityX, float velocityY) {
        return super.n(parent, child, target, velocityX, velocityY);
    }

    /**
     * These overrides are final no-ops, so subclasses cannot restore the base implementation.
     */
    @Override
    public final void o() {
        //do nothing
    }

    @Override
    public final void u() {
        //do nothing
    }

    @Override
    public final void w() {
        //do nothing
    }

    @Override
    public final boolean y(CoordinatorLayout parent, View child, MotionEvent event) {
        return super.y(parent, child, event);
    }

}
