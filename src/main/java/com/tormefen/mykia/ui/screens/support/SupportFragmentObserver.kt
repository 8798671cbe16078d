/*
 * Routes the support screen's LiveData values through one Observer class, with the observerId
 * given at construction choosing the branch in onChanged. Some sources deliver plain data, such as
 * location text, user or customer details, stored notifications, a dealer or a nearest dealer.
 * Others deliver Resource wrappers: Loading shows the HomeActivity progress bar, Success hides it,
 * and Failure hides it and also goes to handleApiError. Success branches write into the fragment
 * and its view models, and two of them chain on: id 4 registers an id 9 observer, and id 5
 * registers an id 10 observer. Fragment fields carry state between branches: pendingDealerCount,
 * locationList and nearestDealerCount.
 */
package com.tormefen.mykia.ui.screens.support

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestDealerCodes
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator
import com.tormefen.mykia.data.network.model.response.dealerlocator.ResponseDealerLocator
import com.tormefen.mykia.data.network.model.response.getDealerCodes.DataDealerCodes
import com.tormefen.mykia.data.network.model.response.getDealerCodes.ResponseDealerCodes
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetPromoNotifications
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getpreffereddealer.DataGetPreferredDealerByCustomerId
import com.tormefen.mykia.data.network.model.response.getpreffereddealer.ResponseGetPreferredDealerByCustomerId
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.ui.screens.dealerlocator.DealerListAttributes
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.CommonUtils.visible
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * Observer shared by the LiveData of [SupportFragment]; [observerId] selects which value is handled.
 */
class SupportFragmentObserver(
    @JvmField val fragment: SupportFragment, @JvmField val observerId: Int
) : Observer<Any?> {

    /**
     * Every read dereferences fragment._binding with !!, so branches 0, 9 and else throw if a
     * value arrives while _binding is null.
     */
    private val binding get() = fragment._binding!!

    /**
     * The parameter is Any? so one class can observe LiveData of different types. Each branch
     * type-checks t before use, and a value of another type is dropped in branches 0, 1, 2 and 6.
     */
    override fun onChanged(t: Any?) {

        // Only ids 0 to 9 have their own branch, so id 10, which branch 5 registers, falls through
        // to else, as does any other id.
        when (observerId) {
            // Selected location text
            0 -> {
                if (t is String) {
                    binding.txtSupportLocation.setText(t)
                    // Both paths throw if cityLive or stateLive holds null. A city containing
                    // "Division" has every occurrence removed and is then trimmed, e.g. "Pune
                    // Division" becomes "Pune " and then "Pune". The state is trimmed only in the
                    // other path.
                    fragment.mHomeActivityViewModel.apply {
                        if (cityLive.value!!.contains("Division")) {
                            fragment.requestDealers(
                                3,
                                cityLive.value!!.replace("Division", "").trim(),
                                stateLive.value!!, coordinates
                            )
                        } else {
                            fragment.requestDealers(
                                3,
                                cityLive.value!!.trim(),
                                stateLive.value!!.trim(), coordinates
                            )
                        }
                    }
                }
            }
            1 -> {
                if (t is EntityNewUserDetails) {
                    // fetchDefaultDealers runs only when customerId is non-null; the converted
                    // number is not passed to it.
                    t.customerId?.toInt()?.let {
                        fragment.mDealerLocationViewModel.fetchDefaultDealers()
                    }
                }
            }
            2 -> {
                if (t is DataGetCustomerDetails) {
                    // The request carries the customer's serviceDlrNo together with the fixed
                    // values 3 and "O".
                    val requestDealerCodes =
                        RequestDealerCodes(t.serviceDlrNo, 3, "O")
                    val viewModel = fragment.mDealerLocationViewModel
                    // The coroutine lives in viewModelScope, so it is tied to the view model
                    // rather than to the fragment's view.
                    viewModel.viewModelScope.launch {
                        viewModel.fetchDealers(requestDealerCodes)
                    }
                }
            }
            // Preferred dealer of the customer
            3 -> {
                // In every Resource branch, the cast to HomeActivity? followed by !! throws if the
                // fragment has no activity, and the cast fails if the activity is another type.
                when (t) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = t.data as ResponseGetPreferredDealerByCustomerId
                        // Only status "I" updates state; any other status on Success just hides
                        // the progress bar.
                        if (response.status == "I") {
                            val data: DataGetPreferredDealerByCustomerId? = response.data
                            if (data?.dealerId != null) {
                                // pendingDealerCount stores the preferred dealer's dealerId.
                                // Branch 9 and the else branch compare the shown dealer's id with
                                // it to decide whether chipPreferredDealer is visible.
                                fragment.pendingDealerCount = response.data!!.dealerId
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        fragment.handleApiError(t)
                    }
                }
            }
            // Dealer codes; the first one becomes the current dealer
            4 -> {
                when (t) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = t.data as ResponseDealerCodes
                        if (response.status == "I") {
                            val list = response.data
                            if (!list.isNullOrEmpty()) {
                                // Only the first dealer code is published; a null or empty list
                                // leaves dealerLiveData as it was.
                                fragment.mDealerLocationViewModel.dealerLiveData.value = list[0]
                            }
                        }
                        // Registration happens on every Success, whatever the status or list size,
                        // and is bound to viewLifecycleOwner, so it ends when the fragment's view
                        // is destroyed.
                        fragment.mDealerLocationViewModel.dealerLiveDataPublic.observe(
                            fragment.viewLifecycleOwner,
                            SupportFragmentObserver(fragment, 9)
                        )
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        fragment.handleApiError(t)
                    }
                }
            }
            // Nearby dealers with their distances
            5 -> {
                when (t) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = t.data as ResponseDealerLocator
                        if (response.status == "I") {
                            val list = response.data
                            if (!list.isNullOrEmpty()) {
                                // Each dealer is converted in its own try. An unparseable distance
                                // leaves only that dealer with its old distanceInt, and the list is
                                // still passed on below. The float step truncates, e.g. " 12.7 "
                                // gives 12.
                                for (dealerLocator in list) {
                                    try {
                                        dealerLocator.distance?.let {
                                            dealerLocator.distanceInt =
                                                it.trim().toFloat().toInt()
                                        }
                                    } catch (e: Exception) {
                                        e.message
                                    }
                                }
                                // The list reaches the view model only when status is "I" and the
                                // list is non-empty, including any entries whose distance failed
                                // to parse.
                                fragment.mDealerLocationViewModel.setDealerListAndNearest(list)
                            }
                        }
                        // An id 10 observer is registered on every Success, so nearest-dealer
                        // values are rendered by the else branch.
                        fragment.mDealerLocationViewModel.nearestDealerLiveDataPublic.observe(
                            fragment.viewLifecycleOwner,
                            SupportFragmentObserver(fragment, 10)
                        )
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        fragment.handleApiError(t)
                    }
                }
            }
            // Stored notifications; counts the unread ones
            6 -> {
                if (t is List<*>) {
                    // Clears the list object held so far, unless it is the delivered list itself,
                    // before the field is pointed at the new list.
                    if (fragment.locationList !== t) fragment.locationList?.clear()
                    // The cast checks the runtime class, so a delivered list that is not an
                    // ArrayList throws ClassCastException.
                    fragment.locationList =
                        t as ArrayList<DataGetPromoNotificationsList>?
                    if (t.isNotEmpty()) {
                        // The count is rebuilt from zero by counting entries whose readStatus is
                        // exactly false; entries with null count as read. For example, false, true
                        // and null give 1. An empty list leaves the previous count untouched.
                        fragment.nearestDealerCount = 0
                        fragment.locationList?.forEach { data ->
                            if (data.readStatus == false) fragment.nearestDealerCount =
                                fragment.nearestDealerCount + 1
                        }
                    }
                    // loadBanners runs for every delivered list, empty or not.
                    fragment.mHomeActivityViewModel.loadBanners()
                }
            }
            // Promo notifications from the server; new ones are saved as unread
            7 -> {
                when (t) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = t.data as ResponseGetPromoNotifications
                        if (response.status == "I") {
                            val promoNotificationsResponse = response.data
                            if (promoNotificationsResponse != null) {
                                // The "new_launch" flag splits the handling. On the first handled
                                // response, every notification is saved and the flag is set, so
                                // the count equals the response size. Later responses take the
                                // else-if path.
                                if (!(SharedPreferenceManager.getBooleanValue("new_launch"))) {
                                    fragment.mHomeActivityViewModel.saveNotifications(
                                    promoNotificationsResponse
                                )
                                    SharedPreferenceManager.setBooleanValue(
                                        "new_launch", true
                                    )
                                    fragment.nearestDealerCount = 0
                                    fragment.nearestDealerCount = promoNotificationsResponse.size
                                    fragment.setDealerCount("1")
                                } else if (fragment.locationList != null) {
                                    for (data in promoNotificationsResponse) {
                                        // Matching is by id only. For example, with stored ids 1
                                        // and 2 and server ids 2, 3 and 4, entries 3 and 4 are
                                        // saved as unread, the count rises by 2, and
                                        // setDealerCount("1") is called twice.
                                        val anyMatch =
                                            fragment.locationList?.any { it.id == data.id } == true
                                        if (!anyMatch) {
                                            data.readStatus = false
                                            fragment.mHomeActivityViewModel.saveNotification(data)
                                            fragment.nearestDealerCount =
                                            fragment.nearestDealerCount + 1
                                            fragment.setDealerCount("1")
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
                        // Failure hides the progress bar, as in the other branches, but only after
                        // handleApiError has run.
                        fragment.handleApiError(t)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                }
            }
            // Unread notification count
            8 -> {
                when (t) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // The count arrives in the data field of ResponseCommon, and its toString
                        // is shown; for example, 5 is shown as "5".
                        if ((t.data as ResponseCommon).status == "I") {
                            val responseWrapper = t.data as ResponseCommon?
                            if (responseWrapper != null) {
                                val count = responseWrapper.data
                                if (count != null) {
                                    fragment.setDealerCount(count.toString())
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        fragment.handleApiError(t)
                    }
                }
            }

            // Current dealer from the dealer codes
            9 -> {
                if (t is DataDealerCodes) {
                    // The dealer card is filled only while radioDealerCodes is checked; otherwise
                    // the views keep their current content.
                    if (binding.radioGroup.checkedRadioButtonId == binding.radioDealerCodes.id) {
                        // INVISIBLE keeps the locator layout's space in the layout pass, while the
                        // codes layout is made VISIBLE.
                        binding.layoutDealerLocator.visibility = View.INVISIBLE
                        binding.layoutDealerCodes.visibility = View.VISIBLE
                        binding.txtDealerCodesName.text = t.dealerName
                        binding.txtDealerCodesAddress.text = t.address
                        // Until branch 3 has set pendingDealerCount, the comparison uses whatever
                        // value the fragment started with.
                        if (t.id == fragment.pendingDealerCount) binding.chipPreferredDealer.visible(
                            true
                        )
                        else binding.chipPreferredDealer.visible(false)
                        // Both buttons get a fresh listener holding this dealer on every delivery,
                        // with 0 for the first button and 1 for the second, so a click always acts
                        // on the latest dealer.
                        binding.btnDealerCodeFirst.setOnClickListener(
                            DealerCodeClickListener(
                                t, fragment, 0
                            )
                        )
                        binding.btnDealerCodeSecond.setOnClickListener(
                            DealerCodeClickListener(t, fragment, 1)
                        )
                    }
                } else {
                    // Any non-DataDealerCodes value, including null, hides both layouts, with the
                    // codes layout removed from the layout pass entirely.
                    binding.layoutDealerLocator.visibility = View.INVISIBLE
                    binding.layoutDealerCodes.visibility = View.GONE
                }
            }

            // Nearest dealer
            else -> {
                // The view model posts it as the dealer locator's list answer, holding the nearest alone.
                val t = ((t as? Resource.Success<*>)?.data as? DealerListAttributes)?.attributes?.firstOrNull() ?: t
                // When attributes is null or empty, firstOrNull gives null and the elvis keeps the
                // original Resource. That Resource is not a DataDealerLocator, so both layouts are
                // hidden; a Loading value takes the same path.
                if (t is DataDealerLocator) {
                    // Rendering happens only while radioDealerLocator is checked; this path does
                    // not change layoutDealerCodes.
                    if (binding.radioGroup.checkedRadioButtonId == binding.radioDealerLocator.id) {
                        binding.layoutDealerLocator.visibility = View.VISIBLE
                        // A missing name or address is shown as "-".
                        binding.txtDealerLocatorName.text =
                            t.dealerName ?: "-"
                        binding.txtDealerLocatorAddress.text =
                            t.address ?: "-"
                        // The raw distance string is displayed, not the parsed distanceInt; a null
                        // or empty distance hides both the dot and the distance text.
                        if (t.distance.isNullOrEmpty()) {
                            binding.imgSupportDotNeatest.visible(false)
                            binding.txtSupportNearestDealerDistance.visible(false)
                        } else {
                            binding.imgSupportDotNeatest.visible(true)
                            binding.txtSupportNearestDealerDistance.visible(true)
                            binding.txtSupportNearestDealerDistance.text =
                                t.distance
                        }

                        if (t.id == fragment.pendingDealerCount) binding.chipPreferredDealer.visible(
                            true
                        )
                        else binding.chipPreferredDealer.visible(false)
                        // The listeners are rebuilt on every delivery, as in branch 9, with 0 for
                        // the first button and 1 for the second.
                        binding.btnDealerLocatorFirst.setOnClickListener(
                            DealerLocatorClickListener(
                                t, fragment, 0
                            )
                        )
                        binding.btnDealerLocatorSecond.setOnClickListener(
                            DealerLocatorClickListener(t, fragment, 1)
                        )
                    }
                } else {
                    // Both layouts are removed from the layout pass when no DataDealerLocator can
                    // be obtained.
                    binding.layoutDealerLocator.visibility = View.GONE
                    binding.layoutDealerCodes.visibility = View.GONE
                }
            }
        }
    }
}
