// Stand-in for the outside maps SDK's trip optimisation request (POST api/trip/optimisation on the SDK's REST host).
package com.evtetro.sdk.services.api.tripoptimisation;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.tripoptimisation.model.TripOptimisationResponse;

public class EvtetroTripOptimisation extends EvtetroApiCall<TripOptimisationResponse> {
    private EvtetroTripOptimisation(Builder builder) {
        super(builder, "api/trip/optimisation", "POST", TripOptimisationResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroTripOptimisation build() {
            return new EvtetroTripOptimisation(this);
        }
    }
}
