// Stand-in for the outside maps SDK's fuel cost request (GET api/fuel/cost on the SDK's REST host).
package com.evtetro.sdk.services.api.fuleCost;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.fuleCost.models.FuelCostResponse;

public class EvtetroFuelCost extends EvtetroApiCall<FuelCostResponse> {
    private EvtetroFuelCost(Builder builder) {
        super(builder, "api/fuel/cost", "GET", FuelCostResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroFuelCost build() {
            return new EvtetroFuelCost(this);
        }
    }
}
