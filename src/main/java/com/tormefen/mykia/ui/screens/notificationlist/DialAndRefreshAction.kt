/*
 * Handles a notification tap given as an id and a promotion flag. For id 111 it first opens the
 * dialer with a preset number, and shows a snackbar if no activity can take the intent. For any id
 * it then launches LoadWithFlagCoroutine in the view model scope and re-attaches a type-4
 * NotificationListObserver to fetchEventLive.
 */
package com.tormefen.mykia.ui.screens.notificationlist

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.ui.screens.home.LoadWithFlagCoroutine
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class DialAndRefreshAction(private val fragment: NotificationListFragment) : Function2<Int, Boolean, Unit> {
    override fun invoke(notificationId: Int, isPromotion: Boolean) {
        if (notificationId == 111) {
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: 18005550100,9"))
            try {
                fragment.startActivity(callIntent)
            } catch (e: SecurityException) {
                CommonUtils.showSnackbar(fragment, "An error occurred")
            } catch (e: ActivityNotFoundException) {
                CommonUtils.showSnackbar(fragment, "An error occurred")
            }
        }
        fragment.notificationViewModel.viewModelScope.launch {
            LoadWithFlagCoroutine(fragment.notificationViewModel, isPromotion, notificationId)
        }
        // Removing the old observers first keeps repeated taps from stacking observers on the same
        // LiveData, so each event reaches only one of them.
        fragment.notificationViewModel.fetchEventLive.removeObservers(fragment.viewLifecycleOwner)
        fragment.notificationViewModel.fetchEventLive.observe(fragment.viewLifecycleOwner, NotificationListObserver(fragment, 4))
    }
}
