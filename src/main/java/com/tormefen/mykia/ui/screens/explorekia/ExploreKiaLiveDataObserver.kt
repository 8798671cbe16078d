/*
 * Serves as one Observer for five LiveData streams of the explore fragment, with the constructor's
 * type choosing how each untyped value is cast and used. Type 0 stores the saved notification list
 * on the fragment as pendingItems, counts its unread items into baseCount and then asks the view
 * model to load banners. Type 1 handles the promo-notification response by saving, as unread, each
 * item whose id is not yet in pendingItems. Types 2 and 3 carry distance values into showDistance
 * and the distance text. Any other type treats the value as a latitude and rewires the longitude
 * observer.
 */
package com.tormefen.mykia.ui.screens.explorekia

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetPromoNotifications
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * type is fixed for the instance. Negative values and values above 3 all fall into the latitude
 * branch.
 */
class ExploreKiaLiveDataObserver(private val fragment: ExploreKiaFragment, private val type: Int) :
    Observer<Any?>
{

    override fun onChanged(data: Any?) {
        if (type == 0) {
            // A null value skips the whole branch, and a non-null list must be an ArrayList, since
            // it is cast to one below.
            val it = data as List<DataGetPromoNotificationsList>?

            if (it != null) {
                // The old list is cleared only when a different instance arrives. Clearing the
                // same instance would empty the list just received.
                if (fragment.pendingItems !== it) fragment.pendingItems?.clear()
                fragment.pendingItems = it as ArrayList<DataGetPromoNotificationsList>
                // An empty list leaves baseCount at its old value rather than resetting it, so a
                // count of 3 stays 3.
                if (it.isNotEmpty()) {
                    fragment.baseCount = 0
                    for (item in it) {
                        // Only items with readStatus false are counted. Three items that are
                        // false, true and false give a baseCount of 2.
                        if (item.readStatus == false)
                            fragment.baseCount++
                    }
                }

                // Banners are requested after every non-null list, empty or not.
                fragment.mHomeActivityViewModel.loadBanners()
            }
        } else if (type == 1) { // Get Promo Notifications Observer

            val it = data as Resource<*>?

            if (it != null) {
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Only status "I" is processed. Any other status just hides the progress
                        // bar.
                        if ((it.data as ResponseGetPromoNotifications).status == "I") {
                            val data = (it.data as ResponseGetPromoNotifications).data
                            if (data != null) {
                                // New items are saved only while the stored "new_launch" flag is
                                // true.
                                if (SharedPreferenceManager.getBooleanValue("new_launch")) {
                                    // A null pendingItems skips this; an empty one lets every
                                    // item through.
                                    if (fragment.pendingItems != null) {
                                        for (item in data) {
                                            val pendingItems = fragment.pendingItems
                                            // Items are matched by id with a linear scan of
                                            // pendingItems for each incoming item. With pending
                                            // ids {1,2} and incoming ids {2,3}, only item 3 is
                                            // saved, baseCount rises by 1 and showDistance runs
                                            // once.
                                            if (pendingItems != null && !pendingItems.any { pendingItem -> pendingItem.id == item.id }) {
                                                item.readStatus = false
                                                fragment.mHomeActivityViewModel.saveNotification(
                                                    item
                                                )
                                                fragment.baseCount++
                                                fragment.showDistance("1")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // The error is handed to CommonUtils before the progress bar is hidden.
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                }
            }
        } else if (type == 2) { // Get Location Distance Observer
            val it = data as Resource<*>?

            if (it != null) {
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // On any status other than "I", the server message is shown instead. A
                        // null message shows nothing.
                        if ((it.data as ResponseCommon).status == "I") {
                            (it.data as ResponseCommon?)?.data?.let { it1 -> fragment.showDistance(it1.toString()) }
                        } else {
                            (it.data as ResponseCommon?)?.message?.let { msg -> CommonUtils.showSnackbar(fragment, msg) }
                        }

                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }
        } else if (type == 3) { // Get Distance Observer
            // A null string leaves the distance text unchanged.
            val it = data as String?

            if (it != null) {
                fragment.binding.distanceText.text = it.toString()
            }

        } else {

            // Each latitude replaces the observer on longitudeEvent with one that pairs this
            // latitude with the longitudes that follow.
            val latitude = data as Double

            // removeObservers drops every observer that viewLifecycleOwner holds on
            // longitudeEvent, not only those this class added.
            fragment.mHomeActivityViewModel.longitudeEvent.removeObservers(fragment.viewLifecycleOwner)
            // Type 0 makes the new observer cast its fragment to ExploreKiaFragment.
            fragment.mHomeActivityViewModel.longitudeEvent.observe(fragment.viewLifecycleOwner, ExploreKiaLocationObserver(fragment, latitude, 0))
        }
    }
}
