package com.tormefen.mykia.ui.screens

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.PREF_KEY_TOKEN
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs [mobile] in on the stand-in and opens the home screen, as the launcher does for a signed-in user. */
fun openHomeAs(mobile: String, name: String = "Asha"): HomeActivity {
    SharedPreferenceManager.clear()
    val store = StandIn.server.store()
    store.addCustomer(mobile, name, "$mobile@example.com", "APP")
    SharedPreferenceManager.setStringValue(PREF_KEY_TOKEN, store.newToken(mobile))
    SharedPreferenceManager.setStringValue("pref_phone", mobile)
    initFirebase()
    return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idleUntil { true } }
}

/**
 * The build has no google-services values and merges no library manifests, so the home screens'
 * FirebaseMessaging.getInstance() finds no app and no components: declare the discovery service
 * the libraries' manifests would add, then start an app with it (replacing one started without it).
 */
private fun initFirebase() {
    val context = ApplicationProvider.getApplicationContext<Application>()
    if (FirebaseApp.getApps(context).any { runCatching { it.get(com.google.firebase.messaging.FirebaseMessaging::class.java) != null }.getOrDefault(false) }) return
    FirebaseApp.getApps(context).forEach { it.delete() }
    shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
        packageName = context.packageName
        name = "com.google.firebase.components.ComponentDiscoveryService"
        metaData = Bundle().apply {
            listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar",
                "FirebaseCommonKtxRegistrar", "datatransport.TransportRegistrar").forEach {
                putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar")
            }
        }
    })
    FirebaseApp.initializeApp(context,
        FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").setGcmSenderId("1").build())
}

/** Runs the main looper (the stand-in answers over real HTTP) until [done] holds; returns whether it did. */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(25)
    }
    return false
}

/** Lets the main looper and the stand-in's answers run for about half a second. */
fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

/** The shown views under [root] (itself included) whose text contains [text]. */
fun View.showsText(text: String): Boolean = when {
    this is android.widget.TextView && isShown && this.text.toString().contains(text) -> true
    this is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).showsText(text) }
    else -> false
}

/** The texts of the text views under this view, for failure messages. */
fun View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf("${text}${if (isShown) "" else "(hidden)"}")
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
