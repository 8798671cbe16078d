/*
 * Reads the optional boolean isDealerToBeChange from a navigation Bundle into argValues,
 * defaulting to false. Its getter backs equals, hashCode and toString.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class MyConviPlansDashboardArgs implements NavArgs {
    public final HashMap argValues = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static MyConviPlansDashboardArgs fromBundle(Bundle bundle) {
        MyConviPlansDashboardArgs __result = new MyConviPlansDashboardArgs();
        // The value is read with getBoolean only when k2.y returns true for this class, bundle and
        // key; otherwise false is stored, so every instance built here holds the key.
        if (k2.y(MyConviPlansDashboardArgs.class, bundle, "isDealerToBeChange")) {
            boolean isDealerToBeChange;
            isDealerToBeChange = bundle.getBoolean("isDealerToBeChange");
            __result.argValues.put("isDealerToBeChange", isDealerToBeChange);
        } else {
            __result.argValues.put("isDealerToBeChange", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDealerToBeChange() {
        // This unboxes the stored Boolean, so calling it on an instance made with the default
        // constructor, whose map lacks the key, throws NullPointerException.
        return (boolean) argValues.get("isDealerToBeChange");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyConviPlansDashboardArgs that = (MyConviPlansDashboardArgs) object;
        if (argValues.containsKey("isDealerToBeChange") != that.argValues.containsKey("isDealerToBeChange")) {
            return false;
        }
        if (getIsDealerToBeChange() != that.getIsDealerToBeChange()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Gives 32 for true and 31 for false.
        result = 31 * result + (getIsDealerToBeChange() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyConviPlansDashboardArgs{"
                + "isDealerToBeChange=" + getIsDealerToBeChange()
                + "}";
    }
}
