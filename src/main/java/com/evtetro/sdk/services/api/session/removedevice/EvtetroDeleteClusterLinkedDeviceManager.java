/*
 * Wraps one delete request object and turns its HTTP responses into success or error results,
 * either asynchronously through an OnResponseCallback or synchronously as an ApiResponse. Both
 * paths check in the same order: status 200 is success; otherwise a "message" header wins, then an
 * "error" key in a JSON error body, and last the HTTP status message. The request object is fixed
 * at construction, so call, execute, executeCall, cancel and isExecuted all act on that same
 * request.
 */
package com.evtetro.sdk.services.api.session.removedevice;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.ApiErrorUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class EvtetroDeleteClusterLinkedDeviceManager {

  private EvtetroDeleteClusterLinkedDevice evtetroDeleteClusterLinkedDevice;

  private EvtetroDeleteClusterLinkedDeviceManager(EvtetroDeleteClusterLinkedDevice evtetroDeleteClusterLinkedDevice) {
    this.evtetroDeleteClusterLinkedDevice = evtetroDeleteClusterLinkedDevice;
  }

  public static EvtetroDeleteClusterLinkedDeviceManager newInstance(EvtetroDeleteClusterLinkedDevice evtetroDeleteClusterLinkedDevice){
    return new EvtetroDeleteClusterLinkedDeviceManager(evtetroDeleteClusterLinkedDevice);
  }

  public void call(final OnResponseCallback<Void> onResponseCallback) {
    this.evtetroDeleteClusterLinkedDevice.enqueue(new Callback<Void>() {
      @Override
      public void onResponse(Call<Void> call, Response<Void> response) {
        // Only exactly 200 counts as success; another 2xx code such as 204 falls through to the
        // error branches.
        int responseCode = response.code();
        if (responseCode == 200) {
          onResponseCallback.onSuccess(response.body());
        } else if (response.headers().get("message") != null) {
          ApiErrorUtils.onHeaderError(response,"message", onResponseCallback, response.code());
        } else if (response.errorBody() != null) {
          try {
            // The error body is parsed as a map; if it is not a JSON object the exception is
            // caught below and the HTTP status message is reported instead.
            Map<String, String> error = new Gson().fromJson(response.errorBody().string(), Map.class);
            if (error != null && error.containsKey("error")) {
              onResponseCallback.onError(response.code(), error.get("error"));
            } else
              onResponseCallback.onError(response.code(), response.message());
          } catch (Exception e) {
            e.printStackTrace();
            onResponseCallback.onError(response.code(), response.message());
          }
        } else {
          onResponseCallback.onError(response.code(), response.message());
        }
      }

      @Override
      public void onFailure(Call<Void> call, Throwable throwable) {
        // Failure codes are 0 for a cancelled request, 1 for an unresolvable host and 2 for any
        // other failure; cancellation is tested first, so a cancelled request reports 0 whatever
        // the throwable is.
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

  public void cancel() {
    evtetroDeleteClusterLinkedDevice.cancel();
  }

  /**
   * Returns only the body and never inspects the status code, unlike executeCall.
   */
  @Deprecated
  public Void execute() throws IOException {
    return evtetroDeleteClusterLinkedDevice.execute().body();
  }

  /**
   * Blocking counterpart of call with the same status mapping; transport failures surface as a
   * thrown IOException rather than the 0, 1 or 2 codes used in onFailure.
   */
  public ApiResponse<Void> executeCall() throws IOException {
    Response<Void> response = evtetroDeleteClusterLinkedDevice.execute();
    int responseCode = response.code();
    if (responseCode == 200) {
      return ApiResponse.success(response.body());
    } else if (response.headers().get("message") != null) {
      return ApiErrorUtils.errorResponse(response,"message", response.code());
    } else if (response.errorBody() != null) {
      String errorBody = null;
      try {
        Map<String, String> error = new Gson().fromJson(response.errorBody().string(), Map.class);
        if (error != null && error.containsKey("error")) {
          errorBody = error.get("error");
          return ApiResponse.error(response.code(), errorBody);
        } else
          return ApiResponse.error(response.code(), response.message());
      } catch (Exception e) {
        e.printStackTrace();
        return ApiResponse.error(response.code(), response.message());
      }
    } else {
      return ApiResponse.error(response.code(), response.message());
    }
  }

  /**
   * Method to check whether request is executed
   *
   * @return false on not called or not executed
   */
  public boolean isExecuted() {
    return evtetroDeleteClusterLinkedDevice.executed();
  }
}
