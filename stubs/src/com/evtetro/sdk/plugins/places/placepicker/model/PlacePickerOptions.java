// Stand-in for the outside maps SDK's place-picker options: the building-footprint appearance.
package com.evtetro.sdk.plugins.places.placepicker.model;

public final class PlacePickerOptions {
    private String strokeColor = "#000000";
    private String fillColor = "#FF0000";
    private float strokeWidth = 1f;
    private float fillOpacity = 0.5f;
    private float strokeOpacity = 1f;

    public String buildingAppearanceStrokeColor() {
        return strokeColor;
    }

    public String buildingAppearanceFillColor() {
        return fillColor;
    }

    public float buildingAppearanceStrokeWidth() {
        return strokeWidth;
    }

    public float buildingAppearanceFillOpacity() {
        return fillOpacity;
    }

    public float buildingAppearanceStrokeOpacity() {
        return strokeOpacity;
    }
}
