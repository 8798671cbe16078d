package com.tormefen.mykia.ui.screens.scheduleappointment

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import androidx.fragment.app.Fragment
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.PREF_KEY_TOKEN
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs in [mobile] with the stand-in; returns the customer's id there. */
fun signIn(mobile: String): Int {
    val store = StandIn.server.store()
    val id = store.addCustomer(mobile, "Test $mobile", "$mobile@example.com", "APP").get("id").asInt
    SharedPreferenceManager.setStringValue(PREF_KEY_TOKEN, store.newToken(mobile))
    return id
}

/** Opens the home screen; Firebase starts as the manifest's FirebaseInitProvider would (Robolectric runs no provider). */
fun openHome(): HomeActivity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
}

/** The fragment of type [T] the home screen's navigation shows. */
inline fun <reified T : Fragment> HomeActivity.shown(): T =
    supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().first()

/** Runs the main looper until [done] holds (the stand-in answers over real HTTP). */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(done).getOrDefault(false)) return true
        Thread.sleep(25)
    }
    return false
}
