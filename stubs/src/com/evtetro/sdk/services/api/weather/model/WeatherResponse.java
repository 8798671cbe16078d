// Stand-in for the outside maps SDK's weather reply model (parsed by Gson; no field is read by the app).
package com.evtetro.sdk.services.api.weather.model;

public class WeatherResponse {
}
