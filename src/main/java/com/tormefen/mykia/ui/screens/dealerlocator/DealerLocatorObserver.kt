/*
 * Observes several dealer locator LiveData streams, and the constructor's type decides how each
 * untyped value is cast and handled. Types 1, 3 and 5 receive Resource wrappers: they show the
 * HomeActivity progress bar on Loading and hide it on Success or Failure. User details (type 2)
 * store the customer id in retryCount and fetch the default dealers. Dealer lists (type 0) refill
 * the adapter and the map markers and are kept in mDealerList. The preferred dealer response (type
 * 3) highlights a dealer in that stored list, so the list must have arrived first. Type 4 checks a
 * radio button, and any other type shows the chosen location and fetches dealers for it.
 */
package com.tormefen.mykia.ui.screens.dealerlocator

import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseSetPreferredDealer
import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator
import com.tormefen.mykia.data.network.model.response.dealerlocator.ResponseDealerLocator
import com.tormefen.mykia.data.network.model.response.getpreffereddealer.ResponseGetPreferredDealerByCustomerId
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.gsonPretty
import com.evtetro.sdk.maps.annotations.MarkerOptions
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng

class DealerLocatorObserver(private val fragment: DealerLocatorMapFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {

                // This is an unchecked cast; a null list is ignored, which leaves the adapter, the
                // map and mDealerList as they were.
                val data = value as List<DataDealerLocator>?
                data?.let {
                    // The list is kept so that type 3 can apply it again later with a preferred
                    // dealer selected.
                    fragment.mDealerList = it

                    fragment.dealerListAdapter?.apply {
                        items = data
                        // Each new list resets the selection to 0, and it stays that way until
                        // type 3 supplies a real dealer id.
                        selectedDealerId = 0
                        notifyDataSetChanged()
                    }

                    // The map is cleared before the markers for the new list are added.
                    fragment.mEvtetroMap.clear()
                    data.forEach { dataDealerLocator ->
                        if (dataDealerLocator.latitude != null && dataDealerLocator.longitude != null) {
                            val location = LatLng(
                                dataDealerLocator.latitude!!.toDouble(),
                                dataDealerLocator.longitude!!.toDouble()
                            )

                            // A dealer with coordinates but a null or empty name is also skipped.
                            if (!dataDealerLocator.dealerName.isNullOrEmpty()) {
                                fragment.mEvtetroMap.addMarker(
                                    MarkerOptions().position(location).title(dataDealerLocator.dealerName)
                                )
                                // The camera moves to each named dealer in turn, so after the loop
                                // it rests on the last named dealer in the list, at zoom 10.
                                fragment.mEvtetroMap.moveCamera(CameraUpdateFactory.newLatLng(location))
                                fragment.mEvtetroMap.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        location, 10.0
                                    )
                                )
                            }
                        }
                    }
                }
            }

            1 -> {
                (value as Resource<*>)
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Status "I" fetches the default dealers again, and "E" shows the server
                        // message if there is one; any other status only hides the progress bar.
                        if ((value.data as ResponseSetPreferredDealer).status == "I") {

                            fragment.mDealerLocationViewModel.fetchDefaultDealers()
                        } else if ((value.data as ResponseSetPreferredDealer).status == "E") {
                            (value.data as ResponseSetPreferredDealer).message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }

            2 -> {
                (value as EntityNewUserDetails?)?.let { entityNewUserDetails ->
                    gsonPretty.toJson(entityNewUserDetails)
                    // A null customerId leaves retryCount unchanged, and the id goes through toInt
                    // before it is stored.
                    entityNewUserDetails.customerId?.let {
                        fragment.retryCount = it.toInt()
                    }

                    // The default dealers are fetched even when the customer id was null.
                    fragment.mDealerLocationViewModel.fetchDefaultDealers()
                }
            }

            3 -> {
                (value as Resource<*>)
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The highlight needs status "I", a non-null dealerId and a non-empty
                        // mDealerList from type 0; if this response arrives before the list, no
                        // highlight is applied and nothing here tries again.
                        if ((value.data as ResponseGetPreferredDealerByCustomerId?)?.status == "I") {
                            if ((value.data as ResponseGetPreferredDealerByCustomerId?)?.data?.dealerId != null) {
                                if (fragment.mDealerList.isNotEmpty()) {
                                    gsonPretty.toJson(fragment.mDealerList)
                                    fragment.dealerListAdapter?.apply {
                                        items = fragment.mDealerList
                                        selectedDealerId =
                                            (value.data as ResponseGetPreferredDealerByCustomerId).data!!.dealerId!!
                                        notifyDataSetChanged()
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
                    }
                    else -> {}
                }
            }

            4 -> {
                (value as Int?)?.let {
                    // Only 2 and 3 check a radio button; null or any other value leaves the
                    // current selection alone.
                    when (it) {
                        2 -> {
                            (fragment.binding.radioButtonTypeTwo as RadioButton).isChecked = true
                        }

                        3 -> {
                            (fragment.binding.radioButtonTypeThree as RadioButton).isChecked = true
                        }
                    }
                }
            }

            5 -> {
                (value as Resource<*>)
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // A null list leaves the previous dealer list in place; an empty one clears it.
                        if ((value.data as ResponseDealerLocator).status == "I") {
                            (value.data as ResponseDealerLocator).data?.let { listOfLocation ->
                                    fragment.mDealerLocationViewModel.setDealerListAndNearest(
                                        listOfLocation
                                    )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }

            else -> {
                (value as String?)?.let { value_ ->
                    (fragment.binding.layoutLocationHeader.tvSelectedLocation as TextView).text = value_
                    // cityLive and stateLive must already hold values, and
                    // dealerDetailsLiveDataPublic must hold an Int, before a location string
                    // arrives; otherwise the !! or the cast throws.
                    fragment.mHomeActivityViewModel.run {
                        // Every "Division" in the city is removed and the rest trimmed, so "North
                        // Division" becomes "North"; this branch passes the state untrimmed, while
                        // the other branch trims it.
                        if (cityLive.value!!.contains("Division")) {
                            fragment.fetchDealers(
                                fragment.mDealerLocationViewModel.dealerDetailsLiveDataPublic.value!! as Int,
                                cityLive.value!!.replace("Division", "").trim(),
                                stateLive.value!!
                            )
                        } else {
                            fragment.fetchDealers(
                                fragment.mDealerLocationViewModel.dealerDetailsLiveDataPublic.value!! as Int,
                                cityLive.value!!.trim(),
                                stateLive.value!!.trim()
                            )
                        }
                    }
                }
            }
        }
    }
}
