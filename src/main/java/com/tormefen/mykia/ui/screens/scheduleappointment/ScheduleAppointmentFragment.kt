/*
 * Runs the screen for booking a vehicle service appointment, or for reopening an existing booking.
 * The user picks a state, city and dealer from spinners, a day from a 31-day single-row calendar,
 * a time-slot chip, an advisor and a live-streaming YES/NO choice. onCreateView builds the binding
 * from required views and gets the view model, then takes one of two paths. If the navigation args
 * carry both a booking number and a dealer number, it requests that booking's live SR details.
 * Otherwise it runs setupCalendar, setupListeners and observeAppointmentData in that order. The
 * helper listener and observer classes are each built with this fragment and an integer code, and
 * they write the public fields that submission later reads. isSlotAvailable and
 * isCurrentBookingSlot check the day's booked slots and let the booking being edited keep its own
 * slot.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.internal.persistence.c
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.data.network.model.request.RequestGetLiveSrDetail
import com.tormefen.mykia.data.network.model.response.DataLiveServiceDetails
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.live_service_booking.HolidayVO
import com.tormefen.mykia.data.network.model.response.live_service_booking.TimeSlotVO
import com.tormefen.mykia.data.persisitence.LocalRoomDatabase
import com.tormefen.mykia.databinding.ScheduleAppointmentBinding
import com.tormefen.mykia.ui.common.CustomSpinnerAdapter
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.digiconnect.CalendarDateHandler
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.live_service_booking.AdvisorVO
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ISFROMTOTALCARENOTIFICATION
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import com.cyrira.singlerowcalendar.calendar.CalendarChangesObserver
import com.cyrira.singlerowcalendar.calendar.CalendarViewManager
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendar
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendarAdapter
import com.cyrira.singlerowcalendar.selection.CalendarSelectionManager
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Every field is a public var or val so the helper listener and observer classes, which receive
 * this fragment, can read and change the screen state directly.
 */
class ScheduleAppointmentFragment : Fragment() {

    /**
     * Assigned once in onCreateView; binding unwraps it with !!, so any access before that
     * assignment throws a NullPointerException.
     */
    var _binding: ScheduleAppointmentBinding? = null
    val binding get() = _binding!!
    /**
     * Assigned in onCreateView before setupCalendar and setupListeners run; both use it, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scheduleAppointmentViewModel: ScheduleAppointmentViewModel
    /**
     * Points at binding.datePickerTimeline; setupCalendar configures the calendar through this
     * reference.
     */
    lateinit var mSingleCalendar: SingleRowCalendar
    lateinit var navController: NavController
    /**
     * Created once in onCreateView and reused by showSlotsFullDialog, which replaces the dialog's
     * content view on each call.
     */
    lateinit var dialogRemoveDriveType: AlertDialog

    var stateAdapter: CustomSpinnerAdapter? = null
    var cityAdapter: CustomSpinnerAdapter? = null
    var dealerAdapter: CustomSpinnerAdapter? = null
    var advisorAdapter: CustomSpinnerAdapter? = null

    /**
     * Only the exact value "Y" makes updateLiveStreamingVisibility show the live-streaming row;
     * any other string hides it.
     */
    var liveStreamingFlag: String = "N"

    var pickupAddress: String = ""

    // Firebase Analytics
    var firebaseAnalytics: FirebaseAnalytics? = null

    // Date + selection
    var fallbackDate: Date? = null

    // Dropdown data
    var stateList = ArrayList<DataGetStates>()
    var cityList = ArrayList<DataGetCities>()
    var dealerList = ArrayList<Dealers>()
    var advisorList = ArrayList<ResponseGetByGroupNameItem>()

    // Simple selected values
    var stateIndex: Int? = null
    var cityIndex: Int? = null
    var dealerIndex: Int? = null
    var advisorIndex: Int? = null
    var selectedStateId: Int? = null
    var selectedCityId: Int? = null
    var selectedDealerId: Int? = null
    var selectedAdvisorId: Int? = null
    var selectedSlotId: Int? = null
    var selectedAppointmentTypeId: Int? = null

    // Chip selections
    var selectedTimeSlot: String? = null

    var selectedState: String? = null
    var selectedDealer: String? = null
    var selectedServiceType: String? = null
    var selectedStateCode: String? = null
    var selectedCityCode: String? = null
    var selectedDealerCode: String? = null

    var liveStreamingFlags: String = "N"
    var selectedCity: String = "NA"

    val navArgs by navArgs<ScheduleAppointmentFragmentArgs>()

    val morningSlots = ArrayList<Any>()
    val afternoonSlots = ArrayList<Any>()
    val eveningSlots = ArrayList<Any>()

    /**
     * Shared Calendar that setupCalendar resets to the current time and then moves forward while
     * it builds the date list, so its value depends on when setupCalendar last ran.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * currentDay and currentHour are read from the device clock in setupCalendar and decide
     * whether the date list starts today or tomorrow.
     */
    var currentDay = 0
    var currentHour = 0

    /**
     * The string selection fields from here on start as "NA" rather than null, so checks on them
     * must compare against "NA".
     */
    var appointmentType = "NA"
    var appointmentTypeLabel: String = "NA"

    var contactPreference = "NA"
    var serviceDemand = "NA"
    var dropAddress = "NA"
    var contactLabel: String = "NA"
    var selectedServiceAdvisor: String = "NA"

    /**
     * "Y" marks the YES live-streaming chip as checked in populateAppointmentChips;
     * updateLiveStreamingVisibility overwrites it from the loaded booking's lsStatus when that is
     * not null.
     */
    var freeServiceFlag: String = "N"

    // Live SR / service details
    lateinit var datServiceDetails: DataLiveServiceDetails
    // Read and written as serviceDetails by the observer; null until a booking is loaded.
    var serviceDetails: DataLiveServiceDetails?
        get() = if (this::datServiceDetails.isInitialized) datServiceDetails else null
        set(value) { if (value != null) datServiceDetails = value }
    /**
     * isHoliday compares these holidayDate strings for exact equality, so callers must pass dates
     * in the same text format.
     */
    val holidayList: ArrayList<HolidayVO> = ArrayList()
    /**
     * Each apptStartTime is expected to hold a date and a time separated by one space;
     * isSlotAvailable splits on that space.
     */
    val timeSlotList: ArrayList<TimeSlotVO> = ArrayList()
    /**
     * Cleared and refilled with exactly two items on every populateAppointmentChips call.
     */
    val liveStreamingOptions = ArrayList<ResponseGetByGroupNameItem>()

    // The chosen appointment type's name, kept apart from the dealer's liveStreamingFlag.
    var liveStreamingMode: String = "NA"

    // State the observers and listeners keep on the screen, named as they use it.
    var customerEmail: String? = null
    var registrationNo: String? = null
    var customerMobile: String? = null
    var customerName: String? = null
    var vin: String? = null
    val serviceAdvisorList = ArrayList<AdvisorVO>()
    var serviceAdvisorAdapter: GenericSpinnerAdapter? = null
    var mCitiesArrayAdapter: GenericSpinnerAdapter? = null
    var mDealerArrayAdapter: GenericSpinnerAdapter? = null
    var mServiceAdvisorAdapter: GenericSpinnerAdapter? = null
    var selectedAdvisorName: String? = null
    var selectedAdvisorNo: String? = null
    var title: String? = "NA"
    var cityName: String = "NA"
    var chosenDate: String = "NA"
    var serviceAdvisor: String = "NA"
    var sameAsPickupFlag: String = "N"
    var selectedSlotIndex: Int? = null
    var pendingSlotIndex: Int? = null
    var pendingCount: Int? = null
    var morningIndex: Int? = null
    var afternoonIndex: Int? = null
    var eveningIndex: Int? = null
    var selectedDealerAddress: String? = null
    var dealerCodeText: String? = null
    var driveTypeList: ArrayList<ResponseGetByGroupNameItem>? = null
    // The chosen drive type's description ("PICK AND DROP", "SELF DRIVE IN", ...) and id, as
    // submit reads them (selectedDate, eveningIndex).
    var selectedDate: String? = null
    var selectedDriveType: String?
        get() = selectedDate
        set(value) { selectedDate = value }
    /**
     * Shares storage with eveningIndex, so writing a drive type id overwrites eveningIndex and the
     * reverse; selectedDriveType shares selectedDate in the same way.
     */
    var selectedDriveTypeId: Int?
        get() = eveningIndex
        set(value) { eveningIndex = value }
    // The dealer's booked slots, read by isSlotAvailable.
    val timeSlotVOList: ArrayList<TimeSlotVO> get() = timeSlotList
    /**
     * Returns the same lateinit instance, so it also throws if read before onCreateView assigns
     * the view model.
     */
    val viewModel: ScheduleAppointmentViewModel get() = scheduleAppointmentViewModel
    var selectedDateText: String? = null
    // The YES/NO live-streaming options the chips are built from.
    val deliveryOptions: ArrayList<ResponseGetByGroupNameItem> get() = liveStreamingOptions
    // An existing booking was opened (see onCreateView), so submit updates it.
    var bookingFromDetails: Boolean = false

    /**
     * True only for the slot of the booking being edited, not for every booked slot;
     * isSlotAvailable covers the dealer's other bookings.
     */
    fun isBookedSlot(hours: String, date: String): Boolean = isCurrentBookingSlot(hours, date)
    var liveStreamingStatus: String = "N"

    /**
     * Gives false on an empty holidayList and for any string that differs from a holidayDate even
     * in format, for example "5-3" against "05-03".
     */
    fun isHoliday(date: String): Boolean {
        return holidayList.any { date == it.holidayDate }
    }

    /**
     * Resets the shared calendar to the current time and installs the selection observer and
     * selection manager. It then fills the calendar view with 31 consecutive dates starting today,
     * or tomorrow from 14:00 on.
     */
    fun setupCalendar() {
        calendar.time = Date()
        calendar[Calendar.MONTH]
        currentDay = calendar[Calendar.DAY_OF_MONTH]
        currentHour = calendar[Calendar.HOUR_OF_DAY]

        val myCalendarViewManager: CalendarViewManager = object : CalendarViewManager {
            override fun setCalendarViewResourceId(
                position: Int,
                date: Date,
                isSelected: Boolean
            ): Int {
                return R.layout.custom_date_calendar_selected_item
            }

            override fun bindDataToCalendarView(
                holder: SingleRowCalendarAdapter.CalendarViewHolder,
                date: Date,
                position: Int,
                isSelected: Boolean
            ) {
                holder.itemView.findViewById<TextView>(R.id.text_month).text =
                    CommonUtils.dateFormat("MMM").format(date)
                holder.itemView.findViewById<TextView>(R.id.text_day).text =
                    CommonUtils.dateFormat("dd").format(date)
            }
        }

        val myCalendarChangesObserver: CalendarChangesObserver = object : CalendarChangesObserver {
            override fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {
                // This runs on deselection too. fallbackDate is
                // therefore the last date touched, which getSelectedDate uses as its fallback.
                fallbackDate = date
                // A picked day loads that day's advisors of the chosen dealer.
                if (isSelected) {
                    // The chosen day is kept as a four-digit year, two-digit month and two-digit
                    // day joined by dashes; the advisor request sends this text.
                    chosenDate = CommonUtils.dateFormat("yyyy-MM-dd").format(date)
                    val viewModel = scheduleAppointmentViewModel
                    // Launched on the view model's scope, so the load is not cancelled with this
                    // view; its result reaches the _loadState observer (code 3) that
                    // setupListeners attaches.
                    viewModel.viewModelScope.launch { AdvisorListLoad(viewModel, RequestGetAdvisorList(chosenDate, title, "S")).load() }
                }
            }
        }

        val mySelectionManager: CalendarSelectionManager = object : CalendarSelectionManager {
            override fun canBeItemSelected(position: Int, date: Date): Boolean {
                val cal = Calendar.getInstance()
                cal.time = date
                // Sundays and the dealer's holidays cannot be selected, judged in the device's default time zone.
                return cal[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY && CalendarDateHandler(this@ScheduleAppointmentFragment, 0).e(date)
            }
        }

        // The selection manager and observer must be attached before setDates below, so the
        // initial cells are judged by the Sunday and holiday rule.
        val calendarView = mSingleCalendar
        // The day cells come from the calendar handler, which also picks the day of a booking opened
        // to reschedule once its dealer is chosen.
        calendarView.calendarViewManager = CalendarDateHandler(this, 0)
        calendarView.calendarChangesObserver = myCalendarChangesObserver
        calendarView.calendarSelectionManager = mySelectionManager
        calendar[Calendar.MONTH]
        val datesList: MutableList<Date> = mutableListOf()
        // From 2 PM on, the first bookable day is tomorrow
        if (currentHour < 14) {
            // At 13:59 the list starts on today's date; at 14:00 it starts tomorrow. On the 31st
            // of a month, currentDay + 1 is 32, which a lenient Calendar (the default) rolls over
            // to the 1st of the next month.
            calendar[Calendar.DAY_OF_MONTH] = currentDay
        } else {
            calendar[Calendar.DAY_OF_MONTH] = currentDay + 1
        }
        // One start date plus thirty more from the loop gives 31 selectable days.
        datesList.add(calendar.time)
        for (i in 1..30) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            datesList.add(calendar.time)
        }
        // Leaves the shared calendar on start day + 29, one day before the last date in the list.
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        calendarView.setDates(datesList)
        calendarView.includeCurrentDate = true
        calendarView.r0()
    }

    /**
     * Sets the toolbar texts and builds the live-streaming chips. It wires click, touch, selection
     * and chip listeners through helper classes keyed by integer codes, then starts the view model
     * fetches and attaches their observers. All observers use viewLifecycleOwner, so they are
     * removed when the view is destroyed.
     */
    fun setupListeners() {
        (binding.toolbar.g as TextView).text = getString(R.string.schedule_appointment)
        (binding.toolbar.f as TextView).text = ""
        populateAppointmentChips()

        (binding.toolbar.d_2 as ImageView).setOnClickListener(ScheduleAppointmentClickListener(this, 0))

        // With no stored VIN, the state list is not loaded from the vehicle model and the toolbar
        // keeps the screen title and an empty subtitle.
        val vin = SharedPreferenceManager.getStringValue("pref_vin")
        if (!vin.isNullOrEmpty()) {
            // The vehicle's model gives the states that have its dealers.
            lifecycleScope.launch { LoadIntegerCoroutine(this@ScheduleAppointmentFragment, vin).load() }
            try {
                lifecycleScope.launch {
                    // Looked up in the local Room database; a null dao or an unknown VIN leaves
                    // the toolbar texts as they were set above.
                    val dashboardResponse = LocalRoomDatabase.vehicleDao()?.fetchVehicleModel(vin)
                    if (dashboardResponse != null) {
                        (binding.toolbar.f as TextView).text = CommonUtils.fetchVarient(dashboardResponse)
                        (binding.toolbar.g as TextView).text = dashboardResponse.modelName
                    }
                }
            } catch (e: Exception) {
            }
        }

        binding.txtOnBoardingLandingUserterms.setOnClickListener(ScheduleAppointmentClickListener(this, 1))
        binding.txtOnBoardingLandingPrivacyPolicy.setOnClickListener(ScheduleAppointmentClickListener(this, 2))
        binding.btnScheduleAppointment.setOnClickListener(ScheduleAppointmentClickListener(this, 3))
        binding.swSameaspickup.setOnCheckedChangeListener(ScheduleAppointmentCheckedListener(this, 0))

        scheduleAppointmentViewModel.fetchMasterData()
        // This global flag is reset to false in onDestroyView, so the error observer is attached
        // only while the flag stays set from outside.
        if (ISFROMTOTALCARENOTIFICATION) {
            scheduleAppointmentViewModel.fetchErrorEventView.observe(viewLifecycleOwner, ScheduleAppointmentObserver(this, 6))
        }
        // Passes a fixed booking code; the fetched data arrives through the fetch and booking
        // observers attached on the following lines.
        scheduleAppointmentViewModel.fetchBooking("WT0001")
        scheduleAppointmentViewModel.saveSuccessEventView.observe(viewLifecycleOwner, ScheduleAppointmentObserver(this, 8))
        scheduleAppointmentViewModel.saveErrorEventView.observe(viewLifecycleOwner, ScheduleAppointmentObserver(this, 9))
        scheduleAppointmentViewModel.fetchSuccessEventView.observe(viewLifecycleOwner, ScheduleAppointmentObserver(this, 10))
        scheduleAppointmentViewModel.bookingNumber.observe(viewLifecycleOwner, ScheduleAppointmentObserver(this, 11))
        scheduleAppointmentViewModel.bookingDetails.observe(viewLifecycleOwner, ScheduleAppointmentObserver(this, 12))
        // a picked day's advisors
        scheduleAppointmentViewModel._loadState.observe(viewLifecycleOwner, ScheduleAppointmentObserver(this, 3))

        // Touch listeners (codes 0 to 2) cover only the state, city and dealer spinners; the
        // selection listeners below also cover the advisor spinner (code 3).
        binding.spState.setOnTouchListener(ScheduleAppointmentTouchListener(this, 0))
        binding.spCity.setOnTouchListener(ScheduleAppointmentTouchListener(this, 1))
        binding.spDealer.setOnTouchListener(ScheduleAppointmentTouchListener(this, 2))

        binding.spState.onItemSelectedListener = SpinnerItemSelectedListener(this, 0)
        binding.spCity.onItemSelectedListener = SpinnerItemSelectedListener(this, 1)
        binding.spDealer.onItemSelectedListener = SpinnerItemSelectedListener(this, 2)
        binding.spServiceAdvisor.onItemSelectedListener = SpinnerItemSelectedListener(this, 3)
        // Attach listeners for time chips
        for (i in 0 until binding.chipGroupTimeSlotMorning.childCount) {
            val chip = binding.chipGroupTimeSlotMorning.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener(ChipCheckedListener(this, chip, 1))
        }
        // Attach listeners for time chips
        for (i in 0 until binding.chipGroupTimeSlotAfternoon.childCount) {
            val chip = binding.chipGroupTimeSlotAfternoon.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener(ChipCheckedListener(this, chip, 2))
        }

        for (i in 0 until binding.chipGroupTimeSlotEvening.childCount) {
            val chip = binding.chipGroupTimeSlotEvening.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener(ChipCheckedListener(this, chip, 0))
        }
    }

    /**
     * True when the given slot is the one of the booking being edited.
     */
    fun isCurrentBookingSlot(hours: String, date: String): Boolean {
        // Both conditions are needed: outside the edit flow, or before any details load, no slot
        // counts as the booking's own.
        if (bookingFromDetails && this::datServiceDetails.isInitialized) {
            // The comparison needs bkngStartDt to hold a date and a time separated by a space;
            // hours "10" becomes "10:00" and must equal the time part exactly, while date must
            // equal bkngDate as text.
            if ("${hours}:00" == datServiceDetails.bkngStartDt?.split(" ")?.get(1) &&
                date == datServiceDetails.bkngDate
            ) {
                return true
            }
        }
        return false
    }

    /**
     * False when a booked slot with the given date (digits only) and start hour exists.
     */
    fun isSlotAvailable(hours: String, date: String): Boolean {
        for (slot in timeSlotList) {
            // A slot whose apptStartTime is null gives false here and is skipped. Otherwise the
            // date part has its dashes removed, so a yyyy-MM-dd date becomes yyyyMMdd digits
            // before it is compared with date.
            if (slot.apptStartTime?.split(" ")?.get(0)?.replace("-", "").equals(date)) {
                // hours "10" matches a stored "10:00" but not "10:00:00"; an empty timeSlotList
                // leaves every slot available.
                if ("${hours}:00" == slot.apptStartTime?.split(" ")?.get(1)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Shows a non-cancelable alert on the shared dialog, with an OK button handled by click
     * listener code 5; any exception while building it is swallowed and no dialog appears.
     */
    fun showSlotsFullDialog() {
        try {
            // Inflate the popup layout
            val builder = LayoutInflater.from(requireContext()).inflate(R.layout.update_app_popup, null)
            builder.findViewById<TextView>(R.id.txt_app_update_msg).text =
                "All the pick & drop slots for the day are booked, kindly select other day slot."
            val okButton = builder.findViewById<Button>(R.id.btn_root_ok)
            builder.findViewById<TextView>(R.id.txt_root_header).text = "Alert"
            okButton.text = "OK"
            okButton.setOnClickListener(ScheduleAppointmentClickListener(this, 5))

            // Set dialog not cancel-able
            dialogRemoveDriveType.setCancelable(false)
            // Set the custom popup view to the dialog
            dialogRemoveDriveType.setView(builder)
            // Show the dialog
            dialogRemoveDriveType.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Binds the views by hand: every id below must exist in the layout, even those the binding
     * does not keep, or creation fails. It then gets the view model, creates the shared dialog,
     * sets up back navigation and picks the edit or the create flow.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_schedule_appointment, container, false)

        // Throws a NullPointerException naming the missing resource, so a layout change that drops
        // an id fails at once instead of later.
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Bind views to the binding class, failing on any missing view
        val btnScheduleAppointment = findRequired<AppCompatButton>(R.id.btn_schedule_appointment)
        val checkBoxTerms = findRequired<CheckBox>(R.id.check_box_terms)
        // These results are discarded; the calls only check that the views exist.
        findRequired<Chip>(R.id.chip_10am)
        findRequired<Chip>(R.id.chip_10am2)
        findRequired<Chip>(R.id.chip_11)
        findRequired<Chip>(R.id.chip_11_2)
        findRequired<Chip>(R.id.chip_12)
        findRequired<Chip>(R.id.chip_12_2)
        findRequired<Chip>(R.id.chip_13)
        findRequired<Chip>(R.id.chip_13_2)
        findRequired<Chip>(R.id.chip_14)
        findRequired<Chip>(R.id.chip_14_2)
        findRequired<Chip>(R.id.chip_15)
        findRequired<Chip>(R.id.chip_15_2)
        findRequired<Chip>(R.id.chip_16)
        findRequired<Chip>(R.id.chip_17)
        val chipGroupApptType = findRequired<ChipGroup>(R.id.chipGroup_apptType)
        val chipGroupContactPref = findRequired<ChipGroup>(R.id.chipGroup_contactpref)
        val chipGroupDriveType = findRequired<ChipGroup>(R.id.chipGroup_drivetype)
        val chipGroupLiveStreaming = findRequired<ChipGroup>(R.id.chipGroup_liveStreaming)
        val chipGroupTimeSlotAfternoon = findRequired<ChipGroup>(R.id.chipGroup_timeSlot_afternoon)
        val chipGroupTimeSlotEvening = findRequired<ChipGroup>(R.id.chipGroup_timeSlot_evening)
        val chipGroupTimeSlotMorning = findRequired<ChipGroup>(R.id.chipGroup_timeSlot_Morning)
        findRequired<TextView>(R.id.city_label)
        val datePickerTimeline = findRequired<SingleRowCalendar>(R.id.datePickerTimeline)
        findRequired<TextView>(R.id.dealername_label)
        val editDropAddress = findRequired<AppCompatEditText>(R.id.edit_drop_address)
        val editPickupAddress = findRequired<AppCompatEditText>(R.id.edit_pickup_address)
        val editServiceDemand = findRequired<AppCompatEditText>(R.id.edit_service_demand)
        findRequired<LinearLayout>(R.id.ll_drop)
        findRequired<LinearLayout>(R.id.ll_dummypickup_address)
        findRequired<LinearLayout>(R.id.ll_dummyservice_demand)
        val llEnableLiveStreaming = findRequired<LinearLayoutCompat>(R.id.ll_enable_live_streaming)
        val llPickupAddress = findRequired<LinearLayout>(R.id.ll_pickup_address)
        val llSameasdropselection = findRequired<LinearLayout>(R.id.ll_sameasdropselection)
        findRequired<LinearLayout>(R.id.ll_service_demand)
        findRequired<LinearLayout>(R.id.ll_statecitydealer)
        findRequired<HorizontalScrollView>(R.id.lyt_cp_contactpref_clips)
        findRequired<HorizontalScrollView>(R.id.lyt_sc_appointment_type)
        findRequired<HorizontalScrollView>(R.id.lyt_sc_live_streaming)
        findRequired<HorizontalScrollView>(R.id.lyt_sc_service_want_type)
        findRequired<TextView>(R.id.service_advisor_label)
        val spCity = findRequired<AppCompatSpinner>(R.id.sp_city)
        val spDealer = findRequired<AppCompatSpinner>(R.id.sp_dealer)
        val spServiceAdvisor = findRequired<AppCompatSpinner>(R.id.sp_service_advisor)
        val spState = findRequired<AppCompatSpinner>(R.id.sp_state)
        findRequired<TextView>(R.id.state_label)
        val swSameaspickup = findRequired<SwitchCompat>(R.id.sw_sameaspickup)
        findRequired<TextView>(R.id.textView2)
        val toolbarRoot = findRequired<View>(R.id.toolbar)
        val toolbarBinding = c.k(toolbarRoot)
        findRequired<TextView>(R.id.txt_drop_address_label)
        findRequired<TextView>(R.id.txt_holidays)
        findRequired<TextView>(R.id.txt_live_streaming_disclaimer)
        val txtOnBoardingLandingPrivacyPolicy = findRequired<AppCompatTextView>(R.id.txt_on_boarding_landing_privacy_policy)
        val txtOnBoardingLandingUserterms = findRequired<AppCompatTextView>(R.id.txt_on_boarding_landing_userterms)
        findRequired<AppCompatTextView>(R.id.txt_on_boarding_landing_userterms_and)
        findRequired<TextView>(R.id.txt_pickup_disclaimer)
        findRequired<TextView>(R.id.txt_sc_address_label)
        findRequired<TextView>(R.id.txt_sc_afternoon_label)
        findRequired<TextView>(R.id.txt_sc_appointment_type_label)
        findRequired<TextView>(R.id.txt_sc_contact_preference_label)
        findRequired<TextView>(R.id.txt_sc_evening_label)
        findRequired<TextView>(R.id.txt_sc_live_streaming_label)
        findRequired<TextView>(R.id.txt_sc_morning_label)
        findRequired<TextView>(R.id.txt_sc_pick_date_label)
        findRequired<TextView>(R.id.txt_sc_service_want_label)
        findRequired<TextView>(R.id.txt_sc_time_slot_label)
        findRequired<TextView>(R.id.txt_service_demand_label)

        // The arguments must follow the binding constructor's parameter order; the root must be a
        // NestedScrollView, or the cast throws ClassCastException.
        _binding = ScheduleAppointmentBinding(
            root as NestedScrollView,
            btnScheduleAppointment,
            checkBoxTerms,
            chipGroupApptType,
            chipGroupContactPref,
            chipGroupDriveType,
            chipGroupLiveStreaming,
            chipGroupTimeSlotAfternoon,
            chipGroupTimeSlotEvening,
            chipGroupTimeSlotMorning,
            datePickerTimeline,
            editDropAddress,
            editPickupAddress,
            editServiceDemand,
            llEnableLiveStreaming,
            llPickupAddress,
            llSameasdropselection,
            spCity,
            spDealer,
            spServiceAdvisor,
            spState,
            swSameaspickup,
            toolbarBinding,
            txtOnBoardingLandingPrivacyPolicy,
            txtOnBoardingLandingUserterms
        )

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // stays alive, including across configuration changes.
        scheduleAppointmentViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(
                ScheduleAppointmentViewModel::class.java
            )

        mSingleCalendar = binding.datePickerTimeline
        // Create the AlertDialog instance
        dialogRemoveDriveType = AlertDialog.Builder(requireActivity()).create()

        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)

        // Handle navigation args:
        if (navArgs.bkngNo.isNotEmpty() && navArgs.dealerNo.isNotEmpty()) {
            // An existing booking is opened -> load its live SR details
            bookingFromDetails = true
            // Runs only when both bkngNo and dealerNo are non-empty; if either is empty, the
            // create flow below runs instead. bookingFromDetails is set first, so
            // isCurrentBookingSlot can match the loaded booking.
            scheduleAppointmentViewModel.getLiveServiceDetails(
                RequestGetLiveSrDetail(navArgs.bkngNo, navArgs.dealerNo, "D")
            )
            // In this branch the slotText observer (code 1) is the only one attached here.
            scheduleAppointmentViewModel.slotText.observe(viewLifecycleOwner, ScheduleAppointmentObserver(this, 1))
        } else {
            // Setup calendar & listeners for creation flow
            setupCalendar()
            // Runs after setupCalendar; both depend on the view model and calendar references
            // assigned above.
            setupListeners()
            observeAppointmentData()
        }

        return binding.root
    }

    /**
     * An empty selection returns fallbackDate, which throws if no day was ever touched; a
     * non-empty one returns its first date; a null selection throws on the !! below.
     */
    fun getSelectedDate(): Date {
        val selectedDates = binding.datePickerTimeline.getSelectedDates()
        if (selectedDates?.size == 0) {
            // If no date is selected, return the last known date
            return fallbackDate!!
        }
        if (!selectedDates.isNullOrEmpty()) {
            return selectedDates[0]
        }
        return selectedDates!![0]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the global notification flag, so the error observer in setupListeners is not
        // attached on the next view creation.
        ISFROMTOTALCARENOTIFICATION = false
    }

    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onResume() {
        // Hides the host's action bar while this screen is resumed.
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the binding already exists when the time chips are disabled
        // below.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Book_Service")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Book_Service")
        }
        // The !! holds because the instance is assigned two statements earlier.
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        disableTimeSlotChips()
    }

    /**
     * Disables every chip in the three time-slot groups, so no slot can be picked until something
     * enables them again.
     */
    fun disableTimeSlotChips() {
        binding.chipGroupTimeSlotMorning.children.forEachIndexed { _, view ->
            CommonUtils.enable(view, false)
        }
        binding.chipGroupTimeSlotAfternoon.children.forEachIndexed { _, view ->
            CommonUtils.enable(view, false)
        }
        binding.chipGroupTimeSlotEvening.children.forEachIndexed { _, view ->
            CommonUtils.enable(view, false)
        }
    }

    fun updateLiveStreamingVisibility() {
        // "Y" shows the live-streaming row; any other value, including "NA", hides it.
        val visibility = if (liveStreamingFlag == "Y") {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.llEnableLiveStreaming.visibility = visibility

        if (this::datServiceDetails.isInitialized) {
            // A null lsStatus leaves freeServiceFlag and liveStreamingStatus unchanged; otherwise
            // both take its text form.
            if (datServiceDetails.lsStatus != null) {
                val lsStatus = datServiceDetails.lsStatus
                freeServiceFlag = lsStatus.toString()
                liveStreamingStatus = lsStatus.toString()
            }
        }

        // Only "FREE SERVICE" with flag "Y" forces the row visible. Otherwise the visibility set
        // from liveStreamingFlag above stays, and liveStreamingStatus is reset to the choice the
        // rebuilt chips mark (the loaded booking's, else "N").
        if (liveStreamingMode == "FREE SERVICE" && freeServiceFlag == "Y") {
            // For example, with liveStreamingFlag "N", liveStreamingMode "FREE SERVICE" and
            // lsStatus "Y", the row is shown and the YES chip is checked.
            binding.llEnableLiveStreaming.visibility = View.VISIBLE
            populateAppointmentChips()
        } else {
            liveStreamingStatus = freeServiceFlag
            populateAppointmentChips()
        }
    }

    /**
     * Recreates the YES and NO chips; exactly one of them is checked, YES when freeServiceFlag is
     * "Y" and NO for any other value.
     */
    fun populateAppointmentChips() {
        liveStreamingOptions.clear()
        liveStreamingOptions.apply {
            add(ResponseGetByGroupNameItem(0, "YES", 0, 0, freeServiceFlag == "Y"))
            add(ResponseGetByGroupNameItem(0, "NO", 0, 0, freeServiceFlag != "Y"))
        }
        // Removing the old chips first keeps repeated calls from stacking duplicate chips.
        binding.chipGroupLiveStreaming.removeAllViews()
        liveStreamingOptions.forEachIndexed { _, item ->
            val chip = layoutInflater.inflate(R.layout.custom_chip_layout_forborderchip, binding.chipGroupLiveStreaming, false) as Chip
            chip.text = item.description
            chip.isChecked = item.isSelected
            binding.chipGroupLiveStreaming.addView(chip)
            // The listener is attached after isChecked is set, so the initial state does not
            // trigger it.
            chip.setOnCheckedChangeListener(ChipCheckedListener(this, chip, 3))
        }
    }

    /**
     * Starts the service date and time fetch and attaches the slotsMap observer (code 0), which
     * handles the result.
     */
    fun observeAppointmentData() {
        scheduleAppointmentViewModel.fetchServiceDateTime()
        scheduleAppointmentViewModel.slotsMap.observe(viewLifecycleOwner, ScheduleAppointmentObserver(this, 0))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** True when [date] is one of the dealer's holidays loaded on [fragment]. */
        @JvmStatic
        fun isHolidayDate(fragment: ScheduleAppointmentFragment, date: String): Boolean =
            fragment.isHoliday(date)

        @JvmStatic
        fun isTomorrow(date: Date): Boolean {
            val tomorrow = Calendar.getInstance()
            val formattedDate = CommonUtils.dateFormat("dd/MM/yyyy").format(date)
            tomorrow.time
            tomorrow.add(Calendar.DAY_OF_YEAR, 1)
            return formattedDate == CommonUtils.dateFormat("dd/MM/yyyy").format(tomorrow.time)
        }

        @JvmStatic
        fun setChipGroupEnabled(chipGroup: ChipGroup, enabled: Boolean) {
            for (view in chipGroup.children) {
                view.isEnabled = enabled
            }
        }
    }

    // The service types the observer builds the service chips from.
    var serviceTypeList: ArrayList<ResponseGetByGroupNameItem>? = null
}
