// Stand-in for the outside maps SDK's end session request (DELETE api/session/end on the SDK's REST host).
package com.evtetro.sdk.services.api.session.endsession;

import com.evtetro.sdk.services.api.EvtetroApiCall;

public class EvtetroEndSession extends EvtetroApiCall<Void> {
    private EvtetroEndSession(Builder builder) {
        super(builder, "api/session/end", "DELETE", Void.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroEndSession build() {
            return new EvtetroEndSession(this);
        }
    }
}
