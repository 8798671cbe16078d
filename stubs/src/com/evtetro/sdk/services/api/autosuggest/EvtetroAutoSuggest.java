// Stand-in for the outside maps SDK's auto suggest request (GET api/places/autosuggest on the SDK's REST host).
package com.evtetro.sdk.services.api.autosuggest;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;

public class EvtetroAutoSuggest extends EvtetroApiCall<AutoSuggestAtlasResponse> {
    private EvtetroAutoSuggest(Builder builder) {
        super(builder, "api/places/autosuggest", "GET", AutoSuggestAtlasResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {
        public Builder query(String query) {
            return param("query", query);
        }

        public EvtetroAutoSuggest build() {
            return new EvtetroAutoSuggest(this);
        }
    }
}
