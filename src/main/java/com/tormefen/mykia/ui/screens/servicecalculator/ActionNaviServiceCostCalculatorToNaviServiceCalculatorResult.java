/*
 * Describes the navigation from the service cost calculator to its result screen, carrying one
 * ResultData. The constructor stores it in the arguments map. getArguments packs it into a Bundle
 * as Parcelable or Serializable, depending on what ResultData implements. equals and hashCode
 * compare and hash that single value.
 */
package com.tormefen.mykia.ui.screens.servicecalculator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.servicecalculator.result.ResultData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNaviServiceCostCalculatorToNaviServiceCalculatorResult implements NavDirections {
    public final HashMap arguments = new HashMap();
    /**
     * The key is put even for a null value, so getArguments finds it unless the public map is
     * changed from outside.
     */
    public ActionNaviServiceCostCalculatorToNaviServiceCalculatorResult(ResultData resultData) {
        arguments.put("resultData", resultData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("resultData")) {
            ResultData resultData = (ResultData) arguments.get("resultData");
            // The type checks run on the class at runtime. Parcelable wins when both apply, and a
            // null value also takes this branch, since casting null to Parcelable succeeds.
            if (Parcelable.class.isAssignableFrom(ResultData.class) || resultData == null) {
                bundle.putParcelable("resultData", (Parcelable) Parcelable.class.cast(resultData));
            } else if (Serializable.class.isAssignableFrom(ResultData.class)) {
                bundle.putSerializable("resultData", (Serializable) Serializable.class.cast(resultData));
            } else {
                // Reached only for a non-null value when ResultData implements neither interface,
                // so the failure shows at navigation time.
                throw new UnsupportedOperationException(ResultData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navi_serviceCostCalculator_to_navi_serviceCalculatorResult;
    }

    public final ResultData getResultData() {
        return (ResultData) arguments.get("resultData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ActionNaviServiceCostCalculatorToNaviServiceCalculatorResult.class == obj.getClass()) {
            ActionNaviServiceCostCalculatorToNaviServiceCalculatorResult naviServiceCalculatorResult = (ActionNaviServiceCostCalculatorToNaviServiceCalculatorResult) obj;
            // A missing key and a stored null both read back as null, so presence is checked
            // before the values are compared with equals.
            if (arguments.containsKey("resultData") != naviServiceCalculatorResult.arguments.containsKey("resultData")) {
                return false;
            } else if (getResultData() != null ? !getResultData().equals(naviServiceCalculatorResult.getResultData()) : naviServiceCalculatorResult.getResultData() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The result hash, 0 when null, goes to b0.e together with 31, 31 and the action id.
        return b0.e(getResultData() != null ? getResultData().hashCode() : 0, 31, 31,
                R.id.action_navi_serviceCostCalculator_to_navi_serviceCalculatorResult);
    }

    @Override
    public final String toString() {
        return "ActionNaviServiceCostCalculatorToNaviServiceCalculatorResult(actionId=2131362200){resultData=" + getResultData() + "}";
    }
}
