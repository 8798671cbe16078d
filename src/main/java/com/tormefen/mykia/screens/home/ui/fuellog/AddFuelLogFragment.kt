/*
 * Runs the add-fuel-log form screen. It inflates fragment_add_fuel_log, checks and collects the
 * required child views into a ProfileFormBinding, and wires listeners and observers to a
 * FuelLogViewModel. Click, selection and observer handlers are separate classes, each given this
 * fragment plus an integer selector. The public fields hold the form's selection state alongside
 * the viewModel and navController accessors. onCreateView must run first, because it assigns
 * requestManager and addFuelLogViewModel. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.h2
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ProfileFormBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.fuellog.FetchFuelLogListJob
import com.tormefen.mykia.ui.screens.fuellog.FetchVehicleInfoJob
import com.tormefen.mykia.ui.screens.fuellog.FuelLogViewModel
import com.tormefen.mykia.ui.screens.fuellog.RefreshFuelLogJob
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup
import java.util.Calendar
import unnamed.SwitchClickListener

class AddFuelLogFragment : Fragment(), ResultListener {
    /** The fuel-log view model, under the names the handlers read. */
    val viewModel: FuelLogViewModel get() = addFuelLogViewModel
    /**
     * Renamed for the JVM because the viewModel property already compiles to a getViewModel()
     * getter. An unrenamed function would clash with it. Both return the lateinit field, so they
     * throw if read before onCreateView.
     */
    @JvmName("viewModelOf")
    fun getViewModel(): FuelLogViewModel = addFuelLogViewModel
    /** The navigation controller, as the click handler uses it. */
    val navController: androidx.navigation.NavController get() = requestManager
    /**
     * Being lateinit, reading either adapter before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCitiesArrayAdapter: GenericSpinnerAdapter
    lateinit var mStatesArrayAdapter: GenericSpinnerAdapter
    /** Model name of the selected vehicle ("NA" when none). */
    var selectedModelName: String = "NA"


    var selectedIndex: Int? = null

    var lastIndex = 0

    private var _binding: ProfileFormBinding? = null
    /**
     * Throws NullPointerException when used before onCreateView sets _binding or after
     * onDestroyView clears it.
     */
    val binding get() = _binding!!

    var pendingItems: ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem> = arrayListOf()

    lateinit var addFuelLogViewModel: FuelLogViewModel


    var selectedTimestamp: Long? = null



    /**
     * Filled by findNavController in onCreateView and exposed through navController.
     */
    private lateinit var requestManager: NavController
    /**
     * "NA" stands for nothing chosen, the same marker selectedModelName starts with.
     */
    var selectedState = "NA"
    var fillCategory = "NA"
    var selectedCity = "NA"
    private var pickerDialog: GenericSpinnerAdapter? = null
    private var confirmDialog: GenericSpinnerAdapter? = null


    val cityList = ArrayList<Any>()
    val stateList = ArrayList<Any>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        requestManager = findNavController()
        // Obtained before any listener below is built, since those listeners are handed this
        // fragment and its accessors.
        addFuelLogViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(FuelLogViewModel::class.java)

        // attachToRoot is false because the fragment returns this view to the framework itself.
        val rootView = inflater.inflate(R.layout.fragment_add_fuel_log, container, false)

        // Looks up a required child view, failing with the id's resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // Each lookup throws with the id's resource name if the layout lacks that view. A layout
        // mismatch therefore fails here, at creation, rather than later. The lookups whose results
        // are discarded serve only as such checks.
        val btnAddFuel = requireChild<AppCompatButton>(R.id.btn_add_fuel)
        val btnFullyFilled = requireChild<ThemedButton>(R.id.btn_fully_filled)
        val btnPartiallyFilled = requireChild<ThemedButton>(R.id.btn_partially_filled)
        requireChild<CardView>(R.id.cardscroll_view)
        val editAmount = requireChild<AppCompatEditText>(R.id.edit_amount)
        val editDate = requireChild<AppCompatEditText>(R.id.edit_date)
        val editFuelLitre = requireChild<AppCompatEditText>(R.id.edit_fuel_litre)
        val editFuelStation = requireChild<AppCompatEditText>(R.id.edit_fuel_station)
        val editOdometer = requireChild<AppCompatEditText>(R.id.edit_odometer)
        val spCity = requireChild<AppCompatSpinner>(R.id.sp_city)
        val spState = requireChild<AppCompatSpinner>(R.id.sp_state)
        requireChild<TextView>(R.id.state_label)
        val toggleFuelFilledCategory = requireChild<ThemedToggleButtonGroup>(R.id.toggle_fuel_filled_category)
        val toolbarBinding = ToolbarMainCommonBinding.bind(requireChild<View>(R.id.toolbar_layout))

        // Arguments are positional, so their order must follow the binding's constructor. The cast
        // throws ClassCastException if the layout root is not a CoordinatorLayout.
        _binding = ProfileFormBinding(
            rootView as CoordinatorLayout, btnAddFuel, btnFullyFilled, btnPartiallyFilled,
            editAmount, editDate, editFuelLitre, editFuelStation, editOdometer,
            spCity, spState, toggleFuelFilledCategory, toolbarBinding, 0
        )


        binding.model.toolbarTitle.text = getString(R.string.add_fuel_log)
        binding.model.toolbarSubtitle.text = getString(R.string.add_fuel_subtitle)
       // One listener class serves both buttons, told apart by the selector: 0 here for back, 1
       // for submit.
       binding.model.toolbarBack.setOnClickListener(FuelLogClickListener(this,0))

        // setting default date
        val calendar = Calendar.getInstance()
        val time = calendar.time
        // Prefills today's date as a two-digit day, short month name and four-digit year. onResult
        // with option 1 later overwrites this text.
        binding.emailInput.setText(CommonUtils.dateFormat("dd MMM, yyyy").format(time))

        // Select date
        binding.emailInput.setOnClickListener(SwitchClickListener(5,this,time))


        binding.submitButton.setOnClickListener(FuelLogClickListener(this,1))

        binding.countrySpinner.setOnTouchListener(h2(this,2))

        // Both spinners share one listener class: selector 0 goes to the state spinner, 1 to the
        // country spinner.
        binding.stateSpinner.onItemSelectedListener = FuelLogItemSelectedListener(this,0)

        binding.countrySpinner.onItemSelectedListener = FuelLogItemSelectedListener(this,1)

        // This block runs only when pref_vin is stored and non-empty. fetchFuelLogs is then called
        // here and again in onViewCreated.
        SharedPreferenceManager.getStringValue("pref_vin")?.also {
            if (!it.isNullOrEmpty() && SharedPreferenceManager.getStringValue("pref_vin") != null) {
                addFuelLogViewModel.fetchFuelLogs()

                // Launched in viewModelScope, so the job is bound to the view model's lifetime,
                // not the fragment view's.
                addFuelLogViewModel.viewModelScope.launch(block = RefreshFuelLogJob(addFuelLogViewModel, null))

                // Navigation events use observer selector 2, one of the five selectors 0 to 4 used
                // on this screen.
                addFuelLogViewModel.navigation.observe(
                    viewLifecycleOwner,
                    FuelLogObserver(this,2)
                )
            }
        }

        return binding.rootLayout


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs on every view creation, whether or not a VIN is stored.
        addFuelLogViewModel.fetchFuelLogs()

        // Observers bound to viewLifecycleOwner stop receiving once the view is destroyed, so they
        // never reach a cleared binding.
        addFuelLogViewModel.loadingEvent.observe(
                    viewLifecycleOwner,
            FuelLogObserver(this,1)
        )

        addFuelLogViewModel.fuelLogs.observe(
                    viewLifecycleOwner,
                    FuelLogObserver(this,0)
        )



        addFuelLogViewModel.statusCodes.observe(viewLifecycleOwner,
                    FuelLogObserver(this,3)
        )

        // Passes the "Fuel_Filled" string along with the view model to the vehicle-info job.
        addFuelLogViewModel.viewModelScope.launch(
            block = FetchVehicleInfoJob(addFuelLogViewModel, "Fuel_Filled", null)
        )

        addFuelLogViewModel.viewModelScope.launch(block = FetchFuelLogListJob(addFuelLogViewModel, null))


        addFuelLogViewModel.errorEvent.observe(
            viewLifecycleOwner,
            FuelLogObserver(this,4)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after super; any later binding access throws.
        _binding = null
    }

    /**
     * Only option 1 is handled, writing the picked text into the date field. Other options are
     * ignored. A null text clears the field, since setText(null) shows an empty string.
     */
    override fun onResult(opt: Int, text: String?) {

        when (opt) {
            1 -> {
                binding.emailInput.setText(text)
            }
        }

    }

}
