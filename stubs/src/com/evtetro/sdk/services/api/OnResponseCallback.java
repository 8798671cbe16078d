// Stand-in for the outside maps SDK's result callback of a service manager.
package com.evtetro.sdk.services.api;

public interface OnResponseCallback<T> {
    void onSuccess(T response);

    void onError(int code, String message);
}
