/*
 * Describes the navigation action R.id.action_CMSDetailsFragment_to_chargingSessionFragment. It
 * carries a GetLocationDetailsConnector under response, three strings named name, address and id,
 * and an isFromWallet flag. The constructor writes all five entries into the arguments map and
 * fixes isFromWallet at false. getArguments turns the map into a Bundle with one put call per
 * type, and the getters, equals, hashCode and toString read the same map. Two instances are equal
 * when each key is present in both or in neither and each value matches, with null matching only
 * null.
 */
package com.tormefen.mykia.ui.screens.cmsdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCmsDetailsFragmentToChargingSessionFragment
        implements NavDirections {
    /**
     * Public and mutable. getArguments and the getters read whatever the map holds at call time.
     */
    public final HashMap arguments = new HashMap();

    public ActionCmsDetailsFragmentToChargingSessionFragment(GetLocationDetailsConnector response, String name, String address, String id) {
        // No argument is checked for null. Each value is stored as given, and getArguments passes
        // any nulls on to the Bundle.
        this.arguments.put("response", response);
        this.arguments.put("name", name);
        this.arguments.put("address", address);
        this.arguments.put("id", id);
        // No constructor parameter sets this flag, so a direction built here starts with false and
        // changes only through a direct write to the map.
        this.arguments.put("isFromWallet", Boolean.FALSE);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("response")) {
            GetLocationDetailsConnector response = (GetLocationDetailsConnector) this.arguments.get("response");
            // A Parcelable class or a null response goes through putParcelable, so a null response
            // reaches the Bundle as a null entry rather than being skipped. A class that is only
            // Serializable goes through putSerializable, and a class that is neither throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(GetLocationDetailsConnector.class) || response == null) {
                bundle.putParcelable("response", (Parcelable) Parcelable.class.cast(response));
            } else if (Serializable.class.isAssignableFrom(GetLocationDetailsConnector.class)) {
                bundle.putSerializable("response", (Serializable) Serializable.class.cast(response));
            } else {
                throw new UnsupportedOperationException(GetLocationDetailsConnector.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("name")) {
            // Each string is written as given, including null.
            bundle.putString("name", (String) this.arguments.get("name"));
        }
        if (this.arguments.containsKey("address")) {
            bundle.putString("address", (String) this.arguments.get("address"));
        }
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("isFromWallet")) {
            // Unboxing throws NullPointerException if the map entry has been replaced with null.
            bundle.putBoolean("isFromWallet", ((Boolean) this.arguments.get("isFromWallet")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_CMSDetailsFragment_to_chargingSessionFragment;
    }

    public String getAddress() {
        return (String) this.arguments.get("address");
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public boolean isFromWallet() {
        return ((Boolean) this.arguments.get("isFromWallet")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCmsDetailsFragmentToChargingSessionFragment that = (ActionCmsDetailsFragmentToChargingSessionFragment) object;
        // Each field is checked in the same two steps. Key presence must match, then the values
        // are compared with equals, a null matching only another null. The first difference found
        // returns false.
        if (this.arguments.containsKey("response") != that.arguments.containsKey("response")) {
            return false;
        }
        if (getResponse() != null) {
            if (!getResponse().equals(that.getResponse())) {
                return false;
            }
        } else if (that.getResponse() != null) {
            return false;
        }
        if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(that.getName())) {
                return false;
            }
        } else if (that.getName() != null) {
            return false;
        }
        if (this.arguments.containsKey("address") != that.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() != null) {
            if (!getAddress().equals(that.getAddress())) {
                return false;
            }
        } else if (that.getAddress() != null) {
            return false;
        }
        if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null) {
            if (!getId().equals(that.getId())) {
                return false;
            }
        } else if (that.getId() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFromWallet") != that.arguments.containsKey("isFromWallet")) {
            return false;
        }
        // Both sides are unboxed, so both maps must hold a non-null Boolean under isFromWallet
        // when this line runs.
        if (isFromWallet() != that.isFromWallet()) {
            return false;
        }
        return true;
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public GetLocationDetailsConnector getResponse() {
        return (GetLocationDetailsConnector) this.arguments.get("response");
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the four object fields in the order response, name, address, id with multiplier
        // 31, counting a null field as 0. The first term adds 31 to the response hash. With all
        // four fields null the result is 31^5 = 28629151.
        int result = (((((((((getResponse() != null ? getResponse().hashCode() : 0) + 31) * 31) + (getName() != null ? getName().hashCode() : 0)) * 31) + (getAddress() != null ? getAddress().hashCode() : 0)) * 31) + (getId() != null ? getId().hashCode() : 0))) * 31;
        if (isFromWallet()) {
            i = 1;
        }
        // Adds 1 when isFromWallet is true and 0 when it is false, then a fixed constant.
        // Continuing the all-null example with false: 28629151 * 31 = 887503681, plus 2131361855
        // gives 3018865536, which wraps in int arithmetic to -1276101760.
        return ((result + i) * 31) + 2131361855;
    }

    @Override
    public String toString() {
        return "ActionCMSDetailsFragmentToChargingSessionFragment(actionId=2131361855){response=" + getResponse() + ", name=" + getName() + ", address=" + getAddress() + ", id=" + getId() + ", isFromWallet=" + isFromWallet() + "}";
    }
}
