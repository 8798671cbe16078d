/*
 * Bottom sheet behaviour that ignores nested scrolling but keeps direct touch handling.
 * onNestedPreScroll, onNestedScroll and onStopNestedScroll do nothing, so a scrolling child inside
 * the sheet cannot drag or settle it through nested scrolling. onInterceptTouchEvent, onTouchEvent
 * and onNestedPreFling pass straight to the parent class. Every override is final, so subclasses
 * cannot change this split.
 */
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
     * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behaviour
     * from layout attributes.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableBottomSheetBehavior() {
        super();
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout parent, V child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(parent, child, target, velocityX, velocityY);
    }

    /**
     * Leaving consumed untouched tells the scrolling child that the sheet took none of dx or dy,
     * so the child keeps the whole scroll.
     */
    @Override
    public final void onNestedPreScroll(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed, int type) {
        //do nothing
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout parent, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        //do nothing
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout parent, V child, View target, int type) {
        //do nothing
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return super.onTouchEvent(parent, child, event);
    }

}
