/*
 * Wraps one along-route points-of-interest request and turns its outcome into either the parsed
 * body or an error code with a message. The callback path and the blocking executeCall path choose
 * the error message in the same order: a "message" header goes to a shared helper, then an "error"
 * key in a JSON error body, then the HTTP status text. All methods act on the single wrapped
 * request held in the field, so cancel and isExecuted apply to whichever path ran it.
 */
package com.evtetro.sdk.services.api.alongroute;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class EvtetroPOIAlongRouteManager {

    private EvtetroPOIAlongRoute evtetroPOIAlongRoute;

    /**
     * The constructor is private, so instances come only from newInstance.
     */
    private EvtetroPOIAlongRouteManager(EvtetroPOIAlongRoute evtetroPOIAlongRoute) {
        this.evtetroPOIAlongRoute = evtetroPOIAlongRoute;
    }

    public static EvtetroPOIAlongRouteManager newInstance(EvtetroPOIAlongRoute evtetroPOIAlongRoute) {
        return new EvtetroPOIAlongRouteManager(evtetroPOIAlongRoute);
    }

    /**
     * Results arrive only through the callback. Network failures report codes 0 to 2, while a
     * received non-200 response passes its HTTP status as the code, so a 404 reports 404.
     */
    public void call(final OnResponseCallback<POIAlongRouteResponse> onResponseCallback) {
        evtetroPOIAlongRoute.enqueue(new Callback<POIAlongRouteResponse>() {
            @Override
            public void onFailure(Call<POIAlongRouteResponse> call, Throwable throwable) {
                // 0: cancelled, 1: host not reachable, 2: other failure
                if (call.isCanceled()) {
                    onResponseCallback.onError(0, throwable.getMessage());
                } else if (throwable instanceof UnknownHostException) {
                    onResponseCallback.onError(1, throwable.getMessage());
                } else {
                    onResponseCallback.onError(2, throwable.getMessage());
                }
            }

            @Override
            public void onResponse(Call<POIAlongRouteResponse> call, retrofit2.Response<POIAlongRouteResponse> response) {
                // Only status 200 counts as success. Any other 2xx status, such as 201 or 204,
                // takes the error branch.
                if (response.code() == 200) {
                    onResponseCallback.onSuccess(response.body());
                } else {
                    if (response.headers().get("message") != null) {
                        BookMyKiaUtils.onHeaderError(response, "message", onResponseCallback, response.code());
                    } else if (response.errorBody() != null) {
                        try {
                            Gson gson = new Gson();
                            @SuppressWarnings("unchecked")
                            Map<String, String> error = (Map<String, String>) gson.fromJson(response.errorBody().string(), Map.class);
                            // An empty error body parses to null and also falls back to the status
                            // text. For example, a 400 with {"error":"no route"} reports 400 with
                            // "no route".
                            if (error != null && error.containsKey("error")) {
                                onResponseCallback.onError(response.code(), error.get("error"));
                            } else {
                                onResponseCallback.onError(response.code(), response.message());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onResponseCallback.onError(response.code(), response.message());
                        }
                    } else {
                        onResponseCallback.onError(response.code(), response.message());
                    }
                }
            }
        });
    }

    /**
     * Cancelling a call in flight makes onFailure report code 0.
     */
    public void cancel() {
        evtetroPOIAlongRoute.cancel();
    }

    /**
     * Returns only the body and drops the status, so a non-2xx response gives null with no error
     * detail.
     */
    @Deprecated
    public POIAlongRouteResponse execute() throws IOException {
        Response<POIAlongRouteResponse> response = evtetroPOIAlongRoute.execute();
        return response.body();
    }

    /**
     * Returns the same success or error outcome as call, but as a value. Network failures
     * propagate as IOException instead of being mapped to codes 0 to 2.
     */
    public ApiResponse<POIAlongRouteResponse> executeCall() throws IOException {
        Response<POIAlongRouteResponse> response = evtetroPOIAlongRoute.execute();
        if (response.code() == 200)
            return ApiResponse.success(response.body());
        else {
            if (response.headers().get("message") != null) {
              return BookMyKiaUtils.errorResponse(response, "message", response.code());
            } else if (response.errorBody() != null) {
                try {
                    Gson gson = new Gson();
                    @SuppressWarnings("unchecked")
                    Map<String, String> error = (Map<String, String>) gson.fromJson(response.errorBody().string(), Map.class);
                    if (error != null && error.containsKey("error")) {
                        return ApiResponse.error(response.code(), error.get("error"));
                    } else {
                       return ApiResponse.error(response.code(), response.message());
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    return ApiResponse.error(response.code(), response.message());
                }
            } else {
                return ApiResponse.error(response.code(), response.message());
            }
        }
    }

    public boolean isExecuted() {
        return evtetroPOIAlongRoute.executed();
    }
}
