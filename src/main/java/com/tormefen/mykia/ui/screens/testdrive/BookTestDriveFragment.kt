/*
 * Builds the test-drive booking screen: it inflates the form, binds it to the booking view model,
 * and wires listener and observer objects to its spinners, time-slot chips, date strip, button and
 * toolbar. Each listener or observer is built with this fragment and an integer code, and it reads
 * and writes the fragment's public adapters and selected* fields. onCreateView must run first,
 * because it creates the binding, the view model and the calendar that onViewCreated and the
 * listeners use. After that, onViewCreated turns the terms text into links, logs a screen view and
 * starts two view-model coroutines. Their results come back through LiveData observers that are
 * tied to the view lifecycle.
 */
package com.tormefen.mykia.ui.screens.testdrive

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.app.onclick.message.CheckedChangeListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.MultiVariantLayoutBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.digiconnect.CalendarDateHandler
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.DayCalendarViewManager
import com.tormefen.mykia.ui.screens.bookmykia.UnderlineClickableSpan
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendar
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Holds the form's state in public mutable fields, so that the separate listener and observer
 * classes can share it with this fragment without going through accessors.
 */
class BookTestDriveFragment : Fragment() {

    companion object {
        /**
         * A shared index constant, exposed in the companion so that other classes can reach it
         * without holding a fragment instance.
         */
        const val DEFAULT_VALUE_INDEX = 0
    }

    /**
     * Nullable backing fields behind every adapter alias below, so replacing an adapter through
     * any alias changes what all the others return.
     */
    var stateAdapter: GenericSpinnerAdapter? = null
    var cityAdapter: GenericSpinnerAdapter? = null
    var dealerAdapter: GenericSpinnerAdapter? = null
    var vehicleAdapter: GenericSpinnerAdapter? = null
    // The same adapters, under the names the listeners and observers use.
    var mCitiesArrayAdapter: GenericSpinnerAdapter
        get() = cityAdapter!!
        set(value) { cityAdapter = value }
    var mDealerArrayAdapter: GenericSpinnerAdapter
        get() = dealerAdapter!!
        set(value) { dealerAdapter = value }
    var mStatesArrayAdapter: GenericSpinnerAdapter
        get() = stateAdapter!!
        set(value) { stateAdapter = value }
    var mVehicleArrayAdapter: GenericSpinnerAdapter
        get() = vehicleAdapter!!
        set(value) { vehicleAdapter = value }
    lateinit var binding: MultiVariantLayoutBinding
    lateinit var navController: NavController
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    lateinit var mBookTestDriveViewModel: BookTestDriveViewModel
    lateinit var mSingleCalendar: SingleRowCalendar
    /**
     * Day of month (1 to 31) captured in onCreateView; used as the base for the first bookable
     * date.
     */
    var todaysDate = 0
    /**
     * Hour of day from 0 to 23; the date strip compares it with 14 to decide whether today can be
     * booked.
     */
    var todaysTime = 0
    var selectedDate = 0
    /**
     * One Calendar shared by onCreateView's date building; after that method it is left on the
     * second-to-last listed date, not on today.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * The selection fields all start at the placeholder "NA", except the yes/no flags, which start
     * at "N".
     */
    var selectedState: String = "NA"
    var selectedCity: String? = "NA"
    var selectedDealer: String? = "NA"
    var selectedVehicleModel: String? = "NA"
    var selectedTimeSlot: String? = "NA"
    var selectedDealerCode: String? = "NA"
    var selectedVehicle: String? = "NA"
    var selectedPhoneNumber: String? = "NA"
    var selectedVehicleName: String? = "NA"
    var selectedContactPreference: String? = "N"
    var stateList: ArrayList<Any> = arrayListOf()
    var cityList: ArrayList<Any> = arrayListOf()
    var dealerList: ArrayList<Any?> = arrayListOf()
    var vehicleList: ArrayList<Any> = arrayListOf()
    var selectedTime: String? = "NA"

    // Read under these names by SpinnerSelectionListener, BookTestDriveObserver and
    // BookTestDriveClickListener.
    val bookTestDriveViewModel: BookTestDriveViewModel get() = mBookTestDriveViewModel
    var selectedSlotIndex: Int = 0
    var selectedVehicleId: String? = "NA"
    var termsStatus: String? = "N"
    val citiesList: ArrayList<Any?> = arrayListOf()
    /**
     * A second set of aliases over the same three backing fields, with the same !! getters, so
     * reading any of them before an adapter is assigned throws NullPointerException.
     */
    var stateResponseList: GenericSpinnerAdapter
        get() = stateAdapter!!
        set(value) { stateAdapter = value }
    var citiesResponseList: GenericSpinnerAdapter
        get() = cityAdapter!!
        set(value) { cityAdapter = value }
    var dealerResponseList: GenericSpinnerAdapter
        get() = dealerAdapter!!
        set(value) { dealerAdapter = value }
    // States, cities and dealers of the chosen model, state and city.
    val errorStateObserver1 by lazy { BookTestDriveObserver(this, 4) }
    /**
     * lazy builds each observer on first access and then returns that same instance every time, so
     * repeated observe calls can reuse it.
     */
    val errorStateObserver3 by lazy { BookTestDriveObserver(this, 3) }
    val errorStateObserver6 by lazy { BookTestDriveObserver(this, 6) }


    /**
     * Creates the view model, resolves every required view by ID, builds the binding by hand,
     * attaches listeners, and sets up the seven-day date strip.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The nav controller is needed before the back handling is registered, because the handler
        // receives it.
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)


        // The view model is created here rather than in onViewCreated, because the listeners
        // attached below read it through bookTestDriveViewModel.
        mBookTestDriveViewModel = ViewModelProviderHelper(this, ViewModelFactory())
            .get(BookTestDriveViewModel::class.java) as BookTestDriveViewModel
        val view = inflater.inflate(R.layout.fragment_book_test_drive, container, false)

        // Each lookup throws a NullPointerException that names the missing ID's resource, so a
        // layout without any one of these views fails at inflation and not later at first use.
        val btnRequestTestdrive: AppCompatButton =
            ViewBindings.findChildViewById(view, R.id.btn_request_testdrive)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_request_testdrive))
        val checkBoxTerms: CheckBox =
            ViewBindings.findChildViewById(view, R.id.check_box_terms)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.check_box_terms))
        val chip10am: Chip =
            ViewBindings.findChildViewById(view, R.id.chip_10am)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chip_10am))
        val chip2: Chip =
            ViewBindings.findChildViewById(view, R.id.chip_2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chip_2))
        val chip3: Chip =
            ViewBindings.findChildViewById(view, R.id.chip_3)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chip_3))
        val chipGroupTimeSlot1: ChipGroup =
            ViewBindings.findChildViewById(view, R.id.chipGroup_timeSlot1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chipGroup_timeSlot1))
        val city: TextView =
            ViewBindings.findChildViewById(view, R.id.city_label)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.city_label))
        val datePickerTimeline: SingleRowCalendar =
            ViewBindings.findChildViewById(view, R.id.datePickerTimeline)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.datePickerTimeline))
        val dealer: TextView =
            ViewBindings.findChildViewById(view, R.id.dealername_label)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dealername_label))
        val editText: EditText =
            ViewBindings.findChildViewById(view, R.id.edt_book_test_drive_phone)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edt_book_test_drive_phone))
        val imgCarModel: ImageView =
            ViewBindings.findChildViewById(view, R.id.img_car_model)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_car_model))
        val laytScTimeSlot: HorizontalScrollView =
            ViewBindings.findChildViewById(view, R.id.lyt_sc_time_slot)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lyt_sc_time_slot))
        val spcity: AppCompatSpinner =
            ViewBindings.findChildViewById(view, R.id.sp_city)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sp_city))
        val spdealer: AppCompatSpinner =
            ViewBindings.findChildViewById(view, R.id.sp_dealer)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sp_dealer))
        val spstate: AppCompatSpinner =
            ViewBindings.findChildViewById(view, R.id.sp_state)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sp_state))
        val spvehiclelist: AppCompatSpinner =
            ViewBindings.findChildViewById(view, R.id.sp_vehicle_list)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sp_vehicle_list))
        val state: TextView =
            ViewBindings.findChildViewById(view, R.id.state_label)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.state_label))
        val toolbarView: View =
            ViewBindings.findChildViewById(view, R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val toolbar: ToolbarMainCommonBinding = ToolbarMainCommonBinding.bind(toolbarView)
        val prefTime: TextView =
            ViewBindings.findChildViewById(view, R.id.txt_contact_preference_label)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_contact_preference_label))
        val txtHint: TextView =
            ViewBindings.findChildViewById(view, R.id.txt_hint)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_hint))
        val userTerms: AppCompatTextView =
            ViewBindings.findChildViewById(view, R.id.txt_on_boarding_landing_userterms)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_on_boarding_landing_userterms))
        val txtScPickDate: TextView =
            ViewBindings.findChildViewById(view, R.id.txt_sc_pick_date_label)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_sc_pick_date_label))
        val txtScTimeSlot: TextView =
            ViewBindings.findChildViewById(view, R.id.txt_sc_time_slot_label)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_sc_time_slot_label))
        val txtVehicleModel: TextView =
            ViewBindings.findChildViewById(view, R.id.txt_vehicle_model_label)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_vehicle_model_label))

        // The root is cast to NestedScrollView, so the layout's root must be that type. The
        // arguments are passed by position and must follow the binding constructor's order.
        binding = MultiVariantLayoutBinding(
            view as NestedScrollView, btnRequestTestdrive,
            checkBoxTerms, chip10am, chip2, chip3, chipGroupTimeSlot1, city, datePickerTimeline,
            dealer, editText, imgCarModel, laytScTimeSlot, spcity, spdealer,
            spstate, spvehiclelist, state, toolbar, prefTime, txtHint,
            userTerms, txtScPickDate, txtScTimeSlot, txtVehicleModel
        )
        val title = getString(R.string.book_test_drive)
        toolbar.toolbarTitle.text = title
        (binding!!.toolbar as ToolbarMainCommonBinding).toolbarSubtitle.text = ""

        (binding!!.toolbar as ToolbarMainCommonBinding).toolbarBack
            .setOnClickListener(BookTestDriveClickListener(this, 0))

        // The toolbar back button and the primary button share one listener class, with codes 0
        // and 1 telling the two apart.
        binding!!.primaryButton.setOnClickListener(BookTestDriveClickListener(this, 1))

        (binding!!.spState as AppCompatSpinner).setOnTouchListener(VehicleSelectionTouchListener(this, 0))
        (binding!!.spCity as AppCompatSpinner).setOnTouchListener(VehicleSelectionTouchListener(this, 1))
        (binding!!.spDealer as AppCompatSpinner).setOnTouchListener(VehicleSelectionTouchListener(this, 2))

        (binding!!.spVehicleList as AppCompatSpinner).onItemSelectedListener =
            SpinnerSelectionListener(this, 0)
        (binding!!.spState as AppCompatSpinner).onItemSelectedListener =
            SpinnerSelectionListener(this, 1)
        (binding!!.spCity as AppCompatSpinner).onItemSelectedListener =
            SpinnerSelectionListener(this, 2)
        (binding!!.spDealer as AppCompatSpinner).onItemSelectedListener =
            SpinnerSelectionListener(this, 3)

        // Every chip in the slot group gets its own CheckedChangeListener, built with code 3 and
        // the chip itself, so the handler knows which slot changed.
        val childCount = (binding!!.chipGroupTimeSlot1 as ChipGroup).childCount
        for (i in 0 until childCount) {
            val chip = (binding!!.chipGroupTimeSlot1 as ChipGroup).getChildAt(i) as Chip
            chip.setOnCheckedChangeListener(CheckedChangeListener(3, this, chip))
        }
        mSingleCalendar = binding!!.datePickerTimeline as SingleRowCalendar
        // Time slots stay disabled until a date is picked
        for (view1 in (binding!!.chipGroupTimeSlot1 as ChipGroup).children) {
            CommonUtils.enable(view1, false)
        }

        // Captures the current day and hour once; the dates offered below do not update if the
        // screen stays open past midnight or past 14:00.
        val mCal = Date()
        calendar.time = mCal
        calendar[Calendar.MONTH]
        todaysDate = calendar[Calendar.DAY_OF_MONTH]
        todaysTime = calendar[Calendar.HOUR_OF_DAY]

        // The view manager, the change observer and the selection manager are each built with an
        // integer code and handed to the calendar before init().
        val calendarViewManager = DayCalendarViewManager(1)
        val myCalendarChangesObserver = CalendarDateHandler(this, 3)
        val mySelectionManager = com.google.android.material.shape.e(1)

        mSingleCalendar.apply {
            this.calendarViewManager = calendarViewManager
            calendarChangesObserver = myCalendarChangesObserver
            calendarSelectionManager = mySelectionManager
            val datesList = mutableListOf<Date>()

            // From 14:00 on, the first bookable day is tomorrow
            if (todaysTime < 14) {
                // Calendar is lenient by default, so on the last day of a month todaysDate + 1
                // rolls into the next month; for example, 31 January becomes 1 February.
                calendar[Calendar.DAY_OF_MONTH] = todaysDate
                datesList.add(calendar.time)
            } else {
                calendar[Calendar.DAY_OF_MONTH] = todaysDate + 1
                datesList.add(calendar.time)
            }

            // Adds six more consecutive days to give seven dates. At 10:00 on the 15th the dates
            // run from the 15th to the 21st; at 15:00 they run from the 16th to the 22nd.
            for (i1 in 0..5) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                datesList.add(calendar.time)
            }
            // Steps the shared calendar back one day, so it ends on the second-to-last date in the
            // list.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            setDates(datesList)
            // These two settings, together with the dates list above, must be in place before
            // init() builds the strip.
            includeCurrentDate = true
            pastDaysCount = 0
        }.init()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Turns the two phrases inside the terms text into tappable links: "User Terms" uses
        // listener code 2 and "Privacy Policy" uses code 3.
        val text = binding!!.txtOnBoardingLandingUserterms as AppCompatTextView

        val terms: List<Pair<String, View.OnClickListener>> =
            listOf(
                Pair("User Terms", BookTestDriveClickListener(this, 2)),
                Pair("Privacy Policy", BookTestDriveClickListener(this, 3))
            )

        // The spans go on a copy of the current text, and the copy is written back in one step at
        // the end.
        val spannable = SpannableString(text.text)
        var indexStart = -1
        (0..1).map { i ->
            val pair = terms[i]
            val clickableSpan = UnderlineClickableSpan(pair, 12)
            indexStart = text.text.toString().indexOf((pair.first), indexStart + 1)
            // SPAN_EXCLUSIVE_EXCLUSIVE stops text typed at either edge of the phrase from joining
            // the link.
            spannable.setSpan(
                clickableSpan,
                indexStart,
                indexStart + (pair.first).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans.
        text.movementMethod = LinkMovementMethod.getInstance()
        text.setText(spannable, TextView.BufferType.SPANNABLE)

        // Logs a screen_view event in which the screen name and the screen class are the same
        // fixed label.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "PROD_Test_Drive",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_Test_Drive"
        )
        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Both loads run in viewModelScope, so they continue across view recreation and end only
        // when the view model is cleared.
        mBookTestDriveViewModel.viewModelScope.launch {
            loadUserPreferences(mBookTestDriveViewModel)
        }
        // The observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed. Because LiveData replays its latest value to a new active observer, results
        // that arrive before these calls are not lost.
        mBookTestDriveViewModel.baseStateLD.observe(viewLifecycleOwner, BookTestDriveObserver(this, 0))

        mBookTestDriveViewModel.ststusCheckResponseLD.observe(
            viewLifecycleOwner,
            BookTestDriveObserver(this, 1)
        )

        // The status fetch is launched at the same point as the preference load; the two
        // coroutines are independent and may finish in either order.
        mBookTestDriveViewModel.viewModelScope.launch {
            FetchTestDriveStatusCoroutine(mBookTestDriveViewModel).run()
        }
        mBookTestDriveViewModel.testDriveApplicationLD.observe(
            viewLifecycleOwner,
            BookTestDriveObserver(this, 5)
        )
    }

}
