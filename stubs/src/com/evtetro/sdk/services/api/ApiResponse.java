// Stand-in for the outside maps SDK's synchronous result: a body on success, or a code and message.
package com.evtetro.sdk.services.api;

public final class ApiResponse<T> {
    private final T data;
    private final int code;
    private final String message;
    private final boolean successful;

    private ApiResponse(T data, int code, String message, boolean successful) {
        this.data = data;
        this.code = code;
        this.message = message;
        this.successful = successful;
    }

    public static <T> ApiResponse<T> success(T data) {
        return new ApiResponse<>(data, 200, null, true);
    }

    /** A success that keeps the status code the server answered with (e.g. 201). */
    public static <T> ApiResponse<T> success(T data, int code) {
        return new ApiResponse<>(data, code, null, true);
    }

    public static <T> ApiResponse<T> error(int code, String message) {
        return new ApiResponse<>(null, code, message, false);
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
