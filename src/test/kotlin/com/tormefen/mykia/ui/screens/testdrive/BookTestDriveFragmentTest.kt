/*
 * Books a test drive through the new user's home screen. fillForm seeds model, state, city and
 * dealer rows, signs in, opens the form from the menu and makes every choice up to ticking the
 * terms, leaving the phone field to each test. The tests then type a number, tap request, and
 * check both the screen and the "sales.testDrives" table the request is written to. The seeded ids
 * link together: city 2011 carries stateId 2010, and dealer 2012 carries both.
 */
package com.tormefen.mykia.ui.screens.testdrive

import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapMenu
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.thankyou.ThankYouTestDriveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Book a test drive from the new user's home: model, state, city, dealer, a day and a time slot. */
@RunWith(RobolectricTestRunner::class)
class BookTestDriveFragmentTest {
    /**
     * This is a shortcut to HomeTestUser.store, which the tests fill with reference rows and later
     * read sent bookings back from.
     */
    private val store = HomeTestUser.store

    /** Opens the form from the home screen and fills every choice; the phone is left to the caller. */
    private fun fillForm(mobile: String): HomeActivity {
        store.add("ref.models", row("id" to 2001, "code" to "SX", "description" to "Sonet TD"))
        store.add("ref.states", row("id" to 2010, "code" to "TS", "description" to "State TD"))
        store.add("ref.cities", row("id" to 2011, "code" to "CTD", "description" to "City TD", "stateId" to 2010))
        // The dealer's stateId and cityId match the seeded state and city, so it belongs to the
        // state and city picked below.
        store.add("ref.dealers", row("id" to 2012, "dealerCode" to "DTD1", "dealerName" to "Dealer TD", "dealerCategoryId" to 2, "dealerTypeId" to 1,
            "stateId" to 2010, "state" to "State TD", "cityId" to 2011, "city" to "City TD"))
        HomeTestUser.signIn(mobile)
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_book_test_drive)
        fun pick(spinnerId: Int, text: String) = home.window.decorView.pick(spinnerId, text)
        pick(R.id.sp_vehicle_list, "Sonet TD")
        pick(R.id.sp_state, "State TD")
        pick(R.id.sp_city, "City TD")
        pick(R.id.sp_dealer, "Dealer TD")
        val days = home.findViewById<RecyclerView>(R.id.datePickerTimeline)
        // Waits until the day strip has laid out more than one day, so there is a day other than
        // Sunday to click.
        assertTrue(idleUntil { days.childCount > 1 })
        (0 until days.childCount).map { days.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_day_calendar_item).text != "Sun" }.performClick()
        // The 10 am chip is the slot the booking later carries as "10:00-11:00".
        home.tap(R.id.chip_10am)
        // each label reads beside its own choice, the terms box says what it accepts
        assertEquals(listOf("Sonet TD", "State TD", "City TD", "Dealer TD", "I agree to the User Terms and Privacy Policy"), listOf("Model", "State", "City", "Dealer", "I accept the terms and conditions").map { home.beside(it) })
        // The terms box is ticked last, after the label checks have read the form.
        home.tap(R.id.check_box_terms)
        return home
    }

    @Test
    fun booksATestDriveAndShowsTheThankYou() {
        // The sign-in mobile and the typed phone are the same number, so the saved row can be
        // found by it.
        val home = fillForm("9100000101")
        home.findViewById<EditText>(R.id.edt_book_test_drive_phone).setText("9100000101")
        home.tap(R.id.btn_request_testdrive)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_thank_test_drive })
        // the thank-you reads its message before its button
        assertTrue(idleUntil { home.texts().let { it.indexOf("Dear Asha") in 0 until it.indexOf("Back to home") } })
        assertEquals(home.getString(R.string.thankyou_test_drive), home.beside("Dear Asha"))
        // single fails when no row, or more than one row, carries this mobile.
        val sent = store.table("sales.testDrives").single { it.get("mobile").asString == "9100000101" }
        // Only a ten-character date is checked, because the day clicked depends on today's date;
        // sent.toString() becomes the failure message.
        assertTrue(sent.toString(), sent.get("dealer").asString == "DTD1" && sent.get("modelCode").asString == "SX" && sent.get("reqTestDrivDate").asString.length == 10
            && sent.get("reqTestDrivTimeslot").asString == "10:00-11:00")
    }

    @Test
    fun aNineDigitPhoneIsRefusedWithTheAppsMessage() {
        val home = fillForm("9100000102")
        // Nine digits are one short of the ten typed in the successful booking.
        home.findViewById<EditText>(R.id.edt_book_test_drive_phone).setText("910000010")
        home.tap(R.id.btn_request_testdrive)
        assertTrue(home.shows("Please Enter Valid Mobile Number"))
        // No booking may have been written under the nine-digit number.
        assertTrue(store.table("sales.testDrives").none { it.get("mobile").asString == "910000010" })
        // its Back, read beside the picture, leaves the form
        home.tapPicture("Back")
        // Any destination other than the form counts as having left it.
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.navi_book_test_drive })
    }
}
