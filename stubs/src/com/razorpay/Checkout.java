// Stand-in for the payment SDK's checkout (no payment page, no payment server): every payment
// answers unpaid to the opening activity, unless a test has called answerNextPaymentAsPaid().
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    /** The code the SDK reports when the payment was not completed. */
    public static final int PAYMENT_CANCELED = 0;

    private static String nextPaidPaymentId;
    private String keyId;
    private int imageResId;
    private JSONObject lastOptions;

    public static void preload(Context context) {
    }

    public static void clearUserData(Context context) {
    }

    /** Test hook: the next opened payment answers paid with this payment id. */
    public static synchronized void answerNextPaymentAsPaid(String paymentId) {
        nextPaidPaymentId = paymentId;
    }

    private static synchronized String takePaidPaymentId() {
        String id = nextPaidPaymentId;
        nextPaidPaymentId = null;
        return id;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int imageResId) {
        this.imageResId = imageResId;
    }

    public JSONObject getLastOptions() {
        return lastOptions;
    }

    /** Answers the activity (a PaymentResultWithDataListener) on the main thread. */
    public void open(final Activity activity, final JSONObject options) {
        this.lastOptions = options;
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        final String orderId = options == null ? null : options.optString("order_id", null);
        final String paidId = takePaidPaymentId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paidId != null) {
                listener.onPaymentSuccess(paidId, new PaymentData(paidId, orderId, null));
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed", new PaymentData(null, orderId, null));
            }
        });
    }
}
