// Stand-in for the outside maps SDK's smart trip plan reply model (parsed by Gson; no field is read by the app).
package com.evtetro.sdk.services.api.tripplan.model;

public class SmartTripPlanResponse {
}
