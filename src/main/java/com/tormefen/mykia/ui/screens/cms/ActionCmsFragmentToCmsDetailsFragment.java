/*
 * Describes a navigation action, R.id.action_CMSFragment_to_CMSDetailsFragment, that carries one
 * required DataAllLocationList under the key responseCMSDetails. The constructor stores the value
 * in the arguments map. getArguments copies it into a Bundle for the navigation library, and
 * getActionId names the action. equals, hashCode and toString all read the same map, so two
 * directions with equal payloads compare and hash alike.
 */
package com.tormefen.mykia.ui.screens.cms;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCmsFragmentToCmsDetailsFragment
        implements NavDirections {
    /**
     * Keyed by argument name. It is public and mutable, so code outside the constructor can add or
     * replace entries, and getArguments, the getter and equals read whatever it holds at call
     * time.
     */
    public final HashMap arguments = new HashMap();

    public ActionCmsFragmentToCmsDetailsFragment(DataAllLocationList responseCMSDetails) {
        // Rejecting null here means a direction built through this constructor starts with a
        // non-null payload, and the failure shows at the call site rather than on the destination
        // screen.
        if (responseCMSDetails == null) {
            throw new IllegalArgumentException("Argument \"responseCMSDetails\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("responseCMSDetails", responseCMSDetails);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("responseCMSDetails")) {
            DataAllLocationList responseCMSDetails = (DataAllLocationList) this.arguments.get("responseCMSDetails");
            // The Bundle form is chosen by the payload's class at run time. A Parcelable class, or
            // a null value, goes through putParcelable. Otherwise a Serializable class goes
            // through putSerializable, and a class that is neither throws
            // UnsupportedOperationException when the Bundle is built.
            if (!Parcelable.class.isAssignableFrom(DataAllLocationList.class) && responseCMSDetails != null) {
                if (Serializable.class.isAssignableFrom(DataAllLocationList.class)) {
                    bundle.putSerializable("responseCMSDetails", Serializable.class.cast(responseCMSDetails));
                } else {
                    throw new UnsupportedOperationException(DataAllLocationList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("responseCMSDetails", Parcelable.class.cast(responseCMSDetails));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_CMSFragment_to_CMSDetailsFragment;
    }

    public DataAllLocationList getResponseCMSDetails() {
        return (DataAllLocationList) this.arguments.get("responseCMSDetails");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCmsFragmentToCmsDetailsFragment that = (ActionCmsFragmentToCmsDetailsFragment) object;
        // A direction that has the key and one that lacks it are unequal, even when both getters
        // would return null.
        if (this.arguments.containsKey("responseCMSDetails") != that.arguments.containsKey("responseCMSDetails")) {
            return false;
        }
        if (getResponseCMSDetails() != null) {
            return getResponseCMSDetails().equals(that.getResponseCMSDetails());
        } else {
            return that.getResponseCMSDetails() == null;
        }
    }

    @Override
    public int hashCode() {
        // Passes the payload hash (0 for null), 31, 31 and the action id to b0.e, so equal
        // payloads give equal inputs and therefore equal hashes, as equals requires.
        return b0.e(getResponseCMSDetails() != null ? getResponseCMSDetails().hashCode() : 0, 31, 31, R.id.action_CMSFragment_to_CMSDetailsFragment);
    }

    @Override
    public String toString() {
        return "ActionCMSFragmentToCMSDetailsFragment(actionId=2131361856){responseCMSDetails=" + getResponseCMSDetails() + "}";
    }
}
