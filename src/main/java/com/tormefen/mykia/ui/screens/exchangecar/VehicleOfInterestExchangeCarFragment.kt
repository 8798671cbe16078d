/*
 * Shows the vehicle-of-interest step of the car exchange flow: a form with state, city, dealer,
 * model and variant spinners, a terms checkbox, a clickable terms text and previous and request
 * buttons. onCreateView gets a BookMyKiaViewModel, inflates the layout and puts each required
 * child view into a FragmentExchangeCarBinding, throwing if one is absent, then attaches touch and
 * selection listeners to the spinners. onViewCreated turns two phrases of the terms text into
 * links, starts a fetch coroutine on the view model, observes its error LiveData and wires the two
 * buttons. The lists, adapters, indices and selected names are public fields, reachable by the
 * listener objects, each of which is built with this fragment.
 */
package com.tormefen.mykia.ui.screens.exchangecar

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings
import com.google.firebase.messaging.v
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentExchangeCarBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaViewModel
import com.tormefen.mykia.ui.screens.bookmykia.FetchWithoutArgsLambda
import com.tormefen.mykia.ui.screens.bookmykia.UnderlineClickableSpan
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class VehicleOfInterestExchangeCarFragment : Fragment() {
    val navArgs: VehicleOfInterestExchangeCarFragmentArgs by navArgs()
    /**
     * It is lateinit, so a read before onCreateView assigns it throws
     * UninitializedPropertyAccessException; onViewCreated depends on that assignment having
     * happened.
     */
    lateinit var binding: FragmentExchangeCarBinding
    lateinit var mBookMyKiaViewModel: BookMyKiaViewModel
    lateinit var navController: NavController

    /**
     * These spinner positions all start at 0, and nothing in this file writes them.
     */
    var cityIndex: Int = 0
    var dealerIndex: Int = 0
    var modelIndex: Int = 0
    var variantIndex: Int = 0
    /**
     * "NA" is the starting value of selectedStateName, selectedCityName, selectedModelName and
     * selectedDealerId; nothing in this file replaces any of them.
     */
    var selectedStateName: String = "NA"


    /**
     * These lists hold Any, so readers must cast the items they take out; modelList alone also
     * admits null entries. All of them start empty, and nothing in this file fills them.
     */
    val stateList = ArrayList<Any>()
    val cityList = ArrayList<Any>()
    val dealerList = ArrayList<Any>()
    val modelList = ArrayList<Any?>()
    val variantList = ArrayList<Any>()
    val modelVariantList = ArrayList<Any>()

    /**
     * These nullable adapters are separate from the lateinit m*Adapter fields below, and this file
     * assigns none of either set.
     */
    var stateSelector: GenericSpinnerAdapter? = null
    var citySelector: GenericSpinnerAdapter? = null
    var dealerSelector: GenericSpinnerAdapter? = null
    var modelSelector: GenericSpinnerAdapter? = null
    var variantSelector: GenericSpinnerAdapter? = null
    var selectedCityName: String = "NA"

    // Read under these names by ExchangeCarObserver2 and ExchangeCarSpinnerListener.
    var selectedModelName: String = "NA"
    var selectedDealerId: String = "NA"
    var stateIndex: Int = 0
    /**
     * Each alias returns the list named in its getter: variantsList gives variantList, citiesList
     * gives dealerList, dealersList gives modelList and variantDataList gives cityList. The getter
     * hands back the same reference, so a change through an alias shows up in the backing list.
     */
    val variantsList get() = variantList
    val citiesList get() = dealerList
    val dealersList get() = modelList
    val variantDataList get() = cityList
    /**
     * None of these five adapters is assigned here, so they must be set before first read or that
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var mVehicleArrayAdapter: GenericSpinnerAdapter
    lateinit var mVehicleVariantsArrayAdapter: GenericSpinnerAdapter
    lateinit var mStatesArrayAdapter: GenericSpinnerAdapter
    lateinit var mCitiesArrayAdapter: GenericSpinnerAdapter
    lateinit var mDealerArrayAdapter: GenericSpinnerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        // The view model is obtained with this fragment as the owner passed to
        // ViewModelProviderHelper and a ViewModelFactory to build it; it must exist before
        // onViewCreated launches work in its viewModelScope.
        mBookMyKiaViewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(BookMyKiaViewModel::class.java)
        // attachToRoot is false, so the fragment manager attaches the returned view to container
        // itself.
        val rootView = inflater.inflate(R.layout.fragment_vehicle_of_interest, container, false)
        // Look up every required child view; the first missing one is reported by its resource name
        var missingId = R.id.btn_previous
        // missingId always names the view being looked up; if sp_model were absent, for example,
        // its lookup would return null with missingId still R.id.sp_model, and the exception would
        // name that id.
        val btnPrevious = ViewBindings.findChildViewById(rootView, R.id.btn_previous) as AppCompatButton?
        if (btnPrevious != null) {
            missingId = R.id.btn_request
            val btnRequest = ViewBindings.findChildViewById(rootView, R.id.btn_request) as AppCompatButton?
            if (btnRequest != null) {
                missingId = R.id.check_box_terms
                val checkBoxTerms = ViewBindings.findChildViewById(rootView, R.id.check_box_terms) as CheckBox?
                if (checkBoxTerms != null) {
                    missingId = R.id.city_label
                    val cityLabel = ViewBindings.findChildViewById(rootView, R.id.city_label) as TextView?
                    if (cityLabel != null) {
                        missingId = R.id.dealer_label
                        val dealerLabel = ViewBindings.findChildViewById(rootView, R.id.dealer_label) as TextView?
                        if (dealerLabel != null) {
                            missingId = R.id.label_state
                            val labelState = ViewBindings.findChildViewById(rootView, R.id.label_state) as TextView?
                            if (labelState != null) {
                                missingId = R.id.ll_model_vari
                                // ll_model_vari must exist for the screen to build, but it is only
                                // checked: no reference is kept and it is not passed to
                                // FragmentExchangeCarBinding.
                                if ((ViewBindings.findChildViewById(rootView, R.id.ll_model_vari) as LinearLayout?) != null) {
                                    missingId = R.id.model_label
                                    val modelLabel =
                                        ViewBindings.findChildViewById(rootView, R.id.model_label) as TextView?
                                    if (modelLabel != null) {
                                        missingId = R.id.sp_city
                                        val spCity =
                                            ViewBindings.findChildViewById(rootView, R.id.sp_city) as AppCompatSpinner?
                                        if (spCity != null) {
                                            missingId = R.id.sp_dealer
                                            val spDealer =
                                                ViewBindings.findChildViewById(rootView, R.id.sp_dealer) as AppCompatSpinner?
                                            if (spDealer != null) {
                                                missingId = R.id.sp_model
                                                val spModel =
                                                    ViewBindings.findChildViewById(rootView, R.id.sp_model) as AppCompatSpinner?
                                                if (spModel != null) {
                                                    missingId = R.id.sp_state
                                                    val spState =
                                                        ViewBindings.findChildViewById(rootView, R.id.sp_state) as AppCompatSpinner?
                                                    if (spState != null) {
                                                        missingId = R.id.sp_variant
                                                        val spVariant =
                                                            ViewBindings.findChildViewById(rootView, R.id.sp_variant) as AppCompatSpinner?
                                                        if (spVariant != null) {
                                                            missingId = R.id.toolbar
                                                            val toolbarView: View? =
                                                                ViewBindings.findChildViewById(rootView, R.id.toolbar)
                                                            if (toolbarView != null) {
                                                                // The included toolbar is bound on its own, and the
                                                                // title and back-arrow setup after the binding goes
                                                                // through this ToolbarMainCommonBinding.
                                                                val toolbar = ToolbarMainCommonBinding.bind(toolbarView)
                                                                missingId = R.id.toolbar1
                                                                val toolbar1View: View? =
                                                                    ViewBindings.findChildViewById(rootView, R.id.toolbar1)
                                                                if (toolbar1View != null) {
                                                                    val toolbar1 = v.h(toolbar1View)
                                                                    missingId = R.id.txt_dashboard_list_my_orders_label
                                                                    val txtMyOrdersLabel = ViewBindings.findChildViewById(
                                                                        rootView,
                                                                        R.id.txt_dashboard_list_my_orders_label
                                                                    ) as TextView?
                                                                    if (txtMyOrdersLabel != null) {
                                                                        missingId = R.id.txt_on_boarding_landing_userterms
                                                                        val txtUserTerms = ViewBindings.findChildViewById(
                                                                            rootView,
                                                                            R.id.txt_on_boarding_landing_userterms
                                                                        ) as AppCompatTextView?
                                                                        if (txtUserTerms != null) {
                                                                            missingId = R.id.variant_label
                                                                            val variantLabel = ViewBindings.findChildViewById(
                                                                                rootView,
                                                                                R.id.variant_label
                                                                            ) as TextView?
                                                                            if (variantLabel != null) {
                                                                                // This point is reached only after all eighteen
                                                                                // lookups succeed, and the cast requires a
                                                                                // NestedScrollView root. Next come the toolbar texts
                                                                                // and the listeners:
                                                                                // VehicleOfInterestValidationListener touch handlers
                                                                                // 0 to 3 on the variant, state, city and dealer
                                                                                // spinners (the model spinner gets none), and
                                                                                // ExchangeCarSpinnerListener selection handlers on
                                                                                // all five, with model 1, variant 2, state 3, city 4
                                                                                // and dealer 0. ExchangeCarClickListener uses 0 and
                                                                                // 1 for the terms links, 2 and 3 for the buttons and
                                                                                // 4 for the back arrow.
                                                                                binding = FragmentExchangeCarBinding(
                                                                                    rootView as NestedScrollView,
                                                                                    btnPrevious, btnRequest, checkBoxTerms,
                                                                                    cityLabel, dealerLabel, labelState,
                                                                                    modelLabel, spCity, spDealer, spModel,
                                                                                    spState, spVariant, toolbar, toolbar1,
                                                                                    txtMyOrdersLabel, txtUserTerms,
                                                                                    variantLabel
                                                                                )

                                                                                (binding!!.toolbar as ToolbarMainCommonBinding).toolbarTitle.text =
                                                                                    this.getString(R.string.exchange_yo_car)
                                                                                (binding!!.toolbar as ToolbarMainCommonBinding).toolbarSubtitle.text = ""

                                                                                (binding!!.toolbar as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(
                                                                                    ExchangeCarClickListener(this, 4)
                                                                                )

                                                                                (binding!!.spVariant as AppCompatSpinner).setOnTouchListener(VehicleOfInterestValidationListener(this,0))
                                                                                (binding!!.spState as AppCompatSpinner).setOnTouchListener(VehicleOfInterestValidationListener(this,1))
                                                                                (binding!!.spCity as AppCompatSpinner).setOnTouchListener(VehicleOfInterestValidationListener(this,2))
                                                                                (binding!!.spDealer as AppCompatSpinner).setOnTouchListener(VehicleOfInterestValidationListener(this,3))

                                                                                (binding!!.spModel as AppCompatSpinner).onItemSelectedListener  =
                                                                                    ExchangeCarSpinnerListener(this,1)

                                                                                (binding!!.spVariant as AppCompatSpinner).onItemSelectedListener  =
                                                                                    ExchangeCarSpinnerListener(this,2)

                                                                                (binding!!.spState as AppCompatSpinner).onItemSelectedListener  =
                                                                                    ExchangeCarSpinnerListener(this,3)

                                                                                (binding!!.spCity as AppCompatSpinner).onItemSelectedListener  =
                                                                                    ExchangeCarSpinnerListener(this,4)

                                                                                (binding!!.spDealer as AppCompatSpinner).onItemSelectedListener  =
                                                                                    ExchangeCarSpinnerListener(this,0)

                                                                                // Returned only on the fully resolved path; every
                                                                                // other path falls through to the throw below.
                                                                                return binding!!.root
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer id into
        // package:id/name text, so the message names the missing view.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    /**
     * binding is set by now because onCreateView either assigned it or threw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //terms and conditions title setup
        val termsText = binding!!.txtOnBoardingLandingUserterms as AppCompatTextView
        // Each pair holds the exact phrase to find in the terms text and the click listener its
        // span will carry. Order matters because each search resumes after the previous match, so
        // "User Terms" must come before "Privacy Policy" in the text.
        val links = arrayOf(
            Pair("User Terms", ExchangeCarClickListener(this, 0)),
            Pair("Privacy Policy", ExchangeCarClickListener(this, 1))
        )
        // The span is built from the text the layout put in the view, so the phrases must already
        // be there when this runs.
        val spannableString = SpannableString(termsText.text)
        // Starting at -1 makes the first search begin at index 0.
        var startIndex = -1
        for (link in links) {
            // Each link gets its own UnderlineClickableSpan, built from the pair and the value 5.
            val clickableSpan = UnderlineClickableSpan(link, 5)
            startIndex = termsText.text.toString().indexOf(link.first, startIndex + 1, false)
            // If a phrase is absent, indexOf returns -1 and setSpan throws
            // IndexOutOfBoundsException on the negative start, so both phrases must appear.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                link.first.length + startIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod a TextView does not pass taps to its ClickableSpans, so the
        // links would do nothing.
        termsText.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE makes the view keep a spannable copy of the text, so the spans stay
        // on the displayed text.
        termsText.setText(spannableString, TextView.BufferType.SPANNABLE)
        //events fetch functions
        val bundle = Bundle()
        // The coroutine runs in the view model's scope, so it is not tied to this view and is
        // cancelled only when the view model is cleared. Its block is a FetchWithoutArgsLambda
        // built around the same view model.
        mBookMyKiaViewModel.viewModelScope.launch(block = FetchWithoutArgsLambda(mBookMyKiaViewModel, null))
        // The observer is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed, and a recreated view registers a fresh one instead of adding a second.
        mBookMyKiaViewModel.error.observe(viewLifecycleOwner, ExchangeCarObserver2(this, 0))
        (binding!!.btnPrevious as AppCompatButton).setOnClickListener(ExchangeCarClickListener(this, 2))
        (binding!!.btnRequest as AppCompatButton).setOnClickListener(ExchangeCarClickListener(this, 3))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
