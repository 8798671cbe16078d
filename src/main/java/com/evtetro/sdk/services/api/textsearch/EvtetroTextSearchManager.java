/*
 * Wraps one text search request and turns its HTTP outcome into either an auto-suggest result or
 * an error code and message. call runs the request asynchronously and reports through a callback,
 * while executeCall runs it on the calling thread and returns an ApiResponse. Both check in the
 * same order: status 200, then a "message" header, then a JSON error body, then the HTTP status
 * message. cancel and isExecuted pass straight through to the wrapped request.
 */
package com.evtetro.sdk.services.api.textsearch;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.ApiErrorUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class EvtetroTextSearchManager {
    /**
     * The single request this manager drives: call, cancel, execute, executeCall and isExecuted
     * all forward to it.
     */
    private EvtetroTextSearch evtetroTextSearch;

    public static EvtetroTextSearchManager newInstance(EvtetroTextSearch search) {
        return new EvtetroTextSearchManager(search);
    }

    private EvtetroTextSearchManager(EvtetroTextSearch evtetroTextSearch) {
        this.evtetroTextSearch = evtetroTextSearch;
    }


    public void call(final OnResponseCallback<AutoSuggestAtlasResponse> onResponseCallback) {
        evtetroTextSearch.enqueue(new Callback<AutoSuggestAtlasResponse>() {
            @Override
            public void onResponse(Call<AutoSuggestAtlasResponse> call, Response<AutoSuggestAtlasResponse> response) {
                // Only an exact 200 counts as success, so any other status, including other 2xx
                // codes, falls through to the error branches.
                if (response.code() == 200) {
                    onResponseCallback.onSuccess(response.body());
                } else if (response.headers().get("message") != null) {
                    ApiErrorUtils.onHeaderError(response, "message", onResponseCallback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        // The error body is read once as a string and parsed into a generic map,
                        // so {"error":"bad query"} with status 400 becomes onError(400, "bad
                        // query").
                        Map<Object, Object> errorList = new Gson().fromJson(response.errorBody().string(), Map.class);
                        if (errorList != null && errorList.containsKey("error")) {
                            onResponseCallback.onError(response.code(), (String) errorList.get("error"));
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

            @Override
            public void onFailure(Call<AutoSuggestAtlasResponse> call, Throwable t) {
                // 0: cancelled, 1: host not resolved, 2: any other failure
                if (call.isCanceled()) {
                    onResponseCallback.onError(0, t.getMessage());
                } else if (t instanceof UnknownHostException) {
                    onResponseCallback.onError(1, t.getMessage());
                } else {
                    onResponseCallback.onError(2, t.getMessage());
                }
            }
        });
    }

    public void cancel() {
        evtetroTextSearch.cancel();
    }

    /**
     * Returns only the body, which Retrofit leaves null for unsuccessful responses, so the status
     * and error text are lost; executeCall keeps them.
     */
    @Deprecated
    public AutoSuggestAtlasResponse execute() throws IOException {
        return evtetroTextSearch.execute().body();
    }

    /**
     * Blocking form of call with the same error order, but network failures are not mapped to 0, 1
     * or 2 and instead propagate as IOException.
     */
    public ApiResponse<AutoSuggestAtlasResponse> executeCall() throws IOException {
        Response<AutoSuggestAtlasResponse> response = evtetroTextSearch.execute();
        if (response.code() == 200) {
            return ApiResponse.success(response.body());
        }
        if (response.headers().get("message") != null) {
            return ApiErrorUtils.errorResponse(response, "message", response.code());
        } else if (response.errorBody() != null) {
            try {
                Map<Object, Object> errorList = new Gson().fromJson(response.errorBody().string(), Map.class);
                if (errorList != null && errorList.containsKey("error")) {
                    return ApiResponse.error(response.code(), (String) errorList.get("error"));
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

    public boolean isExecuted() {
        return evtetroTextSearch.executed();
    }
}
