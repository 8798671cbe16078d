/*
 * Carries one argument, a repair order history response, for navigating to the repair order
 * summary screen. The constructor stores the response as given, even null. getArguments puts it in
 * a Bundle as a Parcelable or a Serializable, depending on which interface the response class
 * implements. ROSummaryFragmentArgs.fromBundle reads the same responseHistory key on the receiving
 * side and throws on a null value.
 */
package com.tormefen.mykia.ui.screens.myservices;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavRepairOrderToNavRoSummary implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionNavRepairOrderToNavRoSummary(ResponseRepairOrderHistoryVO responseHistory) {
        arguments.put("responseHistory", responseHistory);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("responseHistory")) {
            ResponseRepairOrderHistoryVO responseHistory = (ResponseRepairOrderHistoryVO) arguments.get("responseHistory");
            // A null response always takes this branch and is stored as a null Parcelable, so the
            // key is still present in the Bundle.
            if (Parcelable.class.isAssignableFrom(ResponseRepairOrderHistoryVO.class) || responseHistory == null) {
                __result.putParcelable("responseHistory", (Parcelable) Parcelable.class.cast(responseHistory));
            } else if (Serializable.class.isAssignableFrom(ResponseRepairOrderHistoryVO.class)) {
                __result.putSerializable("responseHistory", (Serializable) Serializable.class.cast(responseHistory));
            } else {
                throw new UnsupportedOperationException(ResponseRepairOrderHistoryVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_nav_repair_order_to_nav_ro_summary;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ResponseRepairOrderHistoryVO getResponseHistory() {
        return (ResponseRepairOrderHistoryVO) arguments.get("responseHistory");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavRepairOrderToNavRoSummary that = (ActionNavRepairOrderToNavRoSummary) object;
        // The constructor always puts the key, so two instances built through it differ only by
        // the response's own equals.
        if (arguments.containsKey("responseHistory") != that.arguments.containsKey("responseHistory")) {
            return false;
        }
        return getResponseHistory() != null ? getResponseHistory().equals(that.getResponseHistory()) : that.getResponseHistory() == null;
    }

    @Override
    public int hashCode() {
        return b0.e(getResponseHistory() != null ? getResponseHistory().hashCode() : 0, 31, 31, getActionId());
    }

    @Override
    public String toString() {
        return "ActionNavRepairOrderToNavRoSummary(actionId=" + getActionId() + "){" +
                "responseHistory=" + getResponseHistory() +
                "}";
    }
}
