// Payment stand-in (the payment SDK is not served): no payment is taken; open() answers unpaid
// through the activity's PaymentResultWithDataListener unless a test's own call set a payment id.
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Checkout {
    /** Error code the stand-in reports: the payment was not made. */
    public static final int PAYMENT_NOT_MADE = 0;

    private static String testPaymentId;

    private String keyId;
    private int image;

    /** Only for a test: the next open() answers paid with this id (null: unpaid again). */
    public static void setTestPaymentId(String paymentId) {
        testPaymentId = paymentId;
    }

    public static void preload(Context context) {
    }

    public static void clearUserData(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        String orderId = options == null ? null : options.optString("order_id", null);
        String paymentId = testPaymentId;
        testPaymentId = null;
        if (paymentId != null) {
            listener.onPaymentSuccess(paymentId, new PaymentData(paymentId, orderId));
        } else {
            listener.onPaymentError(PAYMENT_NOT_MADE, "Payment not made", new PaymentData(null, orderId));
        }
    }
}
