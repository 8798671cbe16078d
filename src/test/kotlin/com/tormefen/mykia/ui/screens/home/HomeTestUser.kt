package com.tormefen.mykia.ui.screens.home

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.onboarding.click
import com.tormefen.mykia.ui.screens.onboarding.clickSpan
import com.tormefen.mykia.ui.screens.onboarding.startOnboarding
import com.tormefen.mykia.ui.screens.onboarding.type
import com.tormefen.mykia.ui.screens.onboarding.typeOtp
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Set-up the screen tests share: a user signed in through the app, the home screen, the looper run until the stand-in has answered. */
object HomeTestUser {
    val store get() = StandIn.server.store()

    /** The intent with which the last sign-in opened the home screen. */
    var signedIn: android.content.Intent? = null
        private set

    /**
     * Signs [mobile] in from the launcher as a user does: by password where the stand-in's record has one (made a new
     * customer unless it holds one, an owner of [vin] when given), else by the OTP it sends, then the owner's vehicle
     * details; returns the stand-in's record.
     */
    fun signIn(mobile: String, vin: String? = null, password: String? = null): JsonObject {
        // A new install finds no other user's rows in the app's database (the owner home stores the vehicles it loads); here it outlives a test.
        Thread { com.tormefen.mykia.data.persisitence.MyKiaDatabase.INSTANCE?.clearAllTables() }.apply { start(); join() }
        val customer = store.customer(mobile) ?: store.addCustomer(mobile, "Asha", "asha$mobile@example.com", "APP")
        if (password != null) customer.addProperty("password", password)
        if (vin != null) {
            val v = store.vehicle(vin) ?: store.addDealerVehicle(JsonObject().apply {
                addProperty("vin", vin); addProperty("modelDescription", "SELTOS"); addProperty("registrationNo", "KA01AB$mobile".take(10))
            })
            store.linkVehicle(v, customer)
        }
        val app = startOnboarding()
        app.clickSpan(R.id.txt_on_boarding_landing_already_registered)
        if (customer.has("password")) {
            app.click(R.id.txt_login_by_otp_via_password)
            app.type(R.id.edt_login_by_pass_mobile, mobile)
            app.type(R.id.edt_login_by_pass_password, customer.get("password").asString)
            app.click(R.id.btn_login_by_pass_login)
        } else {
            val before = store.otpFor(mobile)
            app.type(R.id.edt_login_by_otp_mobile, mobile)
            app.click(R.id.btn_login_by_otp_login)
            idleUntil { store.otpFor(mobile).let { it != null && it != before } }
            app.typeOtp(store.otpFor(mobile))
            app.click(R.id.btn_on_boarding_otp_verify)
        }
        if (vin != null) app.click(R.id.btn_on_boarding_vehicle_details_continue)
        signedIn = nextIntent()
        assertEquals(HomeActivity::class.java.name, signedIn?.component?.className)
        return customer
    }

    /** The next of the app's own activities it starts (not an outside intent), once the stand-in has answered; null if none comes. */
    fun nextIntent(): android.content.Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var next: android.content.Intent? = null
        idleUntil { app.nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        return next
    }

    /**
     * Opens the home screen the sign-in started (or with the [intent] a notification tap sends) and, on its first run,
     * taps the tips overlay's "Got it" buttons as they show (unless [passTips] is false).
     */
    fun open(intent: android.content.Intent? = null, passTips: Boolean = true): HomeActivity {
        // Robolectric does not start the manifest's FirebaseInitProvider; this is what it would do.
        val context = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        forgetSnackbars()
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent ?: signedIn).setup().get().also { idleUntil { true } }
        listOf(R.id.btn_got_it_for_normal_user, R.id.btn_got_it_for_owner_user1, R.id.btn_got_it_for_owner_user2).forEach { id ->
            home.findViewById<View>(id).takeIf { passTips && it.isShown }?.performClick()
        }
        // As a user waits for the home to load (its calls come one after another): the progress bar stays hidden a while.
        var hidden = 0
        idleUntil { if (home.isProgressBarVisible()) hidden = 0 else hidden++; hidden >= 12 }
        return home
    }

    /** Navigates by the graph's id and returns the fragment then shown. */
    fun HomeActivity.open(id: Int, args: Bundle? = null): Fragment {
        navController.navigate(id, args)
        idleUntil { true }
        return navHostFragment.childFragmentManager.primaryNavigationFragment!!
    }

    /** The fragment of type [T] the home screen's navigation shows. */
    inline fun <reified T : Fragment> HomeActivity.shown(): T =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().first()

    /** The windows the home shows: its own, then those of the dialogs open over it (the menu is a bottom sheet). */
    fun HomeActivity.windows(): List<View> = listOf(window.decorView) + dialogs().mapNotNull { it.window?.decorView }

    /** The dialogs open over the home, the top one last. */
    fun HomeActivity.dialogs(): List<android.app.Dialog> =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing } }

    /** Taps, as a user does, the control [id] on top that shows (bottom-bar items and menu rows too), failing where nobody can see it. */
    fun HomeActivity.tap(id: Int) {
        val view = windows().reversed().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }
        assertTrue("${resources.getResourceEntryName(id)} is not shown", view != null)
        view!!.tap()
    }

    /** Taps the shown [text], whole or else within a longer one (the row or card that holds it where the text itself takes no tap). */
    fun HomeActivity.tapText(text: String) {
        fun View.find(whole: Boolean): View? = when {
            this is TextView && isShown && this.text.toString().let { if (whole) it == text else it.contains(text) } -> this
            this is ViewGroup && isShown -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(whole) }
            else -> null
        }
        val view = listOf(true, false).firstNotNullOfOrNull { whole -> windows().reversed().firstNotNullOfOrNull { it.find(whole) } }
        assertTrue("no \"$text\" shown", view != null)
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.tap()
    }

    /** Every text the window shows (snackbars included). */
    fun HomeActivity.texts(): List<String> = window.decorView.texts()

    fun View.texts(): List<String> = when {
        this is TextView && isShown -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The text the window shows right after [label] (the value it names); null where no [label] shows. */
    fun HomeActivity.beside(label: String): String? = texts().let { t -> t.indexOf(label).takeIf { it >= 0 }?.let { t.getOrNull(it + 1) } }

    /** Whether the window comes to show [text] before the wait ends. */
    fun HomeActivity.shows(text: String) = idleUntil { texts().any { it.contains(text) } }

    /** A stand-in record of these fields (numbers stay numbers). */
    fun row(vararg kv: Pair<String, Any>) = JsonObject().apply {
        kv.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    /**
     * Picks, in the spinner [spinnerId] under this view, the entry whose text holds [text], once the stand-in's list has it;
     * as a tap does, heard once on the next layout (Robolectric's setSelection(int) also calls the listener at once: two requests).
     */
    fun View.pick(spinnerId: Int, text: String) {
        fun at() = findViewById<Spinner>(spinnerId)?.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString().contains(text) } }
        assertTrue("no $text", idleUntil { at() != null })
        findViewById<Spinner>(spinnerId).setSelection(at()!!, false)
        settle()
    }

    /** Whether every call this view model started has come back and been handed to its screen (its scope runs nothing). */
    fun ViewModel.answered() = viewModelScope.coroutineContext.job.children.none { it.isActive }

    private val snackbarManager get() =
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
    private fun snackbarField(name: String) = snackbarManager.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /**
     * Material queues a snackbar shown while another is up and holds it only weakly there: a garbage collection can drop it
     * unseen. Its manager outlives a test, so a test starts with none of an earlier test's snackbars up ...
     */
    fun forgetSnackbars() = listOf("currentSnackbar", "nextSnackbar").forEach { snackbarField(it).set(snackbarManager, null) }

    /** ... and before a step whose message it reads, runs the looper's clock on until no snackbar is up. */
    fun snackbarsGone() = idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        snackbarField("currentSnackbar").get(snackbarManager) == null
    }

    /** Runs the main looper (the stand-in answers over real HTTP) until [done] holds; false after ~8 s. */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(320) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(25)
        }
        return false
    }

    /** Lets the main looper and the stand-in's answers run for about half a second. */
    fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
}
