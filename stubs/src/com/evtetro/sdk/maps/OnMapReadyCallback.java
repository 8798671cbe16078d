// Stand-in for the outside maps SDK's map-ready callback.
package com.evtetro.sdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(EvtetroMap evtetroMap);
}
