/*
 * Packages seven charging values for the navigation action from the charging-session screen to the
 * start-charging screen. The constructor stores them in a map keyed by argument name, getArguments
 * copies them into a Bundle under the same keys, and the getters read them back. The three float
 * estimates are stored boxed, so the getters unbox them. Station name, address and selected card
 * are rejected when null, while connector type may be null. equals, hashCode and toString compare,
 * hash and print every argument through the getters.
 */
package com.tormefen.mykia.ui.screens.charging;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionChargingSessionToStartCharging implements NavDirections {
    /**
     * Keys are the snake_case argument names used both here and in the Bundle. Values are Float
     * for the three estimates and String for the rest.
     */
    public final HashMap arguments = new HashMap();

    public ActionChargingSessionToStartCharging(float estimateUnit, float estimateAmt, String connectorType, float estimateTime, String stationName, String address, String selectedCard) {
        // Floats are boxed with Float.valueOf, and the getters cast back to Float. Storing another
        // type under these keys through the public map would make those getters throw
        // ClassCastException.
        this.arguments.put("estimate_unit", Float.valueOf(estimateUnit));
        this.arguments.put("estimate_amt", Float.valueOf(estimateAmt));
        // connector_type has no null check, so a null is kept here and later written to the Bundle
        // as a null string.
        this.arguments.put("connector_type", connectorType);
        this.arguments.put("estimate_time", Float.valueOf(estimateTime));
        // Checks run in parameter order, so when several values are null the exception names the
        // first one, station_name. Values stored before the throw are lost, because the object is
        // never returned.
        if (stationName == null) {
            throw new IllegalArgumentException("Argument \"station_name\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("station_name", stationName);
        if (address == null) {
            throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("address", address);
        // The last check is inverted: a non-null card is stored and the constructor returns early,
        // and only a null card falls through to the throw.
        if (selectedCard != null) {
            this.arguments.put("selected_card", selectedCard);
            return;
        }
        throw new IllegalArgumentException("Argument \"selected_card\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        // Each key is written only when the map has it. A constructed instance has all seven keys,
        // so the Bundle carries all seven entries.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("estimate_unit")) {
            bundle.putFloat("estimate_unit", ((Float) this.arguments.get("estimate_unit")).floatValue());
        }
        if (this.arguments.containsKey("estimate_amt")) {
            bundle.putFloat("estimate_amt", ((Float) this.arguments.get("estimate_amt")).floatValue());
        }
        if (this.arguments.containsKey("connector_type")) {
            bundle.putString("connector_type", (String) this.arguments.get("connector_type"));
        }
        if (this.arguments.containsKey("estimate_time")) {
            bundle.putFloat("estimate_time", ((Float) this.arguments.get("estimate_time")).floatValue());
        }
        if (this.arguments.containsKey("station_name")) {
            bundle.putString("station_name", (String) this.arguments.get("station_name"));
        }
        if (this.arguments.containsKey("address")) {
            bundle.putString("address", (String) this.arguments.get("address"));
        }
        if (this.arguments.containsKey("selected_card")) {
            bundle.putString("selected_card", (String) this.arguments.get("selected_card"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The same constant is passed to b0.e in hashCode.
        return R.id.action_chargingSessionFragment_to_startChargingFragment;
    }

    public final String getAddress() {
        return (String) this.arguments.get("address");
    }

    public final String getConnectorType() {
        return (String) this.arguments.get("connector_type");
    }

    public final float getEstimateAmt() {
        return ((Float) this.arguments.get("estimate_amt")).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionChargingSessionToStartCharging ActionChargingSessionFragmentToStartChargingFragment = (ActionChargingSessionToStartCharging) obj;
        // Float.compare is used rather than ==, so NaN counts as equal to NaN and 0.0f differs
        // from -0.0f. This matches the floatToIntBits values used in hashCode.
        if (this.arguments.containsKey("estimate_unit") != ActionChargingSessionFragmentToStartChargingFragment.arguments.containsKey("estimate_unit") || Float.compare(ActionChargingSessionFragmentToStartChargingFragment.getEstimateUnit(), getEstimateUnit()) != 0 || this.arguments.containsKey("estimate_amt") != ActionChargingSessionFragmentToStartChargingFragment.arguments.containsKey("estimate_amt") || Float.compare(ActionChargingSessionFragmentToStartChargingFragment.getEstimateAmt(), getEstimateAmt()) != 0) {
            return false;
        }
        if (this.arguments.containsKey("connector_type") != ActionChargingSessionFragmentToStartChargingFragment.arguments.containsKey("connector_type")) {
            return false;
        }
        // Strings are compared null-safely: two nulls are equal, but a null and a non-null value
        // are not.
        if (getConnectorType() == null ? ActionChargingSessionFragmentToStartChargingFragment.getConnectorType() != null : !getConnectorType().equals(ActionChargingSessionFragmentToStartChargingFragment.getConnectorType())) {
            return false;
        }
        if (this.arguments.containsKey("estimate_time") != ActionChargingSessionFragmentToStartChargingFragment.arguments.containsKey("estimate_time") || Float.compare(ActionChargingSessionFragmentToStartChargingFragment.getEstimateTime(), getEstimateTime()) != 0) {
            return false;
        }
        if (this.arguments.containsKey("station_name") != ActionChargingSessionFragmentToStartChargingFragment.arguments.containsKey("station_name")) {
            return false;
        }
        if (getStationName() == null ? ActionChargingSessionFragmentToStartChargingFragment.getStationName() != null : !getStationName().equals(ActionChargingSessionFragmentToStartChargingFragment.getStationName())) {
            return false;
        }
        if (this.arguments.containsKey("address") != ActionChargingSessionFragmentToStartChargingFragment.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() == null ? ActionChargingSessionFragmentToStartChargingFragment.getAddress() != null : !getAddress().equals(ActionChargingSessionFragmentToStartChargingFragment.getAddress())) {
            return false;
        }
        if (this.arguments.containsKey("selected_card") != ActionChargingSessionFragmentToStartChargingFragment.arguments.containsKey("selected_card")) {
            return false;
        }
        // Because getClass is compared earlier, only another instance of this exact class can
        // reach this final comparison.
        return getSelectedCard() == null ? ActionChargingSessionFragmentToStartChargingFragment.getSelectedCard() == null : getSelectedCard().equals(ActionChargingSessionFragmentToStartChargingFragment.getSelectedCard());
    }

    public final float getEstimateTime() {
        return ((Float) this.arguments.get("estimate_time")).floatValue();
    }

    public final float getEstimateUnit() {
        return ((Float) this.arguments.get("estimate_unit")).floatValue();
    }

    public final String getSelectedCard() {
        return (String) this.arguments.get("selected_card");
    }

    @Override
    public final int hashCode() {
        // Folds the first six fields with multiplier 31, starting at floatToIntBits(estimateUnit)
        // + 31, and counts null strings as 0. That partial value, the selected card's hash, 31 and
        // the action id are then passed to b0.e. Example: estimateUnit and estimateAmt both 0.0f
        // give (0 + 31) * 31 + 0 = 961 before the connector type is folded in.
        return b0.e(((((((Float.floatToIntBits(getEstimateUnit()) + 31) * 31 + Float.floatToIntBits(getEstimateAmt())) * 31 + (getConnectorType() != null ? getConnectorType().hashCode() : 0)) * 31 + Float.floatToIntBits(getEstimateTime())) * 31 + (getStationName() != null ? getStationName().hashCode() : 0)) * 31 + (getAddress() != null ? getAddress().hashCode() : 0)) * 31, getSelectedCard() != null ? getSelectedCard().hashCode() : 0, 31, R.id.action_chargingSessionFragment_to_startChargingFragment);
    }

    public final String getStationName() {
        return (String) this.arguments.get("station_name");
    }

    @Override
    public final String toString() {
        return "ActionChargingSessionFragmentToStartChargingFragment(actionId=2131361883){estimateUnit=" + getEstimateUnit() + ", estimateAmt=" + getEstimateAmt() + ", connectorType=" + getConnectorType() + ", estimateTime=" + getEstimateTime() + ", stationName=" + getStationName() + ", address=" + getAddress() + ", selectedCard=" + getSelectedCard() + "}";
    }
}
