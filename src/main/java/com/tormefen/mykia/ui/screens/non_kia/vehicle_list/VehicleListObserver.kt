/*
 * Receives the screen's LiveData values, which are expected to be Resource wrappers, and updates
 * the fragment; kind picks how a success payload is read. Every kind ignores null, shows the host
 * HomeActivity's progress bar on Loading, hides it on Success and Failure, and passes Failure to
 * CommonUtils.handleApiError. Kind 0 reads the vehicle list: on status "I" it either opens the
 * add-vehicle sheet when the list is empty, or fills the adapter and sends the first vehicle to
 * onUpdateVehicle when none is primary. Kind 1 reads a remove-vehicle response and every other
 * kind reads an update response; both refetch the list on status "I". The host activity must be a
 * HomeActivity, or the cast and !! throw.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getUserVehicleList.ResponseAllGetUserVehcileList
import com.tormefen.mykia.data.network.model.response.removeVehicle.ResponseRemoveVehicle
import com.tormefen.mykia.data.network.model.response.updateCmsUserVehicle.ResponseUpdateCmsVehicle
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import android.os.Bundle
import java.util.HashMap

class VehicleListObserver : Observer<Any?> {

    private val fragment: NonKiaVehicleListFragment
    private val kind: Int

    constructor(fragment: NonKiaVehicleListFragment, kind: Int) {
        this.fragment = fragment
        this.kind = kind
    }

    @SuppressLint("LogNotTimber")
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                when (it) {
                    null -> {}
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Throws ClassCastException if this stream carries a payload of another
                        // type.
                        val response = it.data as ResponseAllGetUserVehcileList
                        if (response.status == "I") {
                            // A null or empty list hides the RecyclerView and sends the user
                            // straight to the add-vehicle sheet.
                            if (response.data.isNullOrEmpty()) {
                                fragment.binding.rvVehicleList.visibility = View.GONE
                                val currentDestination =
                                    fragment.navController.currentDestination
                                // The same guard as in NavClickListener: if the observer fires
                                // again after navigation has already left this screen, nothing is
                                // navigated.
                                if (currentDestination?.id == R.id.nonKiaVehicleListFragment) {
                                    try {
                                        val args = HashMap<String, Any>()
                                        args["isAddVehicleOnMap"] = false
                                        val bundle = Bundle()
                                        if (args.containsKey("isAddVehicleOnMap")) {
                                            bundle.putBoolean(
                                                "isAddVehicleOnMap",
                                                args["isAddVehicleOnMap"] as Boolean
                                            )
                                        }
                                        fragment.navController.navigate(
                                            R.id.action_nonKiaVehicleListFragment_to_navBottomSheet_NonKiaAddVehicle,
                                            bundle,
                                            null
                                        )
                                    } catch (e: java.lang.IllegalArgumentException) {
                                        // Failed navigation is logged and reported in a snackbar,
                                        // and the list stays hidden.
                                        e.printStackTrace()
                                        CommonUtils.showSnackbar(
                                            fragment,
                                            "Please Try Again Later"
                                        )
                                    }
                                }
                            } else {
                                // The fragment keeps the response's own list, which is then handed
                                // to the adapter.
                                fragment.vehicles = response.data
                                fragment.vehicles?.let { items ->
                                    fragment.adapter?.items = items as ArrayList<com.tormefen.mykia.data.network.model.response.fav.DataFavList>
                                    fragment.adapter?.notifyDataSetChanged()
                                }
                                fragment.binding.rvVehicleList.visibility = View.VISIBLE
                                // Make the first vehicle primary when none is marked primary
                                val selectedVehicle = fragment.vehicles!![0]
                                var onPrimary = false
                                fragment.vehicles!!.forEach { vehicle ->
                                    if (vehicle.is_primary) {
                                        onPrimary = true
                                    }
                                }
                                if (!onPrimary) {
                                    fragment.onUpdateVehicle(selectedVehicle)
                                }
                            }
                        } else {
                            // Any status other than "I" shows response.message, which must be
                            // non-null or !! throws.
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // The error is handled before the progress bar is hidden, so the bar stays
                        // up while handleApiError runs.
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            1 -> {
                when (it) {
                    null -> {}
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = it.data as ResponseRemoveVehicle
                        if (response.status == "I") {
                            // After a successful removal, the list is fetched again so that the
                            // kind 0 branch redraws it from the server's data.
                            fragment.nonKiaVehicleListViewModel.fetchVehicles()
                        } else {
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            else -> {
                // Covers every kind other than 0 and 1; the fragment registers kind 2 here.
                when (it) {
                    null -> {}
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = it.data as ResponseUpdateCmsVehicle
                        if (response.status == "I") {
                            // A successful update also triggers a refetch, so a vehicle that has
                            // been made primary shows up in the new list.
                            fragment.nonKiaVehicleListViewModel.fetchVehicles()
                        } else {
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
        }
    }
}
