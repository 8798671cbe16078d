/*
 * Checks each maps-SDK manager end to end against StandIn.server's store. Rows in maps.answers
 * tell the server which path and parameter to answer, and the places, sessions and devices tables
 * back the search and delete calls. The answer helper wraps one manager call in a callback, waits
 * with idleUntil until a branch fires and returns what it got. A success is checked by its parsed
 * type, an error by its "error <code>" text, and a write call by how the store changed.
 */
package com.evtetro.sdk.services.api

import com.evtetro.sdk.services.api.alongroute.EvtetroPOIAlongRoute
import com.evtetro.sdk.services.api.alongroute.EvtetroPOIAlongRouteManager
import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse
import com.evtetro.sdk.services.api.costestimation.EvtetroCostEstimation
import com.evtetro.sdk.services.api.costestimation.EvtetroCostEstimationManager
import com.evtetro.sdk.services.api.costestimation.model.CostEstimationResponse
import com.evtetro.sdk.services.api.event.route.EvtetroRouteSummary
import com.evtetro.sdk.services.api.event.route.EvtetroRouteSummaryManager
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse
import com.evtetro.sdk.services.api.feedback.EvtetroFeedback
import com.evtetro.sdk.services.api.feedback.EvtetroFeedbackManager
import com.evtetro.sdk.services.api.fuleCost.EvtetroFuelCost
import com.evtetro.sdk.services.api.fuleCost.EvtetroFuelCostManager
import com.evtetro.sdk.services.api.fuleCost.models.FuelCostResponse
import com.evtetro.sdk.services.api.session.endsession.EvtetroEndSession
import com.evtetro.sdk.services.api.session.endsession.EvtetroEndSessionManager
import com.evtetro.sdk.services.api.session.removedevice.EvtetroDeleteClusterLinkedDevice
import com.evtetro.sdk.services.api.session.removedevice.EvtetroDeleteClusterLinkedDeviceManager
import com.evtetro.sdk.services.api.textsearch.EvtetroTextSearch
import com.evtetro.sdk.services.api.textsearch.EvtetroTextSearchManager
import com.evtetro.sdk.services.api.tripoptimisation.EvtetroTripOptimisation
import com.evtetro.sdk.services.api.tripoptimisation.EvtetroTripOptimisationManager
import com.evtetro.sdk.services.api.tripoptimisation.model.TripOptimisationResponse
import com.evtetro.sdk.services.api.tripplan.EvtetroSmartTripPlan
import com.evtetro.sdk.services.api.tripplan.EvtetroSmartTripPlanManager
import com.evtetro.sdk.services.api.tripplan.model.SmartTripPlanResponse
import com.evtetro.sdk.services.api.weather.EvtetroWeather
import com.evtetro.sdk.services.api.weather.EvtetroWeatherManager
import com.evtetro.sdk.services.api.weather.model.WeatherResponse
import com.google.gson.JsonObject
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each maps-SDK service manager sends its builder's query to the stand-in and hands the parsed answer, or the server's error, to its callback. */
@RunWith(RobolectricTestRunner::class)
class EvtetroManagersTest {
    /**
     * The seeded rows stay in this store for the whole test, so each value carries the T15 tag to
     * keep it apart from other rows.
     */
    private val store = StandIn.server.store()

    /** What the callback got: the answer, or "error <code>". */
    private fun <T> answer(call: (OnResponseCallback<T>) -> Unit): Any? {
        // Unit marks "no callback yet", because null is a real result: a Void success hands back
        // null.
        var got: Any? = Unit
        call(object : OnResponseCallback<T> {
            override fun onSuccess(response: T) { got = response }
            override fun onError(code: Int, message: String?) { got = "error $code" }
        })
        // The test fails with "no answer" if neither callback fires before idleUntil gives up.
        assertTrue("no answer", idleUntil { got != Unit })
        return got
    }

    /**
     * Each answer is an empty JSON object, so a match proves only that routing and parsing into
     * the response type work, not any field values.
     */
    private fun answerRow(path: String, key: String, value: String) = store.add("maps.answers", JsonObject().apply {
        addProperty("path", path); add("params", JsonObject().apply { addProperty(key, value) }); add("answer", JsonObject())
    })

    @Test
    fun managersReachTheStandInAndHandBackItsAnswer() {
        answerRow("api/weather", "location", "T15-weather")
        answerRow("api/route/poi", "path", "T15-route")
        answerRow("api/route/summary", "deviceId", "T15-dev")
        answerRow("api/fuel/cost", "vehicle", "T15-car")
        answerRow("api/trip/optimisation", "stops", "T15-stops")
        answerRow("api/cost/estimation", "distance", "T15-120")
        answerRow("api/trip/plan", "origin", "T15-origin")
        store.add("maps.places", JsonObject().apply {
            addProperty("evtetroPin", "PT15"); addProperty("placeName", "Harbour T15"); addProperty("placeAddress", "Harbour road")
            addProperty("latitude", 9.97); addProperty("longitude", 76.27)
        })
        store.add("maps.sessions", JsonObject().apply { addProperty("sessionId", "T15-session") })
        store.add("maps.devices", JsonObject().apply { addProperty("deviceId", "T15-device") })

        assertTrue(answer<WeatherResponse> { EvtetroWeatherManager.newInstance(EvtetroWeather.builder().param("location", "T15-weather").build()).call(it) } is WeatherResponse)
        // The same path with a parameter value that matches no row comes back as a 404 error.
        assertEquals("error 404", answer<WeatherResponse> { EvtetroWeatherManager.newInstance(EvtetroWeather.builder().param("location", "elsewhere").build()).call(it) })
        assertTrue(answer<POIAlongRouteResponse> { EvtetroPOIAlongRouteManager.newInstance(EvtetroPOIAlongRoute.builder().param("path", "T15-route").build()).call(it) } is POIAlongRouteResponse)
        assertTrue(answer<RouteReportSummaryResponse> { EvtetroRouteSummaryManager.newInstance(EvtetroRouteSummary.builder().param("deviceId", "T15-dev").build()).call(it) } is RouteReportSummaryResponse)
        assertTrue(answer<FuelCostResponse> { EvtetroFuelCostManager.newInstance(EvtetroFuelCost.builder().param("vehicle", "T15-car").build()).call(it) } is FuelCostResponse)
        assertTrue(answer<TripOptimisationResponse> { EvtetroTripOptimisationManager.newInstance(EvtetroTripOptimisation.builder().param("stops", "T15-stops").build()).call(it) } is TripOptimisationResponse)
        assertTrue(answer<CostEstimationResponse> { EvtetroCostEstimationManager.newInstance(EvtetroCostEstimation.builder().param("distance", "T15-120").build()).call(it) } is CostEstimationResponse)
        assertTrue(answer<SmartTripPlanResponse> { EvtetroSmartTripPlanManager.newInstance(EvtetroSmartTripPlan.builder().param("origin", "T15-origin").build()).call(it) } is SmartTripPlanResponse)

        val found = answer<AutoSuggestAtlasResponse> { EvtetroTextSearchManager.newInstance(EvtetroTextSearch.builder().query("harbour t15").build()).call(it) }
        // The lowercase query finds "Harbour T15", so the search matches without regard to case.
        assertEquals(listOf("Harbour T15"), (found as AutoSuggestAtlasResponse).suggestedLocations!!.map { it.placeName })

        // A Void success reaches onSuccess with null, so the result equals null and not the Unit
        // marker.
        assertEquals(null, answer<Void> { EvtetroFeedbackManager.newInstance(EvtetroFeedback.builder().param("comment", "T15 road closed").build()).call(it) })
        assertTrue(store.table("maps.feedback").any { it.get("comment")?.asString == "T15 road closed" })
        answer<Void> { EvtetroEndSessionManager.newInstance(EvtetroEndSession.builder().param("sessionId", "T15-session").build()).call(it) }
        // Ending the session deletes its row from maps.sessions.
        assertTrue(store.table("maps.sessions").none { it.get("sessionId").asString == "T15-session" })
        answer<Void> { EvtetroDeleteClusterLinkedDeviceManager.newInstance(EvtetroDeleteClusterLinkedDevice.builder().param("deviceId", "T15-device").build()).call(it) }
        assertTrue(store.table("maps.devices").none { it.get("deviceId").asString == "T15-device" })
        // Ending a session that has no row gives a 404 error.
        assertEquals("error 404", answer<Void> { EvtetroEndSessionManager.newInstance(EvtetroEndSession.builder().param("sessionId", "gone").build()).call(it) })
    }
}
