/*
 * Rebuilds eight vehicle-detail strings for a screen from the Bundle it was opened with and
 * exposes them through getters. fromBundle is the only path shown that fills the map: it checks
 * each key in a fixed order, throws on the first that is absent or null, and copies the strings
 * into a fresh instance. equals, hashCode and toString read back through the getters, so they
 * reflect whatever the public map holds when they are called.
 */
package com.tormefen.mykia.ui.screens.exchangecar;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class VehicleOfInterestExchangeCarFragmentArgs implements NavArgs {

    /**
     * Empty until fromBundle fills it; an instance made with the implicit no-argument constructor
     * returns null from every getter.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Keys are read in the order makeibb_id, model, modelcode, year, variant, owner, kmdriven,
     * make, and the first failure ends the method, so a Bundle missing both model and make reports
     * only model.
     */
    public static VehicleOfInterestExchangeCarFragmentArgs fromBundle(Bundle bundle) {
        VehicleOfInterestExchangeCarFragmentArgs vehicleOfInterestExchangeCarFragmentArgs = new VehicleOfInterestExchangeCarFragmentArgs();
        // Only this first key goes through k2.y instead of bundle.containsKey; a false result
        // throws before the Bundle is read.
        if (!k2.y(VehicleOfInterestExchangeCarFragmentArgs.class, bundle, "makeibb_id")) {
            throw new IllegalArgumentException("Required argument \"makeibb_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("makeibb_id");
        // An absent key hits the "missing" message above, while a key present with a null value
        // lands here. Bundle.getString also returns null when the stored value is not a String, so
        // such a value is rejected by this check too.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"makeibb_id\" is marked as non-null but was passed a null value.");
        }
        vehicleOfInterestExchangeCarFragmentArgs.arguments.put("makeibb_id", string);
        // Same pattern as makeibb_id: presence first, then a null check on the string read, then
        // the copy into the map.
        if (!bundle.containsKey("model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("model");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        vehicleOfInterestExchangeCarFragmentArgs.arguments.put("model", string2);
        if (!bundle.containsKey("modelcode")) {
            throw new IllegalArgumentException("Required argument \"modelcode\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("modelcode");
        if (string3 == null) {
            throw new IllegalArgumentException("Argument \"modelcode\" is marked as non-null but was passed a null value.");
        }
        vehicleOfInterestExchangeCarFragmentArgs.arguments.put("modelcode", string3);
        if (!bundle.containsKey("year")) {
            throw new IllegalArgumentException("Required argument \"year\" is missing and does not have an android:defaultValue");
        }
        String string4 = bundle.getString("year");
        if (string4 == null) {
            throw new IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.");
        }
        vehicleOfInterestExchangeCarFragmentArgs.arguments.put("year", string4);
        if (!bundle.containsKey("variant")) {
            throw new IllegalArgumentException("Required argument \"variant\" is missing and does not have an android:defaultValue");
        }
        String string5 = bundle.getString("variant");
        if (string5 == null) {
            throw new IllegalArgumentException("Argument \"variant\" is marked as non-null but was passed a null value.");
        }
        vehicleOfInterestExchangeCarFragmentArgs.arguments.put("variant", string5);
        if (!bundle.containsKey("owner")) {
            throw new IllegalArgumentException("Required argument \"owner\" is missing and does not have an android:defaultValue");
        }
        String string6 = bundle.getString("owner");
        if (string6 == null) {
            throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
        }
        vehicleOfInterestExchangeCarFragmentArgs.arguments.put("owner", string6);
        if (!bundle.containsKey("kmdriven")) {
            throw new IllegalArgumentException("Required argument \"kmdriven\" is missing and does not have an android:defaultValue");
        }
        String string7 = bundle.getString("kmdriven");
        if (string7 == null) {
            throw new IllegalArgumentException("Argument \"kmdriven\" is marked as non-null but was passed a null value.");
        }
        vehicleOfInterestExchangeCarFragmentArgs.arguments.put("kmdriven", string7);
        if (!bundle.containsKey("make")) {
            throw new IllegalArgumentException("Required argument \"make\" is missing and does not have an android:defaultValue");
        }
        String string8 = bundle.getString("make");
        if (string8 == null) {
            throw new IllegalArgumentException("Argument \"make\" is marked as non-null but was passed a null value.");
        }
        vehicleOfInterestExchangeCarFragmentArgs.arguments.put("make", string8);
        return vehicleOfInterestExchangeCarFragmentArgs;
    }

    /**
     * Returns null when the key is absent from the public map, and throws ClassCastException if
     * something other than a String was stored under it.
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

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VehicleOfInterestExchangeCarFragmentArgs other = (VehicleOfInterestExchangeCarFragmentArgs) object;
        // Each key is compared for presence before its value because get gives null both for a
        // missing key and for one mapped to null. The checks run in the order fromBundle fills the
        // map and return at the first difference.
        if (this.arguments.containsKey("makeibb_id") != other.arguments.containsKey("makeibb_id")) {
            return false;
        }
        if (getMakeibbId() != null ? !getMakeibbId().equals(other.getMakeibbId()) : other.getMakeibbId() != null) {
            return false;
        }
        if (this.arguments.containsKey("model") != other.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() != null ? !getModel().equals(other.getModel()) : other.getModel() != null) {
            return false;
        }
        if (this.arguments.containsKey("modelcode") != other.arguments.containsKey("modelcode")) {
            return false;
        }
        if (getModelcode() != null ? !getModelcode().equals(other.getModelcode()) : other.getModelcode() != null) {
            return false;
        }
        if (this.arguments.containsKey("year") != other.arguments.containsKey("year")) {
            return false;
        }
        if (getYear() != null ? !getYear().equals(other.getYear()) : other.getYear() != null) {
            return false;
        }
        if (this.arguments.containsKey("variant") != other.arguments.containsKey("variant")) {
            return false;
        }
        if (getVariant() != null ? !getVariant().equals(other.getVariant()) : other.getVariant() != null) {
            return false;
        }
        if (this.arguments.containsKey("owner") != other.arguments.containsKey("owner")) {
            return false;
        }
        if (getOwner() != null ? !getOwner().equals(other.getOwner()) : other.getOwner() != null) {
            return false;
        }
        if (this.arguments.containsKey("kmdriven") != other.arguments.containsKey("kmdriven")) {
            return false;
        }
        if (getKmdriven() != null ? !getKmdriven().equals(other.getKmdriven()) : other.getKmdriven() != null) {
            return false;
        }
        if (this.arguments.containsKey("make") != other.arguments.containsKey("make")) {
            return false;
        }
        if (getMake() != null ? !getMake().equals(other.getMake()) : other.getMake() != null) {
            return false;
        }
        return true;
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

    public final int hashCode() {
        // Folds the eight hashes in fromBundle's order, multiplying by 31 between steps and using
        // 0 for a null. Because 31 is added to the first hash, an instance with all eight values
        // null hashes to 31^8 wrapped to int, not to 0. Equal instances hold equal strings, so
        // they always produce the same result.
        return (((((((((((((((getMakeibbId() != null ? getMakeibbId().hashCode() : 0) + 31) * 31) + (getModel() != null ? getModel().hashCode() : 0)) * 31) + (getModelcode() != null ? getModelcode().hashCode() : 0)) * 31) + (getYear() != null ? getYear().hashCode() : 0)) * 31) + (getVariant() != null ? getVariant().hashCode() : 0)) * 31) + (getOwner() != null ? getOwner().hashCode() : 0)) * 31) + (getKmdriven() != null ? getKmdriven().hashCode() : 0)) * 31) + (getMake() != null ? getMake().hashCode() : 0);
    }

    public final String toString() {
        // Prints makeibbId although the map and Bundle key is makeibb_id, so match on the key, not
        // the label, when comparing logs with arguments.
        StringBuilder text = new StringBuilder().append("VehicleOfInterestExchangeCarFragmentArgs{makeibbId=").append(getMakeibbId()).append(", model=").append(getModel()).append(", modelcode=").append(getModelcode()).append(", year=").append(getYear()).append(", variant=").append(getVariant()).append(", owner=").append(getOwner()).append(", kmdriven=").append(getKmdriven()).append(", make=").append(getMake()).append("}");
        return text.toString();
    }
}
