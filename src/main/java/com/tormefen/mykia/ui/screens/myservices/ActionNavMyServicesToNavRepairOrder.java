/*
 * Builds the navigation action to the repair order screen from a repair order number and a dealer
 * number, and adds isfromtracking fixed at false. The constructor stores both strings as passed,
 * and getArguments copies each present key into a Bundle under the same name. These keys are the
 * ones RepairOrderFragmentArgs.fromBundle reads, and that method requires all three.
 */
package com.tormefen.mykia.ui.screens.myservices;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavMyServicesToNavRepairOrder implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionNavMyServicesToNavRepairOrder(@NonNull String roNo, @NonNull String dlrNo) {
        arguments.put("roNo", roNo);
        arguments.put("dlrNo", dlrNo);
        // Always stored, so getIsfromtracking has a value to unbox and the receiving side finds
        // the isfromtracking key it requires.
        arguments.put("isfromtracking", false);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Keys are copied only when present; an instance from the constructor always has all
        // three.
        if (arguments.containsKey("roNo")) {
            String roNo = (String) arguments.get("roNo");
            __result.putString("roNo", roNo);
        }
        if (arguments.containsKey("dlrNo")) {
            String dlrNo = (String) arguments.get("dlrNo");
            __result.putString("dlrNo", dlrNo);
        }
        if (arguments.containsKey("isfromtracking")) {
            boolean isFromTracking = (boolean) arguments.get("isfromtracking");
            __result.putBoolean("isfromtracking", isFromTracking);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_nav_my_services_to_nav_repair_order;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoNo() {
        return (String) arguments.get("roNo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDlrNo() {
        return (String) arguments.get("dlrNo");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsfromtracking() {
        return (boolean) arguments.get("isfromtracking");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavMyServicesToNavRepairOrder that = (ActionNavMyServicesToNavRepairOrder) object;
        if (arguments.containsKey("roNo") != that.arguments.containsKey("roNo")) {
            return false;
        }
        if (getRoNo() != null ? !getRoNo().equals(that.getRoNo()) : that.getRoNo() != null) {
            return false;
        }
        if (arguments.containsKey("dlrNo") != that.arguments.containsKey("dlrNo")) {
            return false;
        }
        if (getDlrNo() != null ? !getDlrNo().equals(that.getDlrNo()) : that.getDlrNo() != null) {
            return false;
        }
        if (arguments.containsKey("isfromtracking") != that.arguments.containsKey("isfromtracking")) {
            return false;
        }
        // The flag is a primitive, so it is compared directly and has no null case.
        return getIsfromtracking() == that.getIsfromtracking();
    }

    @Override
    public int hashCode() {
        // Folds roNo, dlrNo, the flag and the action id with multiplier 31, starting from 1. For
        // roNo "A" (hash 65), dlrNo "B" (hash 66) and false, the steps are 31+65 = 96, 96*31+66 =
        // 3042 and 3042*31 = 94302, so the result is 2923362 plus the action id, wrapping on int
        // overflow.
        int result = 1;
        result = 31 * result + (getRoNo() != null ? getRoNo().hashCode() : 0);
        result = 31 * result + (getDlrNo() != null ? getDlrNo().hashCode() : 0);
        result = 31 * result + (getIsfromtracking() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavMyServicesToNavRepairOrder(actionId=" + getActionId() + "){" +
                "roNo=" + getRoNo() +
                ", dlrNo=" + getDlrNo() +
                ", isfromtracking=" + getIsfromtracking() +
                "}";
    }
}
