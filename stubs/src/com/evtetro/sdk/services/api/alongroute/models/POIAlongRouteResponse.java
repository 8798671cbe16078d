// Stand-in for the outside maps SDK's POI along route reply model (parsed by Gson; no field is read by the app).
package com.evtetro.sdk.services.api.alongroute.models;

public class POIAlongRouteResponse {
}
