// Stand-in for the outside maps SDK's cost estimation request (GET api/cost/estimation on the SDK's REST host).
package com.evtetro.sdk.services.api.costestimation;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.costestimation.model.CostEstimationResponse;

public class EvtetroCostEstimation extends EvtetroApiCall<CostEstimationResponse> {
    private EvtetroCostEstimation(Builder builder) {
        super(builder, "api/cost/estimation", "GET", CostEstimationResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroCostEstimation build() {
            return new EvtetroCostEstimation(this);
        }
    }
}
