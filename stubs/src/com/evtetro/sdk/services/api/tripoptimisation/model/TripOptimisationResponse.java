// Stand-in for the outside maps SDK's trip optimisation reply model (parsed by Gson; no field is read by the app).
package com.evtetro.sdk.services.api.tripoptimisation.model;

public class TripOptimisationResponse {
}
