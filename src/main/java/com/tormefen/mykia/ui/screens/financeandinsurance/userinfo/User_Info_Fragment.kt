package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * Collects model, state, city and dealer choices plus terms consent, then sends them with the
 * offer's promo code as a finance or insurance query.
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
     * "NA" means nothing has been chosen yet: picking a spinner's placeholder sets its name back to
     * "NA". The Index fields hold the chosen entries' ids and are not reset.
     */
    var selectedState: String = "NA"
    var selectedStateIndex = DEFAULT_VALUE
    var selectedCity: String = "NA"
    var selectedCityIndex = DEFAULT_VALUE
    var selectedDealer: String = "NA"
    var selectedDealerIndex = DEFAULT_VALUE
    var selectedVehicle: String = "NA"
    var selectedVehicleIndex = DEFAULT_VALUE

    // UserInfoSpinnerListener keeps the choices where UserInfoClickListener reads them: the model,
    // state, city and dealer under selectedState, selectedCity, selectedDealer and selectedVehicle,
    // their ids under the same names with Index.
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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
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
            Pair("User Terms", UserInfoClickListener(this, 1)),
            Pair("Privacy Policy", UserInfoClickListener(this, 2))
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
        // The sales models arrive on modelErrorData.
        bookTestDriveViewModel.modelErrorData.observe(viewLifecycleOwner, UserInfoFragmentObserver(this, 0))

        binding.spVehicleList.onItemSelectedListener = UserInfoSpinnerListener(this, 0)
        binding.spState.onItemSelectedListener = UserInfoSpinnerListener(this, 1)
        binding.spCity.onItemSelectedListener = UserInfoSpinnerListener(this, 2)
        binding.spDealer.onItemSelectedListener = UserInfoSpinnerListener(this, 3)
        // promoCode keeps the argument as a String, while the field shows the raw argument.
        promoCode = navArgs.promocode.toString()
        binding.evFandi.setText(navArgs.promocode)

        // Both buttons send the query once the choices and the terms are given: the book button with
        // financeFlag "true" (then the booking screen), the call-back button with "false" (then the
        // thank-you).
        binding.btnBkKia.setOnClickListener(UserInfoClickListener(this, 3))
        binding.btnCallbackRequest.setOnClickListener(UserInfoClickListener(this, 4))

        binding.btnDropout.setOnClickListener {
            // inclusive = false pops everything above landingFragment and leaves it on top.
            navController.popBackStack(R.id.landingFragment, false)
        }

    }

    companion object {
        /**
         * The id held before anything is chosen. The submit checks test the names for "NA", not the ids.
         */
        const val DEFAULT_VALUE = 0
    }
}
