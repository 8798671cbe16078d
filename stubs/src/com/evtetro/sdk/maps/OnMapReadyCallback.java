// Stand-in for the outside maps SDK's map-ready callback.
package com.evtetro.sdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(EvtetroMap evtetroMap);

    /** Told when the map can't be shown; the stand-in's map never fails. */
    default void onMapError(int errorCode, String errorMessage) {
    }
}
