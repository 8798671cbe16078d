/*
 * Ends an active session through one wrapped request and turns its HTTP outcome into results,
 * either asynchronously through an OnResponseCallback or synchronously as an ApiResponse. Both
 * paths sort a response the same way. Status 200 is success. Otherwise a "message" header is
 * handed to HeaderErrorUtils. Otherwise the "error" entry of a JSON error body is used, and
 * failing that the HTTP status message. Only the asynchronous path turns transport failures into
 * its own codes 0, 1 and 2.
 */
package com.evtetro.sdk.services.api.session.endsession;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.HeaderErrorUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class EvtetroEndSessionManager {

    /**
     * The single request that call, execute, executeCall, cancel and isExecuted all delegate to;
     * the manager never creates a new one.
     */
    private final EvtetroEndSession evtetroEndSession;

    private EvtetroEndSessionManager(EvtetroEndSession evtetroEndSession) {
        this.evtetroEndSession = evtetroEndSession;
    }

    public static EvtetroEndSessionManager newInstance(EvtetroEndSession evtetroEndSession) {
        return new EvtetroEndSessionManager(evtetroEndSession);
    }

    /**
     * This method is used to end the session which is already active
     * @param onResponseCallback callback
     */
    public void call(final OnResponseCallback<Void> onResponseCallback) {

        evtetroEndSession.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only exactly 200 counts as success, so a 204 with no "message" header and no
                // error body reaches the last branch as onError(204, status message).
                if (response.code() == 200) {
                    onResponseCallback.onSuccess(response.body());
                } else if(response.headers().get("message") != null) {
                    HeaderErrorUtils.onHeaderError(response, "message", onResponseCallback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        // Gson parses into a plain Map, so a body such as {"error":"expired"}
                        // passes "expired" to onError, while a non-JSON body throws and is handled
                        // by the catch below.
                        Map<String, String> errorResponse = (Map<String, String>) new Gson().fromJson(response.errorBody().string(), Map.class);
                        if (errorResponse != null && errorResponse.containsKey("error")) {
                            onResponseCallback.onError(response.code(), errorResponse.get("error"));
                        } else {
                            onResponseCallback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        // Any read or parse failure falls back to the HTTP status message, so the
                        // callback still gets exactly one onError.
                        e.printStackTrace();
                        onResponseCallback.onError(response.code(), response.message());
                    }
                } else {
                    onResponseCallback.onError(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable throwable) {
                // Cancellation is checked first, so a cancelled call reports 0 even when the
                // throwable is an UnknownHostException; these small codes cannot clash with HTTP
                // status codes, which start at 100.
                if (call.isCanceled()) {
                    // Request cancelled
                    onResponseCallback.onError(0, throwable.getMessage());
                } else if (throwable instanceof UnknownHostException) {
                    // An unresolved host maps to 1; every other failure maps to 2.
                    onResponseCallback.onError(1, throwable.getMessage());
                    // No Network
                } else {
                    // other failures
                    onResponseCallback.onError(2, throwable.getMessage());
                }
            }
        });
    }

    /**
     * Cancels the ongoing API request if possible.
     */
    public void cancel() {
        evtetroEndSession.cancel();
    }

    @Deprecated
    public Void execute() throws IOException {
        // The status is not checked here, so under Retrofit a non-2xx response returns a null
        // body, just as success with no content does.
        return evtetroEndSession.execute().body();
    }

    /**
     * Use this call method to execute a synchronous HTTP request/response pair.
     *
     * @return {@link ApiResponse} with response object for valid response or error string.
     * @throws IOException If there is an error making the request.
     */
    public ApiResponse<Void> executeCall() throws IOException {
        // Blocks the calling thread, and transport errors propagate as IOException instead of
        // being turned into codes 0 to 2 as in call.
        Response<Void> response = evtetroEndSession.execute();
        if (response.code() == 200) {
            return ApiResponse.success(response.body());
        } else if (response.headers().get("message") != null) {
            return HeaderErrorUtils.errorResponse(response, "message", response.code());
        } else if (response.errorBody() != null) {
            try {
                Map<String, String> errorResponse = (Map<String, String>) new Gson().fromJson(response.errorBody().string(), Map.class);
                if (errorResponse != null && errorResponse.containsKey("error")) {
                    return ApiResponse.error(response.code(), errorResponse.get("error"));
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

    /**
     * Check whether the apiRequest is already executed or not.
     * @return boolean
     */
    public boolean isExecuted() {
        // True once call, execute or executeCall has started the wrapped request.
        return evtetroEndSession.executed();
    }
}
