package com.tormefen.mykia.ui.screens

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.PREF_KEY_TOKEN
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Set-up for the profile and feedback tests: a signed-in customer on the home screen, waits, texts shown. */
object T7Home {
    val store get() = StandIn.server.store()

    /** Signs in a new customer with this mobile (and password, when given) and opens the home screen. */
    fun signedInHome(mobile: String, password: String? = null): HomeActivity {
        SharedPreferenceManager.clear()
        val c: JsonObject = store.addCustomer(mobile, "Asha", "asha$mobile@example.com", "APP")
        if (password != null) c.addProperty("password", password)
        SharedPreferenceManager.setStringValue(PREF_KEY_TOKEN, store.newToken(mobile))
        SharedPreferenceManager.setStringValue("pref_phone", mobile)
        firebase()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
    }

    /**
     * The build merges no library manifests and has no google-services values, so the home screens'
     * messaging instance needs a Firebase app, with the messaging registrars the libraries would declare.
     */
    private fun firebase() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                listOf("com.google.firebase.messaging.FirebaseMessagingRegistrar",
                    "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                    "com.google.firebase.datatransport.TransportRegistrar")
                    .forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        if (runCatching { FirebaseMessaging.getInstance() }.isSuccess) return
        FirebaseApp.getApps(context).forEach { it.delete() }
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
            .setProjectId("test").setApiKey("test").setGcmSenderId("1").build())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the stand-in answers over real HTTP); false after ~8 s. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(320) {
            idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** Navigates by the graph's id and returns the fragment then shown. */
    fun HomeActivity.open(id: Int, args: Bundle? = null): Fragment {
        navController.navigate(id, args)
        idle()
        return navHostFragment.childFragmentManager.primaryNavigationFragment!!
    }

    /** Every text the window shows (snackbars included). */
    fun HomeActivity.texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return out
    }

    fun HomeActivity.shows(text: String) = waitFor { texts().any { it.contains(text) } }
}
