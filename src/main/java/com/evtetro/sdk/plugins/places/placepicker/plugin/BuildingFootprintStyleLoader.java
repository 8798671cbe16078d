/*
 * Adds the building footprint overlay to a loaded style. On each onStyleLoaded it looks up a fixed
 * source id and, only if that source is missing, creates a raster source with one tile URL and a
 * raster layer that draws it. If the source already exists, nothing is added or updated, so the
 * old URL stays.
 */
package com.evtetro.sdk.plugins.places.placepicker.plugin;

import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.RasterLayer;
import com.evtetro.sdk.maps.style.sources.RasterSource;
import com.evtetro.sdk.maps.style.sources.TileSet;

public final class BuildingFootprintStyleLoader implements Style.OnStyleLoaded {

    public final BuildingFootprintController controller;

    public BuildingFootprintStyleLoader(BuildingFootprintController controller) {
        this.controller = controller;
    }

    @Override
    public void onStyleLoaded(Style style) {
        if (style.getSource("com.evtetro.sdk.plugins.places.placepicker.plugin.BuildingFootprintPlugin.SOURCE_ID") == null) {
            // getTiles is called at this point, so the URL takes the controller's eloc, appearance
            // options and view size as they are when the style loads.
            TileSet tileSet = new TileSet("tileset", controller.getTiles());
            style.addSource(new RasterSource("com.evtetro.sdk.plugins.places.placepicker.plugin.BuildingFootprintPlugin.SOURCE_ID", tileSet));

            RasterLayer rasterLayer = new RasterLayer("com.evtetro.sdk.plugins.places.placepicker.plugin.BuildingFootprintPlugin.LAYER_ID", "com.evtetro.sdk.plugins.places.placepicker.plugin.BuildingFootprintPlugin.SOURCE_ID");
            style.addLayer(rasterLayer);
        }
    }

}
