// Stand-in for the outside maps SDK's header helper: a plain "lat,lng;navigating" analytics value.
package com.evtetro.sdk.services.utils;

import android.location.Location;

public final class ApiCallHelper {
    private ApiCallHelper() {
    }

    public static String getAnalyticsHeader(Location location, boolean isNavigating) {
        String position = location == null ? "" : location.getLatitude() + "," + location.getLongitude();
        return position + ";" + (isNavigating ? "1" : "0");
    }
}
