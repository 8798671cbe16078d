/*
 * Reacts to three response streams of the appointment list screen, chosen by the action code: 0
 * for the booking list, 1 for a code group that fills the filter spinner, and anything else for a
 * single operation whose success reloads the list. Each branch follows the same Resource pattern:
 * Loading shows the HomeActivity progress bar, Success hides it and applies the body, and Failure
 * hides it after CommonUtils.handleApiError. Results are written straight into the fragment's
 * fields and views, and the binding!! calls require the fragment's binding to be non-null when a
 * Success arrives.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.c2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSrBkngList
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameAll
import com.tormefen.mykia.data.network.model.response.ResponseServiceBookingList
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.myservices.ServiceListAdapter
import com.tormefen.mykia.ui.screens.myservices.WorkTypeSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

class AppointmentObserver(
    private val fragment: AppointmentListFragment,
    private val action: Int
) : Observer<Any?> {

    /**
     * A null emission is ignored in every branch; the casts below check only that the value is a
     * Resource, not its type argument.
     */
    override fun onChanged(response: Any?) {
        when (action) {
            0 -> {
                response?.let {
                    val it = it as Resource<ResponseServiceBookingList?>
                    if (it is Resource.Success) {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        // Only status "I" counts as a result, and a Success must carry a body,
                        // since the !! throws on null data.
                        if (it.data!!.status == "I") {
                            if (it.data!!.dataServiceList?.dataAppointmentListList.isNullOrEmpty()
                                    .not()
                            ) {
                                // The same list becomes both statusList and the filtered list, and
                                // each non-empty success attaches a new layout manager and
                                // ServiceListAdapter, so the RecyclerView shows the latest
                                // response rather than an update of an older adapter.
                                val appointmentList =
                                    it.data!!.dataServiceList?.dataAppointmentListList
                                appointmentList?.let {
                                    fragment.statusList = appointmentList
                                    fragment.mResponseFilteredAptList = appointmentList
                                    fragment.showList()
                                    (fragment.binding!!.i as RecyclerView).layoutManager = LinearLayoutManager(fragment.requireActivity())
                                    fragment.serviceAdapter = ServiceListAdapter(appointmentList,fragment.requireContext(), fragment,fragment.backPressedCallback)
                                    (fragment.binding!!.i as RecyclerView).adapter =  fragment.serviceAdapter
                                }
                            } else {
                                // An empty or missing list clears the filtered list, notifies any
                                // existing adapter and switches to the no-data view.
                                try {
                                    fragment.mResponseFilteredAptList = mutableListOf()
                                } catch (e: UninitializedPropertyAccessException) {
                                    // the filtered list has not been loaded yet
                                }
                                fragment.serviceAdapter?.notifyDataSetChanged()
                                fragment.showNoData()
                            }
                        } else {
                            // A non-"I" status with no message shows nothing here.
                            it.data?.message?.let { msg -> CommonUtils.showSnackbar(fragment, msg) }
                        }
                    } else if (it is Resource.Loading) {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    } else if (it is Resource.Failure) {
                        // A failure is reported by handleApiError, then the screen falls back to
                        // the same empty state as an empty list.
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        try {
                            fragment.mResponseFilteredAptList = mutableListOf()
                        } catch (e: UninitializedPropertyAccessException) {
                            // the filtered list has not been loaded yet
                        }
                        fragment.serviceAdapter?.notifyDataSetChanged()
                        fragment.showNoData()
                    }
                }
            }

            1 -> {
                response?.let {
                    val it = it as Resource<ResponseGetByGroupNameAll?>
                    if (it is Resource.Success) {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        val data = it.data!!

                        // selectedItems is reused and rebuilt from scratch with "All" at position
                        // 0, so group n of the response sits at spinner position n + 1; for two
                        // groups A and B the list is All, A, B.
                        val spinnerList =  fragment.selectedItems
                        spinnerList.clear()
                        val item1 = "All"
                        spinnerList.add(item1)
                        if (!data.isEmpty()) {
                            for (i in data) {
                                // A null group throws; a null description gives an empty entry.
                                val item = i!!.description?.let { it }

                                spinnerList.add(item ?: "")
                            }

                        }
                        // A new adapter is built for each response and kept in historyAdapter, and
                        // it is set on the spinner before the selection listener is attached.
                        val adapter = WorkTypeSpinnerAdapter(fragment.requireActivity(), spinnerList)
                        fragment.historyAdapter = adapter

                        (fragment.binding!!.j as AppCompatSpinner).adapter = adapter
                        (fragment.binding!!.j as AppCompatSpinner).onItemSelectedListener = c2(fragment,7)

                    } else if (it is Resource.Loading) {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    } else if (it is Resource.Failure) {
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                }
            }

            else -> {
                response?.let {
                    // This branch handles a ResponseCommon, and its message is shown as a snackbar
                    // whether or not the status is "I".
                    val it = it as Resource<ResponseCommon>
                    if (it is Resource.Success) {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        if (it.data!!.status == "I") {
                            it.data?.let {

                                it.message?.let { it1 ->
                                    CommonUtils.showSnackbar(
                                        fragment,
                                        it1
                                    )
                                }

                            }

                            // The fragment's startDate and endDate are formatted as dd MMM, yyyy
                            // into the two fields, and that same text is then converted to
                            // dd/MM/yyyy for the request, so the reload asks for exactly the days
                            // the fields show.
                            val longdate = CommonUtils.dateFormat("dd MMM, yyyy").format(

                                fragment.startDate
                            )
                            (fragment.binding!!.k as EditText).setText(
                                longdate
                            )
                            val todate = CommonUtils.dateFormat("dd MMM, yyyy").format(
                                fragment.endDate
                            )
                            (fragment.binding!!.d as EditText).setText(
                                todate
                            )

                            // Argument order: "L", the fragment's current filterStatus, the VIN
                            // saved under pref_vin, then the converted from and to dates.
                            val requestModel = RequestSrBkngList(
                                "L",
                                fragment.filterStatus,
                                SharedPreferenceManager.getStringValue("pref_vin"),
                                CommonUtils.dateFormatConvert(longdate,"dd MMM, yyyy","dd/MM/yyyy"),
                                CommonUtils.dateFormatConvert(todate,"dd MMM, yyyy","dd/MM/yyyy")
                            )

                            // Handing the request to saveBookingList reloads bookings with the
                            // current filter after a successful operation; a non-"I" status only
                            // shows the message and skips the reload.
                            fragment.scheduleAppointmentViewModel.saveBookingList(requestModel)
                        } else {
                            it.data?.let {

                                it.message?.let { it1 ->
                                    CommonUtils.showSnackbar(
                                        fragment,
                                        it1
                                    )
                                }

                            }

                        }
                    } else if (it is Resource.Loading) {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    } else if (it is Resource.Failure) {
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)

                    }
                }
            }
        }
    }
}
