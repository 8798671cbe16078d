/*
 * Describes one navigation action, with id R.id.action_my_convi_terms_to_payment_now, that carries
 * seven arguments kept in a map. The constructor checks and stores the arguments. getArguments
 * copies them into a new Bundle and getActionId returns the fixed id; these are the two methods
 * NavDirections requires. equals, hashCode and toString read the same map through the typed
 * getters.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class MyConviTermsToPaymentNowAction implements NavDirections {
    public final HashMap arguments;

    /**
     * vehicle_name, email and order_id are checked for null in that order, and the first null
     * throws IllegalArgumentException. fragment_name, dealer_name and merchant_id are stored as
     * given, null included. For example, passing both a null email and a null orderId throws
     * naming email. A throw discards the partly built object, even though fragment_name was
     * already stored.
     */
    public MyConviTermsToPaymentNowAction(String fragmentName, String vehicleName, String email, String dealerName, String merchantId, String orderId, int bookingAmt) {
        this.arguments = new HashMap();
        this.arguments.put("fragment_name", fragmentName);
        if (vehicleName != null) {
            this.arguments.put("vehicle_name", vehicleName);
            if (email != null) {
                this.arguments.put("email", email);
                this.arguments.put("dealer_name", dealerName);
                this.arguments.put("merchant_id", merchantId);
                if (orderId != null) {
                    this.arguments.put("order_id", orderId);
                    // bookingAmt is boxed into an Integer; getBookingAmt and getArguments convert
                    // it back to an int.
                    this.arguments.put("booking_amt", bookingAmt);
                } else {
                    throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"vehicle_name\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Builds a fresh Bundle on each call, so changing the returned Bundle does not affect this
     * action. Each key is copied only if present, and the constructor stores all seven, so the
     * Bundle carries seven entries. A null string is stored as a null value under its key. For
     * example, bookingAmt 500 comes back as 500 from the Bundle's getInt("booking_amt").
     */
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("fragment_name")) {
            bundle.putString("fragment_name", (String) this.arguments.get("fragment_name"));
        }
        if (this.arguments.containsKey("vehicle_name")) {
            bundle.putString("vehicle_name", (String) this.arguments.get("vehicle_name"));
        }
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        }
        if (this.arguments.containsKey("dealer_name")) {
            bundle.putString("dealer_name", (String) this.arguments.get("dealer_name"));
        }
        if (this.arguments.containsKey("merchant_id")) {
            bundle.putString("merchant_id", (String) this.arguments.get("merchant_id"));
        }
        if (this.arguments.containsKey("order_id")) {
            bundle.putString("order_id", (String) this.arguments.get("order_id"));
        }
        if (this.arguments.containsKey("booking_amt")) {
            bundle.putInt("booking_amt", ((Integer) this.arguments.get("booking_amt")).intValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // Returns the same id for every instance, whatever the arguments.
        return R.id.action_my_convi_terms_to_payment_now;
    }

    /**
     * Auto-unboxes the stored Integer. The constructor always stores booking_amt, so objects made
     * through it never hit a missing key here.
     */
    public int getBookingAmt() {
        return (Integer) this.arguments.get("booking_amt");
    }

    public String getDealerName() {
        return (String) this.arguments.get("dealer_name");
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public String getFragmentName() {
        return (String) this.arguments.get("fragment_name");
    }

    public String getMerchantId() {
        return (String) this.arguments.get("merchant_id");
    }

    public String getOrderId() {
        return (String) this.arguments.get("order_id");
    }

    public String getVehicleName() {
        return (String) this.arguments.get("vehicle_name");
    }

    /**
     * Compares key presence and value for each of the seven keys in constructor order, stopping at
     * the first mismatch. Strings compare with equals, with two nulls counted as equal, and
     * booking_amt compares as an int. The action id is not compared because every instance returns
     * the same one.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || MyConviTermsToPaymentNowAction.class != object.getClass()) {
            return false;
        }
        MyConviTermsToPaymentNowAction myConviTermsToPaymentNowAction = (MyConviTermsToPaymentNowAction) object;
        if (this.arguments.containsKey("fragment_name") != myConviTermsToPaymentNowAction.arguments.containsKey("fragment_name")) {
            return false;
        }
        if (this.getFragmentName() != null ? !this.getFragmentName().equals(myConviTermsToPaymentNowAction.getFragmentName()) : myConviTermsToPaymentNowAction.getFragmentName() != null) {
            return false;
        }
        if (this.arguments.containsKey("vehicle_name") != myConviTermsToPaymentNowAction.arguments.containsKey("vehicle_name")) {
            return false;
        }
        if (this.getVehicleName() != null ? !this.getVehicleName().equals(myConviTermsToPaymentNowAction.getVehicleName()) : myConviTermsToPaymentNowAction.getVehicleName() != null) {
            return false;
        }
        if (this.arguments.containsKey("email") != myConviTermsToPaymentNowAction.arguments.containsKey("email")) {
            return false;
        }
        if (this.getEmail() != null ? !this.getEmail().equals(myConviTermsToPaymentNowAction.getEmail()) : myConviTermsToPaymentNowAction.getEmail() != null) {
            return false;
        }
        if (this.arguments.containsKey("dealer_name") != myConviTermsToPaymentNowAction.arguments.containsKey("dealer_name")) {
            return false;
        }
        if (this.getDealerName() != null ? !this.getDealerName().equals(myConviTermsToPaymentNowAction.getDealerName()) : myConviTermsToPaymentNowAction.getDealerName() != null) {
            return false;
        }
        if (this.arguments.containsKey("merchant_id") != myConviTermsToPaymentNowAction.arguments.containsKey("merchant_id")) {
            return false;
        }
        if (this.getMerchantId() != null ? !this.getMerchantId().equals(myConviTermsToPaymentNowAction.getMerchantId()) : myConviTermsToPaymentNowAction.getMerchantId() != null) {
            return false;
        }
        if (this.arguments.containsKey("order_id") != myConviTermsToPaymentNowAction.arguments.containsKey("order_id")) {
            return false;
        }
        if (this.getOrderId() != null ? !this.getOrderId().equals(myConviTermsToPaymentNowAction.getOrderId()) : myConviTermsToPaymentNowAction.getOrderId() != null) {
            return false;
        }
        if (this.arguments.containsKey("booking_amt") != myConviTermsToPaymentNowAction.arguments.containsKey("booking_amt")) {
            return false;
        }
        return this.getBookingAmt() == myConviTermsToPaymentNowAction.getBookingAmt();
    }

    @Override
    public int hashCode() {
        // Folds the six strings in constructor order. It starts from the fragment-name hash plus
        // 31, then multiplies by 31 before adding each next hash, using 0 for null. It then adds
        // the booking amount as a raw int, multiplies by 31 and adds a constant. Int arithmetic
        // wraps on overflow. Because equals compares the same values, equal actions hash equally.
        int hash = (((((((this.getFragmentName() != null ? this.getFragmentName().hashCode() : 0) + 31) * 31
                + (this.getVehicleName() != null ? this.getVehicleName().hashCode() : 0)) * 31
                + (this.getEmail() != null ? this.getEmail().hashCode() : 0)) * 31
                + (this.getDealerName() != null ? this.getDealerName().hashCode() : 0)) * 31
                + (this.getMerchantId() != null ? this.getMerchantId().hashCode() : 0)) * 31
                + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0)) * 31;
        // 2131361948 is the action id
        return (this.getBookingAmt() + hash) * 31 + 2131361948;
    }

    @Override
    public String toString() {
        // Shows the same seven values that getArguments carries; string concatenation prints a
        // null string as "null".
        return "ActionMyConviTermsToPaymentNow(actionId=2131361948){fragmentName=" + this.getFragmentName() + ", vehicleName=" + this.getVehicleName() + ", email=" + this.getEmail() + ", dealerName=" + this.getDealerName() + ", merchantId=" + this.getMerchantId() + ", orderId=" + this.getOrderId() + ", bookingAmt=" + this.getBookingAmt() + "}";
    }
}
