/*
 * Reacts to Resource values for the charging summary screen, with viewType choosing the stream: 0
 * handles the add-to-favorites result, 1 the invoice download, and any other value the favorites
 * list. In every branch Loading shows the HomeActivity progress bar and Success or Failure hides
 * it, so the fragment must be hosted by a HomeActivity. fragment.favouriteLocationIds is shared
 * state: branch 0 appends to it and the list branch replaces it, each followed by
 * updateFavouriteIcon, and SummaryClickListener reads it before it sends an add request. The
 * invoice branch decodes Base64 PDF data, writes it to storage by a route that depends on the SDK
 * level, and opens it with an ACTION_VIEW intent.
 */
package com.tormefen.mykia.ui.screens.charginghistory

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.permissionx.guolindev.PermissionX
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseAddToFav
import com.tormefen.mykia.data.network.model.response.cmsInvoice.ResponsCmsInvoice
import com.tormefen.mykia.data.network.model.response.fav.ResponseFavoriteList
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class SummaryObserver(val fragment: ChargingSummaryFragment, val viewType: Int) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (viewType) {
            0 -> {
                // Any value that is not a Resource throws ClassCastException here.
                val resource: Resource<*> = it as Resource<*>
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseAddToFav).status == "I") {
                            (resource.data as ResponseAddToFav).data

                            // The id is stored in string form, the same form the favorites list
                            // branch uses, and updateFavouriteIcon is called only after the list
                            // has changed.
                            CommonUtils.showSnackbarNew(fragment, "Added to Favorites Successfully")
                            // Update the UI to reflect the added station
                            fragment.favouriteLocationIds.add(fragment.args.chargingHistory.locationId.toString())
                            fragment.updateFavouriteIcon()
                        } else {
                            CommonUtils.showSnackbar(fragment, (resource.data as ResponseAddToFav?)?.message!!)
                        }
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    else -> {}
                }
            }
            1 -> {
                val resource: Resource<*> = it as Resource<*>
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponsCmsInvoice).status == "I" && (resource.data as ResponsCmsInvoice).data != null) {
                            val pdfData = (resource.data as ResponsCmsInvoice?)?.data

                            pdfData?.let {
                                // A screen_view event is logged each time this runs, with names
                                // that differ by fragment.isKiaUser; when onChanged runs again
                                // after a permission grant, the event is logged a second time.
                                fragment.firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
                                val bundle = Bundle()
                                if (fragment.isKiaUser) {
                                    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Kia_Charging_History_Summary_Download_Invoice")
                                    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Kia_Charging_History_Summary_Download_Invoice")
                                } else {
                                    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Non_Kia_Charging_History_Summary_Download_Invoice")
                                    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Non_Kia_Charging_History_Summary_Download_Invoice")
                                }
                                fragment.firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
                                var flag = false
                                // Up to API 28 (Build.VERSION_CODES.P) both storage permissions
                                // must already be granted; on later versions flag is true without
                                // any check.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    val result: Int = ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                                    val result1: Int = ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    flag = result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
                                } else {
                                    flag = true
                                }

                                if (!flag && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    // The request returns at once; the invoice is handled again
                                    // from the user's answer, and written once both are granted.
                                    PermissionX.init(fragment).permissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    ).request { _, grantedList, _ -> if (grantedList.size == 2) onChanged(resource) }
                                    // Nothing is written until the callback runs onChanged again
                                    // with the same resource; if either permission is denied, this
                                    // invoice is not saved or opened.
                                    return
                                }

                                // Above API 28 the bytes go to fragment.saveInvoicePdf as a
                                // stream; API 28 and below take the direct File route in the else
                                // branch.
                                if (Build.VERSION.SDK_INT > 28) {
                                    val inputStream: InputStream
                                    val filename: String

                                    // Named from the charging history id, e.g. id 42 gives
                                    // CMS_42.pdf.
                                    filename = "CMS_" + fragment.args.chargingHistory.id + ".pdf"

                                    try {
                                        // Flag 0 is Base64.DEFAULT.
                                        val pdfAsBytes = Base64.decode(pdfData, 0)
                                        inputStream = ByteArrayInputStream(pdfAsBytes)

                                        // Create a file in storage

                                        val uri = fragment.activity?.let { it1 -> fragment.saveInvoicePdf(it1, inputStream, filename, "invoice") }

                                        val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
                                        pdfOpenIntent.setDataAndType(uri, "application/pdf")
                                        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen PDF
                                        // viewer read the uri without holding storage permission
                                        // itself.
                                        pdfOpenIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                                        try {
                                            // A device with no app for application/pdf throws
                                            // ActivityNotFoundException, which is shown as a
                                            // snackbar instead of ending the app.
                                            fragment.startActivity(pdfOpenIntent)
                                        } catch (e: ActivityNotFoundException) {
                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")

                                        }


                                    } catch (e1: IOException) {
                                        e1.printStackTrace()

                                        // Falls back to toString when the exception has no
                                        // localized message.
                                        CommonUtils.showSnackbar(fragment, e1.localizedMessage ?: e1.toString())
                                    }

                                } else {
                                    // Reached only on API 28 and below, after both storage
                                    // permissions are granted; the KIA folder is created under the
                                    // external storage root.
                                    val rootPath = Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                                    val rootDirectory = File(rootPath)
                                    if (!rootDirectory.exists()) rootDirectory.mkdir()

                                    val mediaStorageDir: File
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        mediaStorageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "KIA")
                                    } else {
                                        mediaStorageDir = File(Environment.getExternalStorageDirectory().toString() + File.separator + "KIA")
                                    }
                                    // mkdirs also creates missing parents and returns false rather
                                    // than throwing on failure; a folder that could not be made
                                    // shows up as an IOException when the stream opens below.
                                    if (!mediaStorageDir.exists()) {
                                        mediaStorageDir.mkdirs()
                                    }

                                    val pdfAsBytes = Base64.decode(pdfData, 0)
                                    try {
                                        mediaStorageDir.mkdirs()
                                        val pdfFile = File(mediaStorageDir.toString() + File.separator + "CMS_" + fragment.args.chargingHistory.id + ".pdf")
                                        if (Build.VERSION.SDK_INT < 30) {
                                            try {
                                                pdfFile.createNewFile()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }

                                        }
                                        // With append false the file is truncated, so downloading
                                        // the same invoice again overwrites CMS_<id>.pdf.
                                        val os = FileOutputStream(pdfFile, false)
                                        os.write(pdfAsBytes)
                                        os.flush()
                                        os.close()

                                        CommonUtils.showSnackbar(fragment, "PDF DownLoad In$mediaStorageDir\"")

                                        val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
                                        // FileProvider turns the file into a content uri under
                                        // this authority, which must match the provider the app
                                        // declares and cover this folder for the lookup to
                                        // succeed.
                                        val apkURI = FileProvider.getUriForFile(fragment.requireActivity(), "com.tormefen.mykia.fileprovider", pdfFile)
                                        pdfOpenIntent.setDataAndType(apkURI, "application/pdf")
                                        pdfOpenIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                                        try {
                                            fragment.startActivity(pdfOpenIntent)
                                        } catch (e: ActivityNotFoundException) {
                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")

                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        CommonUtils.showSnackbar(fragment, e.localizedMessage ?: e.toString())
                                    }

                                }
                            }
                        }

                        if ((resource.data as ResponsCmsInvoice?)?.status == "E") {

                        }
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    else -> {}
                }
            }
            else -> {
                val resource: Resource<*> = it as Resource<*>
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseFavoriteList).status == "I") {
                            (resource.data as ResponseFavoriteList).data
                            val favListInner = (resource.data as ResponseFavoriteList).data
                            // The map yields strings, and copying them into a new ArrayList gives
                            // the fragment its own mutable list that branch 0 can append to.
                            fragment.favouriteLocationIds = ArrayList(favListInner.map { it.locationId.toString() }.toTypedArray().toMutableList())
                            fragment.updateFavouriteIcon()
                        } else {
                            (resource.data as ResponseFavoriteList?)?.message
                        }
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        // Display a loading indicator
                    }

                    else -> {}
                }
            }
        }
    }
}
