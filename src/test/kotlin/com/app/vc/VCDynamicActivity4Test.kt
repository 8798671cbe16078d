package com.app.vc

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The owner joins a booked consultation from the list: the call screen opens, joins the room and lists the owner. */
@RunWith(RobolectricTestRunner::class)
class VCDynamicActivity4Test {

    @Test
    fun joinedCallListsTheParticipant() {
        val me = HomeTestUser.signIn("9140000301", "VC14VIN0000000301")
        HomeTestUser.store.add("vc.consultations", JsonObject().apply {
            addProperty("customerId", me.get("id").asInt); addProperty("cust_name", "Asha")
            addProperty("meeting_code", "M14301"); addProperty("vc_date", "20261215"); addProperty("sa_code", "E14031")
            addProperty("start_time", "15/12/2026 10:00"); addProperty("end_time", "15/12/2026 10:30")
            addProperty("vc_status", "S"); addProperty("vc_status_name", "Scheduled"); addProperty("vc_enabled", "Y")
        })
        val home = HomeTestUser.open()
        home.open(R.id.nav_video_consultation)
        val row = { home.findViewById<RecyclerView>(R.id.rv_video_consultation).findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { row() != null })
        row()!!.itemView.findViewById<Button>(R.id.btn_join_vc).performClick()

        val started = { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == VCDynamicActivity4::class.java.name } }
        var intent: android.content.Intent? = null
        assertTrue(idleUntil { started()?.also { intent = it } != null })
        val call = Robolectric.buildActivity(VCDynamicActivity4::class.java, intent).setup().get()
        assertTrue(idleUntil { call.joinVCDialog.isShowing })
        call.joinVCDialog.findViewById<Button>(com.tormefen.mykia.R.id.btn_positive).performClick()
        assertTrue(idleUntil { call.viewModel.participants.isNotEmpty() })
        assertEquals("Asha", call.viewModel.participants[0].displayName)
    }
}
