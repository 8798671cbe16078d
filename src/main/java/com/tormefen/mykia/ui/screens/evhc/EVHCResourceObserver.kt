/*
 * Observes Resource results and turns them into UI changes on an EVHCReportFragment: Loading shows
 * the HomeActivity progress bar, while Success and Failure hide it. For type 0 a successful
 * response copies fields evhcl1 to evhcl51 into the descriptions of the already built section
 * items by position, rebuilds the seventh list and redraws the sections. For any other type a
 * successful response carries Base64 PDF data, which is decoded, written to storage and handed to
 * a PDF viewer through an ACTION_VIEW intent. The section lists must have been filled by
 * EVHCListInitializer type 0 before a type 0 result arrives, and the fragment must be attached to
 * a HomeActivity, because the activity is cast directly.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.permissionx.guolindev.PermissionX
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseEVHCAll
import com.tormefen.mykia.data.network.model.response.ResponseGetDocketUrl
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Type 0 fills the report sections from the EVHC data response;
 * any other type opens or saves the docket PDF.
 */
class EVHCResourceObserver(private val fragment: EVHCReportFragment, private val type: Int) : Observer<Any?> {
    /**
     * A null result is ignored on both paths: type 0 skips it through the let, and on the other
     * path none of the is checks match null.
     */
    override fun onChanged(result: Any?) {
        when (type) {
            0 -> {
                result?.let {
                    when (result) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            result.data.let {
                                // Only status "I" applies the data; any other status shows the
                                // response message instead. The data must be a ResponseEVHCAll, or
                                // the cast throws.
                                if ((it as ResponseEVHCAll).status == "I") {
                                    // Only the first element of data is read. An empty list or
                                    // null data changes nothing. A null field (a check not
                                    // recorded) sets its item's description to null, which
                                    // matches none of the list's status codes.
                                    (result.data as ResponseEVHCAll?)?.data?.firstOrNull()?.run {
                                        // Field numbers run on across sections: 1–3 go to section
                                        // one, 4–7 to two, 8–15 to three, 16–27 to four, 28–48 to
                                        // five and 49–51 to six. For example, evhcl16 lands in
                                        // fourthSectionItems[0] and evhcl28 in
                                        // fifthSectionItems[0]. A list shorter than its indexes
                                        // throws IndexOutOfBoundsException.
                                        fragment.firstSectionItems[0].description = evhcl1
                                        fragment.firstSectionItems[1].description = evhcl2
                                        fragment.firstSectionItems[2].description = evhcl3
                                        fragment.secondSectionItems[0].description = evhcl4
                                        fragment.secondSectionItems[1].description = evhcl5
                                        fragment.secondSectionItems[2].description = evhcl6
                                        fragment.secondSectionItems[3].description = evhcl7
                                        fragment.thirdSectionItems[0].description = evhcl8
                                        fragment.thirdSectionItems[1].description = evhcl9
                                        fragment.thirdSectionItems[2].description = evhcl10
                                        fragment.thirdSectionItems[3].description = evhcl11
                                        fragment.thirdSectionItems[4].description = evhcl12
                                        fragment.thirdSectionItems[5].description = evhcl13
                                        fragment.thirdSectionItems[6].description = evhcl14
                                        fragment.thirdSectionItems[7].description = evhcl15
                                        fragment.fourthSectionItems[0].description = evhcl16
                                        fragment.fourthSectionItems[1].description = evhcl17
                                        fragment.fourthSectionItems[2].description = evhcl18
                                        fragment.fourthSectionItems[3].description = evhcl19
                                        fragment.fourthSectionItems[4].description = evhcl20
                                        fragment.fourthSectionItems[5].description = evhcl21
                                        fragment.fourthSectionItems[6].description = evhcl22
                                        fragment.fourthSectionItems[7].description = evhcl23
                                        fragment.fourthSectionItems[8].description = evhcl24
                                        fragment.fourthSectionItems[9].description = evhcl25
                                        fragment.fourthSectionItems[10].description = evhcl26
                                        fragment.fourthSectionItems[11].description = evhcl27
                                        fragment.fifthSectionItems[0].description = evhcl28
                                        fragment.fifthSectionItems[1].description = evhcl29
                                        fragment.fifthSectionItems[2].description = evhcl30
                                        fragment.fifthSectionItems[3].description = evhcl31
                                        fragment.fifthSectionItems[4].description = evhcl32
                                        fragment.fifthSectionItems[5].description = evhcl33
                                        fragment.fifthSectionItems[6].description = evhcl34
                                        fragment.fifthSectionItems[7].description = evhcl35
                                        fragment.fifthSectionItems[8].description = evhcl36
                                        fragment.fifthSectionItems[9].description = evhcl37
                                        fragment.fifthSectionItems[10].description = evhcl38
                                        fragment.fifthSectionItems[11].description = evhcl39
                                        fragment.fifthSectionItems[12].description = evhcl40
                                        fragment.fifthSectionItems[13].description = evhcl41
                                        fragment.fifthSectionItems[14].description = evhcl42
                                        fragment.fifthSectionItems[15].description = evhcl43
                                        fragment.fifthSectionItems[16].description = evhcl44
                                        fragment.fifthSectionItems[17].description = evhcl45
                                        fragment.fifthSectionItems[18].description = evhcl46
                                        fragment.fifthSectionItems[19].description = evhcl47
                                        fragment.fifthSectionItems[20].description = evhcl48
                                        fragment.sixthSectionItems[0].description = evhcl49
                                        fragment.sixthSectionItems[1].description = evhcl50
                                        fragment.sixthSectionItems[2].description = evhcl51
                                        // The seventh list is rebuilt from the six section lists,
                                        // in the same order used by EVHCListInitializer, so it
                                        // matches them after the update.
                                        fragment.seventhSectionItems.let {
                                            it.clear()
                                            it.addAll(fragment.firstSectionItems)
                                            it.addAll(fragment.secondSectionItems)
                                            it.addAll(fragment.thirdSectionItems)
                                            it.addAll(fragment.fourthSectionItems)
                                            it.addAll(fragment.fifthSectionItems)
                                            it.addAll(fragment.sixthSectionItems)

                                        }
                                        // Called directly here rather than posted, so the sections
                                        // are redrawn with the new descriptions in this same
                                        // callback.
                                        fragment.setupAllSections()
                                    }
                                } else {
                                    // The message is asserted non-null, so a non-"I" response
                                    // without a message throws here.
                                    CommonUtils.showSnackbar(fragment, (result.data as ResponseEVHCAll?)?.message!!)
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
                    }
                }
            }
            else -> {
                // Only Success, Loading and Failure are handled on the docket path; any other
                // result changes nothing.
                if (result is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // The file is written only when the status is "I" and data is present. The
                    // data is decoded as Base64 and treated as the PDF bytes.
                    if ((result.data as ResponseGetDocketUrl).status == "I"
                        && (result.data as ResponseGetDocketUrl).data != null
                    ) {
                        (result.data as ResponseGetDocketUrl?)?.data?.let {
                            // Storage permission is requested only on API 28 and below. The
                            // request is asynchronous; the docket is handled again from the
                            // user's answer, and written once both are granted.
                            if (!fragment.hasStoragePermissions() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                // The request and early return happen only while the fragment has
                                // an activity; otherwise the code falls through to the write
                                // attempt below.
                                fragment.activity?.let {
                                    PermissionX.init(fragment).permissions(
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE"
                                    ).request { _, grantedList, _ -> if (grantedList.size == 2) onChanged(result) }
                                    // Returning here means nothing is written before the user
                                    // answers, and the status "E" check further down is skipped
                                    // for this pass.
                                    return
                                }
                            }
                            // API 29 and above saves through savePdfToDocuments and needs no
                            // storage permission. For example, inspectionId 42 gives the name
                            // "EVHC_42.pdf".
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                                val configurationFileName = "EVHC_" + fragment.args.inspectionId + ".pdf"

                                try {
                                    val decodedString: ByteArray = Base64.decode(it, Base64.DEFAULT)
                                    val stream = ByteArrayInputStream(decodedString)
                                    // If the fragment has no activity, mUri is null and the intent
                                    // below is sent with no data.
                                    val mUri: Uri? = fragment.activity?.let { activity ->
                                        fragment.savePdfToDocuments(
                                            activity,
                                            stream,
                                            configurationFileName,
                                            "invoice"
                                        )
                                    }
                                    val target = Intent(Intent.ACTION_VIEW)
                                    target.setDataAndType(mUri, "application/pdf")
                                    // The read grant lets the receiving viewer open the URI
                                    // without holding its own storage permission.
                                    target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    try {
                                        fragment.startActivity(target)
                                    } catch (e: ActivityNotFoundException) {
                                        // Raised when no installed app handles application/pdf;
                                        // the saved file is kept.
                                        CommonUtils.showSnackbar(fragment,"PDF open error occurred")
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    // Only IOException is caught here, so a save failure shows
                                    // this message and no viewer is started.
                                    CommonUtils.showSnackbar(fragment, "PDF save error occurred")
                                }
                            }
                            else {
                                // This branch runs only on API 28 and below, where the permission
                                // check above has already passed or the fragment had no activity.
                                val pathString = Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                                val file = File(pathString)
                                if (!file.exists()) {
                                    file.mkdir()
                                }
                                val filePath: File
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    filePath = File(
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                            .toString() + File.separator + "KIA"
                                    )
                                } else {
                                    filePath = File(
                                        Environment.getExternalStorageDirectory().toString() +
                                            File.separator +
                                            "KIA"
                                    )
                                }
                                if (!filePath.exists()) {
                                    filePath.mkdirs()
                                }

                                // Decoding happens outside the try, so its failure is not turned
                                // into the save-error message below.
                                val decodedString: ByteArray = Base64.decode(it, Base64.DEFAULT)

                                try {
                                    filePath.mkdirs()

                                    // The path is the KIA folder plus "EVHC_" and the inspection
                                    // id, for example .../KIA/EVHC_42.pdf. A later download for
                                    // the same inspection overwrites the file, because the stream
                                    // opens with append false.
                                    val file = File(filePath.toString() + File.separator + "EVHC_" + fragment.args.inspectionId + ".pdf")
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                        try {
                                            // A failure here is only logged; the FileOutputStream
                                            // below still tries to create or open the file and
                                            // reports its own IOException.
                                            file.createNewFile()
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                    }
                                    val fos = FileOutputStream(file, false)
                                    // use closes the stream even when write or flush throws, and
                                    // the exception then reaches the outer catch.
                                    fos.use {
                                        fos.write(decodedString)
                                        fos.flush()
                                    }
                                    // The snackbar is shown before the viewer is started, so it
                                    // appears even if no PDF app exists.
                                    CommonUtils.showSnackbar(fragment, "PDF DownLoad In" + filePath + "\"")

                                    val target = Intent(Intent.ACTION_VIEW)
                                    // FileProvider requires this authority to match a provider
                                    // declared in the manifest, and the file must lie under a path
                                    // that provider exposes, or getUriForFile throws
                                    // IllegalArgumentException.
                                    val mUri = fragment.activity?.let { activity ->
                                        FileProvider.getUriForFile(
                                            activity, "com.tormefen.mykia.fileprovider",
                                            file
                                        )
                                    }
                                    target.setDataAndType(mUri, "application/pdf")
                                    target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    try {
                                        fragment.startActivity(target)
                                    } catch (e: ActivityNotFoundException) {
                                        CommonUtils.showSnackbar(fragment,"PDF open error occurred")
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    CommonUtils.showSnackbar(fragment, "PDF save error occurred")
                                }
                            }
                        }
                    }
                    // This check runs even after an "I" response has been handled. Only "E" shows
                    // a message, so an "I" response with null data, or any other status, ends with
                    // no feedback.
                    if ((result.data as ResponseGetDocketUrl).status == "E") {
                        CommonUtils.showSnackbar(fragment, (result.data as ResponseGetDocketUrl?)?.message!!)
                    }
                } else if (result is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (result is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // Failure from the docket request gets the same shared API error handling as
                    // type 0.
                    CommonUtils.handleApiError(fragment, result)
                }
            }
        }

    }

}
