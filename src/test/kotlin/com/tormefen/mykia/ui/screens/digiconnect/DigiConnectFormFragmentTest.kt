/*
 * Sends a digi-connect request from start to finish. It seeds a model, state, city and dealer into
 * HomeTestUser's store, signs in, checks the empty history, then fills in and submits the
 * new-request form. It then checks the thank-you page and the row written to sales.digiConnect. It
 * also checks the history row for that request, the on-screen order of the history, and that Back
 * first returns from the form to the history and then leaves the history.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.tapMenu
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The digi-connect form sent from the home screen, then found in its history. */
@RunWith(RobolectricTestRunner::class)
class DigiConnectFormFragmentTest {
    @Test
    fun sendsTheFormAndSeesItInTheHistory() {
        val store = HomeTestUser.store
        store.add("ref.models", row("id" to 2101, "code" to "KY", "description" to "Carens DC"))
        store.add("ref.states", row("id" to 2110, "code" to "DS", "description" to "State DC"))
        store.add("ref.cities", row("id" to 2111, "code" to "CDC", "description" to "City DC", "stateId" to 2110))
        store.add("ref.dealers", row("id" to 2112, "dealerCode" to "DDC1", "dealerName" to "Dealer DC", "dealerCategoryId" to 2, "dealerTypeId" to 1,
            "stateId" to 2110, "state" to "State DC", "cityId" to 2111, "city" to "City DC"))
        HomeTestUser.signIn("9100000201")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_digi_connect)
        // no request yet: the history says so
        assertTrue(home.shows("No digi connect requests found"))
        home.tap(R.id.btn_new_digiconnect_request)
        // Spinner choices go through the window's decor view, so the picker finds the spinners of
        // whichever fragment is on screen.
        fun pick(spinnerId: Int, text: String) = home.window.decorView.pick(spinnerId, text)
        pick(R.id.sp_vehicle_list, "Carens DC")
        pick(R.id.sp_state, "State DC")
        pick(R.id.sp_city, "City DC")
        pick(R.id.sp_dealer, "Dealer DC")
        val days = home.findViewById<RecyclerView>(R.id.datePickerTimeline)
        // Waits until the date strip has laid out more than one day, so a day other than Sunday
        // can be chosen.
        assertTrue(idleUntil { days.childCount > 1 })
        (0 until days.childCount).map { days.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_day_calendar_item).text != "Sun" }.performClick()
        // This chip is the one checked below through the stored kmiPreferredTimeSlot of
        // 16:00-17:00.
        home.tap(R.id.chip_16)
        home.findViewById<EditText>(R.id.edt_book_test_drive_phone).setText("9100000201")
        // The text next to each label must be the value picked for it, and the text next to the
        // terms label must be the checkbox's own wording.
        assertEquals(listOf("Carens DC", "State DC", "City DC", "Dealer DC", "I agree to the User Terms and Privacy Policy"), listOf("Model", "State", "City", "Dealer", "I accept the terms and conditions").map { home.beside(it) })
        home.tap(R.id.check_box_terms)
        home.tap(R.id.btn_request_digiconnect)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_thank_you_digi_connect })
        // the thank-you reads its message before its buttons
        assertTrue(idleUntil { home.texts().let { it.indexOf("Dear Asha") in 0 until it.indexOf("Book a test drive") } })
        assertEquals(home.getString(R.string.thankyou_digi_connect), home.beside("Dear Asha"))
        // single fails if the store holds no request for this mobile, or more than one.
        val sent = store.table("sales.digiConnect").single { it.get("mobile").asString == "9100000201" }
        // The dealer is stored by its code DDC1 and the model by its code KY, not by their names.
        assertTrue(sent.toString(), sent.get("dealer").asString == "DDC1" && sent.get("dmsModelCode").asString == "KY"
            && sent.get("kmiPreferredTimeSlot").asString == "16:00-17:00")

        home.tapMenu(R.id.txt_menu_digi_connect)
        // refNo is read back from the stored row, so the history must show whatever number the
        // store gave this request.
        assertTrue(home.shows(sent.get("refNo").asString))
        assertTrue(home.shows("Dealer DC"))
        // the row reads the model's name and the new request's status
        assertEquals(listOf("Carens DC", "Appointment"), listOf("Model", "Status").map { home.beside(it) })
        // the history reads top to bottom: its heading, the From and To filters, then the list
        val order = listOf("Digi connect history", "From", "To", sent.get("refNo").asString).map { home.texts().indexOf(it) }
        // The first index must be found and the list must equal its sorted copy, which means every
        // text is present and comes after the one before; a missing later text would give -1 and
        // break the order.
        assertTrue(order.toString(), order.first() >= 0 && order == order.sorted())
        // the heading and its subtitle stand apart; Back leaves the history
        home.findViewById<TextView>(R.id.toolbar_main_common_title).let { assertTrue(it.right < home.findViewById<TextView>(R.id.toolbar_main_common_subtitle).left) }
        // a new request's form: its Back, read beside the picture, returns to the history
        home.tap(R.id.btn_new_digiconnect_request)
        home.tapPicture("Back")
        // The first Back returns from the form to the history, and the second leaves the history.
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_digiconnect_history })
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.navi_digiconnect_history })
    }
}
