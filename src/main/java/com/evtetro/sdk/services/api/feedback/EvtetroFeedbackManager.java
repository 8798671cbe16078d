package com.evtetro.sdk.services.api.feedback;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * For implementing the Evtetro Feedback into app.
 *
 * <p>
 * You can obtain an instance of this class by building a Feedback via the
 * {@link EvtetroFeedbackManager#newInstance(EvtetroFeedback)} method.
 *
 * It returns an object which implements to call, cancel, execute and
 * isExecuted, which are the standard Retrofit2 call methods.
 *</p>
 *
 */
@Keep
public class EvtetroFeedbackManager {
  /**
   * The wrapped request. Every public method delegates to it, so call, cancel, execute and
   * isExecuted all act on the same request.
   */
  private EvtetroFeedback evtetroFeedback;

  private EvtetroFeedbackManager(EvtetroFeedback evtetroFeedback) {
    this.evtetroFeedback = evtetroFeedback;
  }

  /**
   * use this method to create instance of {@link EvtetroFeedbackManager}.
   *
   * @param evtetroFeedback  instance of Evtetro Feedback params.
   * @return instance reference.
   */
  public static EvtetroFeedbackManager newInstance(EvtetroFeedback evtetroFeedback) {
    return new EvtetroFeedbackManager(evtetroFeedback);
  }

  /**
   * use this method to enqueue the evtetro feedback api with params. and receive callback.
   *
   * @param onResponseCallback listener to receive callback.
   */
  public void call(final OnResponseCallback<Void> onResponseCallback) {
    evtetroFeedback.enqueue(new Callback<Void>() {
      @Override
      public void onFailure(Call<Void> call, Throwable t) {
        // Cancellation is tested before the failure type, so a cancelled request always reports
        // code 0 whatever exception ended it. Code 1 marks an unknown host and code 2 any other
        // failure.
        if (call.isCanceled()) {
          onResponseCallback.onError(0, t.getMessage());
        } else if (t instanceof UnknownHostException) {
          onResponseCallback.onError(1, t.getMessage());
        } else {
          onResponseCallback.onError(2, t.getMessage());
        }
      }

      @Override
      public void onResponse(Call<Void> call, Response<Void> response) {
        // Only 201 counts as success, and any other status, including other 2xx codes, falls to
        // the error branches. The body type is Void, so onSuccess always receives null.
        if (response.code() == 201) {
          onResponseCallback.onSuccess(response.body());
        } else if (response.headers().get("message") != null) {
          BookMyKiaUtils.onHeaderError(response, "message", onResponseCallback, response.code());
        } else if (response.errorBody() != null) {
          try {
            Gson gson = new Gson();
            //noinspection unchecked
            Map<String, String> errorMap = gson.fromJson(response.errorBody().string(), Map.class);
            if (errorMap != null && errorMap.containsKey("error")) {
              onResponseCallback.onError(response.code(), errorMap.get("error"));
            } else {
              onResponseCallback.onError(response.code(), response.message());
            }
          } catch (Exception ignored) {
            ignored.printStackTrace();
            onResponseCallback.onError(response.code(), response.message());
          }
        } else {
          onResponseCallback.onError(response.code(), response.message());
        }

      }
    });
  }


  /**
   * This will cancel current request
   */
  public void cancel() {
    evtetroFeedback.cancel();
  }

  /**
   * This will execute api call then
   *
   * @return Api response of evtetro feedback
   * @deprecated use {@link EvtetroFeedbackManager#executeCall} instead. because it will return response wrapper object with status-code and error message in error case.
   */
  @Deprecated
  public Void execute() throws IOException {
    // A Void body is always null, so this result looks the same for success and failure.
    // executeCall keeps the status code and message.
    Response<Void> voidResponse = evtetroFeedback.execute();
    return voidResponse.body();
  }

  /**
   * This will execute api call then
   *
   * @return Api response of evtetro feedback
   */
  public ApiResponse<Void> executeCall() throws IOException {
    Response<Void> response = evtetroFeedback.execute();
    // This follows the same status rule and branch order as call(), run synchronously. Unlike the
    // fuel cost manager, the status code is also passed to success.
    if (response.code() == 201) {
      return ApiResponse.success(response.body(), response.code());
    } else if (response.headers().get("message") != null) {
      return BookMyKiaUtils.errorResponse(response, "message", response.code());
    } else if (response.errorBody() != null) {
      try {
        Gson gson = new Gson();
        //noinspection unchecked
        Map<String, String> errorMap = gson.fromJson(response.errorBody().string(), Map.class);
        if (errorMap != null && errorMap.containsKey("error")) {
          return ApiResponse.error(response.code(), errorMap.get("error"));
        } else {
          return ApiResponse.error(response.code(), response.message());
        }
      } catch (Exception ignored) {
        ignored.printStackTrace();
        return ApiResponse.error(response.code(), response.message());
      }
    } else {
      return ApiResponse.error(response.code(), response.message());
    }
  }

  /**
   * This will return boolean value
   *
   * @return the current request is executed or not
   */
  public boolean isExecuted() {
    return evtetroFeedback.executed();
  }
}
