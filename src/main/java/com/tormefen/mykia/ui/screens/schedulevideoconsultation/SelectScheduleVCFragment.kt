/*
 * Drives a screen for choosing a dealer, service advisor, date and time slot for a video
 * consultation, or for rescheduling one. onCreateView looks up each view by id and packs them into
 * a CalendarLayoutBinding. It fills the header and the advisor code from static fields of
 * ScheduleVideoConsultationFragment, offers a 31-day calendar row, and records the text of checked
 * afternoon and evening chips. Each network call is launched on
 * ScheduleVideoConsultationViewModel's viewModelScope, and its LiveData is observed with a
 * ScheduleVcObserver given this fragment and a number for that stream. Dates move between the
 * dd/MM/yyyy form held in selectedDate and the yyyyMMdd or yyyy-MM-dd forms the requests use, and
 * spinner positions index reasonList and advisorList.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.data.network.model.request.vc.RequestVcReschedule
import com.tormefen.mykia.data.network.model.request.vc.RequestVcTimeSlot
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.live_service_booking.AdvisorVO
import com.tormefen.mykia.data.network.model.response.live_service_booking.HolidayVO
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcTimeSlotDetailData
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.CalendarLayoutBinding
import com.tormefen.mykia.ui.screens.digiconnect.CalendarDateHandler
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import com.tormefen.mykia.utils.navigate_screen_name_vc
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendar
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The methods below dereference binding with !!, so they work only between onCreateView and the
 * view's destruction.
 */
class SelectScheduleVCFragment : Fragment() {
    lateinit var scheduleVcViewModel: ScheduleVideoConsultationViewModel
    lateinit var navController: NavController
    lateinit var mSingleCalendar: SingleRowCalendar
    /**
     * Fallback returned by getSelectedDate when the calendar row has no selection; it is set only
     * where onCreateView loads an existing consultation's date.
     */
    private var defaultDate: Date? = null
    /**
     * Shared Calendar that onCreateView advances in place while building the date row, so after
     * setup it no longer holds the current time.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Compared by exact string equality in isHoliday, so entries must use the same date text
     * format as the caller's argument.
     */
    val holidays = ArrayList<HolidayVO>()
    /**
     * Existing bookings read by isTimeSlotAvailable; each startTime is split into a date part, a
     * space, then a time part.
     */
    val timeSlots = ArrayList<ResponseGetVcTimeSlotDetailData>()
    /**
     * "NA" means no date chosen, and loadAdvisors sends no request for it; a real value is
     * dd/MM/yyyy, which loadAdvisors and submitReschedule convert to their own formats.
     */
    var selectedDate = "NA"
    /**
     * Text of the last checked afternoon or evening chip; submitReschedule splits it on "-", so it
     * needs a start and an end joined by a hyphen.
     */
    var selectedTimeSlot = "NA"
    /**
     * Indexed by the reason spinner's selected position in submitReschedule, so its order must
     * match that spinner's items.
     */
    val reasonList = ArrayList<ResponseGetVcReasonDataDetail>()
    /**
     * Indexed by spinnerTwo's selected position in submitReschedule and loadTimeSlots, so its
     * order must match that spinner's items.
     */
    val advisorList = ArrayList<AdvisorVO>()
    val dealerList = ArrayList<String>()
    var vcReason = ""
    /**
     * Set in onCreateView from the repair order, the state code or the existing consultation, or
     * cleared, depending on which static flags of ScheduleVideoConsultationFragment are set.
     */
    var serviceAdvisorCode = ""
    var vcReasonComment = ""
    /**
     * Read from the clock in onCreateView; currentHour decides whether the date row starts today
     * or tomorrow.
     */
    private var currentDay = 0
    private var currentHour = 0
    var defaultSelection = false
    var binding: CalendarLayoutBinding? = null

    /**
     * Linear scan of holidays; with an empty list every date gives false.
     */
    fun isHoliday(date: String): Boolean {
        for (holiday in holidays) {
            if (date == holiday.holidayDate) return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires a NavHostFragment above this fragment, since findNavController throws when none
        // is found.
        navController = NavHostFragment.findNavController(this)
        val view: View =
            inflater.inflate(R.layout.fragment_select_schedule_video_consultation, container, false)

        // Every view of the layout must be present, otherwise binding fails with the missing view's name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups whose results are not kept still run so that an absent view fails here with its
        // resource name rather than later.
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_select_schedule_vc)
            ?: throw missingView(R.id.btn_select_schedule_vc)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_10am) ?: throw missingView(R.id.chip_10am)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_10am2) ?: throw missingView(R.id.chip_10am2)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_11) ?: throw missingView(R.id.chip_11)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_11_2) ?: throw missingView(R.id.chip_11_2)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_12) ?: throw missingView(R.id.chip_12)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_12_2) ?: throw missingView(R.id.chip_12_2)
        val chip13 = ViewBindings.findChildViewById<Chip>(view, R.id.chip_13) ?: throw missingView(R.id.chip_13)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_13_2) ?: throw missingView(R.id.chip_13_2)
        val chip14 = ViewBindings.findChildViewById<Chip>(view, R.id.chip_14) ?: throw missingView(R.id.chip_14)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_14_2) ?: throw missingView(R.id.chip_14_2)
        val chip15 = ViewBindings.findChildViewById<Chip>(view, R.id.chip_15) ?: throw missingView(R.id.chip_15)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_15_2) ?: throw missingView(R.id.chip_15_2)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_16) ?: throw missingView(R.id.chip_16)
        ViewBindings.findChildViewById<Chip>(view, R.id.chip_17) ?: throw missingView(R.id.chip_17)
        val chip18 = ViewBindings.findChildViewById<Chip>(view, R.id.chip_18) ?: throw missingView(R.id.chip_18)
        val chip19 = ViewBindings.findChildViewById<Chip>(view, R.id.chip_19) ?: throw missingView(R.id.chip_19)
        val chip20 = ViewBindings.findChildViewById<Chip>(view, R.id.chip_20) ?: throw missingView(R.id.chip_20)
        val chip21 = ViewBindings.findChildViewById<Chip>(view, R.id.chip_21) ?: throw missingView(R.id.chip_21)
        val chip22 = ViewBindings.findChildViewById<Chip>(view, R.id.chip_22) ?: throw missingView(R.id.chip_22)
        val chipGroupTimeSlotAfternoon =
            ViewBindings.findChildViewById<ChipGroup>(view, R.id.chipGroup_timeSlot_afternoon)
                ?: throw missingView(R.id.chipGroup_timeSlot_afternoon)
        val chipGroupTimeSlotEvening =
            ViewBindings.findChildViewById<ChipGroup>(view, R.id.chipGroup_timeSlot_evening)
                ?: throw missingView(R.id.chipGroup_timeSlot_evening)
        val chipGroupTimeSlotMorning =
            ViewBindings.findChildViewById<ChipGroup>(view, R.id.chipGroup_timeSlot_Morning)
                ?: throw missingView(R.id.chipGroup_timeSlot_Morning)
        val datePickerTimeline =
            ViewBindings.findChildViewById<SingleRowCalendar>(view, R.id.datePickerTimeline)
                ?: throw missingView(R.id.datePickerTimeline)
        val editReason = ViewBindings.findChildViewById<EditText>(view, R.id.edit_reason) ?: throw missingView(R.id.edit_reason)
        val llReason = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_reason) ?: throw missingView(R.id.ll_reason)
        val llReasonParent = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_reason_parent)
            ?: throw missingView(R.id.ll_reason_parent)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_upper) ?: throw missingView(R.id.ll_upper)
        val selectedDealerAddress =
            ViewBindings.findChildViewById<TextView>(view, R.id.selected_dealer_address)
                ?: throw missingView(R.id.selected_dealer_address)
        val selectedDealerName = ViewBindings.findChildViewById<TextView>(view, R.id.selected_dealer_name)
            ?: throw missingView(R.id.selected_dealer_name)
        val spReschedule = ViewBindings.findChildViewById<Spinner>(view, R.id.sp_reschedule_reason)
            ?: throw missingView(R.id.sp_reschedule_reason)
        val spinnerTwo =
            ViewBindings.findChildViewById<Spinner>(view, R.id.sp_service_advisor) ?: throw missingView(R.id.sp_service_advisor)
        val spinnerSA = ViewBindings.findChildViewById<View>(view, R.id.spinner_SA) ?: throw missingView(R.id.spinner_SA)

        val toolbarLayout = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout) ?: throw missingView(R.id.toolbar_layout)
        val toolbarBinding = com.google.firebase.crashlytics.internal.persistence.c.k(toolbarLayout)

        ViewBindings.findChildViewById<TextView>(view, R.id.txt_holidays) ?: throw missingView(R.id.txt_holidays)

        ViewBindings.findChildViewById<TextView>(view, R.id.txt_reason_label) ?: throw missingView(R.id.txt_reason_label)

        ViewBindings.findChildViewById<TextView>(view, R.id.txt_sc_afternoon_label) ?: throw missingView(R.id.txt_sc_afternoon_label)

        ViewBindings.findChildViewById<TextView>(view, R.id.txt_sc_evening_label) ?: throw missingView(R.id.txt_sc_evening_label)

        ViewBindings.findChildViewById<TextView>(view, R.id.txt_sc_morning_label) ?: throw missingView(R.id.txt_sc_morning_label)

        ViewBindings.findChildViewById<TextView>(view, R.id.txt_sc_pick_date_label) ?: throw missingView(R.id.txt_sc_pick_date_label)

        ViewBindings.findChildViewById<TextView>(view, R.id.txt_sc_time_slot_label) ?: throw missingView(R.id.txt_sc_time_slot_label)


        // The root is cast to LinearLayoutCompat, so the layout's root must be that type; the
        // arguments are positional and must follow the constructor's order.
        binding = CalendarLayoutBinding(
            view as LinearLayoutCompat,
            button,
            chip13,
            chip14,
            chip15,
            chip18,
            chip19,
            chip20,
            chip21,
            chip22,
            chipGroupTimeSlotAfternoon,
            chipGroupTimeSlotEvening,
            chipGroupTimeSlotMorning,
            datePickerTimeline,
            editReason,
            llReason,
            llReasonParent,
            selectedDealerAddress,
            selectedDealerName,
            spReschedule,
            spinnerTwo,
            spinnerSA,
            toolbarBinding
        )
        scheduleVcViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(
            ScheduleVideoConsultationViewModel::class.java
        )

        //region serviceAdvisorCode setup
        mSingleCalendar = binding!!.datePickerTimeline

        // Four cases, checked in order. Repair order with dealer search: header and advisor code
        // from the repair order, with reason, comment and date reset. Repair order alone: same
        // header and code, nothing reset. Neither city nor dealer search: the slot fields and
        // state code when slots were requested, otherwise the selected dealer's name and address.
        // Dealer search without city: slot-field header, then either the state branch or the
        // existing consultation below.
        if (ScheduleVideoConsultationFragment.cityLoaded && ScheduleVideoConsultationFragment.dealerSearched) {
            binding!!.subtitleView.text = CommonUtils.getValidText(
                ScheduleVideoConsultationFragment.repairOrderHistory?.dlrName
            )
            binding!!.titleView.text = CommonUtils.getValidText(
                ScheduleVideoConsultationFragment.repairOrderHistory?.dealerAddress
            )
            serviceAdvisorCode =
                ScheduleVideoConsultationFragment.repairOrderHistory?.serviceAdvisor.orEmpty()
            defaultSelection = true
            vcReason = ""
            vcReasonComment = ""
            selectedDate = "NA"
        } else if (ScheduleVideoConsultationFragment.cityLoaded) {
            binding!!.subtitleView.text = CommonUtils.getValidText(
                ScheduleVideoConsultationFragment.repairOrderHistory?.dlrName
            )
            binding!!.titleView.text = CommonUtils.getValidText(
                ScheduleVideoConsultationFragment.repairOrderHistory?.dealerAddress
            )
            serviceAdvisorCode =
                ScheduleVideoConsultationFragment.repairOrderHistory?.serviceAdvisor ?: ""
        } else if (!ScheduleVideoConsultationFragment.dealerSearched) {
            if (ScheduleVideoConsultationFragment.slotsRequested) {
                serviceAdvisorCode = ScheduleVideoConsultationFragment.stateCode.toString()
                binding!!.subtitleView.text = CommonUtils.getValidText(
                    ScheduleVideoConsultationFragment.slotDate
                )
                binding!!.titleView.text = CommonUtils.getValidText(
                    ScheduleVideoConsultationFragment.slotTime
                )
            } else {
                binding!!.subtitleView.text =
                    CommonUtils.getValidText(
                        ScheduleVideoConsultationFragment.selectedDealer?.dealerName
                    )
                binding!!.titleView.text =
                    CommonUtils.getValidText(
                        ScheduleVideoConsultationFragment.selectedDealer?.address
                    )
            }
        } else {
            binding!!.subtitleView.text = CommonUtils.getValidText(
                ScheduleVideoConsultationFragment.slotDate
            )
            binding!!.titleView.text = CommonUtils.getValidText(
                ScheduleVideoConsultationFragment.slotTime
            )

            defaultSelection = true
            if (ScheduleVideoConsultationFragment.stateLoaded) {
                if (ScheduleVideoConsultationFragment.slotsRequested) {
                    serviceAdvisorCode = ScheduleVideoConsultationFragment.stateCode.toString()
                } else {
                    selectedDate = ("NA")
                    serviceAdvisorCode = ""
                }
                vcReason = ""
                vcReasonComment = ""
                // "NA" is not empty, so loadAdvisors is still called here; it then sends no
                // request but registers its observer.
                if (selectedDate.isNotEmpty()) loadAdvisors()

            } else {
                if (ScheduleVideoConsultationFragment.vcList != null) {
                    vcReason = ScheduleVideoConsultationFragment.vcList?.vcReason ?: ""
                    vcReasonComment = ScheduleVideoConsultationFragment.vcList?.vcReasonComment ?: ""
                    // vcDate arrives as yyyyMMdd and becomes dd/MM/yyyy; the !! throws if vcDate
                    // is null or the conversion returns null.
                    selectedDate = ScheduleVideoConsultationFragment.vcList?.vcDate?.let {
                        CommonUtils.dateFormatConvert(
                            it,
                            "yyyyMMdd",
                            "dd/MM/yyyy"
                        )
                    }!!
                    // Parsed back into a Date so getSelectedDate has a fallback when the calendar
                    // row has no selection.
                    defaultDate = CommonUtils.parseToDate("dd/MM/yyyy", selectedDate)
                    serviceAdvisorCode = ScheduleVideoConsultationFragment.vcList?.sa_code ?: ""
                }
                if (selectedDate.isNotEmpty()) loadAdvisors()
            }

        }
        //endregion

        if (navigate_screen_name_vc == getString(R.string.reschedule)) {
            (binding!!.sessionStore.g as TextView).text = getString(R.string.reschedule_vc)
            // Reschedule mode is chosen by comparing navigate_screen_name_vc with the reschedule
            // string; it changes the button label and shows rightContainer, while schedule mode
            // leaves rightContainer's visibility as inflated.
            binding!!.button.text = getString(R.string.reschedule)
            binding!!.rightContainer.visibility = View.VISIBLE
        } else {
            (binding!!.sessionStore.g as TextView).text = getString(R.string.schedule_vc)
            binding!!.button.text = getString(R.string.schedule)
        }

        // The main button and the toolbar image both go to ScheduleClickListener with this
        // fragment, each with its own integer.
        binding!!.button.setOnClickListener(ScheduleClickListener(this, 0))
        (binding!!.sessionStore.d_2 as ImageView).setOnClickListener(ScheduleClickListener(this, 1))

        // After a dealer search the advisor spinner is locked and separatorView is shown over the
        // form.
        if (ScheduleVideoConsultationFragment.dealerSearched) {
            binding!!.separatorView.visibility = View.VISIBLE
            binding!!.spinnerTwo.isEnabled = false
            binding!!.spinnerTwo.isFocusableInTouchMode = false
        } else {
            binding!!.separatorView.visibility = View.GONE
            binding!!.spinnerTwo.isEnabled = true
            binding!!.spinnerTwo.isFocusableInTouchMode = true
        }
        // Returning true consumes every touch on separatorView, so while it is visible no touch on
        // it reaches the views beneath.
        binding!!.separatorView.setOnTouchListener { v: View?, event: MotionEvent? -> true }

        val today = Date()
        calendar.setTime(today)
        val month = calendar[Calendar.MONTH]
        currentDay = calendar[Calendar.DAY_OF_MONTH]
        currentHour = calendar[Calendar.HOUR_OF_DAY]


        // The view manager and the selection manager share mode 1, and the changes observer gets
        // mode 2, all bound to this fragment.
        val myCalendarViewManager =
            CalendarDateHandler(this, 1)
        val myCalendarChangesObserver =
            CalendarDateHandler(this, 2)
        val mySelectionManager =
            CalendarDateHandler(this, 1)

        mSingleCalendar.setCalendarViewManager(myCalendarViewManager)
        mSingleCalendar.setCalendarChangesObserver(myCalendarChangesObserver)
        mSingleCalendar.setCalendarSelectionManager(mySelectionManager)

        val dates = calendar[Calendar.MONTH]
        val datesList: MutableList<Date> = ArrayList()
        // From 14:00 on, the first selectable date is tomorrow
        if (currentHour < 14) {
            calendar[Calendar.DAY_OF_MONTH] = currentDay
        } else {
            // The lenient Calendar rolls an overflowing day into the next month: day 31 plus 1
            // becomes day 1 of the following month.
            calendar[Calendar.DAY_OF_MONTH] = currentDay + 1
        }
        // The start date plus 30 from the loop gives 31 dates; at 15:00 the row runs from tomorrow
        // through 30 days after tomorrow.
        datesList.add(calendar.time)
        for (i in 0..29) {
            calendar.add(Calendar.DATE, 1)
            datesList.add(calendar.time)
        }
        // Steps the shared calendar back one day, leaving it 29 days after the first listed date.
        calendar.add(Calendar.DATE, -1)

        mSingleCalendar.setDates(datesList)
        mSingleCalendar.setIncludeCurrentDate(true)
        mSingleCalendar.r0()


        // Morning chips are disabled and get no listener, so selectedTimeSlot only ever comes from
        // afternoon or evening chips.
        binding!!.chipGroupTimeSlotMorning.children.forEachIndexed { _, chipView ->
            CommonUtils.enable(chipView, false)
        }

        for (i in 0..<binding!!.chipGroupTimeSlotAfternoon.childCount) {
            val chip = binding!!.chipGroupTimeSlotAfternoon.getChildAt(i) as Chip
            // Only checking a chip records a value, and unchecking leaves selectedTimeSlot
            // unchanged; the text is cast to String, so chip text must be a plain String.
            chip.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (isChecked) {
                    val time: String = (buttonView as Chip).text as String
                    selectedTimeSlot = CommonUtils.getValidText(time)
                }
            }
        }
        for (i in 0..<binding!!.chipGroupTimeSlotEvening.childCount) {
            val chip = binding!!.chipGroupTimeSlotEvening.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (isChecked) {
                    // Unlike the afternoon chips, evening text is stored without passing through
                    // CommonUtils.getValidText.
                    selectedTimeSlot = (buttonView as Chip).text as String
                }
            }
        }
        return binding!!.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Covers the afternoon and evening chips; the morning chips were already disabled in
        // onCreateView.
        disableTimeSlotChips()
        // The load runs on the view model's scope, so it continues if the view is destroyed; the
        // observer is bound to viewLifecycleOwner and is removed at that point.
        scheduleVcViewModel.viewModelScope.launch {
            scheduleVcViewModel.loadAppointmentData()
        }
        scheduleVcViewModel.appointmentData.observe(
            viewLifecycleOwner,
            ScheduleVcObserver(this, 0)
        )
    }


    //region Submit Reschedule
    fun submitReschedule() {
        // The request's date field gets selectedDate as yyyyMMdd, while startTime and endTime keep
        // the dd/MM/yyyy text.
        val formattedDate = CommonUtils.formatDateTime(
            selectedDate, "dd/MM/yyyy",
            "yyyyMMdd"
        )
        // With selectedTimeSlot "10:00-10:30", startTime is selectedDate plus " 10:00" and endTime
        // is selectedDate plus " 10:30"; a slot without a hyphen, "NA" included, has no index 1
        // and throws.
        val startTime = "$selectedDate ${selectedTimeSlot.split("-")[0]}"
        val endTime = "$selectedDate ${selectedTimeSlot.split("-")[1]}"
        var comments = ""
        // The free text is sent only when the chosen reason's code name is exactly "Others",
        // compared case-sensitively; otherwise comments stays empty.
        if (reasonList[binding!!.spinnerOne.selectedItemPosition].cmm_code_name.equals(
                "Others", ignoreCase = false
            )
        ) comments = binding!!.editText.text.toString()

        // The reason and the advisor are read by spinner position, so both lists need an item at
        // those positions.
        val reschedule = RequestVcReschedule(
            reasonList[binding!!.spinnerOne.selectedItemPosition].cmm_code,
            startTime,
            endTime,
            ScheduleVideoConsultationFragment.dealerNo,
            advisorList[binding!!.spinnerTwo.selectedItemPosition].empmEmpNo,
            formattedDate,
            SharedPreferenceManager.getStringValue("user_name"),
            ScheduleVideoConsultationFragment.roNo,
            comments,
            ScheduleVideoConsultationFragment.meetingCode
        )
        scheduleVcViewModel.viewModelScope.launch {
            scheduleVcViewModel.rescheduleVc(reschedule)
        }
        // Removing earlier observers first keeps repeated submits from stacking handlers; a new
        // LiveData observer also receives the value already held, so a result left by an earlier
        // call is delivered to it at once.
        scheduleVcViewModel.statesData.removeObservers(viewLifecycleOwner)
        scheduleVcViewModel.statesData.observe(viewLifecycleOwner, ScheduleVcObserver(this, 1))
    }


    //endregion
    //region loadAdvisors
    fun loadAdvisors() {

        // Only the request is skipped for "NA"; the observer below is registered either way.
        if (selectedDate != "NA") {
            // Precedence: cityLoaded uses the repair order's dealer number, dealerSearched uses
            // dealerNo, slotsRequested uses stateName, and otherwise the selected dealer's code. On a null
            // value, Kotlin's toString() sends the text "null".
            val dealerOrStateCode = if (ScheduleVideoConsultationFragment.cityLoaded) {
                ScheduleVideoConsultationFragment.repairOrderHistory?.repmDlrNo
                    .toString()
            } else if (ScheduleVideoConsultationFragment.dealerSearched) {
                ScheduleVideoConsultationFragment.dealerNo
                    .toString()
            } else if (ScheduleVideoConsultationFragment.slotsRequested) {
                ScheduleVideoConsultationFragment.stateName
                    .toString()
            } else {
                ScheduleVideoConsultationFragment.selectedDealer
                    ?.dealerCode.toString()
            }
            // The !! throws if the conversion returns null.
            val formattedDate: String = CommonUtils.dateFormatConvert(
                selectedDate, "dd/MM/yyyy",
                "yyyy-MM-dd"
            )!!
            val advisors = RequestGetAdvisorList(
                formattedDate, dealerOrStateCode, "S"
            )

            scheduleVcViewModel.viewModelScope.launch {
                scheduleVcViewModel.getAdvisorList(advisors)
            }
        }
        // Replacing the observer rather than adding one keeps a single handler for advisor results
        // across repeated calls.
        scheduleVcViewModel.statesLiveData.removeObservers(viewLifecycleOwner)
        scheduleVcViewModel.statesLiveData.observe(
            viewLifecycleOwner,
            ScheduleVcObserver(this, 2)
        )
    }

    //endregion
    //region getSelectedDate
    fun getSelectedDate(): Date {
        // An empty selection returns defaultDate, which exists only after an existing consultation
        // was loaded; otherwise the first selected date is returned, and a null list reaches the
        // final !! and throws.
        val selectedDates = binding!!.datePickerTimeline.getSelectedDates()
        if (selectedDates != null && selectedDates.size == 0) {
            return defaultDate!!
        } else if (selectedDates != null && !selectedDates.isEmpty()) {
            return selectedDates.get(0)
        }
        return selectedDates!!.get(0)
    }

    //endregion

    fun loadTimeSlots(date: String?) {
        // spinnerTwo's position picks the advisor, so advisorList must hold an item at the
        // selected position or the lookup throws.
        val advisor = advisorList[binding!!.spinnerTwo.selectedItemPosition]
        val empNo = advisor.empmEmpNo
        // date is passed through unchanged, so its format is set by the caller.
        val slot = RequestVcTimeSlot(empNo, date)


        scheduleVcViewModel.viewModelScope.launch {
            scheduleVcViewModel.getVcTimeSlots(slot)
        }
        scheduleVcViewModel.citiesData.removeObservers(viewLifecycleOwner)
        // Handler 4 on citiesData replaces any earlier observer, so repeated slot loads deliver
        // each result once.
        scheduleVcViewModel.citiesData.observe(viewLifecycleOwner, ScheduleVcObserver(this, 4))
    }

    /**
     * Afternoon and evening only; the morning chips are handled in onCreateView.
     */
    fun disableTimeSlotChips() {
        binding!!.chipGroupTimeSlotAfternoon.children.forEachIndexed { _, chipView ->
            CommonUtils.enable(chipView, false)
        }
        binding!!.chipGroupTimeSlotEvening.children.forEachIndexed { _, chipView ->
            CommonUtils.enable(chipView, false)
        }
    }


    //region isTimeSlotAvailable
    fun isTimeSlotAvailable(time: String, date: String): Boolean {
        // For each booking, the date part of startTime is converted from dd/MM/yyyy to yyyyMMdd
        // and compared with date, so date must be in yyyyMMdd. A same-day booking whose time part
        // equals time makes the slot taken: startTime "dd/MM/yyyy 10:00" with time "10:00" returns
        // false. No match, or an empty timeSlots, returns true.
        for (response in timeSlots) {
            // A null startTime yields null, which never equals the non-null date, so such bookings
            // never block a slot.
            val fetchedDate = if (response.startTime != null) CommonUtils.formatDateTime(
                response.startTime!!.split(" ")[0],
                "dd/MM/yyyy", "yyyyMMdd"
            ) else null
            if (fetchedDate.equals(date, ignoreCase = false)) {
                if (time == response.startTime?.split(" ")?.get(1)) return false
            }
        }
        return true
    }
    //endregion
}
