// Stand-in for the outside maps SDK's gesture settings: flags only.
package com.evtetro.sdk.maps;

public class UiSettings {
    private boolean zoomGesturesEnabled = true;

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean zoomGesturesEnabled) {
        this.zoomGesturesEnabled = zoomGesturesEnabled;
    }
}
