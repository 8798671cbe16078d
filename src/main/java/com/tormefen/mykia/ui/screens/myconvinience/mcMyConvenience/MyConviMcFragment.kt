/*
 * Shows a plan picker with two tabs, PPM and CCS, each holding four cards, and lets the user pick
 * one plan in each before adding them to the cart. When the views are created it sends a scheme
 * request if a preferred dealer id is stored, and always sends a coverage request, both through
 * the view model's coroutine scope. The replies come back through observers attached in
 * onViewCreated, which fill card titles and prices and preselect a PPM plan. A PPM pick stores an
 * entry of ppmInfoList in selectedSchemeDetail, shows one year block according to selectedYears
 * and clears any CCS pick. A CCS pick then stores an entry of packageDetails in selectedPkgDetail
 * and writes a summary that also reads selectedSchemeDetail, so a PPM plan must be chosen first. A
 * separate helper copies a PDF stream into shared Documents storage through MediaStore.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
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
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import com.tormefen.mykia.data.network.model.response.myConvenience.Detail
import com.tormefen.mykia.data.network.model.response.myConvenience.EditInfo
import com.tormefen.mykia.data.network.model.response.myConvenience.PackageDetail
import com.tormefen.mykia.data.network.model.response.myConvenience.PpmInfo
import com.tormefen.mykia.databinding.FragmentMyConviMcBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.launch

/**
 * Holds the screen state between taps: the lists filled from replies, the current PPM and CCS
 * choices, and the view binding. Every select helper reads that binding with !!, so the helpers
 * may only run while the view exists.
 */
class MyConviMcFragment : Fragment() {
    /** Remove-from-cart prompt, built on first use. */
    val removeCartInfoeDialog: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }

    /** Address of the terms page the T&C link opens. */
    var label: String? = null

    private var pdfFileName = ""
    /**
     * Assigned in onCreateView; every helper dereferences it with !!, so a call before
     * onCreateView, or after it has been set to null, throws NullPointerException.
     */
    var binding: FragmentMyConviMcBinding? = null
    /**
     * Created with ViewModelFactory and scoped to this fragment, so it outlives a rebuilt view;
     * its viewModelScope runs the scheme and coverage requests.
     */
    lateinit var myConviMcViewModel: MyConviMcViewModel
    lateinit var navController: NavController
    /**
     * The CCS selectors read fixed indices 0 to 3 from this list, so it must hold at least four
     * entries before a CCS card is tapped, or the tap throws IndexOutOfBoundsException. The dealer
     * name listener also sends its content as JSON.
     */
    var packageDetails = ArrayList<PackageDetail>()
    /**
     * Replaced with the reply's ppmInfo when a plan list arrives. selectPpmPlan1, 3 and 4 read
     * indices 0, 2 and 3 with no size check; only selectPpmPlan2 checks the size first.
     */
    var ppmInfoList = ArrayList<PpmInfo>()
    /** The plan of this kind already in the cart, when the PPM list reply names one; its readers test it for null. */
    var editInfo: EditInfo? = null
    lateinit var schemeDetail: Detail
    /**
     * Set only by the CCS selectors, from packageDetails, and read by the summary text they write.
     */
    lateinit var selectedPkgDetail: PackageDetail
    /**
     * Set by the PPM selectors and read by every CCS selector for the plan name and price, so a
     * CCS tap before any PPM plan has been chosen throws UninitializedPropertyAccessException.
     */
    lateinit var selectedSchemeDetail: PpmInfo
    var lastSelection = ""
    /**
     * The number of plans the PPM list gave (0 before it arrives); selects the year blocks a plan
     * shows.
     */
    var selectedYears = 0
    /**
     * Built empty in onCreateView. The brochure button shows it; any addedEvent or errorState
     * emission dismisses it, and so does a plan list once it has been applied.
     */
    private var loadingDialog: AlertDialog? = null
    /**
     * True after selectPlanCard, false after resetPlanSelection. Each PPM selector calls
     * selectPlanCard and then resetPlanSelection, so the flag reads false after a PPM tap and true
     * only after a CCS card is picked.
     */
    var planSelected = false
    /**
     * Obtained in onCreateView; the screen view event dereferences it with !!, while the PPM tab
     * listener uses ?. so a null value there only skips logging.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Builds the binding, the view model and the loading dialog, and sets the toolbar and header
     * texts. It restores the dealer, cart count, vehicle image and model name from
     * SharedPreferenceManager, then starts the scheme request. Listeners and observers come later,
     * in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // findNavController throws IllegalStateException unless this fragment sits inside a
        // navigation host, so the fragment must be reached through navigation.
        navController = findNavController()
        loadingDialog = AlertDialog.Builder(requireActivity()).create()
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMyConviMcBinding.inflate(inflater, container, false)

        myConviMcViewModel = ViewModelProvider(
            this,
            ViewModelFactory()
        )[MyConviMcViewModel::class.java]
        // viewController is the binding; the whole setup runs inside this block so that the
        // nullable binding is unwrapped only once.
        binding!!.let { viewController ->
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

            // SCREEN_NAME and SCREEN_CLASS carry the same label; it is logged once per view
            // creation as a screen view event.
            val bundle = bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "PROD_MC_Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_MC_Screen"
            )
            firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            // The toolbar switches to its back-arrow layout: the logo and subtitle are hidden, and
            // the back button and the item row are shown.
            viewController.lytActionbar.toolbarKiaLogo.visibility = View.GONE
            viewController.lytActionbar.toolbarProfileBack.visibility = View.VISIBLE
            viewController.lytActionbar.lytMyconvItem.visibility = View.VISIBLE
            viewController.lytActionbar.lytToolbarSubtitle.visibility = View.GONE

            viewController.lytActionbar.frameLayout.background =
                resources.getDrawable(R.color.kia_moredarker_light_gray_color)
            // The header text is fixed in code, while the module title comes from the mc_hero_desc
            // string resource.
            viewController.lytActionbar.txtToolbarHeader.text = "My Convenience"
            viewController.lytActionbar.txtToolbarModuleTitle.text =
                getString(R.string.mc_hero_desc)
            viewController.lytActionbar.toolbarLayout.background =
                resources.getDrawable(R.drawable.mc_mc_toolbar)
            viewController.lytKeyBenefits.imgUpFrontValue.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_up_front_value
                )
            )

            viewController.lytKeyBenefits.imgCompleteProtection.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_complete_protection
                )
            )

            viewController.lytKeyBenefits.imgGenuineParts.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_kia_genuine_parts
                )
            )

            viewController.lytKeyBenefits.imgPeaceOfMind.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_peace_of_mind
                )
            )
            viewController.lytPpm.isChecked = true
            viewController.lytActionbar.txtDealerName.text =
                SharedPreferenceManager.getStringValue("mc_preferedDealerName")
            viewController.lytActionbar.cartBadge.text =
                SharedPreferenceManager.getStringValue("mc_cart_count")
            // The PPM tab starts checked. selectCardPair sets only the checked state and the
            // backgrounds, so the PPM label is turned white by hand on the next line.
            selectCardPair(viewController.lytPpm, viewController.lytCcs)
            viewController.txtPpm.setTextColor(Color.WHITE)
            // The stored dealer id is parsed with toInt, so it must be a decimal integer string;
            // any other non-empty value throws NumberFormatException. When it is null or empty, no
            // scheme request is sent.
            val dealerName = SharedPreferenceManager.getStringValue("mc_preferedDealer")
            if (!dealerName.isNullOrEmpty()) {
                // The request carries the parsed dealer id together with the fixed codes "Z" and
                // "MC".
                val mcScheme = RequestMcSchemeDetails(dealerName.toInt(), "Z", "MC")

                // The request runs in viewModelScope and reports through the view model's
                // LiveData. Its observers are attached only in onViewCreated, yet a reply posted
                // earlier still reaches them, because LiveData hands its latest value to a newly
                // registered observer.
                myConviMcViewModel.viewModelScope.launch {
                    myConviMcViewModel.getMcScheme(mcScheme)
                }

            }
            val vehicle =
                SharedPreferenceManager.getStringValue("pref_vehicle_3")


            // The vehicle image is stored as a Base64 string, and its decoded bytes go straight to
            // Glide. Base64.decode throws IllegalArgumentException on text that is not valid
            // Base64.
            if (vehicle != null) {
                val vehicleDecoded = Base64.decode(vehicle, Base64.DEFAULT)

                Glide.with(viewController.imgMcModel.context).load(vehicleDecoded)
                    .into(viewController.imgMcModel)
            }
            // Keeps the text before the first "(": a model stored as "Alpha (XL)" splits into
            // "Alpha " and "XL)", so the header reads "My Alpha  Coverage". A model with no "(" is
            // used whole, and a null model gives an empty name.
            var vehicleName =
                SharedPreferenceManager.getStringValue("model")?.split("(")?.get(0) ?: ""
            vehicleName = "My $vehicleName Coverage"
            viewController.txtCoverage.text = vehicleName

        }

        return binding!!.root
    }

    /**
     * Wires the T&C link, the toolbar, tab and card listeners and the LiveData observers, and
     * sends the first coverage request. The observers are tied to viewLifecycleOwner, so they stop
     * when the view is destroyed, and a new set is added each time the view is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.let { viewController ->

            val updatedString = "${getString(R.string.myconve_description)} <font color=red>T&C"

            // The font tag is never closed, so Html.fromHtml colours everything after it red,
            // which is the "T&C" suffix.
            val htmlString = Html.fromHtml(updatedString)


            // The converted text is set first so the span step below can read it back together
            // with its colour span.
            viewController.txtKeybenefitsDesc.text = htmlString

            // Turns the trailing "T&C" into a clickable link
            val links = arrayOf(Pair("T&C", View.OnClickListener {
                // Each tap builds a fresh Intent that passes the terms address in WEBURL and a
                // header in HEADER.
                Intent(
                    requireActivity(),
                    KiaForeverActivity::class.java
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    putExtra("WEBURL", "https://terms.example/tncmc")
                    putExtra("HEADER", "MY CONVENIENCE")
                }.also { startActivity(it) }
            }))
            // Wraps the current text, which still carries the red colour span from Html.fromHtml,
            // so the click span is added on top of it rather than replacing it.
            val spannableString = SpannableString(viewController.txtKeybenefitsDesc.text)
            for (link in links) {
                // ClickableSpan is an abstract class with no lambda form, so an anonymous subclass
                // forwards the tap to the pair's listener.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        link.second.onClick(widget)
                    }
                }
                // indexOf finds the first "T&C" in the plain text. With the description "Benefits
                // apply." the text becomes "Benefits apply. T&C", the link starts at 16 and the
                // span covers 16 to 19. If the description itself contains "T&C", the span lands
                // on that earlier copy.
                val startIndexOfLink =
                    viewController.txtKeybenefitsDesc.text.toString().indexOf(link.first)
                spannableString.setSpan(
                    clickableSpan,
                    startIndexOfLink,
                    startIndexOfLink + link.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A TextView passes no taps to a ClickableSpan unless it uses LinkMovementMethod.
            viewController.txtKeybenefitsDesc.movementMethod = LinkMovementMethod.getInstance()
            // BufferType.SPANNABLE keeps the text as a Spannable, so the click and colour spans
            // stay attached.
            viewController.txtKeybenefitsDesc.setText(spannableString, TextView.BufferType.SPANNABLE)

            // Sends the current packageDetails as a Gson JSON array in PackageDetails, with "mc"
            // in changeDealerActivity; an empty list goes as "[]".
            viewController.lytActionbar.txtDealerName.setOnClickListener {
                val json = Gson().toJson(packageDetails)
                Intent(
                    requireActivity(),
                    ChangeDealerActivity::class.java
                ).apply {
                    putExtra("changeDealerActivity", "mc")
                    putExtra("PackageDetails", json)
                }.also {
                    startActivity(it)
                }
            }

            // FLAG_ACTIVITY_CLEAR_TOP removes every activity above an existing copy of the target,
            // and finish closes this host, so pressing back does not return to this screen.
            viewController.lytActionbar.frameHome.setOnClickListener {
                Intent(
                    requireActivity(),
                    MyKiaStarLoungeActivity::class.java
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("gotohomebyproperty", true)
                }.also {
                    startActivity(
                        it
                    )
                    requireActivity().finish()
                }
            }

            // Shows the loading dialog if it is not already up, then sends the same coverage
            // request ("N") that is sent when the view opens. The next addedEvent or errorState
            // emission dismisses the dialog.
            viewController.btnDwnldBrwcr.setOnClickListener {
                loadingDialog?.let {
                    if (!it.isShowing) {
                        it.show()
                    }
                }
                myConviMcViewModel.viewModelScope.launch {
                    myConviMcViewModel.getCoverage(RequestCoverage("N"))
                }
            }

            // Sent on every view creation, so each rebuilt view asks for coverage again.
            val requestCoverage = RequestCoverage(
                "N"
            )
            myConviMcViewModel.viewModelScope.launch {
                myConviMcViewModel.getCoverage(requestCoverage)
            }
            // Any emission closes the loading dialog; the coverage reply shows the owner's plans
            // (one event delivers to one observer, so this one hands it on).
            myConviMcViewModel.addedEventObserved.observe(viewLifecycleOwner) {
                loadingDialog?.dismiss()
                MyConviMcResponseObserver(this@MyConviMcFragment, 2).onChanged(it)
            }

            // The cart button adds the chosen plan and package to the cart: MyConviMcClickListener's case 12.
            viewController.btnMcCartAdded.setOnClickListener(MyConviMcClickListener(this, 12))

            // Uses the same target, flag and extra as the home button, so back and home behave
            // alike.
            viewController.lytActionbar.toolbarProfileBack.setOnClickListener {
                Intent(
                    requireActivity(),
                    MyKiaStarLoungeActivity::class.java
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("gotohomebyproperty", true)
                }.also {
                    startActivity(
                        it
                    )
                    requireActivity().finish()
                }
            }
            // Shows the PPM panel and the key benefits and hides the CCS panel. It leaves the
            // chosen PPM and CCS cards as they are, so an earlier pick is kept.
            viewController.lytPpm.setOnClickListener {
                val bundle = bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "MC_PPM",
                    FirebaseAnalytics.Param.ITEM_NAME to "User selected MC_PPM ",
                    FirebaseAnalytics.Param.CONTENT_TYPE to "Btn_partner"
                )
                firebaseAnalytics?.logEvent("btn_mc_type_selected", bundle)
                viewController.lytPpm.isChecked = true
                // The tab labels are coloured here by hand because selectCardPair changes only the
                // card backgrounds.
                viewController.txtPpm.setTextColor(requireContext().getColor(R.color.pure_white))
                viewController.txtCcs.setTextColor(requireContext().getColor(R.color.kia_midnight_black))
                selectCardPair(viewController.lytPpm, viewController.lytCcs)
                viewController.lytPpmMain.visibility = View.VISIBLE

                viewController.lytCcsMain.visibility = View.GONE

                viewController.lytKeyBenefits.lytViewKeyBenefits.visibility = View.VISIBLE

            }
            // errorState has two observers: this one dismisses the loading dialog, and the next
            // one passes the value to the response handler with case 0. Both run for each
            // emission.
            myConviMcViewModel.errorState.observe(viewLifecycleOwner) {
                loadingDialog?.dismiss()
            }
            // The scheme reply asks for the PPM list; the PPM reply fills the plan cards.
            myConviMcViewModel.errorState.observe(viewLifecycleOwner, MyConviMcResponseObserver(this, 0))
            // planList also has two observers: the response handler with case 1, and the block
            // below that fills the cards. Both see each emission.
            myConviMcViewModel.planList.observe(viewLifecycleOwner, MyConviMcResponseObserver(this, 1))
            // Only McPlanList values are used; the as? cast turns any other value into null and
            // the block is skipped. ppmInfo is always read at indices 0 to 3, and ccsInfo at 0 to
            // 3 when selectedYears is 0, 3 or 4. Neither read checks the size, so a shorter list
            // throws IndexOutOfBoundsException before the loading dialog is dismissed.
            myConviMcViewModel.planList.observe(viewLifecycleOwner) {

                (it as? com.tormefen.mykia.data.network.model.response.myConvenience.McPlanList)?.let { detail ->

                    ppmInfoList = detail.detail.schemeDetail.ppmInfo
                    // Each price label is the RM string, a space and the rounded conviCost. A null
                    // conviCost makes the let yield null, which string concatenation writes as
                    // "null".
                    viewController.txtPpmPlan1.text =
                        detail.detail.schemeDetail.ppmInfo[0].cmmCodeName
                    viewController.txtPpmPlan1Value.text =
                        getString(R.string.RM) + " " + (detail.detail.schemeDetail.ppmInfo[0].conviCost?.let { cost ->

                            CommonUtils.roundUpDecimal(cost.toDouble())
                        })

                    viewController.txtPpmPlan2.text =
                        detail.detail.schemeDetail.ppmInfo[1].cmmCodeName
                    // Dropping the parentheses changes nothing here: ?. binds tighter than +, so
                    // only conviCost is passed to let.
                    viewController.txtPpmPlan2Value.text =
                        getString(R.string.RM) + " " + detail.detail.schemeDetail.ppmInfo[1].conviCost?.let { cost ->

                            CommonUtils.roundUpDecimal(cost.toDouble())
                        }

                    viewController.txtPpmPlan3.text =
                        detail.detail.schemeDetail.ppmInfo[2].cmmCodeName
                    viewController.txtPpmPlan3Value.text =
                        getString(R.string.RM) + " " + (detail.detail.schemeDetail.ppmInfo[2].conviCost?.let { cost ->

                            CommonUtils.roundUpDecimal(cost.toDouble())
                        })

                    viewController.txtPpmPlan4.text =
                        detail.detail.schemeDetail.ppmInfo[3].cmmCodeName
                    viewController.txtPpmPlan4Value.text =
                        getString(R.string.RM) + " " + detail.detail.schemeDetail.ppmInfo[3].conviCost?.let { cost ->

                            CommonUtils.roundUpDecimal(cost.toDouble())
                        }

                    // CCS names are refreshed only when selectedYears is 0, 3 or 4; for any other
                    // value the CCS cards keep their earlier text.
                    when (selectedYears) {
                        0, 3, 4 -> {
                            viewController.txtCcsPlan1.text =
                                detail.detail.schemeDetail.ccsInfo[0].cmmCodeName
                            viewController.txtCcsPlan2.text =
                                detail.detail.schemeDetail.ccsInfo[1].cmmCodeName
                            viewController.txtCcsPlan3.text =
                                detail.detail.schemeDetail.ccsInfo[2].cmmCodeName
                            viewController.txtCcsPlan4.text =
                                detail.detail.schemeDetail.ccsInfo[3].cmmCodeName
                        }
                        else -> {}
                    }

                    // Preselects a PPM plan: 0 picks plan 2, 3 and 4 pick plan 3, and any other
                    // value picks none. With 0, plan 2 sets selectedSchemeDetail but shows no year
                    // block, since its block switch handles only 3 and 4.
                    when (selectedYears) {
                        0 -> {
                            selectPpmPlan2()
                        }
                        3 -> {
                            selectPpmPlan3()
                        }
                        4 -> {
                            selectPpmPlan3()
                        }
                        else -> {

                        }

                    }
                    // Reached only when the reply was a McPlanList and every index read above
                    // existed.
                    loadingDialog?.dismiss()

                }
            }

            // The CCS tab loads the packages of the chosen PPM plan: MyConviMcClickListener's case 15.
            viewController.lytCcs.setOnClickListener(MyConviMcClickListener(this, 15))

            // Each plan card selects its own plan: MyConviMcClickListener's cases 1 to 4.
            viewController.cardPpmPlan1.setOnClickListener(MyConviMcClickListener(this, 1))
            viewController.cardPpmPlan2.setOnClickListener(MyConviMcClickListener(this, 2))
            viewController.cardPpmPlan3.setOnClickListener(MyConviMcClickListener(this, 3))
            viewController.cardPpmPlan4.setOnClickListener(MyConviMcClickListener(this, 4))

            // The CCS cards call their selectors directly. Each selector needs a chosen PPM plan
            // and enough entries in packageDetails; see selectedSchemeDetail and packageDetails.
            viewController.cardCcsPlan1.setOnClickListener {
                selectCcsPlan1()
            }

            viewController.cardCcsPlan2.setOnClickListener {
                selectCcsPlan2()
            }

            viewController.cardCcsPlan3.setOnClickListener {
                selectCcsPlan3()
            }

            viewController.cardCcsPlan4.setOnClickListener {
                selectCcsPlan4()
            }

        }
    }

    // Fades the CCS card back to full opacity
    private fun animateCcsCard() {
        val animation = AlphaAnimation(1.0f, 0.5f)
        val animation1 = AlphaAnimation(0.5f, 1f)
        animation.duration = 1000
        animation1.duration = 1000
        // fillAfter keeps the end alpha once an animation stops; for the animation started below
        // that is full opacity.
        animation.fillAfter = true
        animation1.fillAfter = true
        // animation1 runs from 0.5 to 1 over 1000 ms, so on each PPM pick the CCS tab drops to
        // half opacity and climbs back to full in one second.
        binding!!.lytCcs.startAnimation(animation1)
    }

    /**
     * Selects PPM plan 4: its title and price get the dark text colour and the other three the
     * lighter one, its card gets the selected background, and ppmInfoList[3] becomes
     * selectedSchemeDetail, so the list must hold four entries. Unlike plans 1 to 3, it shows the
     * five-year block whatever selectedYears is.
     */
    fun selectPpmPlan4() {
        binding!!.let { viewController ->
            viewController.txtPpmPlan4.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan4.context,
                    R.color.kia_midnight_black
                )
            )
            viewController.txtPpmPlan4Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan4Value.context,
                    R.color.kia_midnight_black
                )
            )
            viewController.txtPpmPlan1.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan1.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan1Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan1Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan2.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan2.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan2Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan2Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan3.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan3.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan3Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan3Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )


            // The first card passed becomes the chosen one; the order of the other three does not
            // matter.
            selectPlanCard(
                viewController.cardPpmPlan4,
                viewController.cardPpmPlan1,
                viewController.cardPpmPlan2,
                viewController.cardPpmPlan3
            )

            selectedSchemeDetail = ppmInfoList[3]

            viewController.txtSelectedPkg.visibility = View.VISIBLE

            // Shows only the part before the first "/": a cmmCodeName of "A/B" gives "Package
            // Selected : A". With no "/" the whole name is shown. A null name makes both sides of
            // ?: null, so the text ends in "null".
            viewController.txtSelectedPkg.text =
                "Package Selected : " + (selectedSchemeDetail.cmmCodeName?.split(
                    "/"
                )?.get(0) ?: selectedSchemeDetail.cmmCodeName)

            // The savings line belongs to a CCS pick, so it stays hidden until one is made for
            // this plan.
            viewController.txtYourSaving.visibility = View.GONE

            // Flashes the CCS tab, then clears any CCS choice, so a package must be picked again
            // under the new plan.
            animateCcsCard()
            // resetPlanSelection runs after selectPlanCard and sets planSelected back to false.
            // After a PPM pick, no plan counts as chosen until a CCS card is tapped.
            resetPlanSelection()
            // The switch runs only while the five-year block is hidden. If that block is already
            // visible, the other blocks are left as they are, which relies on only one block being
            // visible at a time.
            if (viewController.llForMc5Years.visibility != View.VISIBLE) {
                viewController.llParentMC.visibility = View.VISIBLE
                viewController.llForMc2Yr.visibility = View.GONE
                viewController.llForMc3Years.visibility = View.GONE
                viewController.llForMc4Years.visibility = View.GONE
                viewController.llForMc5Years.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Selects PPM plan 3 in the same way as selectPpmPlan4, using ppmInfoList[2]. The plan list
     * preselects this plan when selectedYears is 3 or 4.
     */
    fun selectPpmPlan3() {
        binding!!.let { viewController ->

            viewController.txtPpmPlan3.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan3.context,
                    R.color.kia_midnight_black
                )
            )
            viewController.txtPpmPlan3Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan3Value.context,
                    R.color.kia_midnight_black
                )
            )

            viewController.txtPpmPlan1.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan1.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan1Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan1Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            viewController.txtPpmPlan2.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan2.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan2Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan2Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            viewController.txtPpmPlan4.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan4.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan4Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan4Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )


            selectPlanCard(
                viewController.cardPpmPlan3,
                viewController.cardPpmPlan2,
                viewController.cardPpmPlan1,
                viewController.cardPpmPlan4
            )

            // Index 2 needs at least three entries, or IndexOutOfBoundsException is thrown.
            selectedSchemeDetail = ppmInfoList[2]

            viewController.txtSelectedPkg.visibility = View.VISIBLE

            viewController.txtSelectedPkg.text =
                "Package Selected : " + (selectedSchemeDetail.cmmCodeName?.split(
                    "/"
                )?.get(0) ?: selectedSchemeDetail.cmmCodeName)

            viewController.txtYourSaving.visibility = View.GONE

            animateCcsCard()
            resetPlanSelection()

            // Plan 3 shows the five-year block when selectedYears is 3 and the four-year block
            // when it is 4. Any other value leaves every block unchanged, and each switch is
            // skipped when its target block is already visible.
            if (selectedYears == 3) {
                if (viewController.llForMc5Years.visibility != View.VISIBLE) {
                    viewController.llParentMC.visibility = View.VISIBLE
                    viewController.llForMc2Yr.visibility = View.GONE
                    viewController.llForMc3Years.visibility = View.GONE
                    viewController.llForMc4Years.visibility = View.GONE
                    viewController.llForMc5Years.visibility = View.VISIBLE
                }
            } else if (selectedYears == 4) {
                if (viewController.llForMc4Years.visibility != View.VISIBLE) {
                    viewController.llParentMC.visibility = View.VISIBLE
                    viewController.llForMc2Yr.visibility = View.GONE
                    viewController.llForMc3Years.visibility = View.GONE
                    viewController.llForMc4Years.visibility = View.VISIBLE
                    viewController.llForMc5Years.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Selects PPM plan 1 in the same way as the other PPM selectors, using ppmInfoList[0], which
     * needs a non-empty list.
     */
    fun selectPpmPlan1() {
        binding!!.let { viewController ->
            viewController.txtPpmPlan1.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan1.context,
                    R.color.kia_midnight_black
                )
            )
            viewController.txtPpmPlan1Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan1Value.context,
                    R.color.kia_midnight_black
                )
            )

            viewController.txtPpmPlan2.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan2.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan2Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan2Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            viewController.txtPpmPlan3.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan3.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan3Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan3Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            viewController.txtPpmPlan4.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan4.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan4Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan4Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )


            selectPlanCard(
                viewController.cardPpmPlan1,
                viewController.cardPpmPlan2,
                viewController.cardPpmPlan3,
                viewController.cardPpmPlan4
            )

            selectedSchemeDetail = ppmInfoList[0]

            viewController.txtSelectedPkg.visibility = View.VISIBLE

            viewController.txtSelectedPkg.text =
                "Package Selected : " + (selectedSchemeDetail.cmmCodeName?.split(
                    "/"
                )?.get(0) ?: selectedSchemeDetail.cmmCodeName)

            viewController.txtYourSaving.visibility = View.GONE

            animateCcsCard()
            resetPlanSelection()

            // The same card index means one year less when selectedYears is 4. Plan 1 shows 3 or 2
            // years, plan 2 shows 4 or 3, plan 3 shows 5 or 4, and plan 4 shows 5 in both cases.
            if (selectedYears == 3) {
                if (viewController.llForMc3Years.visibility != View.VISIBLE) {
                    viewController.llParentMC.visibility = View.VISIBLE
                    viewController.llForMc3Years.visibility = View.VISIBLE
                    viewController.llForMc2Yr.visibility = View.GONE
                    viewController.llForMc4Years.visibility = View.GONE
                    viewController.llForMc5Years.visibility = View.GONE
                }
            } else if (selectedYears == 4) {
                if (viewController.llForMc2Yr.visibility != View.VISIBLE) {
                    viewController.llParentMC.visibility = View.VISIBLE
                    viewController.llForMc2Yr.visibility = View.VISIBLE
                    viewController.llForMc3Years.visibility = View.GONE
                    viewController.llForMc4Years.visibility = View.GONE
                    viewController.llForMc5Years.visibility = View.GONE
                }
            }

        }

    }

    /**
     * Selects PPM plan 2, the plan the plan list preselects when selectedYears is 0.
     */
    fun selectPpmPlan2() {
        binding!!.let { viewController ->
            viewController.txtPpmPlan2.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan2.context,
                    R.color.kia_midnight_black
                )
            )
            viewController.txtPpmPlan2Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan2Value.context,
                    R.color.kia_midnight_black
                )
            )

            viewController.txtPpmPlan1.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan1.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan1Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan1Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            viewController.txtPpmPlan3.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan3.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan3Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan3Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            viewController.txtPpmPlan4.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan4.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtPpmPlan4Value.setTextColor(
                ContextCompat.getColor(
                    viewController.txtPpmPlan4Value.context,
                    R.color.kia_midnight_black_to_white
                )
            )


            selectPlanCard(
                viewController.cardPpmPlan2,
                viewController.cardPpmPlan1,
                viewController.cardPpmPlan3,
                viewController.cardPpmPlan4
            )

            // This is the only PPM selector with a size check. With one entry or none,
            // selectedSchemeDetail keeps its earlier value; if it was never set, the label below
            // throws UninitializedPropertyAccessException.
            if (ppmInfoList.size > 1) {
                selectedSchemeDetail = ppmInfoList[1]
            }

            viewController.txtSelectedPkg.visibility = View.VISIBLE
            viewController.txtSelectedPkg.text =
                "Package Selected : " + (selectedSchemeDetail.cmmCodeName?.split(
                    "/"
                )?.get(0) ?: selectedSchemeDetail.cmmCodeName)

            viewController.txtYourSaving.visibility = View.GONE

            animateCcsCard()
            resetPlanSelection()

            // Plan 2 shows the four-year block when selectedYears is 3 and the three-year block
            // when it is 4. For 0, the preselect case, no block changes.
            if (selectedYears == 3) {
                if (viewController.llForMc4Years.visibility != View.VISIBLE) {
                    viewController.llParentMC.visibility = View.VISIBLE
                    viewController.llForMc2Yr.visibility = View.GONE
                    viewController.llForMc3Years.visibility = View.GONE
                    viewController.llForMc4Years.visibility = View.VISIBLE
                    viewController.llForMc5Years.visibility = View.GONE
                }
            } else if (selectedYears == 4) {
                if (viewController.llForMc3Years.visibility != View.VISIBLE) {
                    viewController.llParentMC.visibility = View.VISIBLE
                    viewController.llForMc2Yr.visibility = View.GONE
                    viewController.llForMc3Years.visibility = View.VISIBLE
                    viewController.llForMc4Years.visibility = View.GONE
                    viewController.llForMc5Years.visibility = View.GONE
                }
            }

        }

    }

    /**
     * Selects CCS package 4: its card is marked, its title gets the dark colour, its image gets
     * the dark icon and the other three get plain icons. packageDetails[3] becomes
     * selectedPkgDetail. The summary reads selectedSchemeDetail, so a PPM plan must already be
     * chosen.
     */
    fun selectCcsPlan4() {
        binding!!.let { viewController ->
            selectPlanCard(
                viewController.cardCcsPlan4,
                viewController.cardCcsPlan2,
                viewController.cardCcsPlan3,
                viewController.cardCcsPlan1
            )

            viewController.txtCcsPlan4.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan4.context,
                    R.color.kia_midnight_black
                )
            )
            viewController.txtCcsPlan2.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan2.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan3.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan3.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan1.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan1.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            // All four icons are set on each pick, so a dark icon left by an earlier CCS pick does
            // not remain.
            viewController.imgCcsFourth.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsOne.context,
                    R.drawable.ic_hygine_care_dark
                )
            )
            viewController.imgCcsThird.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsThird.context,
                    R.drawable.ic_fresh_care
                )
            )
            viewController.imgCcsSecond.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsSecond.context,
                    R.drawable.ic_ac_care
                )
            )
            viewController.imgCcsOne.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsFourth.context,
                    R.drawable.ic_preventive_care
                )
            )

            // Needs at least four entries in packageDetails.
            selectedPkgDetail = packageDetails[3]

            // The summary joins the PPM name before "/", the package code and the PPM plan's
            // rounded conviCost. For "A/B" and package code "P4" it reads "Package Selected : A P4
            // @ " followed by the rounded cost. The price comes from selectedSchemeDetail, not
            // from the package, and a null cost appends "null".
            viewController.txtSelectedPkg.text =
                "Package Selected : " + (selectedSchemeDetail.cmmCodeName?.split(
                    "/"
                )?.get(0) ?: selectedSchemeDetail.cmmCodeName) + " " + selectedPkgDetail.pkgCode + " @ " + selectedSchemeDetail.conviCost?.let { price ->

                    CommonUtils.roundUpDecimal(price.toDouble())
                }

            // The savings line shows only when custSaving is non-null and its toInt() is not 0.
            // Otherwise it is hidden, so no figure from an earlier pick remains on screen.
            if (selectedPkgDetail.custSaving != null && selectedPkgDetail.custSaving!!.toInt() != 0) {
                viewController.txtYourSaving.visibility = View.VISIBLE
                viewController.txtYourSaving.text = "Your Savings: " + selectedPkgDetail.custSaving?.let { price ->

                    CommonUtils.roundUpDecimal(price.toDouble()) + " with respect to services availed separately"
                }
            } else {
                viewController.txtYourSaving.visibility = View.GONE
            }


        }

    }

    /**
     * Selects CCS package 1 using packageDetails[0]; apart from the index, the card and the icon
     * it gets, it works like selectCcsPlan4.
     */
    fun selectCcsPlan1() {
        binding!!.let { viewController ->
            selectPlanCard(
                viewController.cardCcsPlan1,
                viewController.cardCcsPlan2,
                viewController.cardCcsPlan3,
                viewController.cardCcsPlan4
            )

            viewController.txtCcsPlan1.setTextColor(
                ContextCompat.getColor(
                    viewController.cardCcsPlan1.context,
                    R.color.kia_midnight_black
                )
            )
            viewController.txtCcsPlan2.setTextColor(
                ContextCompat.getColor(
                    viewController.cardCcsPlan2.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan3.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan3.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan4.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan4.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            viewController.imgCcsOne.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsOne.context,
                    R.drawable.ic_preventive_care_dark
                )
            )
            viewController.imgCcsSecond.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsSecond.context,
                    R.drawable.ic_ac_care
                )
            )
            viewController.imgCcsThird.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsThird.context,
                    R.drawable.ic_fresh_care
                )
            )
            viewController.imgCcsFourth.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsFourth.context,
                    R.drawable.ic_hygiene_care
                )
            )

            // An empty packageDetails throws IndexOutOfBoundsException here.
            selectedPkgDetail = packageDetails[0]

            viewController.txtSelectedPkg.text =
                "Package Selected : " + (selectedSchemeDetail.cmmCodeName?.split(
                    "/"
                )?.get(0) ?: selectedSchemeDetail.cmmCodeName) + " " + selectedPkgDetail.pkgCode + " @ " + selectedSchemeDetail.conviCost?.let { price ->

                    CommonUtils.roundUpDecimal(price.toDouble())
                }

            if (selectedPkgDetail.custSaving != null && selectedPkgDetail.custSaving!!.toInt() != 0) {
                viewController.txtYourSaving.visibility = View.VISIBLE
                viewController.txtYourSaving.text = "Your Savings: " + selectedPkgDetail.custSaving?.let { price ->

                    CommonUtils.roundUpDecimal(price.toDouble()) + " with respect to services availed separately"
                }
            } else {
                viewController.txtYourSaving.visibility = View.GONE
            }

        }
    }

    /**
     * Selects CCS package 2 using packageDetails[1]; the dark icon goes to the second image.
     */
    fun selectCcsPlan2() {
        binding!!.let { viewController ->
            selectPlanCard(
                viewController.cardCcsPlan2,
                viewController.cardCcsPlan1,
                viewController.cardCcsPlan3,
                viewController.cardCcsPlan4
            )

            viewController.txtCcsPlan2.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan2.context,
                    R.color.kia_midnight_black
                )
            )
            viewController.txtCcsPlan1.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan1.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan3.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan3.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan4.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan4.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            viewController.imgCcsSecond.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsSecond.context,
                    R.drawable.ic_ac_care_dark
                )
            )
            viewController.imgCcsOne.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsOne.context,
                    R.drawable.ic_preventive_care
                )
            )
            viewController.imgCcsThird.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsThird.context,
                    R.drawable.ic_fresh_care
                )
            )
            viewController.imgCcsFourth.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsFourth.context,
                    R.drawable.ic_hygiene_care
                )
            )

            // Needs at least two entries in packageDetails.
            selectedPkgDetail = packageDetails[1]

            viewController.txtSelectedPkg.text =
                "Package Selected : " + (selectedSchemeDetail.cmmCodeName?.split(
                    "/"
                )?.get(0) ?: selectedSchemeDetail.cmmCodeName) + " " + selectedPkgDetail.pkgCode + " @ " + selectedSchemeDetail.conviCost?.let { price ->

                    CommonUtils.roundUpDecimal(price.toDouble())
                }

            if (selectedPkgDetail.custSaving != null && selectedPkgDetail.custSaving!!.toInt() != 0) {
                viewController.txtYourSaving.visibility = View.VISIBLE
                viewController.txtYourSaving.text = "Your Savings: " + selectedPkgDetail.custSaving?.let { price ->

                    CommonUtils.roundUpDecimal(price.toDouble()) + " with respect to services availed separately"
                }
            } else {
                viewController.txtYourSaving.visibility = View.GONE
            }

        }
    }

    /**
     * Selects CCS package 3 using packageDetails[2]; the dark icon goes to the third image.
     */
    fun selectCcsPlan3() {
        binding!!.let { viewController ->
            selectPlanCard(
                viewController.cardCcsPlan3,
                viewController.cardCcsPlan2,
                viewController.cardCcsPlan1,
                viewController.cardCcsPlan4
            )

            viewController.txtCcsPlan3.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan3.context,
                    R.color.kia_midnight_black
                )
            )
            viewController.txtCcsPlan1.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan1.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan2.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan2.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan4.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan4.context,
                    R.color.kia_midnight_black_to_white
                )
            )

            viewController.imgCcsThird.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsThird.context,
                    R.drawable.ic_fresh_care_dark
                )
            )
            viewController.imgCcsSecond.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsSecond.context,
                    R.drawable.ic_ac_care
                )
            )
            viewController.imgCcsOne.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsOne.context,
                    R.drawable.ic_preventive_care
                )
            )
            viewController.imgCcsFourth.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsFourth.context,
                    R.drawable.ic_hygiene_care
                )
            )

            // Needs at least three entries in packageDetails.
            selectedPkgDetail = packageDetails[2]

            viewController.txtSelectedPkg.text =
                "Package Selected : " + (selectedSchemeDetail.cmmCodeName?.split(
                    "/"
                )?.get(0) ?: selectedSchemeDetail.cmmCodeName) + " " + selectedPkgDetail.pkgCode + " @ " + selectedSchemeDetail.conviCost?.let { price ->

                    CommonUtils.roundUpDecimal(price.toDouble())
                }

            if (selectedPkgDetail.custSaving != null && selectedPkgDetail.custSaving!!.toInt() != 0) {
                viewController.txtYourSaving.visibility = View.VISIBLE
                viewController.txtYourSaving.text = "Your Savings: " + selectedPkgDetail.custSaving?.let { price ->

                    CommonUtils.roundUpDecimal(price.toDouble()) + " with respect to services availed separately"
                }
            } else {
                viewController.txtYourSaving.visibility = View.GONE
            }

        }
    }

    /**
     * Returns all four CCS cards to the unchosen look (unchecked, light background, lighter text,
     * plain icons) and clears planSelected. It leaves selectedPkgDetail untouched, so that field
     * still holds the last package picked.
     */
    private fun resetPlanSelection() {
        binding!!.let { viewController ->
            viewController.cardCcsPlan1.isChecked = false
            viewController.cardCcsPlan2.isChecked = false
            viewController.cardCcsPlan3.isChecked = false
            viewController.cardCcsPlan4.isChecked = false
            planSelected = false
            viewController.cardCcsPlan1.setCardBackgroundColor(
                ContextCompat.getColor(
                    viewController.cardCcsPlan1.context,
                    R.color.kia_polar_white_to_black
                )
            )
            viewController.cardCcsPlan2.setCardBackgroundColor(
                ContextCompat.getColor(
                    viewController.cardCcsPlan2.context,
                    R.color.kia_polar_white_to_black
                )
            )
            viewController.cardCcsPlan3.setCardBackgroundColor(
                ContextCompat.getColor(
                    viewController.cardCcsPlan3.context,
                    R.color.kia_polar_white_to_black
                )
            )
            viewController.cardCcsPlan4.setCardBackgroundColor(
                ContextCompat.getColor(
                    viewController.cardCcsPlan4.context,
                    R.color.kia_polar_white_to_black
                )
            )
            viewController.txtCcsPlan1.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan1.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan2.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan2.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan3.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan3.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.txtCcsPlan4.setTextColor(
                ContextCompat.getColor(
                    viewController.txtCcsPlan4.context,
                    R.color.kia_midnight_black_to_white
                )
            )
            viewController.imgCcsOne.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsOne.context,
                    R.drawable.ic_preventive_care
                )
            )
            viewController.imgCcsSecond.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsSecond.context,
                    R.drawable.ic_ac_care
                )
            )
            viewController.imgCcsThird.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsThird.context,
                    R.drawable.ic_fresh_care
                )
            )
            viewController.imgCcsFourth.setImageDrawable(
                ContextCompat.getDrawable(
                    viewController.imgCcsFourth.context,
                    R.drawable.ic_hygiene_care
                )
            )
        }

    }

    // Writes the brochure PDF into Documents/certificate through MediaStore
    fun saveBrochureToDownloads(
        activity: FragmentActivity,
        inputStream: java.io.InputStream,
        fileName: String,
        mimeType: String
    ): Uri {
        // Returns the content Uri of the new entry. The display name and MIME type are fixed
        // below, and RELATIVE_PATH, a MediaStore column added in API 29, places the file under
        // Documents/certificate.
        var relativeLocation = Environment.DIRECTORY_DOCUMENTS
        if (!TextUtils.isEmpty("certificate")) {
            relativeLocation += File.separator + "certificate"
        }
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "MyConvenience_Brochure.pdf")
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
        contentValues.put(MediaStore.MediaColumns.TITLE, "SomeName")
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds: a clock reading of
        // 12,345,678 ms stores 12,345 and 12,345,678.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        val resolver = activity.contentResolver
        var stream: OutputStream? = null
        var uri: Uri? = null
        try {
            // insert creates the entry in external storage and returns its Uri, or null if the
            // resolver cannot create it.
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            // Any failure while copying, including a null descriptor hitting !!, is rethrown as
            // IOException so that the outer handler deletes the entry.
            try {
                // Mode "w" opens the new entry for writing. The use blocks close the descriptor
                // and the file stream even if the copy throws.
                val descriptor = resolver.openFileDescriptor(uri!!, "w")!!
                descriptor.use {
                    FileOutputStream(descriptor.fileDescriptor).use { fileOutputStream ->
                        val buffer = ByteArray(4096)
                        var length: Int
                        // read returns the number of bytes read, or -1 at the end. A 10,000-byte
                        // stream is written as 4096, 4096 and 1808 bytes before read returns -1.
                        while (inputStream.read(buffer).also { length = it } > 0) {
                            fileOutputStream.write(buffer, 0, length)
                        }
                    }
                }
                // The input stream is closed here only after a full copy. On failure it stays open
                // and the caller still owns it.
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                throw IOException(e)
            }
            contentValues.clear()
            // Setting IS_PENDING to 0 marks the entry as finished, so other apps can see it.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            if (uri != null) {
                resolver.update(uri, contentValues, null, null)
            }
            // Opens an output stream on the Uri; if the resolver returns null, the IOException
            // path deletes the entry. The stream is closed in finally, and nothing is written to
            // it.
            stream = resolver.openOutputStream(uri!!)
            if (stream == null) {
                throw IOException("Failed to get output stream.")
            }
            return uri
        } catch (e: IOException) {
            // Removes the entry before rethrowing, so a failed save leaves no file behind.
            resolver.delete(uri!!, null, null)
            throw e
        } finally {
            stream?.close()
        }
    }

    /**
     * Marks cardOne as chosen with the grey background and sets the other three to unchecked with
     * the light background. It also sets planSelected to true, which is how a CCS pick is
     * recorded.
     */
    private fun selectPlanCard(
        cardOne: MaterialCardView,
        cardTwo: MaterialCardView,
        cardThree: MaterialCardView,
        cardFour: MaterialCardView
    ) {
        cardOne.isChecked = true
        cardTwo.isChecked = false
        cardThree.isChecked = false
        cardFour.isChecked = false
        planSelected = true
        cardOne.setCardBackgroundColor(
            ContextCompat.getColor(
                cardOne.context,
                R.color.background_gray_color
            )
        )
        cardTwo.setCardBackgroundColor(
            ContextCompat.getColor(
                cardTwo.context,
                R.color.kia_polar_white_to_black
            )
        )
        cardThree.setCardBackgroundColor(
            ContextCompat.getColor(
                cardTwo.context,
                R.color.kia_polar_white_to_black
            )
        )
        cardFour.setCardBackgroundColor(
            ContextCompat.getColor(
                cardTwo.context,
                R.color.kia_polar_white_to_black
            )
        )
    }

    /** Marks [selected] as the chosen plan type card and [other] as not chosen. */
    fun setSelectedCard(selected: MaterialCardView, other: MaterialCardView) = selectCardPair(selected, other)

    /**
     * Styles the two tab cards: the chosen one is checked with the dark background, and the other
     * is unchecked with plain white. It leaves the tab label colours and planSelected alone.
     */
    private fun selectCardPair(cardOne: MaterialCardView, cardTwo: MaterialCardView) {
        cardOne.isChecked = true
        cardTwo.isChecked = false
        cardOne.setCardBackgroundColor(
            ContextCompat.getColor(
                cardOne.context,
                R.color.kia_black_to_new_black
            )
        )
        cardTwo.setCardBackgroundColor(
            ContextCompat.getColor(
                cardTwo.context,
                R.color.kia_polar_white
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
