/*
 * Parses and holds the seven navigation arguments of the pay-now screen. fromBundle reads
 * fragment_name, vehicle_name, email, dealer_name, merchant_id, order_id and booking_amt in that
 * order. It stores each one in the arguments map and throws IllegalArgumentException at the first
 * key that is missing or, for a string, null. The getters cast values back out of the map. equals,
 * hashCode and toString all walk the same seven values, so equal instances hash alike and print
 * alike.
 */
package com.tormefen.mykia.ui.screens.paymentnow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class PaymentNowFragmentArgs implements NavArgs {
    /**
     * Keyed by the bundle key names, with six String values and one Integer; a successful
     * fromBundle leaves all seven keys present.
     */
    public final HashMap arguments = new HashMap();

    public static PaymentNowFragmentArgs fromBundle(Bundle bundle) {
        PaymentNowFragmentArgs paymentNowFragmentArgs = new PaymentNowFragmentArgs();
        if (k2.y(PaymentNowFragmentArgs.class, bundle, "fragment_name")) {
            String string = bundle.getString("fragment_name");
            // Present but null is rejected with its own message; the six string arguments follow
            // this same present-then-non-null check.
            if (string != null) {
                paymentNowFragmentArgs.arguments.put("fragment_name", string);
                // From here each key is tested with containsKey, and the nesting means a later key
                // is read only after every earlier one has passed.
                if (bundle.containsKey("vehicle_name")) {
                    String string2 = bundle.getString("vehicle_name");
                    if (string2 != null) {
                        paymentNowFragmentArgs.arguments.put("vehicle_name", string2);
                        if (bundle.containsKey("email")) {
                            String string3 = bundle.getString("email");
                            if (string3 != null) {
                                paymentNowFragmentArgs.arguments.put("email", string3);
                                if (bundle.containsKey("dealer_name")) {
                                    String string4 = bundle.getString("dealer_name");
                                    if (string4 != null) {
                                        paymentNowFragmentArgs.arguments.put("dealer_name", string4);
                                        if (bundle.containsKey("merchant_id")) {
                                            String string5 = bundle.getString("merchant_id");
                                            if (string5 != null) {
                                                paymentNowFragmentArgs.arguments.put("merchant_id", string5);
                                                if (bundle.containsKey("order_id")) {
                                                    String string6 = bundle.getString("order_id");
                                                    if (string6 != null) {
                                                        paymentNowFragmentArgs.arguments.put("order_id", string6);
                                                        if (bundle.containsKey("booking_amt")) {
                                                            // booking_amt is the only numeric argument: getInt's
                                                            // default of 0 is never used because containsKey
                                                            // passed first, and the int is boxed for the map.
                                                            paymentNowFragmentArgs.arguments.put("booking_amt", Integer.valueOf(bundle.getInt("booking_amt")));
                                                            return paymentNowFragmentArgs;
                                                        }
                                                        // Reached when all six strings are valid but
                                                        // booking_amt is absent; the half-filled instance is
                                                        // dropped along with the exception.
                                                        throw new IllegalArgumentException("Required argument \"booking_amt\" is missing and does not have an android:defaultValue");
                                                    }
                                                    throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
                                                }
                                                throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
                                            }
                                            throw new IllegalArgumentException("Argument \"merchant_id\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"merchant_id\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Argument \"dealer_name\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"dealer_name\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"vehicle_name\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"vehicle_name\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"fragment_name\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"fragment_name\" is missing and does not have an android:defaultValue");
    }

    public int getBookingAmt() {
        // An unboxing cast, so an absent booking_amt makes get return null and this line throw
        // NullPointerException.
        return (Integer) this.arguments.get("booking_amt");
    }

    public String getDealerName() {
        return (String) this.arguments.get("dealer_name");
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    /** The flow that opened the payment: the fragment_name argument ("revieworder", "revieworderacc"). */
    public String getTransaction() {
        // Delegates to getFragmentName with no conversion, so both return the same reference.
        return getFragmentName();
    }

    public String getFragmentName() {
        return (String) this.arguments.get("fragment_name");
    }

    public String getMerchantId() {
        return (String) this.arguments.get("merchant_id");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PaymentNowFragmentArgs.class != obj.getClass()) {
            return false;
        }

        PaymentNowFragmentArgs paymentNowFragmentArgs = (PaymentNowFragmentArgs) obj;
        // Each argument is compared in two steps, key presence first and then value, in the same
        // order fromBundle reads them; the first mismatch returns false.
        if (this.arguments.containsKey("fragment_name") != paymentNowFragmentArgs.arguments.containsKey("fragment_name")) {
            return false;
        }
        // Null-safe: null on both sides counts as equal, and null on one side as unequal.
        if (getFragmentName() == null ? paymentNowFragmentArgs.getFragmentName() != null : !getFragmentName().equals(paymentNowFragmentArgs.getFragmentName())) {
            return false;
        }
        if (this.arguments.containsKey("vehicle_name") != paymentNowFragmentArgs.arguments.containsKey("vehicle_name")) {
            return false;
        }
        if (getVehicleName() == null ? paymentNowFragmentArgs.getVehicleName() != null : !getVehicleName().equals(paymentNowFragmentArgs.getVehicleName())) {
            return false;
        }
        if (this.arguments.containsKey("email") != paymentNowFragmentArgs.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? paymentNowFragmentArgs.getEmail() != null : !getEmail().equals(paymentNowFragmentArgs.getEmail())) {
            return false;
        }
        if (this.arguments.containsKey("dealer_name") != paymentNowFragmentArgs.arguments.containsKey("dealer_name")) {
            return false;
        }
        if (getDealerName() == null ? paymentNowFragmentArgs.getDealerName() != null : !getDealerName().equals(paymentNowFragmentArgs.getDealerName())) {
            return false;
        }
        if (this.arguments.containsKey("merchant_id") != paymentNowFragmentArgs.arguments.containsKey("merchant_id")) {
            return false;
        }
        if (getMerchantId() == null ? paymentNowFragmentArgs.getMerchantId() != null : !getMerchantId().equals(paymentNowFragmentArgs.getMerchantId())) {
            return false;
        }
        if (this.arguments.containsKey("order_id") != paymentNowFragmentArgs.arguments.containsKey("order_id")) {
            return false;
        }
        if (getOrderId() == null ? paymentNowFragmentArgs.getOrderId() != null : !getOrderId().equals(paymentNowFragmentArgs.getOrderId())) {
            return false;
        }
        // booking_amt is compared as unboxed ints, and only after both sides agree on holding the
        // key.
        return this.arguments.containsKey("booking_amt") == paymentNowFragmentArgs.arguments.containsKey("booking_amt") && getBookingAmt() == paymentNowFragmentArgs.getBookingAmt();
    }

    /**
     * Reads the same map as the other getters; its place after equals has no effect on behaviour.
     */
    public String getOrderId() {
        return (String) this.arguments.get("order_id");
    }

    public String getVehicleName() {
        return (String) this.arguments.get("vehicle_name");
    }

    @Override
    public int hashCode() {
        // Seeds with 31 plus the fragment name's hash, then for each later string multiplies by 31
        // and adds its hash (null counts as 0), and finally multiplies by 31 and adds bookingAmt.
        // For example, all six strings null and bookingAmt 500 reach 887503681 before the last
        // step; times 31 that wraps past the int range to 1742810335, and adding 500 gives
        // 1742810835.
        return (((((((((((((this.getFragmentName() != null ?  this.getFragmentName().hashCode() : 0) + 31) * 31) + (this.getVehicleName() != null ?  this.getVehicleName().hashCode() : 0)) * 31) + (this.getEmail() != null ?  this.getEmail().hashCode() : 0)) * 31) + (this.getDealerName() != null ?  this.getDealerName().hashCode() : 0)) * 31) + (this.getMerchantId() != null ?  this.getMerchantId().hashCode() : 0)) * 31) + (this.getOrderId() != null ?  this.getOrderId().hashCode() : 0)) * 31) + this.getBookingAmt();
    }

    @Override
    public String toString() {
        // Reads every value through its getter, so an instance missing booking_amt throws here
        // instead of printing.
        return "PaymentNowFragmentArgs{fragmentName=" + getFragmentName() + ", vehicleName=" + getVehicleName() + ", email=" + getEmail() + ", dealerName=" + getDealerName() + ", merchantId=" + getMerchantId() + ", orderId=" + getOrderId() + ", bookingAmt=" + getBookingAmt() + "}";
    }
}
