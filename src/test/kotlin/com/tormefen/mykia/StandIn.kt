package com.tormefen.mykia

import stubs.server.StandInServer

/**
 * One back-end stand-in for the whole test run: the app builds its API clients once, on the base URLs
 * it reads first, so every test talks to this server (tests keep their data apart by their own mobiles).
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { server ->
            listOf("mykia.api.url", "mykia.driver.url", "mykia.maps.url", "mykia.dealer.url", "mykia.survey.url",
                "mykia.service.url", "evtetro.baseUrl", "vc.baseUrl").forEach { System.setProperty(it, server.url("api/")) }
        }
    }
}
