/*
 * Navigation directions for the action from the accessories screen to the accessories details
 * screen, carrying a ResponseMyConvAccessoriesData under response and an AuxEquipment under
 * responsecat. Callers put values straight into the public arguments map; getArguments packs each
 * one into a Bundle as Parcelable or Serializable, and equals and hashCode follow each key's
 * presence and value.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.aacessoriescovbycat.AuxEquipment;
import com.tormefen.mykia.data.network.model.response.myconv_accessories.ResponseMyConvAccessoriesData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavCovAccessoriesToNavCovAccessoriesDetailsArgs implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each argument goes through the same choice: a Parcelable type, or a null value, is
        // stored with putParcelable; otherwise a Serializable type is stored with putSerializable;
        // a type that is neither makes the call throw UnsupportedOperationException.
        if (this.arguments.containsKey("response")) {
            ResponseMyConvAccessoriesData responseMyConvAccessoriesData = (ResponseMyConvAccessoriesData) this.arguments.get("response");
            // The checks test the declared class, not the runtime class of the stored object, so
            // the branch taken is the same for every non-null value of this key.
            if (!Parcelable.class.isAssignableFrom(ResponseMyConvAccessoriesData.class) && responseMyConvAccessoriesData != null) {
                if (Serializable.class.isAssignableFrom(ResponseMyConvAccessoriesData.class)) {
                    bundle.putSerializable("response", (Serializable) Serializable.class.cast(responseMyConvAccessoriesData));
                } else {
                    throw new UnsupportedOperationException(ResponseMyConvAccessoriesData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Class.cast returns null for a null value, so a key set to null is written as a
                // null Parcelable instead of throwing.
                bundle.putParcelable("response", (Parcelable) Parcelable.class.cast(responseMyConvAccessoriesData));
            }
        } else {
            // An absent key is still written, as a null Serializable, so the destination always
            // finds both keys in the bundle.
            bundle.putSerializable("response", null);
        }
        if (this.arguments.containsKey("responsecat")) {
            AuxEquipment auxEquipment = (AuxEquipment) this.arguments.get("responsecat");
            if (!Parcelable.class.isAssignableFrom(AuxEquipment.class) && auxEquipment != null) {
                if (Serializable.class.isAssignableFrom(AuxEquipment.class)) {
                    bundle.putSerializable("responsecat", (Serializable) Serializable.class.cast(auxEquipment));
                } else {
                    throw new UnsupportedOperationException(AuxEquipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("responsecat", (Parcelable) Parcelable.class.cast(auxEquipment));
            }
        } else {
            bundle.putSerializable("responsecat", null);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_nav_cov_accessories_to_nav_cov_accessories_details;
    }

    public final ResponseMyConvAccessoriesData getResponse() {
        return (ResponseMyConvAccessoriesData) this.arguments.get("response");
    }

    public final AuxEquipment getResponseCat() {
        return (AuxEquipment) this.arguments.get("responsecat");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNavCovAccessoriesToNavCovAccessoriesDetailsArgs.class != obj.getClass()) {
            return false;
        }
        ActionNavCovAccessoriesToNavCovAccessoriesDetailsArgs actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs = (ActionNavCovAccessoriesToNavCovAccessoriesDetailsArgs) obj;
        // Two instances are equal only if each key is present in both or in neither, and the
        // values are equal or both null.
        if (this.arguments.containsKey("response") != actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs.arguments.containsKey("response")) {
            return false;
        }
        if (getResponse() == null ? actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs.getResponse() != null : !getResponse().equals(actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs.getResponse())) {
            return false;
        }
        if (this.arguments.containsKey("responsecat") != actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs.arguments.containsKey("responsecat")) {
            return false;
        }
        return getResponseCat() == null ? actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs.getResponseCat() == null : getResponseCat().equals(actionNavCovAccessoriesToNavCovAccessoriesDetailsArgs.getResponseCat());
    }

    @Override
    public final int hashCode() {
        // Null and absent values both add 0, so instances that differ only in key presence share a
        // hash while equals still tells them apart.
        return androidx.lifecycle.b0.e(((getResponse() != null ? getResponse().hashCode() : 0) + 31) * 31, getResponseCat() != null ? getResponseCat().hashCode() : 0, 31, R.id.action_nav_cov_accessories_to_nav_cov_accessories_details);
    }

    @Override
    public final String toString() {
        // The string shows the getter values, so an absent key and a null one both print as null.
        return "ActionNavCovAccessoriesToNavCovAccessoriesDetails(actionId=2131361976){response=" + getResponse() + ", responsecat=" + getResponseCat() + "}";
    }
}
