/*
 * Holds the two optional arguments of the accessories details screen in a map: a
 * ResponseMyConvAccessoriesData under "response" and an AuxEquipment under "responsecat".
 * fromBundle is the only shown way to fill the map. It reads each key from a Bundle and stores
 * null for a key that is missing. The typed getters, equals, hashCode and toString all read that
 * map.
 */
package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.aacessoriescovbycat.AuxEquipment;
import com.tormefen.mykia.data.network.model.response.myconv_accessories.ResponseMyConvAccessoriesData;

import java.io.Serializable;
import java.util.HashMap;

public final class CovAccessoriesDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public CovAccessoriesDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static CovAccessoriesDetailsFragmentArgs fromBundle(Bundle bundle) {
        CovAccessoriesDetailsFragmentArgs covAccessoriesDetailsFragmentArgs = new CovAccessoriesDetailsFragmentArgs();
        // "response" is gated by k2.y, called with this class, the bundle and the key.
        // "responsecat" below uses a plain containsKey instead.
        if (k2.y(CovAccessoriesDetailsFragmentArgs.class, bundle, "response")) {
            // This check is on the declared class, not on the stored value, so it throws only if
            // the type itself is neither Parcelable nor Serializable. A stored value of some other
            // type fails later, at the cast, with ClassCastException.
            if (Parcelable.class.isAssignableFrom(ResponseMyConvAccessoriesData.class) || Serializable.class.isAssignableFrom(ResponseMyConvAccessoriesData.class)) {
                covAccessoriesDetailsFragmentArgs.arguments.put("response", (ResponseMyConvAccessoriesData)bundle.get("response"));
            } else {
                throw new UnsupportedOperationException(ResponseMyConvAccessoriesData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is still stored as null. After fromBundle both keys are therefore
            // always present, and the presence checks in equals can only differ for a map changed
            // directly.
            covAccessoriesDetailsFragmentArgs.arguments.put("response", null);
        }
        if (bundle.containsKey("responsecat")) {
            if (Parcelable.class.isAssignableFrom(AuxEquipment.class) || Serializable.class.isAssignableFrom(AuxEquipment.class)) {
                covAccessoriesDetailsFragmentArgs.arguments.put("responsecat", (AuxEquipment)bundle.get("responsecat"));
            } else {
                throw new UnsupportedOperationException(AuxEquipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            covAccessoriesDetailsFragmentArgs.arguments.put("responsecat", null);
        }
        return covAccessoriesDetailsFragmentArgs;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && CovAccessoriesDetailsFragmentArgs.class == object.getClass()) {
            object = (CovAccessoriesDetailsFragmentArgs)object;
            // Presence is compared before value, so an absent key and a key mapped to null make
            // two instances unequal.
            if (this.arguments.containsKey("response") != ((CovAccessoriesDetailsFragmentArgs)object).arguments.containsKey("response")) {
                return false;
            }
            if (this.getResponse() != null ? !this.getResponse().equals(((CovAccessoriesDetailsFragmentArgs)object).getResponse()) : ((CovAccessoriesDetailsFragmentArgs)object).getResponse() != null) {
                return false;
            }
            if (this.arguments.containsKey("responsecat") != ((CovAccessoriesDetailsFragmentArgs)object).arguments.containsKey("responsecat")) {
                return false;
            }
            if (this.getResponseCat() != null ? this.getResponseCat().equals(((CovAccessoriesDetailsFragmentArgs)object).getResponseCat()) : ((CovAccessoriesDetailsFragmentArgs)object).getResponseCat() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public ResponseMyConvAccessoriesData getResponse() {
        return (ResponseMyConvAccessoriesData)this.arguments.get("response");
    }

    public AuxEquipment getResponseCat() {
        return (AuxEquipment)this.arguments.get("responsecat");
    }

    @Override
    public int hashCode() {
        int n;
        int n2 = 0;
        if (this.getResponse() != null) {
            n = this.getResponse().hashCode();
        } else {
            n = 0;
        }
        if (this.getResponseCat() != null) {
            n2 = this.getResponseCat().hashCode();
        }
        // With both arguments null this gives (0 + 31) * 31 + 0 = 961. Unlike the action classes,
        // no action id is mixed in.
        return (n + 31) * 31 + n2;
    }

    @Override
    public String toString() {
        return "CovAccessoriesDetailsFragmentArgs{response=" + this.getResponse() + ", responsecat=" + this.getResponseCat() + "}";
    }
}
