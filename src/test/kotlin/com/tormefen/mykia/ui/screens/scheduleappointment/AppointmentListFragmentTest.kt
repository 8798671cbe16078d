/*
 * Tests the service booking history opened from the menu: listing, cancelling, rescheduling, the
 * empty page, and a status code without a name. Each test seeds the shared store with dealers,
 * advisors and bookings before opening the home, then reads the list row at position 0.
 * Rescheduling opens the booking screen filled from the booking and moves the booking to the next
 * day that is not a Sunday. It then checks that the same stored row was updated in place.
 * openAppointments is the one route to the list that every test uses.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.tapPicture
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tormefen.mykia.R
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Service booking history from the menu: a service booked this year shows with its dealer and advisor, the user cancels it there or opens it to move it to another day and slot. */
@RunWith(RobolectricTestRunner::class)
class AppointmentListFragmentTest {
    @Test
    fun bookedServiceIsListedAndCancelled() {
        val customerId = HomeTestUser.signIn("9080000001", "VIN8001").get("id").asInt
        val store = HomeTestUser.store
        store.add("ref.dealers", row("id" to 8012, "dealerName" to "Dealer 801", "address" to "MG Road"))
        store.add("service.advisors", row("dealerId" to 8012, "empmEmpName" to "Ravi 801", "empmEmpNo" to "E801"))
        val now = Calendar.getInstance()
        val made = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now.time)
        // made holds the current time. now is then moved back one year for the older booking, so
        // SB8000 is booked last year and SB8001 today.
        now.add(Calendar.YEAR, -1)
        // the list asks for the bookings made since 1 January: last year's is left out
        listOf("SB8000" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now.time), "SB8001" to made).forEach { (no, time) ->
            store.add("service.bookings", row("bkngNo" to no, "customerId" to customerId, "dealerId" to 8012, "empNo" to "E801", "vin" to "VIN8001",
                "bookingStat" to "Open", "appointmentDate" to made.take(10), "timeSlot" to "10:00-11:00", "bookedTime" to time))
        }
        val home = HomeTestUser.open()

        home.openAppointments()
        val list = { home.findViewById<RecyclerView>(R.id.rv_service_history) }
        // This is evaluated again on each call, because the row's view holder can change after the
        // list reloads.
        val row = { list().findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(idleUntil { row() != null })
        // Only SB8001 is listed, since SB8000 was booked last year.
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("SB8001", row()!!.findViewById<TextView>(R.id.txt_service_bkng_value).text.toString())
        // The dealer name and address are joined by a newline in one view.
        assertEquals("Dealer 801\nMG Road", row()!!.findViewById<TextView>(R.id.txt_dealer_address_value).text.toString())
        assertEquals("Ravi 801", row()!!.findViewById<TextView>(R.id.txt_advisor_name_value).text.toString())
        // its status, then number, registration, advisor, dealer, model and date each under its label, then its two actions: nothing of a repair order
        assertEquals(listOf("Booking number", "SB8001"), row()!!.texts().subList(1, 3))
        assertEquals(listOf("Reschedule", "Cancel"), row()!!.texts().drop(13))
        // the title on top, its subtitle under it, then the date filter, above the list
        val tops = listOf(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle, R.id.start_date, R.id.end_date, R.id.rv_service_history).map { id -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        // If the sorted, distinct tops equal the list as given, each view starts strictly lower
        // than the one before it.
        assertEquals(tops.sorted().distinct(), tops)

        home.tap(R.id.btn_cancel_service)
        // the confirmation is a plain dialog over the list
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel_service_ok).takeIf { it.isShown }!!.performClick()
        assertTrue(home.shows("Booking cancelled"))
        // After cancelling, the row's status text becomes Cancel.
        assertTrue(idleUntil { row()?.findViewById<TextView>(R.id.txt_status)?.text == "Cancel" })
    }

    @Test
    fun rescheduleOpensWithTheBookingChosen() {
        val store = HomeTestUser.store
        addBookingDealer(8030, "SR", "E83")
        store.addDealerVehicle(row("vin" to "VIN8003", "modelDescription" to "SELTOS", "modelId" to 8003, "registrationNo" to "KA01SR8003"))
        val customerId = HomeTestUser.signIn("9080000003", "VIN8003").get("id").asInt
        // This is tomorrow, moved past Sunday. For example, from a Saturday, adding one day lands
        // on Sunday, so the loop adds another to reach Monday.
        val day = Calendar.getInstance().apply { do add(Calendar.DATE, 1) while (get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) }.time
        // as the booking screen stored it
        val booking = store.add("service.bookings", row("bkngNo" to "SB8003", "customerId" to customerId, "vin" to "VIN8003", "stateId" to 8030, "cityId" to 8031,
            "dealerId" to 8032, "empNo" to "E83", "serviceTypeId" to store.table("ref.codes").first { it.get("description")?.asString == "PAID SERVICE" }.get("id").asInt, "modeOfPick" to "SELF DRIVE IN", "bkngRmks" to "Oil change",
            "appointmentDate" to SimpleDateFormat("yyyy-MM-dd").format(day), "timeSlot" to "10:30-11:00", "bookingStat" to "Open",
            "bookedTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), "lsflag" to "Y"))
        // Marks dealer 8032 as enabled for live streaming, matching the booking's lsflag Y.
        store.table("ref.dealers").single { it.get("id").asInt == 8032 }.addProperty("lsEnabled", "Y")
        val home = HomeTestUser.open()
        // Waits until the app database holds model id 8003 for the VIN, as given in the dealer
        // vehicle row above.
        assertTrue(idleUntil { runBlocking { MyKiaApplication().appDatabase.vehicleDao().getModelIdByVin("VIN8003") } == 8003 })

        home.openAppointments()
        val row = { home.findViewById<RecyclerView>(R.id.rv_service_history).findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(idleUntil { row() != null })
        home.tap(R.id.btn_reschedule_service)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_schedule_appointment })
        // Returns the texts of the spinner's selected view, or an empty list when nothing is
        // selected.
        fun chosen(spinnerId: Int) = home.findViewById<Spinner>(spinnerId).selectedView?.texts().orEmpty()
        assertTrue(idleUntil { chosen(R.id.sp_dealer).contains("Dealer SR") && chosen(R.id.sp_service_advisor).contains("Ravi SR") })
        val ymd = SimpleDateFormat("yyyyMMdd")
        // Dates are compared as yyyyMMdd strings, so the time of day does not matter.
        assertEquals(listOf(ymd.format(day)), home.shown<ScheduleAppointmentFragment>().mSingleCalendar.getSelectedDates().map { ymd.format(it) })
        // Finds a chip in a group by its text. first throws if no chip matches.
        fun chip(groupId: Int, text: String) = home.findViewById<ChipGroup>(groupId).let { g -> (0 until g.childCount).map { g.getChildAt(it) as Chip }.first { it.text == text } }
        assertTrue(idleUntil { chip(R.id.chipGroup_timeSlot_Morning, "10:30-11:00").isChecked })
        assertTrue(chip(R.id.chipGroup_apptType, "PAID SERVICE").isChecked)

        // moved to the next working day, half an hour on: that day's advisors load and one is picked again
        val next = Calendar.getInstance().apply { time = day; do add(Calendar.DATE, 1) while (get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) }.time
        val days = home.shown<ScheduleAppointmentFragment>().mSingleCalendar
        // Taps the calendar cell whose date equals next, found by its index in the calendar's list
        // of dates.
        days.findViewHolderForAdapterPosition(days.getDates().indexOfFirst { ymd.format(it) == ymd.format(next) })!!.itemView.tap()
        // Changing the day resets the advisor spinner to its prompt, so the advisor is picked
        // again on the next line.
        assertTrue(idleUntil { chosen(R.id.sp_service_advisor).contains("Select Service Advisor") })
        home.window.decorView.pick(R.id.sp_service_advisor, "Ravi SR")
        // Waits for the later slot to be enabled before choosing it.
        assertTrue(idleUntil { chip(R.id.chipGroup_timeSlot_Morning, "11:00-11:30").isEnabled })
        chip(R.id.chipGroup_contactpref, "CALL").tap()
        chip(R.id.chipGroup_timeSlot_Morning, "11:00-11:30").tap()
        assertTrue(chip(R.id.chipGroup_liveStreaming, "YES").let { it.isShown && it.isChecked })
        home.tap(R.id.check_box_terms)
        home.tap(R.id.btn_schedule_appointment)
        // The object returned by store.add is read again, so the update has to land on that same
        // row.
        assertTrue(idleUntil { booking.get("timeSlot").asString == "11:00-11:30" })
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(next), booking.get("appointmentDate").asString)
        // the booking's live streaming, YES, shown chosen and kept
        assertEquals("Y", booking.get("lsflag").asString)
        // listed again with its status and its two actions
        home.openAppointments()
        // The last two texts of the row are its two actions.
        assertTrue(idleUntil { row()?.texts()?.takeLast(2) == listOf("Reschedule", "Cancel") })
        assertEquals("Open", row()!!.findViewById<TextView>(R.id.txt_status).text.toString())
    }

    /** No booking this year: the page says so, and its back picture, tapped by its word, leads home. */
    @Test
    fun saysNoAppointmentsFoundAndGoesBackHome() {
        HomeTestUser.signIn("9500500003", "VIN5003")
        val home = HomeTestUser.open()
        home.openAppointments()
        assertTrue(home.shows("No appointments found"))
        // the word Back stands apart from the title beside it
        val title = home.findViewById<View>(R.id.toolbar_main_common_title)
        // single fails unless exactly one shown TextView reads exactly Back.
        val back = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, "Back", View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown && (it as TextView).text == "Back" }
        fun left(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
        // The back label's right edge lies left of the title's left edge, so the two do not
        // overlap.
        assertTrue(left(back) + back.width < left(title))
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_home })
    }

    /** A booking status the server sends without a name: the history still opens, its filter offering All and that status. */
    @Test
    fun opensWhenAStatusHasNoName() {
        val store = HomeTestUser.store
        // A status row with an id but no description. The finally block removes it so it cannot
        // reach later tests.
        store.add("ref.codes", row("groupName" to "SR_STATUS", "id" to 8090))
        try {
            HomeTestUser.signIn("9500500009", "VIN5009")
            val home = HomeTestUser.open()
            home.openAppointments()
            assertTrue(home.shows("No appointments found"))
            // The filter must offer two entries: All and that one status.
            assertTrue(idleUntil { home.findViewById<Spinner>(R.id.sp_work_type).adapter?.count == 2 })
        } finally {
            store.remove("ref.codes") { it.get("id").asInt == 8090 }
        }
    }

    private fun HomeActivity.openAppointments() {
        tapMenu(R.id.txt_menu_appointments)
    }
}
