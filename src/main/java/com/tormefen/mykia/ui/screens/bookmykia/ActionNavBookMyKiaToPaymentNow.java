/*
 * Describes the navigation action from the booking screen to the payment screen, carrying six
 * strings and an integer amount. The constructor checks the values and stores them in the args
 * map, and getArguments turns them into a Bundle with typed puts. The getters, equals, hashCode
 * and toString read the values back from that map. Equality and hashing follow the values, not
 * identity, so two actions built from the same inputs match in comparisons and as map keys.
 */
package com.tormefen.mykia.ui.screens.bookmykia;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavBookMyKiaToPaymentNow implements NavDirections {
    public final HashMap args = new HashMap<>();

    public ActionNavBookMyKiaToPaymentNow(String vehicleName, String email, String dealerName, String merchantId, String orderId, int bookingAmt) {
        // fragment_name is fixed to "bookkia" for every instance and cannot be set through the
        // constructor.
        args.put("fragment_name", "bookkia");
        if (vehicleName == null) {
            throw new IllegalArgumentException("Argument \"vehicle_name\" is marked as non-null but was passed a null value.");
        }
        args.put("vehicle_name", vehicleName);
        // Unlike the other strings, email is stored without a null check, so a null email reaches
        // the Bundle as a null string and getEmail can return null.
        args.put("email", email);
        if (dealerName == null) {
            throw new IllegalArgumentException("Argument \"dealer_name\" is marked as non-null but was passed a null value.");
        }
        args.put("dealer_name", dealerName);
        if (merchantId == null) {
            throw new IllegalArgumentException("Argument \"merchant_id\" is marked as non-null but was passed a null value.");
        }
        args.put("merchant_id", merchantId);
        if (orderId == null) {
            throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
        }
        args.put("order_id", orderId);
        // The amount is boxed into the map; getBookingAmt unboxes it again, so the key must stay
        // present or that getter throws a NullPointerException.
        args.put("booking_amt", Integer.valueOf(bookingAmt));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.args.containsKey("fragment_name")) {
            bundle.putString("fragment_name", (String) this.args.get("fragment_name"));
        }
        if (this.args.containsKey("vehicle_name")) {
            bundle.putString("vehicle_name", (String) this.args.get("vehicle_name"));
        }
        if (this.args.containsKey("email")) {
            bundle.putString("email", (String) this.args.get("email"));
        }
        if (this.args.containsKey("dealer_name")) {
            bundle.putString("dealer_name", (String) this.args.get("dealer_name"));
        }
        if (this.args.containsKey("merchant_id")) {
            bundle.putString("merchant_id", (String) this.args.get("merchant_id"));
        }
        if (this.args.containsKey("order_id")) {
            bundle.putString("order_id", (String) this.args.get("order_id"));
        }
        // booking_amt is the only value written with putInt, so the destination has to read it as
        // an int, not a string.
        if (this.args.containsKey("booking_amt")) {
            bundle.putInt("booking_amt", ((Integer) this.args.get("booking_amt")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_book_my_kia_to_payment_now;
    }

    public final int getBookingAmt() {
        return ((Integer) this.args.get("booking_amt")).intValue();
    }

    public final String getDealerName() {
        return (String) this.args.get("dealer_name");
    }

    public final String getEmail() {
        return (String) this.args.get("email");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionNavBookMyKiaToPaymentNow.class == obj.getClass()) {
            ActionNavBookMyKiaToPaymentNow actionNavBookMyKiaToPaymentNow = (ActionNavBookMyKiaToPaymentNow) obj;
            if (this.args.containsKey("fragment_name") != actionNavBookMyKiaToPaymentNow.args.containsKey("fragment_name")) {
                return false;
            }
            // Each string is compared null-safely after its key presence, so a null email on both
            // sides still counts as equal.
            if (getFragmentName() == null ? actionNavBookMyKiaToPaymentNow.getFragmentName() != null : !getFragmentName().equals(actionNavBookMyKiaToPaymentNow.getFragmentName())) {
                return false;
            }
            if (this.args.containsKey("vehicle_name") != actionNavBookMyKiaToPaymentNow.args.containsKey("vehicle_name")) {
                return false;
            }
            if (getVehicleName() == null ? actionNavBookMyKiaToPaymentNow.getVehicleName() != null : !getVehicleName().equals(actionNavBookMyKiaToPaymentNow.getVehicleName())) {
                return false;
            }
            if (this.args.containsKey("email") != actionNavBookMyKiaToPaymentNow.args.containsKey("email")) {
                return false;
            }
            if (getEmail() == null ? actionNavBookMyKiaToPaymentNow.getEmail() != null : !getEmail().equals(actionNavBookMyKiaToPaymentNow.getEmail())) {
                return false;
            }
            if (this.args.containsKey("dealer_name") != actionNavBookMyKiaToPaymentNow.args.containsKey("dealer_name")) {
                return false;
            }
            if (getDealerName() == null ? actionNavBookMyKiaToPaymentNow.getDealerName() != null : !getDealerName().equals(actionNavBookMyKiaToPaymentNow.getDealerName())) {
                return false;
            }
            if (this.args.containsKey("merchant_id") != actionNavBookMyKiaToPaymentNow.args.containsKey("merchant_id")) {
                return false;
            }
            if (getMerchantId() == null ? actionNavBookMyKiaToPaymentNow.getMerchantId() != null : !getMerchantId().equals(actionNavBookMyKiaToPaymentNow.getMerchantId())) {
                return false;
            }
            if (this.args.containsKey("order_id") != actionNavBookMyKiaToPaymentNow.args.containsKey("order_id")) {
                return false;
            }
            if (getOrderId() == null ? actionNavBookMyKiaToPaymentNow.getOrderId() != null : !getOrderId().equals(actionNavBookMyKiaToPaymentNow.getOrderId())) {
                return false;
            }
            if (this.args.containsKey("booking_amt") != actionNavBookMyKiaToPaymentNow.args.containsKey("booking_amt")) {
                return false;
            }
            // The amount is a primitive, so it is compared with == once both sides are known to
            // hold the key.
            return getBookingAmt() == actionNavBookMyKiaToPaymentNow.getBookingAmt();
        }
        return false;
    }

    public final String getFragmentName() {
        return (String) this.args.get("fragment_name");
    }

    public final String getMerchantId() {
        return (String) this.args.get("merchant_id");
    }

    public final String getOrderId() {
        return (String) this.args.get("order_id");
    }

    @Override
    public final int hashCode() {
        // The chain starts from the fragment name's hash plus 31; each following string multiplies
        // the total by 31 and adds its own hash, with null counting as 0. Java int overflow wraps
        // around, so large totals turn negative without error.
        int hash = (((((((getFragmentName() != null ? getFragmentName().hashCode() : 0) + 31) * 31 + (getVehicleName() != null ? getVehicleName().hashCode() : 0)) * 31
                + (getEmail() != null ? getEmail().hashCode() : 0)) * 31 + (getDealerName() != null ? getDealerName().hashCode() : 0)) * 31
                + (getMerchantId() != null ? getMerchantId().hashCode() : 0)) * 31 + (getOrderId() != null ? getOrderId().hashCode() : 0)) * 31;
        // If the string chain ends at h, an amount of 500 gives (500 + h) * 31 plus the constant
        // that toString prints as the actionId, so changing the amount by 1 shifts the hash by 31.
        return (getBookingAmt() + hash) * 31 + 2131361966;
    }

    public final String getVehicleName() {
        return (String) this.args.get("vehicle_name");
    }

    @Override
    public final String toString() {
        // The actionId printed here is a literal in the string, not a call to getActionId.
        return "ActionNavBookMyKiaToPaymentNow(actionId=2131361966){fragmentName=" + getFragmentName() + ", vehicleName=" + getVehicleName() + ", email=" + getEmail() + ", dealerName=" + getDealerName() + ", merchantId=" + getMerchantId() + ", orderId=" + getOrderId() + ", bookingAmt=" + getBookingAmt() + "}";
    }
}
