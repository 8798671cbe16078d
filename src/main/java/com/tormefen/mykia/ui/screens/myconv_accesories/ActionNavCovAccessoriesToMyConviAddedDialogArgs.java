/*
 * Navigation directions for the action from the accessories screen to the added dialog, carrying
 * two string arguments, selected_yr and selected_amt, in a map. The setters fill the map,
 * getArguments turns it into the Bundle handed to the destination, and equals and hashCode compare
 * both the presence and the value of each key.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavCovAccessoriesToMyConviAddedDialogArgs implements NavDirections {
    /**
     * Key presence matters: a key never set and a key set to null both read back as null from the
     * getters, but equals tells them apart.
     */
    public final HashMap arguments = new HashMap<>();

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selected_yr")) {
            bundle.putString("selected_yr", (String) this.arguments.get("selected_yr"));
        } else {
            // An unset argument is sent as an empty string, so the destination always finds both
            // keys in the bundle.
            bundle.putString("selected_yr", "");
        }
        if (this.arguments.containsKey("selected_amt")) {
            bundle.putString("selected_amt", (String) this.arguments.get("selected_amt"));
        } else {
            bundle.putString("selected_amt", "");
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_nav_cov_accessories_to_myConvi_added_dialog;
    }

    public final String getSelectedAmt() {
        return (String) this.arguments.get("selected_amt");
    }

    public final String getSelectedYr() {
        return (String) this.arguments.get("selected_yr");
    }

    /**
     * Unlike setSelectedYr, this accepts null, which getArguments then puts in the bundle as a
     * null string.
     */
    public final void setSelectedAmt(String selectedAmt) {
        this.arguments.put("selected_amt", selectedAmt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionNavCovAccessoriesToMyConviAddedDialogArgs.class != obj.getClass()) {
            return false;
        }
        ActionNavCovAccessoriesToMyConviAddedDialogArgs actionNavCovAccessoriesToMyConviAddedDialogArgs = (ActionNavCovAccessoriesToMyConviAddedDialogArgs) obj;
        if (this.arguments.containsKey("selected_yr") != actionNavCovAccessoriesToMyConviAddedDialogArgs.arguments.containsKey("selected_yr")) {
            return false;
        }
        if (getSelectedYr() == null ? actionNavCovAccessoriesToMyConviAddedDialogArgs.getSelectedYr() != null : !getSelectedYr().equals(actionNavCovAccessoriesToMyConviAddedDialogArgs.getSelectedYr())) {
            return false;
        }
        // Example: one instance with selected_amt set to null and one never given selected_amt
        // both return null from getSelectedAmt, yet they differ at this presence check, so they
        // are not equal.
        if (this.arguments.containsKey("selected_amt") != actionNavCovAccessoriesToMyConviAddedDialogArgs.arguments.containsKey("selected_amt")) {
            return false;
        }
        return getSelectedAmt() == null ? actionNavCovAccessoriesToMyConviAddedDialogArgs.getSelectedAmt() == null : getSelectedAmt().equals(actionNavCovAccessoriesToMyConviAddedDialogArgs.getSelectedAmt());
    }

    public final void setSelectedYr(String selectedYr) {
        if (selectedYr == null) {
            throw new IllegalArgumentException("Argument \"selected_yr\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("selected_yr", selectedYr);
    }

    @Override
    public final int hashCode() {
        // Null values add 0 to the hash.
        return androidx.lifecycle.b0.e(((getSelectedYr() != null ? getSelectedYr().hashCode() : 0) + 31) * 31, getSelectedAmt() != null ? getSelectedAmt().hashCode() : 0, 31, R.id.action_nav_cov_accessories_to_myConvi_added_dialog);
    }

    @Override
    public final String toString() {
        return "ActionNavCovAccessoriesToMyConviAddedDialog(actionId=2131361975){selectedYr=" + getSelectedYr() + ", selectedAmt=" + getSelectedAmt() + "}";
    }
}
