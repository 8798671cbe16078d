/*
 * Builds and drives a price quote screen. onCreateView inflates the quote layout, looks up each
 * required child by id, and packs the views into ScrollableLayoutBinding for the quote card and
 * HomeHeaderBinding for the whole screen, failing at once if an id is absent. onViewCreated then
 * makes two phrases of a terms text tappable so they navigate to their own destinations, calls
 * loadStoredVin in a view model coroutine, shows a vehicle image decoded from Base64 kept in
 * shared preferences, and attaches observers to five LiveData streams. The observers are given
 * this fragment itself, so its public fields are state shared with them. onCreateView must run
 * before onViewCreated, because binding, navController and mCheckPriceViewModel are lateinit and
 * are assigned only there.
 */
package com.tormefen.mykia.ui.screens.checkprice

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.github.florent37.expansionpanel.ExpansionHeader
import com.github.florent37.expansionpanel.ExpansionLayout
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.HomeHeaderBinding
import com.tormefen.mykia.databinding.ScrollableLayoutBinding
import com.tormefen.mykia.ui.screens.bookmykia.UnderlineClickableSpan
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * Public var fields rather than private ones, because the observer objects built in onViewCreated
 * hold a reference to this fragment and work on it directly.
 */
class CheckPriceQuoteFragment : Fragment() {
    lateinit var binding: HomeHeaderBinding
    lateinit var navController: NavController
    lateinit var mCheckPriceViewModel: CheckPriceViewModel
    /**
     * Backing store for strVehicleName; both names read and write the same value, which starts as
     * null.
     */
    var savedText: String? = null
    // Read under these names by CheckPriceObserver2 and CheckPriceClickListener2.
    var strVehicleName: String?
        get() = savedText
        set(value) { savedText = value }
    /**
     * The getter applies !! to bookingRequest, so reading it throws NullPointerException until
     * something has assigned a request; the setter stores the value into bookingRequest.
     */
    var mRequestSubmitBookKia: RequestSubmitBookKia
        get() = bookingRequest!!
        set(value) { bookingRequest = value }
    /**
     * Nullable backing field for mRequestSubmitBookKia; it stays null until set through either
     * name.
     */
    var bookingRequest: RequestSubmitBookKia? = null
    var termsAccepted = false
    var pendingCount = 0
    var retryCount = 0
    /**
     * Starts at DEFAULT_INDEX, which is 0.
     */
    var scrollPosition = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs before onViewCreated and assigns the three lateinit fields that it later depends on;
     * the order of the lookups below does not matter, but each one must find its view or the
     * method throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resolved here, so the link callbacks set up in onViewCreated can navigate without
        // looking up the controller again.
        navController = NavHostFragment.findNavController(this)
        // The host activity is cast to HomeActivity, so hosting this fragment in any other
        // activity throws ClassCastException before anything is inflated.
        mCheckPriceViewModel = ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory())
            .get(CheckPriceViewModel::class.java) as CheckPriceViewModel
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_check_price_quote, container, false)
        // Each lookup follows the same pattern: a null result throws NullPointerException naming
        // the missing id's resource name, so a layout that lacks a view fails here rather than
        // later at first use.
        val btnSubmitAddVehicle = ViewBindings.findChildViewById(view, R.id.btn_book_kia) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_book_kia))
        val btnSubmitAddSymptom = ViewBindings.findChildViewById(view, R.id.btn_send_enquiry) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_send_enquiry))
        // Found under the root; every lookup from here down to the trade-in value searches only
        // inside this card, so those ids must sit beneath card_12 in the layout.
        val quoteCard = ViewBindings.findChildViewById(view, R.id.card_12) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card_12))
        val dividerBaseKit = ViewBindings.findChildViewById(quoteCard, R.id.divider_quote_1) as View?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.divider_quote_1))
        val dividerTradeIn = ViewBindings.findChildViewById(quoteCard, R.id.divider_quote_2) as View?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.divider_quote_2))
        val dividerFastTage = ViewBindings.findChildViewById(quoteCard, R.id.divider_quote_3) as View?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.divider_quote_3))
        val header = ViewBindings.findChildViewById(quoteCard, R.id.exp_container_quote) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.exp_container_quote))
        val expansionHeader = ViewBindings.findChildViewById(quoteCard, R.id.exp_header_quote) as ExpansionHeader?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.exp_header_quote))
        val expansionHeader1 = ViewBindings.findChildViewById(quoteCard, R.id.exp_lay_quote) as ExpansionLayout?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.exp_lay_quote))
        val guideLine = ViewBindings.findChildViewById(quoteCard, R.id.guideline_quote) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.guideline_quote))
        val typeIndicator = ViewBindings.findChildViewById(quoteCard, R.id.header_indicator_quote) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.header_indicator_quote))
        val quoteNote = ViewBindings.findChildViewById(quoteCard, R.id.quote_note) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.quote_note))
        val txtAccessorys = ViewBindings.findChildViewById(quoteCard, R.id.txt_accessorys) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_accessorys))
        val txtBaseKit = ViewBindings.findChildViewById(quoteCard, R.id.txt_base_kit) as CheckedTextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_base_kit))
        val txtBaseKitValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_base_kit_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_base_kit_value))
        val txtCharges = ViewBindings.findChildViewById(quoteCard, R.id.txt_charges) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_charges))
        val txtExtendedWarranty = ViewBindings.findChildViewById(quoteCard, R.id.txt_extended_warranty) as CheckedTextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_extended_warranty))
        val txtExtendedWarrantyValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_extended_warranty_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_extended_warranty_value))
        val txtFastTage = ViewBindings.findChildViewById(quoteCard, R.id.txt_fast_tag) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_fast_tag))
        val txtFastTageValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_fast_tag_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_fast_tag_value))
        val txtInsurance = ViewBindings.findChildViewById(quoteCard, R.id.txt_insurance) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_insurance))
        val txtInsuranceIcon = ViewBindings.findChildViewById(quoteCard, R.id.txt_insurance_icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_insurance_icon))
        val txtInsuranceValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_insurance_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_insurance_value))
        val txtLocalTaxes = ViewBindings.findChildViewById(quoteCard, R.id.txt_local_taxes) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_local_taxes))
        val txtLocalTaxesValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_local_taxes_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_local_taxes_value))
        val txtOtherAccessory = ViewBindings.findChildViewById(quoteCard, R.id.txt_other_accessory) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_other_accessory))
        val txtOtherAccessoryValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_other_accessory_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_other_accessory_value))
        val txtRtoCharges = ViewBindings.findChildViewById(quoteCard, R.id.txt_rto_charges) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_rto_charges))
        val txtRtoChargesValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_rto_charges_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_rto_charges_value))
        val txtShowroomPrice = ViewBindings.findChildViewById(quoteCard, R.id.txt_showroom_price) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_showroom_price))
        val txtShowroomPriceValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_showroom_price_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_showroom_price_value))
        val txtTaxes = ViewBindings.findChildViewById(quoteCard, R.id.txt_taxes) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_taxes))
        val txtTcs = ViewBindings.findChildViewById(quoteCard, R.id.txt_tcs) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_tcs))
        val txtTcsIcon = ViewBindings.findChildViewById(quoteCard, R.id.txt_tcs_icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_tcs_icon))
        val txtTcsValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_tcs_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_tcs_value))
        val txtTradeIn = ViewBindings.findChildViewById(quoteCard, R.id.txt_trade_in) as CheckedTextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_trade_in))
        val txtTradeInValue = ViewBindings.findChildViewById(quoteCard, R.id.txt_trade_in_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + quoteCard.resources.getResourceName(R.id.txt_trade_in_value))
        // The card is cast to MaterialCardView here, so if card_12 is any other view type this
        // throws ClassCastException even though the lookup above succeeded.
        val quoteView = ScrollableLayoutBinding(
            quoteCard as MaterialCardView,
            dividerBaseKit,
            dividerTradeIn,
            dividerFastTage,
            header,
            guideLine,
            quoteNote,
            txtBaseKit,
            txtBaseKitValue,
            txtCharges,
            txtExtendedWarranty,
            txtExtendedWarrantyValue,
            txtFastTage,
            txtFastTageValue,
            txtInsurance,
            txtInsuranceIcon,
            txtInsuranceValue,
            txtLocalTaxes,
            txtLocalTaxesValue,
            txtOtherAccessory,
            txtRtoCharges,
            txtRtoChargesValue,
            txtShowroomPrice,
            txtShowroomPriceValue,
            txtTaxes,
            txtTcs,
            txtTcsIcon,
            txtTcsValue,
            txtTradeIn,
            txtTradeInValue)

        // From here the lookups search the whole inflated view again, not the quote card.
        val ivCarModel = ViewBindings.findChildViewById(view, R.id.img_quote_animated) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_quote_animated))
        val ivHomeCar = ViewBindings.findChildViewById(view, R.id.img_quote_car) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_quote_car))
        val llLayout = ViewBindings.findChildViewById(view, R.id.ll_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_layout))
        val quoteAcceptTnc = ViewBindings.findChildViewById(view, R.id.quote_accept_tnc) as CheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quote_accept_tnc))
        val txtChangeModel = ViewBindings.findChildViewById(view, R.id.txt_change_model) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_change_model))
        val ivActionSupport = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_landing_userterms) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_on_boarding_landing_userterms))
        val txtQuoteCarLabel = ViewBindings.findChildViewById(view, R.id.txt_quote_car_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_quote_car_label))
        val txtQuoteCarPriceLabel = ViewBindings.findChildViewById(view, R.id.txt_quote_car_price_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_quote_car_price_label))
        val txtQuoteCarPriceValue = ViewBindings.findChildViewById(view, R.id.txt_quote_car_price_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_quote_car_price_value))
        val txtQuotePowertrain = ViewBindings.findChildViewById(view, R.id.txt_quote_powertrain) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_quote_powertrain))
        val txtQuotePowertrainValue = ViewBindings.findChildViewById(view, R.id.txt_quote_powertrain_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_quote_powertrain_value))
        val txtQuoteTrim = ViewBindings.findChildViewById(view, R.id.txt_quote_trim) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_quote_trim))
        val txtQuoteTrimValue = ViewBindings.findChildViewById(view, R.id.txt_quote_trim_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_quote_trim_value))
        // The layout's root must be a NestedScrollView, otherwise this cast throws
        // ClassCastException.
        val ivSelfie = view as NestedScrollView
        binding = HomeHeaderBinding(
            ivSelfie,
            btnSubmitAddVehicle,
            btnSubmitAddSymptom,
            quoteView,
            ivCarModel,
            ivHomeCar,
            llLayout,
            quoteAcceptTnc,
            txtChangeModel,
            ivActionSupport,
            txtQuoteCarLabel,
            txtQuoteCarPriceLabel,
            txtQuoteCarPriceValue,
            txtQuotePowertrain,
            txtQuotePowertrainValue,
            txtQuoteTrim,
            txtQuoteTrimValue
        )
        // Glide.with(this) ties the load to the fragment's lifecycle, so the request is cleared
        // when the fragment stops instead of outliving it.
        Glide.with(this).load(R.drawable.animated_completed).into(binding!!.imgCarModel as ImageView)

        // The value returned here becomes the fragment's view and is what onViewCreated receives;
        // it must be a NestedScrollView or the cast throws.
        return binding!!.imgHomeCar as NestedScrollView
    }

    /**
     * Assumes onCreateView has already set binding, navController and mCheckPriceViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Its current text must contain both link phrases below, in that order, or setSpan fails.
        val spanText = binding!!.ivActionSupport as AppCompatTextView
        // Each pair is a phrase to find in the text and the action run when it is tapped; both
        // actions ignore the phrase passed to them and only navigate.
        val clickableLinks = arrayOf(
            "User Terms" to fun(_: String) {
                navController.navigate(R.id.navigation_check_price_quote_terms)
            },
            "Privacy Policy" to fun(_: String) {
                navController.navigate(R.id.navigation_check_price_quote_privacy_terms)
            }
        )
        // A copy of the current text, because spans are attached to this copy and the view only
        // gets them when it is set back below.
        val spannableString = SpannableString(spanText.text)
        var startIndexOfLink = -1
        for (link in clickableLinks) {
            // The listener wraps the pair's function, so a tap calls it with the phrase itself.
            val clickableSpan = UnderlineClickableSpan(Pair(link.first, View.OnClickListener { link.second(link.first) }), 2)
            // indexOf returns -1 when the phrase is missing or only appears before the previous
            // match; setSpan then gets a negative start and throws IndexOutOfBoundsException.
            startIndexOfLink = spanText.text.toString().indexOf(link.first, startIndexOfLink + 1)
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end of the phrase join the span,
            // while text inserted at its start does not.
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // Without LinkMovementMethod the text view does not send touch events to the clickable
        // spans, so taps on the phrases would do nothing.
        spanText.movementMethod = LinkMovementMethod.getInstance()
        // Set after every span is attached; BufferType.SPANNABLE keeps the spans on the stored
        // text.
        spanText.setText(spannableString, TextView.BufferType.SPANNABLE)

        // Runs in the view model's own scope, not the view's, so this coroutine is not cancelled
        // when the fragment's view is destroyed, and it is not awaited before the observers below
        // are attached.
        mCheckPriceViewModel.viewModelScope.launch {
            mCheckPriceViewModel.loadStoredVin()
        }
        // A null result skips the image step, leaving the view as the layout defines it.
        val vehicleImageBase64 = SharedPreferenceManager.getStringValue("pref_vehicle_temp")
        vehicleImageBase64?.let {
            // Base64.decode throws IllegalArgumentException if the stored string is not valid
            // Base64, which would crash onViewCreated.
            val decodedString = Base64.decode(it, Base64.DEFAULT)
            // Glide receives the raw decoded bytes and decodes them as an image itself; it is
            // bound to the image view's context, not the fragment's lifecycle.
            Glide.with((binding!!.ivNotificationNu as ImageView).context)
                .load(decodedString)
                .into(binding!!.ivNotificationNu as ImageView)
        }
        // Each stream gets its own CheckPriceObserver2, built with this fragment and a distinct
        // integer from 0 to 4. Observing with viewLifecycleOwner removes the observers when the
        // view is destroyed, so a recreated view adds fresh ones without duplicates.
        mCheckPriceViewModel.interiorColorLiveData.observe(viewLifecycleOwner, CheckPriceObserver2(this, 0))
        mCheckPriceViewModel.cityLiveData.observe(viewLifecycleOwner, CheckPriceObserver2(this, 1))

        mCheckPriceViewModel.stateLiveData.observe(viewLifecycleOwner, CheckPriceObserver2(this, 2))

        mCheckPriceViewModel.vehicleModelLiveData.observe(viewLifecycleOwner, CheckPriceObserver2(this, 3))
        mCheckPriceViewModel.trimLiveData.observe(viewLifecycleOwner, CheckPriceObserver2(this, 4))

    }

}
