/*
 * Reads the details screen's argument back out of a Bundle. fromBundle validates the
 * responseCMSDetails entry and stores it in the arguments map, and the getters return it.
 * fromBundle is the only path shown that fills the map, because the public constructor leaves it
 * empty. equals, hashCode and toString compare and print that single entry.
 */
package com.tormefen.mykia.ui.screens.cmsdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList;

import java.io.Serializable;
import java.util.HashMap;

public final class CmsDetailsFragmentArgs
        implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so getResponseCMSDetails returns null until something fills the map.
     */
    public CmsDetailsFragmentArgs() {
    }

    public static CmsDetailsFragmentArgs fromBundle(Bundle bundle) {
        CmsDetailsFragmentArgs __result = new CmsDetailsFragmentArgs();
        // When k2.y returns false, the argument counts as missing and fromBundle throws
        // IllegalArgumentException, because the argument has no default value.
        if (k2.y(CmsDetailsFragmentArgs.class, bundle, "responseCMSDetails")) {
            // Checks the declared class, not the stored value. If DataAllLocationList were neither
            // Parcelable nor Serializable, every call would throw UnsupportedOperationException
            // whatever the bundle held.
            if (Parcelable.class.isAssignableFrom(DataAllLocationList.class)
                    || Serializable.class.isAssignableFrom(DataAllLocationList.class)) {
                // A stored value of any other type makes this cast throw ClassCastException.
                DataAllLocationList responseCMSDetails = (DataAllLocationList) bundle.get("responseCMSDetails");
                // A key that is present but holds null is rejected as well, so a successful
                // fromBundle always returns a non-null entry.
                if (responseCMSDetails == null) {
                    throw new IllegalArgumentException("Argument \"responseCMSDetails\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("responseCMSDetails", responseCMSDetails);
            } else {
                throw new UnsupportedOperationException(DataAllLocationList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"responseCMSDetails\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public DataAllLocationList getResponseCMSDetails() {
        return (DataAllLocationList) arguments.get("responseCMSDetails");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CmsDetailsFragmentArgs that = (CmsDetailsFragmentArgs) object;
        if (arguments.containsKey("responseCMSDetails") != that.arguments.containsKey("responseCMSDetails")) {
            return false;
        }
        if (getResponseCMSDetails() != null) {
            if (!getResponseCMSDetails().equals(that.getResponseCMSDetails())) {
                return false;
            }
        } else {
            if (that.getResponseCMSDetails() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a null entry hashes to 31, and any other entry hashes to 31 plus the
        // value's hash.
        result = 31 * result + (getResponseCMSDetails() != null ? getResponseCMSDetails().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CMSDetailsFragmentArgs"
                + "{"
                + "responseCMSDetails=" + getResponseCMSDetails()
                + "}";
    }

    /** The selected station, under the name callers use. */
    public DataAllLocationList getLandmark() {
        return getResponseCMSDetails();
    }
}
