// Stand-in for the payment SDK's result data: payment id, order id and signature of one payment.
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {
    private final String paymentId;
    private final String orderId;
    private final String signature;

    public PaymentData(String paymentId, String orderId, String signature) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.signature = signature;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }

    public JSONObject getData() {
        JSONObject data = new JSONObject();
        try {
            data.put("razorpay_payment_id", paymentId);
            data.put("razorpay_order_id", orderId);
            data.put("razorpay_signature", signature);
        } catch (org.json.JSONException ignored) {
            // keys and values are plain strings
        }
        return data;
    }
}
