/*
 * AndroidX back-press callback that passes each back press to VCDynamicActivity4.handleBack for
 * the activity given at construction. Every mode value leads to that same call.
 */
package com.app.vc;

import androidx.activity.OnBackPressedCallback;

public final class VcBackPressedCallback extends OnBackPressedCallback {

    public final int mode;
    public final VCDynamicActivity4 activity;

    public VcBackPressedCallback(VCDynamicActivity4 activity, int mode) {
        // Passing true makes the callback enabled from the start, so it takes back presses as soon
        // as it is added to a dispatcher.
        super(true);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.mode) {
            case 0: {
                VCDynamicActivity4.handleBack(this.activity);
                break;
            }
            default: {
                VCDynamicActivity4.handleBack(this.activity);
                break;
            }
        }
    }
}
