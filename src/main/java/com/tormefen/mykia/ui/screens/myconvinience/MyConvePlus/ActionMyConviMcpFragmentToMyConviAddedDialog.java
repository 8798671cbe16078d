/*
 * Builds the navigation action from the plus convenience screen to the added dialog, with
 * selected_yr and selected_amt string arguments held in a public map. There are no setters, so
 * entries can only come from writing to that map directly. getArguments converts the map to a
 * Bundle, and equals, hashCode and toString read it through the getters.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionMyConviMcpFragmentToMyConviAddedDialog implements NavDirections {
    public final HashMap arguments;

    public ActionMyConviMcpFragmentToMyConviAddedDialog() {
        this.arguments = new HashMap();
    }

    @Override
    public Bundle getArguments() {
        // A key that was never set becomes "" in the Bundle. A key put with a null value is passed
        // on as null.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selected_yr")) {
            bundle.putString("selected_yr", (String)this.arguments.get("selected_yr"));
        } else {
            bundle.putString("selected_yr", "");
        }
        if (this.arguments.containsKey("selected_amt")) {
            bundle.putString("selected_amt", (String)this.arguments.get("selected_amt"));
        } else {
            bundle.putString("selected_amt", "");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_myConviMcpFragment_to_myConvi_added_dialog;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionMyConviMcpFragmentToMyConviAddedDialog.class == object.getClass()) {
            object = (ActionMyConviMcpFragmentToMyConviAddedDialog)object;
            // Each key's presence is compared before its value, so an absent key and a key mapped
            // to null make two instances unequal.
            if (this.arguments.containsKey("selected_yr") != ((ActionMyConviMcpFragmentToMyConviAddedDialog)object).arguments.containsKey("selected_yr")) {
                return false;
            }
            if (this.getSelectedYr() != null ? !this.getSelectedYr().equals(((ActionMyConviMcpFragmentToMyConviAddedDialog)object).getSelectedYr()) : ((ActionMyConviMcpFragmentToMyConviAddedDialog)object).getSelectedYr() != null) {
                return false;
            }
            if (this.arguments.containsKey("selected_amt") != ((ActionMyConviMcpFragmentToMyConviAddedDialog)object).arguments.containsKey("selected_amt")) {
                return false;
            }
            if (this.getSelectedAmt() != null ? this.getSelectedAmt().equals(((ActionMyConviMcpFragmentToMyConviAddedDialog)object).getSelectedAmt()) : ((ActionMyConviMcpFragmentToMyConviAddedDialog)object).getSelectedAmt() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public String getSelectedAmt() {
        // The cast throws ClassCastException if something other than a String was put under this
        // key in the public map.
        return (String)this.arguments.get("selected_amt");
    }

    public String getSelectedYr() {
        return (String)this.arguments.get("selected_yr");
    }

    @Override
    public int hashCode() {
        int n;
        int n2 = 0;
        if (this.getSelectedYr() != null) {
            n = this.getSelectedYr().hashCode();
        } else {
            n = 0;
        }
        if (this.getSelectedAmt() != null) {
            n2 = this.getSelectedAmt().hashCode();
        }
        // A null or absent selected_yr adds 0. With both keys unset, the first argument is (0 +
        // 31) * 31 = 961 and the second is 0.
        return b0.e((n + 31) * 31, n2, 31, R.id.action_myConviMcpFragment_to_myConvi_added_dialog);
    }

    @Override
    public String toString() {
        // The id in this text is a fixed literal and is not read from R.id.
        return "ActionMyConviMcpFragmentToMyConviAddedDialog(actionId=2131361933){selectedYr=" + this.getSelectedYr() + ", selectedAmt=" + this.getSelectedAmt() + "}";
    }
}
