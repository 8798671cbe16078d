package com.tormefen.mykia.ui.screens.bookmykia;

import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;

import retrofit2.Response;

/**
 * Error handling of the maps SDK's service managers: the server's message header becomes the
 * error of the synchronous result or of the callback.
 */
public class ApiErrorUtils {
    public static <T> ApiResponse<T> errorResponse(Response<?> response, String headerKey, int code) {
        return ApiResponse.error(code, response.headers().get(headerKey));
    }

    public static void onHeaderError(Response<?> response, String headerKey, OnResponseCallback<?> callback, int code) {
        callback.onError(code, response.headers().get(headerKey));
    }
}
