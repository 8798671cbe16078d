/*
 * Wraps one route-summary request and turns its outcome into success or error results, either
 * asynchronously through OnResponseCallback or synchronously through ApiResponse. Both paths
 * classify a non-200 reply the same way: a "message" header wins, then an "error" key in a JSON
 * error body, then the HTTP status message. The same wrapped request is held for the manager's
 * life, so call, execute, executeCall and cancel all act on it.
 */
package com.evtetro.sdk.services.api.event.route;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tormefen.mykia.ui.screens.bookmykia.ResponseErrorUtils;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class EvtetroRouteSummaryManager {
  private EvtetroRouteSummary evtetroRouteSummary;

  private EvtetroRouteSummaryManager(EvtetroRouteSummary evtetroRouteEvent) {
    this.evtetroRouteSummary = evtetroRouteEvent;
  }

  public static EvtetroRouteSummaryManager newInstance(EvtetroRouteSummary evtetroRouteSummary) {
    return new EvtetroRouteSummaryManager(evtetroRouteSummary);
  }


  public void call(final OnResponseCallback<RouteReportSummaryResponse> onResponseCallback) {
    evtetroRouteSummary.enqueue(new Callback<RouteReportSummaryResponse>() {
      @Override
      public void onResponse(Call<RouteReportSummaryResponse> call, Response<RouteReportSummaryResponse> response) {
        // Only exactly 200 counts as success, so a 201 or 204 reply goes through the error
        // branches below.
        if (response.code() == 200) {
          onResponseCallback.onSuccess(response.body());
        } else {
          if (response.headers().get("message") != null) {
            ResponseErrorUtils.onHeaderError(response, "message", onResponseCallback, response.code());
          } else {
            if (response.errorBody() != null) {
              try {
                Gson gson = new Gson();
                // A body that is not JSON makes fromJson throw, and an "error" value that is not a
                // string makes the cast throw ClassCastException. Both land in the catch below, so
                // a body like {"error": 5} reports the status message instead.
                Map map = gson.fromJson(response.errorBody().string(), Map.class);
                if (map != null && map.containsKey("error")) {
                  onResponseCallback.onError(response.code(), (String) map.get("error"));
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
        }
      }

      @Override
      public void onFailure(Call<RouteReportSummaryResponse> call, Throwable throwable) {
        // These codes are not HTTP statuses: 0 means cancelled, 1 means the host name could not be
        // resolved, and 2 is any other failure. Cancellation is checked first, so a cancelled
        // request never reports 1 or 2.
        if (call.isCanceled()) {
          onResponseCallback.onError(0, throwable.getMessage());
        } else {
          if (throwable instanceof UnknownHostException) {
            onResponseCallback.onError(1, throwable.getMessage());
          } else {
            onResponseCallback.onError(2, throwable.getMessage());
          }
        }
      }
    });
  }


  public void cancel() {
    evtetroRouteSummary.cancel();
  }


  /**
   * Returns only the body, so on a non-200 reply the caller gets whatever body() holds with no
   * status or error text.
   */
  @Deprecated
  public RouteReportSummaryResponse execute() throws IOException {
    Response<RouteReportSummaryResponse> response = this.evtetroRouteSummary.execute();
    return response.body();
  }

  /**
   * Blocks the calling thread, and network failures propagate as IOException instead of being
   * mapped to codes 0, 1 and 2.
   */
  public ApiResponse<RouteReportSummaryResponse> executeCall() throws IOException {
    Response<RouteReportSummaryResponse> response = this.evtetroRouteSummary.execute();
    if (response.code() == 200) {
      return ApiResponse.success(response.body());
    } else {
      if (response.headers().get("message") != null) {
        return ResponseErrorUtils.errorResponse(response, "message", response.code());
      } else {
        if (response.errorBody() != null) {
          try {
            Gson gson = new Gson();
            Map map = gson.fromJson(response.errorBody().string(), Map.class);
            if (map != null && map.containsKey("error")) {
              return ApiResponse.error(response.code(), (String) map.get("error"));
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
    }

  }




  public boolean isExecuted() {
    return evtetroRouteSummary.executed();
  }

}
