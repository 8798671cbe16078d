package com.app.vc

import android.content.Intent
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
import org.robolectric.shadows.ShadowToast

/** The owner joins a booked consultation from the list (the call screen opens, joins the room and lists the owner) chats and shares the screen in the call. */
@RunWith(RobolectricTestRunner::class)
class VCDynamicActivity4Test {

    /** Signs [mobile] in with a booked consultation [code], joins it from the list and returns the call screen. */
    private fun joinCall(mobile: String, code: String): VCDynamicActivity4 {
        val me = HomeTestUser.signIn(mobile, "VC14VIN000000${mobile.takeLast(4)}")
        HomeTestUser.store.add("vc.consultations", JsonObject().apply {
            addProperty("customerId", me.get("id").asInt); addProperty("cust_name", "Asha"); addProperty("cust_code", mobile)
            addProperty("meeting_code", code); addProperty("vc_date", "20261215"); addProperty("sa_code", "E14331")
            addProperty("start_time", "15/12/2026 10:00"); addProperty("end_time", "15/12/2026 10:30")
            addProperty("vc_status", "S"); addProperty("vc_status_name", "Scheduled"); addProperty("vc_enabled", "Y")
        })
        val home = HomeTestUser.open()
        home.open(R.id.nav_video_consultation)
        val row = { home.findViewById<RecyclerView>(R.id.rv_video_consultation).findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { row() != null })
        row()!!.itemView.findViewById<Button>(R.id.btn_join_vc).performClick()

        val started = { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == VCDynamicActivity4::class.java.name } }
        var intent: Intent? = null
        assertTrue(idleUntil { started()?.also { intent = it } != null })
        val call = Robolectric.buildActivity(VCDynamicActivity4::class.java, intent).setup().get()
        assertTrue(idleUntil { call.joinVCDialog.isShowing })
        call.joinVCDialog.findViewById<Button>(R.id.btn_positive).performClick()
        assertTrue(idleUntil { call.viewModel.participants.isNotEmpty() })
        return call
    }

    @Test
    fun joinedCallListsTheParticipant() {
        val call = joinCall("9140000301", "M14301")
        assertEquals("Asha", call.viewModel.participants[0].displayName)
    }

    @Test
    fun chatMessageIsSentAndShown() {
        val call = joinCall("9140000302", "M14302")
        call.binding.rightImage.performClick()
        val chat = call.messageFragment
        assertTrue(idleUntil { chat.isVisible })
        chat.binding.etMessage.setText("Is the car ready?")
        chat.binding.btnSendMessage.performClick()

        assertTrue(idleUntil { chat.binding.rvData.findViewHolderForAdapterPosition(0) != null })
        assertEquals("Is the car ready?", chat.messages.single().messageText)
        assertTrue(call.conferenceManager!!.sentMessages.any { "TEXT_MESSAGE" in it && "Is the car ready?" in it })
    }

    @Test
    fun screenShareStartsOnTheCall() {
        val call = joinCall("9140000303", "M14303")
        call.binding.bodyLayout.performClick()
        assertTrue(idleUntil { call.viewModel.screenShareActive.value == true })
        assertEquals("Screen share started", ShadowToast.getTextOfLatestToast())
        assertEquals("SCREEN", call.conferenceManager!!.publishWebRTCClient.videoSource)
    }
}
