/*
 * Describes one navigation action that carries three string arguments to its destination. The
 * constructor fills the args map, and getArguments copies the keys present in that map into a
 * Bundle. The getters, equals, hashCode and toString all read values back from the same map, so
 * two instances holding the same keys with equal values compare equal.
 */
package com.tormefen.mykia.ui.screens.addvehicle;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavAddAnotherCarToNavVinDialog implements NavDirections {
    public final HashMap args = new HashMap<>();

    public ActionNavAddAnotherCarToNavVinDialog(String vin, String vinifo) {
        // infotaxandinsurance is not a constructor parameter, so every instance starts with it set
        // to an empty string and the key present.
        args.put("infotaxandinsurance", "");
        // A null argument throws before its key is stored, so construction fails outright; an
        // empty string passes the check.
        if (vin == null) {
            throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
        }
        args.put("vin", vin);
        if (vinifo == null) {
            throw new IllegalArgumentException("Argument \"vinifo\" is marked as non-null but was passed a null value.");
        }
        args.put("vinifo", vinifo);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present; after the constructor alone all three are, so the
        // Bundle carries three strings.
        if (this.args.containsKey("infotaxandinsurance")) {
            bundle.putString("infotaxandinsurance", (String) this.args.get("infotaxandinsurance"));
        }
        if (this.args.containsKey("vin")) {
            bundle.putString("vin", (String) this.args.get("vin"));
        }
        if (this.args.containsKey("vinifo")) {
            bundle.putString("vinifo", (String) this.args.get("vinifo"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_add_another_car_to_nav_vin_dialog;
    }

    public final String getInfotaxandinsurance() {
        return (String) this.args.get("infotaxandinsurance");
    }

    public final String getVin() {
        return (String) this.args.get("vin");
    }

    public final String getVinifo() {
        return (String) this.args.get("vinifo");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionNavAddAnotherCarToNavVinDialog.class == obj.getClass()) {
            ActionNavAddAnotherCarToNavVinDialog other = (ActionNavAddAnotherCarToNavVinDialog) obj;
            // For each key, presence is compared first and then the value null-safely, so a
            // missing key and a key mapped to null do not count as equal.
            if (this.args.containsKey("infotaxandinsurance") != other.args.containsKey("infotaxandinsurance")) {
                return false;
            }
            if (getInfotaxandinsurance() != null ? !getInfotaxandinsurance().equals(other.getInfotaxandinsurance()) : other.getInfotaxandinsurance() != null) {
                return false;
            }
            if (this.args.containsKey("vin") != other.args.containsKey("vin")) {
                return false;
            }
            if (getVin() != null ? !getVin().equals(other.getVin()) : other.getVin() != null) {
                return false;
            }
            if (this.args.containsKey("vinifo") != other.args.containsKey("vinifo")) {
                return false;
            }
            if (getVinifo() != null ? !getVinifo().equals(other.getVinifo()) : other.getVinifo() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first two values go through the 31-multiplier chain, with null counting as 0, and
        // that partial result is passed to b0.e with the third value's hash, 31 and the action id.
        return b0.e((((getInfotaxandinsurance() != null ? getInfotaxandinsurance().hashCode() : 0) + 31) * 31 + (getVin() != null ? getVin().hashCode() : 0)) * 31,
                getVinifo() != null ? getVinifo().hashCode() : 0, 31, R.id.action_nav_add_another_car_to_nav_vin_dialog);
    }

    @Override
    public final String toString() {
        return "ActionNavAddAnotherCarToNavVinDialog(actionId=2131361962){infotaxandinsurance=" + getInfotaxandinsurance() + ", vin=" + getVin() + ", vinifo=" + getVinifo() + "}";
    }
}
