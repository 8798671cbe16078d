/*
 * Rebuilds the prepare-charging screen's four arguments from a navigation Bundle: the
 * estimate_unit, estimate_amt and estimate_time floats and a connector_type string. fromBundle
 * copies them in that nested order and throws IllegalArgumentException for the first missing key
 * or a null connector type, so an instance it returns holds all four. Getters unbox or cast the
 * map values, and equals, hashCode and toString read through them. These are four of the keys
 * ActionChargingSessionToStartCharging writes.
 */
package com.tormefen.mykia.ui.screens.charging;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class PrepareChargingFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PrepareChargingFragmentArgs fromBundle(Bundle bundle) {
        PrepareChargingFragmentArgs PrepareChargingFragmentArgs = new PrepareChargingFragmentArgs();
        // The first key's test goes through k2.y, and the later keys are tested with
        // bundle.containsKey.
        if (k2.y(PrepareChargingFragmentArgs.class, bundle, "estimate_unit")) {
            // getFloat runs only after the key is confirmed present. A key that is present but
            // holds a non-float value still yields the Bundle default of 0.0f rather than an
            // exception.
            PrepareChargingFragmentArgs.arguments.put("estimate_unit", Float.valueOf(bundle.getFloat("estimate_unit")));
            if (bundle.containsKey("estimate_amt")) {
                PrepareChargingFragmentArgs.arguments.put("estimate_amt", Float.valueOf(bundle.getFloat("estimate_amt")));
                if (bundle.containsKey("connector_type")) {
                    String connectorType = bundle.getString("connector_type");
                    // Unlike the floats, the string can be present yet null, and that case gets
                    // the non-null message rather than the missing one.
                    if (connectorType != null) {
                        PrepareChargingFragmentArgs.arguments.put("connector_type", connectorType);
                        if (bundle.containsKey("estimate_time")) {
                            PrepareChargingFragmentArgs.arguments.put("estimate_time", Float.valueOf(bundle.getFloat("estimate_time")));
                            return PrepareChargingFragmentArgs;
                        }
                        throw new IllegalArgumentException("Required argument \"estimate_time\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"connector_type\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"connector_type\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"estimate_amt\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"estimate_unit\" is missing and does not have an android:defaultValue");
    }

    public final String getConnectorType() {
        return (String) this.arguments.get("connector_type");
    }

    public final float getEstimateAmt() {
        return ((Float) this.arguments.get("estimate_amt")).floatValue();
    }

    public final float getEstimateTime() {
        return ((Float) this.arguments.get("estimate_time")).floatValue();
    }

    public final float getEstimateUnit() {
        return ((Float) this.arguments.get("estimate_unit")).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrepareChargingFragmentArgs PrepareChargingFragmentArgs = (PrepareChargingFragmentArgs) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits values in hashCode, so equal instances hash alike.
        if (this.arguments.containsKey("estimate_unit") != PrepareChargingFragmentArgs.arguments.containsKey("estimate_unit") || Float.compare(PrepareChargingFragmentArgs.getEstimateUnit(), getEstimateUnit()) != 0 || this.arguments.containsKey("estimate_amt") != PrepareChargingFragmentArgs.arguments.containsKey("estimate_amt") || Float.compare(PrepareChargingFragmentArgs.getEstimateAmt(), getEstimateAmt()) != 0) {
            return false;
        }
        if (this.arguments.containsKey("connector_type") != PrepareChargingFragmentArgs.arguments.containsKey("connector_type")) {
            return false;
        }
        if (getConnectorType() == null ? PrepareChargingFragmentArgs.getConnectorType() != null : !getConnectorType().equals(PrepareChargingFragmentArgs.getConnectorType())) {
            return false;
        }
        return this.arguments.containsKey("estimate_time") == PrepareChargingFragmentArgs.arguments.containsKey("estimate_time") && Float.compare(PrepareChargingFragmentArgs.getEstimateTime(), getEstimateTime()) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: with all floats 0.0f and a null connector type, the steps are 31 * 31 = 961,
        // then 29791, then 923521.
        return ((((((Float.floatToIntBits(getEstimateUnit()) + 31) * 31) + Float.floatToIntBits(getEstimateAmt())) * 31) + (getConnectorType() != null ? getConnectorType().hashCode() : 0)) * 31) + Float.floatToIntBits(getEstimateTime());
    }

    @Override
    public final String toString() {
        return "PrepareChargingFragmentArgs{estimateUnit=" + getEstimateUnit() + ", estimateAmt=" + getEstimateAmt() + ", connectorType=" + getConnectorType() + ", estimateTime=" + getEstimateTime() + "}";
    }
}
