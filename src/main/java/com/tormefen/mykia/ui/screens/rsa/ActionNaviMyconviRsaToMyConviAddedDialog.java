/*
 * Describes a navigation action to the added dialog that carries a selected year and a selected
 * amount as strings. The values sit in the arguments map until getArguments copies them into a
 * Bundle. The getters read the map, equals compares presence and value per key, and hashCode folds
 * in the action id.
 */
package com.tormefen.mykia.ui.screens.rsa;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNaviMyconviRsaToMyConviAddedDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_navi_myconvi_rsa_to_myConvi_added_dialog;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A key absent from the map is written as an empty string, so the destination always finds
        // both keys even though the matching getter here returns null.
        if (this.arguments.containsKey("selected_yr")) {
            bundle.putString("selected_yr", (String) this.arguments.get("selected_yr"));
        } else {
            bundle.putString("selected_yr", "");
        }
        if (this.arguments.containsKey("selected_amt")) {
            bundle.putString("selected_amt", (String) this.arguments.get("selected_amt"));
        } else {
            bundle.putString("selected_amt", "");
        }
        return bundle;
    }

    public String getSelectedAmt() {
        return (String) this.arguments.get("selected_amt");
    }

    public String getSelectedYr() {
        return (String) this.arguments.get("selected_yr");
    }

    /**
     * Only selected_amt has a setter; it refuses null, so this method never stores a null amount,
     * and selected_yr reaches the map only through direct writes to the public arguments map.
     */
    public void setSelectedAmt(String str) {
        if (str != null) {
            this.arguments.put("selected_amt", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"selected_amt\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionNaviMyconviRsaToMyConviAddedDialog actionNaviMyconviRsaToMyConviAddedDialog = (ActionNaviMyconviRsaToMyConviAddedDialog) obj;
        // Key presence is checked before value, so an unset key and a key mapped to null still
        // count as different even though both read as null through the getter.
        if (this.arguments.containsKey("selected_yr") != actionNaviMyconviRsaToMyConviAddedDialog.arguments.containsKey("selected_yr")) {
            return false;
        }
        if (getSelectedYr() == null ? actionNaviMyconviRsaToMyConviAddedDialog.getSelectedYr() != null : !getSelectedYr().equals(actionNaviMyconviRsaToMyConviAddedDialog.getSelectedYr())) {
            return false;
        }
        if (this.arguments.containsKey("selected_amt") != actionNaviMyconviRsaToMyConviAddedDialog.arguments.containsKey("selected_amt")) {
            return false;
        }
        return getSelectedAmt() == null ? actionNaviMyconviRsaToMyConviAddedDialog.getSelectedAmt() == null : getSelectedAmt().equals(actionNaviMyconviRsaToMyConviAddedDialog.getSelectedAmt());
    }

    public int hashCode() {
        // Starts from 31 plus the year's hash (null counts as 0), multiplies by 31, then passes
        // that, the amount's hash, 31 and the action id to b0.e.
        return b0.e(((getSelectedYr() != null ? getSelectedYr().hashCode() : 0) + 31) * 31, getSelectedAmt() != null ? getSelectedAmt().hashCode() : 0, 31, R.id.action_navi_myconvi_rsa_to_myConvi_added_dialog);
    }

    public String toString() {
        return "ActionNaviMyconviRsaToMyConviAddedDialog(actionId=2131362186){selectedYr=" + getSelectedYr() + ", selectedAmt=" + getSelectedAmt() + "}";
    }
}
