// Stand-in for the outside maps SDK's weather request (GET api/weather on the SDK's REST host).
package com.evtetro.sdk.services.api.weather;

import com.evtetro.sdk.services.api.EvtetroApiCall;
import com.evtetro.sdk.services.api.weather.model.WeatherResponse;

public class EvtetroWeather extends EvtetroApiCall<WeatherResponse> {
    private EvtetroWeather(Builder builder) {
        super(builder, "api/weather", "GET", WeatherResponse.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends EvtetroApiCall.Builder<Builder> {

        public EvtetroWeather build() {
            return new EvtetroWeather(this);
        }
    }
}
