/*
 * One observer class serves every stream the sales dashboard list watches, and the constructor's
 * choice decides how each value is cast and handled. Choice 0 is dashboard details, 1 the docket
 * URL, 2 vehicle images, 3 and 4 customer details as a network model or a stored entity, 5 to 7
 * name, email and address, and anything else the phone. For the Resource streams (0 to 2), Loading
 * shows HomeActivity's progress bar, and Success and Failure hide it. The dashboard result fills
 * the adapter and starts one vehicle-image fetch per row, while choice 2 collects images into the
 * fragment's pendingItems. The docket branch names its PDF from selectedFilter, which the item
 * click handler sets before the fetch.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetDocketUrl
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getdashboarddetails.ResponseGetDashboardDetails
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaViewModel
import com.tormefen.mykia.ui.screens.bookmykia.getVehicleImage
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.CommonUtils.visible
import com.tormefen.mykia.utils.CommonUtils.visible2
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlin.text.Charsets
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every effect lands on the fragment, its adapter, binding and view
 * models. The fragment's activity must be a HomeActivity or the progress bar casts throw.
 */
class DashboardListObserver(
    private val dashboardListSalesFragment: DashboardListSalesFragment,
    private val choice: Int): Observer<Any?> {

    override fun onChanged(state: Any?) {
        when (choice) {
            0 -> {
                // A plain cast: any value that is not a Resource, including null, throws here, so
                // an observer must be registered with the choice that matches its source.
                when (val viewEvent = state as Resource<*>) {
                    is Resource.Success -> {
                        (dashboardListSalesFragment.activity as HomeActivity).setProgressBarVisible(
                            false)
                        val result = viewEvent.data as ResponseGetDashboardDetails
                        // Rows change only when status is "I" and data is non-empty; any other
                        // status, or a null or empty list, leaves the adapter and views as they
                        // were, so an earlier list stays on screen.
                        if (result.status == "I") {
                            val bodyData = result.data
                            if (!bodyData.isNullOrEmpty()) {
                                dashboardListSalesFragment.mAdapter.apply {
                                    // The adapter receives the response list itself and then
                                    // redraws fully, since every row may differ.
                                    listDashboardDetails = bodyData
                                    notifyDataSetChanged()
                                }
                                if (bodyData.size > 0) {
                                    // The binding is forced non-null, so this must only run while
                                    // the fragment's view exists.
                                    dashboardListSalesFragment.dashboardListBinding!!.rvDashboardListMyOrders.visible2(
                                        true)
                                    dashboardListSalesFragment.dashboardListBinding!!.rlNoDataAvailable.visible(
                                        false)
                                }else{
                                    dashboardListSalesFragment.dashboardListBinding!!.rvDashboardListMyOrders.visible2(
                                        false)
                                    dashboardListSalesFragment.dashboardListBinding!!.rlNoDataAvailable.visible(
                                        true)
                                }
                                //Fetch Items Image
                                if (bodyData.size > 0) {
                                    // Fires one image request per row, e.g. three orders start
                                    // three fetches. fallbackTitle and fallbackSubtitle are
                                    // overwritten on every pass, so afterwards they hold the last
                                    // row's colour and model codes.
                                    bodyData.forEach { vehicleDet ->
                                        dashboardListSalesFragment.fallbackTitle = "${vehicleDet.exteriorColorCode}"
                                        dashboardListSalesFragment.fallbackSubtitle =
                                            "${vehicleDet.modelCode}"
                                        val part2 = "${vehicleDet.exteriorColorCode}"
                                        val part1 = dashboardListSalesFragment.fallbackSubtitle
                                        // Builds the path from model then colour code, e.g. model
                                        // AB and colour XY give /AB/XY/3.webp, which is encoded
                                        // before sending; a null code becomes the text null in the
                                        // path.
                                        val concatenatedString = "/${part1}/${part2}/3.webp"
                                        CommonUtils.getEncodeString(concatenatedString)
                                        // fetchVehicleImage below launches the request and returns
                                        // at once, so the loop never waits for an image.
                                        dashboardListSalesFragment.mBookMyKiaViewModel.fetchVehicleImage(
                                            CommonUtils.getEncodeString(concatenatedString)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Failure -> {
                        (dashboardListSalesFragment.activity as HomeActivity).setProgressBarVisible(
                            false)
                    }
                    is Resource.Loading -> {
                        (dashboardListSalesFragment.activity as HomeActivity).setProgressBarVisible(
                            true)
                    }
                    else -> {}
                }
            }
            1 -> {       //Download Docket
                when (val docketUrlResponse = state as Resource<*>) {
                    is Resource.Success -> {
                        (dashboardListSalesFragment.activity as HomeActivity).setProgressBarVisible(
                            false)
                        val responseRes = docketUrlResponse.data
                        val responseVal = responseRes as ResponseGetDocketUrl
                        val invoiceUrl = responseVal.data
                        // Downloads only when status is "I" and data is present; data carries the
                        // URL Base64-encoded, and it is decoded as UTF-8 before use.
                        if (responseVal.status == "I" && invoiceUrl != null) {
                            // Decode the Base64-encoded string
                            val decodedBytes =
                                Base64.decode(invoiceUrl, Base64.DEFAULT)
                            val decodedUrl =
                                String(decodedBytes, Charsets.UTF_8)

                            dashboardListSalesFragment.pendingFileName =
                                decodedUrl

                            dashboardListSalesFragment.pendingFileName?.let { url ->
                                val fileNameInit =
                                    "${dashboardListSalesFragment.selectedFilter}"
                                // Names the file from the booking number stored by the click
                                // handler, e.g. booking B123 is saved as B123.pdf in the public
                                // Downloads folder.
                                val fileName =
                                    fileNameInit + ".pdf"
                                // The system notification stays visible after the download
                                // completes.
                                val request = DownloadManager.Request(Uri.parse(url))
                                    .setTitle(fileName)
                                    .setDescription("Downloading ${dashboardListSalesFragment.selectedFilter}")
                                    .setMimeType("application/pdf")
                                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                    .setDestinationInExternalPublicDir(
                                        Environment.DIRECTORY_DOWNLOADS,
                                        fileName
                                    )

                                try {
                                    val downloadManager =
                                        (dashboardListSalesFragment.activity as HomeActivity).getSystemService(
                                            Context.DOWNLOAD_SERVICE
                                        ) as DownloadManager
                                    // enqueue returns an id for this download; both it and the
                                    // manager are kept on the fragment, so the fragment holds a
                                    // handle to the queued file.
                                    dashboardListSalesFragment.downloadManager = downloadManager
                                    dashboardListSalesFragment.downloadId =
                                        downloadManager.enqueue(
                                            request)
                                } catch (e: ActivityNotFoundException) {
                                    CommonUtils.showSnackbar(
                                        dashboardListSalesFragment,
                                        "An error occurred"
                                    )
                                }
                            }
                        }
                    }
                    is Resource.Failure -> {
                        (dashboardListSalesFragment.activity as HomeActivity).setProgressBarVisible(
                            false)
                        // Unlike failures on streams 0 and 2, which only hide the progress bar,
                        // docket failures also go to CommonUtils.handleApiError.
                        CommonUtils.handleApiError(dashboardListSalesFragment, docketUrlResponse)
                    }
                    is Resource.Loading -> {
                        (dashboardListSalesFragment.activity as HomeActivity).setProgressBarVisible(
                            true)
                    }
                    else -> {}
                }
            }
            2 -> {
                when (val imageResult = state as Resource<*>) {
                    is Resource.Success -> {
                        (dashboardListSalesFragment.activity as HomeActivity).setProgressBarVisible(
                            false)
                        val vehicleImageRes = imageResult.data
                        val imageResponse = vehicleImageRes as ResponseVehicleImage
                        if (imageResponse.status == "I") {
                            val vehicleImage = imageResponse.data
                            if (vehicleImage != null) {
                                // Each successful image is appended, so the list grows by one per
                                // response in arrival order, not row order, and the adapter
                                // receives the whole list each time. A status other than "I" or
                                // null data adds nothing.
                                val pendingItems = dashboardListSalesFragment.pendingItems
                                pendingItems.add(vehicleImage)
                                dashboardListSalesFragment.mAdapter.apply {
                                    itemsList = pendingItems
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    is Resource.Failure -> {
                        (dashboardListSalesFragment.activity as HomeActivity).setProgressBarVisible(
                            false)
                    }
                    is Resource.Loading -> {
                        (dashboardListSalesFragment.activity as HomeActivity).setProgressBarVisible(
                            true)
                    }
                    else -> {}
                }
            }
            3 -> {
                // A nullable cast, so null is ignored, but a non-null value of another type still
                // throws.
                val customerDetails = state as DataGetCustomerDetails?
                customerDetails?.let { customerDet ->
                    if (!customerDet.name.isNullOrEmpty()) {
                        // The name goes to secondLabel and the email to firstLabel; a null or
                        // empty value leaves the previous label in place.
                        customerDet.name?.let { dashboardListSalesFragment.listViewModel.secondLabel.value =  it}
                    }
                    if (!customerDet.emailId.isNullOrEmpty()) {
                        customerDet.emailId?.let { dashboardListSalesFragment.listViewModel.firstLabel.value =  it}
                    }
                    // The phone always comes from stored preferences, never from the customer
                    // record, and the !! throws if that lookup returns null.
                    dashboardListSalesFragment.listViewModel.thirdLabel.value =
                        SharedPreferenceManager.getStringValue("pref_phone")!!
                    // The four branches pass an empty string for whichever of state or city is
                    // null or empty, e.g. null state and city X give updateAddress("", "X").
                    if (customerDet.stateName.isNullOrEmpty() && customerDet.cityName.isNullOrEmpty()) {
                        dashboardListSalesFragment.listViewModel.updateAddress("","")
                    } else if (customerDet.stateName.isNullOrEmpty() && !customerDet.cityName.isNullOrEmpty()) {
                        dashboardListSalesFragment.listViewModel.updateAddress("",customerDet.cityName)
                    } else if (!customerDet.stateName.isNullOrEmpty() && customerDet.cityName.isNullOrEmpty()) {
                        dashboardListSalesFragment.listViewModel.updateAddress(customerDet.stateName,"")
                    }else{
                        dashboardListSalesFragment.listViewModel.updateAddress(customerDet.stateName,customerDet.cityName)
                    }
                }
            }
            4 -> {
                // Same handling as choice 3, but for the stored entity, whose email field is named
                // email.
                val customerDetails = state as EntityNewUserDetails?
                customerDetails?.let { customerDet ->
                    if (!customerDet.name.isNullOrEmpty()) {
                        customerDet.name?.let { dashboardListSalesFragment.listViewModel.secondLabel.value =  it}
                    }
                    if (!customerDet.email.isNullOrEmpty()) {
                        customerDet.email?.let { dashboardListSalesFragment.listViewModel.firstLabel.value =  it}
                    }
                    dashboardListSalesFragment.listViewModel.thirdLabel.value =
                        SharedPreferenceManager.getStringValue("pref_phone")!!
                    if (customerDet.stateName.isNullOrEmpty() && customerDet.cityName.isNullOrEmpty()) {
                        dashboardListSalesFragment.listViewModel.updateAddress("","")
                    } else if (customerDet.stateName.isNullOrEmpty() && !customerDet.cityName.isNullOrEmpty()) {
                        dashboardListSalesFragment.listViewModel.updateAddress("",customerDet.cityName)
                    } else if (!customerDet.stateName.isNullOrEmpty() && customerDet.cityName.isNullOrEmpty()) {
                        dashboardListSalesFragment.listViewModel.updateAddress(customerDet.stateName,"")
                    }else{
                        dashboardListSalesFragment.listViewModel.updateAddress(customerDet.stateName,customerDet.cityName)
                    }
                }
            }
            5 -> {//Name
                val name = state as String?
                if (name != null) {
                    // A null name leaves the field's current text unchanged.
                    dashboardListSalesFragment.dashboardListBinding!!.edtName.setText(name)
                }
            }
            6 -> {//Email
                // Unlike name and phone, a null email goes straight to setText, which leaves the
                // field empty.
                val email = state as String?
                dashboardListSalesFragment.dashboardListBinding!!.edtEmail.setText(email)
            }
            7 -> {//Address
                // Empty or null addresses are skipped; the rest are passed through
                // CommonUtils.toCamelCase before display.
                val address = state as String?
                if (!address.isNullOrEmpty()) {
                    dashboardListSalesFragment.dashboardListBinding!!.edtAddress.setText(CommonUtils.toCamelCase(address).toString())
                }
            }
            else -> {//Phone
                // Every choice not matched above, including negatives and values above 7, is
                // treated as a phone number string.
                val mobile = state as String?
                if (mobile != null) {
                    dashboardListSalesFragment.dashboardListBinding!!.edtPhoneNumber.setText(mobile)
                }
            }
        }
    }
}

/** The vehicle-image result, under the name the sales list observes. */
val BookMyKiaViewModel.observableDealerSelectedEvent get() = dealerSelectedEvent

/** Starts the vehicle-image fetch for [encodedPath]; the result arrives on [observableDealerSelectedEvent]. */
fun BookMyKiaViewModel.fetchVehicleImage(encodedPath: String) {
    // viewModelScope ties the fetch to the view model's lifetime, so it is cancelled when the view
    // model is cleared; this function returns before the image arrives.
    viewModelScope.launch { getVehicleImage(encodedPath) }
}
