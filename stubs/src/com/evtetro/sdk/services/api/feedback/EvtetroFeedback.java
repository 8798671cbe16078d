// Stand-in for the outside maps SDK's feedback request (POST api/feedback on the SDK's REST host).
package com.evtetro.sdk.services.api.feedback;

import com.evtetro.sdk.services.api.EvtetroApiCall;

public class EvtetroFeedback extends EvtetroApiCall<Void> {
    private EvtetroFeedback(Builder builder) {
        super(builder, "api/feedback", "POST", Void.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroFeedback build() {
            return new EvtetroFeedback(this);
        }
    }
}
