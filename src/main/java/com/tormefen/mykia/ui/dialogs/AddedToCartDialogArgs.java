/*
 * Holds the year and amount strings a dialog receives as navigation arguments. fromBundle reads
 * each one from a Bundle into a map. An absent argument becomes an empty string, and one that is
 * present but null throws IllegalArgumentException. The getters read that map, and equals,
 * hashCode and toString compare or print the two values.
 */
package com.tormefen.mykia.ui.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class AddedToCartDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static AddedToCartDialogArgs fromBundle(Bundle bundle) {
        AddedToCartDialogArgs __result = new AddedToCartDialogArgs();
        // When this test is false, selected_yr falls back to an empty string instead of failing.
        // When it is true, the stored string must be non-null.
        if (k2.y(AddedToCartDialogArgs.class, bundle, "selected_yr")) {
            String selectedYr = bundle.getString("selected_yr");
            if (selectedYr != null) {
                __result.arguments.put("selected_yr", selectedYr);
            } else {
                throw new IllegalArgumentException("Argument \"selected_yr\" is marked as non-null but was passed a null value.");
            }
        } else {
            __result.arguments.put("selected_yr", "");
        }
        // Checked with containsKey directly, using the same default and the same null rule as
        // selected_yr.
        if (bundle.containsKey("selected_amt")) {
            String selectedAmt = bundle.getString("selected_amt");
            if (selectedAmt != null) {
                __result.arguments.put("selected_amt", selectedAmt);
            } else {
                throw new IllegalArgumentException("Argument \"selected_amt\" is marked as non-null but was passed a null value.");
            }
        } else {
            __result.arguments.put("selected_amt", "");
        }
        return __result;
    }

    public final String getSelectedYr() {
        return (String) this.arguments.get("selected_yr");
    }

    public final String getSelectedAmt() {
        return (String) this.arguments.get("selected_amt");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddedToCartDialogArgs that = (AddedToCartDialogArgs) object;
        if (this.arguments.containsKey("selected_yr") != that.arguments.containsKey("selected_yr")) {
            return false;
        }
        if (getSelectedYr() != null ? !getSelectedYr().equals(that.getSelectedYr()) : that.getSelectedYr() != null) {
            return false;
        }
        if (this.arguments.containsKey("selected_amt") != that.arguments.containsKey("selected_amt")) {
            return false;
        }
        // The last comparison returns its own result: equal strings, or both null, give true, and
        // anything else gives false.
        if (getSelectedAmt() != null) {
            if (getSelectedAmt().equals(that.getSelectedAmt())) {
                return true;
            }
        } else if (that.getSelectedAmt() == null) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null value counts as 0. With a year hash of 2 and an amount hash of 5: (2+31)*31 + 5 =
        // 1028.
        return (((getSelectedYr() != null ? getSelectedYr().hashCode() : 0) + 31) * 31) + (getSelectedAmt() != null ? getSelectedAmt().hashCode() : 0);
    }

    public final String toString() {
        return "DialogAddedToCartArgs{selectedYr=" + getSelectedYr() + ", selectedAmt=" + getSelectedAmt() + "}";
    }
}
