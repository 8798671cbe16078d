// Stand-in for the outside maps SDK's text search request (GET api/places/textsearch on the SDK's REST host).
package com.evtetro.sdk.services.api.textsearch;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;

public class EvtetroTextSearch extends EvtetroApiCall<AutoSuggestAtlasResponse> {
    private EvtetroTextSearch(Builder builder) {
        super(builder, "api/places/textsearch", "GET", AutoSuggestAtlasResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {
        public Builder query(String query) {
            return param("query", query);
        }

        public EvtetroTextSearch build() {
            return new EvtetroTextSearch(this);
        }
    }
}
