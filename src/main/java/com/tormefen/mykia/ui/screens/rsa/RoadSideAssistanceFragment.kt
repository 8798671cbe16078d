/*
 * Runs a road-side assistance screen with a basic and a premium tier, each offering three duration
 * cards, where the user picks one plan and can add it to a cart. onCreateView inflates the layout,
 * looks up each required child view, builds the binding from them, obtains the RsaViewModel and
 * fills the header from string resources and shared preferences. onViewCreated resets the two plan
 * lists, launches the details and coverage requests in the view model's scope, observes cart and
 * error events, and attaches numbered RoadSideAssistanceClickListener instances to the header,
 * tier buttons, six cards and cart button. The show methods restyle the chosen card, switch the
 * duration panels and store the plan at index 0, 1 or 2 of the matching list, so both lists must
 * hold at least three entries before any of them runs.
 */
package com.tormefen.mykia.ui.screens.rsa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.k
import androidx.appcompat.app.j
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import androidx.work.impl.j0
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import com.tormefen.mykia.data.network.model.request.rsa.RequestRsaDetails
import com.tormefen.mykia.data.network.model.response.myConvenience.EditInfo
import com.tormefen.mykia.data.network.model.response.rsa.RsaBasicInfo
import com.tormefen.mykia.data.network.model.response.rsa.RsaPremiumInfo
import com.tormefen.mykia.databinding.FragmentRoadSideAssistanceBinding
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.util.ArrayList
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch

class RoadSideAssistanceFragment : Fragment() {

    /**
     * Assigned once in onCreateView; nothing in this class sets it back to null.
     */
    private var _binding: FragmentRoadSideAssistanceBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned the backing field.
     */
    val binding get() = _binding!!
    lateinit var navController: NavController
    lateinit var rsadetailsViewmodel: RsaViewModel
    // Read as viewModel by the click listener.
    val viewModel: RsaViewModel get() = rsadetailsViewmodel
    /**
     * Built in onCreateView from the hosting activity.
     */
    lateinit var loadingDialog: k
    /**
     * Set only by the basic show methods; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedRsaBasicDetail: RsaBasicInfo
    lateinit var selectedRsaPremium: RsaPremiumInfo
    /**
     * Both lists are replaced with empty ones at the start of onViewCreated, so any index read
     * before they are filled throws IndexOutOfBoundsException.
     */
    lateinit var mRsaBasicArryList: ArrayList<RsaBasicInfo>
    lateinit var mRsaPremiumArrayList: ArrayList<RsaPremiumInfo>
    var isBasicSelected = false
    lateinit var editInfo: EditInfo
    // Null until the details name a plan already bought.
    val purchasedPlan: EditInfo?
        get() = if (this::editInfo.isInitialized) editInfo else null
    var isLoaded: Boolean = false
    // Names the observer and click listener use for the lists and selections above.
    @Suppress("UNCHECKED_CAST")
    var rsaBasicList: ArrayList<RsaBasicInfo?>
        get() = mRsaBasicArryList as ArrayList<RsaBasicInfo?>
        set(value) { mRsaBasicArryList = value as ArrayList<RsaBasicInfo> }
    /**
     * These casts are unchecked because generics are erased, so no element check happens at
     * runtime; getter and setter share one list object, and a null placed through the nullable
     * view only fails later when the non-null list's element is used.
     */
    @Suppress("UNCHECKED_CAST")
    var rsaPremiumList: ArrayList<RsaPremiumInfo?>
        get() = mRsaPremiumArrayList as ArrayList<RsaPremiumInfo?>
        set(value) { mRsaPremiumArrayList = value as ArrayList<RsaPremiumInfo> }
    // Null until a basic card is chosen.
    val selectedRsaBasic: RsaBasicInfo?
        get() = if (this::selectedRsaBasicDetail.isInitialized) selectedRsaBasicDetail else null
    /**
     * Unlike selectedRsaBasic, this throws UninitializedPropertyAccessException until a basic card
     * has been chosen.
     */
    fun selectedBasicPlan(): RsaBasicInfo = selectedRsaBasicDetail
    /**
     * Throws UninitializedPropertyAccessException until one of the premium show methods has run.
     */
    fun selectedPremiumPlan(): RsaPremiumInfo = selectedRsaPremium
    /**
     * Created on first access, which needs the fragment attached to an activity because
     * requireActivity throws IllegalStateException otherwise.
     */
    val removeCartInfoeDialog: k by lazy { j(requireActivity()).g() }

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Makes the three cards act as one exclusive choice; the first argument becomes checked with
     * the selected background and the other two are unchecked with the unselected background, so
     * argument order decides which card is highlighted.
     */
    fun selectCardGroup(
        selectedCard: MaterialCardView,
        firstUnselectedCard: MaterialCardView,
        secondUnselectedCard: MaterialCardView
    ) {
        selectedCard.isChecked = true
        firstUnselectedCard.isChecked = false
        secondUnselectedCard.isChecked = false

        // Background colours are resolved through each card's context so theme-dependent colour
        // resources pick the current configuration.
        selectedCard.setCardBackgroundColor(
            ContextCompat.getColor(selectedCard.context, R.color.kia_midnight_black)
        )

        firstUnselectedCard.setCardBackgroundColor(
            ContextCompat.getColor(firstUnselectedCard.context, R.color.kia_polar_white)
        )
        secondUnselectedCard.setCardBackgroundColor(
            ContextCompat.getColor(firstUnselectedCard.context, R.color.kia_polar_white)
        )
    }

    /**
     * Runs before onViewCreated, which depends on the binding and the view model being assigned
     * here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The nav controller is found first because it is handed to the back-press setup on the
        // next line.
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)
        // Needs an attached activity, which is the case while the view is being created.
        loadingDialog = j(requireActivity()).g()
        // Inflated without attaching to the container, as a fragment's view must be; the fragment
        // manager adds it.
        val view = inflater.inflate(R.layout.fragment_road_side_assistance, container, false)

        // Finds a required child view, failing with its resource name when it is missing
        fun requireChildView(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the missing resource, so a layout lacking
        // any of these ids fails here instead of later in a click handler.
        val radioBasic = requireChildView(R.id.btn_basic) as RadioButton
        val radioPremium = requireChildView(R.id.btn_premium) as RadioButton
        val addToCart = requireChildView(R.id.btn_rsa_cart) as AppCompatButton
        val basic1 = requireChildView(R.id.card_basic1) as MaterialCardView
        val basic2 = requireChildView(R.id.card_basic2) as MaterialCardView
        val basic3 = requireChildView(R.id.card_basic3) as MaterialCardView
        val premium1 = requireChildView(R.id.card_premium1) as MaterialCardView
        val premium2 = requireChildView(R.id.card_premium2) as MaterialCardView
        val premium3 = requireChildView(R.id.card_premium3) as MaterialCardView
        // Required by the layout but not kept in the binding
        requireChildView(R.id.cl_coverage) as LinearLayout
        requireChildView(R.id.ew_coverage_4th_year) as TextView
        requireChildView(R.id.ew_coverage_5th_yr) as TextView
        val llBasic = requireChildView(R.id.ll_basic) as LinearLayout
        val llEWFourth = requireChildView(R.id.ll_for_ew_4_th_years) as LinearLayout
        val llEWFifth = requireChildView(R.id.ll_for_ew_5th_years) as LinearLayout
        val llMCLDTwo = requireChildView(R.id.ll_for_mc_2_yr) as LinearLayout
        val llMCLDThree = requireChildView(R.id.ll_for_mc_3_years) as LinearLayout
        val llMCLDFour = requireChildView(R.id.ll_for_mc_4_years) as LinearLayout
        val llMCLDFive = requireChildView(R.id.ll_for_mc_5_years) as LinearLayout
        val llMCFLDTwo = requireChildView(R.id.ll_for_mcf_2_yr) as LinearLayout
        val llMCFLDThree = requireChildView(R.id.ll_for_mcf_3_years) as LinearLayout
        val llMCPFourth = requireChildView(R.id.ll_for_mcp_4th_yr) as LinearLayout
        val llMCPFifth = requireChildView(R.id.ll_for_mcp_5th_years) as LinearLayout
        requireChildView(R.id.ll_for_rsa_standard_3_yr) as LinearLayout
        requireChildView(R.id.ll_for_standard_ew_3_yr) as LinearLayout
        val llPremium = requireChildView(R.id.ll_premium) as LinearLayout
        val rsaFor1Years = requireChildView(R.id.ll_rsa_for_1_years) as LinearLayout
        val rsaFor2Years = requireChildView(R.id.ll_rsa_for_2_years) as LinearLayout
        val rsaFor3Years = requireChildView(R.id.ll_rsa_for_3_years) as LinearLayout
        val actionBar = requireChildView(R.id.lyt_actionbar_rsa)
        val actionBarRSA = j0.a(actionBar)
        requireChildView(R.id.mc_coverage_3) as TextView
        requireChildView(R.id.mc_coverage_4) as TextView
        requireChildView(R.id.mc_coverage_5) as TextView
        requireChildView(R.id.mc_coverage_mc_2) as TextView
        requireChildView(R.id.mc_coverage_mcf_2) as TextView
        requireChildView(R.id.mc_coverage_mcp_4th_yr) as TextView
        requireChildView(R.id.mcf_coverage_3) as TextView
        requireChildView(R.id.mcp_5th_years) as TextView
        requireChildView(R.id.rsa_coverage_1) as TextView
        requireChildView(R.id.rsa_coverage_2) as TextView
        requireChildView(R.id.rsa_coverage_3) as TextView
        requireChildView(R.id.rsa_coverage_std_3) as TextView
        requireChildView(R.id.std_coverage_ew_std_3) as TextView
        requireChildView(R.id.toggle_notification_group) as RadioGroup
        requireChildView(R.id.txt_available_options) as TextView
        requireChildView(R.id.txt_coverage) as TextView
        requireChildView(R.id.txt_how_to) as TextView
        val preYr1 = requireChildView(R.id.txt_pre_yr1) as TextView
        val prePrice1 = requireChildView(R.id.txt_pre_yr1_value) as TextView
        val preYr2 = requireChildView(R.id.txt_pre_yr2) as TextView
        val prePrice2 = requireChildView(R.id.txt_pre_yr2_value) as TextView
        val preYr3 = requireChildView(R.id.txt_pre_yr3) as TextView
        val prePrice3 = requireChildView(R.id.txt_pre_yr3_value) as TextView
        val promotion = requireChildView(R.id.txt_promotional) as TextView
        requireChildView(R.id.txt_rsa_explain) as TextView
        val basicPrice1 = requireChildView(R.id.txtamt_basic1) as TextView
        val basicPrice2 = requireChildView(R.id.txtamt_basic2) as TextView
        val basicPrice3 = requireChildView(R.id.txtamt_basic3) as TextView
        val basicYr1 = requireChildView(R.id.txtyr_basic1) as TextView
        val basicYr2 = requireChildView(R.id.txtyr_basic2) as TextView
        val basicYr3 = requireChildView(R.id.txtyr_basic3) as TextView

        // Arguments are positional and must follow the binding constructor's parameter order;
        // swapping two views of the same type compiles but wires the wrong widget. The root cast
        // throws ClassCastException unless the layout's root is a NestedScrollView.
        _binding = FragmentRoadSideAssistanceBinding(
            view as NestedScrollView,
            radioBasic,
            radioPremium,
            addToCart,
            basic1,
            basic2,
            basic3,
            premium1,
            premium2,
            premium3,
            llBasic,
            llEWFourth,
            llEWFifth,
            llMCLDTwo,
            llMCLDThree,
            llMCLDFour,
            llMCLDFive,
            llMCFLDTwo,
            llMCFLDThree,
            llMCPFourth,
            llMCPFifth,
            llPremium,
            rsaFor1Years,
            rsaFor2Years,
            rsaFor3Years,
            actionBarRSA,
            preYr1,
            prePrice1,
            preYr2,
            prePrice2,
            preYr3,
            prePrice3,
            promotion,
            basicPrice1,
            basicPrice2,
            basicPrice3,
            basicYr1,
            basicYr2,
            basicYr3
        )

        // Must be assigned here, because onViewCreated reads this lateinit property as soon as it
        // runs; the header set-up that follows reads the dealer name from "mc_preferedDealerName"
        // and the cart count from "mc_cart_count" and gives the header image listener tag 10.
        rsadetailsViewmodel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(RsaViewModel::class.java)

        (binding.lytActionbarRsa.f as LinearLayout).background =
            resources.getDrawable(R.drawable.rsa_hero_banner)
        (binding.lytActionbarRsa.s as TextView).text = getString(R.string.road_side_assistance)
        (binding.lytActionbarRsa.I as TextView).text = getString(R.string.road_side_assistance_title)
        (binding.lytActionbarRsa.h_2 as TextView).text =
            SharedPreferenceManager.getStringValue("mc_preferedDealerName")
        (binding.lytActionbarRsa.c as TextView).text =
            SharedPreferenceManager.getStringValue("mc_cart_count")
        (binding.lytActionbarRsa.g as ImageView).setOnClickListener(RoadSideAssistanceClickListener(this, 10))
        // The returned root is the scroll view passed first to the binding constructor.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fresh empty lists are made each time the view is created, so entries from an earlier
        // view are dropped.
        mRsaBasicArryList = ArrayList()
        mRsaPremiumArrayList = ArrayList()

        // The request pairs the fixed service code "RSA" with the dealer stored under
        // "mc_preferedDealer".
        val rsaDetailsRequest = RequestRsaDetails(
            "RSA",
            SharedPreferenceManager.getStringValue("mc_preferedDealer")
        )

        // Load the RSA details in the view model's scope
        val detailsViewModel = rsadetailsViewmodel
        // Launched in the view model's scope, so the work belongs to the view model's lifetime
        // rather than to this view; RsaDetailsLambda receives the view model and request and runs
        // as the coroutine body.
        detailsViewModel.viewModelScope.launch(block = RsaDetailsLambda(detailsViewModel, rsaDetailsRequest))

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view registers a new one instead of stacking duplicates.
        rsadetailsViewmodel.cartEvent.observe(getViewLifecycleOwner(), RoadSideAssistanceObserver(this, 5))

        // Coverage
        val coverageRequest = RequestCoverage("getCoverage")
        val coverageViewModel = rsadetailsViewmodel
        // A second, separate coroutine in the same scope; nothing here orders it against the
        // details launch, so either may finish first.
        coverageViewModel.viewModelScope.launch(block = CoverageLambda(coverageViewModel, coverageRequest))

        // Error events use the same observer class as cart events, told apart only by the integer
        // tag.
        rsadetailsViewmodel.errorEventView.observe(getViewLifecycleOwner(), RoadSideAssistanceObserver(this, 0))

        (binding.lytActionbarRsa.h_2 as TextView).setOnClickListener(RoadSideAssistanceClickListener(this, 0))
        // Every control gets its own listener instance whose integer selects the action: 0 dealer
        // name, 1 basic tab, 2 to 4 basic cards, 5 premium tab, 6 to 8 premium cards, 9 add to
        // cart and 10 the header image; changing a number changes which action a tap runs.
        binding.btnBasic.setOnClickListener(RoadSideAssistanceClickListener(this, 1))
        binding.btnPremium.setOnClickListener(RoadSideAssistanceClickListener(this, 5))

        // Basic RSA years
        binding.cardBasic1.setOnClickListener(RoadSideAssistanceClickListener(this, 2))
        // Tags 2, 3 and 4 follow the card order one to three, matching the list indices 0, 1 and 2
        // used by the basic show methods.
        binding.cardBasic2.setOnClickListener(RoadSideAssistanceClickListener(this, 3))
        binding.cardBasic3.setOnClickListener(RoadSideAssistanceClickListener(this, 4))

        // Premium RSA years
        binding.cardPremium1.setOnClickListener(RoadSideAssistanceClickListener(this, 6))
        binding.cardPremium2.setOnClickListener(RoadSideAssistanceClickListener(this, 7))
        binding.cardPremium3.setOnClickListener(RoadSideAssistanceClickListener(this, 8))

        // Add to cart
        binding.btnRsaCart.setOnClickListener(RoadSideAssistanceClickListener(this, 9))

    }

    /**
     * Does nothing unless the basic button is checked, so calling it while premium is already
     * active leaves the screen unchanged.
     */
    fun switchToPremium() {
        if (binding.btnBasic.isChecked) {
            binding.btnBasic.isChecked = false
            binding.btnPremium.isChecked = true

            // Panels are swapped only when premium is hidden and basic is visible; any other
            // visibility state keeps both panels as they are while the radio buttons still flip.
            if (!binding.llPremium.isVisible && binding.llBasic.isVisible) {
                binding.llPremium.visibility = View.VISIBLE
                binding.llBasic.visibility = View.GONE
            }

        }
    }

    /**
     * Highlights the first basic card and its text, switches the shared duration panels to the
     * one-year section, stores basic entry 0 and updates the upgrade prompt.
     */
    fun showBasicOneYear() {
        binding.txtyrBasic1.setTextColor(ContextCompat.getColor(binding.txtyrBasic1.context, R.color.kia_polar_white))
        binding.txtamtBasic1.setTextColor(ContextCompat.getColor(binding.txtamtBasic1.context, R.color.kia_polar_white))
        binding.txtyrBasic2.setTextColor(ContextCompat.getColor(binding.txtyrBasic2.context, R.color.kia_midnight_black_to_white))
        binding.txtamtBasic2.setTextColor(ContextCompat.getColor(binding.txtamtBasic2.context, R.color.kia_midnight_black_to_white))
        binding.txtyrBasic3.setTextColor(ContextCompat.getColor(binding.txtyrBasic3.context, R.color.kia_midnight_black_to_white))
        binding.txtamtBasic3.setTextColor(ContextCompat.getColor(binding.txtamtBasic3.context, R.color.kia_midnight_black_to_white))

        // The chosen card goes first so it receives the checked state and selected background.
        selectCardGroup(binding.cardBasic1, binding.cardBasic2, binding.cardBasic3)

        // The other two panels are hidden only when the one-year panel was hidden; if it was
        // already visible, their visibility is left as it was. These panels are shared with the
        // premium tier.
        if (!binding.llRsaFor1Years.isVisible) {
            binding.llRsaFor1Years.visibility = View.VISIBLE
            binding.llRsaFor2Years.visibility = View.GONE
            binding.llRsaFor3Years.visibility = View.GONE

        }
        // Needs at least one entry in the basic list, or IndexOutOfBoundsException is thrown.
        selectedRsaBasicDetail = mRsaBasicArryList[0]
        // The prompt shows the premium minus basic price for the same duration; with integer
        // amounts 1500 and 1000, the text reads "Add Rs.500 And Update to Premium". This reads the
        // premium list too, so it also needs an entry at this index.
        val diff = mRsaPremiumArrayList[0].rsaTamt - mRsaBasicArryList[0].rsaTamt
        val amount = "Add Rs.$diff And Update to Premium"
        binding.txtPromotional.text = amount
    }

    /**
     * Same flow as the one-year case, applied to the second card, the two-year panel and index 1.
     */
    fun showBasicTwoYears() {
        binding.txtyrBasic2.setTextColor(ContextCompat.getColor(binding.txtyrBasic2.context, R.color.kia_polar_white))
        binding.txtamtBasic2.setTextColor(ContextCompat.getColor(binding.txtamtBasic2.context, R.color.kia_polar_white))
        binding.txtyrBasic1.setTextColor(ContextCompat.getColor(binding.txtyrBasic1.context, R.color.kia_midnight_black_to_white))
        binding.txtamtBasic1.setTextColor(ContextCompat.getColor(binding.txtamtBasic1.context, R.color.kia_midnight_black_to_white))
        binding.txtyrBasic3.setTextColor(ContextCompat.getColor(binding.txtyrBasic3.context, R.color.kia_midnight_black_to_white))
        binding.txtamtBasic3.setTextColor(ContextCompat.getColor(binding.txtamtBasic3.context, R.color.kia_midnight_black_to_white))

        selectCardGroup(binding.cardBasic2, binding.cardBasic1, binding.cardBasic3)

        if (!binding.llRsaFor2Years.isVisible) {
            binding.llRsaFor2Years.visibility = View.VISIBLE
            binding.llRsaFor1Years.visibility = View.GONE
            binding.llRsaFor3Years.visibility = View.GONE

        }
        // Both lists need at least two entries here, since index 1 is read from each.
        selectedRsaBasicDetail = mRsaBasicArryList[1]
        val diff = mRsaPremiumArrayList[1].rsaTamt - mRsaBasicArryList[1].rsaTamt
        val amount = "Add Rs.$diff And Update to Premium"
        binding.txtPromotional.text = amount
    }

    /**
     * Same flow applied to the third card, the three-year panel and index 2, the last index any
     * show method reads.
     */
    fun showBasicThreeYears() {
        binding.txtyrBasic3.setTextColor(ContextCompat.getColor(binding.txtyrBasic3.context, R.color.kia_polar_white))
        binding.txtamtBasic3.setTextColor(ContextCompat.getColor(binding.txtamtBasic3.context, R.color.kia_polar_white))
        binding.txtyrBasic1.setTextColor(ContextCompat.getColor(binding.txtyrBasic1.context, R.color.kia_midnight_black_to_white))
        binding.txtamtBasic1.setTextColor(ContextCompat.getColor(binding.txtamtBasic1.context, R.color.kia_midnight_black_to_white))
        binding.txtyrBasic2.setTextColor(ContextCompat.getColor(binding.txtyrBasic2.context, R.color.kia_midnight_black_to_white))
        binding.txtamtBasic2.setTextColor(ContextCompat.getColor(binding.txtamtBasic2.context, R.color.kia_midnight_black_to_white))

        selectCardGroup(binding.cardBasic3, binding.cardBasic1, binding.cardBasic2)

        if (!binding.llRsaFor3Years.isVisible) {
            binding.llRsaFor3Years.visibility = View.VISIBLE
            binding.llRsaFor1Years.visibility = View.GONE
            binding.llRsaFor2Years.visibility = View.GONE

        }
        // Both lists need at least three entries; with fewer, this line or the next throws
        // IndexOutOfBoundsException.
        selectedRsaBasicDetail = mRsaBasicArryList[2]
        val diff = mRsaPremiumArrayList[2].rsaTamt - mRsaBasicArryList[2].rsaTamt
        val amount = "Add Rs.$diff And Update to Premium"
        binding.txtPromotional.text = amount
    }

    /**
     * Premium counterpart of the basic one-year flow; it leaves the basic selection and the
     * upgrade prompt untouched.
     */
    fun showPremiumOneYear() {
        binding.txtPreYr1.setTextColor(ContextCompat.getColor(binding.txtPreYr1.context, R.color.kia_polar_white))
        binding.txtPreYr1Value.setTextColor(ContextCompat.getColor(binding.txtPreYr1Value.context, R.color.kia_polar_white))
        binding.txtPreYr2.setTextColor(ContextCompat.getColor(binding.txtPreYr2.context, R.color.kia_midnight_black_to_white))
        binding.txtPreYr2Value.setTextColor(ContextCompat.getColor(binding.txtPreYr2Value.context, R.color.kia_midnight_black_to_white))
        binding.txtPreYr3.setTextColor(ContextCompat.getColor(binding.txtPreYr3.context, R.color.kia_midnight_black_to_white))
        binding.txtPreYr3Value.setTextColor(ContextCompat.getColor(binding.txtPreYr3Value.context, R.color.kia_midnight_black_to_white))

        // Passes the premium cards, so the basic cards keep whatever checked state they had.
        selectCardGroup(binding.cardPremium1, binding.cardPremium2, binding.cardPremium3)

        if (!binding.llRsaFor1Years.isVisible) {
            binding.llRsaFor1Years.visibility = View.VISIBLE
            binding.llRsaFor2Years.visibility = View.GONE
            binding.llRsaFor3Years.visibility = View.GONE

        }
        // Needs at least one premium entry, or IndexOutOfBoundsException is thrown.
        selectedRsaPremium = mRsaPremiumArrayList[0]
    }

    /**
     * Premium two-year case, using the second premium card, the two-year panel and index 1.
     */
    fun showPremiumTwoYears() {
        binding.txtPreYr2.setTextColor(ContextCompat.getColor(binding.txtPreYr2.context, R.color.kia_polar_white))
        binding.txtPreYr2Value.setTextColor(ContextCompat.getColor(binding.txtPreYr2Value.context, R.color.kia_polar_white))
        binding.txtPreYr1.setTextColor(ContextCompat.getColor(binding.txtPreYr1.context, R.color.kia_midnight_black_to_white))
        binding.txtPreYr1Value.setTextColor(ContextCompat.getColor(binding.txtPreYr1Value.context, R.color.kia_midnight_black_to_white))
        binding.txtPreYr3.setTextColor(ContextCompat.getColor(binding.txtPreYr3.context, R.color.kia_midnight_black_to_white))
        binding.txtPreYr3Value.setTextColor(ContextCompat.getColor(binding.txtPreYr3Value.context, R.color.kia_midnight_black_to_white))

        selectCardGroup(binding.cardPremium2, binding.cardPremium1, binding.cardPremium3)

        if (!binding.llRsaFor2Years.isVisible) {
            binding.llRsaFor2Years.visibility = View.VISIBLE
            binding.llRsaFor1Years.visibility = View.GONE
            binding.llRsaFor3Years.visibility = View.GONE

        }
        // The premium list needs at least two entries for this read.
        selectedRsaPremium = mRsaPremiumArrayList[1]
    }

    /**
     * Premium three-year case, using the third premium card, the three-year panel and index 2.
     */
    fun showPremiumThreeYears() {
        binding.txtPreYr3.setTextColor(ContextCompat.getColor(binding.txtPreYr3.context, R.color.kia_polar_white))
        binding.txtPreYr3Value.setTextColor(ContextCompat.getColor(binding.txtPreYr3Value.context, R.color.kia_polar_white))
        binding.txtPreYr2.setTextColor(ContextCompat.getColor(binding.txtPreYr2.context, R.color.kia_midnight_black_to_white))
        binding.txtPreYr2Value.setTextColor(ContextCompat.getColor(binding.txtPreYr2Value.context, R.color.kia_midnight_black_to_white))
        binding.txtPreYr1.setTextColor(ContextCompat.getColor(binding.txtPreYr1.context, R.color.kia_midnight_black_to_white))
        binding.txtPreYr1Value.setTextColor(ContextCompat.getColor(binding.txtPreYr1Value.context, R.color.kia_midnight_black_to_white))

        selectCardGroup(binding.cardPremium3, binding.cardPremium1, binding.cardPremium2)

        if (!binding.llRsaFor3Years.isVisible) {
            binding.llRsaFor3Years.visibility = View.VISIBLE
            binding.llRsaFor1Years.visibility = View.GONE
            binding.llRsaFor2Years.visibility = View.GONE

        }
        // The premium list needs at least three entries, or IndexOutOfBoundsException is thrown.
        selectedRsaPremium = mRsaPremiumArrayList[2]
    }
}
