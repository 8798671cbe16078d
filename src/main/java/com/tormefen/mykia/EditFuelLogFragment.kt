/*
 * Builds a form for editing a fuel-log entry and connects it to a FuelLogViewModel. onCreateView
 * looks up each view of fragment_edit_fuel_log by hand, bundles them into a ProfileFormBinding,
 * shows today's date and attaches the click and spinner listeners. When a VIN is stored in
 * preferences, it also fetches logs, starts a refresh job and observes navigation and log details.
 * onViewCreated then observes loading, vehicle, log-state and error data through
 * EditFuelLogObserver and starts the spinner-data and log-list jobs. binding is usable only
 * between onCreateView and onDestroyView, and onResult writes a returned value back into the date
 * field.
 */
package com.tormefen.mykia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ProfileFormBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.fuellog.FetchFuelLogListJob
import com.tormefen.mykia.ui.screens.fuellog.FetchSpinnerDataJob
import com.tormefen.mykia.ui.screens.fuellog.RefreshFuelLogJob
import com.tormefen.mykia.data.network.model.response.fuellog.ResponseGetFuelLogData
import unnamed.SwitchClickListener
import com.tormefen.mykia.ui.screens.fuellog.FuelLogViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.util.Calendar
import kotlinx.coroutines.launch
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup

class EditFuelLogFragment :  Fragment() , ResultListener {
    /** The fuel-log view model, under the name the click handler reads. */
    val viewModel: FuelLogViewModel get() = addFuelLogViewModel
    /** Model id of the selected vehicle. */
    var selectedIndex: Int = 0
    /** The fill categories (fully / partially filled) from the server. */
    var responseGetByGroupNameItemList: ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem> = ArrayList()
    lateinit var mCitiesArrayAdapter: GenericSpinnerAdapter
    lateinit var mStatesArrayAdapter: GenericSpinnerAdapter

    /**
     * Nullable adapter slots, separate from the lateinit adapters above, so code can test whether
     * an adapter was set before using it.
     */
    private var stateListener: GenericSpinnerAdapter? = null
    private var cityListener: GenericSpinnerAdapter? = null
    /**
     * Resolved lazily from the fragment's arguments on first access, so it is only read once the
     * fragment has its arguments.
     */
    val navArgs: EditFuelLogFragmentArgs by navArgs()
    var selectedCategory: Int? = null
    var fuelLogId: Long? = null
    val stateNames = arrayListOf<Any>()
    private val cityOptions = arrayListOf<String>()
    private var selectedSearchIndex = 0
    /**
     * Starts as the string "NA" rather than null, so code reading it before a state is chosen gets
     * a non-null value.
     */
    var selectedState: String? = "NA"
    var cityNames: ArrayList<Any> = ArrayList()

    /*
     * Binding initialisation
     */
    var binding: ProfileFormBinding? = null
    /*
     * ViewModel initialisation
    */
    lateinit var addFuelLogViewModel: FuelLogViewModel
    /*
     * navigation controller
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        /*
         * Initialising viewModel
         * */
        navController = findNavController()
        // Must be assigned here because onViewCreated reads this lateinit property, and
        // onCreateView always runs first.
        addFuelLogViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(FuelLogViewModel::class.java)
        /*
         * This is used to inflate the Layout
         * */
        val view = inflater.inflate(R.layout.fragment_edit_fuel_log, container, false)

        // Every required child view must be present, otherwise the layout is unusable
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addFuelButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_add_fuel)
            ?: missingView(R.id.btn_add_fuel)
        val fullyFilledButton = ViewBindings.findChildViewById<ThemedButton>(view, R.id.btn_fully_filled)
            ?: missingView(R.id.btn_fully_filled)
        val partiallyFilledButton = ViewBindings.findChildViewById<ThemedButton>(view, R.id.btn_partially_filled)
            ?: missingView(R.id.btn_partially_filled)
        // The result is discarded: this lookup and the state_label one only check that the view
        // exists, failing early if it does not.
        ViewBindings.findChildViewById<CardView>(view, R.id.cardscroll_view)
            ?: missingView(R.id.cardscroll_view)
        val amountInput = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edit_amount)
            ?: missingView(R.id.edit_amount)
        val dateInput = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edit_date)
            ?: missingView(R.id.edit_date)
        val fuelLitreInput = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edit_fuel_litre)
            ?: missingView(R.id.edit_fuel_litre)
        val fuelStationInput = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edit_fuel_station)
            ?: missingView(R.id.edit_fuel_station)
        val odometerInput = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edit_odometer)
            ?: missingView(R.id.edit_odometer)
        val citySpinner = ViewBindings.findChildViewById<AppCompatSpinner>(view, R.id.sp_city)
            ?: missingView(R.id.sp_city)
        val stateSpinner = ViewBindings.findChildViewById<AppCompatSpinner>(view, R.id.sp_state)
            ?: missingView(R.id.sp_state)
        ViewBindings.findChildViewById<TextView>(view, R.id.state_label)
            ?: missingView(R.id.state_label)
        val fuelFilledToggle = ViewBindings.findChildViewById<ThemedToggleButtonGroup>(view, R.id.toggle_fuel_filled_category)
            ?: missingView(R.id.toggle_fuel_filled_category)
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
            ?: missingView(R.id.toolbar_layout)
        val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarView)
        // Views are passed by position, so this argument order must match the ProfileFormBinding
        // constructor. Later code reaches the views through that binding's property names, not the
        // local names used here.
        binding = ProfileFormBinding(
            view as CoordinatorLayout, addFuelButton, fullyFilledButton, partiallyFilledButton,
            amountInput, dateInput, fuelLitreInput, fuelStationInput, odometerInput,
            citySpinner, stateSpinner, fuelFilledToggle, toolbarBinding, 1
        )

        toolbarBinding.toolbarTitle.text = getString(R.string.edit_fuel_log)
        binding!!.model.toolbarSubtitle.text = getString(R.string.add_fuel_subtitle)
        binding!!.model.toolbarBack.setOnClickListener{
            findNavController().popBackStack()
        }
        /*adding the current date*/
        val date = Calendar.getInstance().time
        // The pattern gives a two-digit day, an abbreviated month name, a comma and a four-digit
        // year.
        val dateFormat = CommonUtils.dateFormat("dd MMM, yyyy")
        binding!!.emailInput.setText(dateFormat.format(date).toString())


        // Receives the same Date captured above and this fragment as its ResultListener. A value
        // that comes back through onResult with code 1 replaces this field's text.
        binding!!.emailInput.setOnClickListener {
            SwitchClickListener(4, this, date).onClick(it)
        }
        binding!!.submitButton.setOnClickListener {
            EditFuelLogClickListener(this, 1).onClick(it)
        }
        // Both spinners share one listener class, and the second argument (0 or 1) tells the
        // handler which spinner fired.
        binding!!.stateSpinner.onItemSelectedListener = FuelLogSpinnerListener(this, 0)
        binding!!.countrySpinner.onItemSelectedListener = FuelLogSpinnerListener(this, 1)
        // All view-model work in this block depends on a non-empty "pref_vin". Without one, the
        // form shows only the date, and the odometer is never pre-filled.
        if(!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()){
            if (SharedPreferenceManager.getStringValue("pref_vin") != null)
            {
                addFuelLogViewModel.fetchFuelLogs()
                val viewModel = addFuelLogViewModel
                viewModel.viewModelScope.launch(block = RefreshFuelLogJob(viewModel, null))
                addFuelLogViewModel.navigation.observe(viewLifecycleOwner, EditFuelLogObserver(this, 2))
                // If the value is not a ResponseGetFuelLogData, the safe cast yields null, and the
                // odometer field shows the text "null".
                addFuelLogViewModel.fuelLogDetails.observe(viewLifecycleOwner) { log ->
                    binding!!.editOdometer.setText((log as? ResponseGetFuelLogData)?.odometer.toString())
                }
            }
        }
        // This is the inflated CoordinatorLayout, returned as the fragment's view.
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone. Any later `binding!!` access throws,
        // which is why the observers are tied to viewLifecycleOwner and stop first.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /*
         * Getting Event Data and populating if not null
         */
        addFuelLogViewModel.fetchFuelLogs()
        // The error observer is attached only on the first true loading state. The hasObservers
        // check stops later loading states from adding duplicate observers, which would show the
        // same toast more than once.
        addFuelLogViewModel.loadingState.observe(viewLifecycleOwner) {
            if (it == true && !addFuelLogViewModel.error.hasObservers()) {
                addFuelLogViewModel.error.observe(viewLifecycleOwner) { errorMessage ->
                    CommonUtils.showToastShort(requireContext(), errorMessage.toString())
                }
            }
        }
        // The customer (3), the fuel-filled categories (4), the edit's answer (0) and the states (5).
        addFuelLogViewModel.loadingEvent.observe(viewLifecycleOwner, EditFuelLogObserver(this, 3))
        // Each EditFuelLogObserver gets a different number, which selects its behaviour for the
        // data it receives.
        addFuelLogViewModel.vehicleInfo.observe(viewLifecycleOwner, EditFuelLogObserver(this, 4))
        addFuelLogViewModel.fuelLogState.observe(viewLifecycleOwner, EditFuelLogObserver(this, 0))
        val categoryViewModel = addFuelLogViewModel
        // Launched in viewModelScope, so these jobs are tied to the view model's lifetime rather
        // than to this view's.
        categoryViewModel.viewModelScope.launch(block = FetchSpinnerDataJob(categoryViewModel, "Fuel_Filled", null))
        val logViewModel = addFuelLogViewModel
        logViewModel.viewModelScope.launch(block = FetchFuelLogListJob(logViewModel, null))
        addFuelLogViewModel.errorEvent.observe(viewLifecycleOwner, EditFuelLogObserver(this, 5))
    }

    /**
     * Only code 1 is handled; any other code is ignored. Calling this after onDestroyView would
     * throw on `binding!!`.
     */
    override fun onResult(data: Int, result: String) {
        if (data == 1) {
            binding!!.emailInput.setText(result)
        }

    }

    companion object {
        /**
         * Equal to the initial value of selectedIndex.
         */
        const val NO_SELECTION = 0

    }

}
