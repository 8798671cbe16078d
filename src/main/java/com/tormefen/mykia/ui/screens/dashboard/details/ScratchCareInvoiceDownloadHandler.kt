/*
 * Starts the tax invoice download for a scratch care item and watches the view model's result
 * through a ResourceObserver given code 5 and the item. An item missing its invoice, dealer or VIN
 * number gets a snackbar instead. Only the dealer and invoice numbers go into the request.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestAscTaxInvoice
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.ScratchCareInfo
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.utils.CommonUtils

class ScratchCareInvoiceDownloadHandler(
    private val fragment: DashboardAccessoriesDetailsFragment
) : Function1<ScratchCareInfo, Unit> {
    override fun invoke(p1: ScratchCareInfo) {
        if (p1.ascdInvoiceNo != null && p1.ascdDlrNo != null && p1.ascdVinNo != null) {
            val requestAscTaxInvoice = RequestAscTaxInvoice(p1.ascdDlrNo, p1.ascdInvoiceNo)
            fragment.listViewModel.downloadInvoice(requestAscTaxInvoice)
            // Removing every observer tied to the view lifecycle first means repeated downloads
            // never stack observers on the same result.
            fragment.listViewModel.navigateDetailsResult.removeObservers(fragment.viewLifecycleOwner)
            fragment.listViewModel.navigateDetailsResult.observe(
                fragment.viewLifecycleOwner,
                ResourceObserver(5, fragment, p1)
            )
        } else {
            CommonUtils.showSnackbar(fragment, "Couldnt download invoice")
        }
    }
}
