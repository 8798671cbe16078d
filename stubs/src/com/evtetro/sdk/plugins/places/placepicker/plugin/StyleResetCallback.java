// Stand-in for the outside maps SDK's footprint reset: removes the footprint layer and source from a style.
package com.evtetro.sdk.plugins.places.placepicker.plugin;

import com.evtetro.sdk.maps.Style;

public final class StyleResetCallback implements Style.OnStyleLoaded {
    @Override
    public void onStyleLoaded(Style style) {
        style.removeLayer("com.evtetro.sdk.plugins.places.placepicker.plugin.BuildingFootprintPlugin.LAYER_ID");
        style.removeSource("com.evtetro.sdk.plugins.places.placepicker.plugin.BuildingFootprintPlugin.SOURCE_ID");
    }
}
