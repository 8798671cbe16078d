/*
 * Builds the price-check screen and wires every widget on it to CheckPriceViewModel. It gets the
 * view model with the hosting HomeActivity as owner, inflates the binding, and turns two phrases
 * in the terms text into tappable spans. It logs a screen-view event, then either loads a stored
 * VIN or fills the zip field from a stored name. It also starts two price-loading jobs and
 * attaches observers, touch, spinner and click listeners. Each listener gets this fragment and an
 * integer index and works through the fragment's public fields, so those fields are state shared
 * with them.
 */
package com.tormefen.mykia.ui.screens.checkprice

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.CheckPriceFragmentBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.bookmykia.UnderlineClickableSpan
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class CheckPriceFragment : Fragment() {

    /**
     * Assigned only in onCreateView, like the other lateinit fields set there; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CheckPriceFragmentBinding
    lateinit var viewModel: CheckPriceViewModel
    // Read as mCheckPriceViewModel by the spinner and click listeners.
    val mCheckPriceViewModel: CheckPriceViewModel get() = viewModel
    /**
     * These nine adapter fields start as null and nothing in this file assigns them.
     */
    var statusLiveData: GenericSpinnerAdapter? = null
    var vehicleLiveData: GenericSpinnerAdapter? = null
    var modelLiveData: GenericSpinnerAdapter? = null
    var trimLiveData: GenericSpinnerAdapter? = null
    var colorLiveData: GenericSpinnerAdapter? = null
    var priceLiveData: GenericSpinnerAdapter? = null
    var optionLiveData: GenericSpinnerAdapter? = null
    var resultLiveData: GenericSpinnerAdapter? = null
    var errorLiveData: GenericSpinnerAdapter? = null
    var nameView: Int = 0
    /**
     * Each of these string fields starts as "NA" and this file never changes it.
     */
    var vin = "NA"
    var engineType = "NA"
    var fuelType = "NA"
    var transmission = "NA"
    var mileage = "NA"
    var year = "NA"
    var make = "NA"
    var model = "NA"
    var trim = "NA"
    var color = "NA"
    var region = "NA"
    var dealer = "NA"
    var zipCode = "NA"
    var condition = "NA"
    var drivetrain = "NA"
    var bodyStyle = "NA"
    var packageName = "NA"
    var option = "NA"
    var priceRange = "NA"
    var zip = "NA"
    var counter: Int = 0
    var position: Int = 0
    lateinit var navController: NavController

    /**
     * The item lists are val, so the list objects are fixed for the fragment's life while their
     * Any? contents can be changed.
     */
    val makeItems = ArrayList<Any?>()
    val modelItems = ArrayList<Any?>()
    val trimItems = ArrayList<Any?>()
    val colorItems = ArrayList<Any?>()
    val yearItems = ArrayList<Any?>()
    val optionItems = ArrayList<Any?>()
    val regionItems = ArrayList<Any?>()
    val dealerItems = ArrayList<Any?>()
    val zipItems = ArrayList<Any?>()
    // Read under these names by CheckPriceObserver and CheckPriceSpinnerListener.
    val interiorColorItems = ArrayList<Any?>()
    var variantId: Int = 0
    /**
     * No line in this file assigns these adapters, so whatever reads one must run after it has
     * been set elsewhere.
     */
    lateinit var mDealerArrayAdapter: GenericSpinnerAdapter
    lateinit var mCitiesForCustomerArrayAdapter: GenericSpinnerAdapter
    lateinit var mVehicleVariantsArrayAdapter: GenericSpinnerAdapter
    lateinit var mVehicleArrayAdapter: GenericSpinnerAdapter
    lateinit var mCitiesArrayAdapter: GenericSpinnerAdapter
    lateinit var mStatesForCustomerArrayAdapter: GenericSpinnerAdapter
    lateinit var mVariantExteriorColorsArrayAdapter: GenericSpinnerAdapter
    lateinit var mStatesArrayAdapter: GenericSpinnerAdapter
    lateinit var mVariantInteriorColorsArrayAdapter: GenericSpinnerAdapter

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resolved first because CommonUtils.onBackPressed on the next line takes it.
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        // The cast throws if the fragment is hosted by another activity or is not yet attached.
        val activity = getActivity() as HomeActivity

        val viewModelFactory = ViewModelFactory()
        viewModel = ViewModelProviderHelper(activity, viewModelFactory).get(CheckPriceViewModel::class.java)

        binding = CheckPriceFragmentBinding.inflate(inflater, container)

        val textView = binding.txtOnBoardingLandingUserterms
        val links = listOf(
            Pair("User Terms", CheckPriceClickListener(this, 0)),
            Pair("Privacy Policy", CheckPriceClickListener(this, 1))
        )

        val spannableString = SpannableString(textView.text)
        // Starting at -1 makes the first search begin at index 0. Each later search starts one
        // past the previous match, so the phrases must appear in the order listed. For example, in
        // "Accept User Terms and Privacy Policy", "User Terms" spans 7 to 17 and the next search
        // from 8 finds "Privacy Policy" at 22 to 36. A missing phrase gives -1, and setSpan then
        // throws.
        var startPos = -1

        for (link in links) {
            val (linkText, _) = link
            // The whole pair, phrase plus CheckPriceClickListener, goes to the span together with
            // the number 1.
            val span = UnderlineClickableSpan(link, 1)
            startPos = textView.text.toString().indexOf(linkText, startPos + 1)
            spannableString.setSpan(span, startPos, startPos + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Without this movement method, taps on the spans would not be dispatched to their click
        // handlers.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The SPANNABLE buffer type keeps the spans attached to the text shown.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)

        binding.checkPriceButton.text = getString(R.string.check_price)
        binding.toolbar.titleText.text = getString(R.string.check_price)
        binding.toolbar.subtitleText.text = ""
        binding.toolbar.backButton.setOnClickListener(CheckPriceClickListener(this, 2))

        val screenBundle: Bundle = Bundle()
        screenBundle.run {
            // Inside run, this is the Bundle, so the two putString calls and logEvent all use
            // screenBundle.
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            //Set screen name
            this.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Check_Price")
            //Set screen class
            this.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Check_Price")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, this)
        }

        // isNullOrEmpty treats a missing and an empty stored VIN alike, and both take the else
        // branch.
        if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
            viewModel.viewModelScope.launch {
                viewModel.loadStoredVin()
            }
        } else {
            // A missing stored name becomes an empty string instead of null. Otherwise the
            // camel-cased name is written into customerZipEdit.
            val name = SharedPreferenceManager.getStringValue("pref_name")?.let {
                CommonUtils.toCamelCase(
                    it
                )
            }?.toString() ?: ""
            binding.customerZipEdit.setText(name)
        }

        // Observers are bound to viewLifecycleOwner, so they stop receiving updates when this view
        // is destroyed, not when the fragment is.
        viewModel.interiorColorLiveData.observe(viewLifecycleOwner, CheckPriceObserver(this, 8))
        // Jobs in viewModelScope outlive this view and are cancelled only when the view model is
        // cleared. LoadAllPrices and LoadInitialPrices run as separate coroutines with no ordering
        // between them beyond launch order.
        viewModel.viewModelScope.launch {
            com.tormefen.mykia.ui.screens.checkprice.LoadAllPrices(viewModel).run()
        }

        viewModel.cityEventLive.observe(viewLifecycleOwner, CheckPriceObserver(this, 4))
        viewModel.viewModelScope.launch {
            com.tormefen.mykia.ui.screens.checkprice.LoadInitialPrices(viewModel).run()
        }

        viewModel.backEventLive.observe(viewLifecycleOwner, CheckPriceObserver(this, 7))

        viewModel.exteriorColorEvent.observe(viewLifecycleOwner, CheckPriceObserver(this, 0))

        // The touch-listener indices do not follow the spinner order, and vehicleListSpinner and
        // yourStateSpinner get no touch listener.
        binding.stateSpinner.setOnTouchListener(CheckPriceTouchListener(this, 2))
        binding.powertrainSpinner.setOnTouchListener(CheckPriceTouchListener(this, 3))
        binding.exteriorColorSpinner.setOnTouchListener(CheckPriceTouchListener(this, 4))
        binding.interiorColorSpinner.setOnTouchListener(CheckPriceTouchListener(this, 5))
        binding.citySpinner.setOnTouchListener(CheckPriceTouchListener(this, 6))
        binding.yourCitySpinner.setOnTouchListener(CheckPriceTouchListener(this, 0))
        binding.dealerSpinner.setOnTouchListener(CheckPriceTouchListener(this, 1))

        // Spinner selection indices run from 0 to 8 in the order the spinners are listed here.
        binding.vehicleListSpinner.onItemSelectedListener = CheckPriceSpinnerListener(this, 0)
        binding.powertrainSpinner.onItemSelectedListener = CheckPriceSpinnerListener(this, 1)
        binding.exteriorColorSpinner.onItemSelectedListener = CheckPriceSpinnerListener(this, 2)
        binding.interiorColorSpinner.onItemSelectedListener = CheckPriceSpinnerListener(this, 3)
        binding.stateSpinner.onItemSelectedListener = CheckPriceSpinnerListener(this, 4)
        binding.citySpinner.onItemSelectedListener = CheckPriceSpinnerListener(this, 5)
        binding.yourStateSpinner.onItemSelectedListener = CheckPriceSpinnerListener(this, 6)
        binding.yourCitySpinner.onItemSelectedListener = CheckPriceSpinnerListener(this, 7)
        binding.dealerSpinner.onItemSelectedListener = CheckPriceSpinnerListener(this, 8)
        // Click-listener index 3 is used by the button. Indices 0 and 1 go to the two terms links
        // and 2 goes to the toolbar back button.
        binding.checkPriceButton.setOnClickListener(CheckPriceClickListener(this, 3))

        // The scroll view, not a separate root, is handed back as the fragment's view.
        return binding.scrollView
    }
}
