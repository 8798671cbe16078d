/*
 * Observes two kinds of network results for the ownership-details screen, chosen by the type given
 * at construction. Each Resource drives the HomeActivity progress bar: Loading shows it, while
 * Success and Failure hide it. Type 0 reads the ownership list, shows the MyConvenience panel when
 * there are myConvPlus entries, copies the invoice keys of a completed entry onto the fragment and
 * wires the tertiary button to download with them. Any other type takes a base64 PDF, checks
 * storage permission, then either hands it to the fragment or writes it to external storage and
 * opens a PDF viewer.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.ResponseOwnershipAll
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class OwnershipDetailsObserver(
    private val fragment: DashboardOwnershipDetailsFragment,
    private val type: Int
) : Observer<Any> {

    /**
     * onChanged accepts Any; values that are not Loading, Success or Failure reach the empty else
     * branches and are ignored.
     */
    override fun onChanged(it: Any) {
        when (type) {
            0 -> {
                when (it) {
                    is Resource.Loading -> (fragment.activity as HomeActivity?)!!.setProgressBarVisible(
                        true
                    )
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                        // The Success payload must be a ResponseOwnershipAll, or this cast throws.
                        // Only status "I" is processed; any other status just hides the progress
                        // bar.
                        val response = it.data as ResponseOwnershipAll
                        if (response.status == "I") {
                            // A non-empty myConvPlus list shows panelView and hides
                            // secondaryButton; a null or empty list does the reverse.
                            if (response.data?.myConvPlus != null && response.data?.myConvPlus!!.isNotEmpty()) {
                                fragment.binding!!.panelView.visibility = View.VISIBLE
                                fragment.binding!!.secondaryButton.visibility = View.GONE
                            } else {
                                fragment.binding!!.panelView.visibility = View.GONE
                                fragment.binding!!.secondaryButton.visibility = View.VISIBLE
                            }
                            if (response.data != null &&
                                response.data?.myConvPlus != null
                            ) {
                                // Entries are checked in order, so later "S" entries overwrite
                                // earlier ones and the fragment keeps the keys of the last. For
                                // example, statuses S, P, S leave the third entry's keys and show
                                // one snackbar for the P entry. A null entry also counts as not
                                // "S".
                                for (k in response.data!!.myConvPlus!!.indices) {
                                    if (response.data?.myConvPlus!![k]?.spkgStatus.equals("S")) {
                                        // toString() on a null field stores the text "null" rather
                                        // than null.
                                        fragment.certNo = response.data?.myConvPlus!![k]?.certno.toString()
                                        fragment.dealerId = response.data?.myConvPlus!![k]?.dealerId.toString()
                                        fragment.schemeCd = response.data?.myConvPlus!![k]?.schemeCd.toString()
                                        fragment.spkgOrderId = response.data?.myConvPlus!![k]?.spkgOrderId.toString()
                                        fragment.custNo = response.data?.myConvPlus!![k]?.custNo.toString()
                                    } else {
                                        CommonUtils.showSnackbar(fragment,"Unable to download EW invoice")
                                    }
                                }

                                // The listener is set once myConvPlus is non-null, whatever the
                                // statuses were; a click sends the keys the fragment holds at that
                                // moment.
                                fragment.binding!!.tertiaryView.setOnClickListener(
                                    DashboardOwnershipClickListener(fragment, 2)
                                )
                            }

                        }

                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                    else -> {

                    }
                }
            }
            else -> {
                when (it) {
                    is Resource.Loading -> (fragment.activity as HomeActivity?)!!.setProgressBarVisible(
                        true
                    )
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                        // The Success payload must be a ResponseVehicleImage, whose data holds the
                        // PDF as a base64 string.
                        val response = it.data as ResponseVehicleImage
                        if (response.status == "I") {
                            if (response.data != null) {
                                val data = response.data
                                if (data != null) {
                                    // Storage permission is asked only on API 28 and below; the
                                    // request is asynchronous, so the PDF is handled again from
                                    // its result, and written once both are granted.
                                    if (!fragment.hasStoragePermission()) {
                                        // The callback passes the same Resource back into
                                        // onChanged, and the return ends this call, so nothing is
                                        // written or opened until that second pass.
                                        CommonUtils.requestStoragePermissions(fragment) { onChanged(it) }
                                        return
                                    }
                                    // Above API 28 the fragment's openPdfFromBase64 gets the data,
                                    // the file name and "certificate"; the file-writing path below
                                    // runs only on API 28 and below.
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                        fragment.openPdfFromBase64(
                                            data,
                                            "MyConvenience_Brochure.pdf",
                                            "certificate"
                                        )
                                    } else {
                                        // A KIA folder is made at the external storage root if
                                        // missing; mkdir creates only the last level.
                                        val path =
                                            Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                                        val dir = File(path)
                                        if (!dir.exists()) {
                                            dir.mkdir()
                                        }
                                        val pdfFolder: File
                                        pdfFolder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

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
                                        if (!pdfFolder.exists()) {
                                            pdfFolder.mkdirs()
                                        }
                                        // Flag 0 is Base64.DEFAULT; the whole PDF is decoded into
                                        // memory before the file is opened.
                                        val pdfAsBytes = Base64.decode(data, 0)
                                        try {
                                            pdfFolder.mkdirs()
                                            // The file name is fixed, so each download replaces
                                            // the previous brochure in the same folder.
                                            val pdfFile =
                                                File(pdfFolder.toString() + File.separator + "MyConvenience_Brochure.pdf")
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                                try {
                                                    pdfFile.createNewFile()
                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            // Append is false, so an existing file is truncated;
                                            // use closes the stream even if write throws, and the
                                            // IOException then goes to the outer catch.
                                            FileOutputStream(pdfFile, false).use { os ->
                                                os.write(pdfAsBytes)
                                                os.flush()
                                            }
                                            CommonUtils.showSnackbar(
                                                fragment,
                                                "PDF DownLoad In" + pdfFolder + "\""
                                            )

                                            val intent = Intent(Intent.ACTION_VIEW)
                                            // The file is shared through FileProvider with the
                                            // "com.tormefen.mykia.fileprovider" authority, so the
                                            // viewer gets a content URI; the read-grant flag below
                                            // lets that app open it, and assigning flags replaces
                                            // any earlier ones.
                                            intent.setDataAndType(
                                                FileProvider.getUriForFile(
                                                    fragment.requireActivity(),
                                                    "com.tormefen.mykia.fileprovider",
                                                    pdfFile
                                                ), "application/pdf"
                                            )
                                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            try {
                                                // When no installed app handles application/pdf, the
                                                // file stays saved and only a snackbar reports it.
                                                fragment.startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                CommonUtils.showSnackbar(
                                                    fragment,
                                                    "PDF open error occurred"
                                                )

                                            }
                                        } catch (e: IOException) {
                                            // An IOException while creating or writing the file is
                                            // only printed; no snackbar is shown and no viewer
                                            // opens.
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                        } else {
                            // Any status other than "I" shows response.message, which must be
                            // non-null here because of !!.
                            CommonUtils.showSnackbar(
                                fragment,
                                response.message!!
                            )
                        }
                    }
                    is Resource.Failure -> {
                        // Unlike type 0, this branch reads the activity with ?. after
                        // handleApiError, so hiding the bar is skipped instead of throwing when
                        // the fragment has no activity.
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
