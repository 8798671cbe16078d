package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.tap
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.answered
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.settle
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.SelectScheduleVCFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A dealer of the booking screen's lists: state [id], city [id]+1, dealer [id]+2 ("Dealer [tag]", "D[tag]1") with the advisor
 * "Ravi [tag]" ([advisorNo]), and the work, contact and drive types (PAID SERVICE, CALL, SELF DRIVE IN; ids from [id]+10).
 */
internal fun addBookingDealer(id: Int, tag: String, advisorNo: String) {
    val store = HomeTestUser.store
    store.add("ref.states", row("id" to id, "code" to tag, "description" to "State $tag"))
    store.add("ref.cities", row("id" to id + 1, "code" to "C$tag", "description" to "City $tag", "stateId" to id))
    store.add("ref.dealers", row("id" to id + 2, "dealerCode" to "D${tag}1", "dealerName" to "Dealer $tag", "dealerCategoryId" to 3, "dealerTypeId" to 4,
        "stateId" to id, "state" to "State $tag", "cityId" to id + 1, "city" to "City $tag"))
    store.add("service.advisors", row("dealerId" to id + 2, "dlrNo" to "D${tag}1", "empmEmpName" to "Ravi $tag", "empmEmpNo" to advisorNo, "slotCount" to "Y"))
    listOf("WT0001" to "PAID SERVICE", "DC00079" to "CALL", "DSS0012" to "SELF DRIVE IN")
        .forEachIndexed { i, (group, text) ->
            // one code a name, as a back end keeps it (the tests share one stand-in)
            if (store.table("ref.codes").none { it.get("groupName")?.asString == group && it.get("description")?.asString == text })
                store.add("ref.codes", row("groupName" to group, "id" to id + 10 + i, "description" to text))
        }
}

/** A service booked from the home's service card at a dealer on a free slot (the dealer's holiday and a taken slot are not offered), then listed. */
@RunWith(RobolectricTestRunner::class)
class ScheduleAppointmentFragmentTest {
    @Test
    fun booksAFreeSlotAndSeesItListed() {
        val store = HomeTestUser.store
        addBookingDealer(8110, "SB", "E81")
        store.add("ref.codes", row("groupName" to "DSS0012", "id" to 8123, "description" to "PICK AND DROP"))
        store.table("ref.dealers").single { it.get("id").asInt == 8112 }.apply { addProperty("lsEnabled", "Y"); addProperty("vcEnabled", "Y"); addProperty("address", "2 Ring Rd") }
        store.addDealerVehicle(row("vin" to "VIN8101", "modelDescription" to "SELTOS", "variant" to "HTX", "modelId" to 8101, "registrationNo" to "KA01SB8101"))
        HomeTestUser.signIn("9081000001", "VIN8101")
        val home = HomeTestUser.open()
        // the booking screen reads the car's model from what the owner home stored of the vehicle list
        assertTrue(idleUntil { runBlocking { MyKiaApplication().appDatabase.vehicleDao().getModelIdByVin("VIN8101") } == 8101 })
        // the service card shows the car once the home has bound its details
        assertTrue(HomeTestUser.run { home.shows("VIN: VIN8101") })
        home.tap(R.id.btn_status_action)
        // the toolbar reads the car's model, then its variant apart from it
        assertTrue(idleUntil { home.beside("SELTOS") == "HTX" })
        assertTrue(home.findViewById<View>(R.id.toolbar_main_common_title).right < home.findViewById<View>(R.id.toolbar_main_common_subtitle).left)
        fun pick(spinnerId: Int, text: String) = home.window.decorView.pick(spinnerId, text)
        pick(R.id.sp_state, "State SB")
        pick(R.id.sp_city, "City SB")
        val screen = home.shown<ScheduleAppointmentFragment>()
        val days = home.findViewById<RecyclerView>(R.id.datePickerTimeline)
        assertTrue(idleUntil { days.childCount > 2 })
        fun day(n: Int) = (0 until days.childCount).map { days.getChildAt(it) }.filter {
            SimpleDateFormat("EEE", Locale.ENGLISH).format(screen.mSingleCalendar.getDates()[days.getChildAdapterPosition(it)]) != "Sun" }[n]
        val holiday = screen.mSingleCalendar.getDates()[days.getChildAdapterPosition(day(1))]
        store.add("service.holidays", row("dealerId" to 8112, "dlrNo" to "DSB1", "holidayName" to "Fest",
            "holidayDate" to SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(holiday)))
        pick(R.id.sp_dealer, "Dealer SB")
        assertTrue(idleUntil { screen.holidayList.isNotEmpty() })
        day(1).performClick(); settle()
        assertTrue(screen.mSingleCalendar.getSelectedDates().isEmpty())
        day(2).performClick(); settle()
        // an ordinary day, the holiday and the chosen day each look apart, and each day's cell stands apart from the next
        assertEquals(3, listOf(day(0), day(1), day(2)).map { (it.background as? ColorDrawable)?.color }.toSet().size)
        assertTrue(days.getChildAt(0).right < days.getChildAt(1).left)
        val picked = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(screen.mSingleCalendar.getSelectedDates().single())
        store.add("service.bookings", row("bkngNo" to "SB8100", "customerId" to 0, "dealerId" to 8112, "empNo" to "E81", "bookingStat" to "Open",
            "appointmentDate" to picked, "timeSlot" to "10:00-10:30"))  // another customer's: not offered
        pick(R.id.sp_service_advisor, "Ravi SB")
        val morning = home.findViewById<ChipGroup>(R.id.chipGroup_timeSlot_Morning)
        assertTrue(idleUntil { morning.getChildAt(1).isEnabled })
        assertTrue(!morning.getChildAt(0).isEnabled)
        // a second slot picked in place of the first: only it shows checked
        morning.getChildAt(1).tap()
        morning.getChildAt(2).tap()
        assertEquals(listOf(2), (0 until morning.childCount).filter { (morning.getChildAt(it) as Chip).isChecked })
        fun chip(groupId: Int, text: String) = home.findViewById<ChipGroup>(groupId).let { g ->
            (0 until g.childCount).map { g.getChildAt(it) as TextView }.first { it.text == text } }.performClick()
        chip(R.id.chipGroup_apptType, "PAID SERVICE")
        // the dealer streams live: its YES, chosen under the appointment type, stays shown and is sent
        assertTrue(home.findViewById<View>(R.id.chipGroup_liveStreaming).isShown)
        chip(R.id.chipGroup_liveStreaming, "YES")
        chip(R.id.chipGroup_contactpref, "CALL")
        // pick-up and drop ask for both addresses; driving in oneself hides them
        val addresses = listOf(R.id.edit_pickup_address, R.id.sw_sameaspickup, R.id.edit_drop_address).map { home.findViewById<View>(it) }
        chip(R.id.chipGroup_drivetype, "PICK AND DROP")
        assertTrue(addresses.all { it.isShown })
        chip(R.id.chipGroup_drivetype, "SELF DRIVE IN")
        assertTrue(addresses.none { it.isShown })
        // only the last choice shows chosen
        assertEquals(listOf("SELF DRIVE IN"), home.findViewById<ChipGroup>(R.id.chipGroup_drivetype).let { g ->
            (0 until g.childCount).map { g.getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text.toString() } })
        home.findViewById<EditText>(R.id.edit_service_demand).setText("Oil change")
        assertEquals("I agree", home.findViewById<TextView>(R.id.check_box_terms).text.toString())
        home.tap(R.id.check_box_terms)
        home.tap(R.id.btn_schedule_appointment)
        assertTrue(idleUntil { store.table("service.bookings").any { it.get("vin")?.asString == "VIN8101" } })
        val booking = store.table("service.bookings").single { it.get("vin")?.asString == "VIN8101" }
        assertEquals("11:00-11:30", booking.get("timeSlot").asString)
        assertEquals("9081000001", booking.get("mobile").asString)
        assertEquals("Y", booking.get("lsflag").asString)

        // the thank-you reads its message before its button
        assertTrue(idleUntil { HomeTestUser.run { home.texts() }.let { it.indexOf("Your service appointment has been booked.") in 0 until it.indexOf("View my bookings") } })
        // the thank-you screen's button leads to the bookings
        home.tap(R.id.btn_bck_to_home)
        assertTrue(HomeTestUser.run { home.shows(booking.get("bkngNo").asString) && home.shows("11:00-11:30") })

        // back on the thank-you, its video consultation button: past the dealer search, the slot page shows the booked
        // dealer, offers its advisor's slots and books the consultation for that dealer
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_schedule_vc)?.isShown == true })
        home.tap(R.id.btn_schedule_vc)
        pick(R.id.sp_state, "State SB")
        pick(R.id.sp_city, "City SB")
        home.tap(R.id.btn_search_dealer)
        assertTrue(idleUntil { home.findViewById<View>(R.id.cv_schedule_vc)?.isShown == true })
        home.tap(R.id.cv_schedule_vc)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.select_schedule_vc })
        assertTrue(HomeTestUser.run { home.texts() }.toString(), HomeTestUser.run { home.texts() }.containsAll(listOf("Dealer SB", "2 Ring Rd")))
        val vcDays = home.shown<SelectScheduleVCFragment>().binding!!.datePickerTimeline
        vcDays.scrollToPosition(2)
        assertTrue(idleUntil { vcDays.findViewHolderForAdapterPosition(2)?.itemView?.performClick() != null })
        // the booked advisor comes chosen (their slots picked from once every answer of the page is in)
        assertTrue(idleUntil { home.beside("Service advisor") == "Ravi SB" && home.findViewById<View>(R.id.chip_13_2).isEnabled
            && home.shown<SelectScheduleVCFragment>().scheduleVcViewModel.answered() })
        home.tap(R.id.chip_13_2)
        home.tap(R.id.btn_select_schedule_vc)
        assertTrue(idleUntil { store.table("vc.consultations").any { it.get("vin")?.asString == "VIN8101" } })
        assertEquals(listOf("DSB1", "E81"), store.table("vc.consultations").single { it.get("vin")?.asString == "VIN8101" }.let { vc ->
            listOf("dealer_no", "sa_code").map { vc.get(it).asString } })
    }

    @Test
    fun asksForTheStateFirst() {
        HomeTestUser.signIn("9081000002", "VIN8102")
        val home = HomeTestUser.open()
        // from the bookings' new-booking button
        home.tapMenu(R.id.txt_menu_appointments)
        home.tap(R.id.btn_book_service)
        // the page reads as it is filled: each label over its field, the date strip, the slots, the terms, Schedule at the foot
        val tops = listOf(R.id.state_label, R.id.sp_state, R.id.city_label, R.id.sp_city, R.id.dealername_label, R.id.sp_dealer,
            R.id.txt_sc_pick_date_label, R.id.datePickerTimeline, R.id.txt_sc_time_slot_label, R.id.chipGroup_timeSlot_Morning,
            R.id.check_box_terms, R.id.btn_schedule_appointment).map { IntArray(2).also { xy -> home.findViewById<View>(it).getLocationOnScreen(xy) }[1] }
        assertEquals(tops.sorted(), tops)
        home.tap(R.id.btn_schedule_appointment)
        assertTrue(HomeTestUser.run { home.shows("Please Select State") })
        assertTrue(HomeTestUser.store.table("service.bookings").none { it.get("vin")?.asString == "VIN8102" })
        // its Back, read beside the picture, leaves the booking page
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_schedule_appointment })
    }
}
