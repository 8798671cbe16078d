// Stand-in for the outside maps SDK's runtime state read by its analytics header: last location and
// whether navigation runs.
package com.evtetro.sdk.services.api;

import android.location.Location;

public final class EvtetroApiConfiguration {
    private static EvtetroApiConfiguration instance;

    private Location location;
    private boolean navigating;

    private EvtetroApiConfiguration() {
    }

    public static synchronized EvtetroApiConfiguration getInstance() {
        if (instance == null) {
            instance = new EvtetroApiConfiguration();
        }
        return instance;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }
}
