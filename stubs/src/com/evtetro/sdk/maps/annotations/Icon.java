// Stand-in for the outside maps SDK's marker icon: the drawable resource it was made from.
package com.evtetro.sdk.maps.annotations;

public final class Icon {
    private final int resourceId;

    Icon(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
