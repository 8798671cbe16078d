/*
 * Shows the My Convenience Flexi screen: it logs a screen view, fills the toolbar and key-benefit
 * rows from resources and shared preferences, asks the view model for the preferred dealer's
 * scheme details and for coverage, and attaches observers and click listeners. Tapping plan card
 * one or two picks entry 0 or 1 of ppmInfoList into selectedPpmInfo, highlights that card, shows
 * the saving text and switches which year rows are visible for the plan's starting point. State
 * shared with the observer and click-listener helpers lives in public fields such as ppmInfoList,
 * selectedPpmInfo, planSelected, pendingSelection and editInfo. saveBrochureToDownloads copies a
 * PDF stream into a new MediaStore entry and returns its Uri.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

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
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.u2
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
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
import com.tormefen.mykia.databinding.FragmentMyConviMcfBinding
import com.tormefen.mykia.ui.screens.bookmykia.UnderlineClickableSpan
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Screen fragment; the MyConviMcfObserver and McfClickListener helpers are built with this
 * instance and a case number, and they reach the screen through its public fields and methods.
 */
class MyConviMcfFragment : Fragment() {
    /** Remove-from-cart prompt, built on first use. */
    val removeCartInfoeDialog: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }

    /**
     * Created in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var myConviMcfViewModel: MyConveFlexiViewModel
    /**
     * Backing field for binding; set from the inflated root in onCreateView.
     */
    private var _binding: FragmentMyConviMcfBinding? = null
    /**
     * Non-null view of _binding; it throws NullPointerException while _binding is null, so call it
     * only after onCreateView.
     */
    val binding get() = _binding!!
    lateinit var navController: NavController
    private lateinit var progressDialog: AlertDialog
    /**
     * Set only by selectPlanOne or selectPlanTwo; reading it before a card is tapped throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedPpmInfo: PpmInfo
    /**
     * Set to true by both plan-selection methods; nothing in this class sets it back to false.
     */
    var planSelected = false
    /**
     * getSchemeDetail reads this directly and throws while it is unset; _schemeDetail is the
     * null-returning read.
     */
    lateinit var schemeDetail: Detail
    /** [schemeDetail] once it has been loaded, null before. */
    val _schemeDetail: Detail?
        get() = if (::schemeDetail.isInitialized) schemeDetail else null
    /**
     * Index 0 backs plan card one and index 1 backs plan card two, so it needs two entries before
     * card two is tapped, or the lookup throws IndexOutOfBoundsException.
     */
    var ppmInfoList: ArrayList<PpmInfo> = ArrayList()
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set to "T&C" when the terms link in the key-benefits text is tapped.
     */
    var pendingSelection = ""
    /**
     * Cleared to null by the same terms-link tap.
     */
    var editInfo: EditInfo? = null
    var statusText: String = ""
    companion object {
        const val INITIAL_SELECTION = 0
    }

    /**
     * Order matters here: the binding and the view model are set up before any later line touches
     * binding or observes LiveData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        navController = findNavController()
        progressDialog = AlertDialog.Builder(requireActivity()).create()
        val root = inflater.inflate(R.layout.fragment_my_convi_mcf, container, false)
        _binding = FragmentMyConviMcfBinding.bind(root)
        // ViewModelFactory supplies the view model, and the helper scopes it to this fragment.
        myConviMcfViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(MyConveFlexiViewModel::class.java)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The same name goes into both the screen-name and screen-class parameters of the standard
        // SCREEN_VIEW event.
        val screenName = "PROD_MCF_Screen"
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to screenName
        )
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        binding.lytActionbar.apply {
            ivNotificationNu.visibility=View.GONE
            toolbarProfileBack.visibility=View.VISIBLE
            lytMyconvItem.visibility=View.VISIBLE
            lytToolbarSubtitle.visibility=View.GONE
            // A colour resource loaded through getDrawable yields a plain colour drawable for the
            // frame background.
            frameLayout.background=resources.getDrawable(R.color.kia_moredarker_light_gray_color)
            txtToolbarModuleTitle.text="My Convenience Flexi"
            txtToolbarProfileSubtitle.text=getString(R.string.mc_hero_desc)
            toolbarLayout.background= resources.getDrawable(R.drawable.mc_mcf_toolbar)
            // Both values come from shared preferences; getStringValue returns a nullable string,
            // and a null value leaves the view empty.
            txtDealerName.text=SharedPreferenceManager.getStringValue("mc_preferedDealerName")
            cartBadge.text=SharedPreferenceManager.getStringValue("mc_cart_count")
        }
        binding.lytKeyBenefits.benefitIconOne.setImageDrawable(resources.getDrawable(R.drawable.ic_new_anytimebuy))
        binding.lytKeyBenefits.benefitIconTwo.setImageDrawable(resources.getDrawable(R.drawable.ic_peace_of_mind))
        binding.lytKeyBenefits.benefitIconThree.setImageDrawable(resources.getDrawable(R.drawable.ic_complete_protection))
        binding.lytKeyBenefitsLst.benefitIconOne.setImageDrawable(resources.getDrawable(R.drawable.ic_kia_genuine_parts))
        binding.lytKeyBenefitsLst.benefitIconTwo.setImageDrawable(resources.getDrawable(R.drawable.ic_up_front_value))
        binding.lytKeyBenefitsLst.benefitIconThree.setImageDrawable(resources.getDrawable(R.drawable.ic_personalisation))
        binding.lytKeyBenefitsLstTwo.benefitIconOne.setImageDrawable(resources.getDrawable(R.drawable.ic_flexibility))
        // INVISIBLE rather than GONE, so the two unused slots of this row still take up layout
        // space beside the one visible card.
        binding.lytKeyBenefitsLstTwo.benefitCardTwo.visibility= View.INVISIBLE
        binding.lytKeyBenefitsLstTwo.benefitCardThree.visibility= View.INVISIBLE

        // The request is sent only when a preferred dealer id is stored and non-empty; null or ""
        // skips it, and a non-numeric id makes toInt throw NumberFormatException.
        if(SharedPreferenceManager.getStringValue("mc_preferedDealer")?.isNotEmpty() == true) {
            val schemeDetailRequest = RequestMcSchemeDetails(SharedPreferenceManager.getStringValue("mc_preferedDealer")?.toInt(),"F","MCF")
            // Launched in viewModelScope, so the load is tied to the view model's lifetime rather
            // than to this view.
            myConviMcfViewModel.viewModelScope.launch {
                myConviMcfViewModel.loadMcSchemeDetails(schemeDetailRequest)
            }
        }

        binding.txtYmValue.addTextChangedListener(u2(this, 1))
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; this
        // screen uses case 1 for loadingState, 5 for messages and 0 for errorState.
        myConviMcfViewModel.loadingState.observe(viewLifecycleOwner, MyConviMcfObserver(this, 1))
        // The stored value is a Base64 image; flag 0 is Base64.DEFAULT, malformed input makes
        // decode throw IllegalArgumentException, and Glide loads the decoded bytes straight into
        // the car image.
        val str = SharedPreferenceManager.getStringValue("pref_vehicle_3")
        if (str != null) {
            val bytes = Base64.decode(str, 0)
            Glide.with(binding.imgCarMcf.context).load(bytes).into(binding.imgCarMcf)
        }

        var modelName = SharedPreferenceManager.getStringValue("model")
        // Keeps only the text before the first "(": "Abc (X1)" becomes "Abc ", with its trailing
        // space, so the title reads "My Abc  Coverage"; a null model gives "" and the title "My
        // Coverage".
        modelName = modelName?.split("(")?.get(0) ?: ""

        val newText = "My " + modelName + " Coverage"
        binding.txtCoverage.text = newText
        return root
    }

    /**
     * Wires the terms link, requests coverage, and attaches the click listeners and the error
     * observer once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lytActionbar.ivActionSupport.setOnClickListener {
            Toast.makeText(context, "Under Development", Toast.LENGTH_LONG).show()
        }
            // Appends a red "T&C" marker to the description; Html.fromHtml turns the font tag into
            // a colour span.
            val termsAndConditionsText = getString(R.string.mcf_keybenefit_desc) + " <font color=red>T&C"
            val termsAndConditionsSpanned: Spanned = Html.fromHtml(termsAndConditionsText)
            binding.txtKeybenefitsDesc.text = termsAndConditionsSpanned

        // Turns the "T&C" part of the description into a clickable link
        val keyBenefitsDesc = binding.txtKeybenefitsDesc
        // One (text, click handler) pair per link; the handler records the terms selection and
        // drops any edit info.
        val links = arrayOf(Pair("T&C", View.OnClickListener {
            pendingSelection = "T&C"
            editInfo = null
        }))
        // The span is built over the already rendered text, so it keeps the colour span from
        // Html.fromHtml.
        val spannableString = SpannableString(keyBenefitsDesc.text)
        for (link in links) {
            val clickableSpan = UnderlineClickableSpan(link, 7)
            // Finds the first "T&C" in the rendered text, so if the description resource already
            // holds "T&C", the link lands there rather than on the appended marker; if none is
            // found, indexOf gives -1 and setSpan throws.
            val startIndexOfLink = keyBenefitsDesc.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan, and the
        // link would not respond.
        keyBenefitsDesc.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the spans attached to the text that is shown.
        keyBenefitsDesc.setText(spannableString, TextView.BufferType.SPANNABLE)

            binding.btnDwnldBrwcr.setOnClickListener { }

            // Coverage is requested with "N", and the replies reach the screen through the
            // messages observer with case 5.
            val coverageRequest = RequestCoverage("N")
            myConviMcfViewModel.viewModelScope.launch { myConviMcfViewModel.coverageCoroutine(coverageRequest) }
            myConviMcfViewModel.messages.observe(viewLifecycleOwner, MyConviMcfObserver(this, 5))
        // The cart button adds the chosen plan to the cart: McfClickListener's case 3.
        binding.btnMcfCardAdded.setOnClickListener(McfClickListener(this, 3))
        // The dealer's name asks to change the dealer (emptying the cart): case 4.
        binding.lytActionbar.txtDealerName.setOnClickListener(McfClickListener(this, 4))

        // Back arrow pops this screen off the navigation stack.
        binding.lytActionbar.toolbarProfileBack.setOnClickListener {
            findNavController().navigateUp()
        }


        // The mileage icon checks the typed mileage and lists the plans for it: case 6.
        binding.imgIcMileage.setOnClickListener(McfClickListener(this, 6))
        myConviMcfViewModel.errorState.observe(viewLifecycleOwner, MyConviMcfObserver(this, 0))

        // Plan cards one and two map to list indices 0 and 1; both methods also rewrite the saving
        // text and the year rows.
        binding.cardMcfPlan1.setOnClickListener {
            selectPlanOne()
        }

        binding.cardMcfPlan2.setOnClickListener {
            selectPlanTwo()
        }
    }

    /**
     * Selects ppmInfoList[1] and shows its three-year rows. For strtPnt "30K", llParentMCF is
     * hidden, llParentMCF30K is shown, the 3-year 30K row becomes visible and the 2-year 30K row
     * is hidden; selectPlanOne shows the opposite row.
     */
    fun selectPlanTwo() {
        planSelected=true
        selectedPpmInfo = ppmInfoList[1]
        highlightPlanCard(binding.cardMcfPlan2, binding.cardMcfPlan1, binding.cardMcfPlan3)
        binding.txtMcfPlan2Value.setTextColor(ContextCompat.getColor(binding.txtMcfPlan2Value.context, R.color.kia_polar_white))
        binding.txtMcfPlan1Value.setTextColor(ContextCompat.getColor(binding.txtMcfPlan1Value.context, R.color.kia_midnight_black))
        binding.txtYourSaving.visibility = View.VISIBLE
        if (selectedPpmInfo.custSaving != null && selectedPpmInfo.custSaving != "0") {
            val savings = selectedPpmInfo.custSaving
            val yourSavingText="Your Savings: "
            val newText = yourSavingText + savings?.let { "${CommonUtils.roundUpDecimal(it.toDouble())} with respect to services availed separately" }
            binding.txtYourSaving.text = newText
        }

            // Matches the starting point as exact strings from "20K" to "80K"; any other value,
            // null included, falls to the no-starting-point layouts.
            when (selectedPpmInfo.strtPnt) {
                "20K" -> {
                    binding.llParentMCF.visibility = View.VISIBLE
                    binding.llForMcf2Year.visibility = View.INVISIBLE
                    binding.llForMcf2Yr20k.visibility = View.GONE
                    binding.llForMcf3Yr20k.visibility = View.VISIBLE
                }
                "30K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF30K.visibility = View.VISIBLE
                    binding.llForMcf3YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr30k.visibility = View.GONE
                    binding.llForMcf3Yr30k.visibility = View.VISIBLE
                }
                "40K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF40K.visibility = View.VISIBLE
                    binding.llForMcf4YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr40k.visibility = View.GONE
                    binding.llForMcf3Yr40k.visibility = View.VISIBLE
                }
                "50K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF50K.visibility = View.VISIBLE
                    binding.llForMcf5YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf3Yr50k.visibility = View.VISIBLE
                    binding.llForMcf2Yr50k.visibility = View.GONE
                }
                "60K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF60K.visibility = View.VISIBLE
                    binding.llForMcf6YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr60k.visibility = View.GONE
                    binding.llForMcf3Yr60k.visibility = View.VISIBLE
                }
                "70K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF70K.visibility = View.VISIBLE
                    binding.llForMcf7YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr70k.visibility = View.GONE
                    binding.llForMcf3Yr70k.visibility = View.VISIBLE
                }
                "80K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF80K.visibility = View.VISIBLE
                    binding.llForMcf8YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr80k.visibility = View.GONE
                    binding.llForMcf3Yr80k.visibility = View.VISIBLE
                }
                else -> {
                    binding.llParentMCFWithNoStartingPt.visibility = View.VISIBLE
                    binding.llForMcf3YrNoStPt.visibility = View.VISIBLE
                    binding.llForMcf2YrNoStPt.visibility = View.GONE
                }
            }
        }

    /**
     * Mirror of selectPlanTwo for ppmInfoList[0]: same highlighting and saving text, but in each
     * branch the 2-year row is shown and the 3-year row is hidden.
     */
    fun selectPlanOne() {
        selectedPpmInfo = ppmInfoList[0]
        planSelected=true
        highlightPlanCard(binding.cardMcfPlan1, binding.cardMcfPlan2, binding.cardMcfPlan3)
        binding.txtMcfPlan1Value.setTextColor(ContextCompat.getColor(binding.txtMcfPlan1Value.context, R.color.kia_polar_white))
        binding.txtMcfPlan2Value.setTextColor(ContextCompat.getColor(binding.txtMcfPlan2Value.context, R.color.kia_midnight_black))
        binding.txtYourSaving.visibility = View.VISIBLE
        // Same saving rule as in selectPlanTwo: null or "0" leaves the earlier text in place.
        if (selectedPpmInfo.custSaving != null && selectedPpmInfo.custSaving != "0") {
            val savings = selectedPpmInfo.custSaving
            val yourSavingText="Your Savings: "
            val newText = yourSavingText + savings?.let { "${CommonUtils.roundUpDecimal(it.toDouble())} with respect to services availed separately" }
            binding.txtYourSaving.text = newText
        }
            // Only the "20K" branch shows llParentMCF; the other named starting points hide it and
            // show their own parent layout instead.
            when (selectedPpmInfo.strtPnt) {
                "20K" -> {
                    binding.llParentMCF.visibility = View.VISIBLE
                    binding.llForMcf2Year.visibility = View.INVISIBLE
                    binding.llForMcf2Yr20k.visibility = View.VISIBLE
                    binding.llForMcf3Yr20k.visibility = View.GONE
                }
                "30K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF30K.visibility = View.VISIBLE
                    binding.llForMcf3YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr30k.visibility = View.VISIBLE
                    binding.llForMcf3Yr30k.visibility = View.GONE
                }
                "40K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF40K.visibility = View.VISIBLE
                    binding.llForMcf4YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr40k.visibility = View.VISIBLE
                    binding.llForMcf3Yr40k.visibility = View.GONE
                }
                "50K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF50K.visibility = View.VISIBLE
                    binding.llForMcf5YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr50k.visibility = View.VISIBLE
                    binding.llForMcf3Yr50k.visibility = View.GONE
                }
                "60K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF60K.visibility = View.VISIBLE
                    binding.llForMcf6YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr60k.visibility = View.VISIBLE
                    binding.llForMcf3Yr60k.visibility = View.GONE
                }
                "70K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF70K.visibility = View.VISIBLE
                    binding.llForMcf7YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr70k.visibility = View.VISIBLE
                    binding.llForMcf3Yr70k.visibility = View.GONE
                }
                "80K" -> {
                    binding.llParentMCF.visibility = View.GONE
                    binding.llParentMCF80K.visibility = View.VISIBLE
                    binding.llForMcf8YearInvi.visibility = View.INVISIBLE
                    binding.llForMcf2Yr80k.visibility = View.VISIBLE
                    binding.llForMcf3Yr80k.visibility = View.GONE
                }
                else -> {
                    binding.llParentMCFWithNoStartingPt.visibility = View.VISIBLE
                    binding.llForMcf3YrNoStPt.visibility = View.GONE
                    binding.llForMcf2YrNoStPt.visibility = View.VISIBLE
                }
            }
        }


    // Saves the brochure PDF under Documents/certificate through MediaStore
    fun saveBrochureToDownloads(
        activity: FragmentActivity,
        inputStream: java.io.InputStream,
        fileName: String,
        mimeType: String
    ): Uri? {
        // Builds the MediaStore relative path: DIRECTORY_DOCUMENTS is "Documents", so the result
        // is "Documents/certificate".
        var relativeLocation = Environment.DIRECTORY_DOCUMENTS
        val receiptDirectory = "certificate"

        if (!TextUtils.isEmpty(receiptDirectory)) {
            relativeLocation = relativeLocation + File.separator + receiptDirectory
        }

        // The MIME type is always "application/pdf" and the title is fixed; fileName is the only
        // caller-supplied metadata.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            put(MediaStore.MediaColumns.TITLE, "SomeName")
            // MediaStore expects DATE_ADDED in seconds and DATE_TAKEN in milliseconds, which is
            // why only the first is divided by 1000.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }

        val resolver = activity.contentResolver
        var outputStream: OutputStream? = null
        var uri: Uri? = null

        try {
            // Inserting into the external Files collection creates the row and returns its Uri
            // before any bytes are written.
            val contentUri = MediaStore.Files.getContentUri("external")
            uri = resolver.insert(contentUri, contentValues)

            try {
                // The use blocks close the input stream, the FileOutputStream and the file
                // descriptor in reverse order, even when the copy fails.
                resolver.openFileDescriptor(uri!!, "w")!!.use { pfd ->
                    FileOutputStream(pfd.fileDescriptor).use { fileOutputStream ->
                        inputStream.use { input ->
                            val buf = ByteArray(4096)
                            var len: Int
                            // Copies in 4096-byte chunks; read returns -1 at end of stream, and
                            // the loop also stops on a 0 read.
                            while (input.read(buf).also { len = it } > 0) {
                                fileOutputStream.write(buf, 0, len)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any copy failure is rethrown as IOException so that the outer catch removes the
                // inserted row.
                throw IOException("Failed to write brochure.", e)
            }

            // The values are cleared so this update changes only IS_PENDING; setting it to 0 marks
            // the entry as finished.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            uri?.let {
                resolver.update(it, contentValues, null, null)
            }

            // Opening an output stream checks that the new Uri can be written; the stream is not
            // written to and is closed in finally.
            outputStream = resolver.openOutputStream(uri!!)
            if (outputStream == null) {
                throw IOException("Failed to get output stream.")
            }
            return uri
        } catch (e: IOException) {
            // Deletes the partly created MediaStore entry before rethrowing, so the caller still
            // gets the original IOException.
            resolver.delete(uri!!, null, null)
            throw e
        } finally {
            outputStream?.close()
        }
    }

        /**
         * Marks selectedCard as checked with the dark background and resets the other two cards to
         * unchecked with the white background; the caller passes all three plan cards.
         */
        fun highlightPlanCard(
            selectedCard: MaterialCardView,
            card1: MaterialCardView,
            card2: MaterialCardView)
        {
            selectedCard.isChecked = true
            card1.isChecked = false
            card2.isChecked = false
            selectedCard.setCardBackgroundColor(ContextCompat.getColor(selectedCard.context, R.color.kia_black_to_new_black))
            card1.setCardBackgroundColor(ContextCompat.getColor(card1.context, R.color.kia_polar_white))
            card2.setCardBackgroundColor(ContextCompat.getColor(card1.context, R.color.kia_polar_white))
        }

    /**
     * A lateinit public property already produces a JVM getter named getSchemeDetail, so this
     * function is given a different JVM name to avoid a signature clash; Kotlin callers still call
     * getSchemeDetail().
     */
    @JvmName("schemeDetailOrThrow")
    fun getSchemeDetail(): Detail {
        return schemeDetail
    }

    }
