/*
 * Describes one navigation action, from the thank-you transaction screen to the charging session
 * screen, which carries a location connector, three strings and a wallet flag. The constructor
 * checks and stores the four caller values in a map and then adds isFromWallet as true.
 * getArguments copies each present key into a fresh Bundle and stores the connector as Parcelable
 * or Serializable. The getters, equals, hashCode and toString read that same map, and getActionId
 * gives the action resource id that goes with the bundle.
 */
package com.tormefen.mykia.ui.screens.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavThankyouTransactionToChargingSession implements NavDirections {
    public final HashMap arguments;
    public ActionNavThankyouTransactionToChargingSession(GetLocationDetailsConnector response, String name, String address, String id) {
        // Arguments are null-checked in declared order, so the first null one names the exception
        // and later ones are not examined; the partly filled instance is never returned.
        this.arguments = new HashMap();
        if (response == null) {
            throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("response", response);
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("name", name);
        if (address == null) {
            throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("address", address);
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("id", id);
        // This is not a constructor parameter, so every instance built here carries true and
        // isFromWallet() finds a Boolean to unbox as long as the map keeps this key.
        this.arguments.put("isFromWallet", true);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("response")) {
            GetLocationDetailsConnector response = (GetLocationDetailsConnector) this.arguments.get("response");
            // The type test is fixed for the class; the extra null test sends a null connector
            // through putParcelable even when the type is only Serializable, storing null under
            // the key.
            if (Parcelable.class.isAssignableFrom(GetLocationDetailsConnector.class) || response == null) {
                __result.putParcelable("response", (Parcelable) Parcelable.class.cast(response));
            } else if (Serializable.class.isAssignableFrom(GetLocationDetailsConnector.class)) {
                __result.putSerializable("response", (Serializable) Serializable.class.cast(response));
            } else {
                throw new UnsupportedOperationException(GetLocationDetailsConnector.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("name")) {
            __result.putString("name", (String) this.arguments.get("name"));
        }
        if (this.arguments.containsKey("address")) {
            __result.putString("address", (String) this.arguments.get("address"));
        }
        if (this.arguments.containsKey("id")) {
            __result.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("isFromWallet")) {
            // booleanValue() unboxes the stored Boolean, so a null under this key would throw
            // NullPointerException here.
            __result.putBoolean("isFromWallet", ((Boolean) this.arguments.get("isFromWallet")).booleanValue());
        }
        return __result;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_nav_thankyou_transaction_fragment_to_chargingSessionFragment;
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

    public final boolean isFromWallet() {
        return ((Boolean) this.arguments.get("isFromWallet")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavThankyouTransactionToChargingSession that = (ActionNavThankyouTransactionToChargingSession) object;
        if (this.arguments.containsKey("response") != that.arguments.containsKey("response")) {
            return false;
        }
        // Each field is compared first by key presence, then by value with nulls handled, so
        // instances are equal only when all five entries match.
        if (getResponse() == null ? that.getResponse() != null : !getResponse().equals(that.getResponse())) {
            return false;
        }
        if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() == null ? that.getName() != null : !getName().equals(that.getName())) {
            return false;
        }
        if (this.arguments.containsKey("address") != that.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() == null ? that.getAddress() != null : !getAddress().equals(that.getAddress())) {
            return false;
        }
        if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() == null ? that.getId() != null : !getId().equals(that.getId())) {
            return false;
        }
        if (this.arguments.containsKey("isFromWallet") != that.arguments.containsKey("isFromWallet")) {
            return false;
        }
        if (isFromWallet() != that.isFromWallet()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starts at 1 and folds in response, name, address, id and the flag with multiplier 31,
        // nulls counting as 0; the flag step turns the hash so far, h, into h*31 + 1 for true or
        // h*31 for false, and the result is then multiplied by 31 and the action id is added.
        return (((((((((((31 * result) + (getResponse() != null ? getResponse().hashCode() : 0)) * 31) + (getName() != null ? getName().hashCode() : 0)) * 31) + (getAddress() != null ? getAddress().hashCode() : 0)) * 31) + (getId() != null ? getId().hashCode() : 0)) * 31) + (isFromWallet() ? 1 : 0)) * 31) + R.id.action_nav_thankyou_transaction_fragment_to_chargingSessionFragment;
    }

    @Override
    public final String toString() {
        // Prints the numeric action id followed by every argument value read from the map.
        return "ActionNavThankyouTransactionFragmentToChargingSessionFragment(actionId=" + R.id.action_nav_thankyou_transaction_fragment_to_chargingSessionFragment + "){response=" + getResponse() + ", name=" + getName() + ", address=" + getAddress() + ", id=" + getId() + ", isFromWallet=" + isFromWallet() + "}";
    }
}
