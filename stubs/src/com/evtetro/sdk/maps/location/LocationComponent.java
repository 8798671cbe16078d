// Stand-in for the outside maps SDK's location component: remembers activation and the enabled flag
// (no location puck is drawn).
package com.evtetro.sdk.maps.location;

public class LocationComponent {
    private LocationComponentActivationOptions options;
    private boolean enabled;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.options = options;
    }

    public boolean isLocationComponentActivated() {
        return options != null;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
