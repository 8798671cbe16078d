/*
 * Routes each LiveData result for a single repair-order screen to the handler picked by
 * observerKind: order details, estimate download, invoice download, invoice and estimate email,
 * customer details, estimate approval, video-consultation reasons and video-consultation
 * cancellation. Most handlers unwrap a Resource. Loading shows the HomeActivity progress bar.
 * Failure hides it and hands the result to CommonUtils.handleApiError. Success checks for a status
 * of "I" before acting, and otherwise shows the server message in a snackbar. All state lives on
 * the fragment: handlers write its binding views, repairOrder, running totals, downloadUrl, items
 * and pending fields, and later handlers read what earlier ones stored, such as the invoice
 * download naming its file from the billNo that the details handler saved. Every binding access
 * uses !!, so emissions must arrive only while the fragment's view exists.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.measurement.k2
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseEstimationUrl
import com.tormefen.mykia.data.network.model.response.ResponseGetDocketUrl
import com.tormefen.mykia.data.network.model.response.ResponseServiceHistoryDetailsAll
import com.tormefen.mykia.data.network.model.response.emailEstimation.ResponseEmailEstimation
import com.tormefen.mykia.data.network.model.response.emailinvoice.ResponseEmailInvoice
import com.tormefen.mykia.data.network.model.response.get_estimation_approval.ResponseEstimationApproval
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcCancel
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReason
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail
import com.tormefen.mykia.ui.screens.accessories.MixedListAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment
import com.tormefen.mykia.utils.CommonUtils

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

// observerKind selects which of the fragment's LiveData results this observer handles
class RepairOrderObserver(val fragment: RepairOrderFragment, val observerKind: Int) :
    Observer<Any?> {

    /**
     * Each branch casts value to the type its stream carries; the generic part of the cast is
     * unchecked, so a mismatched stream fails only when fields are read. Branches 0, 1, 7 and the
     * last one cast to a nullable type, so a null emission falls through to else and does nothing;
     * branches 2, 3, 4 and 6 cast to a non-null type and expect a non-null emission.
     */
    override fun onChanged(value: Any?) {
        when (observerKind) {
            0 -> {
                // This branch never shows or hides the progress bar and ignores Resource.Loading,
                // unlike the download and email branches.
                val result = value as Resource<ResponseServiceHistoryDetailsAll>?

                when (result) {
                    is Resource.Success -> {
                        // Only a status of "I" fills the screen; any other status shows
                        // data.message when it is present and leaves the views untouched.
                        if (result.data.status == "I") {
                            // With status "I" but a null details payload, nothing is drawn, no
                            // list is bound and bindVideoConsultationDetails is not called.
                            result.data.responseServiceHistoryDetailsData?.let {
                                // Scans the history for the entry whose repmRoNo equals the roNo
                                // navigation argument. With duplicate numbers the last match wins,
                                // because each match rewrites repairOrder and every view. With no
                                // match the header keeps its old values, while the labour and part
                                // lists below are still bound.
                                for (item in it.responseRepairOrderHistoryVOS) {
                                    if (fragment.navArgs.value.roNo == item.repmRoNo) {
                                        // Stored on the fragment so later steps read this order:
                                        // the button labels below, the estimate file name in
                                        // branch 1 and the invoice file name in branch 2.
                                        fragment.repairOrder = item

                                        fragment.binding!!.apply {
                                            priceText.text = item.dlrName
                                            // Reformats the timestamp from the yyyy-MM-dd HH:mm:ss
                                            // pattern into dd MMM, yyyy HH:mm:ss. hintText is set
                                            // twice in this block, and the later null-checked
                                            // write is the one that stays.
                                            extraText.text = CommonUtils.dateFormatConvert("${item.repmRoDtime}", "yyyy-MM-dd HH:mm:ss","dd MMM, yyyy HH:mm:ss").toString()
                                            captionText.text = item.repmRoNo
                                            (hintText as TextView).text = "${item.repmRoDtime}"
                                            k2.o(
                                                "Repair Order Number :",
                                                item.repmRoNo,
                                                (persistenceHandle as com.google.firebase.crashlytics.internal.persistence.c).f as TextView
                                            )
                                            // A string template renders a null field as the
                                            // literal text null, not "-", so mileage, vin and
                                            // roStatus show null when they are missing, unlike the
                                            // amount fields that are null-checked.
                                            nameText.text = "${item.milleage}"
                                            (viewNine as TextView).text = item.roWrktypeName
                                            if (item.orTotAmt != null) {
                                                val roesSaveValueDetails =
                                                    CommonUtils.getCurrencyFormat(
                                                        item.orTotAmt!!.toDouble().toInt()
                                                    )
                                                (viewTwo as TextView).text = roesSaveValueDetails
                                            } else {
                                                (viewTwo as TextView).text = "-"
                                            }
                                            // codeText holds labrAmt only until the labour rows
                                            // are summed below, when it is replaced with the
                                            // computed labour total.
                                            if (item.labrAmt != null) {
                                                val roesSaveValueDetails =
                                                    CommonUtils.getCurrencyFormat(
                                                        item.labrAmt!!.toDouble().toInt()
                                                    )
                                                codeText.text = roesSaveValueDetails
                                            } else {
                                                codeText.text = "-"
                                            }
                                            // countText holds partAmt only until the part rows are
                                            // summed below, when it is replaced with the computed
                                            // parts total.
                                            if (item.partAmt != null) {
                                                val roesSaveValueDetails =
                                                    CommonUtils.getCurrencyFormat(
                                                        item.partAmt!!.toDouble().toInt()
                                                    )
                                                countText.text = roesSaveValueDetails
                                            } else {
                                                countText.text = "-"
                                            }
                                            // This write replaces the earlier hintText value and
                                            // gives "-" when repmRoDtime is null, so it is the
                                            // value that remains on screen.
                                            if (item.repmRoDtime != null) {
                                                val roesSaveValueDetails =
                                                    CommonUtils.dateFormatConvert(
                                                        item.repmRoDtime,
                                                        "yyyy-MM-dd HH:mm:ss",
                                                        "dd MMM, yyyy HH:mm:ss"
                                                    ).toString()
                                                (hintText as TextView).text = roesSaveValueDetails
                                            } else {
                                                (hintText as TextView).text = "-"
                                            }
                                            // billDate is shown as it arrives, through toString,
                                            // with no date reformatting, unlike repmRoDtime.
                                            if (item.billDate != null) {
                                                val roesSaveValueDetails = item.billDate.toString()
                                                subtitleText.text = roesSaveValueDetails
                                            } else {
                                                subtitleText.text = "-"
                                            }
                                            // rgstnNo is assigned directly, so a null here leaves
                                            // the TextView empty rather than showing "-".
                                            summaryText.text = item.rgstnNo
                                            (viewEight as TextView).text = "${item.vin}"


                                            // The same billNo decides the button labels further
                                            // down and the invoice file name in branch 2.
                                            if (item.billNo != null) {
                                                val roesSaveValueDetails = item.billNo.toString()
                                                billNoText.text = roesSaveValueDetails
                                            } else {
                                                billNoText.text = "-"
                                            }



                                            // typeText and timeText both show the formatted
                                            // reEstamt, truncated to a whole number as with the
                                            // other amounts.
                                            if (item.reEstamt != null) {
                                                val roesSaveValueDetails =
                                                    CommonUtils.getCurrencyFormat(
                                                        item.reEstamt!!.toDouble().toInt()
                                                    )
                                                typeText.text = roesSaveValueDetails
                                            } else {
                                                typeText.text = "-"
                                            }
                                            if (item.reEstamt != null) {
                                                val roesSaveValueDetails =
                                                    CommonUtils.getCurrencyFormat(
                                                        item.reEstamt!!.toDouble().toInt()
                                                    )
                                                timeText.text = roesSaveValueDetails
                                            } else {
                                                timeText.text = "-"
                                            }
                                            // dateText and amountText both show estAmt. The outer
                                            // null check already guarantees a value for the inner
                                            // safe call.
                                            if (item.estAmt != null) {
                                                val roesSaveValueDetails =
                                                    item.estAmt?.let { it1 ->
                                                        CommonUtils.getCurrencyFormat(
                                                            it1.toDouble().toInt()
                                                        )
                                                    }
                                                dateText.text = roesSaveValueDetails
                                            } else {
                                                dateText.text = "-"
                                            }
                                            if (item.estAmt != null) {
                                                val roesSaveValueDetails =
                                                    item.estAmt?.let { it1 ->
                                                        CommonUtils.getCurrencyFormat(
                                                            it1.toDouble().toInt()
                                                        )
                                                    }
                                                amountText.text = roesSaveValueDetails
                                            } else {
                                                amountText.text = "-"
                                            }
                                            // valueText, statusText and totalAmountText keep the
                                            // server's partAmt, labrAmt and orTotAmt. The later
                                            // list totals do not touch these three views, unlike
                                            // codeText, countText and viewTwo.
                                            if (item.partAmt != null) {
                                                val roesSaveValueDetails =
                                                    item.partAmt?.let { it1 ->
                                                        CommonUtils.getCurrencyFormat(
                                                            it1.toDouble().toInt()
                                                        )
                                                    }
                                                valueText.text = roesSaveValueDetails
                                            } else {
                                                valueText.text = "-"
                                            }
                                            if (item.labrAmt != null) {
                                                val roesSaveValueDetails =
                                                    item.labrAmt?.let { it1 ->
                                                        CommonUtils.getCurrencyFormat(
                                                            it1.toDouble().toInt()
                                                        )
                                                    }
                                                statusText.text = roesSaveValueDetails
                                            } else {
                                                statusText.text = "-"
                                            }
                                            if (item.orTotAmt != null) {
                                                val roesSaveValueDetails =
                                                    item.orTotAmt?.let { it1 ->
                                                        CommonUtils.getCurrencyFormat(
                                                            it1.toDouble().toInt()
                                                        )
                                                    }
                                                (totalAmountText as TextView).text =
                                                    roesSaveValueDetails
                                            } else {
                                                (totalAmountText as TextView).text = "-"
                                            }
                                            (viewEight as TextView).text = "${item.vin}"
                                            (viewOne as TextView).text = "${item.roStatus}"
                                            // pendingDlrNo is filled by branch 5 from the customer
                                            // details. If that branch has not run yet, this shows
                                            // whatever the field already holds, and branch 5
                                            // writes detailText again when it arrives.
                                            detailText.text = fragment.pendingDlrNo

                                            // Status matching is exact and case-sensitive. For
                                            // "Delivered" or "Closed", leftLayout, cardViewTwo,
                                            // topRelative and buttonFour are hidden and
                                            // cardViewThree and middleRelative are shown. Any
                                            // other status takes the else path.
                                            if (item.roStatus == "Delivered" || item.roStatus == "Closed") {
                                                leftLayout.visibility = View.GONE
                                                (cardViewThree as MaterialCardView).visibility = View.VISIBLE
                                                middleRelative.visibility = View.VISIBLE
                                                (cardViewTwo as MaterialCardView).visibility = View.GONE
                                                topRelative.visibility = View.GONE
                                                (buttonFour as AppCompatButton).visibility = View.GONE
                                            } else {
                                                // buttonFour appears only for "open" or "Open";
                                                // "OPEN" or any other spelling hides it.
                                                if (item.roStatus == "open" || item.roStatus == "Open") {
                                                    (buttonFour as AppCompatButton).visibility = View.VISIBLE
                                                } else {
                                                    (buttonFour as AppCompatButton).visibility = View.GONE
                                                }
                                                // "Cancel" hides only cardViewOne and leaves the
                                                // other cards and layouts as they were. Every
                                                // remaining status shows cardViewTwo and topRelative
                                                // and hides cardViewThree and middleRelative.
                                                if (item.roStatus == "Cancel") {
                                                    (cardViewOne as MaterialCardView).visibility = View.GONE
                                                } else {
                                                    (cardViewThree as MaterialCardView).visibility = View.GONE
                                                    middleRelative.visibility = View.GONE
                                                    (cardViewTwo as MaterialCardView).visibility = View.VISIBLE
                                                    topRelative.visibility = View.VISIBLE
                                                }
                                            }

                                            // A bill number switches both buttons to the invoice
                                            // wording; without one, they offer the estimate. This
                                            // matches branch 2 building the invoice file name from
                                            // billNo.
                                            if (fragment.repairOrder?.billNo!=null){
                                                secondaryButton.text = fragment.getString(R.string.download_service_invoice)
                                                (buttonOne as AppCompatButton).text = fragment.getString(R.string.email_service_invoice)
                                            }else{
                                                secondaryButton.text = fragment.getString(R.string.download_estimate_repair)
                                                (buttonOne as AppCompatButton).text = fragment.getString(R.string.email_estimate_repair)
                                            }

                                            // Kept in a companion field on
                                            // ScheduleVideoConsultationFragment, so that screen
                                            // can read the last matched order without an argument.
                                            // It is written only when an order matched.
                                            ScheduleVideoConsultationFragment.lastRepairOrder =
                                                fragment.repairOrder
                                        }
                                    }
                                }
                                // Runs once per emission after the match search, whether or not an
                                // order matched. The labour list must be an ArrayList at runtime
                                // for this cast to succeed.
                                it.responseLabourPrintVOS.let { __it ->
                                    fragment.binding!!.apply {
                                        recyclerView.layoutManager = LinearLayoutManager(fragment.requireActivity())
                                        // The labour rows go into partsAdapter and are shown in
                                        // recyclerView.
                                        fragment.partsAdapter = MixedListAdapter(__it as ArrayList<Any>,4)
                                        recyclerView.adapter = fragment.partsAdapter
                                        for (item in __it){

                                            // Null rows are skipped, so they neither break the
                                            // loop nor add to the total.
                                            if (item!=null) {
                                                val qty = item.labrQty?.toInt() ?: 0

                                                if (item.labrCustGridAmt!= null  && item.labrTaxPer != null) {
                                                    // Use the labrCustGridAmt and labrTaxPer here
                                                    val tax = item.labrTaxPer!!.replace("%", "").toDouble() / 100
                                                    val labrCustGridAmt = item.labrCustGridAmt!!
                                                    val taxAmount = tax * labrCustGridAmt
                                                    val totalAmount = labrCustGridAmt + taxAmount


                                                    // The sum accumulates on the fragment's
                                                    // estimateTotal and is not reset in this method
                                                    // before the loop.
                                                    fragment.estimateTotal += totalAmount.toDouble()
                                                }
                                            }
                                        }
                                        // Shows the labour total truncated to a whole number.
                                        // viewTwo gets an interim sum here and is rewritten after
                                        // the part rows are added.
                                        codeText.text = CommonUtils.getCurrencyFormat(fragment.estimateTotal.toInt())
                                        (viewTwo as TextView).text = CommonUtils.getCurrencyFormat((fragment.estimateTotal + fragment.estimateBalance).toInt())

                                    }
                                }
                                // Mirrors the labour block, but the part list goes to
                                // recyclerViewTwo and its sum goes to estimateBalance.
                                it.responsePartPrintVOS.let { __it ->
                                    fragment.binding!!.apply {
                                        (recyclerViewTwo as RecyclerView).layoutManager = LinearLayoutManager(fragment.requireActivity())
                                        // The part rows go into labourAdapter, the counterpart of
                                        // partsAdapter above.
                                        fragment.labourAdapter = MixedListAdapter(__it as ArrayList<Any>,5)
                                        (recyclerViewTwo as RecyclerView).adapter = fragment.labourAdapter
                                        for (item in __it){

                                            if (item!=null) {
                                                val qty = item.partQty?.toInt() ?: 0

                                                // A part row counts only when partBillAmt,
                                                // partTaxPer and partCustGridAmt are all present,
                                                // although only the last two enter the sum. For
                                                // example, "5%" on a partCustGridAmt of 200 adds 200
                                                // + 10 = 210 to estimateBalance.
                                                if (item.partBillAmt!= null  && item.partTaxPer != null && item.partCustGridAmt != null) {
                                                    val tax = item.partTaxPer!!.replace("%", "").toDouble() / 100
                                                    val labrCustGridAmt = item.partCustGridAmt!!
                                                    val taxAmount = tax * labrCustGridAmt
                                                    val totalAmount = labrCustGridAmt + taxAmount


                                                    fragment.estimateBalance += totalAmount
                                                }
                                            }
                                        }
                                        // After both loops, countText holds the parts total and
                                        // viewTwo holds estimateTotal plus estimateBalance, each
                                        // truncated to an integer. For example, 1180 + 210 shows
                                        // as the format of 1390.
                                        countText.text = CommonUtils.getCurrencyFormat(fragment.estimateBalance.toInt())
                                        (viewTwo as TextView).text = CommonUtils.getCurrencyFormat((fragment.estimateTotal + fragment.estimateBalance).toInt())

                                    }
                                }
                                // Called only after the order header and both lists are bound, and
                                // only on status "I" with a non-null payload.
                                fragment.bindVideoConsultationDetails()


                            }
                        } else result.data.message?.let {
                            // Any status other than "I" ends here. A null message shows nothing at
                            // all.
                            CommonUtils.showSnackbar(
                                fragment,
                                it
                            )
                        }
                    }


                    is Resource.Failure -> {

                        // A details failure goes to the shared API error handler; no progress bar
                        // is involved in this branch.
                        CommonUtils.handleApiError(fragment, result)
                    }
                    else -> {}
                }


            }

            // Handles the estimate download result; the progress bar is hidden before the status
            // is checked, so it clears on every Success.
            1 -> {


                val result = value as Resource<ResponseEstimationUrl>?
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if (result.data.status == "I") {
                            result.data.data?.let {
                                // The payload is Base64 text, which is decoded into a UTF-8 string
                                // and stored as downloadUrl before downloadPdf is called.
                                // android.util.Base64.decode throws IllegalArgumentException on
                                // malformed input.
                                fragment.downloadUrl = Base64.decode(it, Base64.DEFAULT)
                                    .toString(Charsets.UTF_8)

                                // The current time in yyyyMMdd HH:mm:ss form is used only when the
                                // order has no estimateNo.
                                val dateFormat =
                                    CommonUtils.dateFormat("yyyyMMdd HH:mm:ss")
                                val cal: Calendar = Calendar.getInstance()
                                val date = dateFormat.format(cal.time)
                                // The file name is the order's estimateNo when present; otherwise
                                // it is "estimate_" followed by that timestamp. A null repairOrder
                                // takes the fallback as well.
                                val fileName: String? =
                                    fragment.repairOrder?.estimateNo ?: ("estimate_" + date)
                                val title =
                                    fragment.repairOrder?.estimateNo

                                fileName?.let { _it ->
                                    fragment.downloadPdf(_it)
                                }
                            }
                        } else {
                            // With a status other than "I", the server message is shown and
                            // nothing is downloaded.
                            result.data.message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, result)
                    }

                    else -> {}
                }

            }

            2 -> {

                // Handles the invoice download result. The cast is to a non-null Resource, so this
                // stream must not emit null.
                val result = value as Resource<ResponseGetDocketUrl>
                when (result) {
                    is Resource.Success -> {


                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Only status "I" writes a file; other statuses show the server message.
                        if (result.data.status == "I") {

                            // A null data field with status "I" does nothing and shows no message.
                            if (result.data.data != null) {

                                result.data?.data?.let {
                                    // Requested only on API 28 and below when storage permission
                                    // is missing. The request is asynchronous, so the invoice is
                                    // handled again from its result, and written once both are
                                    // granted.
                                    if (!fragment.hasStoragePermission() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                        // The callback replays this whole onChanged call with the
                                        // same value, so the grant path reruns the checks above
                                        // before writing. return@let only leaves this lambda, and
                                        // nothing else in the Success branch follows it.
                                        CommonUtils.requestStoragePermissions(fragment) { onChanged(value) }
                                        return@let
                                    }
                                    // Above API 28 the PDF is saved through savePdfToMediaStore,
                                    // which returns a content Uri. At 28 and below it is written
                                    // as a plain file under external storage and shared through
                                    // FileProvider.
                                    if (Build.VERSION.SDK_INT > 28) {
                                        // The file is named "Invoice_" plus the bill number plus
                                        // ".pdf", so billNo B12 gives Invoice_B12.pdf. Without a
                                        // billNo this path writes nothing and shows no message.
                                        var fileName = ""


                                        fragment.repairOrder?.billNo?.let { it2 ->

                                            fileName =
                                                "Invoice_" + fragment.repairOrder?.billNo + ".pdf"

                                            try {
                                                // The whole decoded PDF is held in memory and
                                                // wrapped in a stream for savePdfToMediaStore.
                                                val file = Base64.decode(it, Base64.DEFAULT)
                                                val inputStream = ByteArrayInputStream(file)

                                                inputStream.let { it1 ->

                                                    if (fileName != null) {
                                                        // The Uri is null when the fragment has no activity
                                                        // or when the save returns null.
                                                        val file: Uri? = fragment.activity?.let {
                                                            fragment.savePdfToMediaStore(it,
                                                                it1, fileName, "invoice")
                                                        }

                                                        // ACTION_VIEW with the PDF MIME type lets any
                                                        // installed viewer open the saved document.
                                                        val intent = Intent(Intent.ACTION_VIEW, )
                                                        intent.setDataAndType(file, "application/pdf")
                                                        // The read grant lets the viewer read the content
                                                        // Uri without its own storage access; assigning
                                                        // flags replaces any flags set earlier.
                                                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                        try {
                                                            // ActivityNotFoundException is raised when no
                                                            // installed app handles PDFs, and it is reported
                                                            // separately from write failures.
                                                            fragment.startActivity(intent)
                                                        } catch (e: ActivityNotFoundException) {
                                                            // No Application available to view PDF
                                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                                        }

                                                    }
                                                }
                                            } catch (e: IOException) {
                                                // Write failures from the MediaStore save are
                                                // printed and reported with a generic snackbar.
                                                e.printStackTrace()
                                                CommonUtils.showSnackbar(fragment, "PDF download error occurred")
                                            }

                                        }
                                    } else {

                                        // Legacy path: creates an INVOICE folder at the root of
                                        // external storage with mkdir, which creates only a single
                                        // level.
                                        val fileName =
                                            Environment.getExternalStorageDirectory().absolutePath + "/INVOICE/"
                                        val dir = File(fileName)
                                        if (!dir.exists()) {
                                            dir.mkdir()
                                        }
                                        val outputFile: File
                                        // The target folder is Downloads/INVOICE on API 30 (R) and
                                        // later, and INVOICE at the external storage root
                                        // otherwise.
                                        outputFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            File(
                                                Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_DOWNLOADS
                                                ).toString() + File.separator + "INVOICE"
                                            )

                                        } else {

                                            File(
                                                Environment.getExternalStorageDirectory().toString() +
                                                    File.separator + "INVOICE"
                                            )

                                        }
                                        // mkdirs creates any missing parent folders as well; when
                                        // the folder already exists, it returns false and no error
                                        // is raised.
                                        if (!outputFile.exists()) outputFile.mkdirs()

                                        // Decoding happens outside the try below, so only file
                                        // errors reach its IOException handler.
                                        val fileBytes: ByteArray =
                                            Base64.decode(it, Base64.DEFAULT)
                                        try {
                                            outputFile.mkdirs()
                                            // Same naming rule as the other branch: a billNo of
                                            // B12 writes INVOICE/Invoice_B12.pdf, and a null
                                            // billNo produces Invoice_null.pdf.
                                            val file = File(
                                                outputFile.toString() + File.separator + "Invoice_" + fragment.repairOrder?.billNo + ".pdf"
                                            )

                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                                try {
                                                    // A createNewFile failure is only printed; the write
                                                    // below still tries to open the file.
                                                    file.createNewFile()
                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            // Passing false truncates any existing file of the
                                            // same name, so a repeat download replaces it. use
                                            // closes the stream even when write throws.
                                            val fileOutputStream =
                                                FileOutputStream(file, false)
                                            fileOutputStream.use { out ->
                                                out.write(fileBytes)
                                                out.flush()
                                            }
                                            // The snackbar names the folder, not the file, so the
                                            // user sees where invoices are collected.
                                            CommonUtils.showSnackbar(fragment, "PDF is downloaded in" + outputFile + "\"")

                                            val target = Intent(Intent.ACTION_VIEW)

                                            // The authority must match a FileProvider declared in
                                            // the app manifest, and the file must lie inside that
                                            // provider's configured paths, or getUriForFile throws
                                            // IllegalArgumentException.
                                            target.setDataAndType(
                                                FileProvider.getUriForFile(
                                                    fragment.requireActivity(),
                                                    "com.tormefen.mykia.fileprovider",
                                                    file
                                                ), "application/pdf"
                                            )
                                            // Grants the viewer temporary read access to the
                                            // FileProvider Uri; without it, the viewer could not
                                            // open a file private to the app's provider.
                                            target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            try {
                                                // A missing PDF viewer is reported with its own
                                                // snackbar after the file has already been saved.
                                                fragment.startActivity(target)
                                            } catch (e: ActivityNotFoundException) {
                                                // No Application available to view PDF
                                                CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                            }
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                            // Folder or write failures land here after printing
                                            // the stack trace.
                                            CommonUtils.showSnackbar(fragment, "PDF download error occurred")
                                        }
                                    }
                                }


                            }
                        } else {
                            result.data.message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Failure also clears the progress bar that Loading turned on.
                        CommonUtils.handleApiError(fragment, result)
                    }

                    else -> {}
                }

            }

            3 -> {
                // Handles the email invoice result. It expects a non-null emission, since the cast
                // is to a non-null Resource.
                val result = value as Resource<ResponseEmailInvoice>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Both outcomes show the server message in the same way, so the status
                        // changes nothing the user sees; a null message shows nothing.
                        if (result.data.status == "I") {
                            result.data.message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        } else {
                            result.data.message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // API errors go to the shared handler after the spinner is hidden.
                        CommonUtils.handleApiError(fragment, result)
                    }

                    else -> {}
                }
            }

            4 -> {
                // Handles the email estimate result and follows the invoice email branch step for
                // step, including the non-null cast.
                val result = value as Resource<ResponseEmailEstimation>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // As with invoices, success and non-success statuses both only surface
                        // data.message.
                        if (result.data.status == "I") {
                            result.data.message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        } else {
                            result.data.message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Failure hides the progress bar and defers to the shared API error
                        // handler.
                        CommonUtils.handleApiError(fragment, result)
                    }

                    else -> {}
                }
            }

            5 ->{

                // This stream carries a plain DataGetCustomerDetails rather than a Resource, so
                // there is no loading or error state, and a null value is ignored.
                val it = value as DataGetCustomerDetails?
                it?.let {
                    // Each field takes a default when the source is null: 0 for lastSyncTime, the
                    // fixed code "SP2ID" for pendingRoNo, and "-" for pendingDlrNo and
                    // pendingInvoiceNo.
                    fragment.lastSyncTime = it.customerId ?: 0L
                    fragment.pendingRoNo  = it.modelCode ?: "SP2ID"
                    fragment.pendingDlrNo  = it.model ?: "-"
                    // Refreshes the same detailText that branch 0 fills, so the customer value
                    // shows whichever branch arrives first.
                    fragment.binding!!.detailText.text = fragment.pendingDlrNo
                    fragment.pendingInvoiceNo = it.emailId ?: "-"
                }

            }

            6 -> {
                // Handles the estimate approval result. The cast is to a non-null Resource, and
                // Loading is ignored here, so the progress bar is not touched.
                val result = value as Resource<ResponseEstimationApproval>
                when (result) {
                    is Resource.Success -> {
                        // On status "I", the message is shown through a template, so a null
                        // message appears as the text null.
                        if (result.data.status == "I") {
                            result.data?.let {
                                CommonUtils.showSnackbar(fragment, "${it.message}")
                                // The approval area is hidden after success; branch 0 already
                                // hides it for Delivered and Closed orders.
                                if (fragment.binding!!.leftLayout.visibility == View.VISIBLE) {
                                    fragment.binding!!.leftLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            // Other statuses show the server message and leave leftLayout as it
                            // was.
                            result.data.message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }

                    is Resource.Failure -> {
                        // Failure goes to the shared API error handler without touching the
                        // progress bar.
                        CommonUtils.handleApiError(fragment, result)
                    }

                    else -> {}
                }
            }


            7 -> {
                // Loads the cancellation reasons for the video consultation; unlike the other
                // branches, the status field is not checked before the list is used.
                val result = value as Resource<ResponseGetVcReason>?
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                       // When the reason data or its list is null, fragment.items is left
                       // unchanged, not cleared.
                       result.data.responseGetVcReasonData?.responseGetVcReasonList?.let {dt ->
                            fragment.items.clear()
                            // A placeholder built from the select_reason string is always inserted
                            // first, so real reasons start at index 1. With no context the label
                            // is null.
                            val items = ResponseGetVcReasonDataDetail(fragment.context?.getString(R.string.select_reason),"","")

                            fragment.items.add(items)


                            // A null reason list leaves only the placeholder in items.
                            dt.responseGetVcCancelReasonData?.let {
                                val filter = it
                                fragment.items.addAll(filter)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Failure clears the progress bar before the shared error handling.
                        CommonUtils.handleApiError(fragment, result)
                    }

                    else -> {}
                }
            }

            else -> { val result = value as Resource<ResponseGetVcCancel>?
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // On status "I", the optional confirmation is toasted and the screen is
                        // popped, even when no message came back.
                        if (result.data.status == "I") {
                            result.data.responseGetVcCancelData?.message?.let {
                                Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show()
                            }

                            // Leaves the screen only after a successful cancellation; a failure or
                            // non-"I" status keeps the user here.
                            fragment.navController.popBackStack()
                        } else {
                            // A null message on a non-"I" status shows nothing.
                            result.data.message.let {
                                if (it != null) {
                                    CommonUtils.showSnackbar(
                                        fragment,
                                        it
                                    )
                                }
                            }
                        }

                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The final branch hides the progress bar on failure, like the other
                        // branches that show it while Loading.
                        CommonUtils.handleApiError(fragment, result)
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    else -> {}
                } }
        }


    }
}
