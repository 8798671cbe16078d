// Stand-in for the outside maps SDK's EvtetroPlaceDetail manager: runs the request and hands the parsed reply, or the
// server's error, to the callback.
package com.evtetro.sdk.services.api.placedetail;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.placedetail.model.PlaceDetailResponse;
import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        request.enqueue(new Callback<PlaceDetailResponse>() {
            @Override
            public void onResponse(Call<PlaceDetailResponse> call, Response<PlaceDetailResponse> response) {
                if (response.code() == 200) {
                    callback.onSuccess(response.body());
                } else if (response.headers().get("message") != null) {
                    callback.onError(response.code(), response.headers().get("message"));
                } else {
                    String message = response.message();
                    try {
                        if (response.errorBody() != null) {
                            Map<?, ?> error = new Gson().fromJson(response.errorBody().string(), Map.class);
                            if (error != null && error.get("error") instanceof String) {
                                message = (String) error.get("error");
                            }
                        }
                    } catch (Exception ignored) {
                        // the reason phrase stays
                    }
                    callback.onError(response.code(), message);
                }
            }

            @Override
            public void onFailure(Call<PlaceDetailResponse> call, Throwable t) {
                if (call.isCanceled()) {
                    callback.onError(0, t.getMessage());
                } else if (t instanceof UnknownHostException) {
                    callback.onError(1, t.getMessage());
                } else {
                    callback.onError(2, t.getMessage());
                }
            }
        });
    }

    public void cancel() {
        if (request != null) request.cancel();
    }

    public boolean isExecuted() {
        return request != null && request.executed();
    }
}
