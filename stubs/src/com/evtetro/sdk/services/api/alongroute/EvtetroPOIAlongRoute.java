// Stand-in for the outside maps SDK's POI along route request (POST api/route/poi on the SDK's REST host).
package com.evtetro.sdk.services.api.alongroute;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;

public class EvtetroPOIAlongRoute extends EvtetroApiCall<POIAlongRouteResponse> {
    private EvtetroPOIAlongRoute(Builder builder) {
        super(builder, "api/route/poi", "POST", POIAlongRouteResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroPOIAlongRoute build() {
            return new EvtetroPOIAlongRoute(this);
        }
    }
}
