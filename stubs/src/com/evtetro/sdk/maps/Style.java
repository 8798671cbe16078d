// Stand-in for the outside maps SDK's map style: keeps the sources and layers added to it.
package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.sources.Source;

import java.util.LinkedHashMap;
import java.util.Map;

public class Style {
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public void addSource(Source source) {
        sources.put(source.getId(), source);
    }

    public Layer getLayer(String id) {
        return layers.get(id);
    }

    public void addLayer(Layer layer) {
        layers.put(layer.getId(), layer);
    }

    public boolean removeLayer(String id) {
        return layers.remove(id) != null;
    }

    public boolean removeSource(String id) {
        return sources.remove(id) != null;
    }
}
