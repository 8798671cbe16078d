/*
 * Reacts to LiveData emissions for the notification screen, and the caseId given at construction
 * picks the branch. Case 0 stores the saved promo list in the fragment's notifications field and
 * asks for banners while Promo is chosen. Case 1 fills the recycler with notifications. Case 2
 * fills it with promos and stores new promos by comparing ids with that saved list. Case 3 answers
 * a consultation request with a dialog or a snackbar, and any other id reloads recent data after a
 * common response. Branches share the fragment's notifications, both adapter fields and the
 * "new_launch" preference, and change the list only while the matching radio button is checked.
 */
package com.tormefen.mykia.ui.screens.notificationlist

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetNotificationList
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetNotificationList
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetPromoNotifications
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVc
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * caseId is fixed per instance and picks the branch in onChanged. Any value other than 0 to 3
 * falls to the last branch, which expects a non-null Resource.
 */
class NotificationListObserver(private val fragment: NotificationListFragment, private val caseId:Int): Observer<Any?> {

    /**
     * The value's type depends on caseId, so the LiveData this instance observes must emit what
     * that branch casts to.
     */
    override fun onChanged(value: Any?) {

        when (caseId) {
            0 -> {
                // A null emission keeps the current notifications list, but the banner step below
                // still runs.
                val data = value as List<DataGetPromoNotificationsList>?
                fragment.apply {
                    if (data != null) {
                        // The identity check matters when the same list object is emitted again:
                        // clearing it would empty the very list about to be reassigned. The old
                        // list is cleared only when a different object arrives.
                        if (notifications !== data) notifications?.clear()
                        // The cast needs the emitted list to be an ArrayList at runtime.
                        notifications = data as ArrayList<DataGetPromoNotificationsList>
                    }
                    // Banners load while Promo is chosen (the "Updates" topic preselects it, a tap
                    // on Promo reloads this list), even when the emitted list was null.
                    if(binding.radioPromo.isChecked) {
                        mNotificationViewModel.loadBanners()
                    }
                }
            }
            1 -> {
                // In every branch, Loading shows the HomeActivity progress bar and Success or
                // Failure hides it. The !! casts need the fragment to be attached to a
                // HomeActivity when an emission arrives.
                val data = value as Resource<Any>?
                data?.let { response ->
                    when(response) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            val vcHistoryInfo = response.data as ResponseGetNotificationList
                            // Only status "I" updates the screen. Any other status just hides the
                            // progress bar and leaves the list as it was.
                            if (vcHistoryInfo.status == "I") {
                                // Null data leaves the recycler untouched, and so does the later
                                // notify call.
                                vcHistoryInfo.data?.let { history ->
                                    with(fragment.binding) {
                                        // If the user has switched to Promo before this reply
                                        // lands, the reply is dropped, so it cannot replace the
                                        // promo list.
                                        if (radioNotifications.isChecked) {
                                            if (history.isNotEmpty()) {
                                                emptyLayout?.visibility = View.GONE
                                                recyclerView?.visibility = View.VISIBLE
                                                // The cast needs the response's data to be an
                                                // ArrayList at runtime.
                                                val notificationList = history as ArrayList<DataGetNotificationList>
                                                val notificationScreenActionHandler = androidx.datastore.core.r(
                                                    fragment,
                                                    13
                                                )
                                                val onItemClickListener = DialAndRefreshAction(fragment)
                                                // A new LinearLayoutManager replaces the previous
                                                // one on every non-empty reply.
                                                recyclerView.layoutManager =
                                                    LinearLayoutManager(
                                                        fragment.requireActivity()
                                                    )
                                                if (radioNotifications.isChecked) {
                                                    // The adapter is kept on the fragment so the notify
                                                    // call below, and any code holding the fragment, can
                                                    // reach it.
                                                    fragment.paymentHistoryCache = DashboardListAdapter(notificationList, notificationScreenActionHandler, onItemClickListener)
                                                    recyclerView.adapter = fragment.paymentHistoryCache
                                                }
                                            } else {
                                                emptyLayout?.visibility = View.VISIBLE
                                                recyclerView?.visibility = View.GONE
                                            }
                                            // With an empty reply the recycler is hidden, and this
                                            // only refreshes an adapter left by an earlier reply.
                                            // Before any non-empty reply the field is null and the
                                            // call does nothing.
                                            fragment.paymentHistoryCache?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, response)
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        }
                    }
                }
            }
            2 -> {
                val data = value as Resource<Any>?
                data?.let { response ->
                    when(response) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            // Same flow as case 1, but with the promo response type and the Promo
                            // radio button.
                            val vcHistoryInfo = response.data as ResponseGetPromoNotifications
                            if (vcHistoryInfo.status == "I") {
                                vcHistoryInfo.data?.let { history ->
                                    with(fragment.binding) {
                                        // The tab check guards only the list display. The storage
                                        // step after this block runs whichever tab is checked,
                                        // even for an empty list.
                                        if (radioPromo.isChecked) {
                                            if (history.isNotEmpty()) {
                                                emptyLayout?.visibility = View.GONE
                                                recyclerView?.visibility = View.VISIBLE
                                                val promoList = history as ArrayList<DataGetPromoNotificationsList>
                                                recyclerView.layoutManager =
                                                    LinearLayoutManager(
                                                        fragment.requireActivity()
                                                    )
                                                // The divider takes the layout manager's
                                                // orientation, which is vertical for a default
                                                // LinearLayoutManager.
                                                val dividerItemDecoration = DividerItemDecoration(
                                                    recyclerView.context,
                                                    (recyclerView.layoutManager as LinearLayoutManager).orientation
                                                )
                                                // Old dividers are removed so repeated replies do
                                                // not stack them. The loop walks backwards so each
                                                // removal leaves the unvisited indices unchanged.
                                                // For example, with decorations [divider, other,
                                                // divider], i=2 removes the last one, i=1 keeps
                                                // "other", and i=0 removes the first.
                                                for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                                                    if (recyclerView.getItemDecorationAt(i) is DividerItemDecoration) recyclerView.removeItemDecorationAt(i)
                                                }
                                                recyclerView.addItemDecoration(dividerItemDecoration)
                                                if (radioPromo.isChecked) {
                                                    // The adapter gets the fresh promos, the saved list
                                                    // that case 0 put in fragment.notifications, and the
                                                    // nav controller. That saved list has to be set
                                                    // before this line runs.
                                                    fragment.paymentHistoryDetails = DashboardListAdapter(promoList, fragment.notifications as ArrayList<DataGetPromoNotificationsList>, fragment.navController)
                                                    recyclerView.adapter = fragment.paymentHistoryDetails
                                                }
                                            } else {
                                                emptyLayout?.visibility = View.VISIBLE
                                                recyclerView?.visibility = View.GONE
                                            }
                                            fragment.paymentHistoryCache?.notifyDataSetChanged()
                                        }
                                        // While the "new_launch" flag is false or unset, the whole
                                        // fetched list is saved and the flag is set. Later replies
                                        // take the id-comparison path below. For example, the
                                        // first reply with ids 1 and 2 saves both, and from then
                                        // on only unseen ids are stored.
                                        if(!SharedPreferenceManager.getBooleanValue("new_launch")) {
                                            fragment.mNotificationViewModel.saveNotifications(history)
                                            SharedPreferenceManager.setBooleanValue(
                                                "new_launch", true)
                                        } else {
                                            // A null saved list skips this. New items are stored
                                            // once the saved notifications are read, even if none
                                            // are saved yet.
                                            if(fragment.notifications != null) {
                                                // Each fetched item is checked against every saved
                                                // id. For example, saved ids {1, 2} and fetched ids
                                                // {2, 3} store only item 3.
                                                for(eachHistory in history) {
                                                   fragment.notifications?.let { savedNotifications ->
                                                       if(!savedNotifications.any { it.id == eachHistory.id }) {
                                                           // eachHistory belongs to the same list the adapter
                                                           // just received, so the adapter's item is also
                                                           // marked unread. fragment.notifications is not
                                                           // updated inside this loop, so two fetched items
                                                           // that share a new id are both saved.
                                                           eachHistory.readStatus = false
                                                           fragment.mNotificationViewModel.saveNotification(eachHistory)
                                                       }
                                                   }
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
                            CommonUtils.handleApiError(fragment, response)
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        }
                    }
                }
            }
            3 -> {
                val data = value as Resource<Any>?
                data?.let { response ->
                    when(response) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            val vcHistoryInfo = response.data as ResponseGetVc
                            if (vcHistoryInfo.status == "I") {
                                // The builder exists only while the fragment has a context, and
                                // every later alertDialog call goes through a safe call.
                                val dialogBuilder = fragment.context?.let {
                                    AlertDialog.Builder(it)
                                }
                                val alertDialog = dialogBuilder?.create()
                                // ColorDrawable(0) is fully transparent, so only the inflated
                                // layout's own background shows.
                                alertDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                                // The layout is inflated without a parent and attached with
                                // setView before show.
                                val viewAlert = LayoutInflater.from(fragment.context)
                                    .inflate(R.layout.dialog_vc_rating_comment_success, null)
                                val btnYes = viewAlert.findViewById<TextView>(R.id.txt_okay)
                                val tvMessage = viewAlert.findViewById<TextView>(R.id.txt_msg)
                                viewAlert.findViewById<ImageView>(R.id.imageView).setImageDrawable(
                                    fragment.resources.getDrawable(
                                        R.drawable.checked
                                    )
                                )
                                // This button is the only way to close the dialog, because
                                // setCancelable(false) blocks back presses and outside taps.
                                btnYes.setOnClickListener {
                                    alertDialog?.dismiss()
                                }
                                alertDialog?.setCancelable(false)
                                alertDialog?.setView(viewAlert)
                                alertDialog?.show()
                            } else {
                                // For any status other than "I", the server's message appears as a
                                // snackbar. A null message shows nothing.
                                vcHistoryInfo.message?.let {
                                    CommonUtils.showSnackbar(fragment, it)
                                }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            CommonUtils.handleApiError(fragment, response)
                        }
                    }
                }
            }
            else -> {
                // Unlike the other branches, this one has no null guard, so a null emission fails
                // the cast.
                val response = value as Resource<Any>
                when(response) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val vcHistoryInfo = response.data as ResponseCommon
                        if (vcHistoryInfo.status == "I") {
                            // A successful common response only triggers loadRecentData. Its
                            // results reach the screen through whatever observes that data.
                            fragment.mNotificationViewModel.loadRecentData()
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, response)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                }
            }
        }
    }

}
