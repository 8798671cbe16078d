// Stand-in for the outside maps SDK's remove linked device request (DELETE api/session/device on the SDK's REST host).
package com.evtetro.sdk.services.api.session.removedevice;

import com.evtetro.sdk.services.api.EvtetroApiCall;

public class EvtetroDeleteClusterLinkedDevice extends EvtetroApiCall<Void> {
    private EvtetroDeleteClusterLinkedDevice(Builder builder) {
        super(builder, "api/session/device", "DELETE", Void.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroDeleteClusterLinkedDevice build() {
            return new EvtetroDeleteClusterLinkedDevice(this);
        }
    }
}
