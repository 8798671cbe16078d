// Stand-in for the outside maps SDK's fuel cost reply model (parsed by Gson; no field is read by the app).
package com.evtetro.sdk.services.api.fuleCost.models;

public class FuelCostResponse {
}
