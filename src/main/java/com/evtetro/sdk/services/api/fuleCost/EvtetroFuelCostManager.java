package com.evtetro.sdk.services.api.fuleCost;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.fuleCost.models.FuelCostResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * For executing the Fuel Cost API
 */
@Keep
public class EvtetroFuelCostManager {
  /**
   * The wrapped request. Cancel, execute and isExecuted all act on this same instance.
   */
  private final EvtetroFuelCost evtetroFuelCost;

  private EvtetroFuelCostManager(EvtetroFuelCost evtetroFuelCost) {
    this.evtetroFuelCost = evtetroFuelCost;
  }

  /**
   * use this method to create instance of {@link EvtetroFuelCostManager}.
   *
   * @param evtetroFuelCost instance of evtetro fuel cost.
   * @return instance reference.
   */
  public static EvtetroFuelCostManager newInstance(EvtetroFuelCost evtetroFuelCost) {
    return new EvtetroFuelCostManager(evtetroFuelCost);
  }

  /**
   * use this method to enqueue the evtetro Fuel Cost Api api with params. and receive callback.
   *
   * @param onResponseCallback listener to receive callback.
   */
  public void call(final OnResponseCallback<FuelCostResponse> onResponseCallback) {
    evtetroFuelCost.enqueue(new Callback<FuelCostResponse>() {
      @Override
      public void onFailure(Call<FuelCostResponse> call, Throwable t) {
        // Cancellation is checked first so a cancelled request always reports 0, whatever the
        // exception. Code 1 means an unknown host and 2 means any other failure.
        if (call.isCanceled()) {
          onResponseCallback.onError(0, t.getMessage());
        } else if (t instanceof UnknownHostException) {
          onResponseCallback.onError(1, t.getMessage());
        } else {
          onResponseCallback.onError(2, t.getMessage());
        }
      }

      @Override
      public void onResponse(Call<FuelCostResponse> call, Response<FuelCostResponse> response) {
        // Only 200 counts as success. Every other status, including other 2xx codes, is reported
        // through onError.
        if (response.code() == 200) {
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
    evtetroFuelCost.cancel();
  }

  /**
   * This will execute api call then
   *
   * @return Api response for evtetro fuel cost
   * @deprecated use {@link EvtetroFuelCostManager#executeCall} instead. because it will return response wrapper object with status-code and error message in error case.
   */
  @Deprecated
  public FuelCostResponse execute() throws IOException {
    // On a non-2xx status Retrofit gives a null body, so the caller gets null with no status code
    // or message.
    Response<FuelCostResponse> voidResponse = evtetroFuelCost.execute();
    return voidResponse.body();
  }

  /**
   * This will execute api call then
   *
   * @return Api response of evtetro Fuel cost api.
   */
  public ApiResponse<FuelCostResponse> executeCall() throws IOException {
    Response<FuelCostResponse> response = evtetroFuelCost.execute();
    // The success result here carries no status code, unlike the feedback manager's executeCall.
    if (response.code() == 200) {
      return ApiResponse.success(response.body());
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
    return evtetroFuelCost.executed();
  }
}
