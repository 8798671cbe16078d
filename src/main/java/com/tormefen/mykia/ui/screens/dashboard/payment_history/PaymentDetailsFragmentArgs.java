/*
 * Reads the payment details screen's four arguments back out of the Bundle that
 * ActionNavPaymentHistoryToDetails.getArguments builds, using the same keys. fromBundle validates
 * them in a fixed nested order and stores each one in the arguments map. The getters, equals,
 * hashCode and toString all read from that map, so an instance returned by fromBundle holds four
 * non-null values.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.partpaymenthistory.ResponsePartPaymentHistoryData;

import java.io.Serializable;
import java.util.HashMap;

public final class PaymentDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Each check is nested inside the previous one, so the first missing key or null value throws
     * and later keys are never examined. For example, a Bundle holding response_details and
     * booking_date but no vehicle_model fails with the vehicle_model missing message, whatever
     * variant holds.
     */
    public static PaymentDetailsFragmentArgs fromBundle(Bundle bundle) {
        PaymentDetailsFragmentArgs paymentDetailsFragmentArgs = new PaymentDetailsFragmentArgs();
        // When k2.y returns false, control skips straight to the final throw, which reports
        // response_details as missing.
        if (k2.y(PaymentDetailsFragmentArgs.class, bundle, "response_details")) {
            // The type check comes before the read, so a class that is neither Parcelable nor
            // Serializable fails with UnsupportedOperationException before the Bundle value is
            // touched.
            if (Parcelable.class.isAssignableFrom(ResponsePartPaymentHistoryData.class) || Serializable.class.isAssignableFrom(ResponsePartPaymentHistoryData.class)) {
                // Bundle.get returns the object whether it was stored with putParcelable or
                // putSerializable, so both branches of the sender's getArguments are read here.
                // The cast throws ClassCastException if the key holds another class.
                ResponsePartPaymentHistoryData responsePartPaymentHistoryData = (ResponsePartPaymentHistoryData) bundle.get("response_details");
                if (responsePartPaymentHistoryData != null) {
                    paymentDetailsFragmentArgs.arguments.put("response_details", responsePartPaymentHistoryData);
                    if (bundle.containsKey("booking_date")) {
                        // getString returns null both for a stored null and for a non-String
                        // value, and either case leads to the null-value exception.
                        String string = bundle.getString("booking_date");
                        if (string != null) {
                            paymentDetailsFragmentArgs.arguments.put("booking_date", string);
                            if (bundle.containsKey("vehicle_model")) {
                                String string2 = bundle.getString("vehicle_model");
                                if (string2 != null) {
                                    paymentDetailsFragmentArgs.arguments.put("vehicle_model", string2);
                                    if (bundle.containsKey("variant")) {
                                        String string3 = bundle.getString("variant");
                                        if (string3 != null) {
                                            paymentDetailsFragmentArgs.arguments.put("variant", string3);
                                            // This is the only return; every other path through
                                            // the method throws.
                                            return paymentDetailsFragmentArgs;
                                        }
                                        throw new IllegalArgumentException("Argument \"variant\" is marked as non-null but was passed a null value.");
                                    }
                                    throw new IllegalArgumentException("Required argument \"variant\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Argument \"vehicle_model\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Required argument \"vehicle_model\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"booking_date\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"booking_date\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"response_details\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ResponsePartPaymentHistoryData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"response_details\" is missing and does not have an android:defaultValue");
    }

    /**
     * The getters cast the raw map value and return null only when the key was never stored, which
     * fromBundle does not allow.
     */
    public final String getBookingDate() {
        return (String) this.arguments.get("booking_date");
    }

    public final ResponsePartPaymentHistoryData getResponseDetails() {
        return (ResponsePartPaymentHistoryData) this.arguments.get("response_details");
    }

    public final String getVariant() {
        return (String) this.arguments.get("variant");
    }

    public final String getVehicleModel() {
        return (String) this.arguments.get("vehicle_model");
    }

    public int hashCode() {
        // Folds the four hashes in field order, with each null counting as 0, as
        // (((r+31)*31+b)*31+m)*31+v. With all four null this gives 923521. The int arithmetic
        // wraps silently on overflow.
        return (((((((getResponseDetails() != null ? getResponseDetails().hashCode() : 0) + 31) * 31) + (getBookingDate() != null ? getBookingDate().hashCode() : 0)) * 31) + (getVehicleModel() != null ? getVehicleModel().hashCode() : 0)) * 31) + (getVariant() != null ? getVariant().hashCode() : 0);
    }

    public String toString() {
        return "PaymentDetailsFragmentArgs{responseDetails=" + getResponseDetails() + ", bookingDate=" + getBookingDate() + ", vehicleModel=" + getVehicleModel() + ", variant=" + getVariant() + "}";
    }

    /**
     * Instances are equal only if, for each argument in field order, they agree on key presence
     * and on the value, with null equal only to null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PaymentDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PaymentDetailsFragmentArgs paymentDetailsFragmentArgs = (PaymentDetailsFragmentArgs) obj;
        // Presence is checked apart from the value because a missing key and a key mapped to null
        // both read as null through the getter.
        if (this.arguments.containsKey("response_details") != paymentDetailsFragmentArgs.arguments.containsKey("response_details")) {
            return false;
        }
        if (getResponseDetails() != null ? !getResponseDetails().equals(paymentDetailsFragmentArgs.getResponseDetails()) : paymentDetailsFragmentArgs.getResponseDetails() != null) {
            return false;
        }
        if (this.arguments.containsKey("booking_date") != paymentDetailsFragmentArgs.arguments.containsKey("booking_date")) {
            return false;
        }
        if (getBookingDate() != null ? !getBookingDate().equals(paymentDetailsFragmentArgs.getBookingDate()) : paymentDetailsFragmentArgs.getBookingDate() != null) {
            return false;
        }
        if (this.arguments.containsKey("vehicle_model") != paymentDetailsFragmentArgs.arguments.containsKey("vehicle_model")) {
            return false;
        }
        if (getVehicleModel() != null ? !getVehicleModel().equals(paymentDetailsFragmentArgs.getVehicleModel()) : paymentDetailsFragmentArgs.getVehicleModel() != null) {
            return false;
        }
        if (this.arguments.containsKey("variant") != paymentDetailsFragmentArgs.arguments.containsKey("variant")) {
            return false;
        }
        return getVariant() != null ? getVariant().equals(paymentDetailsFragmentArgs.getVariant()) : paymentDetailsFragmentArgs.getVariant() == null;
    }
}
