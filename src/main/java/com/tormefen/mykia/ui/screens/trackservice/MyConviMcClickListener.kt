/*
 * Routes LiveData emissions to one of three handlers, chosen by the integer passed at
 * construction, and casts the owner to the type that handler needs. Type 0 treats the value as a
 * coordinate resource for a TrackMapFragment: it toggles the activity's progress bar, redraws
 * start, driver and stop markers, moves the camera and requests directions. Type 1 treats it as
 * tracking details for a TrackServiceFragment and rebuilds the fragment's timeline rows, each
 * tagged with a state string, before handing them to a TrackServiceAdapter. Any other type
 * forwards a list to a MediatorLiveData held by the owner.
 */
package com.tormefen.mykia.ui.screens.trackservice

import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.w
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.core.r
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.c5
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.tormefen.mykia.R
import com.tormefen.mykia.data.domain.model.ModelTrackService
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetLatLong
import com.tormefen.mykia.data.network.model.response.ResponseTrackingDetailsAll
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.evtetro.sdk.plugins.places.autocomplete.data.SearchHistoryDatabase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

/**
 * Shared observer: [type] selects which handler runs for [owner]
 * (0 = tracking map, 1 = service tracking timeline, otherwise search history results).
 */
class MyConviMcClickListener(
    val owner: Any,
    val type: Int
) : Observer<Any?> {
    /**
     * The owner must match the type chosen at construction: a TrackMapFragment for 0, a
     * TrackServiceFragment for 1 and a c5 otherwise, because each branch casts it and a mismatch
     * throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The cast is unchecked; a null emission matches no Resource case and falls to the
                // empty else branch, so nothing changes on screen.
                val it = value as Resource<ResponseGetLatLong>?
                with (receiver = (owner as TrackMapFragment)) {
                    // Loading shows the progress bar, and Success and Failure hide it again, so
                    // every request that starts with Loading ends with the bar hidden.
                    when (it) {
                        is Resource.Success -> {
                            (activity as HomeActivity).setProgressBarVisible(false)
                            val data = it.data!!.responseGetLatLongData
                            data?.apply {
                                ((binding!!.c_2 as w).e as TextView).text = "${custName}"
                                ((binding!!.c_2 as w).d_2 as TextView).text = "${bookingNo}"
                            }
                            val fact = if (data?.srcLat == null) {
                                null
                            } else {
                                val latitude = data.srcLat!!.toDouble()
                                if (data.srcLong == null) null else LatLng(latitude, data.srcLong!!.toDouble())
                            }
                            // The driver's current position uses currLat with currLog, parsed the
                            // same way as the start point.
                            val current = if (data?.currLat == null) {
                                null
                            } else {
                                val latitude = data.currLat!!.toDouble()
                                if (data.currLog == null) null else LatLng(latitude, data.currLog!!.toDouble())
                            }
                            val destination = if (data?.dstnLat == null) {
                                null
                            } else {
                                val latitude = data.dstnLat!!.toDouble()
                                if (data.dstnLong == null) null else LatLng(latitude, data.dstnLong!!.toDouble())
                            }

                            // The map is cleared and redrawn only when all three points parsed, so
                            // a response missing any coordinate leaves the previous markers in
                            // place.
                            if (fact != null && current != null && destination != null) {
                                mGoogleMap.clear()
                                val polylineOptions = PolylineOptions()
                                polylineOptions.add(fact)
                                polylineOptions.add(current)
                                polylineOptions.add(destination)
                                val markerOptions = MarkerOptions()
                                markerOptions.position(LatLng(current!!.latitude, current!!.longitude))
                                markerOptions.title("Driver")
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_vehicle))
                                // The driver marker is kept in googleMap so that its info window
                                // can be opened once the other markers are added.
                                googleMap = mGoogleMap.addMarker(markerOptions)
                                // The start and stop markers share the stop_location icon and
                                // differ only by title and position.
                                mGoogleMap.addMarker(
                                    MarkerOptions().position(
                                        LatLng(
                                            fact!!.latitude,
                                            fact!!.longitude
                                        )
                                    ).title("Start").icon(
                                        BitmapDescriptorFactory.fromResource(
                                            R.drawable.stop_location
                                        )
                                    )
                                )
                                mGoogleMap.addMarker(
                                    MarkerOptions().position(
                                        LatLng(
                                            destination!!.latitude,
                                            destination!!.longitude
                                        )
                                    ).title("Stop").icon(
                                        BitmapDescriptorFactory.fromResource(
                                            R.drawable.stop_location
                                        )
                                    )
                                )
                                googleMap?.showInfoWindow()
                                // Focus the camera on the vehicle's current position
                                val cu = CameraUpdateFactory.newLatLngZoom(current, 18f)
                                // moveCamera jumps straight to the driver without animating.
                                mGoogleMap.moveCamera(cu)
                            }


                            // Origin and destination are sent as "lat,lng" text, for example
                            // "12.97,77.59"; a missing point would render as "null,null", but the
                            // request below is sent only when both points exist.
                            val origin = "${current?.latitude},${current?.longitude}"
                            var destination1 = "${destination?.latitude},${destination?.longitude}"
                            val lapiKey = getString(R.string.google_maps_key)
                            var directionsApi: TrackMapFragment.DirectionsApi? = null

                            // The directions client is built only while the fragment is attached
                            // to an activity; otherwise directionsApi stays null and no request is
                            // sent.
                            if (activity != null) {
                                val retrofit = Retrofit.Builder()
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .baseUrl(System.getProperty("mykia.maps.url", "https://maps.googleapis.com/"))
                                    .build()
                                // The base URL comes from the system property mykia.maps.url when
                                // it is set, else the default given to getProperty.
                                directionsApi = retrofit.create(TrackMapFragment.DirectionsApi::class.java)
                            }

                            if (directionsApi != null && current != null && destination != null) {
                                // The request is queued asynchronously with the Maps key from
                                // resources, and its result goes to the callback built from this
                                // fragment and 0.
                                directionsApi.getDirections(origin, destination1, getString(R.string.google_maps_key))
                                    .enqueue(com.google.android.gms.cloudmessaging.i(this, 0))
                            }
                        }
                        is Resource.Loading -> {
                            (activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            // CommonUtils.handleApiError runs first, then the progress bar is
                            // hidden and the raw error body is shown in a snackbar.
                            with(CommonUtils) { handleApiError(it) }
                            (activity as HomeActivity).setProgressBarVisible(false)
                            CommonUtils.showSnackbar(this, "${it.errorBody}")
                        }
                        else -> {}
                    }
                }

            }

            // Unlike type 0, this branch never toggles the progress bar on Loading or Failure.
            1 -> {
                val it = value as Resource<ResponseTrackingDetailsAll>?
                with (receiver = (owner as TrackServiceFragment)) {
                    when (it) {
                        is Resource.Success -> {
                            // Only status "I" builds the timeline; any other status shows the
                            // response message in a snackbar instead.
                            if (it.data.status == "I") {

                                it.data.toString()
                                it.data.toString()
                                // The details are stored on the fragment before any check so that
                                // the RO and dealer numbers read later for the adapter come from
                                // this response.
                                trackingDetails = it.data.responseTrackingDetailsData
                                var bookingDate : Date?=null
                                if (it.data.responseTrackingDetailsData?.apptDate != null) {
                                    try {
                                        val bookingDateStr = it.data.responseTrackingDetailsData?.apptDate
                                        // Only the text before " | " is parsed as "dd MMM, yyyy";
                                        // if the separator is missing, indexOf gives -1, substring
                                        // throws, the snackbar appears and bookingDate stays null,
                                        // which hides the timeline below.
                                        val formattedBookingDateStr = bookingDateStr!!.substring(0, bookingDateStr.indexOf(" | "))
                                        bookingDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(formattedBookingDateStr)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        CommonUtils.showSnackbar(this, "Please try again later")
                                    }
                                }

                                it.data.responseTrackingDetailsData?.repmRoStat.toString().equals("D").not().toString()

                                // The timeline is only shown for today's appointment that is not yet delivered
                                if (bookingDate != null && DateUtils.isToday(bookingDate.time) && it.data.responseTrackingDetailsData?.repmRoStat != "D") {

                                    (binding!!.e as ConstraintLayout).visibility = View.VISIBLE
                                    (binding!!.g as LinearLayout).visibility = View.GONE

                                    val apiResponse = it.data.responseTrackingDetailsData!!
                                    apiResponse.toString()


                                    // A present booking dealer number blanks the toolbar subtitle;
                                    // an absent one leaves it unchanged.
                                    if (apiResponse.bkngDlrNo != null) {
                                        (binding!!.i as ToolbarMainCommonBinding).toolbarSubtitle.text = ""
                                    }

                                    // The service advisor and work type fall back to " -" so that
                                    // the fields never keep text from an earlier response.
                                    if (apiResponse.serviceAdvisor != null) {
                                        (binding!!.j as TextView).text = apiResponse.serviceAdvisor.toString()
                                    } else {
                                        (binding!!.j as TextView).text = " -"
                                    }

                                    if (apiResponse.apptWrkType != null) {
                                        (binding!!.k as TextView).text = apiResponse.apptWrkType
                                    } else {
                                        (binding!!.k as TextView).text = " -"
                                    }

                                    // Clearing first means each emission rebuilds the timeline
                                    // from scratch instead of appending to rows from a previous
                                    // one.
                                    items.clear()

                                    // Missing values default to "-", and the state rules below
                                    // test for that marker, so "-" means both "not shown" and
                                    // "step not reached"; trackingType alone defaults to "N".
                                    val appointmentDate: String = apiResponse.apptDate ?: "-"
                                    val vehicleDeliveryDate: String = apiResponse.roDeliveryDate ?: "-"
                                    val pickupDate: String = if (apiResponse.vehiclePickup.isNullOrBlank()) "-" else apiResponse.vehiclePickup.toString()
                                    val vehicleRecievedDate: String = if (apiResponse.vehicleReceived.isNullOrBlank()) "-" else apiResponse.vehicleReceived.toString()
                                    val vehiclePickupDriver: String = if (apiResponse.pickupDriver != null) apiResponse.pickupDriver.toString() else "-"
                                    val vehicleDropDate: String = apiResponse.actualDropdate ?: "-"
                                    val vehicleDropDriver: String = apiResponse.dropDriver ?: "-"
                                    val brnNo: String = if (apiResponse.roNo.isNullOrBlank()) "-" else apiResponse.roNo!!
                                    val repmRoStat: String = if (apiResponse.repmRoStat.isNullOrBlank()) "-" else apiResponse.repmRoStat!!
                                    val trackingType: String = apiResponse.trackingType ?: "N"
                                    val finalInspection: String = apiResponse.fiEndDtime ?: "-"
                                    val wipDate: String = apiResponse.roDate ?: "-"
                                    val billDate: String = apiResponse.billDate ?: "-"
                                    val roDate: String = apiResponse.roCreateDt ?: "-"

                                    // After the clear, position is 0, so the appointment row is
                                    // always first.
                                    val position = items.size
                                    val title = "Appointment Scheduled"
                                    val desc = "Scheduled on ${appointmentDate}"
                                    val date = appointmentDate
                                    // The appointment row is "Schedule" without a date; otherwise
                                    // it is "TillComplete" only when a pickup driver and a
                                    // trackingType other than "N" or "D" are set and vehiclePickup
                                    // is still null, for example trackingType "P" with a driver
                                    // but no pickup time; every other dated case is "Completed".
                                    val type = if (date == "-") {
                                        "Schedule"
                                    } else {
                                        if (apiResponse.pickupDriver != null && apiResponse.trackingType != null)
                                            if (apiResponse.trackingType != "N" && apiResponse.trackingType != "D")
                                                if (apiResponse.vehiclePickup == null)
                                                    "TillComplete"
                                                else "Completed"
                                            else "Completed"
                                        else "Completed"
                                    }
                                    items.add(
                                        position, ModelTrackService(
                                        title, desc, date, type, trackingType, vehicleRecievedDate, billDate, vehicleDropDate

                                    )
                                    )

                                    // The pickup row appears only when a pickup driver is set and
                                    // trackingType is neither "N" nor "D", so "P" and other values
                                    // get it while "D" does not.
                                    if (apiResponse.pickupDriver != null && apiResponse.trackingType != null && apiResponse.trackingType != "N" && apiResponse.trackingType != "D") {

                                        val total = items.size
                                        items.add(
                                            total, ModelTrackService(
                                                "Vehicle Pickup",
                                                "Vehicle Picked by -${vehiclePickupDriver}",
                                                pickupDate,
                                                if (pickupDate == "-") "Schedule" else if (apiResponse.pickupDriver != null && apiResponse.trackingType != null && apiResponse.trackingType != "N" && apiResponse.trackingType != "D") {
                                                    // Inside this block the outer conditions already
                                                    // hold, so a dated pickup row is "TillComplete"
                                                    // while vehiclePickup is null and "Completed"
                                                    // otherwise.
                                                    if (apiResponse.vehiclePickup == null) "TillComplete" else "Completed"
                                                } else "Completed", trackingType,vehicleRecievedDate, billDate, vehicleDropDate
                                            )
                                        )
                                    }

                                    // Without an RO number the received row is "TillComplete",
                                    // even when a received date is present.
                                    val total = items.size
                                    items.add(
                                        total,
                                        ModelTrackService(
                                            "Vehicle Received",
                                            "Received On :${vehicleRecievedDate}",
                                            vehicleRecievedDate,
                                            if (brnNo == "-") "TillComplete" else "Completed", trackingType, vehicleRecievedDate, billDate, vehicleDropDate
                                        )
                                    )

                                    // The RO, work-in-progress and final-inspection rows all stay
                                    // "Schedule" until an RO number exists.
                                    items.add(
                                        ModelTrackService(
                                            "RO Created",
                                            "RO Number :${brnNo}",
                                            roDate,
                                            if (brnNo == "-") "Schedule" else "Completed", trackingType, vehicleRecievedDate, billDate, vehicleDropDate
                                        )
                                    )
                                    items.add(
                                        ModelTrackService(
                                            "Work in Progress",
                                            "",
                                            wipDate,
                                            if (brnNo == "-") "Schedule" else {
                                                // With an RO number, repmRoStat "O" gives
                                                // "WIPCompleted"; "C", null and every other value
                                                // give "WIP".
                                                if (apiResponse.repmRoStat != null && apiResponse.repmRoStat == "O") "WIPCompleted" else if (apiResponse.repmRoStat != null && apiResponse.repmRoStat == "C") "WIP" else "WIP"
                                            }, trackingType, vehicleRecievedDate, billDate, vehicleDropDate
                                        )
                                    )

                                    items.add(
                                        ModelTrackService(
                                            "Final Inspection",
                                            "Final inspection will be done for the car",
                                            finalInspection,
                                            if (brnNo == "-" || finalInspection == "-") "Schedule" else "Completed", trackingType, vehicleRecievedDate, billDate, vehicleDropDate
                                        )
                                    )

                                    // Ready for Delivery is "Completed" when an RO number exists
                                    // and either a bill date is present or repmRoStat is "O",
                                    // "Delivered" or "Closed"; for example roNo set, billDate "-"
                                    // and repmRoStat "O" still completes it.
                                    items.add(
                                        ModelTrackService(
                                            "Ready for Delivery",
                                            "Expected Delivery on${billDate}",
                                            billDate,
                                            if (brnNo != "-" && (billDate != "-" || repmRoStat == "O" || repmRoStat == "Delivered" || repmRoStat == "Closed")) "Completed" else "Schedule", trackingType, vehicleRecievedDate, billDate, vehicleDropDate
                                        )
                                    )

                                    // The drop row mirrors the pickup rule with "P" excluded
                                    // instead of "D", so trackingType "D" gets a drop row but no
                                    // pickup row, and other non-"N" values get both.
                                    if (apiResponse.dropDriver != null && apiResponse.trackingType != null && apiResponse.trackingType != "N" && apiResponse.trackingType != "P") {

                                        // Because the outer conditions already hold here, the row
                                        // is "Schedule" exactly when no drop date is given.
                                        items.add(
                                            ModelTrackService(
                                                "Vehicle Drop",
                                                "Expected Vehicle Drop on${vehicleDropDate} by ${vehicleDropDriver}",
                                                vehicleDropDate,
                                                if (vehicleDropDate == "-" && apiResponse.dropDriver != null && apiResponse.trackingType != null && apiResponse.trackingType != "N" && apiResponse.trackingType != "P") "Schedule" else "Completed", trackingType, vehicleRecievedDate, billDate, vehicleDropDate
                                            )
                                        )
                                    }
                                    // The delivered row is always last and is "Completed" only
                                    // once a delivery date is present.
                                    items.add(
                                        ModelTrackService(
                                            "Vehicle Delivered",
                                            "",
                                            vehicleDeliveryDate,
                                            if (vehicleDeliveryDate == "-") "Schedule" else "Completed", trackingType, vehicleRecievedDate, billDate, vehicleDropDate
                                        )
                                    )


                                    items.toString()


                                    // RO and dealer numbers fall back to empty strings so that the
                                    // adapter always receives non-null values.
                                    val screenAction = r(this, 15)
                                    val repairOrderCallback = RepairOrderCallback(this)
                                    val roNo = trackingDetails?.roNo ?: ""
                                    val bookingDealerNo = trackingDetails?.bkngDlrNo ?: ""

                                    // The layout manager takes its context from the view returned
                                    // by binding.f() and is kept on the fragment in
                                    // mLayoutManager.
                                    mLayoutManager = LinearLayoutManager(binding!!.f().context)
                                    val recyclerView = binding!!.h as RecyclerView
                                    recyclerView.layoutManager = mLayoutManager
                                    val vin = SharedPreferenceManager.getStringValue("pref_vin")
                                    // The adapter is attached only when a VIN is stored under
                                    // "pref_vin"; without one the list is left with no adapter and
                                    // no rows show.
                                    recyclerView.adapter = if (vin != null) {
                                        TrackServiceAdapter(items, screenAction, repairOrderCallback, roNo, vin, bookingDealerNo)
                                    } else {
                                        null
                                    }

                                } else {
                                    (binding!!.e as ConstraintLayout).visibility = View.GONE
                                    (binding!!.g as LinearLayout).visibility = View.VISIBLE
                                }
                            }
                            else {
                                CommonUtils.showSnackbar(this, it.data.message!!)
                            }
                        }
                        is Resource.Loading -> {
                        }
                        is Resource.Failure -> {
                            with(CommonUtils) { handleApiError(it) }
                        }
                        else -> {}
                    }
                }

            }

            else -> {
                // Every type other than 0 or 1 lands here, and the list, including null, is posted
                // as is, without copying or filtering.
                val list = value as List<*>?
                val holder = owner as c5
                // Results are only forwarded while the search history is available
                if ((holder.a as SearchHistoryDatabase).m.value != null) {
                    (holder.b as MediatorLiveData<Any?>).postValue(list)
                }
            }
        }
    }
}
