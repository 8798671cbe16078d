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
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.ui.screens.onboarding.click
import com.tormefen.mykia.ui.screens.onboarding.clickSpan
import com.tormefen.mykia.ui.screens.onboarding.type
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
 * With screenshot.owner, the stand-in's demo owner (mobile 9000000001, its vehicle) signs in first through the sign-in
 * screens, as a user does, and passes the home's first-run tips.
 */
fun main(args: Array<String>) {
    System.setProperty("screenshot.out", args.firstOrNull() ?: "target/screenshot.png")
    // The app talks to the back-end stand-in on this machine.
    val server = stubs.server.StandInServer.start(0)
    listOf("mykia.api.url", "mykia.driver.url", "mykia.maps.url", "mykia.dealer.url", "mykia.survey.url",
        "mykia.service.url", "evtetro.baseUrl", "vc.baseUrl").forEach { System.setProperty(it, server.url("api/")) }
    if (args.getOrNull(1) == "true") {
        server.seedDemo()
        server.store().run {
            linkVehicle(vehicle("DEMO0VIN00000001"), addCustomer("9000000001", "Demo Owner", "owner@example.com", "APP").apply { addProperty("password", "Demo@1234") })
        }
        System.setProperty("screenshot.mobile", "9000000001")
        System.setProperty("screenshot.password", "Demo@1234")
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
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        lateinit var activity: Activity
        // At most a few hops; each screen gets time for its server calls before it moves on.
        for (hop in 0 until 4) {
            val next = intent ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            println("activity: ${type.name}")
            System.getProperty("screenshot.mobile")?.let { mobile -> (activity as? OnboardingActivity)?.signIn(mobile, System.getProperty("screenshot.password")) }
            if (activity is HomeActivity && System.getProperty("screenshot.mobile") != null) activity.passTips()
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

    /** The owner's sign-in from the landing screen: by password, then the vehicle details found for the mobile. */
    private fun OnboardingActivity.signIn(mobile: String, password: String) {
        clickSpan(R.id.txt_on_boarding_landing_already_registered)
        click(R.id.txt_login_by_otp_via_password)
        type(R.id.edt_login_by_pass_mobile, mobile)
        type(R.id.edt_login_by_pass_password, password)
        click(R.id.btn_login_by_pass_login)
        click(R.id.btn_on_boarding_vehicle_details_continue)
    }

    /** Taps the first-run tips' "Got it" buttons as they show. */
    private fun HomeActivity.passTips() {
        HomeTestUser.idleUntil { true }
        listOf(R.id.btn_got_it_for_owner_user1, R.id.btn_got_it_for_owner_user2).forEach { id ->
            findViewById<View>(id)?.takeIf { it.isShown }?.performClick()
            HomeTestUser.idleUntil { true }
        }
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
