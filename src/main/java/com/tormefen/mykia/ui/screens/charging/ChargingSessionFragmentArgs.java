/*
 * Rebuilds the charging-session screen's arguments from a navigation Bundle: a
 * GetLocationDetailsConnector response, the name, address and id strings, and an isFromWallet
 * flag. fromBundle checks and copies them in a fixed order and throws IllegalArgumentException at
 * the first argument that is missing or null. An instance it returns therefore holds all five.
 * Getters unbox or cast the map values, and equals, hashCode and toString use the getters.
 */
package com.tormefen.mykia.ui.screens.charging;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector;

import java.io.Serializable;
import java.util.HashMap;

public final class ChargingSessionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ChargingSessionFragmentArgs fromBundle(Bundle bundle) {
        ChargingSessionFragmentArgs ChargingSessionFragmentArgs = new ChargingSessionFragmentArgs();
        // The presence test for response goes through k2.y, while the four later keys are tested
        // with bundle.containsKey.
        if (k2.y(ChargingSessionFragmentArgs.class, bundle, "response")) {
            // The type check inspects the class, so every bundle takes the same branch here. If
            // GetLocationDetailsConnector were neither Parcelable nor Serializable, every call
            // would end in the UnsupportedOperationException below.
            if (Parcelable.class.isAssignableFrom(GetLocationDetailsConnector.class) || Serializable.class.isAssignableFrom(GetLocationDetailsConnector.class)) {
                // bundle.get returns whatever is stored under the key. A value of another type
                // therefore makes this cast throw ClassCastException rather than
                // IllegalArgumentException.
                GetLocationDetailsConnector getLocationResponse = (GetLocationDetailsConnector) bundle.get("response");
                if (getLocationResponse != null) {
                    ChargingSessionFragmentArgs.arguments.put("response", getLocationResponse);
                    // The nesting sets the required order: name is read only after response
                    // passes, address only after name, and so on. The throws below unwind in
                    // reverse order, and each is paired with the check that encloses it.
                    if (bundle.containsKey("name")) {
                        String str = bundle.getString("name");
                        // A key that is present but holds null gets the "marked as non-null"
                        // message, while an absent key gets the "missing" message.
                        if (str != null) {
                            ChargingSessionFragmentArgs.arguments.put("name", str);
                            if (bundle.containsKey("address")) {
                                String str2 = bundle.getString("address");
                                if (str2 != null) {
                                    ChargingSessionFragmentArgs.arguments.put("address", str2);
                                    if (bundle.containsKey("id")) {
                                        String id = bundle.getString("id");
                                        if (id != null) {
                                            ChargingSessionFragmentArgs.arguments.put("id", id);
                                            if (bundle.containsKey("isFromWallet")) {
                                                // isFromWallet only has to be present, and
                                                // getBoolean then returns its stored value. Unlike
                                                // ChangePasswordFragmentArgs, there is no false
                                                // fallback, so an absent flag throws.
                                                ChargingSessionFragmentArgs.arguments.put("isFromWallet", Boolean.valueOf(bundle.getBoolean("isFromWallet")));
                                                return ChargingSessionFragmentArgs;
                                            }
                                            throw new IllegalArgumentException("Required argument \"isFromWallet\" is missing and does not have an android:defaultValue");
                                        }
                                        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
                                    }
                                    throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(GetLocationDetailsConnector.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
    }

    public final String getAddress() {
        return (String) this.arguments.get("address");
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    public final boolean isFromWallet() {
        // Unboxing throws NullPointerException when the map lacks the key, for example on an
        // instance made with new instead of fromBundle.
        return ((Boolean) this.arguments.get("isFromWallet")).booleanValue();
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    public final GetLocationDetailsConnector getResponse() {
        return (GetLocationDetailsConnector) this.arguments.get("response");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChargingSessionFragmentArgs ChargingSessionFragmentArgs = (ChargingSessionFragmentArgs) obj;
        if (this.arguments.containsKey("response") != ChargingSessionFragmentArgs.arguments.containsKey("response")) {
            return false;
        }
        // The response is compared with its own equals, so the result depends on how
        // GetLocationDetailsConnector defines equality.
        if (getResponse() == null ? ChargingSessionFragmentArgs.getResponse() != null : !getResponse().equals(ChargingSessionFragmentArgs.getResponse())) {
            return false;
        }
        if (this.arguments.containsKey("name") != ChargingSessionFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        if (getName() == null ? ChargingSessionFragmentArgs.getName() != null : !getName().equals(ChargingSessionFragmentArgs.getName())) {
            return false;
        }
        if (this.arguments.containsKey("address") != ChargingSessionFragmentArgs.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() == null ? ChargingSessionFragmentArgs.getAddress() != null : !getAddress().equals(ChargingSessionFragmentArgs.getAddress())) {
            return false;
        }
        if (this.arguments.containsKey("id") != ChargingSessionFragmentArgs.arguments.containsKey("id")) {
            return false;
        }
        if (getId() == null ? ChargingSessionFragmentArgs.getId() != null : !getId().equals(ChargingSessionFragmentArgs.getId())) {
            return false;
        }
        return this.arguments.containsKey("isFromWallet") == ChargingSessionFragmentArgs.arguments.containsKey("isFromWallet") && isFromWallet() == ChargingSessionFragmentArgs.isFromWallet();
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from the response hash plus 31. Null
        // strings count as 0, and the flag adds 1 or 0 last. Example: with all references null and
        // isFromWallet true, the steps are 31, 961, 29791, 923521, then 28629151 + 1 = 28629152.
        return (((((((getResponse() != null ? getResponse().hashCode() : 0) + 31) * 31) + (getName() != null ? getName().hashCode() : 0)) * 31 + (getAddress() != null ? getAddress().hashCode() : 0)) * 31 + (getId() != null ? getId().hashCode() : 0)) * 31) + (isFromWallet() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ChargingSessionFragmentArgs{response=" + getResponse() + ", name=" + getName() + ", address=" + getAddress() + ", id=" + getId() + ", isFromWallet=" + isFromWallet() + "}";
    }
}
