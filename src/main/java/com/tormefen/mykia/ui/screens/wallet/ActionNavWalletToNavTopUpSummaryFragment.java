/*
 * Describes the navigation action from the wallet screen to the top-up summary screen, which
 * carries one wallet history entry. The constructor rejects null and stores the entry in a map.
 * getArguments writes it into a new Bundle as Parcelable or Serializable, depending on what
 * DataWalletHistory implements. getActionId gives the action id that goes with that bundle, and
 * equals, hashCode and toString read the same map.
 */
package com.tormefen.mykia.ui.screens.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.wallethistory.DataWalletHistory;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavWalletToNavTopUpSummaryFragment implements NavDirections {
    public final HashMap arguments;
    public ActionNavWalletToNavTopUpSummaryFragment(DataWalletHistory responseWalletHistory) {
        this.arguments = new HashMap();
        // Because null is rejected here, getArguments normally sees a non-null entry; its null
        // test still routes a null value through putParcelable.
        if (responseWalletHistory == null) {
            throw new IllegalArgumentException("Argument \"responseWalletHistory\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("responseWalletHistory", responseWalletHistory);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("responseWalletHistory")) {
            DataWalletHistory responseWalletHistory = (DataWalletHistory) this.arguments.get("responseWalletHistory");
            // The test is on the class, not the instance, so every call takes the same branch; the
            // final branch throws when DataWalletHistory is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(DataWalletHistory.class) || responseWalletHistory == null) {
                __result.putParcelable("responseWalletHistory", (Parcelable) Parcelable.class.cast(responseWalletHistory));
            } else if (Serializable.class.isAssignableFrom(DataWalletHistory.class)) {
                __result.putSerializable("responseWalletHistory", (Serializable) Serializable.class.cast(responseWalletHistory));
            } else {
                throw new UnsupportedOperationException(DataWalletHistory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_nav_wallet_to_nav_top_up_summary_fragment;
    }

    public final DataWalletHistory getResponseWalletHistory() {
        return (DataWalletHistory) this.arguments.get("responseWalletHistory");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavWalletToNavTopUpSummaryFragment that = (ActionNavWalletToNavTopUpSummaryFragment) object;
        if (this.arguments.containsKey("responseWalletHistory") != that.arguments.containsKey("responseWalletHistory")) {
            return false;
        }
        // Key presence is compared before value, so an absent key and a key holding null are not
        // treated as equal.
        if (getResponseWalletHistory() == null ? that.getResponseWalletHistory() != null : !getResponseWalletHistory().equals(that.getResponseWalletHistory())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The entry's hash, 0 for null, is passed to b0.e along with 31, 31 and the action id.
        return b0.e(getResponseWalletHistory() != null ? getResponseWalletHistory().hashCode() : 0, 31, 31, R.id.action_nav_wallet_to_nav_top_up_summary_fragment);
    }

    @Override
    public final String toString() {
        return "ActionNavWalletToNavTopUpSummaryFragment(actionId=" + R.id.action_nav_wallet_to_nav_top_up_summary_fragment + "){responseWalletHistory=" + getResponseWalletHistory() + "}";
    }
}
