/*
 * Rebuilds the single optional page_name navigation argument from a Bundle and exposes it through
 * getPageName. When the key check fails, it stores an empty-string default. equals, hashCode and
 * toString all use getPageName.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class MyConviChooseDealerArgs implements NavArgs {
    public final HashMap arguments;

    public MyConviChooseDealerArgs() {
        this.arguments = new HashMap();
    }

    /**
     * When the key check on page_name passes, a null value throws IllegalArgumentException. On
     * every path that returns, the entry is filled, so a returned object always holds page_name.
     */
    public static MyConviChooseDealerArgs fromBundle(Bundle bundle) {
        MyConviChooseDealerArgs dialogMyConviChooseDealerArgs = new MyConviChooseDealerArgs();
        if (k2.y(MyConviChooseDealerArgs.class, bundle, "page_name")) {
            String string = bundle.getString("page_name");
            if (string != null) {
                dialogMyConviChooseDealerArgs.arguments.put("page_name", string);
            } else {
                throw new IllegalArgumentException("Argument \"page_name\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Unlike a required argument, a missing page_name is not an error here. The default is
            // stored so that getPageName returns a non-null string.
            dialogMyConviChooseDealerArgs.arguments.put("page_name", "");
        }
        return dialogMyConviChooseDealerArgs;
    }

    public final String getPageName() {
        return (String)this.arguments.get("page_name");
    }

    /**
     * Equal when both maps agree on whether page_name is present and the two values are equal,
     * with two nulls counted as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && MyConviChooseDealerArgs.class == obj.getClass()) {
            MyConviChooseDealerArgs dialogMyConviChooseDealerArgs = (MyConviChooseDealerArgs)obj;
            if (this.arguments.containsKey("page_name") != dialogMyConviChooseDealerArgs.arguments.containsKey("page_name")) {
                return false;
            } else {
                if (this.getPageName() != null) {
                    if (this.getPageName().equals(dialogMyConviChooseDealerArgs.getPageName())) {
                        return true;
                    }
                } else if (dialogMyConviChooseDealerArgs.getPageName() == null) {
                    return true;
                }

                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The page-name hash plus 31, using 0 for null; for "a" (hash 97) this gives 128.
     */
    @Override
    public int hashCode() {
        return (this.getPageName() != null ? this.getPageName().hashCode() : 0) + 31;
    }

    /**
     * Prints as, for example, "DialogMyConviChooseDealerArgs{pageName=a}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DialogMyConviChooseDealerArgs{pageName=");
        builder.append(this.getPageName());
        builder.append("}");
        return builder.toString();
    }
}
