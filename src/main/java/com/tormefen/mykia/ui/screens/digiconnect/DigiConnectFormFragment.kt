/*
 * Builds and wires a booking form where the user picks a state, city, dealer and vehicle from
 * spinners, a date from a seven-day single-row calendar and a time slot chip, enters a phone
 * number and accepts terms. onCreateView inflates the layout, checks that each required child view
 * exists and has the expected type, packs the views into a ScrollableLayoutBinding and attaches
 * indexed listener objects that each receive this fragment. onViewCreated then makes the terms
 * text clickable, starts view model loading and observes the view model's LiveData streams through
 * indexed observers. The public selection fields, adapters and lists are the shared state those
 * listeners and observers read and write.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ScrollableLayoutBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.ui.screens.bookmykia.UnderlineClickableSpan
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.CalendarDateViewManager
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendar
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.Pair

/**
 * Keeps its state in public mutable fields so the separate listener and observer classes, which
 * each get this fragment, can read and update it.
 */
class DigiConnectFormFragment : Fragment() {
    /**
     * Set in onCreateView; reading it, navController, viewModel or calendar before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollableLayoutBinding
    lateinit var navController: NavController
    lateinit var viewModel: DigiConnectFormViewModel
    /**
     * Read-only alias of viewModel, so the same lateinit rule applies.
     */
    val mDigiConnectFormViewModel: DigiConnectFormViewModel get() = viewModel
    lateinit var calendar: SingleRowCalendar
    /**
     * Each adapter is lateinit, so reading it, or its alias below, before a value is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cityOptions: GenericSpinnerAdapter
    lateinit var stateOptions: GenericSpinnerAdapter
    lateinit var dealerOptions: GenericSpinnerAdapter
    lateinit var vehicleOptions: GenericSpinnerAdapter
    // The same adapters, under the names the listeners and observers use.
    var mCitiesArrayAdapter: GenericSpinnerAdapter
        get() = cityOptions
        set(value) { cityOptions = value }
    var mDealerArrayAdapter: GenericSpinnerAdapter
        get() = dealerOptions
        set(value) { dealerOptions = value }
    var mStatesArrayAdapter: GenericSpinnerAdapter
        get() = stateOptions
        set(value) { stateOptions = value }
    var mVehicleArrayAdapter: GenericSpinnerAdapter
        get() = vehicleOptions
        set(value) { vehicleOptions = value }
    /**
     * Filled from the device clock in onCreateView: selectedDay is the day of month, 1 to 31, and
     * selectedHour is on the 24-hour clock, 0 to 23.
     */
    var selectedDay = 0
    var selectedHour = 0
    /**
     * Shared and mutated in onCreateView; once the date list is built it is left one day before
     * the last listed date.
     */
    val currentCalendar: Calendar = Calendar.getInstance()
    /**
     * Every selection starts as "NA" and termsAccepted as "N" until a listener or observer
     * replaces it.
     */
    var selectedCity = "NA"
    var selectedState = "NA"
    var selectedDealer = "NA"
    var selectedVehicle = "NA"
    var selectedTimeSlot = "NA"
    var contactPreference = "NA"
    var vehicleModel = "NA"
    var phoneNumber = "NA"
    var email = "NA"
    var termsAccepted = "N"
    var cityList: ArrayList<Any> = arrayListOf()
    var stateList: ArrayList<Any> = arrayListOf()
    var dealerList: ArrayList<Any> = arrayListOf()
    var vehicleList: ArrayList<Any> = arrayListOf()
    var selectedTime = "NA"
    var pendingIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // findNavController throws IllegalStateException if the fragment is not hosted inside a
        // navigation host.
        navController = findNavController()
        viewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(
            DigiConnectFormViewModel::class.java
        )
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_digi_connect_form, container, false)
        // Looks up a required child view and fails with its resource name when it is absent
        fun findRequired(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        // Each cast throws ClassCastException if the layout holds a different view type under that
        // ID.
        val btnRequestDigiconnect = findRequired(R.id.btn_request_digiconnect) as AppCompatButton
        val checkBoxTerms = findRequired(R.id.check_box_terms) as CheckBox
        val chip10am = findRequired(R.id.chip_10am) as Chip
        // The results for chip_11, chip_12, chip_14, chip_18 and dealername_label are discarded,
        // but the lookups and casts still fail early if those views are missing or of another
        // type.
        findRequired(R.id.chip_11) as Chip
        findRequired(R.id.chip_12) as Chip
        val chip13 = findRequired(R.id.chip_13) as Chip
        findRequired(R.id.chip_14) as Chip
        val chip15 = findRequired(R.id.chip_15) as Chip
        val chip16 = findRequired(R.id.chip_16) as Chip
        val chip17 = findRequired(R.id.chip_17) as Chip
        findRequired(R.id.chip_18) as Chip
        val chipGroupAfternoon = findRequired(R.id.chipGroup_timeSlot_afternoon) as ChipGroup
        val chipGroupEvening = findRequired(R.id.chipGroup_timeSlot_evening) as ChipGroup
        val chipGroupMorning = findRequired(R.id.chipGroup_timeSlot_Morning) as ChipGroup
        val cityLabel = findRequired(R.id.city_label) as TextView
        val datePickerTimeline = findRequired(R.id.datePickerTimeline) as SingleRowCalendar
        findRequired(R.id.dealername_label) as TextView
        val edtPhone = findRequired(R.id.edt_book_test_drive_phone) as EditText
        val imgCarModel = findRequired(R.id.imgCarModel) as ImageView
        val spCity = findRequired(R.id.sp_city) as AppCompatSpinner
        val spDealer = findRequired(R.id.sp_dealer) as AppCompatSpinner
        val spState = findRequired(R.id.sp_state) as AppCompatSpinner
        val spVehicleList = findRequired(R.id.sp_vehicle_list) as AppCompatSpinner
        val stateLabel = findRequired(R.id.state_label) as TextView
        // The included toolbar is bound through its own generated binding class.
        val toolbarBinding = ToolbarMainCommonBinding.bind(findRequired(R.id.toolbar_digi_connect))
        val txtContactPreferenceLabel = findRequired(R.id.txt_contact_preference_label) as TextView
        val txtHint = findRequired(R.id.txt_hint) as TextView
        val txtUserTerms = findRequired(R.id.txt_on_boarding_landing_userterms) as AppCompatTextView
        val txtAfternoonLabel = findRequired(R.id.txt_sc_afternoon_label) as TextView
        val txtEveningLabel = findRequired(R.id.txt_sc_evening_label) as TextView
        val txtMorningLabel = findRequired(R.id.txt_sc_morning_label) as TextView
        val txtPickDateLabel = findRequired(R.id.txt_sc_pick_date_label) as TextView
        val txtTimeSlotLabel = findRequired(R.id.txt_sc_time_slot_label) as TextView
        val txtVehicleModelLabel = findRequired(R.id.txt_vehicle_model_label) as TextView
        // Arguments are positional, so their order must match the ScrollableLayoutBinding
        // constructor; swapping two views of the same type would compile and wire the wrong views.
        binding = ScrollableLayoutBinding(
            view as NestedScrollView,
            btnRequestDigiconnect, checkBoxTerms, chip10am, chip13, chip15, chip16, chip17,
            chipGroupAfternoon, chipGroupEvening, chipGroupMorning, cityLabel, datePickerTimeline,
            edtPhone, imgCarModel, spCity, spDealer, spState, spVehicleList, stateLabel, toolbarBinding,
            txtContactPreferenceLabel, txtHint, txtUserTerms, txtAfternoonLabel, txtEveningLabel,
            txtMorningLabel, txtPickDateLabel, txtTimeSlotLabel, txtVehicleModelLabel
        )
        binding.toolbarBindingDigiConnect.toolbarTitle.text =
            getString(R.string.digi_connect_fom)
        binding.toolbarBindingDigiConnect.toolbarSubtitle.text = ""
        // DigiConnectFormClickListener indices in this class: 2 for back, 3 for the request
        // button, and 0 and 1 for the terms and privacy spans in onViewCreated.
        binding.toolbarBindingDigiConnect.toolbarBack.setOnClickListener(DigiConnectFormClickListener(this, 2))
        // Spinner touch and selection listeners
        binding.spState.setOnTouchListener(DigiConnectTouchListener(this, 0))
        binding.spCity.setOnTouchListener(DigiConnectTouchListener(this, 1))
        binding.spDealer.setOnTouchListener(DigiConnectTouchListener(this, 2))
        // Selection indices differ from the touch indices above: here vehicle is 0, state 1, city
        // 2 and dealer 3, while touch uses state 0, city 1 and dealer 2.
        binding.spVehicleList.onItemSelectedListener =
            DigiConnectSpinnerListener(this, 0)
        binding.spState.onItemSelectedListener = DigiConnectSpinnerListener(this, 1)
        binding.spCity.onItemSelectedListener = DigiConnectSpinnerListener(this, 2)
        binding.spDealer.onItemSelectedListener = DigiConnectSpinnerListener(this, 3)
        binding.btnRequestDigiconnect.setOnClickListener(DigiConnectFormClickListener(this, 3))
        // Chip listeners
        for (i in 0 until binding.chipGroupMorning.childCount) {
            // Every child is cast to Chip, so a non-chip child in a group throws
            // ClassCastException; the last argument passes the group number, 0 for morning, 1 for
            // afternoon and 2 for evening.
            val chip = binding.chipGroupMorning.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener(ChipCheckedListener(this, chip, 0))

        }
        for (i in 0 until binding.chipGroupAfternoon.childCount) {
            val chip = binding.chipGroupAfternoon.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener(ChipCheckedListener(this, chip, 1))
        }

        for (i in 0 until binding.chipGroupEvening.childCount) {
            val chip = binding.chipGroupEvening.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener(ChipCheckedListener(this, chip, 2))
        }

        val singleRowCalendar = binding.datePickerTimeline
        // Stored in the field so later callbacks can reach the same calendar view.
        calendar = singleRowCalendar
        val dateCalendar = Date()
        currentCalendar.time = dateCalendar
        // initialize the calendar
        currentCalendar[Calendar.MONTH]
        // Example: at 17:30 on the 10th, selectedDay is 10 and selectedHour is 17.
        selectedDay = currentCalendar[Calendar.DAY_OF_MONTH]
        selectedHour = currentCalendar[Calendar.HOUR_OF_DAY]
        // create an instance of the manager class and pass to calendar
        val myCalendarViewManager = CalendarDateViewManager(0)
        // using an implementation of our custom calendar changes observer
        val myCalendarChangesObserver = CalendarDateHandler(this, 0)
        // using an implementation of our custom selection manager
        val mySelectionManager = com.google.android.material.shape.e(0)

        calendar.setCalendarViewManager(myCalendarViewManager)
        calendar.setCalendarChangesObserver(myCalendarChangesObserver)
        calendar.setCalendarSelectionManager(mySelectionManager)
        // Seven visible dates, starting tomorrow once it is 16:00 or later
        val myDates = ArrayList<Date>()

        // The cutoff compares whole hours: 15:59 gives 15 and keeps today, while 16:00 gives 16
        // and starts from tomorrow. Calendar is lenient by default, so on the 31st of a 31-day
        // month, day 32 rolls over to the 1st of the next month.
        if (selectedHour >= 16) {
            currentCalendar[Calendar.DAY_OF_MONTH] = selectedDay + 1
        } else {
            currentCalendar[Calendar.DAY_OF_MONTH] = selectedDay
        }

        myDates.add(currentCalendar.time)
        // 0..5 runs six times, so with the first date the list holds seven consecutive days; in
        // the 17:30 example these are the 11th to the 17th.
        for (i in 0..5) {
            currentCalendar.add(Calendar.DATE, 1)
            myDates.add(currentCalendar.time)
        }
        // Steps back one day, leaving currentCalendar on the 16th in the example, which is the
        // sixth listed date.
        currentCalendar.add(Calendar.DATE, -1)
        calendar.setDates(myDates)
        calendar.setIncludeCurrentDate(true)
        calendar.setPastDaysCount(0)
        calendar.r0()
        // Both branches return the same root view, so the variant index does not change the
        // result.
        return when (binding.variantIndex) {
            1 -> {
                binding.rootView
            }

            else -> {
                binding.rootView
            }
        }
    }


    /**
     * Runs after onCreateView, so binding is already set; it adds the clickable phrases, starts
     * view model loading and passes every time slot chip to CommonUtils.enable with false.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ){
        val textView = binding.chipHolder as TextView
        // Each pair holds a phrase to find in the text and the listener to attach to it.
        val clickableParts = listOf(
            Pair("User Terms", DigiConnectFormClickListener(this, 0)),
            Pair("Privacy Policy",  DigiConnectFormClickListener(this, 1))
        )
        // Spans go onto a SpannableString copy of the current text, and setText installs that copy
        // afterwards.
        val text = SpannableString(textView.text)
        var startIndex = -1

        for (part in clickableParts) {
            val clickableSpan = UnderlineClickableSpan(part, 4)
            // Each search starts one past the previous match's start, so the phrases must appear
            // in list order; for "Accept User Terms and Privacy Policy", User Terms spans 7 to 17,
            // and the next search starts at 8 and finds Privacy Policy at 22 to 36.
            startIndex = textView.text.toString().indexOf(part.first, startIndex + 1)
            val endIndex = startIndex + part.first.length
            text.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Without LinkMovementMethod, the TextView would not route taps to the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(text, TextView.BufferType.SPANNABLE)
        viewModel.loadPreferencesDigiConnect()
        // Observers are bound to viewLifecycleOwner, so they stop receiving updates when the view
        // is destroyed; each stream gets its own index: status 0, error 1, result 2 and navigation
        // 3.
        viewModel.statusLiveData.observe(viewLifecycleOwner, DigiConnectObserver(this, 0))
        viewModel.errorLiveData.observe(viewLifecycleOwner, DigiConnectObserver(this, 1))
        // Called after the status and error observers are attached and before the navigation and
        // result observers.
        viewModel.fetchDigiConnect()
        viewModel.navigateLiveEvent.observe(viewLifecycleOwner, DigiConnectObserver(this, 3))
        viewModel.resultLiveData.observe(viewLifecycleOwner, DigiConnectObserver(this, 2))

        // Every chip the iterator yields for this group is passed to CommonUtils.enable with
        // false; the afternoon and evening groups below are handled the same way.
        BookMyKiaUtils.chipIterator(binding.chipGroupMorning, "chipGroupTimeSlotMorning", binding.chipGroupMorning).forEach { chip ->
            CommonUtils.enable(chip, false)
        }

        BookMyKiaUtils.chipIterator(binding.chipGroupAfternoon, "chipGroupTimeSlotAfternoon", binding.chipGroupAfternoon).forEach { chip ->
            CommonUtils.enable(chip, false)
        }

        BookMyKiaUtils.chipIterator(binding.chipGroupEvening, "chipGroupTimeSlotEvening", binding.chipGroupEvening).forEach { chip ->
            CommonUtils.enable(chip, false)
        }

    }

    companion object {
        /**
         * Shared constant 0, readable without an instance of the fragment.
         */
        const val DEFAULT_POSITION = 0
    }

}
