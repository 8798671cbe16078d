/*
 * Describes the navigation from the check price screen to a VIN dialog and carries three strings.
 * The constructor requires the infotaxandinsurance value and fills vin and vinifo with a single
 * space, so callers cannot set those two here. getArguments copies each present key into a Bundle,
 * and equals, hashCode and toString read the three getters.
 */
package com.tormefen.mykia.ui.screens.checkprice;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionCheckPriceToVinDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCheckPriceToVinDialog(String infoTaxAndInsurance) {
        // Null is rejected before anything is stored, so a failed call leaves the map empty; the
        // message names the key exactly as written in the map.
        if (infoTaxAndInsurance == null) {
            throw new IllegalArgumentException("Argument \"infotaxandinsurance\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("infotaxandinsurance", infoTaxAndInsurance);
        // Both defaults are a one-space string rather than null, so getVin and getVinInfo return a
        // non-null value for an instance built here and left unchanged.
        this.arguments.put("vin", " ");
        this.arguments.put("vinifo", " ");
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // One block per key writes it with putString under the same name it has in the map,
        // skipping any absent key.
        if (arguments.containsKey("infotaxandinsurance")) {
            String infoTaxAndInsurance = (String) arguments.get("infotaxandinsurance");
            __result.putString("infotaxandinsurance", infoTaxAndInsurance);
        }
        if (arguments.containsKey("vin")) {
            String vin = (String) arguments.get("vin");
            __result.putString("vin", vin);
        }
        if (arguments.containsKey("vinifo")) {
            String vinifo = (String) arguments.get("vinifo");
            __result.putString("vinifo", vinifo);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navi_check_price_to_nav_vin_dialog;
    }

    public final String getInfoTaxAndInsurance() {
        return (String) arguments.get("infotaxandinsurance");
    }

    public final String getVin() {
        return (String) arguments.get("vin");
    }

    public final String getVinInfo() {
        return (String) arguments.get("vinifo");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCheckPriceToVinDialog that = (ActionCheckPriceToVinDialog) object;
        // Equal only when all three keys agree on presence and value, checked in the order
        // infotaxandinsurance, vin, vinifo, with two nulls counted equal.
        if (arguments.containsKey("infotaxandinsurance") != that.arguments.containsKey("infotaxandinsurance")) {
            return false;
        }
        if (getInfoTaxAndInsurance() != null ? !getInfoTaxAndInsurance().equals(that.getInfoTaxAndInsurance()) : that.getInfoTaxAndInsurance() != null) {
            return false;
        }
        if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
            return false;
        }
        if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
            return false;
        }
        if (arguments.containsKey("vinifo") != that.arguments.containsKey("vinifo")) {
            return false;
        }
        if (getVinInfo() != null ? !getVinInfo().equals(that.getVinInfo()) : that.getVinInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds infotaxandinsurance and vin as 31-step terms from 1, then passes 31 times that
        // total, the vinifo hash or 0, 31 and the action id to b0.e.
        int result = 1;
        result = 31 * result + (getInfoTaxAndInsurance() != null ? getInfoTaxAndInsurance().hashCode() : 0);
        result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
        return b0.e(31 * result, getVinInfo() != null ? getVinInfo().hashCode() : 0, 31,
                R.id.action_navi_check_price_to_nav_vin_dialog);
    }

    @Override
    public final String toString() {
        return "ActionNaviCheckPriceToNavVinDialog(actionId=2131362124){"
                + "infotaxandinsurance=" + getInfoTaxAndInsurance()
                + ", vin=" + getVin()
                + ", vinifo=" + getVinInfo()
                + "}";
    }
}
