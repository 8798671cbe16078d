/*
 * Builds the service cost calculator screen, where spinners collect a vehicle model, state, city,
 * engine, transmission, variant and service interval before a calculate button asks for the cost.
 * onCreate obtains the view model, and onCreateView inflates the layout and assembles
 * HomeHeaderBinding by hand. onViewCreated then starts the view model's loading coroutine and
 * attaches numbered observers and listeners to the bound views. Those helpers receive the fragment
 * itself and share its public lists, adapters, selection strings, navController and view model.
 * The binding lives only from onCreateView to onDestroyView, while the fields and the view model
 * outlive a rebuilt view.
 */
package com.tormefen.mykia.ui.screens.servicecalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.HomeHeaderBinding
import com.tormefen.mykia.data.network.model.response.servicecalculator.city.CityData
import com.tormefen.mykia.data.network.model.response.servicecalculator.model.ModelData
import com.tormefen.mykia.data.network.model.response.servicecalculator.costinterval.CostIntervalData
import com.tormefen.mykia.data.network.model.response.servicecalculator.transmission.TransmissionData
import com.tormefen.mykia.data.network.model.response.servicecalculator.engine.EngineData
import com.tormefen.mykia.data.network.model.response.servicecalculator.varient.VarientData
import com.tormefen.mykia.data.network.model.response.servicecalculator.state.StateData
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class ServiceCostCalculatorFragment : Fragment() {
    /**
     * Each selection field starts as "NA", which ServiceCostClickListener reads as not yet chosen.
     * Before calculating, it requires vehicleModel, stateName, cityName, engineType,
     * transmissionType, variantName and serviceInterval to differ from "NA". dmsVariantCode and
     * cityCode are sent as they stand.
     */
    var vehicleCode = "NA"
    var variantName = "NA"
    var vehicleModel = "NA"
    var stateName = "NA"
    var cityCode = "NA"
    var cityName = "NA"
    var engineType = "NA"
    var transmissionType = "NA"
    var dmsVariantCode = "NA"
    var serviceInterval = "NA"

    /**
     * These lists back the spinners. The state, engine, transmission and variant lists accept null
     * entries; the model, city and both interval lists do not, so code filling them has to keep to
     * those element types.
     */
    val models = ArrayList<ModelData>()
    val states = ArrayList<StateData?>()
    val cities = ArrayList<CityData>()
    val engines = ArrayList<EngineData?>()
    val transmissions = ArrayList<TransmissionData?>()
    val variants = ArrayList<VarientData?>()
    val serviceIntervals = ArrayList<CostIntervalData>()
    val spinnerItems = ArrayList<CostIntervalData>()
    // Names the observer and spinner listener use: the engine and transmission rows are the lists
    // above, the interval spinner shows serviceIntervalList (rows built from the answer) or
    // serviceIntervalItems (the placeholder row).
    val engineList: ArrayList<EngineData?> get() = engines
    val transmissionList: ArrayList<TransmissionData?> get() = transmissions
    val serviceIntervalList = ArrayList<CostIntervalData>()
    val serviceIntervalItems = ArrayList<CostIntervalData>()
    /**
     * Unlike the m-prefixed city, state, vehicle and variant properties further down, these three
     * are fields separate from engineAdapter, transmissionAdapter and intervalAdapter. Assigning
     * one therefore leaves its counterpart unassigned.
     */
    lateinit var mEngineAdapter: GenericSpinnerAdapter
    lateinit var mTransmissionAdapter: GenericSpinnerAdapter
    lateinit var mServiceIntervalAdapter: GenericSpinnerAdapter

    /**
     * Because these are lateinit, reading one before it is assigned throws
     * UninitializedPropertyAccessException. The m-prefixed properties below read and write four of
     * them directly.
     */
    lateinit var modelAdapter: GenericSpinnerAdapter
    lateinit var stateAdapter: GenericSpinnerAdapter
    lateinit var cityAdapter: GenericSpinnerAdapter
    lateinit var engineAdapter: GenericSpinnerAdapter
    lateinit var transmissionAdapter: GenericSpinnerAdapter
    lateinit var variantAdapter: GenericSpinnerAdapter
    lateinit var intervalAdapter: GenericSpinnerAdapter
    // The same adapters, under the names the listeners and observers use.
    var mCitiesArrayAdapter: GenericSpinnerAdapter
        get() = cityAdapter
        set(value) { cityAdapter = value }
    var mStatesArrayAdapter: GenericSpinnerAdapter
        get() = stateAdapter
        set(value) { stateAdapter = value }
    var mVehicleArrayAdapter: GenericSpinnerAdapter
        get() = modelAdapter
        set(value) { modelAdapter = value }
    var mVehicleVariantsArrayAdapter: GenericSpinnerAdapter
        get() = variantAdapter
        set(value) { variantAdapter = value }

    /**
     * Set in onCreateView, which either assigns it or throws, and cleared in onDestroyView, so the
     * binding!! uses in onViewCreated cannot meet null.
     */
    var binding: HomeHeaderBinding? = null

    /**
     * Assigned in onCreate, which runs before onCreateView and onViewCreated, so the observers and
     * listeners set up there can use it.
     */
    lateinit var mServiceCostCalculatorViewModel: ServiceCostCalculatorViewModel
    /**
     * Null only until onViewCreated assigns it; the !! there comes right after the assignment.
     */
    var analytics: FirebaseAnalytics? = null

    /**
     * Assigned in onCreateView. Both click listeners pop to the root through it, and they are only
     * attached once the view, and so this field, exists.
     */
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mServiceCostCalculatorViewModel = ViewModelProviderHelper(
            this, ViewModelFactory()
        ).get(ServiceCostCalculatorViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        navController = findNavController()
        CommonUtils.onBackPressed(this@ServiceCostCalculatorFragment, navController)
        // With attachToRoot false, the fragment framework adds the returned view itself; the
        // container only supplies layout parameters for the root.
        val root = inflater.inflate(R.layout.fragment_service_cost_calculator, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.btn_service_calculate
        val calculateButton = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btn_service_calculate)
        if (calculateButton != null) {
            missingId = R.id.city_label
            val cityLabel = ViewBindings.findChildViewById<TextView>(root, R.id.city_label)
            if (cityLabel != null) {
                missingId = R.id.sp_city_list
                val citySpinner = ViewBindings.findChildViewById<AppCompatSpinner>(root, R.id.sp_city_list)
                if (citySpinner != null) {
                    // Worked case: if sp_engine is absent, missingId already holds R.id.sp_engine
                    // when that lookup returns null, so the exception names sp_engine. None of the
                    // later lookups run.
                    missingId = R.id.sp_engine
                    val engineSpinner = ViewBindings.findChildViewById<AppCompatSpinner>(root, R.id.sp_engine)
                    if (engineSpinner != null) {
                        missingId = R.id.sp_service_interval
                        val intervalSpinner =
                            ViewBindings.findChildViewById<AppCompatSpinner>(root, R.id.sp_service_interval)
                        if (intervalSpinner != null) {
                            missingId = R.id.sp_state_list
                            val stateSpinner = ViewBindings.findChildViewById<AppCompatSpinner>(root, R.id.sp_state_list)
                            if (stateSpinner != null) {
                                missingId = R.id.sp_transmisson
                                val transmissionSpinner =
                                    ViewBindings.findChildViewById<AppCompatSpinner>(root, R.id.sp_transmisson)
                                if (transmissionSpinner != null) {
                                    missingId = R.id.sp_variant
                                    val variantSpinner =
                                        ViewBindings.findChildViewById<AppCompatSpinner>(root, R.id.sp_variant)
                                    if (variantSpinner != null) {
                                        missingId = R.id.sp_vehicle_list
                                        val vehicleSpinner =
                                            ViewBindings.findChildViewById<AppCompatSpinner>(root, R.id.sp_vehicle_list)
                                        if (vehicleSpinner != null) {
                                            missingId = R.id.state_label
                                            val stateLabel =
                                                ViewBindings.findChildViewById<TextView>(root, R.id.state_label)
                                            if (stateLabel != null) {
                                                missingId = R.id.toolbar_layout
                                                val toolbarView =
                                                    ViewBindings.findChildViewById<View>(root, R.id.toolbar_layout)
                                                if (toolbarView != null) {
                                                    // The toolbar's children are bound before missingId
                                                    // moves on. A failure inside bind() surfaces from
                                                    // bind() itself rather than through the throw at the
                                                    // end.
                                                    val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarView)
                                                    missingId = R.id.txt_engine_label
                                                    val engineLabel =
                                                        ViewBindings.findChildViewById<TextView>(root, R.id.txt_engine_label)
                                                    if (engineLabel != null) {
                                                        missingId = R.id.txt_service_interval
                                                        val intervalLabel = ViewBindings.findChildViewById<TextView>(
                                                            root, R.id.txt_service_interval
                                                        )
                                                        if (intervalLabel != null) {
                                                            missingId = R.id.txt_transmission_label
                                                            val transmissionLabel = ViewBindings.findChildViewById<TextView>(
                                                                root, R.id.txt_transmission_label
                                                            )
                                                            if (transmissionLabel != null) {
                                                                missingId = R.id.txt_variant
                                                                val variantLabel = ViewBindings.findChildViewById<TextView>(
                                                                    root, R.id.txt_variant
                                                                )
                                                                if (variantLabel != null) {
                                                                    missingId = R.id.txt_vehicle_model_label
                                                                    val vehicleModelLabel =
                                                                        ViewBindings.findChildViewById<TextView>(
                                                                            root, R.id.txt_vehicle_model_label
                                                                        )
                                                                    if (vehicleModelLabel != null) {
                                                                        // The layout's root must be a ConstraintLayout,
                                                                        // otherwise this cast throws ClassCastException
                                                                        // after every lookup has succeeded.
                                                                        val layout = root as ConstraintLayout
                                                                        // The arguments are positional, so their order
                                                                        // decides which binding field holds which view.
                                                                        // onViewCreated reads them back under the binding's
                                                                        // own field names, not the local names used here.
                                                                        binding = HomeHeaderBinding(
                                                                            layout, calculateButton, cityLabel,
                                                                            citySpinner, engineSpinner, intervalSpinner,
                                                                            stateSpinner, transmissionSpinner,
                                                                            variantSpinner, vehicleSpinner, stateLabel,
                                                                            toolbarBinding, engineLabel, intervalLabel,
                                                                            transmissionLabel, variantLabel,
                                                                            vehicleModelLabel
                                                                        )
                                                                        return layout
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * The host must be an AppCompatActivity or this cast throws; a null action bar skips the call,
     * and onResume makes the matching hide() call.
     */
    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * Paired with the show() call in onPause, so each resumed period of this screen is bracketed by
     * both calls.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can stay on the back stack after its view is destroyed. Dropping
        // the binding releases the old view hierarchy, and the next onCreateView builds a new one.
        binding = null
    }

    /**
     * Runs after onCreateView has set binding, so each binding!! here finds a value. It logs the
     * screen view, sets up the toolbar, starts loading and registers eight observers. It then
     * gives five spinners a SelectionRequiredTouchListener and seven a SpinnerSelectionListener,
     * each with a number. A spinner can get different numbers from the two: imgCarModel gets 3 for
     * touch and 0 for selection. frameLayout and ivNotificationNu get only a selection listener,
     * and imgHomeCar gets ServiceCostClickListener with action 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics = FirebaseAnalytics.getInstance(requireContext())
        var bundle = Bundle()
        analytics = FirebaseAnalytics.getInstance(requireContext())
        // The literal keys equal FirebaseAnalytics.Param.SCREEN_NAME and SCREEN_CLASS, so the
        // SCREEN_VIEW event below reports this screen under one name for both.
        bundle.run {
            putString("screen_name", "PROD_Cost_Calculator")
            putString("screen_class", "PROD_Cost_Calculator")
        }
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        (binding!!.toolbar as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(ServiceCostClickListener(this, 0))
        (binding!!.toolbar as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.service_cost_calculator)
        // viewModelScope belongs to the view model, so onDestroyView does not cancel this load.
        // Every onViewCreated, including a rebuild after returning from the back stack, launches
        // initCalculatorSuspend again.
        mServiceCostCalculatorViewModel.viewModelScope.launch {
            mServiceCostCalculatorViewModel.initCalculatorSuspend()
        }
        // Observing with viewLifecycleOwner removes each observer when the view is destroyed, so a
        // rebuilt view does not stack duplicates. An observer added after a value was set still
        // gets the latest value once active. The number paired with each stream does not follow
        // the data names: fifthData gets 0 and firstData gets 2.
        mServiceCostCalculatorViewModel.fifthData.observe(
            viewLifecycleOwner,
            ServiceCostCalculatorObserver(this, 0)
        )
        mServiceCostCalculatorViewModel.fourthData.observe(
            viewLifecycleOwner,
            ServiceCostCalculatorObserver(this, 1)
        )

        mServiceCostCalculatorViewModel.firstData.observe(
            viewLifecycleOwner,
            ServiceCostCalculatorObserver(this, 2)
        )
        mServiceCostCalculatorViewModel.secondData.observe(
            viewLifecycleOwner,
            ServiceCostCalculatorObserver(this, 3)
        )
        mServiceCostCalculatorViewModel.thirdData.observe(
            viewLifecycleOwner,
            ServiceCostCalculatorObserver(this, 4)
        )
        // eighthData is paired with 5 and sixthData with 6. Reordering these calls changes
        // nothing, but changing a number hands that stream to another observer index.
        mServiceCostCalculatorViewModel.eighthData.observe(
            viewLifecycleOwner,
            ServiceCostCalculatorObserver(this, 5)
        )
        mServiceCostCalculatorViewModel.sixthData.observe(
            viewLifecycleOwner,
            ServiceCostCalculatorObserver(this, 6)
        )
        mServiceCostCalculatorViewModel.seventhData.observe(
            viewLifecycleOwner,
            ServiceCostCalculatorObserver(this, 7)
        )

        (binding!!.lytToolbarSubtitle as AppCompatSpinner).setOnTouchListener(SelectionRequiredTouchListener(this, 0))
        (binding!!.lytMyconvItem as AppCompatSpinner).setOnTouchListener(SelectionRequiredTouchListener(this, 1))
        (binding!!.ivActionSupport as AppCompatSpinner).setOnTouchListener(SelectionRequiredTouchListener(this, 2))
        (binding!!.imgCarModel as AppCompatSpinner).setOnTouchListener(SelectionRequiredTouchListener(this, 3))
        (binding!!.toolbarLayout as AppCompatSpinner).setOnTouchListener(SelectionRequiredTouchListener(this, 4))

        (binding!!.frameLayout as AppCompatSpinner).onItemSelectedListener = SpinnerSelectionListener(this, 5)
        (binding!!.ivNotificationNu as AppCompatSpinner).onItemSelectedListener = SpinnerSelectionListener(this, 4)
        (binding!!.lytMyconvItem as AppCompatSpinner).onItemSelectedListener = SpinnerSelectionListener(this, 6)
        (binding!!.imgCarModel as AppCompatSpinner).onItemSelectedListener = SpinnerSelectionListener(this, 0)
        (binding!!.lytToolbarSubtitle as AppCompatSpinner).onItemSelectedListener = SpinnerSelectionListener(this, 1)
        (binding!!.ivActionSupport as AppCompatSpinner).onItemSelectedListener = SpinnerSelectionListener(this, 2)
        (binding!!.toolbarLayout as AppCompatSpinner).onItemSelectedListener = SpinnerSelectionListener(this, 3)

        (binding!!.imgHomeCar as AppCompatButton).setOnClickListener(ServiceCostClickListener(this, 1))
    }
}
