/*
 * Wraps a single trip-plan request and runs it either asynchronously, reporting through an
 * OnResponseCallback, or synchronously, returning an ApiResponse. Both paths sort the HTTP reply
 * in the same order: exactly 200 is success, then a "message" header, then an "error" field in the
 * JSON error body, and finally the HTTP reason phrase supplies the error text. Instances come from
 * newInstance, since the constructor is private, and call, executeCall, cancel and isExecuted all
 * act on the same request.
 */
package com.evtetro.sdk.services.api.tripplan;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.tripplan.model.SmartTripPlanResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keep tells code shrinkers such as R8 not to remove or rename this class, so its public methods
 * survive minified builds.
 */
@Keep
public class EvtetroSmartTripPlanManager {

    /**
     * The one request this manager drives; it is set in the constructor and every method delegates
     * to it.
     */
    private EvtetroSmartTripPlan evtetroSmartTripPlanner;

    private EvtetroSmartTripPlanManager(EvtetroSmartTripPlan evtetroSmartTripPlanCondition) {
        evtetroSmartTripPlanner = evtetroSmartTripPlanCondition;
    }

    public static EvtetroSmartTripPlanManager newInstance(EvtetroSmartTripPlan evtetroSmartTripPlanCondition) {
        return new EvtetroSmartTripPlanManager(evtetroSmartTripPlanCondition);
    }

    /**
     * method to initiate api call.
     *
     * @param onResponseCallback the on response callback.
     */
    public void call(final OnResponseCallback<SmartTripPlanResponse> onResponseCallback) {
        // Results arrive later through the anonymous callback, and this method returns at once
        // without waiting.
        evtetroSmartTripPlanner.enqueue(new Callback<SmartTripPlanResponse>() {

            @Override
            public void onResponse(Call<SmartTripPlanResponse> call, Response<SmartTripPlanResponse> response) {
                // Only status 200 counts as success, so another 2xx code such as 204 falls through
                // to the error branches below.
                if (response.code() == 200) {
                    onResponseCallback.onSuccess(response.body());
                } else if (response.headers().get("message") != null) {
                    // A "message" response header takes precedence over any error body, and its
                    // value is handed to the shared helper with the status code.
                    BookMyKiaUtils.onHeaderError(response, "message", onResponseCallback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        // The error body is read into a string, which consumes it, and parsed as a
                        // generic JSON object; malformed JSON throws and is caught below. For a
                        // 404 with body {"error":"Not found"}, the callback receives onError(404,
                        // "Not found").
                        Map<String, String> errorObj = (Map<String, String>) new Gson().fromJson(response.errorBody().string(), Map.class);
                        if (errorObj != null & errorObj != null) {
                            if (errorObj.containsKey("error"))
                                onResponseCallback.onError(response.code(), errorObj.get("error"));
                            else
                                onResponseCallback.onError(response.code(), response.message());
                        } else {
                            // Gson returns null for an empty body, which lands here and reports
                            // the HTTP reason phrase.
                            onResponseCallback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A read or parse failure is logged, and this branch still ends in a
                        // callback with the status code.
                        onResponseCallback.onError(response.code(), response.message());
                    }
                } else {
                    onResponseCallback.onError(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<SmartTripPlanResponse> call, Throwable throwable) {
                // Transport failures carry no HTTP status, so fixed codes are used instead: 0 when
                // the request was cancelled, 1 when the host name could not be resolved, and 2 for
                // any other failure.
                if (call.isCanceled()) {
                    onResponseCallback.onError(0, throwable.getMessage());
                } else if (throwable instanceof UnknownHostException) {
                    onResponseCallback.onError(1, throwable.getMessage());
                } else {
                    onResponseCallback.onError(2, throwable.getMessage());
                }
            }
        });
    }

    /**
     * Method to cancel exiting api call. Otherwise, call keeps running; if results are ready for an
     * enqueued call, {@link Callback#onResponse(Call, retrofit2.Response)} or
     * {@link Callback#onFailure(Call, Throwable)}
     * corresponding method invoked.
     */
    public void cancel() {
        // If the request was enqueued, a cancellation that reaches onFailure is reported there
        // with code 0.
        evtetroSmartTripPlanner.cancel();
    }

    /**
     * Method to fetch response of smart trip plan api
     *
     * @return ApiResponse wrapping the SmartTripPlanResponse or the error
     * @throws IOException the io exception
     */
    public ApiResponse<SmartTripPlanResponse> executeCall() throws IOException {
        // Blocks until the reply arrives, and network failures propagate as the declared
        // IOException rather than as the 0, 1 and 2 codes used by call.
        Response<SmartTripPlanResponse> response = evtetroSmartTripPlanner.execute();
        if (response.code() == 200) {
            return ApiResponse.success(response.body());
        } else if (response.headers().get("message") != null) {
            // The order of checks matches the asynchronous path, but the result is returned as a
            // value instead of being passed to a callback.
            return BookMyKiaUtils.errorResponse(response, "message", response.code());
        } else if (response.errorBody() != null) {
            try {
                // Parsing mirrors call: an "error" field wins, otherwise the reason phrase is
                // used.
                Map<String, String> errorObj = (Map<String, String>) new Gson().fromJson(response.errorBody().string(), Map.class);
                if (errorObj != null & errorObj != null) {
                    if (errorObj.containsKey("error"))
                        return ApiResponse.error(response.code(), errorObj.get("error"));
                    else
                        return ApiResponse.error(response.code(), response.message());
                } else {
                    return ApiResponse.error(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A bad error body is logged and turned into an error result, so it never escapes
                // as an exception.
                return ApiResponse.error(response.code(), response.message());
            }
        } else {
            return ApiResponse.error(response.code(), response.message());
        }
    }

    /**
     * Convenience method to check the request already executed or not.
     *
     * @return true, if request already executed
     */
    public boolean isExecuted() {
        // True once the wrapped request has been executed or enqueued, for example by call or
        // executeCall.
        return evtetroSmartTripPlanner.executed();
    }
}
