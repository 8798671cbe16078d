/*
 * Reads the add-vehicle sheet's one required boolean, isAddVehicleOnMap, out of a navigation
 * Bundle and offers it with value-based equals, hashCode and toString. Instances should come from
 * fromBundle; one built with the bare constructor has an empty map, and its getter then fails.
 */
package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class NonKiaAddVehicleArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static NonKiaAddVehicleArgs fromBundle(Bundle bundle) {
        NonKiaAddVehicleArgs nonKiaAddVehicleArgs = new NonKiaAddVehicleArgs();
        // A missing key stops here with IllegalArgumentException; unlike an optional argument
        // there is no fallback value to use.
        if (!k2.y(NonKiaAddVehicleArgs.class, bundle, "isAddVehicleOnMap")) {
            throw new IllegalArgumentException("Required argument \"isAddVehicleOnMap\" is missing and does not have an android:defaultValue");
        }
        nonKiaAddVehicleArgs.arguments.put("isAddVehicleOnMap", Boolean.valueOf(bundle.getBoolean("isAddVehicleOnMap")));
        return nonKiaAddVehicleArgs;
    }

    /** Same as isAddVehicleOnMap, for callers that read addVehicleOnMap. */
    public boolean getAddVehicleOnMap() {
        return isAddVehicleOnMap();
    }

    public boolean isAddVehicleOnMap() {
        // Unboxing throws NullPointerException if the key was never put, as with an instance built
        // without fromBundle.
        return ((Boolean) this.arguments.get("isAddVehicleOnMap")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NonKiaAddVehicleArgs.class != obj.getClass()) {
            return false;
        }
        NonKiaAddVehicleArgs nonKiaAddVehicleArgs = (NonKiaAddVehicleArgs) obj;
        return this.arguments.containsKey("isAddVehicleOnMap") == nonKiaAddVehicleArgs.arguments.containsKey("isAddVehicleOnMap") && isAddVehicleOnMap() == nonKiaAddVehicleArgs.isAddVehicleOnMap();
    }

    @Override
    public int hashCode() {
        // Example: true gives 31 + 1 = 32, false gives 31.
        return 31 + (isAddVehicleOnMap() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BottomSheet_NonKiaAddVehicleArgs{isAddVehicleOnMap=");
        sb.append(isAddVehicleOnMap());
        sb.append("}");
        return sb.toString();
    }
}
