/*
 * Handles observed values for the my-services screen, choosing behavior by the kind fixed at
 * construction. Kind 1 takes a Resource of work-type groups and rebuilds the fragment's orders
 * list and work-type spinner. Any kind other than 0 or 1 takes a Resource of service history and
 * either fills the service recycler or clears it and calls onRetry. In both Resource branches
 * Loading shows the HomeActivity progress bar and Success or Failure hides it. The observer writes
 * straight into fragment fields, so the fragment and its binding must be usable whenever a value
 * arrives.
 */
package com.tormefen.mykia.ui.screens.myservices

import androidx.appcompat.widget.c2
import androidx.datastore.core.r
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameAll
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.ResponseServiceHistoryDetailsAll
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

class MyServicesObserver(private val fragment: MyServicesFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as DataGetCustomerDetails?
                data?.customerId?.toString()
            }
            1 -> {
                val response = value as Resource<*>?
                when (response) {
                    is Resource.Success<*> -> {
                        // Casting to a nullable type lets a detached fragment's null activity pass
                        // as null and skip the progress call; an attached activity that is not a
                        // HomeActivity throws ClassCastException.
                        val baseHomeActivity = fragment.activity as HomeActivity?
                        baseHomeActivity?.setProgressBarVisible(false)
                        val data = response.data as ResponseGetByGroupNameAll
                        // Clearing first keeps repeated Success emissions from duplicating
                        // entries; "All" always sits at position 0, so descriptions "A" and "B"
                        // give All, A, B.
                        fragment.orders.clear()
                        fragment.orders.add("All")
                        if (data.isNotEmpty()) {
                            for (serviceData: ResponseGetByGroupNameItem in data) {
                                fragment.orders.add(serviceData.description!!)
                            }
                        }
                        // Each Success builds a new adapter over the same orders list, and the
                        // selection listener is attached after the adapter is set.
                        fragment.dialogHelper = WorkTypeSpinnerAdapter(fragment.requireActivity(), fragment.orders)
                        fragment.binding.workTypeSpinner.adapter = fragment.dialogHelper
                        fragment.binding.workTypeSpinner.onItemSelectedListener = c2(fragment, 6)
                    }
                    is Resource.Loading -> {
                        val baseHomeActivity = fragment.activity as HomeActivity?
                        baseHomeActivity?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // handleApiError is reached through CommonUtils as an extension on the
                        // fragment.
                        with(CommonUtils) { fragment.handleApiError(response) }
                        val baseHomeActivity = fragment.activity as HomeActivity?
                        baseHomeActivity?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            else -> {
                val response = value as Resource<*>?
                when (response) {
                    is Resource.Success<*> -> {
                        val baseHomeActivity = fragment.activity as HomeActivity?
                        baseHomeActivity?.setProgressBarVisible(false)
                        // The cast is unchecked; only status "I" leads to the list, and any other
                        // status shows the response message in a snackbar.
                        val success = response as Resource.Success<ResponseServiceHistoryDetailsAll>
                        if (success.data.status == "I") {
                            if (success.data?.responseServiceHistoryDetailsData?.responseRepairOrderHistoryVOS != null) {
                                fragment.selectedItems = success.data.responseServiceHistoryDetailsData?.responseRepairOrderHistoryVOS!!
                                fragment.selectedItems.toString()
                                // Each qualifying Success creates a new adapter and layout
                                // manager, replacing the previous ones rather than updating them.
                                fragment.toolbarHolder = ServiceListAdapter(fragment.selectedItems, fragment.requireContext(), fragment, r(fragment, 12))
                                fragment.binding.serviceRecycler.layoutManager = LinearLayoutManager(fragment.requireActivity())
                                fragment.binding.serviceRecycler.adapter = fragment.toolbarHolder
                            } else {
                                // An absent list empties selectedItems and refreshes any existing
                                // adapter before onRetry, so old rows disappear; toolbarHolder is
                                // null if no list has loaded yet.
                                fragment.selectedItems.clear()
                                fragment.toolbarHolder?.notifyDataSetChanged()
                                fragment.onRetry()
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, success.data?.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        val baseHomeActivity = fragment.activity as HomeActivity?
                        baseHomeActivity?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        with(CommonUtils) { fragment.handleApiError(response) }
                        val baseHomeActivity = fragment.activity as HomeActivity?
                        baseHomeActivity?.setProgressBarVisible(false)
                        // Failure takes the same clear, refresh and onRetry path as an absent
                        // list.
                        fragment.selectedItems.clear()
                        fragment.toolbarHolder?.notifyDataSetChanged()
                        fragment.onRetry()
                    }
                    else -> {}
                }
                // This request runs after every value reaching this branch, including Loading and
                // null, not only after Success.
                fragment.myServicesViewModel.getServiceStatusKList("DRI0005")
            }
        }
    }
}
