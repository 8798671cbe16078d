package com.tormefen.mykia.ui.screens.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.utils.PREF_KEY_TOKEN
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.robolectric.Robolectric

/** Signs a user in against the stand-in (an owner with one vehicle when [vin] is given) and opens home. */
object HomeTestUser {
    fun signIn(mobile: String, vin: String? = null) {
        // Robolectric does not start the manifest's FirebaseInitProvider; this is what it would do.
        val context = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        SharedPreferenceManager.clear()
        val store = StandIn.server.store()
        val customer = store.customer(mobile) ?: store.addCustomer(mobile, "Asha", "asha$mobile@example.com", "APP")
        if (vin != null) {
            val v = store.vehicle(vin) ?: store.addDealerVehicle(JsonObject().apply {
                addProperty("vin", vin); addProperty("modelDescription", "SELTOS"); addProperty("registrationNo", "KA01AB$mobile".take(10))
            })
            store.linkVehicle(v, customer)
            SharedPreferenceManager.setStringValue("pref_vin", vin)
        }
        SharedPreferenceManager.setBooleanValue("install", true)
        SharedPreferenceManager.setStringValue(PREF_KEY_TOKEN, store.newToken(mobile))
    }

    fun open(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
}
