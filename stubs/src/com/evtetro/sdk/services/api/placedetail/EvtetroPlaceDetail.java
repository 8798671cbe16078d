// Stand-in for the outside maps SDK's place detail request (GET api/places/detail on the SDK's REST host).
package com.evtetro.sdk.services.api.placedetail;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.placedetail.model.PlaceDetailResponse;

public class EvtetroPlaceDetail extends EvtetroApiCall<PlaceDetailResponse> {
    private EvtetroPlaceDetail(Builder builder) {
        super(builder, "api/places/detail", "GET", PlaceDetailResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {
        public Builder evtetroPin(String evtetroPin) {
            return param("evtetroPin", evtetroPin);
        }

        public EvtetroPlaceDetail build() {
            return new EvtetroPlaceDetail(this);
        }
    }
}
