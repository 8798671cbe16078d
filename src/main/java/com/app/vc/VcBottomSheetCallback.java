/*
 * Bottom-sheet callback whose slide and state-change handlers have empty bodies, so attaching it
 * adds no behaviour of its own to BottomSheetBehavior.
 */
package com.app.vc;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class VcBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public VcBottomSheetCallback() {
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }
}
