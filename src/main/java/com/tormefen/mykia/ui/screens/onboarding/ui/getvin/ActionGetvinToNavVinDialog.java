/*
 * Navigation directions for the action from the get-VIN screen to the VIN dialog, carrying
 * infotaxandinsurance, vin and vinifo as strings in a map. The constructor fills
 * infotaxandinsurance itself and requires non-null vin and vinifo, throwing
 * IllegalArgumentException when either is null. getArguments copies each key present in the map
 * into a new Bundle, and equals, hashCode and toString work over the same three values read
 * through the getters.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionGetvinToNavVinDialog implements NavDirections {
    public final HashMap arguments;

    public ActionGetvinToNavVinDialog(String vin, String vinifo) {
        super();
        this.arguments = new HashMap();
        // Put before the null checks and not taken from the caller, so every constructed instance
        // has this key with a fixed value.
        this.arguments.put("infotaxandinsurance", "");
        // Checks run in order, so a null vin throws before vinifo is looked at; no instance is
        // returned when either throws.
        if(vin == null) {
            throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("vin", vin);
        if(vinifo == null) {
            throw new IllegalArgumentException("Argument \"vinifo\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("vinifo", vinifo);
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(object0 == null || this.getClass() != object0.getClass()) {
            return false;
        }
        ActionGetvinToNavVinDialog actionGetvinToNavVinDialog0 = (ActionGetvinToNavVinDialog)object0;
        if(!this.arguments.containsKey("infotaxandinsurance") != !actionGetvinToNavVinDialog0.arguments.containsKey("infotaxandinsurance")) {
            return false;
        }
        if(this.getInfotaxandinsurance() == null ? actionGetvinToNavVinDialog0.getInfotaxandinsurance() != null : !this.getInfotaxandinsurance().equals(actionGetvinToNavVinDialog0.getInfotaxandinsurance())) {
            return false;
        }
        if(!this.arguments.containsKey("vin") != !actionGetvinToNavVinDialog0.arguments.containsKey("vin")) {
            return false;
        }
        if(this.getVin() == null ? actionGetvinToNavVinDialog0.getVin() != null : !this.getVin().equals(actionGetvinToNavVinDialog0.getVin())) {
            return false;
        }
        // Presence is compared directly here rather than through negation; the result is the same
        // as in the checks above.
        if(this.arguments.containsKey("vinifo") != actionGetvinToNavVinDialog0.arguments.containsKey("vinifo")) {
            return false;
        }
        return this.getVinifo() == null ? actionGetvinToNavVinDialog0.getVinifo() == null : this.getVinifo().equals(actionGetvinToNavVinDialog0.getVinifo());
    }

    @Override  // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle0 = new Bundle();
        // Since the constructor sets all three keys, all three normally reach the Bundle; a key is
        // skipped only if removed from the public map.
        if(this.arguments.containsKey("infotaxandinsurance")) {
            bundle0.putString("infotaxandinsurance", (String)this.arguments.get("infotaxandinsurance"));
        }
        if(this.arguments.containsKey("vin")) {
            bundle0.putString("vin", (String)this.arguments.get("vin"));
        }
        if(this.arguments.containsKey("vinifo")) {
            bundle0.putString("vinifo", (String)this.arguments.get("vinifo"));
        }
        return bundle0;
    }

    @Override  // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_getvin_to_nav_vin_dialog;
    }

    public String getInfotaxandinsurance() {
        return (String)this.arguments.get("infotaxandinsurance");
    }

    public String getVin() {
        return (String)this.arguments.get("vin");
    }

    public String getVinifo() {
        return (String)this.arguments.get("vinifo");
    }

    @Override
    public int hashCode() {
        // Computes (infotaxandinsurance hash + 31) * 31 + vin hash, times 31, with nulls as 0, and
        // passes it with the vinifo hash, 31 and the action id to b0.e.
        return b0.e((((this.getInfotaxandinsurance() == null ? 0 : this.getInfotaxandinsurance().hashCode()) + 0x1F) * 0x1F + (this.getVin() == null ? 0 : this.getVin().hashCode())) * 0x1F, this.getVinifo() == null ? 0 : this.getVinifo().hashCode(), 0x1F, R.id.action_getvin_to_nav_vin_dialog);
    }

    @Override
    public String toString() {
        return "ActionGetvinToNavVinDialog(actionId=2131361893){infotaxandinsurance=" + this.getInfotaxandinsurance() + ", vin=" + this.getVin() + ", vinifo=" + this.getVinifo() + "}";
    }
}
