// Stand-in for the outside maps SDK's smart trip plan request (POST api/trip/plan on the SDK's REST host).
package com.evtetro.sdk.services.api.tripplan;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.tripplan.model.SmartTripPlanResponse;

public class EvtetroSmartTripPlan extends EvtetroApiCall<SmartTripPlanResponse> {
    private EvtetroSmartTripPlan(Builder builder) {
        super(builder, "api/trip/plan", "POST", SmartTripPlanResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroSmartTripPlan build() {
            return new EvtetroSmartTripPlan(this);
        }
    }
}
