/*
 * Packages a chosen year string and amount string as navigation arguments for the action whose id
 * is action_myConviMcFragment_to_myConvi_added_dialog. Callers chain setSelectedYr and
 * setSelectedAmt to store values in argValues. getArguments and getActionId then hand them to
 * navigation. equals and hashCode compare both the stored values and whether each key was set.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionMyConviMcToAddedDialog implements NavDirections {
    /**
     * Holds only keys put by the setters, and a missing key is not the same as a key stored with
     * null, since getArguments and equals both check containsKey.
     */
    public final HashMap argValues = new HashMap<>();

    @Override
    public Bundle getArguments() {
        // An unset key becomes an empty string, while a key set to null is written as null; after
        // only setSelectedYr("3"), the Bundle holds selected_yr "3" and selected_amt "".
        Bundle __result = new Bundle();
        if (argValues.containsKey("selected_yr")) {
            String selected_yr = (String) argValues.get("selected_yr");
            __result.putString("selected_yr", selected_yr);
        } else {
            __result.putString("selected_yr", "");
        }
        if (argValues.containsKey("selected_amt")) {
            String selected_amt = (String) argValues.get("selected_amt");
            __result.putString("selected_amt", selected_amt);
        } else {
            __result.putString("selected_amt", "");
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_myConviMcFragment_to_myConvi_added_dialog;
    }

    public String getSelectedYr() {
        return (String) argValues.get("selected_yr");
    }

    /**
     * Returns this so calls can be chained, as in new
     * ActionMyConviMcToAddedDialog().setSelectedYr(y).setSelectedAmt(a).
     */
    public ActionMyConviMcToAddedDialog setSelectedYr(String selectedYr) {
        this.argValues.put("selected_yr", selectedYr);
        return this;
    }

    public ActionMyConviMcToAddedDialog setSelectedAmt(String selectedAmt) {
        this.argValues.put("selected_amt", selectedAmt);
        return this;
    }

    public String getSelectedAmt() {
        return (String) argValues.get("selected_amt");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMyConviMcToAddedDialog that = (ActionMyConviMcToAddedDialog) object;
        // The getters return null both for an absent key and for a stored null, so this presence
        // test is what tells those two states apart.
        if (argValues.containsKey("selected_yr") != that.argValues.containsKey("selected_yr")) {
            return false;
        }
        if (getSelectedYr() != null ? !getSelectedYr().equals(that.getSelectedYr()) : that.getSelectedYr() != null) {
            return false;
        }
        if (argValues.containsKey("selected_amt") != that.argValues.containsKey("selected_amt")) {
            return false;
        }
        if (getSelectedAmt() != null ? !getSelectedAmt().equals(that.getSelectedAmt()) : that.getSelectedAmt() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Passes (year hash + 31) * 31, the amount hash, 31 and the action id to b0.e, with a null
        // value counted as hash 0.
        return b0.e(((getSelectedYr() != null ? getSelectedYr().hashCode() : 0) + 31) * 31,
                getSelectedAmt() != null ? getSelectedAmt().hashCode() : 0, 31,
                R.id.action_myConviMcFragment_to_myConvi_added_dialog);
    }

    @Override
    public String toString() {
        return "ActionMyConviMcFragmentToMyConviAddedDialog(actionId=" + getActionId() + "){"
                + "selectedYr=" + getSelectedYr()
                + ", selectedAmt=" + getSelectedAmt()
                + "}";
    }
}
