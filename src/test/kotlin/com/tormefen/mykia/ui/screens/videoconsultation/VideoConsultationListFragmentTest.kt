package com.tormefen.mykia.ui.screens.videoconsultation

import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video-consultation list, opened from the home screen, shows the user's booked consultations. */
@RunWith(RobolectricTestRunner::class)
class VideoConsultationListFragmentTest {

    @Test
    fun bookedConsultationIsListed() {
        val me = HomeTestUser.signIn("9140000001")
        StandIn.server.store().add("vc.consultations", JsonObject().apply {
            addProperty("customerId", me.get("id").asInt)
            addProperty("meeting_code", "M14001"); addProperty("vc_date", "20261215")
            addProperty("start_time", "2026-12-15 10:00"); addProperty("end_time", "2026-12-15 10:30")
            addProperty("vc_status", "S"); addProperty("vc_status_name", "Scheduled")
        })
        val list = HomeTestUser.open().open(R.id.nav_video_consultation) as VideoConsultationListFragment
        // The status filter's first selection asks for the list again: wait for the answer, not the first adapter.
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
        assertEquals("M14001", list.vcList[0].meetingCode)
    }
}
