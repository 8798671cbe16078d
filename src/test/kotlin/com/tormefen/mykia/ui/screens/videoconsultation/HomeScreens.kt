package com.tormefen.mykia.ui.screens.videoconsultation

import android.os.Looper
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.JsonObject
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.PREF_KEY_TOKEN
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A new customer [mobile], signed in; returns the stand-in's record of them. */
fun signIn(mobile: String): JsonObject {
    val store = StandIn.server.store()
    return store.addCustomer(mobile, "Asha", "asha$mobile@example.com", "APP")
        .also { SharedPreferenceManager.setStringValue(PREF_KEY_TOKEN, store.newToken(mobile)) }
}

/** Opens the home screen and goes to [destination] through its NavController. */
fun openFromHome(destination: Int): Fragment {
    // The Firebase settings a build's google-services file gives; the home screen's fragments read Firebase.
    val app = ApplicationProvider.getApplicationContext<Application>()
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
        .setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("stand-in").build())
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    home.navController.navigate(destination)
    idle()
    return home.navHostFragment.childFragmentManager.primaryNavigationFragment!!
}

/** Runs the main looper until [done] holds (the stand-in answers over real HTTP). */
fun idle(done: () -> Boolean = { true }): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(25)
    }
    return false
}
