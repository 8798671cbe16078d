/*
 * Describes the navigation action from the payment history list to one payment's details, carrying
 * a payment record and three strings. The constructor validates all four values and stores them in
 * the arguments map. getArguments converts that map into a Bundle for the navigation library, and
 * getActionId identifies the action in the navigation graph. The keys written here are the ones
 * PaymentDetailsFragmentArgs.fromBundle reads back, so the two classes must change together.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.partpaymenthistory.ResponsePartPaymentHistoryData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavPaymentHistoryToDetails implements NavDirections {
    /**
     * Keyed by the Bundle key names; the constructor fills the map, and getArguments, the getters,
     * equals and hashCode all read it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in the order response_details, booking_date, vehicle_model, variant. The first
     * null throws IllegalArgumentException naming that argument, so a constructed action starts
     * with four non-null values.
     */
    public ActionNavPaymentHistoryToDetails(ResponsePartPaymentHistoryData responsePartPaymentHistoryData, String str, String str2, String str3) {
        if (responsePartPaymentHistoryData != null) {
            this.arguments.put("response_details", responsePartPaymentHistoryData);
            if (str != null) {
                this.arguments.put("booking_date", str);
                if (str2 != null) {
                    this.arguments.put("vehicle_model", str2);
                    if (str3 != null) {
                        this.arguments.put("variant", str3);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"variant\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"vehicle_model\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"booking_date\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"response_details\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on every call. Each key is copied only if it is present in the
        // map, so a key absent from arguments is absent from the Bundle rather than stored as
        // null.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("response_details")) {
            ResponsePartPaymentHistoryData responsePartPaymentHistoryData = (ResponsePartPaymentHistoryData) this.arguments.get("response_details");
            // Parcelable is preferred. A Parcelable type, or a null value, goes through
            // putParcelable. Only a non-null value of a non-Parcelable type reaches the
            // Serializable branch, and a type that is neither throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ResponsePartPaymentHistoryData.class) && responsePartPaymentHistoryData != null) {
                if (Serializable.class.isAssignableFrom(ResponsePartPaymentHistoryData.class)) {
                    bundle.putSerializable("response_details", (Serializable) Serializable.class.cast(responsePartPaymentHistoryData));
                } else {
                    throw new UnsupportedOperationException(ResponsePartPaymentHistoryData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("response_details", (Parcelable) Parcelable.class.cast(responsePartPaymentHistoryData));
            }
        }
        if (this.arguments.containsKey("booking_date")) {
            // The three strings are copied unchanged under the same keys the constructor used.
            bundle.putString("booking_date", (String) this.arguments.get("booking_date"));
        }
        if (this.arguments.containsKey("vehicle_model")) {
            bundle.putString("vehicle_model", (String) this.arguments.get("vehicle_model"));
        }
        if (this.arguments.containsKey("variant")) {
            bundle.putString("variant", (String) this.arguments.get("variant"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_payment_history_to_details;
    }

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
        // Combines the first three hashes as ((d+31)*31+b)*31+v, with each null counting as 0.
        // That result times 31, the variant hash, 31 and the action id are then passed to b0.e.
        // Unlike the fragment args classes, the action id takes part in this hash.
        return b0.e(((((getResponseDetails() != null ? getResponseDetails().hashCode() : 0) + 31) * 31 + (getBookingDate() != null ? getBookingDate().hashCode() : 0)) * 31
                + (getVehicleModel() != null ? getVehicleModel().hashCode() : 0)) * 31, getVariant() != null ? getVariant().hashCode() : 0, 31,
                R.id.action_nav_payment_history_to_details);
    }

    public String toString() {
        return "ActionNavPaymentHistoryToDetails(actionId=2131362076){responseDetails=" + getResponseDetails() + ", bookingDate=" + getBookingDate() + ", vehicleModel=" + getVehicleModel() + ", variant=" + getVariant() + "}";
    }

    /**
     * For each of the four arguments in constructor order, compares key presence and then value,
     * with null equal only to null. The action id is not compared because the class check already
     * guarantees both sides return the same one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNavPaymentHistoryToDetails.class != obj.getClass()) {
            return false;
        }
        ActionNavPaymentHistoryToDetails actionNavPaymentHistoryToDetails = (ActionNavPaymentHistoryToDetails) obj;
        if (this.arguments.containsKey("response_details") != actionNavPaymentHistoryToDetails.arguments.containsKey("response_details")) {
            return false;
        }
        if (getResponseDetails() != null ? !getResponseDetails().equals(actionNavPaymentHistoryToDetails.getResponseDetails()) : actionNavPaymentHistoryToDetails.getResponseDetails() != null) {
            return false;
        }
        if (this.arguments.containsKey("booking_date") != actionNavPaymentHistoryToDetails.arguments.containsKey("booking_date")) {
            return false;
        }
        if (getBookingDate() != null ? !getBookingDate().equals(actionNavPaymentHistoryToDetails.getBookingDate()) : actionNavPaymentHistoryToDetails.getBookingDate() != null) {
            return false;
        }
        if (this.arguments.containsKey("vehicle_model") != actionNavPaymentHistoryToDetails.arguments.containsKey("vehicle_model")) {
            return false;
        }
        if (getVehicleModel() != null ? !getVehicleModel().equals(actionNavPaymentHistoryToDetails.getVehicleModel()) : actionNavPaymentHistoryToDetails.getVehicleModel() != null) {
            return false;
        }
        // Key presence is compared apart from the value because a missing key and a key mapped to
        // null both read as null through getVariant.
        if (this.arguments.containsKey("variant") != actionNavPaymentHistoryToDetails.arguments.containsKey("variant")) {
            return false;
        }
        return getVariant() != null ? getVariant().equals(actionNavPaymentHistoryToDetails.getVariant()) : actionNavPaymentHistoryToDetails.getVariant() == null;
    }
}
