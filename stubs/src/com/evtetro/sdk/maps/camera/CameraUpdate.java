// Stand-in for the outside maps SDK's camera change: an optional target and an optional zoom.
package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.geometry.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Double zoom;

    CameraUpdate(LatLng target, Double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The new centre, or null when only the zoom changes. */
    public LatLng getTarget() {
        return target;
    }

    /** The new zoom, or null when only the centre changes. */
    public Double getZoom() {
        return zoom;
    }
}
