package com.evtetro.sdk.services.api.costestimation;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.costestimation.model.CostEstimationResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class is used to send a Cost Estimation request through the given {@link EvtetroCostEstimation}
 * and deliver the resulting {@link CostEstimationResponse} or an error.
 */
@Keep
public class EvtetroCostEstimationManager {

  private final EvtetroCostEstimation evtetroCostEstimation;

  /**
   * Instantiates a new instance of {@code EvtetroCostEstimationManager}.
   */
  private EvtetroCostEstimationManager(EvtetroCostEstimation evtetroCostEstimation) {
    this.evtetroCostEstimation = evtetroCostEstimation;
  }

  /**
   * Gets an instance of {@code EvtetroCostEstimationManager} with the information provided through the {@link EvtetroCostEstimation}.
   *
   * @param evtetroCostEstimation {@link EvtetroCostEstimation} object that contains the information to make the HTTP call.
   * @return {@link EvtetroCostEstimationManager} object initialized with te information to make the HTTP Call.
   */
  public static EvtetroCostEstimationManager newInstance(EvtetroCostEstimation evtetroCostEstimation) {
    return new EvtetroCostEstimationManager(evtetroCostEstimation);
  }

  /**
   * Sibling call method used when making an asynchronous call to the EvtetroCostEstimation HTTP API.
   *
   * @param onResponseCallback onResponseCallback with EvtetroCostEstimationResponse, if the call was successful
   */
  public void call(OnResponseCallback<CostEstimationResponse> onResponseCallback) {
    // Asynchronous: exactly one of onSuccess or onError is called per request, on the thread
    // Retrofit delivers callbacks on.
    evtetroCostEstimation.enqueue(new Callback<CostEstimationResponse>() {
      @Override
      public void onResponse(Call<CostEstimationResponse> call, Response<CostEstimationResponse> response) {
        // Only exactly 200 counts as success; 201 or 204 take the error path. The body passed on
        // may still be null.
        if (response.code() == HttpURLConnection.HTTP_OK) {
          onResponseCallback.onSuccess(response.body());
        } else {

          // A "message" header takes precedence over any error body, which is then never read.
          if(response.headers().get("message") != null)
          {
            BookMyKiaUtils.onHeaderError(response, "message", onResponseCallback, (response.code()));
          }

          else if (response.errorBody() != null) {
            try {
              // string() consumes the error body, so it can be read only once. A body that is not
              // JSON throws and falls back to the HTTP reason phrase.
              Map<String, String> errorBody = new Gson().fromJson(response.errorBody().string(), Map.class);
              if (errorBody != null && errorBody.containsKey("error")) {
                onResponseCallback.onError(response.code(), errorBody.get("error"));
              } else {
                onResponseCallback.onError(response.code(), response.message());
              }
            } catch (Exception exception) {
              exception.printStackTrace();
              onResponseCallback.onError(response.code(), response.message());
            }
          } else {
            onResponseCallback.onError(response.code(), response.message());
          }
        }
      }

      @Override
      public void onFailure(Call<CostEstimationResponse> call, Throwable t) {
        // 0: call cancelled, 1: host unreachable, 2: any other failure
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


  /**
   * Cancels the REST HTTP request assuming that one was already made and currently running when this method is called.
   */
  public void cancel() {
    evtetroCostEstimation.cancel();
  }


  /**
   * A synchronous HTTP request which takes place on the executing thread and that blocks until the response returns or fails with an error.
   *
   * @return the current {@code EvtetroCostEstimationResponse}
   * @throws IOException Signals that an I/O exception of some sort has occurred.
   */
  @Deprecated
  public CostEstimationResponse execute() throws IOException {
    // Ignores the status code, so a failed request returns null with no error detail.
    return evtetroCostEstimation.execute().body();
  }

  /**
   * Blocking form of call() with the same error precedence, returned as ApiResponse. Transport
   * failures surface as IOException, not as codes 0 to 2.
   */
  public ApiResponse<CostEstimationResponse> executeCall() throws IOException
  {
    Response<CostEstimationResponse> response = evtetroCostEstimation.execute();
    if (response.code() == HttpURLConnection.HTTP_OK) {
      return ApiResponse.success(response.body());
    } else {

      if(response.headers().get("message") != null)
      {
        return BookMyKiaUtils.errorResponse(response, "message",  (response.code()));
      }

      else if (response.errorBody() != null) {
        try {
          Map<String, String> errorBody = new Gson().fromJson(response.errorBody().string(), Map.class);
          if (errorBody != null && errorBody.containsKey("error")) {
            return ApiResponse.error(response.code(), errorBody.get("error"));
          } else {
            return ApiResponse.error(response.code(), response.message());
          }
        } catch (Exception exception) {
          exception.printStackTrace();
          return ApiResponse.error(response.code(), response.message());
        }
      } else {
        return ApiResponse.error(response.code(), response.message());
      }
    }
  }

  /**
   * Checks to see if the HTTP request has been executed already. If it was already note this will return true.
   *
   * @return the boolean status of the HTTP request
   */
  public boolean isExecuted() {
    // A request can run only once, so after true a new instance is needed to retry.
    return evtetroCostEstimation.executed();
  }
}
