/*
 * Reacts to LiveData values for the EVHC screen, with `kind` choosing between two jobs. With kind
 * 0 it follows a `Resource` carrying the PDF response: it toggles the activity's progress bar, and
 * on status "I" it decodes the Base64 PDF, stores it in Downloads and opens it in a PDF viewer.
 * With any other kind it takes customer details, writes them into the header text views and copies
 * the ids into fragment fields that `EVHCClickListener` later reads for navigation and the PDF
 * request. On API 28 and below it first asks for storage permissions and re-runs itself with the
 * same value once both are granted.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.permissionx.guolindev.PermissionX
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetDocketUrl
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.gsonPretty
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The observed type is `Any?`, so each branch casts `value` itself; a value of another type throws
 * ClassCastException.
 */
class EVHCFragmentObserver(private val fragment: EVHCFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // This bare cast also smart-casts `value` for the checks below; it throws if
                // `value` is null.
                value as Resource<*>
                if (value is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // The response's `data` is the Base64 text of the PDF. Only status "I" with
                    // non-null data saves a file; "E" is handled below, and any other status just
                    // hides the progress bar.
                    if ((value.data as ResponseGetDocketUrl).status == "I" && (value.data as ResponseGetDocketUrl).data != null) {
                        val pdfBase64 = (value.data as ResponseGetDocketUrl?)?.data
                        pdfBase64?.let { base64 ->
                            var isReadAndWriteAccessGranted = false
                            // Only API 28 and below need the runtime read and write storage
                            // grants. Above that, the file goes through
                            // `fragment.saveToDownloads`, and no permission is checked here.
                            if (Build.VERSION.SDK_INT <= 28) {
                                val result1 =
                                    ContextCompat.checkSelfPermission(
                                        fragment.requireActivity(),
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                val result2 =
                                    ContextCompat.checkSelfPermission(
                                        fragment.requireActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                isReadAndWriteAccessGranted = (result1 == PackageManager.PERMISSION_GRANTED)
                                        && (result2 == PackageManager.PERMISSION_GRANTED)
                            } else {
                                isReadAndWriteAccessGranted = true
                            }
                            // The request is asynchronous; the PDF is handled again from the
                            // user's answer, and saved once both are granted.
                            if (!isReadAndWriteAccessGranted && Build.VERSION.SDK_INT <= 28) {
                                // The callback needs both permissions in `grantedList`; a partial
                                // grant or a refusal ends here with nothing saved and no message.
                                // The re-entry passes the same `value`, so the checks above run
                                // again and now fall through to saving.
                                PermissionX.init(fragment).permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ).request { _, grantedList, _ -> if (grantedList.size == 2) onChanged(value) }
                                return
                            }

                            if (Build.VERSION.SDK_INT > 28) {
                                fragment.vinNo?.let {
                                    // For example, `vinNo` "E123" gives "EVHC_E123.pdf". A null
                                    // `vinNo` skips saving and opening entirely.
                                    val filename = "EVHC_" + it + ".pdf"
                                    try {
                                        // Flag 0 is `Base64.DEFAULT`, which accepts line breaks in
                                        // the server text.
                                        val pdfAsBytes = Base64.decode(base64, 0)
                                        val inputStream = ByteArrayInputStream(pdfAsBytes)

                                        filename?.let { fileName ->
                                            val uri = fragment.activity?.let { it1 ->
                                                fragment.saveToDownloads(it1,   inputStream,   fileName!!,   "invoice" )
                                            }

                                            // pdf is now saved in downloads, open it
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.setDataAndType(uri, "application/pdf")
                                            // The read grant lets the viewer app open the returned
                                            // Uri without holding storage permission itself.
                                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            try {
                                                // With no app able to show a PDF,
                                                // ActivityNotFoundException is caught and shown as a
                                                // snackbar instead of crashing.
                                                fragment.startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                            }

                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        CommonUtils.showSnackbar(fragment, e.message ?: e.toString())
                                    }
                                }
                            } else {
                                // On API 28 and below the file goes to a "KIA" folder directly
                                // under the external storage root, and that folder is created
                                // first if absent.
                                val dir = Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                                val fileDir = File(dir)
                                if (!fileDir.exists()) {
                                    fileDir.mkdir()
                                }
                                val file: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    File(
                                        Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS
                                        ).toString() + File.separator + "KIA"
                                    )
                                } else {
                                    File(
                                        Environment.getExternalStorageDirectory().toString() + File.separator + "KIA"
                                    )
                                }
                                if (!file.exists()) {
                                    file?.mkdirs()
                                }
                                val pdfAsBytes = Base64.decode(base64, 0)
                                try {
                                    file?.mkdirs()
                                    // The full path is the folder plus "EVHC_" plus `vinNo` plus
                                    // ".pdf", so one estimate number always maps to the same file.
                                    val pdfFile: File = File(file.toString() + File.separator + "EVHC_" + fragment.vinNo + ".pdf")

                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                        try {
                                            pdfFile?.createNewFile()
                                        } catch (e1: IOException) {
                                            e1.printStackTrace()
                                        }
                                    }
                                    // `append = false` truncates an existing file of that name, so
                                    // a repeated download replaces the earlier copy.
                                    val os = pdfFile.let { f -> FileOutputStream(f, false) }
                                    // `use` closes the stream even when `write` throws; the
                                    // IOException then reaches the outer catch and its message is
                                    // shown.
                                    os.use {
                                        os.write(pdfAsBytes)
                                        os.flush()
                                    }
                                    // The snackbar names the folder, not the file.
                                    CommonUtils.showSnackbar(fragment, "PDF DownLoad In" + file + "\"")

                                    val target = Intent(Intent.ACTION_VIEW)
                                    // The authority string must match the FileProvider declared in
                                    // the manifest, and the file must sit under one of its
                                    // configured paths. Otherwise `getUriForFile` throws
                                    // IllegalArgumentException.
                                    target.setDataAndType(
                                        pdfFile?.let { p ->
                                            FileProvider.getUriForFile(
                                                fragment.requireActivity(),
                                                "com.tormefen.mykia.fileprovider",
                                                p
                                            )
                                        }, "application/pdf"
                                    )
                                    target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    try {
                                        fragment.startActivity(target)
                                    } catch (e: ActivityNotFoundException) {
                                        CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    CommonUtils.showSnackbar(fragment, e.message ?: e.toString())
                                }
                            }
                        }
                    }
                    // This is a separate check, so an "E" response shows the server's message when
                    // one is present; with no message nothing is shown.
                    if ((value.data as ResponseGetDocketUrl?)?.status == "E") {
                        (value.data as ResponseGetDocketUrl?)?.message?.let { message ->
                            CommonUtils.showSnackbar(fragment, message)
                        }
                    }
                } else if (value is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (value is Resource.Failure) {
                    // On failure the progress bar is hidden, a generic snackbar is shown, and the
                    // `Resource.Failure` is then passed to `handleApiError` for its own handling.
                    CommonUtils.showSnackbar(fragment, "please try again later")
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, value)
                }

            }

            else -> {
                // A null details value changes nothing, so earlier text and ids stay in place.
                val details = value as DataGetCustomerDetails?
                if (details != null) {
                    gsonPretty.toJson(details)
                    // Each view gets its field, or "-" when the field is null. `binding!!` throws
                    // if the view has already been destroyed.
                    if (details?.model != null) {
                        (fragment.binding!!.headerView as TextView).text = details?.model
                    } else {
                        (fragment.binding!!.headerView as TextView).text = "-"
                    }
                    if (details?.vinVariantName != null) {
                        (fragment.binding!!.secondScrollView as TextView).text = details?.vinVariantName
                    } else {
                        (fragment.binding!!.secondScrollView as TextView).text = "-"
                    }
                    if (details?.name != null) {
                        (fragment.binding!!.leftChipGroup as TextView).text = details?.name
                    } else {
                        (fragment.binding!!.leftChipGroup as TextView).text = "-"
                    }
                    if (details?.registrationNo != null) {
                        (fragment.binding!!.checkRow as TextView).text = details?.registrationNo
                    } else {
                        (fragment.binding!!.checkRow as TextView).text = "-"
                    }
                    if (details?.vin != null) {
                        (fragment.binding!!.extraView as TextView).text = details?.vin
                    } else {
                        (fragment.binding!!.extraView as TextView).text = "-"
                    }
                    if (details?.apptDlrName != null) {
                        // The three dealer views take their text directly, without the cast used
                        // for the views above.
                        fragment.binding!!.footerView.text = details?.apptDlrName
                    } else {
                        fragment.binding!!.footerView.text = "-"
                    }
                    if (details?.dlrAddress != null) {
                        fragment.binding!!.subtitleView.text = details?.dlrAddress
                    } else {
                        fragment.binding!!.subtitleView.text = "-"
                    }
                    if (details?.dlrContact != null) {
                        fragment.binding!!.detailView.text = details?.dlrContact
                    } else {
                        fragment.binding!!.detailView.text = "-"
                    }
                    if (details?.serviceAdvisor != null) {
                        (fragment.binding!!.rightChipGroup as TextView).text = details?.serviceAdvisor
                    } else {
                        (fragment.binding!!.rightChipGroup as TextView).text = "-"
                    }
                    if (details?.appointmentRmks != null) {
                        (fragment.binding!!.firstScrollView as TextView).text = details?.appointmentRmks
                    } else {
                        (fragment.binding!!.firstScrollView as TextView).text = "-"
                    }
                    // From here the ids the click listener needs are copied in, with an empty
                    // string for a missing value so its `isNullOrEmpty` checks treat it as absent.
                    // `dealerName` takes the RO number.
                    fragment!!.dealerName = if (details?.roNo != null) {
                        details?.roNo
                    } else {
                        ""
                    }
                    // `vehicleRegNo` takes the VIN and is later sent as the request's `vinNo`.
                    fragment!!.vehicleRegNo = if (details?.vin != null) {
                        details?.vin
                    } else {
                        ""
                    }
                    fragment!!.dealerCode = if (details?.serviceDlrNo != null) {
                        details?.serviceDlrNo
                    } else {
                        ""
                    }
                    // `vinNo` takes the estimate number, which names the saved PDF and is sent as
                    // `estimationNo`.
                    fragment!!.vinNo = if (details?.estimateNo != null) {
                        details?.estimateNo
                    } else {
                        ""
                    }
                    // Unlike the other ids, a missing model code becomes "SP2ID" instead of empty,
                    // so the PDF request never lacks a `modelCode`.
                    fragment!!.sp2Id = if (details?.modelCode != null) {
                        details?.modelCode
                    } else {
                        "SP2ID"
                    }
                    // `remarks` takes the appointment date as text and is passed as the last
                    // argument of `EVHCNavDirections`.
                    fragment!!.remarks = if (details?.apptDate != null) {
                        details?.apptDate.toString()
                    } else {
                        ""
                    }
                }
            }
        }
    }
}
