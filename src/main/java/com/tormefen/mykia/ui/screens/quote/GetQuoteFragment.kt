/*
 * Builds the get-a-quote screen. It looks up the required views by hand and wraps them in a
 * SalesMenuBinding. It then wires the terms links, analytics, data loading, and the toolbar,
 * button and spinner handlers. The fragment keeps the current selections and the four spinner
 * adapters as public state for GetQuoteObserver, QuoteSpinnerListener, GetQuoteClickListener and
 * DropdownTouchListener, and each of these is created with an integer index. onViewCreated reads
 * the binding and view model that onCreateView assigns, so it depends on onCreateView having run
 * first.
 */
package com.tormefen.mykia.ui.screens.quote

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.SalesMenuBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.bookmykia.UnderlineClickableSpan
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory

import kotlinx.coroutines.launch

class GetQuoteFragment : Fragment() {
    lateinit var mGetQuoteViewModel: GetQuoteViewModel
    /**
     * Codes and names start as "NA", and termsAccepted starts as "N".
     */
    var dealerCode = "NA"
    var carModelCode = "NA"
    var cityCode = "NA"
    var stateCode = "NA"
    var termsAccepted = "N"

    lateinit var binding: SalesMenuBinding
    private var cityAdapter: GenericSpinnerAdapter? = null
    private lateinit var analytics: FirebaseAnalytics
    private var dealerAdapter: GenericSpinnerAdapter? = null
    lateinit var navController: NavController
    private var stateAdapter: GenericSpinnerAdapter? = null
    private var vehicleAdapter: GenericSpinnerAdapter? = null

    var selectedIndex = 0
    var city: String = "NA"
    var dealer: String = "NA"
    var vehicleModel: String = "NA"
    var state: String = "NA"
    /**
     * These lists are created once with the fragment, not per view, so items added while an
     * earlier view existed are still there when a new view is built.
     */
    val recentItems = ArrayList<Any>()
    val states = ArrayList<Any>()
    val dealers = ArrayList<Any>()
    val vehicles = ArrayList<Any?>()

    // Read under these names by GetQuoteObserver, QuoteSpinnerListener and GetQuoteClickListener.
    val salesModels get() = recentItems
    /**
     * Reading or writing dealerName goes straight to vehicleModel, so setting one also changes the
     * other.
     */
    var dealerName: String
        get() = vehicleModel
        set(value) { vehicleModel = value }
    /**
     * Each of these getters uses !!, so reading one before its adapter is assigned throws
     * NullPointerException.
     */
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

    companion object {
        const val DEFAULT_INDEX = 0

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // findNavController throws IllegalStateException unless this fragment is hosted inside a
        // navigation graph.
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        // The view model is fetched before inflation, and onViewCreated relies on it already being
        // set.
        mGetQuoteViewModel = ViewModelProviderHelper(
            this, ViewModelFactory()
        ).get(GetQuoteViewModel::class.java)
        val view =
            inflater.inflate(
                R.layout.fragment_get_quote,
                container,
                false
            )
        // Fails the same way as a generated view binding when a required view is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Required views are looked up one at a time. The first one that is missing stops view
        // creation, with its resource name in the exception message.
        val getQuoteButton = view.findViewById<AppCompatButton>(R.id.btn_get_quote)
            ?: throw missingView(R.id.btn_get_quote)
        val checkBoxTerms = view.findViewById<CheckBox>(R.id.check_box_terms)
            ?: throw missingView(R.id.check_box_terms)
        val cityLabel = view.findViewById<TextView>(R.id.city_label)
            ?: throw missingView(R.id.city_label)
        val dealerNameLabel = view.findViewById<TextView>(R.id.dealername_label)
            ?: throw missingView(R.id.dealername_label)
        val carModelImage = view.findViewById<ImageView>(R.id.imgCarModel)
            ?: throw missingView(R.id.imgCarModel)

        val spinnerCity = view.findViewById<AppCompatSpinner>(R.id.sp_city)
            ?: throw missingView(R.id.sp_city)
        val spinnerDealer = view.findViewById<AppCompatSpinner>(R.id.sp_dealer)
            ?: throw missingView(R.id.sp_dealer)
        val spinnerState = view.findViewById<AppCompatSpinner>(R.id.sp_state)
            ?: throw missingView(R.id.sp_state)
        val spinnerVehicleList = view.findViewById<AppCompatSpinner>(R.id.sp_vehicle_list)
            ?: throw missingView(R.id.sp_vehicle_list)
        val stateLabel = view.findViewById<TextView>(R.id.state_label)
            ?: throw missingView(R.id.state_label)
        val toolbarGetQuoteBinding =
            ToolbarMainCommonBinding.bind(
                view.findViewById<View>(R.id.toolbar_get_quote)
                    ?: throw missingView(R.id.toolbar_get_quote)
            )
        val txtUserterms = view.findViewById<AppCompatTextView>(
            R.id.txt_on_boarding_landing_userterms
        ) ?: throw missingView(R.id.txt_on_boarding_landing_userterms)
        val txtVehicleModelLabel =
            view.findViewById<TextView>(R.id.txt_vehicle_model_label)
                ?: throw missingView(R.id.txt_vehicle_model_label)
        // The arguments are positional, so their order must match the SalesMenuBinding
        // constructor. The root cast throws ClassCastException if the layout root is not a
        // NestedScrollView.
        binding = SalesMenuBinding(
            view as NestedScrollView, getQuoteButton, checkBoxTerms, cityLabel, dealerNameLabel,
            carModelImage, spinnerCity, spinnerDealer, spinnerState, spinnerVehicleList,
            stateLabel, toolbarGetQuoteBinding, txtUserterms, txtVehicleModelLabel
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics=FirebaseAnalytics.getInstance(requireContext())
        val bundle1 = Bundle()
        val textView = binding.viewExchangeYourCar as AppCompatTextView
        // Each label is paired with the listener that tapping it triggers, built with index 0 or
        // 1.
        val underlineClickData =arrayOf(
            Pair("User Terms", GetQuoteClickListener(this, 0)),
            Pair("Privacy Policy", GetQuoteClickListener(this, 1)),
        )
        val spannableString = SpannableString(textView.text)
        // Each search starts one position after the previous match, so the labels must appear in
        // this order. For "Accept User Terms and Privacy Policy", the first span covers 7 to 17;
        // the second search starts at 8 and gives 22 to 36. A missing label returns -1, which
        // setSpan rejects.
        var startSearchIndex = -1
        for (i in underlineClickData.indices) {

            val clickableSpan = UnderlineClickableSpan(underlineClickData[i], 11)
            startSearchIndex = textView.text.toString().indexOf(underlineClickData[i].first,
                startSearchIndex + 1)
            spannableString.setSpan(clickableSpan,
                startSearchIndex, startSearchIndex + underlineClickData[i].first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }

        // Without LinkMovementMethod, the text view does not pass taps on to the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)

        bundle1.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "PROD_Get_Quation"
        )
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Get_Quation")
        // Logs a screen-view event that uses the same string for both screen name and screen
        // class.
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        // This runs in the view model's scope rather than the view's, so the load continues after
        // the view is destroyed and starts again each time the view is recreated.
        mGetQuoteViewModel.viewModelScope.launch {
            mGetQuoteViewModel.loadSavedQuoteCoroutine()
        }
        // Observing with viewLifecycleOwner means these observers stop receiving values once this
        // view is destroyed. Each GetQuoteObserver gets its own index: 0, 1, and 6 below.
        mGetQuoteViewModel.zipCodeView.observe(viewLifecycleOwner, GetQuoteObserver(this,0))
        mGetQuoteViewModel.cityNameView.observe(viewLifecycleOwner, GetQuoteObserver(this,1))
        mGetQuoteViewModel.viewModelScope.launch {
            // QuoteLoadLambda is built with the view model and invoked immediately inside the
            // coroutine.
            com.tormefen.mykia.ui.screens.quote.QuoteLoadLambda(mGetQuoteViewModel)()
        }
        mGetQuoteViewModel.modelsLoadedEventView.observe(viewLifecycleOwner, GetQuoteObserver(this,6))
        (binding.txtMenuSpecialConsumerOffer as ToolbarMainCommonBinding).apply {
            // The title is set in code, the subtitle is cleared, and the back button gets
            // GetQuoteClickListener index 2.
            toolbarTitle.text = "Get a Quote"
            toolbarSubtitle.text = ""
            toolbarBack.setOnClickListener(GetQuoteClickListener(this@GetQuoteFragment, 2))
        }
//        Get quote button
        (binding.expLaySales as AppCompatButton).setOnClickListener(GetQuoteClickListener(this, 3))
//      Spinners Drop Down
        (binding.rootView as AppCompatSpinner).let {
            // This spinner also gets QuoteSpinnerListener index 1 further down, so its touch index
            // is one lower than its selection index. The next two spinners follow the same offset,
            // and the spinner with selection index 0 gets no touch listener.
            it.setOnTouchListener(DropdownTouchListener(this, 0))
        }
        (binding.txtMenuDigiConnect as AppCompatSpinner).let {
            it.setOnTouchListener(DropdownTouchListener(this, 1))
        }
        (binding.txtMenuExchangeYourCar as AppCompatSpinner).let {
            it.setOnTouchListener(DropdownTouchListener(this, 2))
        }
//      Spinner item Select Listeners
        (binding.expContainerSales as AppCompatSpinner).onItemSelectedListener = QuoteSpinnerListener(this, 0)

        (binding.rootView as AppCompatSpinner).onItemSelectedListener = QuoteSpinnerListener(this, 1)

        (binding.txtMenuDigiConnect as AppCompatSpinner).onItemSelectedListener = QuoteSpinnerListener(this, 2)
        (binding.txtMenuExchangeYourCar as AppCompatSpinner).onItemSelectedListener = QuoteSpinnerListener(this, 3)
    }


}
