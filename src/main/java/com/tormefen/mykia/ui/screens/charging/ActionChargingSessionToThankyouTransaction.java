/*
 * Packages a GetLocationDetailsConnector response plus name, address and id strings for the
 * navigation action from the charging-session screen to the thank-you transaction screen. The
 * constructor rejects any null and stores each value in a map under its argument name.
 * getArguments writes these values into a Bundle, and it picks parcelable or serializable storage
 * for the response by inspecting the response class. Getters read the map back, and equals,
 * hashCode and toString go through them.
 */
package com.tormefen.mykia.ui.screens.charging;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionChargingSessionToThankyouTransaction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionChargingSessionToThankyouTransaction(GetLocationDetailsConnector response, String name, String address, String id) {
        // Checks run in parameter order and throw at the first null, so when both name and id are
        // null the message names name.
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
        // A non-null id is stored and the constructor returns, and only a null id falls through to
        // the throw.
        if (id != null) {
            this.arguments.put("id", id);
            return;
        }
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("response")) {
            GetLocationDetailsConnector getLocationResponse = (GetLocationDetailsConnector) this.arguments.get("response");
            // The checks inspect GetLocationDetailsConnector.class, not the runtime object, so
            // every instance takes the same branch. Parcelable storage wins when the class is both
            // Parcelable and Serializable.
            if (!Parcelable.class.isAssignableFrom(GetLocationDetailsConnector.class)) {
                // The constructor refuses a null response, so this branch is reached only if the
                // public map was changed afterwards.
                if (getLocationResponse == null) {
                    bundle.putParcelable("response", (Parcelable) null);
                } else if (Serializable.class.isAssignableFrom(GetLocationDetailsConnector.class)) {
                    bundle.putSerializable("response", (Serializable) Serializable.class.cast(getLocationResponse));
                } else {
                    // Reached when the class is neither Parcelable nor Serializable. The failure
                    // then surfaces when the Bundle is built, not when the object is constructed.
                    throw new UnsupportedOperationException(GetLocationDetailsConnector.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("response", (Parcelable) Parcelable.class.cast(getLocationResponse));
            }
        }
        if (this.arguments.containsKey("name")) {
            bundle.putString("name", (String) this.arguments.get("name"));
        }
        if (this.arguments.containsKey("address")) {
            bundle.putString("address", (String) this.arguments.get("address"));
        }
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_chargingSessionFragment_to_nav_thankyou_transaction_fragment;
    }

    public final String getAddress() {
        return (String) this.arguments.get("address");
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionChargingSessionToThankyouTransaction actionChargingSessionFragmentToNavThankyouTransactionFragment = (ActionChargingSessionToThankyouTransaction) obj;
        if (this.arguments.containsKey("response") != actionChargingSessionFragmentToNavThankyouTransactionFragment.arguments.containsKey("response")) {
            return false;
        }
        // The response is compared with its own equals, so equality of two directions depends on
        // how GetLocationDetailsConnector defines equality.
        if (getResponse() == null ? actionChargingSessionFragmentToNavThankyouTransactionFragment.getResponse() != null : !getResponse().equals(actionChargingSessionFragmentToNavThankyouTransactionFragment.getResponse())) {
            return false;
        }
        if (this.arguments.containsKey("name") != actionChargingSessionFragmentToNavThankyouTransactionFragment.arguments.containsKey("name")) {
            return false;
        }
        if (getName() == null ? actionChargingSessionFragmentToNavThankyouTransactionFragment.getName() != null : !getName().equals(actionChargingSessionFragmentToNavThankyouTransactionFragment.getName())) {
            return false;
        }
        if (this.arguments.containsKey("address") != actionChargingSessionFragmentToNavThankyouTransactionFragment.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() == null ? actionChargingSessionFragmentToNavThankyouTransactionFragment.getAddress() != null : !getAddress().equals(actionChargingSessionFragmentToNavThankyouTransactionFragment.getAddress())) {
            return false;
        }
        if (this.arguments.containsKey("id") != actionChargingSessionFragmentToNavThankyouTransactionFragment.arguments.containsKey("id")) {
            return false;
        }
        return getId() == null ? actionChargingSessionFragmentToNavThankyouTransactionFragment.getId() == null : getId().equals(actionChargingSessionFragmentToNavThankyouTransactionFragment.getId());
    }

    public final GetLocationDetailsConnector getResponse() {
        return (GetLocationDetailsConnector) this.arguments.get("response");
    }

    @Override
    public final int hashCode() {
        // Folds the response, name and address hashes with multiplier 31 from a start of 31,
        // counting nulls as 0. That value, the id's hash, 31 and the action id are then passed to
        // b0.e. Example: a null response starts the fold at 0 + 31 = 31, and the next step is 31 *
        // 31 = 961 plus the name's hash.
        return b0.e(((((getResponse() != null ? getResponse().hashCode() : 0) + 31) * 31 + (getName() != null ? getName().hashCode() : 0)) * 31 + (getAddress() != null ? getAddress().hashCode() : 0)) * 31, getId() != null ? getId().hashCode() : 0, 31, R.id.action_chargingSessionFragment_to_nav_thankyou_transaction_fragment);
    }

    @Override
    public final String toString() {
        return "ActionChargingSessionFragmentToNavThankyouTransactionFragment(actionId=2131361882){response=" + getResponse() + ", name=" + getName() + ", address=" + getAddress() + ", id=" + getId() + "}";
    }
}
