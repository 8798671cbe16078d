// Stand-in for the outside maps SDK's route summary request (GET api/route/summary on the SDK's REST host).
package com.evtetro.sdk.services.api.event.route;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;

public class EvtetroRouteSummary extends EvtetroApiCall<RouteReportSummaryResponse> {
    private EvtetroRouteSummary(Builder builder) {
        super(builder, "api/route/summary", "GET", RouteReportSummaryResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroRouteSummary build() {
            return new EvtetroRouteSummary(this);
        }
    }
}
