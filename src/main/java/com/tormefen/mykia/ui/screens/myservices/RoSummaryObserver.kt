/*
 * Reacts to values posted to the repair order summary screen, with the branch picked by the caseId
 * it was built with. Case 0 fills the labour and parts lists and adds up their totals with tax.
 * Case 1 decodes a base64 estimation and starts its download. Case 2 writes a base64 invoice PDF
 * to storage and opens it in a viewer, and case 3 reports the result of an invoice email. Cases 1
 * to 3 switch the HomeActivity progress bar with Loading, Success and Failure. The default case
 * stores customer details in fragment fields that RoSummaryClickListener later passes to the
 * invoice and email requests.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseEstimationUrl
import com.tormefen.mykia.data.network.model.response.ResponseGetDocketUrl
import com.tormefen.mykia.data.network.model.response.ResponseServiceHistoryDetailsAll
import com.tormefen.mykia.data.network.model.response.emailinvoice.ResponseEmailInvoice
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.ui.screens.accessories.MixedListAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/**
 * Each instance casts the value it receives to the type its caseId expects. A value of any other
 * type throws a ClassCastException.
 */
class RoSummaryObserver(
    private val fragment: ROSummaryFragment,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseId) {
            0 -> {    // for labour & parts recyclerView
                // Null emissions are ignored, so the lists and totals stay as they were.
                if (t == null) return

                when (t) {
                    is Resource.Success<*> -> {
                        // Success must carry a body with details data. A null at either level ends
                        // in a NullPointerException at the !! below.
                        val response = t.data as ResponseServiceHistoryDetailsAll?
                        val responseServiceHistoryDetailsData =
                            response?.responseServiceHistoryDetailsData!!
                        val labours = responseServiceHistoryDetailsData.responseLabourPrintVOS
                        labours.toString()

                        // The labour list and the parts list use the same adapter class, with a
                        // different second argument (2 or 3).
                        fragment.binding!!.recyclerView.layoutManager =
                            LinearLayoutManager(fragment.requireActivity())
                        fragment.roSummaryLabourAdapter =
                            MixedListAdapter(labours as ArrayList<Any>, 2)
                        fragment.binding!!.recyclerView.adapter = fragment.roSummaryLabourAdapter
                        // Counts the labour quantities, not the rows. For example, quantities of
                        // 1, 2 and null give 3.
                        var totalLabours = 0

                        for (labrVO in labours) {
                            labrVO?.let {
                                totalLabours = totalLabours + (it.labrQty?.toInt() ?: 0)
                                // A row with no amount or no tax rate still adds its quantity, but
                                // it adds nothing to the money total.
                                if (it.labrCustGridAmt != null && it.labrTaxPer != null) {
                                    // The rate is parsed after any "%" is removed. A rate that is
                                    // not a number throws a NumberFormatException.
                                    val taxPercentageString = it.labrTaxPer!!.replace("%", "")
                                    val taxPercentage = taxPercentageString.toDouble()
                                    val labrCustGridAmt = it.labrCustGridAmt!!

                                    // Example: an amount of 1000 with a rate of "18%" gives a tax
                                    // of 180 and a total of 1180.
                                    val taxAmount = (taxPercentage / 100) * labrCustGridAmt
                                    val totalAmount = labrCustGridAmt + taxAmount
                                    // laborTotal lives on the fragment and is only ever added to
                                    // in this class. Each Success therefore adds onto what the
                                    // fragment already holds.
                                    fragment.laborTotal += totalAmount
                                }
                            }
                        } // end of for loop
                        // toInt drops the fraction before formatting, so 1180.75 shows as 1180.
                        fragment.binding!!.caption.text =
                            CommonUtils.getCurrencyFormat(fragment.laborTotal.toInt())
                        fragment.binding!!.title.text = "${totalLabours} Labours"
                        // At this point the grand total uses whatever partsTotal the fragment
                        // holds from before, because the parts are summed below.
                        fragment.binding!!.actionView.text =
                            CommonUtils.getCurrencyFormat((fragment.laborTotal + fragment.partsTotal).toInt())

                        val parts = responseServiceHistoryDetailsData.responsePartPrintVOS
                        parts.toString()

                        fragment.binding!!.secondaryList.layoutManager =
                            LinearLayoutManager(fragment.requireActivity())
                        fragment.roSummaryPartsAdapter =
                            MixedListAdapter(parts as ArrayList<Any>, 3)
                        fragment.binding!!.secondaryList.adapter = fragment.roSummaryPartsAdapter

                        var totalParts = 0

                        // Same summing as for labour, but over the part quantities and part
                        // amounts.
                        for (partsVO in parts) {
                            partsVO?.let {
                                totalParts = totalParts + (it.partQty?.toInt() ?: 0)
                                // partCustGridAmt, the amount used below, is checked too, so the
                                // !! cannot throw.
                                if (it.partBillAmt != null && it.partTaxPer != null && it.partCustGridAmt != null) {
                                    val taxPercentageString = it.partTaxPer!!.replace("%", "")
                                    val taxPercentage = taxPercentageString.toDouble()

                                    // Tax is worked out on partCustGridAmt; partBillAmt is only
                                    // required to be non-null.
                                    val taxAmount = (taxPercentage / 100) * it.partCustGridAmt!!
                                    val totalAmount = it.partCustGridAmt!! + taxAmount
                                    fragment.partsTotal += totalAmount
                                }
                            }
                        } // end of for loop
                        // These plain-number texts are replaced by the currency-formatted
                        // assignments that follow.
                        fragment.binding!!.subTitle.text = fragment.partsTotal.toString()
                        fragment.binding!!.footer.text = totalParts.toString()
                        fragment.binding!!.actionView.text =
                            (fragment.laborTotal + fragment.partsTotal).toString()
                        fragment.binding!!.subTitle.text =
                            CommonUtils.getCurrencyFormat(fragment.partsTotal.toInt())
                        fragment.binding!!.footer.text = "${totalParts} Parts"
                        fragment.binding!!.actionView.text =
                            CommonUtils.getCurrencyFormat((fragment.laborTotal + fragment.partsTotal).toInt())
                    }

                    is Resource.Failure -> {
                        // Both the shared error handling and a snackbar with the raw errorBody are
                        // shown.
                        CommonUtils.handleApiError(fragment, t)
                        CommonUtils.showSnackbar(fragment, "${t.errorBody}")
                    }
                }
            }

            // Estimation PDF: Loading shows the progress bar, and Success and Failure hide it
            // again.
            1 -> {       //pdf Estimation
                if (t == null) return
                when (t) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        (t.data as ResponseEstimationUrl).data?.let { pdfBase64 ->
                            val decodedBytes: ByteArray = Base64.decode(pdfBase64, Base64.DEFAULT)
                            // The decoded text is kept as pdfUrl, which RoSummaryClickListener
                            // checks on later taps so it can skip the request.
                            fragment.pdfUrl = String(decodedBytes, charset = Charsets.UTF_8)
                            val simpleDateFormat = CommonUtils.dateFormat("yyyyMMdd HH:mm:ss")
                            val currentDateTime = Calendar.getInstance().time
                            val formattedDateTime: String = simpleDateFormat.format(currentDateTime)
                            val estimationName =
                                fragment.navArgs.responseHistory.estimateNo ?: "estimate_$formattedDateTime"
                            // The name is built the same way as in the click listener, so both
                            // paths give the file the same name.
                            fragment.downloadPdf(estimationName)
                        }
                    }

                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, t)
                    }
                }
            }

            // There is no null guard here, but a null value matches no Resource branch, so it does
            // nothing.
            2 -> {    // pdf Invoice
                when (t) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        (t.data as ResponseGetDocketUrl).let { response ->
                            if (response.status == "I" && response.data != null) {
                                // The PDF is written only when the status is "I" and the data is
                                // present. Any other response does nothing past hiding the
                                // progress bar.
                                response.data?.let { data ->

                                    if (!fragment.hasStoragePermission() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                        // The request is asynchronous, so the invoice is handled
                                        // again from its result, and written once both are
                                        // granted.
                                        CommonUtils.requestStoragePermissions(fragment) { onChanged(t) }
                                        // Leaves the let without writing. Once the permission
                                        // callback calls onChanged again, the same response is
                                        // handled from the start.
                                        return@let
                                    }

                                    // Above Android P, the file is saved through the fragment's
                                    // saveToMediaStore instead of a direct file path.
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                                        // With no repmRoNo, nothing is saved and no message is
                                        // shown.
                                        if (fragment.navArgs.responseHistory.repmRoNo != null) {
                                            val fileName = "Invoice_" +
                                                fragment.navArgs.responseHistory.repmRoNo + ".pdf"
                                            // Example: a repmRoNo of "R123" gives the name
                                            // "Invoice_R123.pdf".
                                            val pdfBytes = Base64.decode(data, Base64.DEFAULT)

                                            try {
                                                val inputStream = ByteArrayInputStream(pdfBytes)
                                                // uri is null if the fragment has no activity at
                                                // this moment.
                                                val uri: Uri? = fragment.activity?.let {
                                                    it1 ->
                                                    fragment.saveToMediaStore(
                                                        it1,
                                                        inputStream,
                                                        fileName,
                                                        "invoice"
                                                    )
                                                }
                                                val pdfIntent = Intent(Intent.ACTION_VIEW)
                                                pdfIntent.setDataAndType(uri, "application/pdf")
                                                // The read grant lets the viewer app open the saved
                                                // uri.
                                                pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                                                try {
                                                    fragment.startActivity(pdfIntent)
                                                } catch (e: ActivityNotFoundException) {
                                                    // This catch is reached when no installed app can
                                                    // handle application/pdf.
                                                    CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                                }
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                                CommonUtils.showSnackbar(fragment, "PDF download error occurred")
                                            }
                                        }
                                    } else {
                                        // This branch runs only up to Android P, where the storage
                                        // permission was checked above.
                                        val dirToCheck =
                                            Environment.getExternalStorageDirectory().absolutePath + "/INVOICE/"
                                        val existingFolder = File(dirToCheck)

                                        if (!existingFolder.exists()) {
                                            existingFolder.mkdir()
                                        }

                                        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            val directoryPath =
                                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                                                    File.separator +
                                                    "INVOICE"
                                            File(directoryPath)
                                        } else {
                                            val directoryPath =
                                                Environment.getExternalStorageDirectory().toString() +
                                                    File.separator +
                                                    "INVOICE"
                                            File(directoryPath)
                                        }


                                        // mkdirs also creates any missing parent folders.
                                        if (!file.exists()) {
                                            file.mkdirs()
                                        }

                                        // Decoding happens before the try, so a decode error is
                                        // not caught by the IOException handler below.
                                        val pdfBytes = Base64.decode(data, Base64.DEFAULT) // decode base 64
                                        try {
                                            file.mkdirs()
                                            val mFile = file.toString() +
                                                File.separator +
                                                "Invoice_" +
                                                fragment.navArgs.responseHistory.repmRoNo +
                                                ".pdf"
                                            val targetPdf = File(mFile)

                                            // A failure here is only printed, and the
                                            // FileOutputStream below then creates or opens the
                                            // file itself.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                                try {
                                                    targetPdf.createNewFile()
                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            // append is false, so an older invoice with the same
                                            // name is overwritten.
                                            val out = FileOutputStream(targetPdf, false)
                                            try {
                                                out.write(pdfBytes)
                                                out.flush()
                                            } finally {
                                                // The stream is closed even when the write throws;
                                                // that IOException then reaches the outer catch.
                                                out.close()
                                            }
                                            // Show the download success message
                                            CommonUtils.showSnackbar(
                                                fragment,
                                                "PDF is downloaded in" + file + "\""
                                            )

                                            val pdfIntent = Intent(Intent.ACTION_VIEW)

                                            // The authority must match a FileProvider declared in
                                            // the app manifest, or getUriForFile throws.
                                            val apkURI =
                                                FileProvider.getUriForFile(
                                                    fragment.requireActivity(),
                                                    "com.tormefen.mykia.fileprovider",
                                                    targetPdf
                                                )
                                            pdfIntent.setDataAndType(apkURI, "application/pdf")
                                            pdfIntent.flags =
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION

                                            try {
                                                fragment.startActivity(pdfIntent)
                                            } catch (e: ActivityNotFoundException) {
                                                CommonUtils.showSnackbar(
                                                    fragment,
                                                    "PDF open error occurred"
                                                )
                                            }
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                            // Write failures show a snackbar and open no viewer.
                                            CommonUtils.showSnackbar(fragment, "PDF download error occurred")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, t)
                    }
                }
            }

            // Invoice email result.
            3 -> { // sendEmail Invoice

                when (t) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        // The message is shown only when the status is "I" and a message is
                        // present; other outcomes are silent.
                        val response = t.data as ResponseEmailInvoice?
                        if (response?.status == "I") {
                            (t.data as ResponseEmailInvoice).message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Failures go to the shared API error handling only.
                        CommonUtils.handleApiError(fragment, t)
                    }
                }
            }
            else -> {                 // for emailID observer
                // A null value returns early.
                val details = t as DataGetCustomerDetails? ?: return
                // With no customerId, 0 is stored. This value is sent as the elapsedTime argument
                // of the invoice requests.
                fragment.elapsedTime = details.customerId?.toLong() ?: 0L
                fragment.searchQuery = details.modelCode ?: "SP2ID"
                // "-" marks a missing email. RoSummaryClickListener checks for it and shows "email
                // id is not available" instead of sending.
                fragment.searchFilter = details.emailId ?: "-"
            }
        }
    }
}
