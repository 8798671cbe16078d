/*
 * Shows the plus convenience-plan screen. onCreateView looks up the required child views, builds
 * MyConviMcpBinding from them, sets up the header and benefit icons from shared preferences,
 * starts the scheme-details request and attaches MyConviMcpObserver to the view model's loading
 * and error states. onViewCreated makes the trailing T&C text scroll the screen to its end,
 * requests coverage, and wires the header, brochure, cart, plan cards and roadside-assistance
 * checkbox. A tap on a plan card calls updatePpmOptions or applyRsaIncludedPlan. Each of these
 * picks an entry from ppmInfoList into selectedPpmInfo, swaps the card highlight through
 * highlightPlanCard, recolours the plan texts and updates the savings line.
 * saveBrochureToDownloads is a separate helper that writes a stream into a MediaStore entry and
 * returns its Uri or null.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

import android.widget.ImageView
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.b0
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import com.tormefen.mykia.data.network.model.response.myConvenience.Detail
import com.tormefen.mykia.data.network.model.response.myConvenience.EditInfo
import com.tormefen.mykia.data.network.model.response.myConvenience.PpmInfo
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.HomeHeaderBinding
import com.tormefen.mykia.databinding.MyConviMcpBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.NetworkUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Keeps its view state in _binding from onCreateView onward. Plan selection state lives in
 * ppmInfoList, selectedPpmInfo and the two plan cards, and the click handlers and both plan
 * methods share it.
 */
class MyConviMcpFragment : Fragment() {
    /** Remove-from-cart prompt, built on first use. */
    val removeCartInfoeDialog: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }
    /**
     * Assigned near the end of onCreateView, after all child lookups succeed; it is null before
     * that.
     */
    private var _binding: MyConviMcpBinding? = null
    /**
     * Reading this while _binding is null throws NullPointerException through the !! operator.
     */
    val binding get() = _binding!!
    /**
     * Assigned in onCreateView before any observer or click handler uses it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var myConviMcpViewModel: MyConvePlusViewModel
    var firebaseAnalytics: FirebaseAnalytics? = null
    lateinit var navController: NavController
    companion object {
        const val INITIAL_INDEX = 0
    }
    var savedText:String = ""

    /**
     * Builds the screen in a fixed order. View lookups and the binding come first, because every
     * later step reads binding. The view model, analytics, header, benefit icons,
     * preference-driven texts, scheme request and observers follow. Returns the NestedScrollView
     * root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        navController = NavHostFragment.findNavController(this)
        // A new dialog is created on every onCreateView call, so a recreated view gets one tied to
        // the current activity.
        dialog = AlertDialog.Builder(requireActivity()).create()
        val view = inflater.inflate(R.layout.layout_myconvi_mcp, container, false)
        // Thrown for the first required child view that is not found in the layout
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Lookups run top to bottom, so the exception always names the earliest absent id in this
        // list and nothing after it is reached.
        val btnDwnldBrwcr: TextView = ViewBindings.findChildViewById(view, R.id.btn_dwnld_brwcr) ?: throw missingView(R.id.btn_dwnld_brwcr)
        val btnMcpCartAdded: AppCompatButton = ViewBindings.findChildViewById(view, R.id.btn_mcp_cart_added) ?: throw missingView(R.id.btn_mcp_cart_added)
        val cardMcpPlan1: MaterialCardView = ViewBindings.findChildViewById(view, R.id.card_mcp_plan1) ?: throw missingView(R.id.card_mcp_plan1)
        val cardMcpPlan2: MaterialCardView = ViewBindings.findChildViewById(view, R.id.card_mcp_plan2) ?: throw missingView(R.id.card_mcp_plan2)
        val checkBoxSelectRsa: CheckedTextView = ViewBindings.findChildViewById(view, R.id.check_box_select_rsa) ?: throw missingView(R.id.check_box_select_rsa)
        val clCoverage: LinearLayout = ViewBindings.findChildViewById(view, R.id.cl_coverage) ?: throw missingView(R.id.cl_coverage)
        val ewCoverage4thYear: TextView = ViewBindings.findChildViewById(view, R.id.ew_coverage_4th_year) ?: throw missingView(R.id.ew_coverage_4th_year)
        val ewCoverage5thYr: TextView = ViewBindings.findChildViewById(view, R.id.ew_coverage_5th_yr) ?: throw missingView(R.id.ew_coverage_5th_yr)
        val imgMcpModel: AppCompatImageView = ViewBindings.findChildViewById(view, R.id.img_mcp_model) ?: throw missingView(R.id.img_mcp_model)
        val llForEw4ThYears: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_ew_4_th_years) ?: throw missingView(R.id.ll_for_ew_4_th_years)
        val llForEw5thYears: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_ew_5th_years) ?: throw missingView(R.id.ll_for_ew_5th_years)
        val llForMc2Yr: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mc_2_yr) ?: throw missingView(R.id.ll_for_mc_2_yr)
        val llForMc3Years: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mc_3_years) ?: throw missingView(R.id.ll_for_mc_3_years)
        val llForMc4Years: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mc_4_years) ?: throw missingView(R.id.ll_for_mc_4_years)
        val llForMc5Years: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mc_5_years) ?: throw missingView(R.id.ll_for_mc_5_years)
        val llForMcf2: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_2_year) ?: throw missingView(R.id.ll_for_mcf_2_year)
        val llForMcf220k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_2_yr_20k) ?: throw missingView(R.id.ll_for_mcf_2_yr_20k)
        val llForMcf230k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_2_yr_30k) ?: throw missingView(R.id.ll_for_mcf_2_yr_30k)
        val llForMcf240k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_2_yr_40k) ?: throw missingView(R.id.ll_for_mcf_2_yr_40k)
        val llForMcf250k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_2_yr_50k) ?: throw missingView(R.id.ll_for_mcf_2_yr_50k)
        val llForMcf260k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_2_yr_60k) ?: throw missingView(R.id.ll_for_mcf_2_yr_60k)
        val llForMcf270k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_2_yr_70k) ?: throw missingView(R.id.ll_for_mcf_2_yr_70k)
        val llForMcf280k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_2_yr_80k) ?: throw missingView(R.id.ll_for_mcf_2_yr_80k)
        val llForMcf2NoStart: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_2_yr_no_st_Pt) ?: throw missingView(R.id.ll_for_mcf_2_yr_no_st_Pt)
        val llForMcf3: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_3_year_invi) ?: throw missingView(R.id.ll_for_mcf_3_year_invi)
        val llForMcf320k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_3_yr_20k) ?: throw missingView(R.id.ll_for_mcf_3_yr_20k)
        val llForMcf330k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_3_yr_30k) ?: throw missingView(R.id.ll_for_mcf_3_yr_30k)
        val llForMcf340k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_3_yr_40k) ?: throw missingView(R.id.ll_for_mcf_3_yr_40k)
        val llForMcf350k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_3_yr_50k) ?: throw missingView(R.id.ll_for_mcf_3_yr_50k)
        val llForMcf360k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_3_yr_60k) ?: throw missingView(R.id.ll_for_mcf_3_yr_60k)
        val llForMcf370k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_3_yr_70k) ?: throw missingView(R.id.ll_for_mcf_3_yr_70k)
        val llForMcf380k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_3_yr_80k) ?: throw missingView(R.id.ll_for_mcf_3_yr_80k)
        val llForMcf3NoStart: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_3_yr_no_st_Pt) ?: throw missingView(R.id.ll_for_mcf_3_yr_no_st_Pt)
        val llForMcf4: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_4_year_invi) ?: throw missingView(R.id.ll_for_mcf_4_year_invi)
        val llForMcf5: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_5_year_invi) ?: throw missingView(R.id.ll_for_mcf_5_year_invi)
        val llForMcf6: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_6_year_invi) ?: throw missingView(R.id.ll_for_mcf_6_year_invi)
        val llForMcf7: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_7_year_invi) ?: throw missingView(R.id.ll_for_mcf_7_year_invi)
        val llForMcf8: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcf_8_year_invi) ?: throw missingView(R.id.ll_for_mcf_8_year_invi)
        val llForMcp4thYr: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcp_4th_yr) ?: throw missingView(R.id.ll_for_mcp_4th_yr)
        val llForMcp5thYears: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_mcp_5th_years) ?: throw missingView(R.id.ll_for_mcp_5th_years)
        val llForStdEw3Yr: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_for_standard_ew_3_yr) ?: throw missingView(R.id.ll_for_standard_ew_3_yr)
        val llParentMc: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MC) ?: throw missingView(R.id.ll_parent_MC)
        val llParentMcf: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MCF) ?: throw missingView(R.id.ll_parent_MCF)
        val llParentMcf20k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MCF_30K) ?: throw missingView(R.id.ll_parent_MCF_30K)
        val llParentMcf30k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MCF_40K) ?: throw missingView(R.id.ll_parent_MCF_40K)
        val llParentMcf40k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MCF_50K) ?: throw missingView(R.id.ll_parent_MCF_50K)
        val llParentMcf50K: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MCF_60K) ?: throw missingView(R.id.ll_parent_MCF_60K)
        val llParentMcf60k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MCF_70K) ?: throw missingView(R.id.ll_parent_MCF_70K)
        val llParentMcf70k: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MCF_80K) ?: throw missingView(R.id.ll_parent_MCF_80K)
        val llParentMcfNoStartingPt: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MCF_with_no_starting_pt) ?: throw missingView(R.id.ll_parent_MCF_with_no_starting_pt)
        val llParentMcp: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_parent_MCP) ?: throw missingView(R.id.ll_parent_MCP)
        val lytActionbar: View = ViewBindings.findChildViewById(view, R.id.lyt_actionbar) ?: throw missingView(R.id.lyt_actionbar)

        // The header include gets its own HomeHeaderBinding, which is passed into
        // MyConviMcpBinding below along with the two benefit-layout bindings.
        val lytActionbarBinding = HomeHeaderBinding.bind(lytActionbar)
        val lytKeyBenifits: View = ViewBindings.findChildViewById(view, R.id.lyt_key_benefits) ?: throw missingView(R.id.lyt_key_benefits)
        val lytKeyBenifitsBinding = com.google.firebase.crashlytics.internal.persistence.c.l(lytKeyBenifits)
        val lytKeyBenifitsList: View = ViewBindings.findChildViewById(view, R.id.lyt_key_benefits_lst) ?: throw missingView(R.id.lyt_key_benefits_lst)
        val lytKeyBenifitsListBinding = com.google.firebase.crashlytics.internal.persistence.c.l(lytKeyBenifitsList)
        val lytMcpPlans: LinearLayout = ViewBindings.findChildViewById(view, R.id.lyt_mcp_plans) ?: throw missingView(R.id.lyt_mcp_plans)
        val mcCoverage3: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_3) ?: throw missingView(R.id.mc_coverage_3)
        val mcCoverage4: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_4) ?: throw missingView(R.id.mc_coverage_4)
        val mcCoverage5: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_5) ?: throw missingView(R.id.mc_coverage_5)
        val mcCoverageMc2: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mc_2) ?: throw missingView(R.id.mc_coverage_mc_2)
        val mcCoverageMcf2220k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_2_20k) ?: throw missingView(R.id.mc_coverage_mcf_2_20k)
        val mcCoverageMcf2230k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_2_30k) ?: throw missingView(R.id.mc_coverage_mcf_2_30k)
        val mcCoverageMcf2240k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_2_40k) ?: throw missingView(R.id.mc_coverage_mcf_2_40k)
        val mcCoverageMcf2250k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_2_50k) ?: throw missingView(R.id.mc_coverage_mcf_2_50k)
        val mcCoverageMcf2260k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_2_60k) ?: throw missingView(R.id.mc_coverage_mcf_2_60k)
        val mcCoverageMcf2270k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_2_70k) ?: throw missingView(R.id.mc_coverage_mcf_2_70k)
        val mcCoverageMcf2280k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_2_80k) ?: throw missingView(R.id.mc_coverage_mcf_2_80k)
        val mcCoverageMcf2Year: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_2_year) ?: throw missingView(R.id.mc_coverage_mcf_2_year)
        val mcCoverageMcf2NoStPt: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_2_yr_nost_pt) ?: throw missingView(R.id.mc_coverage_mcf_2_yr_nost_pt)
        val mcCoverageMcf3: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_3) ?: throw missingView(R.id.mc_coverage_mcf_3)
        val mcCoverageMcf3NoStPt: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_3_no_st_pt) ?: throw missingView(R.id.mc_coverage_mcf_3_no_st_pt)
        val mcCoverageMcf330k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_3yr_30k) ?: throw missingView(R.id.mc_coverage_mcf_3yr_30k)
        val mcCoverageMcf340k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_3yr_40k) ?: throw missingView(R.id.mc_coverage_mcf_3yr_40k)
        val mcCoverageMcf350k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_3yr_50k) ?: throw missingView(R.id.mc_coverage_mcf_3yr_50k)
        val mcCoverageMcf360k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_3yr_60k) ?: throw missingView(R.id.mc_coverage_mcf_3yr_60k)
        val mcCoverageMcf370k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_3yr_70k) ?: throw missingView(R.id.mc_coverage_mcf_3yr_70k)
        val mcCoverageMcf380k: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_3yr_80k) ?: throw missingView(R.id.mc_coverage_mcf_3yr_80k)
        val mcCoverageMcf4Year: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_40k_year) ?: throw missingView(R.id.mc_coverage_mcf_40k_year)
        val mcCoverageMcf5Year: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_50k_year) ?: throw missingView(R.id.mc_coverage_mcf_50k_year)
        val mcCoverageMcf6Year: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_60k_year) ?: throw missingView(R.id.mc_coverage_mcf_60k_year)
        val mcCoverageMcf7Year: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_70k_year) ?: throw missingView(R.id.mc_coverage_mcf_70k_year)
        val mcCoverageMcf8Year: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf_80k_year) ?: throw missingView(R.id.mc_coverage_mcf_80k_year)
        val mcCoverageMcf: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcf__year) ?: throw missingView(R.id.mc_coverage_mcf__year)
        val mcCoverageMcpYr4th: TextView = ViewBindings.findChildViewById(view, R.id.mc_coverage_mcp_4th_yr) ?: throw missingView(R.id.mc_coverage_mcp_4th_yr)
        val mcCoverageMcp5thYear: TextView = ViewBindings.findChildViewById(view, R.id.mcp_5th_years) ?: throw missingView(R.id.mcp_5th_years)
        val stdCoverageEwStd3Yr: TextView = ViewBindings.findChildViewById(view, R.id.std_coverage_ew_std_3) ?: throw missingView(R.id.std_coverage_ew_std_3)
        val txtAvailableOptions: TextView = ViewBindings.findChildViewById(view, R.id.txt_available_options) ?: throw missingView(R.id.txt_available_options)
        val txtCoverage: TextView = ViewBindings.findChildViewById(view, R.id.txt_coverage) ?: throw missingView(R.id.txt_coverage)
        val txtKeyBenefitsDesc: TextView = ViewBindings.findChildViewById(view, R.id.txt_keybenefits_desc) ?: throw missingView(R.id.txt_keybenefits_desc)
        val txtMcpPlan1: TextView = ViewBindings.findChildViewById(view, R.id.txt_mcp_plan1) ?: throw missingView(R.id.txt_mcp_plan1)
        val txtMcpPlan1Value: TextView = ViewBindings.findChildViewById(view, R.id.txt_mcp_plan1_value) ?: throw missingView(R.id.txt_mcp_plan1_value)
        val txtMcpPlan2: TextView = ViewBindings.findChildViewById(view, R.id.txt_mcp_plan2) ?: throw missingView(R.id.txt_mcp_plan2)
        val txtMcpPlan2Value: TextView = ViewBindings.findChildViewById(view, R.id.txt_mcp_plan2_value) ?: throw missingView(R.id.txt_mcp_plan2_value)
        val txtYourSaving: TextView = ViewBindings.findChildViewById(view, R.id.txt_your_saving) ?: throw missingView(R.id.txt_your_saving)



        // The root is cast to NestedScrollView, so the layout's root must be that class; the T&C
        // link in onViewCreated calls fullScroll on it.
        _binding = MyConviMcpBinding(
            view as NestedScrollView,
            btnDwnldBrwcr,
            btnMcpCartAdded,
            cardMcpPlan1,
            cardMcpPlan2,
            checkBoxSelectRsa,
            imgMcpModel,
            llForEw4ThYears,
            llForEw5thYears,
            llForMc2Yr,
            llForMc3Years,
            llForMc4Years,
            llForMc5Years,
            llForMcf2NoStart,
            llForMcf3NoStart,
            llForMcp4thYr,
            llForMcp5thYears,
            llParentMc,
            llParentMcfNoStartingPt,
            llParentMcp,
            lytActionbarBinding,
            lytKeyBenifitsBinding,
            lytKeyBenifitsListBinding,
            lytMcpPlans,
            txtCoverage,
            txtKeyBenefitsDesc,
            txtMcpPlan1,
            txtMcpPlan1Value,
            txtMcpPlan2,
            txtMcpPlan2Value,
            txtYourSaving,
        )



        // Created through ViewModelProviderHelper with this fragment and a ViewModelFactory. It
        // must exist before the observers and the scheme request below use it.
        myConviMcpViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(MyConvePlusViewModel::class.java)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = b0.h("screen_name", "PROD_MCP_Screen", "screen_class", "PROD_MCP_Screen")
        val firebaseAnalytics1: FirebaseAnalytics = firebaseAnalytics!!
        // Logs a SCREEN_VIEW event carrying the screen name and class strings given to the bundle
        // call above. The !! relies on the assignment just before.
        firebaseAnalytics1.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Switches the shared header from its default layout to the titled variant: the icon and
        // default header are hidden, and the back arrow and title are shown.
        binding.lytActionbar.imgHeaderIcon.visibility = View.GONE
        binding.lytActionbar.imgBack.visibility = View.VISIBLE
        binding.lytActionbar.llTitle.visibility = View.VISIBLE
        binding.lytActionbar.llDefaultHeader.visibility = View.GONE
        binding.lytActionbar.flHeader.background = resources.getDrawable(R.color.kia_moredarker_light_gray_color)
        binding.lytActionbar.txtTitle.setText(getString(R.string.my_conve_plus))
        binding.lytActionbar.txtBannerTitle.setText(getString(R.string.mcp_banner_title))
        binding.lytActionbar.llToolbar.background = resources.getDrawable(R.drawable.mc_mcp_toolbar)




        (binding.lytKeyBenefits.f as ImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_pan_india_coverage_and_validity))
        (binding.lytKeyBenefits.h as ImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_uniform_price_across_network))
        (binding.lytKeyBenefits.g as ImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_comprehensive_coverage))
        (binding.lytKeyBenefitsLst.f as ImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_peace_of_mind))
        (binding.lytKeyBenefitsLst.h as ImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_savings))
        (binding.lytKeyBenefitsLst.d_2 as View).visibility = View.INVISIBLE

        // set Preferred Dealer Name and cart count
        binding.lytActionbar.txtDealerName.setText(
            SharedPreferenceManager.getStringValue("mc_preferedDealerName")
        )
        // Shows the stored cart count exactly as stored, with no parsing or formatting.
        binding.lytActionbar.txtCartCount.setText(
            SharedPreferenceManager.getStringValue("mc_cart_count"))

        // The scheme request runs only when a preferred dealer code is stored and non-empty; a
        // null or empty value skips it.
        if (SharedPreferenceManager.getStringValue("mc_preferedDealer")
                ?.isNotEmpty() == true
        ) {
            // The stored code is parsed as an Int, so a non-numeric value throws
            // NumberFormatException here.
            val dealerCode: Int? =
                SharedPreferenceManager.getStringValue("mc_preferedDealer")
                    ?.toInt()
            // Asks for this dealer's scheme details with the fixed codes "P" and "MCP". The
            // request runs as a coroutine in the view model's scope.
            val convenienceScheme = RequestMcSchemeDetails(dealerCode, "P", "MCP")
            myConviMcpViewModel.viewModelScope.launch { myConviMcpViewModel.getMcSchemeDetails(convenienceScheme) }
        }



        // The vehicle image is stored as Base64 text. Flag 0 is Base64.DEFAULT, and malformed text
        // makes decode throw IllegalArgumentException. Nothing is loaded when the preference is
        // null.
        val carString = SharedPreferenceManager.getStringValue("pref_vehicle_3")
        carString?.let { imageString ->

            val imageBytes = Base64.decode(imageString, 0)
            val carIcon = Glide.with(binding.imgMcpModel.context).load(imageBytes)
            carIcon.into(binding.imgMcpModel)
        }

        // The model name is cut at its first '('. For "Abc (X)" the title becomes "My Abc
        // Coverage", keeping the trailing space. Without a '(' the whole name is used, and a null
        // name gives "My  Coverage".
        val rawModel = SharedPreferenceManager.getStringValue("model")
        val model = rawModel?.split("(")?.get(0)  ?: ""
        val coverage  = "My $model Coverage"
        binding.txtCoverage.setText(coverage)



        // Every MyConviMcpObserver here gets this fragment and differs only in its second
        // argument: 0 for loading, 1 for errors and 3 for messages in onViewCreated. Tying them to
        // viewLifecycleOwner stops delivery once the view is destroyed.
        myConviMcpViewModel.loadingState.observe(viewLifecycleOwner, MyConviMcpObserver(this, 0))
        myConviMcpViewModel.errorState.observe(viewLifecycleOwner, MyConviMcpObserver(this, 1))

        return binding.root
    }


    /**
     * Runs after onCreateView, so binding is already set. Builds the clickable T&C text, starts
     * the coverage request and attaches every click handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Appends the T&C marker as red font markup before parsing, so the parsed text carries the
        // colour as a span.
        val spanned: Spanned = Html.fromHtml(getString(R.string.mcp_description)+" <font color=red>T&C")

        binding.txtKeybenefitsDesc.setText(spanned)

        // Make the trailing "T&C" text clickable
        val txtKeybenefitsDesc = binding.txtKeybenefitsDesc
        // Tapping T&C scrolls the whole screen to its bottom. The post defers the scroll to the
        // root's message queue, so it runs after any pending layout.
        val link = Pair<String, View.OnClickListener>("T&C", View.OnClickListener {
            binding.root.post {
                binding.root.fullScroll(View.FOCUS_DOWN)
            }
        })
        // Copies the parsed text together with its colour span into a new spannable, so the click
        // span can be added without losing the red styling.
        val spannableString = SpannableString(txtKeybenefitsDesc.text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                link.second.onClick(widget)
            }
        }
        // Uses the first "T&C" in the displayed text. If the description itself contains that
        // string, the link lands there; if none is found the index is -1 and setSpan throws.
        val startIndex = txtKeybenefitsDesc.text.toString().indexOf(link.first)
        spannableString.setSpan(clickableSpan, startIndex, startIndex + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without it
        // the text would be coloured but not clickable.
        txtKeybenefitsDesc.movementMethod = LinkMovementMethod.getInstance()
        txtKeybenefitsDesc.setText(spannableString, TextView.BufferType.SPANNABLE)

        // The header's action area and the back arrow both go through the activity's back
        // handling.
        binding.lytActionbar.flAction.setOnClickListener {
            activity?.onBackPressed()
        }
        // The host (HomeActivity) switches to its second page tab.
        binding.lytActionbar.txtDealerName.setOnClickListener {
            (requireContext() as IchatInterface).changePageTab(1)
        }

        // The first event is tracked on every tap, online or not. The two brochure events and the
        // download request follow only when NetworkUtils reports a connection. Every event name
        // comes from schemeDetail, so a tap before it is assigned throws
        // UninitializedPropertyAccessException.
        binding.btnDwnldBrwcr.setOnClickListener {
            myConviMcpViewModel.trackEventGA4(schemeDetail.str_Event_mcpsuccess2)
            if (NetworkUtils.isOnline()) {
                myConviMcpViewModel.trackEventGA4(schemeDetail.str_Event_load_brochure)
                myConviMcpViewModel.trackEventGA4(schemeDetail.str_event_mcp_mcpbrochureclick)
                // The brochure name given to the view model is the my_conve_plus_brochure string
                // resource.
                myConviMcpViewModel.getSchemeBroucher(getString(R.string.my_conve_plus_brochure))
            } else {
                CommonUtils.showSnackBar(binding.root, getString(R.string.no_internet), 0, requireContext())
            }


        }
        // Starts the coverage request as soon as the view exists. It is independent of the
        // scheme-details request from onCreateView, and neither waits for the other.
        val coverageRequest = RequestCoverage("N")
        myConviMcpViewModel.viewModelScope.launch { myConviMcpViewModel.getCoverage(coverageRequest) }
        // Observation begins after the request starts; LiveData still hands a newly added observer
        // the latest value already set.
        myConviMcpViewModel.messages.observe(viewLifecycleOwner, MyConviMcpObserver(this, 3))

        // The cart button adds the chosen plan to the cart: MyConviMcpClickListener's case 4.
        binding.btnMcpCartAdded.setOnClickListener(MyConviMcpClickListener(this, 4))
        binding.lytActionbar.imgBack.setOnClickListener {

            requireActivity().onBackPressed()

        }

        binding.checkBoxSelectRsa.setOnClickListener {
            myConviMcpViewModel.trackEventGA4(schemeDetail.str_Event_mcp_rsacheckbox)
        }

        // Plan card 1 tracks the unselect event and then lets updatePpmOptions re-enable the
        // checkbox and pick the "P" entry that matches its state.
        binding.cardMcpPlan1.setOnClickListener {

            myConviMcpViewModel.trackEventGA4(schemeDetail.str_Event_mcp_rsacheckboxunselect)
            updatePpmOptions()

        }

        // Plan card 2 always selects the "L" entry with RSA and locks the checkbox in the checked
        // state.
        binding.cardMcpPlan2.setOnClickListener {
            myConviMcpViewModel.trackEventGA4(schemeDetail.str_Event_mcp_rsacheckboxselect)
            applyRsaIncludedPlan()

        }
        // CheckedTextView does not change its checked state when clicked, so the handler toggles
        // it first and then reads the new state. Enabled and unchecked tracks the unselect event;
        // anything else tracks the select event.
        binding.checkBoxSelectRsa.setOnClickListener {
            binding.checkBoxSelectRsa.toggle()
            if (binding.checkBoxSelectRsa.isEnabled && !binding.checkBoxSelectRsa.isChecked) {

                myConviMcpViewModel.trackEventGA4(schemeDetail.str_Event_mcp_rsacheckboxunselect)
            } else {

                myConviMcpViewModel.trackEventGA4(schemeDetail.str_Event_mcp_rsacheckboxselect)
            }
            // Any checkbox change moves the selection back to plan 1 and picks the "P" entry with
            // or without RSA to match.
            updatePpmOptions()
        }


    }

    /**
     * Selects plan card 1 and refreshes it from ppmInfoList. It undoes applyRsaIncludedPlan's lock
     * by resetting the label and enabling the checkbox. It then looks for entries with ppmFlag "P"
     * whose mcpWithRsa is 1 when checked or 0 when unchecked. Each match overwrites
     * selectedPpmInfo and the plan 1 texts, so the last match wins. With no match selectedPpmInfo
     * keeps its earlier value, and if it was never set the savings check throws
     * UninitializedPropertyAccessException.
     */
    fun updatePpmOptions() {
        highlightPlanCard(binding.cardMcpPlan1, binding.cardMcpPlan2)
        // The label is the roadside-assistance string with "(optional)" appended directly, without
        // a space.
        val rsaTextString:String = getString(R.string.road_side_assistance)+"(optional)"
        binding.checkBoxSelectRsa.setText(rsaTextString)
        binding.checkBoxSelectRsa.isEnabled = true

        if(binding.checkBoxSelectRsa.isChecked()) {
            ppmInfoList.forEach { ppm ->
                if(ppm.ppmFlag == "P") {
                    if(ppm.mcpWithRsa == 1) {
                        selectedPpmInfo = ppm
                        binding.txtMcpPlan1.text = ppm.ppmDesc
                        // The cost is rounded by CommonUtils.roundUpDecimal. A null conviCost sets
                        // the text to null, which shows as empty.
                        binding.txtMcpPlan1Value.text = ppm.conviCost?.toDouble()?.let { CommonUtils.roundUpDecimal(it) }
                    }
                }
            }
        } else {
            ppmInfoList.forEach { ppm ->
                if(ppm.ppmFlag == "P") {
                    if(ppm.mcpWithRsa == 0) {
                        selectedPpmInfo = ppm
                        binding.txtMcpPlan1.text = ppm.ppmDesc
                        binding.txtMcpPlan1Value.text = ppm.conviCost?.toDouble()?.let { CommonUtils.roundUpDecimal(it) }
                    }
                }
            }
        }
        // The selected card's texts take the light colours and the other card's texts the dark
        // ones; applyRsaIncludedPlan uses the mirrored assignment.
        binding.txtMcpPlan1.setTextColor(ContextCompat.getColor(binding.txtMcpPlan1.getContext(), R.color.kia_city_gray_to_white))
        binding.txtMcpPlan1Value.setTextColor(ContextCompat.getColor(binding.txtMcpPlan1Value.getContext(), R.color.kia_polar_white))
        binding.txtMcpPlan2.setTextColor(ContextCompat.getColor(binding.txtMcpPlan2.getContext(), R.color.kia_city_gray))
        binding.txtMcpPlan2Value.setTextColor(ContextCompat.getColor(binding.txtMcpPlan2Value.getContext(), R.color.kia_midnight_black))
        // A saving that converts to 0 hides the line. A null saving fails the == 0 test, so the
        // line shows just "Your Savings: " with no amount.
        if(selectedPpmInfo.custSaving?.toInt() ==0) {
            binding.txtYourSaving.visibility = View.GONE
        } else {
            binding.txtYourSaving.visibility = View.VISIBLE
            // For a saving of 1500 the text is "Your Savings: " plus roundUpDecimal(1500.0) plus
            // the fixed suffix about services availed separately.
            binding.txtYourSaving.text = "Your Savings"+": "+ (selectedPpmInfo.custSaving?.let { CommonUtils.roundUpDecimal(it.toDouble()) + " with respect to services availed separately" } ?: "")
        }
        // The plan rows change only while the 4th-year row is not visible. In that case the MCP
        // parent and the 4th-year row are shown and the 5th-year row is hidden; otherwise nothing
        // here runs.
        if(binding.llForMcp4thYr.visibility != View.VISIBLE ) {
            binding.llParentMCP.visibility = View.VISIBLE
            binding.llForMcp4thYr.visibility = View.VISIBLE
            binding.llForMcp5thYears.visibility = View.GONE
            if(binding.llForEw4ThYears.visibility != View.GONE) {
            }
            // Now the selected Plan is ==> Plan1
        }
    }

    /**
     * Selects plan card 2. The checkbox is forced checked, given the include message and a
     * checkmark, and disabled so it cannot be toggled while this plan is active. selectedPpmInfo
     * becomes the last entry with ppmFlag "L" and mcpWithRsa 1; with none it keeps its earlier
     * value. Unlike updatePpmOptions, this method rewrites no plan text.
     */
    fun applyRsaIncludedPlan() {
        highlightPlanCard(binding.cardMcpPlan2, binding.cardMcpPlan1)
        binding.checkBoxSelectRsa.let{ checkBox ->
            checkBox.setText(getString(R.string.road_side_assistance)+" "+getString(R.string.rsa_include_msg))
            checkBox.setChecked(true)
            // Puts the checkmark as the left drawable; the three zeros clear the top, right and
            // bottom drawables.
            checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_checkmark,0,0,0)
            checkBox.setEnabled(false)
        }
        ppmInfoList.forEach{ ppm ->
            if(ppm.ppmFlag == "L") {
                if(ppm.mcpWithRsa == 1) {
                    selectedPpmInfo = ppm
                }
            }
        }
        binding.txtMcpPlan2.setTextColor(ContextCompat.getColor(binding.txtMcpPlan2.getContext(), R.color.kia_city_gray_to_white))
        binding.txtMcpPlan2Value.setTextColor(ContextCompat.getColor(binding.txtMcpPlan2Value.getContext(), R.color.kia_polar_white))
        binding.txtMcpPlan1.setTextColor(ContextCompat.getColor(binding.txtMcpPlan1.getContext(), R.color.kia_city_gray))
        binding.txtMcpPlan1Value.setTextColor(ContextCompat.getColor(binding.txtMcpPlan1Value.getContext(), R.color.kia_midnight_black))
        // Same savings rule as in updatePpmOptions, applied to the chosen "L" entry.
        if(selectedPpmInfo.custSaving?.toInt() ==0) {
            binding.txtYourSaving.visibility = View.GONE
        } else {
            binding.txtYourSaving.visibility = View.VISIBLE
            binding.txtYourSaving.text = "Your Savings"+": "+ (selectedPpmInfo.custSaving?.let { CommonUtils.roundUpDecimal(it.toDouble()) + " with respect to services availed separately" } ?: "")
        }
        // Mirrors updatePpmOptions: only while the 5th-year row is not visible are the parent and
        // 5th-year row shown and the 4th-year row hidden.
        if(binding.llForMcp5thYears.visibility != View.VISIBLE) {
            binding.llParentMCP.visibility = View.VISIBLE
            binding.llForMcp4thYr.visibility = View.GONE
            binding.llForMcp5thYears.visibility = View.VISIBLE
        }
    }


    /**
     * Starts empty; with no entries, both plan methods leave selectedPpmInfo unchanged. Order
     * matters, because later matches replace earlier ones.
     */
    var ppmInfoList: ArrayList<PpmInfo> = ArrayList()
    /** The plus plan already in the cart, when the PPM list reply names one; the cart button tests it for null. */
    var editInfo: EditInfo? = null
    /**
     * Supplies the event names for every tracked tap. Because it is lateinit, any handler that
     * reads it before assignment throws.
     */
    lateinit var schemeDetail: Detail

    /** The loaded scheme details; throws if read before they arrive. */
    @JvmName("schemeDetailOrThrow")
    fun getSchemeDetail(): Detail = schemeDetail
    /**
     * Re-created in each onCreateView call.
     */
    lateinit var dialog:AlertDialog
    /**
     * Written by updatePpmOptions and applyRsaIncludedPlan when they find a matching entry; until
     * then reading it throws.
     */
    lateinit var selectedPpmInfo:PpmInfo

    /**
     * Writes the bytes of inputStream into a new MediaStore file entry named
     * MyConvenience_plus_brochure.pdf with the PDF MIME type, and returns its content Uri. A
     * failure while opening or copying deletes the entry and returns null. An IOException after
     * the copy deletes the entry and is rethrown.
     */
    fun saveBrochureToDownloads(context: FragmentActivity, inputStream: ByteArrayInputStream, fileName: String, subfolderName: String): Uri? {
        val relativePath = "${Environment.DIRECTORY_DOCUMENTS}${File.separator}${if (!TextUtils.isEmpty("certificate")) "certificate" else ""}"

        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, as only the first
        // expression divides by 1000.
        val values = ContentValues().apply {
            put(MediaStore.Files.FileColumns.DISPLAY_NAME, "MyConvenience_plus_brochure.pdf")
            put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.Files.FileColumns.TITLE, "SomeName")
            put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Files.FileColumns.DATE_TAKEN, System.currentTimeMillis())
        }
        val contextResolver = context.contentResolver
        // Opened only after the copy succeeds; the finally block closes it on whichever path
        // leaves the outer try.
        var resultStream: OutputStream? = null
        var uri:Uri? = null
        try {
            // insert can return null. In that case uri!! below throws NullPointerException, which
            // the inner catch logs before returning null.
            uri = contextResolver.insert(MediaStore.Files.getContentUri("external"), values)
            try {
                // Get a file descriptor for the content URI
                contextResolver.openFileDescriptor(uri!!, "w")!!.use { parcelFileDescriptor ->
                FileOutputStream(parcelFileDescriptor.fileDescriptor).use { outputStream ->

                // Copy data from the input stream to the output stream
                val buffer = ByteArray(4096)
                var bytesRead: Int
                // read returns -1 at the end of the stream, which ends the loop. A 10000-byte
                // brochure is written as chunks of 4096, 4096 and 1808 bytes.
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                // Close streams

                outputStream.close()
                inputStream.close()
                // Close the file descriptor
                parcelFileDescriptor.close()
                }
                }
            } catch (e: Exception) {
                // Any failure during the copy is logged, the entry is removed and null is
                // returned.
                e.printStackTrace()
                // Deleting the entry leaves no half-written file behind when the copy fails.
                if (uri != null) {
                    contextResolver.delete(uri, null, null)
                }
                return null
            }
            // The same ContentValues object is reused. It is cleared first, so the update sends
            // only IS_PENDING = 0 and leaves the other columns as inserted.
            values.clear()
            values.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
            if (uri != null) {
                contextResolver.update(uri, values, null, null)
            }
            // Opens the entry again in append mode ("wa"). A null stream becomes an IOException,
            // which the outer catch handles by deleting the entry and rethrowing.
            resultStream = contextResolver.openOutputStream(uri!!, "wa")
                ?: throw IOException("Failed to get output stream.")
            return uri
        }
        catch (e: IOException) {
            // Removes the entry before rethrowing, so an IOException leaves nothing behind in the
            // media store.
            contextResolver.delete(uri!!, null, null);
            throw e;
        } finally {
            // Runs on both the return path and the throw path. The stream is null when the failure
            // happened before it was opened.
            resultStream?.close();
        }

    }
    /**
     * Marks selectedCard checked with the dark background and otherCard unchecked with the white
     * one. Both plan methods call it first, so the cards change before the texts are recoloured.
     */
    fun highlightPlanCard(selectedCard: MaterialCardView, otherCard: MaterialCardView) {
        selectedCard.isChecked = true
        otherCard.isChecked = false
        selectedCard.setCardBackgroundColor(ContextCompat.getColor(selectedCard.context, R.color.kia_black_to_new_black))
        otherCard.setCardBackgroundColor(ContextCompat.getColor(otherCard.context, R.color.kia_polar_white))
    }

}
