/*
 * Reads the start-charging screen's arguments out of a Bundle into a HashMap and exposes them
 * through typed getters. fromBundle checks seven keys one after another and stores each value as
 * soon as it passes, so it either returns an instance holding all seven or throws
 * IllegalArgumentException naming the first key that is missing or null. equals, hashCode and
 * toString read every value back through the getters in the fixed order estimate unit, amount,
 * connector type, estimate time, station name, address, selected card.
 */
package com.tormefen.mykia.ui.screens.charging.startcharging;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class StartChargingFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Each nested branch handles one key and only opens the next once its own key passed, so the
     * throws at the bottom run from the innermost key outward; with a Bundle holding everything
     * except address, for example, the first five entries are stored, the missing-address
     * exception is thrown, and the half-built instance is discarded.
     */
    public static StartChargingFragmentArgs fromBundle(Bundle bundle) {
        StartChargingFragmentArgs startChargingFragmentArgs = new StartChargingFragmentArgs();
        // Only the first key goes through k2.y, which also receives this class and the Bundle;
        // when it returns false the missing estimate_unit exception at the end is thrown, and
        // every later key uses a plain containsKey test.
        if (k2.y(StartChargingFragmentArgs.class, bundle, "estimate_unit")) {
            startChargingFragmentArgs.arguments.put("estimate_unit", Float.valueOf(bundle.getFloat("estimate_unit")));
            if (bundle.containsKey("estimate_amt")) {
                // Bundle.getFloat returns 0.0f when the stored value is not a float, so a wrongly
                // typed estimate arrives as 0.0f instead of failing.
                startChargingFragmentArgs.arguments.put("estimate_amt", Float.valueOf(bundle.getFloat("estimate_amt")));
                if (bundle.containsKey("connector_type")) {
                    String connectorType = bundle.getString("connector_type");
                    // Each string key has two checks: a missing key and a key stored with a null
                    // value are rejected with different messages, so neither case leaves a null
                    // string in the map.
                    if (connectorType != null) {
                        startChargingFragmentArgs.arguments.put("connector_type", connectorType);
                        if (bundle.containsKey("estimate_time")) {
                            startChargingFragmentArgs.arguments.put("estimate_time", Float.valueOf(bundle.getFloat("estimate_time")));
                            if (bundle.containsKey("station_name")) {
                                String stationName = bundle.getString("station_name");
                                if (stationName != null) {
                                    startChargingFragmentArgs.arguments.put("station_name", stationName);
                                    if (bundle.containsKey("address")) {
                                        String address = bundle.getString("address");
                                        if (address != null) {
                                            startChargingFragmentArgs.arguments.put("address", address);
                                            if (bundle.containsKey("selected_card")) {
                                                String selectedCard = bundle.getString("selected_card");
                                                if (selectedCard != null) {
                                                    startChargingFragmentArgs.arguments.put("selected_card", selectedCard);
                                                    // Reaching this return means all seven keys hold
                                                    // non-null values, so the float getters can unbox
                                                    // without a NullPointerException as long as the
                                                    // public map is left unchanged.
                                                    return startChargingFragmentArgs;
                                                }
                                                throw new IllegalArgumentException("Argument \"selected_card\" is marked as non-null but was passed a null value.");
                                            }
                                            throw new IllegalArgumentException("Required argument \"selected_card\" is missing and does not have an android:defaultValue");
                                        }
                                        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
                                    }
                                    throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Argument \"station_name\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Required argument \"station_name\" is missing and does not have an android:defaultValue");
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

    /**
     * Getters read the map directly and cast; on an instance made with the implicit constructor
     * rather than fromBundle, the string getters return null and the float getters throw
     * NullPointerException when unboxing.
     */
    public final String getAddress() {
        return (String) this.arguments.get("address");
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StartChargingFragmentArgs.class == obj.getClass()) {
            StartChargingFragmentArgs startChargingFragmentArgs = (StartChargingFragmentArgs) obj;
            // Key presence is checked alongside each value, and floats use Float.compare so NaN
            // matches NaN and 0.0f differs from -0.0f, agreeing with floatToIntBits in hashCode.
            if (this.arguments.containsKey("estimate_unit") != startChargingFragmentArgs.arguments.containsKey("estimate_unit") || Float.compare(startChargingFragmentArgs.getEstimateUnit(), getEstimateUnit()) != 0 || this.arguments.containsKey("estimate_amt") != startChargingFragmentArgs.arguments.containsKey("estimate_amt") || Float.compare(startChargingFragmentArgs.getEstimateAmt(), getEstimateAmt()) != 0 || this.arguments.containsKey("connector_type") != startChargingFragmentArgs.arguments.containsKey("connector_type")) {
                return false;
            }
            if (getConnectorType() == null ? startChargingFragmentArgs.getConnectorType() != null : !getConnectorType().equals(startChargingFragmentArgs.getConnectorType())) {
                return false;
            }
            if (this.arguments.containsKey("estimate_time") != startChargingFragmentArgs.arguments.containsKey("estimate_time") || Float.compare(startChargingFragmentArgs.getEstimateTime(), getEstimateTime()) != 0 || this.arguments.containsKey("station_name") != startChargingFragmentArgs.arguments.containsKey("station_name")) {
                return false;
            }
            if (getStationName() == null ? startChargingFragmentArgs.getStationName() != null : !getStationName().equals(startChargingFragmentArgs.getStationName())) {
                return false;
            }
            if (this.arguments.containsKey("address") != startChargingFragmentArgs.arguments.containsKey("address")) {
                return false;
            }
            if (getAddress() == null ? startChargingFragmentArgs.getAddress() != null : !getAddress().equals(startChargingFragmentArgs.getAddress())) {
                return false;
            }
            if (this.arguments.containsKey("selected_card") != startChargingFragmentArgs.arguments.containsKey("selected_card")) {
                return false;
            }
            // The selected-card test is written the other way round from those above: matching
            // cards return true here, and every other outcome falls through to the final false.
            if (getSelectedCard() == null ? startChargingFragmentArgs.getSelectedCard() == null : getSelectedCard().equals(startChargingFragmentArgs.getSelectedCard())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final String getSelectedCard() {
        return (String) this.arguments.get("selected_card");
    }

    public final String getStationName() {
        return (String) this.arguments.get("station_name");
    }

    public final int hashCode() {
        int amtHash;
        int connectorHash;
        int stationHash;
        int addressHash;
        int selectedCardHash;
        // The first four values follow the same 31-multiplier chain as the directions class, then
        // station name, address and selected card are each added and multiplied in; with all
        // floats 0.0f and every string hash 0 the steps give 961, 29791, 28629151 and 887503681,
        // then multiplying by 31 wraps to 1742810335, which is returned.
        int unitPart = (Float.floatToIntBits(getEstimateUnit()) + 31) * 31;
        amtHash = Float.floatToIntBits(getEstimateAmt());
        int amtPart = (unitPart + amtHash) * 31;
        connectorHash = getConnectorType() != null ? getConnectorType().hashCode() : 0;
        int timePart = (Float.floatToIntBits(getEstimateTime()) + ((amtPart + connectorHash) * 31)) * 31;
        stationHash = getStationName() != null ? getStationName().hashCode() : 0;
        int stationPart = (timePart + stationHash) * 31;
        addressHash = getAddress() != null ? getAddress().hashCode() : 0;
        int addressPart = (stationPart + addressHash) * 31;
        selectedCardHash = getSelectedCard() != null ? getSelectedCard().hashCode() : 0;
        // No action id or other constant is added at the end, unlike the hashCode of the
        // directions class.
        return addressPart + selectedCardHash;
    }

    public final String toString() {
        // Every getter is called here, so printing an instance not built by fromBundle throws when
        // the first float is unboxed.
        return "StartChargingFragmentArgs{estimateUnit=" + getEstimateUnit() + ", estimateAmt=" + getEstimateAmt() + ", connectorType=" + getConnectorType() + ", estimateTime=" + getEstimateTime() + ", stationName=" + getStationName() + ", address=" + getAddress() + ", selectedCard=" + getSelectedCard() + "}";
    }
}
