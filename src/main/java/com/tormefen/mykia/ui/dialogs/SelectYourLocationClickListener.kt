/*
 * Handles location dialog taps by index: 0 confirms the choice, and any other index just dismisses
 * the dialog. Confirming needs a state and then a city; either one still "NA" stops with a
 * snackbar. Otherwise it stores the location, requests dealers and closes the dialog.
 */
package com.tormefen.mykia.ui.dialogs

import android.view.View
import com.tormefen.mykia.data.network.model.request.RequestDealerLocator
import com.tormefen.mykia.utils.CommonUtils

internal class SelectYourLocationClickListener(private val dialog: SelectYourLocationDialog, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> if (dialog.selectedState == "NA") {
                CommonUtils.showSnackbar(dialog, "Please select state")
            } else if (dialog.selectedCity == "NA") {
                CommonUtils.showSnackbar(dialog, "Please select city")
            } else {
                dialog.mHomeActivityViewModel.setLocation(dialog.selectedCity, dialog.selectedState)
                // Templating a null dealer value yields the text "null" rather than an empty code.
                val dealerCode = "${dialog.mDealerLocationViewModel.dealerDetailsLiveDataPublic.value}"
                val searchLongLat = RequestDealerLocator(
                    dealerCode, "${dialog.searchText}", "${dialog.postalCode}", dialog.mHomeActivityViewModel.coordinates
                )
                dialog.mDealerLocationViewModel.requestDealerLocator(searchLongLat)
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
