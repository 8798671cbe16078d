/*
 * Rebuilds the thank-you transaction screen's arguments, a location connector plus name, address
 * and id strings, from a Bundle. fromBundle checks response, then name, address and id, each
 * nested inside the previous success. The first missing or null argument decides the exception,
 * and an instance is returned only when all four are present and non-null. The getters, equals,
 * hashCode and toString read the same map, so an instance from the no-argument constructor reports
 * nulls.
 */
package com.tormefen.mykia.ui.screens.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector;

import java.io.Serializable;
import java.util.HashMap;

public final class ThankYouTransactionFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * Keys are "response", "name", "address" and "id", and each must match the key the bundle was
     * written with.
     */
    public final HashMap arguments;

    public ThankYouTransactionFragmentArgs() {
        this.arguments = new HashMap();
    }


    public static ThankYouTransactionFragmentArgs fromBundle(Bundle bundle) {
        ThankYouTransactionFragmentArgs thankYouTransactionFragmentArgs = new ThankYouTransactionFragmentArgs();
        // If this check fails, the last statement throws for a missing "response" and nothing else
        // is read.
        if (k2.y(ThankYouTransactionFragmentArgs.class, bundle, "response")) {
            // This depends only on the connector class, so every call takes the same branch; when
            // the class is neither Parcelable nor Serializable, UnsupportedOperationException is
            // thrown before any read.
            if (Parcelable.class.isAssignableFrom(GetLocationDetailsConnector.class) || Serializable.class.isAssignableFrom(GetLocationDetailsConnector.class)) {
                GetLocationDetailsConnector getLocationDetailsConnector = (GetLocationDetailsConnector) bundle.get("response");
                if (getLocationDetailsConnector == null) {
                    throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
                }
                thankYouTransactionFragmentArgs.arguments.put("response", getLocationDetailsConnector);
                // containsKey separates an absent key, reported as missing, from a key present
                // with a null value, reported as a null; an empty string passes both checks.
                if (bundle.containsKey("name")) {
                    String string = bundle.getString("name");
                    if (string == null) {
                        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                    }
                    thankYouTransactionFragmentArgs.arguments.put("name", string);
                    if (bundle.containsKey("address")) {
                        String string2 = bundle.getString("address");
                        if (string2 == null) {
                            throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
                        }
                        thankYouTransactionFragmentArgs.arguments.put("address", string2);
                        if (bundle.containsKey("id")) {
                            String string3 = bundle.getString("id");
                            if (string3 == null) {
                                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
                            }
                            thankYouTransactionFragmentArgs.arguments.put("id", string3);
                            return thankYouTransactionFragmentArgs;
                        }
                        // Each of these throws belongs to the containsKey test that opens its
                        // enclosing block, so they appear in the reverse order of the checks.
                        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
            }
            throw new UnsupportedOperationException(GetLocationDetailsConnector.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
    }

    public final GetLocationDetailsConnector getResponse() {
        return (GetLocationDetailsConnector) this.arguments.get("response");
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    public final String getAddress() {
        return (String) this.arguments.get("address");
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThankYouTransactionFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ThankYouTransactionFragmentArgs thankYouTransactionFragmentArgs = (ThankYouTransactionFragmentArgs) obj;
        if (this.arguments.containsKey("response") != thankYouTransactionFragmentArgs.arguments.containsKey("response")) {
            return false;
        }
        if (getResponse() == null ? thankYouTransactionFragmentArgs.getResponse() != null : !getResponse().equals(thankYouTransactionFragmentArgs.getResponse())) {
            return false;
        }
        if (this.arguments.containsKey("name") != thankYouTransactionFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        if (getName() == null ? thankYouTransactionFragmentArgs.getName() != null : !getName().equals(thankYouTransactionFragmentArgs.getName())) {
            return false;
        }
        if (this.arguments.containsKey("address") != thankYouTransactionFragmentArgs.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() == null ? thankYouTransactionFragmentArgs.getAddress() != null : !getAddress().equals(thankYouTransactionFragmentArgs.getAddress())) {
            return false;
        }
        if (this.arguments.containsKey("id") != thankYouTransactionFragmentArgs.arguments.containsKey("id")) {
            return false;
        }
        // The last comparison returns directly, so two empty-map instances are equal because every
        // key is absent in both and every value is null.
        return getId() == null ? thankYouTransactionFragmentArgs.getId() == null : getId().equals(thankYouTransactionFragmentArgs.getId());
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31, counting null as 0; for an empty map this
        // gives 31*31*31 = 29791.
        return ((((((31 + (getResponse() != null ? getResponse().hashCode() : 0)) * 31) + (getName() != null ? getName().hashCode() : 0)) * 31) + (getAddress() != null ? getAddress().hashCode() : 0)) * 31) + (getId() != null ? getId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ThankYouTransactionFragmentArgs{response=" + getResponse() + ", name=" + getName() + ", address=" + getAddress() + ", id=" + getId() + "}";
    }
}
