/*
 * Shows one ownership record passed through navigation arguments, either an EW record or an MC
 * record, and lets the user download its PDFs. onCreateView picks the branch from args.module,
 * fills the bound views, builds a parts-and-labour table for MC records and wires each button to a
 * download method. Each download method sends a request through DashboardOwnershipDetailsViewModel
 * and observes one LiveData; a successful, non-empty base64 payload goes to savePdfToDevice.
 * savePdfToDevice checks storage permission, then writes through MediaStore on Android 10 and
 * later or to a KIA folder on older versions, and opens the result with an ACTION_VIEW intent.
 * Brochure downloads go through MyConviMcViewModel instead, and its messageEvent observer,
 * registered in onViewCreated, saves the returned PDF.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConCertificates
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConTaxInvoice
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.RemainingPartAndLabourInfo
import com.tormefen.mykia.databinding.MultiVariantLayoutBinding
import com.tormefen.mykia.ui.screens.dashboard.list.DashboardViewModel
import com.tormefen.mykia.ui.screens.dashboard.list.getDownloadReponse
import com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience.MyConviMcViewModel
import com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience.downloadPDFFile
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList

class DashboardOwnershipDetailsFragment : Fragment() {
    lateinit var listViewModel: DashboardViewModel
    lateinit var navController: NavController
    lateinit var myConviMcViewModel: MyConviMcViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! below assumes the view
     * hierarchy still exists, which holds for click listeners and for observers bound to
     * viewLifecycleOwner.
     */
    var binding: MultiVariantLayoutBinding? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var progressDialog: AlertDialog? = null
    var certificateNo: String = ""
    var invoiceNo: String = ""
    var startDate: String = ""
    var endDate: String = ""
    var selectedStatusCode: String = ""
    // The EW programme's order, as the ownership observer stores it for the MC-EW invoice download.
    var certNo: String = ""
    var dealerId: String = ""
    var schemeCd: String = ""
    var spkgOrderId: String = ""
    var custNo: String = ""
    // The EW information pop-up the click listener shows and dismisses.
    val ewInfoPopout: AlertDialog by lazy { AlertDialog.Builder(requireActivity()).create() }
    /**
     * Assigned only in the "mc" branch when the arguments carry a list, so code that reads it must
     * check isInitialized first.
     */
    lateinit var remainingPartAndLabourInfo: ArrayList<RemainingPartAndLabourInfo>
    lateinit var dashboardOwnershipDetailsViewModel: DashboardOwnershipDetailsViewModel
    /**
     * Supplies module, which picks the EW or MC layout, and the response objects that fill it.
     */
    val args by navArgs<DashboardOwnershipDetailsFragmentArgs>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The view models must be obtained and the binding inflated before any branch below runs,
     * because the click listeners capture both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        navController = findNavController()
        listViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(DashboardViewModel::class.java)
        myConviMcViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(MyConviMcViewModel::class.java)
        dashboardOwnershipDetailsViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(DashboardOwnershipDetailsViewModel::class.java)

        binding = MultiVariantLayoutBinding.inflate(inflater, container, false)

        progressDialog = AlertDialog.Builder(requireActivity()).create()

        listViewModel.getDownloadReponse()
        listViewModel.invoiceDownloadResult.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> {
            when (it) {
                is PATL.ResponseMyDownloadActivities.Get -> {
                }
                is PATL.ResponseMyDownloadActivities.GetDashboard -> {

                }
                is PATL.ResponseMyDownloadActivities.GetResource -> {
                }
                is PATL.ResponseMyDownloadActivities.PdfCallBack -> {

                }
                is PATL.ResponseMyDownloadActivities.GetSuccess -> {
                }
                is PATL.ResponseMyDownloadActivities.IntrimGetString -> {
                }
                is PATL.ResponseMyDownloadActivities.Failure -> {

                }
                is PATL.ResponseMyDownloadActivities.GetCert -> {

                }
                is PATL.ResponseMyDownloadActivities.GetTaxInvoiceCon -> {

                }
                is PATL.ResponseMyDownloadActivities.GetTaxInvoiceEw -> {


                }
                is PATL.ResponseMyDownloadActivities.Wait -> TODO()
            }
        })

        // Any module value other than "ew" or "mc" leaves the inflated layout without data or
        // button handlers.
        if (args.module == "ew") {

            // When the EW response is null, the text fields keep their layout values, but the
            // visibility changes after this block still run.
            args.responseMyDashboardOwnershipEw?.let { data ->

                (binding!!.slider as TextView).text = data.description.toString().trim()

                data.regDate?.let {
                    // EW dates arrive as yyyyMMdd and are shown as day, short month and year.
                    val formattedDate = CommonUtils.formatDateTime(it, "yyyyMMdd", "dd MMM, yyyy")
                    binding!!.summaryView.text = formattedDate
                }
                data.startDate?.let {
                    val formattedDate = CommonUtils.formatDateTime(it, "yyyyMMdd", "dd MMM, yyyy")
                    (binding!!.headerView as TextView).text = formattedDate
                }
                data.fnshDate?.let {
                    val formattedDate = CommonUtils.formatDateTime(it, "yyyyMMdd", "dd MMM, yyyy")
                    binding!!.footerView.text = formattedDate
                }
                // Each of these views is set only when its field is non-null, so a missing field
                // keeps the layout's text.
                data.certNo?.let { binding!!.valueView.text = data.certNo }
                data.spkgTransId?.let { (binding!!.spinnerView as TextView).text =  data.spkgTransId }
                data.spkgPaymentSrc?.let { binding!!.detailView.text = data.spkgPaymentSrc }
                data.dlrName?.let { binding!!.subtitleView.text = data.dlrName }

                // Both EW buttons send spkgTransId as the transaction key and certNo as the
                // invoice number, each as an empty string when null. Because docName is
                // "ownership_ew_certificate", savePdfToDevice names the file after docName on
                // Android 10 and later, and after certNo on older versions.
                binding!!.secondaryButton.setOnClickListener {
                    downloadEwInvoice(
                        transactionKey = data.spkgTransId.orEmpty(),
                        invoiceNo = data.certNo.orEmpty(),
                        invoiceType = "EXT_PW",
                        invoiceName = resources.getString(R.string.ew),
                        docName = "ownership_ew_certificate",

                    )
                }
                // Same arguments as the secondary button, but the request goes to the EW
                // tax-invoice endpoint and its result arrives on a different LiveData.
                binding!!.primaryButton.setOnClickListener {
                    downloadEwTaxInvoice(
                        transactionKey = data.spkgTransId.orEmpty(),
                        invoiceNo = data.certNo.orEmpty(),
                        invoiceType = "EXT_PW",
                        invoiceName = resources.getString(R.string.ew),
                        docName = "ownership_ew_certificate"
                    )
                }
                data.certNo?.let { binding!!.captionView.text = it }

            }

            // The EW layout shows imageView and hides rowView and tertiaryView, which the MC
            // branch shows instead.
            binding!!.imageView.visibility = View.VISIBLE
            binding!!.rowView.visibility = View.GONE
            binding!!.tertiaryView.visibility = View.GONE

            val ewInfo = args.responseMyDashboardOwnershipEw
            ewInfo?.toString()
        } else if (args.module == "mc") {

            // The field stays uninitialized when the response or its list is null; the
            // isInitialized check further down relies on that. The cast needs the list to be an
            // ArrayList at runtime.
            args.responseRemainingPartAndLabour?.let { it.remainingPartAndLabourInfo?.let { data ->  remainingPartAndLabourInfo = data as ArrayList<RemainingPartAndLabourInfo> }}

            // The MC branch reverses the EW visibility: it hides the image's parent and shows
            // rowView and tertiaryView.
            args.responseMyDashboardOwnership?.let { data ->

                data.toString()
                (binding!!.imageView.parent as View).visibility = View.GONE
                binding!!.rowView.visibility = View.VISIBLE
                binding!!.tertiaryView.visibility = View.VISIBLE

                // The table is built only when a list was passed and spkgStatus does not start
                // with a lowercase "p". A null status counts as not starting with "p", so the
                // table is built, while a status starting with "P" also builds it because the test
                // is case-sensitive.
                if (this::remainingPartAndLabourInfo.isInitialized) {
                    if (! (data.spkgStatus?.startsWith("p") == true)){
                    val remainingR = remainingPartAndLabourInfo
                    val lens = remainingR.size

                    binding!!.checkRow.setVisibility(View.VISIBLE)
                    (binding!!.checkRow as TableLayout).isStretchAllColumns = true
                    // The header row uses four cells in this order: description, total, used,
                    // remaining. Data rows below follow the same order.
                    val remaningPart = TextView(requireContext())
                    val total = TextView(requireContext())
                    val used = TextView(requireContext())
                    val remaning = TextView(requireContext())

                    val row = TableRow(requireContext())
                    // Three header cells get the cellborder background, and the description cell
                    // gets none.
                    row.setBackgroundResource(R.drawable.cellborder)
                    total.setBackgroundResource(R.drawable.cellborder)
                    used.setBackgroundResource(R.drawable.cellborder)
                    remaning.setBackgroundResource(R.drawable.cellborder)

                    remaningPart.gravity = Gravity.CENTER_HORIZONTAL
                    total.gravity = Gravity.CENTER_HORIZONTAL
                    used.gravity = Gravity.CENTER_HORIZONTAL
                    remaning.gravity = Gravity.CENTER_HORIZONTAL

                    remaningPart.text = "Part/Service Desciption "
                    total.text = " Total "
                    used.text = " Used "
                    remaning.text = " Remaining "

                    remaningPart.setTextColor(resources.getColor(com.tormefen.mykia.R.color.kia_polar_white_to_black))
                    total.setTextColor(resources.getColor(com.tormefen.mykia.R.color.kia_polar_white_to_black))
                    used.setTextColor(resources.getColor(com.tormefen.mykia.R.color.kia_polar_white_to_black))
                    remaning.setTextColor(resources.getColor(com.tormefen.mykia.R.color.kia_polar_white_to_black))

                    row.addView(remaningPart)
                    row.addView(total)
                    row.addView(used)
                    row.addView(remaning)

                    // Replaces the cellborder background set on the row earlier with the colour
                    // drawable.
                    row.background = resources.getDrawable(com.tormefen.mykia.R.color.kia_midnight_black_to_white)
                    (binding!!.checkRow as TableLayout).addView(row)

                    // Adds one row per entry under the header, so three entries give four rows and
                    // an empty list gives the header alone.
                    for (i in 0 until lens) {
                        val row01 = TableRow(requireContext())

                        val remaningPart1 = TextView(requireContext())
                        val total1 = TextView(requireContext())
                        val used1 = TextView(requireContext())
                        val remaning1 = TextView(requireContext())

                        // A null entry turns each of these texts into the string "null", because
                        // toString is called on the null result of the safe call.
                        remaningPart1.text = remainingPartAndLabourInfo[i]?.partDsctn
                        total1.text = remainingPartAndLabourInfo[i]?.total.toString()
                        used1.text = remainingPartAndLabourInfo[i]?.used.toString()
                        remaning1.text = remainingPartAndLabourInfo[i]?.remaning.toString()


                        remaningPart1.gravity = Gravity.CENTER_HORIZONTAL
                        total1.gravity = Gravity.CENTER_HORIZONTAL
                        used1.gravity = Gravity.CENTER_HORIZONTAL
                        remaning1.gravity = Gravity.CENTER_HORIZONTAL

                        // setWidth takes pixels, so the description cell asks for a width of 10
                        // pixels.
                        remaningPart1.width = 10

                        remaningPart1.text = remainingPartAndLabourInfo[i]?.partDsctn
                        total1.text = remainingPartAndLabourInfo[i]?.total.toString()
                        used1.text = remainingPartAndLabourInfo[i]?.used.toString()
                        remaning1.text = remainingPartAndLabourInfo[i]?.remaning.toString()

                        remaningPart1.setBackgroundResource(R.drawable.cellborder)
                        total1.setBackgroundResource(R.drawable.cellborder)
                        used1.setBackgroundResource(R.drawable.cellborder)
                        remaning1.setBackgroundResource(R.drawable.cellborder)

                        row01.addView(remaningPart1)
                        row01.addView(total1)
                        row01.addView(used1)
                        row01.addView(remaning1)
                        (binding!!.checkRow as TableLayout).addView(row01)

                        remaningPart1.lineCount

                        // The view tree calls this listener on each global layout pass. It
                        // receives all four cells of row i, the fragment and the row index, at a
                        // point where the cells have been measured.
                        remaningPart1.viewTreeObserver.addOnGlobalLayoutListener(
                            RemainingInfoLayoutListener(
                                remaningPart1,
                                total1,
                                this@DashboardOwnershipDetailsFragment,
                                i,
                                used1,
                                remaning1
                            )
                        )
                    }
                }
            }

                // typ chooses the title text; any value other than "Z", "P" or "F" keeps the
                // layout's title.
                when (data.typ) {

                    "Z" -> binding!!.titleView.setText(R.string.my_convenience)
                    "P" -> binding!!.titleView.setText(R.string.my_conve_plus)
                    "F" -> binding!!.titleView.setText(R.string.my_convenience_flex)
                }

                // A null brochureUrl becomes an empty string. The snackbar text is passed as the
                // second argument and shown right away.
                binding!!.extraView.setOnClickListener {
                    downloadBrochure(data.brochureUrl.orEmpty(), "Downloading brochure")
                }


                (binding!!.slider as TextView).text = data.description.toString().trim()

                // MC dates arrive as "yyyy-MM-dd HH:mm:ss", unlike the EW dates, and are shown in
                // the same day, month and year form.
                data.regDate?.let {
                    val formattedDate = CommonUtils.formatDateTime(it, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                    binding!!.summaryView.text = formattedDate
                }
                data.packStDate?.let {
                    val formattedDate = CommonUtils.formatDateTime(it, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                    (binding!!.headerView as TextView).text = formattedDate
                }
                data.packEndDate?.let {
                    val formattedDate = CommonUtils.formatDateTime(it, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                    binding!!.footerView.text = formattedDate
                }
                // Set without a null check; TextView shows null text as empty. The two lets below
                // set it again only when certno is present.
                binding!!.valueView.text = data.certno
                // The dealer name is shown only when it is non-empty, so an empty value keeps the
                // layout's text.
                if (!data.dlrName.isNullOrEmpty()){
                    binding!!.subtitleView.text = data.dlrName
                }
                data.certno?.let { binding!!.captionView.text = it }
                data.certno?.let { binding!!.valueView.text = it }
                data.spkgTransId?.let { (binding!!.spinnerView as TextView).text =  data.spkgTransId }
                data.spkgPaymentSrc?.let { binding!!.detailView.text = data.spkgPaymentSrc }

                // Both MC buttons send certno as the transaction key and clubp as the invoice
                // number through the same tax-invoice request, and only docName differs. For typ
                // "F" it is "ownership_ew_taxinvoice", otherwise "ownership_mcf_taxinvoice". Both
                // names save the file as Cov_<clubp>.pdf, in different Documents subfolders.
                binding!!.primaryButton.setOnClickListener {
                    downloadConTaxInvoice(
                        transactionKey = data.certno.orEmpty(),
                        invoiceNo = data.clubp.orEmpty(),
                        invoiceType = "EXTCP",
                        invoiceName = resources.getString(com.tormefen.mykia.R.string.my_convenience),
                        docName = if (data.typ.equals(other = "F", ignoreCase = true))
                            "ownership_ew_taxinvoice"
                        else
                            "ownership_mcf_taxinvoice",
                    )

                }

                // For typ "F", docName "ownership_ew_certificate" saves the file as
                // Cov_ownership_ew_certificate.pdf on Android 10 and later; otherwise
                // "ownership_certificate" saves it as Cov_<clubp>.pdf.
                binding!!.secondaryButton.setOnClickListener {
                    downloadConTaxInvoice(
                        transactionKey = data.certno.orEmpty(),
                        invoiceNo = data.clubp.orEmpty(),
                        invoiceType = "EXTCP",
                        invoiceName = resources.getString(com.tormefen.mykia.R.string.my_convenience),
                        docName = if (data.typ.equals(other = "F", ignoreCase = true))
                            "ownership_ew_certificate"
                        else
                            "ownership_certificate",
                    )
                }

                // The tertiary button sends spkgTransId as the transaction key and clubp as the
                // invoice number to the MC-EW endpoint, with the powertrain name.
                binding!!.tertiaryButton.setOnClickListener {

                    downloadMcEwTaxInvoice(
                        invoiceType = "EXT_PW",
                        transactionKey = data.spkgTransId.orEmpty(),
                        invoiceNo = data.clubp.orEmpty(),
                        invoiceName = resources.getString(com.tormefen.mykia.R.string.powertrain),
                        docName = "ownership_ew_taxinvoice"

                    )
                }
                    // checkRow is made visible here even when the table above was not built.
                    binding!!.checkRow.visibility = View.VISIBLE


            }

            val myConvInfo = args.responseMyDashboardOwnership
            myConvInfo?.toString()
        }
        // The binding's root is returned. The same binding serves onViewCreated and the download
        // callbacks until onDestroyView clears it.
        return  binding!!.rootView
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Logs one screen-view event each time the view is created, with the same fixed text as
        // screen name and class.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle2 = Bundle().apply {
            this.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Dahboard_Ownership_Details_Screen")
            this.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Dahboard_Ownership_Details_Screen")
        }
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle2)
        binding!!.toolbarBinding.toolbarTitle.text = "My Dashboard"
        binding!!.toolbarBinding.toolbarSubtitle.text = "Check your order faster and easier"
        // The toolbar back arrow and the image both pop the navigation back stack.
        binding!!.toolbarBinding.toolbarBack.setOnClickListener {
            navController.popBackStack()
        }
        binding!!.imageView.setOnClickListener {
            navController.popBackStack()
        }

        // This observer receives the result of downloadPDFFile started in downloadBrochure.
        myConviMcViewModel.messageEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> {
            // A Failure shows its own message. A ResponseError shows a fixed text, and only when
            // msg is non-null. A success saves the PDF under the response's docName, so a docName
            // that matches none of the names in savePdfToDevice saves nothing on Android 10 and
            // later.
            when (it) {
                is UIComponentNew.Failure -> {
                    if (it.msg != null) {
                        CommonUtils.showSnackbar(this, it.msg)
                    }
                }
                is UIComponentNew.SuccessResponse -> {
                    CommonUtils.showSnackbar(this, "PDF Downloaded Successfully")
                    savePdfToDevice(it.message.responseData.pdfData, it.message.responseData.docName, it.message.responseData?.invoiceNo)
                }
                is UIComponentNew.ResponseError -> {
                    if (it.msg != null) {
                        CommonUtils.showSnackbar(this, "No Brochure Found")
                    }
                }
                else -> {}
            }
        })
    }

    @SuppressLint("Recycle", "UseRequireInsteadOfGet")
    fun downloadCertificate(transactionKey: String?, certificateNo: String?, invoiceNo: String?, type: String?, invoiceType: String, docName: String?, invoiceName: String?) {
        // The fixed values "A10VA" and "K" travel with every certificate request, just as they do
        // in downloadConTaxInvoice.
        val requestConCertificates = RequestConCertificates(
            transactionKey,
            certificateNo,
            invoiceNo,
            "A10VA",
            "K",
            type,
            invoiceType,
            invoiceName
        )
        // The request is sent before the old observers are removed and a new one is added. The new
        // observer captures this call's docName and certificateNo, so only it handles the result.
        dashboardOwnershipDetailsViewModel.getCeritificates(requestConCertificates)
        dashboardOwnershipDetailsViewModel.ownership.removeObservers(viewLifecycleOwner)
        dashboardOwnershipDetailsViewModel.ownership.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> {
            when (it) {
                is PATL.DashboardOwnershipCertificate.Get -> {
                }
                is PATL.DashboardOwnershipCertificate.Failure -> {
                    CommonUtils.showSnackbar(this@DashboardOwnershipDetailsFragment, "No certificate found")
                }
                is PATL.DashboardOwnershipCertificate.Wait -> {
                }
                is PATL.DashboardOwnershipCertificate.Success -> {
                    // certificateNo, not invoiceNo, is passed as the name source for
                    // savePdfToDevice.
                    savePdfToDevice(pdfData = it.response, pdfName = docName.orEmpty(), invoiceNo = certificateNo)
                }
            }
        })
    }

    fun downloadEwTaxInvoice(
        invoiceNo: String,
        transactionKey: String,
        invoiceType: String,
        docName: String,
        invoiceName: String
    ) {
        val requestEwTaxInvoice = RequestEwTaxInvoice(
            invoiceNo,
            transactionKey,
            invoiceType,
            invoiceName
        )
        // LiveData hands its current value to a new observer at once. Capturing that value before
        // the request lets the observer below skip it by identity, so only the response to this
        // request is saved.
        val staleResult = dashboardOwnershipDetailsViewModel.navigation.value
        dashboardOwnershipDetailsViewModel.navigation.removeObservers(viewLifecycleOwner)
        // The order is: capture the old value, remove the earlier observer, send the request, then
        // observe. If the old observer stayed, a second tap would save the next result under the
        // previous call's docName as well.
        dashboardOwnershipDetailsViewModel.getEwTaxInvoice(requestEwTaxInvoice)
        dashboardOwnershipDetailsViewModel.navigation.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> {
            if (it === staleResult) return@Observer
            when (it) {
                is PATL.DashboardOwnershipTaxInvoiceEw.Get -> {
                }
                is PATL.DashboardOwnershipTaxInvoiceEw.Failure -> {
                    CommonUtils.showSnackbar(this, "No Invoice Found")
                }
                is PATL.DashboardOwnershipTaxInvoiceEw.Wait -> {
                }
                is PATL.DashboardOwnershipTaxInvoiceEw.Success -> {
                    // An empty payload shows the same message as a Failure, and nothing is
                    // written.
                    if (it.ewTaxInvoice.isNotEmpty()) {
                        savePdfToDevice(it.ewTaxInvoice, docName, invoiceNo = invoiceNo)
                    } else {
                        CommonUtils.showSnackbar(this, "No Invoice Found")
                    }

                }

            }
        })
    }

    fun downloadEwInvoice(
        invoiceNo: String,
        transactionKey: String,
        invoiceType: String,
        docName: String,
        invoiceName: String
    ) {
        val requestEwTaxInvoice = RequestEwTaxInvoice(
            invoiceNo,
            transactionKey,
            invoiceType,
            invoiceName
        )
        // No stale-value check is made here, so the toast LiveData's current value is delivered to
        // the new observer as soon as it registers.
        dashboardOwnershipDetailsViewModel.getEwInvoice(requestEwTaxInvoice)
        dashboardOwnershipDetailsViewModel.toast.removeObservers(viewLifecycleOwner)
        dashboardOwnershipDetailsViewModel.toast.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> {
            when (it) {
                is PATL.DashboardOwnershipInvoiceEw.Get -> {
                }

                is PATL.DashboardOwnershipInvoiceEw.Failure -> {
                    CommonUtils.showSnackbar(this, "No Invoice Found")
                }
                is PATL.DashboardOwnershipInvoiceEw.Wait -> {
                }
                is PATL.DashboardOwnershipInvoiceEw.Success -> {
                    if (it.ewInvoice.isNotEmpty()) {
                        savePdfToDevice(it.ewInvoice, docName, invoiceNo = invoiceNo)
                    } else {
                        CommonUtils.showSnackbar(this, "No Invoice Found")
                    }
                }
            }
        })
    }

    fun downloadConTaxInvoice(
        transactionKey: String,
        invoiceNo: String,
        invoiceType: String,
        docName: String,
        invoiceName: String
    ) {
        val requestConTaxInvoice = RequestConTaxInvoice(
            transactionKey,
            invoiceNo,
            invoiceType,
            "A10VA",
            "K",
            invoiceName
        )
        // Works like downloadEwTaxInvoice, on the remainingParts LiveData. If the user taps the
        // primary button and then the secondary one, the second call captures the first Success,
        // skips it on observe and saves the next result under the secondary docName.
        val staleResult = dashboardOwnershipDetailsViewModel.remainingParts.value
        dashboardOwnershipDetailsViewModel.remainingParts.removeObservers(viewLifecycleOwner)
        dashboardOwnershipDetailsViewModel.getConTaxInvoice(requestConTaxInvoice)
        dashboardOwnershipDetailsViewModel.remainingParts.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> {
            if (it === staleResult) return@Observer
            when (it) {
                is PATL.DashboardOwnershipTaxInvoiceCon.Get -> {
                }
                is PATL.DashboardOwnershipTaxInvoiceCon.Failure -> {
                    CommonUtils.showSnackbar(this, "No Invoice Found")
                }
                is PATL.DashboardOwnershipTaxInvoiceCon.Wait -> {
                }
                is PATL.DashboardOwnershipTaxInvoiceCon.Success -> {
                    if (it.conTaxInvoice.isNotEmpty()) {
                        // invoiceNo, which is clubp for the MC buttons, decides the file name for
                        // most docNames.
                        savePdfToDevice(it.conTaxInvoice, docName, invoiceNo)
                    } else {
                        CommonUtils.showSnackbar(this, "No Invoice Found")
                    }
                }
            }
        })
    }

    fun downloadMcEwTaxInvoice(
        invoiceNo: String,
        transactionKey: String,
        invoiceType: String,
        docName: String,
        invoiceName: String
    ) {
        val requestMcEwTaxInvoice = RequestEwTaxInvoice(
            invoiceNo,
            transactionKey,
            invoiceType,
            invoiceName
        )
        // Uses the error LiveData and, like downloadEwInvoice, makes no stale-value check.
        dashboardOwnershipDetailsViewModel.getMcEwTaxInvoice(requestMcEwTaxInvoice)
        dashboardOwnershipDetailsViewModel.error.removeObservers(viewLifecycleOwner)
        dashboardOwnershipDetailsViewModel.error.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> {
            when (it) {
                is PATL.DashboardOwnershipInvoiceMcEw.Get -> {
                }
                is PATL.DashboardOwnershipInvoiceMcEw.Failure -> {
                    CommonUtils.showSnackbar(this, "No Invoice Found")
                }
                is PATL.DashboardOwnershipInvoiceMcEw.Wait -> {
                }
                is PATL.DashboardOwnershipInvoiceMcEw.Success -> {

                    if (it.mcEwTaxInvoice.isNotEmpty()) {
                        savePdfToDevice(it.mcEwTaxInvoice, docName, invoiceNo = invoiceNo)
                    } else {
                        CommonUtils.showSnackbar(this, "No Invoice Found")
                    }
                }

            }
        })
    }

    /**
     * A null pdfData does nothing. Otherwise the permission check runs first, and
     * hasStoragePermission returns true above Android 9, so that check can stop a save only on
     * Android 9 and earlier.
     */
    fun savePdfToDevice(pdfData: String?, pdfName: String, invoiceNo: String?) {
        if (pdfData != null) {
            // requestPermissions returns at once. The save stops here when permission is missing,
            // and the user's answer arrives later through the activity.
            if (!hasStoragePermission()) {
                requestStoragePermission()
                return
            }

            // Above P means Android 10 and later, where files go through MediaStore and need no
            // storage permission.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // pdfName chooses both the file name and the Documents subfolder. A name outside
                // these six saves nothing. For example, invoiceNo "A1" with "ownership_invoice"
                // gives Cov_A1.pdf in Documents/ownership_invoice. A null invoiceNo gives
                // Cov_null.pdf, because string concatenation turns null into "null".
                when (pdfName) {
                    "ownership_ew_certificate" -> {
                        // The EW certificate is named after pdfName, giving
                        // Cov_ownership_ew_certificate.pdf.
                        openPdfFromBase64(pdfData, "Cov_" + pdfName + ".pdf", pdfName)
                    }
                    "ownership_invoice" -> openPdfFromBase64(pdfData, "Cov_" + invoiceNo + ".pdf", pdfName)
                    "ownership_ew_taxinvoice" -> openPdfFromBase64(pdfData, "Cov_" + invoiceNo + ".pdf", pdfName)
                    "ownership_mcf_taxinvoice" -> openPdfFromBase64(pdfData, "Cov_" + invoiceNo + ".pdf", pdfName)
                    "ownership_mcp_taxinvoice" -> openPdfFromBase64(pdfData, "Cov_" + invoiceNo + ".pdf", pdfName)
                    "ownership_certificate" -> openPdfFromBase64(pdfData, "Cov_" + invoiceNo + ".pdf", pdfName)
                }

            } else {
                // mkdir creates only the last folder level and needs the external storage root to
                // exist.
                val dirPath: String = Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                val rootDir = File(dirPath)
                if (!rootDir.exists()) {
                    rootDir.mkdir()
                }

                val docsDir: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                            File.separator + "KIA"
                    )
                } else {
                    File(
                        Environment.getExternalStorageDirectory().toString() + File.separator + "KIA"
                    )
                }
                if (!docsDir.exists()) {
                    docsDir.mkdirs()
                }
                // Flag 0 is Base64.DEFAULT, the same decoding openPdfFromBase64 uses.
                val pdfAsBytes = Base64.decode(pdfData, 0)
                try {
                    docsDir.mkdirs()
                    // On this path the name comes from invoiceNo for every pdfName, so a later
                    // download of the same invoice number overwrites the earlier file.
                    val pdfFile = File(
                        docsDir.toString() + File.separator + "Cov_" + invoiceNo + ".pdf"
                    )
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        try {
                            pdfFile.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // append is false, so existing content is replaced. use closes the stream even
                    // if the write throws.
                    FileOutputStream(pdfFile, false).use { os ->
                        os.write(pdfAsBytes)
                        os.flush()
                    }

                    CommonUtils.showSnackbar(this, "PDF DownLoad In" + docsDir + "\"")
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under a path that provider exposes, or getUriForFile throws
                    // IllegalArgumentException.
                    val uriPath: Uri = FileProvider.getUriForFile(
                        requireActivity(),
                        "com.tormefen.mykia.fileprovider",
                        pdfFile
                    )
                    intent.setDataAndType(uriPath, "application/pdf")
                    // Grants read access on the content URI to the app that handles the intent, so
                    // the viewer can open a file it does not own.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    try {
                        // When no app can show PDFs, the file stays saved and only a message is
                        // shown.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        CommonUtils.showSnackbar(this, "PDF open error occurred")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    CommonUtils.showSnackbar(this, "PDF download failed")
                }
            }
        }
    }

     /**
      * Decodes the whole payload into memory, stores it through writePdfToMediaStore and opens the
      * returned URI. An IOException from the store, after it has removed its own entry, ends here
      * with a failure message.
      */
     fun openPdfFromBase64(base64String: String, fileName: String?,pdfName: String) {
        try {
            // Decode the base64 string to a byte array
            val pdfBytes: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
            val ips = ByteArrayInputStream(pdfBytes)

            // The callers in savePdfToDevice build fileName by concatenation, so it is non-null on
            // those paths.
            if (fileName != null) {
                // Write the PDF to MediaStore and get the URI
                val uri = activity?.let {
                    writePdfToMediaStore(it, ips, fileName, pdfName)
                }

                // Create an intent to open the PDF
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                // Start the activity to open the PDF
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CommonUtils.showSnackbar(this, "PDF open error occurred")
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            CommonUtils.showSnackbar(this, "PDF download failed")
        }
    }

    /**
     * Inserts a MediaStore entry, copies the bytes into it, marks it as no longer pending, checks
     * that it can be opened, and returns its URI. Any IOException removes the entry before it
     * propagates.
     */
    @Throws(IOException::class)
    fun writePdfToMediaStore(activity: FragmentActivity,inputStream: ByteArrayInputStream, fileName: String?, pdfName: String): Uri? {
        var outputStream: OutputStream? = null
        val resolver = activity.contentResolver
        var uri: Uri? = null

        try {
            // Define the MediaStore URI for PDF files
            val collection = MediaStore.Files.getContentUri("external")

            // Relative path in Documents, with a sub folder named after the document type
            var relativePath = Environment.DIRECTORY_DOCUMENTS

            // For example, pdfName "ownership_certificate" gives
            // "Documents/ownership_certificate". An empty pdfName keeps the file directly in
            // Documents.
            if (!TextUtils.isEmpty(pdfName)) {
                    relativePath = relativePath + File.separator + pdfName
            }

            // Define content values for the file
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                // RELATIVE_PATH exists only from Android 10 on, which matches the only caller path
                // in savePdfToDevice.
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                put(MediaStore.MediaColumns.TITLE, "SomeName")
                // DATE_ADDED is in seconds, hence the division by 1000, while DATE_TAKEN stays in
                // milliseconds.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            }

            // insert can return null. The uri!! below then throws, the exception is wrapped as an
            // IOException, and the outer handler finds nothing to delete.
            uri = resolver.insert(collection, contentValues)
            // Errors while copying are rethrown as IOException, so the entry is deleted below.
            try {

                // Mode "w" opens the new entry for writing. The file descriptor is closed by use
                // once the copy finishes.
                val pfd = resolver.openFileDescriptor(uri!!, "w")

                // Write the PDF to the file descriptor

                pfd!!.use {
                    FileOutputStream(pfd.fileDescriptor).use { fos ->
                        val buf = ByteArray(4096)
                        var len: Int
                        // read returns -1 at the end of the stream, which ends the loop. A
                        // 10,000-byte PDF is written as 4096, 4096 and 1808 bytes.
                        while (inputStream.read(buf).also { len = it } > 0) {
                            fos.write(buf, 0, len)
                        }
                    }
                }
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // Wrapping non-IO exceptions lets the single IOException handler below delete the
                // entry and report every failure the same way.
                throw e as? IOException ?: IOException(e)
            }

            // Once the file is written, we can mark it as not pending anymore
            contentValues.clear()
            // IS_PENDING 0 marks the entry as complete, so other apps such as the PDF viewer can
            // see it.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            if (uri != null) {
                resolver.update(uri, contentValues, null, null)
            }

            // Check that the saved entry can be opened for writing
            outputStream = resolver.openOutputStream(uri!!)
            if (outputStream == null) {
                throw IOException("Failed to get output stream.")
            }

        } catch (e: IOException) {
            // If an error occurs, delete the URI to avoid orphaned files
            if (uri != null) resolver.delete(uri, null, null)
            // The entry has already been removed at this point. Rethrowing hands the IOException
            // to openPdfFromBase64, which tells the user.
            throw e
        } finally {
            // Runs after the catch too, so the check stream is closed whether or not an error
            // occurred.
            outputStream?.close()
        }
        // Return the Uri of the saved PDF
        return uri
    }

    /**
     * The view hierarchy is released when the view is destroyed while the fragment object may live
     * on. Any binding!! after this throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun requestStoragePermission() {
        // The request goes through the activity with code 333, so the answer arrives at the
        // activity's permission callback and not back in savePdfToDevice.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Storage permissions are only requested up to Android 9
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                333
            )
        }
    }

    fun hasStoragePermission(): Boolean {
        // Both read and write must be granted for a save to go ahead on Android 9 and earlier.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        return true
    }

    /**
     * The link is encoded by CommonUtils.getEncodeString before the request. The message appears
     * at once, and the download result arrives later on messageEvent, where onViewCreated saves
     * it.
     */
    fun downloadBrochure(brownerLink: String, myPdfName: String) {
        myConviMcViewModel.downloadPDFFile(
            CommonUtils.getEncodeString(
                brownerLink
            )
        )
        CommonUtils.showSnackbar(this, myPdfName)
    }
}
