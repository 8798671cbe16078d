// Stand-in for the outside maps SDK's style source: an id only.
package com.evtetro.sdk.maps.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
