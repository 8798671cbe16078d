/*
 * Reads the payment history screen's five string arguments from its Bundle: dealerid, bookingid,
 * booking_date, vehicle_model and varient. fromBundle checks each key for presence and a non-null
 * value, in that order, and stores it in the arguments map. The getters, equals, hashCode and
 * toString all read from that map. The value getVariant returns is stored under the key varient,
 * so whoever fills the Bundle must write that exact key.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class PaymentHistoryFragmentArgs implements NavArgs {
    /**
     * Holds the validated values under their Bundle key names, including varient, which the getter
     * and equals read back under the same spelling.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The checks are nested, so the first missing key or null value throws and nothing after it is
     * examined. For example, a Bundle with dealerid and bookingid but no booking_date fails with
     * the booking_date missing message even if the last two keys are present.
     */
    public static PaymentHistoryFragmentArgs fromBundle(Bundle bundle) {
        PaymentHistoryFragmentArgs paymentHistoryFragmentArgs = new PaymentHistoryFragmentArgs();
        // When k2.y returns false, control falls to the final throw, which reports dealerid as
        // missing.
        if (k2.y(PaymentHistoryFragmentArgs.class, bundle, "dealerid")) {
            // getString returns null both for a stored null and for a non-String value, so a
            // wrongly typed dealerid is reported as null rather than as a type error; the same
            // holds for the four keys below.
            String string = bundle.getString("dealerid");
            if (string != null) {
                paymentHistoryFragmentArgs.arguments.put("dealerid", string);
                if (bundle.containsKey("bookingid")) {
                    String string2 = bundle.getString("bookingid");
                    if (string2 != null) {
                        paymentHistoryFragmentArgs.arguments.put("bookingid", string2);
                        if (bundle.containsKey("booking_date")) {
                            String string3 = bundle.getString("booking_date");
                            if (string3 != null) {
                                paymentHistoryFragmentArgs.arguments.put("booking_date", string3);
                                if (bundle.containsKey("vehicle_model")) {
                                    String string4 = bundle.getString("vehicle_model");
                                    if (string4 != null) {
                                        paymentHistoryFragmentArgs.arguments.put("vehicle_model", string4);
                                        // The key checked here is varient, not variant; a Bundle
                                        // holding only variant fails with the varient missing
                                        // message.
                                        if (bundle.containsKey("varient")) {
                                            String string5 = bundle.getString("varient");
                                            if (string5 != null) {
                                                paymentHistoryFragmentArgs.arguments.put("varient", string5);
                                                // This is the only return; every other path through
                                                // the method throws.
                                                return paymentHistoryFragmentArgs;
                                            }
                                            throw new IllegalArgumentException("Argument \"varient\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"varient\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Argument \"vehicle_model\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"vehicle_model\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"booking_date\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"booking_date\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"bookingid\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"bookingid\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"dealerid\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"dealerid\" is missing and does not have an android:defaultValue");
    }

    public final String getBookingDate() {
        return (String) this.arguments.get("booking_date");
    }

    public final String getBookingId() {
        return (String) this.arguments.get("bookingid");
    }

    public final String getDealerId() {
        return (String) this.arguments.get("dealerid");
    }

    public final String getVariant() {
        // Reads the varient key; the getter name and the key are spelled differently.
        return (String) this.arguments.get("varient");
    }

    public final String getVehicleModel() {
        return (String) this.arguments.get("vehicle_model");
    }

    public int hashCode() {
        // Folds the five hashes in field order, with each null counting as 0, starting with
        // (dealerid+31). With all five null this gives 31 to the fifth power, 28629151. The int
        // arithmetic wraps silently on overflow.
        return (((((((((getDealerId() != null ? getDealerId().hashCode() : 0) + 31) * 31) + (getBookingId() != null ? getBookingId().hashCode() : 0)) * 31) + (getBookingDate() != null ? getBookingDate().hashCode() : 0)) * 31) + (getVehicleModel() != null ? getVehicleModel().hashCode() : 0)) * 31) + (getVariant() != null ? getVariant().hashCode() : 0);
    }

    public String toString() {
        // The labels reuse the key spellings dealerid, bookingid and varient but use camelCase for
        // the two other fields.
        return "PaymentHistoryFragmentArgs{dealerid=" + getDealerId() + ", bookingid=" + getBookingId() + ", bookingDate=" + getBookingDate() + ", vehicleModel=" + getVehicleModel() + ", varient=" + getVariant() + "}";
    }

    /**
     * Instances are equal only if, for each of the five arguments in field order, they agree on
     * key presence and on the value, with null equal only to null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PaymentHistoryFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PaymentHistoryFragmentArgs paymentHistoryFragmentArgs = (PaymentHistoryFragmentArgs) obj;
        // Presence is compared apart from the value because a missing key and a key mapped to null
        // both read as null through the getter.
        if (this.arguments.containsKey("dealerid") != paymentHistoryFragmentArgs.arguments.containsKey("dealerid")) {
            return false;
        }
        if (getDealerId() != null ? !getDealerId().equals(paymentHistoryFragmentArgs.getDealerId()) : paymentHistoryFragmentArgs.getDealerId() != null) {
            return false;
        }
        if (this.arguments.containsKey("bookingid") != paymentHistoryFragmentArgs.arguments.containsKey("bookingid")) {
            return false;
        }
        if (getBookingId() != null ? !getBookingId().equals(paymentHistoryFragmentArgs.getBookingId()) : paymentHistoryFragmentArgs.getBookingId() != null) {
            return false;
        }
        if (this.arguments.containsKey("booking_date") != paymentHistoryFragmentArgs.arguments.containsKey("booking_date")) {
            return false;
        }
        if (getBookingDate() != null ? !getBookingDate().equals(paymentHistoryFragmentArgs.getBookingDate()) : paymentHistoryFragmentArgs.getBookingDate() != null) {
            return false;
        }
        if (this.arguments.containsKey("vehicle_model") != paymentHistoryFragmentArgs.arguments.containsKey("vehicle_model")) {
            return false;
        }
        if (getVehicleModel() != null ? !getVehicleModel().equals(paymentHistoryFragmentArgs.getVehicleModel()) : paymentHistoryFragmentArgs.getVehicleModel() != null) {
            return false;
        }
        if (this.arguments.containsKey("varient") != paymentHistoryFragmentArgs.arguments.containsKey("varient")) {
            return false;
        }
        return getVariant() != null ? getVariant().equals(paymentHistoryFragmentArgs.getVariant()) : paymentHistoryFragmentArgs.getVariant() == null;
    }
}
