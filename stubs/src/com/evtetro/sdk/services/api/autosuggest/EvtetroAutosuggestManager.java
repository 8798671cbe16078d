// Stand-in for the outside maps SDK's EvtetroAutoSuggest manager: runs the request and hands the parsed reply, or the
// server's error, to the callback.
package com.evtetro.sdk.services.api.autosuggest;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;



public class EvtetroAutosuggestManager {
    private final EvtetroAutoSuggest request;

    private EvtetroAutosuggestManager(EvtetroAutoSuggest request) {
        this.request = request;
    }

    public static EvtetroAutosuggestManager newInstance(EvtetroAutoSuggest request) {
        return new EvtetroAutosuggestManager(request);
    }

    public void call(final OnResponseCallback<AutoSuggestAtlasResponse> callback) {
        if (request == null) {
            callback.onError(2, "No request");
            return;
        }
        request.dispatch(callback);
    }

    public void cancel() {
        if (request != null) request.cancel();
    }

    public boolean isExecuted() {
        return request != null && request.executed();
    }
}
