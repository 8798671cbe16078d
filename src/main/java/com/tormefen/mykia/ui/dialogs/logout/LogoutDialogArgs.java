/*
 * Reads the three required string arguments of the logout dialog from a navigation Bundle into a
 * map and exposes them through getters, with value-based equals, hashCode and toString. fromBundle
 * checks infotaxandinsurance, then vin, then vinifo, and stops at the first key that is missing or
 * null with an IllegalArgumentException. A result it returns therefore always holds all three
 * non-null strings. An instance made with the implicit constructor has an empty map, and its
 * getters return null.
 */
package com.tormefen.mykia.ui.dialogs.logout;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class LogoutDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle puts only Strings into it, which the getters cast
     * back.
     */
    public final HashMap arguments = new HashMap();

    public static LogoutDialogArgs fromBundle(Bundle bundle) {
        LogoutDialogArgs logoutDialogArgs = new LogoutDialogArgs();
        if (k2.y(LogoutDialogArgs.class, bundle, "infotaxandinsurance")) {
            String string = bundle.getString("infotaxandinsurance");
            if (string != null) {
                logoutDialogArgs.arguments.put("infotaxandinsurance", string);
                // containsKey is true even when a key was stored with a null value, so a bundle
                // with putString("vin", null) passes here and fails the null check below with the
                // "non-null" message rather than the "missing" one.
                if (bundle.containsKey("vin")) {
                    String string2 = bundle.getString("vin");
                    if (string2 != null) {
                        logoutDialogArgs.arguments.put("vin", string2);
                        if (bundle.containsKey("vinifo")) {
                            String string3 = bundle.getString("vinifo");
                            if (string3 != null) {
                                logoutDialogArgs.arguments.put("vinifo", string3);
                                return logoutDialogArgs;
                            }
                            throw new IllegalArgumentException("Argument \"vinifo\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"vinifo\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"infotaxandinsurance\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"infotaxandinsurance\" is missing and does not have an android:defaultValue");
    }

    public final String getInfotaxandinsurance() {
        return (String) this.arguments.get("infotaxandinsurance");
    }

    public final String getVin() {
        return (String) this.arguments.get("vin");
    }

    public final String getVinifo() {
        return (String) this.arguments.get("vinifo");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LogoutDialogArgs.class != obj.getClass()) {
            return false;
        }
        LogoutDialogArgs logoutDialogArgs = (LogoutDialogArgs) obj;
        // Each key is compared first by presence and then by value, so two instances that both
        // lack a key still count as equal on it.
        if (this.arguments.containsKey("infotaxandinsurance") != logoutDialogArgs.arguments.containsKey("infotaxandinsurance")) {
            return false;
        }
        if (getInfotaxandinsurance() != null ? !getInfotaxandinsurance().equals(logoutDialogArgs.getInfotaxandinsurance()) : logoutDialogArgs.getInfotaxandinsurance() != null) {
            return false;
        }
        if (this.arguments.containsKey("vin") != logoutDialogArgs.arguments.containsKey("vin")) {
            return false;
        }
        if (getVin() != null ? !getVin().equals(logoutDialogArgs.getVin()) : logoutDialogArgs.getVin() != null) {
            return false;
        }
        if (this.arguments.containsKey("vinifo") != logoutDialogArgs.arguments.containsKey("vinifo")) {
            return false;
        }
        if (getVinifo() != null ? !getVinifo().equals(logoutDialogArgs.getVinifo()) : logoutDialogArgs.getVinifo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null value hashes as 0; with all three null the result is ((0 + 31) * 31 + 0) * 31
        // + 0 = 29791. Large string hashes wrap around silently in int arithmetic.
        return (((((getInfotaxandinsurance() != null ? getInfotaxandinsurance().hashCode() : 0) + 31) * 31) + (getVin() != null ? getVin().hashCode() : 0)) * 31) + (getVinifo() != null ? getVinifo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VinDialogArgs{infotaxandinsurance=");
        sb.append(getInfotaxandinsurance());
        sb.append(", vin=");
        sb.append(getVin());
        sb.append(", vinifo=");
        sb.append(getVinifo());
        sb.append("}");
        return sb.toString();
    }
}
