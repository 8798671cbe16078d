// Stand-in for the outside maps SDK's style layer: an id only.
package com.evtetro.sdk.maps.style.layers;

public abstract class Layer {
    private final String id;

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
