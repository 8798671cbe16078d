/*
 * Describes the navigation action from the wallet screen to the thank-you transaction screen,
 * which carries a location connector plus name, address and id strings. The constructor stores the
 * connector as given and fills all three strings with empty strings, so callers supply only the
 * connector. getArguments copies each present key into a new Bundle, and the getters, equals,
 * hashCode and toString read the same map. getActionId supplies the matching action id.
 */
package com.tormefen.mykia.ui.screens.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavWalletToNavThankyouTransactionFragment implements NavDirections {
    public final HashMap arguments;
    public ActionNavWalletToNavThankyouTransactionFragment(GetLocationDetailsConnector response) {
        this.arguments = new HashMap();
        // There is no null check here, so a null connector is stored, and getArguments later
        // writes it with putParcelable because of the null test in its type choice.
        this.arguments.put("response", response);
        // ThankYouTransactionFragmentArgs.fromBundle rejects a missing or null name, address or
        // id. Because these keys hold non-null empty strings, a bundle from getArguments passes
        // those three checks.
        this.arguments.put("name", "");
        this.arguments.put("address", "");
        this.arguments.put("id", "");
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("response")) {
            GetLocationDetailsConnector response = (GetLocationDetailsConnector) this.arguments.get("response");
            // The type test depends only on the class; the null test lets a null connector go
            // through putParcelable, which stores null under "response".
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
        return __result;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_nav_wallet_to_nav_thankyou_transaction_fragment;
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
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavWalletToNavThankyouTransactionFragment that = (ActionNavWalletToNavThankyouTransactionFragment) object;
        if (this.arguments.containsKey("response") != that.arguments.containsKey("response")) {
            return false;
        }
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
        // Reached only when all four entries match in presence and in value, with nulls handled.
        return true;
    }

    @Override
    public final int hashCode() {
        // The inner expression folds the response, name and address hashes with multiplier 31,
        // counting null as 0. That value is passed to b0.e together with the id hash, 31 and the
        // action id.
        return b0.e(((((getResponse() != null ? getResponse().hashCode() : 0) + 31) * 31 + (getName() != null ? getName().hashCode() : 0)) * 31
                + (getAddress() != null ? getAddress().hashCode() : 0)) * 31, getId() != null ? getId().hashCode() : 0, 31,
                R.id.action_nav_wallet_to_nav_thankyou_transaction_fragment);
    }

    @Override
    public final String toString() {
        return "ActionNavWalletToNavThankyouTransactionFragment(actionId=" + R.id.action_nav_wallet_to_nav_thankyou_transaction_fragment + "){response=" + getResponse() + ", name=" + getName() + ", address=" + getAddress() + ", id=" + getId() + "}";
    }
}
