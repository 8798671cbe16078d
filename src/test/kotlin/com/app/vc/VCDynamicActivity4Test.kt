/*
 * Drives the video-consultation call screen under Robolectric the way a customer would, then
 * checks what the screen, the shared HomeTestUser.store and the conference manager hold
 * afterwards. Every test starts with joinCall, which seeds an ongoing consultation, marks the
 * network as online, opens home, taps Join, builds VCDynamicActivity4 from the intent home started
 * and confirms the join dialog until a participant is listed. The tests wait on asynchronous work
 * with idleUntil and then read toasts, view holders and sent messages. Each test uses its own
 * mobile number and meeting code, because the store is shared and rows are later found by customer
 * or by meeting code.
 */
package com.app.vc

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.onclick.message.MessageFragment
import com.app.vc.participants.ParticipantsBottomSheet
import com.app.vc.soundDevice.SoundDeviceFragment
import com.tormefen.vc.feedback.FeedbackActivity
import com.tormefen.vc.feedback.FeedbackViewHolder
import io.antmedia.webrtcandroidframework.apprtc.AppRTCAudioManager
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.customerprofile.reveal
import com.tormefen.mykia.ui.screens.videoconsultation.showsRowsWhole
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.tapMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The owner joins a booked consultation from the list (the call screen opens, joins the room and lists the owner), chats,
 * sends a file, answers an estimate, shares the screen, lists the participants, switches the sound device, and leaves to answer the survey.
 */
@RunWith(RobolectricTestRunner::class)
class VCDynamicActivity4Test {
    /** Taps this control as a user does: only while it shows. */
    private fun View.tapShown() { assertTrue("$this is not shown", isShown); performClick() }

    /** Whether the texts this chat row shows stand one under another, none drawn over the next. */
    private fun View.readsApart() = (this as android.view.ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        .filter { it is TextView && it.isShown && it.text.isNotEmpty() }.zipWithNext().all { (a, b) -> a.bottom <= b.top }

    /** Signs [mobile] in with an ongoing consultation [code] (the list shows Join only on an ongoing one), joins it from the list and returns the call screen. */
    private fun joinCall(mobile: String, code: String): VCDynamicActivity4 {
        // The second argument is a fixed prefix plus mobile.takeLast(4), so 9140000301 gives a
        // value ending in 0301 and each test's customer gets a distinct one.
        val me = HomeTestUser.signIn(mobile, "VC14VIN000000${mobile.takeLast(4)}")
        // The row's customerId comes from the signed-in user's id, which ties the consultation to
        // this customer's list.
        HomeTestUser.store.add("vc.consultations", JsonObject().apply {
            addProperty("customerId", me.get("id").asInt); addProperty("cust_name", "Asha"); addProperty("cust_code", mobile)
            // vc_date is formatted from the current clock as yyyyMMdd, so the row is always dated
            // the day the test runs.
            addProperty("meeting_code", code); addProperty("vc_date", java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date())); addProperty("sa_code", "E14331")
            addProperty("start_time", "15/12/2026 10:00"); addProperty("end_time", "15/12/2026 10:30")
            // Leaving the call later rewrites vc_status and vc_status_name, which the leaving test
            // checks as D and Completed.
            addProperty("vc_status", "O"); addProperty("vc_status_name", "Ongoing"); addProperty("vc_enabled", "Y"); addProperty("dealer_no", "D14")
        })
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The phone is online (the call checks the network's internet capability before it reports leaving).
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The capability is added to a fresh NetworkCapabilities shadow and then set on the active
        // network, so the call reads it when it checks connectivity.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The call's audio manager listens for headset plugs without an export flag, as a device allows for system
        // broadcasts; Robolectric asks the flag of every receiver once an app targets API 34.
        app.applicationInfo.targetSdkVersion = 33
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_video_consultation)
        // findViewById returns null until the list has loaded, and ?.isShown == true counts that
        // as not yet, so idleUntil keeps looping.
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_join_vc)?.isShown == true })
        home.tap(R.id.btn_join_vc)

        // Each call drains the activity-start queue: generateSequence stops at the first null, and
        // intents for other screens are consumed and skipped.
        val started = { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == VCDynamicActivity4::class.java.name } }
        var intent: Intent? = null
        // The matching intent is captured inside the wait condition, because started() consumes it
        // and could not hand it back a second time.
        assertTrue(idleUntil { started()?.also { intent = it } != null })
        // setup() runs the activity through its lifecycle to resumed, so the join dialog can
        // appear.
        val call = Robolectric.buildActivity(VCDynamicActivity4::class.java, intent).setup().get()
        assertTrue(idleUntil { call.joinVCDialog.isShowing })
        call.joinVCDialog.findViewById<Button>(R.id.btn_positive).tapShown()
        // The join is done only once the view model lists at least one participant; tests that
        // read participants[0] rely on this.
        assertTrue(idleUntil { call.viewModel.participants.isNotEmpty() })
        return call
    }

    @Test
    fun joinedCallListsTheParticipant() {
        val call = joinCall("9140000301", "M14301")
        // The first participant's display name must equal the cust_name seeded by joinCall.
        assertEquals("Asha", call.viewModel.participants[0].displayName)
    }

    @Test
    fun participantsOptionListsTheParticipants() {
        val call = joinCall("9280000301", "M28301")
        call.binding.headerLayout.tapShown()
        // The sheet is looked up again on every call, because the fragment attaches only after the
        // tap has been processed.
        val sheet = { call.supportFragmentManager.findFragmentByTag("participants") as ParticipantsBottomSheet? }
        assertTrue(idleUntil { sheet()?.view != null })
        val row = { sheet()!!.requireView().findViewById<RecyclerView>(R.id.rv_data).findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { row() != null })
        // The own row shows the name, a newline and " (You) " with its spaces, so the whole text
        // is compared exactly.
        assertEquals("Asha\n (You) ", row()!!.itemView.findViewById<TextView>(R.id.tv_participant_name).text.toString())
    }

    @Test
    fun chatMessageIsSentAndShown() {
        val call = joinCall("9140000302", "M14302")
        call.binding.rightImage.tapShown()
        val chat = call.messageFragment
        assertTrue(idleUntil { chat.isVisible })
        chat.binding.etMessage.setText("Is the car ready?")
        chat.binding.btnSendMessage.tapShown()

        assertTrue(idleUntil { chat.binding.rvData.findViewHolderForAdapterPosition(0) != null })
        // single() also fails when the send produced more than one message in the chat.
        assertEquals("Is the car ready?", chat.messages.single().messageText)
        // the message, its time and its status read apart
        assertTrue(chat.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView.readsApart())
        // The outgoing payload is matched by substring, checking both its event type and its text.
        assertTrue(call.conferenceManager!!.sentMessages.any { "TEXT_MESSAGE" in it && "Is the car ready?" in it })
    }

    @Test
    fun screenShareStartsOnTheCall() {
        val call = joinCall("9140000303", "M14303")
        call.binding.bodyLayout.tapShown()
        // The toast and the video source are read only after the view model reports the share as
        // active.
        assertTrue(idleUntil { call.viewModel.screenShareActive.value == true })
        assertEquals("Screen share started", ShadowToast.getTextOfLatestToast())
        // The publishing client's video source switches to SCREEN when the share starts.
        assertEquals("SCREEN", call.conferenceManager!!.publishWebRTCClient.videoSource)
    }

    /** Opens the chat of [call] and returns it once shown. */
    private fun openChat(call: VCDynamicActivity4): MessageFragment {
        call.binding.rightImage.tapShown()
        assertTrue(idleUntil { call.messageFragment.isVisible })
        return call.messageFragment
    }

    @Test
    fun leavingReportsTheCallAndTheSurveyIsAnswered() {
        // The question is added before the call ends, so the survey reads it when it loads.
        HomeTestUser.store.add("vc.surveyQuestions", HomeTestUser.row("surveyId" to "Q19", "surveyQuestion" to "How clear was the advice?"))
        val call = joinCall("9190000001", "M19001")
        call.binding.topImage.tapShown()
        assertTrue(idleUntil { call.endVCDialog.isShowing })
        call.endVCDialog.findViewById<Button>(R.id.btn_positive).tapShown()

        // This row object is fetched once and read again after the survey is submitted, so the
        // assertions depend on later writes showing on it.
        val consultation = HomeTestUser.store.table("vc.consultations").first { it.get("meeting_code").asString == "M19001" }
        assertTrue(idleUntil { call.rateUSDialog.isShowing })
        // ended: its row no longer reads Ongoing
        assertEquals(listOf("D", "Completed"), listOf("vc_status", "vc_status_name").map { consultation.get(it).asString })
        call.rateUSDialog.findViewById<TextView>(R.id.rateus).tapShown()
        // The Rate us tap is the start that shadowOf(call).nextStartedActivity returns here, and
        // FeedbackActivity is built from that intent.
        val survey = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(call).nextStartedActivity).setup().get()
        // This is a lambda, so each read picks up the holder currently at position 0, or null
        // before the list binds it.
        val question = { survey.binding.rvRatingList.findViewHolderForAdapterPosition(0) as FeedbackViewHolder? }
        assertTrue(idleUntil { question() != null })
        // the questions came: the failure note and its Go back, which only a failure shows, stay hidden
        assertTrue(!survey.binding.btnGoBack.isShown)
        assertEquals("How clear was the advice?", question()!!.questionText.text.toString())
        question()!!.ratingBar.rating = 2f
        question()!!.commentEditText.setText("The video froze")
        survey.binding.btnSubmitFeedBack.tapShown()

        // The survey finishes only after the submit completes, so the stored answer is read after
        // this wait.
        assertTrue(idleUntil { survey.isFinishing })
        // single() fails if the consultation has no saved answer or more than one.
        val answer = consultation.getAsJsonArray("survey").single().asJsonObject
        // kept as the list reads it: the survey's first question is Q1
        assertEquals(listOf("Q1", "2", "The video froze"), listOf("question_no", "rating", "comments").map { answer.get(it).asString })
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachSurveyAnswerKeepsItsOwnRatingAndCommentAfterScrolling() {
        // Twelve questions make the list longer than the screen, so scrolling makes RecyclerView
        // rebind rows to other questions.
        val asked = (1..12).map { HomeTestUser.row("surveyId" to "QS$it", "surveyQuestion" to "Survey question $it") }
        asked.forEach { HomeTestUser.store.add("vc.surveyQuestions", it) }
        try {
            val call = joinCall("9190000007", "M19007")
            call.binding.topImage.tapShown()
            assertTrue(idleUntil { call.endVCDialog.isShowing })
            call.endVCDialog.findViewById<Button>(R.id.btn_positive).tapShown()
            assertTrue(idleUntil { call.rateUSDialog.isShowing })
            call.rateUSDialog.findViewById<TextView>(R.id.rateus).tapShown()
            val survey = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(call).nextStartedActivity).setup().get()
            val list = survey.binding.rvRatingList
            // The search covers only attached children, because RecyclerView lays out only the
            // rows on screen; a scrolled-away question gives null.
            fun question(text: String) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as FeedbackViewHolder }
                .firstOrNull { it.questionText.text.toString() == text }
            assertTrue(idleUntil { question("Survey question 1") != null })
            val firstRow = question("Survey question 1")!!
            firstRow.ratingBar.rating = 2f
            firstRow.commentEditText.setText("The video froze")
            // the owner scrolls down until the first question's row comes back with a later question, and answers that
            assertTrue(idleUntil { list.scrollBy(0, 200); firstRow.itemView.parent != null && firstRow.questionText.text != "Survey question 1" })
            // The rebound question's text is read from the holder, because how far scrolling goes
            // decides which question comes back.
            val later = firstRow.questionText.text.toString()
            firstRow.ratingBar.rating = 1f
            firstRow.commentEditText.setText("No sound")
            survey.binding.btnSubmitFeedBack.tapShown()

            assertTrue(idleUntil { survey.isFinishing })
            val consultation = HomeTestUser.store.table("vc.consultations").first { it.get("meeting_code").asString == "M19007" }
            val answers = consultation.getAsJsonArray("survey").map { it.asJsonObject }.associateBy { it.get("question_no").asString }
            // Answers are stored under "Q" plus the question's 1-based position in the table; if
            // QS1 is the table's third row, its answer is Q3.
            val first = answers.getValue("Q" + (1 + HomeTestUser.store.table("vc.surveyQuestions").indexOfFirst { it.get("surveyId").asString == "QS1" }))
            val last = answers.getValue("Q" + (1 + HomeTestUser.store.table("vc.surveyQuestions").indexOfFirst { it.get("surveyQuestion").asString == later }))
            assertEquals(listOf("2", "The video froze"), listOf("rating", "comments").map { first.get(it).asString })
            assertEquals(listOf("1", "No sound"), listOf("rating", "comments").map { last.get(it).asString })
        } finally {
            // Only the twelve rows this test added are removed, even when an assertion fails, so
            // later tests see the table as it was.
            HomeTestUser.store.remove("vc.surveyQuestions") { it in asked }
        }
    }

    @Test
    fun attachedFileIsShownAndSent() {
        val call = joinCall("9190000002", "M19002")
        val chat = openChat(call)
        // The attach button takes one tap in two seconds; it opens the file chooser.
        var chooser: ShadowActivity.IntentForResult? = null
        // The tap is repeated on each idle round, because a second tap within two seconds is
        // ignored; the loop ends once a start with FILE_REQUEST_CODE is found.
        assertTrue(idleUntil {
            chat.binding.btnAttachFile.tapShown()
            generateSequence { shadowOf(call).nextStartedActivityForResult }.firstOrNull { it.requestCode == VCDynamicActivity4.FILE_REQUEST_CODE }?.also { chooser = it } != null
        })
        // The result is sent back for the chooser's intent, as if the user had picked the PDF.
        shadowOf(call).receiveResult(chooser!!.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/Download/invoice.pdf")))

        assertTrue(idleUntil { chat.binding.rvData.findViewHolderForAdapterPosition(0) != null })
        // The row shows the file name, which is the last segment of the returned file URI.
        assertEquals("invoice.pdf", chat.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.local_file_doc_tv).text.toString())
        assertTrue(chat.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView.readsApart())
        assertTrue(call.conferenceManager!!.sentMessages.any { "FILE_MESSAGE" in it && "invoice.pdf" in it })
    }

    /** The advisor sends an estimate of one part and one labour line into the chat; returns the chat with its row shown. */
    private fun estimateReceived(call: VCDynamicActivity4): MessageFragment {
        // totalEstimate 2300.00 is the part's 800.00 plus the labour's 1500.00; nothing is ticked,
        // so selectedItemsTotal starts at 0.0.
        val estimate = JsonObject().apply {
            addProperty("totalEstimate", "2300.00"); addProperty("selectedItemsTotal", 0.0)
            add("part_list", com.google.gson.JsonArray().apply { add(HomeTestUser.row("part_no" to "P-OIL", "part_desc" to "Oil filter", "part_qty" to "1", "part_amt" to "800.00", "is_selected" to "N")) })
            add("labour_list", com.google.gson.JsonArray().apply { add(HomeTestUser.row("labour_code" to "L-WASH", "labour_desc" to "Car wash", "labour_qty" to "1", "labour_amt" to "1500.00", "is_selected" to "N")) })
        }
        // The call beeps on an estimate; Robolectric's media player plays only sounds it is told of.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${call.packageName}/${R.raw.audio_nokia_beep_once}"), ShadowMediaPlayer.MediaInfo(300, 0))
        // The estimate arrives as an incoming data-channel message from the advisor stream,
        // carrying the estimate as a JSON string inside the JSON payload.
        call.conferenceManager!!.deliverMessage(JsonObject().apply {
            addProperty("eventType", "ESTIMATION_MESSAGE"); addProperty("streamId", "advisor"); addProperty("message_id", 1919L)
            addProperty("ESTIMATION_MESSAGE_VALUE", estimate.toString())
        }.toString())
        // The chat is opened after delivery, so the row is already in its list when it shows.
        val chat = openChat(call)
        assertTrue(idleUntil { chat.binding.rvData.findViewHolderForAdapterPosition(0) != null })
        return chat
    }

    @Test
    fun approvingOneEstimateLineLeavesTheOtherOut() {
        val call = joinCall("9190000003", "M19003")
        val chat = estimateReceived(call)
        val row = { chat.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView }
        row().findViewById<Button>(R.id.btn_approve_estimation).tapShown()
        // Approving with nothing ticked shows this toast and sends nothing.
        assertEquals("Please select labours and parts", ShadowToast.getTextOfLatestToast())

        // The sleep is longer than the one-second limit, so the next Approve tap is not swallowed.
        Thread.sleep(1100) // Approve takes one tap a second.
        val partBox = { row().findViewById<RecyclerView>(R.id.rv_receiver_estimation_part_list).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<CheckBox>(R.id.checkbox_is_selected) }
        assertTrue(idleUntil { partBox() != null })
        partBox()!!.tapShown()
        row().findViewById<Button>(R.id.btn_approve_estimation).tapShown()
        assertTrue(idleUntil { call.estimationConfirmationDialog.isShowing }) // "Do you want to send the estimation details."
        call.estimationConfirmationDialog.findViewById<Button>(R.id.btn_positive).tapShown()

        val me = HomeTestUser.store.customer("9190000003")!!.get("id").asInt
        val answers = { HomeTestUser.store.table("vc.estimateAnswers").filter { it.get("customerId").asInt == me } }
        // Both the stored answer and the chat's copy of the estimate must be updated before the
        // checks below run.
        assertTrue(idleUntil { answers().isNotEmpty() && chat.messages[0].estimationDetails!!.estimationApprovalStatus == "Y" })
        val answer = answers().single()
        assertEquals("Y", answer.get("estimationApprovalStatus").asString)
        assertEquals(listOf("P-OIL"), answer.getAsJsonArray("part_list").map { it.asJsonObject.get("part_no").asString })
        // Only the ticked oil filter counts: 800.0, not the 2300.00 total.
        assertEquals(800.0, answer.get("selectedItemsTotal").asDouble, 0.0) // the ticked part's amount
        assertEquals(0, answer.getAsJsonArray("labour_list").size())
        assertTrue(idleUntil { call.conferenceManager!!.sentMessages.any { "ESTIMATION_MESSAGE" in it && "P-OIL" in it } })
        // count is exactly 1, so neither the approval nor its confirmation sends the estimate
        // twice.
        assertEquals(1, call.conferenceManager!!.sentMessages.count { "ESTIMATION_MESSAGE" in it })
        // The approval updates the existing estimate row rather than adding a new chat message.
        assertEquals(1, chat.messages.size)
        assertTrue(!row().findViewById<Button>(R.id.btn_approve_estimation).isEnabled)
        assertEquals("Y", row().findViewById<TextView>(R.id.tv_estimate_status_receiver).text.toString()) // beside its label Status
        // the call goes on: its options are back once the confirmation is gone, the estimate is whole in the chat and Send is in reach below it
        assertTrue(call.binding.headerLayout.isShown)
        assertTrue(chat.binding.rvData.showsRowsWhole() && chat.binding.btnSendMessage.reveal())
    }

    @Test
    fun rejectedEstimateIsSentAsRejected() {
        val call = joinCall("9190000004", "M19004")
        val chat = estimateReceived(call)
        chat.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_reject_estimation).tapShown()
        // This confirmation dialog belongs to the chat fragment, while approval uses the call's
        // dialog.
        assertTrue(idleUntil { chat.estimationConfirmationDialog.isShowing })
        chat.estimationConfirmationDialog.findViewById<Button>(R.id.btn_positive).tapShown()

        val me = HomeTestUser.store.customer("9190000004")!!.get("id").asInt
        // Rejecting still saves an answer for this customer, with status N.
        assertTrue(idleUntil { HomeTestUser.store.table("vc.estimateAnswers").any { it.get("customerId").asInt == me } })
        assertEquals("N", HomeTestUser.store.table("vc.estimateAnswers").single { it.get("customerId").asInt == me }.get("estimationApprovalStatus").asString)
        assertTrue(idleUntil { chat.messages[0].estimationDetails!!.estimationApprovalStatus == "N" })
    }

    @Test
    fun cancelledApprovalKeepsTheWholeEstimate() {
        val call = joinCall("9190000006", "M19006")
        val chat = estimateReceived(call)
        val row = { chat.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView }
        val partBox = { row().findViewById<RecyclerView>(R.id.rv_receiver_estimation_part_list).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<CheckBox>(R.id.checkbox_is_selected) }
        assertTrue(idleUntil { partBox() != null })
        partBox()!!.tapShown()
        row().findViewById<Button>(R.id.btn_approve_estimation).tapShown()
        assertTrue(idleUntil { call.estimationConfirmationDialog.isShowing })
        // The negative button cancels, so no answer is sent and the ticks are not applied to the
        // estimate.
        call.estimationConfirmationDialog.findViewById<Button>(R.id.btn_negative).tapShown()
        // the unticked labour line is still in the estimate the chat shows
        assertEquals(listOf("L-WASH"), chat.messages[0].estimationDetails!!.labour_list.map { it.labourCode })
    }

    @Test
    fun soundDeviceSwitchesToTheEarpiece() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // With telephony reported, the sound sheet offers the earpiece as well as the speaker.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true) // a phone: it has an earpiece
        val call = joinCall("9190000005", "M19005")
        // Before the switch, the call plays through the speaker phone.
        assertEquals(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE, call.viewModel.currentDevice.value)
        call.binding.sideLayout.tapShown()
        val sheet = { call.supportFragmentManager.findFragmentByTag("soundDevice") as SoundDeviceFragment? }
        assertTrue(idleUntil { sheet()?.view != null })
        assertEquals(View.VISIBLE, sheet()!!.requireView().findViewById<View>(R.id.speaker_phone_layout).visibility)
        // Tapping the earpiece row makes the view model switch the audio device.
        sheet()!!.requireView().findViewById<View>(R.id.earpiece_layout).tapShown()

        assertTrue(idleUntil { call.viewModel.currentDevice.value == AppRTCAudioManager.AudioDevice.EARPIECE })
        // The switch also turns the system speakerphone off.
        assertTrue(!app.getSystemService(AudioManager::class.java).isSpeakerphoneOn)
        // The sheet closes once a device is picked.
        assertTrue(idleUntil { sheet() == null })
    }
}
