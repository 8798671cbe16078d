/*
 * Builds a feedback form screen: it inflates the layout, gathers its views into a binding by hand,
 * and wires spinners, a radio group, a submit button and the toolbar back button to listener
 * objects that receive this fragment. Results come from FeedbackViewModel's LiveData fields into
 * ComplaintFeedbackObserver instances, each built with this fragment and its own number from 0 to
 * 11, so they can reach the public adapters, lists and selection fields held here. The ViewModel
 * is obtained in onCreate, the binding exists from onCreateView until onDestroyView clears it, and
 * onViewCreated does the wiring, so any method that dereferences binding must run inside that
 * window. Whether the vehicle section is shown depends on whether a VIN is stored under the
 * "pref_vin" preference.
 */
package com.tormefen.mykia.ui.screens.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.complaintfeedback.ResponseFindByParentIdData
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentComplaintFeedbackBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.cms.CheckedChangeDispatcher
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class ComplaintFeedbackFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class throws
     * NullPointerException if reached outside that window.
     */
    var binding: FragmentComplaintFeedbackBinding? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mFeedbackViewModel: FeedbackViewModel

    /**
     * Set in onCreateView, before the layout is inflated, so it is ready by the time onViewCreated
     * runs.
     */
    lateinit var navController: NavController

    /**
     * None of these is assigned in this class; reading one before some caller assigns it throws
     * UninitializedPropertyAccessException, including through the aliasing properties below.
     */
    lateinit var dealerAdapter: GenericSpinnerAdapter
    lateinit var cityAdapter: GenericSpinnerAdapter
    lateinit var spareAdapter: GenericSpinnerAdapter
    lateinit var stateAdapter: GenericSpinnerAdapter
    lateinit var vehicleAdapter: GenericSpinnerAdapter
    lateinit var areaAdapter: GenericSpinnerAdapter
    lateinit var subareaAdapter: GenericSpinnerAdapter
    lateinit var feedbackTypeAdapter: GenericSpinnerAdapter
    // The same adapters, under the names the listeners and observers use.
    var mCitiesArrayAdapter: GenericSpinnerAdapter
        get() = cityAdapter
        set(value) { cityAdapter = value }
    var mFeedbackTypeAdapter: GenericSpinnerAdapter
        get() = feedbackTypeAdapter
        set(value) { feedbackTypeAdapter = value }
    var mFeedbackAreaAdapter: GenericSpinnerAdapter
        get() = areaAdapter
        set(value) { areaAdapter = value }
    var mFeedbackSubAreaAdapter: GenericSpinnerAdapter
        get() = subareaAdapter
        set(value) { subareaAdapter = value }
    var mDealerArrayAdapter: GenericSpinnerAdapter
        get() = dealerAdapter
        set(value) { dealerAdapter = value }
    var mStatesArrayAdapter: GenericSpinnerAdapter
        get() = stateAdapter
        set(value) { stateAdapter = value }
    var mVehicleArrayAdapter: GenericSpinnerAdapter
        get() = vehicleAdapter
        set(value) { vehicleAdapter = value }
    /**
     * Aliases vehicleAdapter, as mVehicleArrayAdapter does. Assigning either property replaces the
     * adapter that both return.
     */
    var mVehicleOwnerArrayAdapter: GenericSpinnerAdapter
        get() = vehicleAdapter
        set(value) { vehicleAdapter = value }

    /**
     * All int state starts at defaultCode, which is 0.
     */
    var selectedSpinnerIndex = defaultCode
    var selectedRadioIndex = defaultCode
    var pendingFlagF = defaultCode
    var pendingFlagG = defaultCode
    var pendingFlagH = defaultCode
    var pendingFlagS = defaultCode
    /**
     * The text selections start as "NA", except feedbackType, which starts as "sales".
     */
    var dealerName: String = "NA"
    var cityName: String = "NA"
    var stateName: String = "NA"
    var areaName: String = "NA"
    var subareaName = "NA"
    var vehicleModel: String = "NA"
    var feedbackType: String = "sales"
    var vinNumber: String = "NA"
    var retryCount = defaultCode
    /**
     * Null until onViewCreated assigns it.
     */
    var analytics: FirebaseAnalytics? = null

    /**
     * Declared val, so the list objects never change. Code holding a reference to one sees any
     * items added or cleared later.
     */
    val stateList = arrayListOf<DataGetVehicleSalesModels>()
    val cityList = arrayListOf<DataGetVehicleSalesModels>()
    val dealerList = arrayListOf<DataGetStates>()
    val areaList = arrayListOf<DataGetCities>()
    val subareaList = arrayListOf<Dealers>()
    val vehicleList = arrayListOf<ResponseFindByParentIdData>()
    val feedbackTypeList = arrayListOf<ResponseFindByParentIdData>()

    val errorList = arrayListOf<ResponseFindByParentIdData>()

    /**
     * Picks between a phone-based lookup and the stored-vehicle path using the "pref_vin"
     * preference, where orEmpty turns a missing value into "". For example, with no VIN stored,
     * both reads give "": the phone branch registers its two observers, and the else branch at the
     * end hides the vehicle section if the radio group is showing. It is called once per view from
     * onViewCreated, so its plain observe calls add one observer of each kind per view.
     */
    fun configureVehicleSection() {
        val storedVin = SharedPreferenceManager.getStringValue("pref_vin").orEmpty()

        if (storedVin.isEmpty()) {
            // The loadUserPhone and dealersFromPhone requests are each followed by an observer on
            // this view's lifecycle, numbered 9 and 10.
            mFeedbackViewModel.loadUserPhone()

            mFeedbackViewModel.summaryData.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 9))

            mFeedbackViewModel.dealersFromPhone()

            mFeedbackViewModel.submitResult.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 10))
        }

        // Read again rather than reusing storedVin. Because orEmpty maps null to "", exactly one
        // of the two branches below runs.
        val currentVin = SharedPreferenceManager.getStringValue("pref_vin").orEmpty()
        if (currentVin.isNotEmpty()) {
            val preferredVin = SharedPreferenceManager.getStringValue("pref_vin")

            if (preferredVin != null) {
                // Runs in the ViewModel's scope, not the view's. The load keeps going if the view
                // is destroyed and is cancelled only when the ViewModel is cleared.
                mFeedbackViewModel.viewModelScope.launch { mFeedbackViewModel.loadVehicleFromPrefs() }

                // Shows the vehicle details block and the sales/service radio group together; the
                // else branch hides the same pair.
                binding!!.llVehicleDetailsCustomer.visibility = View.VISIBLE
                binding!!.toggleRadioSarviceSales.visibility = View.VISIBLE

                // The options observer is registered after initializeFeedbackState is requested.
                // LiveData hands its latest value to a new observer once the owner is active, so a
                // value posted before this point still arrives.
                mFeedbackViewModel.initializeFeedbackState()

                mFeedbackViewModel.optionsResult.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 11))
            }
        } else {
            // The pair is hidden only when the radio group is visible. If the group is already
            // gone, the details block keeps whatever visibility it has.
            if (binding!!.toggleRadioSarviceSales.visibility == View.VISIBLE) {
                binding!!.llVehicleDetailsCustomer.visibility = View.GONE
                binding!!.toggleRadioSarviceSales.visibility = View.GONE
            }
        }

    }

    /**
     * Each call replaces this view's observer on the same LiveData with a new instance. Calling
     * this twice for one view leaves one observer, and each new value is handled once. The
     * same holds for loadVehicleDetails and loadFeedbackDetails.
     */
    fun loadFeedbackSubarea(areaId: Int, subareaId: Int, pendingFlag: Int) {
        // The request is sent before the observer is swapped. A value posted in between is not
        // lost, because the new observer receives the latest value when it becomes active.
        mFeedbackViewModel.fetchFeedbackList(areaId, subareaId, pendingFlag)

        mFeedbackViewModel.successResult.removeObservers(viewLifecycleOwner)
        mFeedbackViewModel.successResult.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 6))
    }

    fun loadVehicleDetails(objectId: Int) {
        // Same pattern as loadFeedbackSubarea, using loadingResult and observer number 8.
        mFeedbackViewModel.fetchFeedbackRemarks(objectId)

        mFeedbackViewModel.loadingResult.removeObservers(viewLifecycleOwner)
        mFeedbackViewModel.loadingResult.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 8))
    }

    /**
     * Takes pendingFlag first and objectId second, while loadFeedbackSubarea takes its flag last.
     * Callers must keep each method's own order, since all three are plain Ints and a swap still
     * compiles.
     */
    fun loadFeedbackDetails(pendingFlag: Int, objectId: Int) {
        mFeedbackViewModel.loadFeedbackOptions(pendingFlag, objectId)

        mFeedbackViewModel.errorResult.removeObservers(viewLifecycleOwner)
        mFeedbackViewModel.errorResult.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 7))
    }

    companion object {
        /**
         * Shared starting value for the selection, pending-flag and retry counters.
         */
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view exists, so onCreateView and onViewCreated can rely on the
        // lateinit field. The fragment, not its view, is passed as the owner here.
        mFeedbackViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(FeedbackViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // findNavController walks up from this fragment to its navigation host and throws
        // IllegalStateException if the fragment is not inside one.
        this.navController = findNavController(this)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container may be null.
        val view = inflater.inflate(R.layout.fragment_feedback, container, false)

        // Every view of the layout is checked in order; the first missing one aborts inflation.
        val submitButton = view.findViewById<AppCompatButton>(R.id.btn_feedback_submit)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btn_feedback_submit)}")
        // Label views like this one are only checked for presence. Only the views assigned to
        // variables are kept in the binding.
        view.findViewById<TextView>(R.id.city_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.city_label)}")
        view.findViewById<TextView>(R.id.dealername_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dealername_label)}")
        view.findViewById<TextView>(R.id.feedback_area_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.feedback_area_label)}")
        val remarkEditText = view.findViewById<EditText>(R.id.feedback_remark_edit_text)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.feedback_remark_edit_text)}")
        view.findViewById<TextView>(R.id.feedback_remark_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.feedback_remark_label)}")
        view.findViewById<TextView>(R.id.feedback_subarea_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.feedback_subarea_label)}")
        val llCustomer = view.findViewById<LinearLayout>(R.id.ll_vehicle_details_customer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_vehicle_details_customer)}")
        val cutInfo = view.findViewById<LinearLayout>(R.id.lyt_cut_details)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lyt_cut_details)}")
        val citySpinner = view.findViewById<AppCompatSpinner>(R.id.service_sp_city_list)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.service_sp_city_list)}")
        val dealerSpinner = view.findViewById<AppCompatSpinner>(R.id.service_sp_dealer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.service_sp_dealer)}")
        val feedbackTypeSpinner = view.findViewById<AppCompatSpinner>(R.id.service_sp_feedback_type_list)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.service_sp_feedback_type_list)}")
        val stateSpinner = view.findViewById<AppCompatSpinner>(R.id.service_sp_state_list)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.service_sp_state_list)}")
        val vehicleSpinner = view.findViewById<AppCompatSpinner>(R.id.service_sp_vehicle_list)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.service_sp_vehicle_list)}")
        val areaSpinner = view.findViewById<AppCompatSpinner>(R.id.sp_feedback_area_list)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.sp_feedback_area_list)}")
        val subareaSpinner = view.findViewById<AppCompatSpinner>(R.id.sp_feedback_subarea_list)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.sp_feedback_subarea_list)}")
        view.findViewById<TextView>(R.id.state_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.state_label)}")
        val rbSales = view.findViewById<RadioButton>(R.id.toggle_feedback_sales_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toggle_feedback_sales_label)}")
        val rbService = view.findViewById<RadioButton>(R.id.toggle_feedback_service_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toggle_feedback_service_label)}")
        val rootGroup = view.findViewById<RadioGroup>(R.id.toggle_radio_sarvice_sales)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toggle_radio_sarvice_sales)}")
        val includeView = view.findViewById<View>(R.id.toolbar_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar_layout)}")
        // bind receives the root of the included toolbar and returns the toolbar binding that the
        // fragment binding stores as toolbarLayout.
        val toolbarBinding = ToolbarMainCommonBinding.bind(includeView)
        val header = view.findViewById<TextView>(R.id.txt_customer_details_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_customer_details_label)}")
        val headerEmailValue = view.findViewById<TextView>(R.id.txt_customer_email_value)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_customer_email_value)}")
        val headerNameValue = view.findViewById<TextView>(R.id.txt_customer_name_value)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_customer_name_value)}")
        val headerMobileValue = view.findViewById<TextView>(R.id.txt_cutomer_mobile_no_value)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_cutomer_mobile_no_value)}")
        val headerVinValue = view.findViewById<TextView>(R.id.txt_cutomer_vin_value)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_cutomer_vin_value)}")
        view.findViewById<TextView>(R.id.txt_email_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_email_label)}")
        val detailSection = view.findViewById<TextView>(R.id.txt_feedback_details_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_feedback_details_label)}")
        val feedbackTypeValue = view.findViewById<TextView>(R.id.txt_feedback_type_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_feedback_type_label)}")
        val remarkMinHint = view.findViewById<TextView>(R.id.txt_min_length)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_min_length)}")
        val mobileLabel = view.findViewById<TextView>(R.id.txt_mobile_number_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_mobile_number_label)}")
        val nameLabel = view.findViewById<TextView>(R.id.txt_name_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_name_label)}")
        view.findViewById<TextView>(R.id.txt_registration_number_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_registration_number_label)}")
        val vinValue = view.findViewById<TextView>(R.id.txt_registration_number_value)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_registration_number_value)}")
        view.findViewById<TextView>(R.id.txt_vehicle_details_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_vehicle_details_label)}")
        val vehicleModelLabel = view.findViewById<TextView>(R.id.txt_vehicle_model_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_vehicle_model_label)}")
        val vinDetailLabel = view.findViewById<TextView>(R.id.txt_vin_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_vin_label)}")
        // Throws ClassCastException unless the layout's root view is a NestedScrollView.
        val nestedRoot = view as NestedScrollView

        // Assembled from the views found above. It keeps references to them until onDestroyView
        // sets the field to null.
        this.binding = FragmentComplaintFeedbackBinding(
            root = nestedRoot,
            btnFeedbackSubmit = submitButton,
            feedbackRemarkEditText = remarkEditText,
            llVehicleDetailsCustomer = llCustomer,
            lytCutDetails = cutInfo,
            serviceSpCityList = citySpinner,
            serviceSpDealer = dealerSpinner,
            serviceSpFeedbackTypeList = feedbackTypeSpinner,
            serviceSpStateList = stateSpinner,
            serviceSpVehicleList = vehicleSpinner,
            spFeedbackAreaList = areaSpinner,
            spFeedbackSubareaList = subareaSpinner,
            toggleFeedbackSalesLabel = rbSales,
            toggleFeedbackServiceLabel = rbService,
            toggleRadioSarviceSales = rootGroup,
            toolbarLayout = toolbarBinding,
            txtCustomerDetailsLabel = header,
            txtCustomerEmailValue = headerEmailValue,
            txtCustomerNameValue = headerNameValue,
            txtCutomerMobileNoValue = headerMobileValue,
            txtCutomervinValue = headerVinValue,
            txtFeedbackDetailsLabel = detailSection,
            txtFeedbackTypeLabel = feedbackTypeValue,
            txtMinLength = remarkMinHint,
            txtMobileNumberLabel = mobileLabel,
            txtNameLabel = nameLabel,
            txtRegistrationNumberValue = vinValue,
            txtVehicleModelLabel = vehicleModelLabel,
            txtVinLabel = vinDetailLabel
        )

        // Returns the same root object the binding holds, so the view the fragment manager
        // attaches is the one the binding describes.
        return nestedRoot
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {

        // Created from the host context, which requireContext provides; it throws
        // IllegalStateException if the fragment is not attached.
        analytics = FirebaseAnalytics.getInstance(requireContext())

        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "PROD_Add_Feddback",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_Add_Feddback"
        )

        // Logs a SCREEN_VIEW event whose screen name and screen class are both set to the same
        // literal.
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        binding!!.toolbarLayout.toolbarTitle.text = getString(R.string.feedback)
        binding!!.toolbarLayout.toolbarSubtitle.text = getString(R.string.feedback_subtitle)

        // The back button and the submit button below share the ComplaintFeedbackClickListener
        // class and are told apart by the number 0 or 1.
        binding!!.toolbarLayout.toolbarBack.setOnClickListener(ComplaintFeedbackClickListener(0, this))

        // Runs before any spinner listener is attached and before statusResult is observed, so its
        // branches find the view and ViewModel ready but no selection listeners yet.
        configureVehicleSection()

        mFeedbackViewModel.statusResult.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 0))

        // The seven spinner listeners share one class and each gets a different number from 0 to
        // 6, which is what tells them apart.
        binding!!.serviceSpVehicleList.onItemSelectedListener = FeedbackSpinnerListener(this, 3)

        binding!!.serviceSpStateList.onItemSelectedListener = FeedbackSpinnerListener(this, 4)

        binding!!.serviceSpCityList.onItemSelectedListener = FeedbackSpinnerListener(this, 5)

        binding!!.serviceSpDealer.onItemSelectedListener = FeedbackSpinnerListener(this, 6)

        // The request is sent before the four observers below are attached. LiveData still gives
        // each observer the latest value once the view lifecycle is at least started.
        mFeedbackViewModel.sendFeedback("F_SALES")

        mFeedbackViewModel.ratingData.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 1))

        mFeedbackViewModel.questionData.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 2))

        mFeedbackViewModel.commentData.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 3))

        mFeedbackViewModel.answerData.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 4))

        binding!!.serviceSpFeedbackTypeList.onItemSelectedListener = FeedbackSpinnerListener(this, 0)

        binding!!.spFeedbackAreaList.onItemSelectedListener = FeedbackSpinnerListener(this, 1)

        binding!!.spFeedbackSubareaList.onItemSelectedListener = FeedbackSpinnerListener(this, 2)

        binding!!.feedbackRemarkEditText.text.toString()

        // The sales/service radio group reports changes through CheckedChangeDispatcher from the
        // cms package, given this fragment and the number 2.
        binding!!.toggleRadioSarviceSales.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 2))

        binding!!.btnFeedbackSubmit.setOnClickListener(ComplaintFeedbackClickListener(1, this))

        // Registered last; like the other observers here, it lives only as long as this view's
        // lifecycle.
        mFeedbackViewModel.navigateResult.observe(viewLifecycleOwner, ComplaintFeedbackObserver(this, 5))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view references held by the fragment. LiveData drops observers registered
        // with viewLifecycleOwner when that owner reaches DESTROYED, so a later view registers its
        // own set.
        binding = null
    }


}
