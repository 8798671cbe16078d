// Stand-in for the outside maps SDK's raster layer: a layer id and the source it draws (not drawn).
package com.evtetro.sdk.maps.style.layers;

public class RasterLayer extends Layer {
    private final String sourceId;

    public RasterLayer(String id, String sourceId) {
        super(id);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }
}
