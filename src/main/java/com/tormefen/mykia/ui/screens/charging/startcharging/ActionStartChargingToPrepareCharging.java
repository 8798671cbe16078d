/*
 * Navigation directions from the start-charging screen to the prepare-charging screen, carrying
 * three float estimates and a connector type string. The constructor boxes the floats into a
 * HashMap and rejects a null connector type; getArguments copies each present entry into a Bundle
 * with the matching typed put call, and the getters unbox them again. equals and hashCode visit
 * the entries in the order unit, amount, connector type, time.
 */
package com.tormefen.mykia.ui.screens.charging.startcharging;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionStartChargingToPrepareCharging implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionStartChargingToPrepareCharging(float estimateUnit, float estimateAmt, String connectorType, float estimateTime) {
        this.arguments.put("estimate_unit", Float.valueOf(estimateUnit));
        this.arguments.put("estimate_amt", Float.valueOf(estimateAmt));
        // The null check runs after the two floats are stored but before estimate_time, and a
        // failing call throws out of the constructor, so the partly filled map is never returned
        // to a caller.
        if (connectorType != null) {
            this.arguments.put("connector_type", connectorType);
            this.arguments.put("estimate_time", Float.valueOf(estimateTime));
            return;
        }
        throw new IllegalArgumentException("Argument \"connector_type\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // After the constructor all four keys are present, so each branch runs; the containsKey
        // checks only skip a value if a caller has removed it from the public map.
        if (hashMap.containsKey("estimate_unit")) {
            bundle.putFloat("estimate_unit", ((Float) hashMap.get("estimate_unit")).floatValue());
        }
        if (hashMap.containsKey("estimate_amt")) {
            bundle.putFloat("estimate_amt", ((Float) hashMap.get("estimate_amt")).floatValue());
        }
        if (hashMap.containsKey("connector_type")) {
            bundle.putString("connector_type", (String) hashMap.get("connector_type"));
        }
        if (hashMap.containsKey("estimate_time")) {
            bundle.putFloat("estimate_time", ((Float) hashMap.get("estimate_time")).floatValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_startChargingFragment_to_prepareChargingFragment;
    }

    public final String getConnectorType() {
        return (String) this.arguments.get("connector_type");
    }

    public final float getEstimateAmt() {
        // Throws NullPointerException if the key has been removed, because the missing Float is
        // unboxed; the other float getters behave the same way.
        return ((Float) this.arguments.get("estimate_amt")).floatValue();
    }

    public final float getEstimateTime() {
        return ((Float) this.arguments.get("estimate_time")).floatValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionStartChargingToPrepareCharging.class == obj.getClass()) {
            ActionStartChargingToPrepareCharging actionStartChargingToPrepareCharging = (ActionStartChargingToPrepareCharging) obj;
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
            // -0.0f, which agrees with the floatToIntBits values that hashCode uses.
            if (this.arguments.containsKey("estimate_unit") != actionStartChargingToPrepareCharging.arguments.containsKey("estimate_unit") || Float.compare(actionStartChargingToPrepareCharging.getEstimateUnit(), getEstimateUnit()) != 0 || this.arguments.containsKey("estimate_amt") != actionStartChargingToPrepareCharging.arguments.containsKey("estimate_amt") || Float.compare(actionStartChargingToPrepareCharging.getEstimateAmt(), getEstimateAmt()) != 0 || this.arguments.containsKey("connector_type") != actionStartChargingToPrepareCharging.arguments.containsKey("connector_type")) {
                return false;
            }
            if (getConnectorType() == null ? actionStartChargingToPrepareCharging.getConnectorType() != null : !getConnectorType().equals(actionStartChargingToPrepareCharging.getConnectorType())) {
                return false;
            }
            if (this.arguments.containsKey("estimate_time") != actionStartChargingToPrepareCharging.arguments.containsKey("estimate_time") || Float.compare(actionStartChargingToPrepareCharging.getEstimateTime(), getEstimateTime()) != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final float getEstimateUnit() {
        return ((Float) this.arguments.get("estimate_unit")).floatValue();
    }

    public final int hashCode() {
        int amtHash;
        int connectorHash;
        // Each value's bits or hash is added and the running total multiplied by 31; with all
        // three floats 0.0f and a connector hash of 0, unitPart is 961, amtPart 29791 and timePart
        // 28629151, and adding the final constant wraps past the int range to -2134975925.
        int unitPart = (Float.floatToIntBits(getEstimateUnit()) + 31) * 31;
        amtHash = Float.floatToIntBits(getEstimateAmt());
        int amtPart = (unitPart + amtHash) * 31;
        connectorHash = getConnectorType() != null ? getConnectorType().hashCode() : 0;
        int timePart = (Float.floatToIntBits(getEstimateTime()) + ((amtPart + connectorHash) * 31)) * 31;
        // The added constant is the same number toString prints as actionId.
        return timePart + 2131362220;
    }

    public final String toString() {
        return "ActionStartChargingFragmentToPrepareChargingFragment(actionId=2131362220){estimateUnit=" + getEstimateUnit() + ", estimateAmt=" + getEstimateAmt() + ", connectorType=" + getConnectorType() + ", estimateTime=" + getEstimateTime() + "}";
    }
}
