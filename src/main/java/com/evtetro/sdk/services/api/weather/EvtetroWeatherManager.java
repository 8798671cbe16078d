/*
 * Drives one weather request either asynchronously through an OnResponseCallback or synchronously,
 * returning an ApiResponse or, from the deprecated execute, only the body. The asynchronous and
 * synchronous paths sort replies in the same order: status 200 is success, then a "message"
 * header, then an "error" field of the JSON error body, and finally the HTTP reason phrase. The
 * request is fixed when newInstance creates the manager, and cancel and isExecuted act on that
 * same request.
 */
package com.evtetro.sdk.services.api.weather;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.weather.model.WeatherResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class EvtetroWeatherManager {

  /**
   * Final, so each manager is tied to one request for its whole lifetime.
   */
  private final EvtetroWeather evtetroWeatherCondition;

  private EvtetroWeatherManager(final EvtetroWeather evtetroWeatherCondition) {
    this.evtetroWeatherCondition = evtetroWeatherCondition;
  }

  public static EvtetroWeatherManager newInstance(EvtetroWeather evtetroWeatherCondition) {
    return new EvtetroWeatherManager(evtetroWeatherCondition);
  }

  /**
   * method to initiate api call.
   *
   * @param onResponseCallback the on response callback.
   */
  public void call(final OnResponseCallback<WeatherResponse> onResponseCallback) {
    evtetroWeatherCondition.enqueue(new Callback<WeatherResponse>() {
      @Override
      public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
        // The match is exact, so other 2xx codes are handled as errors.
        if (response.code() == 200) {
          onResponseCallback.onSuccess(response.body());

        }
        else if (response.headers().get("message") != null) {
          // Header errors skip the body entirely and are reported by the shared helper with the
          // original status code.
          BookMyKiaUtils.onHeaderError(response, "message", onResponseCallback, response.code());
        } else if (response.errorBody() != null) {
          try {
            // Gson parses the body into an untyped map. A body of {"error":"City unknown"} with
            // status 400 gives onError(400, "City unknown"), while {"detail":"x"} falls back to
            // the reason phrase.
            Map<String, String> errorObj = (Map<String, String>) new Gson().fromJson(response.errorBody().string(), Map.class);
            if (errorObj != null & errorObj != null) {
              if (errorObj.containsKey("error"))
                onResponseCallback.onError(response.code(), errorObj.get("error"));
              else
                onResponseCallback.onError(response.code(), response.message());
            } else {
              // An empty error body makes Gson return null, so the reason phrase is used.
              onResponseCallback.onError(response.code(), response.message());
            }
          } catch (Exception e) {
            e.printStackTrace();
            // Read or JSON errors are logged and still produce a callback carrying the status
            // code.
            onResponseCallback.onError(response.code(), response.message());
          }
        } else {
          onResponseCallback.onError(response.code(), response.message());
        }
      }

      @Override
      public void onFailure(Call<WeatherResponse> call, Throwable throwable) {
        // Codes 0, 1 and 2 separate cancellation, an unresolvable host and every other transport
        // failure, because no HTTP status exists here.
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
    // Cancelling an enqueued request can still end in onFailure, which reports it with code 0.
    evtetroWeatherCondition.cancel();
  }

  /**
   * Method to get the Synchronous response. Sync call would be blocked in case of the network call
   *
   * @return {@link WeatherResponse}
   * @throws IOException Signals that an I/O exception of some sort has occurred
   */
  @Deprecated
  public WeatherResponse execute() throws IOException {
    // Returns only the body, so the status and error text are not available to the caller;
    // Retrofit's body() is null for unsuccessful responses, while executeCall keeps that
    // information.
    return evtetroWeatherCondition.execute().body();
  }

  /**
   * Synchronous counterpart of call with the same order of checks; it blocks until the reply
   * arrives, and transport failures propagate as IOException.
   */
  public ApiResponse<WeatherResponse> executeCall() throws IOException {
    Response<WeatherResponse> response = evtetroWeatherCondition.execute();
    if (response.code() == 200) {
      return ApiResponse.success(response.body());
    }
    else if (response.headers().get("message") != null) {
      return BookMyKiaUtils.errorResponse(response, "message", response.code());
    }
    else if (response.errorBody() != null) {
      try {
        // Same parse as the asynchronous path: a missing "error" key returns the reason phrase
        // instead.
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
        // A failure while reading or parsing the error body becomes an error result rather than an
        // exception.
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
    // True once the wrapped request has been executed or enqueued; the check goes straight to that
    // request.
    return evtetroWeatherCondition.executed();
  }
}
