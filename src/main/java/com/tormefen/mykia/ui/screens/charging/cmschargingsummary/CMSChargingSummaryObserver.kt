/*
 * Reacts to LiveData results on the CMS charging summary screen, with the action number choosing
 * how each value is read: 0 for completed-session details, 1 for the add-review reply, and any
 * other number for an invoice. Every branch drives the HomeActivity progress bar from
 * Resource.Loading, Success and Failure, and acts on a success only when the response status is
 * "I". The session branch stores the session on the fragment and may stop its poll timer. The
 * invoice branch later uses that stored session's identifier to name the PDF. The invoice branch
 * decodes Base64 data, writes it as a PDF and opens it in a viewer, first asking for storage
 * permissions on P and below.
 */
package com.tormefen.mykia.ui.screens.charging.cmschargingsummary

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.permissionx.guolindev.PermissionX
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.addreview.ResponseAddReview
import com.tormefen.mykia.data.network.model.response.cmsInvoice.ResponsCmsInvoice
import com.tormefen.mykia.data.network.model.response.completed_session.ResponseAllCompletedSessions
import com.tormefen.mykia.data.network.model.response.completed_session.ResponseCompletedSessionsData
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * The action decides which response type the untyped value is cast to, so each instance must
 * observe the LiveData that carries that type.
 */
class CMSChargingSummaryObserver(
    public val action: Int,
    val fragment: CMSChargingSummaryFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                // A null value ends handling at once, before the progress bar is touched.
                val resource = t as Resource<ResponseAllCompletedSessions>? ?: return
                // Loading shows the progress bar and Success or Failure hides it; each branch
                // needs the fragment's activity to be a HomeActivity.
                when(resource){
                    is Resource.Success -> {
                        (fragment.activity  as HomeActivity).setProgressBarVisible(false)
                        if (resource.data.status == "I") {
                            val result: ResponseCompletedSessionsData = resource.data.data
                            // Storing the session here is what later lets the invoice branch and
                            // the click listener read its identifier and session_id.
                            fragment.completedSession = result
                            val result2 = result.last_meter
                            val soc = result2.soc
                            // A null or empty soc shows "-", and otherwise a percent sign is
                            // appended, so "80" becomes "80%".
                            fragment.binding.tvSoc.setText(if (!soc.isNullOrEmpty()) "$soc%" else "-")
                            // Polling stops only when soc is an empty string; a null soc also
                            // shows "-" but leaves the timer running.
                            if (soc != null && soc.isEmpty()) {
                                fragment.timerStopped = true
                                fragment.pollTimer?.cancel()
                                // Clearing pollTimer after cancel means a later check for null
                                // sees that no timer is active.
                                fragment.pollTimer = null
                            }
                            fragment.binding.tvEndTime.setText(
                                CommonUtils.timestampToAmPm(
                                    result2.at_time
                                )
                            )
                            val deliverWH = result.delivered_wh
                            if (!deliverWH.isNullOrEmpty() && deliverWH != "0") {
                                // The watt-hours string is read as a float and divided by 1000, so
                                // "12500" becomes "12500.0000", then 12500.0, then 12.5 kWh.
                                val f1 = (deliverWH + ".0000").toFloat() / 1000
                                fragment.binding.tvEnergyDelivered.setText(
                                    java.lang.StringBuilder().append(
                                        CommonUtils.decimalFormatter(
                                            f1.toDouble()
                                        )
                                    )
                                        .append(" ").append(fragment.getString(R.string.kwh)).toString()
                                )
                            } else {
                                // A null, empty or "0" value shows a fixed "0 kWh" text instead of
                                // the formatted value.
                                fragment.binding.tvEnergyDelivered.setText("0 kWh")
                            }
                            // If either meter timestamp is 0, tvDuration is not set and keeps its
                            // previous text.
                            if (result.meter_start.at_time != 0L && result2.at_time != 0L) {
                                fragment.binding.tvDuration.setText(
                                    result.delivered_min.toString()
                                )
                            }
                            val s = result.invoice_amount
                            // The invoice amount is shown as sent, after a currency sign and a
                            // space, with no formatting.
                            fragment.binding.tvAmount.setText(
                                StringBuilder().append("\u20B9 ").append(s)
                                    .toString()
                            )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity  as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity  as HomeActivity).setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            1 -> {
                val resource = t as Resource<ResponseAddReview>? ?: return
                when(resource){
                    is Resource.Success -> {
                        (fragment.activity  as HomeActivity).setProgressBarVisible(false)
                        // On status "I", the review input is hidden and the submitted state is
                        // shown; any other status only hides the progress bar.
                        if (resource.data.status == "I") {
                            (resource.data.data)
                            fragment.binding.layoutReview.visibility = View.GONE
                            fragment.binding.layoutReviewSubmitted.visibility = View.VISIBLE
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity  as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity  as HomeActivity).setProgressBarVisible(false)
                    }
                    else -> {}
                }

            }
            else -> {
                val resource = t as Resource<ResponsCmsInvoice>
                when(resource){
                    is Resource.Success -> {
                        (fragment.activity  as HomeActivity).setProgressBarVisible(false)
                        if (resource.data.status == "I" && resource.data.data != null) {
                            val invoiceString: String? = resource.data.data
                            if (invoiceString != null) {
                                // The analytics instance is stored on the fragment before use, so
                                // the non-null assertion below holds.
                                fragment.firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
                                val loginBundle = Bundle()
                                // hasVin decides which of the two screen names is logged for the
                                // invoice download.
                                if(fragment.hasVin){
                                    loginBundle.putString("screen_name", "PROD_Kia_Charging_History_Summary_Download_Invoice")
                                    loginBundle.putString("screen_class", "PROD_Kia_Charging_History_Summary_Download_Invoice")

                                }else {
                                    loginBundle.putString("screen_name", "PROD_Non_Kia_Charging_History_Summary_Download_Invoice")
                                    loginBundle.putString("screen_class", "PROD_Non_Kia_Charging_History_Summary_Download_Invoice")

                                }
                                fragment.firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, loginBundle)
                                // The flag starts true, so on releases above P no permission check
                                // runs and the file is written directly.
                                var allPermissionGranted: Boolean = true
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    val permission = ContextCompat.checkSelfPermission(
                                        fragment.requireActivity(),
                                        READ_EXTERNAL_STORAGE
                                    )
                                    val permission2 = ContextCompat.checkSelfPermission(
                                        fragment.requireActivity(),
                                        WRITE_EXTERNAL_STORAGE
                                    )
                                    // 0 is PackageManager.PERMISSION_GRANTED, so both storage
                                    // permissions must be granted for the write to go ahead now.
                                    if (permission == 0 && permission2 == 0) {
                                        allPermissionGranted = true
                                    } else {
                                        allPermissionGranted = false
                                    }
                                }
                                if (!allPermissionGranted && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    // The request returns at once; the invoice is handled again
                                    // from the user's answer, and written once both are granted.
                                    PermissionX.init(fragment).permissions(
                                        WRITE_EXTERNAL_STORAGE,
                                        READ_EXTERNAL_STORAGE
                                    ).request { _, grantedList, _ -> if (grantedList.size == 2) onChanged(t) }
                                    return
                                }
                                // Above P, the decoded bytes are handed to fragment.saveInvoicePdf
                                // with the "invoice" argument, and the Uri it returns is opened.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                    val fileName: String? =
                                        "CMS_" + fragment.completedSession?.identifier + ".pdf"
                                    try {
                                        val decoded: ByteArray =
                                            Base64.decode(invoiceString, Base64.DEFAULT)
                                        val inputStream: InputStream =
                                            ByteArrayInputStream(decoded)
                                        if (fileName != null) {
                                            val fragmentActivity: FragmentActivity? =
                                                fragment.activity
                                            val uri: Uri? = fragmentActivity?.let {
                                                fragment.saveInvoicePdf(
                                                    it,
                                                    inputStream,
                                                    fileName,
                                                    "invoice"
                                                )
                                            }
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.setDataAndType(
                                                uri,
                                                "application/pdf"
                                            )
                                            // The read grant lets the outside PDF viewer open the
                                            // returned Uri.
                                            intent.flags =
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            // When no app can show a PDF, a snackbar is shown
                                            // instead of a crash.
                                            try {
                                                fragment.startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                CommonUtils.showSnackbar(
                                                    fragment,
                                                    "PDF open error occurred"
                                                )
                                            }
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        CommonUtils.showSnackbar(fragment, e.message ?: "PDF save error occurred")
                                    }
                                } else {
                                    // A KIA folder is made under the external storage root if it
                                    // does not exist yet.
                                    val rootDirectory: String =
                                        Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                                    val folder: File = File(rootDirectory)
                                    if (!folder.exists()) {
                                        folder.mkdir()
                                    }
                                    val location: File
                                    location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        File(
                                            Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_DOWNLOADS
                                            ).toString() + File.separator + "KIA"
                                        )
                                    } else {
                                        File(
                                            Environment.getExternalStorageDirectory()
                                                .toString() + File.separator + "KIA"
                                        )
                                    }
                                    if (!location.exists()) {
                                        // mkdirs also creates any missing parent folders of the
                                        // KIA path.
                                        location.mkdirs()
                                    }
                                    val decoded: ByteArray =
                                        Base64.decode(invoiceString, Base64.DEFAULT)
                                    try {
                                        location.mkdirs()
                                        // The name matches the newer branch, "CMS_" plus the
                                        // identifier, so a missing identifier gives
                                        // "CMS_null.pdf".
                                        val pdfFile = File(
                                            location
                                                .toString() + File.separator + "CMS_" + (fragment.completedSession?.identifier
                                                ?: null).toString() + ".pdf"
                                        )
                                        // A createNewFile failure is only printed, because the
                                        // FileOutputStream below creates the file anyway.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                            try {
                                                pdfFile.createNewFile()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                        // Append is false, so downloading the same session's
                                        // invoice again replaces the earlier file; use closes the
                                        // stream even if write throws.
                                        FileOutputStream(pdfFile, false).use { stream ->
                                            stream.write(decoded)
                                            stream.flush()
                                        }
                                        // The snackbar names the folder the PDF was written to.
                                        CommonUtils.showSnackbar(
                                            fragment,
                                            "PDF DownLoad In" + location + "\""
                                        )
                                        val intent2: Intent =
                                            Intent(Intent.ACTION_VIEW)
                                        // The authority must match a FileProvider declared in the
                                        // manifest, and the file's folder must be among that
                                        // provider's paths, or getUriForFile throws
                                        // IllegalArgumentException.
                                        val p: Uri = FileProvider.getUriForFile(
                                            fragment.requireActivity(),
                                            "com.tormefen.mykia.fileprovider",
                                            pdfFile
                                        )
                                        intent2.setDataAndType(p, "application/pdf")
                                        intent2.flags =
                                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        try {
                                            // As in the branch above, a missing PDF viewer leads
                                            // to a snackbar and not a crash.
                                            fragment.startActivity(intent2)
                                        } catch (e: ActivityNotFoundException) {
                                            CommonUtils.showSnackbar(
                                                fragment,
                                                "PDF open error occurred"
                                            )
                                        }
                                    } catch (e: IOException) {
                                        // A write failure is printed and shown to the user.
                                        e.printStackTrace()
                                        CommonUtils.showSnackbar(fragment, e.message ?: "PDF save error occurred")
                                    }
                                }
                            }
                        } else if(resource.data.status == "E") {
                            // status "E" gets no further handling
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity  as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity  as HomeActivity).setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }

        }
    }

}
