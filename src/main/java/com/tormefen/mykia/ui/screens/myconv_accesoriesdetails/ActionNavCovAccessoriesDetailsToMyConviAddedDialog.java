/*
 * Builds the navigation action from the accessories details screen to the added dialog, carrying
 * two string arguments, selected_yr and selected_amt, in a map. The setters fill the map, and
 * getArguments turns it into a Bundle with empty-string defaults. equals, hashCode and toString
 * read the same map through the getters. getScreenType and setScreenType are a second name for the
 * selected_amt entry.
 */
package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavCovAccessoriesDetailsToMyConviAddedDialog implements NavDirections {
    public final HashMap arguments;

    public ActionNavCovAccessoriesDetailsToMyConviAddedDialog() {
        this.arguments = new HashMap();
    }

    @Override
    public Bundle getArguments() {
        // A key that was never set is sent as "". A key set to null, which only setSelectedAmt
        // allows, is sent as null.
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
        return R.id.action_nav_cov_accessories_details_to_myConvi_added_dialog;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionNavCovAccessoriesDetailsToMyConviAddedDialog.class == object.getClass()) {
            object = (ActionNavCovAccessoriesDetailsToMyConviAddedDialog)object;
            // Each key's presence is compared before its value, so the map's contents decide
            // equality, not just what the getters return.
            if (this.arguments.containsKey("selected_yr") != ((ActionNavCovAccessoriesDetailsToMyConviAddedDialog)object).arguments.containsKey("selected_yr")) {
                return false;
            }
            if (this.getSelectedYr() != null ? !this.getSelectedYr().equals(((ActionNavCovAccessoriesDetailsToMyConviAddedDialog)object).getSelectedYr()) : ((ActionNavCovAccessoriesDetailsToMyConviAddedDialog)object).getSelectedYr() != null) {
                return false;
            }
            // An instance whose selected_amt was set to null is not equal to a fresh instance,
            // even though both getters return null.
            if (this.arguments.containsKey("selected_amt") != ((ActionNavCovAccessoriesDetailsToMyConviAddedDialog)object).arguments.containsKey("selected_amt")) {
                return false;
            }
            if (this.getSelectedAmt() != null ? this.getSelectedAmt().equals(((ActionNavCovAccessoriesDetailsToMyConviAddedDialog)object).getSelectedAmt()) : ((ActionNavCovAccessoriesDetailsToMyConviAddedDialog)object).getSelectedAmt() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public String getSelectedAmt() {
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
        // A null or absent selected_yr adds 0, so the first argument is (n + 31) * 31. For
        // example, with both keys unset the first argument is 961 and the second is 0.
        return b0.e((n + 31) * 31, n2, 31, R.id.action_nav_cov_accessories_details_to_myConvi_added_dialog);
    }

    /** The screen type travels as the added dialog's "selected_amt" argument. */
    public String getScreenType() {
        return getSelectedAmt();
    }

    public void setScreenType(String screenType) {
        // null is accepted here because setSelectedAmt does no null check.
        setSelectedAmt(screenType);
    }

    public void setSelectedAmt(String string2) {
        this.arguments.put("selected_amt", string2);
    }

    public void setSelectedYr(String string2) {
        if (string2 == null) {
            // selected_yr must not be null. A null is rejected before the map is touched, so any
            // earlier value stays in place.
            throw new IllegalArgumentException("Argument \"selected_yr\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("selected_yr", string2);
    }

    @Override
    public String toString() {
        // The action id in this text is a fixed literal and is not read from R.id.
        return "ActionNavCovAccessoriesDetailsToMyConviAddedDialog(actionId=2131361972){selectedYr=" + this.getSelectedYr() + ", selectedAmt=" + this.getSelectedAmt() + "}";
    }
}
