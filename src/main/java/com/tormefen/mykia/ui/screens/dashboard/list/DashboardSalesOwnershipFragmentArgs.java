/*
 * Reads the arguments of the dashboard sales/ownership screen from a Bundle into a map under the
 * single key "str_sales_or_convi". fromBundle fills that entry. getStrSalesOrConvi, equals,
 * hashCode and toString all read it back from the map. An instance created with new and not filled
 * has no entry, so its getter returns null.
 */
package com.tormefen.mykia.ui.screens.dashboard.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class DashboardSalesOwnershipFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static DashboardSalesOwnershipFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DashboardSalesOwnershipFragmentArgs __result = new DashboardSalesOwnershipFragmentArgs();
        // When k2.y returns true, the value is read from the bundle. Otherwise the default "not"
        // is stored. After fromBundle the key is therefore present with a non-null value in both
        // branches.
        if (k2.y(DashboardSalesOwnershipFragmentArgs.class, bundle, "str_sales_or_convi")) {
            String strSalesOrConvi = bundle.getString("str_sales_or_convi");
            // A key that is present but holds null is rejected with an exception; it is not
            // replaced by the default.
            if (strSalesOrConvi == null) {
                throw new IllegalArgumentException("Argument \"str_sales_or_convi\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("str_sales_or_convi", strSalesOrConvi);
        } else {
            __result.arguments.put("str_sales_or_convi", "not");
        }

        return __result;
    }

    @NonNull
    public String getStrSalesOrConvi() {
        return (String) this.arguments.get("str_sales_or_convi");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            DashboardSalesOwnershipFragmentArgs that = (DashboardSalesOwnershipFragmentArgs) object;
            // Key presence is compared first, so an empty instance never equals one built by
            // fromBundle, even though both getters may differ only by null.
            if (this.arguments.containsKey("str_sales_or_convi") != that.arguments.containsKey("str_sales_or_convi")) {
                return false;
            } else {
                if (this.getStrSalesOrConvi() != null) {
                    return this.getStrSalesOrConvi().equals(that.getStrSalesOrConvi());
                } else {
                    return that.getStrSalesOrConvi() == null;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Seeded at 1 like a standard multi-field hash. A null value gives 31; "not" gives 31 +
        // "not".hashCode().
        result = 31 * result + (this.getStrSalesOrConvi() != null ? this.getStrSalesOrConvi().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DashboardSalesOwnershipFragmentArgs{strSalesOrConvi=" + this.getStrSalesOrConvi() + "}";
    }
}
