/*
 * Shows a raster footprint for one building, picked by eloc, on top of the map style. The
 * constructor registers for style-finished events. Whenever a style finishes loading and eloc is
 * set, reloadStyle queues a StyleResetCallback and then a BuildingFootprintStyleLoader, which
 * builds its tile URL from getTiles. Clearing nulls eloc before queueing the reset.
 */
package com.evtetro.sdk.plugins.places.placepicker.plugin;

import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.plugins.places.placepicker.model.PlacePickerOptions;

import java.util.Locale;

public final class BuildingFootprintController implements MapView.OnDidFinishLoadingStyleListener {

    public final MapView mapView;
    public final EvtetroMap map;
    /**
     * Null means no footprint is wanted; onDidFinishLoadingStyle reads it to choose its branch,
     * and getTiles writes it into the CQL filter.
     */
    public String eloc;

    public final PlacePickerOptions options;

    public BuildingFootprintController(
            MapView mapView,
            EvtetroMap map,
            PlacePickerOptions options
    ) {
        this.mapView = mapView;
        this.map = map;
        this.options = options;
        // Registering here makes every later style load run onDidFinishLoadingStyle, so the
        // footprint is put back after style changes.
        mapView.addOnDidFinishLoadingStyleListener(this);
    }

    public void clearBuildingFootprint() {
        // Nulled before the reset so that later style-finished events take the reset branch
        // instead of adding the footprint again.
        this.eloc = null;
        map.getStyle(new StyleResetCallback());
    }

    private void reloadStyle() {
        // The reset is queued before the loader. The loader adds its source and layer only when
        // the source id is absent, so a new URL takes effect only if that source is gone by the
        // time the loader runs.
        map.getStyle(new StyleResetCallback());
        map.getStyle(new BuildingFootprintStyleLoader(this));
    }

    String[] getTiles() {
        // Each colour loses every '#' and is upper-cased, so '#ff8800' becomes 'FF8800'; width and
        // height are the view's current pixel size, which is 0 before layout.
        Object[] params = new Object[]{
                mapView.getWidth(), mapView.getHeight(),
                (options.buildingAppearanceStrokeColor().contains("#") ? options.buildingAppearanceStrokeColor().replace("#", "") : options.buildingAppearanceStrokeColor()).toUpperCase(Locale.ROOT),
                options.buildingAppearanceStrokeWidth(),
                options.buildingAppearanceFillOpacity(),
                options.buildingAppearanceStrokeOpacity(),
                (options.buildingAppearanceFillColor().contains("#") ? options.buildingAppearanceFillColor().replace("#", "") : options.buildingAppearanceFillColor()).toUpperCase(Locale.ROOT),
                eloc
        };
        String url = "https://geoanalytics.evtetro.com/placegeom?SERVICE=WMS&VERSION=1.1.1&REQUEST=GetMap&TRANSPARENT=true&SRS=EPSG:3857&WIDTH=%s&HEIGHT=%s&BBOX={bbox-epsg-3857}&datasetNme=building_footprint&FORMAT=image/png&env=linestrokecolor:%s;linestrokewidth:%s;polygonfillopacity:%s;linestrokeopacity:%s;polygonfillcolor:%s&CQL_FILTER=eloc = '%s'";
        // The eight params fill the eight %s in order. Locale.ROOT keeps decimal points as '.', a
        // null eloc is written as the text null, and {bbox-epsg-3857} has no '%', so format leaves
        // it unchanged.
        return new String[]{String.format(Locale.ROOT, url, params)};
    }


    @Override
    public void onDidFinishLoadingStyle() {
        if (eloc != null) {
            reloadStyle();
        } else {
            map.getStyle(new StyleResetCallback());
        }
    }

}
