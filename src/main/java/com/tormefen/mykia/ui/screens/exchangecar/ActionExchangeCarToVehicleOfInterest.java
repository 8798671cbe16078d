/*
 * Navigation direction from the exchange-car form to the vehicle-of-interest screen, carrying
 * eight strings about the car being exchanged. The constructor validates the strings and stores
 * them in the arguments map, and getArguments copies that map into the Bundle handed to the
 * destination. The getters, equals, hashCode and toString all read the same map. Because
 * construction throws on the first null among the required values, a constructed instance holds
 * all eight keys, and only kmdriven may be null.
 */
package com.tormefen.mykia.ui.screens.exchangecar;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionExchangeCarToVehicleOfInterest implements NavDirections {
    /**
     * Public and mutable, so entries can be added or removed after construction. getArguments and
     * equals therefore test containsKey before using a value.
     */
    public final HashMap arguments;

    /**
     * Copies each key into the Bundle only if the map holds it, under the same key names, so a key
     * removed from the map is absent from the Bundle rather than stored as null. A kmdriven stored
     * as null is still put, as a null string.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("makeibb_id")) {
            bundle.putString("makeibb_id", (String) this.arguments.get("makeibb_id"));
        }
        if (this.arguments.containsKey("model")) {
            bundle.putString("model", (String) this.arguments.get("model"));
        }
        if (this.arguments.containsKey("modelcode")) {
            bundle.putString("modelcode", (String) this.arguments.get("modelcode"));
        }
        if (this.arguments.containsKey("year")) {
            bundle.putString("year", (String) this.arguments.get("year"));
        }
        if (this.arguments.containsKey("variant")) {
            bundle.putString("variant", (String) this.arguments.get("variant"));
        }
        if (this.arguments.containsKey("owner")) {
            bundle.putString("owner", (String) this.arguments.get("owner"));
        }
        if (this.arguments.containsKey("kmdriven")) {
            bundle.putString("kmdriven", (String) this.arguments.get("kmdriven"));
        }
        if (this.arguments.containsKey("make")) {
            bundle.putString("make", (String) this.arguments.get("make"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_ExchangeCarFragment_to_nav_VehicleOfInterestExchangeCarFragment;
    }

    /**
     * Each getter returns the raw map value cast to String, or null if that key is missing.
     */
    public final String getKmdriven() {
        return (String) this.arguments.get("kmdriven");
    }

    public final String getMake() {
        return (String) this.arguments.get("make");
    }

    public final String getMakeibbId() {
        return (String) this.arguments.get("makeibb_id");
    }

    public final String getModel() {
        return (String) this.arguments.get("model");
    }

    public final String getModelcode() {
        return (String) this.arguments.get("modelcode");
    }

    public final String getOwner() {
        return (String) this.arguments.get("owner");
    }

    public final String getVariant() {
        return (String) this.arguments.get("variant");
    }

    public final String getYear() {
        return (String) this.arguments.get("year");
    }

    /**
     * Arguments are positional: makeibb_id, model, modelcode, year, variant, owner, kmdriven,
     * make. Every one except kmdriven is null-checked in that order, and the first null throws an
     * IllegalArgumentException naming that argument. Earlier keys are already in the map at that
     * point, but the object is never returned. For example, passing null only for year stores
     * makeibb_id, model and modelcode, then throws the year error.
     */
    public ActionExchangeCarToVehicleOfInterest(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str != null) {
            hashMap.put("makeibb_id", str);
            if (str2 != null) {
                hashMap.put("model", str2);
                if (str3 != null) {
                    hashMap.put("modelcode", str3);
                    if (str4 != null) {
                        hashMap.put("year", str4);
                        if (str5 != null) {
                            hashMap.put("variant", str5);
                            if (str6 != null) {
                                hashMap.put("owner", str6);
                                // kmdriven is stored without a null check, so null is accepted
                                // here and reaches the Bundle as a null string.
                                hashMap.put("kmdriven", str7);
                                if (str8 != null) {
                                    hashMap.put("make", str8);
                                    return;
                                }
                                throw new IllegalArgumentException("Argument \"make\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"variant\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"modelcode\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"makeibb_id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ActionExchangeCarToVehicleOfInterest.class != obj.getClass()) {
            return false;
        }
        ActionExchangeCarToVehicleOfInterest actionExchangeCarToVehicleOfInterest = (ActionExchangeCarToVehicleOfInterest) obj;
        if (this.arguments.containsKey("makeibb_id") != actionExchangeCarToVehicleOfInterest.arguments.containsKey("makeibb_id")) {
            return false;
        }
        if (getMakeibbId() == null ? actionExchangeCarToVehicleOfInterest.getMakeibbId() != null : !getMakeibbId().equals(actionExchangeCarToVehicleOfInterest.getMakeibbId())) {
            return false;
        }
        if (this.arguments.containsKey("model") != actionExchangeCarToVehicleOfInterest.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() == null ? actionExchangeCarToVehicleOfInterest.getModel() != null : !getModel().equals(actionExchangeCarToVehicleOfInterest.getModel())) {
            return false;
        }
        if (this.arguments.containsKey("modelcode") != actionExchangeCarToVehicleOfInterest.arguments.containsKey("modelcode")) {
            return false;
        }
        if (getModelcode() == null ? actionExchangeCarToVehicleOfInterest.getModelcode() != null : !getModelcode().equals(actionExchangeCarToVehicleOfInterest.getModelcode())) {
            return false;
        }
        if (this.arguments.containsKey("year") != actionExchangeCarToVehicleOfInterest.arguments.containsKey("year")) {
            return false;
        }
        if (getYear() == null ? actionExchangeCarToVehicleOfInterest.getYear() != null : !getYear().equals(actionExchangeCarToVehicleOfInterest.getYear())) {
            return false;
        }
        if (this.arguments.containsKey("variant") != actionExchangeCarToVehicleOfInterest.arguments.containsKey("variant")) {
            return false;
        }
        if (getVariant() == null ? actionExchangeCarToVehicleOfInterest.getVariant() != null : !getVariant().equals(actionExchangeCarToVehicleOfInterest.getVariant())) {
            return false;
        }
        if (this.arguments.containsKey("owner") != actionExchangeCarToVehicleOfInterest.arguments.containsKey("owner")) {
            return false;
        }
        if (getOwner() == null ? actionExchangeCarToVehicleOfInterest.getOwner() != null : !getOwner().equals(actionExchangeCarToVehicleOfInterest.getOwner())) {
            return false;
        }
        if (this.arguments.containsKey("kmdriven") != actionExchangeCarToVehicleOfInterest.arguments.containsKey("kmdriven")) {
            return false;
        }
        if (getKmdriven() == null ? actionExchangeCarToVehicleOfInterest.getKmdriven() != null : !getKmdriven().equals(actionExchangeCarToVehicleOfInterest.getKmdriven())) {
            return false;
        }
        if (this.arguments.containsKey("make") != actionExchangeCarToVehicleOfInterest.arguments.containsKey("make")) {
            return false;
        }
        if (getMake() == null ? actionExchangeCarToVehicleOfInterest.getMake() != null : !getMake().equals(actionExchangeCarToVehicleOfInterest.getMake())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds makeibb_id, model, modelcode, year, variant, owner and kmdriven as total*31 +
        // value hash, counting null as 0 and starting from 31 plus the makeibb_id hash. The total
        // after kmdriven, multiplied by 31, is then passed to b0.e together with make's hash, 31
        // and the action id, and b0.e's result is returned.
        int i;
        int i2 = 0;
        int hashCode = (((((((((getMakeibbId() != null ? getMakeibbId().hashCode() : 0) + 31) * 31) + (getModel() != null ? getModel().hashCode() : 0)) * 31) + (getModelcode() != null ? getModelcode().hashCode() : 0)) * 31) + (getYear() != null ? getYear().hashCode() : 0)) * 31) + (getVariant() != null ? getVariant().hashCode() : 0);
        // owner's hash is taken separately but combined the same way as the others: i3 = previous
        // total*31 + owner hash.
        if (getOwner() != null) {
            i = getOwner().hashCode();
        } else {
            i = 0;
        }
        int i3 = (hashCode * 31) + i;
        if (getKmdriven() != null) {
            i2 = getKmdriven().hashCode();
        }
        return b0.e((i2 + (i3 * 31)) * 31, getMake() != null ? getMake().hashCode() : 0, 31, R.id.action_nav_ExchangeCarFragment_to_nav_VehicleOfInterestExchangeCarFragment);
    }

    @Override
    public final String toString() {
        return "ActionNavExchangeCarFragmentToNavVehicleOfInterestExchangeCarFragment(actionId=2131361958){makeibbId=" + getMakeibbId() + ", model=" + getModel() + ", modelcode=" + getModelcode() + ", year=" + getYear() + ", variant=" + getVariant() + ", owner=" + getOwner() + ", kmdriven=" + getKmdriven() + ", make=" + getMake() + "}";
    }
}
