// Stand-in for the outside maps SDK's raster source: an id and its tile set (nothing is fetched).
package com.evtetro.sdk.maps.style.sources;

public class RasterSource extends Source {
    private final TileSet tileSet;

    public RasterSource(String id, TileSet tileSet) {
        super(id);
        this.tileSet = tileSet;
    }

    public TileSet getTileSet() {
        return tileSet;
    }
}
