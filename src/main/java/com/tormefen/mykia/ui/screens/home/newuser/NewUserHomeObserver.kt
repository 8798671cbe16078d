/*
 * Handles the emissions of one LiveData stream on the new-user home screen and applies each result
 * to the fragment's views, view models and shared preferences. The stream is fixed by the flag
 * given when the observer is built, because that value never changes. Branches that receive a
 * Resource follow a common pattern: Loading shows the host activity's progress bar, and Success
 * hides it and then acts only on the response's status string. Most Failure branches hide the bar
 * and pass the error to CommonUtils.handleApiError. Several branches share state held on the
 * fragment: wishlistCount, quickBitItems, itemList, participantsHelper and passwordRecoveryDialog.
 * Branch 6 depends on the cached list that branch 5 stores, and the final branch dismisses the
 * dialog that branch 9 shows.
 */
package com.tormefen.mykia.ui.screens.home.newuser

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetPromoNotifications
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.data.network.model.response.gettiplist.ResponseGetAllTipData
import com.tormefen.mykia.data.network.model.response.gettiplist.ResponseGetAllTipList
import com.tormefen.mykia.data.network.model.response.passwordrecovery.PasswordRecoveryResponse
import com.tormefen.mykia.data.network.model.response.passwordrecovery.skipnotify.SkipNotificationResponse
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.ui.screens.explorekia.ExploreKiaLocationObserver
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.app.vc.participants.ParticipantListener

// Shared observer for the fragment's LiveData sources; DEFAULT_FLAG selects which source is handled.
class NewUserHomeObserver (val fragment: NewUserHomeFragment, val DEFAULT_FLAG: Int) :Observer<Any?> {

    /**
     * A single when on the flag picks the branch, and the branch decides how to cast the value. A
     * value whose type does not match its branch throws ClassCastException before anything is
     * updated.
     */
    override fun onChanged(value: Any?) {
        when(DEFAULT_FLAG){
            0->{
                // This is a nullable cast, so a null emission does nothing. Any non-null value
                // must still be a Resource.
                val response = value as Resource<*>?
                if (response != null) {
                    if (response is Resource.Success<*>) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Status "I" means success, and its data is shown as the badge count. Any
                        // other status shows the server message, if there is one.
                        if ((response.data as ResponseCommon).status.equals("I")) {
                            (response.data as ResponseCommon?)?.data?.toString()?.let {
                                // The payload is converted with toString before being passed on. A
                                // numeric 3 becomes "3", and a null payload skips the badge
                                // update.
                                fragment.updateBadgeCount(
                                    it
                                )
                            }
                        } else {
                            (response.data as ResponseCommon?)?.message?.let { msg ->
                                CommonUtils.showSnackbar(fragment, msg)
                            }
                        }
                    } else if (response is Resource.Loading) (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    ) else if (response is Resource.Failure) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(
                            false
                        )
                        // Failure handling goes to CommonUtils, which receives the fragment so it
                        // can report the error there.
                        CommonUtils.handleApiError(fragment, response)
                    }
                }
            }
            // Branch 1 sets the header text. The binding must be non-null when a non-null string
            // arrives, because binding!! throws otherwise.
            1->{
                val text = value as String?
                if (text != null) {
                    fragment.binding!!.headerText.text = text
                }
            }
            2->{
                // Non-null cast, so a null emission throws here. Each emission replaces the
                // observer on longitudeEvent with one carrying the latest value with flag 2.
                val doubleValue = value as Double
                // Removing the old observer first keeps just one ExploreKiaLocationObserver on
                // longitudeEvent. Without this step, every emission here would add another
                // observer carrying a stale value.
                fragment.mHomeActivityViewModel.longitudeEvent.removeObservers(fragment.viewLifecycleOwner)
                fragment.mHomeActivityViewModel.longitudeEvent.observe(
                    fragment.viewLifecycleOwner,
                    ExploreKiaLocationObserver(fragment, doubleValue, 2)
                )
            }
            // Branch 3 handles the new-user details response. Success and Failure both turn off
            // the SwipeRefreshLayout indicator on viewNine, so a pull gesture does not leave it
            // spinning.
            3->{
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.binding!!.viewNine as SwipeRefreshLayout).isRefreshing = false
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseGetNewUserDetails).status.equals("I")) {
                            (value.data as ResponseGetNewUserDetails?)?.let { response ->

                                response.data?.apply {
                                    // Topic names are built with string templates, so a missing id
                                    // becomes the text "null". For example, a null customerAddress
                                    // gives "promotion-cust-city-null".
                                    fragment.messaging.subscribeToTopic("promotion-all")
                                    fragment.messaging.subscribeToTopic("promotion-cust-city-${customerAddress?.cityId}")
                                    fragment.messaging.subscribeToTopic("promotion-cust-state-${customerAddress?.stateId}")
                                    fragment.messaging.subscribeToTopic("promotion-dlr-city-${dealerDetails?.cityId}")
                                    fragment.messaging.subscribeToTopic("promotion-dlr-state-${dealerDetails?.stateId}")
                                    // A null consumerOffer leaves buttonFour as it was. Because
                                    // the value is compared through toString, both a String "Y"
                                    // and a Char 'Y' show the button, and any other value hides
                                    // it.
                                    if (consumerOffer != null) {
                                        if (consumerOffer.toString() == "Y") {
                                            (fragment.binding!!.buttonFour as ConstraintLayout).visibility = View.VISIBLE
                                        } else {
                                            (fragment.binding!!.buttonFour as ConstraintLayout).visibility = View.GONE
                                        }
                                    }

                                    // Inside apply, this is the response's data object, and it is
                                    // saved only after the topics and button are handled.
                                    fragment.homeViewModel.saveNewUserDetails(this)
                                }
                            }
                        }
                    }

                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )

                    is Resource.Failure -> {
                        (fragment.binding!!.viewNine as SwipeRefreshLayout).isRefreshing = false
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, value)
                    }
                }
            }
            // Branch 4 fills the greeting and stored profile from a details entity. A null entity
            // is ignored.
            4->{
                val details = value as EntityNewUserDetails?
                details?.let {
                    details.name?.apply {
                        if (length != 0) {
                            // The greeting is set only for a non-empty name, and it is "Hi, "
                            // followed by CommonUtils.toCamelCase of the name.
                            val name = "Hi, "+CommonUtils.toCamelCase(details.name.toString())
                            fragment.binding!!.detailText.text = name
                        }
                    }
                    // This runs even when the name is null. In that case toString writes the text
                    // "null" into the preference. The same applies to the email below.
                    SharedPreferenceManager.setStringValue(
                        "pref_name",
                        details.name.toString()
                    )

                    SharedPreferenceManager.setStringValue(
                        "pref_email",
                        details.email.toString()
                    )
                }
            }
            5->{
                if (value != null) {
                    // The comparison is by identity, so re-emitting the same list object does not
                    // clear the data that is about to be stored.
                    if (fragment.quickBitItems !== value) fragment.quickBitItems?.clear()
                    // A different old list is cleared before the reference is replaced with the
                    // new emission.
                    fragment.quickBitItems = value as ArrayList<DataGetPromoNotificationsList>
                    if (!(value.size == 0)) {
                        if (value.isNotEmpty()) {
                            // The unread count is rebuilt from scratch, and only readStatus ==
                            // false counts. For example, five items with two false and one null
                            // give 2.
                            fragment.wishlistCount =
                                0
                            for (i in value) {
                                if (i.readStatus == false) {
                                    fragment.wishlistCount++
                                }
                            }

                            // Expired items are deleted from the cache by id, converted to Int.
                            // They have already been counted above, and they stay in quickBitItems
                            // until the next emission.
                            value.forEach {
                                val validTill = it.validTill
                                if (validTill != null && CommonUtils.isExpired(validTill)) {
                                    val id = it.id
                                    if (id != null) {
                                        fragment.mHomeActivityViewModel.deleteCachedData(
                                            id.toInt()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Banners reload on every non-null emission, including an empty list.
                    fragment.mHomeActivityViewModel.loadBanners()
                }
            }
            // Branch 6 merges notifications fetched from the server with the cached set.
            6->{

                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseGetPromoNotifications).status.equals("I")) {
                            val list = (value.data as ResponseGetPromoNotifications).data

                            list?.let { list ->

                                if (!SharedPreferenceManager.getBooleanValue("new_launch")) {
                                    // On the first run with the "new_launch" flag unset, the whole
                                    // list is saved and the flag is set, so later responses take
                                    // the merge path. The count becomes the list size; for
                                    // example, 4 fetched gives a count of 4.
                                    fragment.mHomeActivityViewModel.saveNotifications(list)
                                    SharedPreferenceManager.setBooleanValue(
                                        "new_launch",
                                        true
                                    )
                                    fragment.wishlistCount = 0
                                    fragment.wishlistCount = list.size
                                    // The badge is given "1" here whatever the count is.
                                    fragment.updateBadgeCount("1")

                                } else {
                                    // Until the cache is read, the fetched list is neither saved
                                    // nor counted.
                                    if (fragment.quickBitItems == null) {
                                    } else {
                                        // Store notifications that are not cached yet as unread
                                        list.forEach { notification ->
                                            if (fragment.quickBitItems?.none { it.id == notification.id } == true) {
                                                // A notification is new when no cached item has its
                                                // id. For example, if 3 are fetched and 2 ids are
                                                // already cached, 1 is saved as unread and the count
                                                // rises by 1. The badge update runs once per new
                                                // item.
                                                notification.readStatus = false
                                                fragment.mHomeActivityViewModel.saveNotification(
                                                    notification
                                                )
                                                fragment.wishlistCount++
                                                fragment.updateBadgeCount("1")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )

                    is Resource.Failure -> {
                        // This Failure branch handles the error before it hides the progress bar.
                        CommonUtils.handleApiError(fragment, value)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }


            }
            // Branch 7 fills the horizontal tip list, or resets it when there is no data.
            7->{
                when (value) {
                    is Resource.Success<*> -> {

                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseGetAllTipList).status.equals("I")) {
                            val data = (value.data as ResponseGetAllTipList).data
                            if (!data.isNullOrEmpty()) {

                                // For a non-empty list, the recycler and the two image views are
                                // shown and viewSeven is hidden.
                                fragment.binding!!.recyclerView.visibility = View.VISIBLE
                                (fragment.binding!!.viewSeven as RelativeLayout).visibility = View.GONE
                                (fragment.binding!!.recyclerViewTwo as AppCompatImageView).visibility = View.VISIBLE
                                (fragment.binding!!.cardViewFive as AppCompatImageView).visibility = View.VISIBLE

                                // The !! relies on the isNullOrEmpty check just above.
                                val list: ArrayList<ResponseGetAllTipData> =
                                    (value.data as ResponseGetAllTipList).data!!
                                // itemList is set to the same list object that is handed to
                                // ParticipantListener below.
                                fragment.itemList = list as ArrayList<Any>
                                // A new horizontal layout manager and a new adapter are created on
                                // every successful load, replacing the previous ones.
                                fragment.binding!!.recyclerView.layoutManager =
                                    LinearLayoutManager(
                                        fragment.requireActivity(),
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )

                                // The adapter is kept on the fragment so that the empty and
                                // failure paths can notify it after clearing itemList.
                                fragment.participantsHelper =
                                    ParticipantListener(list as ArrayList<Any?>, fragment)
                                fragment.binding!!.recyclerView.adapter = fragment.participantsHelper
                            } else {
                                // For an empty or null list, the tip views are hidden and itemList
                                // is cleared. The ?. skips the notify call if no adapter has been
                                // created yet.
                                fragment.hideLocationViews()
                                fragment.itemList.clear()
                                fragment.participantsHelper?.notifyDataSetChanged()
                            }
                        } else {
                            // A null message shows nothing.
                            (value.data as ResponseGetAllTipList?)?.message?.let { msg ->
                                CommonUtils.showSnackbar(fragment, msg)
                            }
                        }
                    }

                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, value)
                        // A failure resets the tip area in the same way as an empty result.
                        fragment.hideLocationViews()
                        fragment.itemList.clear()
                        fragment.participantsHelper?.notifyDataSetChanged()
                    }
                }
            }
            // Branch 8: status "I" only hides the progress bar, and "E" opens OnboardingActivity.
            // Any other status does nothing further.
            8->{
               when (value) {
                is Resource.Success<*> -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    when ((value.data as ResponseCommon).status) {
                        "I" -> {

                        }

                        "E" -> {
                            CommonUtils.startNewActivity(
                                fragment.activity as HomeActivity,
                                OnboardingActivity::class.java
                            )
                        }
                    }
                }

                is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                    true
                )

                is Resource.Failure -> {

                    // Every failure here opens OnboardingActivity first and hides the progress bar
                    // afterwards.
                    CommonUtils.startNewActivity(
                        fragment.activity as HomeActivity,
                        OnboardingActivity::class.java
                    )

                    (fragment.activity as HomeActivity).setProgressBarVisible(
                        false
                    )
                }
            }
            }
            // Branch 9 shows the recovery popup only when the outer status is "I" and the data's
            // status is true.
            9->{
                when (value) {

                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        if ((value.data as PasswordRecoveryResponse).status.equals("I")) {
                            val data = (value.data as PasswordRecoveryResponse).data
                            data?.let {
                                if (it.status == true) {
                                    // show password recovery dialog
                                    try {
                                        // The dialog window gets a transparent background, so only
                                        // the inflated layout's own drawing is visible.
                                        fragment.passwordRecoveryDialog.window?.setBackgroundDrawable(
                                            ColorDrawable(Color.TRANSPARENT)
                                        )

                                        // The view is inflated with no parent, so each successful
                                        // response builds a fresh view and sets it on the same
                                        // dialog.
                                        val inflater = LayoutInflater.from(fragment.requireContext())
                                        val view: View = inflater.inflate(
                                            R.layout.password_recovery_app_popup,
                                            null
                                        )
                                        // Skip and reset are handled by NewUserClickListener with
                                        // flags 20 and 21, so the button actions live there.
                                        view.findViewById<Button>(R.id.btn_skip)
                                            .setOnClickListener(NewUserClickListener(fragment, 20))
                                        view.findViewById<Button>(R.id.btn_reset)
                                            .setOnClickListener(NewUserClickListener(fragment, 21))

                                        // Being cancelable lets the back key close the popup
                                        // without using either button.
                                        fragment.passwordRecoveryDialog.setCancelable(true)
                                        fragment.passwordRecoveryDialog.setView(view)
                                        fragment.passwordRecoveryDialog.show()
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            val recoveryData = (value.data as PasswordRecoveryResponse).data
                            recoveryData?.let {
                                if (it.status == false) {
                                }
                            }
                        }
                    }

                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, value)
                    }
                }
            }
            else->{
                // Any flag outside 0 to 9 lands here and is treated as a skip-notification
                // response. Status "I" dismisses the popup that branch 9 showed.
                when (value) {

                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as SkipNotificationResponse).status.equals("I")) {
                            fragment.passwordRecoveryDialog.dismiss()
                        }
                    }

                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, value)
                    }
                }
            }
        }
    }
}
