// Stand-in for the outside maps SDK's icon factory: icons from drawable resources.
package com.evtetro.sdk.maps.annotations;

import android.content.Context;

public final class IconFactory {
    private static IconFactory instance;

    private IconFactory() {
    }

    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) {
            instance = new IconFactory();
        }
        return instance;
    }

    public Icon fromResource(int resourceId) {
        return new Icon(resourceId);
    }
}
