package com.tormefen.mykia.ui.screens.onboarding

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.store
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.splash.SplashActivity
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginByPasswordFragmentTest {
    @Test
    fun signsInWithNumberAndPasswordAndOpensHome() {
        store.addCustomer("9050000001", "Asha", "asha@example.com", "APP").addProperty("password", "Secret@12")
        val app = startOnboarding()
        app.clickSpan(R.id.txt_on_boarding_landing_already_registered)
        app.click(R.id.txt_login_by_otp_via_password)
        // the page reads down: heading, its subtitle, number, password, then the button
        app.window.decorView.assertReadsDown(R.id.txt_login_by_pass_welcome, R.id.txt_login_by_pass_details_label,
            R.id.edt_lyt_login_by_pass_mobile, R.id.edt_lyt_login_by_pass_password, R.id.btn_login_by_pass_login)
        // the heading reads apart from its subtitle: bold over plain
        assertEquals(listOf(android.graphics.Typeface.BOLD, android.graphics.Typeface.NORMAL), listOf(R.id.txt_login_by_pass_welcome, R.id.txt_login_by_pass_details_label).map { app.findViewById<TextView>(it).typeface?.style })
        app.type(R.id.edt_login_by_pass_mobile, "9050000001")
        app.type(R.id.edt_login_by_pass_password, "Wrong@12")
        app.click(R.id.btn_login_by_pass_login)
        assertTrue(app.shows("Invalid mobile number or password"))

        app.type(R.id.edt_login_by_pass_password, "Secret@12")
        app.click(R.id.btn_login_by_pass_login)
        assertEquals(HomeActivity::class.java.name, nextActivity())
    }

    @Test
    fun ownerSeesTheVehicleDetailsThenHome() {
        val owner = store.addCustomer("9050000003", "Asha", "asha@example.com", "APP").apply { addProperty("password", "Secret@12") }
        store.linkVehicle(store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", "VIN5000000000003"); addProperty("modelDescription", "SELTOS"); addProperty("registrationNo", "KA01AB0003")
        }), owner)
        val app = startOnboarding()
        app.clickSpan(R.id.txt_on_boarding_landing_already_registered)
        app.click(R.id.txt_login_by_otp_via_password)
        app.type(R.id.edt_login_by_pass_mobile, "9050000003")
        app.type(R.id.edt_login_by_pass_password, "Secret@12")
        app.click(R.id.btn_login_by_pass_login)
        assertTrue(app.shows("VIN5000000000003"))
        // its heading on top, the car's details, then Continue
        assertEquals("Your vehicle details", app.window.decorView.texts().first())
        app.window.decorView.assertReadsDown(R.id.edt_lyt_vehicle_details_model, R.id.edt_lyt_vehicle_details_regi_no,
            R.id.edt_lyt_vehicle_details_vin, R.id.edt_lyt_vehicle_details_owner_name, R.id.btn_on_boarding_vehicle_details_continue)
        app.click(R.id.btn_on_boarding_vehicle_details_continue)
        assertEquals(HomeActivity::class.java.name, nextActivity())
    }

    @Test
    fun refusesIncompleteInputAndAnUnregisteredNumber() {
        val app = startOnboarding()
        app.clickSpan(R.id.txt_on_boarding_landing_already_registered)
        app.click(R.id.txt_login_by_otp_via_password)
        app.click(R.id.btn_login_by_pass_login)
        assertTrue(app.shows("Please enter mobile number"))
        app.type(R.id.edt_login_by_pass_mobile, "905000000")
        app.click(R.id.btn_login_by_pass_login)
        assertTrue(app.shows("Please enter valid mobile number"))
        app.type(R.id.edt_login_by_pass_mobile, "9050000002")
        app.click(R.id.btn_login_by_pass_login)
        assertTrue(app.shows("Please enter password"))
        app.type(R.id.edt_login_by_pass_password, "Secret@12")
        app.click(R.id.btn_login_by_pass_login)
        assertTrue(app.shows("Mobile number is not registered"))
        // not signed in as that number (a late write of an earlier test's sign-in may still land in the shared preferences)
        assertNotEquals("9050000002", SharedPreferenceManager.getStringValue("pref_token")?.let { store.mobileForToken(it) })
    }
}

/** The app as a new install starts it: the launcher, then the onboarding activity it opens. */
internal fun startOnboarding(): OnboardingActivity {
    StandIn.server // the app's API clients are built on the stand-in's address
    SharedPreferenceManager.clear()
    HomeTestUser.forgetSnackbars()
    val context = ApplicationProvider.getApplicationContext<Application>()
    if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
    val next = HomeTestUser.nextIntent()
    assertEquals(OnboardingActivity::class.java.name, next?.component?.className)
    return Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get().also { idleUntil { true } }
}

/** The class name of the next of the app's activities it starts (not an outside intent), waiting for the stand-in's answers. */
internal fun nextActivity(): String? = HomeTestUser.nextIntent()?.component?.className

/**
 * Clicks the view [id] once it shows, with a word or a picture to find it by, and no snackbar is up (a message the click
 * brings is not queued behind an earlier one).
 */
internal fun OnboardingActivity.click(id: Int) {
    assertTrue("${resources.getResourceEntryName(id)} is not shown", idleUntil { findViewById<android.view.View>(id)?.isShown == true })
    assertTrue("nothing to see on ${resources.getResourceEntryName(id)}", findViewById<android.view.View>(id).showsSomething())
    HomeTestUser.snackbarsGone()
    findViewById<android.view.View>(id).performClick()
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)) // a click's posted delay (OTP verify: 200 ms)
    idleUntil { true }
}

internal fun OnboardingActivity.clickSpan(id: Int) {
    idleUntil { findViewById<TextView>(id)?.isShown == true }
    val view = findViewById<TextView>(id)
    (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(view) }
    idleUntil { true }
}

internal fun OnboardingActivity.type(id: Int, text: String?) {
    idleUntil { findViewById<EditText>(id)?.isShown == true }
    findViewById<EditText>(id).setText(text)
}

internal fun OnboardingActivity.shows(text: String) = idleUntil { window.decorView.texts().any { it.contains(text) } }

/** Types [otp] into the five OTP boxes, a digit each. */
internal fun OnboardingActivity.typeOtp(otp: String) =
    listOf(R.id.otpET1, R.id.otpET2, R.id.otpET3, R.id.otpET4, R.id.otpET5).forEachIndexed { i, id -> type(id, otp[i].toString()) }

/** The fragments the onboarding navigation shows (dialogs included). */
internal fun OnboardingActivity.onboardingFragments() =
    supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }

/** The views [ids] under this view stand one below another on screen, in this order: the page reads top to bottom. */
internal fun android.view.View.assertReadsDown(vararg ids: Int) {
    val tops = ids.map { id -> IntArray(2).also { findViewById<android.view.View>(id).getLocationOnScreen(it) }[1] }
    assertTrue("${ids.map { resources.getResourceEntryName(it) }} stand at $tops", tops.zipWithNext().all { (a, b) -> a < b })
}

/** A word, a picture or a background to see: a control a user can find. */
private fun android.view.View.showsSomething(): Boolean = when (this) {
    is TextView -> text.isNotBlank() || compoundDrawables.any { it != null }
    is android.widget.ImageView -> drawable != null || background != null
    is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).isShown && getChildAt(it).showsSomething() }
    else -> background != null
}
