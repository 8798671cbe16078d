/*
 * Handles a back event through the platform OnBackInvokedCallback API by handing it to the static
 * handleBack of one of two activities, picked by an int type fixed at construction.
 */
package com.app.vc;

import android.window.OnBackInvokedCallback;

import com.tormefen.vc.feedback.FeedbackActivity;

public final class BackInvokedCallback implements OnBackInvokedCallback {

    public final int type;
    public final androidx.appcompat.app.AppCompatActivity host;

    public BackInvokedCallback(androidx.appcompat.app.AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onBackInvoked() {
        // Type 0 casts the host to VCDynamicActivity4 and any other value casts it to
        // FeedbackActivity, so the host passed in must match the type or the cast throws
        // ClassCastException when back is invoked.
        switch (this.type) {
            case 0: {
                VCDynamicActivity4.handleBack((VCDynamicActivity4) this.host);
                break;
            }
            default: {
                FeedbackActivity.handleBack((FeedbackActivity) this.host);
                break;
            }
        }
    }
}
