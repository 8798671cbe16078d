// Stand-in for the outside maps SDK's route summary reply model (parsed by Gson; no field is read by the app).
package com.evtetro.sdk.services.api.event.route.model;

public class RouteReportSummaryResponse {
}
