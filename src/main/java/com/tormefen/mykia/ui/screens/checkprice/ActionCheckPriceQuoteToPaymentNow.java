/*
 * Describes the navigation from the price quote screen to the payment screen and carries seven
 * values: a fixed fragment name of getquote, the vehicle name, email, dealer name, merchant id and
 * order id strings, and an int booking amount. The constructor writes all seven into the arguments
 * map; getArguments copies each present key into a Bundle, the typed getters read the map, and
 * equals, hashCode and toString are built from those getters. No argument is checked for null, so
 * null strings pass into the Bundle unchanged.
 */
package com.tormefen.mykia.ui.screens.checkprice;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionCheckPriceQuoteToPaymentNow implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCheckPriceQuoteToPaymentNow(String vehicleName, String email, String dealerName, String merchantId, String orderId, int bookingAmt) {
        // The fragment name is not a parameter: every instance built here carries getquote under
        // fragment_name.
        this.arguments.put("fragment_name", "getquote");
        this.arguments.put("vehicle_name", vehicleName);
        this.arguments.put("email", email);
        this.arguments.put("dealer_name", dealerName);
        this.arguments.put("merchant_id", merchantId);
        this.arguments.put("order_id", orderId);
        // The int is autoboxed to Integer because the map holds objects; getArguments and
        // getBookingAmt unbox it again.
        this.arguments.put("booking_amt", bookingAmt);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is copied only if present; with the map as the constructor leaves it all seven
        // are present, and a string key holding null is still written, as a null string.
        if (arguments.containsKey("fragment_name")) {
            String fragmentName = (String) arguments.get("fragment_name");
            __result.putString("fragment_name", fragmentName);
        }
        if (arguments.containsKey("vehicle_name")) {
            String vehicleName = (String) arguments.get("vehicle_name");
            __result.putString("vehicle_name", vehicleName);
        }
        if (arguments.containsKey("email")) {
            String email = (String) arguments.get("email");
            __result.putString("email", email);
        }
        if (arguments.containsKey("dealer_name")) {
            String dealerName = (String) arguments.get("dealer_name");
            __result.putString("dealer_name", dealerName);
        }
        if (arguments.containsKey("merchant_id")) {
            String merchantId = (String) arguments.get("merchant_id");
            __result.putString("merchant_id", merchantId);
        }
        if (arguments.containsKey("order_id")) {
            String orderId = (String) arguments.get("order_id");
            __result.putString("order_id", orderId);
        }
        if (arguments.containsKey("booking_amt")) {
            // Unboxing here and in getBookingAmt throws NullPointerException if the entry holds
            // null instead of an Integer.
            int bookingAmt = (Integer) arguments.get("booking_amt");
            __result.putInt("booking_amt", bookingAmt);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_check_price_quote_to_payment_now;
    }

    public final String getFragmentName() {
        return (String) arguments.get("fragment_name");
    }

    public final String getVehicleName() {
        return (String) arguments.get("vehicle_name");
    }

    public final String getEmail() {
        return (String) arguments.get("email");
    }

    public final String getDealerName() {
        return (String) arguments.get("dealer_name");
    }

    public final String getMerchantId() {
        return (String) arguments.get("merchant_id");
    }

    public final String getOrderId() {
        return (String) arguments.get("order_id");
    }

    public final int getBookingAmt() {
        return (Integer) (arguments.get("booking_amt"));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCheckPriceQuoteToPaymentNow that = (ActionCheckPriceQuoteToPaymentNow) object;
        // Every field is checked in two steps, first that both maps agree on whether the key
        // exists, then that the values match by String.equals with two nulls counted equal; the
        // first difference returns false.
        if (arguments.containsKey("fragment_name") != that.arguments.containsKey("fragment_name")) {
            return false;
        }
        if (getFragmentName() != null ? !getFragmentName().equals(that.getFragmentName()) : that.getFragmentName() != null) {
            return false;
        }
        if (arguments.containsKey("vehicle_name") != that.arguments.containsKey("vehicle_name")) {
            return false;
        }
        if (getVehicleName() != null ? !getVehicleName().equals(that.getVehicleName()) : that.getVehicleName() != null) {
            return false;
        }
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (arguments.containsKey("dealer_name") != that.arguments.containsKey("dealer_name")) {
            return false;
        }
        if (getDealerName() != null ? !getDealerName().equals(that.getDealerName()) : that.getDealerName() != null) {
            return false;
        }
        if (arguments.containsKey("merchant_id") != that.arguments.containsKey("merchant_id")) {
            return false;
        }
        if (getMerchantId() != null ? !getMerchantId().equals(that.getMerchantId()) : that.getMerchantId() != null) {
            return false;
        }
        if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        if (arguments.containsKey("booking_amt") != that.arguments.containsKey("booking_amt")) {
            return false;
        }
        // The booking amount is compared as a primitive int after unboxing, so no null case is
        // handled here.
        if (getBookingAmt() != that.getBookingAmt()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven values in the order equals checks them, multiplying the running total by
        // 31 before adding each hash, 0 for a null string; int overflow wraps without error. For
        // example, from 1, a fragment-name hash h followed by a null vehicle name gives 31 * (31 +
        // h).
        int result = 1;
        result = 31 * result + (getFragmentName() != null ? getFragmentName().hashCode() : 0);
        result = 31 * result + (getVehicleName() != null ? getVehicleName().hashCode() : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getDealerName() != null ? getDealerName().hashCode() : 0);
        result = 31 * result + (getMerchantId() != null ? getMerchantId().hashCode() : 0);
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + getBookingAmt();
        // A fixed constant is folded in as the last 31 step; it is the same for every instance, so
        // it never tells two actions apart.
        result = 31 * result + 2131361971;
        return result;
    }

    @Override
    public final String toString() {
        // The action id inside this text is part of the literal, not a call to getActionId.
        return "ActionNavCheckPriceQuoteToPaymentNow(actionId=2131361971){"
                + "fragmentName=" + getFragmentName()
                + ", vehicleName=" + getVehicleName()
                + ", email=" + getEmail()
                + ", dealerName=" + getDealerName()
                + ", merchantId=" + getMerchantId()
                + ", orderId=" + getOrderId()
                + ", bookingAmt=" + getBookingAmt()
                + "}";
    }
}
