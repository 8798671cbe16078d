// Stand-in for the outside maps SDK's cost estimation reply model (parsed by Gson; no field is read by the app).
package com.evtetro.sdk.services.api.costestimation.model;

public class CostEstimationResponse {
}
