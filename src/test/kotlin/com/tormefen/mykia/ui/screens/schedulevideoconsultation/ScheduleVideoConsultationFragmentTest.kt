package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.answered
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** An owner books a video consultation: state, city, dealer, a day, an advisor and a slot; the booking is then listed with its dealer and advisor. */
@RunWith(RobolectricTestRunner::class)
class ScheduleVideoConsultationFragmentTest {

    /** Picks the entry showing [text], as a tap in the drop-down does (the listener hears it on the next layout, with the row's view). */
    private fun Spinner.pick(text: String): Boolean {
        val at = (0 until (adapter?.count ?: 0)).firstOrNull { adapter.getItem(it).toString().contains(text) } ?: return false
        setSelection(at, false)
        return true
    }

    @Test
    fun bookedSlotIsListed() {
        val store = HomeTestUser.store
        val me = HomeTestUser.signIn("9140000101", "VC14VIN0000000101").get("id").asInt
        store.vehicle("VC14VIN0000000101").addProperty("modelId", 14)
        store.add("ref.states", JsonObject().apply { addProperty("id", 14001); addProperty("code", "VS"); addProperty("description", "Vcstate") })
        store.add("ref.cities", JsonObject().apply { addProperty("id", 14011); addProperty("stateId", 14001); addProperty("description", "Vccity") })
        store.add("ref.dealers", JsonObject().apply {
            addProperty("id", 14021); addProperty("dealerCode", "D14021"); addProperty("dealerName", "Vc Motors"); addProperty("address", "1 Main Rd")
            addProperty("dealerCategoryId", 3); addProperty("dealerTypeId", 4); addProperty("cityId", 14011); addProperty("stateId", 14001); addProperty("vcEnabled", "Y")
        })
        store.add("service.advisors", JsonObject().apply { addProperty("dlrNo", "D14021"); addProperty("empmEmpName", "Ravi Vc"); addProperty("empmEmpNo", "E14031"); addProperty("mobileNo", "9140031031") })
        store.add("service.advisors", HomeTestUser.row("dlrNo" to "D14021", "empmEmpName" to "Asha Vc", "empmEmpNo" to "E14033", "mobileNo" to "9140033033"))
        store.add("vc.reasons", HomeTestUser.row("cmm_grp_code_name" to "reschedule", "cmm_code" to "RB14", "cmm_code_name" to "Busy that day"))
        // an open repair order at another dealer, with its advisor
        store.add("service.repairOrders", HomeTestUser.row("repmRoNo" to "RO14201", "repmDlrNo" to "D14022", "dlrName" to "Ro Motors", "vin" to "VC14VIN0000000101",
            "repmRoDtime" to SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 09:00:00", "roStatus" to "Open", "serviceAdvisor" to "E14032"))
        store.add("service.advisors", HomeTestUser.row("dlrNo" to "D14022", "empmEmpName" to "Sita Ro", "empmEmpNo" to "E14032", "mobileNo" to "9140032032"))
        store.add("service.advisors", HomeTestUser.row("dlrNo" to "D14022", "empmEmpName" to "Gita Ro", "empmEmpNo" to "E14034", "mobileNo" to "9140034034"))
        val home = HomeTestUser.open()
        // the booking screen reads the car's model from what the owner home stored of the vehicle list
        assertTrue(idleUntil { runBlocking { MyKiaApplication().appDatabase.vehicleDao().getModelIdByVin("VC14VIN0000000101") } == 14 })

        home.tapMenu(R.id.txt_menu_video_consultation)
        home.tap(R.id.imb_create_vc)
        // its Back, read beside the picture, returns to the list (no second, unused back picture shows); the list's button opens it again
        assertTrue(!home.findViewById<View>(R.id.iv_back).isShown)
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_schedule_vc })
        home.tap(R.id.imb_create_vc)
        assertTrue(idleUntil { home.findViewById<Spinner>(R.id.sp_state).pick("Vcstate") })
        // picked again while a late answer for the first state's cities may still replace the list
        assertTrue(idleUntil { home.findViewById<Spinner>(R.id.sp_city).pick("Vccity") && home.shown<ScheduleVideoConsultationFragment>().selectedCity == "Vccity" })
        assertTrue(home.texts().toString(), idleUntil { listOf("State", "City").map { home.beside(it) } == listOf("Vcstate", "Vccity") })
        // before the search the page says what to do, and shows no reason field or drop-downs it does not use
        val hint = "Choose your state and city, then search for a dealer"
        assertTrue(home.texts().toString(), home.texts().contains(hint) && listOf(R.id.edit_text, R.id.spinner_one, R.id.spinner_two).none { home.findViewById<View>(it).isShown })
        home.tap(R.id.btn_search_dealer)
        val dealers = { home.findViewById<RecyclerView>(R.id.dealer_recycler_view).findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { dealers() != null })
        assertTrue(hint !in home.texts())
        home.tap(R.id.cv_schedule_vc)

        assertTrue(idleUntil { home.shown<SelectScheduleVCFragment>().binding != null })
        val slots = home.shown<SelectScheduleVCFragment>().binding!!
        slots.datePickerTimeline.scrollToPosition(2)
        assertTrue(idleUntil { slots.datePickerTimeline.findViewHolderForAdapterPosition(2) != null })
        slots.datePickerTimeline.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(idleUntil { slots.spinnerTwo.pick("Ravi Vc") })
        assertTrue(home.texts().toString(), idleUntil { home.beside("Service advisor") == "Ravi Vc" })
        val slot = slots.rootLayout.findViewById<Chip>(R.id.chip_13_2)
        assertTrue(idleUntil { slot.isEnabled })
        home.tap(R.id.chip_13_2)
        home.tap(R.id.btn_select_schedule_vc)

        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_bck_to_home) != null })
        val booked = store.table("vc.consultations").single { it.get("customerId").asInt == me }
        val day = booked.get("vc_date").asString
        assertEquals("D14021", booked.get("dealer_no").asString)
        assertTrue(booked.get("start_time").asString.endsWith(" 13:30"))
        home.tapText("View my bookings")
        assertTrue(idleUntil { home.shown<VideoConsultationListFragment>().vcList.any { it.meetingCode == booked.get("meeting_code").asString } })
        listOf("Vc Motors", "1 Main Rd", "Ravi Vc", "9140031031").forEach { assertTrue(home.texts().toString(), home.shows(it)) }

        // its Reschedule opens the slot page for its dealer and advisor, headed Reschedule
        home.tap(R.id.btn_reschedule_vc)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.select_schedule_vc })
        assertTrue(home.texts().toString(), idleUntil { home.beside("Service advisor") == "Ravi Vc" })
        assertTrue(home.texts().toString(), listOf("Reschedule", "Vc Motors", "1 Main Rd").all { it in home.texts() })
        // a day later, the other advisor, a new slot and a reason: the consultation keeps the new day, time and advisor and lists under Rescheduled
        // the slot page's day [position] picked, and once every answer of the page is in, whether [advisor]'s 13:30 is free
        // (a later one of the day's slots clears a slot picked before it)
        fun pickDay(position: Int) = home.shown<SelectScheduleVCFragment>().binding!!.also { page ->
            page.datePickerTimeline.scrollToPosition(position)
            assertTrue(idleUntil { page.datePickerTimeline.findViewHolderForAdapterPosition(position)?.itemView?.performClick() != null })
            // the day's advisors are in before one is picked, so a late list can't undo the pick
            assertTrue(idleUntil { home.shown<SelectScheduleVCFragment>().scheduleVcViewModel.answered() })
        }
        fun slotFree(advisor: String) = idleUntil { home.beside("Service advisor") == advisor
            && home.shown<SelectScheduleVCFragment>().let { it.binding!!.rootLayout.findViewById<Chip>(R.id.chip_13_2).isEnabled && it.scheduleVcViewModel.answered() } }
        // on the slot page, [advisor] and their 13:30 picked with a reason: [consultation] is rescheduled
        fun rescheduleTo(advisor: String, consultation: JsonObject) {
            assertTrue(idleUntil { home.shown<SelectScheduleVCFragment>().binding!!.spinnerTwo.pick(advisor) })
            assertTrue(slotFree(advisor))
            home.tap(R.id.chip_13_2)
            home.window.decorView.pick(R.id.sp_reschedule_reason, "Busy that day")
            home.tap(R.id.btn_select_schedule_vc)
            assertTrue(idleUntil { consultation.get("vc_status").asString == "R" })
        }
        pickDay(3)
        rescheduleTo("Asha Vc", booked)
        assertTrue(booked.get("start_time").asString.endsWith(" 13:30") && booked.get("vc_date").asString > day && booked.get("vc_reason").asString == "RB14")
        assertEquals("E14033", booked.get("sa_code").asString)
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_bck_to_home)?.isShown == true })
        home.tapText("View my bookings")
        home.window.decorView.pick(R.id.sp_status, "Rescheduled")
        assertTrue(idleUntil { home.shown<VideoConsultationListFragment>().vcList.map { it.meetingCode } == listOf(booked.get("meeting_code").asString) })
        listOf("Asha Vc", "9140033033").forEach { assertTrue(home.texts().toString(), home.shows(it)) }
        // then the list's Schedule books a new one with the same dealer and advisor, not touching the rescheduled one
        home.tap(R.id.imb_create_vc)
        assertTrue(idleUntil { home.findViewById<Spinner>(R.id.sp_state).pick("Vcstate") })
        assertTrue(idleUntil { home.findViewById<Spinner>(R.id.sp_city).pick("Vccity") && home.shown<ScheduleVideoConsultationFragment>().selectedCity == "Vccity" })
        home.tap(R.id.btn_search_dealer)
        assertTrue(idleUntil { dealers() != null })
        home.tap(R.id.cv_schedule_vc)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.select_schedule_vc })
        // a day picked fills the advisors (the rescheduled one's advisor asks for no slots before them)
        val anew = pickDay(4)
        assertTrue(idleUntil { anew.spinnerTwo.pick("Ravi Vc") })
        assertTrue(slotFree("Ravi Vc"))
        assertTrue(home.texts().toString(), "Vc Motors" in home.texts() && "Reschedule" !in home.texts())
        home.tap(R.id.chip_13_2)
        home.tap(R.id.btn_select_schedule_vc)
        assertTrue(idleUntil { store.table("vc.consultations").count { it.get("customerId").asInt == me } == 2 })
        val second = store.table("vc.consultations").single { it.get("customerId").asInt == me && it !== booked }
        assertEquals(listOf("S", "E14031", "D14021"), listOf("vc_status", "sa_code", "dealer_no").map { second.get(it).asString })
        assertEquals("R", booked.get("vc_status").asString)
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_bck_to_home)?.isShown == true })
        home.tapText("View my bookings")
        assertTrue(idleUntil { home.shown<VideoConsultationListFragment>().vcList.isNotEmpty() })

        // one back leaves the list for the home, neither for the thank-you page nor for the list the booking started from
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_home })

        // the open repair order's [button] tapped: on the slot page the day [position], its advisor's 13:30 free
        fun orderSlot(button: Int, position: Int) {
            assertTrue(idleUntil { home.findViewById<View>(button)?.isShown == true })
            home.tap(button)
            assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.select_schedule_vc })
            pickDay(position)
            assertTrue(slotFree("Sita Ro"))
        }
        // the open repair order's Schedule opens the slot page for its dealer and advisor, and books there
        home.tap(R.id.card_service_history)
        assertTrue(idleUntil { home.findViewById<RecyclerView>(R.id.rv_my_services)?.findViewHolderForAdapterPosition(0) != null })
        home.tap(R.id.btn_view_details)
        orderSlot(R.id.btn_schedule_vc, 2)
        assertTrue(home.texts().toString(), "Ro Motors" in home.texts() && "Reschedule" !in home.texts())
        home.tap(R.id.chip_13_2)
        home.tap(R.id.btn_select_schedule_vc)
        assertTrue(idleUntil { store.table("vc.consultations").any { it.get("dealer_no")?.asString == "D14022" } })
        val fromRo = store.table("vc.consultations").single { it.get("dealer_no")?.asString == "D14022" }
        assertEquals(listOf("S", "E14032", day, "RO14201"), listOf("vc_status", "sa_code", "vc_date", "ro_no").map { fromRo.get(it).asString })
        // it then shows on the order, with its Reschedule
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_bck_to_home)?.isShown == true })
        home.tapText("View my bookings")
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_reschedule_vc)?.isShown == true })
        assertTrue(home.texts().toString(), "VC Scheduled" in home.texts())
        // its Reschedule to a later day and the other advisor: the order's consultation keeps them, shown on the order
        orderSlot(R.id.btn_reschedule_vc, 3)
        rescheduleTo("Gita Ro", fromRo)
        assertTrue(fromRo.get("start_time").asString.endsWith(" 13:30") && fromRo.get("vc_date").asString > day)
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_bck_to_home)?.isShown == true })
        home.tapText("View my bookings")
        val newDay = SimpleDateFormat("dd-MMM yyyy").format(SimpleDateFormat("yyyyMMdd").parse(fromRo.get("vc_date").asString)!!)
        assertTrue(home.texts().toString(), idleUntil { "VC Rescheduled" in home.texts() && home.texts().any { it.startsWith("$newDay | 13:30") } && home.beside("Service advisor") == "Gita Ro" })
    }

    @Test
    fun aBookingRetriedAfterATakenSlotShowsItsThankYou() {
        val store = HomeTestUser.store
        val me = HomeTestUser.signIn("9140000201", "VC14VIN0000000201").get("id").asInt
        store.vehicle("VC14VIN0000000201").addProperty("modelId", 14)
        store.add("ref.states", HomeTestUser.row("id" to 14101, "code" to "VT", "description" to "Vtstate"))
        store.add("ref.cities", HomeTestUser.row("id" to 14111, "stateId" to 14101, "description" to "Vtcity"))
        store.add("ref.dealers", HomeTestUser.row("id" to 14121, "dealerCode" to "D14121", "dealerName" to "Vt Motors", "address" to "2 Main Rd",
            "dealerCategoryId" to 3, "dealerTypeId" to 4, "cityId" to 14111, "stateId" to 14101, "vcEnabled" to "Y"))
        store.add("service.advisors", HomeTestUser.row("dlrNo" to "D14121", "empmEmpName" to "Ravi Vt", "empmEmpNo" to "E14131", "mobileNo" to "9140131131"))
        val home = HomeTestUser.open()
        assertTrue(idleUntil { runBlocking { MyKiaApplication().appDatabase.vehicleDao().getModelIdByVin("VC14VIN0000000201") } == 14 })
        home.tapMenu(R.id.txt_menu_video_consultation)
        home.tap(R.id.imb_create_vc)
        assertTrue(idleUntil { home.findViewById<Spinner>(R.id.sp_state).pick("Vtstate") })
        assertTrue(idleUntil { home.findViewById<Spinner>(R.id.sp_city).pick("Vtcity") && home.shown<ScheduleVideoConsultationFragment>().selectedCity == "Vtcity" })
        home.tap(R.id.btn_search_dealer)
        assertTrue(idleUntil { home.findViewById<RecyclerView>(R.id.dealer_recycler_view).findViewHolderForAdapterPosition(0) != null })
        home.tap(R.id.cv_schedule_vc)
        assertTrue(idleUntil { home.shown<SelectScheduleVCFragment>().binding != null })
        val page = home.shown<SelectScheduleVCFragment>()
        page.binding!!.datePickerTimeline.scrollToPosition(2)
        assertTrue(idleUntil { page.binding!!.datePickerTimeline.findViewHolderForAdapterPosition(2)?.itemView?.performClick() != null })
        assertTrue(idleUntil { page.binding!!.spinnerTwo.pick("Ravi Vt") })
        assertTrue(idleUntil { page.binding!!.rootLayout.findViewById<Chip>(R.id.chip_13_2).isEnabled && page.scheduleVcViewModel.answered() })
        home.tap(R.id.chip_13_2)
        // meanwhile another customer books that slot: the first tap is refused, and once they cancel the second goes through
        val taken = HomeTestUser.row("customerId" to 0, "dealer_no" to "D14121", "sa_code" to "E14131", "vc_status" to "S", "meeting_code" to "M14199",
            "vc_date" to SimpleDateFormat("yyyyMMdd").format(SimpleDateFormat("dd/MM/yyyy").parse(page.selectedDate)!!),
            "start_time" to page.selectedDate + " " + page.selectedTimeSlot.split("-")[0])
        store.add("vc.consultations", taken)
        home.tap(R.id.btn_select_schedule_vc)
        assertTrue(idleUntil { page.scheduleVcViewModel.answered() })
        assertEquals(R.id.select_schedule_vc, home.navController.currentDestination?.id)
        taken.addProperty("vc_status", "C")
        home.tap(R.id.btn_select_schedule_vc)
        assertTrue(idleUntil { store.table("vc.consultations").any { it.get("customerId").asInt == me } })
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_bck_to_home)?.isShown == true })
        HomeTestUser.settle()
        assertTrue(home.findViewById<View>(R.id.btn_bck_to_home)?.isShown == true)
    }
}
