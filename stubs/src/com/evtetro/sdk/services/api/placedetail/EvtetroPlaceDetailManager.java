// Stand-in for the outside maps SDK's EvtetroPlaceDetail manager: runs the request and hands the parsed reply, or the
// server's error, to the callback.
package com.evtetro.sdk.services.api.placedetail;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.placedetail.model.PlaceDetailResponse;



public class EvtetroPlaceDetailManager {
    private final EvtetroPlaceDetail request;

    private EvtetroPlaceDetailManager(EvtetroPlaceDetail request) {
        this.request = request;
    }

    public static EvtetroPlaceDetailManager newInstance(EvtetroPlaceDetail request) {
        return new EvtetroPlaceDetailManager(request);
    }

    public void call(final OnResponseCallback<PlaceDetailResponse> callback) {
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
