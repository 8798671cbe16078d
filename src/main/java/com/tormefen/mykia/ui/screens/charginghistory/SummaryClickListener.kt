/*
 * Handles the clicks of the charging summary screen, choosing the action by the viewType given at
 * construction. 0 requests an invoice, 1 adds the station to favorites, and any other value pops
 * the navigation back stack. Both requests are built from fragment.args.chargingHistory and
 * launched in the viewModelScope of the fragment's cmsDetailsViewModel, so they are cancelled when
 * that view model is cleared. The favorites action reads fragment.favouriteLocationIds, which
 * SummaryObserver fills and extends.
 */
package com.tormefen.mykia.ui.screens.charginghistory

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.data.network.model.request.RequestCmsInvoice
import com.tormefen.mykia.ui.screens.cmsdetails.AddToFavoriteCoroutine
import com.tormefen.mykia.ui.screens.cmsdetails.InvoiceSubmitCoroutine
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class SummaryClickListener(val fragment: ChargingSummaryFragment, val viewType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (viewType) {
            0 -> {
                // The request needs both a non-blank sessionId string and a non-null cpoName; when
                // cpoName is null the let yields null and nothing is sent.
                if (fragment.args.chargingHistory.sessionId.toString().isNotBlank()) {
                    // Create the request object with the necessary data
                    val requestCmsInvoice = fragment.args.chargingHistory.cpoName?.let { cpoName ->
                        RequestCmsInvoice(
                            sessionId = fragment.args.chargingHistory.sessionId.toString(),
                            cpoName = cpoName
                        )
                    }
                    // Submit the invoice generation request
                    requestCmsInvoice?.let {
                        val cmsDetailsViewModel = fragment.cmsDetailsViewModel
                        // Launching returns at once; the invoice response is handled elsewhere,
                        // not in this listener.
                        cmsDetailsViewModel.viewModelScope.launch(block = InvoiceSubmitCoroutine(cmsDetailsViewModel, it, null))
                    }
                }

            }
            1 -> {
                // The duplicate check runs first, so a known station gets that message even when
                // the list is full; otherwise a new station is accepted only while fewer than 10
                // are stored, e.g. 9 allows one more and 10 shows the full message.
                if (fragment.favouriteLocationIds.contains(fragment.args.chargingHistory.locationId)) {
                    CommonUtils.showSnackbar(fragment, "This station is already added to Favorites.")
                } else if (fragment.favouriteLocationIds.size < 10) {
                    // Create the request object with the necessary data
                    val requestAddToFav = RequestAddToFav(
                        cpoName = fragment.args.chargingHistory.cpoName,
                        locationId = fragment.args.chargingHistory.locationId,
                        locationName = fragment.args.chargingHistory.locationName
                    )

                    // Submit the add to favorites request
                    val cmsDetailsViewModel = fragment.cmsDetailsViewModel
                    // favouriteLocationIds is not changed here; SummaryObserver appends the id
                    // only after a successful response.
                    cmsDetailsViewModel.viewModelScope.launch(block = AddToFavoriteCoroutine(cmsDetailsViewModel, requestAddToFav, null))
                } else {
                    CommonUtils.showSnackbar(fragment, "Favorite List is full(Max 10).")
                }
            }
            else -> {
                // Navigate back to the previous screen
                fragment.navController.popBackStack()
            }
        }
    }
}
