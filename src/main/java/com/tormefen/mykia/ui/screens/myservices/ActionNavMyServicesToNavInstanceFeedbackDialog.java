/*
 * Carries four arguments for navigating to a feedback dialog: the boolean isFromHome, which is
 * always false here, two date strings and a repair order history response. The constructor checks
 * each object argument for null and throws IllegalArgumentException on the first null one, so a
 * fully built instance holds all four keys. getArguments turns the map into a Bundle and picks
 * putParcelable or putSerializable by the interface the response's class implements. equals,
 * hashCode and toString read every value through the same getters.
 */
package com.tormefen.mykia.ui.screens.myservices;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavMyServicesToNavInstanceFeedbackDialog implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionNavMyServicesToNavInstanceFeedbackDialog(@NonNull String startDate,
                                                          @NonNull String endDate,
                                                          @NonNull ResponseRepairOrderHistoryVO response) {
        // isFromHome is stored before any check and no parameter can change it, so every instance
        // carries false unless the public map is edited later.
        arguments.put("isFromHome", false);
        // Null checks run in parameter order, so if both startDate and response are null the
        // exception names startDate.
        if (startDate == null) {
            throw new IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.");
        }
        arguments.put("startDate", startDate);
        if (endDate == null) {
            throw new IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.");
        }
        arguments.put("endDate", endDate);
        if (response == null) {
            throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
        }
        arguments.put("response", response);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isFromHome")) {
            boolean isFromHome = (boolean) arguments.get("isFromHome");
            __result.putBoolean("isFromHome", isFromHome);
        }
        if (arguments.containsKey("startDate")) {
            String startDate = (String) arguments.get("startDate");
            __result.putString("startDate", startDate);
        }
        if (arguments.containsKey("endDate")) {
            String endDate = (String) arguments.get("endDate");
            __result.putString("endDate", endDate);
        }
        if (arguments.containsKey("response")) {
            ResponseRepairOrderHistoryVO response =
                    (ResponseRepairOrderHistoryVO) arguments.get("response");
            // The test is on the declared class, not the instance, so every call takes the same
            // branch. A null response also takes the Parcelable branch, where casting null
            // succeeds and the key is stored with a null value.
            if (Parcelable.class.isAssignableFrom(ResponseRepairOrderHistoryVO.class) ||
                    response == null) {
                __result.putParcelable("response", (Parcelable) Parcelable.class.cast(response));
            } else if (Serializable.class.isAssignableFrom(ResponseRepairOrderHistoryVO.class)) {
                __result.putSerializable("response", (Serializable) Serializable.class.cast(response));
            } else {
                // Reached only when the response class implements neither interface, because a
                // null response is already routed to the first branch.
                throw new UnsupportedOperationException(ResponseRepairOrderHistoryVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_nav_my_services_to_nav_instance_feedback_dialog;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromHome() {
        // Unboxes the stored Boolean; the constructor always stores one, so an instance built
        // through it has a value here.
        return (boolean) arguments.get("isFromHome");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartDate() {
        return (String) arguments.get("startDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEndDate() {
        return (String) arguments.get("endDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseRepairOrderHistoryVO getResponse() {
        return (ResponseRepairOrderHistoryVO) arguments.get("response");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavMyServicesToNavInstanceFeedbackDialog that =
                (ActionNavMyServicesToNavInstanceFeedbackDialog) object;
        // Each key is compared first for presence and then for value, in the order isFromHome,
        // startDate, endDate, response, and the method returns at the first difference.
        if (arguments.containsKey("isFromHome") != that.arguments.containsKey("isFromHome")) {
            return false;
        }
        if (getIsFromHome() != that.getIsFromHome()) {
            return false;
        }
        if (arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
            return false;
        }
        if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) :
                that.getStartDate() != null) {
            return false;
        }
        if (arguments.containsKey("endDate") != that.arguments.containsKey("endDate")) {
            return false;
        }
        if (getEndDate() != null ? !getEndDate().equals(that.getEndDate()) :
                that.getEndDate() != null) {
            return false;
        }
        if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
            return false;
        }
        return getResponse() != null ? getResponse().equals(that.getResponse()) :
                that.getResponse() == null;
    }

    @Override
    public int hashCode() {
        // Folds the flag and the two dates with multiplier 31, starting from 31 plus the flag as 0
        // or 1. With isFromHome false, startDate "A" (hash 65) and endDate "B" (hash 66), the
        // steps are 31*31+65 = 1026, 1026*31+66 = 31872 and 31872*31 = 988032. That value goes to
        // b0.e together with the response hash, 31 and the action id.
        return b0.e(((((getIsFromHome() ? 1 : 0) + 31) * 31
                + (getStartDate() != null ? getStartDate().hashCode() : 0)) * 31
                + (getEndDate() != null ? getEndDate().hashCode() : 0)) * 31,
                getResponse() != null ? getResponse().hashCode() : 0, 31, getActionId());
    }

    @Override
    public String toString() {
        return "ActionNavMyServicesToNavInstanceFeedbackDialog(actionId=" + getActionId() + "){" +
                "isFromHome=" + getIsFromHome() +
                ", startDate=" + getStartDate() +
                ", endDate=" + getEndDate() +
                ", response=" + getResponse() +
                "}";
    }
}
