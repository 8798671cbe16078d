/*
 * Shows an extended-warranty screen where the user picks one of four plan cards and can add the
 * chosen plan to a cart. onCreateView inflates the binding, gets the view model, logs a screen
 * view, and fills the header, car image and mileage from shared preferences. When the navigation
 * arguments flag an existing cart entry, it also starts a details request. onViewCreated starts a
 * coverage request, observes the view model and wires every tap to a MyConviEwClickListener with
 * its own numeric code. The selectPlan1 to selectPlan4 methods read schemeDetails by the fixed
 * indexes 0 to 3, so that list must hold four entries before any card is picked; each recolours
 * the cards and labels and records the choice in selectedEwSchemeDetail and isSchemeSelected.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.u2
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestEwDetails
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import com.tormefen.mykia.data.network.model.response.myConvenience.EditInfo
import com.tormefen.mykia.data.network.model.response.myConvenience.EwDetail
import com.tormefen.mykia.data.network.model.response.myConvenience.EwSchemeDetail
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentMyConviEwBinding
import com.tormefen.mykia.ui.screens.bookmykia.UnderlineClickableSpan
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * Besides the binding, the state shared between methods is schemeDetails, selectedEwSchemeDetail
 * and isSchemeSelected; the selectPlan methods write the last two and the existing accessors read
 * them.
 */
class MyConviEwFragment : Fragment() {
    /** Remove-from-cart prompt, built on first use. */
    val removeCartInfoeDialog: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }
    /** Plan information popup, built on first use. */
    val ewInfoPopout: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }

    companion object {
        const val defaultSelection = 0 // Default selection
    }

    private var _binding: FragmentMyConviEwBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Indexed positionally: element 0 backs plan card 1 and element 3 backs plan card 4. With
     * fewer than four entries, the matching selectPlan call throws IndexOutOfBoundsException.
     */
    var schemeDetails = ArrayList<EwSchemeDetail>()
    /**
     * lateinit, so reading it before any selectPlan call succeeds throws
     * UninitializedPropertyAccessException; isSchemeSelected records whether it has been set.
     */
    lateinit var selectedEwSchemeDetail: EwSchemeDetail
    /**
     * Each successful selectPlan call sets this to true, and no method in this class sets it back
     * to false.
     */
    var isSchemeSelected = false

    /** The chosen plan, or null before any plan card is picked. */
    val selectedEwScheme: EwSchemeDetail?
        get() = if (isSchemeSelected) selectedEwSchemeDetail else null

    /** The chosen plan; only called once [isSchemeSelected] is true. */
    @JvmName("selectedEwSchemeDetailOrThrow")
    fun getSelectedEwSchemeDetail(): EwSchemeDetail = selectedEwSchemeDetail
    lateinit var ewDetail: EwDetail
    lateinit var myConviEwViewModel: MyConviExtendedWarantyViewModel
    lateinit var navController: NavController
    /**
     * Read lazily from the fragment arguments; onCreateView uses its isEwCartAdded flag to decide
     * whether to request warranty details.
     */
    private val navArgs: MyConviEwFragmentArgs by navArgs()
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /** The warranty already in the cart, when the details reply names one; the cart button tests it for null. */
    var editInfo: EditInfo? = null
    private var progressDialog: AlertDialog? = null
    private var alertDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These first steps need no view. The binding is inflated next, and every later binding
        // access in this method depends on that.
        navController = findNavController()
        progressDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog = AlertDialog.Builder(requireActivity()).create()

        _binding = FragmentMyConviEwBinding.inflate(inflater, container, false)
        myConviEwViewModel =
            ViewModelProviderHelper(
                this,
                ViewModelFactory()
            ).get(MyConviExtendedWarantyViewModel::class.java)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        //Set Google analytics
        val bundle1 = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "PROD_EW_Screen",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_EW_Screen"
        )
        // firebaseAnalytics was assigned a non-null instance a few lines above, which the !!
        // depends on.
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)


        // The stored value is Base64 text; it is decoded to raw bytes and handed to Glide, which
        // detects the image format from those bytes.
        val vehicle3 = SharedPreferenceManager.getStringValue("pref_vehicle_3")

        // With no stored image, imgCarEw keeps whatever its layout gives it.
        if (vehicle3 != null) {
            val bitmapdata: ByteArray = Base64.decode(vehicle3, Base64.DEFAULT)
            try {
                Glide.with(binding.imgCarEw.context).load(bitmapdata).into(binding.imgCarEw)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ex.printStackTrace()
            }
        }
        //set header style
        binding.lytActionbar.toolbarKiaLogo.visibility = View.GONE
        binding.lytActionbar.toolbarProfileBack.visibility = View.VISIBLE
        binding.lytActionbar.lytMyconvItem.visibility = View.VISIBLE
        binding.lytActionbar.lytToolbarSubtitle.visibility = View.GONE
        // A colour resource loaded through getDrawable comes back as a solid colour drawable,
        // which fills the frame background.
        binding.lytActionbar.frameLayout.background =
            resources.getDrawable(R.color.kia_moredarker_light_gray_color)
        binding.lytActionbar.txtToolbarModuleTitle.text = "Extended Warranty"
        binding.lytActionbar.txtToolbarProfileSubtitle.text = "More reasons to smile"

        binding.lytActionbar.toolbarLayout.background =
            resources.getDrawable(R.drawable.mc_ew_toolbar)
        //===============set header End====================

        // Set custom images for each ImageView in the binding object
        binding.lytKeyBenefits.ivExtensiveRiskCoverage.setImageDrawable(resources.getDrawable(R.drawable.ic_extensive_risk_coverage))
        binding.lytKeyBenefits.ivCompleteProtection.setImageDrawable(resources.getDrawable(R.drawable.ic_complete_protection))
        binding.lytKeyBenefits.ivGenuineParts.setImageDrawable(resources.getDrawable(R.drawable.ic_kia_genuine_parts))
        binding.lytKeyBenefits.ivPeaceOfMind.setImageDrawable(resources.getDrawable(R.drawable.ic_peace_of_mind))

        binding.lytActionbar.txtDealerName.text =
            SharedPreferenceManager.getStringValue("mc_preferedDealerName")
        // The badge shows the stored count text exactly as saved; a missing value gives an empty
        // badge, because TextView treats null text as empty.
        binding.lytActionbar.cartBadge.text =
            SharedPreferenceManager.getStringValue("mc_cart_count")
        val lastMileage =
            SharedPreferenceManager.getStringValue("mc_last_mileage")

        binding.txtLrmValue.text = lastMileage

        // When an EW cart was already added and a preferred dealer is stored, load the EW details for that dealer
        if (navArgs.isEwCartAdded) {
            // Both conditions must hold: the cart flag from the navigation arguments and a
            // non-empty stored preferred dealer. Otherwise no details request is made.
            if (!SharedPreferenceManager.getStringValue("mc_preferedDealer")
                    .isNullOrEmpty()
            ) {
                // Despite its name, this holds a RequestEwDetails built from the dealer value plus
                // the fixed "0". The let yields null only if the preference reads back null, which
                // the next check covers.
                val mileage =
                    SharedPreferenceManager.getStringValue("mc_preferedDealer")
                        ?.let {
                            RequestEwDetails(
                                it
                                , "0"
                            )
                        }
                if (mileage != null) {
                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared, not when this fragment's view is destroyed.
                    myConviEwViewModel.viewModelScope.launch {
                        EwDetailsCoroutine(myConviEwViewModel, mileage)
                    }
                }
            }
        }

        val ta = u2(this, 2)
        binding.txtYmValue.addTextChangedListener(ta)
        // Every tappable view in this screen gets its own MyConviEwClickListener, built from this
        // fragment and a distinct code from 0 to 10.
        binding.imgIcMileage.setOnClickListener(MyConviEwClickListener(this, 10))
        // Keeps the text before the first "(", including any trailing space. For example, "ABC
        // (X)" becomes "ABC ", and the title reads "My ABC  Coverage". A value with no "(" is used
        // whole, and a missing value gives "My  Coverage".
        val model = SharedPreferenceManager.getStringValue("model")?.split("(")?.get(0) ?: ""
        // Set text using concatenation
        val concatenatedText: String = "My " + model + " Coverage"

        binding.txtCoverage.text = concatenatedText
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even though
        // the view model lives on.
        myConviEwViewModel.loadingState.observe(
            viewLifecycleOwner, MyConviEwObserver(this, 0))

        return binding.root
    }

    /**
     * Runs after onCreateView has returned, so binding is already set for the whole with block.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The red "T&C" is appended after the resource text, so the description always ends
            // with that marker, which the span step below looks for.
            txtKeybenefitsDesc.text =
                Html.fromHtml(getString(R.string.ew_keybenefits_desc) + " <font color=red>T&C")
            // Make the "T&C" part of the description clickable
            val links = arrayOf(Pair("T&C", MyConviEwClickListener(this@MyConviEwFragment, 0)))
            // Copying the Spanned into a SpannableString keeps the red font span from fromHtml and
            // allows a clickable span to be added on top.
            val spannableString = SpannableString(txtKeybenefitsDesc.text)
            for (link in links) {
                val clickableSpan = UnderlineClickableSpan(link, 10)
                // indexOf returns the first match. If the resource text itself contains "T&C",
                // that earlier occurrence gets the link instead of the appended one.
                val startIndexOfLink = txtKeybenefitsDesc.text.toString().indexOf(link.first)
                spannableString.setSpan(
                    clickableSpan,
                    startIndexOfLink,
                    startIndexOfLink + link.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
            txtKeybenefitsDesc.movementMethod = LinkMovementMethod.getInstance()
            txtKeybenefitsDesc.setText(spannableString, TextView.BufferType.SPANNABLE)
            imgEwInfo.setOnClickListener(MyConviEwClickListener(this@MyConviEwFragment, 1))
            lytActionbar.txtDealerName.setOnClickListener(MyConviEwClickListener(this@MyConviEwFragment, 2))

            val priceDetailsRequest = RequestCoverage(
                "N"
            )
            // The coverage request is launched in viewModelScope, as the details request is. Here
            // load() is called explicitly on the CoverageCoroutine.
            myConviEwViewModel.viewModelScope.launch {
                CoverageCoroutine(myConviEwViewModel, priceDetailsRequest).load()
            }
            // The same observer class as for loadingState is reused, with code 2 instead of 0.
            myConviEwViewModel.warantyEventObserved.observe(viewLifecycleOwner, MyConviEwObserver(this@MyConviEwFragment, 2))
            btnEwAddtoCart.setOnClickListener(MyConviEwClickListener(this@MyConviEwFragment, 3))
            lytActionbar.toolbarProfileBack.setOnClickListener(MyConviEwClickListener(this@MyConviEwFragment, 4))
            lytActionbar.ivActionSupport.setOnClickListener(MyConviEwClickListener(this@MyConviEwFragment, 5))
            // The four plan cards get codes 6 to 9, in card order.
            lytEwPlan1.setOnClickListener(MyConviEwClickListener(this@MyConviEwFragment, 6))
            lytEwPlan2.setOnClickListener(MyConviEwClickListener(this@MyConviEwFragment, 7))
            lytEwPlan3.setOnClickListener(MyConviEwClickListener(this@MyConviEwFragment, 8))
            lytEwPlan4.setOnClickListener(MyConviEwClickListener(this@MyConviEwFragment, 9))

        }
    }

    /**
     * Highlights the fourth card using schemeDetails[3]. A schemeStatus of "N" only shows a
     * snackbar and leaves the previous selection, colours and rows untouched.
     */
    fun selectPlan4() {
        if(schemeDetails[3].schemeStatus == "N"){
            CommonUtils.showSnackbar(this, "Scheme is not available for this VIN")
        }else{
        binding.apply {
            // The chosen card's title and value turn white against its dark background. The other
            // three titles turn gray and their values black.
            txtEwPlan4.apply {
                setTextColor(ContextCompat.getColor(context, R.color.kia_polar_white))
            }
            txtEwPlan4Value.apply {
                setTextColor(ContextCompat.getColor(context, R.color.kia_polar_white))
            }

            txtEwPlan2.apply {
                setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
            }
            txtEwPlan2Value.apply {
                setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
            }

            txtEwPlan3.apply {
                setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
            }
            txtEwPlan3Value.apply {
                setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
            }

            txtEwPlan1.apply {
                setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
            }
            txtEwPlan1Value.apply {
                setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
            }
        }

        // The chosen card must be passed first; the other three can come in any order.
        updatePlanSelection(
            binding.lytEwPlan4,
            binding.lytEwPlan2,
            binding.lytEwPlan3,
            binding.lytEwPlan1
        )
        // The choice is recorded only after the visuals update, and only on the available branch.
        selectedEwSchemeDetail = schemeDetails[3]
        isSchemeSelected = true
        // This is a string comparison, so only the exact text "0" hides the saving line; "0.00"
        // still shows it.
        if (selectedEwSchemeDetail.custSaving != "0") {
            binding.txtYourSaving.visibility = View.VISIBLE
            val message = getString(R.string.you_saved_msg)
            val amountStr = selectedEwSchemeDetail.custSaving
            val amount: String? = amountStr?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
            val concatenatedText: String = message + amount
            binding.txtYourSaving.text = concatenatedText
        } else {
            binding.txtYourSaving.visibility = View.GONE
        }
        // Plans 3 and 4 show the 5th-year row and plans 1 and 2 show the 4th-year row. The two
        // rows are always switched together, so exactly one stays visible after any selection.
        if(binding.llForEw5thYears.visibility != View.VISIBLE){
            binding.llForEw4ThYears.visibility = View.GONE
            binding.llForEw5thYears.visibility = View.VISIBLE
        }
        }
    }

    /**
     * Same flow as selectPlan4, but for the first card, backed by schemeDetails[0].
     */
    fun selectPlan1() {
        if(schemeDetails[0].schemeStatus == "N"){
            CommonUtils.showSnackbar(this, "Scheme is not available for this VIN")
        }else{
            binding.apply {
                txtEwPlan1.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_polar_white))
                }
                txtEwPlan1Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_polar_white))
                }

                txtEwPlan2.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
                }
                txtEwPlan2Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
                }

                txtEwPlan3.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
                }
                txtEwPlan3Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
                }

                txtEwPlan4.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
                }
                txtEwPlan4Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
                }
            }

            // lytEwPlan1 goes first, so it becomes the checked, dark card.
            updatePlanSelection(
                binding.lytEwPlan1,
                binding.lytEwPlan2,
                binding.lytEwPlan3,
                binding.lytEwPlan4
            )
            // Overwrites any earlier choice. Selecting another card replaces this value rather
            // than adding to it.
            selectedEwSchemeDetail = schemeDetails[0]
            isSchemeSelected = true
            if (selectedEwSchemeDetail.custSaving != "0") {
                binding.txtYourSaving.visibility = View.VISIBLE
                val message = getString(R.string.you_saved_msg)
                val amountStr = selectedEwSchemeDetail.custSaving
                val amount: String? = amountStr?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                val concatenatedText: String = message + amount
                binding.txtYourSaving.text = concatenatedText
            } else {
                binding.txtYourSaving.visibility = View.GONE
            }
            // Switches to the 4th-year row only when it is not already showing, so repeated picks
            // of plan 1 or 2 change nothing here.
            if(binding.llForEw4ThYears.visibility != View.VISIBLE){
                binding.llForEw4ThYears.visibility = View.VISIBLE
                binding.llForEw5thYears.visibility = View.GONE
            }
        }

    }
    /**
     * Second card, backed by schemeDetails[1]. The layout and saving logic match selectPlan1.
     */
    fun selectPlan2() {
        if(schemeDetails[1].schemeStatus == "N"){
            CommonUtils.showSnackbar(this, "Scheme is not available for this VIN")
        }else{
            binding.apply {
                // SecondColumn
                txtEwPlan2.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_polar_white))
                }
                txtEwPlan2Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_polar_white))
                }

                txtEwPlan1.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
                }
                txtEwPlan1Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
                }

                txtEwPlan3.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
                }
                txtEwPlan3Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
                }

                txtEwPlan4.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
                }
                txtEwPlan4Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
                }
            }

            updatePlanSelection(
                binding.lytEwPlan2,
                binding.lytEwPlan1,
                binding.lytEwPlan3,
                binding.lytEwPlan4
            )
            // Sets the same state as the other selectPlan methods, so getSelectedEwSchemeDetail
            // now returns this element.
            selectedEwSchemeDetail = schemeDetails[1]
            isSchemeSelected = true
            if (selectedEwSchemeDetail.custSaving != "0") {
                binding.txtYourSaving.visibility = View.VISIBLE
                val message = getString(R.string.you_saved_msg)
                val amountStr = selectedEwSchemeDetail.custSaving
                val amount: String? = amountStr?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                val concatenatedText: String = message + amount
                binding.txtYourSaving.text = concatenatedText
            } else {
                binding.txtYourSaving.visibility = View.GONE
            }
            // Plan 2 shares the 4th-year row with plan 1.
            if(binding.llForEw4ThYears.visibility != View.VISIBLE){
                binding.llForEw4ThYears.visibility = View.VISIBLE
                binding.llForEw5thYears.visibility = View.GONE
            }
        }


    }
    /**
     * Third card, backed by schemeDetails[2].
     */
    fun selectPlan3() {
        if(schemeDetails[2].schemeStatus == "N"){
            CommonUtils.showSnackbar(this, "Scheme is not available for this VIN")
        }else{
            binding.apply {
                // Third Column
                txtEwPlan3.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_polar_white))
                }
                txtEwPlan3Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_polar_white))
                }
                txtEwPlan2.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
                }
                txtEwPlan2Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
                }

                txtEwPlan1.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
                }
                txtEwPlan1Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
                }

                txtEwPlan4.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_city_gray))
                }
                txtEwPlan4Value.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.kia_midnight_black))
                }
            }

            updatePlanSelection(
                binding.lytEwPlan3,
                binding.lytEwPlan2,
                binding.lytEwPlan1,
                binding.lytEwPlan4
            )
            // As in the other selectPlan methods, the state is written only after the availability
            // check passes.
            selectedEwSchemeDetail = schemeDetails[2]
            isSchemeSelected = true
            if (selectedEwSchemeDetail.custSaving != "0") {
                binding.txtYourSaving.visibility = View.VISIBLE
                val message = getString(R.string.you_saved_msg)
                val amountStr = selectedEwSchemeDetail.custSaving
                val amount: String? = amountStr?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                val concatenatedText: String = message + amount
                binding.txtYourSaving.text = concatenatedText
            } else {
                binding.txtYourSaving.visibility = View.GONE
            }
            // Plan 3 shares the 5th-year row with plan 4, unlike plans 1 and 2.
            if(binding.llForEw5thYears.visibility != View.VISIBLE){
                binding.llForEw4ThYears.visibility = View.GONE
                binding.llForEw5thYears.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Applies the checked flag and the card background as one step, so the checked state and the
     * colour never disagree between the four cards.
     */
    fun updatePlanSelection(
        selectedPlan: MaterialCardView,
        deselectedPlan1: MaterialCardView,
        deselectedPlan2: MaterialCardView,
        deselectedPlan3: MaterialCardView
    ) {
        // isChecked alone does not recolour the cards; the explicit background colours below do
        // that.
        selectedPlan.isChecked = true
        deselectedPlan1.isChecked = false
        deselectedPlan2.isChecked = false
        deselectedPlan3.isChecked = false

        // The dark colour marks the selected card. All unselected cards get the same white, read
        // once from the first unselected card's context, which shares the same activity as the
        // others.
        val color1 = ContextCompat.getColor(selectedPlan.context, R.color.kia_black_to_new_black)
        val color3 = ContextCompat.getColor(deselectedPlan1.context, R.color.kia_polar_white)
        selectedPlan.setCardBackgroundColor(color1)
        deselectedPlan1.setCardBackgroundColor(color3)
        deselectedPlan2.setCardBackgroundColor(color3)
        deselectedPlan3.setCardBackgroundColor(color3)
    }
}
