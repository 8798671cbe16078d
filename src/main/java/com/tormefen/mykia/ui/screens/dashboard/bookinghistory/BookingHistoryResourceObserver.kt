/*
 * Observes network Resource emissions for the booking tracking screen and writes the results into
 * the fragment's binding, turning the host activity's progress bar on for Loading and off for
 * Success or Failure. An instance of type 0 handles the booking status list: it fills the vehicle,
 * customer and dealer fields and stores the model and colour codes on the fragment. It then starts
 * the vehicle image load and registers an instance of type 1 on the view model's errorEvent. The
 * type 1 instance decodes the image response into the image view. Both paths assume the fragment
 * is hosted by HomeActivity and its binding is non-null.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.otdstatusList.OTDStatusListResponseAll
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class BookingHistoryResourceObserver(private val fragment: TrackBookingHistoryFragment,private val observerType: Int) :
    Observer<Any> {

    // observerType 0 handles the booking status list, any other value the vehicle image
    override fun onChanged(it: Any) {
        when (observerType) {
            0 -> when (it) {
                is Resource.Success<*> -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // The cast assumes every Success for this observer carries
                    // OTDStatusListResponseAll; any other payload throws ClassCastException.
                    val response = it.data as OTDStatusListResponseAll
                    // Only status "I" fills the screen, but the snackbar below still runs for
                    // every Success, whatever the status.
                    if (response.status == "I") {
                        response.data?.let {
                            // The binding is force-unwrapped, so an emission arriving after the
                            // fragment's view is destroyed throws.
                            with(fragment.binding!!) {
                                model.text = if (!it.modelFullDsctn.isNullOrEmpty()) it.modelFullDsctn else "-"
                                variant.text = if (!it.vrntLognDsctn.isNullOrEmpty()) it.vrntLognDsctn else "-"
                                color.text = if (!it.extrColr.isNullOrEmpty()) it.extrColr else "-"
                                bookingNumber.text = if (!it.otdTrkBkngNo.isNullOrEmpty()) it.otdTrkBkngNo else "-"
                                // The booking date arrives without a time while the delivery date
                                // below includes HH:mm:ss; both are shown as day, short month name
                                // and year.
                                bookingDate.text = if (!it.otdTrkBkngDate.isNullOrEmpty()) CommonUtils.dateFormatConvert(it.otdTrkBkngDate, "dd-MM-yyyy", "dd MMM, yyyy").toString() else "-"
                                deliveryDate.text = if (!it.otdTrkDocketDeliveryDate.isNullOrEmpty()) CommonUtils.dateFormatConvert(it.otdTrkDocketDeliveryDate, "dd-MM-yyyy HH:mm:ss", "dd MMM, yyyy").toString() else "-"
                                val status = it.statusDescription
                                // Status and manager mobile fall back to an empty string rather
                                // than "-", so they render blank when missing.
                                statusDescription.text = if (!it.statusDescription.isNullOrEmpty()) it.statusDescription else ""
                                if (!it.customerDetails.isNullOrEmpty()) {
                                    // Only the first customer entry is shown; extra entries are
                                    // ignored.
                                    customerName.text = if (!it.customerDetails[0].customerName.isNullOrEmpty()) it.customerDetails[0].customerName else "-"
                                    kecName.text = if (!it.customerDetails[0].kecName.isNullOrEmpty()) it.customerDetails[0].kecName else "-"
                                    kecMobile.text = if (!it.customerDetails[0].kecMobileNumber.isNullOrEmpty()) it.customerDetails[0].kecMobileNumber else "-"
                                    managerName.text = if (!it.customerDetails[0].managerName.isNullOrEmpty()) it.customerDetails[0].managerName else "-"
                                    managerMobile.text = if (!it.customerDetails[0].managerMobileNumber.isNullOrEmpty()) it.customerDetails[0].managerMobileNumber else ""
                                }
                                // As with customers, only the first dealer entry is read.
                                if (!it.dealerDetails.isNullOrEmpty()) {
                                    dealerName.text = if (!it.dealerDetails[0].dealerName.isNullOrEmpty()) it.dealerDetails[0].dealerName else "-"
                                }
                                // toString on a null code yields the text "null", which then ends
                                // up inside the image path below.
                                fragment.status = it.extColrCode.toString()
                                fragment.statusDetail = it.modelCode.toString()

                                run {
                                    // For example, model code AB and colour code X1 give
                                    // "/AB/X1/3.webp", which is encoded before the request.
                                    val statusPassingValue = "/${fragment.statusDetail}/${fragment.status}/3.webp"
                                    val Encode = CommonUtils.getEncodeString(statusPassingValue)
                                    fragment.otdStatusListViewModel.apply {
                                        // Force-unwrapped, so a null result from getEncodeString
                                        // throws here before the load starts.
                                        val path = Encode!!
                                        viewModelScope.launch {
                                            // The load runs in the view model's scope, so it is
                                            // not cancelled when the fragment's view goes away.
                                            this@apply.LoadHistoryCoroutine(path)
                                        }
                                        // The type 1 observer expects a ResponseVehicleImage from
                                        // errorEvent and is tied to the view lifecycle.
                                        errorEvent.observe(
                                            fragment.viewLifecycleOwner,
                                            BookingHistoryResourceObserver(fragment,1)
                                        )
                                    }
                                }
                                // A booking counts as active when the cancel flag is missing or is
                                // anything other than "Y", ignoring case.
                                when (it.bookingCancelFlg.isNullOrEmpty() || !it.bookingCancelFlg.equals("Y",true)) {
                                    true -> {
                                        val otdStatus = it.otdStatus
                                        // A null or empty status list leaves both views and the
                                        // list unchanged.
                                        when (otdStatus.isNullOrEmpty()) {
                                            false -> {
                                                cancelledView.visibility = View.GONE
                                                recyclerView.visibility = View.VISIBLE
                                                fragment.mLayoutManager =
                                                    LinearLayoutManager(root.context)
                                                recyclerView.apply {
                                                    layoutManager = fragment.mLayoutManager
                                                    adapter =
                                                        BookingHistoryAdapter(fragment.bookingId, fragment.dealerId, ArrayList(otdStatus!!))
                                                }
                                            }
                                            true -> {

                                            }
                                        }
                                    }
                                    false -> {
                                        // Cancelled bookings show the cancelled view and hide the
                                        // status list entirely.
                                        cancelledView.visibility = View.VISIBLE
                                        recyclerView.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        CommonUtils.showSnackbar(fragment, response.message)
                    }
                }
                is Resource.Loading -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // Failures are passed to the shared API error handler after the progress bar
                    // is hidden.
                    CommonUtils.handleApiError(fragment, it)
                }
            }
            else -> when (it) {
                is Resource.Success<*> -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // The cast assumes this observer only receives ResponseVehicleImage payloads.
                    val response = it.data as ResponseVehicleImage
                    with(response.status) {
                        when (response.status) {
                            "I" -> {
                                // With null data the image view keeps whatever visibility and
                                // content it had before.
                                when (response.data == null) {
                                    false -> {
                                        with(fragment.binding!!) {
                                            // The view is made visible before Glide starts
                                            // loading, so it can appear before the image arrives.
                                            vehicleImage.visibility = View.VISIBLE
                                            // The image is delivered as Base64-encoded bytes
                                            Glide.with(vehicleImage.context)
                                                .load(Base64.decode(response.data, Base64.DEFAULT))
                                                .into(vehicleImage)

                                        }
                                    }
                                    true -> {
                                    }
                                }
                            }
                            else -> {
                                // A status other than "I" shows its message only when one is
                                // present; otherwise nothing changes on screen.
                                when (response.message == null) {
                                    false -> {
                                        CommonUtils.showSnackbar(fragment, response.message)
                                    }
                                    true -> {
                                    }
                                }
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, it)
                }
            }
        }
    }
}
