/*
 * Hosts the booking form screen. onCreateView gets the nav controller and view model and inflates
 * the binding. onViewCreated turns two phrases of the terms text into clickable spans, logs a
 * screen-view event, prefills the name field, starts the view model's loads and attaches the
 * observers, touch listeners, spinner listeners and click listeners. The public fields are shared
 * state: the listener and observer classes read and write the selections, codes and lists, and
 * BookMyKiaClickListener checks and submits them. "NA" marks a value that has not been chosen yet.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.CheckPriceFragmentBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class BookMyKiaFragment : Fragment() {
    lateinit var modelSpinnerHelper: GenericSpinnerAdapter
    lateinit var trimSpinnerHelper: GenericSpinnerAdapter
    lateinit var colorSpinnerHelper: GenericSpinnerAdapter
    lateinit var interiorSpinnerHelper: GenericSpinnerAdapter
    lateinit var cityListHelper: GenericSpinnerAdapter
    lateinit var dealerListHelper: GenericSpinnerAdapter
    lateinit var stateSpinnerHelper: GenericSpinnerAdapter
    lateinit var userStateHelper: GenericSpinnerAdapter
    lateinit var userCityHelper: GenericSpinnerAdapter
    lateinit var mBookMyKiaViewModel: BookMyKiaViewModel
    // Read as viewModel by the spinner listener.
    val viewModel: BookMyKiaViewModel get() = mBookMyKiaViewModel
    lateinit var binding: CheckPriceFragmentBinding
    lateinit var navController: androidx.navigation.NavController
    var firebaseAnalytics: FirebaseAnalytics? = null
    var counter2 = 0
    /**
     * "NA" is the default that BookMyKiaClickListener compares against for vehicleModel, trim, the
     * two colors, state, city, dealerName, userState and userCity. Any other default would let an
     * unchosen field pass its check.
     */
    var vehicleCode = "NA"
    var vehicleModel = "NA"
    var customerId = 0
    var dealerId = "NA"
    var state = "NA"
    var address = "NA"
    var zipCode = "NA"
    var city = "NA"
    var userCity = "NA"
    var dealerCode = "NA"
    var dealerName = "NA"
    var userState = "NA"
    var userPhoneKey = "NA"
    var modelId = "NA"
    var referenceKey = "NA"
    var exteriorColor = "NA"
    var colorCode = "NA"
    var interiorColor = "NA"
    val modelList = ArrayList<Any>()
    val trimList = ArrayList<Any>()
    val exteriorColorList = ArrayList<Any>()
    val interiorColorList = ArrayList<Any>()
    val stateList = ArrayList<Any>()
    val cityList = ArrayList<Any>()
    val dealerList = ArrayList<Any>()
    val userStateList = ArrayList<Any>()
    val userCityList = ArrayList<Any>()
    var trim = "NA"
    // Read and written under these names by BookMyKiaObserver and BookMyKiaSpinnerListener.
    var fuelId = "NA"
    lateinit var mDealerArrayAdapter: GenericSpinnerAdapter
    lateinit var mCitiesForCustomerArrayAdapter: GenericSpinnerAdapter
    lateinit var mVehicleVariantsArrayAdapter: GenericSpinnerAdapter
    lateinit var mVehicleArrayAdapter: GenericSpinnerAdapter
    lateinit var mCitiesArrayAdapter: GenericSpinnerAdapter
    lateinit var mStatesForCustomerArrayAdapter: GenericSpinnerAdapter
    lateinit var mVariantExteriorColorsArrayAdapter: GenericSpinnerAdapter
    lateinit var mStatesArrayAdapter: GenericSpinnerAdapter
    lateinit var mVariantInteriorColorsArrayAdapter: GenericSpinnerAdapter
    var counter = 0

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the superclass is ignored, and the root returned below is the
        // binding's scrollView.
        super.onCreateView(inflater, container, savedInstanceState)
        // Resolved here, before any listener is attached, because BookMyKiaClickListener navigates
        // and pops through this controller.
        navController = NavHostFragment.findNavController(this)
        mBookMyKiaViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(
            BookMyKiaViewModel::class.java
        )
        binding = CheckPriceFragmentBinding.inflate(inflater, container)

        return binding!!.scrollView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each pair joins a phrase shown in the terms text to the listener that runs when that
        // phrase is tapped. Positions 0 and 1 open the user-terms and privacy-policy pages.
        val clickableList: Array<Pair<CharSequence, View.OnClickListener>> = arrayOf(
            Pair(
                "User Terms",
                BookMyKiaClickListener(
                    this,
                    position = 0
                )
            ), Pair("Privacy Policy", BookMyKiaClickListener(this, position = 1))
        )

        // Each search starts one character past the previous match. Both phrases must appear in
        // the text, and in this order. For example, if "User Terms" is found at index 20, the
        // search for "Privacy Policy" starts at index 21.
        var position = -1
        val spannable = SpannableString(binding!!.txtOnBoardingLandingUserterms.text)
        for (clickable in clickableList) {
            position = binding!!.txtOnBoardingLandingUserterms.text.toString().indexOf(
                clickable.first.toString(),
                position + 1,
                false
            )
            // The span covers the phrase exactly, from its start to start plus its length.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
            spannable.setSpan(
                UnderlineClickableSpan(clickable, 0),
                position,
                position + clickable.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, a TextView does not pass taps to its clickable spans.
        binding!!.txtOnBoardingLandingUserterms.movementMethod = LinkMovementMethod.getInstance()
        binding!!.txtOnBoardingLandingUserterms.setText(spannable, TextView.BufferType.SPANNABLE)


        val bundle = Bundle()
        // Logs a single SCREEN_VIEW event each time the view is created, using the same name for
        // both the screen name and the screen class.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Book_Vehicle")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Book_Vehicle")
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        val bookNow = getString(R.string.book_now)
        binding!!.checkPriceButton.text = bookNow
        binding!!.toolbar.titleText.text = getString(R.string.book_a_kia)
        binding!!.toolbar.subtitleText.text = ""
        // Position 2 makes the toolbar back button pop the navigation back stack.
        binding!!.toolbar.backButton.setOnClickListener(BookMyKiaClickListener(this, 2))

        // With no stored "pref_vin", the field is filled from the stored name in camel case. If no
        // name is stored, the field is left empty.
        val strTokenValue: String? = SharedPreferenceManager.getStringValue("pref_vin")
        if (strTokenValue.isNullOrEmpty()) {
            val customerName: String? = SharedPreferenceManager.getStringValue("pref_name")
            binding!!.customerZipEdit.setText(
                (customerName?.let { CommonUtils.toCamelCase(it) } ?: "").toString()
            )
        } else {
            // When a "pref_vin" value is stored, the name field is left as inflated and
            // loadUserPreferences is started instead.
            mBookMyKiaViewModel.viewModelScope.launch { mBookMyKiaViewModel.loadUserPreferences() }
        }


        // Each BookMyKiaObserver is given the fragment and a different number. They are all tied
        // to viewLifecycleOwner, so they are removed when the view is destroyed.
        mBookMyKiaViewModel.statusEvent.observe(viewLifecycleOwner, BookMyKiaObserver(this, 2))

        // fetch and loadPlaceholderData are launched as separate coroutines, and nothing here
        // waits for one before starting the other.
        mBookMyKiaViewModel.viewModelScope.launch { mBookMyKiaViewModel.fetch() }

        mBookMyKiaViewModel.error.observe(
            viewLifecycleOwner,
            BookMyKiaObserver(this, 6)
        )

        mBookMyKiaViewModel.viewModelScope.launch { mBookMyKiaViewModel.loadPlaceholderData() }

        mBookMyKiaViewModel.retry.observe(
            viewLifecycleOwner,
            BookMyKiaObserver(this, 8)
        )
        // The dealer spinner gets touch number 0. The vehicle list and user-state spinners get no
        // touch listener.
        binding!!.stateSpinner.setOnTouchListener(BookMyKiaTouchListener(this, 1))
        binding!!.powertrainSpinner.setOnTouchListener(BookMyKiaTouchListener(this, 2))
        binding!!.exteriorColorSpinner.setOnTouchListener(BookMyKiaTouchListener(this, 3))
        binding!!.interiorColorSpinner.setOnTouchListener(BookMyKiaTouchListener(this, 4))
        binding!!.citySpinner.setOnTouchListener(BookMyKiaTouchListener(this, 5))
        binding!!.yourCitySpinner.setOnTouchListener(BookMyKiaTouchListener(this, 6))
        binding!!.dealerSpinner.setOnTouchListener(BookMyKiaTouchListener(this, 0))
        mBookMyKiaViewModel.dealerSelectedEvent.observe(
            viewLifecycleOwner,
            BookMyKiaObserver(this, 0)
        )

        // Spinner listener numbers run from 0 to 8, one per spinner: vehicle, powertrain, exterior
        // color, interior color, state, city, user state, user city and dealer.
        binding!!.vehicleListSpinner.onItemSelectedListener =
            BookMyKiaSpinnerListener(this, 0)
        binding!!.powertrainSpinner.onItemSelectedListener =
            BookMyKiaSpinnerListener(this, 1)
        binding!!.exteriorColorSpinner.onItemSelectedListener =
            BookMyKiaSpinnerListener(this, 2)
        binding!!.interiorColorSpinner.onItemSelectedListener =
            BookMyKiaSpinnerListener(this, 3)
        binding!!.stateSpinner.onItemSelectedListener =
            BookMyKiaSpinnerListener(this, 4)
        binding!!.citySpinner.onItemSelectedListener =
            BookMyKiaSpinnerListener(this, 5)
        binding!!.yourStateSpinner.onItemSelectedListener =
            BookMyKiaSpinnerListener(this, 6)
        binding!!.yourCitySpinner.onItemSelectedListener =
            BookMyKiaSpinnerListener(this, 7)
        binding!!.dealerSpinner.onItemSelectedListener =
            BookMyKiaSpinnerListener(this, 8)

        // Position 3 is not 0, 1 or 2, so the submit button reaches the form check and submit
        // branch of BookMyKiaClickListener.
        binding!!.checkPriceButton.setOnClickListener(BookMyKiaClickListener(this, 3))
    }
}
