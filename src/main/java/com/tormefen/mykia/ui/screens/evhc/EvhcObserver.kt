/*
 * Reacts to the fragment's data streams, with the mode fixed at construction choosing the branch:
 * mode 0 fills the work-type spinner, mode 1 shows the service history list and then starts a
 * further fetch, and any other mode saves a docket PDF and opens it in a viewer. In every branch
 * Loading shows the progress bar of the hosting HomeActivity, and Success or Failure hides it,
 * with failures passed to CommonUtils.handleApiError. Results are handed over through fields of
 * the fragment, such as itemsArray, history, helper and selectedEstimateNo, so the fragment must
 * be attached to a HomeActivity when values arrive.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.util.Base64
import androidx.appcompat.widget.c2
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.permissionx.guolindev.PermissionX
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameAll
import com.tormefen.mykia.data.network.model.response.ResponseGetDocketUrl
import com.tormefen.mykia.data.network.model.response.ResponseServiceHistoryDetailsAll
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.myservices.WorkTypeSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Modes 0 and 1 accept a null value and ignore it; any other mode casts without a null check, so a
 * null value there throws before anything is shown.
 */
class EvhcObserver(val fragment: EVHCHistoryListingFragment,
                   val mode: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (mode) {
            0 -> {
                val response = it as Resource<*>?
                if (response != null) {
                    if (response is Resource.Success) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        // A Success in mode 0 must carry a ResponseGetByGroupNameAll, or this cast
                        // throws.
                        val data = response.data as ResponseGetByGroupNameAll

                        // The fragment's list is refilled in place with All first, so spinner
                        // position 0 means all work types and position i + 1 is data[i]; for
                        // descriptions A and B the list becomes All, A, B.
                        val itemsArray = fragment.itemsArray
                        itemsArray.clear()
                        itemsArray.add("All")

                        if (data.size > 0) {
                            for (i in data.indices) {
                                // A null description throws here, leaving the list partly filled
                                // and no new adapter set.
                                itemsArray.add(data[i].description!!)
                            }
                        }

                        // A new adapter is built on each success and stored on the fragment,
                        // replacing any earlier one.
                        fragment.myServicesHelper =
                            WorkTypeSpinnerAdapter(fragment.requireActivity(), itemsArray)
                        fragment.binding.workTypeSpinner.adapter = fragment.myServicesHelper
                        fragment.binding.workTypeSpinner.onItemSelectedListener = c2(fragment, 4)
                    } else if (response is Resource.Loading) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    } else if (response is Resource.Failure) {
                        CommonUtils.handleApiError(fragment, response)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }

            }
            1 -> {
                val response = it as Resource<*>?
                if (response != null) {
                    when (response) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            if ((response.data as ResponseServiceHistoryDetailsAll).status == "I") {
                                val data = response.data as ResponseServiceHistoryDetailsAll?
                                if (data?.responseServiceHistoryDetailsData?.responseRepairOrderHistoryVOS != null) {
                                    // When the response has a list, it becomes the fragment's
                                    // history, and a fresh layout manager and adapter are
                                    // installed, so nothing from an earlier load is kept.
                                    val history = (response.data as ResponseServiceHistoryDetailsAll)
                                        .responseServiceHistoryDetailsData?.responseRepairOrderHistoryVOS!!
                                    fragment.history = history
                                    fragment.binding.historyRecyclerView.layoutManager =
                                        LinearLayoutManager(fragment.requireActivity())
                                    fragment.helper = EvhcHistoryAdapter(history, fragment)
                                    fragment.binding.historyRecyclerView.adapter = fragment.helper
                                    fragment.history.toString()
                                } else {
                                    // Without a list the old rows are removed; the safe call skips
                                    // the refresh when no adapter has been set yet.
                                    fragment.history.clear()
                                    fragment.helper?.notifyDataSetChanged()
                                }
                            } else {
                                val data = response.data as ResponseServiceHistoryDetailsAll?
                                data?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                            }
                        }

                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // A failure also empties the list so results from an earlier range are
                            // not left on screen.
                            fragment.history.clear()
                            fragment.helper?.notifyDataSetChanged()
                            CommonUtils.handleApiError(fragment, response)
                        }
                    }
                }

                // This runs after every value in mode 1, including Loading and null ones, because
                // it sits outside the null check; each run launches one more StringFetchCoroutine
                // in the view model scope, which publishes on errorState.
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    StringFetchCoroutine(viewModel, "DRI0005")
                }


            }
            else -> {
                // Unlike the other modes, a null value makes this cast throw.
                val response = it as Resource<*>

                if (response is Resource.Success) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((response.data as ResponseGetDocketUrl).status == "I") {
                        if ((response.data as ResponseGetDocketUrl).data != null) {
                            val pdfData = (response.data as ResponseGetDocketUrl?)?.data
                            if (pdfData != null) {
                                // Storage permission is asked only on API 28 and below; the
                                // request is asynchronous, so the docket is handled again from
                                // its result, and written once both are granted.
                                if (!fragment.hasStoragePermission() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    // If either permission is refused, the callback does nothing
                                    // and the PDF is neither written nor opened; the return keeps
                                    // this call from going on before the result arrives.
                                    PermissionX.init(fragment).permissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    ).request { _, grantedList, _ -> if (grantedList.size == 2) onChanged(response) }
                                    return
                                }
                                // Above API 28 the file goes through
                                // fragment.writePdfToMediaStore; on API 28 and below it is written
                                // directly as a file and exposed through FileProvider.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                                    val selectedEstimateNo = fragment.selectedEstimateNo
                                    // Without an estimate number nothing is saved or opened and no
                                    // message is shown.
                                    if (selectedEstimateNo != null) {
                                        // the PDF is stored in shared storage under this name
                                        val file_name = "EVHC_" + selectedEstimateNo + ".pdf"

                                        try {
                                            // Decoding, writing and opening share one try, so a
                                            // failed write reports a save error instead of
                                            // starting the viewer.
                                            val pdfBytes = Base64.decode(
                                                pdfData,
                                                Base64.DEFAULT
                                            )

                                            val pdfStream: InputStream = ByteArrayInputStream(pdfBytes)

                                            // When the fragment has no activity, no write is made
                                            // and uri stays null, yet the viewer intent below is
                                            // still started.
                                            val activity = fragment.activity
                                            val uri = if (activity != null) fragment.writePdfToMediaStore(activity,
                                                pdfStream, file_name, "invoice"
                                            ) else null


                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.setDataAndType(uri, "application/pdf")
                                            // Assigning flags replaces any others; the read grant
                                            // lets the viewer app open the URI without storage
                                            // permission of its own.
                                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            try {
                                                fragment.startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                // With no app able to show a PDF, the file stays
                                                // saved and only a snackbar appears.
                                                CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                            }
                                        } catch (e1: IOException) {
                                            e1.printStackTrace()
                                            CommonUtils.showSnackbar(fragment, "PDF save error occurred")
                                        }
                                    }


                                } else {


                                    // This folder is KIA directly under external storage, the same
                                    // place root points to below on these API levels; mkdir
                                    // creates only this last level.
                                    val filePath =
                                        Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                                    val dir = File(filePath)

                                    if (!dir.exists()) {
                                        dir.mkdir()
                                    }
                                    val root: File

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


                                        val getrootDir =
                                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                                .toString() + File.separator + "KIA"
                                        root = File(getrootDir)
                                    } else {
                                        val myDir = Environment.getExternalStorageDirectory()
                                            .toString() + File.separator + "KIA"
                                        root = File(myDir)
                                    }


                                    // mkdirs also creates any missing parent folders.
                                    if (!root.exists()) {
                                        root.mkdirs()
                                    }


                                    val pdfBytes = Base64.decode(
                                        pdfData,
                                        Base64.DEFAULT
                                    )


                                    try {

                                        root.mkdirs()
                                        // The name matches the one used above API 28; a null
                                        // estimate number is written into the name as the text
                                        // null.
                                        val file =
                                            File(root.toString() + File.separator + "EVHC_" + fragment.selectedEstimateNo + ".pdf")

                                        if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.R) {

                                            //If file not exists then create file
                                            try {
                                                // A failure here is only printed, and the write
                                                // below still tries to open the file itself.
                                                file.createNewFile()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }

                                        // Opening with append false truncates an earlier file of
                                        // the same name, so downloading again overwrites it; use
                                        // closes the stream even when writing throws.
                                        val fos = FileOutputStream(file, false)
                                        fos.use {
                                            fos.write(pdfBytes)
                                            fos.flush()
                                        }



                                        CommonUtils.showSnackbar(fragment, "PDF DownLoad In" + root + "\"")
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        // The authority must match a FileProvider declared for
                                        // this app whose paths cover the KIA folder, otherwise
                                        // getUriForFile throws.
                                        val fileUri = FileProvider.getUriForFile(
                                            fragment.requireActivity(),
                                            "com.tormefen.mykia.fileprovider",
                                            file
                                        )
                                        intent.setDataAndType(fileUri, "application/pdf")
                                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        try {
                                            fragment.startActivity(intent)
                                        } catch (e: ActivityNotFoundException) {
                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                        }
                                    } catch (e1: IOException) {
                                        e1.printStackTrace()
                                        CommonUtils.showSnackbar(fragment, "PDF save error occurred")
                                    }

                                }
                            }
                        }
                    } else {
                        val data = response.data as ResponseGetDocketUrl?
                        data?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                    }
                } else if (response is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (response is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, response)
                }

            }
        }
    }
}
