// Stand-in for the outside maps SDK's device search entry reply model (parsed by Gson; no field is read by the app).
package com.evtetro.sdk.services.api.session.search.model;

public class EvtetroDevice {
}
