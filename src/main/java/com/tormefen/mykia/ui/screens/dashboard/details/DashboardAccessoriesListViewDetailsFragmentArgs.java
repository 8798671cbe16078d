/*
 * Reads the accessories list screen's two required string arguments, coming_from_module and
 * acc_invoice_no, from a Bundle into a map. fromBundle nests its checks, so the only successful
 * return is the innermost one, reached when both keys exist and hold non-null strings. Every other
 * path throws IllegalArgumentException. equals, hashCode and toString use both values.
 */
package com.tormefen.mykia.ui.screens.dashboard.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class DashboardAccessoriesListViewDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A directly built instance has an empty map, so both getters return null until the map is
     * filled.
     */
    public DashboardAccessoriesListViewDetailsFragmentArgs() {
    }

    public static DashboardAccessoriesListViewDetailsFragmentArgs fromBundle(Bundle bundle) {
        DashboardAccessoriesListViewDetailsFragmentArgs accessoriesListViewDetailsFragmentArgs = new DashboardAccessoriesListViewDetailsFragmentArgs();
        // If k2.y returns false, control skips the whole block and the missing-argument error at
        // the end is thrown.
        if (k2.y(DashboardAccessoriesListViewDetailsFragmentArgs.class, bundle, "coming_from_module")) {
            // getString returns null when the stored value is not a String, so a wrong type is
            // reported as a null argument.
            String string = bundle.getString("coming_from_module");
            if (string != null) {
                accessoriesListViewDetailsFragmentArgs.arguments.put("coming_from_module", string);
                // The invoice number is only looked at after the module passes, so with both keys
                // missing the module error is thrown.
                if (bundle.containsKey("acc_invoice_no")) {
                    String string2 = bundle.getString("acc_invoice_no");
                    if (string2 != null) {
                        accessoriesListViewDetailsFragmentArgs.arguments.put("acc_invoice_no", string2);
                        return accessoriesListViewDetailsFragmentArgs;
                    }
                    // Thrown when acc_invoice_no is present but null or not a String.
                    throw new IllegalArgumentException("Argument \"acc_invoice_no\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"acc_invoice_no\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"coming_from_module\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"coming_from_module\" is missing and does not have an android:defaultValue");
    }

    public String getAccInvoiceNo() {
        return (String) this.arguments.get("acc_invoice_no");
    }

    public String getComingFromModule() {
        return (String) this.arguments.get("coming_from_module");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DashboardAccessoriesListViewDetailsFragmentArgs accessoriesListViewDetailsFragmentArgs = (DashboardAccessoriesListViewDetailsFragmentArgs) object;
        if (this.arguments.containsKey("coming_from_module") != accessoriesListViewDetailsFragmentArgs.arguments.containsKey("coming_from_module")) {
            return false;
        }
        // A null module only equals another null module.
        if (getComingFromModule() != null ? !getComingFromModule().equals(accessoriesListViewDetailsFragmentArgs.getComingFromModule()) : accessoriesListViewDetailsFragmentArgs.getComingFromModule() != null) {
            return false;
        }
        if (this.arguments.containsKey("acc_invoice_no") != accessoriesListViewDetailsFragmentArgs.arguments.containsKey("acc_invoice_no")) {
            return false;
        }
        return getAccInvoiceNo() != null ? getAccInvoiceNo().equals(accessoriesListViewDetailsFragmentArgs.getAccInvoiceNo()) : accessoriesListViewDetailsFragmentArgs.getAccInvoiceNo() == null;
    }

    public int hashCode() {
        // Example: a module hash of 5 and an invoice hash of 2 give (5 + 31) * 31 + 2 = 1118.
        return (((getComingFromModule() != null ? getComingFromModule().hashCode() : 0) + 31) * 31) + (getAccInvoiceNo() != null ? getAccInvoiceNo().hashCode() : 0);
    }

    public String toString() {
        return "DashboardAccessoriesListViewDetailsFragmentArgs{comingFromModule=" + getComingFromModule() + ", accInvoiceNo=" + getAccInvoiceNo() + "}";
    }
}
