/*
 * Reads the rewards screen's optional url_kia argument from a Bundle into a map that equals,
 * hashCode and toString read. A missing argument falls back to an empty string, while one that is
 * present but null is refused with an exception.
 */
package com.tormefen.mykia.ui.screens.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class RewardsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static RewardsFragmentArgs fromBundle(Bundle bundle) {
        RewardsFragmentArgs rewardsFragmentArgs = new RewardsFragmentArgs();
        // If k2.y returns false, the default is stored, so getUrlKia returns a non-null value for
        // every instance that fromBundle builds.
        if (k2.y(RewardsFragmentArgs.class, bundle, "url_kia")) {
            String string = bundle.getString("url_kia");
            if (string != null) {
                rewardsFragmentArgs.arguments.put("url_kia", string);
            } else {
                throw new IllegalArgumentException("Argument \"url_kia\" is marked as non-null but was passed a null value.");
            }
        } else {
            rewardsFragmentArgs.arguments.put("url_kia", "");
        }
        return rewardsFragmentArgs;
    }

    public String getUrlKia() {
        return (String) this.arguments.get("url_kia");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RewardsFragmentArgs rewardsFragmentArgs = (RewardsFragmentArgs) obj;
        if (this.arguments.containsKey("url_kia") != rewardsFragmentArgs.arguments.containsKey("url_kia")) {
            return false;
        }
        return getUrlKia() == null ? rewardsFragmentArgs.getUrlKia() == null : getUrlKia().equals(rewardsFragmentArgs.getUrlKia());
    }

    public int hashCode() {
        // Example: the value "ab" has String hash 3105 and gives 3136; a null value, possible only
        // on an instance made with the bare constructor, gives 31.
        return (getUrlKia() != null ? getUrlKia().hashCode() : 0) + 31;
    }

    public String toString() {
        return "RewardsFragmentArgs{urlKia=" + getUrlKia() + "}";
    }
}
