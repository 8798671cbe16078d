/*
 * Wraps one trip-optimisation request and turns its HTTP outcome into a success value or an error
 * code plus message, either asynchronously through a callback or synchronously as an ApiResponse.
 * Both paths check in the same order: status 200 yields the body; a "message" header is handed to
 * ApiErrorUtils; otherwise an error body is parsed as JSON for an "error" field; otherwise the
 * HTTP reason phrase is used. Every method acts on the same wrapped request, so cancel and
 * isExecuted refer to the request that call or executeCall started.
 */
package com.evtetro.sdk.services.api.tripoptimisation;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.ApiErrorUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.tripoptimisation.model.TripOptimisationResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class EvtetroTripOptimisationManager {

  private final EvtetroTripOptimisation evtetroTripOptimisation;

  /**
   * Private so that instances are created only through newInstance.
   */
  private EvtetroTripOptimisationManager(EvtetroTripOptimisation evtetroTripOptimisation) {
    this.evtetroTripOptimisation = evtetroTripOptimisation;
  }

  public static EvtetroTripOptimisationManager newInstance(EvtetroTripOptimisation evtetroTripOptimisation) {
    return new EvtetroTripOptimisationManager(evtetroTripOptimisation);
  }

  public void call(final OnResponseCallback<TripOptimisationResponse> onResponseCallback) {
    evtetroTripOptimisation.enqueue(new Callback<TripOptimisationResponse>() {
      @Override
      public void onResponse(Call<TripOptimisationResponse> call, Response<TripOptimisationResponse> response) {
        // Only exactly 200 counts as success; a 204 or 201 falls through to the error branches and
        // ends at response.message() if no header or error body exists.
        if (response.code() == 200) {
          onResponseCallback.onSuccess(response.body());
        } else if (response.headers().get("message") != null) {
          ApiErrorUtils.onHeaderError(response, "message", onResponseCallback, response.code());
        } else if (response.errorBody() != null) {
          try {
            Gson Gson = new Gson();
            // A body such as {"error":"No route"} gives the message "No route"; malformed JSON, or
            // an "error" value that is not a string and so fails the cast, is caught below and
            // falls back to the reason phrase.
            Map<String, Object> errorMessage = Gson.fromJson(response.errorBody().string(), Map.class);
            if (errorMessage != null && errorMessage.containsKey("error")) {
              String message = (String) errorMessage.get("error");
              onResponseCallback.onError(response.code(), message);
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

      // Error codes: 0 = canceled, 1 = unknown host, 2 = any other failure
      @Override
      public void onFailure(Call<TripOptimisationResponse> call, Throwable t) {
        // Cancellation is tested first, so a cancelled request reports 0 whatever the throwable's
        // type.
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
    evtetroTripOptimisation.cancel();
  }

  @Deprecated
  public TripOptimisationResponse execute() throws IOException {
    // Returns the body without looking at the status code, so a failed response gives no error
    // details.
    return (TripOptimisationResponse) evtetroTripOptimisation.execute().body();
  }

  public ApiResponse<TripOptimisationResponse> executeCall() throws IOException {
    // Blocks the calling thread, and network failures propagate as IOException instead of being
    // mapped to codes 0 to 2 as in call.
    Response<TripOptimisationResponse> response = evtetroTripOptimisation.execute();
    if (response.code() == 200) {
      return ApiResponse.success(response.body());
    } else if (response.headers().get("message") != null) {
      return ApiErrorUtils.errorResponse(response, "message", response.code());
    } else if (response.errorBody() != null) {
      try {
        Gson Gson = new Gson();
        Map<String, Object> errorMessage = Gson.fromJson(response.errorBody().string(), Map.class);
        if (errorMessage != null && errorMessage.containsKey("error")) {
          String message = (String) errorMessage.get("error");
          return ApiResponse.error(response.code(), message);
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
    return evtetroTripOptimisation.executed();
  }
}
