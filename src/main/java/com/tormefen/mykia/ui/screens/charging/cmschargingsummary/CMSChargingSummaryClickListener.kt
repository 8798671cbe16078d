/*
 * Handles clicks on the CMS charging summary screen, where the action number fixed at construction
 * picks the behaviour: 0 dials a phone number, 1 sends a star-rating review, 2 and 3 navigate
 * away, and any other value requests the session invoice. The review and invoice requests take
 * their ids from SharedPreferenceManager. They run in completedSessionsViewModel's viewModelScope
 * and post Resource.Loading and then the repository result to loadingLiveData or messageEvent. The
 * screen learns of each result only through observers of those two values.
 */
package com.tormefen.mykia.ui.screens.charging.cmschargingsummary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestCmsInvoice
import com.tormefen.mykia.data.network.model.request.addreview.RequestAddReview
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * One instance serves one button; the same fragment is shared so every branch can read its
 * binding, navController, stored session and view model.
 */
class  CMSChargingSummaryClickListener(
    public val action: Int,
    val fragment: CMSChargingSummaryFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val number = "18000000000"
                val intentCall = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $number"))
                // If the dial intent is refused with a SecurityException, a snackbar is shown
                // instead of crashing.
                try {
                    fragment.startActivity(intentCall)
                } catch (ex: SecurityException) {
                    CommonUtils.showSnackbar(fragment, "An error occurred")
                }

            }
            1 -> {
                // A rating of 0 means no star is chosen, so nothing is sent and the user is asked
                // to pick one.
                if (fragment.binding.ratingBar.rating == 0.0f) {
                    CommonUtils.showSnackbar(fragment, "Please select rating ")
                } else {
                    val cpoNAme =
                        SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")
                    // All four CMS preferences must be present; if any one is null, the click does
                    // nothing and shows no message.
                    if (cpoNAme != null) {
                        val sessionId =
                            SharedPreferenceManager.getStringValue("PREF_KEY_CMS_SESSION_ID")
                        if (sessionId != null) {
                            val locationId =
                                SharedPreferenceManager.getStringValue("PREF_KEY_CMS_LOCATION_ID")
                            if (locationId != null) {
                                val locationName =
                                    SharedPreferenceManager.getStringValue("PREF_KEY_CMS_LOCATION_NAME")
                                if (locationName != null) {
                                    val vin = fragment.vin
                                    // The rating is truncated to Int, so 3.5 stars is sent as 3,
                                    // and the session id is passed last.
                                    val requestAddReview = RequestAddReview(
                                            cpoNAme,
                                            locationId, locationName, vin.toString(), fragment.binding.ratingBar.rating.toInt(),sessionId
                                        )
                                    // These are the same two steps as addReview, done inline on
                                    // completedSessionsViewModel, so the result reaches observers
                                    // of its loadingLiveData.
                                    fragment.completedSessionsViewModel.viewModelScope.launch {
                                    with (fragment.completedSessionsViewModel) {
                                        loadingLiveData.value = Resource.Loading
                                        loadingLiveData.value = repository.addReview(requestAddReview)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                // Navigating only while the summary is the current destination stops a second tap,
                // made after leaving, from running an action the new destination lacks, which
                // would throw IllegalArgumentException.
                if (fragment.navController.currentDestination?.id == R.id.chargingCMSSummaryFragment) {
                   try {
                       // The history is built from the fragment rather than from the lambda value,
                       // but navigation runs only when completedSession is non-null.
                       fragment.completedSession?.let { completedSession ->
                       val action1 =
                           CMSChargingSummaryFragmentDirections.actionChargingCmsSummaryToNavChargingSummary(fragment.buildChargingHistory())
                       fragment.navController.navigate(action1)
                       }
                   }catch (e: IllegalArgumentException){
                       e.printStackTrace()
                       CommonUtils.showSnackbar(fragment,"Please Try Again Later")
                   }

                }
            }
            3 -> {
                if (fragment.navController.currentDestination?.id == R.id.chargingCMSSummaryFragment) {
                   try {
                       val chargingHistoryBundle = Bundle()
                       // The empty bundle carries no arguments to the CMS screen.
                       fragment.navController.navigate(
                           R.id.action_chargingCMSSummaryFragment_to_CMSFragment,
                           chargingHistoryBundle,
                           null
                       )
                   }catch (e: IllegalArgumentException){
                       e.printStackTrace()
                       CommonUtils.showSnackbar(fragment,"Please Try Again Later")
                   }

                }
            }
            else -> {
                // A null session or a blank session_id string skips the invoice request with no
                // message.
                if (!fragment.completedSession?.session_id?.toString().isNullOrBlank()) {
                    // The CPO name preference is sent as the CPO id of the invoice request.
                    val cpoId = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")
                    if (cpoId != null) {
                        val session_id: String = fragment.completedSession?.session_id.toString()
                        val requestCmsInvoice = RequestCmsInvoice(session_id, cpoId)
                        fragment.completedSessionsViewModel.viewModelScope.launch {
                        with(fragment.completedSessionsViewModel){
                            // Invoice results go to messageEvent, not loadingLiveData, so they are
                            // handled apart from review results.
                            messageEvent.value = Resource.Loading
                            messageEvent.value = repository.getCmsInvoice(requestCmsInvoice)

                        }
                        }
                    }
                }
            }
        }
    }


}
