package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentUserInfoBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.financeandinsurance.FinanceAndInsuranceViewModel
import com.tormefen.mykia.ui.screens.testdrive.BookTestDriveViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * Collects state, city, dealer and model choices plus terms consent, then passes them with stored
 * profile values to the call-back request screen.
 */
class User_Info_Fragment : Fragment() {

    private var _binding: FragmentUserInfoBinding? = null
    val binding get() = _binding!!
    lateinit var navController: NavController
    private lateinit var stateAdapter: GenericSpinnerAdapter
    private lateinit var cityAdapter: GenericSpinnerAdapter
    private lateinit var dealerAdapter: GenericSpinnerAdapter
    private lateinit var vehicleAdapter: GenericSpinnerAdapter
    val vehicleList = ArrayList<Any?>()
    private lateinit var promoCode: String
    /**
     * "NA" and index 0 both mean nothing has been chosen yet. Listeners ignore spinner position 0,
     * so a selection only changes once a real entry is picked.
     */
    var selectedState: String = "NA"
    var selectedStateIndex = DEFAULT_VALUE
    var selectedCity: String = "NA"
    var selectedCityIndex = DEFAULT_VALUE
    var selectedDealer: String = "NA"
    var selectedDealerIndex = DEFAULT_VALUE
    var selectedVehicle: String = "NA"
    var selectedVehicleIndex = DEFAULT_VALUE

    // Read and written under these names by UserInfoSpinnerListener, UserInfoFragmentObserver
    // and UserInfoClickListener.
    var selectedSalesModel: String = "NA"
    var selectedCityCode: String = "NA"
    var selectedCityCodeValue: String = "NA"
    var selectedCityItemId: Int = DEFAULT_VALUE
    var selectedVehicleCode: String = "NA"
    val stateList = ArrayList<Any?>()
    val cityList = ArrayList<Any?>()
    val dealerList = ArrayList<Any?>()
    var mStatesArrayAdapter: GenericSpinnerAdapter
        get() = stateAdapter
        set(value) { stateAdapter = value }
    var mCitiesArrayAdapter: GenericSpinnerAdapter
        get() = cityAdapter
        set(value) { cityAdapter = value }
    var mDealerArrayAdapter: GenericSpinnerAdapter
        get() = dealerAdapter
        set(value) { dealerAdapter = value }
    var mVehicleArrayAdapter: GenericSpinnerAdapter
        get() = vehicleAdapter
        set(value) { vehicleAdapter = value }
    val mBookTestDriveViewModel: BookTestDriveViewModel get() = bookTestDriveViewModel
    val mFinanceInsurance_ViewModel: FinanceAndInsuranceViewModel get() = viewModel
    val mPromoCode: String get() = promoCode

    /** Hands a states, cities or dealers result to UserInfoFragmentObserver's branch for it. */
    fun observerWrapper(value: Any?, state: ResponseState) {
        val branch = when (state) {
            ResponseState.GET_DEALER -> 3
            ResponseState.GET_CITY -> 4
            ResponseState.GET_STATE_BY_COUNTRY_ID -> 5
        }
        UserInfoFragmentObserver(this, branch).onChanged(value)
    }

    /**
     * Spinner positions index straight into these lists, so each list must hold the same items, in
     * the same order, as its spinner adapter.
     */
    private val ONBOARDING_LANDING_USER_STATES = ArrayList<String>()
    private val ONBOARDING_LANDING_USER_CITIES = ArrayList<String>()
    private val ONBOARDING_LANDING_USER_DEALERS = ArrayList<String>()

    private lateinit var viewModel: FinanceAndInsuranceViewModel
    /**
     * Arguments are read lazily through the delegate, so a missing argument fails at first access,
     * not at construction.
     */
    private val navArgs: UserInfoFragmentArgs by navArgs()
    private lateinit var bookTestDriveViewModel: BookTestDriveViewModel

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        bookTestDriveViewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(BookTestDriveViewModel::class.java)
        viewModel = ViewModelProviderHelper(
            this, ViewModelFactory()
        ).get(FinanceAndInsuranceViewModel::class.java)
        _binding = FragmentUserInfoBinding.inflate(inflater, container, false)
        // _binding is read directly because it was assigned on the line above.
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Инициализация Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Логирование события при переходе на экран User_
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "PROD_User_Info_Screen",  // имя экрана
            FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_User_Info_Screen"  // класс экрана
        )

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)


        binding.toolbar.toolbarTitle.setText(getString(R.string.user_info))

        binding.toolbar.toolbarBack.setOnClickListener {
            navController.popBackStack()
        }
        // Fetch and show user data in card
        val vin = SharedPreferenceManager.getStringValue("pref_vin")
        // With a stored VIN the profile comes from the view model. Without one, the name and phone
        // fields are filled from preferences.
        if (!vin.isNullOrEmpty()) {
            bookTestDriveViewModel.viewModelScope.launch {
                com.tormefen.mykia.ui.screens.testdrive.loadUserPreferences(bookTestDriveViewModel)
            }
        } else {
            binding.evCustomerName.setText(
                SharedPreferenceManager.getStringValue("pref_name")?.let { CommonUtils.toCamelCase(it) }.toString()
            )
            binding.evMobile.setText(SharedPreferenceManager.getStringValue("pref_phone").toString())
        }

        // Underlines the link words in the terms text and makes them clickable
        val termsText = binding.txtOnBoardingLandingUserterms
        // Links must be listed in the order they appear in the text, because each search begins
        // just after the previous match.
        val links = arrayOf(
            Pair("User Terms", View.OnClickListener {
                navController.navigate(
                    R.id.action_customer_info_gstn_screen_to_user_terms_fragment, bundleOf(
                        "pageTitle" to resources.getString(R.string.user_terms), "pageUrl" to Constants.PROD_USER_TERMS
                    )
                )
            }),
            Pair("Privacy Policy", View.OnClickListener {
                navController.navigate(
                    R.id.action_customer_info_gstn_screen_to_user_terms_fragment, bundleOf(
                        "pageTitle" to resources.getString(R.string.privacy_policy),
                        "pageUrl" to Constants.PROD_PRIVACY_POLICY
                    )
                )
            })
        )
        val spannableString = SpannableString(termsText.text)
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    link.second.onClick(widget)
                }
            }
            // The search is case-sensitive. Each phrase must appear after the previous one;
            // otherwise indexOf gives -1, and setSpan rejects a negative start. Example: if "User
            // Terms" starts at 9, the search for "Privacy Policy" begins at 10.
            startIndexOfLink = termsText.text.toString().indexOf(link.first, startIndexOfLink + 1)
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        termsText.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the spans attached when the text is set.
        termsText.setText(spannableString, TextView.BufferType.SPANNABLE)


        bookTestDriveViewModel.viewModelScope.launch {
            com.tormefen.mykia.ui.screens.testdrive.FetchTestDriveStatusCoroutine(bookTestDriveViewModel).run()
        }
        // A dialog appears only for errors that have a message, and pressing OK leaves the screen.
        bookTestDriveViewModel.modelErrorData.observe(viewLifecycleOwner) {
            it?.let { throwable ->
                (throwable as? Throwable)?.message?.let {
                    GenericDialog().showMessge(
                        activity = requireActivity(),
                        message = it,
                        showTitle = false,
                        title = null,
                        positiveText = "Ok",
                        positiveButtonAction = {
                            navController.popBackStack()
                        })
                }
            }
        }

        binding.spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Position 0 is skipped. A real state replaces the previous one and loads that
                // state's cities.
                if (ONBOARDING_LANDING_USER_STATES.isNotEmpty() && position > 0) {
                    selectedState = ONBOARDING_LANDING_USER_STATES[position]
                    selectedStateIndex = position
                    bookTestDriveViewModel.loadOnboardingLandingCities(selectedState)
                }
            }
        }

        binding.spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // A real city loads that city's dealers. Position 0 keeps the earlier choice.
                if (ONBOARDING_LANDING_USER_CITIES.isNotEmpty() && position > 0) {
                    selectedCity = ONBOARDING_LANDING_USER_CITIES[position]
                    selectedCityIndex = position
                    selectedCity.let {
                        bookTestDriveViewModel.loadOnboardingLandingDealers(it)
                    }
                }
            }
        }

        binding.spDealer.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Dealer choice is stored without loading anything further.
                if (ONBOARDING_LANDING_USER_DEALERS.isNotEmpty() && position > 0) {
                    selectedDealer = ONBOARDING_LANDING_USER_DEALERS[position]
                    selectedDealerIndex = position
                }
            }
        }

        binding.spVehicleList.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // vehicleList is indexed by spinner position, so it must mirror the vehicle
                // spinner's items.
                if (vehicleList.isNotEmpty() && position > 0) {
                    selectedVehicle = vehicleList[position].toString()
                    selectedVehicleIndex = position
                }
            }
        }
        // promoCode keeps the argument as a String, while the field shows the raw argument.
        promoCode = navArgs.promocode.toString()
        binding.evFandi.setText(navArgs.promocode)

        // Checks run in a fixed order: city, dealer, model, then terms. The first failure shows
        // its dialog and stops. No separate state check exists.
        binding.btnBkKia.setOnClickListener {
            if (selectedCityIndex == 0) {
                GenericDialog().showMessge(
                    requireActivity(),
                    getString(R.string.fi_select_city),
                    showTitle = false,
                    positiveText = "OK",
                    positiveButtonAction = { },
                    title = null,
                    negativeText = null,
                    true
                )
            } else if (selectedDealer == "NA" || selectedDealer == "Select Show Room") {
                GenericDialog().showMessge(
                    requireActivity(),
                    getString(R.string.fi_select_dealer),
                    showTitle = false,
                    positiveText = "OK",
                    positiveButtonAction = { },
                    title = null,
                    negativeText = null,
                    true
                )
            } else if (selectedVehicleIndex == 0) {
                GenericDialog().showMessge(
                    requireActivity(),
                    getString(R.string.fi_select_model),
                    showTitle = false,
                    positiveText = "OK",
                    positiveButtonAction = { },
                    title = null,
                    noThanks = true
                )
            } else if (!binding.checkBoxTerms.isChecked) {
                GenericDialog().showMessge(
                    requireActivity(),
                    getString(R.string.fi_select_terms),
                    showTitle = false,
                    positiveText = "OK",
                    positiveButtonAction = { },
                    title = null,
                    negativeText = null,
                    true
                )
            } else {
                // Name, phone, email and the value sent as customerPinCode come from shared
                // preferences when the button is clicked, not from the edit fields.
                navController.navigate(
                    R.id.action_customer_info_gstn_screen_to_request_a_call_back_fragment,
                    bundleOf(
                        "bookingReferenceId" to "",
                        "Name" to SharedPreferenceManager.getStringValue("pref_name"),
                        "mobile" to SharedPreferenceManager.getStringValue("pref_phone"),
                        "customer_email_id" to SharedPreferenceManager.getStringValue(Constants.PREF_EMAIL_ID),
                        "dealerName" to selectedDealer,
                        "customerPinCode" to SharedPreferenceManager.getStringValue("pref_vin"),
                        "selectedModel" to selectedVehicle,
                        "customerState" to selectedState,
                        "customerCity" to selectedCity,
                        "clickedButton" to "BUY NOW",
                        "fromScreen" to "customer_info_gstn"
                    )
                )
            }
        }

        // Same checks and arguments as the buy button, except for clickedButton. Keep the two
        // handlers in step.
        binding.btnCallbackRequest.setOnClickListener {
            if (selectedCityIndex == 0) {
                GenericDialog().showMessge(
                    requireActivity(),
                    getString(R.string.fi_select_city),
                    showTitle = false,
                    positiveText = "OK",
                    positiveButtonAction = { },
                    title = null,
                    negativeText = null,
                    true
                )
            } else if (selectedDealer == "NA" || selectedDealer == "Select Show Room") {
                GenericDialog().showMessge(
                    requireActivity(),
                    getString(R.string.fi_select_dealer),
                    showTitle = false,
                    positiveText = "OK",
                    positiveButtonAction = { },
                    title = null,
                    negativeText = null,
                    true
                )
            } else if (selectedVehicleIndex == 0) {
                GenericDialog().showMessge(
                    requireActivity(),
                    getString(R.string.fi_select_model),
                    showTitle = false,
                    positiveText = "OK",
                    positiveButtonAction = { },
                    title = null,
                    negativeText = null,
                    true
                )
            } else if (!binding.checkBoxTerms.isChecked) {
                GenericDialog().showMessge(
                    requireActivity(),
                    getString(R.string.fi_select_terms),
                    showTitle = false,
                    positiveText = "OK",
                    positiveButtonAction = { },
                    title = null,
                    negativeText = null,
                    true
                )
            } else {
                navController.navigate(
                    R.id.action_customer_info_gstn_screen_to_request_a_call_back_fragment,
                    bundleOf(
                        "bookingReferenceId" to "",
                        "Name" to SharedPreferenceManager.getStringValue("pref_name"),
                        "mobile" to SharedPreferenceManager.getStringValue("pref_phone"),
                        "customer_email_id" to SharedPreferenceManager.getStringValue(Constants.PREF_EMAIL_ID),
                        "dealerName" to selectedDealer,
                        "customerPinCode" to SharedPreferenceManager.getStringValue("pref_vin"),
                        "selectedModel" to selectedVehicle,
                        "customerState" to selectedState,
                        "customerCity" to selectedCity,
                        "clickedButton" to "CALLBACK",
                        "fromScreen" to "customer_info_gstn"
                    )
                )
            }
        }

        binding.btnDropout.setOnClickListener {
            // inclusive = false pops everything above landingFragment and leaves it on top.
            navController.popBackStack(R.id.landingFragment, false)
        }

    }

    companion object {
        /**
         * Equal to the placeholder position, so an untouched spinner reads as unchosen in the
         * submit checks.
         */
        const val DEFAULT_VALUE = 0
    }
}
