package com.tormefen.mykia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tormefen.mykia.utils.PREF_KEY_TOKEN
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.system.exitProcess

/**
 * Starts the app by hand: boots Robolectric, launches the manifest's launcher activity, follows
 * the activities it opens (splash, then onboarding or home) against the back-end stand-in, writes a
 * PNG of the screen it reaches and prints that screen's visible texts.
 *   mvn -B test-compile exec:exec@screenshot [-Dscreenshot=out.png] [-Dscreenshot.owner=true]
 * With screenshot.owner, the stand-in's demo owner (mobile 9000000001, its vehicle) is signed in first.
 */
fun main(args: Array<String>) {
    System.setProperty("screenshot.out", args.firstOrNull() ?: "target/screenshot.png")
    // The app talks to the back-end stand-in on this machine.
    val server = stubs.server.StandInServer.start(0)
    listOf("mykia.api.url", "mykia.driver.url", "mykia.maps.url", "mykia.dealer.url", "mykia.survey.url",
        "mykia.service.url", "evtetro.baseUrl", "vc.baseUrl").forEach { System.setProperty(it, server.url("api/")) }
    if (args.getOrNull(1) == "true") {
        server.seedDemo()
        server.store().run { linkVehicle(vehicle("DEMO0VIN00000001"), addCustomer("9000000001", "Demo Owner", "owner@example.com", "APP")) }
        System.setProperty("screenshot.token", server.store().newToken("9000000001"))
        System.setProperty("screenshot.vin", "DEMO0VIN00000001")
    }
    val result = JUnitCore().run(ScreenshotRun::class.java)
    server.stop()
    result.failures.forEach { System.err.println(it.trace) }
    println(if (result.wasSuccessful()) "screenshot: " + File(System.getProperty("screenshot.out")).absolutePath else "FAILED")
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ScreenshotRun {
    @Test
    fun capture() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric starts no content provider of the manifest; this is what FirebaseInitProvider does.
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(app)
        System.getProperty("screenshot.token")?.let { SharedPreferenceManager.setStringValue(PREF_KEY_TOKEN, it) }
        // What the owner's sign-in stores: the mobile, the vehicle found for it, and the first-run overlay seen.
        System.getProperty("screenshot.vin")?.let {
            SharedPreferenceManager.setStringValue("pref_phone", "9000000001")
            SharedPreferenceManager.setStringValue("pref_vin", it)
            SharedPreferenceManager.setBooleanValue("install", true)
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        lateinit var activity: Activity
        // At most a few hops; each screen gets time for its server calls before it moves on.
        for (hop in 0 until 4) {
            val next = intent ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            println("activity: ${type.name}")
            intent = waitForNextActivity(app)
        }
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val img = BufferedImage(bmp.width, bmp.height, BufferedImage.TYPE_INT_ARGB)
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        img.setRGB(0, 0, bmp.width, bmp.height, px, 0, bmp.width)
        val out = File(System.getProperty("screenshot.out"))
        out.absoluteFile.parentFile.mkdirs()
        ImageIO.write(img, "png", out)
        visibleTexts(root).forEach { println("text: $it") }
    }

    /** Runs the main looper until an activity of the app is started, or gives up after 10 s. */
    private fun waitForNextActivity(app: Context): Intent? {
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = started.nextStartedActivity
            if (next != null && next.component?.packageName == app.packageName) return next
            Thread.sleep(50)
        }
        return null
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
