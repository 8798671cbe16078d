/*
 * Handles the results of several data sources for the video-consultation scheduling screen in one
 * Observer, picking a branch by the integer id given at construction: 0 fills the reason spinner,
 * 1 and 3 handle submission results, 2 fills the service advisor spinner, and any other id applies
 * a time-slot response to the afternoon and evening chip groups. Each branch shows the
 * HomeActivity progress bar on Loading, hides it on Success or Failure, and passes Failure to
 * CommonUtils.handleApiError. Results are written straight into lists and fields of
 * SelectScheduleVCFragment and its view binding, so emissions must arrive while that fragment has
 * an activity and a binding. The advisor branch can start a time-slot load through
 * fragment.loadTimeSlots.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.live_service_booking.AdvisorVO
import com.tormefen.mykia.data.network.model.response.live_service_booking.ResponseGetAdvisor
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReason
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReschedule
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSchedule
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcTimeSlot
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import java.util.Calendar
import java.util.Date

/**
 * The value type is Any? so one class can serve sources of different types; each branch casts to
 * Resource<*>? and then casts Success data to its own response class, so pairing an id with the
 * wrong source throws ClassCastException.
 */
class ScheduleVcObserver(fragment: SelectScheduleVCFragment, observerId: Int) : Observer<Any?> {

    val fragment = fragment
    /**
     * Fixed per instance; it picks the branch in onChanged, and any value other than 0 to 3 is
     * treated as the time-slot source.
     */
    val sourceId = observerId

    /**
     * A null value is not a Resource subtype, so it falls into the empty else of the inner when
     * and nothing changes.
     */
    override fun onChanged(resource: Any?) {
        when (sourceId) {

            // Reason list source: rebuilds the reason spinner and restores an earlier choice.
            0 -> {

                val resource = resource as Resource<*>?

                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Success data must be a ResponseGetVcReason or the cast throws.
                        val response = resource.data as ResponseGetVcReason
                        val resData = response.responseGetVcReasonData
                        val reasonResp = resData?.responseGetVcReasonList
                        // If either nested object is null, the spinner and reasonList stay as they
                        // were, though the progress bar is already hidden.
                        if (reasonResp != null) {
                            val binding = fragment.binding
                            // reasonList is rebuilt on every emission. Index 0 holds a placeholder
                            // labelled with R.string.select_reason and two empty strings, so real
                            // reasons start at index 1 and spinner position n always maps to
                            // reasonList[n].
                            fragment.reasonList.clear()
                            val defaultOpt = ResponseGetVcReasonDataDetail(
                                fragment.context?.getString(R.string.select_reason), "", "")

                            fragment.reasonList.add(defaultOpt)

                            // A null list leaves only the placeholder, so the spinner shows just
                            // the prompt.
                            val reasonList = reasonResp.responseGetVcRescheduleReasonData
                            if (reasonList != null) {
                                fragment.reasonList.addAll(reasonList)
                            }

                            // Labels are built in reasonList order so spinner positions and list
                            // indices agree; a null cmm_code_name becomes the text "null" through
                            // toString().
                            val sizeList = mutableListOf<String>()
                            fragment.reasonList.onEach {
                                sizeList.add(it.cmm_code_name.toString())
                            }

                            // The same platform layout is used for the closed spinner and its
                            // dropdown rows.
                            val aa = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, sizeList)
                            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            // The !! throws if the fragment's view has been destroyed when the
                            // response arrives.
                            binding!!.spinnerOne.adapter = aa

                            // Restores an earlier reason by matching vcReason against each entry's
                            // cmm_code. The placeholder is also checked, but the loop stops at the
                            // first match. A match at index 3, for example, selects spinner
                            // position 3 and reads that label back.
                            if(!fragment.vcReason.isNullOrEmpty()){
                                for ((index, value) in fragment.reasonList.withIndex()) {
                                    if(fragment.vcReason!!.equals(value.cmm_code)){
                                        binding.spinnerOne.setSelection(index)
                                        val selectedValue: String = binding.spinnerOne.selectedItem.toString()
                                        // Only the exact label "Others" shows the free-text
                                        // container and refills it with vcReasonComment; any other
                                        // label hides it.
                                        if (selectedValue == "Others") {
                                            binding.leftContainer.visibility = View.VISIBLE
                                            binding.editText.setText(fragment.vcReasonComment)

                                        } else {
                                            binding.leftContainer.visibility = View.GONE
                                        }
                                        break
                                    }
                                }
                            }

                            // initialising the listener interface
                            val itemSelectedListener = SpinnerItemSelectedListener(fragment, 1)

                            // adding the listener to spinner
                            binding.spinnerOne.onItemSelectedListener = itemSelectedListener
                        }

                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Error display is left to CommonUtils.handleApiError with the fragment
                        // and the failed Resource.
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }
            // Reschedule submission result: either leaves the screen or shows the server message.
            1 -> {

                val resource = resource as Resource<*>?

                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Success data must be a ResponseGetVcReschedule.
                        val res = resource.data as ResponseGetVcReschedule
                        val status = res.status

                        // Only a status equal to "I" counts as done and navigates; any other
                        // status, null included, goes to the snackbar path.
                        if (status == "I") {

                            // The Bundle sent to the thank-you destination carries serviceType
                            // "scheduleVC" so that screen knows which flow finished.
                            val args = mapOf("serviceType" to "scheduleVC")

                            fragment.findNavController().navigate(
                                R.id.action_nav_thank_you_schedule_appointment_pop,
                                Bundle().apply {
                                    if (args.containsKey("serviceType")) {
                                        putString("serviceType", args["serviceType"])
                                    }else{
                                        putString("serviceType", "")
                                    }
                                })
                        }else{
                            // If the data object or its message is null, no snackbar is shown and
                            // the user stays on the screen.
                            res.responseGetVcRescheduleData?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // The progress bar is hidden before the error is handled.
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }
            // Service advisor source: fills the advisor spinner and may start a time-slot load for
            // a preset advisor.
            2 -> {

                val resource = resource as Resource<*>?

                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Success data must be a ResponseGetAdvisor.
                        val resp = resource.data as ResponseGetAdvisor
                        val binding = fragment.binding

                        // Only status "I" updates the spinner; otherwise the top-level message, if
                        // any, is shown.
                        if (resp.status == "I") {

                            // A null advisor list skips the whole update, so the spinner keeps its
                            // previous adapter.
                            val advisorList = resp.dataAdvisorList?.advisorListVO

                            advisorList?.let {
                                // advisorList and dealerList are cleared and rebuilt together so
                                // that dealerList[n] is always the display name of advisorList[n].
                                fragment.advisorList.clear()
                                fragment.dealerList.clear()

                                // The placeholder advisor sits at index 0, so real advisors start
                                // at index 1 in both lists.
                                val defaultOpt = AdvisorVO("Select Service Advisor",
                                    "", "Y", "")

                                fragment.advisorList.add(defaultOpt)
                                fragment.advisorList.addAll(it)

                                // The loop also visits the placeholder, whose name becomes the
                                // spinner's first label.
                                fragment.advisorList.onEach { item ->

                                    fragment.dealerList.add(item.empmEmpName.toString())

                                    // When ScheduleVideoConsultationFragment.dealerSearched is
                                    // false, the advisor whose empmEmpNo equals vcList.sa_code
                                    // starts a time-slot load for the selected date. That date is
                                    // converted from dd/MM/yyyy to yyyyMMdd, so the day-month-year
                                    // text becomes year-month-day digits with no separators. Each
                                    // matching advisor starts its own load.
                                    if(!ScheduleVideoConsultationFragment.dealerSearched){
                                        if(item.empmEmpNo == ScheduleVideoConsultationFragment.vcList?.sa_code){
                                            fragment.loadTimeSlots(
                                                CommonUtils.formatDateTime(
                                                    fragment.selectedDate,
                                                    "dd/MM/yyyy",
                                                    "yyyyMMdd"
                                                )
                                            )
                                            val selectedDealer = item.empmEmpName
                                            val selectedEmpNo = item.empmEmpNo
                                        }
                                    }
                                }

                                // ArrayAdapter keeps dealerList itself as its backing list, so the
                                // adapter shows exactly the names built above.
                                val adapter = ArrayAdapter<String>(
                                    fragment.requireContext(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    fragment.dealerList
                                )
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                binding!!.spinnerTwo.adapter = adapter

                                // initialising the listener interface
                                val itemSelectedListener = SpinnerItemSelectedListener(fragment,
                                    0)

                                // adding the listener to spinner
                                binding.spinnerTwo.onItemSelectedListener = itemSelectedListener

                                // Restores an earlier advisor by matching serviceAdvisorCode
                                // against empmEmpNo. The loop does not stop early, so if several
                                // entries match, the last one stays selected.
                                if(!fragment.serviceAdvisorCode.isNullOrEmpty()){
                                    for ((index, value) in fragment.advisorList.withIndex()) {
                                        if(fragment.serviceAdvisorCode!!.equals(value.empmEmpNo)){
                                            binding.spinnerTwo.setSelection(index)
                                        }
                                    }
                                }
                            }

                        }else{
                            // A non-"I" status shows the response message if there is one; the
                            // spinner stays unchanged.
                            resp.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // In this branch the error is handled before the progress bar is hidden.
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            // Schedule submission result, handled the same way as the reschedule branch but with
            // ResponseGetVcSchedule.
            3 -> {

                val resource = resource as Resource<*>?

                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Success data must be a ResponseGetVcSchedule.
                        val res = resource.data as ResponseGetVcSchedule
                        val status = res.status

                        // Only status "I" navigates to the thank-you screen; other statuses go to
                        // the snackbar path.
                        if (status == "I") {

                            val args = mapOf("serviceType" to "scheduleVC")

                            fragment.findNavController().navigate(
                                R.id.action_nav_thank_you_schedule_appointment_pop,
                                Bundle().apply {
                                    if (args.containsKey("serviceType")) {
                                        putString("serviceType", args["serviceType"])
                                    }else{
                                        putString("serviceType", "")
                                    }
                                })
                        }else{
                            // Without data or a message, nothing is shown.
                            res.responseGetVcScheduleData?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }
            else -> {

                // Time-slot source: enables or disables each chip in the afternoon and evening
                // groups for the selected date.
                val resource = resource as Resource<*>?

                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Success data must be a ResponseGetVcTimeSlot.
                        val resp = resource.data as ResponseGetVcTimeSlot
                        val binding = fragment.binding

                        // Only status "I" touches the chips; otherwise the message, if any, is
                        // shown.
                        if (resp.status == "I") {

                            // The slot list is nested two levels deep (resp.data.data); a null at
                            // either level leaves every chip as it was.
                            val timeData = resp.data
                            val timeList = timeData?.data

                            // Everything below, including the final disabling of chip13 to chip22,
                            // runs only for a non-null list. Because those calls come after both
                            // group loops, they override whatever the loops set for those chips.
                            if (timeList != null) {
                                // A non-empty list enables a chip only if
                                // fragment.isTimeSlotAvailable accepts its start time. An empty
                                // list skips that check and filters only by the two-hour cutoff on
                                // today.
                                if (timeList.isNotEmpty()) {

                                    // timeSlots is replaced with the new list before any
                                    // availability check below runs.
                                    fragment.timeSlots.clear()
                                    fragment.timeSlots.addAll(timeList)

                                    // The yyyyMMdd form of the selected date is passed with each
                                    // start time to isTimeSlotAvailable in the not-today path.
                                    val formattedDate = (CommonUtils.dateFormat("yyyyMMdd")
                                        .format(fragment.getSelectedDate()))

                                    val dateS = fragment.getSelectedDate()

                                    // Clears the checked chips and resets selectedTimeSlot to "NA"
                                    // so a choice made for an earlier date does not carry over.
                                    binding!!.chipGroupTimeSlotAfternoon.clearCheck()
                                    binding.chipGroupTimeSlotEvening.clearCheck()
                                    fragment.selectedTimeSlot = "NA"
                                    // Only today's slots are filtered by the current time; other
                                    // dates are judged by availability alone.
                                    if(DateUtils.isToday(dateS.time)) {

                                        // selectedDate is rewritten as dd/MM/yyyy from
                                        // getSelectedDate so the parse below uses the same day.
                                        fragment.selectedDate = CommonUtils.dateFormat("dd/MM/yyyy")
                                            .format(dateS)

                                        // The cutoff is now plus two hours. At 10:15 the cutoff is
                                        // 12:15, so a chip starting at 12:00 is disabled and one
                                        // starting at 13:00 passes this test.
                                        val currentTime = Calendar.getInstance()
                                        currentTime.time = Date()
                                        currentTime.add(Calendar.HOUR, 2)

                                        // Every child of the afternoon group must be a Chip, or
                                        // the cast throws.
                                        for (i in 0 until binding.chipGroupTimeSlotAfternoon.childCount) {

                                            val view = binding.chipGroupTimeSlotAfternoon.getChildAt(i) as Chip

                                            val slotCal = Calendar.getInstance()

                                            val time = view.text.toString()
                                            // Chip text must contain a dash; the text before it is
                                            // taken as the start time. For text "13:00-13:30",
                                            // timeStartSlot is "13:00", and ":00" is appended to
                                            // fit the HH:mm:ss pattern. Text without a dash makes
                                            // substring(0, -1) throw.
                                            val timeStartSlot = time.substring(0, view.text.toString().indexOf("-"))

                                            slotCal.time = CommonUtils.dateFormat("dd/MM/yyyy HH:mm:ss")
                                                .parse("${fragment.selectedDate} $timeStartSlot:00")

                                            // Check if the slot starts more than two hours from now
                                            if (slotCal.time != null && currentTime.time.before(slotCal.time)) {

                                                // Same start-time text as timeStartSlot, found by
                                                // splitting on the dash.
                                                val timeNoDash = view.text.toString()
                                                    .split("-")[0]

                                                val formattedDate = (CommonUtils.dateFormat("yyyyMMdd")
                                                    .format(dateS))

                                                // A slot that clears the cutoff is enabled only if
                                                // isTimeSlotAvailable accepts its start time and
                                                // date.
                                                if (fragment.isTimeSlotAvailable(
                                                        timeNoDash,
                                                        formattedDate
                                                    )
                                                ) {
                                                    CommonUtils.enable(view, true)
                                                } else {
                                                    CommonUtils.enable(view, false)
                                                }
                                            } else {
                                                // Slots starting at or before the cutoff are
                                                // disabled whatever the server list holds.
                                                CommonUtils.enable(view, false)
                                            }
                                        }

                                        // The evening group follows the same cutoff and
                                        // availability rules as the afternoon group.
                                        for (i in 0 until binding.chipGroupTimeSlotEvening.childCount) {

                                            val view = binding.chipGroupTimeSlotEvening.getChildAt(i) as Chip

                                            val slotCal = Calendar.getInstance()

                                            val time = view.text.toString()
                                            val timeStartSlot = time.substring(0, view.text.toString().indexOf("-"))

                                            slotCal.time = CommonUtils.dateFormat("dd/MM/yyyy HH:mm:ss")
                                                .parse("${fragment.selectedDate} $timeStartSlot:00")

                                            // Check if the slot starts more than two hours from now
                                            if (slotCal.time != null && currentTime.time.before(slotCal.time)) {

                                                val timeNoDash = view.text.toString()
                                                    .split("-")[0]

                                                val formattedDate = (CommonUtils.dateFormat("yyyyMMdd")
                                                    .format(dateS))

                                                if (fragment.isTimeSlotAvailable(
                                                        timeNoDash,
                                                        formattedDate
                                                    )
                                                ) {
                                                    CommonUtils.enable(view, true)
                                                } else {
                                                    CommonUtils.enable(view, false)
                                                }
                                            } else {
                                                CommonUtils.enable(view, false)
                                            }
                                        }

                                    }else {
                                        // For a date other than today, only availability decides;
                                        // the start time is the text before the first dash,
                                        // checked against the formattedDate computed above.
                                        binding.chipGroupTimeSlotAfternoon.children.forEachIndexed { _, view ->

                                            val time = (view as Chip).text.toString()
                                                .split("-")[0]

                                            if (fragment.isTimeSlotAvailable(
                                                    time,
                                                    formattedDate
                                                )
                                            ) {
                                                CommonUtils.enable(view, true)
                                            } else {
                                                CommonUtils.enable(view, false)
                                            }
                                        }

                                        // The evening group uses the same availability-only rule.
                                        binding.chipGroupTimeSlotEvening.children.forEachIndexed { _, view ->

                                            val time = (view as Chip).text.toString()
                                                .split("-")[0]

                                            if (fragment.isTimeSlotAvailable(
                                                    time,
                                                    formattedDate
                                                )
                                            ) {
                                                CommonUtils.enable(view, true)
                                            } else {
                                                CommonUtils.enable(view, false)
                                            }
                                        }
                                    }
                                }else{
                                    // Empty-list path: the date is normalised and the checks
                                    // cleared as in the non-empty path, but no availability lookup
                                    // is made.
                                    val dateS = fragment.getSelectedDate()
                                    fragment.selectedDate = CommonUtils.dateFormat("dd/MM/yyyy")
                                        .format(dateS)

                                    binding!!.chipGroupTimeSlotAfternoon.clearCheck()
                                    binding.chipGroupTimeSlotEvening.clearCheck()
                                    fragment.selectedTimeSlot = "NA"
                                    // For today, chips are enabled only when they start after the
                                    // two-hour cutoff.
                                    if (DateUtils.isToday(dateS.time)) {

                                        val currentTime = Calendar.getInstance()
                                        currentTime.time = Date()
                                        currentTime.add(Calendar.HOUR, 2)

                                        for (i in 0 until binding.chipGroupTimeSlotAfternoon.childCount) {

                                            val view = binding.chipGroupTimeSlotAfternoon.getChildAt(i) as Chip

                                            val slotCal = Calendar.getInstance()

                                            val time = view.text.toString()
                                            val timeStartSlot = time.substring(0, view.text.toString().indexOf("-"))

                                            slotCal.time = CommonUtils.dateFormat("dd/MM/yyyy HH:mm:ss")
                                                .parse("${fragment.selectedDate} $timeStartSlot:00")

                                            // Check if the slot starts more than two hours from now
                                            if (slotCal.time != null && currentTime.time.before(slotCal.time)) {
                                                // In this path, a slot that clears the cutoff is
                                                // enabled without consulting isTimeSlotAvailable.
                                                CommonUtils.enable(view, true)
                                            } else {
                                                CommonUtils.enable(view, false)
                                            }
                                        }

                                        // The evening group gets the same cutoff-only rule for
                                        // today.
                                        for (i in 0 until binding.chipGroupTimeSlotEvening.childCount) {

                                            val view = binding.chipGroupTimeSlotEvening.getChildAt(i) as Chip

                                            val slotCal = Calendar.getInstance()

                                            val time = view.text.toString()
                                            val timeStartSlot = time.substring(0, view.text.toString().indexOf("-"))

                                            slotCal.time = CommonUtils.dateFormat("dd/MM/yyyy HH:mm:ss")
                                                .parse("${fragment.selectedDate} $timeStartSlot:00")

                                            // Check if the slot starts more than two hours from now
                                            if (slotCal.time != null && currentTime.time.before(slotCal.time)) {
                                                CommonUtils.enable(view, true)
                                            } else {
                                                CommonUtils.enable(view, false)
                                            }
                                        }
                                    }else {
                                        // On any other date with an empty list, every afternoon
                                        // and evening chip is enabled before the fixed disabling
                                        // below.
                                        binding.chipGroupTimeSlotAfternoon.children.forEachIndexed { _, view ->
                                            CommonUtils.enable(view, true)
                                        }

                                        binding.chipGroupTimeSlotEvening.children.forEachIndexed { _, view ->
                                            CommonUtils.enable(view, true)
                                        }
                                    }
                                }
                                // These slots are always disabled
                                CommonUtils.enable(binding!!.chip13, false)
                                // These calls run after both group loops on every non-null list,
                                // so they replace any state the loops gave these chips.
                                CommonUtils.enable(binding.chip14, false)
                                CommonUtils.enable(binding.chip15, false)
                                CommonUtils.enable(binding.chip18, false)
                                CommonUtils.enable(binding.chip19, false)
                                CommonUtils.enable(binding.chip20, false)
                                CommonUtils.enable(binding.chip21, false)
                                CommonUtils.enable(binding.chip22, false)
                            }

                        }else{
                            // A non-"I" status leaves the chips unchanged and shows the message
                            // when there is one.
                            resp.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // The progress bar is hidden first, then the error goes to
                        // CommonUtils.handleApiError.
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }
        }
    }

}
